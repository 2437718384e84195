/*
 * Builds a circle outline with a horizontal band cut across it and rotates the result, for
 * NoSymbol shapes. applyGeometry filters for NoSymbol, buildNoSymbolShape reads the frame and
 * thickness, and buildSlash assembles an outer ellipse, an inset inner ellipse and a band through
 * the centre. The band is cut only in some cases, depending on the inset's size and on
 * SplitterShape.splitFlag. The finished path is rotated about its centre.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.NoSymbol;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class NoSymbolRenderer extends ShapePainterBase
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
                    key = 74;
                    break;
                }
                case 1:
                {
                    key = 109;
                    break;
                }
                case 2:
                {
                    key = 7;
                    break;
                }
                case 3:
                {
                    key = 76;
                    break;
                }
                default:
                {
                    key = 67;
                }
            }
            chars[i] = ((char)(chars[i] ^ key));
            i += 1;
            max = chars.length;
        }
        shapeKey = ((java.lang.String)(new String(chars).intern()));
    }

    public NoSymbolRenderer()
    {
        super(shapeKey);
    }

    public Shape buildSlash(Rectangle2D frame,
                            double thickness, double angle)
    {
        // The inset comes from scaleByQuarterMin on the frame and thickness. The band is as tall
        // as the inset, so halfWidth is half of it.
        double inset = scaleByQuarterMin(frame, thickness);
        Ellipse2D outer = new Ellipse2D.Double();
        outer.setFrame(frame);
        double halfWidth = inset / 2d;
        Rectangle rect = new Rectangle();
        rect.setFrame(frame.getX() + inset, frame.getY() + inset,
                frame.getWidth() - 2d * inset, frame.getHeight() -
                2d * inset);
        Ellipse2D inner = new Ellipse2D.Double();
        inner.setFrame(rect);
        int side = 10;
        Rectangle extent = new Rectangle();
        // The band spans the frame width plus 10 on each side and is centred vertically. A frame
        // (0,0,100,100) with inset 20 gives (-10,40,120,20).
        extent.setFrame(frame.getX() - side, frame.getCenterY() -
                halfWidth, frame.getWidth() + 2 * side, 2d * halfWidth);
        GeneralPath path = new GeneralPath();
        Shape result = null;
        // When the inset reaches a quarter of the width (25 or more for width 100), only the ring
        // is appended, and the outer ellipse and banded inner ellipse are added only if splitFlag
        // is set. Otherwise the outer ellipse and the banded inner ellipse go in directly.
        if (inset >= frame.getWidth()/4d)
        {
            path.append(GeometryUtils.subtractShapes(outer, inner), true);
            if (SplitterShape.splitFlag)
            {
                result = GeometryUtils.subtractShapes(inner, extent);
                path.append(outer, true);
                // connect false keeps the banded inner part as a separate subpath inside the outer
                // ellipse.
                path.append(result, false);
            }
        }
        else
        {
            result = GeometryUtils.subtractShapes(inner, extent);
            path.append(outer, true);
            path.append(result, false);
        }
        path.closePath();
        // The rotation is applied to the finished, closed path, so all subpaths turn together.
        return(GeometryUtils.rotateAboutCenter(path, angle));
    }

    private Shape buildNoSymbolShape(NoSymbol noSymbolShape)
    {
        Rectangle2D frame = noSymbolShape.getFrame();
        double thickness = noSymbolShape.getThickness();
        // The angle is fixed at 45 here, whatever the shape holds.
        return(buildSlash(frame, thickness, 45d));
    }

    @Override
    public void applyGeometry(Shape shape)
    {
        if ((shape != null) && (shape instanceof NoSymbol))
        {
            NoSymbol noSymbolShape = (NoSymbol)shape;
            noSymbolShape.setShape(buildNoSymbolShape(noSymbolShape));
        }
    }
}
