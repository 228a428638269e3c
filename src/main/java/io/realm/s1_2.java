/*
 * Specializes d1_2 for UUID elements, forwarding the native set and realm.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.UUID;

class s1_2 extends d1_2<UUID>{

    s1_2(OsSet osSet, a_2 baseRealm) {
        super(osSet, baseRealm);
    }
}
