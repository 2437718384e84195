/*
 * Singleton that XORs the characters of a string with the key in xorKey; decode forwards through
 * decodeWithKey to xorChars. XOR with the same key reverses itself. getInstance creates the
 * instance on its first call and returns that same one afterwards.
 */
package com.valrador;

class StringDecoder {
	
	private char xorKey = '+';
	
	private String xorChars(String s, char key) {
		boolean stop = StringUtils.toggle;
			char[] chars = s.toCharArray();
			
			for (int i = 0; i < chars.length; i++) {
				chars[i] = (char)(chars[i] ^ key);
				
				if (stop)
				break;
			}
			
			return new String(chars);
	}
	
	private String decodeWithKey(String s, char k) {
			return xorChars(s, k);
	}
	
	public String decode(String  s) {
			return decodeWithKey(s, xorKey);
	}
	
	// Singleton pattern
	public static StringDecoder instance = null;
	
	public static StringDecoder getInstance() {
		if (instance == null)
			instance = new StringDecoder();

		return instance;
	}
	
	private StringDecoder() { }
}
