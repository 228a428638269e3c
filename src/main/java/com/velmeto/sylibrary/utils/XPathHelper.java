/*
 * Runs XPath queries against a DOM node. The factory parses an XML string with DOCTYPE
 * declarations disallowed where the parser supports it and entity expansion turned off, and
 * returns null on any parse failure. The query methods swallow evaluation errors and return null
 * or 0 instead, so callers must tell "absent" from "failed" by checking for those values. Dates
 * and integers are read as the text of the first matching node and then converted.
 */
package com.velmeto.sylibrary.utils;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XPathHelper {


    private Node node;
    private XPath xpath = XPathFactory.newInstance().newXPath();

    public XPathHelper(Document node) {
        this.node = node;
    }

    public XPathHelper(Node node) {
        this.node = node;
    }

    public static XPathHelper XPathHelperFromXMLString(String xml) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                // Feature not supported by every parser
            }
            dbf.setExpandEntityReferences(false);
            DocumentBuilder builder = dbf.newDocumentBuilder();
            InputSource src = new InputSource();
            src.setCharacterStream(new StringReader(xml));
            // Any parse error, including a rejected DOCTYPE, falls through to the catch and
            // returns null.
            Document doc = builder.parse(src);
            return new XPathHelper(doc);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Returns null when the node is missing or its text does not parse. SimpleDateFormat is
     * lenient by default, so "32012025" read with ddMMyyyy rolls over to 1 February 2025.
     */
    public Date dateValueForXPath(String path, String format) {
        String dateStr = stringValueForXPath(path);
        Date result = null;

        if (dateStr != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            try {
                result = sdf.parse(dateStr);
            } catch (Exception e) {
                // Do nothing
            }
        }

        return result;
    }

    /**
     * Trims before parsing, so " 42 " gives 42; missing, blank or non-numeric text gives 0, the
     * same as a real zero.
     */
    public int intergerValueForXPath(String path) {
        String value = stringValueForXPath(path);

        try {
            return (value!=null) ? Integer.parseInt(value.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns null when the expression fails to evaluate and an empty list when nothing matches.
     */
    public NodeList nodesForXPath(String path) {
        NodeList resp = null;
        try {
            resp = (NodeList) xpath.evaluate(path, node, XPathConstants.NODESET);
        } catch ( Exception e) {
            // Do nothing
        }
        return resp;
    }

    /**
     * Returns the text of the first match only, including the concatenated text of all its
     * descendants; null when nothing matches or evaluation fails.
     */
    public String stringValueForXPath(String path) {
        String result = null;
        try {
            NodeList resp = (NodeList) xpath.evaluate(path, node, XPathConstants.NODESET);
            if (resp.getLength() > 0) {
                result = resp.item(0).getTextContent();
            }
        } catch ( Exception e) {
            // Do nothing
        }
        return result;
    }
}
