package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * OpenFolder: an open folder read from the path shape library.
 */
public class OpenFolder extends Counters {
    private static final String shapeName = "".intern();

    public OpenFolder() {
        super(shapeName);
    }

    /**
     * The frame is set before updateShape, so the folder is built from it.
     */
    public OpenFolder(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }
}
