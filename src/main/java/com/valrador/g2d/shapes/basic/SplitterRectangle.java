package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * SplitterRectangle: a rectangle split by a line for each of its sections.
 */
public class SplitterRectangle extends Counters {
    /** orientation of a section measured from the left side (the other: from the top) */
    public static final String HORIZONTAL = "horizontal";
    /** units of a section in percent of the frame (the other: pixels) */
    public static final String PERCENT = "percent";
    private static final String shapeName = "".intern();
    /**
     * Sections keep the order they were added in; this list only grows.
     */
    private final List<Section> sections = new ArrayList<>();

    public SplitterRectangle() {
        super(shapeName);
    }

    public SplitterRectangle(final Rectangle2D frame) {
        this();

        setFrame(frame);
        // No sections exist yet at this point, so toShape rebuilds the outline once sections are
        // added.
        updateShape();
    }

    /** Adds a section after the others; the name only labels it, the outline does not use it. */
    public void addSplitSize(String name, double size, String orientation, String units) {
        this.sections.add(new Section(size, orientation, units));
    }

    public Section[] getAllSplitSizes() {
        // Returns a new array on each call, but the same Section objects, so setSize on one
        // changes this splitter.
        return this.sections.toArray(new Section[0]);
    }

    /** Returns the outline with its split lines, as its painter makes it now. */
    public Shape toShape() {
        updateShape();
        return getShape();
    }
}
