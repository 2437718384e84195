/*
 * Defines a UML state shape on Counters with corner size, header size and header visibility. The
 * no-argument constructor sets these to 10, 20 and true. The other constructors start from those
 * values and call updateShape last.
 */
package com.valrador.g2d.shapes.uml;

import com.valrador.Counters;

import java.awt.geom.Rectangle2D;

/**
 * UML state shape
 * 
 * 
 */
public class UMLState extends Counters {

	private double cornerSize;
	private double headerSize;
	private boolean headerVisible;

	private static final String shapeName;
	static {
		String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			chars[i] = (char) (chars[i] ^ (char) (i % 5 == 0 ? 0x68 : i % 5 == 1 ? 0x1f
					: i % 5 == 2 ? 0x27 : i % 5 == 3 ? 0x66 : 0x2a));
		}
		s = new String(chars).intern();
		shapeName = s;
	}

	public UMLState() {
		super(shapeName);
		setCornerSize(10);
		setHeaderSize(20);
		setHeaderVisisble(true);
	}

	public UMLState(Rectangle2D bounds) {
		this();
		setFrame(bounds);
		updateShape();

	}

	/**
	 * Runs this() first so the defaults exist, then overrides all three; updateShape follows every
	 * setter, so it sees the final values.
	 */
	public UMLState(Rectangle2D bounds, double cornerSize, double headerSize,
			boolean headerVisible) {
		this();
		setFrame(bounds);
		setCornerSize(cornerSize);
		setHeaderSize(headerSize);
		setHeaderVisisble(headerVisible);
		updateShape();

	}

	public double getCornerSize() {
		return cornerSize;
	}

	/**
	 * Only stores the value; it does not call updateShape.
	 */
	public void setCornerSize(double cornersize) {
		this.cornerSize = cornersize;
	}

	public double getHeaderSize() {
		return headerSize;
	}

	public void setHeaderSize(double headerSize) {
		this.headerSize = headerSize;
	}

	public boolean isHeaderVisisble() {
		return headerVisible;
	}

	public void setHeaderVisisble(boolean headerVisible) {
		this.headerVisible = headerVisible;
	}
}
