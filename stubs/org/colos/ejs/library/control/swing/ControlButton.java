// Replacement of the EJS runtime's ControlButton, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button that runs its action, then its second action */
public class ControlButton extends ControlElement {
	protected final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(event -> {
			clicked();
			act("_ejs_SecondAction_"); //$NON-NLS-1$
		});
	}

	protected void clicked() { act("action"); } //$NON-NLS-1$

	@Override
	public Object getObject() { return button; }

	@Override
	protected void apply(String property, Object value) {
		if ("text".equals(property)) button.setText(value.toString()); //$NON-NLS-1$
	}
}
