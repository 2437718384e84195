/*
 * Checks where SplitterRectangle draws its split lines in a 200 by 100 frame. The tests add
 * sections with addSplitSize, turn the splitter into a path with toShape, and read back each line
 * after the frame's outline through the splitLines helper. The first test covers the orientation
 * and unit strings; the second checks that the sections and their lines come back in the order
 * they were added.
 */
package com.valrador.g2d.shapes.basic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SplitterRectangleTest {

    private static final Rectangle2D FRAME = new Rectangle2D.Double(10, 10, 200, 100);

    @Test
    public void splitLineLandsByOrientationAndUnits() {
        SplitterRectangle s = new SplitterRectangle(FRAME);
        s.addSplitSize("a", 25, SplitterRectangle.HORIZONTAL, SplitterRectangle.PERCENT);
        s.addSplitSize("b", 25, SplitterRectangle.HORIZONTAL, "");
        s.addSplitSize("c", 25, "", SplitterRectangle.PERCENT);
        s.addSplitSize("d", 30, "", "");

        // With width 200 and height 100: a is 25% of 200 = 50 past x 10, so x 60; b is 25 pixels,
        // so x 35; c is 25% of 100 past y 10, so y 35; d is 30 pixels, so y 40.
        List<double[]> lines = splitLines(s.toShape());

        assertEquals(4, lines.size());
        // horizontal: a line from top to bottom, percent of the width or pixels from the left
        assertArrayEquals(new double[] {60, 10, 60, 110}, lines.get(0), 1e-6);
        assertArrayEquals(new double[] {35, 10, 35, 110}, lines.get(1), 1e-6);
        // any other orientation (the painters' hidden values too): across, from the top
        assertArrayEquals(new double[] {10, 35, 210, 35}, lines.get(2), 1e-6);
        assertArrayEquals(new double[] {10, 40, 210, 40}, lines.get(3), 1e-6);
    }

    @Test
    public void sectionsKeepTheOrderTheyWereAddedIn() {
        SplitterRectangle s = new SplitterRectangle(FRAME);
        s.addSplitSize("name", 20, "", "");
        s.addSplitSize("attributes", 60, "", "");
        s.addSplitSize("operations", 40, "", "");

        Section[] sections = s.getAllSplitSizes();
        List<double[]> lines = splitLines(s.toShape());

        double[] sizes = {20, 60, 40};
        assertEquals(3, sections.length);
        assertEquals(3, lines.size());
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(sizes[i], sections[i].getSize(), 0);
            // Each line sits at 10 plus its own size (30, 70, 50), so a section's size is measured
            // from the frame's top and not added to the sizes before it.
            assertEquals(10 + sizes[i], lines.get(i)[1], 1e-6);
        }
    }

    /** The lines after the frame's own outline, as {x1, y1, x2, y2}. */
    private static List<double[]> splitLines(Shape shape) {
        List<double[]> lines = new ArrayList<>();
        double[] c = new double[6];
        int moves = 0;
        for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            // moves only counts up on a MOVETO, so the first MOVETO (the frame's outline) is
            // skipped and each later one starts a new line.
            if (type == PathIterator.SEG_MOVETO && moves++ > 0) {
                lines.add(new double[] {c[0], c[1], c[0], c[1]});
            } else if (type == PathIterator.SEG_LINETO && moves > 1) {
                double[] line = lines.get(lines.size() - 1);
                line[2] = c[0];
                line[3] = c[1];
            }
        }
        return lines;
    }
}
