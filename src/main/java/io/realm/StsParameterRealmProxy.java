/*
 * Maps the StsParameter model onto a Realm table of 18 columns. A managed proxy reads and writes
 * each property directly on its row, and static helpers move whole objects between plain instances
 * and the table. StsParameterColumnInfo holds one column key per property, looked up by the names
 * the static schema c declares, and every accessor and helper reaches a column through one of
 * those keys. Objects enter the table through copyOrUpdate(), which overwrites the row matching
 * the pk or hands off to copy(), or through insertOrUpdate(), which writes native cells without
 * building a proxy; createDetachedCopy() goes the other way. In this file each proxy is
 * constructed between a g(...) and an a() call on the object context, and b() reads that context
 * to fill the fields a and b.
 */
package io.realm;

import com.dornebex.albusair.models.core.parameters.StsParameter;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor, equals() and hashCode() read a and b directly, so they work only on a proxy
 * whose b() has already filled those fields.
 */
public class StsParameterRealmProxy extends StsParameter implements RealmObjectProxy, StsParameterRealmProxyInterface {

    /**
     * Holds one column key per column, e for pk through v for askConfirmationBeforeStsAmcPricing,
     * in the same order as createExpectedObjectSchemaInfo().
     */
    static final class StsParameterColumnInfo extends ColumnInfo {
        /**
         * Each key is read by ColumnInfo.a(...) in the constructor below and copied by b(...). A
         * renamed or added property needs a field here, a line in both of those methods and a
         * builder.b call in createExpectedObjectSchemaInfo().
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

        /**
         * The 18 passed to super matches the 18 keys looked up below and the 18 given to the
         * schema builder; all three counts move together.
         */
        StsParameterColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // Keys are found by name, so every name here must match a property name in createExpectedObjectSchemaInfo().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StsParameter");
            this.e = a("pk", "pk", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = a("userStamp", "userStamp", objectSchemaInfo);
            this.k = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.l = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.m = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.n = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.o = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.p = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.q = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.r = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.s = a("isStsDeactivated", "isStsDeactivated", objectSchemaInfo);
            this.t = a("isStsCommentVisible", "isStsCommentVisible", objectSchemaInfo);
            this.u = a("isStsSelmeLixTextVisible", "isStsSelmeLixTextVisible", objectSchemaInfo);
            this.v = a("askConfirmationBeforeStsAmcPricing", "askConfirmationBeforeStsAmcPricing", objectSchemaInfo);
        }

        /**
         * Copies every key from rawSrc into rawDst. Both must really be StsParameterColumnInfo or
         * the casts throw ClassCastException, and a key left out of this list would keep its old
         * value in dst.
         */
        @Override
        protected final void b(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final StsParameterColumnInfo src = (StsParameterColumnInfo) rawSrc;
            final StsParameterColumnInfo dst = (StsParameterColumnInfo) rawDst;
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
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo() returns this same instance.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, set once by b(). Every getter and setter indexes its row with
     * one of them, for example a.f for id.
     */
    private StsParameterColumnInfo a;
    /**
     * Set once by b(). Accessors use b.e(), which equals() shows is the BaseRealm, and b.f(),
     * which realmSet$id shows is the Row.
     */
    private ProxyState<StsParameter> b;

    StsParameterRealmProxy() {
        b.k();
    }

    /**
     * Its body runs at most once per proxy, because it returns at once when b is already set. It
     * gets the context through BaseRealm.K.get(), the same call copyOrUpdate() and
     * newProxyInstance() use around each construction. It takes the column info into a and four
     * values into a new ProxyState.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        a = (StsParameterColumnInfo) context.c();
        // The ProxyState is built around this proxy first, and the four calls below then fill it
        // from the same context.
        b = new ProxyState<StsParameter>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    /**
     * Every getter calls b.e().h() before it reads b.f(). pk is read as a plain string with no p()
     * test, unlike the Date getters further down.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.e);
    }

    @Override
    public void realmSet$pk(String value) {
        // The primary key is written only when a row is created, through the builder in copy() or
        // createRowWithPrimaryKey in insertOrUpdate(). This setter never stores the value. When b.g() is false
        // the call ends in a RealmException, and when it is true the call is ignored.
        if (!b.g()) {
            b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Read the same way as pk; the value comes straight from the id cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.f);
    }

    /**
     * Both branches throw IllegalArgumentException on null before any write, in line with the
     * non-null flag id has in the schema. When b.g() is true and b.c() is false, the value is
     * dropped without error. When b.c() is true, the write goes through the row's table at index
     * h0(). When b.g() is false, it goes straight onto the row after b.e().h().
     */
    @Override
    public void realmSet$id(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }

            // j() is the row's table, as equals() shows by reading the table name from it, and
            // h0() is the row index. The final true is passed by every table write in this class.
            row.j().O(a.f, row.h0(), value, true);
        } else {
            b.e().h();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }

            b.f().f(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.g);
    }

    /**
     * Same two-branch write as realmSet$id, with the same null rejection in each branch, here for
     * cabinetId.
     */
    @Override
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
     * p() is tested first, so a null cell yields null and is never passed to T(). lastLocalUpdate
     * and lastRejectDate read their Dates the same way.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        b.e().h();
        if (b.f().p(a.h)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.h);
    }

    /**
     * The column is nullable, so null clears the cell instead of throwing: N() through the table
     * when b.g() is true, or w() on the row otherwise.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            if (value == null) {
                row.j().N(a.h, row.h0(), true);
            } else {
                row.j().I(a.h, row.h0(), value, true);
            }
        } else {
            b.e().h();

            if (value == null) {
                b.f().w(a.h);
            } else {
                b.f().F(a.h, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.i);
    }

    /**
     * Same null handling as realmSet$timeStamp, but a non-null string is stored with O() or f(),
     * as in realmSet$id.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            if (value == null) {
                row.j().N(a.i, row.h0(), true);
            } else {
                row.j().O(a.i, row.h0(), value, true);
            }
        } else {
            b.e().h();

            if (value == null) {
                b.f().w(a.i);
            } else {
                b.f().f(a.i, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.j);
    }

    /**
     * Non-nullable like id. null throws IllegalArgumentException in both branches, and nothing is
     * written.
     */
    @Override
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
     * The cell is cast to int with no p() test, since this column has the last schema flag set,
     * like every primitive column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.k);
    }

    /**
     * An int can't be null, so there is no null branch. M() on the table or o() on the row stores
     * the value as given, including 0 and negatives.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            row.j().M(a.k, row.h0(), value, true);
        } else {
            b.e().h();

            b.f().o(a.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.l)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.l);
    }

    /**
     * Same nullable Date write as realmSet$timeStamp. null clears the cell, and any Date is stored
     * through I() or F().
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            if (value == null) {
                row.j().N(a.l, row.h0(), true);
            } else {
                row.j().I(a.l, row.h0(), value, true);
            }
        } else {
            b.e().h();

            if (value == null) {
                b.f().w(a.l);
            } else {
                b.f().F(a.l, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.m)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.m);
    }

    /**
     * Nullable Date again. Passing null after a reject clears lastRejectDate, and does not throw
     * as id would.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            if (value == null) {
                row.j().N(a.m, row.h0(), true);
            } else {
                row.j().I(a.m, row.h0(), value, true);
            }
        } else {
            b.e().h();

            if (value == null) {
                b.f().w(a.m);
            } else {
                b.f().F(a.m, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.n);
    }

    /**
     * Nullable string. null clears the cell; any other value, including an empty string, is stored
     * as given.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            if (value == null) {
                row.j().N(a.n, row.h0(), true);
            } else {
                row.j().O(a.n, row.h0(), value, true);
            }
        } else {
            b.e().h();

            if (value == null) {
                b.f().w(a.n);
            } else {
                b.f().f(a.n, value);
            }
        }
    }

    /**
     * Boxed Integer, so a null cell comes back as null. A stored 3 is cast to int and autoboxed to
     * Integer 3.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        if (b.f().p(a.o)) {
            return null;
        }
        return (int) b.f().R(a.o);
    }

    /**
     * value.intValue() is reached only after the null test, so a null argument clears the cell and
     * never unboxes into a NullPointerException.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            if (value == null) {
                row.j().N(a.o, row.h0(), true);
            } else {
                row.j().M(a.o, row.h0(), value.intValue(), true);
            }
        } else {
            b.e().h();

            if (value == null) {
                b.f().w(a.o);
            } else {
                b.f().o(a.o, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.p);
    }

    /**
     * Same primitive write as mobileRevision. Nothing bounds the count: -1 or Integer.MAX_VALUE is
     * stored as given.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            row.j().M(a.p, row.h0(), value, true);
        } else {
            b.e().h();

            b.f().o(a.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.q);
    }

    /**
     * Nullable string stored the same way as lastRejectCause; null clears the cell.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            if (value == null) {
                row.j().N(a.q, row.h0(), true);
            } else {
                row.j().O(a.q, row.h0(), value, true);
            }
        } else {
            b.e().h();

            if (value == null) {
                b.f().w(a.q);
            } else {
                b.f().f(a.q, value);
            }
        }
    }

    /**
     * Cast straight to boolean with no p() test, because the boolean columns carry the last schema
     * flag.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        b.e().h();
        return (boolean) b.f().P(a.r);
    }

    /**
     * Boolean writes use H() on the table or J() on the row, and have no null branch. The four
     * boolean setters below follow the same pattern.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            row.j().H(a.r, row.h0(), value, true);
        } else {
            b.e().h();

            b.f().J(a.r, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isStsDeactivated() {
        b.e().h();
        return (boolean) b.f().P(a.s);
    }

    /**
     * Same boolean write as realmSet$isDeleted, for isStsDeactivated.
     */
    @Override
    public void realmSet$isStsDeactivated(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            row.j().H(a.s, row.h0(), value, true);
        } else {
            b.e().h();

            b.f().J(a.s, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isStsCommentVisible() {
        b.e().h();
        return (boolean) b.f().P(a.t);
    }

    /**
     * Same boolean write as realmSet$isDeleted, for isStsCommentVisible.
     */
    @Override
    public void realmSet$isStsCommentVisible(boolean value) {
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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isStsSelmeLixTextVisible() {
        b.e().h();
        return (boolean) b.f().P(a.u);
    }

    /**
     * Same boolean write as realmSet$isDeleted, for isStsSelmeLixTextVisible.
     */
    @Override
    public void realmSet$isStsSelmeLixTextVisible(boolean value) {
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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$askConfirmationBeforeStsAmcPricing() {
        b.e().h();
        return (boolean) b.f().P(a.v);
    }

    /**
     * Same boolean write as realmSet$isDeleted, for the last column in schema order.
     */
    @Override
    public void realmSet$askConfirmationBeforeStsAmcPricing(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }

            Row row = b.f();

            row.j().H(a.v, row.h0(), value, true);
        } else {
            b.e().h();

            b.f().J(a.v, value);
        }
    }

    /**
     * Builds the schema for "StsParameter" once, for the static c. The count 18 must equal the
     * number of properties added, and each name must match the one StsParameterColumnInfo looks up. The fourth flag
     * is true only for pk. The last flag is true for pk, for id, cabinetId and userStamp, whose
     * setters reject null, and for every primitive column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StsParameter", false, 18, 0);
        // The order of these calls is the order of the keys in StsParameterColumnInfo. pk is the
        // column copyOrUpdate() and insertOrUpdate() use to look up rows.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isStsDeactivated", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isStsCommentVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isStsSelmeLixTextVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "askConfirmationBeforeStsAmcPricing", RealmFieldType.BOOLEAN, false, false, true);
        // d() turns the collected properties into the schema object stored in c.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    public static StsParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Makes a new StsParameterColumnInfo on each call, reading the keys from the given schemaInfo.
        return new StsParameterColumnInfo(schemaInfo);
    }

    /**
     * Makes object a managed StsParameter of realm. A managed object already in a realm with the
     * same path comes back as is. An object already in cache returns the proxy made for it
     * earlier. Any other object is written by update() or copy(). With update true the pk decides
     * the path: for example, pk "x" with no row holding "x" sets canUpdate to false, so copy()
     * inserts a new row.
     */
    public static StsParameter copyOrUpdate(Realm realm, StsParameterColumnInfo columnInfo, StsParameter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check applies only when RealmObject.d(object) is false; only then is the object's
        // own realm read.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            if (otherRealm != null) {
                // When B differs between the two realms, the result is an
                // IllegalArgumentException, and nothing is copied.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A managed object of a realm at the same path x() is returned without copying, so
                // no row is written and cache is left unchanged.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // cache holds objects already handled during this call chain, so an object met twice maps
        // to one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StsParameter) cachedRealmObject;
        }

        StsParameter realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(StsParameter.class);
            long pkColumnIndex = table.h(columnInfo.e, object.realmGet$pk());
            // No row holds this pk, so the object falls through to copy() and is inserted; update is
            // still passed on.
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is prepared with the found row right before the proxy is
                    // constructed. The finally block makes a() run even when table.u() or the
                    // constructor throws.
                    realmObjectContext.g(realm, table.u(pkColumnIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new StsParameterRealmProxy();
                    // Cached before update() writes any column, so the mapping exists even if a write
                    // fails.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        // update() overwrites the found row and returns the proxy made above; copy() builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all 18 values read from newObject and returns a proxy on it. When
     * newObject is already in cache, it returns the cached proxy and writes nothing.
     */
    public static StsParameter copy(Realm realm, StsParameterColumnInfo columnInfo, StsParameter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StsParameter) cachedRealmObject;
        }

        Table table = realm.I0(StsParameter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // pk is set here along with the other columns, before the row exists, because realmSet$pk
        // on a managed proxy never stores a value.
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.j0(columnInfo.k, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.l, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.m, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.n, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.o, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.p, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.q, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.r, newObject.realmGet$isDeleted());
        builder.e0(columnInfo.s, newObject.realmGet$isStsDeactivated());
        builder.e0(columnInfo.t, newObject.realmGet$isStsCommentVisible());
        builder.e0(columnInfo.u, newObject.realmGet$isStsSelmeLixTextVisible());
        builder.e0(columnInfo.v, newObject.realmGet$askConfirmationBeforeStsAmcPricing());

        // w0() creates the row from the collected values. Only after that is the proxy built and
        // cached.
        Row row = builder.w0();
        StsParameterRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so a later copyOrUpdate() or copy() of the same object
        // during this call chain returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Wraps an existing row in a new managed proxy.
    static StsParameterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Column keys come from realm's schema for StsParameter. As in copyOrUpdate(), the context is set
        // just before new StsParameterRealmProxy() and cleared right after.
        objectContext.g(realm, row, realm.y().i(StsParameter.class), false, Collections.<String>emptyList());
        StsParameterRealmProxy proxyObject = new StsParameterRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes object straight into the table through native calls and returns its row index,
     * creating the row when none holds its pk. No proxy is built; cache maps each written object
     * to its row index. A managed object of a realm at the same path returns its own index from
     * h0() with nothing written. Each String, Date or Integer column is set to null when its
     * getter returns null, and each primitive column is written as is.
     */
    public static long insertOrUpdate(Realm realm, StsParameter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(StsParameter.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema here, not from a caller as in copy() and
        // update().
        StsParameterColumnInfo columnInfo = (StsParameterColumnInfo) realm.y().i(StsParameter.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = Table.NO_MATCH;
        // A null pk skips the search and leaves NO_MATCH, so createRowWithPrimaryKey is then
        // called with a null value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is cached as soon as it is known, before any column is written.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime() milliseconds; for example, new Date(1500) stores 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // A primitive int goes in through nativeSetLong with no null branch, widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // longValue() widens the Integer, so 7 is written as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // The five booleans have no null branch and are written in schema order.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$isStsDeactivated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$isStsCommentVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$isStsSelmeLixTextVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$askConfirmationBeforeStsAmcPricing(), false);
        // This is the same index that went into cache above, whether it was found or created.
        return rowIndex;
    }

    /**
     * Builds an unmanaged StsParameter holding realmObject's 18 values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth. cache maps each managed object to its
     * copy and to the depth at which the copy was made. Example: with maxDepth 0, depth 0 is
     * copied and depth 1 returns null. An object cached at depth 2 and met again at depth 1 is
     * refilled and its depth set to 1. Met again at depth 2 or deeper, the cached copy is returned
     * untouched.
     */
    public static StsParameter createDetachedCopy(StsParameter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StsParameter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StsParameter();
            // The copy is cached before its fields are filled, so a lookup of the same object
            // during this copy finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (StsParameter) cachedObject.b;
            } else {
                unmanagedObject = (StsParameter) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // unmanagedObject is a plain StsParameter, so these calls run the model's own setters, not
        // this proxy's. That is why realmSet$pk can receive the pk here.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
        unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
        unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$isStsDeactivated(realmObject.realmGet$isStsDeactivated());
        unmanagedObject.realmSet$isStsCommentVisible(realmObject.realmGet$isStsCommentVisible());
        unmanagedObject.realmSet$isStsSelmeLixTextVisible(realmObject.realmGet$isStsSelmeLixTextVisible());
        unmanagedObject.realmSet$askConfirmationBeforeStsAmcPricing(realmObject.realmGet$askConfirmationBeforeStsAmcPricing());

        return unmanagedObject;
    }

    /**
     * Writes all 18 values from newObject into the table with C0(), pk included, and returns
     * realmObject, the proxy copyOrUpdate() built for the row found by that pk.
     */
    static StsParameter update(Realm realm, StsParameterColumnInfo columnInfo, StsParameter realmObject, StsParameter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(StsParameter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The column order matches copy(). A column added to one list and not the other would be
        // written on insert but not on update, or the reverse.
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.j0(columnInfo.k, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.l, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.m, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.n, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.o, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.p, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.q, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.r, newObject.realmGet$isDeleted());
        builder.e0(columnInfo.s, newObject.realmGet$isStsDeactivated());
        builder.e0(columnInfo.t, newObject.realmGet$isStsCommentVisible());
        builder.e0(columnInfo.u, newObject.realmGet$isStsSelmeLixTextVisible());
        builder.e0(columnInfo.v, newObject.realmGet$askConfirmationBeforeStsAmcPricing());
        // Unlike copy(), no row is built from the builder and no proxy or cache entry is made
        // here; copyOrUpdate() already cached realmObject.
        builder.C0();
        return realmObject;
    }

    /**
     * When RealmObject.g(this) is false, it returns "Invalid object" before any getter touches the
     * row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The output looks like StsParameter =
        // proxy[{pk:a},{id:b},...,{askConfirmationBeforeStsAmcPricing:false}]: each field in
        // braces, separated by commas, in schema order.
        StringBuilder stringBuilder = new StringBuilder("StsParameter = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinetId:");
        stringBuilder.append(realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Nullable fields are read twice, once for the test and once to append, and show "null"
        // when the value is null.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
        // Non-nullable fields such as userStamp are appended directly with no null test.
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileRevision:");
        stringBuilder.append(realmGet$mobileRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLocalUpdate:");
        stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRejectDate:");
        stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRejectCause:");
        stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRejectKind:");
        stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectCount:");
        stringBuilder.append(realmGet$rejectCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataDiff:");
        stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStsDeactivated:");
        stringBuilder.append(realmGet$isStsDeactivated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStsCommentVisible:");
        stringBuilder.append(realmGet$isStsCommentVisible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStsSelmeLixTextVisible:");
        stringBuilder.append(realmGet$isStsSelmeLixTextVisible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{askConfirmationBeforeStsAmcPricing:");
        stringBuilder.append(realmGet$askConfirmationBeforeStsAmcPricing());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState held in b. copyOrUpdate(), insertOrUpdate() and createDetachedCopy()
     * reach another object's realm and row through this method.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal when their realms share path, J() result and version ID, and their
     * rows sit in tables of the same name at the same index h0(). A plain StsParameter never
     * equals a proxy, because the getClass() test fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StsParameterRealmProxy aStsParameter = (StsParameterRealmProxy)o;

        final BaseRealm realm = b.e();
        final BaseRealm otherRealm = aStsParameter.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-safe path comparison: two null paths count as equal, while one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Because of this check, two proxies on the same row but read from realms at different
        // version IDs are unequal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = b.f().j().r();
        String otherTableName = aStsParameter.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once realm and table are known to match.
        if (b.f().h0() != aStsParameter.b.f().h0()) return false;

        return true;
    }

    /**
     * Combines path, table name and row index with the seeds 17 and 31. Each input is also
     * compared in equals(), so equal proxies hash alike. The version is left out, so proxies that
     * differ only by version share a hash, which equals() permits.
     */
    @Override
    public int hashCode() {
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. An index of 5 stays 5, while 4294967297, whose high
        // and low words are both 1, gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
