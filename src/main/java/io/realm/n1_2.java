/*
 * Set of strings backed by a native set, adding nothing to d1_2.
 */
package io.realm;

import io.realm.internal.OsSet;

class n1_2 extends d1_2<String> {

    n1_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}
