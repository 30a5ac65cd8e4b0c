// Replacement of Open Source Physics' InteractiveElement, written for this project's elements (not the real library).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An element drawn in a panel, at (x, y) with a size (sizeX, sizeY) */
public abstract class InteractiveElement {
	public double x = 0, y = 0, sizeX = 0, sizeY = 0;
	public Color color = Color.BLACK;
	public boolean enabled = false;

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);

	/** The region the element covers, or null for none */
	public Rectangle2D getExtent() {
		return new Rectangle2D.Double(Math.min(x, x + sizeX), Math.min(y, y + sizeY), Math.abs(sizeX), Math.abs(sizeY));
	}

	/** Whether an enabled element's end point (x + sizeX, y + sizeY) is under the pointer */
	public boolean isInside(DrawingPanel2D panel, Point point) {
		return enabled && point.distance(panel.xToPix(x + sizeX), panel.yToPix(y + sizeY)) <= 8;
	}
}
