package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML note: a sheet with a folded corner.
 */
public class UMLNotes extends Counters {

	private static final String shapeName = "".intern();

	// percent of the frame width and height
	private double cornerSize;

	public UMLNotes() {
		super(shapeName);
		// In a 200 by 100 frame the default 20 percent folds a corner 40 pixels wide and 20 tall.
		setCornerSize(20);
	}

	public UMLNotes(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

	public UMLNotes(Rectangle2D bounds, double cornerSize) {
		this();
		setFrame(bounds);
		// Replaces the default before updateShape so the first outline uses this size.
		setCornerSize(cornerSize);
		updateShape();
	}

	public double getCornerSize() {
		return cornerSize;
	}

	public void setCornerSize(double cornerSize) {
		this.cornerSize = cornerSize;
	}
}
