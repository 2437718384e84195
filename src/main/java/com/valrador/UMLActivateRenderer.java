/*
 * Gives a UMLActivate shape its outline by asking the shared ShapeLibrary for the shape stored
 * under a key, sized to the frame. The static initializer fills a two-slot key array. Slot 1 goes
 * to the base-class constructor, and slot 0 is the lookup key for ShapeLibrary. applyGeometry
 * filters for UMLActivate, then buildActivateShape and buildRectShape pass the frame through.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLActivate;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLActivateRenderer
extends ShapePainterBase
{
    private static final String[] shapeKeys;

    // Decodes both keys: the first pass fills slot 0, the second slot 1
    static
    {
        shapeKeys = new String[2];
        int key = 0;
        // j ends the outer loop, k is the slot being written, and m is -1 on the first pass and 0
        // on the second.
        int j = -1;
        int k = 0;
        int m = -1;
        String useKey = "";
        // The first pass writes slot k=0, then sets k to 1, m to 0 and resets useKey. The second
        // pass writes slot 1 and sets j to 0, ending the loop after exactly two passes.
        while (j < 0)
        {
            char[] chars = useKey.toCharArray();
            int i = 0;
            int max = chars.length;
            // Each char is XORed with one of five fixed values cycling by index modulo 5.
            while (max > i)
            {
                switch (i % 5)
                {
                    case 0:
                    {
                        key = 95;
                        break;
                    }
                    case 1:
                    {
                        key = 24;
                        break;
                    }
                    case 2:
                    {
                        key = 125;
                        break;
                    }
                    case 3:
                    {
                        key = 106;
                        break;
                    }
                    default:
                    {
                        key = 96;
                    }
                }
                chars[i] = ((char)(chars[i] ^ key));
                i += 1;
                max = chars.length;
            }
            String shapeKey = ((java.lang.String)(new String(chars).intern()));
            switch (m)
            {
                case 0:
                {
                    shapeKeys[k] = shapeKey;
                    j = 0;
                    break;
                }
                default:
                {
                    shapeKeys[k] = shapeKey;
                    k = 1;
                    useKey = "";
                    m = 0;
                }
            }
        }
    }

    public UMLActivateRenderer()
    {
        // Class initialisation runs the static block before any constructor, so slot 1 is always
        // filled here.
        super(shapeKeys[1]);
    }

    private Shape buildRectShape(Rectangle2D frame)
    {
        ShapeLibrary sl = ShapeLibrary.getInstance();
        // The outline is whatever ShapeLibrary returns for slot 0's key and this frame.
        return sl.getShape(shapeKeys[0], frame);
    }

    private Shape buildActivateShape(UMLActivate activateShape)
    {
        Rectangle2D frame = activateShape.getFrame();
        return(buildRectShape(frame));
    }

    @Override
    public void applyGeometry(Shape paramShape)
    {
        if ((paramShape != null) && (paramShape instanceof UMLActivate))
        {
            UMLActivate activateShape = (UMLActivate)paramShape;
            activateShape.setShape(buildActivateShape(activateShape));
        }
    }
}
