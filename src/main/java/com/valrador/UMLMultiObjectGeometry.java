/*
 * Draws the outline of UMLMultiObject shapes as three same-size rectangles stacked diagonally 8
 * units apart inside the object's frame. applyGeometry passes the frame to createMultiObjectShape.
 * That method builds the stack at the origin from one rectangle, GeometryUtils translations and
 * one subtraction, then moves the result to the frame's corner.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLMultiObject;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class UMLMultiObjectGeometry extends ShapePainterBase {
    private static final String key;

    // decode the obfuscated string
    static {
        // The key for the base constructor comes from XORing each character with one of five masks
        // chosen by index mod 5.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 49;
                    break;
                case 1:
                    mask = 111;
                    break;
                case 2:
                    mask = 63;
                    break;
                case 3:
                    mask = 116;
                    break;
                default:
                    mask = 10;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        key = new String(chars).intern();
    }

    public UMLMultiObjectGeometry() {
        super(key);
    }

    private Shape createMultiObjectShape(Rectangle2D bounds) {
        Rectangle2D rect;
        final int count = 2;
        final int xval = 8;
        final int yval = 8;
        final int totalOffsetX = (count * xval);
        final int totalOffsetY = (count * yval);
        // Each rectangle loses two 8-unit steps so the stack fits the frame: a 100 by 60 frame
        // gives 84 by 44, and frames under 16 units in either direction leave a negative side.
        double w1 = bounds.getWidth()  - totalOffsetX;
        double h1 = bounds.getHeight() - totalOffsetY;

        Shape shape1, shape2, shape3;

        rect = new Rectangle2D.Double(0, 0, w1, h1);

        int index = 0;
        // The offset (count - (index + 1)) * 8 across and index * 8 down gives (8,0), (0,8) and
        // (-8,16) for indices 0, 1 and 2.
        double dx1 = ((count - (index + 1)) * xval);
        double dy1 = (index * yval);
        shape1 = GeometryUtils.translateShape(rect, dx1, dy1);

        index++;
        double dx2 = ((count - (index + 1)) * xval);
        double dy2 = (index * yval);
        shape2 = GeometryUtils.translateShape(rect, dx2, dy2);

        index++;
        double dx3 = ((count - (index + 1)) * xval);
        double dy3 = (index * yval);
        // shape3 combines shape1 and shape2 through GeometryUtils.subtractShapes, and the two back
        // layers are drawn from it rather than from full rectangles.
        shape3 = GeometryUtils.subtractShapes(shape1, shape2);

        GeneralPath path = new GeneralPath();

        // shape3 keeps the coordinates of shape1 at (8,0), so moving it by (8,0) and (0,8) puts
        // those parts at (16,0) and (8,8); shape1 moved by (-8,16) becomes the front rectangle at
        // (0,16). In the 100 by 60 example the back layer reaches x 100 and the front reaches y
        // 60, exactly the frame.
        path.append(GeometryUtils.translateShape(shape3, dx1, dy1), true);
        path.append(GeometryUtils.translateShape(shape3, dx2, dy2), false);
        path.append(GeometryUtils.translateShape(shape1, dx3, dy3), false);

        // Everything is built at the origin and shifted once to the frame's top-left corner.
        return GeometryUtils.translateShape(path, bounds.getX(), bounds.getY());
    }

    private Shape buildMultiObject(UMLMultiObject multiObject) {
        final Rectangle2D bounds = multiObject.getFrame();
        return createMultiObjectShape(bounds);
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Other shape types are left as they are.
        if(shape != null && shape instanceof UMLMultiObject) {
            UMLMultiObject multiObject = (UMLMultiObject)shape;
            multiObject.setShape(buildMultiObject(multiObject));
        }
    }
}
