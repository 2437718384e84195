package com.valrador;

import com.valrador.g2d.shapes.arrows.BentArrow;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Paints a BentArrow: a leg rising from the bottom left, bent right into an arrow pointing right at the top.
 */
public class ArrowShaper extends ShapePainterBase {
    private static final String typeName = "".intern();

    public ArrowShaper() {
        super(typeName);
    }

    /**
     * Frame 0,0,100,80: leg 20, headX 75, axisY 20. The outline rises from (0, 80) to (0, 10),
     * runs right to (75, 10), up to (75, 0), to the tip (100, 20), down to (75, 40), back in to
     * (75, 30), left to (20, 30) and down to (20, 80).
     */
    private Shape createBentArrowShape(Rectangle2D frame) {
        double x = frame.getX();
        double y = frame.getY();
        double maxX = frame.getMaxX();
        double maxY = frame.getMaxY();
        double h = frame.getHeight();
        double leg = scaleByMin(frame, 25.0);                 // thickness of both legs
        double headX = maxX - scaleByWidth(frame, 25.0);      // base of the head
        // The head spans the top half of the frame whatever the leg thickness, so its axis sits at
        // a quarter of the height.
        double axisY = y + h / 4.0;                           // axis of the upper leg and the head
        GeneralPath path = new GeneralPath();
        path.moveTo(x, maxY);
        path.lineTo(x, axisY - leg / 2.0);
        path.lineTo(headX, axisY - leg / 2.0);
        path.lineTo(headX, y);
        path.lineTo(maxX, axisY);
        path.lineTo(headX, y + h / 2.0);
        path.lineTo(headX, axisY + leg / 2.0);
        path.lineTo(x + leg, axisY + leg / 2.0);
        path.lineTo(x + leg, maxY);
        path.closePath();
        return path;
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof BentArrow)) {
            BentArrow arrow = (BentArrow) shape;
            arrow.setShape(createBentArrowShape(arrow.getFrame()));
        }
    }
}
