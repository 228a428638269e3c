// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

/** Compiled against by the generated proxies; the in-memory store takes its schema from the model classes. */
public final class OsSchemaInfo {
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException("The in-memory Realm keeps no native schema");
    }

    public OsObjectSchemaInfo b(String className) {
        return getObjectSchemaInfo(className);
    }
}
