/*
 * Gives UMLFork shapes plain rectangle geometry matching their frame: applyGeometry calls
 * computeFork, which calls toRectangle. The name string is decoded once at class load and passed
 * to the superclass constructor.
 */
package com.valrador;

import com.valrador.g2d.shapes.uml.UMLFork;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class UMLForkEditor extends ShapePainterBase {

	private static final String strings = decode();
	
	// Decodes the XOR-masked name string
	@SuppressWarnings( "cast" )
	private static String decode () {
		
		// Applies the same position-keyed XOR as the table decoders, but to a single literal with
		// no state machine.
		char[] chars = "".toCharArray();
		int j = 0;
		int l = chars.length;
		
		while ( ( j < l ) ) {
			
			int key;
			switch ( j % 5 ) {
				case 0 :
					key = 76;
					break;
				case 1 :
					key = 101;
					break;
				case 2 :
					key = 24;
					break;
				case 3 :
					key = 50;
					break;
				default :
					key = 113;
					break;
			}
			
			chars[ j ] = ( char ) ( chars[ j ] ^ key );
			
		
		l = ( l );
		j++;}
	
		String s = ( new String( chars ) ).intern ();
		return ( s );
		
	}
	
	public UMLForkEditor () {
		
		super ( strings );
		
	}
	
	/**
	 * setFrame copies the frame's coordinates into a new rectangle, so later changes to the
	 * shape's frame object do not change this geometry.
	 */
	private Shape toRectangle ( Rectangle2D frame ) {
		
		Rectangle2D rect = new Rectangle2D.Double ();
		rect.setFrame( frame );
		return rect;
		
	}
	
	private Shape computeFork ( UMLFork fork ) {
		
		Rectangle2D frame = fork.getFrame();
		return toRectangle ( frame );
		
	}
	

	/**
	 * Null and non-UMLFork shapes are ignored.
	 */
	@Override
	public void applyGeometry ( Shape shape ) {
		
		if ( shape != null && shape instanceof UMLFork ) {
			
			UMLFork fork = ( UMLFork ) shape;
			fork.setShape( computeFork ( fork ) );
			
		}
		
	}

	
}
