/*
 * Reads a gzip-compressed resource as text after dropping a fixed-length leading block of the
 * decompressed data. Any failure yields an empty string instead of an exception.
 */
package com.valrador;

import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class GzipDecoder {
    private static int headerSize = 36;

    private static byte[] skipHeader(InputStream in) throws Exception {
        byte[] buf = new byte[headerSize];
        // The 36 bytes are read from the decompressed stream, not from the raw compressed
        // resource.
        in.readNBytes(buf, 0, buf.length);
        return buf;
    }

    public static String decompressGzip(String key) {
        String decompressed = "";
        try (InputStream zipped = ResourceLoader.openResource(key);
             GZIPInputStream zipIn = new GZIPInputStream(zipped)) {
            skipHeader(zipIn);
            decompressed = ResourceLoader.readText(zipIn);
        }
        catch (Exception e) {
        }
        return decompressed;
    }
}
