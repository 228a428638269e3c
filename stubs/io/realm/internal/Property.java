// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

/** The property flags the generated proxies pass when they declare a schema. */
public final class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;
}
