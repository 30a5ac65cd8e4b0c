// Replacement of the EJS runtime's ControlTrace, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/** A point (x, y) that leaves a trace: the point is added at each update of the view */
public class ControlTrace extends ControlParticle {
	public ControlTrace() { super(new InteractiveTrace()); }

	@Override
	protected void updated() { ((InteractiveTrace) element).addPoint(element.x, element.y); }

	@Override
	protected void clear() { ((InteractiveTrace) element).clear(); }

	@Override
	protected void apply(String property, Object value) {
		if ("connected".equals(property)) ((InteractiveTrace) element).connected = toBoolean(value); //$NON-NLS-1$
		else super.apply(property, value);
	}
}
