package com.valrador;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the library resources as XML documents.
 */
public class XmlUtil {

    /**
     * Parses the library resource under the given key; a missing or unreadable resource
     * gives a document with an empty root element.
     */
    public static Document parseXmlSafely(String key) {
        DocumentBuilder builder;
        try {
            builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // DefaultHandler ignores warnings and recoverable errors and throws on fatal ones.
            // Parse problems therefore end in the catch below rather than in printed output.
            builder.setErrorHandler(new DefaultHandler());
        } catch (ParserConfigurationException e) {
            // A configuration failure affects every resource alike, so it is rethrown rather than
            // replaced by the empty document.
            throw new IllegalStateException(e);
        }
        try {
            return builder.parse(new InputSource(new StringReader(ShapeDataDecoder.decode(key))));
        } catch (Exception e) {
            Document empty = builder.newDocument();
            empty.appendChild(empty.createElement("library"));
            return empty;
        }
    }

    public static Element getRootElement(Document document) {
        return document.getDocumentElement();
    }

    public static String getAttribute(String name, Element element) {
        return element.getAttribute(name);
    }
}
