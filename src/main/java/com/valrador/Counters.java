/*
 * Abstract JShape base that stores a painter key, a frame and a computed outline, and forwards the
 * hit-test and path queries to that outline. Instances start paused, so setFrame only stores the
 * frame. After setPaused(false), setFrame also calls updateShape, which passes the key and this
 * object to the PainterRegistry singleton, where a painter can replace the outline through
 * setShape. While no outline exists, the queries return false or an empty path.
 */
package com.valrador;

import com.valrador.g2d.shapes.basic.JShape;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public abstract class Counters implements JShape {
	
	public static int instanceCount = 0;

	public static int count;
	public static int counter;
	public static int flag;
	public static int mode;
	public static int state;
	public static int relationCount;
	
	private String key;
	private boolean paused;
	private Rectangle2D frame;
	private Shape shape;

	public Counters( String key ) {
		
		super();
		// The instance counter grows only when ShapePainterBase.callCount is non-zero at
		// construction.
		if ( 0 != ShapePainterBase.callCount ) {
			
			instanceCount++;
		}
		
		setKey( key );
		frame = new Rectangle();
		
		// Starting paused means setFrame calls made before setPaused(false) store the frame
		// without running any painter.
		setPaused(true);
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}
	
	public String getKey() {
		
		return key;
	}

	private void setKey( String key ) {
		
		this.key = key;
	}

	@Override
	public void setFrame(Rectangle2D frame) {

		// The rectangle is stored as passed, not copied. Later edits to it reach this shape, but
		// the outline is rebuilt only on the next setFrame.
		this.frame = frame;
		
		checkAndUpdate();
	}

	@Override
	public Rectangle2D getFrame() {

		return frame;
	}
	
	/**
	 * Prefers the outline's bounds, then the frame's integer bounds, then an empty rectangle.
	 * getBounds2D returns the same integer Rectangle, so a frame such as (0.5,0,10,10) reports
	 * (0,0,11,10).
	 */
	private Rectangle computeBounds() {

		if ( frame == null ) {
			
			return new Rectangle();
		}
		
		if ( shape == null ) {
			
			return frame.getBounds();
		}
		
		return shape.getBounds();
	}

	@Override
	public Rectangle getBounds() {

		return computeBounds();
	}

	@Override
	public Rectangle2D getBounds2D() {

		return computeBounds();
	}

	@Override
	public boolean contains(double x, double y) {

		if ( shape == null ) return false;
		
		return shape.contains( x, y );
	}

	@Override
	public boolean contains(Point2D p) {

		if ( shape == null ) return false;
		
		return shape.contains( p );
	}

	@Override
	public boolean intersects(double x, double y, double w, double h) {

		if ( shape == null ) return false;
		
		return shape.intersects( x, y, w, h );
	}

	@Override
	public boolean intersects(Rectangle2D r) {

		if ( shape == null ) return false;
		
		return shape.intersects( r );
	}

	@Override
	public boolean contains(double x, double y, double w, double h) {

		if ( shape == null ) return false;
		
		return shape.contains( x, y, w, h );
	}

	@Override
	public boolean contains(Rectangle2D r) {

		if ( shape == null ) return false;
		
		return shape.contains( r );
	}

	@Override
	public PathIterator getPathIterator(AffineTransform at) {

		// An empty GeneralPath yields an iterator that is done at once, so callers see no segments
		// instead of a null.
		if ( shape == null ) {
			
			GeneralPath gp = new GeneralPath();
			
			return gp.getPathIterator( at );
		}

		return shape.getPathIterator( at );
	}

	@Override
	public PathIterator getPathIterator(AffineTransform at, double flatness) {

		if ( shape == null ) {
			
			GeneralPath gp = new GeneralPath();
			
			return gp.getPathIterator( at, flatness );
		}

		return shape.getPathIterator( at, flatness );
	}

	public Shape getShape() {
		
		return this.shape;
	}
	
	public void setShape( Shape shape ) {
		
		this.shape = shape;
	}
	
	@Override
	public void updateShape( ) {
		
		// The painter is chosen by the key fixed at construction; setKey is private, so the key
		// cannot change afterwards.
		PainterRegistry.getInstance().applyShape( key, this );
	}
	
	protected void checkAndUpdate( ) {
		
		if ( isPaused() ) {
			
			return;
		}
		
		updateShape( );
	}
	
	/**
	 * The hash follows the frame's value, so instances with equal frames hash alike, and changing
	 * the frame changes the hash.
	 */
	@Override
	public int hashCode() {
		
		Rectangle2D frame = getFrame();
		if ( frame != null ) {
			
			return frame.hashCode(); 
		}
		return super.hashCode();
	}
	
	/**
	 * Object.clone copies fields shallowly, so the copy shares the frame and outline objects. A
	 * CloneNotSupportedException is turned into an InternalError.
	 */
	@Override
	public Object clone() {
		
		Object o = null;
		try {
			o = super.clone();
		}
		catch( CloneNotSupportedException e ) {
			
			throw new InternalError();
		}
		
		return o;
	}
}
