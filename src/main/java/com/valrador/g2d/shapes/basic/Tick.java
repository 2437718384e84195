/*
 * Adds a style, empty by default, to the Counters base. The frame constructors set the frame, then
 * any given style, then call updateShape.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * Tick: a check mark.
 */
public class Tick extends Counters {
    private static final String shapeName = "".intern();
    private String style;

    public Tick() {
        super(shapeName);
        setStyle("");
    }

    public Tick(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public Tick(final Rectangle2D frame, String style) {
        this();

        setFrame(frame);
        setStyle(style);
        updateShape();
    }

    public String getStyle() {
        return this.style;
    }

    /**
     * The style is stored as given, and the outline is not rebuilt here.
     */
    public void setStyle(String style) {
        this.style = style;
    }
}
