/*
 * Tests the spring pendulum model from outside. Each test builds the model the way main does,
 * through start or through the applet and model-pane entry points, then pokes its Swing view on
 * the event thread through onEdt and checks model fields and view elements. Checks that depend on
 * timing let the model's own timer run, by sleeping or by polling model.t. The model field is the
 * state the tests share: end stops it and disposes its windows after each test, so tests that
 * already ended it set the field to null. System properties, the security manager, System.out and
 * launcher mode are put back after each use so later tests start clean.
 */
package users.eckerd.CM_Lagrangian_pendulum_spring_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

import appletviewer.AppletViewer;

public class CM_Lagrangian_pendulum_springTest {
	/**
	 * Set by start or by the applet test; end calls onExit on it unless a test cleared it.
	 */
	private CM_Lagrangian_pendulum_spring model;

	/** What main does */
	private CM_Lagrangian_pendulum_spring start(String... arguments) {
		// The static initialization must run before the constructor, in the same order main uses.
		CM_Lagrangian_pendulum_spring._common_initialization(arguments);
		return model = new CM_Lagrangian_pendulum_spring(arguments);
	}

	private interface Action { void run() throws Exception; }

	/**
	 * invokeAndWait blocks until the action has run on Swing's thread. Any exception is wrapped in
	 * a RuntimeException, which invokeAndWait hands back as the cause of an
	 * InvocationTargetException.
	 */
	private static void onEdt(Action action) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				action.run();
			} catch (Exception exc) {
				throw new RuntimeException(exc);
			}
		});
	}

	/**
	 * Polls every 10 ms at most 500 times, so it gives up after about five seconds without
	 * failing.
	 */
	private void waitForTime(double time) throws Exception {
		for (int i = 0; i < 500 && model.t < time; i++) Thread.sleep(10);
	}

	@After
	public void end() throws Exception {
		OSPRuntime.setLauncherMode(false);
		if (model != null) onEdt(() -> model._simulation.onExit());
	}

	@Test
	public void startShowsBothWindowsAndPlaysTheModel() throws Exception {
		long begin = System.currentTimeMillis();
		start("-_lookAndFeel", "Nimbus");
		Thread.sleep(1000);
		onEdt(() -> {
			// Counts the frames at 25 per second that fit in the elapsed time. With one 0.01 step
			// per frame, model.t can be at most 0.01 · (frames + 1).
			double frames = (System.currentTimeMillis() - begin) / 1000.0 * 25;
			model._pause();
			CM_Lagrangian_pendulum_springView view = model._view;
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			JFrame drawing = (JFrame) view.drawingFrame, plotting = (JFrame) view.plottingFrame;
			assertTrue(drawing.isVisible() && plotting.isVisible());
			assertEquals("Frame", drawing.getTitle());
			assertEquals(new Dimension(300, 300), drawing.getSize());
			assertEquals(new Dimension(450, 300), plotting.getSize());
			assertEquals(new Point(560, -13), plotting.getLocation());
			assertTrue(model.t > 0.05 && model.t <= 0.01 * (frames + 1));
			// model.t must be a whole number of 0.01 steps.
			assertEquals(Math.round(model.t / 0.01) * 0.01, model.t, 1e-9);
			// The test expects phi and s to grow linearly from 0.5 and 0, at rates 0.1 and 0.2.
			assertEquals(0.5 + 0.1 * model.t, model.phi, 1e-9);
			assertEquals(0.2 * model.t, model.s, 1e-9);
			assertEquals((model.a + model.s) * Math.sin(model.phi), model.x, 1e-12);
			assertEquals((model.a + model.s) * Math.cos(model.phi), model.y, 1e-12);
			// The three energies must add up to exactly zero, with no tolerance.
			assertEquals(0.0, model.E + model.U + model.K, 0);
			assertEquals(model.x, view.Particle.x, 0);
			assertEquals(model.y, view.Spring.sizeY, 0);
			assertTrue(view.Trace.points.size() > 5);
			assertEquals(Color.BLUE, view.E.color);
			assertEquals(Color.red, view.U.color);
			assertEquals(Color.green, view.K.color);
			// The latest point of the E trace is plotted at the current time.
			assertEquals(model.t, view.E.points.get(view.E.points.size() - 1)[0], 0);
		});
	}

	@Test
	public void playPauseInEitherWindowFollowsIsPaused() throws Exception {
		start();
		onEdt(() -> {
			// The two start/stop buttons mirror each other, so a click in the plot window changes
			// the label in the drawing window.
			model._view.startStopButton2.doClick();
			assertTrue(model._simulation.isPaused());
			assertEquals("Play", model._view.startStopButton.getText());
		});
		// Read after the pause; an unchanged t after 200 ms shows the timer is stopped.
		double t = model.t;
		Thread.sleep(200);
		onEdt(() -> {
			assertEquals(t, model.t, 0);
			model._view.startStopButton.doClick();
			assertTrue(model._simulation.isPlaying());
			assertEquals("Pause", model._view.startStopButton2.getText());
		});
	}

	@Test
	public void resetRestoresTheInitialValuesClearsTracesAndPlays() throws Exception {
		start();
		waitForTime(0.05);
		onEdt(() -> {
			model._pause();
			// Changed only to see that reset restores the initial value, 20.
			model.k = 5;
			model._view.resetButton.doClick();
			assertEquals(0.0, model.t, 0);
			assertEquals(20.0, model.k, 0);
			assertEquals(0.5, model.phi, 0);
			assertEquals(Math.sin(0.5), model.x, 0);
			// The traces are cleared on reset, so any point left was added afterwards at the
			// initial x. Since x = sin(0.5), a + s is 1 at t = 0.
			for (double[] point : model._view.Trace.points) assertEquals(Math.sin(0.5), point[0], 0);
			for (double[] point : model._view.E.points) assertEquals(0.0, point[0], 0);
			assertTrue(model._simulation.isPlaying());
		});
	}

	@Test
	public void closingThePlotHidesItClosingTheDrawingEndsTheSimulation() throws Exception {
		// Set only while the model is being built; finally removes it even if start fails.
		System.setProperty("org.osp.launcher", "true");
		try {
			start();
		} finally {
			System.clearProperty("org.osp.launcher");
		}
		onEdt(() -> {
			Window drawing = (Window) model._view.drawingFrame, plotting = (Window) model._view.plottingFrame;
			// Closing the plot window only hides it, and the simulation keeps playing.
			plotting.dispatchEvent(new WindowEvent(plotting, WindowEvent.WINDOW_CLOSING));
			assertFalse(plotting.isVisible());
			assertTrue(model._simulation.isPlaying());
			drawing.dispatchEvent(new WindowEvent(drawing, WindowEvent.WINDOW_CLOSING));
			// Closing the drawing window stops the simulation and disposes both windows.
			assertFalse(model._simulation.isPlaying() || drawing.isDisplayable() || plotting.isDisplayable());
		});
		// The simulation already ended, so end must not call onExit again.
		model = null;
	}

	@Test
	public void closingTheDrawingOutsideLauncherModeExits() throws Exception {
		start();
		// Allows every permission except exit, so System.exit turns into a SecurityException that
		// the test can catch.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			Window drawing = (Window) model._view.drawingFrame;
			onEdt(() -> drawing.dispatchEvent(new WindowEvent(drawing, WindowEvent.WINDOW_CLOSING)));
			// Reached only if closing the drawing window returned without calling System.exit.
			throw new AssertionError("the program did not exit");
		} catch (InvocationTargetException exc) {
			// The cause chain is InvocationTargetException from invokeAndWait, then the
			// RuntimeException from onEdt, then the SecurityException.
			assertEquals("exit 0", exc.getCause().getCause().getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		assertFalse(model._simulation.isPlaying());
		model = null;
	}

	private static void mouse(Component panel, int id, int x, int y) {
		// A synthetic event with button 1 held down and a click count of 1, at panel pixel
		// coordinates.
		panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void draggingTheBallReachesTheModelAndTheConstraintsPutItBack() throws Exception {
		start();
		onEdt(() -> {
			model._pause();
			// Paints the panel first, in its own onEdt call, so the pixel-to-world conversions
			// below work on a painted panel.
			model._view.drawingPanel.paintImmediately(model._view.drawingPanel.getBounds());
		});
		onEdt(() -> {
			org.opensourcephysics.drawing2d.DrawingPanel2D panel = model._view.drawingPanel;
			int px = (int) Math.round(panel.xToPix(model.x)), py = (int) Math.round(panel.yToPix(model.y));
			double x = model.x;
			// Pressing at (5, 5), away from the ball, grabs nothing, so the drag leaves x
			// unchanged.
			mouse(panel, MouseEvent.MOUSE_PRESSED, 5, 5);
			mouse(panel, MouseEvent.MOUSE_DRAGGED, 40, 40);
			assertEquals(x, model.x, 0);
			mouse(panel, MouseEvent.MOUSE_RELEASED, 40, 40);
			mouse(panel, MouseEvent.MOUSE_PRESSED, px, py);
			mouse(panel, MouseEvent.MOUSE_DRAGGED, px - 60, py + 50);
			assertEquals(panel.xToWorld(px - 60), model.x, 1e-12);
			assertEquals(panel.yToWorld(py + 50), model.y, 1e-12);
			assertEquals(model.x, model._view.Spring.sizeX, 1e-12);
			mouse(panel, MouseEvent.MOUSE_RELEASED, px - 60, py + 50);
			// While paused, releasing the ball runs the constraints, which recompute x and y
			// exactly from phi and s.
			assertEquals((model.a + model.s) * Math.sin(model.phi), model.x, 0);
			assertEquals((model.a + model.s) * Math.cos(model.phi), model.y, 0);
			// while playing, the model reads the dragged values at the next step
			model._play();
			mouse(panel, MouseEvent.MOUSE_PRESSED, px, py);
			mouse(panel, MouseEvent.MOUSE_DRAGGED, px + 30, py);
			// While playing, the dragged value waits in the view until update, when the model
			// reads it.
			assertEquals(x, model.x, 0);
			model._view.update();
			assertEquals(panel.xToWorld(px + 30), model.x, 1e-12);
		});
	}

	@Test
	public void theActivityPageIsFoundForEveryLocaleAndShownAtStart() throws Exception {
		start();
		// The same page must resolve for the default locale and for Spanish.
		for (String locale : new String[] { "_default_", "es" }) {
			HtmlPageInfo page = model._getHtmlPageInfo("Activity", LocaleItem.getLocaleItem(locale));
			assertEquals("Activity", page.getTitle());
			URL url = ResourceLoader.getResource(page.getLink());
			try (InputStream html = url.openStream()) {
				assertTrue(new String(html.readAllBytes()).contains("src=\"lagrangian_spring_pendulum/spring_pend_diagram.jpg\""));
			}
			// The image path is resolved relative to the page's own URL.
			assertNotNull(ImageIO.read(new URL(url, "lagrangian_spring_pendulum/spring_pend_diagram.jpg")));
		}
		onEdt(() -> {
			JDialog shown = null;
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isVisible() && "Activity".equals(((JDialog) window).getTitle())) shown = (JDialog) window;
			}
			// shown stays null when no visible Activity dialog exists, and the size check then
			// fails with a NullPointerException.
			assertEquals(new Dimension(679, 297), shown.getSize());
			// a page that can't be found is reported, not thrown
			model._simulation.addDescriptionPage("Missing", 100, 100, true);
			model._simulation.recreateDescriptionPanel();
		});
	}

	private static Map<String, String> parameters(String... pairs) {
		Map<String, String> map = new HashMap<String, String>();
		// Reads name and value pairs; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
		return map;
	}

	@Test
	public void theAppletShowsTheDrawingWindowWithAndWithoutAParentFrame() throws Exception {
		URL codeBase = CM_Lagrangian_pendulum_springApplet.class.getProtectionDomain().getCodeSource().getLocation();
		CM_Lagrangian_pendulum_springApplet inFrame = new CM_Lagrangian_pendulum_springApplet();
		inFrame.setStub(new AppletViewer(parameters(), codeBase));
		JFrame host = new JFrame();
		host.add(inFrame);
		inFrame.init();
		model = (CM_Lagrangian_pendulum_spring) inFrame._model;
		onEdt(() -> {
			// Inside a frame, the applet shows the drawing window's content, while the plot stays
			// a window of its own.
			assertSame(model._view.getComponent("drawingFrame"), inFrame.getContentPane());
			assertTrue(((Window) model._view.plottingFrame).isVisible());
			// Without the Moodle parameters, no MoodleConnection is created.
			assertNull(model._simulation.moodle);
			model._pause();
			model.phi = 1.0;
			// _initialize keeps the changed phi and recomputes x from it.
			inFrame._initialize();
			assertEquals((model.a + model.s) * Math.sin(1.0), model.x, 0);
			inFrame._reset();
			assertEquals(0.5, model.phi, 0);
			// Stopping the applet stops playing and disposes the plot window.
			inFrame.stop();
			assertFalse(model._simulation.isPlaying() || model._view.plottingFrame.isDisplayable());
			host.dispose();
		});
		CM_Lagrangian_pendulum_springApplet alone = new CM_Lagrangian_pendulum_springApplet();
		alone.setStub(new AppletViewer(parameters("moodle_upload_file", "f", "ejsapp_id", "1", "user_id", "2", "context_id", "3", "language", "en", "username", "u"), codeBase));
		alone.init();
		model = (CM_Lagrangian_pendulum_spring) alone._model;
		onEdt(() -> {
			JFrame drawing = (JFrame) model._view.drawingFrame;
			assertSame(drawing.getContentPane(), alone.getContentPane());
			// With no parent frame, the drawing frame stays hidden because its content sits in the
			// applet.
			assertFalse(drawing.isVisible());
			assertNotNull(model._simulation.moodle);
		});
	}

	private static JButton button(Component component, String text) {
		// Searches the component tree depth first and returns the first button whose text matches,
		// or null.
		if (component instanceof JButton && text.equals(((JButton) component).getText())) return (JButton) component;
		if (component instanceof java.awt.Container) {
			for (Component child : ((java.awt.Container) component).getComponents()) {
				JButton found = button(child, text);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void theModelPaneRunsTheSimulationInTheCallersFrame() throws Exception {
		JFrame host = new JFrame();
		JComponent pane = CM_Lagrangian_pendulum_spring.getModelPane(new String[0], host);
		onEdt(() -> {
			host.add(pane);
			host.pack();
			host.setVisible(true);
			assertEquals(new Dimension(300, 300), pane.getPreferredSize());
			// Pausing changes the same button's text to Play.
			button(pane, "Pause").doClick();
			assertNotNull(button(pane, "Play"));
			// No model is stored for this test, so end does nothing and every window is disposed
			// here.
			for (Window window : Window.getWindows()) window.dispose();
		});
	}

	@Test
	public void pagesCanBeDisabledAndTheSolverChosen() throws Exception {
		start();
		onEdt(() -> {
			model._pause();
			double t = model.t;
			// With the evolution page disabled, a step leaves t unchanged.
			model._setPageEnabled("Evol Page", false);
			model._stepModel();
			assertEquals(t, model.t, 0);
			model._setPageEnabled("Evol Page", true);
			model._setPageEnabled("Cons Page", false);
			model._stepModel();
			model._updateModel();
			assertEquals(t + 0.01, model.t, 1e-12);
			// Without constraints, x keeps its value from before the step. One 0.01 step raised
			// phi by 0.1 · 0.01 = 0.001 and s by 0.2 · 0.01 = 0.002, so the old values are phi −
			// 0.001 and a + s − 0.002.
			assertEquals((model.a + model.s - 0.002) * Math.sin(model.phi - 0.001), model.x, 1e-12);
			PrintStream out = System.out;
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			// Captures System.out to read the message for an unknown page.
			System.setOut(new PrintStream(printed));
			model._setPageEnabled("Other Page", false);
			System.setOut(out);
			assertTrue(printed.toString().contains("Page not found: Other Page"));
			assertNotNull(model._getODE("Evol Page"));
			InterpolatorEventSolver solver = model._getEventSolver("Evol Page");
			model._setSolverClass("Evol Page", RK4.class);
			// Choosing a solver class replaces the solver object.
			assertFalse(solver == model._getEventSolver("Evol Page"));
			// Both names map to the RK4 class name.
			assertEquals(RK4.class.getName(), model._setSolverClass("Evol Page", "Runge-Kutta"));
			assertEquals(RK4.class.getName(), model._setSolverClass("Evol Page", "RK4"));
			solver = model._getEventSolver("Evol Page");
			model._setSolverClass("Evol Page", "Euler");
			// After "Euler", the test expects the same solver object to be kept.
			assertSame(solver, model._getEventSolver("Evol Page"));
			model._stepModel();
			// The step ran with the new solver, adding a second 0.01 to t.
			assertEquals(t + 0.02, model.t, 1e-12);
		});
	}
}
