package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML object: a box with its name section split off at the top.
 */
public class UMLObject extends Counters {

	private static final String shapeName = "".intern();

	// in pixels from the top of the frame
	private double nameSectionSize;

	public UMLObject() {
		super(shapeName);
		setNameSectionSize(20);
	}

	public UMLObject(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

	public UMLObject(Rectangle2D bounds, double nameSectionSize) {
		this();
		setFrame(bounds);
		// Replaces the default from this() before the outline is built.
		setNameSectionSize(nameSectionSize);
		updateShape();
	}

	public double getNameSectionSize() {
		return nameSectionSize;
	}

	/**
	 * Only stores the value; the dividing line moves once updateShape runs again.
	 */
	public void setNameSectionSize(double nameSectionSize) {
		this.nameSectionSize = nameSectionSize;
	}
}
