// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Date;
import java.util.Set;

/** Compiled against by the generated proxies; the in-memory store keeps no native objects, so none of these run. */
public class OsObjectBuilder {
    /**
     * The constructor throws UnsupportedOperationException, while Realm's builds a native object
     * builder, so no instance can exist here; the add and update methods have empty bodies, and
     * createNewObject throws.
     */
    private static final String NO_NATIVE = "The in-memory Realm keeps no native objects";

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void addString(long columnKey, String value) {
    }

    public void s0(long columnKey, String value) {
    }

    public void addInteger(long columnKey, Integer value) {
    }

    public void addInteger(long columnKey, Long value) {
    }

    public void j0(long columnKey, Integer value) {
    }

    public void j0(long columnKey, Long value) {
    }

    public void addBoolean(long columnKey, Boolean value) {
    }

    public void e0(long columnKey, Boolean value) {
    }

    public void addDate(long columnKey, Date value) {
    }

    public void f0(long columnKey, Date value) {
    }

    public void addDouble(long columnKey, Double value) {
    }

    public void g0(long columnKey, Double value) {
    }

    public <T extends io.realm.RealmModel> void addObjectList(long columnKey, io.realm.RealmList<T> list) {
    }

    public <T extends io.realm.RealmModel> void q0(long columnKey, io.realm.RealmList<T> list) {
        addObjectList(columnKey, list);
    }

    public void o0(long columnKey) {
    }

    public UncheckedRow createNewObject() {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public UncheckedRow w0() {
        return createNewObject();
    }

    public void updateExistingTopLevelObject() {
    }

    public void C0() {
    }

    public void updateExistingObject() {
    }

    public void updateExistingEmbeddedObject(RealmObjectProxy embeddedObject) {
    }

    public void z0(RealmObjectProxy embeddedObject) {
    }
}
