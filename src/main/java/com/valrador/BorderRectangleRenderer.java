/*
 * Builds the line set for a BorderRectangle: up to eight straight segments along the frame's
 * edges, through its centre and along its two diagonals. Each segment is included only when the
 * matching integer from the shape is above zero. applyGeometry filters for BorderRectangle, and
 * applyDividers gathers the eight values and stores the resulting path back through setShape. The
 * key passed to the base class is built once in the static initializer.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.BorderRectangle;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class BorderRectangleRenderer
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
        // Each char is XORed with one of five fixed values that cycle by index modulo 5, and the
        // result is interned.
        while (max > i)
        {
            switch (i % 5)
            {
                case 0:
                {
                    key = 81;
                    break;
                }
                case 1:
                {
                    key = 7;
                    break;
                }
                case 2:
                {
                    key = 12;
                    break;
                }
                case 3:
                {
                    key = 102;
                    break;
                }
                default:
                {
                    key = 27;
                }
            }
            chars[i] = ((char)(chars[i] ^ key));
            i += 1;
            max = chars.length;
        }
        shapeKey = ((java.lang.String)(new String(chars).intern()));
    }

public BorderRectangleRenderer()
    {
        super(shapeKey);
    }

    /**
     * A zero or negative value skips its segment. If all eight are zero, the path holds only the
     * initial moveTo at the frame's top-left corner.
     */
    private Shape buildDividers(Rectangle2D frame, int top, int left, int bottom,
    int right, int horizontal, int vertical, int bdiagonal, int fdiagonal)
    {
      GeneralPath dividers = new GeneralPath();
      dividers.moveTo(frame.getX(), frame.getY());
      new ArrayList();
      // Appending with connect false starts each segment as its own subpath, so no segment is
      // joined to the one before it.
      if (top > 0)
      dividers.append(new Line2D.Double(frame.getX(), frame.getY(), frame.getMaxX(),
          frame.getY()), false);
      if (left > 0)
      dividers.append(new Line2D.Double(frame.getX(), frame.getY(), frame.getX(),
          frame.getMaxY()), false);
      if (bottom > 0)
      dividers.append(new Line2D.Double(frame.getX(), frame.getMaxY(), frame.getMaxX(),
          frame.getMaxY()), false);
      if (right > 0)
      dividers.append(new Line2D.Double(frame.getMaxX(), frame.getY(), frame.getMaxX(),
          frame.getMaxY()), false);
      // The horizontal and vertical lines run through the frame centre. For a frame (0,0,100,50)
      // they are y=25 from x 0 to 100 and x=50 from y 0 to 50.
      if (horizontal > 0)
      dividers.append(new Line2D.Double(frame.getX(), frame.getCenterY(), frame.getMaxX(),
          frame.getCenterY()), false);
      if (vertical > 0)
      dividers.append(new Line2D.Double(frame.getCenterX(), frame.getY(),
          frame.getCenterX(), frame.getMaxY()), false);
      // bdiagonal runs from top-left to bottom-right, and fdiagonal from top-right to bottom-left.
      if (bdiagonal > 0)
      dividers.append(new Line2D.Double(frame.getX(), frame.getY(), frame.getMaxX(),
          frame.getMaxY()), false);
      if (fdiagonal > 0)
      dividers.append(new Line2D.Double(frame.getMaxX(), frame.getY(), frame.getX(),
          frame.getMaxY()), false);
      return(dividers);
    }

    private void applyDividers(BorderRectangle borderShape)
    {
        // The argument order must match buildDividers: top, left, bottom, right, horizontal,
        // vertical, then the two diagonal dividers.
        Shape pp = buildDividers(borderShape.getFrame(), borderShape.getTop(),
            borderShape.getLeft(), borderShape.getBottom(), borderShape.getRight(),
            borderShape.getHorizontalDivider(), borderShape.getVerticalDivider(),
            borderShape.getDiagonalDivider1(), borderShape.getDiagonalDivider2());
        borderShape.setShape(pp);
    }

    @Override
    public void applyGeometry(Shape paramShape)
    {
        // Null input or any other shape type leaves the shape as it is.
        if ((paramShape != null) && (paramShape instanceof BorderRectangle))
        {
            applyDividers((BorderRectangle)paramShape);
        }
    }
}
