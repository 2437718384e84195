/*
 * Builds a UML state outline: a rounded rectangle over the frame, plus a horizontal header line
 * when the header is shown. applyGeometry filters for UMLState, and buildStatePath reads the
 * corner size, header size and visibility. buildStateShape rescales the sizes against the frame
 * and then assembles a GeneralPath from the border and the optional line. The base-class key comes
 * from the static initializer.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.RoundRectangle;
import com.valrador.g2d.shapes.uml.UMLState;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class UMLStateRenderer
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
      // Each char is XORed with one of five fixed values cycling by index modulo 5, and the result
      // is interned.
      while (max > i)
      {
          switch (i % 5)
          {
              case 0:
              {
                  key = 106;
                  break;
              }
              case 1:
              {
                  key = 76;
                  break;
              }
              case 2:
              {
                  key = 127;
                  break;
              }
              case 3:
              {
                  key = 37;
                  break;
              }
              default:
              {
                  key = 73;
              }
          }
          chars[i] = ((char)(chars[i] ^ key));
          i += 1;
          max = chars.length;
      }
      shapeKey = ((java.lang.String)(new String(chars).intern()));
  }

public UMLStateRenderer()
    {
        super(shapeKey);
    }

    private Shape buildStateShape(Rectangle2D frame, double cornerSize,
                                                          double headerSize,
                                                          boolean headerVisible)
    {
      // Both sizes are replaced by the results of scaleByMin and scaleByHeight before any geometry
      // is built.
      cornerSize = scaleByMin(frame, cornerSize);
      headerSize = scaleByHeight(frame, headerSize);
      Rectangle2D rr = new Rectangle2D.Double(cornerSize, cornerSize,
      cornerSize, cornerSize);
      // getBounds rounds rr out to whole units. A corner size of 2.5 gives bounds x=2, width 3,
      // because the rectangle spans 2.5 to 5.0.
      RoundRectangle border = new RoundRectangle(frame, rr.getBounds());
      // The header line sits headerSize below the frame top and spans the full width. Frame y 10
      // with a header of 20 puts it at y=30.
      Line2D top = new Line2D.Double(frame.getX(), frame.getY() + headerSize,
      frame.getMaxX(), frame.getY() + headerSize);
      GeneralPath state = new GeneralPath(border);
      if (headerVisible)
          {
          // connect false keeps the header line separate from the border outline.
          state.append(top, false);
          }
      return(state);
    }

    private Shape buildStatePath(UMLState stateShape)
    {
        Rectangle2D frame = stateShape.getFrame();
        double cornerSize = stateShape.getCornerSize();
        double headerSize = stateShape.getHeaderSize();
        boolean headerVisible = stateShape.isHeaderVisisble();
        return(buildStateShape(frame, cornerSize, headerSize, headerVisible));
    }

    @Override
    public void applyGeometry(Shape paramShape)
    {
        if ((paramShape != null) && (paramShape instanceof UMLState))
        {
            UMLState stateShape = (UMLState)paramShape;
            stateShape.setShape(buildStatePath(stateShape));
        }
    }
}
