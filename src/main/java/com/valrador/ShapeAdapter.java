package com.valrador;

/**
 * Concrete subclass of AbstractShapeBase that adds nothing of its own.
 */
public class ShapeAdapter extends AbstractShapeBase {
	
	// 
	// Constructors
	//
	
	public ShapeAdapter() { }
}
