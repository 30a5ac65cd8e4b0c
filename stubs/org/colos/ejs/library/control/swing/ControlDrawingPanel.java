// Replacement of the EJS runtime's ControlDrawingPanel, written from the callers in this project (not the real library).
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A drawing panel; the user drags its enabled particles and springs with the mouse */
public class ControlDrawingPanel extends ControlElement {
	protected final DrawingPanel2D panel;
	private final List<ControlParticle> interactive = new ArrayList<ControlParticle>();
	private ControlParticle dragged = null;

	public ControlDrawingPanel() { this(new DrawingPanel2D()); }

	protected ControlDrawingPanel(DrawingPanel2D panel) {
		this.panel = panel;
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				dragged = null;
				for (ControlParticle child : interactive) {
					if (((InteractiveElement) child.getObject()).isInside(panel, event.getPoint())) {
						dragged = child;
						break;
					}
				}
			}

			@Override
			public void mouseDragged(MouseEvent event) {
				if (dragged == null) return;
				dragged.dragTo(panel.xToWorld(event.getX()), panel.yToWorld(event.getY()));
				if (!control.getSimulation().isPlaying()) control.update();
			}

			@Override
			public void mouseReleased(MouseEvent event) {
				if (dragged != null) dragged.released();
				dragged = null;
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
	}

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void add(ControlElement child) {
		panel.addElement((InteractiveElement) child.getObject());
		if (child instanceof ControlParticle) interactive.add((ControlParticle) child);
	}

	@Override
	protected void updated() { panel.repaint(); }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "autoscaleX": panel.autoscaleX = toBoolean(value); break; //$NON-NLS-1$
		case "autoscaleY": panel.autoscaleY = toBoolean(value); break; //$NON-NLS-1$
		case "minimumX": panel.minimumX = toDouble(value); break; //$NON-NLS-1$
		case "maximumX": panel.maximumX = toDouble(value); break; //$NON-NLS-1$
		case "minimumY": panel.minimumY = toDouble(value); break; //$NON-NLS-1$
		case "maximumY": panel.maximumY = toDouble(value); break; //$NON-NLS-1$
		default:
		}
	}
}
