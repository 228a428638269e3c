/*
 * Wraps a DOM node and reads a period's start and end dates from its child elements debut and fin,
 * through an XPathHelper built once per instance and the pattern ddMMyyyy.
 */
package com.velmeto.sylibrary;

import com.velmeto.sylibrary.utils.XPathHelper;

import java.util.Date;

import org.w3c.dom.Node;

public class SYPeriode {
    private Node node;
    private XPathHelper xpath;
    public SYPeriode(Node node) {
        this.node = node;
        xpath = new XPathHelper(node);
    }


    public static SYPeriode SYPeriodeFromNode(Node node){
        return new SYPeriode(node);
    }

    public Date debut(){
        return(xpath.dateValueForXPath("./debut", "ddMMyyyy"));
    }

    public Date fin(){
        return(xpath.dateValueForXPath("./fin", "ddMMyyyy"));
    }
}
