package com.valrador;

import com.valrador.g2d.shapes.uml.UMLComponent;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * The painter for creating a UML component shape
 */
public class UMLComponentTransformer extends ShapePainterBase {
    
    private static final String key;

    static {
        int lenChar = 0;
        String tmp = "";
        
        char[] toCharArray = tmp.toCharArray();
        int len = toCharArray.length;
        for (int j = 0; len > j; j++) {
            char temp = toCharArray[j];
            switch (j % 5) {
            case 0:
                lenChar = 44;
                break;
            case 1:
                lenChar = 123;
                break;
            case 2:
                lenChar = 98;
                break;
            case 3:
                lenChar = 52;
                break;
            default:
                lenChar = 120;
            }
            toCharArray[j] = (char)(temp ^ lenChar);
        }

        tmp = new String(toCharArray);
        tmp = tmp.intern();
        
        key = tmp;
    }
    
    /**
     * The constructor.
     */
    public UMLComponentTransformer() {
        super(key);
    }

    /**
     * Creates the component outline with its two side tabs
     * 
     * @param rect - The bounding rectangle for this control
     * @return The component shape
     */
    private Shape createUMLPath(Rectangle2D rect) {
        double tabWidth = MathUtil.percentOf(rect.getWidth(), 40.0);
        double tabHeight = MathUtil.percentOf(rect.getHeight(), 20.0);

        double sx = tabWidth / 2.0;
        double sy1 = MathUtil.percentOf(rect.getHeight(), 20.0);
        double sy2 = MathUtil.percentOf(rect.getHeight(), 60.0);

        // The rectangle
        Rectangle2D body = new Rectangle2D.Double();
        body.setFrameFromDiagonal(rect.getX() + sx, rect.getY(), rect.getMaxX(), rect.getMaxY());

        // Upper side tab
        Rectangle2D upperTab = new Rectangle2D.Double(rect.getX(), rect.getY() + sy1,
                tabWidth, tabHeight);

        // Lower side tab
        Rectangle2D lowerTab = new Rectangle2D.Double(rect.getX(), rect.getY() + sy2,
                tabWidth, tabHeight);

        // Subtract the upper tab from the rectangle
        Area a1 = new Area(body);
        a1.subtract(new Area(upperTab));

        // Subtract the lower tab from the rectangle
        a1.subtract(new Area(lowerTab));

        GeneralPath path = new GeneralPath(a1);

        // Append the upper tab
        path.append(upperTab, false);

        // Append the lower tab
        path.append(lowerTab, false);

        return path;
    }

    
    private Shape umlPathOf(UMLComponent aShape) {
        Rectangle2D rect = aShape.getFrame();
        
        return createUMLPath(rect);
    }
    
    @Override
    public void applyGeometry(Shape aShape) {
        if (aShape != null && aShape instanceof UMLComponent) {
            
            UMLComponent component = (UMLComponent)aShape;
            component.setShape(umlPathOf(component));
        }
    }

}
