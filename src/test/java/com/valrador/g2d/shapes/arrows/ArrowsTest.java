/*
 * Checks arrow shapes on a 120 by 80 frame at (10, 10), both by rasterising and by hit tests. Each
 * arrow must fill only inside its frame, head and tail settings must move the outline, the split
 * size must widen the gap between heads, and equal settings must make equal arrows.
 */
package com.valrador.g2d.shapes.arrows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrador.DefaultSizeShape;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ArrowsTest {

    private static final Rectangle2D FRAME = new Rectangle2D.Double(10, 10, 120, 80);

    @Test
    public void eachArrowFillsInsideItsFrame() {
        // DefaultSizeShape is built empty, then given the frame and updateShape by hand to match
        // the others.
        DefaultSizeShape curved = new DefaultSizeShape();
        curved.setFrame(FRAME);
        curved.updateShape();
        Shape[] shapes = { new StrippedArrow(FRAME), new NotchedArrow(FRAME), new OpenArrow(FRAME),
                new DoubleArrowHead(FRAME), new LeftRightUpArrow(FRAME), curved };

        for (Shape shape : shapes) {
            // A fresh ARGB image starts fully transparent, so any nonzero pixel was painted. At
            // 150 by 110 it leaves room past every edge of the frame, 10 pixels above and to the
            // left and 20 below and to the right, where spill would show.
            BufferedImage image = new BufferedImage(150, 110, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.fill(shape);
            g.dispose();
            int inside = 0;
            int outside = 0;
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    if (image.getRGB(x, y) != 0) {
                        if (FRAME.contains(x + 0.5, y + 0.5)) inside++; else outside++;
                    }
                }
            }
            String name = shape.getClass().getSimpleName();
            assertTrue(name, inside > 0);
            assertEquals(name, 0, outside);
        }
    }

    @Test
    public void headAndTailPercentagesMoveTheOutline() {
        StrippedArrow stripped = new StrippedArrow(FRAME);
        assertTrue(stripped.contains(65, 15));
        assertTrue(stripped.contains(100, 35));
        stripped.setHeadHeight(50);
        stripped.setTailThickness(20);
        // updateShape is called after the setters so that the hit tests see the new outline.
        stripped.updateShape();
        assertFalse("lower head", stripped.contains(65, 15));
        assertFalse("thinner tail", stripped.contains(100, 35));

        NotchedArrow notched = new NotchedArrow(FRAME);
        assertTrue(notched.contains(65, 15));
        assertFalse(notched.contains(75, 25));
        notched.setHeadWidth(30);
        notched.setTailBegin(80);
        notched.updateShape();
        assertFalse("shorter head", notched.contains(65, 15));
        assertTrue("later tail", notched.contains(75, 25));
    }

    @Test
    public void splitSizeWidensTheGapBetweenTheHeads() {
        double narrow = gap(new DoubleArrowHead(FRAME, 10, Arrow.LEFT));
        // Each end of a gap is located in 0.5 steps, hence the tolerance of 1.5 rather than an
        // exact 36.
        double wide = gap(new DoubleArrowHead(FRAME, 40, Arrow.LEFT));

        // 30 percent more of the 120 wide frame
        assertEquals(36, wide - narrow, 1.5);
    }

    @Test
    public void doubleArrowTailThicknessIsPercentOfTheHeight() {
        // heads 40 wide, tail 40 percent of the 50 high frame
        Arrow arrow = new Arrow(new Rectangle2D.Double(0, 0, 200, 50), 20, 100, 20, 40, Arrow.LEFT);

        // Forty percent of the 50 high frame is 20, centred on y 25, so the tail runs from 15 to
        // 35. The points at 34 and 36 sit just either side of its lower edge.
        assertTrue(arrow.contains(100, 34));
        assertFalse(arrow.contains(100, 36));
    }

    @Test
    public void arrowsWithEqualFramesAndSettingsAreEqual() {
        // Built through StringBuilder, the style is a separate String object equal to "x". The
        // equality checks therefore need the style compared by content, not by reference.
        String style = new StringBuilder("x").toString();
        assertEquals(new Arrow(new Rectangle2D.Double(0, 0, 50, 20), 20, 100, 20, 40, "x"),
                new Arrow(new Rectangle2D.Double(0, 0, 50, 20), 20, 100, 20, 40, style));
        assertEquals(new ArrowHead(new Rectangle2D.Double(0, 0, 50, 20), 20, 100, 20, "x"),
                new ArrowHead(new Rectangle2D.Double(0, 0, 50, 20), 20, 100, 20, style));
    }

    // the empty run around the centre of the frame, along its middle line
    private static double gap(Shape shape) {
        // Starting at the frame centre, each side walks outward in 0.5 steps until it meets the
        // shape or the frame edge. If the centre is inside the shape, both sides stop at once and
        // the gap is 0.
        double y = FRAME.getCenterY();
        double left = FRAME.getCenterX();
        double right = left;
        while (left > FRAME.getX() && !shape.contains(left, y)) left -= 0.5;
        while (right < FRAME.getMaxX() && !shape.contains(right, y)) right += 0.5;
        return right - left;
    }
}
