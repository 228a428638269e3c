// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import java.util.ArrayList;

/** The objects a query found, in its order, taken when findAll() ran. */
public class RealmResults<E> extends ArrayList<E> {
    private final BaseRealm realm;
    private final RealmObjectSchema table;

    RealmResults(BaseRealm realm, RealmObjectSchema table) {
        this.realm = realm;
        this.table = table;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, table, new ArrayList<>(this));
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        if (isEmpty()) {
            return false;
        }
        for (E object : this) {
            BaseRealm.remove(object instanceof DynamicRealmObject && ((DynamicRealmObject) object).instance != null
                    ? ((DynamicRealmObject) object).instance : object);
        }
        clear();
        return true;
    }
}
