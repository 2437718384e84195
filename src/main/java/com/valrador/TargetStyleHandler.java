/*
 * Builds a Target's outline from its frame and inner radius. The outline is an outer ellipse inset
 * by one unit, followed by GeometryUtils.xorShapes of that ellipse and a centred inner ellipse,
 * added as a separate subpath. applyGeometry stores the result on the element.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Target;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class TargetStyleHandler extends ShapePainterBase {
  /**
   * Single constant, set by the static block and passed to the superclass.
   */
  private static final String strings;
  
  static {
    int i, l;
    String s;
    char[] ca;
    String b;
    // XOR-decode the string constant
    for (i = 0, s = "", ca = s.toCharArray(), l = ca.length;
         i < (l = l) ; i++)
      ca[i] = (char) (ca[i] ^ 
                      (i % 5 == 0 ? 70 : i % 5 == 1 ? 119 : i % 5 == 2 ? 99 : i % 5 == 3 ? 42 : 7));
    b = new String(ca).intern();
    strings = b;
  }
  
  public TargetStyleHandler() {super(strings);}
  public Shape ringTarget(Rectangle2D r, double innerRadius) {
    GeneralPath p;
    double xr, yr;
    Ellipse2D outerEllipse, innerEllipse;
    Rectangle2D.Double innerRect;
    Shape ring;
    // Inner half-extents, scaled from the frame's half-width and half-height by innerRadius
    // through MathUtil.scale.
    xr = MathUtil.scale(r.getWidth() / 2d, innerRadius);
    yr = MathUtil.scale(r.getHeight() / 2d, innerRadius);
    outerEllipse = new Ellipse2D.Double();
    // Insets one unit per side: frame (0, 0, 100, 50) gives (1, 1, 98, 48).
    outerEllipse.setFrame(r.getX() + 1d, r.getY() + 1d, r.getWidth() - 2.0d, r.getHeight() - 2.0d);
    // Centred on the frame, with width 2 * xr and height 2 * yr.
    innerRect = new Rectangle2D.Double(r.getCenterX() - xr, r.getCenterY() - yr, (xr + xr), (yr + yr));
    innerEllipse = new Ellipse2D.Double();
    innerEllipse.setFrame(innerRect);
    ring = GeometryUtils.xorShapes(outerEllipse, innerEllipse);
    p = new GeneralPath(outerEllipse);
    // false keeps the ring as its own subpath instead of joining it to the outer ellipse's end
    // point.
    p.append(ring, false);
    return p;
  }
  
  private Shape targetShape(Target target) {
    Rectangle2D r;
    double innerRadius;
    r = target.getFrame();
    innerRadius = target.getInnerRadius();
    return ringTarget(r, innerRadius);
  }
  
  @Override
  public void applyGeometry(Shape shape) {
    if (shape != null && shape instanceof Target) {
      Target target = (Target)shape;
      target.setShape(targetShape(target));
    } 
  }
}
