// Replacement of the EJS runtime's Simulation, written from the callers in this project (not the real library).
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.html.HTMLDocument;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
	public VideoUtil videoUtil;
	public MoodleConnection moodle;
	private Model model;
	private View view;
	private boolean autoplay, ended;
	private int stepsPerDisplay = 1;
	private final Timer timer = new Timer(100, e -> step());
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_"); //$NON-NLS-1$
	private final List<DescriptionPage> descriptionPages = new ArrayList<DescriptionPage>();
	private JDialog descriptionDialog;

	private record DescriptionPage(String name, int width, int height, boolean visible) {}

	/** Where the EJS authoring program keeps its library: only the EJS editor reads it */
	public static void setPathToLibrary(String path) {
	}

	public static String getEjsString(String key) {
		if ("ODEError.Continue".equals(key)) return "The ODE solver failed. Yes: ignore further errors, No: go on, Cancel: pause."; //$NON-NLS-1$ //$NON-NLS-2$
		return key;
	}

	public abstract List<String> getWindowsList();
	public abstract String getMainWindow();

	/** Running under the EJS authoring program: nothing in this replacement depends on it */
	public void setUnderEjs(boolean underEjs) {
	}

	/** The applet's code base: the applet adds it to the ResourceLoader search path itself */
	public void setCodebase(URL codebase) {
	}

	/** The model reads its own arguments (_common_initialization): none is left for the simulation */
	public void processArguments(String[] arguments) {
	}

	public void setModel(Model model) { this.model = model; }
	public Model getModel() { return model; }
	public void setView(View view) { this.view = view; }

	public void setFPS(int fps) {
		timer.setDelay(1000 / fps);
		timer.setInitialDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
	public boolean isPlaying() { return timer.isRunning(); }
	public boolean isPaused() { return !timer.isRunning(); }
	public void pause() { timer.stop(); }

	/** An ended simulation does not play again */
	public void play() {
		if (!ended) timer.start();
	}

	public void setEnded() {
		ended = true;
		pause();
	}

	private void step() {
		for (int i = 0; i < stepsPerDisplay; i++) {
			model._stepModel();
			model._updateModel();
		}
		view.update();
	}

	/** Runs the constraints and updates the view after the model was changed from outside the evolution */
	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		model._initializeModel();
		if (autoplay) play();
		updateAfterModelAction();
	}

	/** Ends the simulation: the model frees its memory and the simulation's windows close */
	public void onExit() {
		model._freeMemory();
		for (String name : getWindowsList()) {
			Component window = view.getComponent(name);
			if (window instanceof Window) ((Window) window).dispose();
		}
		if (descriptionDialog != null) descriptionDialog.dispose();
	}

	public LauncherApplet initMoodle() {
		return model._getApplet();
	}

	public void addDescriptionPage(String name, int width, int height, boolean visible) {
		descriptionPages.add(new DescriptionPage(name, width, height, visible));
	}

	/** Shows the description pages, in the current locale, in a dialog of the first page's size */
	public void recreateDescriptionPanel() {
		if (!SwingUtilities.isEventDispatchThread()) { // the page loads and lays out on Swing's thread only
			SwingUtilities.invokeLater(this::recreateDescriptionPanel);
			return;
		}
		if (descriptionDialog != null) descriptionDialog.dispose();
		JTabbedPane tabs = new JTabbedPane();
		boolean visible = false;
		Dimension size = null;
		for (DescriptionPage page : descriptionPages) {
			HtmlPageInfo info = model._getHtmlPageInfo(page.name(), localeItem);
			URL url = info == null ? null : ResourceLoader.getResource(info.getLink());
			if (url == null) {
				System.err.println("Description page not found: " + page.name()); //$NON-NLS-1$
				continue;
			}
			JEditorPane pane = new JEditorPane();
			pane.setEditable(false);
			pane.setContentType("text/html"); //$NON-NLS-1$
			((HTMLDocument) pane.getDocument()).setBase(url);
			try (InputStream stream = url.openStream()) { // loaded whole before the dialog lays it out
				pane.read(stream, pane.getDocument());
				pane.setCaretPosition(0);
				tabs.addTab(info.getTitle(), new JScrollPane(pane));
			} catch (IOException exc) {
				System.err.println("Description page " + url + " can not be read: " + exc); //$NON-NLS-1$ //$NON-NLS-2$
				continue;
			}
			visible |= page.visible();
			if (size == null) size = new Dimension(page.width(), page.height());
		}
		if (size == null) return;
		descriptionDialog = new JDialog((Frame) null, tabs.getTitleAt(0));
		descriptionDialog.add(tabs);
		descriptionDialog.setSize(size);
		descriptionDialog.setVisible(visible);
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	/** Sets the locale, the view's texts for it and, if asked, the description pages for it */
	public void setLocaleItem(LocaleItem item, boolean recreateDescription) {
		localeItem = item;
		setViewLocale();
		if (recreateDescription) recreateDescriptionPanel();
	}

	/** Where the generated simulation sets the view's texts for the current locale */
	protected void setViewLocale() {
	}
}
