package com.valrador.g2d.shapes.basic;

import com.valrador.StringUtils;

/**
 * Section: one split of a SplitterRectangle, its size given in pixels or in percent.
 */
public class Section {
    private double size;
    private String orientation;
    private String units;

    /**
     * Size is stored without a range check, so a percent size is not held to 0..100.
     */
    public Section(double size, String orientation, String units) {
        setSize(size);
        setOrientation(orientation);
        setUnits(units);
    }

    public double getSize() {
        return this.size;
    }

    /**
     * Storing a new size does not redraw the splitter that holds this section.
     */
    public void setSize(double size) {
        this.size = size;
    }

    /** true when given SplitterRectangle.HORIZONTAL: the split line then runs from top to bottom */
    public boolean isHorizontal() {
        return StringUtils.equalsNonNull(SplitterRectangle.HORIZONTAL, this.orientation);
    }

    /**
     * Any orientation other than HORIZONTAL measures the split from the top.
     */
    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /** true when given SplitterRectangle.PERCENT; any other units are pixels */
    public boolean isPercentUnits() {
        return StringUtils.equalsNonNull(SplitterRectangle.PERCENT, this.units);
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
