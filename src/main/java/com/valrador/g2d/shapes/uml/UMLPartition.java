package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML partition: its frame with a header band at the top.
 */
public class UMLPartition extends Counters {

	private static final String shapeName = "".intern();

	public UMLPartition() {
		super(shapeName);
	}

	/**
	 * Order matters: updateShape builds the outline from the frame set just before it.
	 */
	public UMLPartition(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

}
