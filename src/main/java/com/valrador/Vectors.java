/*
 * Three-component vector helpers on double arrays, combined by angleBetween to find the angle at a
 * vertex.
 */
package com.valrador;

public final class Vectors {
    /**
     * Returns b minus a, the vector from a to b; only indices 0 to 2 are read.
     */
    public static double[] subtract(double[] a, double[] b) {
        return new double[]{b[0] - a[0], b[1] - a[1], b[2] - a[2]};
    }

    public static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }

    public static double length(double[] a) {
        return Math.sqrt( a[0] * a[0] + a[1] * a[1] + a[2] * a[2] );
    }

    /**
     * Returns the angle in radians at a, between a to b and a to c, from 0 to pi. For example, a
     * at the origin with b (1,0,0) and c (0,1,0) gives acos(0), which is pi/2. A zero-length side
     * also yields pi/2.
     */
    public static double angleBetween(double[] a, double[] b, double[] c) {
        double[] ab = Vectors.subtract( a, b );
        double[] ac = Vectors.subtract( a, c );
        double dtProd = Vectors.dot( ab, ac );
        double lenProd = Vectors.length( ab ) * Vectors.length( ac );
        return Math.acos( lenProd != 0 ? MathUtil.clamp( dtProd / lenProd, -1.0, 1.0 ) : 0.0 );
    }
}
