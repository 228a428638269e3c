// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.exceptions;

/** The in-memory store has no file, so nothing throws this; callers catch it. */
public class RealmFileException extends RuntimeException {
}
