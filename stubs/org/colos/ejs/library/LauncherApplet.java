// Replacement of the EJS runtime's LauncherApplet, written from the callers in this project (not the real library).
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	/** The frame the applet stands in, if any */
	public Frame getParentFrame() {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	/** Shows the content of the model's window in the applet's area */
	public void captureWindow(Model model, String name) {
		Component window = model._getView().getComponent(name);
		setContentPane(window instanceof RootPaneContainer ? ((RootPaneContainer) window).getContentPane() : (Container) window);
		validate();
	}
}
