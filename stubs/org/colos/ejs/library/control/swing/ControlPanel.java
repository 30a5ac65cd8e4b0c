// Replacement of the EJS runtime's ControlPanel, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void apply(String property, Object value) {
		if ("layout".equals(property)) panel.setLayout(toLayout(value)); //$NON-NLS-1$
	}
}
