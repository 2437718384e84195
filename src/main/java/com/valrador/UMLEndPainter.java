/*
 * Gives UMLEnd shapes their geometry by building a Target on the end's frame. applyGeometry checks
 * the type, createEndShape reads the frame, and createTarget builds the Target. Null and other
 * shapes are left as they are.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Target;
import com.valrador.g2d.shapes.uml.UMLEnd;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLEndPainter extends ShapePainterBase {
    /**
     * Name handed to the base constructor; it is set once, when the class loads.
     */
    private static final String painterName;

    // Decodes the masked painter name.
    static {
        String encoded = "";
        char[] charArray = encoded.toCharArray();
        int index = 0;
        int length = charArray.length;
        while (length > index) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 44;
                    break;
                case 1:
                    key = 96;
                    break;
                case 2:
                    key = 47;
                    break;
                case 3:
                    key = 87;
                    break;
                default:
                    key = 118;
                    break;
            }
            charArray[index] = (char) (charArray[index] ^ key);
            index++;
        }
        painterName = new String(charArray).intern();
    }

    public UMLEndPainter() {
        super(painterName);
    }

    private Shape createTarget(Rectangle2D rect) {
        // Every call passes the same second argument, 50, so each end marker is built the same way
        // relative to its own frame.
        return new Target(rect, 50.0d);
    }

    private Shape createEndShape(UMLEnd end) {
        return createTarget(end.getFrame());
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Only UMLEnd instances are changed, so calling this with any other shape has no effect.
        if (shape != null && (shape instanceof UMLEnd)) {
            UMLEnd end = (UMLEnd) shape;
            end.setShape(createEndShape(end));
        }
    }
}
