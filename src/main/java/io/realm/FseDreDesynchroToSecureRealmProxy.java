/*
 * Maps FseDreDesynchroToSecure objects onto rows of a Realm table with 37 columns, one per
 * persisted field, keyed by the string pk. FseDreDesynchroToSecureColumnInfo resolves each column
 * key from the schema that createExpectedObjectSchemaInfo() declares, and the proxy's getters and
 * setters read and write their row through those keys. A proxy gets its realm, row and column info
 * in b() from the thread-local context BaseRealm.K, which copyOrUpdate() and newProxyInstance()
 * fill just before construction and clear afterwards. Unmanaged objects enter a Realm either
 * through copyOrUpdate(), which picks copy() for a new pk or update() for an existing one, or
 * through insertOrUpdate(), which writes each column with direct Table calls and returns a row
 * index. createDetachedCopy() goes the other way, filling a plain FseDreDesynchroToSecure from a
 * managed one.
 */
package io.realm;

import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure;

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

public class FseDreDesynchroToSecureRealmProxy extends FseDreDesynchroToSecure
    implements RealmObjectProxy, FseDreDesynchroToSecureRealmProxyInterface {

    /**
     * Holds the column key of every persisted field of FseDreDesynchroToSecure. The count passed
     * to super() and the 37 fields below must stay in step with the properties declared in createExpectedObjectSchemaInfo().
     */
    static final class FseDreDesynchroToSecureColumnInfo extends ColumnInfo {
        // Column keys, in schema order from "pk" (e) to "toSignHashBinaryDatas" (O).
        long e;
        /**
         * f through z hold, in order, the keys of id, cabinetId, timeStamp, timeStampDatas,
         * userStamp, isDeleted, mobileRevision, lastLocalUpdate, lastRejectDate, lastRejectCause,
         * lastRejectKind, rejectCount, dataDiff, invoiceId, patientId, hpExecuteId, signatoryHpId,
         * binaryDatas, crl, contentType and secureType, as assigned in the constructor below.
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
        /**
         * A through O continue after z: status, invoiceNumber, invoiceDate, invoicingNumber,
         * amount, securableCrl, securableBinaryDatas, securableHmacBinaryDatas,
         * securableToSignHashBinaryDatas, degradableCrl, degradableBinaryDatas,
         * degradableHmacBinaryDatas, degradableToSignHashBinaryDatas, hmacBinaryDatas and
         * toSignHashBinaryDatas, which makes 1 + 21 + 15 = 37 keys.
         */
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
        long L;
        long M;
        long N;
        long O;

        /**
         * Builds the key set from a schema; createColumnInfo() calls this for every request, so
         * each call resolves all 37 names again rather than reusing an earlier result.
         */
        FseDreDesynchroToSecureColumnInfo(OsSchemaInfo schemaInfo) {
            super(37);
            // The class name looked up here must match the name given to the builder in createExpectedObjectSchemaInfo(), or
            // the schema entry is not found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FseDreDesynchroToSecure");
            // Each key is resolved by its property name, which must match the name registered in
            // createExpectedObjectSchemaInfo() exactly.
            this.e = this.a("pk", "pk", objectSchemaInfo);
            // Every call passes the property name twice. A new column needs a field above, a line
            // here, a line in b() below and a property in createExpectedObjectSchemaInfo(), with
            // the count 37 raised in both super() and the schema builder.
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.k = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.l = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.m = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.n = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.o = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.p = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.q = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.r = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.s = this.a("invoiceId", "invoiceId", objectSchemaInfo);
            this.t = this.a("patientId", "patientId", objectSchemaInfo);
            this.u = this.a("hpExecuteId", "hpExecuteId", objectSchemaInfo);
            this.v = this.a("signatoryHpId", "signatoryHpId", objectSchemaInfo);
            this.w = this.a("binaryDatas", "binaryDatas", objectSchemaInfo);
            this.x = this.a("crl", "crl", objectSchemaInfo);
            this.y = this.a("contentType", "contentType", objectSchemaInfo);
            this.z = this.a("secureType", "secureType", objectSchemaInfo);
            this.A = this.a("status", "status", objectSchemaInfo);
            this.B = this.a("invoiceNumber", "invoiceNumber", objectSchemaInfo);
            this.C = this.a("invoiceDate", "invoiceDate", objectSchemaInfo);
            this.D = this.a("invoicingNumber", "invoicingNumber", objectSchemaInfo);
            this.E = this.a("amount", "amount", objectSchemaInfo);
            this.F = this.a("securableCrl", "securableCrl", objectSchemaInfo);
            this.G = this.a("securableBinaryDatas", "securableBinaryDatas", objectSchemaInfo);
            this.H = this.a("securableHmacBinaryDatas", "securableHmacBinaryDatas", objectSchemaInfo);
            this.I = this.a("securableToSignHashBinaryDatas", "securableToSignHashBinaryDatas", objectSchemaInfo);
            this.J = this.a("degradableCrl", "degradableCrl", objectSchemaInfo);
            this.K = this.a("degradableBinaryDatas", "degradableBinaryDatas", objectSchemaInfo);
            this.L = this.a("degradableHmacBinaryDatas", "degradableHmacBinaryDatas", objectSchemaInfo);
            this.M = this.a("degradableToSignHashBinaryDatas", "degradableToSignHashBinaryDatas", objectSchemaInfo);
            this.N = this.a("hmacBinaryDatas", "hmacBinaryDatas", objectSchemaInfo);
            this.O = this.a("toSignHashBinaryDatas", "toSignHashBinaryDatas", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both are cast to FseDreDesynchroToSecureColumnInfo, so any other ColumnInfo
         * subclass fails with ClassCastException. A column added to the class but not here keeps
         * its old key in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            FseDreDesynchroToSecureColumnInfo srcInfo = (FseDreDesynchroToSecureColumnInfo)src;
            FseDreDesynchroToSecureColumnInfo dstInfo = (FseDreDesynchroToSecureColumnInfo)dst;
            // dst is overwritten in place and src is only read, so after the call both objects
            // hold the same 37 keys.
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
            dstInfo.L = srcInfo.L;
            dstInfo.M = srcInfo.M;
            dstInfo.N = srcInfo.N;
            dstInfo.O = srcInfo.O;
        }
    }

    /**
     * Built once when the class is loaded and shared by every instance. getExpectedObjectSchemaInfo() returns this same
     * object.
     */
    private static final OsObjectSchemaInfo c = FseDreDesynchroToSecureRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy, assigned in b() from the context's c(); every getter and setter
     * indexes the row with a key read from here, so it must be set before any field access.
     */
    private FseDreDesynchroToSecureColumnInfo a;
    /**
     * Per-instance ProxyState, created once in b(); the null check there stops a later call to b()
     * from replacing it. Getters reach the realm through its e() and the row through its f().
     */
    private ProxyState<FseDreDesynchroToSecure> b;

    /**
     * The body uses this.b but never assigns it, so b() must already have run by this point; if
     * this.b were still null the call would throw NullPointerException. Proxies are built here
     * only while the thread-local context that b() reads is filled.
     */
    FseDreDesynchroToSecureRealmProxy() {
        this.b.k();
    }

    /**
     * Inserts newObject as a new row. A hit in cache returns the proxy made earlier in the same
     * copy, so an object reached twice yields one row. All 37 columns are staged with the builder
     * method matching each column's type: s0 for strings, f0 for dates, e0 for booleans, j0 for
     * integers, g0 for the double. w0() then creates the row, and newProxyInstance() wraps it in a proxy that is
     * cached under newObject.
     */
    public static FseDreDesynchroToSecure copy(Realm realm, FseDreDesynchroToSecureColumnInfo columnInfo, FseDreDesynchroToSecure newObject,
                                               boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
        // The cache maps source objects to proxies already made during this copy; a hit skips the
        // table entirely and returns the earlier proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FseDreDesynchroToSecure) cachedRealmObject;
        } else {
            // I0() gives the table for this model class; the builder stages values against it
            // until w0() is called.
            Table table = realm.I0(FseDreDesynchroToSecure.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // No lookup by pk happens in copy(); whether a new row or an existing one is wanted is
            // settled in copyOrUpdate() before this point.
            builder.s0(columnInfo.e, newObject.realmGet$pk());
            builder.s0(columnInfo.f, newObject.realmGet$id());
            builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
            builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
            builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
            builder.s0(columnInfo.j, newObject.realmGet$userStamp());
            // The primitive fields isDeleted, mobileRevision, rejectCount, secureType, status and
            // amount are always staged with a value, since their getters cannot return null;
            // lastRejectKind is the one Integer among the integer columns and may be staged as
            // null.
            builder.e0(columnInfo.k, newObject.realmGet$isDeleted());
            builder.j0(columnInfo.l, newObject.realmGet$mobileRevision());
            builder.f0(columnInfo.m, newObject.realmGet$lastLocalUpdate());
            builder.f0(columnInfo.n, newObject.realmGet$lastRejectDate());
            builder.s0(columnInfo.o, newObject.realmGet$lastRejectCause());
            builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
            builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
            builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
            builder.s0(columnInfo.s, newObject.realmGet$invoiceId());
            builder.s0(columnInfo.t, newObject.realmGet$patientId());
            builder.s0(columnInfo.u, newObject.realmGet$hpExecuteId());
            builder.s0(columnInfo.v, newObject.realmGet$signatoryHpId());
            builder.s0(columnInfo.w, newObject.realmGet$binaryDatas());
            builder.s0(columnInfo.x, newObject.realmGet$crl());
            builder.s0(columnInfo.y, newObject.realmGet$contentType());
            builder.j0(columnInfo.z, newObject.realmGet$secureType());
            builder.j0(columnInfo.A, newObject.realmGet$status());
            builder.s0(columnInfo.B, newObject.realmGet$invoiceNumber());
            builder.f0(columnInfo.C, newObject.realmGet$invoiceDate());
            builder.s0(columnInfo.D, newObject.realmGet$invoicingNumber());
            builder.g0(columnInfo.E, newObject.realmGet$amount());
            builder.s0(columnInfo.F, newObject.realmGet$securableCrl());
            builder.s0(columnInfo.G, newObject.realmGet$securableBinaryDatas());
            builder.s0(columnInfo.H, newObject.realmGet$securableHmacBinaryDatas());
            builder.s0(columnInfo.I, newObject.realmGet$securableToSignHashBinaryDatas());
            builder.s0(columnInfo.J, newObject.realmGet$degradableCrl());
            builder.s0(columnInfo.K, newObject.realmGet$degradableBinaryDatas());
            builder.s0(columnInfo.L, newObject.realmGet$degradableHmacBinaryDatas());
            builder.s0(columnInfo.M, newObject.realmGet$degradableToSignHashBinaryDatas());
            builder.s0(columnInfo.N, newObject.realmGet$hmacBinaryDatas());
            builder.s0(columnInfo.O, newObject.realmGet$toSignHashBinaryDatas());
            // w0() runs only after all 37 values are staged; newProxyInstance() then binds a fresh
            // proxy to the row it returns.
            FseDreDesynchroToSecureRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
            // Here the cache entry is made after the row exists, whereas copyOrUpdate() caches its
            // proxy before update() runs.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Has three outcomes: object itself when it is already a proxy of a realm whose x() equals
     * this realm's; a proxy cached earlier in the same copy; or the result of update() or copy().
     * When update is false no pk lookup is made at all, so copy() is asked to insert a row even if
     * that pk is already stored.
     */
    public static FseDreDesynchroToSecure copyOrUpdate(
        Realm realm,
        FseDreDesynchroToSecureColumnInfo columnInfo,
        FseDreDesynchroToSecure object,
        boolean update,
        Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags
    ) {
        // Only proxies for which RealmObject.d() is false enter this block; plain unmanaged
        // objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // A proxy whose state has no realm from e() is handled like an unmanaged object and
            // copied.
            if (objectProxy.a().e() != null) {
                BaseRealm otherRealm = objectProxy.a().e();
                // The B fields of the two realms are compared before their paths, so a proxy from
                // the same file but with a different B still throws; the message ties a mismatch
                // to objects from another thread.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same x() on both realms: the object already belongs here, so it is returned as
                // is and the cache is neither read nor written.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }

        // The context is fetched before the cache check but used only on the update path below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FseDreDesynchroToSecure)cachedRealmObject;
        } else {
            FseDreDesynchroToSecureRealmProxy realmObject = null;
            if (update) {
                Table table = realm.I0(FseDreDesynchroToSecure.class);
                // Column key e belongs to pk, so the lookup below searches the primary key column.
                long pkColumnIndex = columnInfo.e;
                // Example: with a row at index 3 holding pk "p1", an object with pk "p1" gives
                // rowIndex 3 and takes the update path, while pk "p2" gives -1 and ends in copy().
                long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
                // -1 means no row holds this pk. The update flag is then switched off, so the call
                // below takes the insert path through copy() instead of update(), and realmObject stays
                // null.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        // The context must be filled before the new FseDreDesynchroToSecureRealmProxy is built and cleared in
                        // the finally block afterwards. The proxy's b() reads its realm, row,
                        // column info and flags from this same thread-local context (BaseRealm.K),
                        // so building the object outside that window would bind it to stale or
                        // empty state. The cache entry is made here, before update() runs, so a second
                        // reference to the same object during the copy gets this proxy and not a
                        // second row.
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new FseDreDesynchroToSecureRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        // Because this sits in finally, the context is cleared even if the
                        // constructor throws, so no realm or row is left in the thread-local for
                        // the next object built on this thread.
                        objectContext.a();
                    }
                }
            }

            // update() is reached only when a row with the same pk was found above, so realmObject is
            // never null there. Otherwise copy() builds a new row from every field of object.
            return update ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Resolves the column keys for this class from the given schema. A new FseDreDesynchroToSecureColumnInfo is built on every
     * call.
     */
    public static FseDreDesynchroToSecureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FseDreDesynchroToSecureColumnInfo(schemaInfo);
    }

    /**
     * Detached copy with a depth limit. A null input, or a currentDepth above maxDepth, returns
     * null. The cache remembers the shallowest depth at which each source was seen. For example,
     * an entry stored at depth 2 and met again at depth 3 is returned as it stands. Met again at
     * depth 1, it is refilled and its depth is lowered to 1. The copy is a plain
     * FseDreDesynchroToSecure, not an FseDreDesynchroToSecureRealmProxy.
     */
    public static FseDreDesynchroToSecure createDetachedCopy(FseDreDesynchroToSecure realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // maxDepth is inclusive: with maxDepth 0 a call at currentDepth 0 copies, and one at
        // currentDepth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            FseDreDesynchroToSecure unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new FseDreDesynchroToSecure();
                // The new object is cached before its fields are filled, so the depth record for
                // this source exists while the copy is still in progress.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // An equal depth also returns the cached copy without refilling it; only a
                // strictly shallower visit goes on.
                if (currentDepth >= cachedObject.a) {
                    return (FseDreDesynchroToSecure)cachedObject.b;
                }

                unmanagedObject = (FseDreDesynchroToSecure)cachedObject.b;
                // The stored depth is lowered before refilling, so a later visit at this same
                // depth takes the early return above.
                cachedObject.a = currentDepth;
            }

            // realmObject must be a managed proxy here: for a plain FseDreDesynchroToSecure the
            // cast throws ClassCastException.
            BaseRealm baseRealm = ((RealmObjectProxy)realmObject).a().e();
            Realm realm = (Realm) baseRealm;
            // Each value is read through the source's getters and written with realmSet$ on the
            // new object. All 37 fields are strings, dates or numbers, so nothing here recurses
            // with currentDepth + 1.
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
            unmanagedObject.realmSet$invoiceId(realmObject.realmGet$invoiceId());
            unmanagedObject.realmSet$patientId(realmObject.realmGet$patientId());
            unmanagedObject.realmSet$hpExecuteId(realmObject.realmGet$hpExecuteId());
            unmanagedObject.realmSet$signatoryHpId(realmObject.realmGet$signatoryHpId());
            unmanagedObject.realmSet$binaryDatas(realmObject.realmGet$binaryDatas());
            unmanagedObject.realmSet$crl(realmObject.realmGet$crl());
            unmanagedObject.realmSet$contentType(realmObject.realmGet$contentType());
            unmanagedObject.realmSet$secureType(realmObject.realmGet$secureType());
            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            unmanagedObject.realmSet$invoiceNumber(realmObject.realmGet$invoiceNumber());
            unmanagedObject.realmSet$invoiceDate(realmObject.realmGet$invoiceDate());
            unmanagedObject.realmSet$invoicingNumber(realmObject.realmGet$invoicingNumber());
            unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
            unmanagedObject.realmSet$securableCrl(realmObject.realmGet$securableCrl());
            unmanagedObject.realmSet$securableBinaryDatas(realmObject.realmGet$securableBinaryDatas());
            unmanagedObject.realmSet$securableHmacBinaryDatas(realmObject.realmGet$securableHmacBinaryDatas());
            unmanagedObject.realmSet$securableToSignHashBinaryDatas(realmObject.realmGet$securableToSignHashBinaryDatas());
            unmanagedObject.realmSet$degradableCrl(realmObject.realmGet$degradableCrl());
            unmanagedObject.realmSet$degradableBinaryDatas(realmObject.realmGet$degradableBinaryDatas());
            unmanagedObject.realmSet$degradableHmacBinaryDatas(realmObject.realmGet$degradableHmacBinaryDatas());
            unmanagedObject.realmSet$degradableToSignHashBinaryDatas(realmObject.realmGet$degradableToSignHashBinaryDatas());
            unmanagedObject.realmSet$hmacBinaryDatas(realmObject.realmGet$hmacBinaryDatas());
            unmanagedObject.realmSet$toSignHashBinaryDatas(realmObject.realmGet$toSignHashBinaryDatas());
            // The same instance kept in the cache is returned, so a caller holding it from an
            // earlier visit sees the refilled values.
            return unmanagedObject;
        } else {
            // Null input or a depth past maxDepth gives null and adds nothing to the cache.
            return null;
        }
    }

    /**
     * Declares all 37 persisted properties in the order mirrored by FseDreDesynchroToSecureColumnInfo. The third flag is true
     * only for pk. The last flag is false exactly for the fields whose setters accept null:
     * timeStamp, timeStampDatas, lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind
     * and dataDiff.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 37 equals the number of property calls below and the super(37) in
        // FseDreDesynchroToSecureColumnInfo; the class name here must equal the one that class
        // looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FseDreDesynchroToSecure", false, 37, 0);
        // pk comes first, matching column key e, which copyOrUpdate() and insertOrUpdate() search
        // when locating a row.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // timeStamp is the first of the seven properties whose last flag is false; the proxy
        // setters for those seven write null instead of throwing.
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
        builder.b("", "invoiceId", RealmFieldType.STRING, false, false, true);
        builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
        builder.b("", "hpExecuteId", RealmFieldType.STRING, false, false, true);
        builder.b("", "signatoryHpId", RealmFieldType.STRING, false, false, true);
        builder.b("", "binaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "crl", RealmFieldType.STRING, false, false, true);
        builder.b("", "contentType", RealmFieldType.STRING, false, false, true);
        builder.b("", "secureType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "invoiceNumber", RealmFieldType.STRING, false, false, true);
        // invoiceDate is a DATE with last flag true, unlike the other three DATE properties, so
        // its setter throws on null and its getter reads without a null test.
        builder.b("", "invoiceDate", RealmFieldType.DATE, false, false, true);
        builder.b("", "invoicingNumber", RealmFieldType.STRING, false, false, true);
        // amount is the only DOUBLE; copy() and update() stage it with g0 and the proxy reads it
        // with z().
        builder.b("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "securableCrl", RealmFieldType.STRING, false, false, true);
        builder.b("", "securableBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "securableHmacBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "securableToSignHashBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "degradableCrl", RealmFieldType.STRING, false, false, true);
        builder.b("", "degradableBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "degradableHmacBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "degradableToSignHashBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "hmacBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "toSignHashBinaryDatas", RealmFieldType.STRING, false, false, true);
        // The object returned here is what the static field c keeps for the life of the class.
        return builder.d();
    }

    /**
     * Returns the instance built at class load rather than a new one, so every caller shares the
     * same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Writes object straight into the table with native Table calls, without building a proxy, and
     * returns the row index. The row is found by pk or created with it, then every other column is
     * overwritten, so the row ends up matching object field by field, nulls included. The cache
     * maps each written object to its row index.
     */
    public static long insertOrUpdate(Realm realm, FseDreDesynchroToSecure object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has the same x() as this realm is not written at all; its current
        // row index h0() is returned. Unlike copyOrUpdate(), no B comparison is made here.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.a().e() != null && objectProxy.a().e().x().equals(realm.x())) {
                return objectProxy.a().f().h0();
            }
        }

        Table table = realm.I0(FseDreDesynchroToSecure.class);
        // The native pointer is read once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from realm.y().i() here, not from a parameter as in copyOrUpdate().
        FseDreDesynchroToSecureColumnInfo columnInfo = (FseDreDesynchroToSecureColumnInfo)realm.y().i(FseDreDesynchroToSecure.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // With a null pk the search is skipped, rowIndex stays -1 and createRowWithPrimaryKey()
        // receives null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        // Example: pk "p1" already stored at row 4 gives rowIndex 4 and the writes below overwrite
        // that row; an unseen pk gets a new row first. In both cases the pk column itself is not
        // written again.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }

        // The row index is cached before the columns are filled.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Every reference-typed field follows this shape: a non-null value goes through the typed
        // native setter and null through nativeSetNull, so each column is written and none keeps
        // its previous value.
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
            // Dates are stored as getTime() milliseconds; a Date one second after the epoch is
            // written as 1000.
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

        // Primitive fields have no null branch and are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }

        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }

        // lastRejectKind is read as a Number and written with longValue(), so an Integer 3 becomes
        // the long 3.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }

        // rejectCount is an int widened to long for nativeSetLong, as are mobileRevision,
        // secureType and status.
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }

        String realmGet$invoiceId = object.realmGet$invoiceId();
        if (realmGet$invoiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$invoiceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }

        String realmGet$patientId = object.realmGet$patientId();
        if (realmGet$patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$patientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }

        String realmGet$hpExecuteId = object.realmGet$hpExecuteId();
        if (realmGet$hpExecuteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$hpExecuteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }

        String realmGet$signatoryHpId = object.realmGet$signatoryHpId();
        if (realmGet$signatoryHpId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$signatoryHpId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }

        String realmGet$binaryDatas = object.realmGet$binaryDatas();
        if (realmGet$binaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$binaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }

        String realmGet$crl = object.realmGet$crl();
        if (realmGet$crl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$crl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }

        String realmGet$contentType = object.realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$secureType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$status(), false);
        String realmGet$invoiceNumber = object.realmGet$invoiceNumber();
        if (realmGet$invoiceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$invoiceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }

        // invoiceDate also has a null branch here even though the schema marks it with a last flag
        // of true, unlike the proxy setter, which rejects null.
        Date realmGet$invoiceDate = object.realmGet$invoiceDate();
        if (realmGet$invoiceDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.C, rowIndex, realmGet$invoiceDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }

        String realmGet$invoicingNumber = object.realmGet$invoicingNumber();
        if (realmGet$invoicingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$invoicingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }

        // amount is the single double column and, as a primitive, cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$amount(), false);
        String realmGet$securableCrl = object.realmGet$securableCrl();
        if (realmGet$securableCrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$securableCrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }

        String realmGet$securableBinaryDatas = object.realmGet$securableBinaryDatas();
        if (realmGet$securableBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$securableBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }

        String realmGet$securableHmacBinaryDatas = object.realmGet$securableHmacBinaryDatas();
        if (realmGet$securableHmacBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$securableHmacBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
        }

        String realmGet$securableToSignHashBinaryDatas = object.realmGet$securableToSignHashBinaryDatas();
        if (realmGet$securableToSignHashBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$securableToSignHashBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
        }

        String realmGet$degradableCrl = object.realmGet$degradableCrl();
        if (realmGet$degradableCrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$degradableCrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
        }

        String realmGet$degradableBinaryDatas = object.realmGet$degradableBinaryDatas();
        if (realmGet$degradableBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.K, rowIndex, realmGet$degradableBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
        }

        String realmGet$degradableHmacBinaryDatas = object.realmGet$degradableHmacBinaryDatas();
        if (realmGet$degradableHmacBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$degradableHmacBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
        }

        String realmGet$degradableToSignHashBinaryDatas = object.realmGet$degradableToSignHashBinaryDatas();
        if (realmGet$degradableToSignHashBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$degradableToSignHashBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
        }

        String realmGet$hmacBinaryDatas = object.realmGet$hmacBinaryDatas();
        if (realmGet$hmacBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.N, rowIndex, realmGet$hmacBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.N, rowIndex, false);
        }

        String realmGet$toSignHashBinaryDatas = object.realmGet$toSignHashBinaryDatas();
        if (realmGet$toSignHashBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.O, rowIndex, realmGet$toSignHashBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
        }

        // The returned index is the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Same context rule as in copyOrUpdate(): fill the thread-local context, construct, then clear it with
     * a(). Unlike copyOrUpdate(), the clear is not in a finally block, so it only runs when the constructor
     * returns normally.
     */
    static FseDreDesynchroToSecureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Column info comes from realm.y().i(), the same lookup insertOrUpdate() uses; the last
        // two arguments match those given in copyOrUpdate().
        objectContext.g(realm, row, realm.y().i(FseDreDesynchroToSecure.class), false, Collections.<String>emptyList());
        FseDreDesynchroToSecureRealmProxy obj = new FseDreDesynchroToSecureRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Update path used by copyOrUpdate() once a row with the same pk exists. All 37 values are taken from
     * newObject, including pk and nulls in nullable fields, and C0() applies them. The proxy
     * returned is the realmObject created in copyOrUpdate(), not a new one.
     */
    static FseDreDesynchroToSecure update(Realm realm, FseDreDesynchroToSecureColumnInfo columnInfo, FseDreDesynchroToSecure realmObject, FseDreDesynchroToSecure newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(FseDreDesynchroToSecure.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is staged too; it is the value copyOrUpdate() used to find this row, so the key
        // column receives the value it already holds.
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
        builder.s0(columnInfo.s, newObject.realmGet$invoiceId());
        builder.s0(columnInfo.t, newObject.realmGet$patientId());
        builder.s0(columnInfo.u, newObject.realmGet$hpExecuteId());
        builder.s0(columnInfo.v, newObject.realmGet$signatoryHpId());
        builder.s0(columnInfo.w, newObject.realmGet$binaryDatas());
        builder.s0(columnInfo.x, newObject.realmGet$crl());
        builder.s0(columnInfo.y, newObject.realmGet$contentType());
        builder.j0(columnInfo.z, newObject.realmGet$secureType());
        builder.j0(columnInfo.A, newObject.realmGet$status());
        builder.s0(columnInfo.B, newObject.realmGet$invoiceNumber());
        builder.f0(columnInfo.C, newObject.realmGet$invoiceDate());
        builder.s0(columnInfo.D, newObject.realmGet$invoicingNumber());
        builder.g0(columnInfo.E, newObject.realmGet$amount());
        builder.s0(columnInfo.F, newObject.realmGet$securableCrl());
        builder.s0(columnInfo.G, newObject.realmGet$securableBinaryDatas());
        builder.s0(columnInfo.H, newObject.realmGet$securableHmacBinaryDatas());
        builder.s0(columnInfo.I, newObject.realmGet$securableToSignHashBinaryDatas());
        builder.s0(columnInfo.J, newObject.realmGet$degradableCrl());
        builder.s0(columnInfo.K, newObject.realmGet$degradableBinaryDatas());
        builder.s0(columnInfo.L, newObject.realmGet$degradableHmacBinaryDatas());
        builder.s0(columnInfo.M, newObject.realmGet$degradableToSignHashBinaryDatas());
        builder.s0(columnInfo.N, newObject.realmGet$hmacBinaryDatas());
        builder.s0(columnInfo.O, newObject.realmGet$toSignHashBinaryDatas());
        builder.C0();
        return realmObject;
    }

    /**
     * Returns the ProxyState set in b(); copyOrUpdate(), insertOrUpdate(), createDetachedCopy(),
     * equals() and hashCode() reach a proxy's realm and row through it.
     */
    @Override
    public ProxyState<?> a() {
        return this.b;
    }

    @Override
    public void b() {
        // Only the first call builds the state and reads the column info; later calls return
        // without touching either.
        if (this.b == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.K.get();
            // The column info comes from the context's c(), so the context must be filled before
            // this runs. copyOrUpdate() and newProxyInstance() do that around the constructor.
            this.a = (FseDreDesynchroToSecureColumnInfo)context.c();
            // The context's e(), f(), b() and d() are handed to the new ProxyState one by one
            // right after it is created.
            this.b = new ProxyState<>(this);
            this.b.m(context.e());
            this.b.n(context.f());
            this.b.j(context.b());
            this.b.l(context.d());
        }
    }

    /**
     * Two proxies are equal only when they share the realm path x(), the J() result, the version
     * ID, the table name r() and the row index h0(). Identity short-circuits to true, and any
     * other class, including a plain FseDreDesynchroToSecure, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            FseDreDesynchroToSecureRealmProxy aFseDreDesynchroToSecure = (FseDreDesynchroToSecureRealmProxy)o;
            BaseRealm realm = this.b.e();
            BaseRealm otherRealm = aFseDreDesynchroToSecure.b.e();
            String path = realm.x();
            String otherPath = otherRealm.x();
            // Two null paths count as equal; a null against a non-null path is unequal.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // The realm and version checks come before the table and row checks, so two proxies on
            // the same row but at different version IDs are unequal.
            if (realm.J() != otherRealm.J()) {
                return false;
            } else if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
                return false;
            } else {
                String rowName = this.b.f().j().r();
                String otherRowName = aFseDreDesynchroToSecure.b.f().j().r();
                if (rowName != null) {
                    if (!rowName.equals(otherRowName)) {
                        return false;
                    }
                } else if (otherRowName != null) {
                    return false;
                }

                // The row index is the last test: equal tables with indexes 5 and 6 give false.
                return this.b.f().h0() == aFseDreDesynchroToSecure.b.f().h0();
            }
        } else {
            return false;
        }
    }

    /**
     * Combines path, table name and row index with the 17/31 scheme. J() and the version ID are
     * left out, and since equals() tests a superset of these three, equal proxies always hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.b.e().x();
        String tableName = this.b.f().j().r();
        long rowIndex = this.b.f().h0();
        // Starting at 17 with nulls counted as 0, two null names and index 0 give 31 × (31 × (31 ×
        // 17)) = 506447.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long index is folded into an int by XOR of its high and low halves: index 5 gives 5,
        // and 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Every getter first calls h() on the realm from the state's e(), then reads this proxy's row
     * from f() at one column key; amount reads key E with z().
     */
    @Override
    public double realmGet$amount() {
        this.b.e().h();
        return this.b.f().z(this.a.E);
    }

    /**
     * String getters read with b0() and return its result directly, with no separate null test;
     * binaryDatas uses key w.
     */
    @Override
    public String realmGet$binaryDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.w);
    }

    @Override
    public String realmGet$cabinetId() {
        this.b.e().h();
        return this.b.f().b0(this.a.g);
    }

    @Override
    public String realmGet$contentType() {
        this.b.e().h();
        return this.b.f().b0(this.a.y);
    }

    @Override
    public String realmGet$crl() {
        this.b.e().h();
        return this.b.f().b0(this.a.x);
    }

    /**
     * dataDiff is nullable in the schema, yet like the other nullable strings it is read with b0()
     * alone, without the p() test the nullable Date and Integer getters use.
     */
    @Override
    public String realmGet$dataDiff() {
        this.b.e().h();
        return this.b.f().b0(this.a.r);
    }

    @Override
    public String realmGet$degradableBinaryDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.K);
    }

    @Override
    public String realmGet$degradableCrl() {
        this.b.e().h();
        return this.b.f().b0(this.a.J);
    }

    @Override
    public String realmGet$degradableHmacBinaryDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.L);
    }

    @Override
    public String realmGet$degradableToSignHashBinaryDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.M);
    }

    @Override
    public String realmGet$hmacBinaryDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.N);
    }

    @Override
    public String realmGet$hpExecuteId() {
        this.b.e().h();
        return this.b.f().b0(this.a.u);
    }

    @Override
    public String realmGet$id() {
        this.b.e().h();
        return this.b.f().b0(this.a.f);
    }

    /**
     * invoiceDate is the one non-null Date, so it reads T() at key C without checking p() first.
     */
    @Override
    public Date realmGet$invoiceDate() {
        this.b.e().h();
        return this.b.f().T(this.a.C);
    }

    @Override
    public String realmGet$invoiceId() {
        this.b.e().h();
        return this.b.f().b0(this.a.s);
    }

    @Override
    public String realmGet$invoiceNumber() {
        this.b.e().h();
        return this.b.f().b0(this.a.B);
    }

    @Override
    public String realmGet$invoicingNumber() {
        this.b.e().h();
        return this.b.f().b0(this.a.D);
    }

    /**
     * isDeleted reads key k with P(); the primitive return type means no null can come back.
     */
    @Override
    public boolean realmGet$isDeleted() {
        this.b.e().h();
        return this.b.f().P(this.a.k);
    }

    /**
     * When p() is true for key m the result is null and T() is never called; lastRejectDate and
     * timeStamp follow the same pattern with keys n and h.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        this.b.e().h();
        return this.b.f().p(this.a.m) ? null : this.b.f().T(this.a.m);
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.b.e().h();
        return this.b.f().b0(this.a.o);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.b.e().h();
        return this.b.f().p(this.a.n) ? null : this.b.f().T(this.a.n);
    }

    /**
     * When p() is false the long from R() is cast to int and boxed, so a stored 12 returns Integer
     * 12; when p() is true the result is null and R() is not called.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        this.b.e().h();
        return !this.b.f().p(this.a.p) ? (int)this.b.f().R(this.a.p) : null;
    }

    /**
     * R() returns a long that is cast to int, keeping only the low 32 bits: a stored 4294967303
     * (2^32 + 7) would read back as 7. rejectCount, secureType and status do the same with keys q,
     * z and A.
     */
    @Override
    public int realmGet$mobileRevision() {
        this.b.e().h();
        return (int)this.b.f().R(this.a.l);
    }

    @Override
    public String realmGet$patientId() {
        this.b.e().h();
        return this.b.f().b0(this.a.t);
    }

    /**
     * pk reads key e like any other string column; its setter, unlike the others, never writes.
     */
    @Override
    public String realmGet$pk() {
        this.b.e().h();
        return this.b.f().b0(this.a.e);
    }

    @Override
    public int realmGet$rejectCount() {
        this.b.e().h();
        return (int)this.b.f().R(this.a.q);
    }

    @Override
    public String realmGet$securableBinaryDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.G);
    }

    @Override
    public String realmGet$securableCrl() {
        this.b.e().h();
        return this.b.f().b0(this.a.F);
    }

    @Override
    public String realmGet$securableHmacBinaryDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.H);
    }

    @Override
    public String realmGet$securableToSignHashBinaryDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.I);
    }

    @Override
    public int realmGet$secureType() {
        this.b.e().h();
        return (int)this.b.f().R(this.a.z);
    }

    @Override
    public String realmGet$signatoryHpId() {
        this.b.e().h();
        return this.b.f().b0(this.a.v);
    }

    @Override
    public int realmGet$status() {
        this.b.e().h();
        return (int)this.b.f().R(this.a.A);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.b.e().h();
        return this.b.f().p(this.a.h) ? null : this.b.f().T(this.a.h);
    }

    @Override
    public String realmGet$timeStampDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.i);
    }

    @Override
    public String realmGet$toSignHashBinaryDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.O);
    }

    @Override
    public String realmGet$userStamp() {
        this.b.e().h();
        return this.b.f().b0(this.a.j);
    }

    /**
     * Setters have two paths chosen by the state's g(). On the g() path the write goes to the
     * row's table j() with the row index h0() and a final true, and happens only when c() is also
     * true; with c() false the value is dropped and no error is raised. On the other path h() runs
     * first, then the row is written directly; amount uses J() on the table and g0() on the row at
     * key E.
     */
    @Override
    public void realmSet$amount(double value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                row.j().J(this.a.E, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            this.b.f().g0(this.a.E, value);
        }
    }

    /**
     * Non-null string at key w: O() on the table or f() on the row writes it. On the g() path the
     * null test sits inside the c() test, so with c() false a null is neither rejected nor stored.
     */
    @Override
    public void realmSet$binaryDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    // Null is rejected before anything is written, so a failed call leaves the
                    // stored value unchanged. The fields that throw here are exactly those
                    // declared with a last flag of true in createExpectedObjectSchemaInfo().
                    throw new IllegalArgumentException("Trying to set non-nullable field 'binaryDatas' to null.");
                }

                row.j().O(this.a.w, row.h0(), value, true);
            }
        } else {
            // h() runs before the null test, so it is reached even for a value that is then
            // rejected.
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'binaryDatas' to null.");
            }

            this.b.f().f(this.a.w, value);
        }
    }

    /**
     * Non-null string at key g, with the same two paths and null rule as binaryDatas.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
                }

                row.j().O(this.a.g, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }

            this.b.f().f(this.a.g, value);
        }
    }

    /**
     * Non-null string at key y; null throws on both paths before any write.
     */
    @Override
    public void realmSet$contentType(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
                }

                row.j().O(this.a.y, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            }

            this.b.f().f(this.a.y, value);
        }
    }

    /**
     * Non-null string at key x; null throws on both paths before any write.
     */
    @Override
    public void realmSet$crl(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'crl' to null.");
                }

                row.j().O(this.a.x, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crl' to null.");
            }

            this.b.f().f(this.a.x, value);
        }
    }

    /**
     * Nullable string at key r: null goes to N() on the table or w() on the row and other values
     * to O() or f(), so this setter raises no IllegalArgumentException of its own.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.r, row.h0(), true);
                } else {
                    row.j().O(this.a.r, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.r);
            } else {
                this.b.f().f(this.a.r, value);
            }
        }
    }

    /**
     * Non-null string at key K; null throws before any write.
     */
    @Override
    public void realmSet$degradableBinaryDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'degradableBinaryDatas' to null.");
                }

                row.j().O(this.a.K, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'degradableBinaryDatas' to null.");
            }

            this.b.f().f(this.a.K, value);
        }
    }

    /**
     * Non-null string at key J; null throws before any write.
     */
    @Override
    public void realmSet$degradableCrl(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'degradableCrl' to null.");
                }

                row.j().O(this.a.J, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'degradableCrl' to null.");
            }

            this.b.f().f(this.a.J, value);
        }
    }

    /**
     * Non-null string at key L; null throws before any write.
     */
    @Override
    public void realmSet$degradableHmacBinaryDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'degradableHmacBinaryDatas' to null.");
                }

                row.j().O(this.a.L, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'degradableHmacBinaryDatas' to null.");
            }

            this.b.f().f(this.a.L, value);
        }
    }

    /**
     * Non-null string at key M; null throws before any write.
     */
    @Override
    public void realmSet$degradableToSignHashBinaryDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'degradableToSignHashBinaryDatas' to null.");
                }

                row.j().O(this.a.M, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'degradableToSignHashBinaryDatas' to null.");
            }

            this.b.f().f(this.a.M, value);
        }
    }

    /**
     * Non-null string at key N; null throws before any write.
     */
    @Override
    public void realmSet$hmacBinaryDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hmacBinaryDatas' to null.");
                }

                row.j().O(this.a.N, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hmacBinaryDatas' to null.");
            }

            this.b.f().f(this.a.N, value);
        }
    }

    /**
     * Non-null string at key u; null throws before any write.
     */
    @Override
    public void realmSet$hpExecuteId(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
                }

                row.j().O(this.a.u, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
            }

            this.b.f().f(this.a.u, value);
        }
    }

    /**
     * Non-null string at key f; id is an ordinary column here, separate from the primary key pk.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }

                row.j().O(this.a.f, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }

            this.b.f().f(this.a.f, value);
        }
    }

    /**
     * Dates are written with I() on the table or F() on the row. invoiceDate is the one non-null
     * Date, so null throws here while the other three Date setters accept it.
     */
    @Override
    public void realmSet$invoiceDate(Date value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceDate' to null.");
                }

                row.j().I(this.a.C, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceDate' to null.");
            }

            this.b.f().F(this.a.C, value);
        }
    }

    /**
     * Non-null string at key s; null throws before any write.
     */
    @Override
    public void realmSet$invoiceId(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
                }

                row.j().O(this.a.s, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
            }

            this.b.f().f(this.a.s, value);
        }
    }

    /**
     * Non-null string at key B; null throws before any write.
     */
    @Override
    public void realmSet$invoiceNumber(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceNumber' to null.");
                }

                row.j().O(this.a.B, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceNumber' to null.");
            }

            this.b.f().f(this.a.B, value);
        }
    }

    /**
     * Non-null string at key D; null throws before any write.
     */
    @Override
    public void realmSet$invoicingNumber(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
                }

                row.j().O(this.a.D, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
            }

            this.b.f().f(this.a.D, value);
        }
    }

    /**
     * Boolean at key k written with H() on the table or J() on the row; a primitive has no null
     * case.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                row.j().H(this.a.k, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            this.b.f().J(this.a.k, value);
        }
    }

    /**
     * Nullable Date at key m: null goes to N() or w(), other values to I() or F().
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.m, row.h0(), true);
                } else {
                    row.j().I(this.a.m, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.m);
            } else {
                this.b.f().F(this.a.m, value);
            }
        }
    }

    /**
     * Nullable string at key o, handled the same way as dataDiff.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.o, row.h0(), true);
                } else {
                    row.j().O(this.a.o, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.o);
            } else {
                this.b.f().f(this.a.o, value);
            }
        }
    }

    /**
     * Nullable Date at key n, handled the same way as lastLocalUpdate.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.n, row.h0(), true);
                } else {
                    row.j().I(this.a.n, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.n);
            } else {
                this.b.f().F(this.a.n, value);
            }
        }
    }

    /**
     * Boxed Integer at key p: null clears through N() or w(); otherwise intValue() is written with
     * M() or o(), the same calls the int setters use.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.p, row.h0(), true);
                } else {
                    row.j().M(this.a.p, row.h0(), value.intValue(), true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.p);
            } else {
                this.b.f().o(this.a.p, value.intValue());
            }
        }
    }

    /**
     * int at key l written with M() on the table or o() on the row; there is no null case.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                row.j().M(this.a.l, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            this.b.f().o(this.a.l, value);
        }
    }

    /**
     * Non-null string at key t; null throws before any write.
     */
    @Override
    public void realmSet$patientId(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
                }

                row.j().O(this.a.t, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            }

            this.b.f().f(this.a.t, value);
        }
    }

    /**
     * When g() is false, h() runs and RealmException is thrown whatever the value. When g() is
     * true the method returns without writing, so the value is ignored. Either way the stored pk
     * stays as it was, which keeps the row findable by the key copyOrUpdate() and insertOrUpdate()
     * search.
     */
    @Override
    public void realmSet$pk(String value) {
        if (!this.b.g()) {
            this.b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * int at key q written with M() or o(), like mobileRevision.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                row.j().M(this.a.q, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            this.b.f().o(this.a.q, value);
        }
    }

    /**
     * Non-null string at key G; null throws before any write.
     */
    @Override
    public void realmSet$securableBinaryDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'securableBinaryDatas' to null.");
                }

                row.j().O(this.a.G, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securableBinaryDatas' to null.");
            }

            this.b.f().f(this.a.G, value);
        }
    }

    /**
     * Non-null string at key F; null throws before any write.
     */
    @Override
    public void realmSet$securableCrl(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'securableCrl' to null.");
                }

                row.j().O(this.a.F, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securableCrl' to null.");
            }

            this.b.f().f(this.a.F, value);
        }
    }

    /**
     * Non-null string at key H; null throws before any write.
     */
    @Override
    public void realmSet$securableHmacBinaryDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'securableHmacBinaryDatas' to null.");
                }

                row.j().O(this.a.H, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securableHmacBinaryDatas' to null.");
            }

            this.b.f().f(this.a.H, value);
        }
    }

    /**
     * Non-null string at key I; null throws before any write.
     */
    @Override
    public void realmSet$securableToSignHashBinaryDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'securableToSignHashBinaryDatas' to null.");
                }

                row.j().O(this.a.I, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securableToSignHashBinaryDatas' to null.");
            }

            this.b.f().f(this.a.I, value);
        }
    }

    /**
     * int at key z written with M() or o(), like mobileRevision.
     */
    @Override
    public void realmSet$secureType(int value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                row.j().M(this.a.z, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            this.b.f().o(this.a.z, value);
        }
    }

    /**
     * Non-null string at key v; null throws before any write.
     */
    @Override
    public void realmSet$signatoryHpId(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryHpId' to null.");
                }

                row.j().O(this.a.v, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryHpId' to null.");
            }

            this.b.f().f(this.a.v, value);
        }
    }

    /**
     * int at key A written with M() or o(), like mobileRevision.
     */
    @Override
    public void realmSet$status(int value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                row.j().M(this.a.A, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            this.b.f().o(this.a.A, value);
        }
    }

    /**
     * Nullable Date at key h, handled the same way as lastLocalUpdate.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.h, row.h0(), true);
                } else {
                    row.j().I(this.a.h, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.h);
            } else {
                this.b.f().F(this.a.h, value);
            }
        }
    }

    /**
     * Nullable string at key i, handled the same way as dataDiff.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.i, row.h0(), true);
                } else {
                    row.j().O(this.a.i, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.i);
            } else {
                this.b.f().f(this.a.i, value);
            }
        }
    }

    /**
     * Non-null string at key O; null throws before any write.
     */
    @Override
    public void realmSet$toSignHashBinaryDatas(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toSignHashBinaryDatas' to null.");
                }

                row.j().O(this.a.O, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toSignHashBinaryDatas' to null.");
            }

            this.b.f().f(this.a.O, value);
        }
    }

    /**
     * Non-null string at key j; null throws before any write.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
                }

                row.j().O(this.a.j, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }

            this.b.f().f(this.a.j, value);
        }
    }

    /**
     * When RealmObject.g(this) is false, only "Invalid object" is returned and no getter runs.
     * Otherwise every field is listed in schema order, each in braces and separated by commas, for
     * example FseDreDesynchroToSecure = proxy[{pk:p1},{id:i1},...,{toSignHashBinaryDatas:s1}].
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("FseDreDesynchroToSecure = proxy[");
            stringBuilder.append("{");
            stringBuilder.append("pk:");
            stringBuilder.append(this.realmGet$pk());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("id:");
            stringBuilder.append(this.realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("cabinetId:");
            stringBuilder.append(this.realmGet$cabinetId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("timeStamp:");
            // Nullable fields print the word null through the ternary; each such getter is called
            // twice, once for the test and once for the value.
            stringBuilder.append(this.realmGet$timeStamp() != null ? this.realmGet$timeStamp() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("timeStampDatas:");
            stringBuilder.append(this.realmGet$timeStampDatas() != null ? this.realmGet$timeStampDatas() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("userStamp:");
            stringBuilder.append(this.realmGet$userStamp());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("isDeleted:");
            stringBuilder.append(this.realmGet$isDeleted());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("mobileRevision:");
            stringBuilder.append(this.realmGet$mobileRevision());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("lastLocalUpdate:");
            stringBuilder.append(this.realmGet$lastLocalUpdate() != null ? this.realmGet$lastLocalUpdate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("lastRejectDate:");
            stringBuilder.append(this.realmGet$lastRejectDate() != null ? this.realmGet$lastRejectDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("lastRejectCause:");
            stringBuilder.append(this.realmGet$lastRejectCause() != null ? this.realmGet$lastRejectCause() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("lastRejectKind:");
            stringBuilder.append(this.realmGet$lastRejectKind() != null ? this.realmGet$lastRejectKind() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("rejectCount:");
            stringBuilder.append(this.realmGet$rejectCount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("dataDiff:");
            stringBuilder.append(this.realmGet$dataDiff() != null ? this.realmGet$dataDiff() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("invoiceId:");
            stringBuilder.append(this.realmGet$invoiceId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("patientId:");
            stringBuilder.append(this.realmGet$patientId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("hpExecuteId:");
            stringBuilder.append(this.realmGet$hpExecuteId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("signatoryHpId:");
            stringBuilder.append(this.realmGet$signatoryHpId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("binaryDatas:");
            stringBuilder.append(this.realmGet$binaryDatas());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("crl:");
            stringBuilder.append(this.realmGet$crl());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("contentType:");
            stringBuilder.append(this.realmGet$contentType());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("secureType:");
            stringBuilder.append(this.realmGet$secureType());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("status:");
            stringBuilder.append(this.realmGet$status());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("invoiceNumber:");
            stringBuilder.append(this.realmGet$invoiceNumber());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("invoiceDate:");
            // invoiceDate has no ternary and is appended with Date's own toString() text.
            stringBuilder.append(this.realmGet$invoiceDate());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("invoicingNumber:");
            stringBuilder.append(this.realmGet$invoicingNumber());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("amount:");
            // amount is appended as a Java double, so 12.5 prints as 12.5 and 12 as 12.0.
            stringBuilder.append(this.realmGet$amount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("securableCrl:");
            stringBuilder.append(this.realmGet$securableCrl());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("securableBinaryDatas:");
            stringBuilder.append(this.realmGet$securableBinaryDatas());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("securableHmacBinaryDatas:");
            stringBuilder.append(this.realmGet$securableHmacBinaryDatas());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("securableToSignHashBinaryDatas:");
            stringBuilder.append(this.realmGet$securableToSignHashBinaryDatas());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("degradableCrl:");
            stringBuilder.append(this.realmGet$degradableCrl());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("degradableBinaryDatas:");
            stringBuilder.append(this.realmGet$degradableBinaryDatas());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("degradableHmacBinaryDatas:");
            stringBuilder.append(this.realmGet$degradableHmacBinaryDatas());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("degradableToSignHashBinaryDatas:");
            stringBuilder.append(this.realmGet$degradableToSignHashBinaryDatas());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("hmacBinaryDatas:");
            stringBuilder.append(this.realmGet$hmacBinaryDatas());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("toSignHashBinaryDatas:");
            stringBuilder.append(this.realmGet$toSignHashBinaryDatas());
            stringBuilder.append("}");
            // No comma follows the last field; the closing bracket ends the list.
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
