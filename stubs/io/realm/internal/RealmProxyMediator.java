// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

/** Extended by the generated module mediator; the in-memory store does not use it. */
public abstract class RealmProxyMediator {
}
