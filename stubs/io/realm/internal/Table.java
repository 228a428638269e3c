// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

/** Compiled against by the generated proxies; the in-memory store keeps no native tables, so none of these run. */
public class Table {
    /**
     * Every method here throws UnsupportedOperationException, either directly or through the named
     * method it forwards to, and so do the static native calls; Realm's Table instead reads and
     * writes the rows and columns of a native table.
     */
    public static final long NO_MATCH = -1;
    private static final String NO_NATIVE = "The in-memory Realm keeps no native tables";

    public long getNativePtr() {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public long findFirstString(long columnKey, String value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public long h(long columnKey, String value) {
        return findFirstString(columnKey, value);
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public UncheckedRow u(long objectKey) {
        return getUncheckedRow(objectKey);
    }


    public String getName() {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public String r() {
        return getName();
    }

    public String getClassName() {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void O(long columnKey, long objectKey, String value, boolean isDefault) {
        setString(columnKey, objectKey, value, isDefault);
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void M(long columnKey, long objectKey, long value, boolean isDefault) {
        setLong(columnKey, objectKey, value, isDefault);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void H(long columnKey, long objectKey, boolean value, boolean isDefault) {
        setBoolean(columnKey, objectKey, value, isDefault);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void J(long columnKey, long objectKey, double value, boolean isDefault) {
        setDouble(columnKey, objectKey, value, isDefault);
    }

    public void setDate(long columnKey, long objectKey, java.util.Date value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void I(long columnKey, long objectKey, java.util.Date value, boolean isDefault) {
        setDate(columnKey, objectKey, value, isDefault);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void L(long columnKey, long objectKey, long value, boolean isDefault) {
        setLink(columnKey, objectKey, value, isDefault);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public void N(long columnKey, long objectKey, boolean isDefault) {
        setNull(columnKey, objectKey, isDefault);
    }

    public static long nativeFindFirstString(long tablePtr, long columnKey, String value) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetString(long tablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetLong(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetBoolean(long tablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetDouble(long tablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetTimestamp(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeSetNull(long tablePtr, long columnKey, long objectKey, boolean isDefault) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }

    public static void nativeNullifyLink(long tablePtr, long columnKey, long objectKey) {
        throw new UnsupportedOperationException(NO_NATIVE);
    }
}
