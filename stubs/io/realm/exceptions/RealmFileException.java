// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.exceptions;

/** A database's file could not be written as a write transaction committed. */
public class RealmFileException extends RuntimeException {
    public RealmFileException(Throwable cause) {
        super(cause);
    }
}
