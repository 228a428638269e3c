// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
