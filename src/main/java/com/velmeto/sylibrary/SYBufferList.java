/*
 * Plain ArrayList of SYBuffer values; it adds no behaviour of its own.
 */
package com.velmeto.sylibrary;

import java.util.ArrayList;

public class SYBufferList extends ArrayList<SYBuffer> {

    public SYBufferList() {
        super();
    }
}
