package sybetia.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that paints a filled circle (an ellipse for unequal width and height) in one colour.
 * It is no ImageIcon, so a disabled button still shows it in its colour instead of greyed out.
 */
public class CircleIcon implements Icon {
	private final int width;
	private final int height;
	private final Color color;

	public CircleIcon(int width, int height, Color color) {
		this.width=width;
		this.height=height;
		this.color=color;
	}
	/**
	 * The colour is fixed, so the component's enabled state never changes it.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		g.setColor(color);
		// fillOval fills the ellipse inside the width by height box at x, y.
		g.fillOval(x, y, width, height);
	}
	public int getIconWidth() {return width;}
	public int getIconHeight() {return height;}
}
