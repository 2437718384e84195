/*
 * Gives UMLDeletion shapes their geometry by building a CrossMark on the deletion's frame.
 * applyGeometry checks the type, createDeletion reads the frame, and createCross builds the mark.
 * Null and other shapes pass through unchanged.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.CrossMark;
import com.valrador.g2d.shapes.uml.UMLDeletion;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLDeletionPainter extends ShapePainterBase {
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
                    key = 68;
                    break;
                case 1:
                    key = 32;
                    break;
                case 2:
                    key = 106;
                    break;
                case 3:
                    key = 44;
                    break;
                default:
                    key = 41;
                    break;
            }
            charArray[index] = (char) (charArray[index] ^ key);
            index++;
        }
        painterName = new String(charArray).intern();
    }

    public UMLDeletionPainter() {
        super(painterName);
    }

    private Shape createCross(Rectangle2D rect) {
        // A new CrossMark is built on each call, so each deletion gets its own geometry object for
        // its current frame.
        return new CrossMark(rect);
    }

    private Shape createDeletion(UMLDeletion deletion) {
        return createCross(deletion.getFrame());
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Only UMLDeletion instances are changed, so calling this with any other shape has no
        // effect.
        if (shape != null && (shape instanceof UMLDeletion)) {
            UMLDeletion deletion = (UMLDeletion) shape;
            deletion.setShape(createDeletion(deletion));
        }
    }
}
