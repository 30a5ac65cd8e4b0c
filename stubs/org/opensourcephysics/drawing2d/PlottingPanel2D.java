// Replacement of Open Source Physics' PlottingPanel2D, written for this project's elements (not the real library).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

/** A drawing panel in a box with a title, the axes' titles and their ranges */
public class PlottingPanel2D extends DrawingPanel2D {
	public String title = "", titleX = "", titleY = ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public PlottingPanel2D() { gutters = new Insets(25, 60, 40, 15); }

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		FontMetrics metrics = g2.getFontMetrics();
		int left = gutters.left, top = gutters.top, right = getWidth() - gutters.right, bottom = getHeight() - gutters.bottom;
		g2.setColor(Color.BLACK);
		g2.drawRect(left, top, right - left, bottom - top);
		g2.drawString(title, (left + right - metrics.stringWidth(title)) / 2, top - 8);
		g2.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, getHeight() - 5);
		label(g2, xToWorld(left), left, bottom + 15, false);
		label(g2, xToWorld(right), right, bottom + 15, true);
		label(g2, yToWorld(bottom), left - 5, bottom, true);
		label(g2, yToWorld(top), left - 5, top + metrics.getAscent(), true);
		g2.rotate(-Math.PI / 2);
		g2.drawString(titleY, -(top + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent());
		g2.rotate(Math.PI / 2);
	}

	/** Writes a value at (x, y), or ending at x */
	private static void label(Graphics2D g, double value, int x, int y, boolean alignRight) {
		String text = String.format("%.3g", value); //$NON-NLS-1$
		g.drawString(text, alignRight ? x - g.getFontMetrics().stringWidth(text) : x, y);
	}
}
