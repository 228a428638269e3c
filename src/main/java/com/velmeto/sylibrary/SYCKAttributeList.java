/*
 * ArrayList of SYCKAttribute values with a linear lookup that returns the first attribute of a
 * given type.
 */
package com.velmeto.sylibrary;

import java.util.ArrayList;

public class SYCKAttributeList extends ArrayList<SYCKAttribute> {

        /**
         * Returns the earliest match in list order, or null when no attribute has that type.
         */
        public SYCKAttribute getFromType(int type) {
            for (SYCKAttribute att : this) {
                if (att.getType()==type)
                    return att;
            }
            return null;
        }
}
