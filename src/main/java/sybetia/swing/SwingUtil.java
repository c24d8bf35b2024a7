package sybetia.swing;

import java.awt.Dimension;
import java.math.BigDecimal;

import javax.swing.JComponent;

/**
 * Small static helpers shared by the components of this package.
 */
public class SwingUtil {
	/**
	 * Returns a {@link java.text.DecimalFormat} pattern with as many decimal places as the step size has,
	 * e.g. "0" for 1, "0.0" for 0.1 and "0.00" for 0.25.
	 */
	public static String getNumberFormatPattern(double stepSize) {
		// valueOf goes through Double.toString, so 0.1 has scale 1; stripTrailingZeros makes 10
		// scale -1, which max lifts to 0.
		int decimals=Math.max(BigDecimal.valueOf(stepSize).stripTrailingZeros().scale(), 0);
		return decimals==0?"0":"0."+"0".repeat(decimals);
	}
	/**
	 * Sets the preferred width of the component, keeping its preferred height.
	 */
	public static void setPreferredWidth(JComponent component, int width) {
		component.setPreferredSize(new Dimension(width, component.getPreferredSize().height));
	}
}
