/*
 * Checks that ShapeLibrary returns an empty path, one whose iterator is done before its first
 * segment, both for the first name tried and for a name it does not hold.
 */
package com.valrador;

import static org.junit.Assert.assertTrue;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import org.junit.Test;

public class ShapeLibraryTest {

    @Test
    public void givesTheEmptyFallbackPathForTheHiddenLibrary() {
        Rectangle2D frame = new Rectangle2D.Double(10, 10, 120, 80);

        Shape shape = ShapeLibrary.getInstance().getShape("", frame);
        Shape unknown = ShapeLibrary.getInstance().getShape("no-such-shape", frame);

        assertTrue(shape.getPathIterator(null).isDone());
        assertTrue(unknown.getPathIterator(null).isDone());
    }
}
