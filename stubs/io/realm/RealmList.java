// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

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

    public boolean isManaged() {
        return managed;
    }
}
