/*
 * Builds shapes from a shared 120 by 80 frame at (10, 10) and checks the outlines their painters
 * produce. Each outline must be present, non-empty and inside the frame, and two shapes must place
 * their adjustable corners and arms as expected.
 */
package com.valrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrador.g2d.shapes.arrows.BentArrow;
import com.valrador.g2d.shapes.basic.*;
import com.valrador.g2d.shapes.uml.*;

import java.awt.geom.Rectangle2D;

import org.junit.Test;

/** The painters that the registry joins to their shapes. */
public class PaintersTest {

    private final Rectangle2D frame = new Rectangle2D.Double(10, 10, 120, 80);

    @Test
    public void eachPainterGivesItsShapeAnOutlineInsideTheFrame() {
        // Every shape here goes through its frame constructor, so its outline already exists when
        // it is checked.
        Counters[] shapes = { new Lozenge(frame), new ArcShape(frame), new EclipseRectTabShape(frame),
            new Bevel(frame), new Sun(frame), new Moon(frame), new Plus(frame), new Ring(frame),
            new Gear(frame), new MoneyBag(frame), new BentArrow(frame), new UMLPartition(frame),
            new UMLFragment(frame), new UMLAcceptSignal(frame), new UMLPin(frame),
            new UMLFinalState(frame), new UMLText(frame), new Parallelogram(frame),
            new AngleBracket(frame), new UMLStart(frame) };
        for (Counters shape : shapes) {
            String name = shape.getClass().getSimpleName();
            assertTrue(name, shape.getShape() != null && !shape.getShape().getBounds2D().isEmpty());
            assertTrue(name, frame.contains(shape.getShape().getBounds2D()));
        }
    }

    @Test
    public void parallelogramSlopeMovesItsTopLeftCornerRightAndBottomRightCornerLeft() {
        Parallelogram flat = new Parallelogram(frame, 0);
        // A slope of 25 moves each corner by 25 percent of the 120 width, which is 30 pixels. The
        // top left moves from x 10 to 40 and the bottom right from 130 to 100; the points two
        // pixels to either side check both.
        Parallelogram slanted = new Parallelogram(frame, 25);

        assertTrue(flat.contains(12, 12) && flat.contains(128, 88));
        assertFalse(slanted.contains(38, 12) || slanted.contains(102, 88));
        assertTrue(slanted.contains(42, 12) && slanted.contains(98, 88));
    }

    @Test
    public void angleBracketSizeSetsHowFarItsArmsReachFromTheTip() {
        Rectangle2D full = new AngleBracket(frame, 100, "").getShape().getBounds2D();
        Rectangle2D half = new AngleBracket(frame, 50, "").getShape().getBounds2D();

        assertEquals(frame, full);
        // At size 50 the bounds span the right half of the width, x 70 to 130, and the middle half
        // of the height, y 30 to 70, around the centre line at 50.
        assertEquals(new Rectangle2D.Double(70, 30, 60, 40), half);
    }
}
