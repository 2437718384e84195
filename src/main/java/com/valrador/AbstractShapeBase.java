/*
 * Gives each new node a freshly generated identifier string as its key.
 */
package com.valrador;

public class AbstractShapeBase extends ModelNode {

	public AbstractShapeBase() {
		
		super( IdGenerator.create().toString() );
	}

}
