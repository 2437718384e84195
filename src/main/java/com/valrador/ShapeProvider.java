/*
 * Declares ShapeProvider with no members, so implementing it adds no obligations.
 */
package com.valrador;

public interface ShapeProvider {
}
