/*
 * Helpers for classpath resources. openResource finds a resource stream by name through XmlUtil's
 * class, and readText collects a stream's bytes into a String. The two can be chained, but
 * readText calls read directly and so needs a non-null stream.
 */
package com.valrador;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceLoader {
    private static final String errorMessage;

    // Decodes the masked error message.
    static {
        String encoded = "";
        char[] charArray = encoded.toCharArray();
        int index = 0;
        int length = charArray.length;
        while (length > index) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 46;
                    break;
                case 1:
                    key = 76;
                    break;
                case 2:
                    key = 26;
                    break;
                case 3:
                    key = 109;
                    break;
                default:
                    key = 105;
                    break;
            }
            charArray[index] = (char) (charArray[index] ^ key);
            index++;
        }
        errorMessage = new String(charArray).intern();
    }

    /**
     * Returns null for a null or empty name. It also returns null when neither lookup succeeds,
     * because the exception thrown below is caught here and the stream is still null.
     */
    public static InputStream openResource(String name) {
        InputStream inputStream = null;
        if (name == null || name.length() <= 0) {
            return null;
        }
        // Backslashes become forward slashes, so names written with backslash separators still
        // resolve.
        String path = name.replace('\\', '/');
        try {
            inputStream = XmlUtil.class.getResourceAsStream(path);
            if (inputStream == null) {
                // The retry drops the first character, so "/img/a.png" becomes "img/a.png".
                // getResourceAsStream then resolves it relative to XmlUtil's package instead of
                // the classpath root.
                inputStream = XmlUtil.class.getResourceAsStream(path.substring(1));
            }
            if (inputStream == null) {
                throw new Exception(errorMessage);
            }
        } catch (Exception e) {
        }
        return inputStream;
    }

    /**
     * Reads in 4096-byte chunks until read returns -1, then decodes with the platform default
     * charset. When StringUtils.toggle is true, only the first chunk is kept. The stream is not
     * closed here.
     */
    public static String readText(InputStream is) throws IOException {
        // The flag is read once, before any reading, so a change during the loop has no effect.
        boolean b = StringUtils.toggle;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] tmp = new byte[4096];
        while (true) {
            int read = is.read(tmp);
            if (read == -1) {
                break;
            }
            buffer.write(tmp, 0, read);
            if (b) {
                break;
            }
        }
        return buffer.toString();
    }
}
