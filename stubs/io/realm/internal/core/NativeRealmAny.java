// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal.core;

/** Compiled against by the generated proxies; the in-memory store does not use it. */
public class NativeRealmAny {
}
