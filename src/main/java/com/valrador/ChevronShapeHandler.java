/*
 * Builds a chevron outline from a Chevron's frame, style and slope offset, and stores it back on
 * the shape. applyGeometry is the entry point: it accepts only Chevron instances, rounds the frame
 * out to integer bounds and picks one of two mirror-image paths by comparing the style with
 * entries of the STRINGS table. A style that matches neither entry gets the
 * createLeftPointedChevron path. The slope is a percentage of the bounds width, capped at half the
 * width so the tip and the notch cannot pass each other.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Chevron;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class ChevronShapeHandler extends ShapePainterBase
{
        public ChevronShapeHandler()
        {
                // STRINGS is filled by the static initializer before any constructor runs, so the
                // entry passed to the superclass is always set here.
                super(STRINGS[1]);
        }

        private boolean isLeftChevronStyle(String style)
        {
                return StringUtils.equalsNonNull(STRINGS[0], style);
        }

        private boolean isRightChevronStyle(String style)
        {
                return StringUtils.equalsNonNull(STRINGS[2], style);
        }

        /**
         * Turns the offset into a horizontal distance: the absolute offset is wrapped into [0,100)
         * and used as a percentage of the width. Width 200 with offset -130 gives 30 percent, so
         * 60, while an offset of exactly 100 wraps to 0 and flattens the notch and tip into
         * straight edges.
         */
        private double clampSlope(Rectangle bounds, double offset)
        {
                double slope = Math.abs(offset) % 100D;
                slope = bounds.getWidth() * (slope / 100D);
                slope = Math.min(bounds.getWidth(), slope);
                return slope;
        }

        /**
         * Traces six points from the top-left corner, with the tip on the right edge at the
         * vertical center and a matching notch cut into the left edge. Bounds (0,0,100,40) with
         * slope 20 give (0,0), (80,0), (100,20), (80,40), (0,40) and (20,20).
         */
        public Shape createLeftPointedChevron(Rectangle bounds, double offset)
        {
                double offsetSlope = clampSlope(bounds, offset);
                // With the half-width cap, width 100 and a 70 percent offset give 50 rather than
                // 70, so the notch reaches the center but never crosses the tip's base.
                offsetSlope = Math.min(offsetSlope, bounds.getWidth() / 2D);
                GeneralPath path = new GeneralPath();
                path.moveTo(bounds.getX(), bounds.getY());
                path.lineTo(bounds.getMaxX() - offsetSlope, bounds.getY());
                path.lineTo(bounds.getMaxX(), bounds.getCenterY());
                path.lineTo(bounds.getMaxX() - offsetSlope, bounds.getMaxY());
                path.lineTo(bounds.getX(), bounds.getMaxY());
                path.lineTo(bounds.getX() + offsetSlope, bounds.getCenterY());
                path.closePath();
                return path;
        }

        /**
         * Mirror of the method above: the tip sits on the left edge and the notch is cut into the
         * right edge. Bounds (0,0,100,40) with slope 20 give (20,0), (100,0), (80,20), (100,40),
         * (20,40) and (0,20).
         */
        public Shape createRightPointedChevron(Rectangle bounds, double offset)
        {
                double offsetSlope = clampSlope(bounds, offset);
                offsetSlope = Math.min(offsetSlope, bounds.getWidth() / 2D);
                GeneralPath path = new GeneralPath();
                path.moveTo(bounds.getX() + offsetSlope, bounds.getY());
                path.lineTo(bounds.getMaxX(), bounds.getY());
                path.lineTo(bounds.getMaxX() - offsetSlope, bounds.getCenterY());
                path.lineTo(bounds.getMaxX(), bounds.getMaxY());
                path.lineTo(bounds.getX() + offsetSlope, bounds.getMaxY());
                path.lineTo(bounds.getX(), bounds.getCenterY());
                path.closePath();
                return path;
        }

        public Shape createChevronShape(Rectangle bounds, Chevron chevron)
        {
                String style = chevron.getStyle();
                double offset = chevron.getSlopeOffset();
                // The shape starts as null so the check below catches any style that matched
                // neither table entry and falls back to the first builder.
                Shape chevronShape = null;
                if(isLeftChevronStyle(style))
                        chevronShape = createLeftPointedChevron(bounds, offset);
                else
                 if(isRightChevronStyle(style))
                        chevronShape = createRightPointedChevron(bounds, offset);
                if(chevronShape == null)
                        chevronShape = createLeftPointedChevron(bounds, offset);
                return chevronShape;
        }

        private void updateShape(Chevron c)
        {
                Rectangle2D frame = c.getFrame();
                // getBounds returns the smallest integer Rectangle that encloses the frame, so
                // fractional coordinates are widened before the path is built.
                Rectangle bounds = frame.getBounds();
                Shape chevronShape = createChevronShape(bounds, c);
                c.setShape(chevronShape);
        }

        @Override
        public void applyGeometry(Shape shape)
        {
                // Null and non-Chevron shapes are ignored and left unchanged.
                if(shape == null || !(shape instanceof Chevron))
                        return;
                Chevron c = (Chevron)shape;
                updateShape(c);
        }

        /**
         * Index 1 is the name passed to the superclass, and indices 0 and 2 are the styles
         * compared by the two predicates.
         */
        private static final String[] STRINGS;

        // Decodes the XOR-masked string table.
        static
        {
                String[] decodedStrings = new String[3];
                int index = 0;
                String encoded = "";
                // step drives the loop. The first pass (step -1) fills index 0 and takes the
                // default branch, which queues index 1 with step 0. Step 0 then queues index 2
                // with step 1, and step 1 breaks out, so entries are filled in the order 0, 1, 2.
                int step = -1;
                while(true)
                {
                        int current = step;
                        char[] chars = encoded.toCharArray();
                        for(int pos = 0; pos < chars.length; pos++)
                        {
                                int key;
                                // The key is chosen by the character's position modulo 5, so the
                                // key sequence repeats every five characters.
                                switch(pos % 5)
                                {
                                case 0:
                                        key = 53;
                                        break;
                                case 1:
                                        key = 77;
                                        break;
                                case 2:
                                        key = 6;
                                        break;
                                case 3:
                                        key = 69;
                                        break;
                                default:
                                        key = 50;
                                        break;
                                }
                                chars[pos] = (char)(chars[pos] ^ key);
                        }
                        // intern makes each entry the pooled instance for its text.
                        decodedStrings[index] = new String(chars).intern();
                        switch(current)
                        {
                        case 0:
                                index = 2;
                                encoded = "";
                                step = 1;
                                continue;
                        case 1:
                                break;
                        default:
                                index = 1;
                                encoded = "";
                                step = 0;
                                continue;
                        }
                        break;
                }
                STRINGS = decodedStrings;
        }
}
