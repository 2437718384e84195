package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML package: a folder with a tab in its frame.
 */
public class UMLPackage extends Counters {

	private static final String shapeName = "".intern();

	public UMLPackage() {
		// updateShape applies the painters registered under the name passed up here.
		super(shapeName);
	}

	/**
	 * The frame is set first because updateShape builds the outline from it.
	 */
	public UMLPackage(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();
	}

}
