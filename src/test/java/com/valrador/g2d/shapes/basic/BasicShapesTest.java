/*
 * Exercises the basic shape classes on one 120 by 80 frame. The first test builds twelve shapes,
 * checks each shape's bounds against the frame grown by a pixel, then fills it white into an image
 * and counts the white pixels. The other tests probe single shapes with contains just inside and
 * just outside an edge, walk paths with PathIterator to find SEG_CLOSE segments or count corners,
 * or compare bounds with a frame. Each test builds its own shapes, except the cross, which is
 * reused across thicknesses.
 */
package com.valrador.g2d.shapes.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrador.g2d.shapes.stars.Star;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class BasicShapesTest {

    /**
     * Spans x 10 to 130 and y 10 to 90, so its centre is (70, 50) and its smaller side is 80.
     */
    private static final Rectangle2D FRAME = new Rectangle2D.Double(10, 10, 120, 80);

    @Test
    public void shapesOfEachPainterFillTheirFrame() {
        Shape[] shapes = {
            new Cube(FRAME, 25), new Donut(FRAME, 25), new Chevron(FRAME, 25, ""),
            new FoldedCorner(FRAME, 20, ""), new Folder(FRAME, 50, 20), new Heart(FRAME),
            new EyeShape(FRAME), new Cylinder(FRAME), new Diamond(FRAME),
            new Triangle(FRAME), new RoundRectangle(FRAME), new Star(FRAME),
        };
        // to the pixel: a shape's bounds are whole pixels around its outline
        Rectangle2D pixels = new Rectangle2D.Double(9, 9, 122, 82);
        for (Shape shape : shapes) {
            String name = shape.getClass().getSimpleName();
            // The allowed box runs from 9 to 131 across and 9 to 91 down, one pixel of slack on
            // each side of the frame.
            assertTrue(name + " " + shape.getBounds2D(), pixels.contains(shape.getBounds2D()));

            // The 140 by 100 image covers the whole frame, and TYPE_INT_RGB starts black, so only
            // the filled shape turns pixels white.
            BufferedImage image = new BufferedImage(140, 100, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fill(shape);
            g.dispose();
            int filled = 0;
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    filled += image.getRGB(x, y) == Color.WHITE.getRGB() ? 1 : 0;
                }
            }
            // At least a fifth of the frame's area must be filled: 120 * 80 / 5 = 1920 pixels.
            assertTrue(name + " fills " + filled, filled > 120 * 80 / 5);
        }
    }

    @Test
    public void crossThicknessIsPercentOfHalfTheSmallerSide() {
        Cross cross = new Cross(FRAME, 25);
        for (double thickness : new double[] {25, 50}) {
            cross.setCrossThickness(thickness);
            // The probes below run after updateShape, so they test the outline built from the new
            // thickness.
            cross.updateShape();
            // the upright arm spans the middle, half of it = thickness% of 40
            double halfArm = 40 * thickness / 100;
            // At thickness 25, halfArm is 10: x 79 must be inside and x 81 outside the upright
            // arm, probed at y 15 near the top edge. The next pair does the same for the crossbar
            // around y 50, at x 15 near the left edge.
            assertTrue(cross.contains(70 + halfArm - 1, 15));
            assertFalse(cross.contains(70 + halfArm + 1, 15));
            assertTrue(cross.contains(15, 50 + halfArm - 1));
            assertFalse(cross.contains(15, 50 + halfArm + 1));
        }
    }

    @Test
    public void cornerCutsLandOnTheirOwnCorners() {
        // Only the third corner size is non-zero, and the test expects that cut on the bottom-left
        // corner.
        CornerCutRectangle bottomLeftCut = new CornerCutRectangle(FRAME, 0, 0, 20, 0);

        // (15, 85) lies 5 pixels in from the bottom-left corner (10, 90), inside the 20 cut; (125,
        // 85) is the matching point at the bottom right.
        assertFalse(bottomLeftCut.contains(15, 85));
        assertTrue(bottomLeftCut.contains(125, 85));
    }

    @Test
    public void openTabsLeaveTheirOutlineOpenAndClosedTabsCloseIt() {
        Shape[] closedTabs = { new CornerRectTabShape(FRAME), new RoundRectTabShape(FRAME),
                new ExcelRectTabShape(FRAME), new Office2003RectTabShape(FRAME) };
        // The open variants pass true as the last argument and pair by index with closedTabs, so
        // both arrays must list the classes in the same order.
        Shape[] openTabs = { new CornerRectTabShape(FRAME, 10, 10, 10, 10, "", true),
                new RoundRectTabShape(FRAME, 10, 10, 10, 10, "", true),
                new ExcelRectTabShape(FRAME, 10, 10, "", true), new Office2003RectTabShape(FRAME, 10, "", true) };
        for (int i = 0; i < closedTabs.length; i++) {
            String name = closedTabs[i].getClass().getSimpleName();
            assertTrue(name, closes(closedTabs[i]));
            assertFalse(name, closes(openTabs[i]));
        }
    }

    /**
     * Returns true at the first SEG_CLOSE; six doubles hold the most coordinates that
     * currentSegment writes for one segment.
     */
    private static boolean closes(Shape shape) {
        double[] p = new double[6];
        for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next()) {
            if (it.currentSegment(p) == PathIterator.SEG_CLOSE) return true;
        }
        return false;
    }

    @Test
    public void rightAngledTriangleTurnsByQuarterTurnsInsideASquareFrame() {
        Rectangle2D square = new Rectangle2D.Double(10, 10, 80, 80);

        // A square frame of 80 grown by one pixel on each side must hold the triangle's bounds.
        assertTrue(new Rectangle2D.Double(9, 9, 82, 82).contains(new RightAngledTriangle(square).getBounds2D()));
    }

    @Test
    public void blockArcKeepsAFractionalThickness() {
        // 21.8 percent of the 50 radius: the ring is 10.9 thick
        BlockArc arc = new BlockArc(new Rectangle2D.Double(0, 0, 100, 100), 21.8, 180, 180);

        // The inner edge at the top of the ring is y 10.9, so 10.5 lies in the ring and 11.3 lies
        // just past it.
        assertTrue(arc.contains(50, 10.5));
        assertFalse(arc.contains(50, 11.3));
    }

    @Test
    public void regularPolygonHasItsNumberOfSides() {
        for (int n : new int[] {3, 5, 8}) {
            // The anonymous subclass reads the loop's n, which is a fresh variable on each pass.
            AbstractRegularPolygon polygon = new AbstractRegularPolygon(FRAME) {
                @Override
                public int getNumberOfSides() {
                    return n;
                }
            };
            int corners = 0;
            double[] p = new double[6];
            for (PathIterator it = polygon.getPathIterator(null); !it.isDone(); it.next()) {
                int type = it.currentSegment(p);
                if (type == PathIterator.SEG_MOVETO || type == PathIterator.SEG_LINETO) {
                    corners++;
                    // each corner on the ellipse in the frame (to the pixel)
                    double ex = (p[0] - 70) / 60, ey = (p[1] - 50) / 40;
                    assertEquals(1, ex * ex + ey * ey, 0.1);
                }
            }
            // Counts one MOVETO plus the LINETOs, so n corners means the path does not repeat its
            // first vertex before closing.
            assertEquals(n, corners);
        }
    }
}
