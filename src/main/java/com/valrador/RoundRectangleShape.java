/*
 * Builds a rounded-rectangle outline in which each of the four corners can have its own size.
 * updateRoundRect reads the shape's frame and corner sizes, and setCornerSizesFrom doubles each
 * size into the eight width and height fields. buildPath then clamps those fields to the frame and
 * joins four quarter arcs with straight edges into one closed path. applyGeometry is the entry
 * point and ignores anything that is not a RoundRectangle. The fields are state shared between
 * these calls, so each update overwrites the sizes left by the previous one.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.RoundRectangle;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class RoundRectangleShape extends ShapePainterBase {
    /**
     * Each pair is the full width and height of the ellipse box for one corner, 5 by default, so
     * the visible radius is half of it.
     */
    protected int tlWidth = 5;
    protected int tlHeight = 5;
    protected int blWidth = 5;
    protected int blHeight = 5;
    protected int brWidth = 5;
    protected int brHeight = 5;
    protected int trWidth = 5;
    protected int trHeight = 5;
    private static final String labelKey;

    static {
        String src = "";
        char[] chars = src.toCharArray();
        int index = 0;
        int len = chars.length;
        while (index < len) {
            int mod = index % 5;

            chars[index] ^= (mod == 0 ? 61 : (mod == 1 ? 11 : (mod == 2 ? 39 : (mod == 3 ? 2 : 28))));
            index++;
        }
        src = new String(chars).intern();
        labelKey = src;
    }

    public RoundRectangleShape() {
        super(labelKey);
    }

    public void setTlWidth(int width) { tlWidth = width; }

    public void setTlHeight(int height) { tlHeight = height; }

    public void setBlWidth(int width) { blWidth = width; }

    public void setBlHeight(int height) { blHeight = height; }

    public void setBrWidth(int width) { brWidth = width; }

    public void setBrHeight(int height) { brHeight = height; }

    public void setTrWidth(int width) { trWidth = width; }

    public void setTrHeight(int height) { trHeight = height; }

    // Quarter-arc builders for each corner; a corner without size yields an empty path
    protected Shape topLeftArc(int x, int y, int w, int h) {
        if (w == 0 && h == 0) return new GeneralPath();
        // Arc2D puts 90 at the top and 180 at the left, so start 180 with extent -90 sweeps from
        // the left point to the top point.
        return new Arc2D.Double(x, y, w, h, 180.0, -90.0, Arc2D.OPEN);
    }

    protected Shape topRightArc(int x, int y, int w, int h) {
        if (w == 0 && h == 0) return new GeneralPath();
        return new Arc2D.Double(x, y, w, h, 90.0, -90.0, Arc2D.OPEN);
    }

    protected Shape bottomRightArc(int x, int y, int w, int h) {
        if (w == 0 && h == 0) return new GeneralPath();
        return new Arc2D.Double(x, y, w, h, 0.0, -90.0, Arc2D.OPEN);
    }

    protected Shape bottomLeftArc(int x, int y, int w, int h) {
        if (w == 0 && h == 0) return new GeneralPath();
        return new Arc2D.Double(x, y, w, h, 270.0, -90.0, Arc2D.OPEN);
    }

    public GeneralPath buildPath(int x1, int y1, int x2, int y2) {
        boolean splitFlag = SplitterShape.splitFlag;
        GeneralPath path = new GeneralPath();
        int fullWidth = x2 - x1;
        int fullHeight = y2 - y1;

        // Every corner box is capped at the frame's shorter side: for a 100x40 frame the cap is
        // 40, so a requested 60 becomes 40 in both directions.
        int maxTlWidth = fullWidth / 1;
        int maxTlHeight = fullHeight / 1;
        int availableWidth = Math.min(maxTlWidth, maxTlHeight);
        int availableHeight = availableWidth;

        int scale = 1;

        int topLeftWidth = Math.min(tlWidth * scale, availableWidth);
        int topLeftHeight = Math.min(tlHeight * scale, availableHeight);
        int topRightWidth = Math.min(trWidth * scale, availableWidth);
        int topRightHeight = Math.min(trHeight * scale, availableHeight);
        int bottomRightWidth = Math.min(brWidth * scale, availableWidth);
        int bottomRightHeight = Math.min(brHeight * scale, availableHeight);
        int bottomLeftWidth = Math.min(blWidth * scale, availableWidth);
        int bottomLeftHeight = Math.min(blHeight * scale, availableHeight);

        Shape tlArc = topLeftArc(x1, y1, topLeftWidth, topLeftHeight);
        // Right-side and bottom arcs are shifted in by their own sizes, so each box sits flush in
        // its corner of the frame.
        Shape trArc = topRightArc(x2 - topRightWidth, y1, topRightWidth, topRightHeight);
        Shape brArc = bottomRightArc(x2 - bottomRightWidth, y2 - bottomRightHeight, bottomRightWidth, bottomRightHeight);
        Shape blArc = bottomLeftArc(x1, y2 - bottomLeftHeight, bottomLeftWidth, bottomLeftHeight);

        // The path starts on the left edge below the top-left corner, but no lower than half the
        // height: for y1=0, height 40 and a 30 corner it starts at y=20.
        path.moveTo((double) x1, Math.min(y1 + topLeftHeight, y1 + fullHeight / 2));
        // Connecting turns each arc's opening move into a line from the current point, so the arcs
        // and edges form one continuous outline.
        path.append(tlArc, true);
        // The straight top edge is added only when the two top arcs fit side by side; otherwise
        // the next arc links directly from the previous one.
        if (topLeftWidth + topRightWidth <= fullWidth) path.lineTo((double) (x2 - topRightWidth), (double) y1);
        path.append(trArc, true);
        if (topRightHeight + bottomRightHeight <= fullHeight)
            path.lineTo((double) x2, (double) (y2 - bottomRightHeight));
        path.append(brArc, true);
        if (bottomLeftWidth + bottomRightWidth <= fullWidth) path.lineTo((double) (x1 + bottomLeftWidth), (double) y2);
        path.append(blArc, true);
        // closePath draws the left edge, from the end of the bottom-left arc back to the start
        // point.
        path.closePath();

        // When SplitterShape.splitFlag, read on entry, is set, each built path adds one to the
        // shared Counters.count.
        if (splitFlag) {
            int temp = Counters.count;
            temp++;
            Counters.count = temp;
        }

        return path;
    }

    public void setCornerSizesFrom(Rectangle r) {
        // Each Rectangle field holds one corner's size and is doubled into a box size. x feeds
        // top-left, y bottom-left, width bottom-right and height top-right, so r.x = 4 gives an
        // 8x8 box with radius 4.
        int topLeft = 2 * r.x;
        int bottomLeft = 2 * r.y;
        int bottomRight = 2 * r.width;
        int topRight = 2 * r.height;

        setTlWidth(topLeft);
        setTlHeight(topLeft);
        setTrWidth(topRight);
        setTrHeight(topRight);
        setBrWidth(bottomRight);
        setBrHeight(bottomRight);
        setBlWidth(bottomLeft);
        setBlHeight(bottomLeft);
    }

    void updateRoundRect(RoundRectangle roundRect) {
        Rectangle2D frame = roundRect.getFrame();
        Rectangle cornerSize = roundRect.getCornerSizes();
        setCornerSizesFrom(cornerSize);
        // Frame coordinates are cast to int, so a frame starting at x=10.7 is built from x=10.
        Shape path = buildPath(
                ((int) frame.getX()), ((int) frame.getY()),
                ((int) frame.getMaxX()), ((int) frame.getMaxY())
        );
        roundRect.setShape(path);
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape == null || !(shape instanceof RoundRectangle)) return;
        RoundRectangle roundRect = (RoundRectangle)shape;
        updateRoundRect(roundRect);
    }
}
