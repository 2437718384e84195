/*
 * Replaces a Triangle shape's geometry with one of four base triangles, turned 0 or 180 degrees,
 * chosen by matching its style against eight decoded constants. applyGeometry passes Triangle
 * shapes to applyTriangleStyle, which reads the frame and style and calls createTriangleShape.
 * Each small wrapper fixes one base shape and one angle. The static initializer fills nine slots:
 * slot 8 goes to the superclass constructor and slots 0 to 7 are the compared values.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Triangle;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class TriangleRenderer extends ShapePainterBase {
    private static final String[] strings;

    // decodes the encoded string constants with a rotating xor key
    static {
        String[] decoded = new String[9];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        int step = -1;
        // Step -1 fills slot 0, and steps 0 to 7 fill slots 1 to 8. Step 7 breaks out after the
        // ninth pass.
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; pos++) {
                char c = chars[pos];
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 118;
                        break;
                    case 1:
                        key = 39;
                        break;
                    case 2:
                        key = 50;
                        break;
                    case 3:
                        key = 70;
                        break;
                    default:
                        key = 1;
                        break;
                }
                chars[pos] = (char) (c ^ key);
            }
            String value = new String(chars).intern();
            switch (step) {
                case 0:
                    target[index] = value;
                    target = decoded;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    target[index] = value;
                    target = decoded;
                    index = 3;
                    encoded = "";
                    step = 2;
                    continue;
                case 2:
                    target[index] = value;
                    target = decoded;
                    index = 4;
                    encoded = "";
                    step = 3;
                    continue;
                case 3:
                    target[index] = value;
                    target = decoded;
                    index = 5;
                    encoded = "";
                    step = 4;
                    continue;
                case 4:
                    target[index] = value;
                    target = decoded;
                    index = 6;
                    encoded = "";
                    step = 5;
                    continue;
                case 5:
                    target[index] = value;
                    target = decoded;
                    index = 7;
                    encoded = "";
                    step = 6;
                    continue;
                case 6:
                    target[index] = value;
                    target = decoded;
                    index = 8;
                    encoded = "";
                    step = 7;
                    continue;
                case 7:
                    target[index] = value;
                    break;
                default:
                    target[index] = value;
                    target = decoded;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
        strings = decoded;
    }

    public TriangleRenderer() {
        super( strings[8] );
    }

    /**
     * Apex at top centre and base along the bottom edge, turned by
     * GeometryUtils.rotateAboutCenter. For example, frame (0,0,10,20) gives (5,0), (10,20),
     * (0,20).
     */
    private Shape createBottomBaseTriangle(Rectangle2D frame, double rotAngle) {
        GeneralPath path = new GeneralPath();

        path.moveTo( frame.getCenterX(), frame.getY() );
        path.lineTo( frame.getMaxX(), frame.getMaxY() );
        path.lineTo( frame.getX(), frame.getMaxY() );

        path.closePath();

        return GeometryUtils.rotateAboutCenter( path, rotAngle );
    }

    /**
     * Apex at the left middle and base along the right edge. For example, frame (0,0,10,20) gives
     * (0,10), (10,0), (10,20).
     */
    private Shape createRightBaseTriangle(Rectangle2D frame, double rotAngle) {
        GeneralPath path = new GeneralPath();

        path.moveTo( frame.getX(), frame.getCenterY() );
        path.lineTo( frame.getMaxX(), frame.getY() );
        path.lineTo( frame.getMaxX(), frame.getMaxY() );

        path.closePath();

        return GeometryUtils.rotateAboutCenter( path, rotAngle );
    }

    /**
     * Right angle at the bottom-left corner; the vertices are top-left, bottom-left and
     * bottom-right.
     */
    private Shape createBottomLeftTriangle(Rectangle2D frame, double rotAngle) {
        GeneralPath path = new GeneralPath();

        path.moveTo( frame.getX(), frame.getY() );
        path.lineTo( frame.getX(), frame.getMaxY() );
        path.lineTo( frame.getMaxX(), frame.getMaxY() );

        path.closePath();

        return GeometryUtils.rotateAboutCenter( path, rotAngle );
    }

    /**
     * Right angle at the top-left corner; the vertices are top-left, top-right and bottom-left.
     */
    private Shape createTopLeftTriangle(Rectangle2D frame, double rotAngle) {
        GeneralPath path = new GeneralPath();

        path.moveTo( frame.getX(), frame.getY() );
        path.lineTo( frame.getMaxX(), frame.getY() );
        path.lineTo( frame.getX(), frame.getMaxY() );

        path.closePath();

        return GeometryUtils.rotateAboutCenter( path, rotAngle );
    }

    /**
     * The left-apex shape, unturned; the fallback in createTriangleShape produces the same shape.
     */
    private Shape createRightTriangle(Rectangle2D frame) {
        return createRightBaseTriangle( frame, 0.0 );
    }

    /**
     * The same left-apex shape turned 180 degrees.
     */
    private Shape createLeftTriangle(Rectangle2D frame) {
        return createRightBaseTriangle( frame, 180.0 );
    }

    private Shape createBottomCenterTriangle(Rectangle2D frame) {
        return createBottomBaseTriangle( frame, 0.0 );
    }

    private Shape createTopCenterTriangle(Rectangle2D frame) {
        return createBottomBaseTriangle( frame, 180.0 );
    }

    private Shape createTopLeftCornerTriangle(Rectangle2D frame) {
        return createTopLeftTriangle( frame, 0.0 );
    }

    /**
     * Reuses the bottom-left right triangle turned 180 degrees rather than tracing its own path.
     */
    private Shape createTopRightCornerTriangle(Rectangle2D frame) {
        return createBottomLeftTriangle( frame, 180.0 );
    }

    private Shape createBottomLeftCornerTriangle(Rectangle2D frame) {
        return createBottomLeftTriangle( frame, 0.0 );
    }

    /**
     * Reuses the top-left right triangle turned 180 degrees.
     */
    private Shape createBottomRightCornerTriangle(Rectangle2D frame) {
        return createTopLeftTriangle( frame, 180.0 );
    }

    /**
     * Checks the eight values in a fixed order, and the first match wins, so if two slots held
     * equal values the later branch could never run. A style matching none falls back to the same
     * shape as the slot 2 case.
     */
    private Shape createTriangleShape(Rectangle2D frame, String style) {
        Shape triangle = null;
        if (StringUtils.equalsNonNull( strings[2], style )) {
            triangle = createRightTriangle( frame );
        } else if (StringUtils.equalsNonNull( strings[7], style )) {
            triangle = createLeftTriangle( frame );
        } else if (StringUtils.equalsNonNull( strings[6], style )) {
            triangle = createBottomCenterTriangle( frame );
        } else if (StringUtils.equalsNonNull( strings[0], style )) {
            triangle = createTopCenterTriangle( frame );
        } else if (StringUtils.equalsNonNull( strings[3], style )) {
            triangle = createTopLeftCornerTriangle( frame );
        } else if (StringUtils.equalsNonNull( strings[5], style )) {
            triangle = createTopRightCornerTriangle( frame );
        } else if (StringUtils.equalsNonNull( strings[4], style)) {
            triangle = createBottomLeftCornerTriangle(frame);
        } else if (StringUtils.equalsNonNull( strings[1], style )) {
            triangle = createBottomRightCornerTriangle(frame);
        } else
            triangle = createRightBaseTriangle( frame, 0.0 );

        return triangle;
    }

    /**
     * Each call rebuilds the geometry from the triangle's current frame and style.
     */
    void applyTriangleStyle(Triangle shape) {
        Rectangle2D frame = shape.getFrame();


        String style = shape.getStyle();

        shape.setShape( createTriangleShape( frame, style ) );
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Only Triangle shapes are handled; any other shape, or null, does nothing.
        if (shape != null && shape instanceof Triangle) {
            applyTriangleStyle( (Triangle) shape );
        } else
            return;
    }
}
