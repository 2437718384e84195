/*
 * Builds a LeftRightUpArrow outline as the union of two Arrow shapes cut from the element's frame.
 * applyGeometry reads head and tail sizes from the element. doubleArrow lays out a bottom strip
 * and an upper region, builds an Arrow in each, and merges them with java.awt.geom.Area. The union
 * is stored back on the element.
 */
package com.valrador;

import com.valrador.g2d.shapes.arrows.Arrow;
import com.valrador.g2d.shapes.arrows.LeftRightUpArrow;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

public class LeftRightUpArrowStyleHandler extends ArrowPainterBase {
  /**
   * Three constants filled in slot order; slots 0 and 1 are the styles given to the two Arrow
   * parts, slot 2 goes to the superclass.
   */
  private static final String[] strings;
  
  static {
    int i, l;
    String[] x;
    int n;
    String s;
    char[] ca;
    String b;
    // XOR-decode the string constants
    for (x = new String[3], n = -1, s = ""; ; ) {
      for (i = 0, ca = s.toCharArray(), l = ca.length;
           i < (l = l) ; i++)
        ca[i] = (char) (ca[i] ^ 
                        (i % 5 == 0 ? 115 : i % 5 == 1 ? 31 : i % 5 == 2 ? 45 : i % 5 == 3 ? 125 : 108));
      b = new String(ca).intern();
      int n1, n2;
      switch (n) {
        case 0:
          x[1] = b;
          n1 = 1;
          s = "";
          x = x;
          n = n1;
          continue;
          
        case 1:
          x[2] = b;
          strings = x;
          break;
        
        default:
          x[0] = b;
          n2 = 0;
          s = "";
          x = x;
          n = n2;
          continue;
      }
      break;
    }
  }
  
  public LeftRightUpArrowStyleHandler() {super(strings[2]);}
  
  public Shape doubleArrow(Rectangle2D r, double headWidth, double headHeight, double tailb, double tailt) {
    int count = ArrowPainterBase.shapeCount;
    MathUtil.scale(r.getWidth(), headWidth);
    // Height of the bottom strip, derived from the frame height and headHeight through
    // MathUtil.scale.
    double xheadh = MathUtil.scale(r.getHeight(), headHeight);
    MathUtil.scale(r.getHeight(), tailt);
    // The bottom strip spans the full width and ends at the frame's bottom edge.
    Rectangle2D bodyRect = new Rectangle2D.Double(r.getX(), r.getMaxY() - xheadh, r.getWidth(), xheadh);
    Rectangle2D northRect = new Rectangle2D.Double();
    // The upper region runs from the frame's top down to the vertical middle of the strip, so the
    // two regions overlap by half the strip.
    northRect.setFrameFromDiagonal(r.getX(), r.getY(), r.getMaxX(), bodyRect.getCenterY());
    // The strip's arrow gets a fixed 100 as its head height rather than headHeight.
    Arrow upArrow = new Arrow(bodyRect, headWidth, 100.0D, tailb, tailt, strings[0]);
    Arrow northArrow = new Arrow(northRect, headWidth, headHeight, tailb, tailt, strings[1]);
    Area a = new Area();
    // Area.add forms a union, so the overlap becomes one filled region rather than two stacked
    // outlines.
    a.add(new Area(upArrow));
    a.add(new Area(northArrow));
    if (count != 0)
      Counters.counter++;
    return a;
  }
  private Shape arrowShape(LeftRightUpArrow arrow) {
    Rectangle2D r = arrow.getFrame();
    double headWidth = arrow.getHeadWidth(),
           headHeight = arrow.getHeadHeight(),
           tailb = arrow.getTailBegin(),
           tailt = arrow.getTailThickness();
    return doubleArrow(r, headWidth, headHeight, tailb, tailt);
  }
  @Override
  public void applyGeometry(Shape shape) {
    if (shape != null && shape instanceof LeftRightUpArrow) {
      LeftRightUpArrow a = (LeftRightUpArrow)shape;
      a.setShape(arrowShape(a));
    } 
  }
}
