/*
 * Checks PainterRegistry from two sides. Applying the painter registered under a shape's key must
 * give that shape an outline inside its frame, and painters registered under one name must each be
 * handed the shape, in registration order.
 */
package com.valrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valrador.g2d.shapes.uml.UMLState;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PainterRegistryTest {

    @Test
    public void appliesTheRegisteredPainterToAShape() {
        Rectangle2D frame = new Rectangle2D.Double(10, 10, 120, 80);
        UMLState state = new UMLState();
        state.setFrame(frame);
        // Setting the frame alone leaves the shape unset; only the registry call gives it an
        // outline.
        assertNull(state.getShape());

        PainterRegistry.getInstance().applyShape(state.getKey(), state);

        assertTrue(frame.contains(state.getBounds2D()));
        assertTrue(state.contains(frame.getCenterX(), frame.getCenterY()));
    }

    @Test
    public void handsTheShapeToEachPainterUnderItsNameInOrder() {
        List<String> calls = new ArrayList<>();
        PainterRegistry.getInstance().registerPainter(recorder("first", calls));
        PainterRegistry.getInstance().registerPainter(recorder("second", calls));
        Counters shape = new Counters("registry-test") { };

        // The anonymous Counters shares the painters' name. After updateShape and an applyShape
        // for a name with no painters, the list must hold first and then second, once each.
        shape.updateShape();
        PainterRegistry.getInstance().applyShape("no-such-name", shape);

        assertEquals(List.of("first", "second"), calls);
    }

    private static ShapePainterBase recorder(String label, List<String> calls) {
        return new ShapePainterBase("registry-test") {
            @Override
            public void applyGeometry(Shape shape) {
                calls.add(label);
            }
        };
    }
}
