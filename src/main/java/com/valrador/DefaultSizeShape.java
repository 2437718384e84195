/*
 * Stores a width and height as plain doubles, both set to 30 by the constructor after NAME is
 * passed to the Counters superclass. NAME comes from the static initializer, which runs before any
 * constructor.
 */
package com.valrador;

/**
 * Holds a width and a height, both 30 by default.
 */
public class DefaultSizeShape extends Counters {
	
	// 
	// Constructors
	//
	
	public DefaultSizeShape() {
		super(NAME);
		setWidth(30);
		setHeight(30);
	}
	
	// 
	// Methods
	//
	
	public double getWidth() { return width; }
	
	/**
	 * Any value is stored as given, with no range check.
	 */
	public void setWidth(double w) { width = w; }
	
	public double getHeight() { return height; }
	
	public void setHeight(double h) { height = h; }

	// 
	// Fields
	//
	private double width;
	private double height;

	private static final java.lang.String NAME;
	// Decodes the XOR-encoded name.
	static {
		// Each character is XORed in place with a key picked by its index modulo 5, and the
		// interned result becomes NAME.
		char[] array = "".toCharArray();
		char[] target = array;
		int index = 0;
		int length = target.length;
		
		while (index < length) {	
			switch (index % 5) {
				case 0:
					target[index] = (char)(target[index] ^ 'b');
					break;
				case 1:
					target[index] = (char)(target[index] ^ '#');
					break;
				case 2:
					target[index] = (char)(target[index] ^ 'z');
					break;
				case 3:
					target[index] = (char)(target[index] ^ 19);
					break;
				default:
					target[index] = (char)(target[index] ^ 'M');
					break;
			}	
			
			target = array;
			index = index + 1;
			length = target.length;
		}	
		
		NAME = new java.lang.String(target).intern();
	}
}
