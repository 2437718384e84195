/*
 * Checks two geometry helpers on small hand-made inputs: how PathPointExtractor lists a cubic
 * segment's points, and that GeometryUtils gives a zero angle for points on one line.
 */
package com.valrador;

import static org.junit.Assert.assertEquals;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.List;

import org.junit.Test;

public class PathGeometryTest {

    @Test
    public void cubicSegmentGivesItsControlPointsThenItsEnd() {
        GeneralPath path = new GeneralPath();
        path.moveTo(0, 0);
        path.curveTo(10, 0, 20, 10, 30, 40);

        assertEquals(List.of(new Point2D.Double(0, 0), new Point2D.Double(10, 0), new Point2D.Double(20, 10),
                new Point2D.Double(30, 40)), PathPointExtractor.getInstance().toPoints(path));
    }

    /**
     * The points lie on one line of slope -2, each step adding 0.1 to x and taking 0.2 from y.
     */
    @Test
    public void collinearPointsMakeNoAngle() {
        // rounding puts their cosine just past 1
        assertEquals(0, GeometryUtils.angleBetween(new Point2D.Double(0.1, 0.3), new Point2D.Double(0.2, 0.1),
                new Point2D.Double(0.3, -0.1)), 1e-6);
    }
}
