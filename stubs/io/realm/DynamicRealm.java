// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import io.realm.exceptions.RealmException;

import java.util.Map;

/** The API by class name that migrations use; it reads and writes the same store as Realm. */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Opens a store without migrating it; a new store takes the configuration's schema version. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        // Each call builds a separate instance here, unlike Realm, which caches instances per
        // thread and counts references so that only the last close releases them.
        DynamicRealm realm = new DynamicRealm(configuration);
        synchronized (realm.store) {
            if (realm.store.version < 0) {
                realm.store.version = configuration.schemaVersion;
            }
        }
        return realm;
    }

    private RealmObjectSchema table(String className) {
        RealmObjectSchema table = store.get(className);
        Class<?> model = table == null ? RealmSchema.modelClass(className) : null;
        if (model != null) {
            table = store.table(model);
        }
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return table;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return new RealmQuery<>(this, table(className), null);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfInTransaction();
        RealmObjectSchema table = table(className);
        synchronized (store) {
            if (table.primaryKey == null) {
                throw new IllegalStateException(className + " does not have a primary key defined");
            }
            if (table.findByPrimaryKey(primaryKeyValue) != null) {
                throw new RealmException("Primary key value already exists: " + primaryKeyValue + " .(error code: 2)");
            }
            Object object = table.type != null ? RealmObjectSchema.newInstance(table.type) : null;
            DynamicRealmObject row = new DynamicRealmObject(table, object);
            if (object == null) {
                for (Map.Entry<String, RealmObjectSchema.Prop> e : table.props.entrySet()) {
                    RealmObjectSchema.Prop prop = e.getValue();
                    row.values.put(e.getKey(), prop.type == RealmList.class ? new RealmList<>()
                            : prop.required ? RealmObjectSchema.defaultValue(prop.type) : null);
                }
            }
            row.set(table.primaryKey, primaryKeyValue);
            table.rows.add(object != null ? object : row);
            synchronized (RealmSchema.MANAGED) {
                RealmSchema.MANAGED.put(object != null ? object : row, table);
            }
            return row;
        }
    }
}
