/*
 * Does the same job as the Byte set, but for String values. Single-element calls forward a cast
 * String to methods on `b`. Bulk calls convert the collection with `NativeRealmAnyCollection.l`
 * and pass it to `b.r` with the matching `OsSet.b_2` operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

/**
 * Implementation of Set interface for String data type
 */
class l1_2 extends e1_2<String> {

    l1_2(io.realm.a_2 realm, OsSet osSet, Class<String> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    boolean a(String e) {
        return b.h(e);
    }

    @Override
    boolean c(Collection<? extends String> c) {
        NativeRealmAnyCollection osCollection = NativeRealmAnyCollection.l((Collection) c);
        return b.r(osCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean h(Object o) {
        // The cast lets null through but throws ClassCastException for any non-String argument.
        return b.w((String) o);
    }

    @Override
    boolean g(Collection<?> c) {
        NativeRealmAnyCollection osCollection = NativeRealmAnyCollection.l((Collection) c);
        return b.r(osCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean v(Object o) {
        // Casts the same way as `h`, so a non-String argument throws before `b.S` is called.
        return b.S((String) o);
    }

    @Override
    boolean u(Collection<?> c) {
        NativeRealmAnyCollection osCollection = NativeRealmAnyCollection.l((Collection) c);
        return b.r(osCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean x(Collection<?> c) {
        NativeRealmAnyCollection osCollection = NativeRealmAnyCollection.l((Collection) c);
        return b.r(osCollection, OsSet.b_2.RETAIN_ALL);
    }
}
