// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/** Compiled against by the generated proxies; the in-memory store keeps no native rows. */
public interface Row {
    long getObjectKey();

    long h0();

    long getIndex();

    Table getTable();

    Table j();

    String getString(long columnKey);

    String b0(long columnKey);

    long getLong(long columnKey);

    long R(long columnKey);

    boolean getBoolean(long columnKey);

    boolean P(long columnKey);

    double getDouble(long columnKey);

    double z(long columnKey);

    Date getDate(long columnKey);

    Date T(long columnKey);

    boolean isNull(long columnKey);

    boolean p(long columnKey);

    long C(long columnKey);

    boolean a0(long columnKey);

    long k(long columnKey, RealmFieldType fieldType);

    OsList S(long columnKey);

    void setString(long columnKey, String value);

    void f(long columnKey, String value);

    void setLong(long columnKey, long value);

    void o(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void J(long columnKey, boolean value);

    void setDouble(long columnKey, double value);

    void g0(long columnKey, double value);

    void setDate(long columnKey, Date value);

    void F(long columnKey, Date value);

    void setNull(long columnKey);

    void w(long columnKey);

    void X(long columnKey);
}
