/*
 * Turns a BlockArc's frame, thickness and angles into a ring-shaped outline and stores it back on
 * the shape. applyGeometry ignores null input and other shape types, buildArcShape reads the four
 * parameters, and buildBlockArc passes an outer ellipse filling the frame, an inner ellipse inset
 * on every side and a pie wedge to GeometryUtils.subtractShapes. The key handed to the base class
 * is computed once in the static initializer, before any instance exists.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.BlockArc;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class BlockArcRenderer
extends ShapePainterBase
{
    /**
     * Set once by the static initializer and passed to the ShapePainterBase constructor.
     */
    private static final String shapeKey;

    // Decodes the renderer key
    static
    {
        String useKey = "";
        char[] chars = useKey.toCharArray();
        int key = 0;
        int i = 0;
        int max = chars.length;
        // Each char is XORed with one of five fixed values chosen by its index modulo 5, so
        // indexes 0 and 5 use the same value.
        while (max > i)
        {
            switch (i % 5)
            {
                case 0:
                {
                    key = 114;
                    break;
                }
                case 1:
                {
                    key = 15;
                    break;
                }
                case 2:
                {
                    key = 89;
                    break;
                }
                case 3:
                {
                    key = 70;
                    break;
                }
                default:
                {
                    key = 101;
                }
            }
            chars[i] = ((char)(chars[i] ^ key));
            i += 1;
            max = chars.length;
        }
        // Interning makes equal keys share one String instance.
        shapeKey = ((java.lang.String)(new String(chars).intern()));
    }

    public BlockArcRenderer()
    {
        super(shapeKey);
    }

    public Shape buildBlockArc(Rectangle2D frame, double thickness, double startAngle, double extentAngle)
    {
        // The inset comes from MathUtil.scale applied to half the frame width and the thickness.
        // The same inset is removed from both sides, so a 100 x 60 frame with an inset of 10 gives
        // an inner frame of 80 x 40 at offset (10, 10).
        double inset = MathUtil.scale(frame.getWidth()/2d, thickness);
        Ellipse2D outer = new Ellipse2D.Double();
        outer.setFrame(frame);
        Rectangle2D rect = new Rectangle2D.Double();
        rect.setFrame(frame.getX() + inset, frame.getY() + inset,
            frame.getWidth() - 2d * inset, frame.getHeight() - 2d * inset);
        Ellipse2D inner = new Ellipse2D.Double();
        inner.setFrame(rect);
        Arc2D extent = new Arc2D.Double();
        // Pie slice drawn slightly larger than the ring so it cuts through it fully
        int side = 10;
        // With side 10, a frame at (0,0) of 100 x 100 gives wedge bounds (-10,-10,120,120), which
        // share the frame's centre.
        extent.setFrame(frame.getX() - side, frame.getY() -
            side, frame.getWidth() + 2 * side,
            frame.getHeight() + 2 * side);
        extent.setAngleStart(startAngle);
        extent.setAngleExtent(extentAngle);
        extent.setArcType(Arc2D.PIE);
        GeneralPath path = new GeneralPath();
        // The inner ellipse is subtracted from the outer one first, and the wedge is subtracted
        // from that result; the value returned is this result.
        Shape result = GeometryUtils.subtractShapes(GeometryUtils.subtractShapes(outer, inner), extent);
        path.append(result, true);
        path.closePath();
        return result;
    }

    private Shape buildArcShape(BlockArc blockArcShape)
    {
        Rectangle2D frame = blockArcShape.getFrame();
        double thickness = blockArcShape.getArcThickness();
        return buildBlockArc(frame, thickness, blockArcShape.getStartAngle(),
                blockArcShape.getExtendAngle());
    }

    @Override
    public void applyGeometry(Shape paramShape)
    {
        // Null input or any non-BlockArc shape is left untouched.
        if ((paramShape != null) && (paramShape instanceof BlockArc))
        {
            BlockArc blockArcShape = (BlockArc)paramShape;
            blockArcShape.setShape(buildArcShape(blockArcShape));
        }
    }
}
