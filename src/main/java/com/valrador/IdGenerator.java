/*
 * Produces identifier strings from the millisecond clock, adding a space and a sequence number
 * when several ids are requested in the same millisecond, then dropping the first two characters.
 * Each instance captures one id at construction and returns it from toString. The static clock and
 * sequence state is updated only inside the lock.
 */
package com.valrador;

public class IdGenerator {
	
	private static long lastMillis = -1;
	
	/**
	 * The interned string is the monitor that nextId synchronizes on.
	 */
	private static String lock = decode( "".toCharArray() );
	private static long sequence = 0;
	
	private String id = "";
	
	public IdGenerator() {
		
		id = nextId();
	}
	
	public static IdGenerator create() {
		
		return new IdGenerator();
	}
	
	// Reverses the XOR mask applied to the embedded string
	private static String decode( char[] chars ) {
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 28;
				break;
			case 1:
				key = 107;
				break;
			case 2:
				key = 39;
				break;
			case 3:
				key = 92;
				break;
			default:
				key = 68;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	private static String nextId() {
		
		String sRet = "";
		synchronized( lock ) {
			
			long n = System.currentTimeMillis();
			
			sRet = String.valueOf( n );
			
			// For example, two calls at millisecond 12345 give "345" and then "345 1".
			if ( lastMillis == n ) {
				
				sequence++;
				sRet += " " + String.valueOf( sequence );
				
				// When StringUtils.toggle is set, the sequence resets after each suffixed id, so a
				// third call in the same millisecond repeats suffix 1.
				if ( StringUtils.toggle ) {
					
					lastMillis = n;
					sequence = 0;
				}
				
			} else {
				
				lastMillis = n;
				sequence = 0;
			}
			
			// Removes the first two characters of the result, which are the leading digits of the
			// millisecond count.
			sRet = sRet.substring( 2 );
		}
		
		return sRet;
	}
	
	@Override
	public String toString() {
		
		return this.id;
	}

}
