/*
 * Checks that FlowchartShape with an empty type string and SummingJunctionShape each cover exactly
 * the 120 by 80 frame, by comparing their Area with the frame's Area.
 */
package com.valrador.g2d.shapes.flowchart;

import static org.junit.Assert.assertTrue;

import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

import org.junit.Test;

public class FlowchartShapesTest {

    @Test
    public void flowchartShapesFillTheirFrameRectangle() {
        Rectangle2D frame = new Rectangle2D.Double(10, 10, 120, 80);
        Area rectangle = new Area(frame);

        assertTrue(rectangle.equals(new Area(new FlowchartShape(frame, ""))));
        assertTrue(rectangle.equals(new Area(new SummingJunctionShape(frame))));
    }
}
