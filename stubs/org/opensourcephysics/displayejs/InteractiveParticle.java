// Replacement of Open Source Physics' InteractiveParticle, written for this project's elements (not the real library).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A ball drawn at (x, y) */
public class InteractiveParticle extends InteractiveElement {
	private static final int RADIUS = 8;

	public InteractiveParticle() { color = Color.RED; }

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		Ellipse2D ball = new Ellipse2D.Double(panel.xToPix(x) - RADIUS, panel.yToPix(y) - RADIUS, 2 * RADIUS, 2 * RADIUS);
		g.setColor(color);
		g.fill(ball);
		g.setColor(Color.BLACK);
		g.draw(ball);
	}
}
