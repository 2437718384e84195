/*
 * Builds a tab outline for an Office2003RectTabShape from its frame, corner size, open flag and
 * style. updateShape caps the corner size at half the smaller side, then matches the style against
 * table entries to choose among four orientations, defaulting to the upright tab. Every
 * orientation starts from createTabPath: a path from CurvePaths.createUpperCurvePath over the
 * frame's left half, a line to a quarter arc at the top-right corner, and a line down to the
 * bottom-right corner. The flipped and sideways variants rotate that path with GeometryUtils. The
 * sideways ones also swap width and height and then shift by half their difference.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.Office2003RectTabShape;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class Office2003RectTabShapeHandler extends ShapePainterBase
{
        public Office2003RectTabShapeHandler()
        {
                super(STRINGS[0]);
        }

        public GeneralPath createTabPath(Rectangle2D frame, double inset, boolean open)
        {
                // The half-width rectangle is rounded out to integer bounds before the curve is
                // built over it.
                GeneralPath path = CurvePaths.createUpperCurvePath((new Rectangle2D.Double(frame.getX(), frame.getY(), frame.getWidth() / 2.0D, frame.getHeight())).getBounds());
                path.getBounds2D();
                // The corner square is flush with the top-right corner and has side inset. A frame
                // of (0,0,200,100) with inset 20 gives the square (180,0,20,20).
                Rectangle2D absRect = new Rectangle2D.Double(frame.getMaxX() - inset, frame.getY(), inset, inset);
                // The arc starts at 90 degrees and sweeps -90 to 0 degrees with type 0
                // (Arc2D.OPEN). For the square (180,0,20,20), it runs from (190,0) to (200,10).
                Arc2D arc = new Arc2D.Double(absRect, 90.0D, -90D, 0);
                GeneralPath profile = new GeneralPath();
                // With connect set to true, each appended piece is joined to the current end by a
                // line instead of starting a new subpath.
                profile.append(path, true);
                // The line goes to the corner square's top-left, (180,0) in the example, and the
                // appended arc then continues with a line to its start at (190,0).
                profile.lineTo(absRect.getX(), absRect.getY());
                profile.append(arc, true);
                // The path ends at the bottom-right corner. When open is true it is left unclosed,
                // so no closing edge back to the start is drawn.
                profile.lineTo(frame.getMaxX(), frame.getMaxY());
                if(!open)
                        profile.closePath();
                return profile;
        }

        public Shape createRectTab(Rectangle2D frame, double inset, boolean open)
        {
                return createTabPath(frame, inset, open);
        }

        public Shape createFlippedTab(Rectangle2D frame, double inset, boolean open)
        {
                GeneralPath rcPath = createTabPath(frame, inset, open);
                // The pivot of the 180-degree turn is whatever GeometryUtils.rotateShape uses.
                Shape shape = GeometryUtils.rotateShape(rcPath, 180D);
                return shape;
        }

        public Shape createRotatedTab(Rectangle2D frame, double inset, boolean open, double angle)
        {
                // For a frame 200 wide and 100 tall, altDx is 50 and altDy is -50. The path is
                // built in a 100-wide, 200-tall frame at the same origin, rotated, and then moved
                // by these amounts. A square frame skips the move because both are zero.
                double altDx = (frame.getWidth() - frame.getHeight()) / 2.0D;
                double altDy = (frame.getHeight() - frame.getWidth()) / 2.0D;
                frame = new Rectangle2D.Double(frame.getX(), frame.getY(), frame.getHeight(), frame.getWidth());
                Shape rotatedShape = GeometryUtils.rotateShape(createTabPath(frame, inset, open), angle);
                if(altDx != 0.0D || altDy != 0.0D)
                        rotatedShape = GeometryUtils.translateShape(rotatedShape, altDx, altDy);
                return rotatedShape;
        }

        public Shape createTabRotatedLeft(Rectangle2D frame, double inset, boolean open)
        {
                return createRotatedTab(frame, inset, open, -90D);
        }

        public Shape createTabRotatedRight(Rectangle2D frame, double inset, boolean open)
        {
                return createRotatedTab(frame, inset, open, 90D);
        }

        private void updateShape(Office2003RectTabShape s)
        {
                Rectangle2D frame = s.getFrame();
                boolean open = s.isTabOpen();
                String style = s.getStyle();
                double w2 = frame.getWidth() / 2.0D;
                double h2 = frame.getHeight() / 2.0D;
                // The cap is half the smaller side: a 200 by 100 frame with corner size 80 gives
                // an inset of min(80, 50) = 50.
                double lim = Math.min(w2, h2);
                double inset = Math.min(s.getCornerSize(), lim);
                Shape target = null;
                // The style is checked against entries 4, 2, 1 and 3 in that order. Entry 0 is the
                // superclass name, and an unmatched style gets the same upright tab as entry 4.
                if(StringUtils.equalsNonNull(STRINGS[4], style))
                        target = createRectTab(frame, inset, open);
                else if(StringUtils.equalsNonNull(STRINGS[2], style))
                        target = createFlippedTab(frame, inset, open);
                else
                if(StringUtils.equalsNonNull(STRINGS[1], style))
                        target = createTabRotatedLeft(frame, inset, open);
                else
                if(StringUtils.equalsNonNull(STRINGS[3], style))
                        target = createTabRotatedRight(frame, inset, open);
                else
                        target = createRectTab(frame, inset, open);
                s.setShape(target);
        }

        @Override
        public void applyGeometry(Shape shape)
        {
                if(shape == null || !(shape instanceof Office2003RectTabShape))
                        return;
                Office2003RectTabShape s = (Office2003RectTabShape)shape;
                updateShape(s);
        }

        /**
         * Holds five entries, filled in index order 0 through 4 by the static block below.
         */
        private static final String[] STRINGS;

        // Decodes the XOR-masked string table.
        static
        {
                String[] decodedStrings = new String[5];
                int index = 0;
                String encoded = "";
                // Step -1 fills index 0, steps 0 to 3 then fill indexes 1 to 4 in turn, and the
                // step-3 pass leaves the loop.
                int step = -1;
                while(true)
                {
                        int current = step;
                        char[] chars = encoded.toCharArray();
                        for(int pos = 0; pos < chars.length; pos++)
                        {
                                int key;
                                switch(pos % 5)
                                {
                                case 0:
                                        key = 16;
                                        break;
                                case 1:
                                        key = 43;
                                        break;
                                case 2:
                                        key = 5;
                                        break;
                                case 3:
                                        key = 17;
                                        break;
                                default:
                                        key = 1;
                                        break;
                                }
                                chars[pos] = (char)(chars[pos] ^ key);
                        }
                        decodedStrings[index] = new String(chars).intern();
                        switch(current)
                        {
                        case 0:
                                index = 2;
                                encoded = "";
                                step = 1;
                                continue;
                        case 1:
                                index = 3;
                                encoded = "";
                                step = 2;
                                continue;
                        case 2:
                                index = 4;
                                encoded = "";
                                step = 3;
                                continue;
                        case 3:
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
