package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML node: a cube with a header line across its front face.
 */
public class UMLNode extends Counters {

	private static final String shapeName = "".intern();

	// header line: percent of the frame height; cube depth: percent of the frame's smaller side
	private double headerSize;
	private double thickness;

	public UMLNode() {
		super(shapeName);
		setHeaderSize(40);
		setThickness(20);
	}

	public UMLNode(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

	/**
	 * Both sizes replace the defaults from this() before updateShape, so the first outline uses
	 * them.
	 */
	public UMLNode(Rectangle2D bounds, double headerSize, double thickness) {
		this();
		setFrame(bounds);
		setHeaderSize(headerSize);
		setThickness(thickness);
		updateShape();
	}

	public double getHeaderSize() {
		return headerSize;
	}

	/**
	 * Only stores the value; the outline is not rebuilt here.
	 */
	public void setHeaderSize(double headerSize) {
		this.headerSize = headerSize;
	}

	public double getThickness() {
		return thickness;
	}

	public void setThickness(double thickness) {
		this.thickness = thickness;
	}
}
