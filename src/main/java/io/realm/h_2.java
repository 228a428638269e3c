/*
 * Boolean element operations for a set, each forwarded to the inherited b. Single elements go
 * straight to one b method. Bulk operations first wrap the given collection with
 * NativeRealmAnyCollection.c, then pass it to b.r with the OsSet.b_2 mode naming the operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

class h_2 extends e1_2<Boolean> {

    h_2(a_2 realm, OsSet osSet, Class<Boolean> elementClazz) {
        super(realm, osSet, elementClazz);
    }

    @Override
    boolean a(Boolean element) {
        return this.b.a(element);
    }

    @Override
    boolean c(Collection<? extends Boolean> c) {
        // The raw Collection cast lets a Boolean collection be handed to c, and every bulk method
        // wraps its argument the same way.
        NativeRealmAnyCollection collection = NativeRealmAnyCollection.c((Collection) c);
        return this.b.r(collection, OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean h(Object o) {
        // A non-Boolean argument throws ClassCastException here instead of returning false.
        return this.b.s((Boolean) o);
    }

    @Override
    boolean g(Collection<?> c) {
        NativeRealmAnyCollection collection = NativeRealmAnyCollection.c((Collection) c);
        return this.b.r(collection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean v(Object o) {
        return this.b.L((Boolean) o);
    }

    @Override
    boolean u(Collection<?> c) {
        NativeRealmAnyCollection collection = NativeRealmAnyCollection.c((Collection) c);
        return this.b.r(collection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean x(Collection<?> c) {
        NativeRealmAnyCollection collection = NativeRealmAnyCollection.c((Collection) c);
        return this.b.r(collection, OsSet.b_2.RETAIN_ALL);
    }
}
