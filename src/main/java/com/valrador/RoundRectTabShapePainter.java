/*
 * Builds tab outlines and installs them on RoundRectTabShape shapes. A tab is a rectangle with
 * separately rounded top corners and bottom corners that flare outward. applyGeometry hands
 * matching shapes to applyTabGeometry. That method caps each corner radius, turns it into a
 * diameter and picks an orientation by comparing the shape's style with stored strings. Every
 * orientation is drawn by createTab; the upside-down and sideways variants then rotate the result,
 * and the sideways ones also swap width and height and shift it back into place.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.RoundRectTabShape;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class RoundRectTabShapePainter extends ShapePainterBase {
    /**
     * Slot 0 names the painter. Slots 1 to 4 hold the style values that applyTabGeometry compares.
     */
    private static final String[] strings = new String[5];

    // Decodes the masked string constants into their slots.
    static {
        int slot = 0;
        int step = -1;
        String value = "";
        decode:
        while (true) {
            char[] charArray = value.toCharArray();
            int index = 0;
            int length = charArray.length;
            while (length > index) {
                int key;
                switch (index % 5) {
                    case 0:
                        key = 22;
                        break;
                    case 1:
                        key = 39;
                        break;
                    case 2:
                        key = 10;
                        break;
                    case 3:
                        key = 78;
                        break;
                    default:
                        key = 124;
                        break;
                }
                charArray[index] = (char) (charArray[index] ^ key);
                index++;
            }
            value = new String(charArray).intern();
            // The loop makes five passes. The first pass (step -1) fills slot 0, each later step
            // fills the next slot, and step 3 fills slot 4 and leaves the loop.
            switch (step) {
                case 0:
                    strings[slot] = value;
                    value = "";
                    slot = 2;
                    step = 1;
                    break;
                case 1:
                    strings[slot] = value;
                    value = "";
                    slot = 3;
                    step = 2;
                    break;
                case 2:
                    strings[slot] = value;
                    value = "";
                    slot = 4;
                    step = 3;
                    break;
                case 3:
                    strings[slot] = value;
                    break decode;
                default:
                    strings[slot] = value;
                    value = "";
                    slot = 1;
                    step = 0;
                    break;
            }
        }
    }

    public RoundRectTabShapePainter() {
        super(strings[0]);
    }

    /**
     * Starts at the frame's bottom-left corner and flares up and inward. It climbs a left wall
     * inset by half the bottom-left diameter, rounds the top-left corner and crosses the top. It
     * then rounds the top-right corner, descends a wall inset by half the bottom-right diameter
     * and flares out to the frame's bottom-right corner. With closePath false, the bottom edge
     * stays open.
     */
    public GeneralPath createTab(Rectangle2D rect, double topLeftDiameter, double bottomLeftDiameter, double bottomRightDiameter, double topRightDiameter, boolean closePath) {
        // Each bottom box is centred horizontally on a frame side and sits on the frame's bottom
        // edge. With d = 20 in the frame (0,0,100,50), the bottom-left box is (-10,30,20,20).
        Rectangle2D bottomLeftRoundRect = new Rectangle2D.Double(rect.getX() - (bottomLeftDiameter / 2.0d), rect.getMaxY() - bottomLeftDiameter, bottomLeftDiameter, bottomLeftDiameter);
        Rectangle2D bottomRightRoundRect = new Rectangle2D.Double(rect.getMaxX() - (bottomRightDiameter / 2.0d), rect.getMaxY() - bottomRightDiameter, bottomRightDiameter, bottomRightDiameter);
        // The top-left box starts where the bottom-left box ends, at x = 10 in the example above;
        // this sets the inset of the left wall.
        Rectangle2D topLeftRoundRect = new Rectangle2D.Double(bottomLeftRoundRect.getMaxX(), rect.getY(), topLeftDiameter, topLeftDiameter);
        Rectangle2D topRightRoundRect = new Rectangle2D.Double(bottomRightRoundRect.getX() - topRightDiameter, rect.getY(), topRightDiameter, topRightDiameter);
        // Arc type 0 is Arc2D.OPEN. From 270 to 360 degrees is the lower-right quarter of the box,
        // so in the example the flare runs from (0,50) to (10,40).
        Arc2D.Double cornerArc = new Arc2D.Double(bottomLeftRoundRect, 270.0d, 90.0d, 0);
        Arc2D.Double topLeftArc = new Arc2D.Double(topLeftRoundRect, 180.0d, -90.0d, 0);
        Arc2D.Double topRightArc = new Arc2D.Double(topRightRoundRect, 90.0d, -90.0d, 0);
        Arc2D.Double bottomRightArc = new Arc2D.Double(bottomRightRoundRect, 180.0d, 90.0d, 0);
        GeneralPath path = new GeneralPath();
        path.moveTo(bottomLeftRoundRect.getCenterX(), bottomLeftRoundRect.getMaxY());
        // Appending with connect true joins each arc to the current point with a line, keeping the
        // outline one continuous subpath.
        path.append(cornerArc, true);
        path.lineTo(topLeftRoundRect.getX(), topLeftRoundRect.getCenterY());
        path.append(topLeftArc, true);
        path.lineTo(topRightRoundRect.getCenterX(), topRightRoundRect.getY());
        path.append(topRightArc, true);
        path.lineTo(bottomRightRoundRect.getX(), bottomRightRoundRect.getCenterY());
        path.append(bottomRightArc, true);
        if (closePath) {
            path.closePath();
        }
        return path;
    }

    public Shape createTabOpen(Rectangle2D rect, double topLeftDiameter, double bottomLeftDiameter, double bottomRightDiameter, double topRightDiameter, boolean closePath) {
        return createTab(rect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath);
    }

    public Shape createTabUpsideDown(Rectangle2D rect, double topLeftDiameter, double bottomLeftDiameter, double bottomRightDiameter, double topRightDiameter, boolean closePath) {
        // Rotates the upright tab by 180 degrees without changing its box, so the flared edge ends
        // up on top.
        return GeometryUtils.rotateAboutCenter(createTab(rect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath), 180.0d);
    }

    /**
     * Draws the tab in a box with width and height swapped, at the frame's origin, and rotates it
     * by the given angle. It then shifts it by (w-h)/2 and (h-w)/2. For the frame (0,0,100,40),
     * the swapped box (0,0,40,100) has centre (20,50), and the shift of (30,-30) moves that centre
     * to (50,20), the frame's centre.
     */
    public Shape createTabRotated(Rectangle2D rect, double topLeftDiameter, double bottomLeftDiameter, double bottomRightDiameter, double topRightDiameter, boolean closePath, double angle) {
        double xOffset = (rect.getWidth() - rect.getHeight()) / 2.0d;
        double yOffset = (rect.getHeight() - rect.getWidth()) / 2.0d;
        Rectangle2D transformedRect = new Rectangle2D.Double(rect.getX(), rect.getY(), rect.getHeight(), rect.getWidth());
        GeneralPath transformedTab = createTab(transformedRect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath);
        Shape rotatedTab = GeometryUtils.rotateAboutCenter(transformedTab, angle);
        // A square frame needs no shift, so the rotated tab is returned as it is.
        if (xOffset == 0.0d && yOffset == 0.0d) {
            return rotatedTab;
        }
        return GeometryUtils.translateShape(rotatedTab, xOffset, yOffset);
    }

    public Shape createTabLeft(Rectangle2D rect, double topLeftDiameter, double bottomLeftDiameter, double bottomRightDiameter, double topRightDiameter, boolean closePath) {
        // -90 degrees turns the tab one way and 90 degrees (in createTabRight) turns it the other;
        // all other steps are shared through createTabRotated.
        return createTabRotated(rect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath, -90.0d);
    }

    public Shape createTabRight(Rectangle2D rect, double topLeftDiameter, double bottomLeftDiameter, double bottomRightDiameter, double topRightDiameter, boolean closePath) {
        return createTabRotated(rect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath, 90.0d);
    }

    private void applyTabGeometry(RoundRectTabShape tabbed) {
        Shape gp = null;
        Rectangle2D rect = tabbed.getFrame();
        // An open tab leaves the edge opposite the rounded top undrawn.
        boolean closePath = !tabbed.isTabOpen();
        String style = tabbed.getStyle();
        // Radii are capped at half the smaller side. In a 100x40 frame the cap is 20, so a
        // requested corner of 30 becomes 20, which is a diameter of 40.
        double minDimensionHalf = Math.min(rect.getWidth() / 2.0d, rect.getHeight() / 2.0d);
        double topLeftCorner = Math.min(tabbed.getTopLeftCorner(), minDimensionHalf);
        double bottomLeftCorner = Math.min(tabbed.getBottomLeftCorner(), minDimensionHalf);
        double bottomRightCorner = Math.min(tabbed.getBottomRightCorner(), minDimensionHalf);
        double topRightCorner = Math.min(tabbed.getTopRightCorner(), minDimensionHalf);
        double topLeftDiameter = 2.0d * topLeftCorner;
        double bottomLeftDiameter = 2.0d * bottomLeftCorner;
        double bottomRightDiameter = 2.0d * bottomRightCorner;
        double topRightDiameter = 2.0d * topRightCorner;
        // Styles are checked against slots 4, 3, 1 and 2 in that order. A style matching none of
        // them gets the same upright tab as slot 4.
        if (StringUtils.equalsNonNull(strings[4], style)) {
            gp = createTabOpen(rect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath);
        } else if (StringUtils.equalsNonNull(strings[3], style)) {
            gp = createTabUpsideDown(rect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath);
        } else if (StringUtils.equalsNonNull(strings[1], style)) {
            gp = createTabLeft(rect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath);
        } else if (StringUtils.equalsNonNull(strings[2], style)) {
            gp = createTabRight(rect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath);
        } else {
            gp = createTabOpen(rect, topLeftDiameter, bottomLeftDiameter, bottomRightDiameter, topRightDiameter, closePath);
        }
        tabbed.setShape(gp);
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && (shape instanceof RoundRectTabShape)) {
            applyTabGeometry((RoundRectTabShape) shape);
        }
    }
}
