/*
 * Builds straight-edged tab outlines with four cut corners and installs them on CornerRectTabShape
 * instances. applyGeometry filters for that type. applyCornerRectStyle then caps each corner size,
 * picks a builder by comparing the tab's style string with entries of STRINGS, and passes the
 * result to setShape. Every builder ends in createCornerRectPath; the flipped and side variants
 * rotate that path through GeometryUtils. STRINGS is filled once by the static initializer, before
 * any constructor or style lookup reads it.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.CornerRectTabShape;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Style that builds corner-rectangle tab geometry in one of four orientations.
 */
public class CornerRectStyle extends ShapePainterBase {
	
	/**
	 * Five strings: slot 4 is the name passed to the superclass, and slots 0 to 3 are compared
	 * with a tab's style.
	 */
	private static final java.lang.String[] STRINGS;
	// Decodes the XOR-encoded style strings.
	static {
		java.lang.String[] strings = new java.lang.String[5];
		java.lang.String[] target = strings;
		int member = 0;
		java.lang.String string = "";
		// flag drives a small state machine in which each pass of the outer loop decodes one
		// string into the next slot: -1 fills slot 0, 0 fills 1, 1 fills 2 and 2 fills 3. Case 3
		// fills slot 4 and publishes the array.
		int flag = -1;
		
		while (true) {
			int previousFlag = flag;
			char[] encoded = string.toCharArray();
			char[] decoded = encoded;
			int length = encoded.length;
			int i = 0;
			
			while (i < length) {	
				// Each character is XORed in place with one of five keys chosen by its index
				// modulo 5, so the key sequence repeats every five characters.
				switch (i % 5) {
					case 0:
						decoded[i] = (char)(decoded[i] ^ '^');
						break;
					case 1:
						decoded[i] = (char)(decoded[i] ^ 4);
						break;
					case 2:
						decoded[i] = (char)(decoded[i] ^ '/');
						break;
					case 3:
						decoded[i] = (char)(decoded[i] ^ ',');
						break;
					default:
						decoded[i] = (char)(decoded[i] ^ '0');
						break;
				}	
				
				i = i + 1;
			}	
			
			// intern makes each result the same object as any equal interned string, so later
			// equality checks see a canonical instance.
			java.lang.String decodedString = new java.lang.String(decoded).intern();
			
			
			switch (previousFlag) {
				case 0:
					target[member] = decodedString;
					target = strings;
					member = 2;
					string = "";
					flag = 1;
					continue;
				
				case 1:
					target[member] = decodedString;
					target = strings;
					member = 3;
					string = "";
					flag = 2;
					continue;
				
				case 2:
					target[member] = decodedString;
					target = strings;
					member = 4;
					string = "";
					flag = 3;
					continue;
				
				case 3:
					target[member] = decodedString;
					STRINGS = strings;
					break;
				
				default:
					target[member] = decodedString;
					target = strings;
					member = 1;
					string = "";
					flag = 0;
					continue;
			}
			// Reached only from case 3, after STRINGS is assigned; every other case continues the
			// loop.
			break; // Exit infinite loop
		}	
		
	}

	public CornerRectStyle() {
		super(STRINGS[4]);
	}

	// 
	// Methods
	//
	
	public java.awt.geom.GeneralPath createCornerRectPath(Rectangle2D area, double tl, double bl, double br, double tr, boolean closed) {
		// Each corner gets a square box whose side is its cut length. rect1 and rect2 sit in the
		// bottom corners, while rect3 and rect4 sit on the top edge, set inward from rect1 and
		// rect2. Example: area (0,0,100,40) with all sizes 10 gives rect1 (0,30,10,10), rect2
		// (90,30,10,10), rect3 (10,0,10,10) and rect4 (80,0,10,10).
		Rectangle2D rect1 = new Rectangle2D.Double(area.getX(), area.getMaxY() - bl,
				bl, bl);
		Rectangle2D rect2 = new Rectangle2D.Double(area.getMaxX() - br,
				area.getMaxY() - br, br, br);
		Rectangle2D rect3 = new Rectangle2D.Double(rect1.getMaxX(),
				area.getY(), tl, tl);
		Rectangle2D rect4 = new Rectangle2D.Double(rect2.getX() - tr,
				area.getY(), tr, tr);

		GeneralPath path = new GeneralPath();

		// The path climbs the left diagonals, crosses the top and descends the right diagonals.
		// With the example it visits (0,40), (10,30), (10,10), (20,0), (80,0), (90,10), (90,30)
		// and (100,40).
		path.moveTo(rect1.getX(), rect1.getMaxY());
		path.lineTo(rect1.getMaxX(), rect1.getY());
		path.lineTo(rect3.getX(), rect3.getMaxY());

		path.lineTo(rect3.getMaxX(), rect3.getY());
		path.lineTo(rect4.getX(), rect4.getY());
		path.lineTo(rect4.getMaxX(), rect4.getMaxY());

		path.lineTo(rect2.getX(), rect2.getY());
		path.lineTo(rect2.getMaxX(), rect2.getMaxY());

		// Closing adds the bottom edge back to the start point; an open tab leaves that side out
		// of the path.
		if (closed)
			path.closePath();

		return path;
	}
	
	public Shape createCornerRect(Rectangle2D area, double tl, double bl, double br, double tr, boolean closed) {
		return createCornerRectPath(area, tl, bl, br, tr, closed);
	}
	
	public Shape createFlippedCornerRect(Rectangle2D area, double tl, double bl, double br, double tr, boolean closed) {
		Shape shape = createCornerRectPath(area, tl, bl, br, tr, closed);
		// The flipped variant is the upright path turned by 180 degrees, so the cut corners face
		// the opposite way.
		return GeometryUtils.rotateShape(shape, 180);
	}
	
	public Shape createRotatedCornerRect(Rectangle2D area, double tl, double bl, double br, double tr, boolean closed, double angle) {
		// The path is built in a box with width and height swapped, then rotated by angle, and dx
		// and dy shift it by half the size difference. Example: a 100x40 area gives dx 30 and dy
		// -30. A square area gives zero for both, and the translate is skipped.
		double dx = (area.getWidth() - area.getHeight()) / 2.0;
		double dy = (area.getHeight() - area.getWidth()) / 2.0;
		Shape shape = createCornerRectPath(new Rectangle2D.Double(area.getX(),
				area.getY(), area.getHeight(), area.getWidth()), tl, bl, br, tr,
				closed);
		shape = GeometryUtils.rotateShape(shape, angle);
		if ((dx != 0) || (dy != 0)) {
			shape = GeometryUtils.translateShape(shape, dx, dy);
		}
		return shape;
	}
	
	public Shape createLeftCornerRect(Rectangle2D area, double tl, double bl, double br, double tr, boolean closed) {
		return createRotatedCornerRect(area, tl, bl, br, tr, closed, -90);
	}
	
	public Shape createRightCornerRect(Rectangle2D area, double tl, double bl, double br, double tr, boolean closed) {
		return createRotatedCornerRect(area, tl, bl, br, tr, closed, 90);
	}
	
	private void applyCornerRectStyle(CornerRectTabShape corner) {
		Rectangle2D area = corner.getFrame();
		boolean closed = !corner.isTabOpen();
		java.lang.String direction = corner.getStyle();
		// Every corner is capped at half the smaller frame side; a 100x40 frame caps all four at
		// 20, so a requested 35 becomes 20.
		double maxSize = Math.min(area.getWidth() / 2.0, area.getHeight() / 2.0);

		double tl = Math.min(corner.getTopLeftCorner(), maxSize);
		double bl = Math.min(corner.getBottomLeftCorner(), maxSize);
		double br = Math.min(corner.getBottomRightCorner(), maxSize);
		double tr = Math.min(corner.getTopRightCorner(), maxSize);

		Shape shape = null;
		// Entries 3, 0, 2 and 1 select the upright, flipped, -90 degree and 90 degree builders. A
		// style matching none of them falls through to the upright builder.
		if (StringUtils.equalsNonNull(STRINGS[3], direction)) {
			shape = createCornerRect(area, tl, bl, br, tr, closed);
		} else if (StringUtils.equalsNonNull(STRINGS[0], direction)) {
			shape = createFlippedCornerRect(area, tl, bl, br, tr, closed);
		} else if (StringUtils.equalsNonNull(STRINGS[2], direction)) {
			shape = createLeftCornerRect(area, tl, bl, br, tr, closed);
		} else if (StringUtils.equalsNonNull(STRINGS[1], direction)) {
			shape = createRightCornerRect(area, tl, bl, br, tr, closed);
		} else {
			shape = createCornerRect(area, tl, bl, br, tr, closed);
		}
		corner.setShape(shape);
	}
	
	@Override
	public void applyGeometry(Shape shape) {
		// A null input or a shape of any other type returns with nothing changed.
		if (shape == null)
			return;
		if (shape instanceof CornerRectTabShape) {
			applyCornerRectStyle((CornerRectTabShape) shape);
		}
	}
}
