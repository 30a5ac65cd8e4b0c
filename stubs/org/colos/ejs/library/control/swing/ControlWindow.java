// Replacement of the EJS runtime's ControlWindow, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

/** A window element. Windows asked to show while windows are kept hidden show when that ends. */
public abstract class ControlWindow extends ControlElement {
	private static boolean keepHidden = false;
	private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();

	public static void setKeepHidden(boolean hidden) {
		keepHidden = hidden;
		if (hidden) return;
		for (ControlWindow window : waiting) window.setVisible(true);
		waiting.clear();
	}

	protected abstract void setVisible(boolean visible);

	protected void show(boolean visible) {
		if (visible && keepHidden) waiting.add(this);
		else setVisible(visible);
	}
}
