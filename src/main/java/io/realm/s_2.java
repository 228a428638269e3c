/*
 * Specializes d1_2 for Date elements, forwarding the native set and realm.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.Date;

class s_2 extends d1_2<Date>{

    s_2(OsSet osSet, a_2 baseRealm) {
        super(osSet, baseRealm);
    }
}
