/*
 * Builds five-sided paths inside a rectangle and installs one on a Pentagon model. createShape
 * reads the model's style and slope offset, picks one of four builders by matching the style
 * against a string table, and uses the right-pointing builder when nothing matches. Each builder
 * first turns the offset into a length through clampedCornerSize, and applyGeometry is the entry
 * point that writes the result back with setShape.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Pentagon;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

public class PentagonShapeHandler extends ShapePainterBase {
    // Decoded string table
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    /**
     * XORs each character with one of five keys chosen by its position modulo 5, then interns the
     * result.
     */
    private static String decode(String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 37;
                    break;
                case 1:
                    key = 39;
                    break;
                case 2:
                    key = 38;
                    break;
                case 3:
                    key = 112;
                    break;
                default:
                    key = 30;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public PentagonShapeHandler() {
        super(STRINGS[4]);
    }

    private boolean isRightPentagonStyle(String style) {
        return StringUtils.equalsNonNull(STRINGS[1], style);
    }

    private boolean isLeftPentagonStyle(String style) {
        return StringUtils.equalsNonNull(STRINGS[3], style);
    }

    private boolean isDownPentagonStyle(String style) {
        return StringUtils.equalsNonNull(STRINGS[2], style);
    }

    private boolean isUpPentagonStyle(String style) {
        return StringUtils.equalsNonNull(STRINGS[0], style);
    }

    /**
     * Treats the offset as a percentage of the frame width: the sign is dropped and the value is
     * wrapped below 100, so 100 itself becomes 0. Example: with width 200, offset 130 gives 30%, a
     * length of 60, and offset -25 gives 25%, a length of 50.
     */
    private double clampedCornerSize(final Rectangle frame, double cornerSize) {
        cornerSize = Math.abs(cornerSize) % 100;
        final double scaledSize = frame.getWidth() * (cornerSize / 100);
        return Math.min(frame.getWidth(), scaledSize);
    }

    public Shape createRightPentagon(final Rectangle frame, double cornerSize) {
        final double calculatedSize = clampedCornerSize(frame, cornerSize);

        final GeneralPath path = new GeneralPath();
        // Traced clockwise from the top-left corner, the top and bottom edges stop short of the
        // right side by the corner length and meet at the midpoint of the right edge; unlike up
        // and down, no height cap applies.
        path.moveTo(frame.getX(), frame.getY());
        path.lineTo(frame.getMaxX() - calculatedSize, frame.getY());
        path.lineTo(frame.getMaxX(), frame.getCenterY());
        path.lineTo(frame.getMaxX() - calculatedSize, frame.getMaxY());
        path.lineTo(frame.getX(), frame.getMaxY());
        path.closePath();

        return path;
    }

    public Shape createLeftPentagon(final Rectangle frame, double cornerSize) {
        final GeneralPath path = new GeneralPath();
        final double calculatedSize = clampedCornerSize(frame, cornerSize);
        // This is the mirror of the right pentagon: it starts on the top edge indented from the
        // left, runs round the full right side and closes at the midpoint of the left edge.
        path.moveTo(frame.getX() + calculatedSize, frame.getY());
        path.lineTo(frame.getMaxX(), frame.getY());
        path.lineTo(frame.getMaxX(), frame.getMaxY());
        path.lineTo(frame.getX() + calculatedSize, frame.getMaxY());
        path.lineTo(frame.getX(), frame.getCenterY());
        path.closePath();

        return path;
    }

    public Shape createDownPentagon(final Rectangle frame, double cornerSize) {
        final double clampedSize = clampedCornerSize(frame, cornerSize);
        // The width-based length is capped at half the height so the side corners stay in the
        // lower half of the frame; for example, a 200x60 frame with offset 50 gives 100, which is
        // capped to 30.
        final double size = Math.min(clampedSize, frame.getHeight() / 2);

        final GeneralPath path = new GeneralPath();
        path.moveTo(frame.getX(), frame.getY());
        path.lineTo(frame.getMaxX(), frame.getY());
        path.lineTo(frame.getMaxX(), frame.getMaxY() - size);
        path.lineTo(frame.getCenterX(), frame.getMaxY());
        path.lineTo(frame.getX(), frame.getMaxY() - size);
        path.lineTo(frame.getX(), frame.getY());
        path.closePath();

        return path;
    }

    public Shape createUpPentagon(final Rectangle frame, double cornerSize) {
        final double clampedSize = clampedCornerSize(frame, cornerSize);
        // Uses the same capped length as the down variant, measured from the top edge, so the side
        // corners stay in the upper half and the point sits at the top centre.
        final double size = Math.min(clampedSize, frame.getHeight() / 2);

        final GeneralPath path = new GeneralPath();
        path.moveTo(frame.getCenterX(), frame.getY());
        path.lineTo(frame.getMaxX(), frame.getY() + size);
        path.lineTo(frame.getMaxX(), frame.getMaxY());
        path.lineTo(frame.getX(), frame.getMaxY());
        path.lineTo(frame.getX(), frame.getY() + size);
        path.lineTo(frame.getCenterX(), frame.getY());
        path.closePath();

        return path;
    }

    public Shape createShape(final Rectangle frame, final Pentagon shape) {
        final String style = shape.getStyle();
        final double cornerSize = shape.getSlopeOffset();
        Shape shape2D = null;

        // Styles are tested in the order right, left, down, up, and the first match wins.
        if (isRightPentagonStyle(style)) {
            shape2D = createRightPentagon(frame, cornerSize);
        } else if (isLeftPentagonStyle(style)) {
            shape2D = createLeftPentagon(frame, cornerSize);
        } else if (isDownPentagonStyle(style)) {
            shape2D = createDownPentagon(frame, cornerSize);
        } else if (isUpPentagonStyle(style)) {
            shape2D = createUpPentagon(frame, cornerSize);
        }

        // A style that matches none of the checks gets the right-pointing shape, so the result is
        // never null.
        if (shape2D == null) {
            shape2D = createRightPentagon(frame, cornerSize);
        }

        return shape2D;
    }

    private void applyShape(Pentagon shape) {
        shape.setShape(createShape(shape.getFrame().getBounds(), shape));
    }

    @Override
    public void applyGeometry(Shape shape) {
        // Null and shapes of any other type are ignored without error.
        if (shape == null || !(shape instanceof Pentagon)) {
            return;
        }
        applyShape((Pentagon) shape);
    }
}
