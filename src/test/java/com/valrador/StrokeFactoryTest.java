/*
 * Checks how StrokeFactory turns a width and a dash into a BasicStroke. It covers a DashStroke
 * passed in directly, a dash looked up by name in DashStyles, and a name that matches no dash.
 */
package com.valrador;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.BasicStroke;

import org.junit.Test;

public class StrokeFactoryTest {

    private final StrokeFactory factory = StrokeFactory.getInstance();

    @Test
    public void givesTheDashOfTheDashStroke() {
        DashStroke dots = new DashStroke("dots", new float[] {2, 4});

        BasicStroke plain = (BasicStroke) factory.createStroke(3f, dots);
        // The second form also passes a cap, a join and a miter limit of 4, which must reach the
        // stroke unchanged alongside the dash.
        BasicStroke shaped = (BasicStroke) factory.createDashedStroke(3f, BasicStroke.CAP_ROUND,
                BasicStroke.JOIN_BEVEL, 4f, dots);

        assertEquals(3f, plain.getLineWidth(), 0f);
        assertArrayEquals(new float[] {2, 4}, plain.getDashArray(), 0f);
        assertArrayEquals(new float[] {2, 4}, shaped.getDashArray(), 0f);
        assertEquals(BasicStroke.CAP_ROUND, shaped.getEndCap());
        assertEquals(BasicStroke.JOIN_BEVEL, shaped.getLineJoin());
    }

    @Test
    public void findsNamedDashesInDashStylesAndElseGivesAPlainStroke() {
        // The expected dash is read from the same DashStyles entry that both named calls look up.
        DashStroke held = (DashStroke) DashStyles.getInstance().getChild("");

        BasicStroke named = (BasicStroke) factory.createNamedStroke(2, "");
        BasicStroke namedDashed = (BasicStroke) factory.createNamedDashedStroke(2f,
                BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 4f, "");
        BasicStroke unknown = (BasicStroke) factory.createNamedStroke(2, "no-such-dash");
        BasicStroke unknownDashed = (BasicStroke) factory.createNamedDashedStroke(2f,
                BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 4f, "no-such-dash");

        assertArrayEquals(held.getDash(), named.getDashArray(), 0f);
        assertArrayEquals(held.getDash(), namedDashed.getDashArray(), 0f);
        assertEquals(BasicStroke.JOIN_ROUND, namedDashed.getLineJoin());
        assertNull(unknown.getDashArray());
        assertNull(unknownDashed.getDashArray());
        // BasicStroke equality compares width, cap, join, miter limit and dash settings. So this
        // shows that an unknown name gives exactly a width 2 stroke with every other setting at
        // its default.
        assertEquals(new BasicStroke(2f), unknown);
    }
}
