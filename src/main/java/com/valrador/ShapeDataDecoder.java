/*
 * Gunzips a resource with GzipDecoder and passes the text to StringDecoder; any failure gives an
 * empty string.
 */
package com.valrador;

public class ShapeDataDecoder {
    public static String decode(String key) {
        String decoded = "";
        try {
            String decompressed = GzipDecoder.decompressGzip(key);
            decoded = StringDecoder.getInstance().decode(decompressed);
        }
        catch (Exception e) {
        }
        return decoded;
    }
}
