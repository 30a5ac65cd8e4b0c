// Replacement of the EJS runtime's ControlSpring, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

/** A spring from (x, y) to (x + sizex, y + sizey); when enabled, the user drags its end */
public class ControlSpring extends ControlParticle {
	public ControlSpring() { super(new InteractiveSpring()); }

	@Override
	public void dragTo(double x, double y) {
		element.sizeX = x - element.x;
		element.sizeY = y - element.y;
		change("sizex", element.sizeX); //$NON-NLS-1$
		change("sizey", element.sizeY); //$NON-NLS-1$
	}

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "sizex": element.sizeX = toDouble(value); break; //$NON-NLS-1$
		case "sizey": element.sizeY = toDouble(value); break; //$NON-NLS-1$
		default: super.apply(property, value);
		}
	}
}
