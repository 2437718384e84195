/*
 * Builds a half-ellipse that fills a frame and installs it on SemiCircle shapes. applyGeometry
 * hands matching shapes to createSemiCircleShape. That method picks which half to draw by
 * comparing the shape's style with stored strings, and it gets the closure type from getArcType
 * using the shape's type. Each half is cut from an ellipse twice the frame's size along one axis,
 * placed so that exactly the chosen half covers the frame.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.SemiCircle;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Rectangle2D;

public class SemiCirclePainter extends ShapePainterBase {
    /**
     * Slot 2 names the painter, slots 0 and 1 are arc-type values, and slots 3 to 6 are style
     * values.
     */
    private static final String[] strings = new String[7];

    // Decodes the masked string constants into their slots.
    static {
        int slot = 0;
        int step = -1;
        String value = "";
        decode:
        while (true) {
            char[] charArray = value.toCharArray();
            int index = 0;
            int length = charArray.length;
            while (length > index) {
                int key;
                switch (index % 5) {
                    case 0:
                        key = 31;
                        break;
                    case 1:
                        key = 46;
                        break;
                    case 2:
                        key = 123;
                        break;
                    case 3:
                        key = 37;
                        break;
                    default:
                        key = 17;
                        break;
                }
                charArray[index] = (char) (charArray[index] ^ key);
                index++;
            }
            value = new String(charArray).intern();
            // The loop makes seven passes. The first pass fills slot 0, each later step fills the
            // next slot, and step 5 fills slot 6 and exits.
            switch (step) {
                case 0:
                    strings[slot] = value;
                    value = "";
                    slot = 2;
                    step = 1;
                    break;
                case 1:
                    strings[slot] = value;
                    value = "";
                    slot = 3;
                    step = 2;
                    break;
                case 2:
                    strings[slot] = value;
                    value = "";
                    slot = 4;
                    step = 3;
                    break;
                case 3:
                    strings[slot] = value;
                    value = "";
                    slot = 5;
                    step = 4;
                    break;
                case 4:
                    strings[slot] = value;
                    value = "";
                    slot = 6;
                    step = 5;
                    break;
                case 5:
                    strings[slot] = value;
                    break decode;
                default:
                    strings[slot] = value;
                    value = "";
                    slot = 1;
                    step = 0;
                    break;
            }
        }
    }

    public SemiCirclePainter() {
        super(strings[2]);
    }

    /**
     * A type equal to slot 1 gives OPEN, which draws the curve with no straight edge. Slot 0 and
     * every other type give CHORD, which closes the half along its diameter.
     */
    private int getArcType(String type) {
        if (StringUtils.equalsNonNull(type, strings[1])) {
            return Arc2D.OPEN;
        }
        if (StringUtils.equalsNonNull(type, strings[0])) {
            return Arc2D.CHORD;
        }
        return Arc2D.CHORD;
    }

    private Shape createLeftArc(Rectangle2D rect, String type) {
        int arcType = getArcType(type);
        // For the frame (0,0,40,60), the ellipse is (0,0,80,60). The sweep from 90 to 270 degrees
        // is its left half, covering x 0 to 40, with the curve on the left and the straight side
        // at x = 40.
        return new Arc2D.Double(rect.getX(), rect.getY(), rect.getWidth() * 2.0d, rect.getHeight(), 90.0d, 180.0d, arcType);
    }

    private Shape createRightArc(Rectangle2D rect, String type) {
        int arcType = getArcType(type);
        // The ellipse (-40,0,80,60) is swept from 270 through 0 to 90 degrees. Its right half
        // covers x 0 to 40, with the curve on the right.
        return new Arc2D.Double(rect.getX() - rect.getWidth(), rect.getY(), rect.getWidth() * 2.0d, rect.getHeight(), 270.0d, 180.0d, arcType);
    }

    private Shape createBottomArc(Rectangle2D rect, String type) {
        int arcType = getArcType(type);
        // Sweeping from 0 to 180 degrees over an ellipse twice the frame's height gives its upper
        // half. The curve rises to the frame's top, and the straight side lies on the frame's
        // bottom.
        return new Arc2D.Double(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight() * 2.0d, 0.0d, 180.0d, arcType);
    }

    private Shape createTopArc(Rectangle2D rect, String type) {
        int arcType = getArcType(type);
        // The ellipse starts one frame height above the frame, and sweeping from 180 to 360
        // degrees gives its lower half. The straight side lies on the frame's top, and the curve
        // reaches its bottom.
        return new Arc2D.Double(rect.getX(), rect.getY() - rect.getHeight(), rect.getWidth(), 2.0d * rect.getHeight(), 180.0d, 180.0d, arcType);
    }

    private Shape createSemiCircleShape(SemiCircle semi) {
        Shape gp = null;
        Rectangle2D rect = semi.getFrame();
        String style = semi.getStyle();
        String type = semi.getType();
        // A style matching none of the four slots gets the same shape as slot 5.
        if (StringUtils.equalsNonNull(strings[5], style)) {
            gp = createLeftArc(rect, type);
        } else if (StringUtils.equalsNonNull(strings[3], style)) {
            gp = createRightArc(rect, type);
        } else if (StringUtils.equalsNonNull(strings[4], style)) {
            gp = createBottomArc(rect, type);
        } else if (StringUtils.equalsNonNull(strings[6], style)) {
            gp = createTopArc(rect, type);
        } else {
            gp = createLeftArc(rect, type);
        }
        return gp;
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof SemiCircle)) {
            SemiCircle semiCircle = (SemiCircle) shape;
            semiCircle.setShape(createSemiCircleShape(semiCircle));
        }
    }
}
