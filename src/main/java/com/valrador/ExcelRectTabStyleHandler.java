/*
 * Builds the tab outline for an ExcelRectTabShape: a trapezoid whose top corners are cut in by the
 * left and right corner amounts, optionally closed along the bottom. applyExcelTab clamps the
 * corners, picks an orientation from the style constants, and the upright, 180-degree and
 * quarter-turn variants all go through buildTrapezoid. The quarter-turn ones first swap the
 * frame's width and height, then rotate and shift the result. The finished shape is stored back on
 * the element.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.ExcelRectTabShape;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class ExcelRectTabStyleHandler extends ShapePainterBase {
  /**
   * Five constants filled in slot order by the static block; slot 0 goes to the superclass, slots
   * 1 to 4 select the orientation.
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
    for (x = new String[5], n = -1, s = ""; ; ) {
      for (i = 0, ca = s.toCharArray(), l = ca.length;
           i < (l = l) ; i++)
        ca[i] = (char) (ca[i] ^ 
                        (i % 5 == 0 ? 33 : i % 5 == 1 ? 27 : i % 5 == 2 ? 41 : i % 5 == 3 ? 48 : 23));
      b = new String(ca).intern();
      int n1, n2, n3, n4;
      // n starts at -1 so the default branch fills slot 0; cases 0, 1 and 2 fill slots 1 to 3, and
      // case 3 fills slot 4 and publishes the array.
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
          n2 = 2;
          s = "";
          x = x;
          n = n2;
          continue;
          
        case 2:
          n3 = 3;
          x[3] = b;
          s = "";
          x = x;
          n = n3;
          continue;
          
        case 3:
          x[4] = b;
          strings = x;
          break;
        
        default:
          x[0] = b;
          n4 = 0;
          s = "";
          x = x;
          n = n4;
          continue;
      }
      break;
    }
  }
  public ExcelRectTabStyleHandler() {super(strings[0]);}
  
  public GeneralPath buildTrapezoid(Rectangle2D r, double leftCorner, double rightCorner, boolean closePath) {
    GeneralPath p = new GeneralPath();
    // For frame (0, 0, 100, 40) with corners 10 and 20 the points are (0, 40), (10, 0), (80, 0),
    // (100, 40); the bottom edge exists only when closePath is true.
    p.moveTo(r.getX(), r.getMaxY());
    p.lineTo(r.getX() + leftCorner, r.getY());
    p.lineTo(r.getMaxX() - rightCorner, r.getY());
    p.lineTo(r.getMaxX(), r.getMaxY());
    if (closePath)
      p.closePath(); 
    return p;
  }
  public Shape plainTrapezoid(Rectangle2D r, double leftCorner, double rightCorner, boolean isOpen) {
    // isOpen is inverted here, so an open tab leaves the bottom edge out.
    return buildTrapezoid(r, leftCorner, rightCorner, !isOpen);
  }
  public Shape rotatedTrapezoid(Rectangle2D r, double leftCorner, double rightCorner, boolean isOpen) {
    return GeometryUtils.rotateShape(buildTrapezoid(r, leftCorner, rightCorner, !isOpen), 180.0D);
  }
  public Shape rotatedTrapezoidBy(Rectangle2D r, double leftCorner, double rightCorner, boolean isOpen, double angle) {
    double dx, dy;
    Shape trapezoid, rotated;
    // The shift is the distance between the centres of the original frame and the swapped one
    // built below: for 100 by 40 that is 30 right and 30 up.
    dx = (r.getWidth() - r.getHeight()) / 2d;
    dy = (r.getHeight() - r.getWidth()) / 2d;
    // Width and height are swapped so the trapezoid, once turned a quarter, spans the original
    // frame's extent.
    r = new Rectangle2D.Double(r.getX(), r.getY(), r.getHeight(), r.getWidth());
    trapezoid = buildTrapezoid(r, leftCorner, rightCorner, !isOpen);
    rotated = GeometryUtils.rotateShape(trapezoid, angle);
    // A square frame needs no shift, so the translate step is skipped.
    return (dx == 0d && dy == 0d) ? 
      rotated : 
      GeometryUtils.translateShape(rotated, dx, dy);
  }
  public Shape rightTrapezoid(Rectangle2D r, double leftCorner, double rightCorner, boolean isOpen) {
    return rotatedTrapezoidBy(r, leftCorner, rightCorner, isOpen, 90.0D);
  }
  public Shape leftTrapezoid(Rectangle2D r, double leftCorner, double rightCorner, boolean isOpen) {
    return rotatedTrapezoidBy(r, leftCorner, rightCorner, isOpen, -90.0D);
  }
  private void applyExcelTab(ExcelRectTabShape tabShape) {
    Rectangle2D r = tabShape.getFrame();
    boolean isOpen = tabShape.isTabOpen();
    String style = tabShape.getStyle();
    // Corners are capped at half the smaller side: a 100 by 40 frame caps both at 20, so together
    // they never exceed the width.
    double d = Math.min(r.getWidth() / 2d, r.getHeight() / 2d);
    double leftCorner = Math.min(tabShape.getLeftCorner(), d),
           rightCorner = Math.min(tabShape.getRightCorner(), d);
    Shape s;
    // Styles that match none of the constants fall back to the upright trapezoid.
    if (StringUtils.equalsNonNull(strings[2], style)) {
      s = plainTrapezoid(r, leftCorner, rightCorner, isOpen);
    } else if (StringUtils.equalsNonNull(strings[3], style)) {
      s = rotatedTrapezoid(r, leftCorner, rightCorner, isOpen);
    } else if (StringUtils.equalsNonNull(strings[4], style)) {
      s = leftTrapezoid(r, leftCorner, rightCorner, isOpen);
    } else if (StringUtils.equalsNonNull(strings[1], style)) {
      s = rightTrapezoid(r, leftCorner, rightCorner, isOpen);
    } else {
      s = plainTrapezoid(r, leftCorner, rightCorner, isOpen);
    } 
    tabShape.setShape(s);
  }
  @Override
  public void applyGeometry(Shape shape) {
    if (shape != null && shape instanceof ExcelRectTabShape)
      applyExcelTab((ExcelRectTabShape)shape); 
  }
}
