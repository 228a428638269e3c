/*
 * Adapts a set of Byte values to the native set operations. Single-element calls pass the element
 * to methods on the inherited `b`. Bulk calls convert the Java collection with
 * `NativeRealmAnyCollection.h` and pass it to `b.r`, together with an `OsSet.b_2` constant that
 * selects add, contains, remove or retain.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

/**
 * Implementation of Set interface for Byte data type
 */
class k_2 extends e1_2<Byte> {
    k_2(io.realm.a_2 realm, OsSet osSet, Class<Byte> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    boolean a(Byte e) {
        return b.b(e);
    }

    @Override
    boolean c(Collection<? extends Byte> c) {
        NativeRealmAnyCollection osCollection = NativeRealmAnyCollection.h(c);
        return b.r(osCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    @SuppressWarnings("RedundantCast")
    boolean h(Object o) {
        // A null argument stays null instead of being unboxed, which would throw. A Byte is
        // widened to long, so 5 becomes 5L. A non-Byte argument throws ClassCastException at the
        // cast.
        return b.v((o == null) ? null : ((Byte) o).longValue());
    }

    @Override
    boolean g(Collection<?> c) {
        // The raw cast lets a wildcard collection reach the same converter that `c` uses.
        NativeRealmAnyCollection osCollection = NativeRealmAnyCollection.h((Collection) c);
        return b.r(osCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean v(Object o) {
        return b.M((Byte) o);
    }

    @Override
    boolean u(Collection<?> c) {
        NativeRealmAnyCollection osCollection = NativeRealmAnyCollection.h((Collection) c);
        return b.r(osCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean x(Collection<?> c) {
        NativeRealmAnyCollection osCollection = NativeRealmAnyCollection.h((Collection) c);
        return b.r(osCollection, OsSet.b_2.RETAIN_ALL);
    }
}
