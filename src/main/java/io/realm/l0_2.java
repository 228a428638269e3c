/*
 * Stands for a null value: both constructors tag the base with `A0_2.a_2.NULL`.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class l0_2 extends D0_2 {

    l0_2() {
        super(A0_2.a_2.NULL);
    }

    l0_2(NativeRealmAny value) {
        super(A0_2.a_2.NULL, value);
    }

    @Override
    protected NativeRealmAny b() {
        // Each call builds a new default NativeRealmAny.
        return new NativeRealmAny();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) { return false; }
        // Equality compares exact classes, so any two instances are equal.
        return l0_2.class.equals(obj.getClass());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T h(Class<T> clazz) {
        // Returns null whatever class is requested.
        return null;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "null";
    }
}
