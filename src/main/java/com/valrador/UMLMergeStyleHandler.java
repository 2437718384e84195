/*
 * Gives a UMLMerge element a Diamond built from its frame as its outline. applyGeometry skips
 * shapes of any other type, and the constant set up by the static block is passed to the
 * superclass.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Diamond;
import com.valrador.g2d.shapes.uml.UMLMerge;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLMergeStyleHandler extends ShapePainterBase {
  /**
   * Single constant, filled by the static block.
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
                      (i % 5 == 0 ? 29 : i % 5 == 1 ? 24 : i % 5 == 2 ? 47 : i % 5 == 3 ? 49 : 9));
    b = new String(ca).intern();
    strings = b;
  }

  public UMLMergeStyleHandler() {super(strings);}
  
  private Shape diamondShape(Rectangle2D r) {
    // A new Diamond is made on every call, so each applyGeometry replaces the outline rather than
    // reusing one.
    return new Diamond(r);
  }
  private Shape mergeShape(UMLMerge merge) {
    return diamondShape(merge.getFrame());
  }
  
  @Override
  public void applyGeometry(Shape shape) {
    if (shape != null && shape instanceof UMLMerge) {
      UMLMerge merge = (UMLMerge)shape;
      merge.setShape(mergeShape(merge));
    } 
  }
  
}
