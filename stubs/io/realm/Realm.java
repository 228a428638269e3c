// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The typed API. Managed objects are the stored model objects themselves: copyToRealm stores a deep
 * copy and returns it, copyFromRealm hands out a deep copy.
 */
public class Realm extends BaseRealm {
    static final String DEFAULT_REALM_NAME = "default.realm";
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = Objects.requireNonNull(configuration, "A non-null RealmConfiguration must be provided");
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call builds and opens a new instance, unlike Realm, which caches instances per
        // thread and counts references so that only the last close releases them.
        Realm realm = new Realm(configuration);
        realm.open();
        return realm;
    }

    /** Drops the store the configuration names, with all its objects, and its file. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // No check for open instances is made and the result is always true, unlike Realm, which
        // throws an IllegalStateException when the Realm is still open and reports whether its
        // files were deleted.
        RealmSchema.drop(configuration.name);
        configuration.file().delete();
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, store.table(clazz), null);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public void w0(Transaction transaction) {
        executeTransaction(transaction);
    }

    // --- writing ---

    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(store(object, true));
        }
        return result;
    }

    public <E extends RealmModel> E f0(E object) {
        return copyToRealm(object);
    }

    /** Embedded objects are created by the native store only; the in-memory store keeps them inside their parent. */
    public <E extends RealmModel> E createEmbeddedObject(Class<E> clazz, RealmModel parentObject, String parentProperty) {
        throw new UnsupportedOperationException("The in-memory Realm creates no embedded rows");
    }

    public <E extends RealmModel> E k0(Class<E> clazz, RealmModel parentObject, String parentProperty) {
        return createEmbeddedObject(clazz, parentObject, parentProperty);
    }

    public <E extends RealmModel> E g0(E object) {
        return copyToRealmOrUpdate(object);
    }

    public void insert(RealmModel object) {
        store(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public void R0(RealmModel object) {
        insertOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store(object, true);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        RealmObjectSchema table = store.table(clazz);
        @SuppressWarnings("unchecked")
        E object = (E) RealmObjectSchema.newInstance(clazz);
        RealmObjectSchema.write(object, table.primaryKey, primaryKeyValue);
        return store(object, false);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        for (Object row : new ArrayList<>(store.table(clazz).rows)) {
            remove(row);
        }
    }

    public void deleteAll() {
        checkIfInTransaction();
        List<RealmObjectSchema> tables;
        synchronized (store) {
            tables = new ArrayList<>(store.tables.values());
        }
        for (RealmObjectSchema table : tables) {
            for (Object row : new ArrayList<>(table.rows)) {
                remove(row);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update) {
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            return (E) copyIn(object, update, new IdentityHashMap<>());
        }
    }

    /** Stores a deep copy of object (or updates the stored object with the same primary key) and returns it. */
    private Object copyIn(Object object, boolean update, Map<Object, Object> done) {
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        synchronized (RealmSchema.MANAGED) {
            if (RealmSchema.MANAGED.get(object) != null && RealmSchema.MANAGED.get(object).schema == store) {
                return object;
            }
        }
        RealmObjectSchema table = store.table(object.getClass());
        Object target = null;
        if (table.primaryKey != null) {
            Object key = RealmObjectSchema.read(object, table.primaryKey);
            target = table.findByPrimaryKey(key);
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + key + " .(error code: 2)");
            }
        }
        if (target == null) {
            target = RealmObjectSchema.newInstance(object.getClass());
            if (!table.embedded) {
                table.rows.add(target);
            }
            synchronized (RealmSchema.MANAGED) {
                RealmSchema.MANAGED.put(target, table);
            }
        }
        done.put(object, target);
        for (String name : RealmObjectSchema.fields(object.getClass()).keySet()) {
            Object value = RealmObjectSchema.read(object, name);
            if (value instanceof RealmModel) {
                value = copyIn(value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? copyIn(item, update, done) : item);
                }
                list.managed = true;
                value = list;
            }
            RealmObjectSchema.write(target, name, value);
        }
        return target;
    }

    // --- reading out ---

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        // A negative maxDepth is not rejected here; copyOut then returns null at depth 0, unlike
        // Realm, which throws an IllegalArgumentException for it.
        if (!RealmObject.isValid(realmObject) && !removedAfterRead(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) copyOut(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> result = new ArrayList<>();
        for (E object : realmObjects) {
            result.add(copyFromRealm(object));
        }
        return result;
    }

    public <E extends RealmModel> E b0(E realmObject) {
        return copyFromRealm(realmObject);
    }

    private static Object copyOut(Object object, int depth, int maxDepth, Map<Object, Object> done) {
        if (depth > maxDepth) {
            return null;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = RealmObjectSchema.newInstance(object.getClass());
        done.put(object, copy);
        for (String name : RealmObjectSchema.fields(object.getClass()).keySet()) {
            Object value = RealmObjectSchema.read(object, name);
            if (value instanceof RealmModel) {
                value = copyOut(value, depth + 1, maxDepth, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    if (!(item instanceof RealmModel)) {
                        list.add(item);
                    } else if (depth + 1 <= maxDepth) {
                        list.add(copyOut(item, depth + 1, maxDepth, done));
                    }
                }
                value = list;
            }
            RealmObjectSchema.write(copy, name, value);
        }
        return copy;
    }
}
