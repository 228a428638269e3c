/*
 * checkValidValue admits null or a Decimal128 and rejects any other type with
 * IllegalArgumentException naming both types, while the write methods cast without checking, so a
 * value that skipped the check fails with ClassCastException.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

/**
 * Managed list operator for {@link org.bson.types.Decimal128} values.
 * All operations are delegated to the underlying {@link OsList}.
 */
final class Decimal128RealmList extends ManagedListOperator<Decimal128> {

    Decimal128RealmList(BaseRealm baseRealm, OsList osList, Class<Decimal128> clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    public void appendValue(Object value) {
        osList.addDecimal128((Decimal128)value);
    }

    @Override
    protected void checkValidValue(Object value) {
        // Null passes the check here; how the list handles it is left to the OsList calls.
        if (value == null) {
            return;
        }
        if (!(value instanceof Decimal128)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "org.bson.types.Decimal128",
                    value.getClass().getName()));
        }
    }

    @Override
    public void insertValue(int location, Object value) {
        osList.insertDecimal128(location, (Decimal128) value);
    }

    @Override
    protected void setValue(int position, Object e) {
        osList.setDecimal128(position, (Decimal128) e);
    }

    @Override
    public Decimal128 get(int location) {
        // Casts whatever getValue returns, so a null from getValue comes back as null.
        return (Decimal128) osList.getValue(location);
    }
}
