// Replacement of Open Source Physics' InteractiveTrace, written for this project's elements (not the real library).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The points a moving point (x, y) went through, joined by lines when connected */
public class InteractiveTrace extends InteractiveElement {
	public final List<double[]> points = new ArrayList<double[]>();
	public boolean connected = true;

	public void addPoint(double x, double y) { points.add(new double[] { x, y }); }

	public void clear() { points.clear(); }

	@Override
	public Rectangle2D getExtent() {
		Rectangle2D extent = null;
		for (double[] point : points) {
			if (extent == null) extent = new Rectangle2D.Double(point[0], point[1], 0, 0);
			else extent.add(point[0], point[1]);
		}
		return extent;
	}

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		g.setColor(color);
		Path2D.Double path = new Path2D.Double();
		for (double[] point : points) {
			double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
			if (!connected || path.getCurrentPoint() == null) path.moveTo(px, py);
			path.lineTo(px, py);
		}
		g.draw(path);
	}
}
