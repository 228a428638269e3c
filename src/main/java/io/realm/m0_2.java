/*
 * Backs a set of numbers with a native set: single values are converted to long before each native
 * call, while bulk operations wrap the whole collection as a native mixed-value collection and
 * pass the matching set operation code.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

class m0_2 extends e1_2<Number> {

    m0_2(BaseRealm realm, OsSet osSet, Class<Number> elementClass) {
        super(realm, osSet, elementClass);
    }

    @Override
    boolean a(Number value) {
        if (value == null) {
            return b.f(null);
        }
       // longValue drops any fractional part, so 2.7 is passed on as 2.
       return b.f(value.longValue());
    }

    @Override
    boolean c(Collection<? extends Number> collection) {
        NativeRealmAnyCollection cSet = NativeRealmAnyCollection.h(collection);
        return b.r(cSet, OsSet.b_2.ADD_ALL);
    }

    @Override
    boolean g(Collection<?> collection) {
        NativeRealmAnyCollection cSet = NativeRealmAnyCollection.h((Collection<Number>) collection);
        return b.r(cSet, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean h(Object value) {
        Long longValue = null;
        if (value != null) {
            // A value that is not a Number throws ClassCastException here instead of returning
            // false.
            longValue = ((Number)value).longValue();
        }
        return b.v(longValue);
    }

    @Override
    boolean u(Collection<?> collection) {
        NativeRealmAnyCollection cSet = NativeRealmAnyCollection.h((Collection<Number>) collection);
        return b.r(cSet, OsSet.b_2.REMOVE_ALL);    }

    @Override
    boolean v(Object value) {
        if (value == null) {
            return b.Q(null);
        }
        // This uses the same long conversion as in a, so 3.9 is passed on as 3.
        return b.Q(((Number) value).longValue());
    }

    @Override
    boolean x(Collection<?> collection) {
        NativeRealmAnyCollection cSet = NativeRealmAnyCollection.h((Collection<Number>) collection);
        return b.r(cSet, OsSet.b_2.RETAIN_ALL);
    }
}
