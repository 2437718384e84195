/*
 * Gives each UMLActivity an Oblong built on its frame as its drawn shape; null or shapes of any
 * other type are left unchanged. The static initializer sets typeName, which the constructor hands
 * to the superclass.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Oblong;
import com.valrador.g2d.shapes.uml.UMLActivity;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLActivityRenderer extends ShapePainterBase {

    private static final String typeName;

    /**
     * A new Oblong is built from the given bounds on every call.
     */
    private Shape createOblong(Rectangle2D bounds) {
        return new Oblong(bounds);
    }

    private Shape getActivityShape(UMLActivity act) {
        Rectangle2D bounds = act.getFrame();

        return createOblong(bounds);
    }

    @Override
    public void applyGeometry(Shape aShape) {
        if ((aShape != null) && (aShape instanceof UMLActivity)) {
            UMLActivity act = (UMLActivity) aShape;
            Shape s = getActivityShape(act);
            act.setShape(s);
        }
    }

    public UMLActivityRenderer() {
        super(UMLActivityRenderer.typeName);
    }

    // Decodes the painter's type name.
    static {
        // Each character is XORed with a five-value key chosen by i % 5, and the result is
        // interned.
        char[] chars = "".toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            char key;
            switch (i % 5) {
                case 0:
                    key = 0x2c;
                    break;
                case 1:
                    key = 0x44;
                    break;
                case 2:
                    key = 0x1b;
                    break;
                case 3:
                    key = 0x60;
                    break;
                default:
                    key = 0x6c;
            }
            chars[i] ^= key;
        }
        typeName = new String(chars).intern();
    }

}
