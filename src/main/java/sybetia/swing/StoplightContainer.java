/*
 * Shows a two-light indicator whose lights are disabled buttons placed at fixed coordinates,
 * stacked vertically or side by side. The constructor builds three same-size circle icons, lays
 * out both buttons, then calls setMode, which swaps icons: red lights the upper or left button,
 * green the lower or right, and empty greys both.
 */
package sybetia.swing;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;

public class StoplightContainer extends javax.swing.JPanel{
	public static final int EMPTY=0;
	public static final int GREEN=1;
	public static final int RED=2;
	
	private CircleIcon emptyIcon;
	private CircleIcon greenIcon;
	private CircleIcon redIcon;
	
	private JButton upperLight;
	private JButton lowerLight;
	
	private int mode;
	
	public StoplightContainer(int mode, int width, int height, boolean vertical){
		setSize(new Dimension(width, height));
		// Null layout keeps the bounds that createButton sets on each button.
		setLayout(null);
		
		// Diameter is 80% of the width when vertical, else of the height; a vertical width of 50
		// gives 40.
		int cirWidth = (int)(vertical?width*0.8:height*0.8);
		emptyIcon = new CircleIcon(cirWidth, cirWidth, Color.lightGray);
		greenIcon = new CircleIcon(cirWidth, cirWidth, Color.green);
		redIcon = new CircleIcon(cirWidth, cirWidth, Color.red);
		if(vertical){
			upperLight = createButton(width, height/2, 0, 0);
			lowerLight = createButton(width, height/2, 0, height/2);
		}else{
			upperLight = createButton(width/2, height, 0, 0);
			lowerLight = createButton(width/2, height, width/2, 0);
		}
		// Disabled so the lights cannot be clicked.
		upperLight.setEnabled(false);
		lowerLight.setEnabled(false);
		add(upperLight);
		add(lowerLight);
		setMode(mode);
	}
	public StoplightContainer(int mode, int width, int height){
		this(mode, width, height, true);
	}
	private JButton createButton(int width, int height, int posX, int posY){
		JButton button = new JButton();
		button.setSize(width, height);
		button.setLocation(posX, posY);
		return button;
	}
	/**
	 * Any value other than the three constants is stored but leaves the icons as they were.
	 */
	public void setMode(int mode){
		this.mode = mode;
		switch(mode){
			case StoplightContainer.EMPTY:
				upperLight.setIcon(emptyIcon);
				lowerLight.setIcon(emptyIcon);
				break;
			case StoplightContainer.GREEN:
				upperLight.setIcon(emptyIcon);
				lowerLight.setIcon(greenIcon);
				break;
			case StoplightContainer.RED:
				upperLight.setIcon(redIcon);
				lowerLight.setIcon(emptyIcon);
				break;
		}
	}
	public int getMode(){
		return this.mode;
	}
}
