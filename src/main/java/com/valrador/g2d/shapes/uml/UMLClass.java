/*
 * Holds a Counters shape under this class's shape name with three section sizes, which default to
 * 20, 50 and 80. The bounds constructors store the frame and any given sizes, then call
 * updateShape once all of them are in place.
 */
package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML class: a box split into name, attributes and operations sections.
 */
public class UMLClass extends Counters {

	private static final String shapeName = "".intern();

	// distances in pixels from the top of the frame of the lines that end the sections
	private double nameSectionSize;
	private double attributesSectionSize;
	private double operationsSectionSize;

	public UMLClass() {
		super(shapeName);
		// With these defaults the name section ends 20 pixels down, and the next two sections are
		// 30 pixels each. The setters accept any value, and nothing here checks that the three
		// rise in order.
		setNameSectionSize(20);
		setAttributesSectionSize(50);
		setOperationsSectionSize(80);
	}

	public UMLClass(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

	public UMLClass(Rectangle2D bounds, double nameSectionSize, double attributesSectionSize, double operationsSectionSize) {
		this();
		setFrame(bounds);
		setNameSectionSize(nameSectionSize);
		setAttributesSectionSize(attributesSectionSize);
		setOperationsSectionSize(operationsSectionSize);
		updateShape();
	}

	public double getNameSectionSize() {
		return nameSectionSize;
	}

	public void setNameSectionSize(double nameSectionSize) {
		this.nameSectionSize = nameSectionSize;
	}

	public double getAttributesSectionSize() {
		return attributesSectionSize;
	}

	public void setAttributesSectionSize(double attributesSectionSize) {
		this.attributesSectionSize = attributesSectionSize;
	}

	public double getOperationsSectionSize() {
		return operationsSectionSize;
	}

	public void setOperationsSectionSize(double operationsSectionSize) {
		this.operationsSectionSize = operationsSectionSize;
	}
}
