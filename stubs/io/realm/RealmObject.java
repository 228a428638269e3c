// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

/** Static checks on model objects; the stored objects are the managed ones. */
public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        BaseRealm.remove(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        synchronized (RealmSchema.MANAGED) {
            return RealmSchema.MANAGED.containsKey(object);
        }
    }

    public static <E extends RealmModel> boolean e(E object) {
        return isManaged(object);
    }

    /** An unmanaged object is valid; a managed one until it is deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        synchronized (RealmSchema.MANAGED) {
            return !RealmSchema.MANAGED.containsKey(object) || RealmSchema.MANAGED.get(object) != null;
        }
    }

    public static <E extends RealmModel> boolean g(E object) {
        return isValid(object);
    }

    /** The in-memory store makes no frozen objects. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public static <E extends RealmModel> boolean d(E object) {
        return isFrozen(object);
    }
}
