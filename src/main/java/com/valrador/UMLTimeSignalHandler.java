/*
 * Gives a UMLTimeSignal the outline of a CollateShape built from its frame. applyGeometry skips
 * null and other types and stores the new collate shape with setShape. NAME is passed to the
 * superclass constructor.
 */
package com.valrador;

import com.valrador.g2d.shapes.flowchart.CollateShape;
import com.valrador.g2d.shapes.uml.UMLTimeSignal;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLTimeSignalHandler extends ShapePainterBase
{
	public UMLTimeSignalHandler()
	{
		super(NAME);
	}

	private Shape createCollateShape(Rectangle2D frame)
	{
		CollateShape collate = new CollateShape(frame);
		collate.setFrame(frame);
		return collate;
	}

	private Shape createShapeFromFrame(UMLTimeSignal s)
	{
		Rectangle2D frame = s.getFrame();
		return createCollateShape(frame);
	}

	@Override
	public void applyGeometry(Shape shape)
	{
		if(shape == null || !(shape instanceof UMLTimeSignal))
			return;
		UMLTimeSignal s = (UMLTimeSignal)shape;
		Shape target = createShapeFromFrame(s);
		s.setShape(target);
	}

	/**
	 * The name passed to the superclass, set once by the static block below.
	 */
	private static final String NAME;

	// Decodes the XOR-masked name.
	static
	{
		char[] chars = "".toCharArray();
		for(int pos = 0; pos < chars.length; pos++)
		{
			int key;
			switch(pos % 5)
			{
			case 0:
				key = 66;
				break;
			case 1:
				key = 61;
				break;
			case 2:
				key = 68;
				break;
			case 3:
				key = 102;
				break;
			default:
				key = 107;
				break;
			}
			chars[pos] = (char)(chars[pos] ^ key);
		}
		NAME = new String(chars).intern();
	}
}
