/*
 * Chooses the outline of a People shape from its style string. applyGeometry passes People
 * instances to buildFor, which compares the style with fixed entries of the strings table. Some
 * styles are fetched by name from the ShapeLibrary singleton at the frame's size. Two are drawn
 * here in a fixed design space and scaled into the frame by GeometryUtils.fitShapeToRect. Any
 * style that matches none of the checks gets the same library entry as the first check. The
 * constructor passes the table's first entry to the base constructor.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.People;
import com.valrador.g2d.shapes.basic.RoundRectangle;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class PeoplePainter extends ShapePainterBase {

	private static final String[] strings = { decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()), };
	
	public PeoplePainter( ) {
		super( strings[0] );
	}
	
	// Reverses the XOR mask applied to the embedded strings
	private static String decode( char[] chars ) {
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 12;
				break;
			case 1:
				key = 87;
				break;
			case 2:
				key = 24;
				break;
			case 3:
				key = 57;
				break;
			default:
				key = 105;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	/**
	 * Draws a stick figure in a 50 by 100 design box: a 20-unit head circle centred at x 25, a
	 * neck from the head's bottom at y 20 down to y 70, arms across the full width at y 30, and
	 * legs running from both bottom corners up to the neck's end.
	 */
	private Shape buildFigure() {
		
		Rectangle2D boxRect = new Rectangle2D.Double( 0, 0, 50, 100 );
		
		Ellipse2D eFace = new Ellipse2D.Double( 15, 0, 20, 20 );
		
		// neck
		Line2D lnNeck = new Line2D.Double( eFace.getCenterX(), eFace.getMaxY(), eFace.getCenterX(), 70 );
		
		// arms
		Line2D lnArms = new Line2D.Double( boxRect.getX(), eFace.getMaxY()+10, boxRect.getMaxX(), eFace.getMaxY()+10 );
		
		// body
		GeneralPath gpBody = new GeneralPath();
		gpBody.moveTo( boxRect.getX(), boxRect.getMaxY() );
		gpBody.lineTo( lnNeck.getX2(), lnNeck.getY2() );
		gpBody.lineTo( boxRect.getMaxX(), boxRect.getMaxY() );
		
		GeneralPath gpRet = new GeneralPath();
		// Only the first part is appended with connect true, where there is no prior point. The
		// later parts use false, so each starts its own subpath instead of being joined to the
		// previous part by a line.
		gpRet.append( eFace, true );
		gpRet.append( lnNeck, false );
		gpRet.append( lnArms, false );
		gpRet.append( gpBody, false );
		
		return gpRet;
	}
	
	private Shape fittedFigure( Rectangle2D rc ) {
		
		Shape shp = buildFigure();
		
		return GeometryUtils.fitShapeToRect( shp, rc );
	}
	
	/**
	 * Draws a bust in a 100 by 100 design box: a head circle of diameter 50 at the top centre, and
	 * a body built as a RoundRectangle over the region from y 40 down to the bottom edge.
	 */
	private Shape buildBody() {
		
		Rectangle2D frame = new Rectangle2D.Double(0,0,100,100);
		
		int headSize = 25;
		
		// Head
		Ellipse2D eHead = new Ellipse2D.Double(
				frame.getCenterX() - headSize,
				frame.getY(),
				headSize * 2,
				headSize * 2
				);
		
		// Body
		
		double xBody = frame.getX();
		double yBody = eHead.getMaxY() - 10;
		double maxXBody = frame.getMaxX();
		double maxYBody = frame.getMaxY();
		
		Rectangle2D bodyRect = new Rectangle2D.Double();
		bodyRect.setFrameFromDiagonal( xBody, yBody, maxXBody, maxYBody );
		
		RoundRectangle rrBody = new RoundRectangle( bodyRect, new Rectangle( 10, 10, 10, 10 ) );
		Area aBody = new Area( rrBody );
		
		// Cut the head out of the body.
		Area aHead = new Area( eHead );
		// The head reaches 10 units below the body's top edge (y 50 against 40). Subtracting it
		// leaves a curved notch in the body, so the two outlines do not overlap.
		aBody.subtract( aHead );
		
		GeneralPath gpRet = new GeneralPath();
		gpRet.append( aBody, true );
		gpRet.append( eHead, false );
		
		return gpRet;
	}
	
	/**
	 * The result is scaled from the 100 by 100 design space into the shape's frame, so the frame's
	 * aspect ratio is handled by fitShapeToRect.
	 */
	private Shape fittedBody( Rectangle2D rc ) {
		
		Shape shp = buildBody();
		
		return GeometryUtils.fitShapeToRect( shp, rc );
	}
	
	/**
	 * Each check pairs one style entry with an outcome. The strings[1] and strings[10] styles are
	 * drawn locally. The other matching styles each map to a different library-name entry.
	 */
	private Shape buildFor( People shape ) {
		
		Rectangle2D frame = shape.getFrame();
		
		String style = shape.getStyle();
		
		if ( StringUtils.equalsNonNull( strings[6], style ) ) {
			
			return ShapeLibrary.getInstance().getShape( strings[7], frame );
		}
		
		if ( StringUtils.equalsNonNull( strings[1], style ) ) {
			
			return fittedBody( frame );
		}
		
		if ( StringUtils.equalsNonNull( strings[5], style ) ) {
			
			return ShapeLibrary.getInstance().getShape( strings[2], frame );
		}
		
		if ( StringUtils.equalsNonNull( strings[10], style ) ) {
			
			return fittedFigure( frame );
		}
		
		if ( StringUtils.equalsNonNull( strings[4], style ) ) {
			
			return ShapeLibrary.getInstance().getShape( strings[8], frame );
		}
		
		if ( StringUtils.equalsNonNull( strings[3], style ) ) {
			
			return ShapeLibrary.getInstance().getShape( strings[9], frame );
		}
		
		// This fallback repeats the strings[6] branch, so unmatched styles get the same library
		// shape.
		return ShapeLibrary.getInstance().getShape( strings[7], frame );
	}

	@Override
	public void applyGeometry(Shape shape) {
		
		if ( shape == null ) return;
		
		// Other shape types are ignored, and their outline stays as it was.
		if ( shape instanceof People ) {
			
			People people = (People) shape;
			
			people.setShape(buildFor( people ));
			return;
			
		}
	}

}
