import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import sybetia.swing.SliderSpinnerPanel;
import sybetia.swing.StoplightContainer;

/**
 * A window with a SliderSpinnerPanel and a StoplightContainer that shows green for values from 0 up
 * and red below 0.
 */
public class Example {
	public static void main(String[] args) {
		// Swing components are created and changed only on the event dispatch thread.
		SwingUtilities.invokeLater(() -> {
			SliderSpinnerPanel panel=new SliderSpinnerPanel(SliderSpinnerPanel.HORIZONTAL, -5, 5, 0.1, 2.345, "Value");
			StoplightContainer stoplight=new StoplightContainer(StoplightContainer.GREEN, 20, 40);
			// The stoplight sizes itself for absolute placement; a layout manager asks for its preferred size.
			stoplight.setPreferredSize(stoplight.getSize());
			// Only spinner changes are listened to; a value of exactly 0 shows green.
			panel.getSpinner().addChangeListener(e -> stoplight.setMode(panel.getValue()>=0?StoplightContainer.GREEN:StoplightContainer.RED));
			JFrame frame=new JFrame("sybetia.swing example");
			frame.setLayout(new FlowLayout());
			frame.add(panel);
			frame.add(stoplight);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// pack uses the preferred sizes, so the stoplight's must be set before this.
			frame.pack();
			frame.setVisible(true);
		});
	}
}
