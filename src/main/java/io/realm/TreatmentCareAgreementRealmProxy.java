/*
 * Maps the TreatmentCareAgreement model onto a 22-column table and lets a subclass of the model
 * read and write one stored row. TreatmentCareAgreementColumnInfo holds one column value per
 * property, looked up by property name in the schema. The static copyOrUpdate, copy, update and
 * insertOrUpdate methods write an object's 22 values into the table, either through an
 * OsObjectBuilder or through direct Table.native* calls, while createDetachedCopy reads them back
 * into a new plain object. Each proxy keeps its column info in a and its ProxyState in b, both
 * filled by b(), and the realmGet$ and realmSet$ accessors reach their columns through these two
 * fields.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement;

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
 * Instances of this subclass are what copy, copyOrUpdate and newProxyInstance hand back; unlike a
 * plain TreatmentCareAgreement, their accessors go to a table row through the fields a and b.
 */
public class TreatmentCareAgreementRealmProxy extends TreatmentCareAgreement implements RealmObjectProxy, TreatmentCareAgreementRealmProxyInterface {

    /**
     * Holds, for each of the 22 properties, the column value used by every builder, Table and Row
     * call in this file; the constructor and b(from, to) must be extended together when a property
     * is added.
     */
    static final class TreatmentCareAgreementColumnInfo extends ColumnInfo {

        /**
         * Each field from e to z receives the value a(...) returns for one property name, in
         * schema order: e is pk, f is id, and so on through z for isActeSerieAboveTreshold.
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

        TreatmentCareAgreementColumnInfo(OsSchemaInfo schemaInfo) {
            // 22 is the number of fields e to z and equals the property count given to the schema
            // builder in createExpectedObjectSchemaInfo.
            super(22);
            // Looks the object schema up under "TreatmentCareAgreement", the same class name the
            // schema builder in createExpectedObjectSchemaInfo uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TreatmentCareAgreement");
            this.e = this.a("pk", "pk", objectSchemaInfo);
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = this.a("hpExecuteId", "hpExecuteId", objectSchemaInfo);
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
            this.t = this.a("sendDate", "sendDate", objectSchemaInfo);
            this.u = this.a("calculateCare", "calculateCare", objectSchemaInfo);
            this.v = this.a("care", "care", objectSchemaInfo);
            this.w = this.a("reason", "reason", objectSchemaInfo);
            this.x = this.a("responseCode", "responseCode", objectSchemaInfo);
            this.y = this.a("isUrgent", "isUrgent", objectSchemaInfo);
            this.z = this.a("isActeSerieAboveTreshold", "isActeSerieAboveTreshold", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo columnInfo_from, ColumnInfo columnInfo_to) {
            TreatmentCareAgreementColumnInfo from = (TreatmentCareAgreementColumnInfo) columnInfo_from;
            TreatmentCareAgreementColumnInfo to = (TreatmentCareAgreementColumnInfo) columnInfo_to;
            to.e = from.e;
            to.f = from.f;
            to.g = from.g;
            to.h = from.h;
            to.i = from.i;
            to.j = from.j;
            to.k = from.k;
            to.l = from.l;
            to.m = from.m;
            to.n = from.n;
            to.o = from.o;
            to.p = from.p;
            to.q = from.q;
            to.r = from.r;
            to.s = from.s;
            to.t = from.t;
            to.u = from.u;
            to.v = from.v;
            to.w = from.w;
            to.x = from.x;
            to.y = from.y;
            to.z = from.z;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo() returns this same instance to every caller.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Null until b() runs; every accessor, a(), hashCode and equals go through it.
     */
    private ProxyState<TreatmentCareAgreement> b;
    /**
     * Set in b() by casting context.c(), and supplies the column value each accessor passes to the
     * row.
     */
    private TreatmentCareAgreementColumnInfo a;

    TreatmentCareAgreementRealmProxy() {
        b.k();
    }

    // Binds this proxy to the object context prepared for the current thread
    @Override
    public void b() {
        // A second call returns at once, so the column info and ProxyState set by the first call
        // are kept.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context =  BaseRealm.K.get();
        this.a = (TreatmentCareAgreementColumnInfo) context.c();
        // The ProxyState must exist before the next four lines, which hand it the context's e(),
        // f(), b() and d() values.
        this.b = new ProxyState<TreatmentCareAgreement>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    // Reads the column keys of this model from the schema
    public static TreatmentCareAgreementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TreatmentCareAgreementColumnInfo(schemaInfo);
    }

    // Returns a managed object for the given one, updating the row with the same primary key when update is set
    public static TreatmentCareAgreement copyOrUpdate(Realm realm, TreatmentCareAgreementColumnInfo columnInfo, TreatmentCareAgreement object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object that is a RealmObjectProxy and for which RealmObject.d(object) is false
        // takes this early check of its own realm.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            if (otherRealm != null) {
                // Differing B values end the call with IllegalArgumentException before the cache
                // or the table is touched.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms give the same x() string, the object is returned as it is, with
                // no copy and no cache entry.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A source object already recorded in this cache maps back to the proxy stored for it, so
        // the same object passed twice with one cache yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TreatmentCareAgreement) cachedRealmObject;
        }
        TreatmentCareAgreement realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Searches column e for the object's pk value; a NO_MATCH result turns the call into
            // an insert through copy().
            Table table = realm.I0(TreatmentCareAgreement.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$pk();
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context gets realm, row and column info before the proxy is built, and
                    // the finally block calls a() even if construction throws; the new proxy is
                    // cached before update() writes into its row.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new TreatmentCareAgreementRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // When update is set but no row carries this pk, canUpdate turns false and the object is
        // inserted through copy() instead. The update flag is still passed on, but copy() never reads
        // it, so the insert path behaves the same whether update was requested or not.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row holding the values of the given object
    public static TreatmentCareAgreement copy(Realm realm, TreatmentCareAgreementColumnInfo columnInfo, TreatmentCareAgreement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy keeps a second call with the same newObject and cache from
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TreatmentCareAgreement) cachedRealmObject;
        }

        Table table = realm.I0(TreatmentCareAgreement.class);
        // The builder is created over this model's table with the caller's import flags, and
        // collects one value per column before any row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$hpExecuteId());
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
        builder.f0(columnInfo.t, newObject.realmGet$sendDate());
        builder.e0(columnInfo.u, newObject.realmGet$calculateCare());
        builder.s0(columnInfo.v, newObject.realmGet$care());
        builder.s0(columnInfo.w, newObject.realmGet$reason());
        builder.s0(columnInfo.x, newObject.realmGet$responseCode());
        builder.e0(columnInfo.y, newObject.realmGet$isUrgent());
        builder.e0(columnInfo.z, newObject.realmGet$isActeSerieAboveTreshold());

        // Create the underlying object and cache it
        Row row = builder.w0();
        TreatmentCareAgreementRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Writes the object straight into its table, creating the row if its primary key is not found
    public static long insertOrUpdate(Realm realm, TreatmentCareAgreement object, Map<RealmModel, Long> cache) {
        // An object already bound to a realm with the same x() string is not written again; the
        // h0() of its existing row is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)  && ((RealmObjectProxy)object).a().e() != null && ((RealmObjectProxy)object).a().e().x().equals(realm.x())) {
            return ((RealmObjectProxy)object).a().f().h0();
        }
        Table table = realm.I0(TreatmentCareAgreement.class);
        long tableNativePtr = table.getNativePtr();
        // Unlike copyOrUpdate, the column info is not passed in but fetched from realm.y() for
        // this model class.
        TreatmentCareAgreementColumnInfo columnInfo = (TreatmentCareAgreementColumnInfo) realm.y().i(TreatmentCareAgreement.class);
        long pkColumnIndex = columnInfo.e;
        String realmGet$pk = object.realmGet$pk();
        long objectKey = Table.NO_MATCH;
        // A null pk skips the search, so objectKey stays NO_MATCH and createRowWithPrimaryKey is
        // then called with null.
        if (realmGet$pk != null) {
            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$pk);
        }
        // When no row carries this pk a new row is created with it; otherwise the found row is
        // overwritten, and the field writes below are the same in both cases.
        if (objectKey == Table.NO_MATCH) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$pk);
        }
        // The key is stored in the cache before any field is written.
        cache.put(object, objectKey);
        // Each reference-typed value follows one pattern: non-null is written with the typed
        // native setter and null with nativeSetNull, so a null replaces the old stored value
        // instead of leaving it.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
        }
        String realmGet$hpExecuteId = object.realmGet$hpExecuteId();
        if (realmGet$hpExecuteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objectKey, realmGet$hpExecuteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objectKey, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime() milliseconds; a Date 1500 ms after the epoch is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, objectKey, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objectKey, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objectKey, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objectKey, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objectKey, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objectKey, false);
        }
        // Primitive fields have no null branch; a boolean is written as it is and an int is
        // widened to long, so -3 stays -3.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, objectKey, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objectKey, (long) object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, objectKey, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objectKey, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, objectKey, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objectKey, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objectKey, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objectKey, false);
        }
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // lastRejectKind is read as a Number and written with longValue(), so an Integer 4 is
            // stored as 4L.
            Table.nativeSetLong(tableNativePtr, columnInfo.q, objectKey, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, objectKey, (long) object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objectKey, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objectKey, false);
        }
        java.util.Date realmGet$sendDate = object.realmGet$sendDate();
        if (realmGet$sendDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, objectKey, realmGet$sendDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, objectKey, object.realmGet$calculateCare(), false);
        String realmGet$care = object.realmGet$care();
        if (realmGet$care != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objectKey, realmGet$care, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objectKey, false);
        }
        String realmGet$reason = object.realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objectKey, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objectKey, false);
        }
        String realmGet$responseCode = object.realmGet$responseCode();
        if (realmGet$responseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, objectKey, realmGet$responseCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, objectKey, object.realmGet$isUrgent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, objectKey, object.realmGet$isActeSerieAboveTreshold(), false);
        // Returns the key of the row just written, whether it was found or created.
        return objectKey;
    }

    // Builds an unmanaged copy of the object, reusing the cached copy when it was made at a lower depth
    public static TreatmentCareAgreement createDetachedCopy(TreatmentCareAgreement obj, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // Past maxDepth the result is null: with maxDepth 0, a call at depth 0 copies and a call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || obj == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cache = (RealmObjectProxy.CacheData)map.get(obj);
        TreatmentCareAgreement unmanagedObject;
        if (cache == null) {
            // First visit: a new plain object is recorded with the current depth as its minDepth.
            unmanagedObject = new TreatmentCareAgreement();
            map.put(obj, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned unchanged;
            // recorded at depth 1 and reached again at depth 2, the depth-1 copy comes back.
            if (currentDepth >= cache.minDepth) {
                return (TreatmentCareAgreement) cache.object;
            }
            // Reached at a shallower depth than before, the same plain object is refilled and
            // minDepth lowered, for example from 2 to 1.
            unmanagedObject = (TreatmentCareAgreement) cache.object;
            cache.minDepth = currentDepth;
        }
        
        Realm objectRealm = (Realm) ((RealmObjectProxy) obj).a().e();
        // All 22 properties are plain values with no object links, so no nested copy is made and
        // currentDepth matters only for the checks above.
        unmanagedObject.realmSet$pk(obj.realmGet$pk());
        unmanagedObject.realmSet$id(obj.realmGet$id());
        unmanagedObject.realmSet$cabinetId(obj.realmGet$cabinetId());
        unmanagedObject.realmSet$hpExecuteId(obj.realmGet$hpExecuteId());
        unmanagedObject.realmSet$timeStamp(obj.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(obj.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(obj.realmGet$userStamp());
        unmanagedObject.realmSet$isDeleted(obj.realmGet$isDeleted());
        unmanagedObject.realmSet$mobileRevision(obj.realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(obj.realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(obj.realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(obj.realmGet$lastRejectCause());
        unmanagedObject.realmSet$lastRejectKind(obj.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(obj.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(obj.realmGet$dataDiff());
        unmanagedObject.realmSet$sendDate(obj.realmGet$sendDate());
        unmanagedObject.realmSet$calculateCare(obj.realmGet$calculateCare());
        unmanagedObject.realmSet$care(obj.realmGet$care());
        unmanagedObject.realmSet$reason(obj.realmGet$reason());
        unmanagedObject.realmSet$responseCode(obj.realmGet$responseCode());
        unmanagedObject.realmSet$isUrgent(obj.realmGet$isUrgent());
        unmanagedObject.realmSet$isActeSerieAboveTreshold(obj.realmGet$isActeSerieAboveTreshold());
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row
    static TreatmentCareAgreementRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Same order as in copyOrUpdate: g(...) on the context, then the constructor, then a();
        // here the column info comes from realm.y() instead of a parameter.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.K.get();
        context.g(realm, row, realm.y().i(TreatmentCareAgreement.class), false, Collections.<String>emptyList());
        TreatmentCareAgreementRealmProxy newObject = new TreatmentCareAgreementRealmProxy();
        context.a();
        return newObject;
    }

    // Overwrites the existing row of realmObject with the values of newObject
    static TreatmentCareAgreement update(Realm realm, TreatmentCareAgreementColumnInfo columnInfo, TreatmentCareAgreement realmObject, TreatmentCareAgreement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every value of newObject, pk included, goes into a builder over the same table and C0()
        // is then called; the proxy passed in, already bound to the found row by copyOrUpdate, is
        // returned rather than a new object.
        Table table = realm.I0(TreatmentCareAgreement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$hpExecuteId());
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
        builder.f0(columnInfo.t, newObject.realmGet$sendDate());
        builder.e0(columnInfo.u, newObject.realmGet$calculateCare());
        builder.s0(columnInfo.v, newObject.realmGet$care());
        builder.s0(columnInfo.w, newObject.realmGet$reason());
        builder.s0(columnInfo.x, newObject.realmGet$responseCode());
        builder.e0(columnInfo.y, newObject.realmGet$isUrgent());
        builder.e0(columnInfo.z, newObject.realmGet$isActeSerieAboveTreshold());

        builder.C0();
        return realmObject;
    }

    /**
     * Returns the schema description built once by createExpectedObjectSchemaInfo().
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    // Describes the expected table layout of TreatmentCareAgreement
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 22 passed here must equal the number of properties added below and the count given
        // to TreatmentCareAgreementColumnInfo. Only pk has the first flag set. Besides pk, the last flag is true exactly for
        // the primitive fields and for the strings whose setters reject null, and false for every
        // field whose setter accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TreatmentCareAgreement", false, 22, 0);
        // Property names and order match those read in TreatmentCareAgreementColumnInfo, and each
        // RealmFieldType matches the builder call used for that field in copy and update.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "hpExecuteId", RealmFieldType.STRING, false, false, true);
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
        builder.b("", "sendDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "calculateCare", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "care", RealmFieldType.STRING, false, false, true);
        builder.b("", "reason", RealmFieldType.STRING, false, false, true);
        builder.b("", "responseCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "isUrgent", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isActeSerieAboveTreshold", RealmFieldType.BOOLEAN, false, false, true);
        // The result of d() becomes the static c that getExpectedObjectSchemaInfo returns.
        return builder.d();
    }

    @Override
    public ProxyState<?> a() {
        return this.b;
    }


    public String toString() {
        // When RealmObject.g(this) is false, the fixed text "Invalid object" is returned and no
        // column is read.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        } else {
            // Produces one brace group per property, separated by commas; with pk "A1" and id "7"
            // the text starts "TreatmentCareAgreement = proxy[{pk:A1},{id:7}," and ends with "]"
            // after the last group.
            StringBuilder stringBuilder = new StringBuilder("TreatmentCareAgreement = proxy[");
            stringBuilder.append("{pk:");
            stringBuilder.append(this.realmGet$pk());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cabinetId:");
            stringBuilder.append(this.realmGet$cabinetId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hpExecuteId:");
            stringBuilder.append(this.realmGet$hpExecuteId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timeStamp:");
            // Nullable fields put in the text "null" explicitly; the other strings are appended
            // directly, and StringBuilder.append also prints a null String as "null".
            stringBuilder.append(this.realmGet$timeStamp() != null ? this.realmGet$timeStamp() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timeStampDatas:");
            stringBuilder.append(this.realmGet$timeStampDatas() != null ? this.realmGet$timeStampDatas() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{userStamp:");
            stringBuilder.append(this.realmGet$userStamp());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isDeleted:");
            stringBuilder.append(this.realmGet$isDeleted());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mobileRevision:");
            stringBuilder.append(this.realmGet$mobileRevision());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastLocalUpdate:");
            stringBuilder.append(this.realmGet$lastLocalUpdate() != null ? this.realmGet$lastLocalUpdate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastRejectDate:");
            stringBuilder.append(this.realmGet$lastRejectDate() != null ? this.realmGet$lastRejectDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastRejectCause:");
            stringBuilder.append(this.realmGet$lastRejectCause() != null ? this.realmGet$lastRejectCause() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastRejectKind:");
            stringBuilder.append(this.realmGet$lastRejectKind() != null ? this.realmGet$lastRejectKind() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rejectCount:");
            stringBuilder.append(this.realmGet$rejectCount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{dataDiff:");
            stringBuilder.append(this.realmGet$dataDiff() != null ? this.realmGet$dataDiff() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sendDate:");
            stringBuilder.append(this.realmGet$sendDate() != null ? this.realmGet$sendDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{calculateCare:");
            stringBuilder.append(this.realmGet$calculateCare());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{care:");
            stringBuilder.append(this.realmGet$care());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{reason:");
            stringBuilder.append(this.realmGet$reason());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{responseCode:");
            stringBuilder.append(this.realmGet$responseCode());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isUrgent:");
            stringBuilder.append(this.realmGet$isUrgent());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isActeSerieAboveTreshold:");
            stringBuilder.append(this.realmGet$isActeSerieAboveTreshold());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public int hashCode() {
        // Hashes the realm's x() string, the table name from r() and the row's h0(), three of the
        // values equals compares, so objects that are equal get the same hash.
        final String realmName = b.e().x();
        final String tableName = b.f().j().r();
        final long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits: 0x100000002 XOR its upper half 0x1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain TreatmentCareAgreement never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TreatmentCareAgreementRealmProxy aTreatmentCareAgreement = (TreatmentCareAgreementRealmProxy)o;

        final BaseRealm realm = this.b.e();
        final BaseRealm otherRealm = aTreatmentCareAgreement.b.e();
        final String path = realm.x();
        final String otherPath = otherRealm.x();
        // The x() strings are compared null-safely: two null values count as equal, one null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // J() and the E.getVersionID() values are also compared; hashCode leaves them out, so
        // unequal proxies can still share a hash.
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = b.f().j().r();
        String otherTableName = aTreatmentCareAgreement.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Proxies on the same table are equal only when their rows' h0() values match.
        if (b.f().h0() != aTreatmentCareAgreement.b.f().h0()) return false;

        return true;
    }

    /**
     * Every getter in this class runs b.e().h() and then reads through b.f() with the column value
     * from a, so a getter called while b is still null throws NullPointerException.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isActeSerieAboveTreshold() {
        b.e().h();
        return (boolean) b.f().P(a.z);
    }

    /**
     * Every setter picks its branch by b.g(): when true it writes through row.j() with row.h0()
     * and true, but only when b.c() is also true, otherwise nothing is written; when false it runs
     * b.e().h() and writes through b.f().
     */
    public void realmSet$isActeSerieAboveTreshold(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                row.j().H(a.z, row.h0(), value, true);
            }
        } else {
            b.e().h();
            b.f().J(a.z, value);
        }
    }
    
    /**
     * Date and Integer getters test p() on the column first and return null for it, so T() or R()
     * are reached only for a non-null value.
     */
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.o)) {
            return null;
        }
        return b.f().T(a.o);
    }
    
    /**
     * Nullable setters send null to N in the first branch or w in the second and a non-null value
     * to the typed write, so passing null clears the column.
     */
    public void realmSet$lastRejectDate(Date value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    row.j().N(a.o, row.h0(), true);
                } else {
                    row.j().I(a.o, row.h0(), value, true);
                }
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
    
    /**
     * String getters return b0()'s result directly, with no separate null test.
     */
    public String realmGet$lastRejectCause() {
        b.e().h();
        return b.f().b0(a.p);
    }
    
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    row.j().N(a.p, row.h0(), true);
                } else {
                    row.j().O(a.p, row.h0(), value, true);
                }
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.p);
            } else {
                b.f().f(a.p, value);
            }
        }
    }
    
    /**
     * The (int) cast keeps the low 32 bits of the stored long; 4294967297 would read back as 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        if (b.f().p(a.q)) {
            return null;
        }
        return (int) b.f().R(a.q);
    }
    
    /**
     * Nullable Integer: null clears the column, any other value goes to M or o like the int
     * fields.
     */
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    row.j().N(a.q, row.h0(), true);
                } else {
                    row.j().M(a.q, row.h0(), value, true);
                }
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.q);
            } else {
                b.f().o(a.q, value);
            }
        }
    }
    
    /**
     * No null test here, as rejectCount is a primitive int column.
     */
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.r);
    }
    
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                row.j().M(a.r, row.h0(), value, true);
            }
        } else {
            b.e().h();
            b.f().o(a.r, value);
        }
    }
    
    public String realmGet$dataDiff() {
        b.e().h();
        return b.f().b0(a.s);
    }
    
    /**
     * dataDiff is a nullable string, so null clears it instead of throwing.
     */
    public void realmSet$dataDiff(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    row.j().N(a.s, row.h0(), true);
                } else {
                    row.j().O(a.s, row.h0(), value, true);
                }
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.s);
            } else {
                b.f().f(a.s, value);
            }
        }
    }
    
    /**
     * Same nullable Date handling as lastRejectDate, on column t.
     */
    public Date realmGet$sendDate() {
        b.e().h();
        if (b.f().p(a.t)) {
            return null;
        }
        return b.f().T(a.t);
    }
    
    public void realmSet$sendDate(Date value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    row.j().N(a.t, row.h0(), true);
                } else {
                    row.j().I(a.t, row.h0(), value, true);
                }
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.t);
            } else {
                b.f().F(a.t, value);
            }
        }
    }
    
    @SuppressWarnings("cast")
    public boolean realmGet$calculateCare() {
        b.e().h();
        return (boolean) b.f().P(a.u);
    }
    
    /**
     * Booleans have no null case; H writes in the first branch, J in the second.
     */
    public void realmSet$calculateCare(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                row.j().H(a.u, row.h0(), value, true);
            }
        } else {
            b.e().h();
            b.f().J(a.u, value);
        }
    }
    
    public String realmGet$care() {
        b.e().h();
        return b.f().b0(a.v);
    }
    
    /**
     * Strings that may not be null throw IllegalArgumentException before writing; in the first
     * branch the test sits inside the b.c() check, so with b.c() false a null is neither rejected
     * nor written.
     */
    public void realmSet$care(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'care' to null.");
                }
                row.j().O(a.v, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'care' to null.");
            }
            b.f().f(a.v, value);
        }
    }
    
    public String realmGet$reason() {
        b.e().h();
        return b.f().b0(a.w);
    }
    
    /**
     * reason follows the same non-null rule as care.
     */
    public void realmSet$reason(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reason' to null.");
                }
                row.j().O(a.w, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reason' to null.");
            }
            b.f().f(a.w, value);
        }
    }
    
    public String realmGet$responseCode() {
        b.e().h();
        return b.f().b0(a.x);
    }
    
    /**
     * responseCode follows the same non-null rule as care.
     */
    public void realmSet$responseCode(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'responseCode' to null.");
                }
                row.j().O(a.x, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'responseCode' to null.");
            }
            b.f().f(a.x, value);
        }
    }
    
    @SuppressWarnings("cast")
    public boolean realmGet$isUrgent() {
        b.e().h();
        return (boolean) b.f().P(a.y);
    }
    
    /**
     * Same boolean handling as calculateCare, on column y.
     */
    public void realmSet$isUrgent(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                row.j().H(a.y, row.h0(), value, true);
            }
        } else {
            b.e().h();
            b.f().J(a.y, value);
        }
    }
    
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.n)) {
            return null;
        }
        return b.f().T(a.n);
    }
    
    /**
     * Same nullable Date handling as lastRejectDate, on column n.
     */
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    row.j().N(a.n, row.h0(), true);
                } else {
                    row.j().I(a.n, row.h0(), value, true);
                }
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.n);
            } else {
                b.f().F(a.n, value);
            }
        }
    }
    
    public String realmGet$hpExecuteId() {
        b.e().h();
        return b.f().b0(a.h);
    }
    
    /**
     * hpExecuteId follows the same non-null rule as care.
     */
    public void realmSet$hpExecuteId(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
                }
                row.j().O(a.h, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
            }
            b.f().f(a.h, value);
        }
    }
    
    public String realmGet$pk() {
        b.e().h();
        return b.f().b0(a.e);
    }
    
    /**
     * In the b.g() branch the value is ignored; otherwise h() runs and RealmException is always
     * thrown, so within this class pk is written only by copy, update and insertOrUpdate.
     */
    public void realmSet$pk(String value) {
        if (b.g()) {
            // Primary Key
        } else {
            b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }
    
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        b.e().h();
        return (boolean) b.f().P(a.l);
    }
    
    /**
     * Same boolean handling as calculateCare, on column l.
     */
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                row.j().H(a.l, row.h0(), value, true);
            }
        } else {
            b.e().h();
            b.f().J(a.l, value);
        }
    }
    
    public String realmGet$userStamp() {
        b.e().h();
        return b.f().b0(a.k);
    }
    
    /**
     * userStamp follows the same non-null rule as care.
     */
    public void realmSet$userStamp(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
                }
                row.j().O(a.k, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            b.f().f(a.k, value);
        }
    }
    
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.m);
    }
    
    /**
     * The int is written without a null test through M or o, matching rejectCount.
     */
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                row.j().M(a.m, row.h0(), value, true);
            }
        } else {
            b.e().h();
            b.f().o(a.m, value);
        }
    }
    
    public String realmGet$id() {
        b.e().h();
        return b.f().b0(a.f);
    }
    
    /**
     * id follows the same non-null rule as care.
     */
    public void realmSet$id(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                row.j().O(a.f, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            b.f().f(a.f, value);
        }
    }
    
    public String realmGet$cabinetId() {
        b.e().h();
        return b.f().b0(a.g);
    }
    
    /**
     * cabinetId follows the same non-null rule as care.
     */
    public void realmSet$cabinetId(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
                }
                row.j().O(a.g, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            b.f().f(a.g, value);
        }
    }
    
    public Date realmGet$timeStamp() {
        b.e().h();
        if (b.f().p(a.i)) {
            return null;
        }
        return b.f().T(a.i);
    }
    
    /**
     * Same nullable Date handling as lastRejectDate, on column i.
     */
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    row.j().N(a.i, row.h0(), true);
                } else {
                    row.j().I(a.i, row.h0(), value, true);
                }
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.i);
            } else {
                b.f().F(a.i, value);
            }
        }
    }
    
    public String realmGet$timeStampDatas() {
        b.e().h();
        return b.f().b0(a.j);
    }
    
    /**
     * Unlike the other identifier-like strings, timeStampDatas accepts null, matching its false
     * last flag in createExpectedObjectSchemaInfo.
     */
    public void realmSet$timeStampDatas(String value) {
        if (b.g()) {
            if (b.c()) {
                Row row = b.f();
                if (value == null) {
                    row.j().N(a.j, row.h0(), true);
                } else {
                    row.j().O(a.j, row.h0(), value, true);
                }
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.j);
            } else {
                b.f().f(a.j, value);
            }
        }
    }
}
