/*
 * Maps the Locality model onto a Realm table named "Locality" with 23 columns, looked up by the
 * String column pk. LocalityColumnInfo resolves one key per column from the schema, and
 * createExpectedObjectSchemaInfo declares the same columns with their types and flags.
 * copyOrUpdate chooses between update and copy, and both fill an OsObjectBuilder. insertOrUpdate
 * writes through Table's native setters instead, and createDetachedCopy reads a row back into a
 * plain Locality. A proxy takes its column info and ProxyState from objectContext while it is
 * being constructed; every getter then reads, and each setter except pk's writes, b's row through
 * a's keys.
 */
package io.realm;

import com.dornebex.albusair.models.core.Locality;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Extends Locality so it can stand wherever the model is used; the overridden accessors below go
 * to b's row, not to fields of the superclass.
 */
public class LocalityRealmProxy extends Locality
    implements RealmObjectProxy, LocalityRealmProxyInterface {

    /**
     * Holds one column key per Locality column, 23 in all. The names passed to a(...) must match
     * the names declared in createExpectedObjectSchemaInfo().
     */
    static final class LocalityColumnInfo extends ColumnInfo {
        /**
         * Key of the "pk" column; each field from e to A holds what a(...) returned for one
         * column, in the order the constructor lists them.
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
        long z;
        long A;

        /**
         * Looks up the "Locality" object schema once and stores one result of a(...) per column;
         * the same column name string is passed twice for each column.
         */
        LocalityColumnInfo(OsSchemaInfo schemaInfo) {
            // 23 must equal the number of column keys registered below and the count given to the
            // schema builder in createExpectedObjectSchemaInfo().
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Locality");
            this.e = a("pk", "pk", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = a("zoneId", "zoneId", objectSchemaInfo);
            this.i = a("normalizedName", "normalizedName", objectSchemaInfo);
            this.j = a("name", "name", objectSchemaInfo);
            this.k = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.l = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.m = a("userStamp", "userStamp", objectSchemaInfo);
            this.n = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.o = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.p = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.q = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.r = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.s = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.t = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.u = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.v = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.w = a("zipCode", "zipCode", objectSchemaInfo);
            this.x = a("kilometersNumberPlain", "kilometersNumberPlain", objectSchemaInfo);
            this.y = a("kilometersNumberMontain", "kilometersNumberMontain", objectSchemaInfo);
            this.z = a("kilometersNumberSpecial", "kilometersNumberSpecial", objectSchemaInfo);
            this.A = a("kilometersMainType", "kilometersMainType", objectSchemaInfo);
        }

        /**
         * Copies all 23 keys from one LocalityColumnInfo to another. Both arguments are cast, so
         * any other ColumnInfo subclass throws ClassCastException. A column added to the
         * constructor must also be copied here, or dst keeps a stale key for it.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalityColumnInfo src = (LocalityColumnInfo) rawSrc;
            final LocalityColumnInfo dst = (LocalityColumnInfo) rawDst;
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
            dst.z = src.z;
            dst.A = src.A;
        }
    }


    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo() always returns this same instance.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Creates a new row holding every field of object and returns the proxy bound to it. The cache
     * maps source objects to the proxies already made during one operation.
     */
    public static Locality copy(Realm realm, LocalityColumnInfo columnInfo, Locality object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier proxy, so a source reached
        // twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Locality) cachedRealmObject;
        }

        // The builder is bound to the Table that realm.I0 returns for Locality.class, and flags is
        // passed through unchanged.
        Table table = realm.I0(Locality.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, object.realmGet$pk());
        builder.s0(columnInfo.f, object.realmGet$id());
        builder.s0(columnInfo.g, object.realmGet$cabinetId());
        builder.s0(columnInfo.h, object.realmGet$zoneId());
        builder.s0(columnInfo.i, object.realmGet$normalizedName());
        builder.s0(columnInfo.j, object.realmGet$name());
        builder.f0(columnInfo.k, object.realmGet$timeStamp());
        builder.s0(columnInfo.l, object.realmGet$timeStampDatas());
        builder.s0(columnInfo.m, object.realmGet$userStamp());
        builder.j0(columnInfo.n, object.realmGet$mobileRevision());
        builder.f0(columnInfo.o, object.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.p, object.realmGet$lastRejectDate());
        builder.s0(columnInfo.q, object.realmGet$lastRejectCause());
        builder.j0(columnInfo.r, object.realmGet$lastRejectKind());
        builder.j0(columnInfo.s, object.realmGet$rejectCount());
        builder.s0(columnInfo.t, object.realmGet$dataDiff());
        builder.e0(columnInfo.u, object.realmGet$isDeleted());
        builder.s0(columnInfo.v, object.realmGet$updatedAt());
        builder.s0(columnInfo.w, object.realmGet$zipCode());
        builder.j0(columnInfo.x, object.realmGet$kilometersNumberPlain());
        builder.j0(columnInfo.y, object.realmGet$kilometersNumberMontain());
        builder.j0(columnInfo.z, object.realmGet$kilometersNumberSpecial());
        builder.j0(columnInfo.A, object.realmGet$kilometersMainType());

        // Create the underlying object and cache it
        LocalityRealmProxy localityRealmProxy = newProxyInstance(realm, builder.w0());
        cache.put(object, localityRealmProxy);


        return localityRealmProxy;
    }

    /**
     * Returns a managed Locality for object: the object itself if it already belongs to a realm
     * with the same x(), a proxy cached earlier in this operation, the proxy of an existing row
     * when update is true and its pk matches, or a new row otherwise.
     */
    public static Locality copyOrUpdate(Realm realm, LocalityColumnInfo columnInfo, Locality object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a RealmObjectProxy for which RealmObject.d is false and whose ProxyState has a
        // realm enters this block; a plain Locality skips it.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)
                && ((RealmObjectProxy) object).a().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            // This check comes before the x() comparison, so a realm whose B differs throws even
            // when its x() equals this realm's.
            if (otherRealm.B != realm.B) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Equal B and equal x() mean the object already lives here, so it is returned without
            // a copy; a different x() falls through and its values are copied into this realm.
            if (otherRealm.x().equals(realm.x())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Locality) cachedRealmObject;
        }

        Locality realmObject = null;
        boolean canUpdate = update;
        // Only the update path looks up the pk. If no row matches (-1), canUpdate drops to false,
        // and the object is created by copy with the caller's update flag.
        if (canUpdate) {
            Table table = realm.I0(Locality.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$pk();
            // table.h is given the pk key and the String pk; a pk that was never stored leads to
            // the copy branch.
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The row from table.u(rowIndex) and columnInfo go to objectContext.g(...)
                    // right before the proxy is constructed, and b() reads the column info back
                    // from objectContext.c(). objectContext.a() sits in finally, so it runs
                    // whether or not construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new LocalityRealmProxy();
                    // Caching before update(...) runs means a later lookup of the same source in
                    // this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update(...) hands all 23 values of object to a builder and returns the proxy built
        // above; copy(...) makes a new row instead.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The result is the columnInfo argument copyOrUpdate, copy and update expect; it must come
     * from the same schema the realm uses.
     */
    public static LocalityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalityColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Locality holding the values of a managed one. It returns null for a null
     * realmObject or when currentDepth exceeds maxDepth, e.g. depth 3 with maxDepth 2. The cache
     * stores per source the copy and the depth it was made at, so one source yields one copy
     * across a detached graph.
     */
    public static Locality createDetachedCopy(Locality realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Locality unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // Reachable for the first time
            unmanagedObject = new Locality();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reused cached object or recreate
            if (currentDepth >= cachedObject.a) {
                return (Locality) cachedObject.b;
            }
            unmanagedObject = (Locality) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // Deep value copy on all non-"object reference" fields
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$zoneId(realmObject.realmGet$zoneId());
        unmanagedObject.realmSet$normalizedName(realmObject.realmGet$normalizedName());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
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
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$zipCode(realmObject.realmGet$zipCode());
        unmanagedObject.realmSet$kilometersNumberPlain(realmObject.realmGet$kilometersNumberPlain());
        unmanagedObject.realmSet$kilometersNumberMontain(realmObject.realmGet$kilometersNumberMontain());
        unmanagedObject.realmSet$kilometersNumberSpecial(realmObject.realmGet$kilometersNumberSpecial());
        unmanagedObject.realmSet$kilometersMainType(realmObject.realmGet$kilometersMainType());

        return unmanagedObject;
    }

    /**
     * Declares the 23 Locality columns in the same order as the LocalityColumnInfo constructor. Only pk has true
     * in the first flag. The last flag is true exactly for the columns whose setters reject null
     * and false for those whose setters accept it, so the flag and the setter checks must change
     * together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Locality", false, 23, 0);
        // copyOrUpdate and insertOrUpdate both find rows through this column, by key e in
        // LocalityColumnInfo.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "zoneId", RealmFieldType.STRING, false, false, true);
        builder.b("", "normalizedName", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        // timeStamp is the first column with false as its last flag; its setter writes null
        // through N(...) or w(...) rather than throwing.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        // The int setters widen their value to long and the getters cast back with (int), so a
        // stored value outside the int range would wrap, e.g. 4294967297 reads as 1.
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "updatedAt", RealmFieldType.STRING, false, false, true);
        builder.b("", "zipCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "kilometersNumberPlain", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "kilometersNumberMontain", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "kilometersNumberSpecial", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "kilometersMainType", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Writes object into the Locality row with the same pk, creating that row if none exists, and
     * returns the row's h0() value. Unlike copyOrUpdate it builds no proxy and writes each column
     * directly with Table's static native setters. The cache maps each written object to that
     * value.
     */
    public static long insertOrUpdate(Realm realm, Locality object, Map<RealmModel, Long> cache) {
        // A managed object whose realm has the same x() as this one is not written again; the h0()
        // of its current row is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)
                && ((RealmObjectProxy) object).a().e() != null
                && ((RealmObjectProxy) object).a().e().x().equals(realm.x())) {
            return ((RealmObjectProxy) object).a().f().h0();
        }
        Table table = realm.I0(Locality.class);
        long tableNativePtr = table.getNativePtr();
        // Keys come from realm.y().i(Locality.class) here rather than from an argument, the same
        // call newProxyInstance uses.
        LocalityColumnInfo columnInfo = (LocalityColumnInfo) realm.y().i(Locality.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // A null pk skips the search, so rowIndex stays -1 and createRowWithPrimaryKey receives
        // null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is written before any field, so it already holds rowIndex if a later
        // call throws.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Each object-typed value follows the same pattern: a non-null value goes to the setter
        // for its type and null goes to nativeSetNull. The last argument is false on every native
        // call in this method.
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
        String realmGet$zoneId = object.realmGet$zoneId();
        if (realmGet$zoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$zoneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$normalizedName = object.realmGet$normalizedName();
        if (realmGet$normalizedName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$normalizedName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are written as the millisecond count from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        // int fields have no null case and go straight to nativeSetLong, widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // lastRejectKind is an Integer, so unlike the int fields it has a null branch, and
            // longValue() runs only after the null check.
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        // isDeleted is a primitive boolean and is written with no null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$isDeleted(), false);
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$zipCode = object.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$kilometersNumberPlain(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$kilometersNumberMontain(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$kilometersNumberSpecial(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$kilometersMainType(), false);
        // rowIndex is either the row found by pk or the one created above.
        return rowIndex;
    }

    /**
     * Binds a new proxy to row with the column info from realm.y().i(Locality.class). g(...) is
     * called before the constructor and a() after it, so the context holds this row only while the
     * proxy is being built.
     */
    static LocalityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(Locality.class), false, Collections.<String>emptyList());
        LocalityRealmProxy obj = new LocalityRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes all 23 values of newObject, pk included, through a builder on the Locality table and
     * ends with C0() instead of copy's w0(). It returns realmObject, the proxy copyOrUpdate bound
     * to the existing row, not a new object.
     */
    static Locality update(Realm realm, LocalityColumnInfo columnInfo, Locality realmObject, Locality newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(Locality.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$zoneId());
        builder.s0(columnInfo.i, newObject.realmGet$normalizedName());
        builder.s0(columnInfo.j, newObject.realmGet$name());
        builder.f0(columnInfo.k, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.l, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.m, newObject.realmGet$userStamp());
        builder.j0(columnInfo.n, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.o, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.p, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.q, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.r, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.s, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.t, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.u, newObject.realmGet$isDeleted());
        builder.s0(columnInfo.v, newObject.realmGet$updatedAt());
        builder.s0(columnInfo.w, newObject.realmGet$zipCode());
        builder.j0(columnInfo.x, newObject.realmGet$kilometersNumberPlain());
        builder.j0(columnInfo.y, newObject.realmGet$kilometersNumberMontain());
        builder.j0(columnInfo.z, newObject.realmGet$kilometersNumberSpecial());
        builder.j0(columnInfo.A, newObject.realmGet$kilometersMainType());

        builder.C0();
        return realmObject;
    }

    /**
     * Column keys this proxy reads and writes with; set in b() from objectContext.c() and never
     * reassigned.
     */
    private LocalityColumnInfo a;
    /**
     * Gives this proxy its realm through e() and its row through f(); it is only assigned in b()
     * and stays null until then.
     */
    private ProxyState<Locality> b;

    /**
     * b has no initializer and is only assigned in b(), so b.k() needs b() to have run during
     * superclass construction; otherwise b is null here.
     */
    LocalityRealmProxy() {
        b.k();
    }

    /**
     * Other code reaches the realm and row through this, e.g. copyOrUpdate and insertOrUpdate call
     * a().e() and a().f().
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Only the first call does anything; once b is set, later calls return at once, so
     * objectContext is read just once per proxy. It takes the column info and four more values
     * from objectContext, which newProxyInstance and copyOrUpdate fill with g(...) around each
     * constructor call.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        a = (LocalityColumnInfo) objectContext.c();
        b = new ProxyState<Locality>(this);
        b.m(objectContext.e());
        b.n(objectContext.f());
        b.j(objectContext.b());
        b.l(objectContext.d());
    }

    /**
     * Two proxies are equal when x(), J(), the version IDs from E, the table name and the row's
     * h0() all match. getClass() equality means a plain Locality never equals a proxy, even with
     * the same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalityRealmProxy aLocality = (LocalityRealmProxy)o;

        BaseRealm realm = b.e();
        BaseRealm otherRealm = aLocality.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Because version IDs must match, two proxies for the same row read at different versions
        // compare unequal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = b.f().j().r();
        String otherTableName = aLocality.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.f().h0() != aLocality.b.f().h0()) return false;

        return true;
    }

    /**
     * Combines x(), table name and row h0(), but not J() or the version, so proxies that equals
     * accepts always share a hash. It starts at 17 and multiplies by 31 per part; the long is
     * folded by XOR of its halves, e.g. 5 stays 5 and 4294967297 becomes 0.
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
     * Each getter first calls h() on the realm from b.e(), then reads b.f() at a's key for its
     * column; String columns are read with b0.
     */
    @Override
    public String realmGet$cabinetId() {
        b.e().h();
        return b.f().b0(a.g);
    }

    @Override
    public String realmGet$dataDiff() {
        b.e().h();
        return b.f().b0(a.t);
    }

    @Override
    public String realmGet$id() {
        b.e().h();
        return b.f().b0(a.f);
    }

    /**
     * The boolean column is read with P, the int columns with R cast to int, and the Date columns
     * with T.
     */
    @Override
    public boolean realmGet$isDeleted() {
        b.e().h();
        return b.f().P(a.u);
    }

    @Override
    public int realmGet$kilometersMainType() {
        b.e().h();
        return (int) b.f().R(a.A);
    }

    @Override
    public int realmGet$kilometersNumberMontain() {
        b.e().h();
        return (int) b.f().R(a.y);
    }

    @Override
    public int realmGet$kilometersNumberPlain() {
        b.e().h();
        return (int) b.f().R(a.x);
    }

    @Override
    public int realmGet$kilometersNumberSpecial() {
        b.e().h();
        return (int) b.f().R(a.z);
    }

    /**
     * Nullable Date and Integer columns are first checked with p(...), which yields null when
     * true; String columns go straight to b0 with no such check.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.o)) {
            return null;
        }
        return b.f().T(a.o);
    }

    @Override
    public String realmGet$lastRejectCause() {
        b.e().h();
        return b.f().b0(a.q);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.p)) {
            return null;
        }
        return b.f().T(a.p);
    }

    /**
     * The boxed return keeps a stored null as null instead of turning it into 0.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        if (b.f().p(a.r)) {
            return null;
        }
        return (int) b.f().R(a.r);
    }

    @Override
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.n);
    }

    @Override
    public String realmGet$name() {
        b.e().h();
        return b.f().b0(a.j);
    }

    @Override
    public String realmGet$normalizedName() {
        b.e().h();
        return b.f().b0(a.i);
    }

    @Override
    public String realmGet$pk() {
        b.e().h();
        return b.f().b0(a.e);
    }

    @Override
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.s);
    }

    @Override
    public Date realmGet$timeStamp() {
        b.e().h();
        if (b.f().p(a.k)) {
            return null;
        }
        return b.f().T(a.k);
    }

    @Override
    public String realmGet$timeStampDatas() {
        b.e().h();
        return b.f().b0(a.l);
    }

    @Override
    public String realmGet$updatedAt() {
        b.e().h();
        return b.f().b0(a.v);
    }

    @Override
    public String realmGet$userStamp() {
        b.e().h();
        return b.f().b0(a.m);
    }

    @Override
    public String realmGet$zipCode() {
        b.e().h();
        return b.f().b0(a.w);
    }

    @Override
    public String realmGet$zoneId() {
        b.e().h();
        return b.f().b0(a.h);
    }

    /**
     * Every setter except pk's branches on b.g(). When it is true, the write goes through the
     * row's j() with row.h0() and true, and is skipped when b.c() is false; otherwise the realm's
     * h() runs first and the row itself is written. A null for a non-nullable String throws
     * IllegalArgumentException in either branch before any write.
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
     * dataDiff is nullable, so null goes to N(...) in the first branch and w(...) in the second
     * instead of throwing.
     */
    @Override
    public void realmSet$dataDiff(String value) {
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
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.t);
            } else {
                b.f().f(a.t, value);
            }
        }
    }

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
            row.j().O(a.f, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            b.f().f(a.f, value);
        }
    }

    /**
     * A primitive cannot be null, so the boolean and int setters have no null check.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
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
     * The int is widened to long for both M(...) and o(...), and the getter casts it back.
     */
    @Override
    public void realmSet$kilometersMainType(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.A, row.h0(), (long) value, true);
        } else {
            b.e().h();
            b.f().o(a.A, (long) value);
        }
    }

    @Override
    public void realmSet$kilometersNumberMontain(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.y, row.h0(), (long) value, true);
        } else {
            b.e().h();
            b.f().o(a.y, (long) value);
        }
    }

    @Override
    public void realmSet$kilometersNumberPlain(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.x, row.h0(), (long) value, true);
        } else {
            b.e().h();
            b.f().o(a.x, (long) value);
        }
    }

    @Override
    public void realmSet$kilometersNumberSpecial(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.z, row.h0(), (long) value, true);
        } else {
            b.e().h();
            b.f().o(a.z, (long) value);
        }
    }

    /**
     * Dates are written with I(...) or F(...), and null with N(...) or w(...), matching the false
     * flag timeStamp-style columns have in the schema.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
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
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.o);
            } else {
                b.f().F(a.o, value);
            }
        }
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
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

    @Override
    public void realmSet$lastRejectDate(Date value) {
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
     * The Integer is unboxed only after the null check, so null never reaches longValue().
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.r, row.h0(), true);
            } else {
                row.j().M(a.r, row.h0(), value.longValue(), true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.r);
            } else {
                b.f().o(a.r, value.longValue());
            }
        }
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.n, row.h0(), (long) value, true);
        } else {
            b.e().h();
            b.f().o(a.n, (long) value);
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.j().O(a.j, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            b.f().f(a.j, value);
        }
    }

    @Override
    public void realmSet$normalizedName(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedName' to null.");
            }
            row.j().O(a.i, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedName' to null.");
            }
            b.f().f(a.i, value);
        }
    }

    /**
     * When b.g() is true the value is ignored; otherwise the call always throws RealmException. A
     * row's pk is set by copy's builder or by insertOrUpdate's createRowWithPrimaryKey, not
     * through this setter.
     */
    @Override
    public void realmSet$pk(String value) {
        if (b.g()) {
            // Primary key fields are not allowed to changed for managed objects.
        } else {
            b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.s, row.h0(), (long) value, true);
        } else {
            b.e().h();
            b.f().o(a.s, (long) value);
        }
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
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

    @Override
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

    /**
     * updatedAt is stored as a String and is non-nullable in the schema, so null throws here just
     * as it does for id.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row.j().O(a.v, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            b.f().f(a.v, value);
        }
    }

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
     * zipCode is a non-nullable String, so null throws in both branches before the row is touched.
     */
    @Override
    public void realmSet$zipCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zipCode' to null.");
            }
            row.j().O(a.w, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zipCode' to null.");
            }
            b.f().f(a.w, value);
        }
    }

    /**
     * zoneId is a non-nullable String, so null throws in both branches before the row is touched.
     */
    @Override
    public void realmSet$zoneId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
            }
            row.j().O(a.h, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
            }
            b.f().f(a.h, value);
        }
    }

    /**
     * Returns "Invalid object" without reading any field when RealmObject.g(this) is false.
     * Otherwise it lists all 23 fields in schema order as {name:value} pairs separated by commas
     * inside "Locality = proxy[" and "]".
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Locality = proxy[");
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
        stringBuilder.append("{zoneId:");
        stringBuilder.append(realmGet$zoneId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedName:");
        stringBuilder.append(realmGet$normalizedName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Nullable fields are read twice, once to test and once to append, and print the word null
        // when null, the same text StringBuilder gives for a null String on its own.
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
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipCode:");
        stringBuilder.append(realmGet$zipCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kilometersNumberPlain:");
        stringBuilder.append(realmGet$kilometersNumberPlain());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kilometersNumberMontain:");
        stringBuilder.append(realmGet$kilometersNumberMontain());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kilometersNumberSpecial:");
        stringBuilder.append(realmGet$kilometersNumberSpecial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kilometersMainType:");
        stringBuilder.append(realmGet$kilometersMainType());
        stringBuilder.append("}");
        // The last pair has no comma after it, so the bracket follows the closing brace directly.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
