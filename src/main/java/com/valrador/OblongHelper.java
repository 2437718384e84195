/*
 * Builds a stadium outline, two half-circle caps joined by straight sides, for Oblong shapes, and
 * picks the orientation from the frame's proportions. applyGeometry filters for Oblong.
 * buildOblongShape uses the vertical builder when height exceeds width and the horizontal one
 * otherwise. Each builder joins two open arcs and two lines, in an order that keeps the outline
 * continuous, into one closed GeneralPath that is stored back on the shape. The base-class key
 * comes from the static initializer.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Oblong;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class OblongHelper
extends ShapePainterBase
{
    private static final String shapeKey;

    // Decodes the renderer key
    static
    {
        String useKey = "";
        char[] chars = useKey.toCharArray();
        int key = 0;
        int i = 0;
        int max = chars.length;
        // Each char is XORed with one of five fixed values cycling by index modulo 5, and the
        // result is interned.
        while (max > i)
        {
            switch (i % 5)
            {
                case 0:
                {
                    key = 59;
                    break;
                }
                case 1:
                {
                    key = 120;
                    break;
                }
                case 2:
                {
                    key = 81;
                    break;
                }
                case 3:
                {
                    key = 34;
                    break;
                }
                default:
                {
                    key = 109;
                }
            }
            chars[i] = ((char)(chars[i] ^ key));
            i += 1;
            max = chars.length;
        }
        shapeKey = ((java.lang.String)(new String(chars).intern()));
    }

    public OblongHelper()
    {
        super(shapeKey);
    }

    /**
     * Works on a pattern rectangle one unit smaller than the frame in width and height, so the
     * outline's right and bottom edges fall at maxX-1 and maxY-1. The cap radius is half the frame
     * height, not half the pattern height.
     */
    private Shape buildHorizontalStadium(Rectangle2D frame)
    {
        Rectangle2D pattern = new Rectangle2D.Double(frame.getX(), frame.getY(),
                frame.getWidth() - 1.0d, frame.getHeight() - 1.0d);
        double radius = frame.getHeight()/2d;
        Rectangle boundsRight = new Rectangle();
        boundsRight.setFrame(pattern.getMaxX() - (2d * radius), pattern.getY(),
                2d * radius, pattern.getHeight());
        // Arc2D measures angles counter-clockwise from three o'clock. Starting at 270 and sweeping
        // 180 runs from the bottom around the right side to the top.
        Arc2D right = new Arc2D.Double(boundsRight, 270d, 180d, Arc2D.OPEN);
        Rectangle boundsLeft = new Rectangle();
        boundsLeft.setFrame(pattern.getX(), pattern.getY(),
                2d * radius, pattern.getHeight());
        // Starting at 90 and sweeping 180 runs from the top around the left side to the bottom,
        // ending where the bottom line begins.
        Arc2D left = new Arc2D.Double(boundsLeft, 90d, 180d, Arc2D.OPEN);
        double bottomX1 = pattern.getX() + radius;
        double bottomX2 = pattern.getMaxX() - radius;
        double topX1 = pattern.getX() + radius;
        double topX2 = pattern.getMaxX() - radius;
        // On a square frame the straight sides would run backwards, so they are clamped to zero
        // length. For a 40 x 40 frame, pattern maxX is 39 and radius is 20, so x1=20 and x2=19,
        // and x2 is raised to 20.
        if (bottomX2 <= bottomX1)
            {
            bottomX2 = bottomX1;
            }
        if (topX2 <= topX1)
            {
            topX2 = topX1;
            }
        Line2D bottom = new Line2D.Double(bottomX1, pattern.getMaxY(), bottomX2, pattern.getMaxY());
        Line2D top = new Line2D.Double(topX1, pattern.getY(), topX2, pattern.getY());
        GeneralPath p = new GeneralPath();
        // connect true joins each piece to the end of the previous one, in the order left cap,
        // bottom line, right cap, top line.
        p.append(left, true);
        p.append(bottom, true);
        p.append(right, true);
        p.append(top, true);
        p.closePath();
        return(p);
    }

    private Shape buildVerticalStadium(Rectangle2D frame)
    {
        Rectangle2D pattern = new Rectangle2D.Double(frame.getX(), frame.getY(),
                frame.getWidth() - 1.0d, frame.getHeight() - 1.0d);
        // The radius is half the frame width, and the caps sit at the pattern's top and bottom.
        double radius = frame.getWidth()/2d;
        Rectangle boundsTop = new Rectangle();
        boundsTop.setFrame(pattern.getX(), pattern.getY(),
                pattern.getWidth(), 2d * radius);
        // Sweeps from 0 to 180, from the right side over the top to the left side.
        Arc2D top = new Arc2D.Double(boundsTop, 0d, 180d, Arc2D.OPEN);
        Rectangle boundsBottom = new Rectangle();
        boundsBottom.setFrame(pattern.getX(), pattern.getMaxY() - (2d * radius),
                pattern.getWidth(), 2d * radius);
        // Sweeps from 180 to 360, from the left side under the bottom to the right side.
        Arc2D bottom = new Arc2D.Double(boundsBottom, 180, 180d, Arc2D.OPEN);
        double leftY1 = pattern.getY() + radius;
        double leftY2 = pattern.getMaxY() - radius;
        double rightY1 = pattern.getY() + radius;
        double rightY2 = pattern.getMaxY() - radius;
        if (leftY2 <= leftY1)
            {
            leftY2 = leftY1;
            }
        if (rightY2 <= rightY1)
            {
            rightY2 = rightY1;
            }
        Line2D left = new Line2D.Double(pattern.getX(), leftY1, pattern.getX(), leftY2);
        // The right line runs from its lower end up to its upper end, so the path climbs from
        // where the bottom cap ends to where the top cap starts.
        Line2D right = new Line2D.Double(pattern.getMaxX(), rightY2, pattern.getMaxX(), rightY1);
        GeneralPath p = new GeneralPath();
        p.append(bottom, true);
        p.append(right, true);
        p.append(top, true);
        p.append(left, true);
        p.closePath();
        return(p);
    }

    private Shape buildOblongShape(Oblong oblongShape)
    {
        Shape shape = null;
        Rectangle2D frame = oblongShape.getFrame();
        // Equal width and height fall to the horizontal builder.
        if (frame.getHeight() > frame.getWidth())
            {
            shape = buildVerticalStadium(frame);
            }
        else
            {
            shape = buildHorizontalStadium(frame);
            }
        return(shape);
    }

    @Override
    public void applyGeometry(Shape paramShape)
    {
        if ((paramShape != null) && (paramShape instanceof Oblong))
        {
            Oblong oblongShape = (Oblong)paramShape;
            oblongShape.setShape(buildOblongShape(oblongShape));
        }
    }
}
