package com.valrador;

/**
 * Empty marker interface.
 */
public interface Marker {

}
