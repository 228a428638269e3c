/*
 * Maps PatientMedicalInfo objects onto a 21-column table. A proxy instance reads and writes one
 * row through its ProxyState b, using the column keys held in a PatientMedicalInfoColumnInfo. The
 * static helpers move data between plain objects and the table: copyOrUpdate() returns the object
 * as is, overwrites the row with a matching pk through update(), or adds a row through copy().
 * insertOrUpdate() writes straight to the native table and returns a row key, and
 * createDetachedCopy() goes the other way into a plain object. newProxyInstance() and
 * copyOrUpdate() build proxies only between context.g(...) and context.a() calls on the
 * BaseRealm.K context.
 */
package io.realm;

import com.dornebex.albusair.models.timeline.PatientMedicalInfo;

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
 * Proxy over one PatientMedicalInfo row. Every realmGet$ and realmSet$ goes through b instead of
 * the base class fields. The 21 columns appear in the same order in PatientMedicalInfoColumnInfo, createExpectedObjectSchemaInfo(), copy(), update(), createDetachedCopy(), insertOrUpdate()
 * and toString(), so a new column has to be added to each of them.
 */
public class PatientMedicalInfoRealmProxy extends com.dornebex.albusair.models.timeline.PatientMedicalInfo
    implements RealmObjectProxy, PatientMedicalInfoRealmProxyInterface {

    // expected schema of the PatientMedicalInfo table
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    // column keys of the PatientMedicalInfo table
    private PatientMedicalInfoColumnInfo a;
    // state of the managed object behind this proxy
    private ProxyState<com.dornebex.albusair.models.timeline.PatientMedicalInfo> b;

    /**
     * Holds one column key per field, from e for pk through y for height. The 21 passed to super
     * must equal the number of keys looked up below and the property count given in createExpectedObjectSchemaInfo().
     */
    static final class PatientMedicalInfoColumnInfo extends ColumnInfo {
        /**
         * Each key belongs to one field: e pk, f id, g cabinetId, h patientId, i timeStamp, j
         * timeStampDatas, k userStamp, l isDeleted, m mobileRevision, n lastLocalUpdate, o
         * lastRejectDate, p lastRejectCause, q lastRejectKind, r rejectCount, s dataDiff, t
         * antecedent, u history, v lifeproject, w advanceDirectives, x vaccination, y height.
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
        long x;
        long y;

        /**
         * Each key is looked up by its field name in the "PatientMedicalInfo" schema, so a renamed
         * field must carry the same name here and in createExpectedObjectSchemaInfo().
         */
        PatientMedicalInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // info is what schemaInfo.b returns for the text "PatientMedicalInfo", and all 21
            // lookups share it. The same text is the second argument of the Builder in
            // createExpectedObjectSchemaInfo().
            OsObjectSchemaInfo info = schemaInfo.b("PatientMedicalInfo");
            this.e = a("pk", "pk", info);
            this.f = a("id", "id", info);
            this.g = a("cabinetId", "cabinetId", info);
            this.h = a("patientId", "patientId", info);
            this.i = a("timeStamp", "timeStamp", info);
            this.j = a("timeStampDatas", "timeStampDatas", info);
            this.k = a("userStamp", "userStamp", info);
            this.l = a("isDeleted", "isDeleted", info);
            this.m = a("mobileRevision", "mobileRevision", info);
            this.n = a("lastLocalUpdate", "lastLocalUpdate", info);
            this.o = a("lastRejectDate", "lastRejectDate", info);
            this.p = a("lastRejectCause", "lastRejectCause", info);
            this.q = a("lastRejectKind", "lastRejectKind", info);
            this.r = a("rejectCount", "rejectCount", info);
            this.s = a("dataDiff", "dataDiff", info);
            this.t = a("antecedent", "antecedent", info);
            this.u = a("history", "history", info);
            this.v = a("lifeproject", "lifeproject", info);
            this.w = a("advanceDirectives", "advanceDirectives", info);
            this.x = a("vaccination", "vaccination", info);
            this.y = a("height", "height", info);
        }

        /**
         * Copies every key from src to dst. Both must be PatientMedicalInfoColumnInfo or the casts throw
         * ClassCastException. A key left out here keeps its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final PatientMedicalInfoColumnInfo srcInfo = (PatientMedicalInfoColumnInfo) src;
            final PatientMedicalInfoColumnInfo dstInfo = (PatientMedicalInfoColumnInfo) dst;
            // Each assignment stands alone, so their order has no effect; it follows e through y
            // only to match the field list.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
        }
    }

    /**
     * Package-private. Within this class it is called only from newProxyInstance() and
     * copyOrUpdate(), and each of them calls it between context.g(...) and context.a().
     */
    PatientMedicalInfoRealmProxy() {
        b.k();
    }

    /**
     * Binds the proxy to the context taken from BaseRealm.K. newProxyInstance() and copyOrUpdate() fill that context with
     * context.g(...) right before calling the constructor and clear it with context.a() right
     * after. A second call returns at once, so the first binding is kept.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast needs the context to hold a PatientMedicalInfoColumnInfo. newProxyInstance()
        // loads it with realm.y().i(PatientMedicalInfo.class), and copyOrUpdate() loads it with
        // the columnInfo it was given.
        a = (PatientMedicalInfoColumnInfo) context.c();
        // All four values below come from the same context object, so they describe the row that
        // was loaded into it before construction.
        b = new ProxyState<com.dornebex.albusair.models.timeline.PatientMedicalInfo>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    /**
     * Every getter in this class has this shape: b.e().h() runs first, then the value is read from
     * b.f() at the key stored in a. String columns come back through b0().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.e);
    }

    /**
     * When b.g() is true this method does nothing, so the value is neither checked nor stored.
     * When b.g() is false it calls b.e().h() and then throws for any value, null included.
     */
    @Override
    public void realmSet$pk(String value) {
        // the primary key can only be set while the object is under construction
        if (!b.g()) {
            b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.f);
    }

    /**
     * The two write paths are chosen by b.g(). When it is true, the value goes through the row's
     * table j() at row key h0(). When it is false, b.e().h() runs and the value goes through
     * b.f(). Every setter below has the same shape.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.g()) {
            // With b.g() true and b.c() false the value is dropped before the null test, so even
            // null passes silently on this path.
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // id rejects null on both paths, which matches the true last flag for "id" in createExpectedObjectSchemaInfo().
            // cabinetId, patientId and userStamp follow the same rule.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Every write made through row.j() in this class passes true as the last argument,
            // while insertOrUpdate() passes false to the native setters.
            row.j().O(a.f, row.h0(), value, true);
            return;
        }

        // b.e().h() runs before the null test, so it is called even when the value is then
        // rejected.
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        b.f().f(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.g);
    }

    /**
     * Same two-path shape and null rule as realmSet$id, on key a.g. Only the key and the message
     * text differ.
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
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        b.f().f(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$patientId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.h);
    }

    /**
     * Same pattern again, on key a.h.
     */
    @Override
    public void realmSet$patientId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            }
            row.j().O(a.h, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
        }
        b.f().f(a.h, value);
    }

    /**
     * p(a.i) is tested first, so a stored null returns null instead of reaching T(a.i). The three
     * Date getters and the two Integer getters guard this way, while the String getters return
     * b0() directly.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        b.e().h();
        if (b.f().p(a.i)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.i);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                // timeStamp is nullable in createExpectedObjectSchemaInfo(), so null clears the column rather than throwing.
                row.j().N(a.i, row.h0(), true);
            } else {
                row.j().I(a.i, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            // On this path a null goes to w(a.i) and a Date to F(a.i). lastLocalUpdate and
            // lastRejectDate use the same pair.
            b.f().w(a.i);
        } else {
            b.f().F(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.j);
    }

    /**
     * This String column has a false last flag in the schema, so null is written as a cleared
     * value through N() or w() instead of throwing. lastRejectCause, dataDiff, antecedent,
     * history, lifeproject, advanceDirectives and vaccination follow the same pattern.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.j, row.h0(), true);
            } else {
                row.j().O(a.j, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.j);
        } else {
            b.f().f(a.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.k);
    }

    /**
     * userStamp is the only non-nullable String column after timeStamp. It repeats the id pattern
     * on key a.k.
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
            row.j().O(a.k, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        b.f().f(a.k, value);
    }

    /**
     * Read through P(a.l) with no null test. Its last schema flag is true, as it is for the other
     * primitive-typed columns, mobileRevision and rejectCount.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        b.e().h();
        return (boolean) b.f().P(a.l);
    }

    /**
     * A primitive boolean can't be null, so both paths write at once: H() through the row's table,
     * or J() through b.f().
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.l, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().J(a.l, value);
    }

    /**
     * R() yields a long that is narrowed to int, so a stored 2147483648 would read back as
     * -2147483648. The setters store only int values, so anything written through this proxy fits.
     */
    @Override
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.m);
    }

    /**
     * M() gets the int directly on the first path. On the second path o() receives it widened to
     * long, which keeps every int value exactly.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.m, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().o(a.m, (long) value);
    }

    /**
     * Same null guard as realmGet$timeStamp, on key a.n.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.n)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.n);
    }

    /**
     * Mirrors realmSet$timeStamp on key a.n.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.n, row.h0(), true);
            } else {
                row.j().I(a.n, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.n);
        } else {
            b.f().F(a.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.o)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.o);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
            } else {
                row.j().I(a.o, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.o);
        } else {
            b.f().F(a.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.p);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.p, row.h0(), true);
            } else {
                row.j().O(a.p, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.p);
        } else {
            b.f().f(a.p, value);
        }
    }

    /**
     * Returns an Integer. A stored null gives null; otherwise the long from R() is narrowed to int
     * and boxed, so a stored 7 comes back as Integer 7.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        if (b.f().p(a.q)) {
            return null;
        }
        return (int) b.f().R(a.q);
    }

    /**
     * The null test comes before intValue(), so a null Integer is never unboxed and can't throw
     * NullPointerException here. It clears the column instead.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.q, row.h0(), true);
            } else {
                row.j().M(a.q, row.h0(), value.intValue(), true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.q);
        } else {
            b.f().o(a.q, value.intValue());
        }
    }

    /**
     * A non-null int column, read without a null test like mobileRevision.
     */
    @Override
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.r);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.r, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().o(a.r, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.s);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.s, row.h0(), true);
            } else {
                row.j().O(a.s, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.s);
        } else {
            b.f().f(a.s, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$antecedent() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.t);
    }

    @Override
    public void realmSet$antecedent(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.t, row.h0(), true);
            } else {
                row.j().O(a.t, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.t);
        } else {
            b.f().f(a.t, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$history() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.u);
    }

    @Override
    public void realmSet$history(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.u, row.h0(), true);
            } else {
                row.j().O(a.u, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.u);
        } else {
            b.f().f(a.u, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lifeproject() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.v);
    }

    @Override
    public void realmSet$lifeproject(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.v, row.h0(), true);
            } else {
                row.j().O(a.v, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.v);
        } else {
            b.f().f(a.v, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$advanceDirectives() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.w);
    }

    @Override
    public void realmSet$advanceDirectives(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.w, row.h0(), true);
            } else {
                row.j().O(a.w, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.w);
        } else {
            b.f().f(a.w, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vaccination() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.x);
    }

    @Override
    public void realmSet$vaccination(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.x, row.h0(), true);
            } else {
                row.j().O(a.x, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.x);
        } else {
            b.f().f(a.x, value);
        }
    }

    /**
     * Same nullable Integer handling as lastRejectKind, on key a.y. height is the last column in
     * every ordered list in the class.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$height() {
        b.e().h();
        if (b.f().p(a.y)) {
            return null;
        }
        return (int) b.f().R(a.y);
    }

    /**
     * Mirrors realmSet$lastRejectKind on key a.y: null is tested before intValue(), and the int
     * goes to M() or o().
     */
    @Override
    public void realmSet$height(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.y, row.h0(), true);
            } else {
                row.j().M(a.y, row.h0(), value.intValue(), true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.y);
        } else {
            b.f().o(a.y, value.intValue());
        }
    }

    /**
     * Builds the table's expected layout from 21 builder.b(...) calls, one per column in
     * PatientMedicalInfoColumnInfo order. Each call has an empty first string, the field name, a
     * RealmFieldType and three flags. The first flag is true only for pk, and the middle flag is
     * false everywhere. The last flag is true for pk, id, cabinetId, patientId, userStamp,
     * isDeleted, mobileRevision and rejectCount. Apart from pk, these are exactly the columns
     * whose setters reject null or take a primitive; the flag is false for the other thirteen.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PatientMedicalInfo", false, 21, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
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
        builder.b("", "antecedent", RealmFieldType.STRING, false, false, false);
        builder.b("", "history", RealmFieldType.STRING, false, false, false);
        builder.b("", "lifeproject", RealmFieldType.STRING, false, false, false);
        builder.b("", "advanceDirectives", RealmFieldType.STRING, false, false, false);
        builder.b("", "vaccination", RealmFieldType.STRING, false, false, false);
        builder.b("", "height", RealmFieldType.INTEGER, false, false, false);
        // Only the static field c calls this method, so the builder runs once per class load.
        return builder.d();
    }

    /**
     * Returns the single schema built by createExpectedObjectSchemaInfo() when the class is initialized, so every call gets the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds a new PatientMedicalInfoColumnInfo on every call, looking up all 21 keys again from
     * schemaInfo; nothing here keeps an earlier instance.
     */
    public static PatientMedicalInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PatientMedicalInfoColumnInfo(schemaInfo);
    }

    // creates a proxy bound to the given row
    static PatientMedicalInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The context holds this row only while the constructor runs and is cleared on the next
        // line. There is no try/finally here, unlike copyOrUpdate(), so context.a() runs only when the
        // constructor returns normally.
        context.g(realm, row, realm.y().i(PatientMedicalInfo.class), false, Collections.emptyList());
        PatientMedicalInfoRealmProxy proxy = new PatientMedicalInfoRealmProxy();
        context.a();
        return proxy;
    }

    // adds a new row holding the values of the given object
    public static PatientMedicalInfo copy(Realm realm, PatientMedicalInfoColumnInfo columnInfo, PatientMedicalInfo newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied with this cache returns the proxy made then, so an object met
        // twice in one pass yields one row, not two.
        RealmObjectProxy cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (PatientMedicalInfo) cachedObject;
        }
        // The flags set is passed to the builder as given.
        Table table = realm.I0(PatientMedicalInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are handed to the builder in PatientMedicalInfoColumnInfo order for all 21 columns, pk included, before
        // w0() creates the row.
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        // s0 takes the String columns, f0 the Date ones and e0 the boolean. j0 takes both the int
        // columns and the Integer ones, lastRejectKind and height.
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$patientId());
        builder.f0(columnInfo.i, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.j, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.k, newObject.realmGet$userStamp());
        builder.e0(columnInfo.l, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.m, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.n, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.o, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.p, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.q, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.r, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.s, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.t, newObject.realmGet$antecedent());
        builder.s0(columnInfo.u, newObject.realmGet$history());
        builder.s0(columnInfo.v, newObject.realmGet$lifeproject());
        builder.s0(columnInfo.w, newObject.realmGet$advanceDirectives());
        builder.s0(columnInfo.x, newObject.realmGet$vaccination());
        builder.j0(columnInfo.y, newObject.realmGet$height());
        // The row exists only after w0(). newProxyInstance() binds a proxy to it, and that proxy is cached under
        // the source object.
        PatientMedicalInfoRealmProxy proxy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, proxy);
        return proxy;
    }

    // copies the object into the realm, or updates the row with the same primary key when requested
    public static PatientMedicalInfo copyOrUpdate(Realm realm, PatientMedicalInfoColumnInfo columnInfo, PatientMedicalInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check runs only when object is a proxy and RealmObject.d(object) is false. If its
        // realm e() is non-null, a different B value throws IllegalArgumentException, and an equal
        // x() value returns the object as it is, with no copy and no cache entry. Any other object
        // goes on to the copy logic.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e() != null) {
                BaseRealm otherRealm = objectProxy.a().e();
                // B is compared with !=, so this is an identity or primitive test, not equals().
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is taken before the cache check but is only used when a row with the same pk
        // is found.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (PatientMedicalInfo) cachedObject;
        }
        // realmObject stays null unless a matching row is found below.
        PatientMedicalInfoRealmProxy realmObject = null;
        boolean canUpdate;
        // With update false no lookup is made, and copy() always adds a new row.
        if (update) {
            Table table = realm.I0(PatientMedicalInfo.class);
            // The incoming pk is looked up in column e. With update true, an object with pk "p1"
            // and an existing "p1" row ends in update(), while pk "p2" with no such row ends in
            // copy().
            long rowIndex = table.h(columnInfo.e, object.realmGet$pk());
            // -1 means no row has this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is cached before update() writes to it, so later lookups of the same source
                // during this copy reuse it. The finally clears the context even if the
                // constructor throws.
                try {
                    context.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new PatientMedicalInfoRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
                // A row with this pk exists, so update() overwrites it instead of copy() adding a new one.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // When canUpdate is false, realmObject is still null and copy() builds its own proxy. When
        // it is true, realmObject holds the proxy made above, which update() returns.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // writes the values of newObject into the row of realmObject
    static PatientMedicalInfo update(Realm realm, PatientMedicalInfoColumnInfo columnInfo, PatientMedicalInfo realmObject, PatientMedicalInfo newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every column is taken from newObject, pk included, and C0() applies them. The returned
        // object is the proxy copyOrUpdate() built over the found row, not newObject.
        Table table = realm.I0(PatientMedicalInfo.class);
        // The builder is made on the same table as in copy(), and all 21 values are handed over in
        // the same order. Only the last call differs: C0() here, w0() in copy().
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$patientId());
        builder.f0(columnInfo.i, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.j, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.k, newObject.realmGet$userStamp());
        builder.e0(columnInfo.l, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.m, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.n, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.o, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.p, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.q, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.r, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.s, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.t, newObject.realmGet$antecedent());
        builder.s0(columnInfo.u, newObject.realmGet$history());
        builder.s0(columnInfo.v, newObject.realmGet$lifeproject());
        builder.s0(columnInfo.w, newObject.realmGet$advanceDirectives());
        builder.s0(columnInfo.x, newObject.realmGet$vaccination());
        builder.j0(columnInfo.y, newObject.realmGet$height());
        builder.C0();
        return realmObject;
    }

    // builds an unmanaged copy of a managed object, reusing copies already made at a lower depth
    public static PatientMedicalInfo createDetachedCopy(PatientMedicalInfo realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Nothing is copied once currentDepth passes maxDepth or realmObject is null; both cases
        // return null. With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns
        // null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            PatientMedicalInfo unmanagedObject;
            // On the first visit an empty PatientMedicalInfo is created and stored with its depth
            // before any field is filled.
            if (cachedObject == null) {
                unmanagedObject = new PatientMedicalInfo();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy cached at the same or a smaller depth is reused unchanged. Example:
                // cached at depth 2, a call at depth 3 returns it untouched, while a call at depth
                // 1 lowers the stored depth to 1 and refills the same object below.
                if (currentDepth >= cachedObject.a) {
                    return (PatientMedicalInfo) cachedObject.b;
                }
                unmanagedObject = (PatientMedicalInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // The cast requires realmObject to be a RealmObjectProxy; a plain PatientMedicalInfo
            // passed here throws ClassCastException.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
            // The setters called here belong to the plain PatientMedicalInfo created above, not to
            // a proxy, while each value is read through the proxy getters of realmObject.
            unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
            unmanagedObject.realmSet$patientId(realmObject.realmGet$patientId());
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
            unmanagedObject.realmSet$antecedent(realmObject.realmGet$antecedent());
            unmanagedObject.realmSet$history(realmObject.realmGet$history());
            unmanagedObject.realmSet$lifeproject(realmObject.realmGet$lifeproject());
            unmanagedObject.realmSet$advanceDirectives(realmObject.realmGet$advanceDirectives());
            unmanagedObject.realmSet$vaccination(realmObject.realmGet$vaccination());
            unmanagedObject.realmSet$height(realmObject.realmGet$height());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into the table and returns the key of its row. A proxy whose realm has the
     * same x() value returns its own row key without any write. Otherwise the row with a matching
     * pk is reused or a new one is created, and the object is mapped to that key in cache. The
     * other 20 columns are then overwritten through the Table native setters with a final false,
     * and null values go to nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, com.dornebex.albusair.models.timeline.PatientMedicalInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;

            if (objectProxy.a().e() != null && objectProxy.a().e().x().equals(realm.x())) {
                return objectProxy.a().f().h0();
            }
        }

        Table table = realm.I0(com.dornebex.albusair.models.timeline.PatientMedicalInfo.class);
        // The native pointer is read once and reused for every native setter below.
        long tableNativePtr = table.getNativePtr();
        // The column keys come from realm.y().i(...), the same lookup newProxyInstance() puts in
        // the context, instead of from an argument as in copy().
        PatientMedicalInfoColumnInfo columnInfo = (PatientMedicalInfoColumnInfo) realm.y().i(com.dornebex.albusair.models.timeline.PatientMedicalInfo.class);
        long pkIndex = columnInfo.e;
        // A null pk skips the search, so rowIndex stays -1 and null is passed to
        // createRowWithPrimaryKey().
        String primaryKeyValue = object.realmGet$pk();
        // -1 means no row has this primary key
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkIndex, primaryKeyValue);
        }
        // The key is stored before any column is written, so cache already holds this object if a
        // later write throws.
        cache.put(object, rowIndex);
        // Unlike realmSet$id, which throws on null, a null id here is passed to nativeSetNull.
        // cabinetId, patientId and userStamp are handled the same way.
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
        String realmGet$patientId = object.realmGet$patientId();
        if (realmGet$patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$patientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // getTime() gives milliseconds since the epoch, so a Date one second after the epoch
            // is stored as 1000. lastLocalUpdate and lastRejectDate are stored the same way.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // The primitive columns have no null branch because their getters return boolean and int.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // longValue() widens the boxed int without change, so Integer 7 is stored as 7L.
            // height below works the same way.
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // rejectCount, like mobileRevision, goes to nativeSetLong straight from its int getter.
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$antecedent = object.realmGet$antecedent();
        if (realmGet$antecedent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$antecedent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$history = object.realmGet$history();
        if (realmGet$history != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$history, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$lifeproject = object.realmGet$lifeproject();
        if (realmGet$lifeproject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$lifeproject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$advanceDirectives = object.realmGet$advanceDirectives();
        if (realmGet$advanceDirectives != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$advanceDirectives, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$vaccination = object.realmGet$vaccination();
        if (realmGet$vaccination != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$vaccination, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Integer realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, realmGet$height.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        // For a new object this is the key from createRowWithPrimaryKey(); for a matching pk it is
        // the row that was found.
        return rowIndex;
    }

    /**
     * Returns b. copyOrUpdate() and insertOrUpdate() read incoming proxies through a() to reach
     * their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal only when both are PatientMedicalInfoRealmProxy, their realms agree on x(), J() and
     * E.getVersionID(), and they point at the same table name and row key. The same row seen in
     * two versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared instead of instanceof, so a plain PatientMedicalInfo with the
        // same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PatientMedicalInfoRealmProxy aPatientMedicalInfo = (PatientMedicalInfoRealmProxy)o;

        // Despite the names, otherRealm holds this proxy's realm and myRealm the argument's. Every
        // test below is symmetric, so the result is the same either way.
        BaseRealm otherRealm = b.e();
        BaseRealm myRealm = aPatientMedicalInfo.b.e();
        String path1 = otherRealm.x();
        String path2 = myRealm.x();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (otherRealm.J() != myRealm.J()) return false;
        if (!otherRealm.E.getVersionID().equals(myRealm.E.getVersionID())) return false;

        String tableName = b.f().j().r();
        String otherTableName = aPatientMedicalInfo.b.f().j().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Row keys are compared only after the table names match, so rows with equal keys in
        // different tables stay unequal.
        if (b.f().h0() != aPatientMedicalInfo.b.f().h0()) return false;

        return true;
    }

    /**
     * Combines x() of the realm, the table name from r() and the row key, starting at 17 with
     * multiplier 31. Version and J() are left out; equals() also compares these three values, so
     * equal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String path = b.e().x();
        String realmName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        // A null string adds 0 instead of throwing. With a null path and a null name the result
        // before the key step is 31 * (31 * 17) = 16337.
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // The key is folded to 32 bits by xor of its high and low halves: 5 stays 5, while
        // 4294967297 (high half 1, low half 1) becomes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // When RealmObject.g(this) is false, the fixed text "Invalid object" is returned before
        // any getter runs.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The result looks like PatientMedicalInfo = proxy[{pk:p1},{id:...},...,{height:null}],
        // with one brace group per column in column order, joined by commas.
        StringBuilder stringBuilder = new StringBuilder("PatientMedicalInfo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("pk:");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cabinetId:");
        stringBuilder.append(realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("patientId:");
        stringBuilder.append(realmGet$patientId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStamp:");
        // The ternary and the direct appends print alike, since StringBuilder.append writes "null"
        // for a null reference.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userStamp:");
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDeleted:");
        // Primitive values are appended as text, so isDeleted prints true or false and the int
        // columns print their decimal value.
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mobileRevision:");
        stringBuilder.append(realmGet$mobileRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastLocalUpdate:");
        stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectDate:");
        stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectCause:");
        stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectKind:");
        stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rejectCount:");
        stringBuilder.append(realmGet$rejectCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dataDiff:");
        stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("antecedent:");
        stringBuilder.append(realmGet$antecedent() != null ? realmGet$antecedent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("history:");
        stringBuilder.append(realmGet$history() != null ? realmGet$history() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lifeproject:");
        stringBuilder.append(realmGet$lifeproject() != null ? realmGet$lifeproject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("advanceDirectives:");
        stringBuilder.append(realmGet$advanceDirectives() != null ? realmGet$advanceDirectives() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("vaccination:");
        stringBuilder.append(realmGet$vaccination() != null ? realmGet$vaccination() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        // height is the last group, so no comma comes before the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
