// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import io.realm.annotations.RealmClass;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/** One in-memory database (named by its configuration): its tables, schema version and write lock; each commit writes its file. */
public class RealmSchema {
    private static final Map<String, RealmSchema> STORES = new HashMap<>();
    /** Every object a store holds, with its table; a deleted object stays with a null table (invalid). */
    static final Map<Object, RealmObjectSchema> MANAGED = new IdentityHashMap<>();

    final Map<String, RealmObjectSchema> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    /** -1 until the database is first opened. */
    long version = -1;
    /** Write transactions committed so far, and for each removed object the count at which its removal commits. */
    long commits;
    final Map<Object, Long> removedAt = new IdentityHashMap<>();

    static synchronized RealmSchema store(String name) {
        return STORES.computeIfAbsent(name, n -> new RealmSchema());
    }

    static synchronized void drop(String name) {
        STORES.remove(name);
    }

    /** The store keeps no native columns, so there is no column info to give. */
    public io.realm.internal.ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm keeps no native columns");
    }

    public io.realm.internal.ColumnInfo i(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    public RealmObjectSchema get(String className) {
        synchronized (this) {
            return tables.get(className);
        }
    }

    public RealmObjectSchema e(String className) {
        return get(className);
    }

    public RealmObjectSchema g(String className) {
        return get(className);
    }

    public boolean contains(String className) {
        synchronized (this) {
            return tables.containsKey(className);
        }
    }

    public Set<RealmObjectSchema> getAll() {
        synchronized (this) {
            return new LinkedHashSet<>(tables.values());
        }
    }

    public RealmObjectSchema create(String className) {
        synchronized (this) {
            if (tables.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            RealmObjectSchema table = new RealmObjectSchema(this, className, null);
            tables.put(className, table);
            return table;
        }
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        synchronized (this) {
            RealmObjectSchema table = tables.remove(oldClassName);
            if (table == null) {
                return null;
            }
            table.name = newClassName;
            tables.put(newClassName, table);
            return table;
        }
    }

    static String tableName(Class<?> type) {
        RealmClass realmClass = type.getAnnotation(RealmClass.class);
        return realmClass != null && !realmClass.name().isEmpty() ? realmClass.name() : type.getSimpleName();
    }

    /** The model class of a table name among those the generated module mediator lists (the schema of a new store), or null. */
    static Class<?> modelClass(String name) {
        try {
            Field field = Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredField("modelClasses");
            field.setAccessible(true);
            for (Object type : (Set<?>) field.get(null)) {
                if (tableName((Class<?>) type).equals(name)) {
                    return (Class<?>) type;
                }
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return null;
    }

    /** The table of a model class; a table made through the dynamic API takes the class and its rows become objects. */
    synchronized RealmObjectSchema table(Class<?> type) {
        String name = tableName(type);
        RealmObjectSchema table = tables.get(name);
        if (table == null) {
            table = new RealmObjectSchema(this, name, type);
            tables.put(name, table);
        } else if (table.type == null) {
            table.attach(type);
        }
        return table;
    }

    /**
     * Writes the objects to file, class by class, as JSON: {"Class": [{"field": value, ...}, ...], ...}. A linked object is
     * written as its primary key, one without a key (embedded) in full; a date as its milliseconds, bytes in Base64. The file
     * is replaced whole, so a reader never sees half of it.
     */
    void save(File file) throws IOException {
        JsonObject classes = new JsonObject();
        synchronized (this) {
            for (RealmObjectSchema table : tables.values()) {
                if (!table.embedded) {
                    JsonArray rows = new JsonArray();
                    for (Object row : table.rows) {
                        rows.add(json(row));
                    }
                    classes.add(table.name, rows);
                }
            }
        }
        File parent = file.getAbsoluteFile().getParentFile();
        parent.mkdirs();
        File tmp = File.createTempFile(file.getName(), ".tmp", parent);
        Files.write(tmp.toPath(), classes.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private JsonObject json(Object row) {
        if (row instanceof DynamicRealmObject && ((DynamicRealmObject) row).instance != null) {
            row = ((DynamicRealmObject) row).instance;
        }
        JsonObject object = new JsonObject();
        for (String name : row instanceof DynamicRealmObject ? ((DynamicRealmObject) row).values.keySet()
                : RealmObjectSchema.fields(row.getClass()).keySet()) {
            object.add(name, value(RealmObjectSchema.read(row, name)));
        }
        return object;
    }

    private JsonElement value(Object value) {
        if (value instanceof RealmModel) {
            RealmObjectSchema table = value instanceof DynamicRealmObject ? ((DynamicRealmObject) value).table
                    : tables.get(tableName(value.getClass()));
            return table != null && table.primaryKey != null
                    ? value(RealmObjectSchema.read(value, table.primaryKey)) : json(value);
        }
        if (value instanceof Collection) {
            JsonArray items = new JsonArray();
            for (Object item : (Collection<?>) value) {
                items.add(value(item));
            }
            return items;
        }
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Date) return new JsonPrimitive(((Date) value).getTime());
        if (value instanceof byte[]) return new JsonPrimitive(Base64.getEncoder().encodeToString((byte[]) value));
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(value));
    }
}
