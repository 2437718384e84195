/*
 * Builds a Gear's outline from its frame and stores it through setShape. The outline is a
 * twelve-tooth polygon traced around the frame's centre, with an elliptical hub removed by
 * subtraction.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Gear;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Paints a Gear: a wheel with teeth around its rim and a hole at its hub.
 */
public class GearShaper extends ShapePainterBase {
    private static final String typeName = "".intern();
    private static final int TEETH = 12;

    public GearShaper() {
        super(typeName);
    }

    private Shape createGearShape(Rectangle2D frame) {
        // step is one tooth's share of the circle, 30 degrees for 12 teeth. The tooth points sit
        // at 0, 3.75, 11.25 and 15 degrees, so each tooth takes half the step, and a straight edge
        // at 0.8 radius spans the gap to the next tooth.
        double step = 2.0 * Math.PI / TEETH;
        // each tooth: rim, two tips, rim (angle offset, fraction of the radius)
        double[][] tooth = {{0.0, 0.8}, {step / 8.0, 1.0}, {step * 3.0 / 8.0, 1.0}, {step / 2.0, 0.8}};
        GeneralPath wheel = new GeneralPath();
        for (int i = 0; i < TEETH; i++) {
            for (double[] p : tooth) {
                // Width and height scale the radius separately, so a non-square frame gives an
                // elliptical gear.
                double x = frame.getCenterX() + p[1] * frame.getWidth() / 2.0 * Math.cos(i * step + p[0]);
                double y = frame.getCenterY() + p[1] * frame.getHeight() / 2.0 * Math.sin(i * step + p[0]);
                // Only the first of the 48 points finds no current point, so it starts the path
                // and every later point joins it.
                if (wheel.getCurrentPoint() == null) {
                    wheel.moveTo(x, y);
                } else {
                    wheel.lineTo(x, y);
                }
            }
        }
        wheel.closePath();
        Ellipse2D hub = new Ellipse2D.Double();
        hub.setFrameFromCenter(frame.getCenterX(), frame.getCenterY(),
            frame.getCenterX() + scaleByWidth(frame, 15.0), frame.getCenterY() + scaleByHeight(frame, 15.0));
        return GeometryUtils.subtractShapes(wheel, hub);
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof Gear)) {
            Gear gear = (Gear) shape;
            gear.setShape(createGearShape(gear.getFrame()));
        }
    }
}
