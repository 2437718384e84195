/*
 * Builds arrow outlines with unfilled V-shaped heads for an OpenArrow figure. applyGeometry checks
 * the type, buildPath reads frame, head width, head height and style, and buildArrow chooses one
 * of seven layouts by comparing the style with the names table. Single arrows convert the head
 * sizes through MathUtil.percentOf against the frame. They place a head box at one edge of the
 * frame, draw a V plus a shaft to the opposite edge, and rotate the result. Double and cross
 * arrows append single arrows as separate subpaths, and an unmatched style yields an empty path.
 */
package com.valrador;

import com.valrador.g2d.shapes.arrows.OpenArrow;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class OpenArrowGeometry extends ArrowPainterBase {

	/**
	 * Index 0 goes to the superclass constructor, and indexes 1 to 7 each select one layout in
	 * buildArrow.
	 */
	private static final String[] names = {
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode("")
	};

	// Strings are stored XOR-masked with a repeating five-value key.
	private static String decode(String masked) {
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 123;
					break;
				case 1:
					key = 59;
					break;
				case 2:
					key = 101;
					break;
				case 3:
					key = 110;
					break;
				default:
					key = 11;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	public OpenArrowGeometry() {
		super(names[0]);
	}

	/**
	 * Before rotation, the V's tip sits at the left middle of bounds and its arms end at the right
	 * corners of bounds. A second subpath then starts at the tip and runs the shaft to the right
	 * middle of frame.
	 */
	protected Shape rightArrowHead(Rectangle2D frame, Rectangle2D bounds, double angle) {

		GeneralPath arrow = new GeneralPath();
		arrow.moveTo(bounds.getMaxX(),
                bounds.getY());
		arrow.lineTo(bounds.getX(),
                bounds.getCenterY());
        arrow.lineTo(bounds.getMaxX(),
                bounds.getMaxY());
        
        arrow.moveTo(bounds.getX(),
                bounds.getCenterY());
        arrow.lineTo(frame.getMaxX(), frame.getCenterY());
        return GeometryUtils.rotateShape(arrow, angle);
	}

	/**
	 * The same construction on the vertical axis: the tip is at the top centre of bounds, the arms
	 * end at its bottom corners, and the shaft runs from the tip down to the frame's bottom edge.
	 */
	protected Shape downArrowHead(Rectangle2D frame,
			Rectangle2D bounds, double angle) {

		GeneralPath arrow = new GeneralPath();
		arrow.moveTo(bounds.getX(),
				bounds.getMaxY());
		
		arrow.lineTo(bounds.getCenterX(),
                bounds.getY());
		
        arrow.lineTo(bounds.getMaxX(),
                bounds.getMaxY());
        
        arrow.moveTo(bounds.getCenterX(),
                bounds.getY());
        
        arrow.lineTo(bounds.getCenterX(), frame.getMaxY());

        return GeometryUtils.rotateShape(arrow, angle);
	}
	
	/**
	 * The head box starts at the frame's left edge and is centred vertically. For example, a frame
	 * at y 0 with height 100 and headHeight 40 gives a box from y 30 to y 70.
	 */
	private Shape horizontalArrowAt(Rectangle2D r, double headWidth, double headHeight, double angle) {
		
		double y = r.getCenterY() - (headHeight / 2);
		Rectangle2D bounds = new Rectangle2D.Double(r.getX(), y, headWidth, headHeight);
		Shape head = rightArrowHead(r, bounds, 0.0);
		Shape rotated = GeometryUtils.rotateShape(head, angle);
		return rotated;
	}
	
	/**
	 * Mirrors horizontalArrowAt: the box starts at the frame's top edge and is centred
	 * horizontally.
	 */
	private Shape verticalArrowAt(Rectangle2D r, double headWidth, double headHeight, double angle) {
		
		double x = r.getCenterX() - (headWidth / 2);
		Rectangle2D bounds = new Rectangle2D.Double(x, r.getY(), headWidth, headHeight);
		Shape head = downArrowHead(r, bounds, 0.0);
		Shape rotated = GeometryUtils.rotateShape(head, angle);
		return rotated;
	}
	
	/**
	 * The four direction methods differ only in the axis they use and in a rotation angle of 0 or
	 * 180; each scales the head sizes against the frame first.
	 */
	private Shape eastArrow(Rectangle2D r, double headWidth, double headHeight) {
		
		headWidth = MathUtil.percentOf(r.getWidth(), headWidth);
		headHeight = MathUtil.percentOf(r.getHeight(), headHeight);
		return horizontalArrowAt(r, headWidth, headHeight, 0.0);
	}
	
	private Shape westArrow(Rectangle2D r, double headWidth, double headHeight) {
		
		headWidth = MathUtil.percentOf(r.getWidth(), headWidth);
		headHeight = MathUtil.percentOf(r.getHeight(), headHeight);
		return horizontalArrowAt(r, headWidth, headHeight, 180.0);
	}
	
	private Shape northArrow(Rectangle2D r, double headWidth, double headHeight) {
		
		headWidth = MathUtil.percentOf(r.getWidth(), headWidth);
		headHeight = MathUtil.percentOf(r.getHeight(), headHeight);
		return verticalArrowAt(r, headWidth, headHeight, 0.0);
	}
	
	private Shape southArrow(Rectangle2D r, double headWidth, double headHeight) {
		
		headWidth = MathUtil.percentOf(r.getWidth(), headWidth);
		headHeight = MathUtil.percentOf(r.getHeight(), headHeight);
		return verticalArrowAt(r, headWidth, headHeight, 180.0);
	}
	
	/**
	 * Both arrows receive the unscaled sizes and convert them themselves. Appending the second
	 * with connect false keeps it from being joined to the first by a line.
	 */
	private Shape horizontalDoubleArrow(Rectangle2D r, double headWidth, double headHeight) {

		Shape a = eastArrow(r, headWidth, headHeight);
		Shape b = westArrow(r, headWidth, headHeight);
		GeneralPath total = new GeneralPath();
		total.append(a, true);
		total.append(b, false);
		return total;
	}
	
	private Shape verticalDoubleArrow(Rectangle2D r, double headWidth, double headHeight) {

		Shape a = northArrow(r, headWidth, headHeight);
		Shape b = southArrow(r, headWidth, headHeight);
		GeneralPath total = new GeneralPath();
		total.append(a, true);
		total.append(b, false);
		return total;
	}
	
	/**
	 * The vertical pair gets headHeight and headWidth swapped. As a result, headWidth sets each
	 * head's length along its shaft and headHeight its spread across it in both pairs, though each
	 * is scaled against a different frame dimension.
	 */
	private Shape crossArrow(Rectangle2D r, double headWidth, double headHeight) {
		
		Shape a = horizontalDoubleArrow(r, headWidth, headHeight);
		Shape b = verticalDoubleArrow(r, headHeight, headWidth);
		GeneralPath cross = new GeneralPath();
		cross.append(a, true);
		cross.append(b, false);
		return cross;
	}

	/**
	 * Styles are tested in a fixed order and the first match returns immediately. A style matching
	 * no entry gets an empty GeneralPath, so the figure draws nothing.
	 */
	public Shape buildArrow(Rectangle2D bounds, double headWidth,
			double headHeight, String arrowType) {

		if (StringUtils.equalsNonNull(names[2], arrowType)) {
			return horizontalDoubleArrow(bounds, headWidth, headHeight);
		}
		
		if (StringUtils.equalsNonNull(names[4], arrowType)) {
			return verticalDoubleArrow(bounds, headWidth, headHeight);
		}
		
		if (StringUtils.equalsNonNull(names[6], arrowType)) {
			return eastArrow(bounds, headWidth, headHeight);
		}
		
		if (StringUtils.equalsNonNull(names[3], arrowType)) {
			return westArrow(bounds, headWidth, headHeight);
		}
		
		if (StringUtils.equalsNonNull(names[7], arrowType)) {
			return northArrow(bounds, headWidth, headHeight);
		}
		
		if (StringUtils.equalsNonNull(names[5], arrowType)) {
			return southArrow(bounds, headWidth, headHeight);
		}
		
		if (StringUtils.equalsNonNull(names[1], arrowType)) {
			return crossArrow(bounds, headWidth, headHeight);
		}

		return new GeneralPath();
	}
	
	private Shape buildPath(OpenArrow arrow) {
		
		Rectangle2D frame = arrow.getFrame();
		double headWidth = arrow.getHeadWidth();
		double headHeight = arrow.getHeadHeight();
		String arrowType = arrow.getStyle();
		return buildArrow(frame, headWidth, headHeight, arrowType);
	}


	@Override
	public void applyGeometry(Shape shape) {

        // Null and non-OpenArrow shapes are left unchanged.
        if (shape == null || !(shape instanceof OpenArrow)) {
        	return;
        }
        
        OpenArrow s = (OpenArrow) shape;
        s.setShape(buildPath(s));
	}

}
