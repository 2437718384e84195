/*
 * Holds header, title, footer, stereotype, font and line-width settings, and starts each instance
 * at fixed defaults. The constructor builds a FontSpec from two decoded default strings. reset
 * then sets width 1, empty texts and the default stereotype, which isDefault later compares
 * against.
 */
package com.valrador;

public class TextStyle {
    
    private String header;
    private String title;
    private FontSpec font;
    private String footer;
    private String stereotype;
    private int lineWidth;
    
    public static int defaultSize;
    
    /**
     * Slot 1 is the first FontSpec argument and slot 0 the second, while slot 2 is the default
     * stereotype.
     */
    private static final String[] defaults;
    
    /**
     * reset leaves the font untouched, which is why the constructor sets the font itself before
     * calling it.
     */
    private void reset() {
        setLineWidth(1);
        
        setTitle("");
        setFooter("");
        setHeader("");
        
        setStereotype(TextStyle.defaults[2]);
    }
    
    public FontSpec getFont() {
        return font;
    }
    
    public void setFont(FontSpec aFont) {
        font = aFont;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String aString) {
        title = aString;
    }
    
    public String getFooter() {
        return footer;
    }
    
    public void setFooter(String aString) {
        footer = aString;
    }
    
    public String getHeader() {
        return header;
    }
    
    public void setHeader(String aString) {
        header = aString;
    }
    
    public void setStereotype(String t) {
        stereotype = t;
    }
    
    public void setLineWidth(int w) {
        lineWidth = w;
    }
    
    /**
     * This stays true only while the stereotype equals defaults[2], the value reset assigns.
     */
    public boolean isDefault() {
        return (StringUtils.equalsNonNull(TextStyle.defaults[2], stereotype));
    }
    
    public TextStyle() {
        FontSpec defaultFont = new FontSpec(TextStyle.defaults[1], TextStyle.defaults[0]);
        
        setFont(defaultFont);
        
        reset();
    }
    
    // Decodes the default font settings and stereotype.
    static {
        // The step loop below fills three slots in order 0, 1, 2. Each text is XORed with a
        // five-value key repeating by i % 5 and then interned.
        String[] names = new String[3];
        int index = 0;
        String encoded = "";
        int step = -1;
        boolean done = false;
        while (!done) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int i = 0; i < length; i++) {
                char key;
                switch (i % 5) {
                    case 0:
                        key = 0x62;
                        break;
                    case 1:
                        key = 0x35;
                        break;
                    case 2:
                        key = 0x53;
                        break;
                    case 3:
                        key = 0x68;
                        break;
                    default:
                        key = 0x17;
                }
                chars[i] ^= key;
            }
            String decoded = new String(chars).intern();
            switch (step) {
                case 0:
                    names[index] = decoded;
                    encoded = "";
                    index = 2;
                    step = 1;
                    break;
                case 1:
                    names[index] = decoded;
                    done = true;
                    break;
                default:
                    names[index] = decoded;
                    encoded = "";
                    index = 1;
                    step = 0;
            }
        }
        defaults = names;
    }
}
