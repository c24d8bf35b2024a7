/*
 * Paints a stoplight into an image and reads the pixels at the centres of its two lights, to check
 * which colour each mode shows, upright and sideways. The expected colours are the RGB values of
 * the AWT constants light grey, green and red.
 */
package sybetia.swing;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class StoplightContainerTest {
	private static final int GREY=Color.lightGray.getRGB();
	private static final int GREEN=Color.green.getRGB();
	private static final int RED=Color.red.getRGB();

	/** The colours painted at the centres of the upper (left) and the lower (right) light. */
	private static int[] lights(StoplightContainer stoplight, boolean vertical) {
		// getRGB on this image returns each pixel with full alpha, so it compares equal to
		// Color.getRGB of the opaque constants.
		BufferedImage image=new BufferedImage(stoplight.getWidth(), stoplight.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g=image.createGraphics();
		stoplight.paint(g);
		g.dispose();
		int w=image.getWidth(), h=image.getHeight();
		// For the upright 40 by 80 light this samples (20, 20) and (20, 60), the middles of the
		// upper and lower halves.
		if(vertical) return new int[]{image.getRGB(w/2, h/4), image.getRGB(w/2, 3*h/4)};
		return new int[]{image.getRGB(w/4, h/2), image.getRGB(3*w/4, h/2)};
	}

	@Test
	void showsEachModeVerticallyAndHorizontally() {
		for(boolean vertical: new boolean[]{true, false}) {
			StoplightContainer stoplight=vertical?new StoplightContainer(StoplightContainer.GREEN, 40, 80)
					:new StoplightContainer(StoplightContainer.GREEN, 80, 40, false);
			// Green lights the lower (right) lamp and leaves the upper one grey, while red lights
			// the upper one.
			assertArrayEquals(new int[]{GREY, GREEN}, lights(stoplight, vertical));
			stoplight.setMode(StoplightContainer.RED);
			assertArrayEquals(new int[]{RED, GREY}, lights(stoplight, vertical));
			stoplight.setMode(StoplightContainer.EMPTY);
			assertArrayEquals(new int[]{GREY, GREY}, lights(stoplight, vertical));
		}
	}

	@Test
	void anUnknownModeIsStoredAndLeavesTheLights() {
		StoplightContainer stoplight=new StoplightContainer(StoplightContainer.RED, 40, 80);
		// 7 is none of the named modes: getMode returns it, but the lights stay as red drew them.
		stoplight.setMode(7);
		assertEquals(7, stoplight.getMode());
		assertArrayEquals(new int[]{RED, GREY}, lights(stoplight, true));
	}
}
