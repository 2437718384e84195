/*
 * Adds a style setting to the Counters base. Both frame constructors run the default constructor
 * first, which sets an empty style, then store the frame and any given style before calling
 * updateShape once.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Ellipse: the ellipse in the frame.
 */
public class Ellipse extends Counters {
    private static final String shapeName = "".intern();
    private String style;

    public Ellipse() {
        super(shapeName);
        setStyle("");
    }

    public Ellipse(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Ellipse(final Rectangle2D frame, String style) {
        this();

        setFrame(frame);
        setStyle(style);
        updateShape();
    }

    public String getStyle() {
        return this.style;
    }

    /**
     * Only stores the value, null included, and does not rebuild the outline; call updateShape
     * after it for a shape already built.
     */
    public void setStyle(String style) {
        this.style = style;
    }
}
