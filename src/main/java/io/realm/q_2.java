/*
 * Adapts a set of Date values to the native set held in b. Single-element calls pass the Date
 * straight to b. Bulk add, remove, retain and contains-all calls first wrap the Java collection as
 * a NativeRealmAnyCollection, then hand it to b.r with the matching OsSet.b_2 operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Date;

class q_2 extends e1_2<Date> {

    q_2(io.realm.a_2 baseRealm, OsSet osSet, Class<Date> clazz) {
        super(baseRealm, osSet, clazz);
    }

    @Override
    boolean a(Date element) {
        return b.i(element);
    }

    @Override
    boolean v(Object element) {
        // The cast throws ClassCastException for any non-null element that is not a Date.
        return b.T((Date) element);
    }

    @Override
    boolean c(Collection<? extends Date> collection) {
        NativeRealmAnyCollection primitiveCollection = NativeRealmAnyCollection.d(collection);
        return b.r(primitiveCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean u(Collection<?> collection) {
        NativeRealmAnyCollection primitiveCollection = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(primitiveCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean x(Collection<?> collection) {
        NativeRealmAnyCollection primitiveCollection = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(primitiveCollection, OsSet.b_2.RETAIN_ALL);
    }

    @Override
    boolean h(Object object) {
        // Null is forwarded as null, and any other value must be a Date or the cast throws.
        Date primitiveObject = (object == null) ? null : (Date) object;
        return b.x(primitiveObject);
    }

    @Override
    boolean g(Collection<?> collection) {
        NativeRealmAnyCollection primitiveCollection = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(primitiveCollection, OsSet.b_2.CONTAINS_ALL);
    }
}
