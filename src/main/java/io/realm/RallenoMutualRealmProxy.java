/*
 * Lets a RallenoMutual stand for one row of a 20-column table: the proxy's getters and setters go
 * through a Row rather than Java fields. RallenoMutualColumnInfo holds one column key per field,
 * taken from the schema that createExpectedObjectSchemaInfo() describes, and every accessor and
 * static copier picks its column through those keys. The static methods move data between plain
 * objects and the table. copyOrUpdate() looks a row up by pk and hands off to update() or copy(),
 * insertOrUpdate() writes cells directly and returns a row index, and createDetachedCopy() fills a
 * plain RallenoMutual from a managed one. A proxy gets its column info and ProxyState from the
 * thread's object context in b(), and equals() and hashCode() work from where the object lives
 * rather than from its values.
 */
package io.realm;

import com.dornebex.albusair.models.ralleno.RallenoMutual;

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
 * Extends the model so a proxy can be used wherever a RallenoMutual is expected; RealmObjectProxy
 * is implemented through a() and b() at the end of the class.
 */
public class RallenoMutualRealmProxy extends RallenoMutual
    implements RealmObjectProxy, RallenoMutualRealmProxyInterface {

    /**
     * Holds one column key per persisted field of the "RallenoMutual" table, e for pk through x for
     * stsSwitchCode. The count passed to super, the field list, the a() calls below and the copies
     * in b() must all change together when a column is added or removed.
     */
    static final class RallenoMutualColumnInfo extends ColumnInfo {
        /**
         * Key of the pk column; copyOrUpdate() passes it to table.h and insertOrUpdate() to
         * nativeFindFirstString when searching for an existing row.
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
        /**
         * Key of lastRejectKind, the one integer column that holds null, which is why its
         * accessors use Integer rather than int.
         */
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;

        RallenoMutualColumnInfo(OsSchemaInfo schemaInfo) {
            // This 20 must equal the number of columns registered below and the 20 given to the
            // schema builder in createExpectedObjectSchemaInfo().
            super(20);
            // Every a() call below reads from this one RallenoMutual entry and gives the same name
            // in both string arguments, so a column renamed in the schema must be renamed in both
            // places here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RallenoMutual");
            this.e = this.a("pk", "pk", objectSchemaInfo);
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
            this.s = this.a("mutnum", "mutnum", objectSchemaInfo);
            this.t = this.a("effectiveGuaranties", "effectiveGuaranties", objectSchemaInfo);
            this.u = this.a("processingIndicator", "processingIndicator", objectSchemaInfo);
            this.v = this.a("associatedServicesType", "associatedServicesType", objectSchemaInfo);
            this.w = this.a("associatedServicesContract", "associatedServicesContract", objectSchemaInfo);
            this.x = this.a("stsSwitchCode", "stsSwitchCode", objectSchemaInfo);
        }

        /**
         * Copies all 20 keys one by one. Both arguments are cast first, so a ColumnInfo of another
         * model fails with ClassCastException before any field is copied.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final RallenoMutualColumnInfo srcInfo = (RallenoMutualColumnInfo) src;
            final RallenoMutualColumnInfo dstInfo = (RallenoMutualColumnInfo) dst;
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
        }
    }

    /**
     * Builds the schema for the "RallenoMutual" table once; c caches the result for getExpectedObjectSchemaInfo(). Only pk
     * sets the first flag, and it is the column that copyOrUpdate() and insertOrUpdate() search by key. The last flag
     * matches the setters: where it is true, the setters reject null, and where it is false, they
     * store a null cell.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Every column below is declared with an empty first argument and its own field name.
        // Thirteen are STRING; three are DATE (timeStamp, lastLocalUpdate, lastRejectDate), one is
        // BOOLEAN (isDeleted) and three are INTEGER (mobileRevision, lastRejectKind, rejectCount).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RallenoMutual", false, 20, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // timeStamp is the first of seven columns whose last flag is false. The others are
        // timeStampDatas, lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind and
        // dataDiff, and these are exactly the fields that toString() guards with a null check.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        // isDeleted, mobileRevision and rejectCount are required and map to Java primitives, so
        // their getters never return null and insertOrUpdate() writes them with no null branch.
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // lastRejectKind is the only nullable INTEGER column, which matches the Integer type of
        // its getter and setter.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "mutnum", RealmFieldType.STRING, false, false, true);
        builder.b("", "effectiveGuaranties", RealmFieldType.STRING, false, false, true);
        builder.b("", "processingIndicator", RealmFieldType.STRING, false, false, true);
        builder.b("", "associatedServicesType", RealmFieldType.STRING, false, false, true);
        builder.b("", "associatedServicesContract", RealmFieldType.STRING, false, false, true);
        builder.b("", "stsSwitchCode", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Column keys for this proxy, taken from the object context in b(); every getter and setter
     * picks its cell with one of these fields.
     */
    private RallenoMutualColumnInfo a;
    /**
     * State of this proxy, set once in b() and returned by a(). Its e() yields the BaseRealm and
     * its f() the Row that every accessor works on.
     */
    private ProxyState<RallenoMutual> b;

    /**
     * The object context must be filled before construction and cleared after it, as newProxyInstance() and copyOrUpdate()
     * do, because b() reads RallenoMutualColumnInfo and the row from that context.
     */
    RallenoMutualRealmProxy() {
        this.b.k();
    }

    /**
     * Creates a new row filled from every field of newObject and returns a proxy for it. The cache
     * lookup at the start and the put at the end make one source object map to one managed copy
     * per cache: copying object X twice with the same map yields one row and the same proxy both
     * times.
     */
    public static RallenoMutual copy(Realm realm, RallenoMutualColumnInfo columnInfo, RallenoMutual newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RallenoMutual) cachedRealmObject;
        }

        // The column writes below must use the same key for the same getter as update() does,
        // since both fill a builder from a source object in the same order.
        Table table = realm.I0(RallenoMutual.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // pk is added like any other value. When copy() runs after copyOrUpdate() found no match,
        // the new row carries exactly the key that was searched for.
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        // The builder method follows the schema type: f0 for each DATE column, s0 for STRING, e0
        // for the BOOLEAN and j0 for INTEGER.
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.e0(columnInfo.k, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.l, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.m, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.n, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.o, newObject.realmGet$lastRejectCause());
        // lastRejectKind hands over an Integer that may be null, while mobileRevision and
        // rejectCount hand over int values; all three go through j0.
        builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.s, newObject.realmGet$mutnum());
        builder.s0(columnInfo.t, newObject.realmGet$effectiveGuaranties());
        builder.s0(columnInfo.u, newObject.realmGet$processingIndicator());
        builder.s0(columnInfo.v, newObject.realmGet$associatedServicesType());
        builder.s0(columnInfo.w, newObject.realmGet$associatedServicesContract());
        builder.s0(columnInfo.x, newObject.realmGet$stsSwitchCode());

        // builder.w0() supplies the Row for newProxyInstance(). The cache entry is added only
        // after the proxy exists, so if either call throws, the cache holds nothing for newObject.
        RallenoMutualRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Wraps row in a new proxy. It loads the thread's object context with otherRealm, the row and
     * the column info that otherRealm.y() registers for RallenoMutual, runs the constructor, then
     * clears the context with a().
     */
    static RallenoMutualRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(otherRealm, row, otherRealm.y().i(RallenoMutual.class), false, Collections.<String> emptyList());
        RallenoMutualRealmProxy obj = new RallenoMutualRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed RallenoMutual for object. A managed object whose realm has an x() equal to
     * realm.x() comes back unchanged, and one whose realm has a different B is rejected.
     * Otherwise, with update set and a row whose pk matches, that row is overwritten through
     * update(). Without update, or when no such row exists, copy() adds a new row.
     */
    public static RallenoMutual copyOrUpdate(Realm realm, RallenoMutualColumnInfo columnInfo, RallenoMutual object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.a();
            // When proxyState.e() is null, none of these checks apply and object is copied like an
            // unmanaged one.
            if (proxyState.e() != null) {
                BaseRealm otherRealm = proxyState.e();
                // B is compared before x(), so an object from a realm with the same x() but a
                // different B still throws instead of being returned.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // objectContext is fetched before the cache check but is only used when an existing row is
        // found.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A source object already handled through this cache returns its earlier result, so an
        // object reached twice produces one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RallenoMutual) cachedRealmObject;
        }

        RallenoMutualRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.I0(RallenoMutual.class);
            long pkColumnIndex = columnInfo.e;
            // A result of -1 from table.h sends the call to the copy path; any other value is used
            // as the row to wrap. object's pk is passed as it is, null included.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
            if (rowIndex == -1L) {
                // Clearing update is what steers the final ternary to copy(). For example, with pk
                // "A" absent the lookup gives -1, update becomes false, and copy() writes a new
                // row with pk "A".
                update = false;
            } else {
                // The context is filled only for the constructor and is cleared in finally even if
                // construction throws. The proxy is cached before update() runs, so a repeat of the
                // same source object reuses it.
                try {
                    // The caller's columnInfo goes into the context here, whereas
                    // newProxyInstance() takes the column info from the realm.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new RallenoMutualRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update() writes onto the proxy of the found row; copy() creates a new row. Either way the
        // returned object is managed, never the unmanaged input.
        return (update) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain RallenoMutual holding realmObject's current values. A null realmObject gives
     * null, and so does any depth past maxDepth: with maxDepth 0, a call at depth 0 copies while a
     * call at depth 1 returns null. The cache maps each managed object to its plain copy and the
     * shallowest depth it was filled at.
     */
    public static RallenoMutual createDetachedCopy(RallenoMutual realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RallenoMutual unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RallenoMutual();
            // The entry is stored before the fields are copied, so a repeat visit to realmObject
            // during this copy finds it instead of making a second object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one is returned unchanged. For
            // example, cached at depth 2 and reached at depth 3, the cached copy is returned;
            // reached at depth 1 instead, the same instance is refilled and its depth is lowered
            // to 1.
            if (currentDepth >= cachedObject.a) {
                return (RallenoMutual) cachedObject.b;
            }
            unmanagedObject = (RallenoMutual) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().e();
        // Each field, pk included, is read through realmObject's getter and passed to the matching
        // setter of the plain object, in schema order.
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
        unmanagedObject.realmSet$mutnum(realmObject.realmGet$mutnum());
        unmanagedObject.realmSet$effectiveGuaranties(realmObject.realmGet$effectiveGuaranties());
        unmanagedObject.realmSet$processingIndicator(realmObject.realmGet$processingIndicator());
        unmanagedObject.realmSet$associatedServicesType(realmObject.realmGet$associatedServicesType());
        unmanagedObject.realmSet$associatedServicesContract(realmObject.realmGet$associatedServicesContract());
        unmanagedObject.realmSet$stsSwitchCode(realmObject.realmGet$stsSwitchCode());
        return unmanagedObject;
    }

    /**
     * Rewrites all 20 columns of the row behind realmObject with newObject's values and returns
     * realmObject itself rather than a new proxy. It fills the builder in the same order and with
     * the same methods as copy(), but ends with C0() instead of w0().
     */
    static RallenoMutual update(Realm realm, RallenoMutualColumnInfo columnInfo, RallenoMutual realmObject, RallenoMutual newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(RallenoMutual.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // pk is written again although copyOrUpdate() found this row by an equal value, so the key
        // column gets back the value it already held.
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
        builder.s0(columnInfo.s, newObject.realmGet$mutnum());
        builder.s0(columnInfo.t, newObject.realmGet$effectiveGuaranties());
        builder.s0(columnInfo.u, newObject.realmGet$processingIndicator());
        builder.s0(columnInfo.v, newObject.realmGet$associatedServicesType());
        builder.s0(columnInfo.w, newObject.realmGet$associatedServicesContract());
        builder.s0(columnInfo.x, newObject.realmGet$stsSwitchCode());

        builder.C0();
        return realmObject;
    }

    /**
     * Makes a fresh RallenoMutualColumnInfo from the given schemaInfo on each call; it neither
     * reads nor changes the cached schema c.
     */
    public static RallenoMutualColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RallenoMutualColumnInfo(schemaInfo);
    }

    /**
     * Writes object straight into the table through static Table calls, without creating a proxy,
     * and returns the row index it used. The row is found by pk or created with it, and then every
     * other column is overwritten. For example, pk "A" already at row 7 updates row 7 and returns
     * 7, while an absent pk "B" creates a row and returns its index.
     */
    public static long insertOrUpdate(Realm realm, RallenoMutual object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object whose realm has an x() equal to realm.x() is left alone: its row's
            // h0() is returned and no cell is written.
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(RallenoMutual.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from realm.y().i(...) here rather than from a passed-in columnInfo as
        // in copyOrUpdate().
        RallenoMutualColumnInfo columnInfo = (RallenoMutualColumnInfo) realm.y().i(RallenoMutual.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // With a null pk no search is run, so rowIndex stays -1 and createRowWithPrimaryKey() is
        // called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Reached only when no row matched, so an existing row is reused and the call updates
            // rather than adds a duplicate.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached under object before any column is set, so the caller's map holds the
        // index even if a later write throws.
        cache.put(object, rowIndex);
        // Each reference field is read once into a local and then written either as its value or
        // through nativeSetNull. A null field is therefore written as null rather than skipped,
        // and an existing row does not keep its old value for it.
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
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime(), the milliseconds since the epoch: a Date one second
            // after the epoch is written as 1000.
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
        // isDeleted, mobileRevision and rejectCount are primitives, so they are written directly
        // with no null branch; the int values widen to long for nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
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
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // The Number is converted with longValue(): an Integer 3 is stored as 3L, and
            // realmGet$lastRejectKind() narrows it back with an int cast.
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$mutnum = object.realmGet$mutnum();
        if (realmGet$mutnum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$mutnum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$effectiveGuaranties = object.realmGet$effectiveGuaranties();
        if (realmGet$effectiveGuaranties != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$effectiveGuaranties, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$processingIndicator = object.realmGet$processingIndicator();
        if (realmGet$processingIndicator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$processingIndicator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$associatedServicesType = object.realmGet$associatedServicesType();
        if (realmGet$associatedServicesType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$associatedServicesType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$associatedServicesContract = object.realmGet$associatedServicesContract();
        if (realmGet$associatedServicesContract != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$associatedServicesContract, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$stsSwitchCode = object.realmGet$stsSwitchCode();
        if (realmGet$stsSwitchCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$stsSwitchCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        // This is the same index that was put in the cache above.
        return rowIndex;
    }

    @Override
    public String realmGet$pk() {
        // Like every getter, it calls b.e().h() before touching the row and then reads through
        // b.f() with a key from a. The string getters make no null test of their own, so whatever
        // the row returns is passed straight through.
        b.e().h();
        return b.f().b0(a.e);
    }

    @Override
    public void realmSet$pk(String value) {
        // In the b.g() branch the value is ignored and nothing is written. In the other branch the
        // method always throws after b.e().h(), so no call to this setter ever changes pk.
        if (b.g()) {
            // Primary Key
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

    @Override
    public void realmSet$id(String value) {
        // Both branches reject null before writing, so a rejected call leaves the cell as it was.
        // In the b.g() branch the null test comes after the b.c() return, so when b.c() is false
        // even a null returns silently. Every setter of a required string column below follows
        // this same pattern.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // This branch goes through row.j() with row.h0() and true as the last argument, while
            // the else branch calls f on the Row from b.f(); both use the key a.f.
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
    public Date realmGet$timeStamp() {
        b.e().h();
        // Date getters test p() on the column first and return null when it is true, before T() is
        // ever called. The nullable string getters have no such test.
        if (b.f().p(a.h)) {
            return null;
        }
        return b.f().T(a.h);
    }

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
        return b.f().b0(a.j);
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
            row.j().O(a.j, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            b.f().f(a.j, value);
        }
    }

    @Override
    public boolean realmGet$isDeleted() {
        b.e().h();
        return b.f().P(a.k);
    }

    /**
     * The primitive parameter cannot be null, so both branches write it with no null test.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.k, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.k, value);
        }
    }

    @Override
    public int realmGet$mobileRevision() {
        b.e().h();
        // The row value is cast to int, which keeps only the low 32 bits of a long: a stored
        // 4294967297 comes back as 1.
        return (int) b.f().R(a.l);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // No range check is made; any int, negative values included, is passed on as it is.
            row.j().M(a.l, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.l, value);
        }
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.m)) {
            return null;
        }
        return b.f().T(a.m);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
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
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.n)) {
            return null;
        }
        return b.f().T(a.n);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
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
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.n);
            } else {
                b.f().F(a.n, value);
            }
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        b.e().h();
        return b.f().b0(a.o);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
            } else {
                row.j().O(a.o, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.o);
            } else {
                b.f().f(a.o, value);
            }
        }
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        // A null cell gives null; otherwise the value is cast to int and autoboxed into the
        // Integer result.
        if (b.f().p(a.p)) {
            return null;
        }
        return (int) b.f().R(a.p);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.p, row.h0(), true);
            } else {
                // value.intValue() runs only after the null case is handled, so a null never
                // reaches the unboxing in either branch.
                row.j().M(a.p, row.h0(), value.intValue(), true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.p);
            } else {
                b.f().o(a.p, value.intValue());
            }
        }
    }

    @Override
    public int realmGet$rejectCount() {
        b.e().h();
        // Read and cast exactly like mobileRevision; being primitive in the model, it has no null
        // test.
        return (int) b.f().R(a.q);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.q, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.q, value);
        }
    }

    @Override
    public String realmGet$dataDiff() {
        b.e().h();
        return b.f().b0(a.r);
    }

    @Override
    public void realmSet$dataDiff(String value) {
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

    @Override
    public String realmGet$mutnum() {
        b.e().h();
        return b.f().b0(a.s);
    }

    @Override
    public void realmSet$mutnum(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mutnum' to null.");
            }
            row.j().O(a.s, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mutnum' to null.");
            }
            b.f().f(a.s, value);
        }
    }

    @Override
    public String realmGet$effectiveGuaranties() {
        b.e().h();
        return b.f().b0(a.t);
    }

    @Override
    public void realmSet$effectiveGuaranties(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'effectiveGuaranties' to null.");
            }
            row.j().O(a.t, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'effectiveGuaranties' to null.");
            }
            b.f().f(a.t, value);
        }
    }

    @Override
    public String realmGet$processingIndicator() {
        b.e().h();
        return b.f().b0(a.u);
    }

    @Override
    public void realmSet$processingIndicator(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'processingIndicator' to null.");
            }
            row.j().O(a.u, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'processingIndicator' to null.");
            }
            b.f().f(a.u, value);
        }
    }

    @Override
    public String realmGet$associatedServicesType() {
        b.e().h();
        return b.f().b0(a.v);
    }

    @Override
    public void realmSet$associatedServicesType(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesType' to null.");
            }
            row.j().O(a.v, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesType' to null.");
            }
            b.f().f(a.v, value);
        }
    }

    @Override
    public String realmGet$associatedServicesContract() {
        b.e().h();
        return b.f().b0(a.w);
    }

    @Override
    public void realmSet$associatedServicesContract(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesContract' to null.");
            }
            row.j().O(a.w, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesContract' to null.");
            }
            b.f().f(a.w, value);
        }
    }

    @Override
    public String realmGet$stsSwitchCode() {
        b.e().h();
        return b.f().b0(a.x);
    }

    @Override
    public void realmSet$stsSwitchCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsSwitchCode' to null.");
            }
            row.j().O(a.x, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsSwitchCode' to null.");
            }
            b.f().f(a.x, value);
        }
    }

    /**
     * Gives a fixed text before any getter runs when RealmObject.g rejects this object. Fields whose
     * columns allow null print the word null when they are empty.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The output has the form RallenoMutual = proxy[{pk:A},{id:B},...,{stsSwitchCode:Z}], with
        // one braced pair per column in schema order, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RallenoMutual = proxy[");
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
        // Each nullable getter is called twice, once for the test and once for the value, so every
        // such field is read from the row two times.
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
        stringBuilder.append("{mutnum:");
        stringBuilder.append(realmGet$mutnum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectiveGuaranties:");
        stringBuilder.append(realmGet$effectiveGuaranties());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processingIndicator:");
        stringBuilder.append(realmGet$processingIndicator());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedServicesType:");
        stringBuilder.append(realmGet$associatedServicesType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedServicesContract:");
        stringBuilder.append(realmGet$associatedServicesContract());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stsSwitchCode:");
        stringBuilder.append(realmGet$stsSwitchCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns b exactly as b() left it, so the result is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        this.a = (RallenoMutualColumnInfo) context.c();
        this.b = new ProxyState<>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    /**
     * Hashes where the object lives, not its field values: the realm's x(), the table's r() and
     * the row's h0(), combined with the 17 and 31 scheme, where a null name adds 0. The row index
     * is folded by xor with its upper half, so row 5 gives 5, while row 4294967297 gives (int)
     * 4294967296, which is 0.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a plain RallenoMutual never equals a proxy,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        RallenoMutualRealmProxy aRallenoMutual = (RallenoMutualRealmProxy)o;

        BaseRealm otherRealm = b.e();
        BaseRealm thisRealm = aRallenoMutual.b.e();
        String otherRealmPath = otherRealm.x();
        String thisRealmPath = thisRealm.x();
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.J() != thisRealm.J()) return false;
        // Because the version IDs must match, the same row seen through two realm instances at
        // different versions is unequal, although hashCode() gives both the same value.
        if (!otherRealm.E.getVersionID().equals(thisRealm.E.getVersionID())) return false;

        String tableName = b.f().j().r();
        String otherTableName = aRallenoMutual.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.f().h0() != aRallenoMutual.b.f().h0()) return false;

        return true;
    }
}
