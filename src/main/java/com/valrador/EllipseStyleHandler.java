/*
 * Turns an Ellipse element's frame and style into its drawable outline. applyGeometry casts the
 * element, and ellipseShape compares the style against the constant table to pick a builder. The
 * result is stored back on the element with setShape.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Ellipse;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class EllipseStyleHandler extends ShapePainterBase {
  /**
   * Three constants, filled in order by the static block; slot 0 also goes to the superclass
   * constructor.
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
                        (i % 5 == 0 ? 50 : i % 5 == 1 ? 52 : i % 5 == 2 ? 107 : i % 5 == 3 ? 67 : 28));
      b = new String(ca).intern();
      int n1, n2;
      // n names the slot to fill next: from -1 the default branch fills slot 0, case 0 fills slot
      // 1, and case 1 fills slot 2 and publishes the array.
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
  
  public EllipseStyleHandler() {super(strings[0]);}
  
  private Shape boundsEllipse(Rectangle2D r) {
    Ellipse2D.Double e = new Ellipse2D.Double();
    // getBounds rounds out to whole units, so a frame at x 0.5 with width 10 becomes x 0, width
    // 11.
    e.setFrame(r.getBounds());
    
    return e;
  } 
  private Shape circleInFrame(Rectangle2D r) {
    Ellipse2D.Double e = new Ellipse2D.Double();
    // A square of side min(w, h) centred in the frame: for a 100 by 60 frame s is 60, so the
    // circle moves 20 right and 0 down.
    double w = r.getWidth(), h = r.getHeight(), s = Math.min(w, h);
    e.setFrame(new Rectangle2D.Double(r.getX() + ((w - s) / 2d),
                                      r.getY() + ((h - s) / 2d), s, s));
    
    return e;
  }
  
  Shape ellipseShape(Ellipse ellipse) {
    Rectangle2D r = ellipse.getFrame();
    String style = ellipse.getStyle();
    Shape shape;
    // Only the slot 1 style gives a circle; every other outcome uses the bounding ellipse.
    if (StringUtils.equalsNonNull(strings[1], style)) {
      shape = circleInFrame(r);
    } else if (StringUtils.equalsNonNull(strings[0], style)) {
      shape = boundsEllipse(r);
    } else if (StringUtils.equalsNonNull(strings[2], style)) {
      shape = boundsEllipse(r);
    } else {
      shape = boundsEllipse(r);
    } 
    return shape;
  }
  @Override
  public void applyGeometry(Shape shape) {
    if (shape != null && shape instanceof Ellipse) {
      Ellipse ellipse = (Ellipse)shape;
      ellipse.setShape(ellipseShape(ellipse));
    } 
  }
}
