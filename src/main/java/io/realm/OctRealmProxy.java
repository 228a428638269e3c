/*
 * Maps the Oct model onto a Realm table of 22 columns, found by the string column pk.
 * OctColumnInfo holds the column keys, createExpectedObjectSchemaInfo() declares the matching
 * schema, and each proxy reads and writes its row through the realmGet$/realmSet$ overrides. A
 * proxy gets its realm, row and column keys in b(), which copies them from the object context
 * returned by BaseRealm.K.get(); newProxyInstance() and copyOrUpdate() fill that context just
 * before calling the constructor. copyOrUpdate(), copy() and update() move an Oct into a realm
 * through OsObjectBuilder, while insertOrUpdate() writes columns with native Table calls and
 * returns the row key. createDetachedCopy() goes the other way and fills a new plain Oct, using a
 * caller-supplied map, as the other copy paths do, to track objects already handled.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.Oct;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Extends Oct and overrides every realmGet$/realmSet$ accessor of its 22 fields, so on a proxy
 * each read and write goes to the row from b.f() at the column key held in a. Instances are built
 * through the package-private constructor; within this class, newProxyInstance() and
 * copyOrUpdate() call it after preparing the object context.
 */
public class OctRealmProxy extends Oct
    implements RealmObjectProxy, OctRealmProxyInterface {

    /**
     * Holds one column key per Oct field, from e for pk through z for scorArlMode. The 22 fields
     * must stay in step with super(22), the 22 addColumnDetails calls and the 22 columns declared
     * in createExpectedObjectSchemaInfo().
     */
    static final class OctColumnInfo extends io.realm.internal.ColumnInfo {
        long e; // pk
        long f; // id
        long g; // cabinetId
        long h; // timeStamp
        long i; // timeStampDatas
        long j; // userStamp
        long k; // mobileRevision
        long l; // lastLocalUpdate
        long m; // lastRejectDate
        long n; // lastRejectCause
        long o; // lastRejectKind
        long p; // rejectCount
        long q; // dataDiff
        long r; // isDeleted
        long s; // name
        long t; // email
        long u; // applicationCode
        long v; // recipientType
        long w; // recipientIdentifier
        long x; // flowMode
        long y; // managementMode
        long z; // scorArlMode

        /**
         * Resolves the key of each of the 22 columns by name against the "Oct" entry of the given
         * schema and stores it in the matching field, e for pk through z for scorArlMode. The
         * names passed to addColumnDetails are the same column names declared in
         * createExpectedObjectSchemaInfo().
         */
        OctColumnInfo(OsSchemaInfo schemaInfo) {
            // This count equals the number of columns registered below and declared in createExpectedObjectSchemaInfo(). Adding
            // a field means raising all three together.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Oct");
            this.e = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.k = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.l = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.m = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.n = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.o = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.p = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.q = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.r = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.s = addColumnDetails("name", "name", objectSchemaInfo);
            this.t = addColumnDetails("email", "email", objectSchemaInfo);
            this.u = addColumnDetails("applicationCode", "applicationCode", objectSchemaInfo);
            this.v = addColumnDetails("recipientType", "recipientType", objectSchemaInfo);
            this.w = addColumnDetails("recipientIdentifier", "recipientIdentifier", objectSchemaInfo);
            this.x = addColumnDetails("flowMode", "flowMode", objectSchemaInfo);
            this.y = addColumnDetails("managementMode", "managementMode", objectSchemaInfo);
            this.z = addColumnDetails("scorArlMode", "scorArlMode", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be OctColumnInfo, or the casts throw
         * ClassCastException. A column left out here keeps its old key in dst.
         */
        @Override
        protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final OctColumnInfo src1 = (OctColumnInfo) src;
            final OctColumnInfo dst1 = (OctColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
            dst1.r = src1.r;
            dst1.s = src1.s;
            dst1.t = src1.t;
            dst1.u = src1.u;
            dst1.v = src1.v;
            dst1.w = src1.w;
            dst1.x = src1.x;
            dst1.y = src1.y;
            dst1.z = src1.z;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, cast from the context in b(). Every accessor indexes the row
     * with one of its fields, so it has to be set before any realmGet$ or realmSet$ call or the
     * access throws NullPointerException.
     */
    private OctColumnInfo a;
    /**
     * Per-proxy state built in b(). It stays null until b() runs, and every accessor, hashCode()
     * and equals() dereference it.
     */
    private ProxyState<Oct> b;

    /**
     * b has no initializer, so b.k() only finds it non-null if it was set while the superclass
     * constructor ran, as b() does. The constructor takes no realm or row itself and depends on
     * the object context its caller prepared.
     */
    OctRealmProxy() {
        b.k();
    }

    /**
     * Fills a and b from the current object context. The null check means only the first call
     * reads the context; later calls keep the state already built.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        // Reads the context that newProxyInstance() and copyOrUpdate() fill through g(...) right before they construct a
        // proxy. A proxy built outside that window picks up whatever the context holds at that
        // moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        a = (OctColumnInfo) context.c();
        b = new ProxyState<Oct>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    /**
     * Returns the state built in b(). copyOrUpdate(), insertOrUpdate() and createDetachedCopy()
     * reach another object's realm and row through this method.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Reads pk as a string from the row at key e. Like every getter here, it calls b.e().h()
     * before touching the row.
     */
    @Override
    public String realmGet$pk() {
        b.e().h();
        return b.f().b0(a.e);
    }

    /**
     * The value is never written. When b.g() is true the call returns silently, and otherwise it
     * throws RealmException. In this class pk reaches the row only through copy(), update() and
     * insertOrUpdate().
     */
    @Override
    public void realmSet$pk(String value) {
        if (b.g()) {
            // Primary key fields are not allowed to be changed once set.
            return;
        } else {
            b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$id() {
        b.e().h();
        return b.f().b0(a.f);
    }

    /**
     * Template for the required string setters: id, cabinetId, userStamp, name, email,
     * applicationCode, recipientType and recipientIdentifier. When b.g() is true the write goes to
     * the row's table j() with the row key h0() and a trailing true, and is skipped when b.c() is
     * false. Otherwise b.e().h() runs first and the value goes straight to the row. Null throws
     * IllegalArgumentException in both branches.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.g()) {
            // This early return comes before the null check. While b.g() is true and b.c() is
            // false, a null value returns without throwing.
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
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

    @Override
    public String realmGet$cabinetId() {
        b.e().h();
        return b.f().b0(a.g);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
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
     * Nullable date getter. p() is tested first so an empty column yields null, and only otherwise
     * is T() read and cast to Date. lastLocalUpdate and lastRejectDate follow the same shape.
     */
    @Override
    public Date realmGet$timeStamp() {
        b.e().h();
        if (b.f().p(a.h)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.h);
    }

    /**
     * Template for the nullable setters. A null clears the column with N(...) or w(...) and
     * returns, while any other value is written. This matches the false required flag these
     * columns get in createExpectedObjectSchemaInfo().
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                row.j().N(a.h, row.h0(), true);
                return;
            }
            // Dates go through I(...) on the table and F(...) on the row, where strings use O(...)
            // and f(...).
            row.j().I(a.h, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.h);
                return;
            }
            b.f().F(a.h, value);
        }
    }

    /**
     * Getters of nullable string columns such as timeStampDatas, lastRejectCause and dataDiff are
     * identical to those of required ones. Only the setters tell the two kinds apart.
     */
    @Override
    public String realmGet$timeStampDatas() {
        b.e().h();
        return b.f().b0(a.i);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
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

    @Override
    public String realmGet$userStamp() {
        b.e().h();
        return b.f().b0(a.j);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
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
     * Primitive int columns have no null check on either side, and the value read by R is narrowed
     * with an int cast. mobileRevision, rejectCount, flowMode, managementMode and scorArlMode
     * share this getter shape.
     */
    @Override
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.k);
    }

    /**
     * Primitive setters need no null check. The int is written through M(...) on the table or
     * o(...) on the row, the same calls the nullable lastRejectKind setter makes after unboxing.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            row.j().M(a.k, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.k, value);
        }
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.l)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.l);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                row.j().N(a.l, row.h0(), true);
                return;
            }
            row.j().I(a.l, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.l);
                return;
            }
            b.f().F(a.l, value);
        }
    }

    @Override
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.m)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.m);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                row.j().N(a.m, row.h0(), true);
                return;
            }
            row.j().I(a.m, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.m);
                return;
            }
            b.f().F(a.m, value);
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        b.e().h();
        return b.f().b0(a.n);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                row.j().N(a.n, row.h0(), true);
                return;
            }
            row.j().O(a.n, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.n);
                return;
            }
            b.f().f(a.n, value);
        }
    }

    /**
     * The one nullable integer field. p() decides the null case, and otherwise the narrowed int is
     * boxed into the returned Integer.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        if (b.f().p(a.o)) {
            return null;
        }
        return (int) b.f().R(a.o);
    }

    /**
     * value.intValue() is reached only after the null test, so unboxing cannot throw here. A null
     * clears the column the same way as in the timeStamp setter.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
                return;
            }
            row.j().M(a.o, row.h0(), value.intValue(), true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.o);
                return;
            }
            b.f().o(a.o, value.intValue());
        }
    }

    @Override
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.p);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            row.j().M(a.p, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.p, value);
        }
    }

    @Override
    public String realmGet$dataDiff() {
        b.e().h();
        return b.f().b0(a.q);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                row.j().N(a.q, row.h0(), true);
                return;
            }
            row.j().O(a.q, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.q);
                return;
            }
            b.f().f(a.q, value);
        }
    }

    /**
     * The boolean is read with P and written with H on the table or J on the row. It has no null
     * case because the field is a primitive boolean.
     */
    @Override
    public boolean realmGet$isDeleted() {
        b.e().h();
        return b.f().P(a.r);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            row.j().H(a.r, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.r, value);
        }
    }

    @Override
    public String realmGet$name() {
        b.e().h();
        return b.f().b0(a.s);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.j().O(a.s, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            b.f().f(a.s, value);
        }
    }

    @Override
    public String realmGet$email() {
        b.e().h();
        return b.f().b0(a.t);
    }

    @Override
    public void realmSet$email(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.j().O(a.t, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            b.f().f(a.t, value);
        }
    }

    @Override
    public String realmGet$applicationCode() {
        b.e().h();
        return b.f().b0(a.u);
    }

    @Override
    public void realmSet$applicationCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'applicationCode' to null.");
            }
            row.j().O(a.u, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'applicationCode' to null.");
            }
            b.f().f(a.u, value);
        }
    }

    @Override
    public String realmGet$recipientType() {
        b.e().h();
        return b.f().b0(a.v);
    }

    @Override
    public void realmSet$recipientType(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientType' to null.");
            }
            row.j().O(a.v, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientType' to null.");
            }
            b.f().f(a.v, value);
        }
    }

    @Override
    public String realmGet$recipientIdentifier() {
        b.e().h();
        return b.f().b0(a.w);
    }

    @Override
    public void realmSet$recipientIdentifier(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientIdentifier' to null.");
            }
            row.j().O(a.w, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientIdentifier' to null.");
            }
            b.f().f(a.w, value);
        }
    }

    @Override
    public int realmGet$flowMode() {
        b.e().h();
        return (int) b.f().R(a.x);
    }

    @Override
    public void realmSet$flowMode(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            row.j().M(a.x, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.x, value);
        }
    }

    @Override
    public int realmGet$managementMode() {
        b.e().h();
        return (int) b.f().R(a.y);
    }

    @Override
    public void realmSet$managementMode(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            row.j().M(a.y, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.y, value);
        }
    }

    @Override
    public int realmGet$scorArlMode() {
        b.e().h();
        return (int) b.f().R(a.z);
    }

    @Override
    public void realmSet$scorArlMode(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            io.realm.internal.Row row = b.f();
            row.j().M(a.z, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.z, value);
        }
    }

    /**
     * Declares the 22 columns of Oct in the same order as OctColumnInfo. The last boolean is true exactly
     * for the fields whose setters reject null or take a primitive, and false for those that
     * accept null. Keep the two consistent.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The table name "Oct" given here is the same name that OctColumnInfo's constructor looks
        // up in the schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Oct", false, 22, 0);
        // Only pk has the first flag set. That is the column copyOrUpdate() and insertOrUpdate() search to match existing
        // rows.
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
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "email", RealmFieldType.STRING, false, false, true);
        builder.b("", "applicationCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientType", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientIdentifier", RealmFieldType.STRING, false, false, true);
        builder.b("", "flowMode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "managementMode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "scorArlMode", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds a fresh OctColumnInfo on each call, resolving keys against the given schema. Unlike
     * getExpectedObjectSchemaInfo(), nothing is shared between calls.
     */
    public static OctColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OctColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Oct for object. It is object itself when it already belongs to a realm
     * whose x() matches this one, a cached result, the existing row updated when update is true
     * and a row with the same pk exists, or otherwise a new row built by copy().
     */
    public static Oct copyOrUpdate(Realm realm, OctColumnInfo columnInfo, Oct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy for which RealmObject.d is false can be returned as is. Any other Oct falls
        // through to the cache and copy paths.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            if (otherRealm != null) {
                // Realms whose B fields differ are rejected with IllegalArgumentException before
                // any lookup or write.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching x() means the object is returned unchanged, and nothing is put in the
                // cache.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check so the update branch below can fill it.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // A source already handled with this cache returns its earlier result, so an Oct reached
        // twice with one cache produces one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Oct) cachedRealmObject;
        }
        OctRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(Oct.class);
            // Searches the pk column, key e, for the source's pk. -1 means no row matched.
            long rowIndex = table.h(columnInfo.e, object.realmGet$pk());
            if (rowIndex != -1L) {
                try {
                    // The context gets the found row, the same columnInfo, false and an empty list
                    // right before construction, because the constructor's b() reads them from
                    // there.
                    realmObjectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new OctRealmProxy();
                    // The proxy is cached under the source before update() writes the new values
                    // into its row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // finally makes a() run even when the constructor or cache.put throws.
                    realmObjectContext.a();
                }
            } else {
                // No row has this pk, so the object is created through copy(), with update still
                // passed along.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // realmObject is non-null here, since canUpdate stays true only after a matching row
            // was found.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from every field of newObject and returns its proxy. newObject is read
     * only through its realmGet$ accessors, so the same code serves a plain Oct and a proxy.
     */
    public static Oct copy(Realm realm, OctColumnInfo columnInfo, Oct newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Oct) cachedRealmObject;
        }

        Table table = realm.I0(Oct.class);
        // The builder is bound to the Oct table and the caller's flags. Each column is then added
        // by key: strings through s0, dates through f0, numbers through j0 and the boolean through
        // e0.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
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
        // lastRejectKind is passed as an Integer and may be null, while the other j0 calls pass
        // primitive ints.
        builder.j0(columnInfo.o, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.p, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.q, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.r, newObject.realmGet$isDeleted());
        builder.s0(columnInfo.s, newObject.realmGet$name());
        builder.s0(columnInfo.t, newObject.realmGet$email());
        builder.s0(columnInfo.u, newObject.realmGet$applicationCode());
        builder.s0(columnInfo.v, newObject.realmGet$recipientType());
        builder.s0(columnInfo.w, newObject.realmGet$recipientIdentifier());
        builder.j0(columnInfo.x, newObject.realmGet$flowMode());
        builder.j0(columnInfo.y, newObject.realmGet$managementMode());
        builder.j0(columnInfo.z, newObject.realmGet$scorArlMode());

        // w0() on the builder yields the row that newProxyInstance wraps. The proxy is cached only
        // after that, so a failing build leaves no cache entry.
        OctRealmProxy realmObject = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Wraps row in a new proxy. The column info comes from realm.y().i(Oct.class), not from a
     * parameter. The context is filled just before the constructor so its b() reads this row, and
     * a() is called on the context afterwards.
     */
    static OctRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(Oct.class), false, Collections.<String> emptyList());
        OctRealmProxy obj = new OctRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes object into the Oct table and returns the row key without creating a proxy. A proxy
     * whose realm's x() matches this realm is not written at all, and its current row key is
     * returned.
     */
    public static long insertOrUpdate(Realm realm, Oct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(Oct.class);
        // The native pointer is taken once and passed to every native call below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm, not from a caller, as in newProxyInstance().
        OctColumnInfo columnInfo = (OctColumnInfo) realm.y().i(Oct.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$pk();
        // A null pk skips the search and leaves rowIndex at -1, so the null key is handed to
        // createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With a match, the existing row is overwritten column by column below. Without one, a row
        // carrying the pk is created first, so pk itself is not written again afterwards.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache is filled but not read here, so passing the same object twice writes it twice
        // and returns the row key each time.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Each nullable-looking field is written with the native setter for its type, or with
        // nativeSetNull when the getter returns null. The last argument is false in every native
        // call here.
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
            // Dates are stored as getTime() milliseconds; for example, a Date 1500 ms after the
            // epoch is written as 1500.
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
        // Primitive fields are written directly, without a null branch.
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
        // The Integer is read through Number so longValue() widens it; for example, 7 becomes 7L.
        // A null goes to nativeSetNull.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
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
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDeleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$applicationCode = object.realmGet$applicationCode();
        if (realmGet$applicationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$applicationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$recipientType = object.realmGet$recipientType();
        if (realmGet$recipientType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$recipientType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$recipientIdentifier = object.realmGet$recipientIdentifier();
        if (realmGet$recipientIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$recipientIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$flowMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$managementMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$scorArlMode(), false);
        return rowIndex;
    }

    /**
     * Builds a plain Oct copy of a managed object and tracks copies by depth in the cache. With
     * currentDepth above maxDepth, or a null realmObject, it returns null; for example, depth 3
     * with maxDepth 2 yields null.
     */
    public static Oct createDetachedCopy(Oct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            Oct unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Oct();
                // New copies are cached with their depth before their fields are filled.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Already copied at the same or a shallower depth
                if (currentDepth >= cachedObject.a) {
                    return (Oct) cachedObject.b;
                }
                // A copy first made at a deeper level is reused and refilled, and its recorded
                // depth drops. For example, a copy cached at depth 3 and reached again at depth 1
                // gets depth 1. Reaching it later at depth 2 returns it as is.
                unmanagedObject = (Oct) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
            // Every field goes through the setters of the new plain Oct, in the same order as the
            // schema.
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
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$email(realmObject.realmGet$email());
            unmanagedObject.realmSet$applicationCode(realmObject.realmGet$applicationCode());
            unmanagedObject.realmSet$recipientType(realmObject.realmGet$recipientType());
            unmanagedObject.realmSet$recipientIdentifier(realmObject.realmGet$recipientIdentifier());
            unmanagedObject.realmSet$flowMode(realmObject.realmGet$flowMode());
            unmanagedObject.realmSet$managementMode(realmObject.realmGet$managementMode());
            unmanagedObject.realmSet$scorArlMode(realmObject.realmGet$scorArlMode());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject,
     * not newObject. After all 22 values are added, C0() is called on the builder, where copy()
     * calls w0() instead.
     */
    static Oct update(Realm realm, OctColumnInfo columnInfo, Oct realmObject,
            Oct newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.I0(Oct.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is added like any other column. When called from copyOrUpdate(), the value equals the
        // pk that found the row.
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
        builder.s0(columnInfo.s, newObject.realmGet$name());
        builder.s0(columnInfo.t, newObject.realmGet$email());
        builder.s0(columnInfo.u, newObject.realmGet$applicationCode());
        builder.s0(columnInfo.v, newObject.realmGet$recipientType());
        builder.s0(columnInfo.w, newObject.realmGet$recipientIdentifier());
        builder.j0(columnInfo.x, newObject.realmGet$flowMode());
        builder.j0(columnInfo.y, newObject.realmGet$managementMode());
        builder.j0(columnInfo.z, newObject.realmGet$scorArlMode());
        builder.C0();
        return realmObject;
    }

    /**
     * When RealmObject.g(this) is false, it returns "Invalid object" without reading any column.
     * Otherwise every field is printed in schema order as {name:value} pairs joined by commas
     * inside "Oct = proxy[...]", for example "Oct = proxy[{pk:a1},{id:b2},...,{scorArlMode:0}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Oct = proxy[");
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
        // Nullable fields go through a null test that prints the text null. Required and primitive
        // fields are appended directly.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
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
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationCode:");
        stringBuilder.append(realmGet$applicationCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientType:");
        stringBuilder.append(realmGet$recipientType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientIdentifier:");
        stringBuilder.append(realmGet$recipientIdentifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flowMode:");
        stringBuilder.append(realmGet$flowMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managementMode:");
        stringBuilder.append(realmGet$managementMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scorArlMode:");
        stringBuilder.append(realmGet$scorArlMode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes three values that equals() also requires to match: the realm's x() string, the
     * table's r() name and the row key h0(). It starts from 17 and multiplies by 31 before each
     * term, so proxies that are equal get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For rowIndex 5 the high half is 0, giving 5. For
        // rowIndex 4294967299 (high half 1, low half 3) the XOR leaves 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two distinct proxies are equal only when both are OctRealmProxy instances whose realms agree
     * on x(), J() and the version ID of E, and whose rows share the table name r() and the row key
     * h0().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared exactly, so a plain Oct or another subclass never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        OctRealmProxy aOct = (OctRealmProxy) o;

        BaseRealm realm = b.e();
        BaseRealm otherRealm = aOct.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // The comparison accepts nulls: two null x() strings count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Proxies pointing at the same row but taken from realms with different version IDs are
        // not equal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = b.f().j().r();
        String otherTableName = aOct.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row keys are compared last. The table name check before it keeps equal keys in
        // different tables apart.
        if (b.f().h0() != aOct.b.f().h0()) return false;

        return true;
    }
}
