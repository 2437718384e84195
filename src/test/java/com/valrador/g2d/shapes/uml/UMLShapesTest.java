/*
 * Tests the UML shape classes on a 120 by 80 frame. One test fills each of eight shapes into a
 * transparent image and checks their bounds, their centre pixel and two rows outside the frame,
 * then probes single points that tell shapes apart. Others stroke an asynchronous-message outline,
 * or read the full-width horizontal segments of class and state outlines through fullWidthLines to
 * check where their split and header lines land.
 */
package com.valrador.g2d.shapes.uml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class UMLShapesTest {

    /**
     * Returns a new rectangle on each call, so no shape shares its frame object with another shape
     * or with the checks.
     */
    private static Rectangle2D frame() {
        return new Rectangle2D.Double(10, 10, 120, 80);
    }

    @Test
    public void registryPaintsUmlShapesInsideTheirFrames() {
        Shape[] shapes = { new UMLClass(frame()), new UMLObject(frame()), new UMLFork(frame()),
                new UMLComponent(frame()), new UMLMultiObject(frame()), new UMLNode(frame()),
                new UMLNotes(frame()), new UMLState(frame()) };
        for (Shape s : shapes) {
            String name = s.getClass().getSimpleName();
            // TYPE_INT_ARGB pixels start at 0, fully transparent, so any non-zero pixel was
            // painted by the fill.
            BufferedImage img = new BufferedImage(150, 110, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.fill(s);
            g.dispose();
            assertTrue(name, frame().contains(s.getBounds2D()));
            // (70, 50) is the frame's centre and must be painted.
            assertTrue(name, img.getRGB(70, 50) != 0);
            // Rows y 5 and y 100 lie above and below the frame's 10 to 90 span, so the fill must
            // leave them untouched.
            for (int x = 0; x < 150; x++) {
                assertEquals(name, 0, img.getRGB(x, 5));
                assertEquals(name, 0, img.getRGB(x, 100));
            }
        }
        // each painter acts on its own class: a bar fills its corner, a diamond does not,
        // a component leaves open the gap between its tabs
        assertTrue(new UMLFork(frame()).contains(12, 12));
        assertFalse(new UMLBranch(frame()).contains(12, 12));
        assertFalse(new UMLComponent(frame()).contains(12, 50));
    }

    @Test
    public void asynchronousMessageDrawsBothStrokesOfItsHead() {
        // The 2-wide stroke makes contains true within 1 of each path segment, so each probe must
        // sit on one stroke of the head.
        Shape outline = new BasicStroke(2f).createStrokedShape(new UMLASynchronous(new Rectangle2D.Double(0, 0, 100, 40)));

        assertTrue("upper stroke", outline.contains(50, 10));
        assertTrue("lower stroke", outline.contains(50, 30));
    }

    @Test
    public void classSectionSizesPlaceTheSplitLinesFromTheTop() {
        // Sizes 15, 40 and 70 put lines at 10 + size, that is 25, 50 and 80, besides the top at 10
        // and bottom at 90; in the second case 80 lands on the bottom, so the set has four values.
        assertEquals(Set.of(10.0, 25.0, 50.0, 80.0, 90.0),
                fullWidthLines(new UMLClass(frame(), 15, 40, 70)));
        assertEquals(Set.of(10.0, 30.0, 60.0, 90.0),
                fullWidthLines(new UMLClass(frame(), 20, 50, 80)));
    }

    @Test
    public void stateHeaderAndCornerSizesShapeItsOutline() {
        // header in percent of the height, corner in percent of the smaller side
        assertEquals(Set.of(30.0), fullWidthLines(new UMLState(frame(), 10, 25, true)));
        assertEquals(Set.of(50.0), fullWidthLines(new UMLState(frame(), 10, 50, true)));
        assertEquals(Set.of(), fullWidthLines(new UMLState(frame(), 10, 25, false)));
        // Corner 10% of 80 is 8, leaving (14, 14) inside; at 30% the corner is 24 and cuts that
        // point away, while (14, 70) on the left side stays inside.
        assertTrue(new UMLState(frame(), 10, 25, true).contains(14, 14));
        assertFalse(new UMLState(frame(), 30, 25, true).contains(14, 14));
        assertTrue(new UMLState(frame(), 30, 25, true).contains(14, 70));
    }

    // the y of every segment that crosses the whole frame width
    private static Set<Double> fullWidthLines(Shape s) {
        Set<Double> ys = new TreeSet<>();
        double[] c = new double[6];
        double px = 0, py = 0;
        for (PathIterator it = s.getPathIterator(null); !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            // Exact double comparisons: the segment must stay on the previous point's y and span
            // exactly 120 in x.
            if (type == PathIterator.SEG_LINETO && c[1] == py && Math.abs(c[0] - px) == 120) {
                ys.add(py);
            }
            px = c[0];
            py = c[1];
        }
        return ys;
    }
}
