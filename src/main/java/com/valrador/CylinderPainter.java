/*
 * Builds a cylinder outline inside a frame rectangle and installs it on Cylinder shapes.
 * applyGeometry checks the shape's type. createCylinderShape reads the frame and the disc height,
 * and createCylinderOutline joins the two pieces that createCylinderParts returns into one path.
 * The disc height is a percentage of the frame height, and it sets how tall the elliptical top and
 * bottom caps are.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Cylinder;

import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class CylinderPainter extends ShapePainterBase {
    /**
     * Name handed to the base constructor; it is set once, when the class loads.
     */
    private static final String painterName;

    // Decodes the masked painter name.
    static {
        String encoded = "";
        char[] charArray = encoded.toCharArray();
        int index = 0;
        int length = charArray.length;
        while (length > index) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 127;
                    break;
                case 1:
                    key = 83;
                    break;
                case 2:
                    key = 97;
                    break;
                case 3:
                    key = 108;
                    break;
                default:
                    key = 25;
                    break;
            }
            charArray[index] = (char) (charArray[index] ^ key);
            index++;
        }
        painterName = new String(charArray).intern();
    }

    public CylinderPainter() {
        super(painterName);
    }

    /**
     * Returns the body at index 0 and the full top ellipse at index 1, and createCylinderOutline
     * depends on that order. The body is a rectangle plus a lower half-ellipse, with the top
     * ellipse cut out of it.
     */
    public Shape[] createCylinderParts(Rectangle2D rect, double percentage) {
        Dimension completionSize = new Dimension();
        completionSize.setSize(100.0d, 100.0d);
        // Both factors are 1, so the coordinates and sizes below equal the frame's own values.
        double scaleF = 1.0d;
        double scaleY = 1.0d;
        double x = rect.getX() * scaleF;
        double y = rect.getY() * scaleY;
        double imageWidth = rect.getWidth() * scaleF;
        double imageHeight = rect.getHeight() * scaleY;
        double x2 = x + imageWidth;
        double y2 = y + imageHeight;
        // The sign is dropped and the value is reduced modulo 100, so 100 gives 0 and 130 gives
        // 30. For a frame 200 high, 30 gives disc 60 and discHalf 30.
        double percent = Math.abs(percentage) % 100.0d;
        double disc = (percent / 100.0d) * imageHeight;
        double discHalf = disc / 2.0d;
        Rectangle2D framingRect = new Rectangle2D.Double();
        framingRect.setFrame(x, y, imageWidth, imageHeight);
        Rectangle2D cylBody = new Rectangle2D.Double();
        // The body runs from discHalf below the top to discHalf above the bottom; with the numbers
        // above, that is y+30 to y+170.
        cylBody.setFrame(x, y + discHalf, imageWidth, imageHeight - (2.0d * discHalf));
        Area area = new Area(cylBody);
        Ellipse2D.Double topEllipse = new Ellipse2D.Double(x, y, framingRect.getWidth(), disc);
        // Sweeping from 0 to -180 degrees traces the lower half of an ellipse centred on the
        // body's bottom edge. CHORD closes it along the diameter, so the union rounds off the
        // bottom.
        Arc2D.Double bottomEllipseArc = new Arc2D.Double(cylBody.getX(), cylBody.getMaxY() - discHalf, cylBody.getWidth(), 2.0d * discHalf, 0.0d, -180.0d, Arc2D.CHORD);
        area.add(new Area(bottomEllipseArc));
        // The top ellipse overlaps the body from y+discHalf to y+disc. Subtracting it leaves the
        // body's upper edge following the ellipse's lower curve.
        area.subtract(new Area(topEllipse));
        return new Shape[]{area, topEllipse};
    }

    private Shape createCylinderOutline(Rectangle2D rect, double percentage) {
        Shape[] shapes = createCylinderParts(rect, percentage);
        Shape bodyShape = shapes[0];
        Shape topEllipse = shapes[1];
        GeneralPath cylinderPath = new GeneralPath();
        // The ellipse is appended with connect false, so it stays a separate subpath instead of
        // being joined to the body by a line.
        cylinderPath.append(bodyShape, true);
        cylinderPath.append(topEllipse, false);
        return cylinderPath;
    }

    Shape createCylinderShape(Cylinder cylinder) {
        return createCylinderOutline(cylinder.getFrame(), cylinder.getDiscHeight());
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Null and non-Cylinder shapes are ignored, so any shape can be offered to this painter.
        if (shape != null && (shape instanceof Cylinder)) {
            Cylinder cylinder = (Cylinder) shape;
            cylinder.setShape(createCylinderShape(cylinder));
        }
    }
}
