/*
 * Sets a UMLText's outline to a rectangle matching its frame.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLText;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Paints a UMLText: its frame.
 */
public class TextShaper extends ShapePainterBase {
    private static final String typeName = "".intern();

    public TextShaper() {
        super(typeName);
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof UMLText)) {
            UMLText text = (UMLText) shape;
            // A fresh rectangle takes the frame's coordinates, so the outline is a separate object
            // from the one getFrame returned, and later changes to that object leave it alone.
            Rectangle2D frame = new Rectangle2D.Double();
            frame.setFrame(text.getFrame());
            text.setShape(frame);
        }
    }
}
