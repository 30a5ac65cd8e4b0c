// Replacement of the EJS runtime's ControlPlottingPanel, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A drawing panel with axes and titles */
public class ControlPlottingPanel extends ControlDrawingPanel {
	public ControlPlottingPanel() { super(new PlottingPanel2D()); }

	@Override
	protected void apply(String property, Object value) {
		PlottingPanel2D plot = (PlottingPanel2D) panel;
		switch (property) {
		case "title": plot.title = value.toString(); break; //$NON-NLS-1$
		case "titleX": plot.titleX = value.toString(); break; //$NON-NLS-1$
		case "titleY": plot.titleY = value.toString(); break; //$NON-NLS-1$
		default: super.apply(property, value);
		}
	}
}
