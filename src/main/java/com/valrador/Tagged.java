package com.valrador;

/**
 * Marker interface.
 */
public interface Tagged {

}
