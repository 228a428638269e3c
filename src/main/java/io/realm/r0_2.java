/*
 * Specializes d1_2 for ObjectId elements, forwarding the native set and realm.
 */
package io.realm;

import io.realm.internal.OsSet;

import org.bson.types.ObjectId;

class r0_2 extends d1_2<ObjectId>{

    r0_2(OsSet osSet, a_2 baseRealm) {
        super(osSet, baseRealm);
    }
}
