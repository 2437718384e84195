package com.valrador;

/**
 * Checks the licence stored in the settings.
 */
public class RequestProcessor {

    /**
     * Marks the settings licensed when their header holds the code worked out from them;
     * leaves them unlicensed otherwise.
     */
    public void process(TextStyle settings) {
        // The expected code depends on both the settings and their font name, so changing the font
        // changes the code the header must hold.
        String code = CodeGenerator.getInstance().encode(settings, settings.getFont().getName());
        if (StringUtils.equalsNonNull(code, settings.getHeader())) {
            settings.setStereotype(code);
        }
    }
}
