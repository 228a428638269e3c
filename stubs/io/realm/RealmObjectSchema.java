// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One table: its fields and its rows. Rows of a model class are the stored model objects, read and
 * written through their Java fields; rows of a table known only through the dynamic API (migrations)
 * are maps held by DynamicRealmObject.
 */
public class RealmObjectSchema {
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    static final class Prop {
        final Class<?> type;
        boolean required;
        boolean indexed;
        RealmObjectSchema link;

        Prop(Class<?> type, boolean required) {
            this.type = type;
            this.required = required;
        }
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    final RealmSchema schema;
    String name;
    Class<?> type;
    boolean embedded;
    String primaryKey;
    final Map<String, Prop> props = new LinkedHashMap<>();
    final List<Object> rows = new ArrayList<>();

    RealmObjectSchema(RealmSchema schema, String name, Class<?> type) {
        this.schema = schema;
        this.name = name;
        if (type != null) {
            attach(type);
        }
    }

    /** Takes the fields of a model class; rows made through the dynamic API become objects of it. */
    void attach(Class<?> type) {
        this.type = type;
        RealmClass realmClass = type.getAnnotation(RealmClass.class);
        embedded = realmClass != null && realmClass.embedded();
        for (Map.Entry<String, Field> e : fields(type).entrySet()) {
            Field f = e.getValue();
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = e.getKey();
            }
            Prop prop = new Prop(f.getType(), f.getType().isPrimitive()
                    || f.isAnnotationPresent(Required.class) || f.isAnnotationPresent(PrimaryKey.class));
            prop.indexed = f.isAnnotationPresent(Index.class);
            props.putIfAbsent(e.getKey(), prop);
        }
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof DynamicRealmObject) {
                Object obj = newInstance(type);
                for (Map.Entry<String, Object> e : ((DynamicRealmObject) rows.get(i)).values.entrySet()) {
                    if (fields(type).containsKey(e.getKey()) && !(e.getValue() instanceof DynamicRealmObject)
                            && !(e.getValue() instanceof Collection)) {
                        write(obj, e.getKey(), e.getValue());
                    }
                }
                rows.set(i, obj);
                synchronized (RealmSchema.MANAGED) {
                    RealmSchema.MANAGED.put(obj, this);
                }
            }
        }
    }

    // --- reflection over model objects ---

    /** The persisted fields of a model class: every non-static, non-transient field up the hierarchy. */
    static Map<String, Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            Map<String, Field> result = new LinkedHashMap<>();
            for (Class<?> c = t; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        result.putIfAbsent(persistedName(f.getName()), f);
                    }
                }
            }
            return result;
        });
    }

    /** A model written in the transformer's form keeps field x in "realmX"; it is stored under x. */
    private static String persistedName(String field) {
        return field.length() > 5 && field.startsWith("realm") && Character.isUpperCase(field.charAt(5))
                ? Character.toLowerCase(field.charAt(5)) + field.substring(6) : field;
    }

    static Object newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException(type.getName() + " needs a constructor without arguments: " + e);
        }
    }

    private static Field field(Object obj, String name) {
        Field f = fields(obj.getClass()).get(name);
        if (f == null) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + obj.getClass().getSimpleName());
        }
        return f;
    }

    /** The value of a field of a row: a model object or a DynamicRealmObject. */
    static Object read(Object row, String name) {
        if (row instanceof DynamicRealmObject) {
            return ((DynamicRealmObject) row).raw(name);
        }
        try {
            return field(row, name).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Object row, String name, Object value) {
        Field f = field(row, name);
        try {
            f.set(row, convert(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Numbers are stored in the width of the field they go to, as Realm stores every integer as a long. */
    static Object convert(Object value, Class<?> to) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (to == int.class || to == Integer.class) return n.intValue();
        if (to == long.class || to == Long.class) return n.longValue();
        if (to == short.class || to == Short.class) return n.shortValue();
        if (to == byte.class || to == Byte.class) return n.byteValue();
        if (to == double.class || to == Double.class) return n.doubleValue();
        if (to == float.class || to == Float.class) return n.floatValue();
        return value;
    }

    Object findByPrimaryKey(Object key) {
        for (Object row : rows) {
            if (Objects.equals(read(row, primaryKey), key)) {
                return row;
            }
        }
        return null;
    }

    static RealmFieldType fieldType(Prop prop) {
        Class<?> t = prop.type;
        if (t == String.class) return RealmFieldType.STRING;
        if (t == boolean.class || t == Boolean.class) return RealmFieldType.BOOLEAN;
        if (t == double.class || t == Double.class) return RealmFieldType.DOUBLE;
        if (t == float.class || t == Float.class) return RealmFieldType.FLOAT;
        if (Date.class.isAssignableFrom(t)) return RealmFieldType.DATE;
        if (List.class.isAssignableFrom(t)) return RealmFieldType.LIST;
        if (RealmModel.class.isAssignableFrom(t) || prop.link != null) return RealmFieldType.OBJECT;
        return RealmFieldType.INTEGER;
    }

    // --- schema changes made by migrations ---

    private Prop prop(String fieldName) {
        Prop prop = props.get(fieldName);
        if (prop == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + name + "': " + fieldName);
        }
        return prop;
    }

    static Object defaultValue(Class<?> t) {
        if (t == String.class) return "";
        if (t == boolean.class || t == Boolean.class) return false;
        if (Date.class.isAssignableFrom(t)) return new Date(0);
        if (t.isPrimitive() || Number.class.isAssignableFrom(t)) return convert(0L, t);
        return null;
    }

    private RealmObjectSchema addProp(String fieldName, Prop prop, Object initial) {
        if (props.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + name + "': " + fieldName);
        }
        props.put(fieldName, prop);
        for (Object row : rows) {
            if (row instanceof DynamicRealmObject) {
                ((DynamicRealmObject) row).values.put(fieldName, initial instanceof RealmList ? new RealmList<>() : initial);
            }
        }
        return this;
    }

    /**
     * addField accepts any class here, with no check that the store can hold the type. Realm
     * throws IllegalArgumentException for an unsupported field type. An unknown type then reports
     * INTEGER from getFieldType, because fieldType falls through to that case.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean required = fieldType.isPrimitive();
        for (FieldAttribute a : attributes) {
            required |= a != FieldAttribute.INDEXED;
        }
        addProp(fieldName, new Prop(fieldType, required), required ? defaultValue(fieldType) : null);
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.PRIMARY_KEY) {
                addPrimaryKey(fieldName);
            } else if (a == FieldAttribute.INDEXED) {
                addIndex(fieldName);
            }
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        Prop prop = new Prop(Object.class, false);
        prop.link = objectSchema;
        return addProp(fieldName, prop, null);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        Prop prop = new Prop(RealmList.class, true);
        prop.link = objectSchema;
        return addProp(fieldName, prop, new RealmList<>());
    }

    /** A list of plain values (String, Integer, ...). */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        // The element type is ignored and not stored in this stub. Realm records the element type
        // of a list of plain values and rejects a type it cannot hold.
        return addProp(fieldName, new Prop(RealmList.class, true), new RealmList<>());
    }

    public RealmObjectSchema d(String fieldName, RealmObjectSchema objectSchema) {
        return addRealmListField(fieldName, objectSchema);
    }

    public RealmObjectSchema removeField(String fieldName) {
        prop(fieldName);
        props.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        for (Object row : rows) {
            if (row instanceof DynamicRealmObject) {
                ((DynamicRealmObject) row).values.remove(fieldName);
            }
        }
        return this;
    }

    public RealmObjectSchema u(String fieldName) {
        return removeField(fieldName);
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        Prop prop = prop(currentFieldName);
        if (props.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + name + "': " + newFieldName);
        }
        Map<String, Prop> renamed = new LinkedHashMap<>();
        props.forEach((k, v) -> renamed.put(k.equals(currentFieldName) ? newFieldName : k, v));
        props.clear();
        props.putAll(renamed);
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        for (Object row : rows) {
            if (row instanceof DynamicRealmObject) {
                Map<String, Object> values = ((DynamicRealmObject) row).values;
                values.put(newFieldName, values.remove(currentFieldName));
            }
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return props.containsKey(fieldName);
    }

    public boolean p(String fieldName) {
        return hasField(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        return fieldType(prop(fieldName));
    }

    public boolean isRequired(String fieldName) {
        return prop(fieldName).required;
    }

    public boolean t(String fieldName) {
        return isRequired(fieldName);
    }

    /** A required field can hold no null: existing nulls become the type's default value. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        Prop prop = prop(fieldName);
        prop.required = required;
        if (required) {
            for (Object row : rows) {
                if (row instanceof DynamicRealmObject && ((DynamicRealmObject) row).values.get(fieldName) == null) {
                    ((DynamicRealmObject) row).values.put(fieldName, defaultValue(prop.type));
                }
            }
        }
        return this;
    }

    public RealmObjectSchema B(String fieldName, boolean required) {
        return setRequired(fieldName, required);
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public RealmObjectSchema A(String fieldName, boolean nullable) {
        return setNullable(fieldName, nullable);
    }

    public RealmObjectSchema addIndex(String fieldName) {
        Prop prop = prop(fieldName);
        if (prop.indexed) {
            throw new IllegalStateException(fieldName + " already has an index.");
        }
        prop.indexed = true;
        return this;
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        Prop prop = prop(fieldName);
        if (!prop.indexed) {
            throw new IllegalStateException("Field is not indexed: " + fieldName);
        }
        prop.indexed = false;
        return this;
    }

    public RealmObjectSchema b(String fieldName) {
        return removeIndex(fieldName);
    }

    /**
     * The field's type is not checked here, so any field can become the primary key. Realm throws
     * IllegalArgumentException for a field that cannot be a primary key.
     */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        prop(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined on '" + name + "'");
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema c(String fieldName) {
        return addPrimaryKey(fieldName);
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(name + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema w() {
        return removePrimaryKey();
    }

    public RealmObjectSchema transform(Function function) {
        for (Object row : new ArrayList<>(rows)) {
            function.apply(row instanceof DynamicRealmObject ? (DynamicRealmObject) row : new DynamicRealmObject(this, row));
        }
        return this;
    }

    /**
     * setEmbedded only sets a flag here, with no check of the table's primary key, rows or links.
     * Realm throws IllegalStateException when the class cannot be converted to or from embedded.
     */
    public RealmObjectSchema setEmbedded(boolean embedded) {
        this.embedded = embedded;
        return this;
    }

    public String getClassName() {
        return name;
    }
}
