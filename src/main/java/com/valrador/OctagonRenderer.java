/*
 * Builds an eight-sided outline for Octagon shapes by cutting the four corners off the frame, and
 * stores it back on the shape. applyGeometry reads the frame and the slope offset and passes them
 * to createOctagonPath. The static initializer sets typeName before the constructor hands it to
 * the superclass.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Octagon;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class OctagonRenderer extends ShapePainterBase {
    
    private static final String typeName;
    
    /**
     * The corner cut is a percentage of r, which is half the frame's smaller side; sizeFactor is
     * made non-negative and reduced modulo 100 to give that percentage. For frame (0,0,200,100)
     * and sizeFactor 30, -30 or 130, the cut is 15. The vertices are then (0,15), (15,0), (185,0),
     * (200,15), (200,85), (185,100), (15,100) and (0,85). At 0 or 100 the cut is zero, and the
     * path traces the rectangle with doubled corner points.
     */
    public Shape createOctagonPath(Rectangle2D aRect, double sizeFactor) {
        Shape result = null;
        double s;
        double f;
        double r;
        double w;
        double h;
        double xTemp;
        double yTemp;
        double dX;
        double dY;
        GeneralPath gp;
        f = Math.abs(sizeFactor) % 100.0;
        s = f % 100.0;
        w = aRect.getWidth();
        h = aRect.getHeight();
        r = Math.min(w / 2.0, h / 2.0);
        
        // Both cuts use r, so corners are cut evenly on a non-square frame. Because the percentage
        // stays below 100 and r is at most half a side, cuts from opposite corners never cross.
        dX = r * (s / 100.0);
        dY = r * (s / 100.0);
        
        // The path starts on the left edge and walks clockwise on screen, placing two vertices on
        // each side.
        gp = new GeneralPath();
        
        xTemp = aRect.getX();
        yTemp = aRect.getY() + dY;
        
        gp.moveTo(xTemp, yTemp);
        
        xTemp = aRect.getX() + dX;
        yTemp = aRect.getY();
        
        gp.lineTo(xTemp, yTemp);
        
        xTemp = aRect.getMaxX() - dX;
        yTemp = aRect.getY();
        
        gp.lineTo(xTemp, yTemp);
        
        xTemp = aRect.getMaxX();
        yTemp = aRect.getY() + dY;
        
        gp.lineTo(xTemp, yTemp);
        
        xTemp = aRect.getMaxX();
        yTemp = aRect.getMaxY() - dY;
        
        gp.lineTo(xTemp, yTemp);
        
        xTemp = aRect.getMaxX() - dX;
        yTemp = aRect.getMaxY();
        
        gp.lineTo(xTemp, yTemp);
        
        xTemp = aRect.getX() + dX;
        yTemp = aRect.getMaxY();
        
        gp.lineTo(xTemp, yTemp);
        
        xTemp = aRect.getX();
        yTemp = aRect.getMaxY() - dY;
        
        gp.lineTo(xTemp, yTemp);
        
        gp.closePath();
        
        result = gp;
        
        return result;
    }
    
    private Shape getOctagonPath(Octagon o) {
        Shape result = null;
        Rectangle2D bounds;
        double sizeFactor;
        bounds = o.getFrame();
        
        // The slope offset is read as a percentage of r.
        sizeFactor = o.getSlopeOffset();
        
        result = createOctagonPath(bounds, sizeFactor);
        return result;
    }
    
    /**
     * Only an Octagon is changed; null or any other shape is ignored.
     */
    @Override
    public void applyGeometry(Shape aShape) {
        
        if ((aShape != null) && (aShape instanceof Octagon)) {
            
            Octagon o;
            o = (Octagon) aShape;
            
            Shape s = getOctagonPath(o);
            
            o.setShape(s);
            
        } else {
            return;
        }
        
    }
    
    public OctagonRenderer() {
        super(OctagonRenderer.typeName);
    }
    
    // Decodes the painter's type name.
    static {
        // Each character is XORed with a five-value key repeating by i % 5, and the result is
        // interned as the type name.
        char[] chars = "".toCharArray();
        
        int length = chars.length;
        
        for (int i = 0; i < length; i++) {
            
            char key;
            
            switch (i % 5) {
                case 0:
                    key = 0x3d;
                    
                    break;
                    
                case 1:
                    key = 0x61;
                    
                    break;
                    
                case 2:
                    key = 0x65;
                    
                    break;
                    
                case 3:
                    key = 0x7c;
                    
                    break;
                    
                default:
                    key = 0x05;
                    
            }
            
            chars[i] ^= key;
            
        }
        
        typeName = new String(chars).intern();
        
    }
    
}
