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
    private static final String shapeKey;

    // Decodes the renderer key
    static
    {
        String useKey = "";
        char[] chars = useKey.toCharArray();
        int key = 0;
        int i = 0;
        int max = chars.length;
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
        shapeKey = ((java.lang.String)(new String(chars).intern()));
    }

    public BlockArcRenderer()
    {
        super(shapeKey);
    }

    public Shape buildBlockArc(Rectangle2D paramRectangle2D, double paramDouble1, double startAngle, double paramDouble3)
    {
        double inset = MathUtil.scale(paramRectangle2D.getWidth()/2d, paramDouble1);
        Ellipse2D outer = new Ellipse2D.Double();
        outer.setFrame(paramRectangle2D);
        Rectangle2D rect = new Rectangle2D.Double();
        rect.setFrame(paramRectangle2D.getX() + inset, paramRectangle2D.getY() + inset,
            paramRectangle2D.getWidth() - 2d * inset, paramRectangle2D.getHeight() - 2d * inset);
        Ellipse2D inner = new Ellipse2D.Double();
        inner.setFrame(rect);
        Arc2D extent = new Arc2D.Double();
        // Pie slice drawn slightly larger than the ring so it cuts through it fully
        int side = 10;
        extent.setFrame(paramRectangle2D.getX() - side, paramRectangle2D.getY() -
            side, paramRectangle2D.getWidth() + 2 * side,
            paramRectangle2D.getHeight() + 2 * side);
        extent.setAngleStart(startAngle);
        extent.setAngleExtent(paramDouble3);
        extent.setArcType(Arc2D.PIE);
        GeneralPath path = new GeneralPath();
        Shape result = GeometryUtils.subtractShapes(GeometryUtils.subtractShapes(outer, inner), extent);
        path.append(result, true);
        path.closePath();
        return result;
    }

    private Shape buildArcShape(BlockArc blockArcShape)
    {
        Rectangle2D frame = blockArcShape.getFrame();
        double thickness = blockArcShape.getArcThickness();
        Shape arcShape = null;
        arcShape = buildBlockArc(frame, thickness, blockArcShape.getStartAngle(),
                blockArcShape.getExtendAngle());
        return(arcShape);
    }

    @Override
    public void applyGeometry(Shape paramShape)
    {
        if ((paramShape != null) && (paramShape instanceof BlockArc))
        {
            BlockArc blockArcShape = (BlockArc)paramShape;
            Shape painterPaths = buildArcShape(blockArcShape);
            blockArcShape.setShape(painterPaths);
        }
    }
}
