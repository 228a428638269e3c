// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

/** Compiled against by the generated proxies; the in-memory store keeps no native objects. */
public final class OsObject {
    private static final String NO_NATIVE = "The in-memory Realm keeps no native objects";

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static long createEmbeddedObject(Table parentTable, long parentObjectKey, long parentColumnKey) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }
}
