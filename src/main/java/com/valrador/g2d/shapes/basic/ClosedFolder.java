package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * ClosedFolder: a closed folder read from the path shape library.
 */
public class ClosedFolder extends Counters {
    /**
     * Every instance passes this same name to the superclass constructor.
     */
    private static final String shapeName = "".intern();

    public ClosedFolder() {
        super(shapeName);
    }

    /**
     * Only the frame constructors call updateShape; the no-argument constructor never does.
     */
    public ClosedFolder(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
