/*
 * Keeps a thickness and two angles for a block arc and, once a frame is given, calls the inherited
 * setFrame and then updateShape. By default the thickness is 25, the start angle 180 and the
 * extend angle 180, and the frame-only constructor keeps those values.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * BlockArc: a ring with a slice cut away; angles in degrees, thickness in percent.
 */
public class BlockArc extends Counters {
    private static final String shapeName = "".intern();
    private double arcThickness;
    private double startAngle;
    private double extendAngle;

    public BlockArc() {
        super(shapeName);
        setArcThickness(25.0);
        setStartAngle(180.0);
        setExtendAngle(180.0);
    }

    public BlockArc(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public BlockArc(final Rectangle2D frame, double arcThickness, double startAngle,
                    double extendAngle) {
        this();

        // The frame is set before the three values, and updateShape is called last, after all of
        // them are in place.
        setFrame(frame);
        setArcThickness(arcThickness);
        setStartAngle(startAngle);
        setExtendAngle(extendAngle);
        updateShape();
    }

    public double getArcThickness() {
        return this.arcThickness;
    }

    public void setArcThickness(double arcThickness) {
        this.arcThickness = arcThickness;
    }

    public double getStartAngle() {
        return this.startAngle;
    }

    public void setStartAngle(double startAngle) {
        this.startAngle = startAngle;
    }

    public double getExtendAngle() {
        return this.extendAngle;
    }

    /**
     * Stored unchecked; negative or over-360 values are kept as given.
     */
    public void setExtendAngle(double extendAngle) {
        this.extendAngle = extendAngle;
    }
}
