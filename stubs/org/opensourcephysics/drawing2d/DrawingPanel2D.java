// Replacement of Open Source Physics' DrawingPanel2D, written for this project's elements (not the real library).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/** A panel that draws its elements in the world ranges set, or in their extent where autoscaled */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public boolean autoscaleX = false, autoscaleY = false;
	protected Insets gutters = new Insets(0, 0, 0, 0);
	private final List<InteractiveElement> elements = new ArrayList<InteractiveElement>();
	private double x0 = -1, x1 = 1, y0 = -1, y1 = 1; // the ranges of the last painting

	public DrawingPanel2D() { setBackground(Color.WHITE); }

	public void addElement(InteractiveElement element) { elements.add(element); }

	private void scale() {
		Rectangle2D extent = null;
		for (InteractiveElement element : elements) {
			Rectangle2D part = (autoscaleX || autoscaleY) ? element.getExtent() : null;
			if (extent == null) extent = part;
			else if (part != null) extent.add(part);
		}
		boolean fitX = autoscaleX && extent != null, fitY = autoscaleY && extent != null;
		x0 = fitX ? extent.getMinX() : minimumX;
		x1 = fitX ? extent.getMaxX() : maximumX;
		y0 = fitY ? extent.getMinY() : minimumY;
		y1 = fitY ? extent.getMaxY() : maximumY;
		if (x1 == x0) { x0 -= 1; x1 += 1; }
		if (y1 == y0) { y0 -= 1; y1 += 1; }
	}

	public double xToPix(double x) { return gutters.left + (x - x0) / (x1 - x0) * (getWidth() - gutters.left - gutters.right); }
	public double yToPix(double y) { return getHeight() - gutters.bottom - (y - y0) / (y1 - y0) * (getHeight() - gutters.top - gutters.bottom); }
	public double xToWorld(int pixel) { return x0 + (pixel - gutters.left) * (x1 - x0) / (getWidth() - gutters.left - gutters.right); }
	public double yToWorld(int pixel) { return y0 + (getHeight() - gutters.bottom - pixel) * (y1 - y0) / (getHeight() - gutters.top - gutters.bottom); }

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		scale();
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (InteractiveElement element : elements) element.draw(this, g2);
	}
}
