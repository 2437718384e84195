/*
 * Two public mutable static fields, shared by every caller in the process.
 */
package com.valrador;

public class ControlFlags {
    public static boolean enabled;
    public static int counter;
}
