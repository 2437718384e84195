package com.valrador;

/**
 * A font, named by its name, with a value.
 */
public class FontSpec extends ModelNode {
    private String value;

    public FontSpec(String name, String value) {
        super(name);
        this.value = value;
    }

    /**
     * Copies both name and value; other must not be null.
     */
    public void apply(FontSpec other) {
        setName(other.getName());
        this.value = other.value;
    }
}
