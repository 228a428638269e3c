/*
 * Maps the AmoRegimeAcceptingAtFse model onto a 19-column Realm table, where each
 * realmGet$/realmSet$ pair reads or writes one column through the keys held in
 * AmoRegimeAcceptingAtFseColumnInfo. A proxy instance has no row state or keys until b() copies
 * them from the object context returned by BaseRealm.K.get(). For that reason newProxyInstance and
 * copyOrUpdate fill the context with g(...) before constructing a proxy and call a() on it
 * afterwards. copyOrUpdate chooses between update(), which rewrites a row found by pk, and copy(),
 * which builds a new row; insertOrUpdate writes columns through static Table calls and returns the
 * objKey it found or created. createDetachedCopy goes the other way, filling a plain object from a
 * proxy, and each of these paths lists the 19 properties in the order
 * createExpectedObjectSchemaInfo() declares them.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for AmoRegimeAcceptingAtFse. Every realmGet$/realmSet$ override here reads or writes the
 * row held in b and never calls the superclass accessors. Column keys come from a, an AmoRegimeAcceptingAtFseColumnInfo built
 * for the "AmoRegimeAcceptingAtFse" schema.
 */
public class AmoRegimeAcceptingAtFseRealmProxy extends AmoRegimeAcceptingAtFse
        implements RealmObjectProxy, AmoRegimeAcceptingAtFseRealmProxyInterface {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo() hands out this same instance on every call.
     */
    @SuppressWarnings("all")
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key for each of the 19 properties, in the order createExpectedObjectSchemaInfo() declares them. A new
     * property needs four matching changes: a field here, a lookup in the constructor, a copy line
     * in b(), and a raised count in super(...) and in createExpectedObjectSchemaInfo().
     */
    static final class AmoRegimeAcceptingAtFseColumnInfo extends ColumnInfo {
        /**
         * Key of the pk column, the only key used for lookups: copyOrUpdate passes it to
         * table.h(...) and insertOrUpdate to nativeFindFirstString, and a result of -1L leads to a
         * new row in both.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;

        /**
         * Each a(...) call passes the property name twice, and the two arguments are identical for
         * every property here. The key it returns is stored in the field that holds that
         * property's place in the declared order.
         */
        AmoRegimeAcceptingAtFseColumnInfo(OsSchemaInfo schemaInfo) {
            // Must equal the number of a(...) lookups below. That is 19 here, one per property
            // declared in createExpectedObjectSchemaInfo().
            super(19);
            // This class name must match the one given to the builder in createExpectedObjectSchemaInfo(), so that both refer
            // to the same object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmoRegimeAcceptingAtFse");
            // From here on, e through w follow the declared property order, so e belongs to pk and
            // w to managementCode; every other method in this file relies on that pairing.
            this.e = a("pk", "pk", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = a("userStamp", "userStamp", objectSchemaInfo);
            this.k = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.l = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.m = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.n = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.o = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.p = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.q = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.r = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.s = a("regimeCode", "regimeCode", objectSchemaInfo);
            this.t = a("atFseAccepted", "atFseAccepted", objectSchemaInfo);
            this.u = a("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.v = a("cdcSvId", "cdcSvId", objectSchemaInfo);
            this.w = a("managementCode", "managementCode", objectSchemaInfo);
        }

        @SuppressWarnings("all")
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo src = (AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo) rawSrc;
            final AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo dst = (AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
        }
    }

    /**
     * Set only inside b(), from the context's column info. It stays null until b() has run, and
     * every accessor below reads its keys.
     */
    private AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo a;
    /**
     * Created only in b(), which returns early once this field is non-null, so one ProxyState
     * serves the instance for its whole life.
     */
    private ProxyState<AmoRegimeAcceptingAtFse> b;

    AmoRegimeAcceptingAtFseRealmProxy() {
        b.k();
    }

    /**
     * Reads column info and four settings from the context returned by BaseRealm.K.get(). Its
     * values are therefore right only when a caller has filled that context with g(...) just
     * before, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // Throws ClassCastException if the context holds column info built for a different model.
        a = (AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo) context.c();
        b = new ProxyState<AmoRegimeAcceptingAtFse>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    /**
     * Like every getter below, this calls b.e().h() before touching the row, then reads the string
     * stored under key a.e.
     */
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.e);
    }

    /**
     * When b.g() is true the call returns with no write. Otherwise it calls b.e().h() and then
     * always throws RealmException, so no path through this setter changes a stored pk.
     */
    public void realmSet$pk(String value) {
        if (b.g()) {
            // Primary Key
            return;
        }
        b.e().h();
        throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.f);
    }

    /**
     * Setters share one shape. When b.g() is true, they return without writing unless b.c() is
     * also true, and then write through row.j() with the row's h0() and a trailing true. When
     * b.g() is false, they call b.e().h() and write through the row itself. For id, null is
     * refused in both branches, matching the last flag true for id in the schema.
     */
    public void realmSet$id(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // This check follows the b.c() test, so with b.g() true and b.c() false even a null id
            // returns quietly instead of throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(a.f, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            b.f().f(a.f, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.g);
    }

    /**
     * Same non-null rule as id. A null value throws before any write, in either branch.
     */
    public void realmSet$cabinetId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(a.g, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            b.f().f(a.g, value);
        }
    }

    /**
     * Date getters check b.f().p(key) first and return null when it is true, so T(key) is reached
     * only when p is false.
     */
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        b.e().h();
        if (b.f().p(a.h)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.h);
    }

    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.h, row.h0(), true);
                return;
            }
            row.j().I(a.h, row.h0(), (Date) value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.h);
                return;
            }
            b.f().F(a.h, (Date) value);
        }
    }

    /**
     * Unlike the Date and Integer getters, string getters make no p(...) check and return whatever
     * b0 yields for the key.
     */
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.i);
    }

    /**
     * Nullable string: null goes to N or w rather than throwing, and that matches the last flag
     * false for timeStampDatas in the schema.
     */
    public void realmSet$timeStampDatas(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.i, row.h0(), true);
                return;
            }
            row.j().O(a.i, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.i);
                return;
            }
            b.f().f(a.i, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.j);
    }

    /**
     * Non-nullable like id and cabinetId: null throws IllegalArgumentException before any write in
     * both branches.
     */
    public void realmSet$userStamp(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(a.j, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            b.f().f(a.j, value);
        }
    }

    /**
     * Primitive boolean column: there is no p(...) check, and the value comes from P for key a.k.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        b.e().h();
        return (boolean) b.f().P(a.k);
    }

    /**
     * A primitive argument cannot be null, so boolean setters have no null branch and write
     * through H or J directly.
     */
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.k, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.k, value);
        }
    }

    /**
     * Reads the integer column through R and casts the result to int for the primitive return
     * type.
     */
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.l);
    }

    /**
     * The int goes to M in the first branch or to o in the second. insertOrUpdate writes the same
     * column through nativeSetLong after widening it to long.
     */
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.l, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.l, value);
        }
    }

    /**
     * Same nullable-date read as timeStamp, but for key a.m.
     */
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.m)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.m);
    }

    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.m, row.h0(), true);
                return;
            }
            row.j().I(a.m, row.h0(), (Date) value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.m);
                return;
            }
            b.f().F(a.m, (Date) value);
        }
    }

    /**
     * Same nullable-date read for key a.n.
     */
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.n)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.n);
    }

    /**
     * Same null handling as lastLocalUpdate, with key a.n.
     */
    public void realmSet$lastRejectDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.n, row.h0(), true);
                return;
            }
            row.j().I(a.n, row.h0(), (Date) value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.n);
                return;
            }
            b.f().F(a.n, (Date) value);
        }
    }

    /**
     * Nullable string column, read the same way as the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.o);
    }

    /**
     * Null goes to N or w and returns; only a non-null string reaches O or f.
     */
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
                return;
            }
            row.j().O(a.o, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.o);
                return;
            }
            b.f().f(a.o, value);
        }
    }

    /**
     * The p(...) check gives null for a null column. Otherwise the R result is cast to int and
     * autoboxed; for example, a stored 3 comes back as Integer 3.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        if (b.f().p(a.p)) {
            return null;
        }
        return (int) b.f().R(a.p);
    }

    /**
     * The null test comes before M or o, so the Integer is unboxed only when non-null and a null
     * argument never raises NullPointerException here.
     */
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.p, row.h0(), true);
                return;
            }
            row.j().M(a.p, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.p);
                return;
            }
            b.f().o(a.p, value);
        }
    }

    /**
     * Primitive int column read through R, with no null check, unlike lastRejectKind.
     */
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.q);
    }

    /**
     * Same shape as realmSet$mobileRevision, but with key a.q.
     */
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.q, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.q, value);
        }
    }

    /**
     * Nullable string column, read the same way as lastRejectCause.
     */
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.r);
    }

    /**
     * Null goes to N or w; a non-null string is written with O or f.
     */
    public void realmSet$dataDiff(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.r, row.h0(), true);
                return;
            }
            row.j().O(a.r, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.r);
                return;
            }
            b.f().f(a.r, value);
        }
    }

    /**
     * Non-nullable string column, read with no null handling.
     */
    @SuppressWarnings("cast")
    public String realmGet$regimeCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.s);
    }

    /**
     * Refuses null in both branches, like id, cabinetId, userStamp and cdcSvId.
     */
    public void realmSet$regimeCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
            }
            row.j().O(a.s, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
            }
            b.f().f(a.s, value);
        }
    }

    /**
     * Primitive boolean column read through P for key a.t.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$atFseAccepted() {
        b.e().h();
        return (boolean) b.f().P(a.t);
    }

    /**
     * Same shape as realmSet$isDeleted, but with key a.t.
     */
    public void realmSet$atFseAccepted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.t, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.t, value);
        }
    }

    /**
     * Primitive boolean column read through P for key a.u.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isCdcSv() {
        b.e().h();
        return (boolean) b.f().P(a.u);
    }

    /**
     * Same shape as realmSet$isDeleted, but with key a.u.
     */
    public void realmSet$isCdcSv(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.u, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.u, value);
        }
    }

    /**
     * Non-nullable string column, read with no null handling.
     */
    @SuppressWarnings("cast")
    public String realmGet$cdcSvId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.v);
    }

    /**
     * A null throws IllegalArgumentException in either branch, before any write.
     */
    public void realmSet$cdcSvId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            row.j().O(a.v, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            b.f().f(a.v, value);
        }
    }

    /**
     * Nullable string column, the last of the 19 properties.
     */
    @SuppressWarnings("cast")
    public String realmGet$managementCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.w);
    }

    /**
     * Same null handling as dataDiff, with key a.w.
     */
    public void realmSet$managementCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.w, row.h0(), true);
                return;
            }
            row.j().O(a.w, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.w);
                return;
            }
            b.f().f(a.w, value);
        }
    }

    /**
     * Schema for the table, declared in the same order as the keys in AmoRegimeAcceptingAtFseColumnInfo. The first flag is true
     * only on pk, the column whose setter refuses changes. The last flag is true exactly for the
     * fields that are primitive or whose setters reject null. A change to either side must be
     * matched on the other.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 passed here equals the number of b(...) calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmoRegimeAcceptingAtFse", false, 19, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "regimeCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "atFseAccepted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "cdcSvId", RealmFieldType.STRING, false, false, true);
        builder.b("", "managementCode", RealmFieldType.STRING, false, false, false);
        // Called only from the initializer of field c, so the schema is built once per class load.
        return builder.d();
    }

    /**
     * Returns the shared instance held in c rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds a fresh AmoRegimeAcceptingAtFseColumnInfo on each call, resolving the keys from the given schema rather than
     * reusing earlier ones.
     */
    public static AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo(schemaInfo);
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or realmObject is null. The cache records
     * each source with the depth at which its copy was made. Example: a first visit at depth 2
     * stores (2, copy). A later visit at depth 3 returns that copy as is. A later visit at depth 1
     * reuses the copy, lowers the stored depth to 1 and refills its fields.
     */
    public static AmoRegimeAcceptingAtFse createDetachedCopy(AmoRegimeAcceptingAtFse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AmoRegimeAcceptingAtFse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AmoRegimeAcceptingAtFse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Equal depth also returns the cached copy, so only a strictly shallower visit refills
            // it.
            if (currentDepth >= cachedObject.a) {
                return (AmoRegimeAcceptingAtFse) cachedObject.b;
            } else {
                unmanagedObject = (AmoRegimeAcceptingAtFse) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // The cast requires realmObject to be a proxy; a plain AmoRegimeAcceptingAtFse throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // unmanagedObject's runtime type is AmoRegimeAcceptingAtFse, not AmoRegimeAcceptingAtFseRealmProxy. These calls
        // therefore use the superclass setters and never reach the primary-key guard in
        // realmSet$pk above.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
        unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
        unmanagedObject.realmSet$regimeCode(realmObject.realmGet$regimeCode());
        unmanagedObject.realmSet$atFseAccepted(realmObject.realmGet$atFseAccepted());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        unmanagedObject.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());
        unmanagedObject.realmSet$managementCode(realmObject.realmGet$managementCode());

        // Only the new or refilled copy reaches this return, because a cached copy at the same or
        // lower depth was returned earlier.
        return unmanagedObject;
    }

    /**
     * The cache check comes first, so the same source object passed twice yields the same managed
     * proxy and no second row. Values are gathered in the builder, w0 produces the row, and
     * newProxyInstance wraps it.
     */
    public static AmoRegimeAcceptingAtFse copy(Realm realm, AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo columnInfo, AmoRegimeAcceptingAtFse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AmoRegimeAcceptingAtFse) cachedRealmObject;
        }

        @SuppressWarnings("cast")
        Table table = realm.I0(AmoRegimeAcceptingAtFse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        // The builder call depends on the type: s0 for strings, f0 for dates, e0 for booleans and
        // j0 for integers, where j0 also takes the nullable Integer lastRejectKind.
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.e0(columnInfo.k, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.l, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.m, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.n, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.o, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.s, newObject.realmGet$regimeCode());
        builder.e0(columnInfo.t, newObject.realmGet$atFseAccepted());
        builder.e0(columnInfo.u, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.v, newObject.realmGet$cdcSvId());
        builder.s0(columnInfo.w, newObject.realmGet$managementCode());

        // Create the underlying object and cache it
        AmoRegimeAcceptingAtFseRealmProxy otherRealmObject = newProxyInstance(realm, builder.w0());
        // Keyed by the source object, which is the lookup the check at the start of this method
        // and copyOrUpdate's cache check use.
        cache.put(newObject, otherRealmObject);

        return otherRealmObject;
    }

    /**
     * Copies object into realm. When update is true and a row with the same pk exists, that row is
     * updated; otherwise copy() creates a new one.
     */
    public static AmoRegimeAcceptingAtFse copyOrUpdate(Realm realm, AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo columnInfo, AmoRegimeAcceptingAtFse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d returns false enter this block. Any other object
        // goes straight to the cache check and the pk lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // B values are compared by reference, and any mismatch throws before the x()
                // comparison is reached.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but used only on the update branch below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmoRegimeAcceptingAtFse) cachedRealmObject;
        }

        AmoRegimeAcceptingAtFseRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and no row holding the object's pk, table.h(...) returns -1L,
        // canUpdate becomes false and copy() builds a new row. With update false, no lookup
        // happens at all.
        if (canUpdate) {
            Table table = realm.I0(AmoRegimeAcceptingAtFse.class);
            long objKey = table.h(columnInfo.e, object.realmGet$pk());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // new AmoRegimeAcceptingAtFseRealmProxy() must run between objectContext.g(...) and the a() in finally,
                    // because b() in the new proxy takes its column info and ProxyState settings
                    // from that context. The finally block runs a() even when construction throws.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new AmoRegimeAcceptingAtFseRealmProxy();
                    // Cached before update() copies the fields, so the same source met again in this
                    // pass maps to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // On the update path, update() returns the proxy made just above; otherwise copy() returns
        // a new proxy, or a cached one for the same source.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A proxy that passes the RealmObject.d check and whose realm x() equals this realm's returns
     * h0() of its own row without writing anything. Any other object is matched by pk or given a
     * new row, and then all 19 columns are written. The method returns the objKey it used.
     */
    public static long insertOrUpdate(Realm realm, AmoRegimeAcceptingAtFse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(AmoRegimeAcceptingAtFse.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm through y().i(...), not from a parameter, and the cast
        // fails if it belongs to another model.
        AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo columnInfo = (AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo) realm.y().i(AmoRegimeAcceptingAtFse.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long objKey = -1L;
        // A null pk skips the search, so objKey stays -1L and createRowWithPrimaryKey is called
        // with a null pk.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The object is cached before any field is written, so the entry exists even if a later
        // write throws.
        cache.put(object, objKey);
        // Each object-typed value goes to nativeSetNull when null and to its typed static setter
        // otherwise. Primitive values go straight to nativeSetBoolean or nativeSetLong, and every
        // call ends with false.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Date.getTime() gives milliseconds since the epoch; for example, new Date(0) is
            // stored as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, objKey, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objKey, object.realmGet$isDeleted(), false);
        // The int from realmGet$mobileRevision widens to long for nativeSetLong, so every int
        // value fits.
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objKey, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, objKey, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        // Held as Number so longValue() can be called; for example, Integer 7 becomes 7L.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        String regimeCodeValue = object.realmGet$regimeCode();
        if (regimeCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, regimeCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, objKey, object.realmGet$atFseAccepted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, objKey, object.realmGet$isCdcSv(), false);
        String cdcSvIdValue = object.realmGet$cdcSvId();
        if (cdcSvIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, cdcSvIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        String managementCodeValue = object.realmGet$managementCode();
        if (managementCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, managementCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }
        // Returns the key found by the pk search or the one createRowWithPrimaryKey returned.
        return objKey;
    }

    /**
     * Wraps row in a new proxy. The context must be filled by g(...) before new AmoRegimeAcceptingAtFseRealmProxy(), since b()
     * reads it during construction.
     */
    static AmoRegimeAcceptingAtFseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Column info is looked up through realm.y().i(...) on every call. The false and empty
        // list passed to g(...) match the arguments copyOrUpdate passes.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(AmoRegimeAcceptingAtFse.class), false, Collections.emptyList());
        AmoRegimeAcceptingAtFseRealmProxy obj = new AmoRegimeAcceptingAtFseRealmProxy();
        // Called once the constructor has run b(), so the new proxy keeps what it read from the
        // context.
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, pk included,
     * then returns realmObject itself rather than a new proxy. copyOrUpdate() found that row by newObject's
     * own pk, so the pk written is the one already stored.
     */
    @SuppressWarnings("cast")
    static AmoRegimeAcceptingAtFse update(Realm realm, AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo columnInfo, AmoRegimeAcceptingAtFse realmObject, AmoRegimeAcceptingAtFse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Values pass through a builder the same way copy() does, but finish with C0 instead of
        // w0; the builder's result is not used and realmObject is returned as it was passed in.
        Table table = realm.I0(AmoRegimeAcceptingAtFse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.e0(columnInfo.k, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.l, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.m, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.n, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.o, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.s, newObject.realmGet$regimeCode());
        builder.e0(columnInfo.t, newObject.realmGet$atFseAccepted());
        builder.e0(columnInfo.u, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.v, newObject.realmGet$cdcSvId());
        builder.s0(columnInfo.w, newObject.realmGet$managementCode());
        // The column writes are finished by the time this call returns, so realmObject, which
        // copyOrUpdate built for the row found by pk, is returned.
        builder.C0();
        return realmObject;
    }

    /**
     * Returns the ProxyState built in b(), or null before b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Depends only on x() of the realm, r() of the row's table and h0() of the row, never on field
     * values, so changing a column keeps the hash. Example: h0() of 0x100000002 gives
     * (int)(0x100000002 ^ 0x1) = 3 for the last term.
     */
    @Override
    public int hashCode() {
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares where the row is, not what it holds: x() values, J(), the shared realms' version
     * IDs, table names and h0(). Proxies for the same row seen at different versions are therefore
     * unequal. hashCode uses a subset of these checks, so equal proxies always hash the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain AmoRegimeAcceptingAtFse is never equal to a
        // proxy, even for identical values.
        if (o == null || getClass() != o.getClass()) return false;

        AmoRegimeAcceptingAtFseRealmProxy aAmoRegimeAcceptingAtFse = (AmoRegimeAcceptingAtFseRealmProxy)o;

        BaseRealm otherRealm = aAmoRegimeAcceptingAtFse.b.e();
        BaseRealm thisRealm = b.e();

        final OsSharedRealm otherSharedRealm = ((BaseRealm)otherRealm).E;
        final OsSharedRealm thisSharedRealm = ((BaseRealm)thisRealm).E;

        Row otherTable = aAmoRegimeAcceptingAtFse.b.f();
        Row thisTable = b.f();
        String path = thisRealm.x();
        String otherPath = otherRealm.x();
        // Null-safe comparison: two null x() values count as equal, while one null and one
        // non-null are unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.J() != thisRealm.J()) {
            return false;
        }
        // Both sides must report equal version IDs; the same x(), table and h0() at different
        // versions still returns false.
        if (!otherSharedRealm.getVersionID().equals(thisSharedRealm.getVersionID())) {
            return false;
        }

        String tableName = otherTable.j().r();
        String otherTableName = thisTable.j().r();
        // Null-safe like the x() check above: two null table names count as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        if (otherTable.h0() != thisTable.h0()) return false;

        return true;
    }

    /**
     * Returns "Invalid object" when RealmObject.g(this) is false. Otherwise it produces one line
     * such as AmoRegimeAcceptingAtFse = proxy[{pk:A},{id:B},...,{managementCode:null}], with
     * fields in schema order.
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AmoRegimeAcceptingAtFse = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("pk");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cabinetId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStamp");
        stringBuilder.append(":");
        // For nullable fields the getter runs twice, once for the test and once for the value. The
        // ternary prints "null", the same text StringBuilder.append gives for a null object.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStampDatas");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userStamp");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDeleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mobileRevision");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$mobileRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastLocalUpdate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectCause");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectKind");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rejectCount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$rejectCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dataDiff");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("regimeCode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$regimeCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("atFseAccepted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$atFseAccepted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isCdcSv");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isCdcSv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cdcSvId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$cdcSvId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("managementCode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$managementCode() != null ? realmGet$managementCode() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by "proxy[", with no comma after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
