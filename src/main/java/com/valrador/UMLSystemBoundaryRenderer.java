/*
 * Gives each UMLSystemBoundary a plain rectangle equal to its frame as its drawn shape; null or
 * any other shape is ignored. The static initializer sets typeName before the constructor passes
 * it to the superclass.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLSystemBoundary;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLSystemBoundaryRenderer extends ShapePainterBase {

    private static final String typeName;
    
    /**
     * setFrame copies the coordinates into a new rectangle. The stored shape is therefore a
     * separate object from the Rectangle2D that getFrame returned, and later changes to one do not
     * affect the other.
     */
    private Shape copyFrame(Rectangle2D bounds) {
        Rectangle2D rect = new Rectangle2D.Double();
        
        rect.setFrame(bounds);
        
        return rect;
    }

    private Shape getBoundaryShape(UMLSystemBoundary boundary) {
        Rectangle2D bounds = boundary.getFrame();

        return copyFrame(bounds);
    }

    @Override
    public void applyGeometry(Shape aShape) {
        if ((aShape != null) && (aShape instanceof UMLSystemBoundary)) {
            UMLSystemBoundary boundary = (UMLSystemBoundary) aShape;
            boundary.setShape(getBoundaryShape(boundary));
        }
    }

    public UMLSystemBoundaryRenderer() {
        super(UMLSystemBoundaryRenderer.typeName);
    }

    // Decodes the painter's type name.
    static {
        // Each character is XORed with a five-value key chosen by i % 5, and the result is
        // interned as the type name.
        char[] chars = "".toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            char key;
            switch (i % 5) {
                case 0:
                    key = 0x3f;
                    break;
                case 1:
                    key = 0x66;
                    break;
                case 2:
                    key = 0x2d;
                    break;
                case 3:
                    key = 0x47;
                    break;
                default:
                    key = 0x52;
            }
            chars[i] ^= key;
        }
        typeName = new String(chars).intern();
    }

}
