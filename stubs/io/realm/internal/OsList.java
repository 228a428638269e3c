// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

/** Compiled against by the generated proxies; the in-memory store keeps no native lists, so none of these run. */
public class OsList {
    private static final String NO_NATIVE = "The in-memory Realm keeps no native lists";

    public OsList(UncheckedRow row, long columnKey) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public long size() {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public long Y() {
        return size();
    }

    public void removeAll() {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void K() {
        removeAll();
    }

    public void q() {
        removeAll();
    }

    public void addRow(long objectKey) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void k(long objectKey) {
        addRow(objectKey);
    }

    public void setRow(long index, long objectKey) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void V(long index, long objectKey) {
        setRow(index, objectKey);
    }

    public long createAndAddEmbeddedObject() {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public long n() {
        return createAndAddEmbeddedObject();
    }
}
