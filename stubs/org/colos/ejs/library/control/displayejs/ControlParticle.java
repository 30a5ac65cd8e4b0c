// Replacement of the EJS runtime's ControlParticle, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle at (x, y); when enabled, the user drags it */
public class ControlParticle extends ControlElement {
	protected final InteractiveElement element;

	public ControlParticle() { this(new InteractiveParticle()); }

	protected ControlParticle(InteractiveElement element) { this.element = element; }

	@Override
	public Object getObject() { return element; }

	/** The user moved the element to the point (x, y) */
	public void dragTo(double x, double y) {
		element.x = x;
		element.y = y;
		change("x", x); //$NON-NLS-1$
		change("y", y); //$NON-NLS-1$
	}

	/** The user let the element go */
	public void released() { act("_ejs_SecondAction_"); } //$NON-NLS-1$

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "x": element.x = toDouble(value); break; //$NON-NLS-1$
		case "y": element.y = toDouble(value); break; //$NON-NLS-1$
		case "enabled": element.enabled = toBoolean(value); break; //$NON-NLS-1$
		case "color": element.color = toColor(value); break; //$NON-NLS-1$
		default:
		}
	}
}
