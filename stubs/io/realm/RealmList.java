// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;
import java.util.Arrays;

/** A list field of a model; the lists of stored objects are managed. */
public class RealmList<E> extends ArrayList<E> {
    boolean managed;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /** A list over a native list; the in-memory store makes none. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("The in-memory Realm keeps no native lists");
    }

    public boolean isManaged() {
        return managed;
    }

    public boolean I0() {
        return isManaged();
    }

    /** The lists live in memory; there is no native list behind them. */
    public OsList s() {
        throw new UnsupportedOperationException("The in-memory Realm keeps no native lists");
    }
}
