/*
 * Holds a UUID read from a native value as a UUID-tagged v0_2, and b() builds a native value from
 * it again.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.UUID;

final class r1_2 extends v0_2 {

    r1_2(NativeRealmAny realmAny) {
        super(realmAny.asUUID(), A0_2.a_2.UUID, realmAny);
    }

    @Override
    protected NativeRealmAny b() {
        return new NativeRealmAny(super.h(UUID.class));
    }
}
