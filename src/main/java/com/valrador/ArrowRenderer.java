/*
 * Builds the outline of a block arrow for a StrippedArrow and stores it back on that shape.
 * applyGeometry reads the frame, head size, tail start, tail thickness and style from the arrow,
 * and createStyledArrow picks one of four directions by comparing the style with decoded
 * constants. Horizontal cases trace a left-pointing head-and-tail outline and vertical cases an
 * upward-pointing one. Both then have two strips cut across the tail near the far end, and the
 * finished shape is turned by 0 or 180 degrees. The static initializer fills the string table
 * once: slot 0 goes to the superclass constructor and slots 1 to 4 are compared with the style.
 */
package com.valrador;

import com.valrador.g2d.shapes.arrows.StrippedArrow;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class ArrowRenderer extends ArrowPainterBase {
    /**
     * Five decoded constants, filled in slot order by the static initializer below.
     */
    private static final String[] strings;

    // decodes the encoded string constants with a rotating xor key
    static {
        String[] decoded = new String[5];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        int step = -1;
        // Each pass decodes the current encoded text, then the step switch stores the result in
        // the current slot and prepares the next one. Step starts at -1, so the default branch
        // fills slot 0 first, and steps 0 to 3 then fill slots 1 to 4.
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; pos++) {
                char c = chars[pos];
                int key;
                // The key depends only on the position modulo 5, so characters 0, 5, 10 and so on
                // share a key. XOR with the same key undoes itself.
                switch (pos % 5) {
                    case 0:
                        key = 63;
                        break;
                    case 1:
                        key = 36;
                        break;
                    case 2:
                        key = 31;
                        break;
                    case 3:
                        key = 72;
                        break;
                    default:
                        key = 10;
                        break;
                }
                chars[pos] = (char) (c ^ key);
            }
            // Interning makes equal decoded values share one String instance.
            String value = new String(chars).intern();
            switch (step) {
                case 0:
                    target[index] = value;
                    target = decoded;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    target[index] = value;
                    target = decoded;
                    index = 3;
                    encoded = "";
                    step = 2;
                    continue;
                case 2:
                    target[index] = value;
                    target = decoded;
                    index = 4;
                    encoded = "";
                    step = 3;
                    continue;
                // Step 3 fills the last slot and falls through to the break below, which ends the
                // loop after five passes.
                case 3:
                    target[index] = value;
                    break;
                default:
                    target[index] = value;
                    target = decoded;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
        strings = decoded;
    }

    /**
     * Slot 0 is already set here, because the static initializer runs before any instance is
     * built.
     */
    public ArrowRenderer() {
        super( strings[0] );
    }

    /**
     * Cuts two thin gaps across the horizontal tail near the right edge of largerRect. Every bar
     * is as tall as smallerRect and centred on largerRect's vertical centre, so each cut spans the
     * full tail thickness.
     */
    private Shape addVerticalBars(Rectangle2D largerRect, Rectangle2D smallerRect, Shape currentShape) {
        double barWidth1 = MathUtil.fraction( largerRect.getWidth(), 2.0 );
        double barWidth2 = MathUtil.fraction( largerRect.getWidth(), 2.0 );
        double barWidth3 = MathUtil.fraction( largerRect.getWidth(), 5.0 );
        double barWidth4 = MathUtil.fraction( largerRect.getWidth(), 2.0 );

        double midY = smallerRect.getHeight() / 2;

        // Bars are laid out right to left from largerRect's right edge, each ending where the
        // previous one begins. For example, if the fractions yield 2 and 5 and maxX is 100, bar1
        // spans 98 to 100, bar2 96 to 98, bar3 91 to 96 and bar4 89 to 91.
        Rectangle2D bar1 = new Rectangle2D.Double( largerRect.getMaxX() - barWidth1, largerRect.getCenterY() - midY, barWidth1, midY * 2 );
        Rectangle2D bar2 = new Rectangle2D.Double( bar1.getX() - barWidth2, largerRect.getCenterY() - midY, barWidth2, midY * 2 );
        Rectangle2D bar3 = new Rectangle2D.Double( bar2.getX() - barWidth3, largerRect.getCenterY() - midY, barWidth3, midY * 2 );
        Rectangle2D.Double bar4 = new Rectangle2D.Double( bar3.getX() - barWidth4, largerRect.getCenterY() - midY, barWidth4, midY * 2 );

        // Only bar2 and bar4 are removed. bar1 and bar3 only set where those strips start, so the
        // tail keeps a solid end piece and a solid piece between the two gaps.
        currentShape = GeometryUtils.subtractShapes( currentShape, bar2 );
        currentShape = GeometryUtils.subtractShapes( currentShape, bar4 );
        return currentShape;
    }

    /**
     * Same layout as addVerticalBars turned on its side. The bars stack upward from largerRect's
     * bottom edge, each as wide as the tail and centred horizontally, and the second and fourth
     * are removed.
     */
    private Shape addHorizontalBars(Rectangle2D largerRect, Rectangle2D smallerRect, Shape currentShape) {
        double barHeight1 = MathUtil.fraction( largerRect.getHeight(), 2.0 );
        double barHeight2 = MathUtil.fraction( largerRect.getHeight(), 2.0 );
        double barHeight3 = MathUtil.fraction( largerRect.getHeight(), 5.0 );
        double barHeight4 = MathUtil.fraction( largerRect.getHeight(), 2.0 );

        double midX = smallerRect.getWidth() / 2;

        Rectangle2D bar1 = new Rectangle2D.Double( largerRect.getCenterX() - midX, largerRect.getMaxY() - barHeight1, midX * 2, barHeight1 );
        Rectangle2D bar2 = new Rectangle2D.Double( largerRect.getCenterX() - midX, bar1.getY() - barHeight2, midX * 2, barHeight2 );
        Rectangle2D bar3 = new Rectangle2D.Double( largerRect.getCenterX() - midX, bar2.getY() - barHeight3, midX * 2, barHeight3 );
        Rectangle2D.Double bar4 = new Rectangle2D.Double( largerRect.getCenterX() - midX, bar3.getY() - barHeight4, midX * 2, barHeight4 );

        currentShape = GeometryUtils.subtractShapes( currentShape, bar2 );
        currentShape = GeometryUtils.subtractShapes( currentShape, bar4 );
        return currentShape;
    }

    /**
     * Traces one closed outline for a left-pointing arrow. It runs from the tip at largerRect's
     * left middle to the head's top-right corner, across the tail's top, right end and bottom,
     * then to the head's bottom-right corner, and closes to the tip. For example, head (0,0,40,20)
     * with a tail spanning x 30 to 100 and y 5 to 15 gives vertices (0,10), (40,0), (30,5),
     * (100,5), (100,15), (30,15), (40,20).
     */
    protected Shape createPointedShape(Rectangle2D largerRect, Rectangle2D smallerRect, double rotAngle) {
        GeneralPath tempPath = new GeneralPath();
        tempPath.moveTo( largerRect.getX(), largerRect.getCenterY() );
        tempPath.lineTo( largerRect.getMaxX(), largerRect.getY() );
        tempPath.lineTo( smallerRect.getX(), smallerRect.getY() );
        tempPath.lineTo( smallerRect.getMaxX(), smallerRect.getY() );
        tempPath.lineTo( smallerRect.getMaxX(), smallerRect.getMaxY() );
        tempPath.lineTo( smallerRect.getX(), smallerRect.getMaxY() );
        tempPath.lineTo( largerRect.getMaxX(), largerRect.getMaxY() );
        tempPath.closePath();


        // The callers here pass 0.0 and rotate only after the bars are cut.
        return GeometryUtils.rotateShape( tempPath, rotAngle );
    }

    /**
     * Upward-pointing counterpart of createPointedShape. It runs from the tip at largerRect's top
     * centre to the head's bottom-left corner, down the tail's left side, across its bottom, up
     * its right side, and to the head's bottom-right corner before closing.
     */
    protected Shape createNotchedShape(Rectangle2D largerRect, Rectangle2D smallerRect, double rotAngle) {
        GeneralPath tempPath = new GeneralPath();

        tempPath.moveTo( largerRect.getCenterX(), largerRect.getY() );
        tempPath.lineTo( largerRect.getX(), largerRect.getMaxY() );
        tempPath.lineTo( smallerRect.getX(), smallerRect.getY() );
        tempPath.lineTo( smallerRect.getX(), smallerRect.getMaxY() );
        tempPath.lineTo( smallerRect.getMaxX(), smallerRect.getMaxY() );
        tempPath.lineTo( smallerRect.getMaxX(), smallerRect.getY() );
        tempPath.lineTo( largerRect.getMaxX(), largerRect.getMaxY() );
        tempPath.closePath();


        return GeometryUtils.rotateShape( tempPath, rotAngle );
    }

    /**
     * Takes absolute lengths. The head box starts at the frame's left edge with height headHeight
     * centred vertically. The tail runs from frame.x + tailBegin to the frame's right edge with
     * thickness tailThickness, also centred.
     */
    private Shape createTailedArrow(Rectangle2D frame, double headWidth, double headHeight, double tailBegin, double tailThickness, double rotAngle) {
        double midY = headHeight / 2;

        double smallMidY = tailThickness / 2;

        Rectangle2D.Double base = new Rectangle2D.Double();

        base.setFrame( frame.getX(), frame.getCenterY() - midY, headWidth, headHeight );

        Rectangle2D tail = new Rectangle2D.Double();

        tail.setFrameFromDiagonal( frame.getX() + tailBegin, frame.getCenterY() - smallMidY, frame.getMaxX(), frame.getCenterY() + smallMidY );


        // The outline and the cuts are made in the unrotated frame, where bars and tail share the
        // frame's centre line and right edge. The rotation is then applied once to the finished
        // shape.
        Shape shape = createPointedShape( base, tail, 0.0 );

        // The frame, not the head box, is passed as largerRect, so the bars start at the frame's
        // right edge where the tail ends.
        shape = addVerticalBars( frame, tail, shape );

        shape = GeometryUtils.rotateShape( shape, rotAngle );
        return shape;
    }

    /**
     * Vertical counterpart of createTailedArrow. The head sits at the frame top, centred
     * horizontally with width headWidth. The tail runs from frame.y + tailBegin down to the frame
     * bottom and is tailThickness wide.
     */
    private Shape createTailedVerticalArrow(Rectangle2D frame, double headWidth, double headHeight, double tailBegin, double tailThickness, double rotAngle) {
        double midX = headWidth / 2;
        double smallMidX = tailThickness / 2;

        Rectangle2D.Double base = new Rectangle2D.Double( frame.getCenterX() - midX, frame.getY(), headWidth, headHeight );

        Rectangle2D tail = new Rectangle2D.Double();

        tail.setFrameFromDiagonal( frame.getCenterX() - smallMidX, frame.getY() + tailBegin, frame.getCenterX() + smallMidX, frame.getMaxY() );

        Shape shape = createNotchedShape( base, tail, 0.0 );
        shape = addHorizontalBars( frame, tail, shape );

        shape = GeometryUtils.rotateShape( shape, rotAngle );
        return shape;
    }

    /**
     * Converts the inputs to lengths with MathUtil.fraction: head width and tail start against the
     * frame width, head height and tail thickness against the frame height. The result is drawn
     * unrotated.
     */
    private Shape createLeftArrow(Rectangle2D frame, double headWidthPct, double headHeightPct, double tailBeginPct, double tailThicknessPct) {
        double headWidth = MathUtil.fraction( frame.getWidth(), headWidthPct );
        double headHeight = MathUtil.fraction( frame.getHeight(), headHeightPct );
        double tailBegin = MathUtil.fraction( frame.getWidth(), tailBeginPct );
        double tailThickness = MathUtil.fraction( frame.getHeight(), tailThicknessPct );
        return createTailedArrow( frame, headWidth, headHeight, tailBegin, tailThickness, 0.0 );
    }

    /**
     * Same conversion as createLeftArrow; the only difference is the 180-degree turn of the
     * finished shape.
     */
    private Shape createRightArrow(Rectangle2D frame, double headWidthPct, double headHeightPct, double tailBeginPct, double tailThicknessPct) {

        double headWidth = MathUtil.fraction( frame.getWidth(), headWidthPct );
        double headHeight = MathUtil.fraction( frame.getHeight(), headHeightPct );
        double tailBegin = MathUtil.fraction( frame.getWidth(), tailBeginPct );
        double tailThickness = MathUtil.fraction( frame.getHeight(), tailThicknessPct );
        return createTailedArrow( frame, headWidth, headHeight, tailBegin, tailThickness, 180.0 );
    }

    /**
     * Here the tail start is measured against the frame height and the tail thickness against the
     * frame width, the reverse of the horizontal cases, because the tail runs along the height.
     */
    private Shape createUpArrow(Rectangle2D frame, double headWidthPct, double headHeightPct, double tailBeginPct, double tailThicknessPct) {
        double headWidth = MathUtil.fraction( frame.getWidth(), headWidthPct );
        double headHeight = MathUtil.fraction( frame.getHeight(), headHeightPct );
        double tailBegin = MathUtil.fraction( frame.getHeight(), tailBeginPct );
        double tailThickness = MathUtil.fraction( frame.getWidth(), tailThicknessPct );
        return createTailedVerticalArrow( frame, headWidth, headHeight, tailBegin, tailThickness, 0.0 );
    }

    /**
     * Same conversion as createUpArrow, with the upward shape turned 180 degrees.
     */
    private Shape createDownArrow(Rectangle2D frame, double headWidthPct, double headHeightPct, double tailBeginPct, double tailThicknessPct) {
        double headWidth = MathUtil.fraction( frame.getWidth(), headWidthPct );
        double headHeight = MathUtil.fraction( frame.getHeight(), headHeightPct );

        double tailThickness = MathUtil.fraction( frame.getWidth(), tailThicknessPct );

        return createTailedVerticalArrow( frame, headWidth, headHeight, MathUtil.fraction( frame.getHeight(), tailBeginPct ), tailThickness, 180.0 );
    }

    /**
     * The four numbers are passed on as fraction arguments, not as lengths. The style is compared
     * with slots 2, 3, 1 and 4 in that order, and the first match picks left, right, up or down. A
     * style matching none yields an empty GeneralPath.
     */
    public Shape createStyledArrow(Rectangle2D frame, double headWidth, double headHeight, double tailBegin, double tailThickness, String style) {
        Shape shape;
        if (StringUtils.equalsNonNull( strings[2], style )) {
            shape = createLeftArrow( frame, headWidth, headHeight, tailBegin, tailThickness );
        } else if (StringUtils.equalsNonNull( strings[3], style )) {
            shape = createRightArrow( frame, headWidth, headHeight, tailBegin, tailThickness );
        } else if (StringUtils.equalsNonNull( strings[1], style )) {
            shape = createUpArrow( frame, headWidth, headHeight, tailBegin, tailThickness );
        } else if (StringUtils.equalsNonNull( strings[4], style )) {
            shape = createDownArrow( frame, headWidth, headHeight, tailBegin, tailThickness );
        } else
            shape = new GeneralPath();
        return shape;
    }

    /**
     * Every input comes from the arrow's own getters, so the outline follows its current frame and
     * settings.
     */
    private Shape buildArrow(StrippedArrow shape) {
        Rectangle2D frame = shape.getFrame();
        double headWidth = shape.getHeadWidth();
        double headHeight = shape.getHeadHeight();
        double tailBegin = shape.getTailBegin();
        double tailThickness = shape.getTailThickness();
        String style = shape.getStyle();
        return createStyledArrow( frame, headWidth, headHeight, tailBegin, tailThickness, style );
    }

    /**
     * Shapes that are not StrippedArrow, and null, are left as they are. Otherwise each call
     * replaces the arrow's shape with a newly built one.
     */
    @Override
    public void applyGeometry(Shape shape) {
        if (shape != null && shape instanceof StrippedArrow) {
            StrippedArrow arrow = (StrippedArrow) shape;
            arrow.setShape( buildArrow( arrow ) );
        } else
            return;
    }
}
