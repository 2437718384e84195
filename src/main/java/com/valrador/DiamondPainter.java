/*
 * Builds a rhombus whose corners are the midpoints of the frame's four edges, and installs it on
 * Diamond shapes. applyGeometry checks the type, createDiamondShape reads the frame, and
 * createDiamondPath draws the path. Null and other shape types are left untouched.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Diamond;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class DiamondPainter extends ShapePainterBase {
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
                    key = 99;
                    break;
                case 1:
                    key = 92;
                    break;
                case 2:
                    key = 100;
                    break;
                case 3:
                    key = 31;
                    break;
                default:
                    key = 39;
                    break;
            }
            charArray[index] = (char) (charArray[index] ^ key);
            index++;
        }
        painterName = new String(charArray).intern();
    }

    public DiamondPainter() {
        super(painterName);
    }

    /**
     * Visits top-middle, right-middle, bottom-middle and left-middle, then closes the path. For
     * the frame (0,0,100,60), the corners are (50,0), (100,30), (50,60) and (0,30).
     */
    public Shape createDiamondPath(Rectangle2D rect) {
        double mx = rect.getCenterX();
        double my = rect.getCenterY();
        GeneralPath path = new GeneralPath();
        path.moveTo(mx, rect.getY());
        path.lineTo(rect.getMaxX(), my);
        path.lineTo(mx, rect.getMaxY());
        path.lineTo(rect.getX(), my);
        path.closePath();
        return path;
    }

    Shape createDiamondShape(Diamond diamond) {
        return createDiamondPath(diamond.getFrame());
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof Diamond)) {
            Diamond diamond = (Diamond) shape;
            diamond.setShape(createDiamondShape(diamond));
        }
    }
}
