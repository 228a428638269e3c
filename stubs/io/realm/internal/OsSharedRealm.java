// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

/** The generated proxies compare versions of it; the in-memory store has a single version. */
public final class OsSharedRealm {
    public Object getVersionID() {
        return this;
    }
}
