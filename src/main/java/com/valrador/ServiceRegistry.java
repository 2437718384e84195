/*
 * Lazily creates a single node whose constructor adds two FontSpec children, each built from a
 * pair of entries in the strings table. Its key comes from the generated-id base class.
 */
package com.valrador;

public class ServiceRegistry extends AbstractShapeBase {
	
	public static ServiceRegistry instance;
	private static final String[] strings = {decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),decode("".toCharArray()),};
	
	static {
		
		instance = null;
	}

	private ServiceRegistry() {
		
		super();
		
		// Children are added in this order: first the pair at entries 1 and 3, then the pair at
		// entries 2 and 0.
		addChild( new FontSpec( strings[1], strings[3] ) );
		addChild( new FontSpec( strings[2], strings[0] ) );
		
	}
	
	// Reverses the XOR mask applied to the embedded strings
	private static String decode( char[] chars ) {
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 53;
				break;
			case 1:
				key = 45;
				break;
			case 2:
				key = 58;
				break;
			case 3:
				key = 50;
				break;
			default:
				key = 39;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	/**
	 * There is no locking: the first caller constructs the instance, and later callers receive
	 * that same object.
	 */
	public static ServiceRegistry getInstance() {
		
		if ( null == instance ) {
			
			instance = new ServiceRegistry();
		}
		
		return instance;
	}

}
