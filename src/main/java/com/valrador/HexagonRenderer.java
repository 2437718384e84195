/*
 * Builds a six-sided outline for Hexagon shapes. applyGeometry accepts only Hexagon, reads its
 * frame and slope offset, and createHexagonPath traces a path whose left and right vertices sit at
 * mid-height. The top and bottom edges are inset from each side by an offset derived from a
 * percentage of half the frame's smaller side.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Hexagon;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class HexagonRenderer extends ShapePainterBase
{
    public HexagonRenderer()
    {
        super(HexagonRenderer.styleName);
    }
    
    public Shape createHexagonPath(Rectangle2D outerFrame, double slopePercent)
    {
        double offset = 0.0;
        // abs and % 100 keep the percent in [0, 100), so 100 wraps to 0 and gives an offset of 0,
        // which makes the path the plain frame rectangle. Example: a 200x100 frame at 50 percent
        // has halfSmallerSide 50 and offset 25, so the top edge runs from x+25 to maxX-25.
        double percent = Math.abs(slopePercent) % 100.0;
        double halfSmallerSide = Math.min(
                        outerFrame.getWidth()/2.0,
                        outerFrame.getHeight()/2.0);
        offset = (percent/100.0) * halfSmallerSide;
        double centerX = outerFrame.getCenterX();
        double centerY = outerFrame.getCenterY();        
        GeneralPath hexagon = new GeneralPath();
        // The path starts at the left mid-point and steps through the top, right and bottom
        // vertices; closePath supplies the last slanted edge back to the start.
        hexagon.moveTo(outerFrame.getX(), centerY);
        hexagon.lineTo(outerFrame.getX()+offset, outerFrame.getY());
        hexagon.lineTo(outerFrame.getMaxX()-offset, outerFrame.getY());
        hexagon.lineTo(outerFrame.getMaxX(), centerY);
        hexagon.lineTo(outerFrame.getMaxX()-offset, outerFrame.getMaxY());
        hexagon.lineTo(outerFrame.getX()+offset, outerFrame.getMaxY());
        hexagon.closePath();
        return hexagon;
    }
    
    private Shape createHexagonShape(Hexagon hexagon)
    {
        Rectangle2D r = hexagon.getFrame();
        // The slope offset is passed as slopePercent, so it is read as a percentage and not as a
        // distance.
        double offset = hexagon.getSlopeOffset();
        return createHexagonPath(r, offset);
    }
    
    @Override
    public void applyGeometry(Shape shapeToPaint)
    {
        if(shapeToPaint!=null)
        {
            if(shapeToPaint instanceof Hexagon)
            {
                Hexagon hexagon = (Hexagon) shapeToPaint;
                hexagon.setShape(createHexagonShape(hexagon));
            }
        }        
    }
    
    private static final String styleName;
    static {
      // Unmask the XOR-encoded style name
      final char[] chars = "".toCharArray();
      for (int idx = 0; idx < chars.length; idx++) {
        int key;
        switch (idx % 5) {
          case 0:
            key = 17;
            break;
          case 1:
            key = 26;
            break;
          case 2:
            key = 12;
            break;
          case 3:
            key = 119;
            break;
          default:
            key = 52;
            break;
        }
        chars[idx] = (char) (chars[idx] ^ key);
      }
      styleName = new String(chars).intern();
    }
}
