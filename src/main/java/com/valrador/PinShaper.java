/*
 * Replaces a UMLPin's outline with a square built from its frame whenever applyGeometry receives
 * one.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLPin;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Paints a UMLPin: the largest square centred in its frame.
 */
public class PinShaper extends ShapePainterBase {
    private static final String typeName = "".intern();

    public PinShaper() {
        super(typeName);
    }

    private Shape createPinShape(Rectangle2D frame) {
        double half = scaleByHalfMin(frame, 100.0);
        Rectangle2D square = new Rectangle2D.Double();
        // The corner given lies half from the centre on each axis, so the square's side is twice
        // half. For half = 30 centred at 100,50, the square spans 70 to 130 across and 20 to 80
        // down.
        square.setFrameFromCenter(frame.getCenterX(), frame.getCenterY(),
            frame.getCenterX() + half, frame.getCenterY() + half);
        return square;
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof UMLPin)) {
            UMLPin pin = (UMLPin) shape;
            pin.setShape(createPinShape(pin.getFrame()));
        }
    }
}
