/*
 * Keeps the settings for a tab page body on top of the Counters base: four corner sizes, a style,
 * and the position and size of the tab opening. The defaults are 5 for each corner, an empty
 * style, a tab position of 20 and a tab size of 40. The frame constructors take these defaults
 * through this(), store the frame and any given values, and call updateShape once at the end.
 */
package com.valrador.g2d.shapes.basic;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * TabContentShape: the rounded body of a tab page, open where its tab joins; sizes in pixels.
 */
public class TabContentShape extends Counters {
    private static final String shapeName = "".intern();
    private double topLeftCorner;
    private double topRightCorner;
    private double bottomLeftCorner;
    private double bottomRightCorner;
    private String style;
    private double tabPosition;
    private double tabSize;

    public TabContentShape() {
        super(shapeName);
        setTopLeftCorner(5.0);
        setTopRightCorner(5.0);
        setBottomLeftCorner(5.0);
        setBottomRightCorner(5.0);
        setStyle("");
        setTabPosition(20.0);
        setTabSize(40.0);
    }

    public TabContentShape(final Rectangle2D frame) {
        this();

        setFrame(frame);
        updateShape();
    }

    public TabContentShape(final Rectangle2D frame, double topLeftCorner, double topRightCorner,
                           double bottomLeftCorner, double bottomRightCorner, String style,
                           double tabPosition, double tabSize) {
        // Comes first so that the seven setters below override the defaults; updateShape follows
        // the last of them.
        this();

        setFrame(frame);
        setTopLeftCorner(topLeftCorner);
        setTopRightCorner(topRightCorner);
        setBottomLeftCorner(bottomLeftCorner);
        setBottomRightCorner(bottomRightCorner);
        setStyle(style);
        setTabPosition(tabPosition);
        setTabSize(tabSize);
        updateShape();
    }

    public double getTopLeftCorner() {
        return this.topLeftCorner;
    }

    /**
     * The corner setters store their value alone and leave the outline as it is.
     */
    public void setTopLeftCorner(double topLeftCorner) {
        this.topLeftCorner = topLeftCorner;
    }

    public double getTopRightCorner() {
        return this.topRightCorner;
    }

    public void setTopRightCorner(double topRightCorner) {
        this.topRightCorner = topRightCorner;
    }

    public double getBottomLeftCorner() {
        return this.bottomLeftCorner;
    }

    public void setBottomLeftCorner(double bottomLeftCorner) {
        this.bottomLeftCorner = bottomLeftCorner;
    }

    public double getBottomRightCorner() {
        return this.bottomRightCorner;
    }

    public void setBottomRightCorner(double bottomRightCorner) {
        this.bottomRightCorner = bottomRightCorner;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public double getTabPosition() {
        return this.tabPosition;
    }

    /**
     * Stores the position only; nothing here checks that position plus tab size stays inside the
     * frame.
     */
    public void setTabPosition(double tabPosition) {
        this.tabPosition = tabPosition;
    }

    public double getTabSize() {
        return this.tabSize;
    }

    /**
     * Zero or negative sizes are stored as given.
     */
    public void setTabSize(double tabSize) {
        this.tabSize = tabSize;
    }
}
