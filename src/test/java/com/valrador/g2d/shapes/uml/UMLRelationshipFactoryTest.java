/*
 * Tests the decorations that the UMLRelationshipFactory singleton adds to connector lines built
 * from point lists. The points helper turns x, y pairs into a list. Each test passes a list to the
 * factory, then checks the line's bounds and what the factory left in that list, which the test
 * expects it to move so that the line ends on the decoration.
 */
package com.valrador.g2d.shapes.uml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrador.g2d.shapes.connector.ConnectorLine;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UMLRelationshipFactoryTest {

    /**
     * Reads the numbers in x, y pairs; an odd count would read past the array's end.
     */
    private static List<Point2D> points(double... xy) {
        List<Point2D> list = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            list.add(new Point2D.Double(xy[i], xy[i + 1]));
        }
        return list;
    }

    @Test
    public void decorationSitsAtTheRightEndAndTheLineEndsOnIt() {
        UMLRelationshipFactory factory = UMLRelationshipFactory.getInstance();

        // inheritance: the 20x20 arrow head at the end point
        List<Point2D> pts = points(20, 60, 160, 60);
        ConnectorLine inheritance = factory.createInheritance(pts);
        // The line runs from x 20 to 160, and the 20-high head centred on y 60 widens the bounds
        // to y 50 through 70.
        assertEquals(new Rectangle2D.Double(20, 50, 140, 20), inheritance.getBounds2D());
        Point2D end = pts.get(1);
        // The end point must stay on y 60, somewhere between the head's base at 140 and its tip at
        // 160.
        assertTrue(end.getX() >= 140 && end.getX() <= 160 && end.getY() == 60);

        // aggregation: the 20x10 diamond at the begin point, here the right one
        pts = points(160, 60, 20, 60);
        ConnectorLine aggregation = factory.createAggregation(pts);
        // The 10-high diamond centred on y 60 gives y 55 to 65, and its 20 width starts at the
        // begin point, 160.
        assertEquals(new Rectangle2D.Double(20, 55, 140, 10), aggregation.getBounds2D());
        // The factory is expected to move the begin point in the list from 160 to 140, the
        // diamond's far side.
        assertEquals(140, pts.get(0).getX(), 1e-6);
        assertEquals(60, pts.get(0).getY(), 1e-6);
    }

    @Test
    public void fewerThanTwoPointsGiveNoDecoration() {
        List<Point2D> pts = points(5, 5);
        ConnectorLine line = UMLRelationshipFactory.getInstance().createInheritance(pts);
        // One point gives empty bounds at that point, and the list is left unchanged; an empty
        // list also gives empty bounds.
        assertEquals(new Rectangle2D.Double(5, 5, 0, 0), line.getBounds2D());
        assertEquals(points(5, 5), pts);
        assertTrue(UMLRelationshipFactory.getInstance().createAggregation(points()).getBounds2D().isEmpty());
    }
}
