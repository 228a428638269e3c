/*
 * Turns positions in a set into model objects of one class fixed at construction.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.ArrayList;

class R0_2<T extends RealmModel> extends d1_2<T> {
    /**
     * The element class given to the constructor, passed with each row index when building an
     * element.
     */
    private final Class<T> D;

    R0_2(OsSet osSet, a_2 baseRealm, Class<T> itemClass) {
        super(osSet, baseRealm);
        this.D = itemClass;
    }

    @Override
    protected T a(int i) {
        // The position is first turned into a row index, which then selects the object returned
        // below.
        long rowIndex = c.G(i);
        return B.r(D, rowIndex, false,
                new ArrayList<>());
    }
}
