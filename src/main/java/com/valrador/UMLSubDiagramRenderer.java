/*
 * Draws a small fork glyph for UML sub-diagrams: a stem from the top centre down to the middle,
 * and a bar across the middle with legs down to the bottom corners. applyGeometry filters for
 * UMLSubDiagram and stores the open path built from its frame. The base-class key is built once in
 * the static initializer.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLSubDiagram;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class UMLSubDiagramRenderer
extends ShapePainterBase
{
    private static final String shapeKey;

    // Decodes the renderer key
    static
    {
        String useKey = "";
        char[] chars = useKey.toCharArray();
        int key = 0;
        int i = 0;
        int max = chars.length;
        // Each char is XORed with one of five fixed values cycling by index modulo 5, and the
        // result is interned.
        while (max > i)
        {
            switch (i % 5)
            {
                case 0:
                {
                    key = 108;
                    break;
                }
                case 1:
                {
                    key = 107;
                    break;
                }
                case 2:
                {
                    key = 20;
                    break;
                }
                case 3:
                {
                    key = 109;
                    break;
                }
                default:
                {
                    key = 1;
                }
            }
            chars[i] = ((char)(chars[i] ^ key));
            i += 1;
            max = chars.length;
        }
        shapeKey = ((java.lang.String)(new String(chars).intern()));
    }

public UMLSubDiagramRenderer()
    {
        super(shapeKey);
    }

    private Shape buildSubDiagramGlyph(Rectangle2D frame)
    {
        GeneralPath subDiagram = new GeneralPath();
        // For a frame (0,0,20,20), the polyline runs (0,20), (0,10), (20,10), (20,20), and the
        // stem runs from (10,0) to (10,10).
        subDiagram.moveTo(frame.getX(), frame.getMaxY());
        subDiagram.lineTo(frame.getX(), frame.getCenterY());
        subDiagram.lineTo(frame.getMaxX(), frame.getCenterY());
        subDiagram.lineTo(frame.getMaxX(), frame.getMaxY());
        // moveTo starts a new subpath, so the stem is not joined to the bottom-right corner.
        subDiagram.moveTo(frame.getCenterX(), frame.getY());
        subDiagram.lineTo(frame.getCenterX(), frame.getCenterY());
        return(subDiagram);
    }

    private Shape buildSubDiagramShape(UMLSubDiagram subDiagram)
    {
        Rectangle2D frame = subDiagram.getFrame();
        return(buildSubDiagramGlyph(frame));
    }

    @Override
    public void applyGeometry(Shape paramShape)
    {
        // Null input or any other shape type is ignored.
        if ((paramShape != null) && (paramShape instanceof UMLSubDiagram))
        {
            UMLSubDiagram subDiagramShape = (UMLSubDiagram)paramShape;
            subDiagramShape.setShape(buildSubDiagramShape(subDiagramShape));
        }
    }
}
