/*
 * Holds a string as a mixed value of kind STRING and, when b is called, builds a new native mixed
 * value from that string.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class m1_2 extends v0_2 {

    m1_2(String value) {
        super(value, A0_2.a_2.STRING);
    }

    m1_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asString(), A0_2.a_2.STRING, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny b() {
        String stringValue = super.h(String.class);
        return new NativeRealmAny(stringValue);
    }
}
