/*
 * Writes one message, followed by a line break, to standard output.
 */
package com.valrador;

public class ConsoleLog {
    public static void print(String message) {
        System.out.println(message);
    }
}
