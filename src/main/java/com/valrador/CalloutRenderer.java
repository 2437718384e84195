/*
 * Builds a curved callout outline for a DefaultSizeShape. The outline is a band sweeping from a
 * pointer at the top-right down to the bottom-left corner, united with a triangular pointer.
 * applyGeometry passes the shape's frame, width and height to createCallout, which scales the last
 * two with MathUtil.fraction and hands them to createCalloutPath. The public static inverted flag
 * and Counters.count are shared by every instance. createPointerShape increments the counter when
 * the flag is set, and createCallout flips the flag when the counter is nonzero.
 */
package com.valrador;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class CalloutRenderer extends ArrowPainterBase {

    public static boolean inverted;
    private static final String text;

    // decodes the encoded string constant with a rotating xor key
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        for (int pos = 0; length > pos; pos++) {
            char c = chars[pos];
            int key;
            switch (pos % 5) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 5;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 37;
                    break;
            }
            chars[pos] = (char) (c ^ key);
        }
        text = new String(chars).intern();
    }

    public CalloutRenderer() {
        super( text );
    }

    /**
     * Triangle with its tip at the frame's left middle and its base along the right edge, turned
     * by GeometryUtils.rotateShape. The flag is read once at entry, and that value decides the
     * counter step.
     */
    protected Shape createPointerShape(Rectangle2D frame, double rotAngle) {
        boolean invertedLocal = inverted;
        GeneralPath path = new GeneralPath();
        path.moveTo( frame.getX(), frame.getCenterY() );
        path.lineTo( frame.getMaxX(), frame.getY() );
        path.lineTo( frame.getMaxX(), frame.getMaxY() );
        path.closePath();

        Shape shape = GeometryUtils.rotateShape( path, rotAngle );
        Counters.count += invertedLocal ? 1 : 0;
        return shape;
    }

    /**
     * The band's top follows the pointer's centre line and its outer curve ends at the frame's
     * vertical centre. For example, frame (0,0,100,100) with a pointer centre y of 30 and
     * barHeight 10 gives a band top at y 25 and an arc frame spanning y 25 to 75.
     */
    private Shape createCalloutPath(Rectangle2D frame, double barWidth, double barHeight, double rotAngle) {
        double midX = barWidth / 2;
        // The pointer height is MathUtil.fraction of the frame height with 60.0.
        double tipSize = MathUtil.fraction( frame.getHeight(), 60.0 );

        double smallMidY = barHeight / 2;

        // The pointer box sits at the top-right corner and is half the bar width wide.
        Rectangle2D pointer = new Rectangle2D.Double( frame.getMaxX() - midX, frame.getY(), midX, tipSize );


        Rectangle2D bar = new Rectangle2D.Double( frame.getX(), pointer.getCenterY() - smallMidY, frame.getWidth() - midX, barHeight );
        // The height is twice the distance from the band top to the frame centre, so the arc frame
        // is centred vertically on the frame.
        Rectangle2D arcFrame = new Rectangle2D.Double( frame.getX(), bar.getY(), frame.getWidth(), 2 * (frame.getCenterY() - bar.getY()) );
        // Open quarter arc from top centre at 90 degrees, counter-clockwise to left centre at 180
        // degrees; it is the band's outer edge.
        Arc2D.Double arc = new Arc2D.Double( arcFrame, 90, 90, Arc2D.OPEN );
        // The inner edge uses the arc frame shrunk by barHeight on every side. It is traced
        // clockwise, from left back to top, so the outline returns toward the pointer.
        Rectangle2D.Double miniArcFrame = new Rectangle2D.Double( arcFrame.getX() + barHeight, arcFrame.getY() + barHeight, arcFrame.getWidth() - 2 * barHeight,
                arcFrame.getHeight() - 2 * barHeight );
        Arc2D.Double miniArc = new Arc2D.Double( miniArcFrame, 180, -90, Arc2D.OPEN );

        GeneralPath path = new GeneralPath();

        path.moveTo( pointer.getX(), pointer.getCenterY() - smallMidY );
        path.lineTo( arcFrame.getMaxX(), arcFrame.getY() );
        // Appending with connect set to true adds a line from the current point to the arc's
        // start.
        path.append( arc, true );
        path.lineTo( frame.getX(), frame.getMaxY() );
        path.lineTo( frame.getX() + barHeight, frame.getMaxY() );
        path.append( miniArc, true );
        path.lineTo( pointer.getX(), pointer.getCenterY() + smallMidY );
        path.closePath();

        // The pointer is turned 180 degrees and united with the band as Areas, so overlapping
        // parts merge into one outline.
        Shape pointerA = createPointerShape( pointer, 180.0 );
        Area area = new Area( pointerA );
        area.add( new Area( path ) );

        return GeometryUtils.rotateShape( area, rotAngle );
    }

    public Shape createCallout(Rectangle2D frame, double tipWidth, double barHeight) {
        boolean invertedLocal = inverted;
        double left = MathUtil.fraction( frame.getWidth(), tipWidth );
        double bottom = MathUtil.fraction( frame.getHeight(), barHeight );

        Shape callout = createCalloutPath( frame, left, bottom, 0.0 );
        // When Counters.count is nonzero the flag becomes the opposite of its value at entry;
        // otherwise it is left unchanged.
        inverted = Counters.count != 0 ? invertedLocal ^ true : inverted;
        return callout;
    }

    private Shape buildCallout(DefaultSizeShape shape) {
        Rectangle2D frame = shape.getFrame();
        double tipWidth = shape.getWidth();
        double barHeight = shape.getHeight();
        return createCallout( frame, tipWidth, barHeight );
    }

    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && shape instanceof DefaultSizeShape) {
            DefaultSizeShape callout = (DefaultSizeShape) shape;
            callout.setShape( buildCallout( callout ) );
        } else
            return;
    }
}
