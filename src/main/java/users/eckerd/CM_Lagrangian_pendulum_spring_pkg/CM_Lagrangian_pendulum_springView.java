package users.eckerd.CM_Lagrangian_pendulum_spring_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveSpring;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class CM_Lagrangian_pendulum_springView extends EjsControl implements View {
	private CM_Lagrangian_pendulum_springSimulation _simulation = null;
	private CM_Lagrangian_pendulum_spring _model = null;
	// Elements to be used by Actions or Java
	public Component drawingFrame;
	public DrawingPanel2D drawingPanel;
	public InteractiveParticle Particle;
	public InteractiveSpring Spring;
	public InteractiveTrace Trace;
	public JPanel buttonsPanel2;
	public JButton startStopButton2;
	public JButton resetButton2;
	public Component plottingFrame;
	public PlottingPanel2D plottingPanel;
	public InteractiveTrace E;
	public InteractiveTrace U;
	public InteractiveTrace K;
	public JPanel buttonsPanel;
	public JButton startStopButton;
	public JButton resetButton;

	// Whether the view may push each model variable
	private boolean __t_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __s_canBeChanged__ = true;
	private boolean __phi_canBeChanged__ = true;
	private boolean __v_s_canBeChanged__ = true;
	private boolean __v_phi_canBeChanged__ = true;
	private boolean __a_canBeChanged__ = true;
	private boolean __k_canBeChanged__ = true;
	private boolean __E_canBeChanged__ = true;
	private boolean __U_canBeChanged__ = true;
	private boolean __K_canBeChanged__ = true;

	public CM_Lagrangian_pendulum_springView(CM_Lagrangian_pendulum_springSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		_model = (CM_Lagrangian_pendulum_spring) _simulation.getModel();
		_model._view = this;
		addTarget("_simulation", this._simulation); //$NON-NLS-1$
		addTarget("_model", this._model); //$NON-NLS-1$
		_model._resetModel();
		initialize(); // EJS initializations (adjusting)
		setUpdateSimulation(false);
		// If the codebase is in the .jnlp file, then set the usercodebase
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); //$NON-NLS-1$
		} catch (Exception exc) {
		}
		// End user codebase
		update(); // Update all variables in the view (EjsControl method)
		if (SwingUtilities.isEventDispatchThread())
			createControl();
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException exc) {
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		addListener("t"); //$NON-NLS-1$
		addListener("x"); //$NON-NLS-1$
		addListener("y"); //$NON-NLS-1$
		addListener("s"); //$NON-NLS-1$
		addListener("phi"); //$NON-NLS-1$
		addListener("v_s"); //$NON-NLS-1$
		addListener("v_phi"); //$NON-NLS-1$
		addListener("a"); //$NON-NLS-1$
		addListener("k"); //$NON-NLS-1$
		addListener("E"); //$NON-NLS-1$
		addListener("U"); //$NON-NLS-1$
		addListener("K"); //$NON-NLS-1$
	}

	@Override
	public void read() {
	}

	@Override
	public void read(String _name) {
		if ("t".equals(_name)) { //$NON-NLS-1$
			_model.t = getDouble("t"); //$NON-NLS-1$
			__t_canBeChanged__ = true;
		}
		if ("x".equals(_name)) { //$NON-NLS-1$
			_model.x = getDouble("x"); //$NON-NLS-1$
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_name)) { //$NON-NLS-1$
			_model.y = getDouble("y"); //$NON-NLS-1$
			__y_canBeChanged__ = true;
		}
		if ("s".equals(_name)) { //$NON-NLS-1$
			_model.s = getDouble("s"); //$NON-NLS-1$
			__s_canBeChanged__ = true;
		}
		if ("phi".equals(_name)) { //$NON-NLS-1$
			_model.phi = getDouble("phi"); //$NON-NLS-1$
			__phi_canBeChanged__ = true;
		}
		if ("v_s".equals(_name)) { //$NON-NLS-1$
			_model.v_s = getDouble("v_s"); //$NON-NLS-1$
			__v_s_canBeChanged__ = true;
		}
		if ("v_phi".equals(_name)) { //$NON-NLS-1$
			_model.v_phi = getDouble("v_phi"); //$NON-NLS-1$
			__v_phi_canBeChanged__ = true;
		}
		if ("a".equals(_name)) { //$NON-NLS-1$
			_model.a = getDouble("a"); //$NON-NLS-1$
			__a_canBeChanged__ = true;
		}
		if ("k".equals(_name)) { //$NON-NLS-1$
			_model.k = getDouble("k"); //$NON-NLS-1$
			__k_canBeChanged__ = true;
		}
		if ("E".equals(_name)) { //$NON-NLS-1$
			_model.E = getDouble("E"); //$NON-NLS-1$
			__E_canBeChanged__ = true;
		}
		if ("U".equals(_name)) { //$NON-NLS-1$
			_model.U = getDouble("U"); //$NON-NLS-1$
			__U_canBeChanged__ = true;
		}
		if ("K".equals(_name)) { //$NON-NLS-1$
			_model.K = getDouble("K"); //$NON-NLS-1$
			__K_canBeChanged__ = true;
		}
	}

	@Override
	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
		setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
		if (__t_canBeChanged__) {
			setValue("t", _model.t); //$NON-NLS-1$
		}
		if (__x_canBeChanged__) {
			setValue("x", _model.x); //$NON-NLS-1$
		}
		if (__y_canBeChanged__) {
			setValue("y", _model.y); //$NON-NLS-1$
		}
		if (__s_canBeChanged__) {
			setValue("s", _model.s); //$NON-NLS-1$
		}
		if (__phi_canBeChanged__) {
			setValue("phi", _model.phi); //$NON-NLS-1$
		}
		if (__v_s_canBeChanged__) {
			setValue("v_s", _model.v_s); //$NON-NLS-1$
		}
		if (__v_phi_canBeChanged__) {
			setValue("v_phi", _model.v_phi); //$NON-NLS-1$
		}
		if (__a_canBeChanged__) {
			setValue("a", _model.a); //$NON-NLS-1$
		}
		if (__k_canBeChanged__) {
			setValue("k", _model.k); //$NON-NLS-1$
		}
		if (__E_canBeChanged__) {
			setValue("E", _model.E); //$NON-NLS-1$
		}
		if (__U_canBeChanged__) {
			setValue("U", _model.U); //$NON-NLS-1$
		}
		if (__K_canBeChanged__) {
			setValue("K", _model.K); //$NON-NLS-1$
		}
	}

	@Override
	public void blockVariable(String _name) {
		if ("t".equals(_name)) //$NON-NLS-1$
			__t_canBeChanged__ = false;
		if ("x".equals(_name)) //$NON-NLS-1$
			__x_canBeChanged__ = false;
		if ("y".equals(_name)) //$NON-NLS-1$
			__y_canBeChanged__ = false;
		if ("s".equals(_name)) //$NON-NLS-1$
			__s_canBeChanged__ = false;
		if ("phi".equals(_name)) //$NON-NLS-1$
			__phi_canBeChanged__ = false;
		if ("v_s".equals(_name)) //$NON-NLS-1$
			__v_s_canBeChanged__ = false;
		if ("v_phi".equals(_name)) //$NON-NLS-1$
			__v_phi_canBeChanged__ = false;
		if ("a".equals(_name)) //$NON-NLS-1$
			__a_canBeChanged__ = false;
		if ("k".equals(_name)) //$NON-NLS-1$
			__k_canBeChanged__ = false;
		if ("E".equals(_name)) //$NON-NLS-1$
			__E_canBeChanged__ = false;
		if ("U".equals(_name)) //$NON-NLS-1$
			__U_canBeChanged__ = false;
		if ("K".equals(_name)) //$NON-NLS-1$
			__K_canBeChanged__ = false;
	}

	private void createControl() {
		addElement(new ControlFrame(), "_TOP_SECRET_") //$NON-NLS-1$
				.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "green") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "100,100"); //$NON-NLS-1$ //$NON-NLS-2$
		drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("exit", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "300,300") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "drawingFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimumX", "-2.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximumX", "2.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimumY", "-2.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximumY", "2.0") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		Particle = (InteractiveParticle) addElement(new ControlParticle(), "Particle") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "x") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "y") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		Spring = (InteractiveSpring) addElement(new ControlSpring(), "Spring") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "x") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "y") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		Trace = (InteractiveTrace) addElement(new ControlTrace(), "Trace") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "x") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "y") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		buttonsPanel2 = (JPanel) addElement(new ControlPanel(), "buttonsPanel2") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "drawingFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "grid:1,0,0,0") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		startStopButton2 = (JButton) addElement(new ControlTwoStateButton(), "startStopButton2") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "buttonsPanel2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("textOn", "Play") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("actionOn", "_model._method_for_startStopButton2_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("textOff", "Pause") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("actionOff", "_model._method_for_startStopButton2_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		resetButton2 = (JButton) addElement(new ControlButton(), "resetButton2") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "buttonsPanel2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "Reset") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_resetButton2_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		plottingFrame = (Component) addElement(new ControlFrame(), "plottingFrame") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("location", "560,-13") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "450,300") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "plottingFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleX", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleY", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Plot") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleX", "Time") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleY", "Energy") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		E = (InteractiveTrace) addElement(new ControlTrace(), "E") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "t") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "E") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		U = (InteractiveTrace) addElement(new ControlTrace(), "U") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "t") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "U") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "red") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		K = (InteractiveTrace) addElement(new ControlTrace(), "K") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "t") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "K") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "green") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "plottingFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "grid:1,0,0,0") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		startStopButton = (JButton) addElement(new ControlTwoStateButton(), "startStopButton") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("textOn", "Play") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("actionOn", "_model._method_for_startStopButton_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("textOff", "Pause") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("actionOff", "_model._method_for_startStopButton_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		resetButton = (JButton) addElement(new ControlButton(), "resetButton") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "Reset") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_resetButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
	}

	@Override
	public void reset() {
		getElement("drawingFrame") //$NON-NLS-1$
				.setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("drawingPanel") //$NON-NLS-1$
				.setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimumX", "-2.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximumX", "2.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimumY", "-2.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximumY", "2.0"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Particle") //$NON-NLS-1$
				.setProperty("enabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Spring") //$NON-NLS-1$
				.setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Trace") //$NON-NLS-1$
				.setProperty("connected", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("buttonsPanel2"); //$NON-NLS-1$
		getElement("startStopButton2") //$NON-NLS-1$
				.setProperty("textOn", "Play") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("textOff", "Pause"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("resetButton2") //$NON-NLS-1$
				.setProperty("text", "Reset"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("plottingFrame") //$NON-NLS-1$
				.setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("plottingPanel") //$NON-NLS-1$
				.setProperty("autoscaleX", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleY", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Plot") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleX", "Time") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleY", "Energy"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("E") //$NON-NLS-1$
				.setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("U") //$NON-NLS-1$
				.setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "red"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("K") //$NON-NLS-1$
				.setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "green"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("buttonsPanel"); //$NON-NLS-1$
		getElement("startStopButton") //$NON-NLS-1$
				.setProperty("textOn", "Play") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("textOff", "Pause"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("resetButton") //$NON-NLS-1$
				.setProperty("text", "Reset"); //$NON-NLS-1$ //$NON-NLS-2$
		__t_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__s_canBeChanged__ = true;
		__phi_canBeChanged__ = true;
		__v_s_canBeChanged__ = true;
		__v_phi_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__E_canBeChanged__ = true;
		__U_canBeChanged__ = true;
		__K_canBeChanged__ = true;
		super.reset();
	}
}
