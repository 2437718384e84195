/*
 * Has its own TargetStyleHandler build a UMLFinalState's outline from the frame and 50.0, then
 * stores the result through setShape. Other shapes are left as they are.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLFinalState;

import java.awt.Shape;

/**
 * Paints a UMLFinalState: the ring and dot of TargetStyleHandler in its frame.
 */
public class UMLFinalStateRenderer extends ShapePainterBase {
    private static final String typeName = "".intern();

    private final TargetStyleHandler targetHelper = new TargetStyleHandler();

    public UMLFinalStateRenderer() {
        super(typeName);
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof UMLFinalState)) {
            UMLFinalState state = (UMLFinalState) shape;
            state.setShape(targetHelper.ringTarget(state.getFrame(), 50.0));
        }
    }
}
