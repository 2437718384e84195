/*
 * Builds the outline of EyeShape objects. applyGeometry casts the shape and reads its frame and
 * pupil flag. createEye then draws a fixed 40-unit lens template, optionally with a round hole,
 * and fits it to the frame through GeometryUtils.fitShapeToRect.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.EyeShape;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class EyeShapeGeometry extends ShapePainterBase {
    private static final String key;

    // decode the obfuscated string
    static {
        // The key handed to the base constructor is built by XORing each character with one of
        // five masks, chosen by its index mod 5.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 68;
                    break;
                case 1:
                    mask = 44;
                    break;
                case 2:
                    mask = 120;
                    break;
                case 3:
                    mask = 104;
                    break;
                default:
                    mask = 115;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        key = new String(chars).intern();
    }

    public EyeShapeGeometry() {
        super(key);
    }

    private Shape createEyeShape(boolean showPupil) {
        int w = 40, h = 40;

        int x1 = 0, y1 = 0, x2 = 0, y2 = 25;

        Area area1 = new Area(new Ellipse2D.Double(x1, y1, w, h));
        // The second circle sits 25 units lower, so their intersection is a lens about 15 units
        // tall, spanning y 25 to 40, with its middle near x 20.
        Area area2 = new Area(new Ellipse2D.Double(x2, y2, w, h));

        // The 9-unit pupil spans x 15 to 24 and y 28 to 37, centred at (19.5, 32.5), close to the
        // lens centre, so the hole lands in the middle of the eye.
        x1 = 15; y1 = 28; w = 9; h = 9;
        Area area3 = new Area(new Ellipse2D.Double(x1, y1, w, h));

        area1.intersect(area2);
        if(showPupil) {
            area1.subtract(area3);
        }
        return area1;
    }

    public Shape createEye(Rectangle2D bounds, boolean showPupil) {
        Shape shape = createEyeShape(showPupil);
        return GeometryUtils.fitShapeToRect(shape, bounds);
    }

    private Shape buildEye(EyeShape eyeshape) {
        final Rectangle2D bounds = eyeshape.getFrame();
        final boolean showPupil = eyeshape.isShowPupil();

        return createEye(bounds, showPupil);
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Shapes of any other type pass through unchanged.
        if(shape != null && shape instanceof EyeShape) {
            EyeShape eyeshape = (EyeShape)shape;
            eyeshape.setShape(buildEye(eyeshape));
        }
    }
}
