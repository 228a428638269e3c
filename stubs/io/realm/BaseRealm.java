// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import io.realm.exceptions.RealmFileException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What Realm and DynamicRealm share: the store they open, transactions, deletion. */
public abstract class BaseRealm implements Closeable {
    /** Filled by the generated proxies before they build an object. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> K = objectContext;

    static final String NO_NATIVE = "The in-memory Realm keeps no native tables or rows";

    final long threadId = Thread.currentThread().getId();
    final long B = threadId;
    final OsSharedRealm sharedRealm = new OsSharedRealm();
    final OsSharedRealm E = sharedRealm;
    final RealmConfiguration configuration;
    final RealmSchema store;
    private boolean closed;
    private Map<RealmObjectSchema, List<Object>> snapshot;
    /** The commit count this instance last read at (opened, refreshed, or wrote). */
    long readVersion;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmSchema.store(configuration.name);
    }

    /** Opens the store; a store kept at an older schema version is migrated first. */
    void open() {
        synchronized (store) {
            long version = configuration.schemaVersion;
            // Only the version numbers are compared here, unlike Realm, which also asks for a
            // migration when the model classes differ from the stored schema while the version
            // stays the same.
            if (store.version >= 0 && store.version != version) {
                if (store.version > version) {
                    throw new IllegalArgumentException("Provided schema version " + version
                            + " is less than last set version " + store.version + ".");
                }
                if (configuration.deleteRealmIfMigrationNeeded) {
                    store.tables.clear();
                } else if (configuration.migration == null) {
                    // Realm reports a needed migration with no migration set as a
                    // RealmMigrationNeededException; this stub throws a plain
                    // IllegalStateException instead.
                    throw new IllegalStateException("Migration is required due to the following errors:"
                            + " schema version changed from " + store.version + " to " + version);
                } else {
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration);
                    dynamicRealm.beginTransaction();
                    configuration.migration.migrate(dynamicRealm, store.version, version);
                    dynamicRealm.commitTransaction();
                }
            }
            store.version = version;
            readVersion = store.commits;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return store;
    }

    public RealmSchema y() {
        return getSchema();
    }

    public String getPath() {
        return configuration.name;
    }

    public String x() {
        return getPath();
    }

    /** The in-memory store makes no frozen realms. */
    public boolean isFrozen() {
        return false;
    }

    public boolean J() {
        return isFrozen();
    }

    public long getVersion() {
        return store.version;
    }

    // The generated proxies reach rows and tables through these; the in-memory store keeps none.

    public Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public Table I0(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    public <E extends RealmModel> E get(Class<E> clazz, String className, UncheckedRow row) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public <E extends RealmModel> E r(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    /** All instances read the same objects; refreshing moves this instance to the latest commit. */
    public void refresh() {
        checkIfValid();
        synchronized (store) {
            readVersion = store.commits;
        }
    }

    public void O() {
        refresh();
    }

    public void h() {
        checkIfValid();
    }

    /**
     * Only closing is checked here, unlike Realm, which also throws an IllegalStateException when
     * an instance is used from a thread other than the one that opened it; the thread id kept
     * above is never compared.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** An object that another thread's write removed after this instance last read is still there in this instance's version. */
    boolean removedAfterRead(Object object) {
        synchronized (store) {
            Long at = store.removedAt.get(object);
            return !isInTransaction() && at != null && at > readVersion;
        }
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public boolean N() {
        return isInTransaction();
    }

    /** Writes on one store wait for each other; the rows are kept so that a cancel can restore them. */
    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        Map<RealmObjectSchema, List<Object>> rows = new HashMap<>();
        synchronized (store) {
            for (RealmObjectSchema table : store.tables.values()) {
                rows.put(table, new ArrayList<>(table.rows));
            }
        }
        snapshot = rows;
    }

    /** A commit writes the database's file before the next write may begin. */
    public void commitTransaction() {
        checkIfInTransaction();
        synchronized (store) {
            readVersion = ++store.commits;
        }
        snapshot = null;
        try {
            store.save(configuration.file());
        } catch (IOException e) {
            throw new RealmFileException(e);
        } finally {
            store.writeLock.unlock();
        }
    }

    public void b() {
        commitTransaction();
    }

    /** Puts back the objects each table held when the transaction began; edits of kept objects stay. */
    public void cancelTransaction() {
        checkIfInTransaction();
        synchronized (store) {
            store.tables.values().removeIf(table -> !snapshot.containsKey(table));
            for (Map.Entry<RealmObjectSchema, List<Object>> e : snapshot.entrySet()) {
                e.getKey().rows.clear();
                e.getKey().rows.addAll(e.getValue());
            }
        }
        snapshot = null;
        store.writeLock.unlock();
    }

    public void l() {
        cancelTransaction();
    }

    /** Removes an object from its table; it stays invalid afterwards. */
    static void remove(Object object) {
        RealmObjectSchema table;
        synchronized (RealmSchema.MANAGED) {
            table = RealmSchema.MANAGED.get(object);
            if (table == null) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            RealmSchema.MANAGED.put(object, null);
        }
        synchronized (table.schema) {
            table.schema.removedAt.put(object, table.schema.commits + 1);
            table.rows.removeIf(row -> row == object
                    || row instanceof DynamicRealmObject && ((DynamicRealmObject) row).instance == object);
        }
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void g(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public BaseRealm e() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public Row f() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public boolean b() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public List<String> getExcludedFields() {
            return excludeFields;
        }

        public List<String> d() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public void a() {
            clear();
        }
    }
}
