// Replacement of the EJS runtime's ControlTwoStateButton, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.swing;

/** A button in one of two states, set by its variable: "on" shows textOn and runs actionOn, "off" textOff and actionOff */
public class ControlTwoStateButton extends ControlButton {
	private boolean on = true;
	private String textOn = ""; //$NON-NLS-1$
	private String textOff = ""; //$NON-NLS-1$

	@Override
	protected void clicked() { act(on ? "actionOn" : "actionOff"); } //$NON-NLS-1$ //$NON-NLS-2$

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "variable": on = toBoolean(value); break; //$NON-NLS-1$
		case "textOn": textOn = value.toString(); break; //$NON-NLS-1$
		case "textOff": textOff = value.toString(); break; //$NON-NLS-1$
		default: return;
		}
		button.setText(on ? textOn : textOff);
	}
}
