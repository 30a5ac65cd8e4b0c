/*
 * Applet entry point that registers resource search paths and the help page. It then builds the
 * model, inside the parent frame's "drawingFrame" when one exists or standalone otherwise, and
 * forwards reset, initialize and stop to it.
 */
package users.eckerd.CM_Lagrangian_pendulum_spring_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class CM_Lagrangian_pendulum_springApplet extends LauncherApplet {
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/eckerd/");
		ResourceLoader.addSearchPath(getCodeBase() + "users/eckerd/");
		ResourceLoader.addSearchPath("users/eckerd/");
		CM_Lagrangian_pendulum_spring._addHtmlPageInfo("Activity", "_default_", "Activity", "./CM_Lagrangian_pendulum_spring_Intro_1.html");
			if (getParentFrame()!=null) {
			_model = new CM_Lagrangian_pendulum_spring("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new CM_Lagrangian_pendulum_spring(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initMoodle();
	}

	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();
	}

	/**
	 * Stopping the applet runs the simulation's exit handling.
	 */
	public void stop() {
		_model.getSimulation().onExit();
	}
}
