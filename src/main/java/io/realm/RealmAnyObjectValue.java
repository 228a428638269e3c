/*
 * Stores a RealmAny value as a plain Java object and bases equality, hashing, typed reads and text
 * on that object.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

abstract class RealmAnyObjectValue extends RealmAnyValue {
    private final Object value;

    RealmAnyObjectValue(Object value, RealmAny.Type proxyState) {
        super(proxyState);
        this.value = value;
    }

    RealmAnyObjectValue(Object value, RealmAny.Type proxyState, NativeRealmAny nativeObject) {
        super(proxyState, nativeObject);
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        // Equality needs the same runtime class, so two subclasses holding equal objects are
        // unequal; a null value equals only another null value.
        if ((obj != null) && (getClass().equals(obj.getClass()))) {
            equal = (value == null)
                    ? (((RealmAnyObjectValue) obj).value == null)
                    : value.equals(((RealmAnyObjectValue) obj).value);
        }
        return equal;
    }

    @Override
    <T> T getValue(Class<T> clazz) {
        // Class.cast returns null for a null value and throws ClassCastException when the value is
        // not an instance of clazz.
        return clazz.cast(value);
    }

    @Override
    public final int hashCode() {
        return (value == null)
                ? 0
                : value.hashCode();
    }

    @Override
    public String toString() {
        // Requires a non-null value.
        return value.toString();
    }
}
