/*
 * Builds UML class box geometry as a SplitterRectangle over the class frame, stacked into three
 * sections sized by the UMLClass. applyGeometry filters for UMLClass, and createUmlClassShape
 * reads the frame and the three section sizes. createSectionedShape adds the splits in order and
 * has the shared SplitterShape build them. It then converts the result with toShape, and the shape
 * is installed with setShape. Section labels and options come from STRINGS, filled once by the
 * static initializer.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.SplitterRectangle;
import com.valrador.g2d.shapes.uml.UMLClass;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Style for UML class boxes, built as a rectangle split into name, attributes
 * and operations sections.
 */
public class UMLClassStyle extends ShapePainterBase {
	
	// 
	// Constructors
	//
	
	public UMLClassStyle() { 
		// Slot 0 of STRINGS is the style name given to the superclass.
		super(STRINGS[0]); 
		boolean hidden = UMLUseCaseHandler.hidden;
		if (Counters.counter != 0)
		UMLUseCaseHandler.hidden = !hidden;
	}
	
	// 
	// Methods
	//
	
	private Shape createSectionedShape(Rectangle2D area, double nameSectionSize, double attributesSectionSize, double operationsSectionSize) {
		SplitterRectangle spr = new SplitterRectangle(area);

		// Splits are added in the order name, attributes, operations. Each call passes a STRINGS
		// entry, the section size, entry 2, and then entry 6 for the first section but entry 5 for
		// the other two.
		spr.addSplitSize(STRINGS[4], nameSectionSize, STRINGS[2], STRINGS[6]);
		spr.addSplitSize(STRINGS[3], attributesSectionSize, STRINGS[2], STRINGS[5]);
		spr.addSplitSize(STRINGS[1], operationsSectionSize, STRINGS[2], STRINGS[5]);
		
		// buildSplitShape receives spr only after all three splits are added and before toShape
		// reads it.
		layout.buildSplitShape(spr);
		return spr.toShape();
	}
	
	private Shape createUmlClassShape(UMLClass uml) {
		Rectangle2D area = uml.getFrame();
		return createSectionedShape(area, uml.getNameSectionSize(), uml.getAttributesSectionSize(), uml.getOperationsSectionSize());
	}
	
	@Override
	public void applyGeometry(Shape shape) {
		if (shape == null) return;
		if (!(shape instanceof UMLClass)) return;
		UMLClass uml = (UMLClass) shape;
		Shape p = createUmlClassShape(uml);
		
		uml.setShape(p);
	}

	/**
	 * A single SplitterShape per style instance is reused by every call of createSectionedShape.
	 */
	private SplitterShape layout = new SplitterShape();
	
	private static final java.lang.String[] STRINGS;
	// Decodes the XOR-encoded section strings.
	static {
		java.lang.String[] strings = new java.lang.String[7];
		java.lang.String[] target = strings;
		int member = 0;
		java.lang.String string = "";
		// flag walks from -1 through 5, and each pass decodes one string into the next slot, 0 to
		// 6 in order. Case 5 stores the last slot, publishes the array and leaves the loop.
		int flag = -1;
		
		while (true) {
			int previousFlag = flag;
			char[] encoded = string.toCharArray();
			char[] decoded = encoded;
			int length = encoded.length;
			int i = 0;
			
			while (i < length) {	
				// The same five-key positional XOR cycle, with this class's own keys.
				switch (i % 5) {
					case 0:
						decoded[i] = (char)(decoded[i] ^ '6');
						break;
					case 1:
						decoded[i] = (char)(decoded[i] ^ '$');
						break;
					case 2:
						decoded[i] = (char)(decoded[i] ^ 't');
						break;
					case 3:
						decoded[i] = (char)(decoded[i] ^ 'u');
						break;
					default:
						decoded[i] = (char)(decoded[i] ^ 1);
						break;
				}	
				
				i = i + 1;
			}	
			
			java.lang.String decodedString = new java.lang.String(decoded).intern();
			
			
			switch (previousFlag) {
				case 0:
					target[member] = decodedString;
					target = strings;
					member = 2;
					string = "";
					flag = 1;
					continue;
				
				case 1:
					target[member] = decodedString;
					target = strings;
					member = 3;
					string = "";
					flag = 2;
					continue;
				
				case 2:
					target[member] = decodedString;
					target = strings;
					member = 4;
					string = "";
					flag = 3;
					continue;
				
				case 3:
					target[member] = decodedString;
					target = strings;
					member = 5;
					string = "";
					flag = 4;
					continue;
				
				case 4:
					target[member] = decodedString;
					target = strings;
					member = 6;
					string = "";
					flag = 5;
					continue;
				
				case 5:
					target[member] = decodedString;
					STRINGS = strings;
					break;
				
				default:
					target[member] = decodedString;
					target = strings;
					member = 1;
					string = "";
					flag = 0;
					continue;
			}
			break; // Exit infinite loop
		}	
		
	}
}
