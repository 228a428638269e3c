// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
