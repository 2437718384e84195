/*
 * Sets a UMLAcceptSignal's outline through setShape to a closed five-point path built from its
 * frame. This happens when applyGeometry receives one; other shapes, and null, are ignored.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLAcceptSignal;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Paints a UMLAcceptSignal: its frame, with a notch cut into the middle of its left side.
 */
public class AcceptSignalShaper extends ShapePainterBase {
    private static final String typeName = "".intern();

    public AcceptSignalShaper() {
        super(typeName);
    }

    private Shape createAcceptSignalShape(Rectangle2D frame) {
        GeneralPath path = new GeneralPath();
        path.moveTo(frame.getX(), frame.getY());
        path.lineTo(frame.getMaxX(), frame.getY());
        path.lineTo(frame.getMaxX(), frame.getMaxY());
        path.lineTo(frame.getX(), frame.getMaxY());
        // This point lies on the frame's vertical centre, scaleByMin of 25 right of the left edge.
        // closePath then runs back to the top-left corner, which bends the left side inward.
        path.lineTo(frame.getX() + scaleByMin(frame, 25.0), frame.getCenterY());
        path.closePath();
        return path;
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof UMLAcceptSignal)) {
            UMLAcceptSignal signal = (UMLAcceptSignal) shape;
            signal.setShape(createAcceptSignalShape(signal.getFrame()));
        }
    }
}
