/*
 * Connects AllowanceAssociation objects to an 18-column Realm table. The nested column-info class
 * holds each column's key. The getters and setters read and write those columns through the
 * ProxyState field b, and the static methods create, copy, update and detach rows. A proxy takes
 * its realm, row and column info in b(), from the context returned by BaseRealm.K.get();
 * newProxyInstance and copyOrUpdate fill that context just before constructing a proxy and clear
 * it afterwards. copyOrUpdate chooses between update(), which overwrites a row found by pk, and
 * copy(), which builds a new row. insertOrUpdate writes the columns directly with native calls and
 * returns only the row key.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.AllowanceAssociation;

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

public class AllowanceAssociationRealmProxy extends AllowanceAssociation
    implements RealmObjectProxy, AllowanceAssociationRealmProxyInterface {

    /**
     * Holds one long column key per stored property, in schema order: e pk, f id, g cabinetId, h
     * timeStamp, i timeStampDatas, j userStamp, k mobileRevision, l lastLocalUpdate, m
     * lastRejectDate, n lastRejectCause, o lastRejectKind, p rejectCount, q dataDiff, r isDeleted,
     * s allowanceCode, t supportCodes, u isCdcSv, v cdcSvId. Every accessor and static writer in
     * the proxy reads these fields, so a key assigned to the wrong letter sends values to another
     * column.
     */
    static final class AllowanceAssociationColumnInfo extends ColumnInfo {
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

        AllowanceAssociationColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 is the number of column keys, e through v. Adding or removing a property means
            // changing this count, the a(...) calls, the copy in b and the schema in createExpectedObjectSchemaInfo() together.
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AllowanceAssociation");
            // Each key is looked up by property name in the "AllowanceAssociation" schema. A
            // renamed property must be renamed here and in createExpectedObjectSchemaInfo() alike.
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
            this.s = a("allowanceCode", "allowanceCode", objectSchemaInfo);
            this.t = a("supportCodes", "supportCodes", objectSchemaInfo);
            this.u = a("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.v = a("cdcSvId", "cdcSvId", objectSchemaInfo);
        }

        /**
         * Copies all 18 keys from src to dst. Both arguments are cast to this class first, so any
         * other ColumnInfo subclass throws ClassCastException before a key is copied. A key left
         * out of this list would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AllowanceAssociationColumnInfo srcInfo = (AllowanceAssociationColumnInfo) src;
            final AllowanceAssociationColumnInfo dstInfo = (AllowanceAssociationColumnInfo) dst;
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
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table. It is null until b() assigns it from the context, and
     * every getter and setter dereferences it.
     */
    private AllowanceAssociationColumnInfo a;
    /**
     * Per-object state that every accessor goes through. b() creates it at most once, because b()
     * returns early when it is already set.
     */
    private ProxyState<AllowanceAssociation> b;

    AllowanceAssociationRealmProxy() {
        b.k();
    }

    /**
     * Fills a and b from the context returned by BaseRealm.K.get(). That is the same context
     * newProxyInstance and copyOrUpdate fill with g(...) before creating a proxy and clear with
     * a() afterwards. The early return makes repeated calls no-ops and keeps the first ProxyState,
     * so the values taken are those in the context at the first call.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast requires the context's column info to be an AllowanceAssociationColumnInfo; any other ColumnInfo throws
        // ClassCastException here.
        a = (AllowanceAssociationColumnInfo) context.c();
        b = new ProxyState<AllowanceAssociation>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    /**
     * Reads column a.e as a String. Like every getter here, it calls b.e().h() first, so it throws
     * NullPointerException when b() has not yet set b.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.e);
    }

    @Override
    public void realmSet$pk(String value) {
        // Only the b.g() branch returns without effect. Every other call throws, even when value
        // equals the stored key, so pk cannot change once the row exists.
        if (b.g()) {
            // Ignored while the object is under construction.
            return;
        } else {
            b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$id() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.f);
    }

    @Override
    public void realmSet$id(String value) {
        if (b.g()) {
            // When b.g() holds but b.c() does not, the value is dropped without an error.
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // The null check comes before any write, so a rejected value leaves the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // On this path the write goes through the row's table j(), using the row key h0() and
            // a trailing true. The else branch writes through the row itself with f(...). Both
            // branches use the same column key, a.f.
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
        return (java.lang.String) b.f().b0(a.g);
    }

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

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        b.e().h();
        // timeStamp is nullable, so the null test must come before reading the date.
        if (b.f().p(a.h)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.h);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // A null value clears the column instead of storing one. Only the nullable columns
            // take this path.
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
    public String realmGet$timeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.i);
    }

    /**
     * Same shape as realmSet$timeStamp but for a nullable String column. Null clears the column
     * through N or w, and a non-null value goes through O or f.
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
    public String realmGet$userStamp() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.j);
    }

    /**
     * userStamp has true as the last flag in createExpectedObjectSchemaInfo(), so both branches
     * reject null before any write, as the id and cabinetId setters do.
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
     * The column is read as a long and narrowed to int. Values written by realmSet$mobileRevision
     * start as int, so they come back unchanged.
     */
    @Override
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.k);
    }

    /**
     * There is no null branch because an int cannot be null, and the schema marks this column
     * non-nullable.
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
    public String realmGet$lastRejectCause() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.n);
    }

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

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        if (b.f().p(a.o)) {
            return null;
        }
        // The column is read as a long and cast to int, so a stored value outside the int range
        // would lose its upper 32 bits. Values written through this proxy come from intValue() and
        // always fit.
        return (int) b.f().R(a.o);
    }

    /**
     * A non-null value is stored through intValue(), and null clears the column. After a null
     * write, the null test in realmGet$lastRejectKind returns null again.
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
            Row row = b.f();
            row.j().M(a.p, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.p, value);
        }
    }

    @Override
    public String realmGet$dataDiff() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.q);
    }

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
     * The column is non-nullable, so unlike the Date getters there is no null test before the
     * value is cast to boolean.
     */
    @Override
    public boolean realmGet$isDeleted() {
        b.e().h();
        return (boolean) b.f().P(a.r);
    }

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
    public String realmGet$allowanceCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.s);
    }

    /**
     * This is one of six String setters that throw on null; the others are for id, cabinetId,
     * userStamp, supportCodes and cdcSvId. The remaining String columns (timeStampDatas,
     * lastRejectCause, dataDiff) clear on null, and pk cannot be set at all.
     */
    @Override
    public void realmSet$allowanceCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            row.j().O(a.s, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            b.f().f(a.s, value);
        }
    }

    @Override
    public String realmGet$supportCodes() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.t);
    }

    @Override
    public void realmSet$supportCodes(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supportCodes' to null.");
            }
            row.j().O(a.t, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supportCodes' to null.");
            }
            b.f().f(a.t, value);
        }
    }

    @Override
    public boolean realmGet$isCdcSv() {
        b.e().h();
        return (boolean) b.f().P(a.u);
    }

    @Override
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

    @Override
    public String realmGet$cdcSvId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.v);
    }

    @Override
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
     * Returns b as it stands, which is null before b() has run. createDetachedCopy, copyOrUpdate
     * and insertOrUpdate call a().e() on other proxies, so those proxies need b already set.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 18 stored properties and 0 computed ones. The count must match the b(...) calls
        // below and super(18) in AllowanceAssociationColumnInfo. Only pk passes true as the first flag, and pk is the column
        // that copyOrUpdate() and insertOrUpdate() search by. The last flag is true for the int and boolean columns and
        // for every String column whose setter rejects null. It is false for each column whose
        // setter accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AllowanceAssociation", false, 18, 0);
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
        builder.b("", "allowanceCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "supportCodes", RealmFieldType.STRING, false, false, true);
        builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "cdcSvId", RealmFieldType.STRING, false, false, true);
        // d() finishes the builder. This method is called only from the initializer of the static
        // field c, so the schema info is built once per class load.
        return builder.d();
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds a fresh AllowanceAssociationColumnInfo on every call from the keys currently in schemaInfo.
     */
    public static AllowanceAssociationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AllowanceAssociationColumnInfo(schemaInfo);
    }

    /**
     * Makes a detached AllowanceAssociation holding the current values. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth, e.g. depth 3 with maxDepth 2. The
     * cache maps each source to its copy and the depth it was filled at.
     */
    public static AllowanceAssociation createDetachedCopy(AllowanceAssociation realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AllowanceAssociation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AllowanceAssociation();
            // Reference the Unmanaged object and current depth in the cache
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A source already copied at this depth or a shallower one is returned without
                // refilling its fields.
                return (AllowanceAssociation) cachedObject.b;
            } else {
                // Seen now at a shallower depth: the same instance is kept, its recorded depth
                // lowered, and its fields filled again below.
                unmanagedObject = (AllowanceAssociation) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Each of the 18 properties is read from realmObject and passed to the same-named setter
        // on unmanagedObject, in schema order. A property added to the schema needs its own line
        // here, or the detached copy keeps whatever new AllowanceAssociation() left in it.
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
        unmanagedObject.realmSet$allowanceCode(realmObject.realmGet$allowanceCode());
        unmanagedObject.realmSet$supportCodes(realmObject.realmGet$supportCodes());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        unmanagedObject.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());
        return unmanagedObject;
    }

    /**
     * Always creates a new row from newObject's values. Only the cache check stops a second row
     * being made for an instance already copied in the same call. The result is cached only after
     * the row exists.
     */
    public static AllowanceAssociation copy(Realm realm, AllowanceAssociationColumnInfo columnInfo, AllowanceAssociation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AllowanceAssociation) cachedRealmObject;
        }
        Table table = realm.I0(AllowanceAssociation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // There is one builder call per column, in schema order, each with that column's key from
        // columnInfo. The builder method used follows the getter's type (String, Date, int or
        // Integer, boolean), and pk is passed like any other column.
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
        builder.s0(columnInfo.s, newObject.realmGet$allowanceCode());
        builder.s0(columnInfo.t, newObject.realmGet$supportCodes());
        builder.e0(columnInfo.u, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.v, newObject.realmGet$cdcSvId());
        // newProxyInstance looks up the realm's column info for AllowanceAssociation again through
        // realm.y(), instead of using the columnInfo argument of this method.
        AllowanceAssociationRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns object itself when it is already managed by a realm with the same x(). A managed
     * object whose realm has a different B is refused. Otherwise, with update true, an existing
     * row with the same pk is overwritten by update(). When no such row exists, or update is false, copy()
     * inserts a new one.
     */
    public static AllowanceAssociation copyOrUpdate(Realm realm, AllowanceAssociationColumnInfo columnInfo, AllowanceAssociation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are RealmObjectProxy instances and pass the !RealmObject.d(object)
        // test can return early. Any other AllowanceAssociation goes on to the cache and the pk
        // lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllowanceAssociation) cachedRealmObject;
        }
        AllowanceAssociationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(AllowanceAssociation.class);
            // The lookup uses object's current pk value. A match gives that row's key, and the
            // proxy made next wraps table.u(objKey).
            long objKey = table.h(columnInfo.e, object.realmGet$pk());
            // -1 means no row has this pk, so the call falls back to inserting through copy().
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before new AllowanceAssociationRealmProxy() so the proxy picks up this row.
                    // The finally clears it even if construction throws.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new AllowanceAssociationRealmProxy();
                    // Cached before update() runs, so the proxy returned is the one recorded for
                    // object.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // For example, with update true and pk "p1" already stored, the result is a proxy over
        // that row, and update() rewrites all its columns from object. With update true and an
        // unknown pk, or with update false, copy() adds a new row. realmObject is non-null
        // whenever update() is chosen.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object straight into the table without building a proxy, and returns the row key. An
     * object already managed by a realm with the same x() is not written again; its current key is
     * returned.
     */
    public static long insertOrUpdate(Realm realm, AllowanceAssociation object, Map<RealmModel, Long> cache) {
        // This is the same early-return test as in copyOrUpdate, except that B is not compared. A
        // managed object from a realm with a different x() falls through and is written here as a
        // new or updated row.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(AllowanceAssociation.class);
        long tableNativePtr = table.getNativePtr();
        AllowanceAssociationColumnInfo columnInfo = (AllowanceAssociationColumnInfo) realm.y().i(AllowanceAssociation.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long objKey = -1L;
        // A null pk skips the search, so a new row is always created for it.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row with this pk is reused and every column below is overwritten, so this
        // call acts as insert-or-update.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recorded before the columns are written, so the cache holds the key even if a later
        // write throws.
        cache.put(object, objKey);
        // Each String and Date value is tested and sent either to its setter call or to
        // nativeSetNull. This pattern applies to every such column alike, including those the
        // schema marks non-nullable.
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
            // Dates are stored as their getTime() millisecond value. For example, new Date(1500)
            // is written as 1500.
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
        // Primitive columns have no null branch and are written unconditionally from the getter's
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objKey, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objKey, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        // The value is held as a Number so longValue() widens the int. For example, Integer 7 is
        // stored as 7L.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        // isDeleted and isCdcSv are written with nativeSetBoolean, again without a null test.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, objKey, object.realmGet$isDeleted(), false);
        String allowanceCodeValue = object.realmGet$allowanceCode();
        if (allowanceCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, allowanceCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        String supportCodesValue = object.realmGet$supportCodes();
        if (supportCodesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, supportCodesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, objKey, object.realmGet$isCdcSv(), false);
        String cdcSvIdValue = object.realmGet$cdcSvId();
        if (cdcSvIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, cdcSvIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        // The returned key is the same value stored in cache for object.
        return objKey;
    }

    /**
     * Wraps row in a new proxy. The context is filled first because the new proxy takes its realm,
     * row and column info from it. The context is cleared right after.
     */
    static AllowanceAssociationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(AllowanceAssociation.class), false, Collections.emptyList());
        AllowanceAssociationRealmProxy proxyObject = new AllowanceAssociationRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Rewrites every column of the row with newObject's values, pk included. It returns
     * realmObject itself rather than a new proxy.
     */
    static AllowanceAssociation update(Realm realm, AllowanceAssociationColumnInfo columnInfo, AllowanceAssociation realmObject, AllowanceAssociation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Builds the full set of values exactly as copy() does, including pk. When called from
        // copyOrUpdate, that pk equals the one used to find the row.
        Table table = realm.I0(AllowanceAssociation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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
        builder.s0(columnInfo.s, newObject.realmGet$allowanceCode());
        builder.s0(columnInfo.t, newObject.realmGet$supportCodes());
        builder.e0(columnInfo.u, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.v, newObject.realmGet$cdcSvId());
        // Here the builder finishes with C0() and no new proxy is made, whereas copy() finishes
        // with w0() and wraps the result. realmObject, already a proxy over the found row, is
        // returned.
        builder.C0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" before calling any getter. Otherwise the text looks like
        // AllowanceAssociation = proxy[{pk:p1},{id:a1},...,{cdcSvId:c1}].
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AllowanceAssociation = proxy[");
        stringBuilder.append("{pk:");
        // Non-nullable columns are appended directly. A null String from such a getter would still
        // print as null through StringBuilder.append.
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
        // Nullable columns print the word null explicitly. The getter is called twice here, once
        // for the test and once for the value.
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
        // int and boolean values are appended as their plain text, for example {mobileRevision:3}
        // or {isDeleted:false}.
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
        stringBuilder.append("{allowanceCode:");
        stringBuilder.append(realmGet$allowanceCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportCodes:");
        stringBuilder.append(realmGet$supportCodes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCdcSv:");
        stringBuilder.append(realmGet$isCdcSv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdcSvId:");
        stringBuilder.append(realmGet$cdcSvId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they have the same class, realm path x(), J() result,
     * version ID from E, table name and row key. Column values are never compared, so two rows
     * with identical data but different keys are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared rather than using instanceof, so an object of any other class is
        // unequal even if it refers to the same row.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AllowanceAssociationRealmProxy other = (AllowanceAssociationRealmProxy) o;

        // Both sides need b already set. Calling equals with a proxy whose b() has not run throws
        // NullPointerException here.
        BaseRealm realm = b.e();
        BaseRealm otherRealm = other.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-safe comparison: two null paths count as equal, while a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.J() != otherRealm.J()) {
            return false;
        }
        // Because the version ID is compared, the same row seen through realm instances at
        // different versions compares unequal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        // Table names come from the row's table r(). They are compared with the same null-safe
        // rule as the path.
        String tableName = b.f().j().r();
        String otherTableName = other.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return b.f().h0() == other.b.f().h0();
    }

    /**
     * Uses only the path, table name and row key, which is a subset of what equals compares. Any
     * two equal proxies therefore get the same hash, while proxies that differ only in J() or
     * version can share one.
     */
    @Override
    public int hashCode() {
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        // For example, with realmName and tableName both null and row key 3, result goes from 17
        // to 31*17 = 527, then 31*527 = 16337, then 31*16337 + 3 = 506450.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits. For example, key 0x100000002 gives 0x100000002 ^
        // 0x1 = 0x100000003, which is 3 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
