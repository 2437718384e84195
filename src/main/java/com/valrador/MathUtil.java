package com.valrador;

/**
 * Percentages of extents, as the painters size their outlines.
 */
public class MathUtil {

    /** returns the given percent of the value, double */
    public static double percentOf(double value, double percent) {
        // percent is not limited: percentOf(80, 25) = 20, 150 gives one and a half times the
        // value, and a negative percent flips the sign.
        return value * percent / 100.0;
    }

    /**
     * fraction, proportion, scale, offset and margin all return exactly percentOf.
     */
    public static double fraction(double value, double percent) {
        return percentOf(value, percent);
    }

    public static double proportion(double value, double percent) {
        return percentOf(value, percent);
    }

    public static double scale(double value, double percent) {
        return percentOf(value, percent);
    }

    public static double offset(double value, double percent) {
        return percentOf(value, percent);
    }

    public static double margin(double value, double percent) {
        return percentOf(value, percent);
    }

    /** returns the value held between min and max, double */
    public static double clamp(double value, double min, double max) {
        // If min is greater than max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    /** returns the given percent, held between 0 and 100, of the extent, double */
    public static double clamp(double extent, double percent) {
        // The percent is held in range first: clamp(80, 150) = 80 and clamp(80, -10) = 0.
        return percentOf(extent, clamp(percent, 0.0, 100.0));
    }
}
