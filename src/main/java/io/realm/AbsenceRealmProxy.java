/*
 * Maps the Absence model onto a Realm table: a nested holder looks up the key of each of the 21
 * property columns by name, and the proxy's getters and setters read and write those columns on
 * the row it wraps. In this file a proxy is built only by newProxyInstance or copyOrUpdate, which
 * fill the shared object context before calling the constructor, and b() takes the realm, row and
 * column info from that context. insertOrUpdate writes a plain object straight into the table
 * through native setters, while copy and update gather every value in an OsObjectBuilder keyed by
 * the same column keys. createDetachedCopy goes the other way and fills an unmanaged Absence from
 * a managed one. equals and hashCode identify a proxy by realm name, table name and row key, and
 * equals also compares J() and the version ID.
 */
package io.realm;

import com.dornebex.albusair.models.core.Absence;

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
 * Extends Absence so it can stand in wherever an Absence is expected, and overrides each realmGet$
 * and realmSet$ accessor so that reads and writes go to the wrapped row instead of to the object.
 */
public class AbsenceRealmProxy extends Absence
        implements RealmObjectProxy, AbsenceRealmProxyInterface {

    /**
     * This holds the column key for each Absence property, looked up by name in the schema. The 21
     * passed to super equals the 21 keys below. Adding a property means adding a field here, a
     * lookup in the constructor, a line in b, and a matching builder.b call in createExpectedObjectSchemaInfo.
     */
    static final class AbsenceColumnInfo extends ColumnInfo {
        /**
         * Column key of pk, the primary key column. insertOrUpdate searches it with
         * nativeFindFirstString, and copyOrUpdate searches it with table.h.
         */
        long e;
        /**
         * f through y hold the keys of id through albuSoinsAddTransmission, in the order the
         * constructor assigns them. For example k is userStamp, q is lastRejectKind and v is
         * reason, which is the key realmGet$reason reads.
         */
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
         * Runs on each createColumnInfo call. The OsObjectSchemaInfo obtained for "Absence" is
         * passed to all 21 lookups below, so every key comes from one object schema.
         */
        AbsenceColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // Lookups go by property name, so these names must match the ones registered in createExpectedObjectSchemaInfo
            // exactly.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Absence");
            this.e = this.a("pk", "pk", objectSchemaInfo);
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = this.a("patientId", "patientId", objectSchemaInfo);
            this.i = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.j = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.k = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.l = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.m = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.n = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.o = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.p = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.q = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.r = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.s = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.t = this.a("startDateTime", "startDateTime", objectSchemaInfo);
            this.u = this.a("endDateTime", "endDateTime", objectSchemaInfo);
            this.v = this.a("reason", "reason", objectSchemaInfo);
            this.w = this.a("reasonText", "reasonText", objectSchemaInfo);
            this.x = this.a("deleteRdvDuringAbsence", "deleteRdvDuringAbsence", objectSchemaInfo);
            this.y = this.a("albuSoinsAddTransmission", "albuSoinsAddTransmission", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst, one field at a time. Both arguments are cast
         * to AbsenceColumnInfo, so column info of another model throws ClassCastException. A key
         * field added to the class but not copied here would keep dst's previous value.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AbsenceRealmProxy.AbsenceColumnInfo src = (AbsenceRealmProxy.AbsenceColumnInfo) rawSrc;
            final AbsenceRealmProxy.AbsenceColumnInfo dst = (AbsenceRealmProxy.AbsenceColumnInfo) rawDst;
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
            dst.x = src.x;
            dst.y = src.y;
        }
    }

    /**
     * The schema is built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    /**
     * Column keys of the Absence table. They are assigned only in b(), and every getter and setter
     * reads its column key from here.
     */
    private AbsenceColumnInfo a;
    /**
     * Proxy state created in b() and returned by a(). Each accessor goes through it: e() for the
     * realm it calls h() on, and f() for the row it reads or writes.
     */
    private ProxyState<Absence> b;

    /**
     * this.b is non-null here only if b() has already run for this instance. newProxyInstance and copyOrUpdate fill the
     * shared object context before calling this constructor, and that context is what b() reads.
     */
    AbsenceRealmProxy() {
        this.b.k();
    }

    @Override
    public void b() {
        // The null check makes a second call return at once. The column info and row taken the
        // first time are kept, and the context is not read again.
        if (this.b != null) {
            return;
        }
        // The column info and row come from the shared object context set by newProxyInstance or copyOrUpdate. This method
        // must run after that setup and before the context's a() clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast expects AbsenceColumnInfo in the context. copyOrUpdate passes its
        // AbsenceColumnInfo argument, and newProxyInstance passes realm.y().i(Absence.class), the
        // same value insertOrUpdate casts to AbsenceColumnInfo.
        this.a = (AbsenceColumnInfo) context.c();
        this.b = new ProxyState<Absence>(this);
        // The four context values are copied into the new state while the context is still filled,
        // so the proxy keeps them through this ProxyState after the caller's a() runs.
        this.b.m(context.e());
        this.b.n(context.f());
        this.b.j(context.b());
        this.b.l(context.d());
    }

    /**
     * Returns the state set in b(). insertOrUpdate and copyOrUpdate call a() on other proxies to
     * compare their realm and to reach their row key.
     */
    @Override
    public ProxyState<?> a() {
        return this.b;
    }

    @Override
    public String realmGet$pk() {
        // Every getter first calls e().h() and then reads the row from f() at its own column key.
        // String getters return b0's result with no null check of their own.
        this.b.e().h();
        return this.b.f().b0(this.a.e);
    }

    @Override
    public void realmSet$pk(String value) {
        // pk cannot be set through this proxy. When b.g() is false this always throws, and when it
        // is true the call does nothing. The key is only written by the row creation in insertOrUpdate or the
        // builders in copy and update.
        if (!this.b.g()) {
            this.b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$id() {
        this.b.e().h();
        return this.b.f().b0(this.a.f);
    }

    @Override
    public void realmSet$id(String value) {
        // Setters branch on b.g(). When it is true, the value is written through the row's table
        // using the row key from h0() and a final true flag, and nothing is written at all when
        // b.c() is false. When it is false, e().h() runs and the value is written through the row
        // itself.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            // id is non-nullable, so null is rejected with IllegalArgumentException on both paths
            // before any write. In the schema, id carries a true last flag to match.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(this.a.f, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        this.b.f().f(this.a.f, value);
    }

    @Override
    public String realmGet$cabinetId() {
        this.b.e().h();
        return this.b.f().b0(this.a.g);
    }

    /**
     * The same two-path, null-rejecting shape is repeated for id, patientId, userStamp and
     * reasonText, each with its own column key. A change to the null rule has to be made in every
     * one of them.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(this.a.g, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        this.b.f().f(this.a.g, value);
    }

    @Override
    public String realmGet$patientId() {
        this.b.e().h();
        return this.b.f().b0(this.a.h);
    }

    @Override
    public void realmSet$patientId(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            }
            row.j().O(this.a.h, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
        }
        this.b.f().f(this.a.h, value);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.b.e().h();
        // Nullable columns are checked before reading. When p(i) is true the getter returns null
        // without calling T(). Otherwise T() supplies the Date.
        if (this.b.f().p(this.a.i)) {
            return null;
        }
        return this.b.f().T(this.a.i);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            // timeStamp is nullable, so null clears the cell instead of throwing. Keep this split
            // in step with the last flag of the matching builder.b call in createExpectedObjectSchemaInfo.
            if (value == null) {
                row.j().N(this.a.i, row.h0(), true);
                return;
            }
            row.j().I(this.a.i, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        // On the direct path, null goes to w() and any other Date goes to F(). This mirrors the
        // N() and I() calls on the table path above.
        if (value == null) {
            this.b.f().w(this.a.i);
            return;
        }
        this.b.f().F(this.a.i, value);
    }

    @Override
    public String realmGet$timeStampDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.j);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            // Unlike id, this String column is nullable, so null takes N() on the table path and
            // w() on the direct path. lastRejectCause and dataDiff follow the same pattern.
            if (value == null) {
                row.j().N(this.a.j, row.h0(), true);
                return;
            }
            row.j().O(this.a.j, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            this.b.f().w(this.a.j);
            return;
        }
        this.b.f().f(this.a.j, value);
    }

    @Override
    public String realmGet$userStamp() {
        this.b.e().h();
        return this.b.f().b0(this.a.k);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(this.a.k, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        this.b.f().f(this.a.k, value);
    }

    @Override
    public boolean realmGet$isDeleted() {
        this.b.e().h();
        // Boolean reads have no null check, and the schema declares isDeleted with a true last
        // flag.
        return this.b.f().P(this.a.l);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            // Primitive setters have no null branch because a boolean cannot be null. The table
            // path writes with H() and the direct path with J().
            row.j().H(this.a.l, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        this.b.f().J(this.a.l, value);
    }

    @Override
    public int realmGet$mobileRevision() {
        this.b.e().h();
        // R() yields a long, and the cast keeps only its low 32 bits, so a stored 4294967301 (2^32
        // + 5) would read back as 5. Values written by realmSet$mobileRevision start as an int, so
        // they return unchanged.
        return (int) this.b.f().R(this.a.m);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            // The int value goes in as given, with no range check, so negatives such as -1 are
            // written as -1. The direct path below does the same through o().
            row.j().M(this.a.m, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        this.b.f().o(this.a.m, value);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        this.b.e().h();
        if (this.b.f().p(this.a.n)) {
            return null;
        }
        return this.b.f().T(this.a.n);
    }

    /**
     * Same nullable Date pattern as realmSet$timeStamp, here on column n. lastRejectDate,
     * startDateTime and endDateTime repeat it with keys o, t and u.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.n, row.h0(), true);
                return;
            }
            row.j().I(this.a.n, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            this.b.f().w(this.a.n);
            return;
        }
        this.b.f().F(this.a.n, value);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.b.e().h();
        if (this.b.f().p(this.a.o)) {
            return null;
        }
        return this.b.f().T(this.a.o);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.o, row.h0(), true);
                return;
            }
            row.j().I(this.a.o, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            this.b.f().w(this.a.o);
            return;
        }
        this.b.f().F(this.a.o, value);
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.b.e().h();
        return this.b.f().b0(this.a.p);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.p, row.h0(), true);
                return;
            }
            row.j().O(this.a.p, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            this.b.f().w(this.a.p);
            return;
        }
        this.b.f().f(this.a.p, value);
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        this.b.e().h();
        // lastRejectKind is the only Integer property. It uses the p() null check like the Date
        // getters, then casts R()'s long to int and autoboxes it, so the same 32-bit truncation
        // applies.
        if (this.b.f().p(this.a.q)) {
            return null;
        }
        return (int) this.b.f().R(this.a.q);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            // A null Integer clears the cell. A non-null one is unboxed with intValue() first, so
            // the write calls match those of the int setters.
            if (value == null) {
                row.j().N(this.a.q, row.h0(), true);
                return;
            }
            row.j().M(this.a.q, row.h0(), value.intValue(), true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            this.b.f().w(this.a.q);
            return;
        }
        this.b.f().o(this.a.q, value.intValue());
    }

    @Override
    public int realmGet$rejectCount() {
        this.b.e().h();
        // Same long-to-int cast as mobileRevision, on column r.
        return (int) this.b.f().R(this.a.r);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            row.j().M(this.a.r, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        this.b.f().o(this.a.r, value);
    }

    @Override
    public String realmGet$dataDiff() {
        this.b.e().h();
        return this.b.f().b0(this.a.s);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.s, row.h0(), true);
                return;
            }
            row.j().O(this.a.s, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            this.b.f().w(this.a.s);
            return;
        }
        this.b.f().f(this.a.s, value);
    }

    @Override
    public Date realmGet$startDateTime() {
        this.b.e().h();
        if (this.b.f().p(this.a.t)) {
            return null;
        }
        return this.b.f().T(this.a.t);
    }

    @Override
    public void realmSet$startDateTime(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.t, row.h0(), true);
                return;
            }
            row.j().I(this.a.t, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            this.b.f().w(this.a.t);
            return;
        }
        this.b.f().F(this.a.t, value);
    }

    @Override
    public Date realmGet$endDateTime() {
        this.b.e().h();
        if (this.b.f().p(this.a.u)) {
            return null;
        }
        return this.b.f().T(this.a.u);
    }

    @Override
    public void realmSet$endDateTime(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.u, row.h0(), true);
                return;
            }
            row.j().I(this.a.u, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            this.b.f().w(this.a.u);
            return;
        }
        this.b.f().F(this.a.u, value);
    }

    @Override
    public int realmGet$reason() {
        this.b.e().h();
        // reason is a plain int column, read with the same cast as the other int properties. Its
        // setter performs no range check either.
        return (int) this.b.f().R(this.a.v);
    }

    @Override
    public void realmSet$reason(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            row.j().M(this.a.v, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        this.b.f().o(this.a.v, value);
    }

    @Override
    public String realmGet$reasonText() {
        this.b.e().h();
        return this.b.f().b0(this.a.w);
    }

    @Override
    public void realmSet$reasonText(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            // reasonText is non-nullable although it sits among nullable columns, so any non-null
            // String is accepted and null throws on either path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reasonText' to null.");
            }
            row.j().O(this.a.w, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reasonText' to null.");
        }
        this.b.f().f(this.a.w, value);
    }

    @Override
    public boolean realmGet$deleteRdvDuringAbsence() {
        this.b.e().h();
        // Boolean read on column x, with the same no-null pattern as isDeleted.
        return this.b.f().P(this.a.x);
    }

    @Override
    public void realmSet$deleteRdvDuringAbsence(boolean value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            // Same H()/J() split as realmSet$isDeleted, on column x.
            // realmSet$albuSoinsAddTransmission repeats it on column y.
            row.j().H(this.a.x, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        this.b.f().J(this.a.x, value);
    }

    @Override
    public boolean realmGet$albuSoinsAddTransmission() {
        this.b.e().h();
        return this.b.f().P(this.a.y);
    }

    @Override
    public void realmSet$albuSoinsAddTransmission(boolean value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            final Row row = this.b.f();
            row.j().H(this.a.y, row.h0(), value, true);
            return;
        }
        this.b.e().h();

        this.b.f().J(this.a.y, value);
    }

    /**
     * Builds the schema this proxy expects with one builder.b call per property. The 21 given to
     * the Builder matches those 21 calls and the 21 keys of AbsenceColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Absence", false, 21, 0);
        // Only pk has the third flag set, and insertOrUpdate, copy, copyOrUpdate and update all use pk's column as the primary
        // key. The last flag is true for exactly the columns whose setters reject null.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
        // timeStamp is the first column with a false last flag, which matches a setter that clears
        // the cell on null instead of throwing.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // INTEGER covers both the int properties and the Integer lastRejectKind. Only the last
        // flag separates them, false here and true for mobileRevision, rejectCount and reason.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "startDateTime", RealmFieldType.DATE, false, false, false);
        builder.b("", "endDateTime", RealmFieldType.DATE, false, false, false);
        builder.b("", "reason", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "reasonText", RealmFieldType.STRING, false, false, true);
        builder.b("", "deleteRdvDuringAbsence", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "albuSoinsAddTransmission", RealmFieldType.BOOLEAN, false, false, true);
        // The value returned here is the one stored in c when the class loads.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Unlike the schema, a new AbsenceColumnInfo is built on every call, with its keys looked up
     * from the given schemaInfo at that moment.
     */
    public static AbsenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AbsenceColumnInfo(schemaInfo);
    }

    // Writes the object into its table, reusing the row with the same primary key when one exists
    public static long insertOrUpdate(Realm realm, Absence object, Map<RealmModel, Long> cache) {
        // A proxy for which RealmObject.d is false and whose realm's x() equals this realm's x()
        // returns its own row key straight away. In that case nothing is written and nothing is
        // added to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e() != null && objectProxy.a().e().x().equals(realm.x())) {
                return objectProxy.a().f().h0();
            }
        }
        final Table table = realm.I0(Absence.class);
        final long tableNativePtr = table.getNativePtr();
        // Column keys are taken from the realm itself through realm.y().i, not passed in by the
        // caller, and are cast to AbsenceColumnInfo.
        final AbsenceColumnInfo columnInfo = (AbsenceRealmProxy.AbsenceColumnInfo) realm.y().i(Absence.class);
        final long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        // A null pk skips the search and counts as not found, so a row is created with a null key.
        // If pk "A1" is already held by row key 7, objKey is 7 and that row's columns are all
        // rewritten. If it is absent, createRowWithPrimaryKey adds a row.
        final long objKey = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L;
        long rowIndex = objKey;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The caller's cache maps the source object to the row key before any column is written,
        // and the entry stays after this method returns.
        cache.put(object, rowIndex);
        final String realmGet$id = object.realmGet$id();
        // Each object column is read once into a local, then written with nativeSetString or, for
        // null, nativeSetNull. A null id reaches nativeSetNull here rather than the
        // IllegalArgumentException of realmSet$id. Every native call passes false as its last
        // argument, where the setters' table path passes true.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        final String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        final String realmGet$patientId = object.realmGet$patientId();
        if (realmGet$patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$patientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        final Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime() milliseconds, so a Date 1000 ms after the epoch is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        final String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        final String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // Primitive values need no null branch and are written straight from their getters. The
        // int mobileRevision widens to the long that nativeSetLong takes.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$mobileRevision(), false);
        final Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        final Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        final String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // lastRejectKind is held as a Number so that longValue() can widen a non-null Integer.
        // null clears the cell, as it does for the other nullable columns.
        final Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$rejectCount(), false);
        final String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        final Date realmGet$startDateTime = object.realmGet$startDateTime();
        if (realmGet$startDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$startDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        final Date realmGet$endDateTime = object.realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, realmGet$endDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$reason(), false);
        final String realmGet$reasonText = object.realmGet$reasonText();
        if (realmGet$reasonText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$reasonText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$deleteRdvDuringAbsence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$albuSoinsAddTransmission(), false);
        // Returns the row key, whether it was found by pk or newly created.
        return rowIndex;
    }

    static AbsenceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The context must be filled before the constructor runs, because the proxy's b() takes
        // column info and row from it. The column info given here is the realm's own for Absence.
        objectContext.g(realm, row, realm.y().i(Absence.class), false, Collections.emptyList());
        AbsenceRealmProxy proxy = new AbsenceRealmProxy();
        // a() is called as soon as the proxy exists, so the context set by g() is in place only
        // while this one proxy is being built.
        objectContext.a();
        return proxy;
    }

    public static Absence copy(Realm realm, AbsenceColumnInfo columnInfo, Absence newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // When this source object was already copied in the same run, the earlier copy is
        // returned, so one source maps to one managed object.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Absence) cachedRealmObject;
        }

        final Table table = realm.I0(Absence.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Builder calls are chosen by type: s0 for String, f0 for Date, e0 for boolean, and j0 for
        // int and Integer. Each is given the column key from columnInfo, and pk is set the same
        // way as the other columns.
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
        // lastRejectKind may be null here, and it goes through the same j0 as the int columns.
        builder.j0(columnInfo.q, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.r, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.s, newObject.realmGet$dataDiff());
        builder.f0(columnInfo.t, newObject.realmGet$startDateTime());
        builder.f0(columnInfo.u, newObject.realmGet$endDateTime());
        builder.j0(columnInfo.v, newObject.realmGet$reason());
        builder.s0(columnInfo.w, newObject.realmGet$reasonText());
        builder.e0(columnInfo.x, newObject.realmGet$deleteRdvDuringAbsence());
        builder.e0(columnInfo.y, newObject.realmGet$albuSoinsAddTransmission());
        // The builder's w0() creates the row from all the values set above. newProxyInstance then wraps that row
        // in a new proxy.
        AbsenceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        // The cache now maps the source to its managed copy, so a later copy of the same source
        // returns it from the cache check at the start.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static Absence copyOrUpdate(Realm realm, AbsenceColumnInfo columnInfo,
                            Absence object, boolean update,
                            Map<RealmModel, RealmObjectProxy> cache,
                            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState<?> proxyState = proxy.a();
            // Realms are compared by reference on B. A mismatch throws the
            // IllegalArgumentException that names other threads before any other check is made.
            if (proxyState.e() != null && proxyState.e().B != realm.B) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // When x() matches, the object is returned as it is, with no copy made and no cache
            // entry added.
            if (proxyState.e() != null && proxyState.e().x().equals(realm.x())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A cache hit returns the proxy made earlier for this object, whether it came from copy or
        // from the update path below.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Absence) cachedRealmObject;
        } else {
            AbsenceRealmProxy realmObject = null;
            // canUpdate starts as the caller's update flag and is cleared when no row holds this
            // pk, which sends the call to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.I0(Absence.class);
                final long pkColumnKey = columnInfo.e;
                // The lookup is by primary key. A result of -1 means no row holds this key, so the
                // call falls back to inserting a new row through copy even though an update was
                // requested.
                final long rowIndex = table.h(pkColumnKey, object.realmGet$pk());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled for the found row with the given column info so
                        // that the constructor's b() can take it. The finally block runs a() even
                        // if construction throws.
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new AbsenceRealmProxy();
                        // The proxy is cached before update writes the fields, so nested copies that
                        // reach the same source object reuse it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // When an update is possible, update overwrites the found row. Otherwise copy creates a new
            // one.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Absence createDetachedCopy(Absence realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth cut-off: with maxDepth 2, a call at currentDepth 3 returns null, and so does a
        // null realmObject. Calls at depths 0, 1 and 2 proceed.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Absence unmanagedObject;
        // On the first visit, a new unmanaged Absence is cached with its depth before any field is
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new Absence();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as it is. Cached at 1 and
            // reached at 2, it is reused. Cached at 2 and reached at 1, it is refilled below and
            // its depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                Absence unmanagedCopy = (Absence) cachedObject.b;
                return unmanagedCopy;
            }
            unmanagedObject = (Absence) cachedObject.b;
            cachedObject.a = currentDepth; // Reset current depth.
        }
        // The cast requires realmObject to be a RealmObjectProxy, so a plain Absence passed here
        // throws ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Every property, pk included, is copied through the unmanaged object's setters. Because
        // new Absence() is not a proxy, these are the model's own methods, not the overrides in
        // this class.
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
        unmanagedObject.realmSet$startDateTime(realmObject.realmGet$startDateTime());
        unmanagedObject.realmSet$endDateTime(realmObject.realmGet$endDateTime());
        unmanagedObject.realmSet$reason(realmObject.realmGet$reason());
        unmanagedObject.realmSet$reasonText(realmObject.realmGet$reasonText());
        unmanagedObject.realmSet$deleteRdvDuringAbsence(realmObject.realmGet$deleteRdvDuringAbsence());
        unmanagedObject.realmSet$albuSoinsAddTransmission(realmObject.realmGet$albuSoinsAddTransmission());
        return unmanagedObject;
    }

    /**
     * Puts every column of newObject, pk included, into a builder on the Absence table and then
     * calls C0(). The realmObject passed in is returned unchanged, so copyOrUpdate hands back the
     * proxy it built for the found row.
     */
    static Absence update(Realm realm, AbsenceColumnInfo columnInfo, Absence realmObject, Absence newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.I0(Absence.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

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
        builder.f0(columnInfo.t, newObject.realmGet$startDateTime());
        builder.f0(columnInfo.u, newObject.realmGet$endDateTime());
        builder.j0(columnInfo.v, newObject.realmGet$reason());
        builder.s0(columnInfo.w, newObject.realmGet$reasonText());
        builder.e0(columnInfo.x, newObject.realmGet$deleteRdvDuringAbsence());
        builder.e0(columnInfo.y, newObject.realmGet$albuSoinsAddTransmission());
        builder.C0();
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.g is false, the method returns "Invalid object" and calls no getter.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Output looks like Absence = proxy[{pk:A1},{id:X},...,{albuSoinsAddTransmission:false}],
        // with the fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("Absence = proxy[");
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
        stringBuilder.append("{patientId:");
        stringBuilder.append(realmGet$patientId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Nullable fields append the text "null" when the getter returns null, so each of these
        // lines calls its getter twice.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
        // Non-nullable fields are appended directly from their getters.
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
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
        stringBuilder.append("{startDateTime:");
        stringBuilder.append(realmGet$startDateTime() != null ? realmGet$startDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateTime:");
        stringBuilder.append(realmGet$endDateTime() != null ? realmGet$endDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonText:");
        stringBuilder.append(realmGet$reasonText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteRdvDuringAbsence:");
        stringBuilder.append(realmGet$deleteRdvDuringAbsence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albuSoinsAddTransmission:");
        stringBuilder.append(realmGet$albuSoinsAddTransmission());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same realm name, table name and row key that equals compares, so two proxies
        // that are equal under equals always get the same hash.
        String realmName = this.b.e().x();
        String tableName = this.b.f().j().r();
        long rowIndex = this.b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The two 32-bit halves of the row key are XORed before the int cast: row key 2^32 adds 1.
        // With both names null and row key 5, the result is 31*(31*(31*17)) + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Classes must be identical, so a plain Absence or a subclass never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbsenceRealmProxy that = (AbsenceRealmProxy) o;
        BaseRealm otherRealm = that.b.e();
        BaseRealm thisRealm = this.b.e();
        String otherRealmName = otherRealm.x();
        String thisRealmName = thisRealm.x();
        // Names are compared null-safely: two null names match, while one null and one non-null do
        // not.
        if (otherRealmName == null ? thisRealmName != null : !otherRealmName.equals(thisRealmName)) {
            return false;
        }
        // J() must match, and then the version IDs from E, so two proxies with the same row key
        // but different version IDs are unequal.
        if (otherRealm.J() != thisRealm.J()) {
            return false;
        }
        if (!otherRealm.E.getVersionID().equals(thisRealm.E.getVersionID())) {
            return false;
        }
        String otherTableName = that.b.f().j().r();
        String thisTableName = this.b.f().j().r();
        if (otherTableName == null ? thisTableName != null : !otherTableName.equals(thisTableName)) {
            return false;
        }
        // The row key is compared last, as a long.
        return this.b.f().h0() == that.b.f().h0();
    }
}
