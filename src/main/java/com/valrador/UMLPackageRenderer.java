/*
 * Replaces a UMLPackage's outline with a Folder built from the package's frame and two fixed
 * constants. applyGeometry ignores null and every other shape type. The painter name comes from
 * styleName, which is computed when the class loads.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Folder;
import com.valrador.g2d.shapes.uml.UMLPackage;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLPackageRenderer extends ShapePainterBase
{
    public UMLPackageRenderer()
    {
        super(UMLPackageRenderer.styleName);
    }
    
    private Shape createFolderShape(Rectangle2D frame)
    {
        // The same two constants are used for every package, whatever its frame size.
        return new Folder(frame,50.0,20.0);
    }
    
    private Shape createPackageShape(UMLPackage pkg)
    {
        Rectangle2D r = pkg.getFrame();
        return createFolderShape(r);
    }
    
    @Override
    public void applyGeometry(Shape shapeToPaint)
    {
        if(shapeToPaint!=null)
        {
            if(shapeToPaint instanceof UMLPackage)
            {
                UMLPackage pkg = (UMLPackage) shapeToPaint;
                pkg.setShape(createPackageShape(pkg));
            }
        }
    }
    
    /**
     * Each character is XORed with one of five keys, cycled by index mod 5, and the result is
     * interned.
     */
    private static final String styleName;
    static {
      // Unmask the XOR-encoded style name
      final char[] chars = "".toCharArray();
      for (int idx = 0; idx < chars.length; idx++) {
        int key;
        switch (idx % 5) {
          case 0:
            key = 112;
            break;
          case 1:
            key = 105;
            break;
          case 2:
            key = 27;
            break;
          case 3:
            key = 79;
            break;
          default:
            key = 96;
            break;
        }
        chars[idx] = (char) (chars[idx] ^ key);
      }
      styleName = new String(chars).intern();
    }
}
