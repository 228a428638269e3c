// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

/** Extended by the generated proxies' column infos; the in-memory store looks fields up by name instead. */
public abstract class ColumnInfo {
    protected ColumnInfo(int columnCount) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException("The in-memory Realm keeps no native columns");
    }

    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    protected void b(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
    }
}
