/*
 * Builds the outline of a double-headed arrow from two triangles with a gap between them, and
 * stores it on a DoubleArrowHead. applyGeometry accepts only that type and hands it to
 * renderArrowHead, which reads the frame, style and split size. createArrowPath compares the style
 * against four entries of the static string table and picks a horizontal, vertical, diagonal or
 * anti-diagonal layout. Each layout method cuts the frame into two sub-rectangles and joins their
 * triangles into one GeneralPath; a style that matches none of the four gets the horizontal
 * layout.
 */
package com.valrador;

import com.valrador.g2d.shapes.arrows.DoubleArrowHead;
import com.valrador.g2d.shapes.basic.Triangle;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class DoubleArrowHeadRenderer extends ShapePainterBase
{
    public DoubleArrowHeadRenderer()
    {
        // The painter name passed to the base class is entry 12 of the string table, which the
        // static block fills during class initialization, before any constructor runs.
        super(DoubleArrowHeadRenderer.strings[12]);
    }
    
    private Shape createHorizontalDoubleArrow(Rectangle2D frame, double splitSize)
    {
        // sz is half of the clamped gap, so the gap is shared evenly on both sides of the centre.
        // Example: width 100 and a clamped gap of 20 give sz 10; the first rectangle spans x to
        // x+40 and the second starts at x+60, both 40 wide.
        double sz = MathUtil.clamp(frame.getWidth(), splitSize) / 2.0;
        Rectangle2D.Double er = new Rectangle2D.Double(frame.getX(), frame.getY(), frame.getWidth()/2.0 - sz, frame.getHeight());
        Rectangle2D.Double wr = new Rectangle2D.Double(frame.getCenterX() + sz, frame.getY(), frame.getWidth()/2.0 - sz, frame.getHeight());
        // Each Triangle gets its sub-rectangle plus a different string-table entry as its second
        // constructor argument.
        Triangle et = new Triangle(er,DoubleArrowHeadRenderer.strings[1]);
        Triangle wt = new Triangle(wr,DoubleArrowHeadRenderer.strings[0]);
        // append with connect=false adds the second triangle as a separate subpath, so no line is
        // drawn between the two heads.
        GeneralPath gp = new GeneralPath(et);
        gp.append(wt, false);
        return gp;
    }

    private Shape createVerticalDoubleArrow(Rectangle2D frame, double splitSize)
    {
        // Same scheme as the horizontal case, applied along the height: the top part ends sz above
        // the centre, the bottom part starts sz below it, and each is height/2 - sz tall.
        double sz = MathUtil.clamp(frame.getHeight(), splitSize) / 2.0;
        Rectangle2D.Double nr = new Rectangle2D.Double(frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight()/2.0 - sz);
        Rectangle2D.Double sr = new Rectangle2D.Double(frame.getX(), frame.getCenterY() + sz, frame.getWidth(), frame.getHeight()/2.0 - sz);        
        Triangle nt = new Triangle(nr, DoubleArrowHeadRenderer.strings[8]);
        Triangle st = new Triangle(sr, DoubleArrowHeadRenderer.strings[9]);
        GeneralPath gp = new GeneralPath(nt);
        gp.append(st, false);
        return gp;
    }
    
    private Shape createDiagonalDoubleArrow(Rectangle2D frame, double splitSize)
    {
        // Here sz is the full clamped gap, not halved, and it is clamped against the width even
        // though it also shrinks the height. Both parts measure (width - sz) by (height - sz); the
        // second is shifted by sz in both x and y. Example: a 100x100 frame with sz 40 gives two
        // 60x60 rectangles at offsets 0 and 40, which overlap by 20.
        double sz = MathUtil.clamp(frame.getWidth(), splitSize);
        Rectangle2D.Double br = new Rectangle2D.Double(frame.getX(), frame.getY(), frame.getWidth() - sz, frame.getHeight() - sz);
        Rectangle2D.Double tr = new Rectangle2D.Double(frame.getX() + sz, frame.getY() + sz, frame.getWidth() - sz, frame.getHeight() - sz);
        Triangle bt = new Triangle(br, DoubleArrowHeadRenderer.strings[11]);
        Triangle tt = new Triangle(tr, DoubleArrowHeadRenderer.strings[10]);
        GeneralPath gp = new GeneralPath(bt);
        gp.append(tt, false);
        return gp;
    }
    
    private Shape createAntiDiagonalDoubleArrow(Rectangle2D frame, double splitSize)
    {
        // Mirror of the diagonal case: the first rectangle is shifted right by sz along the top
        // edge, and the second is shifted down by sz along the left edge.
        double sz = MathUtil.clamp(frame.getWidth(), splitSize);
        Rectangle2D.Double ndr = new Rectangle2D.Double(frame.getX() + sz, frame.getY(), frame.getWidth() - sz, frame.getHeight() - sz);
        Rectangle2D.Double swr = new Rectangle2D.Double(frame.getX(), frame.getY() + sz, frame.getWidth() - sz, frame.getHeight() - sz);
        Triangle ndt = new Triangle(ndr, DoubleArrowHeadRenderer.strings[6]);
        Triangle swt = new Triangle(swr, DoubleArrowHeadRenderer.strings[7]);
        GeneralPath gp = new GeneralPath(ndt);
        gp.append(swt, false);
        return gp;
    }    
    
    private Shape createArrowPath(Rectangle2D frame, double splitSize, String style)
    {
        Shape arrowPath = null;
        // The tests run in a fixed order and the first match wins; the final else makes horizontal
        // the default.
        if(StringUtils.equalsNonNull(DoubleArrowHeadRenderer.strings[3], style))
        {
            arrowPath = createHorizontalDoubleArrow(frame,splitSize);
        }
        else if(StringUtils.equalsNonNull(DoubleArrowHeadRenderer.strings[5], style))
        {
            arrowPath = createVerticalDoubleArrow(frame,splitSize);
        }
        else if(StringUtils.equalsNonNull(DoubleArrowHeadRenderer.strings[4], style))
        {
            arrowPath = createDiagonalDoubleArrow(frame,splitSize);
        }
        else if(StringUtils.equalsNonNull(DoubleArrowHeadRenderer.strings[2], style))
        {
            arrowPath = createAntiDiagonalDoubleArrow(frame,splitSize);
        }
        else
        {
            arrowPath = createHorizontalDoubleArrow(frame,splitSize);            
        }
        return arrowPath;
    }
    
    private void renderArrowHead(DoubleArrowHead daHead)
    {
        Rectangle2D r = daHead.getFrame();
        String style = daHead.getStyle();
        double splitSize = daHead.getSplitSize();
        // r.getBounds() turns the frame into the smallest integer Rectangle that encloses it, so
        // fractional frames are widened to whole units before the split is computed.
        daHead.setShape(createArrowPath(r.getBounds(), splitSize, style));
    }
    
    @Override
    public void applyGeometry(Shape shapeToPaint)
    {
        // Null and any Shape that is not a DoubleArrowHead are ignored, and their geometry is left
        // unchanged.
        if(shapeToPaint!=null)
        {
            if(shapeToPaint instanceof DoubleArrowHead)
            {
                renderArrowHead((DoubleArrowHead) shapeToPaint);
            }
        }
    }
    
    /**
     * Holds the painter name and the style and direction keys that the methods above look up by
     * index; it is filled once, at class initialization.
     */
    private static final String[] strings;
    static {
      // Unmask the XOR-encoded string table
      final String[] masked = { "", "", "", "", "", "", "", "", "", "", "", "", "" };
      final String[] decoded = new String[masked.length];
      for (int n = 0; n < masked.length; n++) {
        final char[] chars = masked[n].toCharArray();
        for (int idx = 0; idx < chars.length; idx++) {
          int key;
          // Each character is XORed with one of five keys, chosen by its index mod 5, and each
          // result is interned so that equal strings share one instance.
          switch (idx % 5) {
            case 0:
              key = 114;
              break;
            case 1:
              key = 59;
              break;
            case 2:
              key = 49;
              break;
            case 3:
              key = 100;
              break;
            default:
              key = 97;
              break;
          }
          chars[idx] = (char) (chars[idx] ^ key);
        }
        decoded[n] = new String(chars).intern();
      }
      strings = decoded;
    }
}
