/*
 * Gives UMLBranch shapes a diamond outline. applyGeometry filters for UMLBranch, builds a new
 * Diamond from the branch's frame and installs it with setShape. The style name passed to the
 * superclass is NAME, set once in the static initializer.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Diamond;
import com.valrador.g2d.shapes.uml.UMLBranch;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Style that gives UML branch shapes a diamond geometry.
 */
public class DiamondBranchStyle extends ShapePainterBase {
	
	// 
	// Constructors
	//
	
	public DiamondBranchStyle() { super(com.valrador.DiamondBranchStyle.NAME); }
	
	// 
	// Methods
	//
	
	private Shape createDiamond(Rectangle2D area) { return new Diamond(area); }
	
	/**
	 * A fresh Diamond is created on every call, so the installed shape follows the frame as it is
	 * at that moment.
	 */
	private Shape createBranchShape(UMLBranch uml) {
		Rectangle2D area = uml.getFrame();
		return createDiamond(area);
	}
	
	@Override
	public void applyGeometry(Shape shape) {
		// A null input or any shape that is not a UMLBranch returns with no change.
		if (shape == null) return;
		if (!(shape instanceof UMLBranch)) return;
		UMLBranch uml = (UMLBranch) shape;
		Shape p = createBranchShape(uml);
		
		uml.setShape(p);
	}

	private static final java.lang.String NAME;
	// Decodes the XOR-encoded style name.
	static {
		char[] encoded = "".toCharArray();
		int size = encoded.length;
		// Each character is XORed in place with a key chosen by its index modulo 5, and the result
		// is interned as NAME.
		for (int i = 0; i < size; i++) {
			switch (i % 5) {
			
				case 0:
					encoded[i] = (char)(encoded[i] ^ 'c');
					break;
					
				case 1:
					encoded[i] = (char)(encoded[i] ^ 'H');
					break;
					
				case 2:
					encoded[i] = (char)(encoded[i] ^ 0x10);
					break;
					
				case 3:
					encoded[i] = (char)(encoded[i] ^ '\4');
					break;
					
				default:
					encoded[i] = (char)(encoded[i] ^ '/');
			}
		}
			
		NAME = new java.lang.String(encoded).intern();
	}
}
