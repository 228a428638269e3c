/*
 * Reads the element at an index from the native set and narrows its stored long value to a byte,
 * returning null for null.
 */
package io.realm;

import io.realm.internal.OsSet;

class l_2 extends d1_2<Byte> {

    l_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Byte a(int index) {
        Object result = this.c.I(index);
        if (result == null) {
            return null;
        }
        Long value = (Long) result;
        return value.byteValue();
    }
}
