/*
 * Maps SyncDates objects onto the "SyncDates" table of a Realm. The table has 21 columns: the
 * string cabinetId, which rows are looked up by, plus 12 other string columns and 8 date columns.
 * createExpectedObjectSchemaInfo() declares the columns, SyncDatesColumnInfo looks up their keys
 * by name, and each SyncDatesRealmProxy pairs those keys with one row taken from the object
 * context in BaseRealm.K. The realmGet$ and realmSet$ methods read and write that row's cells. The
 * static copyOrUpdate(), copy(), update() and insertOrUpdate() move the values of a plain
 * SyncDates into the table, and createDetachedCopy() copies them back out into a plain object.
 */
package io.realm;

import com.dornebex.albusair.models.system.SyncDates;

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
 * The realmGet$ and realmSet$ methods here override the accessors so that reads and writes go to
 * the row the proxy stands for. Every one of them dereferences both a and b, so b() must have
 * filled those two fields before any accessor runs on an instance.
 */
public class SyncDatesRealmProxy extends SyncDates
    implements RealmObjectProxy, SyncDatesRealmProxyInterface {

    // Column keys of the SyncDates table.
    static final class SyncDatesColumnInfo extends ColumnInfo {
        /**
         * The keys e to y are filled by name in the constructor and copied as one block by b().
         * Their letters follow the order of the builder.b calls in
         * createExpectedObjectSchemaInfo(), but only the names passed to a(...) tie a key to its
         * column, not that order.
         */
        long e; // cabinetId
        long f; // coreApiContractSyncTimeStampDatas
        long g; // coreSyncTimeStampDatas
        long h; // coreSyncDate
        long i; // prescriptionsApiContractSyncTimeStampDatas
        long j; // prescriptionsSyncTimeStampDatas
        long k; // prescriptionsSyncDate
        long l; // vitalesApiContractSyncTimeStampDatas
        long m; // vitalesSyncTimeStampDatas
        long n; // vitalesSyncDate
        long o; // rdvApiContractSyncTimeStampDatas
        long p; // rdvSyncTimeStampDatas
        long q; // rdvSyncDate
        long r; // invoicesApiContractSyncTimeStampDatas
        long s; // invoicesSyncTimeStampDatas
        long t; // invoicesSyncDate
        long u; // timelineApiContractSyncTimeStampDatas
        long v; // timelineSyncTimeStampDatas
        long w; // timelineSyncDate
        long x; // importDate
        long y; // fetchInvoiceToSecureLastSuccess

        SyncDatesColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 is the number of column keys, e through y. createExpectedObjectSchemaInfo() repeats the count, so adding or
            // removing a column means changing both places as well as the copy in b() below.
            super(21);
            // The "SyncDates" string here must be the same class name given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo(); both are currently
            // "SyncDates".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SyncDates");
            // Each key is looked up by column name in the "SyncDates" schema, so these names must
            // match the ones declared in createExpectedObjectSchemaInfo().
            this.e = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.f = a("coreApiContractSyncTimeStampDatas", "coreApiContractSyncTimeStampDatas", objectSchemaInfo);
            this.g = a("coreSyncTimeStampDatas", "coreSyncTimeStampDatas", objectSchemaInfo);
            this.h = a("coreSyncDate", "coreSyncDate", objectSchemaInfo);
            this.i = a("prescriptionsApiContractSyncTimeStampDatas", "prescriptionsApiContractSyncTimeStampDatas", objectSchemaInfo);
            this.j = a("prescriptionsSyncTimeStampDatas", "prescriptionsSyncTimeStampDatas", objectSchemaInfo);
            this.k = a("prescriptionsSyncDate", "prescriptionsSyncDate", objectSchemaInfo);
            this.l = a("vitalesApiContractSyncTimeStampDatas", "vitalesApiContractSyncTimeStampDatas", objectSchemaInfo);
            this.m = a("vitalesSyncTimeStampDatas", "vitalesSyncTimeStampDatas", objectSchemaInfo);
            this.n = a("vitalesSyncDate", "vitalesSyncDate", objectSchemaInfo);
            this.o = a("rdvApiContractSyncTimeStampDatas", "rdvApiContractSyncTimeStampDatas", objectSchemaInfo);
            this.p = a("rdvSyncTimeStampDatas", "rdvSyncTimeStampDatas", objectSchemaInfo);
            this.q = a("rdvSyncDate", "rdvSyncDate", objectSchemaInfo);
            this.r = a("invoicesApiContractSyncTimeStampDatas", "invoicesApiContractSyncTimeStampDatas", objectSchemaInfo);
            this.s = a("invoicesSyncTimeStampDatas", "invoicesSyncTimeStampDatas", objectSchemaInfo);
            this.t = a("invoicesSyncDate", "invoicesSyncDate", objectSchemaInfo);
            this.u = a("timelineApiContractSyncTimeStampDatas", "timelineApiContractSyncTimeStampDatas", objectSchemaInfo);
            this.v = a("timelineSyncTimeStampDatas", "timelineSyncTimeStampDatas", objectSchemaInfo);
            this.w = a("timelineSyncDate", "timelineSyncDate", objectSchemaInfo);
            this.x = a("importDate", "importDate", objectSchemaInfo);
            this.y = a("fetchInvoiceToSecureLastSuccess", "fetchInvoiceToSecureLastSuccess", objectSchemaInfo);
        }

        /**
         * Copies all 21 keys from rawSrc into rawDst. Both arguments must be SyncDatesColumnInfo
         * instances, because the two casts throw ClassCastException for any other ColumnInfo. A
         * key added to the class but left out here would keep dst's earlier value after the copy.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SyncDatesColumnInfo src = (SyncDatesColumnInfo) rawSrc;
            final SyncDatesColumnInfo dst = (SyncDatesColumnInfo) rawDst;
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

    // column keys of this object's table
    private SyncDatesColumnInfo a;
    // realm, row and construction state of this proxy
    private ProxyState<SyncDates> b;

    SyncDatesRealmProxy() {
        b.k();
    }

    @Override
    public void b() {
        // Returns at once when b is already set, so a second call keeps the column info and state
        // from the first call instead of reading the context again.
        if (this.b != null) {
            return;
        }
        // The column keys and row state come from the object context, so a SyncDatesRealmProxy may only be built
        // while that context is filled. newProxyInstance() and copyOrUpdate() do exactly this, constructing between
        // objectContext.g(...) and objectContext.a().
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // c() must hold a SyncDatesColumnInfo at this point; the cast fails if the context was
        // filled with column info for another class.
        this.a = (SyncDatesColumnInfo) context.c();
        this.b = new ProxyState<SyncDates>(this);
        // The context's e(), f(), b() and d() values are handed to the new state only here. After
        // this, the accessors rely on b holding them and never read the context again.
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    /**
     * Each getter first calls h() on the BaseRealm from b.e() and then reads its own column from
     * the Row in b.f(). The string getters cast the read value directly, with no separate null
     * check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        // The h() call on the realm comes before the row is touched, the same order every other
        // getter and the second setter path follow.
        b.e().h();
        return (java.lang.String) b.f().b0(a.e);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // the primary key can only be set while the object is under construction
        if (!b.g()) {
            // This setter never stores the value. cabinetId reaches the table only through the
            // builders in copy() and update(), or through createRowWithPrimaryKey in insertOrUpdate().
            b.e().h();
            throw new RealmException("Primary key field 'cabinetId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coreApiContractSyncTimeStampDatas() {
        // Column key f is shared with the setter below; a getter and setter pair that used
        // different letters would read one column and write another.
        b.e().h();
        return (java.lang.String) b.f().b0(a.f);
    }

    /**
     * Two write paths share one null split. When b.g() is true, the value goes through row.j()
     * with the row's h0() and a final true, and it is dropped silently when b.c() is false.
     * Otherwise b.e().h() runs first and the value is written straight on the row. Null never
     * reaches the string writers: it goes to N(...) or w(...), which take no value.
     */
    @Override
    public void realmSet$coreApiContractSyncTimeStampDatas(String value) {
        if (b.g()) {
            if (!b.c()) {
                // Returning here leaves the row unchanged and raises no error, unlike
                // realmSet$cabinetId, which throws on its other branch.
                return;
            }
            final Row row = b.f();
            // For value null, N(a.f, row key, true) runs in place of O(...), so a null string is
            // stored through its own call rather than passed as an argument.
            if (value == null) {
                row.j().N(a.f,
                    row.h0(), true);
                return;
            }
            row.j().O(a.f,
                row.h0(), value, true);
            return;
        }
        // On this path h() on the realm runs before the write, matching what the getters do before
        // a read.
        b.e().h();
        if (value == null) {
            b.f().w(a.f);
            return;
        }
        // A non-null string is written with f(...) on this path, while the other path uses O(...)
        // on row.j().
        b.f().f(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coreSyncTimeStampDatas() {
        // Reads column g; like the other string getters, it performs no null test before the cast.
        b.e().h();
        return (java.lang.String) b.f().b0(a.g);
    }

    @Override
    public void realmSet$coreSyncTimeStampDatas(String value) {
        // Same two paths as realmSet$coreApiContractSyncTimeStampDatas, applied to key g.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.g,
                    row.h0(), true);
                return;
            }
            row.j().O(a.g,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.g);
            return;
        }
        b.f().f(a.g, value);
    }

    /**
     * The date getters differ from the string ones: p(...) is checked first, and a true result
     * returns null without calling T(...), so the Date cast runs only when p(...) is false.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$coreSyncDate() {
        b.e().h();
        if (b.f().p(a.h)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.h);
    }

    /**
     * The same two paths as the string setters. A non-null Date goes to I(...) on the first path
     * and to F(...) on the second, while null still goes to N(...) or w(...).
     */
    @Override
    public void realmSet$coreSyncDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.h,
                    row.h0(), true);
                return;
            }
            // I(...) carries the Date itself here; only insertOrUpdate() converts dates to
            // milliseconds before writing.
            row.j().I(a.h,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.h);
            return;
        }
        // F(...) is the Date writer on the direct path, paired with T(...) in the getter for the
        // same key h.
        b.f().F(a.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prescriptionsApiContractSyncTimeStampDatas() {
        // The prescriptions string getters use keys i and j, in the order they were declared in
        // the schema.
        b.e().h();
        return (java.lang.String) b.f().b0(a.i);
    }

    @Override
    public void realmSet$prescriptionsApiContractSyncTimeStampDatas(String value) {
        // Key i follows the string setter pattern: O(...) or N(...) through row.j() on the first
        // path, f(...) or w(...) on the second.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.i,
                    row.h0(), true);
                return;
            }
            row.j().O(a.i,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.i);
            return;
        }
        b.f().f(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prescriptionsSyncTimeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.j);
    }

    @Override
    public void realmSet$prescriptionsSyncTimeStampDatas(String value) {
        // Key j uses the same split; a null value clears this column on either path rather than
        // being skipped.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.j,
                    row.h0(), true);
                return;
            }
            row.j().O(a.j,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.j);
            return;
        }
        b.f().f(a.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$prescriptionsSyncDate() {
        // Key k is the first of the date columns after the core group; null is returned when
        // p(a.k) is true.
        b.e().h();
        if (b.f().p(a.k)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.k);
    }

    @Override
    public void realmSet$prescriptionsSyncDate(Date value) {
        // Date setter for key k, following the I(...) and F(...) split of realmSet$coreSyncDate.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.k,
                    row.h0(), true);
                return;
            }
            row.j().I(a.k,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.k);
            return;
        }
        b.f().F(a.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vitalesApiContractSyncTimeStampDatas() {
        // The vitales group uses keys l, m and n, with the two strings before the date, as in the
        // other groups.
        b.e().h();
        return (java.lang.String) b.f().b0(a.l);
    }

    @Override
    public void realmSet$vitalesApiContractSyncTimeStampDatas(String value) {
        // String setter on key l; the value is lost without error when b.g() is true and b.c() is
        // false.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.l,
                    row.h0(), true);
                return;
            }
            row.j().O(a.l,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.l);
            return;
        }
        b.f().f(a.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vitalesSyncTimeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.m);
    }

    @Override
    public void realmSet$vitalesSyncTimeStampDatas(String value) {
        // String setter on key m; null goes to N(...) or w(...) depending on the branch.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.m,
                    row.h0(), true);
                return;
            }
            row.j().O(a.m,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.m);
            return;
        }
        b.f().f(a.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$vitalesSyncDate() {
        b.e().h();
        // Returns null for key n when p(...) reports true; otherwise T(...) supplies the Date.
        if (b.f().p(a.n)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.n);
    }

    @Override
    public void realmSet$vitalesSyncDate(Date value) {
        // Date setter on key n, following the same I(...) and F(...) split.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.n,
                    row.h0(), true);
                return;
            }
            row.j().I(a.n,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.n);
            return;
        }
        b.f().F(a.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rdvApiContractSyncTimeStampDatas() {
        // The rdv group takes keys o, p and q.
        b.e().h();
        return (java.lang.String) b.f().b0(a.o);
    }

    @Override
    public void realmSet$rdvApiContractSyncTimeStampDatas(String value) {
        // String setter on key o, with the same two branches and null handling as the other string
        // setters.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.o,
                    row.h0(), true);
                return;
            }
            row.j().O(a.o,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.o);
            return;
        }
        b.f().f(a.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rdvSyncTimeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.p);
    }

    @Override
    public void realmSet$rdvSyncTimeStampDatas(String value) {
        // String setter on key p.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.p,
                    row.h0(), true);
                return;
            }
            row.j().O(a.p,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.p);
            return;
        }
        b.f().f(a.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$rdvSyncDate() {
        b.e().h();
        // Null check on key q before the Date is read with T(...).
        if (b.f().p(a.q)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.q);
    }

    @Override
    public void realmSet$rdvSyncDate(Date value) {
        // Date setter on key q.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.q,
                    row.h0(), true);
                return;
            }
            row.j().I(a.q,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.q);
            return;
        }
        b.f().F(a.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$invoicesApiContractSyncTimeStampDatas() {
        // The invoices group takes keys r, s and t.
        b.e().h();
        return (java.lang.String) b.f().b0(a.r);
    }

    @Override
    public void realmSet$invoicesApiContractSyncTimeStampDatas(String value) {
        // String setter on key r.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.r,
                    row.h0(), true);
                return;
            }
            row.j().O(a.r,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.r);
            return;
        }
        b.f().f(a.r, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$invoicesSyncTimeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.s);
    }

    @Override
    public void realmSet$invoicesSyncTimeStampDatas(String value) {
        // String setter on key s.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.s,
                    row.h0(), true);
                return;
            }
            row.j().O(a.s,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.s);
            return;
        }
        b.f().f(a.s, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$invoicesSyncDate() {
        b.e().h();
        // Null check on key t before the Date is read.
        if (b.f().p(a.t)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.t);
    }

    @Override
    public void realmSet$invoicesSyncDate(Date value) {
        // Date setter on key t.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.t,
                    row.h0(), true);
                return;
            }
            row.j().I(a.t,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.t);
            return;
        }
        b.f().F(a.t, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timelineApiContractSyncTimeStampDatas() {
        // The timeline group takes keys u, v and w, the last of the three-column groups.
        b.e().h();
        return (java.lang.String) b.f().b0(a.u);
    }

    @Override
    public void realmSet$timelineApiContractSyncTimeStampDatas(String value) {
        // String setter on key u.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.u,
                    row.h0(), true);
                return;
            }
            row.j().O(a.u,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.u);
            return;
        }
        b.f().f(a.u, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timelineSyncTimeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.v);
    }

    @Override
    public void realmSet$timelineSyncTimeStampDatas(String value) {
        // String setter on key v.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.v,
                    row.h0(), true);
                return;
            }
            row.j().O(a.v,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.v);
            return;
        }
        b.f().f(a.v, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timelineSyncDate() {
        b.e().h();
        // Null check on key w before the Date is read.
        if (b.f().p(a.w)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.w);
    }

    @Override
    public void realmSet$timelineSyncDate(Date value) {
        // Date setter on key w.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.w,
                    row.h0(), true);
                return;
            }
            row.j().I(a.w,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.w);
            return;
        }
        b.f().F(a.w, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$importDate() {
        // importDate, key x, is a single date column outside the groups, read with the same p(...)
        // test.
        b.e().h();
        if (b.f().p(a.x)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.x);
    }

    @Override
    public void realmSet$importDate(Date value) {
        // Date setter on key x, with the same two paths.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.x,
                    row.h0(), true);
                return;
            }
            row.j().I(a.x,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.x);
            return;
        }
        b.f().F(a.x, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$fetchInvoiceToSecureLastSuccess() {
        b.e().h();
        // fetchInvoiceToSecureLastSuccess, key y, is the last column, and its key is the last one
        // filled in the constructor.
        if (b.f().p(a.y)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.y);
    }

    @Override
    public void realmSet$fetchInvoiceToSecureLastSuccess(Date value) {
        // Date setter on key y, the last column written by copy(), update() and insertOrUpdate()
        // as well.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.y,
                    row.h0(), true);
                return;
            }
            row.j().I(a.y,
                row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.y);
            return;
        }
        b.f().F(a.y, value);
    }

    // expected schema of the SyncDates table
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Returns the same instance on every call: c is static final and is built once, when the class
     * is initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds a new SyncDatesColumnInfo on each call, resolving all 21 keys by name from
     * schemaInfo.
     */
    public static SyncDatesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncDatesColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 21 columns, the same count as the builder.b calls below and the keys in SyncDatesColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SyncDates", false, 21, 0);
        // cabinetId is the only column declared with true flags, and it is the value that copyOrUpdate() and
        // insertOrUpdate() search rows by.
        builder.b("", "cabinetId", RealmFieldType.STRING, true, false, true);
        builder.b("", "coreApiContractSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "coreSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "coreSyncDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "prescriptionsApiContractSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "prescriptionsSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "prescriptionsSyncDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "vitalesApiContractSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "vitalesSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "vitalesSyncDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "rdvApiContractSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "rdvSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "rdvSyncDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "invoicesApiContractSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "invoicesSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "invoicesSyncDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "timelineApiContractSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "timelineSyncTimeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "timelineSyncDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "importDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "fetchInvoiceToSecureLastSuccess", RealmFieldType.DATE, false, false, false);
        // The schema built here is what c holds and getExpectedObjectSchemaInfo() returns.
        return builder.d();
    }

    // Copies the object into the Realm, updating the row with the same primary key when asked to.
    public static SyncDates copyOrUpdate(Realm realm, SyncDatesColumnInfo columnInfo, SyncDates object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm has the same x() path is returned unchanged, with no copy and no
        // cache entry. A proxy from a realm whose B differs is rejected before any table is
        // touched.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            if (otherRealm != null) {
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Paths are compared with equals, so two Realm instances opened on the same path
                // count as the same realm here.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache maps each source object already handled in this operation to its proxy, so an
        // object met twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncDates) cachedRealmObject;
        } else {
            SyncDates realmObject = null;
            // Example: with update true and an existing row for cabinetId "A1", update() rewrites
            // that row. With no such row, or with update false, copy() builds a new row instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.I0(SyncDates.class);
                // Looks up an existing row by cabinetId. A result of -1 turns the update into a
                // plain create through copy().
                long rowIndex = table.h(columnInfo.e, object.realmGet$cabinetId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row and this columnInfo are handed to g(...) so that the proxy
                        // built on the next line takes them up in b().
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new SyncDatesRealmProxy();
                        // The proxy is cached before update() writes any values into its row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // a() runs even when the constructor or cache.put throws, so every g(...)
                        // here is always followed by a().
                        objectContext.a();
                    }
                }
            }
            // update() runs only when an update was asked for and a matching row was found; in every
            // other case copy() creates a new row.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new row from the object's values.
    public static SyncDates copy(Realm realm, SyncDatesColumnInfo columnInfo, SyncDates newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy() is public and can be called directly, so it checks the cache itself rather than
        // relying on copyOrUpdate() having done so.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncDates) cachedRealmObject;
        }

        Table table = realm.I0(SyncDates.class);
        // flags are passed to the builder unchanged; this method reads no flag itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes into the builder along with the other columns. The row handed to
        // newProxyInstance() comes from builder.w0().
        builder.s0(columnInfo.e, newObject.realmGet$cabinetId());
        // Each column key is paired with the getter of the same property: s0 for the 13 string
        // columns and f0 for the 8 date columns.
        builder.s0(columnInfo.f, newObject.realmGet$coreApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.g, newObject.realmGet$coreSyncTimeStampDatas());
        builder.f0(columnInfo.h, newObject.realmGet$coreSyncDate());
        builder.s0(columnInfo.i, newObject.realmGet$prescriptionsApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$prescriptionsSyncTimeStampDatas());
        builder.f0(columnInfo.k, newObject.realmGet$prescriptionsSyncDate());
        builder.s0(columnInfo.l, newObject.realmGet$vitalesApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.m, newObject.realmGet$vitalesSyncTimeStampDatas());
        builder.f0(columnInfo.n, newObject.realmGet$vitalesSyncDate());
        builder.s0(columnInfo.o, newObject.realmGet$rdvApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.p, newObject.realmGet$rdvSyncTimeStampDatas());
        builder.f0(columnInfo.q, newObject.realmGet$rdvSyncDate());
        builder.s0(columnInfo.r, newObject.realmGet$invoicesApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.s, newObject.realmGet$invoicesSyncTimeStampDatas());
        builder.f0(columnInfo.t, newObject.realmGet$invoicesSyncDate());
        builder.s0(columnInfo.u, newObject.realmGet$timelineApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.v, newObject.realmGet$timelineSyncTimeStampDatas());
        builder.f0(columnInfo.w, newObject.realmGet$timelineSyncDate());
        builder.f0(columnInfo.x, newObject.realmGet$importDate());
        builder.f0(columnInfo.y, newObject.realmGet$fetchInvoiceToSecureLastSuccess());
        // w0() is called once, after all 21 values are in the builder, and its Row becomes the
        // proxy's row.
        SyncDatesRealmProxy realmObject = newProxyInstance(realm, builder.w0());
        // The cache entry is added only after the row exists, so a getter or builder call that
        // throws leaves no entry for newObject.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Writes the object straight into the table, reusing the row with the same primary key if there is one.
    public static long insertOrUpdate(Realm realm, SyncDates object, Map<RealmModel,Long> cache) {
        // A proxy of a realm at the same path is not rewritten: its current row index from h0() is
        // returned, and nothing is added to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(SyncDates.class);
        // The native pointer is read once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        // Column keys are taken from the realm's own column info for SyncDates, not passed in as
        // in copyOrUpdate() and copy().
        SyncDatesColumnInfo columnInfo = (SyncDatesColumnInfo) realm.y().i(SyncDates.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // A null cabinetId skips the search, so rowIndex stays -1 and a new row is created with a
        // null key.
        Object primaryKeyValue = object.realmGet$cabinetId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Reached both for a null key and for a key with no matching row. Example: "A1" absent
            // from the table gives a new row whose cabinetId is "A1".
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before any column is written, whether the row was found or newly
        // created.
        cache.put(object, rowIndex);
        // Each of the other 20 columns is written whether or not it changed. A non-null value goes
        // through nativeSetString or nativeSetTimestamp, and a null goes through nativeSetNull, so
        // a null in the object overwrites what the row held.
        String realmGet$coreApiContractSyncTimeStampDatas = object.realmGet$coreApiContractSyncTimeStampDatas();
        if (realmGet$coreApiContractSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$coreApiContractSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$coreSyncTimeStampDatas = object.realmGet$coreSyncTimeStampDatas();
        if (realmGet$coreSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$coreSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Date realmGet$coreSyncDate = object.realmGet$coreSyncDate();
        if (realmGet$coreSyncDate != null) {
            // Dates are stored as Date.getTime() milliseconds; a Date 1500 ms after the epoch is
            // passed as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$coreSyncDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$prescriptionsApiContractSyncTimeStampDatas = object.realmGet$prescriptionsApiContractSyncTimeStampDatas();
        if (realmGet$prescriptionsApiContractSyncTimeStampDatas != null) {
            // Each null case calls nativeSetNull with the same column key as its non-null case,
            // here i.
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$prescriptionsApiContractSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$prescriptionsSyncTimeStampDatas = object.realmGet$prescriptionsSyncTimeStampDatas();
        if (realmGet$prescriptionsSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$prescriptionsSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Date realmGet$prescriptionsSyncDate = object.realmGet$prescriptionsSyncDate();
        if (realmGet$prescriptionsSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$prescriptionsSyncDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$vitalesApiContractSyncTimeStampDatas = object.realmGet$vitalesApiContractSyncTimeStampDatas();
        if (realmGet$vitalesApiContractSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$vitalesApiContractSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$vitalesSyncTimeStampDatas = object.realmGet$vitalesSyncTimeStampDatas();
        if (realmGet$vitalesSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$vitalesSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Date realmGet$vitalesSyncDate = object.realmGet$vitalesSyncDate();
        if (realmGet$vitalesSyncDate != null) {
            // Key n receives the vitales date in epoch milliseconds, like every other date column
            // in this method.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$vitalesSyncDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$rdvApiContractSyncTimeStampDatas = object.realmGet$rdvApiContractSyncTimeStampDatas();
        if (realmGet$rdvApiContractSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$rdvApiContractSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$rdvSyncTimeStampDatas = object.realmGet$rdvSyncTimeStampDatas();
        if (realmGet$rdvSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$rdvSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Date realmGet$rdvSyncDate = object.realmGet$rdvSyncDate();
        if (realmGet$rdvSyncDate != null) {
            // Key q receives the rdv date the same way.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$rdvSyncDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$invoicesApiContractSyncTimeStampDatas = object.realmGet$invoicesApiContractSyncTimeStampDatas();
        if (realmGet$invoicesApiContractSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$invoicesApiContractSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$invoicesSyncTimeStampDatas = object.realmGet$invoicesSyncTimeStampDatas();
        if (realmGet$invoicesSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$invoicesSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Date realmGet$invoicesSyncDate = object.realmGet$invoicesSyncDate();
        if (realmGet$invoicesSyncDate != null) {
            // Key t receives the invoices date.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$invoicesSyncDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$timelineApiContractSyncTimeStampDatas = object.realmGet$timelineApiContractSyncTimeStampDatas();
        if (realmGet$timelineApiContractSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$timelineApiContractSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$timelineSyncTimeStampDatas = object.realmGet$timelineSyncTimeStampDatas();
        if (realmGet$timelineSyncTimeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$timelineSyncTimeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        Date realmGet$timelineSyncDate = object.realmGet$timelineSyncDate();
        if (realmGet$timelineSyncDate != null) {
            // Key w receives the timeline date.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.w, rowIndex, realmGet$timelineSyncDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Date realmGet$importDate = object.realmGet$importDate();
        if (realmGet$importDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.x, rowIndex, realmGet$importDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Date realmGet$fetchInvoiceToSecureLastSuccess = object.realmGet$fetchInvoiceToSecureLastSuccess();
        if (realmGet$fetchInvoiceToSecureLastSuccess != null) {
            // Key y is the last column written, so every one of the 20 columns besides the key is
            // set before the method returns.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.y, rowIndex, realmGet$fetchInvoiceToSecureLastSuccess.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        // The returned index is the same value put into cache for object.
        return rowIndex;
    }

    // Makes an unmanaged copy of the object, down to the given depth.
    public static SyncDates createDetachedCopy(SyncDates realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. A null
        // realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cached entries pair the depth at which the object was copied with the plain copy itself,
        // so repeated references share one plain object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SyncDates unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SyncDates();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an entry cached at depth 2 and now reached at depth 3 returns the cached
            // copy as is. Reached at depth 1, the check fails, and the copy is filled again below.
            if (currentDepth >= cachedObject.a) {
                return (SyncDates)cachedObject.b;
            }
            unmanagedObject = (SyncDates)cachedObject.b;
            // The stored depth drops to currentDepth, for example from 2 to 1, before the fields
            // are copied again.
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy; the cast throws ClassCastException for a plain
        // SyncDates.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Values are read through the managed object's getters and stored through the plain
        // object's setters; no column key or table is used in this method.
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$coreApiContractSyncTimeStampDatas(realmObject.realmGet$coreApiContractSyncTimeStampDatas());
        unmanagedObject.realmSet$coreSyncTimeStampDatas(realmObject.realmGet$coreSyncTimeStampDatas());
        unmanagedObject.realmSet$coreSyncDate(realmObject.realmGet$coreSyncDate());
        unmanagedObject.realmSet$prescriptionsApiContractSyncTimeStampDatas(realmObject.realmGet$prescriptionsApiContractSyncTimeStampDatas());
        unmanagedObject.realmSet$prescriptionsSyncTimeStampDatas(realmObject.realmGet$prescriptionsSyncTimeStampDatas());
        unmanagedObject.realmSet$prescriptionsSyncDate(realmObject.realmGet$prescriptionsSyncDate());
        unmanagedObject.realmSet$vitalesApiContractSyncTimeStampDatas(realmObject.realmGet$vitalesApiContractSyncTimeStampDatas());
        unmanagedObject.realmSet$vitalesSyncTimeStampDatas(realmObject.realmGet$vitalesSyncTimeStampDatas());
        unmanagedObject.realmSet$vitalesSyncDate(realmObject.realmGet$vitalesSyncDate());
        unmanagedObject.realmSet$rdvApiContractSyncTimeStampDatas(realmObject.realmGet$rdvApiContractSyncTimeStampDatas());
        unmanagedObject.realmSet$rdvSyncTimeStampDatas(realmObject.realmGet$rdvSyncTimeStampDatas());
        unmanagedObject.realmSet$rdvSyncDate(realmObject.realmGet$rdvSyncDate());
        unmanagedObject.realmSet$invoicesApiContractSyncTimeStampDatas(realmObject.realmGet$invoicesApiContractSyncTimeStampDatas());
        unmanagedObject.realmSet$invoicesSyncTimeStampDatas(realmObject.realmGet$invoicesSyncTimeStampDatas());
        unmanagedObject.realmSet$invoicesSyncDate(realmObject.realmGet$invoicesSyncDate());
        unmanagedObject.realmSet$timelineApiContractSyncTimeStampDatas(realmObject.realmGet$timelineApiContractSyncTimeStampDatas());
        unmanagedObject.realmSet$timelineSyncTimeStampDatas(realmObject.realmGet$timelineSyncTimeStampDatas());
        unmanagedObject.realmSet$timelineSyncDate(realmObject.realmGet$timelineSyncDate());
        unmanagedObject.realmSet$importDate(realmObject.realmGet$importDate());
        unmanagedObject.realmSet$fetchInvoiceToSecureLastSuccess(realmObject.realmGet$fetchInvoiceToSecureLastSuccess());

        // Returns the new or reused plain object, which is also the one held in cache.
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    static SyncDatesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Column info comes from realm.y().i(...) rather than from a parameter, and the last two
        // arguments match those used in copyOrUpdate(): false and an empty list.
        objectContext.g(realm, row, realm.y().i(SyncDates.class), false, Collections.<String> emptyList());
        // The constructor runs between g(...) and a(), the window that b() depends on for its
        // column info and row.
        SyncDatesRealmProxy proxy = new SyncDatesRealmProxy();
        objectContext.a();
        return proxy;
    }

    // Overwrites the existing row with the values of newObject.
    static SyncDates update(Realm realm, SyncDatesColumnInfo columnInfo, SyncDates realmObject, SyncDates newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(SyncDates.class);
        // The builder targets the same table as in copy(), and flags are again passed on
        // unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // cabinetId is written too, with the same value copyOrUpdate() used to find this row, so
        // the key stays as it was.
        builder.s0(columnInfo.e, newObject.realmGet$cabinetId());
        // Every column is written from newObject, so a null in newObject replaces the stored value
        // rather than keeping it.
        builder.s0(columnInfo.f, newObject.realmGet$coreApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.g, newObject.realmGet$coreSyncTimeStampDatas());
        builder.f0(columnInfo.h, newObject.realmGet$coreSyncDate());
        builder.s0(columnInfo.i, newObject.realmGet$prescriptionsApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$prescriptionsSyncTimeStampDatas());
        builder.f0(columnInfo.k, newObject.realmGet$prescriptionsSyncDate());
        builder.s0(columnInfo.l, newObject.realmGet$vitalesApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.m, newObject.realmGet$vitalesSyncTimeStampDatas());
        builder.f0(columnInfo.n, newObject.realmGet$vitalesSyncDate());
        builder.s0(columnInfo.o, newObject.realmGet$rdvApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.p, newObject.realmGet$rdvSyncTimeStampDatas());
        builder.f0(columnInfo.q, newObject.realmGet$rdvSyncDate());
        builder.s0(columnInfo.r, newObject.realmGet$invoicesApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.s, newObject.realmGet$invoicesSyncTimeStampDatas());
        builder.f0(columnInfo.t, newObject.realmGet$invoicesSyncDate());
        builder.s0(columnInfo.u, newObject.realmGet$timelineApiContractSyncTimeStampDatas());
        builder.s0(columnInfo.v, newObject.realmGet$timelineSyncTimeStampDatas());
        builder.f0(columnInfo.w, newObject.realmGet$timelineSyncDate());
        builder.f0(columnInfo.x, newObject.realmGet$importDate());
        builder.f0(columnInfo.y, newObject.realmGet$fetchInvoiceToSecureLastSuccess());

        // C0() is the one builder call that differs from copy(), which calls w0() instead.
        builder.C0();
        // The returned proxy is the one copyOrUpdate() built on the found row and already placed
        // in cache.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.g(this) is false, no getter runs, and the fixed text is returned.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Example output: "SyncDates =
        // proxy[{cabinetId:A1},{coreApiContractSyncTimeStampDatas:null},...]" with one braced pair
        // per column, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("SyncDates = proxy[");
        stringBuilder.append("{cabinetId:");
        // cabinetId is appended without the null test used for the others; StringBuilder.append
        // writes "null" for a null String, so the text comes out the same.
        stringBuilder.append(realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coreApiContractSyncTimeStampDatas:");
        // Each non-null value is read twice, once for the test and once to append.
        stringBuilder.append(realmGet$coreApiContractSyncTimeStampDatas() != null ? realmGet$coreApiContractSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coreSyncTimeStampDatas:");
        stringBuilder.append(realmGet$coreSyncTimeStampDatas() != null ? realmGet$coreSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coreSyncDate:");
        // A Date is appended through its toString(), since the conditional expression's type is
        // not String.
        stringBuilder.append(realmGet$coreSyncDate() != null ? realmGet$coreSyncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriptionsApiContractSyncTimeStampDatas:");
        stringBuilder.append(realmGet$prescriptionsApiContractSyncTimeStampDatas() != null ? realmGet$prescriptionsApiContractSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriptionsSyncTimeStampDatas:");
        stringBuilder.append(realmGet$prescriptionsSyncTimeStampDatas() != null ? realmGet$prescriptionsSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriptionsSyncDate:");
        stringBuilder.append(realmGet$prescriptionsSyncDate() != null ? realmGet$prescriptionsSyncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vitalesApiContractSyncTimeStampDatas:");
        stringBuilder.append(realmGet$vitalesApiContractSyncTimeStampDatas() != null ? realmGet$vitalesApiContractSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vitalesSyncTimeStampDatas:");
        stringBuilder.append(realmGet$vitalesSyncTimeStampDatas() != null ? realmGet$vitalesSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vitalesSyncDate:");
        stringBuilder.append(realmGet$vitalesSyncDate() != null ? realmGet$vitalesSyncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rdvApiContractSyncTimeStampDatas:");
        stringBuilder.append(realmGet$rdvApiContractSyncTimeStampDatas() != null ? realmGet$rdvApiContractSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rdvSyncTimeStampDatas:");
        stringBuilder.append(realmGet$rdvSyncTimeStampDatas() != null ? realmGet$rdvSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rdvSyncDate:");
        stringBuilder.append(realmGet$rdvSyncDate() != null ? realmGet$rdvSyncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicesApiContractSyncTimeStampDatas:");
        stringBuilder.append(realmGet$invoicesApiContractSyncTimeStampDatas() != null ? realmGet$invoicesApiContractSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicesSyncTimeStampDatas:");
        stringBuilder.append(realmGet$invoicesSyncTimeStampDatas() != null ? realmGet$invoicesSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicesSyncDate:");
        stringBuilder.append(realmGet$invoicesSyncDate() != null ? realmGet$invoicesSyncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timelineApiContractSyncTimeStampDatas:");
        stringBuilder.append(realmGet$timelineApiContractSyncTimeStampDatas() != null ? realmGet$timelineApiContractSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timelineSyncTimeStampDatas:");
        stringBuilder.append(realmGet$timelineSyncTimeStampDatas() != null ? realmGet$timelineSyncTimeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timelineSyncDate:");
        stringBuilder.append(realmGet$timelineSyncDate() != null ? realmGet$timelineSyncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{importDate:");
        stringBuilder.append(realmGet$importDate() != null ? realmGet$importDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fetchInvoiceToSecureLastSuccess:");
        stringBuilder.append(realmGet$fetchInvoiceToSecureLastSuccess() != null ? realmGet$fetchInvoiceToSecureLastSuccess() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last pair with no comma after it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes b through RealmObjectProxy; copyOrUpdate() and insertOrUpdate() call a() on a proxy
     * to reach its e() and f().
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check means a SyncDatesRealmProxy never equals a plain SyncDates, even one
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        SyncDatesRealmProxy aSyncDates = (SyncDatesRealmProxy)o;

        // Two proxies are equal only when their realms have equal x() paths, equal J() results and
        // equal version IDs through E, and their rows have the same table r() name and the same
        // h0() index. Column values are never compared.
        BaseRealm realm = b.e();
        BaseRealm otherRealm = aSyncDates.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Both paths null counts as a match; only one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) {
            return false;
        }
        // Two proxies on the same row but read at different versions are not equal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = b.f().j().r();
        String otherTableName = aSyncDates.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index from h0() is the final test, after realm and table have matched.
        if (b.f().h0() != aSyncDates.b.f().h0()) return false;

        return true;
    }

    /**
     * Hashes the realm's x() path, the table r() name and the row index, all of which equals()
     * also compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        // Starts at 17 and multiplies by 31 before adding each part, so the same three parts in a
        // different order give a different result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves. Example: rowIndex
        // 2^32 + 3 has high half 1 and low half 3, so it adds 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
