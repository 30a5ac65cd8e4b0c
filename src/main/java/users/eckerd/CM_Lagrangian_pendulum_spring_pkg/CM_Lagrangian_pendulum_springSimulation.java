/*
 * Binds the pendulum-spring model to its generated view and runs it under the EJS simulation
 * framework. The constructor links model, simulation and view both ways, then sets frame rate,
 * steps per display and autoplay, and picks a locale. The window list, the main window,
 * setViewLocale and initMoodle are framework hooks that name the two frames, reapply translatable
 * labels, and open a Moodle connection when the host applet supplies its parameters.
 */
package users.eckerd.CM_Lagrangian_pendulum_spring_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class CM_Lagrangian_pendulum_springSimulation extends Simulation {
	private CM_Lagrangian_pendulum_springView mMainView;

	public CM_Lagrangian_pendulum_springSimulation(CM_Lagrangian_pendulum_spring _model, String _name, Frame _frame, URL _codebase,
			boolean _appletCompatible) {
		videoUtil = new VideoUtil();
		try {
			// Falls back to false when reading the system property throws, e.g. a
			// SecurityException in a restricted context.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		// setModel must come before the view is built, because the view's constructor gets the
		// model back through getModel().
		setModel(_model);
		_model._simulation = this;
		mMainView = _model._view = new CM_Lagrangian_pendulum_springView(this, _name, _frame);
		setView(mMainView);
		// Only when running as an applet is the drawing frame captured into it.
		if (_model._isApplet())
			(_model._getApplet()).captureWindow(_model, "drawingFrame"); //$NON-NLS-1$
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// The two branches differ only in whether autoplay is switched on before or after reset.
		if (_appletCompatible) {
			setAutoplay(true);
			reset();
		} else {
			reset();
			setAutoplay(true);
		}
		addDescriptionPage("Activity", 679, 297, true); //$NON-NLS-1$
		recreateDescriptionPanel();
		// Uses the applet's locale parameter only when both the applet and that parameter are
		// non-null; otherwise keeps the current locale item.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) //$NON-NLS-1$
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false); //$NON-NLS-1$
		else
			setLocaleItem(getLocaleItem(), false);
	}

	@Override
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		// These names must match the element names the view registers in createControl.
		list.add("drawingFrame"); //$NON-NLS-1$
		list.add("plottingFrame"); //$NON-NLS-1$
		return list;
	}

	@Override
	public String getMainWindow() {
		return "drawingFrame";//$NON-NLS-1$
	}

	@Override
	protected void setViewLocale() {
		// Reapplies the same text and size values that createControl sets; the bare lookups below
		// set nothing.
		mMainView.getConfigurableElement("drawingFrame") //$NON-NLS-1$
				.setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "300,300"); //$NON-NLS-1$ //$NON-NLS-2$
		mMainView.getConfigurableElement("drawingPanel"); //$NON-NLS-1$
		mMainView.getConfigurableElement("Particle"); //$NON-NLS-1$
		mMainView.getConfigurableElement("Spring"); //$NON-NLS-1$
		mMainView.getConfigurableElement("Trace"); //$NON-NLS-1$
		mMainView.getConfigurableElement("buttonsPanel2"); //$NON-NLS-1$
		mMainView.getConfigurableElement("startStopButton2") //$NON-NLS-1$
				.setProperty("textOn", "Play") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("textOff", "Pause"); //$NON-NLS-1$ //$NON-NLS-2$
		mMainView.getConfigurableElement("resetButton2") //$NON-NLS-1$
				.setProperty("text", "Reset"); //$NON-NLS-1$ //$NON-NLS-2$
		mMainView.getConfigurableElement("plottingFrame") //$NON-NLS-1$
				.setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "450,300"); //$NON-NLS-1$ //$NON-NLS-2$
		mMainView.getConfigurableElement("plottingPanel") //$NON-NLS-1$
				.setProperty("title", "Plot") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleX", "Time") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleY", "Energy"); //$NON-NLS-1$ //$NON-NLS-2$
		mMainView.getConfigurableElement("E"); //$NON-NLS-1$
		mMainView.getConfigurableElement("U"); //$NON-NLS-1$
		mMainView.getConfigurableElement("K"); //$NON-NLS-1$
		mMainView.getConfigurableElement("buttonsPanel"); //$NON-NLS-1$
		mMainView.getConfigurableElement("startStopButton") //$NON-NLS-1$
				.setProperty("textOn", "Play") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("textOff", "Pause"); //$NON-NLS-1$ //$NON-NLS-2$
		mMainView.getConfigurableElement("resetButton") //$NON-NLS-1$
				.setProperty("text", "Reset"); //$NON-NLS-1$ //$NON-NLS-2$
		super.setViewLocale();
	}

	@Override
	public LauncherApplet initMoodle() {
		LauncherApplet _applet = super.initMoodle();
		// A connection is made only when all six applet parameters are present; if any is missing,
		// the moodle field is not assigned here.
		if ((_applet != null) && (_applet.getParameter("moodle_upload_file") != null) && (_applet.getParameter("ejsapp_id") != null) && (_applet.getParameter("user_id") != null)
				&& (_applet.getParameter("context_id") != null) && (_applet.getParameter("language") != null) && (_applet.getParameter("username") != null)) {
			moodle = new MoodleConnection(_applet, this);
		}
		return _applet;
	}
}
