/*
 * Two sort directions, each recording in c whether it ascends.
 */
package io.realm;

public enum i1_2 {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean c;
    private i1_2(boolean ascending) {
        this.c = ascending;
    }
}
