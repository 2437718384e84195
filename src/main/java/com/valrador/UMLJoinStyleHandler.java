/*
 * Gives a UMLJoin element a plain rectangle equal to its frame as its outline; applyGeometry
 * ignores any other kind of shape.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLJoin;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLJoinStyleHandler extends ShapePainterBase {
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
                      (i % 5 == 0 ? 125 : i % 5 == 1 ? 53 : i % 5 == 2 ? 116 : i % 5 == 3 ? 17 : 58));
    b = new String(ca).intern();
    strings = b;
  }

  public UMLJoinStyleHandler() {super(strings);}
  
  /**
   * setFrame copies the four coordinates, so this rectangle keeps its values if the frame object
   * changes later.
   */
  private Shape copyRect(Rectangle2D r) { Rectangle2D.Double rect = new Rectangle2D.Double();
    rect.setFrame(r);
    return rect; }
  private Shape joinShape(UMLJoin join) {
    return copyRect(join.getFrame());
  }
  @Override
  public void applyGeometry(Shape shape) {
    if (shape != null && shape instanceof UMLJoin) {
      UMLJoin join = (UMLJoin)shape;
      join.setShape(joinShape(join));
    } 
  }
}
