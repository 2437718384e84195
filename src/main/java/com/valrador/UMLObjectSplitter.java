/*
 * Gives a UMLObject an outline split into sections. The frame is wrapped in a SplitterRectangle,
 * and a split of the object's name-section size is registered on it together with three
 * string-table entries. The shared SplitterShape layout then builds on that rectangle, and the
 * rectangle's resulting shape replaces the object's own. Creating an instance also increments
 * Counters.count when UMLUseCaseHandler.hidden is set.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.SplitterRectangle;
import com.valrador.g2d.shapes.uml.UMLObject;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLObjectSplitter extends ShapePainterBase
{
    /**
     * One SplitterShape is created per painter and reused for every object it processes.
     */
    private SplitterShape layout;
    
    public UMLObjectSplitter()
    {
        super(UMLObjectSplitter.strings[3]);
        layout = new SplitterShape();
        if(UMLUseCaseHandler.hidden)
        {
            Counters.count++;
        }
    }
    
    private Shape splitRectangle(Rectangle2D frame, double sectionSize)
    {
        SplitterRectangle splitterRect = new SplitterRectangle(frame);
        // The order matters: the split is registered first, the layout then processes the
        // rectangle, and only after that is toShape read.
        splitterRect.addSplitSize(
                        UMLObjectSplitter.strings[0], sectionSize,
                        UMLObjectSplitter.strings[2],UMLObjectSplitter.strings[1]);
        layout.buildSplitShape(splitterRect);
        return splitterRect.toShape();        
    }
    
    private Shape createNameSectionShape(UMLObject umlo)
    {
        return splitRectangle(umlo.getFrame(), umlo.getNameSectionSize());
    }
    
    @Override
    public void applyGeometry(Shape shapeToPaint)
    {
        // Null and any Shape that is not a UMLObject are ignored.
        if(shapeToPaint!=null)
        {
            if(shapeToPaint instanceof UMLObject)
            {
                UMLObject umlo = (UMLObject) shapeToPaint;
                umlo.setShape(createNameSectionShape(umlo));
            }
        }
    }
    
    /**
     * The painter name and the split keys are built once at class initialization; each character
     * is XORed with one of five keys cycled by index mod 5, then interned.
     */
    private static final String[] strings;
    static {
      // Unmask the XOR-encoded string table
      final String[] masked = { "", "", "", "" };
      final String[] decoded = new String[masked.length];
      for (int n = 0; n < masked.length; n++) {
        final char[] chars = masked[n].toCharArray();
        for (int idx = 0; idx < chars.length; idx++) {
          int key;
          switch (idx % 5) {
            case 0:
              key = 62;
              break;
            case 1:
              key = 44;
              break;
            case 2:
              key = 14;
              break;
            case 3:
              key = 119;
              break;
            default:
              key = 30;
              break;
          }
          chars[idx] = (char) (chars[idx] ^ key);
        }
        decoded[n] = new String(chars).intern();
      }
      strings = decoded;
    }
}
