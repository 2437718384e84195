package com.valrador;

import com.valrador.g2d.shapes.basic.RightAngledTriangle;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * The painter for creating a triangle geometry with a right angle, rotated
 * according to the style of the shape.
 */
public class RightAngledTriangleTransformer extends ShapePainterBase {
    
    private static final String[] names;

    static {
        // Decodes the stored style names
        String[] encoded = { "", "", "", "", "" };
        String[] tmp = new String[5];
        for (int k = 0; k < encoded.length; k++) {
            char[] toCharArray = encoded[k].toCharArray();
            int len = toCharArray.length;
            for (int j = 0; len > j; j++) {
                char temp = toCharArray[j];
                int i2;
                switch (j % 5) {
                case 0:
                    i2 = 20;
                    break;
                case 1:
                    i2 = 123;
                    break;
                case 2:
                    i2 = 84;
                    break;
                case 3:
                    i2 = 96;
                    break;
                default:
                    i2 = 36;
                }
                toCharArray[j] = (char)(temp ^ i2);
            }
            tmp[k] = new String(toCharArray).intern();
        }
        names = tmp;
    }


    
    /**
     * The constructor.
     */
    public RightAngledTriangleTransformer() {
        super(names[4]);
    }


    /**
     * Creates a triangle rectangle based on the rectangle and angle passed
     * 
     * @param rect The bounds of shape
     * @param theta The direction of the triangle to create
     * @return A new shape with transpose applied.
     */
    private Shape createTrianglePath(Rectangle2D rect, double theta) {

        GeneralPath path = new GeneralPath();
        
        Rectangle rects = new Rectangle();
        rects.setFrame(rect);
        
        rects.getCenterX();
        rects.getCenterY();
        
        double leftX = rects.getX();
        double topY = rects.getY();
        
        double rightX = rects.getMaxX() - 1.0;
        double bottomY = rects.getMaxY() - 1.0;
        
        path.moveTo((float) rightX, (float) topY);
        path.lineTo((float) rightX, (float) bottomY);
        path.lineTo((float) leftX, (float) bottomY);
        path.closePath();
        
        return GeometryUtils.rotateAboutCenter(path, theta);
    }

    
    /**
     * Retrieves a triangle based on the parameter
     * 
     * @param rect The rectangle to generate a triangle from
     * @param style The triangle direction
     * @return The new triangle created
     */
    private Shape trianglePathFor(Rectangle2D rect, String style) {
        Shape result = null;

        if (StringUtils.equalsNonNull(names[0], style)) {
            result = createTrianglePath(rect, 90.0);
        } else if (StringUtils.equalsNonNull(names[2], style)) {
            result = createTrianglePath(rect, -90.0);
        } else if (StringUtils.equalsNonNull(names[1], style)) {
            result = createTrianglePath(rect, 0.0);
        } else if (StringUtils.equalsNonNull(names[3], style)) {
            result = createTrianglePath(rect, 180.0);
        } else {
            result = createTrianglePath(rect, 0.0);
        }
        
        return result;
    }


    private void updateTriangle(RightAngledTriangle aShape) {
        Rectangle2D rect = aShape.getFrame();
        String style = aShape.getStyle();

        aShape.setShape(trianglePathFor(rect.getBounds(), style));
    }


    @Override
    public void applyGeometry(Shape aShape) {
        if (aShape != null && aShape instanceof RightAngledTriangle) {
            updateTriangle((RightAngledTriangle)aShape);
        }
    }
}
