/*
 * Declares no members; implementing it only marks a type.
 */
package com.valrador;

public interface ShapeMarker {
}
