/*
 * Builds a plus-shaped outline for Cross shapes and installs it on them. applyGeometry acts only
 * on a Cross. It reads the frame and thickness through crossPathOf and hands them to
 * createCrossPath, which traces a closed twelve-corner path whose two bars cross at the frame's
 * centre. The painter's name is fixed once in the static initializer and passed to the base
 * constructor.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Cross;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * The painter class for creating a cross shape.
 */
public class CrossPathTransformer extends ShapePainterBase {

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
                lenChar = 93;
                break;
            case 1:
                lenChar = 44;
                break;
            case 2:
                lenChar = 98;
                break;
            case 3:
                lenChar = 90;
                break;
            default:
                lenChar = 30;
            }
            // Each character is XORed with a mask chosen by its position modulo 5, so the five
            // masks repeat every five characters. The result is interned and kept in key for the
            // constructor.
            toCharArray[j] = (char)(temp ^ lenChar);
        }

        tmp = new String(toCharArray);
        tmp = tmp.intern();
        
        key = tmp;
    }
    
    /**
     * The constructor.
     */
    public CrossPathTransformer() {
        super(key);
    }
    
    
    /**
     * Creates the cross path
     * 
     * @param area - The area of the geometry
     * @param thickness - The cross thickness
     * @return A shape
     */
    public Shape createCrossPath(Rectangle2D area, double thickness) {

        // Work out the increment based on the thickness
        double t = Math.abs(thickness) % 100.0 % 100.0;

        // Work out the laminae
        double h = Math.min(area.getWidth() / 2.0, area.getHeight() / 2.0);
        // Thickness is reduced to a percentage in [0, 100) of half the shorter side. For a 100 by
        // 60 area with thickness 50 or 150, t is 50, h is 30 and laminaeSide is 15, so dx is 35,
        // dy is 15, and both bars are 30 units thick, twice laminaeSide.
        double laminaeSide = h * (t / 100.0);

        // dx and dy are the gaps from the frame edges to the bars. A thickness of 0 or 100 makes t
        // zero, so dx and dy become half the frame and the bars have zero width.
        double dx = area.getWidth() / 2.0 - laminaeSide;
        double dy = area.getHeight() / 2.0 - laminaeSide;

        // Begin point
        GeneralPath path = new GeneralPath();
        // The outline starts on the top edge at the vertical bar's left side and walks every
        // corner of the cross in turn around the arms.
        path.moveTo(area.getX() + dx, area.getY());

        // 1st
        path.lineTo(area.getX() + dx, area.getY() + dy);

        // 2nd
        path.lineTo(area.getX(), area.getY() + dy);

        // 3rd
        path.lineTo(area.getX(), area.getMaxY() - dy);

        // 4th
        path.lineTo(area.getX() + dx, area.getMaxY() - dy);

        // 5th
        path.lineTo(area.getX() + dx, area.getMaxY());

        // 6th
        path.lineTo(area.getMaxX() - dx, area.getMaxY());

        // 7th
        path.lineTo(area.getMaxX() - dx, area.getMaxY() - dy);

        // 8th
        path.lineTo(area.getMaxX(), area.getMaxY() - dy);

        // 9th
        path.lineTo(area.getMaxX(), area.getY() + dy);

        // 10th
        path.lineTo(area.getMaxX() - dx, area.getY() + dy);

        // 11th
        path.lineTo(area.getMaxX() - dx, area.getY());

        path.closePath();

        return path;
    }

    private Shape crossPathOf(Cross aShape) {
        Rectangle2D rect = aShape.getFrame();
        double thickness = aShape.getCrossThickness();

        return createCrossPath(rect, thickness);
    }


    @Override
    public void applyGeometry(Shape aShape) {
        // Null and shapes of any other type are left unchanged. For a Cross, the new path replaces
        // its shape through setShape.
        if (aShape != null && aShape instanceof Cross) {
            
            Cross cross = (Cross)aShape;
            cross.setShape(crossPathOf(cross));
        }
    }
}
