/*
 * Adds a show-pupil flag, true by default, to the Counters base. The frame constructors run the
 * default constructor, store the frame and any given flag, then call updateShape once.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * EyeShape: an eye, with or without its pupil.
 */
public class EyeShape extends Counters {
    private static final String shapeName = "".intern();
    private boolean showPupil;

    public EyeShape() {
        super(shapeName);
        setShowPupil(true);
    }

    public EyeShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public EyeShape(final Rectangle2D frame, boolean showPupil) {
        this();

        setFrame(frame);
        setShowPupil(showPupil);
        updateShape();
    }

    public boolean isShowPupil() {
        return this.showPupil;
    }

    /**
     * Stores the flag only; call updateShape afterwards for a shape already built.
     */
    public void setShowPupil(boolean showPupil) {
        this.showPupil = showPupil;
    }
}
