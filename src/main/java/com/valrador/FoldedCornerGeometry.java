/*
 * Builds the outline of a FoldedCorner figure, a rectangle with one corner cut off plus a crease
 * line across that corner. applyGeometry checks the figure type. buildPath then reads the frame,
 * corner size and corner position, turns the size into a corner width and height, and joins a
 * notched outline with a separate diagonal segment into one path that is stored back on the
 * figure. The position string is compared with entries of the static names table to pick one of
 * four corners. A string that matches none of them falls back to the top-left variants.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.FoldedCorner;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Generator of shape geometry.
 *
 */
public class FoldedCornerGeometry extends ShapePainterBase {
	
	/**
	 * Built once at class load: index 4 goes to the superclass constructor, and indexes 0 to 3 are
	 * the values compared with the corner position in buildFold and buildEdge.
	 */
	private static final String[] names = {
			decode(""), decode(""), decode(""), decode(""), decode("")
	};

	// Strings are stored XOR-masked with a repeating five-value key.
	private static String decode(String masked) {
		// The decoded text is interned, so equal results share a single String instance.
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 49;
					break;
				case 1:
					key = 99;
					break;
				case 2:
					key = 58;
					break;
				case 3:
					key = 45;
					break;
				default:
					key = 66;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	public FoldedCornerGeometry() {
		super(names[4]);
	}
	
	public double cornerWidth(Rectangle2D bounds, double scale) {
		
		// The scale acts as a percentage: its absolute value is wrapped into [0, 100) and capped
		// at 50, so the corner never exceeds half the frame width. For example, scale -130 becomes
		// 30, giving 60 on a 200-wide frame, while scale 80 is capped to 50 and gives 100.
		double s = Math.abs(scale) % 100.0;
		s = Math.min(s, 50.0);
		double p = bounds.getWidth() * (s / 100.0);
		return p;
	}
	
	public double cornerHeight(Rectangle2D bounds, double scale) {
		
		// Applies the cornerWidth rule to the height, so a scale of exactly 100 wraps to 0 and
		// produces no visible corner.
		double s = Math.abs(scale) % 100.0;
		s = Math.min(s, 50.0);
		double p = bounds.getHeight() * (s / 100.0);
		return p;
	}
	
	/**
	 * Each edge method draws only the diagonal crease between the corner's two cut points: it is
	 * an open two-point path, so it adds a line but no area.
	 */
	private Shape topLeftEdge(Rectangle2D bounds, double cornerWidth, double cornerHeight) {
		
		GeneralPath straight = new GeneralPath();
		straight.moveTo(bounds.getX() + cornerWidth, bounds.getY());
		straight.lineTo(bounds.getX(), bounds.getY() + cornerHeight);
		return straight;
	}
	
	private Shape topRightEdge(Rectangle2D bounds, double cornerWidth, double cornerHeight) {
		
		GeneralPath straight = new GeneralPath();
		straight.moveTo(bounds.getMaxX() - cornerWidth, bounds.getY());
		straight.lineTo(bounds.getMaxX(), bounds.getY() + cornerHeight);
		return straight;
	}
	
	private Shape bottomLeftEdge(Rectangle2D bounds, double cornerWidth, double cornerHeight) {
		
		GeneralPath straight = new GeneralPath();
		straight.moveTo(bounds.getX(), bounds.getMaxY() - cornerHeight);
		straight.lineTo(bounds.getX() + cornerWidth, bounds.getMaxY());
		return straight;
	}
	
	private Shape bottomRightEdge(Rectangle2D bounds, double cornerWidth, double cornerHeight) {
		
		GeneralPath straight = new GeneralPath();
		straight.moveTo(bounds.getMaxX(), bounds.getMaxY() - cornerHeight);
		straight.lineTo(bounds.getMaxX() - cornerWidth, bounds.getMaxY());
		return straight;
	}
	
	/**
	 * Each fold method traces the frame with its own corner replaced by a notch. The path reaches
	 * that corner's two cut points and passes through the inner point cornerWidth and cornerHeight
	 * in from the corner, so the removed piece is a rectangle whose diagonal is the matching edge
	 * segment.
	 */
	private Shape topLeftFold(Rectangle2D bounds, double cornerWidth, double cornerHeight) {
		
		GeneralPath shape = new GeneralPath();
		shape.moveTo(bounds.getX() + cornerWidth, bounds.getY());
		shape.lineTo(bounds.getMaxX(), bounds.getY());
		shape.lineTo(bounds.getMaxX(), bounds.getMaxY());
		shape.lineTo(bounds.getX(), bounds.getMaxY());
		shape.lineTo(bounds.getX(), bounds.getY() + cornerHeight);
		shape.lineTo(bounds.getX() + cornerWidth, bounds.getY() + cornerHeight);
		shape.closePath();
		return shape;
	}
	
	private Shape topRightFold(Rectangle2D bounds, double cornerWidth, double cornerHeight) {
		
		GeneralPath shape = new GeneralPath();
		shape.moveTo(bounds.getMaxX() - cornerWidth, bounds.getY());
		shape.lineTo(bounds.getMaxX() - cornerWidth, bounds.getY() + cornerHeight);
		shape.lineTo(bounds.getMaxX(), bounds.getY() + cornerHeight);
		shape.lineTo(bounds.getMaxX(), bounds.getMaxY());
		shape.lineTo(bounds.getX(), bounds.getMaxY());
		shape.lineTo(bounds.getX(), bounds.getY());
		shape.closePath();
		return shape;
	}
	
	private Shape bottomLeftFold(Rectangle2D bounds, double cornerWidth, double cornerHeight) {
		
		GeneralPath shape = new GeneralPath();
		shape.moveTo(bounds.getX(), bounds.getY());
		shape.lineTo(bounds.getMaxX(), bounds.getY());
		shape.lineTo(bounds.getMaxX(), bounds.getMaxY());
		shape.lineTo(bounds.getX() + cornerWidth, bounds.getMaxY());
		shape.lineTo(bounds.getX() + cornerWidth, bounds.getMaxY() - cornerHeight);
		shape.lineTo(bounds.getX(), bounds.getMaxY() - cornerHeight);
		shape.closePath();
		return shape;
	}
	
	private Shape bottomRightFold(Rectangle2D bounds, double cornerWidth, double cornerHeight) {
		
		GeneralPath shape = new GeneralPath();
		shape.moveTo(bounds.getX(), bounds.getY());
		shape.lineTo(bounds.getMaxX(), bounds.getY());
		shape.lineTo(bounds.getMaxX(), bounds.getMaxY() - cornerHeight);
		shape.lineTo(bounds.getMaxX() - cornerWidth, bounds.getMaxY() - cornerHeight);
		shape.lineTo(bounds.getMaxX() - cornerWidth, bounds.getMaxY());
		shape.lineTo(bounds.getX(), bounds.getMaxY());
		shape.closePath();
		return shape;
	}
	
	/**
	 * The four checks are separate ifs rather than else-ifs, so a later match overwrites an
	 * earlier one. A corner matching no entry leaves fold null, and the top-left notch is used.
	 */
	public Shape buildFold(Rectangle2D frame, double cornerWidth, double cornerHeight, double cornerSize, String corner) {
		
		Shape fold = null;
		
		if (StringUtils.equalsNonNull(corner, names[2])) {
			fold = topLeftFold(frame, cornerWidth, cornerHeight);
		}
		if (StringUtils.equalsNonNull(corner, names[1])) {
			fold = topRightFold(frame, cornerWidth, cornerHeight);
		}
		if (StringUtils.equalsNonNull(corner, names[3])) {
			fold = bottomLeftFold(frame, cornerWidth, cornerHeight);
		}
		if (StringUtils.equalsNonNull(corner, names[0])) {
			fold = bottomRightFold(frame, cornerWidth, cornerHeight);
		}
		
		if (fold == null) {
			fold = topLeftFold(frame, cornerWidth, cornerHeight);
		}
		return fold;
	}
	
	/**
	 * Uses the same matching order and top-left fallback as buildFold, so with the same arguments
	 * the crease always lies on the same corner as the notch.
	 */
	public Shape buildEdge(Rectangle2D frame, double cornerWidth, double cornerHeight, double cornerSize, String corner) {
		
		Shape edge = null;
		
		if (StringUtils.equalsNonNull(corner, names[2])) {
			edge = topLeftEdge(frame, cornerWidth, cornerHeight);
		}
		if (StringUtils.equalsNonNull(corner, names[1])) {
			edge = topRightEdge(frame, cornerWidth, cornerHeight);
		}
		if (StringUtils.equalsNonNull(corner, names[3])) {
			edge = bottomLeftEdge(frame, cornerWidth, cornerHeight);
		}
		if (StringUtils.equalsNonNull(corner, names[0])) {
			edge = bottomRightEdge(frame, cornerWidth, cornerHeight);
		}
		
		if (edge == null) {
			edge = topLeftEdge(frame, cornerWidth, cornerHeight);
		}
		return edge;
	}
	
	/**
	 * One cornerSize percentage drives both dimensions. A frame 200 wide and 100 tall with size 20
	 * gets a corner 40 wide and 20 tall.
	 */
	private Shape buildPath(FoldedCorner shape) {
		
		Rectangle2D frame = shape.getFrame();
		double cornerSize = shape.getCornerSize();
		String corner = shape.getCornerPosition();
		double cornerWidth = cornerWidth(frame, cornerSize);
		double cornerHeight = cornerHeight(frame, cornerSize);
		Shape fold = buildFold(frame, cornerWidth, cornerHeight, cornerSize, corner);
		Shape edge = buildEdge(frame, cornerWidth, cornerHeight, cornerSize, corner);
		
		GeneralPath path = new GeneralPath();
		// The fold is the first thing in the empty path, so it simply starts it. Appending the
		// edge with connect false begins a new subpath instead of joining it to the fold with a
		// line.
		path.append(fold, true);
		path.append(edge, false);
		return path;
	}

	@Override
	public void applyGeometry(Shape shape) {

        // Null and any other shape type are ignored without error; the instanceof test alone
        // already rejects null.
        if (shape == null || !(shape instanceof FoldedCorner)) {
        	return;
        }
        
        FoldedCorner fig = (FoldedCorner) shape;

        // The stored path reflects the frame, size and position as they are at the time of this
        // call.
        fig.setShape(buildPath(fig));
	}

}
