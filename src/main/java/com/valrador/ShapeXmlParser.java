/*
 * Turns an XML string into a tree of ShapeItem nodes under a ShapeAdapter. parse walks the direct
 * child elements of the document root that carry a given tag. For each one, parseElement builds an
 * item, asks PathParser for its shape, then recurses into that element's own matching direct
 * children. When ControlFlags.enabled is set at the start of a call, each level keeps only its
 * first matching child.
 */
package com.valrador;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ShapeXmlParser implements Marker {
    public static ShapeXmlParser instance = null;

    // Decoded string table
    private static final String[] STRINGS = {
            decode(""), decode("")
    };

    private static String decode(String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 119;
                    break;
                case 2:
                    key = 4;
                    break;
                case 3:
                    key = 111;
                    break;
                default:
                    key = 50;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    private ShapeXmlParser() {
    }

    /**
     * Creates the single instance lazily on the first call and returns that same instance
     * afterwards.
     */
    public static ShapeXmlParser getInstance() {
        if (instance == null) {
            instance = new ShapeXmlParser();
        }
        return instance;
    }

    private ShapeItem parseElement(Element root) {
        final boolean stopAfterFirst = ControlFlags.enabled;
        final String name = XmlUtil.getAttribute(STRINGS[1], root);
        ShapeItem parent = new ShapeItem(name);

        parent.setShape(PathParser.getInstance().parsePath(root));

        final NodeList elements = root.getElementsByTagName(STRINGS[0]);
        for (int i = 0; i < elements.getLength(); i++) {
            final Element el = (Element) elements.item(i);
            // getElementsByTagName returns every descendant, so this check keeps only direct
            // children; without it, grandchildren would be attached here and again under their own
            // parent.
            if (el.getParentNode() != root) continue;
            final ShapeItem child = parseElement(el);
            parent.addChild(child);
            if (stopAfterFirst) {
                break;
            }
        }

        return parent;
    }

    public ShapeAdapter parse(String xml) {
        final boolean stopAfterFirst = ControlFlags.enabled;
        final Document document = XmlUtil.parseXmlSafely(xml);
        final Element documentElement = XmlUtil.getRootElement(document);

        final ShapeAdapter shapeAdapter = new ShapeAdapter();

        final NodeList elements = documentElement.getElementsByTagName(STRINGS[0]);
        for (int i = 0; i < elements.getLength(); i++) {
            final Element root = (Element) elements.item(i);
            if (root.getParentNode() != documentElement) continue;
            final ShapeItem category = parseElement(root);
            shapeAdapter.addChild(category);
            if (stopAfterFirst) {
                // Only the top level increments the shared counter when it stops early.
                Counters.counter++;
                break;
            }
        }

        return shapeAdapter;
    }
}
