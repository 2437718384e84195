/*
 * Builds the outline of NotchedArrow shapes. applyGeometry reads the arrow's frame, head and tail
 * parameters and style, and createArrow picks one of four direction builders by matching the style
 * against a static name table. Each builder sizes head and tail against the frame. A horizontal or
 * vertical helper then joins a triangular head and a tail rectangle into one polygon, cuts a
 * triangular notch from the tail's far end with Area subtraction, and rotates the result. The
 * right and up builders use angle 0, while left and down reuse the same geometry turned by 180.
 */
package com.valrador;

import com.valrador.g2d.shapes.arrows.NotchedArrow;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class NotchedArrowGeometry extends ArrowPainterBase {
    private static final String[] styleNames;

    // decode the obfuscated string table
    static {
        // Each table entry is built by XORing its characters with one of five masks picked by
        // index mod 5; entry 0 goes to the base constructor and entries 1 to 4 are the styles
        // matched in createArrow.
        String[] encoded = { "", "", "", "", "" };
        styleNames = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 5) {
                    case 0:
                        mask = 31;
                        break;
                    case 1:
                        mask = 93;
                        break;
                    case 2:
                        mask = 77;
                        break;
                    case 3:
                        mask = 47;
                        break;
                    default:
                        mask = 94;
                        break;
                }
                chars[i] = (char) (chars[i] ^ mask);
            }
            styleNames[n] = new String(chars).intern();
        }
    }

    public NotchedArrowGeometry() {
        super(styleNames[0]);
    }

    private Shape createRightHead(Rectangle2D bounds, Rectangle2D rect1, Rectangle2D rect2) {
        // The notch depth is derived from the head box's width, which arrives here as rect2, while
        // rect1 is the tail being cut.
        double xval = MathUtil.proportion(rect2.getWidth(), 30.0);

        // compute head offset
        GeneralPath path = new GeneralPath();
        // The triangle's base corners sit on the tail's right-hand corners and its apex points
        // back toward the head, so subtracting it leaves a V cut in the tail's end.
        path.moveTo(rect1.getMaxX(), rect1.getY());
        path.lineTo(rect1.getMaxX() - xval, rect1.getCenterY());
        path.lineTo(rect1.getMaxX(), rect1.getMaxY());
        path.closePath();

        return path;
    }

    private Shape createBottomHead(Rectangle2D bounds, Rectangle2D rect1, Rectangle2D rect2) {
        // Same construction as createRightHead turned vertical: the depth comes from the head box
        // height and the V opens at the tail's bottom edge.
        double yval = MathUtil.proportion(rect2.getHeight(), 30.0);

        // compute head offset
        GeneralPath path = new GeneralPath();
        path.moveTo(rect1.getX(), rect1.getMaxY());
        path.lineTo(rect1.getCenterX(), rect1.getMaxY() - yval);
        path.lineTo(rect1.getMaxX(), rect1.getMaxY());
        path.closePath();

        return path;
    }

    protected Shape createHorizontalDoubleArrow(Rectangle2D bounds, Rectangle2D rect, double rotateAngle) {
        GeneralPath path = new GeneralPath();
        // Here bounds is the head box: the tip is its left-centre and the head base is its right
        // edge, and the tail's four corners are walked between the head's top-right and
        // bottom-right corners so the outline stays one closed polygon.
        path.moveTo(bounds.getX(), bounds.getCenterY());
        path.lineTo(bounds.getMaxX(), bounds.getY());
        path.lineTo(rect.getX(), rect.getY());
        path.lineTo(rect.getMaxX(), rect.getY());
        path.lineTo(rect.getMaxX(), rect.getMaxY());
        path.lineTo(rect.getX(), rect.getMaxY());
        path.lineTo(bounds.getMaxX(), bounds.getMaxY());
        path.closePath();

        // rotate shape
        return GeometryUtils.rotateShape(path, rotateAngle);
    }

    protected Shape createVerticalDoubleArrow(Rectangle2D bounds, Rectangle2D rect, double rotateAngle) {
        GeneralPath path = new GeneralPath();
        // The tip is the head box's top-centre and the base its bottom edge; the tail corners go
        // down the left side and up the right side so the outline does not cross itself.
        path.moveTo(bounds.getCenterX(), bounds.getY());
        path.lineTo(bounds.getX(), bounds.getMaxY());
        path.lineTo(rect.getX(), rect.getY());
        path.lineTo(rect.getX(), rect.getMaxY());
        path.lineTo(rect.getMaxX(), rect.getMaxY());
        path.lineTo(rect.getMaxX(), rect.getY());
        path.lineTo(bounds.getMaxX(), bounds.getMaxY());
        path.closePath();

        // rotate shape
        return GeometryUtils.rotateShape(path, rotateAngle);
    }

    private Shape createHorizontalNotch(Rectangle2D bounds, double xval, double yval, double px, double py, double rotateAngle) {
        Rectangle2D rect1, rect2;
        Shape shape1, shape2;

        // compute arrow offsets
        double my = yval / 2;
        double ty = py / 2;

        // create rectangle
        rect1 = new Rectangle2D.Double(bounds.getX(), bounds.getCenterY() - my, xval, yval);

        // construct arrow rectangle
        rect2 = new Rectangle2D.Double();
        double x1 = bounds.getX() + px;
        double y1 = bounds.getCenterY() - ty;
        double x2 = bounds.getMaxX();
        double y2 = bounds.getCenterY() + ty;
        // The tail starts px in from the left, runs to the right edge and is py thick around the
        // centre line; the example gives (20,12) to (100,28), overlapping the head box by 10.
        rect2.setFrameFromDiagonal(x1, y1, x2, y2);

        // create double-arrow shape
        shape1 = createHorizontalDoubleArrow(rect1, rect2, 0);

        // create arrow head
        shape2 = createRightHead(bounds, rect2, rect1);

        // subtract double-arrow shape with arrow head to make notch
        Area area = new Area(shape1);
        area.subtract(new Area(shape2));

        // rotate shape
        return GeometryUtils.rotateShape(area, rotateAngle);
    }

    private Shape createVerticalNotch(Rectangle2D bounds, double xval, double yval, double px, double py, double rotateAngle) {
        Rectangle2D rect1, rect2;
        Shape shape1, shape2;

        // compute arrow offsets
        double mx = xval / 2;
        // The tail half-thickness comes from py, which for vertical arrows was scaled against the
        // frame width.
        double tx = py / 2;

        // create rectangle
        rect1 = new Rectangle2D.Double(bounds.getCenterX() - mx, bounds.getY(), xval, yval);

        // construct arrow rectangle
        rect2 = new Rectangle2D.Double();
        double x1 = bounds.getCenterX() - tx;
        double y1 = bounds.getY() + px;
        double x2 = bounds.getCenterX() + tx;
        double y2 = bounds.getMaxY();
        rect2.setFrameFromDiagonal(x1, y1, x2, y2);

        // create double-arrow shape
        shape1 = createVerticalDoubleArrow(rect1, rect2, 0);

        // create arrow head
        shape2 = createBottomHead(bounds, rect2, rect1);

        // subtract double-arrow shape with arrow head to make notch
        Area area = new Area(shape1);
        area.subtract(new Area(shape2));

        // rotate shape
        return GeometryUtils.rotateShape(area, rotateAngle);
    }

    private Shape createRightNotchedArrow(Rectangle2D bounds, double headWidth, double headHeight, double tailBegin, double tailThickness) {
        double xval = MathUtil.proportion(bounds.getWidth(), headWidth);
        double yval = MathUtil.proportion(bounds.getHeight(), headHeight);
        // Along the horizontal axis the tail start scales with the width and the tail thickness
        // with the height.
        double px = MathUtil.proportion(bounds.getWidth(), tailBegin);
        double py = MathUtil.proportion(bounds.getHeight(), tailThickness);

        return createHorizontalNotch(bounds, xval, yval, px, py, 0);
    }

    private Shape createLeftNotchedArrow(Rectangle2D bounds, double headWidth, double headHeight, double tailBegin, double tailThickness) {
        double xval = MathUtil.proportion(bounds.getWidth(), headWidth);
        double yval = MathUtil.proportion(bounds.getHeight(), headHeight);
        double px = MathUtil.proportion(bounds.getWidth(), tailBegin);
        double py = MathUtil.proportion(bounds.getHeight(), tailThickness);

        // Left is the right-direction geometry rotated 180 by GeometryUtils.rotateShape.
        return createHorizontalNotch(bounds, xval, yval, px, py, 180);
    }

    private Shape createUpNotchedArrow(Rectangle2D bounds, double headWidth, double headHeight, double tailBegin, double tailThickness) {
        double xval = MathUtil.proportion(bounds.getWidth(), headWidth);
        double yval = MathUtil.proportion(bounds.getHeight(), headHeight);
        // For vertical arrows tailBegin scales with the height and tailThickness with the width,
        // the reverse of the horizontal case; head width and height still follow width and height.
        double px = MathUtil.proportion(bounds.getHeight(), tailBegin);
        double py = MathUtil.proportion(bounds.getWidth(), tailThickness);

        return createVerticalNotch(bounds, xval, yval, px, py, 0);
    }

    private Shape createDownNotchedArrow(Rectangle2D bounds, double headWidth, double headHeight, double tailBegin, double tailThickness) {
        double xval = MathUtil.proportion(bounds.getWidth(), headWidth);
        double yval = MathUtil.proportion(bounds.getHeight(), headHeight);
        double px = MathUtil.proportion(bounds.getHeight(), tailBegin);
        double py = MathUtil.proportion(bounds.getWidth(), tailThickness);

        return createVerticalNotch(bounds, xval, yval, px, py, 180);
    }

    public Shape createArrow(Rectangle2D bounds, double headWidth, double headHeight, double tailBegin, double tailThickness, String dir) {
        // Entries 4, 2, 1 and 3 select right, left, up and down; equalsNonNull is false for a null
        // style, so null or unmatched styles fall through to an empty GeneralPath.
        if (StringUtils.equalsNonNull(styleNames[4], dir)) return createRightNotchedArrow(bounds, headWidth, headHeight, tailBegin, tailThickness);
        if (StringUtils.equalsNonNull(styleNames[2], dir)) return createLeftNotchedArrow(bounds, headWidth, headHeight, tailBegin, tailThickness);
        if (StringUtils.equalsNonNull(styleNames[1], dir)) return createUpNotchedArrow(bounds, headWidth, headHeight, tailBegin, tailThickness);
        if (StringUtils.equalsNonNull(styleNames[3], dir)) return createDownNotchedArrow(bounds, headWidth, headHeight, tailBegin, tailThickness);
        return new GeneralPath();
    }

    private Shape buildArrow(NotchedArrow arrow) {
        Rectangle2D bounds = arrow.getFrame();
        final double headWidth = arrow.getHeadWidth();
        final double headHeight = arrow.getHeadHeight();
        final double tailBegin = arrow.getTailBegin();
        final double tailThickness = arrow.getTailThickness();
        final String dir = arrow.getStyle();

        return createArrow(bounds, headWidth, headHeight, tailBegin, tailThickness, dir);
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Other shape types are left untouched.
        if(shape != null && shape instanceof NotchedArrow) {
            NotchedArrow arrow = (NotchedArrow)shape;
            arrow.setShape(buildArrow(arrow));
        }
    }
}
