/*
 * Holds one lazily created, shared TextStyle. Construction looks up a FontSpec in ServiceRegistry
 * under a stored key and applies it to the style's font. configure sets the title, footer and
 * header, and persist hands the whole style to a new RequestProcessor.
 */
package com.valrador;

public class SettingsManager {
    /**
     * Name of the ServiceRegistry child that the constructor reads as the font source.
     */
    private static final String lookupKey;
    /**
     * Created on the first getInstance call. Because the field is public, a value assigned
     * directly is what getInstance returns from then on.
     */
    public static SettingsManager instance = null;
    private TextStyle settings = new TextStyle();

    // Decodes the masked lookup key.
    static {
        String encoded = "";
        char[] charArray = encoded.toCharArray();
        int index = 0;
        int length = charArray.length;
        while (length > index) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 43;
                    break;
                case 1:
                    key = 72;
                    break;
                case 2:
                    key = 104;
                    break;
                case 3:
                    key = 79;
                    break;
                default:
                    key = 9;
                    break;
            }
            charArray[index] = (char) (charArray[index] ^ key);
            index++;
        }
        lookupKey = new String(charArray).intern();
    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    private SettingsManager() {
        // The registry child is cast to FontSpec, so a child of any other type makes construction
        // throw ClassCastException.
        FontSpec fontSpec = (FontSpec) ServiceRegistry.getInstance().getChild(lookupKey);
        this.settings.getFont().apply(fontSpec);
    }

    public TextStyle getSettings() {
        return this.settings;
    }

    /**
     * A new RequestProcessor is made on each call. Exceptions from process are caught here and not
     * passed on to the caller.
     */
    public void persist() {
        RequestProcessor dao = new RequestProcessor();
        try {
            dao.process(this.settings);
        } catch (Exception e) {
        }
    }

    /**
     * Each call replaces all three values; none of them reaches a RequestProcessor until persist
     * runs.
     */
    public void configure(String title, String footer, String header) {
        this.settings.setTitle(title);
        this.settings.setFooter(footer);
        this.settings.setHeader(header);
    }
}
