package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

/**
 * Base class for UML shapes.
 * 
 * 
 */
public abstract class UMLShape extends Counters {

	public static int shapeCount = 0;

	public UMLShape(String name) {
		super(name);
		updateShape();
	}

}
