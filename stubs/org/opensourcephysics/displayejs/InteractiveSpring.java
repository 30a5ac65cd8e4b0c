// Replacement of Open Source Physics' InteractiveSpring, written for this project's elements (not the real library).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A spring drawn as a zigzag from (x, y) to (x + sizeX, y + sizeY) */
public class InteractiveSpring extends InteractiveElement {
	private static final int LOOPS = 12, WIDTH = 5;

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
		double dx = panel.xToPix(x + sizeX) - x0, dy = panel.yToPix(y + sizeY) - y0;
		double length = Math.max(Math.hypot(dx, dy), 1);
		Path2D.Double path = new Path2D.Double();
		path.moveTo(x0, y0);
		for (int i = 1; i < 2 * LOOPS; i++) {
			double along = i / (2.0 * LOOPS), side = (i % 2 == 0 ? -WIDTH : WIDTH) / length;
			path.lineTo(x0 + along * dx - side * dy, y0 + along * dy + side * dx);
		}
		path.lineTo(x0 + dx, y0 + dy);
		g.setColor(color);
		g.draw(path);
	}
}
