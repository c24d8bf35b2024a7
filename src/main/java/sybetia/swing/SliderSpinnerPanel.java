package sybetia.swing;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A panel that contains a slider and a spinner element, which are "mirroring" each other.
 * <ul>
 *  <li> Both elements are restricted between min/max value; the spinner uses the given step size.
 *  <li> The slider is placed on the left of the spinner, an optional header label above it.
 *  <li> Changes of one element are reflected in the other one (the slider shows the rounded value).
 *  <li> The spinner displays the value with only as many decimal places as defined with {@link #setStepSize(double)}
 *       but the value always remains exactly as set.
 *  </ul>
 */
public class SliderSpinnerPanel extends JPanel{
	public final static int HORIZONTAL=JSlider.HORIZONTAL;
	public final static int VERTICAL=JSlider.VERTICAL;
	protected JSlider slider=null;
	protected JLabel headerLabel=null;
	protected JSpinner spinner=null;

	public double getValue() {return ((Number)spinner.getValue()).doubleValue();}
	/**
	 * Out-of-range input is clamped to the model bounds rather than rejected, so callers can pass
	 * any value.
	 */
	public void setValue(double value) {spinner.setValue(Math.max(Math.min(value, getMaxValue()), getMinValue()));}

	public double getMinValue() {return ((Number)((SpinnerNumberModel)spinner.getModel()).getMinimum()).doubleValue();}
	/**
	 * Each bound setter rebuilds the whole model from the current settings, keeping the current
	 * value but clamping it into the new range.
	 */
	public void setMinValue(double min) {setRestrictions(getValue(), min, getMaxValue(), getStepSize());}
	public double getMaxValue() {return ((Number)((SpinnerNumberModel)spinner.getModel()).getMaximum()).doubleValue();}
	public void setMaxValue(double max) {setRestrictions(getValue(), getMinValue(), max, getStepSize());}
	public double getStepSize() {return ((SpinnerNumberModel)spinner.getModel()).getStepSize().doubleValue();}
	public void setStepSize(double stepSize) {setRestrictions(getValue(),getMinValue(), getMaxValue(), stepSize);}

	public void setRestrictions(double value, double min, double max, double stepSize) {
		// The value is clamped before constructing the model because SpinnerNumberModel rejects an
		// initial value outside min..max; min greater than max still throws.
		spinner.setModel(new SpinnerNumberModel(Math.max(Math.min(value, max), min), min, max, stepSize));
		// The editor is replaced after the model so its number format follows the new step size.
		spinner.setEditor(new JSpinner.NumberEditor(spinner,SwingUtil.getNumberFormatPattern(stepSize)));
		//sets values of internal slider
		slider.setMinimum((int)Math.floor(min));
		slider.setMaximum((int)Math.ceil(max));
		//check value
		setValue(value);
		// The spinner fires no event when its value is unchanged, so the slider is set here too.
		slider.setValue((int)Math.round(getValue()));
	}

	/**
	 * Creates a new SliderSpinnerPanel
	 * @param orientation orientation of the slider
	 * @param min minimum value
	 * @param max maximum value
	 * @param step the step size of the spinner
	 * @param value the initial value
	 * @param headerText text of the header label (no header if {@code null})
	 */
	public SliderSpinnerPanel(int orientation, double min, double max, double step, double value, String headerText) {
		super();
		this.setLayout(new GridBagLayout());
		// Header label
		if(headerText!=null){
			headerLabel = new JLabel(headerText);
			headerLabel.setFont(headerLabel.getFont().deriveFont(Font.BOLD));
			this.add(headerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		}
		slider = new JSlider(orientation);
		this.add(slider, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		spinner = new JSpinner();
		SwingUtil.setPreferredWidth(spinner, 60);
		this.add(spinner, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		//-----------------------------------------
		spinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				double newValue=((Number)spinner.getValue()).doubleValue();
				// Comparing the rounded value stops the two listeners from updating each other
				// endlessly, and a fractional spinner value such as 2.4 is not overwritten when
				// the slider already shows 2.
				if(Math.round(newValue)!=slider.getValue()) slider.setValue((int)Math.round(newValue));
			}
		});
		slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				int newValue=slider.getValue();
				// The spinner is only changed when its rounded value differs, so an existing
				// fraction survives slider events that do not move the integer. setValue clamps,
				// as the slider's range is rounded outwards from fractional bounds.
				if(newValue!=Math.round(((Number)spinner.getValue()).doubleValue())) setValue(newValue);
			}
		});
		//--------------------
		setRestrictions(value, min, max, step);
	}

	public SliderSpinnerPanel(int orientation, String headerText) {this(orientation, 0.0, 100.0, 1.0, 0.0, headerText);}

	//*******************************************
	//*** Access the components
	//*******************************************
	public JSlider getSlider() {return slider;}
	/**
	 * This is null when the panel was created without header text.
	 */
	public JLabel getHeaderLabel() {return headerLabel;}
	public JSpinner getSpinner() {return spinner;}
}
