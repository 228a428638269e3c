/*
 * Holds a Date as a DATE-tagged v0_2, built from a plain Date or from a native value, and b()
 * converts it back to a native value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

final class r_2 extends v0_2 {

    r_2(Date date) {
        super(date, A0_2.a_2.DATE);
    }

    @Override
    protected NativeRealmAny b() {
        return new NativeRealmAny(super.h(Date.class));
    }

    r_2(NativeRealmAny realmAny) {
        super(realmAny.asDate(), A0_2.a_2.DATE, realmAny);
    }
}
