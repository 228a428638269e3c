/*
 * Maps Treatment objects onto the 33 columns of the Treatment table in a Realm database.
 * TreatmentColumnInfo resolves each column name to a key. The realmGet$ accessors read one column
 * each, and the realmSet$ accessors other than pk's write one column each, through the row held by
 * ProxyState b using the keys in field a. Static methods move whole objects across. copy, update
 * and copyOrUpdate build rows with OsObjectBuilder, insertOrUpdate writes cells one at a time
 * through Table, and createDetachedCopy reads a managed object back into a plain Treatment. Column
 * order and nullability must agree across the column info, the schema builder and every copy
 * routine.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.Treatment;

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
 * Each instance stands for one row. Fields a and b are assigned only in b(), and every accessor
 * dereferences b, so b() must have run on an instance before any accessor is called on it.
 */
public class TreatmentRealmProxy extends Treatment
    implements RealmObjectProxy, TreatmentRealmProxyInterface {

    // Column keys of the Treatment table, one per persisted field, in schema order.
    static final class TreatmentColumnInfo extends ColumnInfo {
        /**
         * Adding a column means adding a key here, a lookup in the constructor, a copy line in b,
         * and raising the count 33 both in super and in createExpectedObjectSchemaInfo().
         */
        long e;
        /**
         * Keys f to K follow the constructor's lookups in order, from f for id through K for
         * requestedCareBeginDate. The letter for a column is therefore found by its position
         * there, and the accessors and copy routines name columns only by these letters.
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
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;

        TreatmentColumnInfo(OsSchemaInfo schemaInfo) {
            // 33 is the number of keys looked up below, and it matches the column count given to
            // the Builder in createExpectedObjectSchemaInfo().
            super(33);
            // All 33 lookups below read this one entry. Each passes the column name twice to
            // a(...) and keeps the returned key, which the accessors later hand to the row
            // unchanged.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Treatment");
            // pk is resolved first, into e. copyOrUpdate() and insertOrUpdate() both use e as the
            // column to search when they match an incoming object to an existing row.
            this.e = this.a("pk", "pk", objectSchemaInfo);
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = this.a("prescriptionId", "prescriptionId", objectSchemaInfo);
            this.i = this.a("careBeginHpId", "careBeginHpId", objectSchemaInfo);
            this.j = this.a("zoneId", "zoneId", objectSchemaInfo);
            this.k = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.l = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.m = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.n = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.o = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.p = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.q = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.r = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.s = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.t = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.u = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.v = this.a("careEndDate", "careEndDate", objectSchemaInfo);
            this.w = this.a("careBeginDate", "careBeginDate", objectSchemaInfo);
            this.x = this.a("careDurationType", "careDurationType", objectSchemaInfo);
            this.y = this.a("careDuration", "careDuration", objectSchemaInfo);
            this.z = this.a("increaseOnFirstSaturday", "increaseOnFirstSaturday", objectSchemaInfo);
            this.A = this.a("increaseOnPublicHolidayDisabled", "increaseOnPublicHolidayDisabled", objectSchemaInfo);
            this.B = this.a("careOnPublicHoliday", "careOnPublicHoliday", objectSchemaInfo);
            this.C = this.a("careComment", "careComment", objectSchemaInfo);
            this.D = this.a("mciPalliativeSupport", "mciPalliativeSupport", objectSchemaInfo);
            this.E = this.a("mciAddingDisabled", "mciAddingDisabled", objectSchemaInfo);
            this.F = this.a("mauAddingDisabled", "mauAddingDisabled", objectSchemaInfo);
            this.G = this.a("mieAddingDisabled", "mieAddingDisabled", objectSchemaInfo);
            this.H = this.a("ehpadSupplement", "ehpadSupplement", objectSchemaInfo);
            this.I = this.a("careLocation", "careLocation", objectSchemaInfo);
            this.J = this.a("reminder", "reminder", objectSchemaInfo);
            this.K = this.a("requestedCareBeginDate", "requestedCareBeginDate", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both must be TreatmentColumnInfo, or the casts throw
         * ClassCastException. A key left out here keeps dst's old value.
         */
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            TreatmentColumnInfo srcInfo = (TreatmentColumnInfo)src;
            TreatmentColumnInfo dstInfo = (TreatmentColumnInfo)dst;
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
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
            dstInfo.E = srcInfo.E;
            dstInfo.F = srcInfo.F;
            dstInfo.G = srcInfo.G;
            dstInfo.H = srcInfo.H;
            dstInfo.I = srcInfo.I;
            dstInfo.J = srcInfo.J;
            dstInfo.K = srcInfo.K;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo() hands out this one instance.
     */
    private static final OsObjectSchemaInfo c = TreatmentRealmProxy.createExpectedObjectSchemaInfo();

    /**
     * Column keys read by every accessor except realmSet$pk. They are assigned once in b() by a
     * cast of context.c(), so the context must hold a TreatmentColumnInfo or that cast throws
     * ClassCastException.
     */
    private TreatmentColumnInfo a;
    /**
     * Per-instance state behind every accessor. Getters call its e() and f() before each read, and
     * setters branch on its g() and c(). It is set only in b(), which leaves an existing value
     * untouched.
     */
    private ProxyState<Treatment> b;

    /**
     * Package-private, so instances come from newProxyInstance() or copyOrUpdate(). Both call
     * context.g(...) with the realm, row and column info just before this constructor runs, and
     * context.a() just after it.
     */
    TreatmentRealmProxy() {
        // Field b is assigned only in b(), so b() must already have run for this instance when
        // this line executes, or the call throws NullPointerException.
        this.b.k();
    }

    /**
     * Runs its body at most once per instance. A second call sees b set and returns at once, so
     * the first context read wins. It takes the column info from context.c() and passes four more
     * context values into a new ProxyState through m, n, j and l.
     */
    public void b() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.K.get();
        this.a = (TreatmentColumnInfo)context.c();
        this.b = new ProxyState<Treatment>(this);
        this.b.m(context.e());
        this.b.n(context.f());
        this.b.j(context.b());
        this.b.l(context.d());
    }

    /**
     * Returns b as it is, so the result is null until b() has run. copyOrUpdate(),
     * insertOrUpdate() and createDetachedCopy() call a() on other proxies to reach their realm and
     * row.
     */
    public ProxyState<?> a() {
        return this.b;
    }

    /**
     * Reads column e as a string. As in every getter, b.e().h() is called first, so any exception
     * it raises comes before the read.
     */
    public String realmGet$pk() {
        b.e().h();
        return b.f().b0(a.e);
    }

    /**
     * Never writes the pk column. When b.g() is true it returns at once, and otherwise it throws
     * RealmException. The key is set only through the builders in copy() and update(), or by
     * createRowWithPrimaryKey in insertOrUpdate().
     */
    public void realmSet$pk(String value) {
        if (b.g()) {
            // The primary key is only given while the object is being created.
            return;
        }

        // b.e().h() runs before the throw, so if it raises an exception of its own, that one
        // reaches the caller instead of the RealmException.
        b.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    /**
     * Reads column f with b0(...) and returns the result with no null check of its own, unlike the
     * Date getters, which test p(...) first.
     */
    public String realmGet$id() {
        b.e().h();
        return b.f().b0(a.f);
    }

    /**
     * Non-nullable: null throws IllegalArgumentException on both paths before anything is written,
     * matching the last flag true given to id in createExpectedObjectSchemaInfo(). With b.g() true and b.c() false, the call
     * returns without writing and without checking for null.
     */
    public void realmSet$id(String value) {
        // There are two write paths. With b.g() true the value goes through the row's table with
        // O(...) and a final true; otherwise it goes through the row itself with f(...) after
        // b.e().h(). The null check sits inside each branch, so it runs only on the path actually
        // taken.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            // The row is fetched before the null check, so b.f() is called even for a null value
            // that then throws.
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Writes through the table, passing the row index from h0(), rather than through the
            // row as the else branch does.
            row.j().O(a.f, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // On this path the string reaches column f only after both b.e().h() and the null
            // check have passed.
            b.f().f(a.f, value);
        }
    }

    public String realmGet$cabinetId() {
        b.e().h();
        return b.f().b0(a.g);
    }

    /**
     * Same rule as id: null is rejected, matching the required flag in createExpectedObjectSchemaInfo().
     */
    public void realmSet$cabinetId(String value) {
        // Same required-string shape as realmSet$id, on column g. A null that reaches either
        // branch's check throws before any write.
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

    public String realmGet$prescriptionId() {
        b.e().h();
        return b.f().b0(a.h);
    }

    /**
     * Required string on column h. With b.g() true and b.c() false the value, even null, is
     * dropped and no exception is raised.
     */
    public void realmSet$prescriptionId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
            }
            row.j().O(a.h, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
            }
            b.f().f(a.h, value);
        }
    }

    public String realmGet$careBeginHpId() {
        b.e().h();
        return b.f().b0(a.i);
    }

    /**
     * Required string on column i, with the same two branches and null checks as realmSet$id.
     */
    public void realmSet$careBeginHpId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'careBeginHpId' to null.");
            }
            row.j().O(a.i, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'careBeginHpId' to null.");
            }
            b.f().f(a.i, value);
        }
    }

    public String realmGet$zoneId() {
        b.e().h();
        return b.f().b0(a.j);
    }

    /**
     * Required string on column j. Table path O(...) and row path f(...) store the same value;
     * only the route differs.
     */
    public void realmSet$zoneId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
            }
            row.j().O(a.j, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
            }
            b.f().f(a.j, value);
        }
    }

    /**
     * Tests p(...) on column k before reading. It returns null when that is true, and otherwise
     * the Date from T(...). The other Date getters and realmGet$lastRejectKind follow the same
     * order.
     */
    public Date realmGet$timeStamp() {
        b.e().h();
        if (b.f().p(a.k)) {
            return null;
        }
        return b.f().T(a.k);
    }

    /**
     * Nullable, as declared with the last flag false in createExpectedObjectSchemaInfo(), so null clears the column rather than
     * throwing.
     */
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                // Null takes N(...) on the table path and w(...) on the row path, so one null
                // value is handled by different calls depending on b.g().
                row.j().N(a.k, row.h0(), true);
            } else {
                row.j().I(a.k, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.k);
            } else {
                b.f().F(a.k, value);
            }
        }
    }

    /**
     * A nullable string column, yet it is read with b0(...) directly and no p(...) check, unlike
     * the nullable Date getters.
     */
    public String realmGet$timeStampDatas() {
        b.e().h();
        return b.f().b0(a.l);
    }

    /**
     * Nullable string on column l. Null goes to N(...) or w(...) and a value to O(...) or f(...),
     * so this setter never throws for null, unlike realmSet$id.
     */
    public void realmSet$timeStampDatas(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.l, row.h0(), true);
            } else {
                row.j().O(a.l, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.l);
            } else {
                b.f().f(a.l, value);
            }
        }
    }

    public String realmGet$userStamp() {
        b.e().h();
        return b.f().b0(a.m);
    }

    /**
     * userStamp is required like id. Null throws IllegalArgumentException on both paths, unlike
     * the nullable timeStampDatas just above.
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
            row.j().O(a.m, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            b.f().f(a.m, value);
        }
    }

    /**
     * Reads a boolean from column n with P(...). The return type is primitive, so there is no null
     * case to test.
     */
    public boolean realmGet$isDeleted() {
        b.e().h();
        return b.f().P(a.n);
    }

    /**
     * Boolean columns have no null branch. The value goes to H(...) when b.g() is true and to
     * J(...) otherwise, and the same shape repeats for every boolean setter below.
     */
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.n, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.n, value);
        }
    }

    /**
     * R(...) returns a long that is narrowed to int. A stored 4294967297 would come back as 1,
     * since the cast keeps only the low 32 bits. Values written through the int setters always
     * fit.
     */
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.o);
    }

    /**
     * Int setters widen the argument to the column with M(...) on the table path and o(...) on the
     * row path, with no range check.
     */
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.o, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.o, value);
        }
    }

    /**
     * Nullable date on column p. Read as null when p(...) reports it, and otherwise through
     * T(...).
     */
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.p)) {
            return null;
        }
        return b.f().T(a.p);
    }

    /**
     * Same nullable-date pattern as realmSet$timeStamp, on column p: null clears, and a Date is
     * stored with I(...) or F(...).
     */
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.p, row.h0(), true);
            } else {
                row.j().I(a.p, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.p);
            } else {
                b.f().F(a.p, value);
            }
        }
    }

    /**
     * Nullable date on column q, read with the p(...) test first like the other Date getters.
     */
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.q)) {
            return null;
        }
        return b.f().T(a.q);
    }

    /**
     * Column q follows the nullable-date pattern. Null is never rejected here.
     */
    public void realmSet$lastRejectDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.q, row.h0(), true);
            } else {
                row.j().I(a.q, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.q);
            } else {
                b.f().F(a.q, value);
            }
        }
    }

    /**
     * Nullable string on column r, read directly with b0(...).
     */
    public String realmGet$lastRejectCause() {
        b.e().h();
        return b.f().b0(a.r);
    }

    /**
     * Null on column r is cleared, not rejected, matching the false last flag of lastRejectCause
     * in the schema.
     */
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.r, row.h0(), true);
            } else {
                row.j().O(a.r, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.r);
            } else {
                b.f().f(a.r, value);
            }
        }
    }

    /**
     * Unlike the other int getters, this one returns Integer. When p(...) is true it yields null;
     * otherwise the long from R(...) is cast to int and boxed, so a stored 12 gives Integer 12.
     */
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        if (b.f().p(a.s)) {
            return null;
        }
        return (int) b.f().R(a.s);
    }

    /**
     * The only int column that accepts null. Null clears it with N(...) or w(...), while a value
     * is unboxed with intValue() before M(...) or o(...).
     */
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.s, row.h0(), true);
            } else {
                row.j().M(a.s, row.h0(), value.intValue(), true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.s);
            } else {
                b.f().o(a.s, value.intValue());
            }
        }
    }

    /**
     * Required int on column t, narrowed from long like realmGet$mobileRevision.
     */
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.t);
    }

    /**
     * Writes column t with M(...) or o(...). A negative count is stored as given.
     */
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.t, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.t, value);
        }
    }

    /**
     * Nullable string on column u, read with b0(...) and no p(...) test.
     */
    public String realmGet$dataDiff() {
        b.e().h();
        return b.f().b0(a.u);
    }

    /**
     * Column u accepts null in either branch, clearing it with N(...) or w(...).
     */
    public void realmSet$dataDiff(String value) {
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
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.u);
            } else {
                b.f().f(a.u, value);
            }
        }
    }

    /**
     * Nullable date on column v.
     */
    public Date realmGet$careEndDate() {
        b.e().h();
        if (b.f().p(a.v)) {
            return null;
        }
        return b.f().T(a.v);
    }

    /**
     * Column v follows the nullable-date pattern, so passing null clears it.
     */
    public void realmSet$careEndDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.v, row.h0(), true);
            } else {
                row.j().I(a.v, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.v);
            } else {
                b.f().F(a.v, value);
            }
        }
    }

    /**
     * Nullable date on column w, read with the p(...) test first.
     */
    public Date realmGet$careBeginDate() {
        b.e().h();
        if (b.f().p(a.w)) {
            return null;
        }
        return b.f().T(a.w);
    }

    /**
     * Column w is cleared by null and set by a Date, through the same calls as realmSet$timeStamp.
     */
    public void realmSet$careBeginDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.w, row.h0(), true);
            } else {
                row.j().I(a.w, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.w);
            } else {
                b.f().F(a.w, value);
            }
        }
    }

    /**
     * Int on column x, narrowed from the stored long.
     */
    public int realmGet$careDurationType() {
        b.e().h();
        return (int) b.f().R(a.x);
    }

    /**
     * Writes column x with no range check; every int value is accepted.
     */
    public void realmSet$careDurationType(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.x, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.x, value);
        }
    }

    /**
     * Int on column y.
     */
    public int realmGet$careDuration() {
        b.e().h();
        return (int) b.f().R(a.y);
    }

    /**
     * Column y is written like the other required ints, with M(...) or o(...).
     */
    public void realmSet$careDuration(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.y, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.y, value);
        }
    }

    /**
     * Boolean on column z.
     */
    public boolean realmGet$increaseOnFirstSaturday() {
        b.e().h();
        return b.f().P(a.z);
    }

    /**
     * Column z takes H(...) or J(...) by the same b.g() test as the other boolean setters.
     */
    public void realmSet$increaseOnFirstSaturday(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.z, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.z, value);
        }
    }

    public boolean realmGet$increaseOnPublicHolidayDisabled() {
        b.e().h();
        return b.f().P(a.A);
    }

    /**
     * Boolean on column A. With b.g() true and b.c() false the value is dropped.
     */
    public void realmSet$increaseOnPublicHolidayDisabled(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.A, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.A, value);
        }
    }

    public boolean realmGet$careOnPublicHoliday() {
        b.e().h();
        return b.f().P(a.B);
    }

    public void realmSet$careOnPublicHoliday(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.B, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.B, value);
        }
    }

    public String realmGet$careComment() {
        b.e().h();
        return b.f().b0(a.C);
    }

    /**
     * careComment is required. Null throws on both paths, although timeStampDatas, lastRejectCause
     * and dataDiff accept it.
     */
    public void realmSet$careComment(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'careComment' to null.");
            }
            row.j().O(a.C, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'careComment' to null.");
            }
            b.f().f(a.C, value);
        }
    }

    public boolean realmGet$mciPalliativeSupport() {
        b.e().h();
        return b.f().P(a.D);
    }

    /**
     * Boolean on column D, written through H(...) or J(...).
     */
    public void realmSet$mciPalliativeSupport(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.D, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.D, value);
        }
    }

    public boolean realmGet$mciAddingDisabled() {
        b.e().h();
        return b.f().P(a.E);
    }

    public void realmSet$mciAddingDisabled(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.E, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.E, value);
        }
    }

    public boolean realmGet$mauAddingDisabled() {
        b.e().h();
        return b.f().P(a.F);
    }

    public void realmSet$mauAddingDisabled(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.F, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.F, value);
        }
    }

    public boolean realmGet$mieAddingDisabled() {
        b.e().h();
        return b.f().P(a.G);
    }

    public void realmSet$mieAddingDisabled(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.G, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.G, value);
        }
    }

    public boolean realmGet$ehpadSupplement() {
        b.e().h();
        return b.f().P(a.H);
    }

    /**
     * Boolean on column H, written like the other boolean setters.
     */
    public void realmSet$ehpadSupplement(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.H, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.H, value);
        }
    }

    /**
     * Int on column I, narrowed from long.
     */
    public int realmGet$careLocation() {
        b.e().h();
        return (int) b.f().R(a.I);
    }

    public void realmSet$careLocation(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.I, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.I, value);
        }
    }

    /**
     * Int on column J.
     */
    public int realmGet$reminder() {
        b.e().h();
        return (int) b.f().R(a.J);
    }

    /**
     * Column J is written with M(...) or o(...) like the other required ints.
     */
    public void realmSet$reminder(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.J, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.J, value);
        }
    }

    /**
     * Nullable date on column K, the last column in schema order.
     */
    public Date realmGet$requestedCareBeginDate() {
        b.e().h();
        if (b.f().p(a.K)) {
            return null;
        }
        return b.f().T(a.K);
    }

    /**
     * Column K follows the nullable-date pattern, so null clears it.
     */
    public void realmSet$requestedCareBeginDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.K, row.h0(), true);
            } else {
                row.j().I(a.K, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.K);
            } else {
                b.f().F(a.K, value);
            }
        }
    }

    /**
     * Declares the 33 columns of Treatment in the same order as TreatmentColumnInfo. The last flag of each entry
     * is what the setters enforce: columns marked true reject null, and those marked false accept
     * it and clear the column. pk is the only entry whose second flag is true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 33 matches super(33) in TreatmentColumnInfo and the number of entries below.
        OsObjectSchemaInfo.Builder builderInfo = new OsObjectSchemaInfo.Builder("", "Treatment", false, 33, 0);
        // pk is the only entry with true in the fourth argument. Column e, resolved from this
        // name, is what copyOrUpdate() and insertOrUpdate() search when they match existing rows.
        builderInfo.b("", "pk", RealmFieldType.STRING, true, false, true);
        builderInfo.b("", "id", RealmFieldType.STRING, false, false, true);
        builderInfo.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builderInfo.b("", "prescriptionId", RealmFieldType.STRING, false, false, true);
        builderInfo.b("", "careBeginHpId", RealmFieldType.STRING, false, false, true);
        builderInfo.b("", "zoneId", RealmFieldType.STRING, false, false, true);
        // timeStamp is the first entry with false as the last argument. Ten entries carry false
        // there: six dates, timeStampDatas, lastRejectCause, dataDiff and lastRejectKind, and
        // those are exactly the setters that accept null.
        builderInfo.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builderInfo.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builderInfo.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builderInfo.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builderInfo.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builderInfo.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builderInfo.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builderInfo.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builderInfo.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builderInfo.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builderInfo.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builderInfo.b("", "careEndDate", RealmFieldType.DATE, false, false, false);
        builderInfo.b("", "careBeginDate", RealmFieldType.DATE, false, false, false);
        builderInfo.b("", "careDurationType", RealmFieldType.INTEGER, false, false, true);
        builderInfo.b("", "careDuration", RealmFieldType.INTEGER, false, false, true);
        builderInfo.b("", "increaseOnFirstSaturday", RealmFieldType.BOOLEAN, false, false, true);
        builderInfo.b("", "increaseOnPublicHolidayDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builderInfo.b("", "careOnPublicHoliday", RealmFieldType.BOOLEAN, false, false, true);
        builderInfo.b("", "careComment", RealmFieldType.STRING, false, false, true);
        builderInfo.b("", "mciPalliativeSupport", RealmFieldType.BOOLEAN, false, false, true);
        builderInfo.b("", "mciAddingDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builderInfo.b("", "mauAddingDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builderInfo.b("", "mieAddingDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builderInfo.b("", "ehpadSupplement", RealmFieldType.BOOLEAN, false, false, true);
        builderInfo.b("", "careLocation", RealmFieldType.INTEGER, false, false, true);
        builderInfo.b("", "reminder", RealmFieldType.INTEGER, false, false, true);
        builderInfo.b("", "requestedCareBeginDate", RealmFieldType.DATE, false, false, false);
        // d() finishes the builder. The result is stored once in c, so this method runs once per
        // class load.
        return builderInfo.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Returns a new TreatmentColumnInfo on every call; nothing is cached.
     */
    public static TreatmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TreatmentColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed Treatment into a new plain Treatment, reusing copies across calls through
     * cache. It returns null when realmObject is null or currentDepth exceeds maxDepth: with
     * maxDepth 0, depth 0 copies and depth 1 returns null.
     */
    public static Treatment createDetachedCopy(Treatment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObjectData = cache.get(realmObject);
            Treatment unmanagedObject;
            if (cachedObjectData == null) {
                // Object has not been cached before.
                unmanagedObject = new Treatment();
                // The copy is cached before its fields are filled, keyed by the source and stored
                // with the depth it was made at.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is returned as it is. If it was
                // cached at depth 1, a request at depth 2 returns it without rereading; a request
                // at depth 0 refills it below and lowers its stored depth to 0.
                if (currentDepth >= cachedObjectData.a) {
                    return (Treatment)cachedObjectData.b;
                }
                // Reuse cached object.
                unmanagedObject = (Treatment)cachedObjectData.b;
                cachedObjectData.a = currentDepth;
            }
            // The source's realm is read through its proxy state, so realmObject must implement
            // RealmObjectProxy or this cast throws ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
            // All 33 fields are copied by value through the getters, pk included. The setters
            // called are those of the plain Treatment, not the proxy setters in this class.
            unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
            unmanagedObject.realmSet$prescriptionId(realmObject.realmGet$prescriptionId());
            unmanagedObject.realmSet$careBeginHpId(realmObject.realmGet$careBeginHpId());
            unmanagedObject.realmSet$zoneId(realmObject.realmGet$zoneId());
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
            unmanagedObject.realmSet$careEndDate(realmObject.realmGet$careEndDate());
            unmanagedObject.realmSet$careBeginDate(realmObject.realmGet$careBeginDate());
            unmanagedObject.realmSet$careDurationType(realmObject.realmGet$careDurationType());
            unmanagedObject.realmSet$careDuration(realmObject.realmGet$careDuration());
            unmanagedObject.realmSet$increaseOnFirstSaturday(realmObject.realmGet$increaseOnFirstSaturday());
            unmanagedObject.realmSet$increaseOnPublicHolidayDisabled(realmObject.realmGet$increaseOnPublicHolidayDisabled());
            unmanagedObject.realmSet$careOnPublicHoliday(realmObject.realmGet$careOnPublicHoliday());
            unmanagedObject.realmSet$careComment(realmObject.realmGet$careComment());
            unmanagedObject.realmSet$mciPalliativeSupport(realmObject.realmGet$mciPalliativeSupport());
            unmanagedObject.realmSet$mciAddingDisabled(realmObject.realmGet$mciAddingDisabled());
            unmanagedObject.realmSet$mauAddingDisabled(realmObject.realmGet$mauAddingDisabled());
            unmanagedObject.realmSet$mieAddingDisabled(realmObject.realmGet$mieAddingDisabled());
            unmanagedObject.realmSet$ehpadSupplement(realmObject.realmGet$ehpadSupplement());
            unmanagedObject.realmSet$careLocation(realmObject.realmGet$careLocation());
            unmanagedObject.realmSet$reminder(realmObject.realmGet$reminder());
            unmanagedObject.realmSet$requestedCareBeginDate(realmObject.realmGet$requestedCareBeginDate());
            return unmanagedObject;
        }

        return null;
    }

    /**
     * Returns the object itself when it is already a proxy of a Realm with the same x(). Otherwise
     * it returns a proxy in realm. With update true and an existing row holding the same pk, that
     * row is overwritten through update(); in every other case copy() inserts a new row. An object already
     * in cache is returned without being written again.
     */
    public static Treatment copyOrUpdate(Realm realm, TreatmentColumnInfo columnInfo, Treatment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        // A proxy passes through only when it already belongs to a Realm with the same x(). One
        // whose realm differs in B is rejected with IllegalArgumentException before the x()
        // comparison is made.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final ProxyState<?> obj;
            obj = ((RealmObjectProxy)object).a();
            if ((obj.e() != null)) {
                final BaseRealm currRealm = ((RealmObjectProxy)object).a().e();
                if ((currRealm.B != realm.B)) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if ((currRealm.x().equals(realm.x()))) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext;
        // The context is fetched even when update is false. It is used only if a matching row is
        // found below.
        objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject;
        // A source already handled with this cache returns its earlier proxy, so an object that
        // appears twice yields one row.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Treatment)cachedRealmObject;
        }
        Treatment realmObject;
        realmObject = null;
        canUpdate = update;
        if (canUpdate) {
            final Table table;
            table = realm.I0(Treatment.class);
            final long pkColumnIndex;
            pkColumnIndex = columnInfo.e;
            long rowIndex;
            // The result of table.h(...) on column e and the incoming pk is compared with -1
            // below, and -1 sends the object to copy().
            rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
            if (rowIndex != -1L) {
                try {
                    // The context is given this row and the column info just before the proxy is
                    // built. The finally block calls a() even if construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    final TreatmentRealmProxy realmObj;
                    realmObj = new TreatmentRealmProxy();
                    // Cached before update writes the fields, so a repeat of this object in the same
                    // cache resolves to this proxy.
                    cache.put(object, realmObj);
                    realmObject = (Treatment)realmObj;
                } finally {
                    objectContext.a();
                }
            } else {
                // No row was found for this pk, so canUpdate drops to false and the object is
                // inserted through copy().
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // update() returns the proxy built above, after writing every field of object into its
            // row.
            return TreatmentRealmProxy.update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy gets the caller's update flag, not canUpdate.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts newObject as a new row without looking for an existing pk. A newObject already in
     * cache returns its earlier proxy instead.
     */
    public static Treatment copy(Realm realm, TreatmentColumnInfo columnInfo, Treatment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject;
        cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Treatment)cachedRealmObject;
        }
        Treatment realmObject;
        final Table table;
        final OsObjectBuilder builder;
        table = realm.I0(Treatment.class);
        // flags go to the builder unchanged, and all 33 columns are added before w0() is called.
        builder = new OsObjectBuilder(table, flags);
        // s0 is used for STRING columns, f0 for DATE, e0 for BOOLEAN and j0 for INTEGER, as each
        // column is declared in createExpectedObjectSchemaInfo().
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$prescriptionId());
        builder.s0(columnInfo.i, newObject.realmGet$careBeginHpId());
        builder.s0(columnInfo.j, newObject.realmGet$zoneId());
        builder.f0(columnInfo.k, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.l, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.m, newObject.realmGet$userStamp());
        builder.e0(columnInfo.n, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.o, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.p, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.q, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.r, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.s, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.t, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.u, newObject.realmGet$dataDiff());
        builder.f0(columnInfo.v, newObject.realmGet$careEndDate());
        builder.f0(columnInfo.w, newObject.realmGet$careBeginDate());
        builder.j0(columnInfo.x, newObject.realmGet$careDurationType());
        builder.j0(columnInfo.y, newObject.realmGet$careDuration());
        builder.e0(columnInfo.z, newObject.realmGet$increaseOnFirstSaturday());
        builder.e0(columnInfo.A, newObject.realmGet$increaseOnPublicHolidayDisabled());
        builder.e0(columnInfo.B, newObject.realmGet$careOnPublicHoliday());
        builder.s0(columnInfo.C, newObject.realmGet$careComment());
        builder.e0(columnInfo.D, newObject.realmGet$mciPalliativeSupport());
        builder.e0(columnInfo.E, newObject.realmGet$mciAddingDisabled());
        builder.e0(columnInfo.F, newObject.realmGet$mauAddingDisabled());
        builder.e0(columnInfo.G, newObject.realmGet$mieAddingDisabled());
        builder.e0(columnInfo.H, newObject.realmGet$ehpadSupplement());
        builder.j0(columnInfo.I, newObject.realmGet$careLocation());
        builder.j0(columnInfo.J, newObject.realmGet$reminder());
        builder.f0(columnInfo.K, newObject.realmGet$requestedCareBeginDate());
        final TreatmentRealmProxy realmObj;
        // w0() yields the row handed to newProxyInstance(), which wraps it in a new proxy.
        realmObj = TreatmentRealmProxy.newProxyInstance(realm, builder.w0());
        // The cache entry is made after the row exists, keyed by the source object, so later calls
        // with the same source and cache return this proxy.
        cache.put(newObject, realmObj);
        realmObject = (Treatment)realmObj;
        return realmObject;
    }

    // Writes the object straight into the table, reusing the row that already holds its primary key.
    public static long insertOrUpdate(Realm realm, Treatment object, Map<RealmModel, Long> cache) {
        // A proxy of a Realm with the same x() is not written at all; its own row index from h0()
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(Treatment.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema here rather than from a parameter, and the cast
        // requires them to be a TreatmentColumnInfo.
        TreatmentColumnInfo columnInfo = (TreatmentColumnInfo) realm.y().i(Treatment.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // A null pk skips the search, so rowIndex stays -1 and a new row is created below with
        // that null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // If pk "A1" already sits in row 7, rowIndex is 7 and the writes below overwrite that row.
        // If there is no match, a row holding the key is created first.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before any field is written, keyed by the source object.
        cache.put(object, rowIndex);
        // Strings use nativeSetString when non-null and nativeSetNull when null, for required
        // columns such as id as well. No IllegalArgumentException is raised here, unlike in
        // realmSet$id.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String prescriptionIdValue = object.realmGet$prescriptionId();
        if (prescriptionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, prescriptionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String careBeginHpIdValue = object.realmGet$careBeginHpId();
        if (careBeginHpIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, careBeginHpIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String zoneIdValue = object.realmGet$zoneId();
        if (zoneIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, zoneIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored as getTime() milliseconds, so new Date(1000) writes 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        // Booleans and ints are primitives, so they are written directly with no null branch, each
        // int widened to long.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        // lastRejectKind is taken as a Number and written with longValue(), so Integer 3 becomes
        // 3L; null clears the column.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Date careEndDateValue = object.realmGet$careEndDate();
        if (careEndDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.v, rowIndex, careEndDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        Date careBeginDateValue = object.realmGet$careBeginDate();
        if (careBeginDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.w, rowIndex, careBeginDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$careDurationType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$careDuration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$increaseOnFirstSaturday(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$increaseOnPublicHolidayDisabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$careOnPublicHoliday(), false);
        String careCommentValue = object.realmGet$careComment();
        if (careCommentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, careCommentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$mciPalliativeSupport(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$mciAddingDisabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$mauAddingDisabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.G, rowIndex, object.realmGet$mieAddingDisabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.H, rowIndex, object.realmGet$ehpadSupplement(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$careLocation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$reminder(), false);
        Date requestedCareBeginDateValue = object.realmGet$requestedCareBeginDate();
        if (requestedCareBeginDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.K, rowIndex, requestedCareBeginDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
        }
        // Returns the index of the row written, whether found or created, the same value put in
        // cache.
        return rowIndex;
    }

    /**
     * Builds a proxy for an existing row. The context receives the realm, the row and the realm's
     * Treatment column info through g(...), the constructor runs, and then a() is called on the
     * context.
     */
    static TreatmentRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        TreatmentRealmProxy careRealm;
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        context.g(baseRealm, row, baseRealm.y().i(Treatment.class), false, Collections.emptyList());
        careRealm = new TreatmentRealmProxy();
        context.a();
        return careRealm;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, the key included, and
     * returns realmObject rather than newObject. The pk written is the one copyOrUpdate() looked the row up
     * by, so the key column keeps its value.
     */
    static Treatment update(Realm realm, TreatmentColumnInfo columnInfo, Treatment realmObject, Treatment newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final OsObjectBuilder builder;
        final Table table;
        table = realm.I0(Treatment.class);
        builder = new OsObjectBuilder(table, flags);
        // Every column is set again, not only changed ones, and each getter of newObject is read
        // once.
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$prescriptionId());
        builder.s0(columnInfo.i, newObject.realmGet$careBeginHpId());
        builder.s0(columnInfo.j, newObject.realmGet$zoneId());
        builder.f0(columnInfo.k, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.l, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.m, newObject.realmGet$userStamp());
        builder.e0(columnInfo.n, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.o, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.p, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.q, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.r, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.s, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.t, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.u, newObject.realmGet$dataDiff());
        builder.f0(columnInfo.v, newObject.realmGet$careEndDate());
        builder.f0(columnInfo.w, newObject.realmGet$careBeginDate());
        builder.j0(columnInfo.x, newObject.realmGet$careDurationType());
        builder.j0(columnInfo.y, newObject.realmGet$careDuration());
        builder.e0(columnInfo.z, newObject.realmGet$increaseOnFirstSaturday());
        builder.e0(columnInfo.A, newObject.realmGet$increaseOnPublicHolidayDisabled());
        builder.e0(columnInfo.B, newObject.realmGet$careOnPublicHoliday());
        builder.s0(columnInfo.C, newObject.realmGet$careComment());
        builder.e0(columnInfo.D, newObject.realmGet$mciPalliativeSupport());
        builder.e0(columnInfo.E, newObject.realmGet$mciAddingDisabled());
        builder.e0(columnInfo.F, newObject.realmGet$mauAddingDisabled());
        builder.e0(columnInfo.G, newObject.realmGet$mieAddingDisabled());
        builder.e0(columnInfo.H, newObject.realmGet$ehpadSupplement());
        builder.j0(columnInfo.I, newObject.realmGet$careLocation());
        builder.j0(columnInfo.J, newObject.realmGet$reminder());
        builder.f0(columnInfo.K, newObject.realmGet$requestedCareBeginDate());
        // C0() is called where copy() calls w0(), and no new proxy is made. The realmObject built
        // by copyOrUpdate() is returned.
        builder.C0();
        return realmObject;
    }

    /**
     * Combines the realm's x(), the table name r() and the row index h0(), the same three values
     * equals() compares, so equal proxies hash alike. Column values are not read, so changing a
     * field leaves the hash unchanged.
     */
    public int hashCode() {
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        // A null realm name or table name adds 0 in place of its hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Index 5 gives 5, and index 4294967297 gives
        // 4294967296 after the XOR, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, x(), J(), the version ID of E, table name and
     * row index. Column values are never compared.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() test means a plain Treatment, or any other subclass, never equals a
        // proxy, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        TreatmentRealmProxy aTreatment = (TreatmentRealmProxy)o;

        String path = b.e().x();
        String otherPath = aTreatment.b.e().x();
        // Null paths on both sides count as equal; a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (b.e().J() != aTreatment.b.e().J()) return false;
        // Compared with equals(), so two proxies over the same row are unequal when their realms
        // report different version IDs.
        if (!b.e().E.getVersionID().equals(aTreatment.b.e().E.getVersionID())) {
            return false;
        }

        String tableName = b.f().j().r();
        String otherTableName = aTreatment.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last test, after realm and table are known to match.
        if (b.f().h0() != aTreatment.b.f().h0()) return false;

        return true;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Treatment = proxy[");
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
        stringBuilder.append("prescriptionId:");
        stringBuilder.append(realmGet$prescriptionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("careBeginHpId:");
        stringBuilder.append(realmGet$careBeginHpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("zoneId:");
        stringBuilder.append(realmGet$zoneId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStamp:");
        // Nullable columns print "null" through the ternary, and their getter runs twice. For
        // required strings, append would also print "null", so the output has the same form either
        // way.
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
        stringBuilder.append("careEndDate:");
        stringBuilder.append(realmGet$careEndDate() != null ? realmGet$careEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("careBeginDate:");
        stringBuilder.append(realmGet$careBeginDate() != null ? realmGet$careBeginDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("careDurationType:");
        stringBuilder.append(realmGet$careDurationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("careDuration:");
        stringBuilder.append(realmGet$careDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("increaseOnFirstSaturday:");
        stringBuilder.append(realmGet$increaseOnFirstSaturday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("increaseOnPublicHolidayDisabled:");
        stringBuilder.append(realmGet$increaseOnPublicHolidayDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("careOnPublicHoliday:");
        stringBuilder.append(realmGet$careOnPublicHoliday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("careComment:");
        stringBuilder.append(realmGet$careComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mciPalliativeSupport:");
        stringBuilder.append(realmGet$mciPalliativeSupport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mciAddingDisabled:");
        stringBuilder.append(realmGet$mciAddingDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mauAddingDisabled:");
        stringBuilder.append(realmGet$mauAddingDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mieAddingDisabled:");
        stringBuilder.append(realmGet$mieAddingDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ehpadSupplement:");
        stringBuilder.append(realmGet$ehpadSupplement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("careLocation:");
        stringBuilder.append(realmGet$careLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("reminder:");
        stringBuilder.append(realmGet$reminder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("requestedCareBeginDate:");
        stringBuilder.append(realmGet$requestedCareBeginDate() != null ? realmGet$requestedCareBeginDate() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list, and no comma follows the last entry.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
