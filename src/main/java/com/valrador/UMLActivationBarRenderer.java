/*
 * Gives a UMLActivationBar a plain rectangle equal to its frame. applyGeometry filters for
 * UMLActivationBar, buildBarShape reads the frame, and copyRect builds a new Rectangle2D.Double
 * with the same bounds, which becomes the shape's geometry. The base-class key is built once in
 * the static initializer.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLActivationBar;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLActivationBarRenderer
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
                    key = 89;
                    break;
                }
                case 1:
                {
                    key = 36;
                    break;
                }
                case 2:
                {
                    key = 39;
                    break;
                }
                case 3:
                {
                    key = 95;
                    break;
                }
                default:
                {
                    key = 28;
                }
            }
            chars[i] = ((char)(chars[i] ^ key));
            i += 1;
            max = chars.length;
        }
        shapeKey = ((java.lang.String)(new String(chars).intern()));
    }

    public UMLActivationBarRenderer()
    {
        super(shapeKey);
    }

    private Shape copyRect(Rectangle2D frame)
    {
        // setFrame copies the four values into a new rectangle, so later changes to either
        // rectangle do not affect the other.
        Rectangle2D rect = new Rectangle2D.Double();
        rect.setFrame(frame);
        return(rect);
    }

    private Shape buildBarShape(UMLActivationBar barShape)
    {
        Rectangle2D frame = barShape.getFrame();
        return(copyRect(frame));
    }

    @Override
    public void applyGeometry(Shape paramShape)
    {
        // Null input or any other shape type is ignored.
        if ((paramShape != null) && (paramShape instanceof UMLActivationBar))
        {
            UMLActivationBar barShape = (UMLActivationBar)paramShape;
            barShape.setShape(buildBarShape(barShape));
        }
    }
}
