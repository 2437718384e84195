/*
 * Builds arrow outlines as java.awt shapes from a bounding rectangle and four percentages, and
 * installs them on Arrow objects through applyGeometry. applyGeometry passes the Arrow to
 * buildArrowShape, which reads its frame, percentages and style and hands them to
 * createArrowByStyle; that method picks one builder by matching the style against entries of
 * styleNames. Single arrows are drawn pointing left or up, as one polygon made from a head
 * rectangle and a tail rectangle, and are turned 180 degrees about their own center for the right
 * and bottom variants. Double arrows are traced directly, and the combined style is the area union
 * of the two double arrows.
 */
package com.valrador;

import com.valrador.g2d.shapes.arrows.Arrow;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class ArrowShape extends ArrowPainterBase  {

    /**
     * Style keys read by position: createArrowByStyle compares the requested style with entries 0
     * through 6, and the constructor hands entry 7 to the base class.
     */
    private static final String[] styleNames = {
        "".intern(),
        "".intern(),
        "".intern(),
        "".intern(),
        "".intern(),
        "".intern(),
        "".intern(),
        "".intern()
    };

    public ArrowShape() {
        super(styleNames[7]);
    }

    /**
     * Traces a left-pointing arrow as a closed seven-vertex path: the tip at the vertical center
     * of leftRect's left edge, the head's top-right corner, the four corners of rightRect as the
     * shaft, then the head's bottom-right corner. The result is a rotated copy, so the rectangles
     * are only read. With leftRect (0,0,30,40) and rightRect spanning (30,10)-(100,30), the tip is
     * (0,20) and the shaft is 20 tall.
     */
    protected Shape createHexagon(
        final Rectangle2D leftRect,
        final Rectangle2D rightRect,
        final double angle) {
        GeneralPath gp = new GeneralPath();
        gp.moveTo(leftRect.getX(), leftRect.getCenterY());
        gp.lineTo(leftRect.getMaxX(), leftRect.getY());
        gp.lineTo(rightRect.getX(), rightRect.getY());
        gp.lineTo(rightRect.getMaxX(), rightRect.getY());
        gp.lineTo(rightRect.getMaxX(), rightRect.getMaxY());
        gp.lineTo(rightRect.getX(), rightRect.getMaxY());
        gp.lineTo(leftRect.getMaxX(), leftRect.getMaxY());
        gp.closePath();
        // Rotation is by angle in degrees about the center of the path's own bounding box; 0
        // returns an unturned copy.
        return GeometryUtils.rotateShape(gp, angle);
    }

    /**
     * Upward counterpart of createHexagon: tip at the top center of topRect, its bottom-left
     * corner, the four corners of bottomRect as the shaft, then topRect's bottom-right corner.
     */
    protected Shape createDiamond(
        final Rectangle2D topRect,
        final Rectangle2D bottomRect,
        final double angle) {
    	final int i = shapeCount;
        GeneralPath gp = new GeneralPath();
        gp.moveTo(topRect.getCenterX(), topRect.getY());
        gp.lineTo(topRect.getX(), topRect.getMaxY());
        gp.lineTo(bottomRect.getX(), bottomRect.getY());
        gp.lineTo(bottomRect.getX(), bottomRect.getMaxY());
        gp.lineTo(bottomRect.getMaxX(), bottomRect.getMaxY());
        gp.lineTo(bottomRect.getMaxX(), bottomRect.getY());
        gp.lineTo(topRect.getMaxX(), topRect.getMaxY());
        gp.closePath();
        Shape s = GeometryUtils.rotateShape(gp, angle);
        if (Counters.count != 0) shapeCount = i + 1;
        return s;
    }

    /**
     * 
     * @param leftRect
     * @param arrowHeadWidth
     * @param arrowBodyThick
     * @param tailBegin
     * @param tailThickness
     * @param angle
     * @return
     */
    private Shape createLeftTab(
        final Rectangle2D leftRect,
        final double arrowHeadWidth,
        final double arrowBodyThick,
        final double tailBegin,
        final double tailThickness,
        final double angle) {
        // The head box is arrowBodyThick tall and centered on the region's vertical middle;
        // arrowHeadWidth sets how far it reaches right from the left edge.
        final double arrowHeadHalfWidth = arrowBodyThick / 2;
        final double tailHalfThickness = tailThickness / 2;
        final double leftX = leftRect.getX();
        final double leftCentY = leftRect.getCenterY();
        final Rectangle2D headRect = new Rectangle2D.Double(leftX, leftCentY - arrowHeadHalfWidth,
            arrowHeadWidth, arrowBodyThick);

        // The shaft starts tailBegin to the right of the left edge, ends at the right edge and is
        // tailThickness tall around the vertical center. Example: leftRect (0,0,100,40) with head
        // width 30, body 40, tailBegin 30 and tail thickness 20 gives headRect (0,0,30,40) and a
        // shaft from (30,10) to (100,30). If tailBegin exceeds the head width, the edge from the
        // head corner to the shaft slants instead of dropping straight down.
        final Rectangle2D rightrect = new Rectangle2D.Double();
        rightrect.setFrameFromDiagonal(
            leftRect.getX() + tailBegin,
            leftRect.getCenterY() - tailHalfThickness,
            leftRect.getMaxX(),
            leftRect.getCenterY() + tailHalfThickness);

        // The hexagon is built at angle 0 in region coordinates and only then turned, so a
        // 180-degree turn about the outline's own bounds center mirrors it to point right.
        final Shape leftArrow = GeometryUtils.rotateShape(createHexagon(headRect, rightrect, 0), angle);

        return leftArrow;
    }

    private Shape createTopTab(
        final Rectangle2D topRect,
        final double arrowHeadHeight,
        final double arrowBodyThick,
        final double tailBegin,
        final double tailLengthEnd,
        final double angle) {
        // The head box is arrowHeadHeight wide and arrowBodyThick tall, centered horizontally at
        // the top of topRect.
        final double arrowHalfThick = arrowHeadHeight / 2;
        final double tailHalfLengthEnd = tailLengthEnd / 2;
        final Rectangle2D topRectangle = new Rectangle2D.Double(topRect.getCenterX() - arrowHalfThick, topRect.getY(),
            arrowHeadHeight, arrowBodyThick);
        // The shaft is tailLengthEnd wide, centered horizontally, and runs from tailBegin below
        // the top down to the bottom edge. Example: topRect (0,0,40,100) with head 40, body 30,
        // tailBegin 30 and tail 20 gives a head box (0,0,40,30), a shaft from (10,30) to (30,100)
        // and a tip at (20,0).
        final Rectangle2D bottomRect = new Rectangle2D.Double();
        bottomRect.setFrameFromDiagonal(
            topRect.getCenterX() - tailHalfLengthEnd,
            topRect.getY() + tailBegin,
            topRect.getCenterX() + tailHalfLengthEnd,
            topRect.getMaxY());

        // Built unturned, then rotated; 180 degrees makes the arrow point down.
        final Shape topArrow = GeometryUtils.rotateShape(createDiamond(topRectangle, bottomRect, 0), angle);

        return topArrow;
    }

    private Shape createLeftArrow(
        final Rectangle2D arrowRegion,
        final double arrowHeadWidthPercent,
        final double arrowBodyThickPercent,
        final double tailBeginPercent,
        final double tailThicknessPercent) {

        // Horizontal measures (head width, tail start) are taken from the region's width and
        // vertical ones (body thickness, tail thickness) from its height, then passed to
        // createLeftTab without rotation.
        final double arrowHeadWidth = MathUtil.percentOf(arrowRegion.getWidth(), arrowHeadWidthPercent);
        final double arrowBodyThick = MathUtil.percentOf(arrowRegion.getHeight(), arrowBodyThickPercent);
        final double tailBegin = MathUtil.percentOf(arrowRegion.getWidth(), tailBeginPercent);
        final double tailEnd = MathUtil.percentOf(arrowRegion.getHeight(), tailThicknessPercent);

        return createLeftTab(arrowRegion, arrowHeadWidth, arrowBodyThick, tailBegin, tailEnd, 0);

    }

    private Shape createRightArrow(
        final Rectangle2D arrowRegion,
        final double arrowHeadWidthPercent,
        final double arrowBodyThickPercent,
        final double tailBeginPercent,
        final double tailThicknessPercent) {

        // Same measures as createLeftArrow; the only difference is the 180-degree turn, which
        // makes the arrow point right.
        final double arrowHeadWidth = MathUtil.percentOf(arrowRegion.getWidth(), arrowHeadWidthPercent);
        final double arrowBodyThick = MathUtil.percentOf(arrowRegion.getHeight(), arrowBodyThickPercent);
        final double tailBegin = MathUtil.percentOf(arrowRegion.getWidth(), tailBeginPercent);
        final double tailEnd = MathUtil.percentOf(arrowRegion.getHeight(), tailThicknessPercent);

        return createLeftTab(arrowRegion, arrowHeadWidth, arrowBodyThick, tailBegin, tailEnd, 180);

    }

    private Shape createTopArrow(
        final Rectangle2D arrowRegion,
        final double arrowHeadHeightPercent,
        final double arrowBodyThickPercent,
        final double tailBeginPercent,
        final double tailLengthEndPercent) {

        // For the vertical arrows the head's cross size and the tail's width come from the
        // region's width, while body thickness and tail start come from its height.
        final double arrowHeadHeight = MathUtil.percentOf(arrowRegion.getWidth(), arrowHeadHeightPercent);
        final double arrowBodyThick = MathUtil.percentOf(arrowRegion.getHeight(), arrowBodyThickPercent);
        final double tailBegin = MathUtil.percentOf(arrowRegion.getHeight(), tailBeginPercent);
        final double tailLengthEnd = MathUtil.percentOf(arrowRegion.getWidth(), tailLengthEndPercent);

        return createTopTab(arrowRegion, arrowHeadHeight, arrowBodyThick, tailBegin, tailLengthEnd, 0);

    }

    private Shape createBottomArrow(
        final Rectangle2D arrowRegion,
        final double arrowHeadHeightPercent,
        final double arrowBodyThickPercent,
        final double tailBeginPercent,
        final double tailLengthEndPercent) {

        // Same measures as createTopArrow; the 180-degree turn makes it point down.
        final double arrowHeadHeight = MathUtil.percentOf(arrowRegion.getWidth(), arrowHeadHeightPercent);
        final double arrowBodyThick = MathUtil.percentOf(arrowRegion.getHeight(), arrowBodyThickPercent);
        final double tailBegin = MathUtil.percentOf(arrowRegion.getHeight(), tailBeginPercent);
        final double tailLengthEnd = MathUtil.percentOf(arrowRegion.getWidth(), tailLengthEndPercent);

        return createTopTab(arrowRegion, arrowHeadHeight, arrowBodyThick, tailBegin, tailLengthEnd, 180);

    }

    private Shape createDoubleHorizontal(
        final Rectangle2D arrowRegion,
        final double headWidthPct,
        final double startArrowThickPct,
        final double endArrowStartPct,
        final double tailThicknessPct) {

        // Head width and shaft start are each laid off from both ends of the region, so their
        // percentages are clamped to 0–50 before conversion; the thickness percentages are not
        // clamped.
        final double headWidth = MathUtil.percentOf(arrowRegion.getWidth(),
        	MathUtil.clamp(headWidthPct, 0, 50));

        final double startArrowThickness = MathUtil.percentOf(arrowRegion.getHeight(), startArrowThickPct);

        final double endArrowStart = MathUtil.percentOf(arrowRegion.getWidth(),
        	MathUtil.clamp(endArrowStartPct, 0, 50));

        final double startTailThickness = MathUtil.percentOf(arrowRegion.getHeight(), tailThicknessPct);

        final double headHalfHeight = startArrowThickness / 2.0;
        final double startTailHalfWidth = startTailThickness / 2.0;

        //left rectangle representing the base of the arrow head
        final Rectangle2D leftRect = new Rectangle2D.Double(
            arrowRegion.getX(),
            arrowRegion.getCenterY() - headHalfHeight,
            headWidth,
            startArrowThickness);

        // The right head mirrors the left one: the same size, flush with the right edge.
        final Rectangle2D rightRect = new Rectangle2D.Double(
            arrowRegion.getMaxX() - headWidth,
            arrowRegion.getCenterY() - headHalfHeight,
            headWidth,
            startArrowThickness);

        // The shaft runs between endArrowStart in from each end and is centered vertically.
        // Example: region (0,0,100,40) with head width 25, head height 40, endArrowStart 25 and
        // tail thickness 20 gives leftRect (0,0,25,40), rightRect (75,0,25,40) and a shaft from
        // (25,10) to (75,30).
        final Rectangle2D oppRect = new Rectangle2D.Double();
        oppRect.setFrameFromDiagonal(
            arrowRegion.getX() + endArrowStart,
            arrowRegion.getCenterY() - startTailHalfWidth,
            arrowRegion.getMaxX() - endArrowStart,
            arrowRegion.getCenterY() + startTailHalfWidth);

        // Ten vertices: the left tip, the top edge left to right through the shaft, the right tip
        // at the vertical center of the right edge, then the bottom edge back. With the numbers
        // above the tips are (0,20) and (100,20). No rotation is applied.
        final GeneralPath head = new GeneralPath();
        head.moveTo(leftRect.getX(), leftRect.getCenterY());
        head.lineTo(leftRect.getMaxX(), leftRect.getY());
        head.lineTo(oppRect.getX(), oppRect.getY());
        head.lineTo(oppRect.getMaxX(), oppRect.getY());
        head.lineTo(rightRect.getX(), rightRect.getY());
        head.lineTo(rightRect.getMaxX(), rightRect.getCenterY());
        head.lineTo(rightRect.getX(), rightRect.getMaxY());
        head.lineTo(oppRect.getMaxX(), oppRect.getMaxY());
        head.lineTo(oppRect.getX(), oppRect.getMaxY());
        head.lineTo(leftRect.getMaxX(), leftRect.getMaxY());

        head.closePath();
        return head;
    }

    private Shape createDoubleVertical(
        final Rectangle2D arrowRegion,
        final double endArrowWidthPct,
        final double startArrowThickPct,
        final double tailBeginPct,
        final double tailThicknessPct) {

        // Vertical counterpart of createDoubleHorizontal: head length along the axis and shaft
        // start are laid off from both top and bottom, so they are clamped to 0–50. Head width and
        // shaft thickness come from the region's width.
        final double endArrowWidth = MathUtil.percentOf(arrowRegion.getWidth(), endArrowWidthPct);
    	final double startArrowThickness = MathUtil.percentOf(arrowRegion.getHeight(),
        	MathUtil.clamp(startArrowThickPct, 0, 50));
        final double tailBegin = MathUtil.percentOf(arrowRegion.getHeight(),
        	MathUtil.clamp(tailBeginPct, 0, 50));

        final double tailThickness = MathUtil.percentOf(arrowRegion.getWidth(), tailThicknessPct);

        final double headHalfWidth = endArrowWidth / 2;
        final double startTailHalfThickness = tailThickness / 2;

        //top rectangle representing the base of the arrow head
        final Rectangle2D topRect = new Rectangle2D.Double(
            arrowRegion.getCenterX() - headHalfWidth,
            arrowRegion.getY(),
            endArrowWidth,
            startArrowThickness);

        //bottom rectangle representing the base of the lower arrow head
        final Rectangle2D bottomRect = new Rectangle2D.Double(
		   arrowRegion.getCenterX() - headHalfWidth,
		   arrowRegion.getMaxY() - startArrowThickness,
		   endArrowWidth,
		   startArrowThickness);

		// The shaft spans from tailBegin below the top to tailBegin above the bottom, centered
		// horizontally.
		final Rectangle2D middleRect = new Rectangle2D.Double();
		middleRect.setFrameFromDiagonal(
		  arrowRegion.getCenterX() - startTailHalfThickness,
		  arrowRegion.getY() + tailBegin,
		  arrowRegion.getCenterX() + startTailHalfThickness,
		  arrowRegion.getMaxY() - tailBegin);

        // Traced from the top tip down the left side through the shaft to the bottom tip at the
        // bottom center, then back up the right side.
        final GeneralPath head = new GeneralPath();
        head.moveTo(topRect.getCenterX(), topRect.getY());
		head.lineTo(topRect.getX(), topRect.getMaxY());
        head.lineTo(middleRect.getX(), middleRect.getY());
        head.lineTo(middleRect.getX(), middleRect.getMaxY());
        head.lineTo(bottomRect.getX(), bottomRect.getY());
        head.lineTo(bottomRect.getCenterX(), bottomRect.getMaxY());
        head.lineTo(bottomRect.getMaxX(), bottomRect.getY());
        head.lineTo(middleRect.getMaxX(), middleRect.getMaxY());
        head.lineTo(middleRect.getMaxX(), middleRect.getY());
        head.lineTo(topRect.getMaxX(), topRect.getMaxY());
        head.closePath();

        return head;
    }

    /**
     * Builds the four-headed arrow as the union of the double horizontal and double vertical
     * arrows over the same region.
     */
    private Shape createCombinedArrow(
        final Rectangle2D arrowRegion,
        final double horizontalWidthPercent,
        final double verticalHeightPercent,
        final double horizontalArrowOffsetPercent,
        final double verticalArrowLengthPercent) {

        final Shape horiz = createDoubleHorizontal(
			arrowRegion,
			horizontalWidthPercent,
			verticalHeightPercent,
			horizontalArrowOffsetPercent,
			verticalArrowLengthPercent);

        // The first two percentages swap places here. As a result horizontalWidthPercent sets each
        // head's length along its own axis in both parts, and verticalHeightPercent sets each
        // head's cross size in both, so all four heads share proportions.
        final Shape vert = createDoubleVertical(
			arrowRegion,
			verticalHeightPercent,
			horizontalWidthPercent,
			horizontalArrowOffsetPercent,
			verticalArrowLengthPercent);

        // Area merges the overlapping center into one outline; the result is an Area rather than a
        // GeneralPath.
        final Area a = new Area(horiz);
        a.add(new Area(vert));

        return a;

    }

    public Shape createArrowByStyle(
        final Rectangle2D bounds,
        final double arrowHeadWidthPercent,
        final double arrowBodyThickPercent,
        final double tailBeginPercent,
        final double tailLengthEndPercent,
        final String style) {
        // The style is compared with styleNames entries in the order 4, 2, 3, 1, 0, 5, 6, and the
        // first match decides the builder.
        if(StringUtils.equalsNonNull(styleNames[4], style)) {
            return createDoubleHorizontal(bounds,
            	arrowHeadWidthPercent,
            	arrowBodyThickPercent,
            	tailBeginPercent,
            	tailLengthEndPercent);
        } else if(StringUtils.equalsNonNull(styleNames[2], style)) {
            return createDoubleVertical(bounds,
            	arrowHeadWidthPercent,
            	arrowBodyThickPercent,
            	tailBeginPercent,
            	tailLengthEndPercent);
        } else if(StringUtils.equalsNonNull(styleNames[3], style)) {
            return createLeftArrow(bounds,
            	arrowHeadWidthPercent,
            	arrowBodyThickPercent,
            	tailBeginPercent,
            	tailLengthEndPercent);
        } else if(StringUtils.equalsNonNull(styleNames[1], style)) {
            return createRightArrow(bounds,
            	arrowHeadWidthPercent,
            	arrowBodyThickPercent,
            	tailBeginPercent,
            	tailLengthEndPercent);
        } else if(StringUtils.equalsNonNull(styleNames[0], style)) {
            return createTopArrow(bounds,
            	arrowHeadWidthPercent,
            	arrowBodyThickPercent,
            	tailBeginPercent,
            	tailLengthEndPercent);
        } else if(StringUtils.equalsNonNull(styleNames[5], style)) {
            return createBottomArrow(bounds,
            	arrowHeadWidthPercent,
            	arrowBodyThickPercent,
            	tailBeginPercent,
            	tailLengthEndPercent);
        } else if(StringUtils.equalsNonNull(styleNames[6], style)) {
            return createCombinedArrow(bounds,
            	arrowHeadWidthPercent,
            	arrowBodyThickPercent,
            	tailBeginPercent,
            	tailLengthEndPercent);
        }
        // A style that matches no entry gets an empty GeneralPath rather than null.
        return new GeneralPath();
    }

    /**
     *
     * @param arrow
     * @return
     */
    private Shape buildArrowShape(final Arrow arrow) {
        final Rectangle2D frame = arrow.getFrame();

        // The Arrow's headHeight feeds the body-thickness percentage, and tailThickness feeds the
        // last parameter; all are read as percentages of the frame.
        final double arrowHeadWidthPercent = arrow.getHeadWidth();
        final double arrowBodyThickPercent = arrow.getHeadHeight();
        final double tailBeginPercent = arrow.getTailBegin();
        final double tailLengthEndPercent = arrow.getTailThickness();
        final String style = arrow.getStyle();

        return createArrowByStyle(frame,
            arrowHeadWidthPercent,
            arrowBodyThickPercent,
            tailBeginPercent,
            tailLengthEndPercent,
            style);

    }

    /**
     * Rebuilds the outline from the Arrow's current frame and percentages and stores it on the
     * same Arrow. Null and non-Arrow shapes are left untouched.
     */
    @Override
    public void applyGeometry(Shape geometry) {
        if(geometry != null && geometry instanceof Arrow) {
            final Arrow arrow = (Arrow)geometry;
            arrow.setShape(buildArrowShape(arrow));
        }
    }

}
