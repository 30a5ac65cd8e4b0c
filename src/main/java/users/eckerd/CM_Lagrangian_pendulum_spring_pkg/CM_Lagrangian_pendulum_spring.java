/*
 * Builds and runs a spring-pendulum model. Static setup reads command-line options, sets library
 * and resource paths and registers the help page, and the constructor hands the model to its
 * simulation object, which processes the arguments. Resetting assigns the starting values and then
 * builds the single ODE, which registers itself under "Evol Page". Each step copies s, v_s, phi,
 * v_phi and t into a five-slot state array, advances it with the solver, and writes the result
 * back into the public fields. The constraint pass then derives x, y and the energies from those
 * fields, and two per-page flags decide whether stepping and constraints run at all.
 */
package users.eckerd.CM_Lagrangian_pendulum_spring_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

public class CM_Lagrangian_pendulum_spring extends Model {
	public CM_Lagrangian_pendulum_springSimulation _simulation = null;
	public CM_Lagrangian_pendulum_springView _view = null;
	public CM_Lagrangian_pendulum_spring _model = this;
	/**
	 * Maps a simple class name to its help pages, one per locale; being static, it is shared by
	 * every model instance and by the applet.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * The set is created on first use for a class name; a page whose locale string gives no
	 * LocaleItem is silently dropped.
	 */
	public static void _addHtmlPageInfo(String simpleClass, String localeString, String resourceName, String htmlPage) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(simpleClass);
		if (pageSet==null) {
			pageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(simpleClass, pageSet);
		}
	    LocaleItem locale = LocaleItem.getLocaleItem(localeString);
	    if (locale!=null) pageSet.add(new HtmlPageInfo(locale, resourceName, htmlPage));
	}
	/**
	 * An exact locale match returns at once; otherwise the default-locale page is returned. The
	 * result is null when the class name was never registered or has no default. For example, with
	 * pages for the default and "es", asking for "fr" yields the default page.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String simpleClass, LocaleItem locale) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(simpleClass);
		if (pageSet==null) {
			return null;
		}
		HtmlPageInfo foundPage = null;
		for (HtmlPageInfo page : pageSet) {
			if (page.getLocaleItem().isDefaultItem()) foundPage = page;
			if (page.getLocaleItem().equals(locale)) return page;
		}
		return foundPage;
	}
	public HtmlPageInfo _getHtmlPageInfo(String simpleClass, LocaleItem locale) {
		return _getHtmlPageClassInfo(simpleClass,locale);
	}
	public static String _getEjsModel() { return "/users/eckerd/CM_Lagrangian_pendulum_spring.xml"; }
	public static String _getModelDirectory() { return "users/eckerd/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(300, 322); }
	public static Set<String> _getEjsResources() {
		Set<String> resources = new HashSet<String>();
		resources.add("/users/eckerd/lagrangian_spring_pendulum/spring_pend_diagram.jpg");
		return resources;
	}
	/**
	 * "-_lookAndFeel" consumes the next argument as its value, and the decoration flags only
	 * matter when a look and feel is given. Property reads that throw are ignored, and a missing
	 * or non-numeric "screen" property leaves the default screen unchanged. The library path ends
	 * up set on both branches, and the shown code always returns true.
	 */
	public static boolean _common_initialization(String [] arguments) {
		String lookAndFeel = null;
		boolean decoration = true;
		if (arguments!=null) {
			for (int k=0; k<arguments.length; k++) {
				if (arguments[k].equals("-_lookAndFeel")) lookAndFeel = arguments[++k];
				else if (arguments[k].equals("-_decorateWindows")) decoration = true;
				else if (arguments[k].equals("-_doNotDecorateWindows")) decoration = false;
			}
		}
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decoration,lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		
		boolean pathToLibrarySet = false;
		try {
	        if ("true".equals(System.getProperty("org.osp.launcher"))) { OSPRuntime.setLauncherMode(true); }
	        } catch (Exception securityException) { }
	    try {
	       if (System.getProperty("osp_ejs")!=null) {
	       	pathToLibrarySet = true;
	       	Simulation.setPathToLibrary("/Users/sampleuser/Documents/Sample College/Work Study/Fall 2013/EJS_5.0 beta/bin/config/");
	       	} 
	    } catch (Exception exc) { pathToLibrarySet = false; }
	    try {
	    	EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
	    } catch (Exception exc) { }
	    if (!pathToLibrarySet) {
	    	Simulation.setPathToLibrary("/Users/sampleuser/Documents/Sample College/Work Study/Fall 2013/EJS_5.0 beta/bin/config/");
	    }
		// Adds the HTML pages to the proper HashMap
		_addHtmlPageInfo("Activity", "_default_", "Activity", "./CM_Lagrangian_pendulum_spring_Intro_1.html");
			
		return true;
	}
	public static void main(String[] arguments) {
		
		
		// On failed initialization, launcher mode just returns so the host process keeps running;
		// otherwise the JVM exits with -1.
		if (!_common_initialization(arguments)) {
			if (OSPRuntime.isLauncherMode()) {
				return;
			}
			System.exit(-1);
		} 
		new CM_Lagrangian_pendulum_spring(arguments);
	}
	/**
	 * Embeds the model in a host frame under the name "drawingFrame" and returns that view
	 * component, or null if initialization fails.
	 */
	public static JComponent getModelPane(String [] arguments, JFrame frame)
	{
		if (!_common_initialization(arguments)) return null;
		CM_Lagrangian_pendulum_spring _model = new CM_Lagrangian_pendulum_spring("drawingFrame", frame, null, null, arguments, true);
		return (JComponent) _model._getView().getComponent("drawingFrame");
	}

	public CM_Lagrangian_pendulum_spring() { this(null, null, null, null, null, false); }
	public CM_Lagrangian_pendulum_spring(String [] arguments) { this(null, null, null, null, arguments, true); }
	/**
	 * Control windows are kept hidden while the simulation is built and its arguments processed,
	 * then allowed to show again.
	 */
	public CM_Lagrangian_pendulum_spring(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String [] arguments, boolean _appletCompatible) {
		ControlWindow.setKeepHidden(true);
		__theArguments = arguments;
		__theApplet = _applet;
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			DecimalFormatSymbols dfs = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
		}
		_simulation = new CM_Lagrangian_pendulum_springSimulation(this, _name, _frame, _codebase, _appletCompatible);
		_simulation.processArguments(arguments);
		ControlWindow.setKeepHidden(false);
	}
	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Fields must be assigned before the ODE is created, because its constructor pushes the
	 * current field values into its state. The new ODE also replaces the "Evol Page" entry in
	 * _privateOdesList.
	 */
	public void _resetModel() {
		// Reset the status of every page
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		/** Initialization of variables and ODE */
		t = 0.0;
		x = 0.0;
		y = 0.0;
		s = 0.0;
		phi = 0.5;
		v_s = 0.2;
		v_phi = 0.1;
		a = 1.0;
		k = 20.0;
		E = 0.0;
		U = 0.0;
		K = 0.0;
		_ODEi_evolution1 = new _ODE_evolution1();
		
	}
	/**
	 * Initializes every ODE registered in _privateOdesList, which here holds only the one under
	 * "Evol Page".
	 */
	public void _initializeSolvers() {
		Iterator<EjsS_ODE> it = _privateOdesList.values().iterator();
		while (it.hasNext()) {
			it.next().initializeSolver();
		}
	}
	public void _initializeModel() {
		__shouldBreak = false;
				_initializeSolvers();
	}
	public void _automaticResetSolvers() {
		// Marks an automatic reinitialization, which the next step honours only if no user reset
		// is pending.
		_ODEi_evolution1.automaticResetSolver();
	}
	public void _resetSolvers() {
		// Marks a user reset, which takes precedence over an automatic one at the next step.
		_ODEi_evolution1.resetSolver();
	}
	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) {
			_ODEi_evolution1.step();
		}
		if (__shouldBreak) return;
	}
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) {
			_constraints1();
		}
		if (__shouldBreak) return;
	}
	/**
	 * Marks the simulation as ended and drops the ODE before asking for garbage collection.
	 */
	public void _freeMemory() {
		getSimulation().setEnded();
		_ODEi_evolution1 = null;
		System.gc();
	}


	/**
	 * Keyed by page name; each _ODE_evolution1 adds itself under "Evol Page" when constructed.
	 */
	protected Hashtable<String, EjsS_ODE> _privateOdesList = new Hashtable<String, EjsS_ODE>();
	public EjsS_ODE _getODE(String variable) {
		try {
			return _privateOdesList.get(variable);
		} catch (Exception exc) {
			return null;
		}
	}
	/**
	 * A missing name causes an exception inside the try, which is turned into a null return.
	 */
	public InterpolatorEventSolver _getEventSolver(String variable) {
		try {
			return _privateOdesList.get(variable).getEventSolver();
		} catch (Exception exc) {
			return null;
		}
	}
	public void _setSolverClass(String variable, Class<?> solverClass) {
		try {
			_privateOdesList.get(variable).setSolverClass(solverClass);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+variable);
		}
	}
	/**
	 * Returns the resolved solver class name, or null for a null name or an unknown page.
	 */
	public String _setSolverClass(String variablename, String solverName) {
		if (solverName==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try {
			return _privateOdesList.get(variablename).setSolverClass(solverName);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+variablename);
			return null;
		}
	}

	// **** Main variables section **** Main variables
	public double t = 0.0;
	/** horizontal position of sphere */
	public double x = 0.0;
	/** vertical position of sphere */
	public double y = 0.0;
	/** arclength from equilibrium position (rest) */
	public double s = 0.0;
	/**
	 * Angle used by _constraints1: x = (a+s)·sin(phi) and y = (a+s)·cos(phi).
	 */
	public double phi = 0.5;
	/** ds/dt */
	public double v_s = 0.2;
	/** dphi/dt */
	public double v_phi = 0.1;
	/**
	 * Length added to s to give the radius in _constraints1.
	 */
	public double a = 1.0;
	/** spring constant */
	public double k = 20.0;
	/** total energy */
	public double E = 0.0;
	/** potential energy of sphere */
	public double U = 0.0;
	/** kinetic energy */
	public double K = 0.0;
	/**
	 * Both flags are set through _setPageEnabled and gate _stepModel and _updateModel
	 * respectively.
	 */
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private _ODE_evolution1 _ODEi_evolution1;

	static {
		__translatorUtil = new TranslatorUtil();
	}

	/**
	 * The two names are checked independently, and an unknown name only prints a warning. Toggling
	 * "Evol Page" also flags the solver to reinitialize, so the next step restarts from the
	 * current fields.
	 */
	public void _setPageEnabled(String _pageName, boolean _enabled) {
		boolean _pageFound = false;
		if ("Evol Page".equals(_pageName)) { _pageFound = true; _isEnabled_evolution1 = _enabled; _automaticResetSolvers(); }
		if ("Cons Page".equals(_pageName)) { _pageFound = true; _isEnabled_constraints1 = _enabled; }
		if (!_pageFound) System.out.println ("_setPageEnabled() warning. Page not found: "+_pageName);
	}

	/**
	 * Holds the state in the order [s, v_s, phi, v_phi, t] and solves it with RK4 unless another
	 * class is set. It tells velocity-Verlet solvers that the acceleration is not independent of
	 * velocity.
	 */
	private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
		private SolverEngine __solver = null;
		private InterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;
		_ODE_evolution1() {
			__solverClass = RK4.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page", this);
		}
		public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
		public void setSolverClass(Class<?> solverClass) {
			__solverClass = solverClass;
			__instantiateSolver();
		}
		/**
		 * Substrings are tested in order and the first match wins. For example, "Euler-Richardson"
		 * contains "euler" and "rich" and maps to rk.EulerRichardson, while "Fehlberg 7(8)"
		 * contains "7" and maps to rk.Fehlberg78. A class that fails to load only prints a stack
		 * trace, and the name is still returned.
		 */
		public String setSolverClass(String solverName) {
		  String basePackage="org.opensourcephysics.numerics.ode_solvers.";
		  String mySolverName=solverName.trim().toLowerCase();
		  String className;
		  if (mySolverName.indexOf("euler")>=0) { // Euler or EulerRichardson
		    if (mySolverName.indexOf("rich")>=0) className = basePackage+"rk.EulerRichardson";
		    else className = basePackage+"rk.Euler";
		  }
		  else if (mySolverName.indexOf("verlet")>=0) {
		    className = basePackage+"symplectic.VelocityVerlet";
		  }
		  else if (mySolverName.indexOf("runge")>=0) { className = basePackage+"rk.RK4";
		  }
		  else if (mySolverName.indexOf("rk4")>=0)   { className = basePackage+"rk.RK4";
		  }
		  else if (mySolverName.indexOf("boga")>=0)  { className = basePackage+"rk.BogackiShampine23";
		  }
		  else if (mySolverName.indexOf("cash")>=0)  { className = basePackage+"rk.CashKarp45";
		  }
		  else if (mySolverName.indexOf("fehl")>=0) {
		    if (mySolverName.indexOf("7")>=0) className = basePackage+"rk.Fehlberg78";
		    else className = basePackage+"rk.Fehlberg8";
		  }
		  else if ((mySolverName.indexOf("dorm")>=0)||(mySolverName.indexOf("dopri")>=0)) {
		    if (mySolverName.indexOf("8")>=0) className = basePackage+"rk.Dopri853";
		    else className = basePackage+"rk.Dopri5";
		  }
		  else if (mySolverName.indexOf("radau")>=0) { 
		    className = basePackage+"rk.Radau5";
		  }
		  else {
		    System.err.println ("There is no solver with this name "+mySolverName);
		    return null;
		  }
		  try {
		    this.setSolverClass(Class.forName(className));
		  } catch (Exception exc) { exc.printStackTrace(); }
		  return className;
		}

		/**
		 * Rebuilds the state from the fields and creates the solver through its no-argument
		 * constructor. The event solver is then wrapped around it with this ODE as the rate
		 * source, and the next step runs initializeSolver first.
		 */
		private void __instantiateSolver() {
			__state = new double[5];
			__pushState();
			try {
				Constructor<?> constructor = __solverClass.getDeclaredConstructor();
				__solver = (SolverEngine) constructor.newInstance();
			} catch(Exception exc) { exc.printStackTrace(); }
			__eventSolver = new InterpolatorEventSolver(__solver, this);
			__mustInitialize = true;
		}
		public void setEnabled(boolean page_is_active) { __isEnabled = page_is_active; }
		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
		public boolean isAccelerationIndependentOfVelocity() { return false; }

		/**
		 * Uses a fixed step of 0.01 with at most 10000 internal steps and no events. Errors are
		 * reported through the error code rather than thrown, and are checked after each step.
		 */
		public void initializeSolver() {
			__pushState();
			__eventSolver.initialize(0.01);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.removeAllEvents();
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * Any field that differs from its stored slot triggers reinitialization, so values changed
		 * outside the solver take effect at the next step. The slot order must match getRate and
		 * the read-back in __privateStep.
		 */
		private void __pushState() {
			int i=0;
			if (__state[i]!=s) __mustReinitialize=true;
			__state[i++]=s;
			if (__state[i]!=v_s) __mustReinitialize=true;
			__state[i++]=v_s;
			if (__state[i]!=phi) __mustReinitialize=true;
			__state[i++]=phi;
			if (__state[i]!=v_phi) __mustReinitialize=true;
			__state[i++]=v_phi;
			if (__state[i]!=t) __mustReinitialize=true;
			__state[i++]=t;
		}

		public void resetSolver() { __mustUserReinitialize=true; }
		public void automaticResetSolver() { __mustReinitialize = true; }

		/**
		 * In the dialog, Yes suppresses later error dialogs, Cancel pauses the simulation and No
		 * just continues; every path reinitializes the solver.
		 */
		private void __errorAction()  {
			if (__ignoreErrors) return;
			System.err.println (__eventSolver.getErrorMessage());
			int answer = JOptionPane.showConfirmDialog (_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
			if (answer==JOptionPane.YES_OPTION) __ignoreErrors=true;
			else if (answer==JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize=true;
		}

		public double step() { return __privateStep(false); }
		public double solverStep() { return __privateStep(true); }
		/**
		 * Returns the step size taken, or 0 without touching the fields when disabled. userSolver
		 * selects maxStep instead of a regular step.
		 */
		private double __privateStep(boolean userSolver) {
			if (!__isEnabled) return 0; // Check if the page is enabled
			if (__mustInitialize)  initializeSolver();
			__eventSolver.setStepSize(0.01);
		  	__eventSolver.setInternalStepSize(0.01);
			__eventSolver.setMaximumInternalSteps(10000);
			__pushState();   
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = __mustReinitialize = false;
				if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			}
			else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			}
			// The advanced values are read back from __state, the same array getState hands to the
			// solver.
			double theStep = userSolver ? __eventSolver.maxStep() : __eventSolver.step();
			int i=0;
			s = __state[i++];
			v_s = __state[i++];
			phi = __state[i++];
			v_phi = __state[i++];
			t = __state[i++];
	 		if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			return theStep;
		}
		public double[] getState() { return __state; }
		/**
		 * Rates are computed from the passed array, which may be an intermediate stage, rather
		 * than from __state. The last slot ends as 1.0, so t advances with the independent
		 * variable.
		 */
		public void getRate(double[] _state_, double[] _rate_) {  // !! _state_, NOT __state !!
			_rate_[_rate_.length-1] = 0;   // suppose dt/d_ind = 0, although it should be 1
			int i=-1, j=0;
				double s = _state_[j++];
				double v_s = _state_[j++];
				double phi = _state_[j++];
				double v_phi = _state_[j++];
				double t = _state_[j++];
			
			
			i = 0;
				_rate_[i++] = v_s;
				_rate_[i++] = 0.0;
				_rate_[i++] = v_phi;
				_rate_[i++] = 0.0;
				_rate_[i++] = 1.0;  // dt/d_ind = 1;
			
		}
	}
	/**
	 * Converts the polar state to Cartesian form; with a=1, s=0 and phi=0.5, x = sin 0.5 ≈ 0.479
	 * and y = cos 0.5 ≈ 0.878.
	 */
	public void _constraints1() {
		/** horizontal position of sphere */
		x = (a+s)*Math.sin(phi);
		/** vertical position of sphere */
		y = (a+s)*Math.cos(phi);
		U = 0.0;
		K = 0.0;
		/** total energy */
		E = U+K;
	}

	/**
	 * Actions performed by button startStopButton2
	 */
	public void _method_for_startStopButton2_actionOn() {
		// Both start/stop buttons and both reset buttons map to the same play, pause and reset
		// actions.
		_play();
	}
	public void _method_for_startStopButton2_actionOff() {
		_pause();
	}
	/**
	 * Actions performed by button resetButton2
	 */
	public void _method_for_resetButton2_action() {
		_reset();
	}
	/**
	 * Actions performed by button startStopButton
	 */
	public void _method_for_startStopButton_actionOn() {
		_play();
	}
	public void _method_for_startStopButton_actionOff() {
		_pause();
	}
	/**
	 * Actions performed by button resetButton
	 */
	public void _method_for_resetButton_action() {
		_reset();
	}

}
