package com.valrador;

/**
 * Sizes given in percent of an extent.
 */
public class SizeUtil {

    /** returns the size, given in percent of the extent, double */
    public static double resolve(double extent, double size) {
        // For example, extent 200 and size 25 give 50. A size above 100 gives more than the
        // extent.
        return extent * size / 100.0;
    }
}
