/*
 * Builds a TabContentShape outline: a rectangle with rounded corners whose top edge leaves a gap
 * where the tab joins. applyTabShape caps and doubles the four corner sizes and picks an
 * orientation from the style constants. Each variant calls buildCornerPath. The quarter-turn
 * variants first swap the frame's width and height, then rotate the path and shift it back. The
 * finished path is stored on the element with setShape.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.TabContentShape;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class TabContentStyleHandler extends ShapePainterBase {
  /**
   * Five constants filled in slot order; slot 0 goes to the superclass, slots 1 to 4 choose the
   * orientation.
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
                        (i % 5 == 0 ? 9 : i % 5 == 1 ? 120 : i % 5 == 2 ? 29 : i % 5 == 3 ? 91 : 97));
      b = new String(ca).intern();
      int n1, n2, n3, n4;
      // n starts at -1 so the default branch fills slot 0, cases 0 to 2 fill slots 1 to 3, and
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
  
  public TabContentStyleHandler() {super(strings[0]);}
  
  public GeneralPath buildCornerPath(Rectangle2D r, double topLeftc, double bottomLeftc, double bottomRightc, double topRightc, double tabPosition, double tabSize) {
    // Keeps the tab inside the top edge: with width 100, position 80 and size 50, the size drops
    // to 20, so the gap ends at the right edge.
    tabPosition = Math.min(r.getWidth(), tabPosition);
    tabSize = Math.min(r.getWidth(), tabSize);
    tabSize = Math.min(r.getWidth() - tabPosition, tabSize);
    // Each corner value is the side of the square box holding that corner's arc, so it acts as a
    // diameter, not a radius.
    Rectangle2D bottomLeftRect = new Rectangle2D.Double(r.getX(), r.getMaxY() - bottomLeftc, bottomLeftc, bottomLeftc);
    Rectangle2D bottomRightRect = new Rectangle2D.Double(r.getMaxX() - bottomRightc, r.getMaxY() - bottomRightc, bottomRightc, bottomRightc);
    Rectangle2D topLeftRect = new Rectangle2D.Double(r.getX(), r.getY(), topLeftc, topLeftc);
    Rectangle2D topRightRect = new Rectangle2D.Double(r.getMaxX() - topRightc, r.getY(), topRightc, topRightc);
    // One open quarter-turn arc per corner, each starting at the angle that faces its own corner.
    Arc2D.Double topLeftArc = new Arc2D.Double(topLeftRect, 90.0D, 90.0D, 0);
    Arc2D.Double bottomLeftArc = new Arc2D.Double(bottomLeftRect, 180.0D, 90.0D, 0);
    Arc2D.Double bottomRightArc = new Arc2D.Double(bottomRightRect, 270.0D, 90.0D, 0);
    Arc2D.Double topRightArc = new Arc2D.Double(topRightRect, 0.0D, 90.0D, 0);
    GeneralPath p = new GeneralPath();
    // The path starts at the tab's left end and runs along the top to the top-left corner. It then
    // goes round the left, bottom and right sides and back along the top to the tab's right end.
    // It is never closed, so the stretch between those two points stays open.
    p.moveTo(r.getX() + tabPosition, r.getY());
    p.lineTo(topLeftRect.getMaxX(), topLeftRect.getY());
    // Passing true joins each arc to the current point with a straight segment instead of starting
    // a new subpath.
    p.append(topLeftArc, true);
    p.lineTo(bottomLeftRect.getX(), bottomLeftRect.getY());
    p.append(bottomLeftArc, true);
    p.lineTo(bottomRightRect.getX(), bottomRightRect.getMaxY());
    p.append(bottomRightArc, true);
    p.lineTo(topRightRect.getMaxX(), topRightRect.getMaxY());
    p.append(topRightArc, true);
    p.lineTo(r.getX() + tabPosition + tabSize, r.getY());
    if (Counters.counter != 0)
      SplitterShape.splitFlag = !SplitterShape.splitFlag; 
    return p;
  }
  
  public Shape plainCornerPath(Rectangle2D r, double topLeftc, double bottomLeftc, double bottomRightc, double topRightc, double tabPosition, double tabSize) {
    return buildCornerPath(r, topLeftc, bottomLeftc, bottomRightc, topRightc, tabPosition, tabSize);
  }
  
  public Shape rotatedCornerPath(Rectangle2D r, double topLeftc, double bottomLeftc, double bottomRightc, double topRightc, double tabPosition, double tabSize) {
    return GeometryUtils.rotateShape(buildCornerPath(r, topLeftc, bottomLeftc, bottomRightc, topRightc, tabPosition, tabSize), 180.0D);
  }
  
  public Shape rotatedCornerPathBy(Rectangle2D r, double topLeftc, double bottomLeftc, double bottomRightc, double topRightc, double tabPosition, double tabSize, double angle) {
    double dx, dy;
    Shape path, rotated;
    // The shift equals the gap between the centres of the original and swapped frames: a 100 by 60
    // frame gives 20 right and 20 up.
    dx = (r.getWidth() - r.getHeight()) / 2d;
    dy = (r.getHeight() - r.getWidth()) / 2d;
    // After the swap, buildCornerPath clamps tab position and size against the original frame's
    // height.
    r = new Rectangle2D.Double(r.getX(), r.getY(), r.getHeight(), r.getWidth());
    path = buildCornerPath(r, topLeftc, bottomLeftc, bottomRightc, topRightc, tabPosition, tabSize);
    rotated = GeometryUtils.rotateShape(path, angle);
    return (dx == 0d && dy == 0d) ? 
      rotated : 
      GeometryUtils.translateShape(rotated, dx, dy);
  }
  public Shape leftTabPath(Rectangle2D r, double topLeftc, double bottomLeftc, double bottomRightc, double topRightc, double tabPosition, double tabSize) {
    return rotatedCornerPathBy(r, topLeftc, bottomLeftc, bottomRightc, topRightc, tabPosition, tabSize, -90.0D);
  }
  public Shape rightTabPath(Rectangle2D r, double topLeftc, double bottomLeftc, double bottomRightc, double topRightc, double tabPosition, double tabSize) {
    return rotatedCornerPathBy(r, topLeftc, bottomLeftc, bottomRightc, topRightc, tabPosition, tabSize, 90.0D);
  }
  private void applyTabShape(TabContentShape tabShape) {
    Shape shape;
    Rectangle2D r = tabShape.getFrame();
    double tabPosition = tabShape.getTabPosition(),
           tabSize = tabShape.getTabSize();
    String style = tabShape.getStyle();
    // Each corner is capped at half the smaller side, then doubled into the box size that
    // buildCornerPath expects: in a 100 by 60 frame a request of 10 becomes a 20 box, and a
    // request of 50 becomes 60.
    double d = Math.min(r.getWidth() / 2d, r.getHeight() / 2d);
    double topLeftCorner = Math.min(tabShape.getTopLeftCorner(), d),
           bottomLeftCorner = Math.min(tabShape.getBottomLeftCorner(), d),
           bottomRightCorner = Math.min(tabShape.getBottomRightCorner(), d),
           topRightCorner = Math.min(tabShape.getTopRightCorner(), d);
    topLeftCorner += topLeftCorner;
    bottomLeftCorner += bottomLeftCorner;
    bottomRightCorner += bottomRightCorner;
    topRightCorner += topRightCorner;
    // Styles that match none of the constants fall back to the upright path.
    if (StringUtils.equalsNonNull(strings[4], style)) {
      shape = plainCornerPath(r, topLeftCorner, bottomLeftCorner, bottomRightCorner, topRightCorner, tabPosition, tabSize);
    } else if (StringUtils.equalsNonNull(strings[1], style)) {
      shape = rotatedCornerPath(r, topLeftCorner, bottomLeftCorner, bottomRightCorner, topRightCorner, tabPosition, tabSize);
    } else if (StringUtils.equalsNonNull(strings[2], style)) {
      shape = leftTabPath(r, topLeftCorner, bottomLeftCorner, bottomRightCorner, topRightCorner, tabPosition, tabSize);
    } else if (StringUtils.equalsNonNull(strings[3], style)) {
      shape = rightTabPath(r, topLeftCorner, bottomLeftCorner, bottomRightCorner, topRightCorner, tabPosition, tabSize);
    } else {
      shape = plainCornerPath(r, topLeftCorner, bottomLeftCorner, bottomRightCorner, topRightCorner, tabPosition, tabSize);
    } 
    tabShape.setShape(shape);
  }
  @Override
  public void applyGeometry(Shape shape) {
    if (shape != null && shape instanceof TabContentShape)
      applyTabShape((TabContentShape)shape); 
  }
}
