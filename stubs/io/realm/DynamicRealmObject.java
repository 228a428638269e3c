// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A row read by field name: either a stored model object, or a row of a table known only through
 * the dynamic API, whose values this object holds.
 */
public class DynamicRealmObject implements RealmModel {
    final RealmObjectSchema table;
    final Object instance;
    final Map<String, Object> values;

    DynamicRealmObject(RealmObjectSchema table, Object instance) {
        this.table = table;
        this.instance = instance;
        this.values = instance == null ? new LinkedHashMap<>() : null;
    }

    Object raw(String fieldName) {
        if (instance != null) {
            return RealmObjectSchema.read(instance, fieldName);
        }
        if (!values.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + table.name);
        }
        return values.get(fieldName);
    }

    /** Integer fields read back as Long, as Realm stores every integer as a long. */
    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object value = raw(fieldName);
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = ((Number) value).longValue();
        }
        return (E) value;
    }

    public String getString(String fieldName) {
        return (String) raw(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) raw(fieldName)).intValue();
    }

    public long getLong(String fieldName) {
        return ((Number) raw(fieldName)).longValue();
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) raw(fieldName);
    }

    public double getDouble(String fieldName) {
        return ((Number) raw(fieldName)).doubleValue();
    }

    public Date getDate(String fieldName) {
        return (Date) raw(fieldName);
    }

    /** The linked objects of a list field, each read by field name. */
    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        List<?> list = (List<?>) raw(fieldName);
        if (instance == null) {
            return (RealmList<DynamicRealmObject>) list;
        }
        // The list built here is a fresh copy, so adding to it or removing from it does not change
        // the stored object, unlike Realm, where the returned list is live and writes through.
        RealmList<DynamicRealmObject> result = new RealmList<>();
        for (Object item : list) {
            result.add(new DynamicRealmObject(table.schema.table(item.getClass()), item));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        return (RealmList<E>) raw(fieldName);
    }

    public boolean isNull(String fieldName) {
        return raw(fieldName) == null;
    }

    public boolean C(String fieldName) {
        return isNull(fieldName);
    }

    public boolean hasField(String fieldName) {
        return table.hasField(fieldName);
    }

    /**
     * No write transaction is required and a primary key may be overwritten here, unlike Realm,
     * which throws outside a transaction and refuses to change a primary key field after creation.
     */
    public void set(String fieldName, Object value) {
        if (instance != null) {
            RealmObjectSchema.write(instance, fieldName,
                    value instanceof DynamicRealmObject ? ((DynamicRealmObject) value).instance : value);
        } else {
            raw(fieldName);
            RealmObjectSchema.Prop prop = table.props.get(fieldName);
            values.put(fieldName, prop == null ? value : RealmObjectSchema.convert(value, prop.type));
        }
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setNull(String fieldName) {
        set(fieldName, null);
    }

    public void setList(String fieldName, RealmList<?> list) {
        set(fieldName, list);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }
}
