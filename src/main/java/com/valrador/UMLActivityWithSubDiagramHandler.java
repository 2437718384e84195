/*
 * Builds the outline of an activity that carries a sub-diagram marker: an Oblong filling the frame
 * plus a small UMLSubDiagram icon near the top-right, merged into one GeneralPath. applyGeometry
 * accepts only UMLActivityWithSubDiagram and stores the combined path with setShape.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Oblong;
import com.valrador.g2d.shapes.uml.UMLActivityWithSubDiagram;
import com.valrador.g2d.shapes.uml.UMLSubDiagram;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class UMLActivityWithSubDiagramHandler extends ShapePainterBase
{
	public UMLActivityWithSubDiagramHandler()
	{
		super(NAME);
	}

	private Shape createSubDiagramShape(Rectangle2D frame)
	{
		// The icon size comes from the superclass helper scaleByMin, applied to the frame with 30.
		double iconSize = scaleByMin(frame, 30D);
		Oblong oblong = new Oblong(frame);
		// The icon square has side iconSize and sits one icon size below the top edge, with one
		// icon-size gap to the right edge. With iconSize 10 and a frame maxX of 200, it spans x
		// 180 to 190.
		Rectangle2D.Double subDiagramRect = new Rectangle2D.Double(frame.getMaxX() - (2D * iconSize), frame.getY() + iconSize, iconSize, iconSize);
		UMLSubDiagram subDiagram = new UMLSubDiagram(subDiagramRect);
		GeneralPath path = new GeneralPath(oblong);
		// connect false keeps the icon as a separate subpath, so no line joins it to the oblong.
		path.append(subDiagram, false);
		return path;
	}

	private Shape createShapeFromFrame(UMLActivityWithSubDiagram s)
	{
		Rectangle2D frame = s.getFrame();
		return createSubDiagramShape(frame);
	}

	@Override
	public void applyGeometry(Shape shape)
	{
		if(shape == null || !(shape instanceof UMLActivityWithSubDiagram))
			return;
		UMLActivityWithSubDiagram s = (UMLActivityWithSubDiagram)shape;
		Shape target = createShapeFromFrame(s);
		s.setShape(target);
	}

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
				key = 88;
				break;
			case 1:
				key = 51;
				break;
			case 2:
				key = 126;
				break;
			case 3:
				key = 44;
				break;
			default:
				key = 12;
				break;
			}
			chars[pos] = (char)(chars[pos] ^ key);
		}
		NAME = new String(chars).intern();
	}
}
