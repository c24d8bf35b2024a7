/*
 * Checks that the panel keeps its slider and spinner in step, shows the spinner value with as many
 * decimals as the step size, and clamps its value to the bounds. Each test builds its own panel,
 * so no state is shared between them.
 */
package sybetia.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

class SliderSpinnerPanelTest {
	/**
	 * Reads the text the spinner's editor shows, which is the formatted value, unlike getValue,
	 * which returns the number unrounded.
	 */
	private static String shownText(SliderSpinnerPanel panel) {
		return ((JSpinner.DefaultEditor)panel.getSpinner().getEditor()).getTextField().getText();
	}

	@Test
	void sliderAndSpinnerMirrorEachOtherAndShowTheDecimalsOfTheStep() {
		SliderSpinnerPanel panel=new SliderSpinnerPanel(SliderSpinnerPanel.HORIZONTAL, -5, 5, 0.1, 2.3456, "Value");
		assertTrue(panel.getHeaderLabel().getFont().isBold());
		// With step 0.1 the format has one decimal, so 2.3456 shows as "2.3", while the integer
		// slider holds 2.
		assertEquals("2.3", shownText(panel));
		assertEquals(2, panel.getSlider().getValue());
		assertEquals(2.3456, panel.getValue());
		panel.setStepSize(1);
		assertEquals("2", shownText(panel));
		// A step of 0.25 has two decimals, so the same value shows as "2.35"; changing the step
		// leaves the stored value unrounded.
		panel.setStepSize(0.25);
		assertEquals("2.35", shownText(panel));
		assertEquals(2.3456, panel.getValue());

		panel.getSlider().setValue(-4);
		assertEquals(-4.0, panel.getValue());
		// the spinner's arrows still step from a value the slider set
		assertEquals(-3.75, panel.getSpinner().getNextValue());
		// Setting 3.6 through the spinner moves the slider to the nearest integer, 4.
		panel.getSpinner().setValue(3.6);
		assertEquals(4, panel.getSlider().getValue());

		// Without a header text no label is made, and this shorter constructor starts the slider
		// at 0.
		SliderSpinnerPanel plain=new SliderSpinnerPanel(SliderSpinnerPanel.VERTICAL, null);
		assertNull(plain.getHeaderLabel());
		assertEquals(0, plain.getSlider().getValue());
	}

	@Test
	void setValueAndTheBoundSettersClampTheValue() {
		SliderSpinnerPanel panel=new SliderSpinnerPanel(SliderSpinnerPanel.HORIZONTAL, -5, 5, 0.1, 2.5, null);
		panel.setValue(99);
		assertEquals(5.0, panel.getValue());
		panel.setValue(-99);
		assertEquals(-5.0, panel.getValue());
		// Raising the minimum above the current value of -5 pulls the value up to -1.
		panel.setMinValue(-1);
		assertEquals(-1.0, panel.getValue());
		panel.setValue(3);
		panel.setMaxValue(1.5);
		assertEquals(1.5, panel.getValue());
		// The slider holds 2, which is 1.5 rounded to an integer.
		assertEquals(2, panel.getSlider().getValue());
		// the slider reaches 2 but does not take the value past the maximum of 1.5
		panel.getSlider().setValue(0);
		panel.getSlider().setValue(2);
		assertEquals(1.5, panel.getValue());
	}

	@Test
	void minAboveMaxThrows() {
		SliderSpinnerPanel panel=new SliderSpinnerPanel(SliderSpinnerPanel.HORIZONTAL, -5, 5, 0.1, 2.5, null);
		// 6 is above the maximum of 5, so the setter rejects it.
		assertThrows(IllegalArgumentException.class, () -> panel.setMinValue(6));
	}
}
