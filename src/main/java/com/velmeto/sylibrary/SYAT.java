package com.velmeto.sylibrary;

import org.w3c.dom.Node;

/**
 * A work accident (AT) entry of a beneficiary, kept as its card data node.
 */
public class SYAT {
    private final Node node;

    public SYAT(Node node) {
        this.node = node;
    }

    public static SYAT SYATFromNode(Node node) {
        return new SYAT(node);
    }
}
