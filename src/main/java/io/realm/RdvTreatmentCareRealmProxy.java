/*
 * Backs the RdvTreatmentCare model with a Realm table row: the nested column-info class maps its
 * 18 properties to column keys, and the static methods move data between plain objects and rows.
 * copyOrUpdate hands an object either to copy, which builds a new row with OsObjectBuilder, or,
 * when update is set and a row with the same pk exists, to update, which rewrites that row.
 * insertOrUpdate writes through native Table calls and returns only the object key.
 * newProxyInstance and copyOrUpdate call g on the context from K.get() before constructing a proxy
 * and a after it, and the proxy's b() reads that context. Getters and setters go through b with
 * keys from a, and equals and hashCode compare realm path, table and object key, never field
 * values.
 */
package io.realm;

import com.dornebex.albusair.models.rdv.RdvTreatmentCare;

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
 * Managed proxy for RdvTreatmentCare: each realmGet$ and realmSet$ goes to the backing row through
 * b instead of the inherited fields. A new column has to be added in RdvTreatmentCareColumnInfo, its copy method b, createExpectedObjectSchemaInfo(),
 * copy, update, insertOrUpdate, createDetachedCopy and toString, plus a getter and a setter.
 */
public class RdvTreatmentCareRealmProxy extends RdvTreatmentCare implements RealmObjectProxy, RdvTreatmentCareRealmProxyInterface {

    // Column keys of the RdvTreatmentCare table, in schema order.
    static final class RdvTreatmentCareColumnInfo extends ColumnInfo {
        /**
         * Key of the pk column; copyOrUpdate and insertOrUpdate search this column to find an
         * existing row, and neither branch of realmSet$pk writes it.
         */
        long e; // pk
        long f; // id
        long g; // cabinetId
        long h; // rdvId
        long i; // treatmentCareId
        long j; // timeStamp
        long k; // timeStampDatas
        long l; // userStamp
        long m; // isDeleted
        long n; // mobileRevision
        long o; // lastLocalUpdate
        long p; // lastRejectDate
        long q; // lastRejectCause
        long r; // lastRejectKind
        long s; // rejectCount
        long t; // dataDiff
        long u; // state
        long v; // doneState

        /**
         * The value a returns for each property name is stored in the matching field, in the same
         * order as the properties in createExpectedObjectSchemaInfo().
         */
        RdvTreatmentCareColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 is the number of keys read below, and it matches the 18 properties declared in
            // createExpectedObjectSchemaInfo().
            super(18);
            // The table name here is the same string given to the builder in
            // createExpectedObjectSchemaInfo(), so the keys are read from the table that schema
            // describes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RdvTreatmentCare");
            this.e = a("pk", "pk", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = a("rdvId", "rdvId", objectSchemaInfo);
            this.i = a("treatmentCareId", "treatmentCareId", objectSchemaInfo);
            this.j = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.k = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.l = a("userStamp", "userStamp", objectSchemaInfo);
            this.m = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.n = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.o = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.p = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.q = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.r = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.s = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.t = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.u = a("state", "state", objectSchemaInfo);
            this.v = a("doneState", "doneState", objectSchemaInfo);
        }

        // Copies every column key from the first info into the second.
        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be RdvTreatmentCareColumnInfo; any other ColumnInfo fails this cast with
            // ClassCastException. Every key read in the constructor must also be copied here, or
            // the target keeps its old key for that column.
            RdvTreatmentCareColumnInfo rdvTreatmentCareColumnInfo = (RdvTreatmentCareColumnInfo) columnInfo;
            RdvTreatmentCareColumnInfo rdvTreatmentCareColumnInfo2 = (RdvTreatmentCareColumnInfo) columnInfo2;
            rdvTreatmentCareColumnInfo2.e = rdvTreatmentCareColumnInfo.e;
            rdvTreatmentCareColumnInfo2.f = rdvTreatmentCareColumnInfo.f;
            rdvTreatmentCareColumnInfo2.g = rdvTreatmentCareColumnInfo.g;
            rdvTreatmentCareColumnInfo2.h = rdvTreatmentCareColumnInfo.h;
            rdvTreatmentCareColumnInfo2.i = rdvTreatmentCareColumnInfo.i;
            rdvTreatmentCareColumnInfo2.j = rdvTreatmentCareColumnInfo.j;
            rdvTreatmentCareColumnInfo2.k = rdvTreatmentCareColumnInfo.k;
            rdvTreatmentCareColumnInfo2.l = rdvTreatmentCareColumnInfo.l;
            rdvTreatmentCareColumnInfo2.m = rdvTreatmentCareColumnInfo.m;
            rdvTreatmentCareColumnInfo2.n = rdvTreatmentCareColumnInfo.n;
            rdvTreatmentCareColumnInfo2.o = rdvTreatmentCareColumnInfo.o;
            rdvTreatmentCareColumnInfo2.p = rdvTreatmentCareColumnInfo.p;
            rdvTreatmentCareColumnInfo2.q = rdvTreatmentCareColumnInfo.q;
            rdvTreatmentCareColumnInfo2.r = rdvTreatmentCareColumnInfo.r;
            rdvTreatmentCareColumnInfo2.s = rdvTreatmentCareColumnInfo.s;
            rdvTreatmentCareColumnInfo2.t = rdvTreatmentCareColumnInfo.t;
            rdvTreatmentCareColumnInfo2.u = rdvTreatmentCareColumnInfo.u;
            rdvTreatmentCareColumnInfo2.v = rdvTreatmentCareColumnInfo.v;
        }
    }

    // Expected schema of the RdvTreatmentCare table.
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    // Column keys of the realm this proxy belongs to.
    private RdvTreatmentCareColumnInfo a;
    // Realm, row and flags backing this managed object.
    private ProxyState<RdvTreatmentCare> b;

    /**
     * Dereferences b, so b() must already have stored a ProxyState before this body runs; b has no
     * field initializer, so a value stored earlier during construction is not reset before this
     * point.
     */
    RdvTreatmentCareRealmProxy() {
        this.b.k();
    }

    // Takes the realm, row and column info prepared for this proxy, once.
    @Override
    public void b() {
        // Returns early once b is set, so a second call keeps the first realm and row instead of
        // reading the context again.
        if (this.b != null) {
            return;
        }
        // Everything stored below comes from the context object returned by K.get();
        // newProxyInstance and copyOrUpdate construct the proxy only between their g and a calls
        // on that object.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The cast needs the context to hold an RdvTreatmentCareColumnInfo; any other ColumnInfo
        // fails with ClassCastException.
        this.a = (RdvTreatmentCareColumnInfo) realmObjectContext.c();
        ProxyState<RdvTreatmentCare> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.m(realmObjectContext.e());
        this.b.n(realmObjectContext.f());
        this.b.j(realmObjectContext.b());
        this.b.l(realmObjectContext.d());
    }

    /**
     * Returns b as is, which is null until b() has run; copyOrUpdate and insertOrUpdate call it on
     * other proxies to reach their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return this.b;
    }

    // Creates a new row from the given object and returns its proxy.
    public static RdvTreatmentCare copy(Realm realm, RdvTreatmentCareColumnInfo rdvTreatmentCareColumnInfo, RdvTreatmentCare rdvTreatmentCare, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A source already copied during this operation returns its earlier proxy, so one object
        // referenced twice yields one row, not two.
        RealmObjectProxy realmObjectProxy = map.get(rdvTreatmentCare);
        if (realmObjectProxy != null) {
            return (RdvTreatmentCare) realmObjectProxy;
        }
        // copy does no pk lookup of its own; copyOrUpdate decides between insert and update before calling it.
        Table table = realm.I0(RdvTreatmentCare.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // All 18 columns go into one builder, pk first; w0() returns the Row that newProxyInstance wraps in the
        // new proxy.
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.e, rdvTreatmentCare.realmGet$pk());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.f, rdvTreatmentCare.realmGet$id());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.g, rdvTreatmentCare.realmGet$cabinetId());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.h, rdvTreatmentCare.realmGet$rdvId());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.i, rdvTreatmentCare.realmGet$treatmentCareId());
        // Date columns go through f0, int and Integer columns through j0, isDeleted through e0 and
        // every String column through s0; update makes the same calls in the same order.
        osObjectBuilder.f0(rdvTreatmentCareColumnInfo.j, rdvTreatmentCare.realmGet$timeStamp());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.k, rdvTreatmentCare.realmGet$timeStampDatas());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.l, rdvTreatmentCare.realmGet$userStamp());
        osObjectBuilder.e0(rdvTreatmentCareColumnInfo.m, rdvTreatmentCare.realmGet$isDeleted());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.n, rdvTreatmentCare.realmGet$mobileRevision());
        osObjectBuilder.f0(rdvTreatmentCareColumnInfo.o, rdvTreatmentCare.realmGet$lastLocalUpdate());
        osObjectBuilder.f0(rdvTreatmentCareColumnInfo.p, rdvTreatmentCare.realmGet$lastRejectDate());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.q, rdvTreatmentCare.realmGet$lastRejectCause());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.r, rdvTreatmentCare.realmGet$lastRejectKind());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.s, rdvTreatmentCare.realmGet$rejectCount());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.t, rdvTreatmentCare.realmGet$dataDiff());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.u, rdvTreatmentCare.realmGet$state());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.v, rdvTreatmentCare.realmGet$doneState());
        RdvTreatmentCareRealmProxy newProxy = newProxyInstance(realm, osObjectBuilder.w0());
        // The map entry is made only after the row exists, so every proxy this method puts in the
        // map has a backing row.
        map.put(rdvTreatmentCare, newProxy);
        return newProxy;
    }

    // Returns a managed object for the given one; with update set, an existing row with the same pk is overwritten.
    public static RdvTreatmentCare copyOrUpdate(Realm realm, RdvTreatmentCareColumnInfo rdvTreatmentCareColumnInfo, RdvTreatmentCare rdvTreatmentCare, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean canUpdate;
        // A proxy that passes RealmObject.d and has a realm is checked against the target:
        // differing B fields throw, and an equal path from x() means the object already lives here
        // and it is returned as is. Objects that are not a RealmObjectProxy skip this block.
        if (rdvTreatmentCare instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rdvTreatmentCare;
            if (!RealmObject.d(rdvTreatmentCare) && realmObjectProxy.a().e() != null) {
                BaseRealm sourceRealm = realmObjectProxy.a().e();
                if (sourceRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (sourceRealm.x().equals(realm.x())) {
                    return rdvTreatmentCare;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The map is consulted only after the realm check, so an object from a realm with a
        // different B throws even if the map already holds a proxy for it.
        RealmObjectProxy realmObjectProxy2 = map.get(rdvTreatmentCare);
        if (realmObjectProxy2 != null) {
            return (RdvTreatmentCare) realmObjectProxy2;
        }
        RdvTreatmentCareRealmProxy proxy = null;
        // Without update, the object always goes through copy as a new row.
        if (update) {
            Table table = realm.I0(RdvTreatmentCare.class);
            // Looks for an existing row by pk. -1 means there is none, and the object is then
            // inserted through copy even though update was requested.
            long objectKey = table.h(rdvTreatmentCareColumnInfo.e, rdvTreatmentCare.realmGet$pk());
            if (objectKey != -1) {
                try {
                    // g and a bracket the constructor so the new proxy's b() picks up this row and
                    // column info; a also runs in the catch, and the throwable is rethrown
                    // unchanged.
                    realmObjectContext.g(realm, table.u(objectKey), rdvTreatmentCareColumnInfo, false, Collections.emptyList());
                    proxy = new RdvTreatmentCareRealmProxy();
                    // The proxy goes into the map before update writes values, so a second reference to
                    // the same source in this copy returns it.
                    map.put(rdvTreatmentCare, proxy);
                    realmObjectContext.a();
                    // canUpdate is always true here, since this branch is reached only with update
                    // set and a row found.
                    canUpdate = update;
                } catch (Throwable throwable) {
                    realmObjectContext.a();
                    throw throwable;
                }
            } else {
                // No row with this pk: canUpdate stays false and the object is inserted through
                // copy, with update still passed on.
                canUpdate = false;
            }
        } else {
            canUpdate = update;
        }
        // canUpdate is true only when update was set and a row with this pk exists. In that case update
        // overwrites that row; otherwise copy creates one.
        return canUpdate ? update(realm, rdvTreatmentCareColumnInfo, proxy, rdvTreatmentCare, map, set) : copy(realm, rdvTreatmentCareColumnInfo, rdvTreatmentCare, update, map, set);
    }

    // Reads the column keys of this class from the schema.
    public static RdvTreatmentCareColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RdvTreatmentCareColumnInfo(osSchemaInfo);
    }

    // Unmanaged copy of the object, or null when it is null or deeper than maxDepth.
    public static RdvTreatmentCare createDetachedCopy(RdvTreatmentCare rdvTreatmentCare, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RdvTreatmentCare rdvTreatmentCare2;
        // Depth is tested before null, but both cases return null; with maxDepth 0, only a call at
        // depth 0 copies anything.
        if (currentDepth > maxDepth || rdvTreatmentCare == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(rdvTreatmentCare);
        // First visit: a new unmanaged object is cached with this depth before its fields are
        // filled, so a later visit in the same walk finds it.
        if (cacheData == null) {
            rdvTreatmentCare2 = new RdvTreatmentCare();
            map.put(rdvTreatmentCare, new RealmObjectProxy.CacheData<>(currentDepth, rdvTreatmentCare2));
        } else if (currentDepth >= cacheData.a) {
            return (RdvTreatmentCare) cacheData.b;
        } else {
            // Seen before only at a greater depth: the same copy is reused, its recorded depth
            // drops to currentDepth and its fields are written again. Example: cached at depth 3
            // and reached at depth 1, so the depth becomes 1.
            RdvTreatmentCare rdvTreatmentCare3 = (RdvTreatmentCare) cacheData.b;
            cacheData.a = currentDepth;
            rdvTreatmentCare2 = rdvTreatmentCare3;
        }
        // The argument must be a RealmObjectProxy here, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) rdvTreatmentCare).a().e();
        // Values are read through the source's getters and written through the setters of a plain
        // RdvTreatmentCare made with new, so the result holds copies of the values and no row.
        rdvTreatmentCare2.realmSet$pk(rdvTreatmentCare.realmGet$pk());
        rdvTreatmentCare2.realmSet$id(rdvTreatmentCare.realmGet$id());
        rdvTreatmentCare2.realmSet$cabinetId(rdvTreatmentCare.realmGet$cabinetId());
        rdvTreatmentCare2.realmSet$rdvId(rdvTreatmentCare.realmGet$rdvId());
        rdvTreatmentCare2.realmSet$treatmentCareId(rdvTreatmentCare.realmGet$treatmentCareId());
        rdvTreatmentCare2.realmSet$timeStamp(rdvTreatmentCare.realmGet$timeStamp());
        rdvTreatmentCare2.realmSet$timeStampDatas(rdvTreatmentCare.realmGet$timeStampDatas());
        rdvTreatmentCare2.realmSet$userStamp(rdvTreatmentCare.realmGet$userStamp());
        rdvTreatmentCare2.realmSet$isDeleted(rdvTreatmentCare.realmGet$isDeleted());
        rdvTreatmentCare2.realmSet$mobileRevision(rdvTreatmentCare.realmGet$mobileRevision());
        rdvTreatmentCare2.realmSet$lastLocalUpdate(rdvTreatmentCare.realmGet$lastLocalUpdate());
        rdvTreatmentCare2.realmSet$lastRejectDate(rdvTreatmentCare.realmGet$lastRejectDate());
        rdvTreatmentCare2.realmSet$lastRejectCause(rdvTreatmentCare.realmGet$lastRejectCause());
        rdvTreatmentCare2.realmSet$lastRejectKind(rdvTreatmentCare.realmGet$lastRejectKind());
        rdvTreatmentCare2.realmSet$rejectCount(rdvTreatmentCare.realmGet$rejectCount());
        rdvTreatmentCare2.realmSet$dataDiff(rdvTreatmentCare.realmGet$dataDiff());
        rdvTreatmentCare2.realmSet$state(rdvTreatmentCare.realmGet$state());
        rdvTreatmentCare2.realmSet$doneState(rdvTreatmentCare.realmGet$doneState());
        return rdvTreatmentCare2;
    }

    // Builds the expected schema of the RdvTreatmentCare table.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 18 is the number of properties declared below and equals the key count in RdvTreatmentCareColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RdvTreatmentCare", false, 18, 0);
        // One RealmFieldType local per type is reused: STRING for nine properties, DATE for three,
        // INTEGER for five and BOOLEAN only for isDeleted.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // pk is the only property with true in the first boolean position. The last boolean is
        // true for exactly the properties whose setters reject null or refuse every write, or
        // whose Java type is primitive; the other seven have setters that clear the column on
        // null.
        builder.b("", "pk", realmFieldType, true, false, true);
        builder.b("", "id", realmFieldType, false, false, true);
        builder.b("", "cabinetId", realmFieldType, false, false, true);
        builder.b("", "rdvId", realmFieldType, false, false, true);
        builder.b("", "treatmentCareId", realmFieldType, false, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.DATE;
        builder.b("", "timeStamp", realmFieldType2, false, false, false);
        builder.b("", "timeStampDatas", realmFieldType, false, false, false);
        builder.b("", "userStamp", realmFieldType, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        RealmFieldType realmFieldType3 = RealmFieldType.INTEGER;
        builder.b("", "mobileRevision", realmFieldType3, false, false, true);
        builder.b("", "lastLocalUpdate", realmFieldType2, false, false, false);
        builder.b("", "lastRejectDate", realmFieldType2, false, false, false);
        builder.b("", "lastRejectCause", realmFieldType, false, false, false);
        builder.b("", "lastRejectKind", realmFieldType3, false, false, false);
        builder.b("", "rejectCount", realmFieldType3, false, false, true);
        builder.b("", "dataDiff", realmFieldType, false, false, false);
        builder.b("", "state", realmFieldType3, false, false, true);
        builder.b("", "doneState", realmFieldType3, false, false, true);
        // d() ends the builder; the result is kept once in c for getExpectedObjectSchemaInfo().
        return builder.d();
    }

    /**
     * Returns the single instance built into c when the class was initialized; no new schema is
     * built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    // Writes the object straight into its table and returns the row key.
    public static long insertOrUpdate(Realm realm, RdvTreatmentCare rdvTreatmentCare, Map<RealmModel, Long> map) {
        // A proxy that passes RealmObject.d and lives in a realm with the same path from x() is
        // returned by its existing object key; nothing is written and nothing is added to map.
        if ((rdvTreatmentCare instanceof RealmObjectProxy) && !RealmObject.d(rdvTreatmentCare)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rdvTreatmentCare;
            if (realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realm.x())) {
                return realmObjectProxy.a().f().h0();
            }
        }
        Table table = realm.I0(RdvTreatmentCare.class);
        long nativePtr = table.getNativePtr();
        // Column keys come from this realm's own schema through y().i, not from a caller as in
        // copyOrUpdate.
        RdvTreatmentCareColumnInfo rdvTreatmentCareColumnInfo = (RdvTreatmentCareColumnInfo) realm.y().i(RdvTreatmentCare.class);
        long pkColumnKey = rdvTreatmentCareColumnInfo.e;
        String realmGet$pk = rdvTreatmentCare.realmGet$pk();
        // A null pk skips the search and goes to createRowWithPrimaryKey with null; a found key
        // means the existing row is overwritten field by field below.
        long nativeFindFirstString = realmGet$pk != null ? Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$pk) : -1;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$pk);
        }
        long objectKey = nativeFindFirstString;
        // The key is recorded before any column is written, so map holds it even if a later write
        // throws.
        map.put(rdvTreatmentCare, objectKey);
        // Each object-typed value is written when present and cleared with nativeSetNull when
        // null, so a second insertOrUpdate with a null field clears what an earlier one stored.
        String realmGet$id = rdvTreatmentCare.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, rdvTreatmentCareColumnInfo.f, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.f, objectKey, false);
        }
        String realmGet$cabinetId = rdvTreatmentCare.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(nativePtr, rdvTreatmentCareColumnInfo.g, objectKey, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.g, objectKey, false);
        }
        String realmGet$rdvId = rdvTreatmentCare.realmGet$rdvId();
        if (realmGet$rdvId != null) {
            Table.nativeSetString(nativePtr, rdvTreatmentCareColumnInfo.h, objectKey, realmGet$rdvId, false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.h, objectKey, false);
        }
        String realmGet$treatmentCareId = rdvTreatmentCare.realmGet$treatmentCareId();
        if (realmGet$treatmentCareId != null) {
            Table.nativeSetString(nativePtr, rdvTreatmentCareColumnInfo.i, objectKey, realmGet$treatmentCareId, false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.i, objectKey, false);
        }
        Date realmGet$timeStamp = rdvTreatmentCare.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored by getTime(), milliseconds since the epoch; new Date(0) is stored
            // as 0.
            Table.nativeSetTimestamp(nativePtr, rdvTreatmentCareColumnInfo.j, objectKey, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.j, objectKey, false);
        }
        String realmGet$timeStampDatas = rdvTreatmentCare.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(nativePtr, rdvTreatmentCareColumnInfo.k, objectKey, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.k, objectKey, false);
        }
        String realmGet$userStamp = rdvTreatmentCare.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(nativePtr, rdvTreatmentCareColumnInfo.l, objectKey, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.l, objectKey, false);
        }
        // Primitive fields have no null case and are written unconditionally; int values reach
        // nativeSetLong widened to long.
        Table.nativeSetBoolean(nativePtr, rdvTreatmentCareColumnInfo.m, objectKey, rdvTreatmentCare.realmGet$isDeleted(), false);
        Table.nativeSetLong(nativePtr, rdvTreatmentCareColumnInfo.n, objectKey, rdvTreatmentCare.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = rdvTreatmentCare.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(nativePtr, rdvTreatmentCareColumnInfo.o, objectKey, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.o, objectKey, false);
        }
        Date realmGet$lastRejectDate = rdvTreatmentCare.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(nativePtr, rdvTreatmentCareColumnInfo.p, objectKey, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.p, objectKey, false);
        }
        String realmGet$lastRejectCause = rdvTreatmentCare.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(nativePtr, rdvTreatmentCareColumnInfo.q, objectKey, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.q, objectKey, false);
        }
        Integer realmGet$lastRejectKind = rdvTreatmentCare.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // The Integer is unboxed with longValue(); an Integer of 7 is stored as 7L.
            Table.nativeSetLong(nativePtr, rdvTreatmentCareColumnInfo.r, objectKey, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.r, objectKey, false);
        }
        Table.nativeSetLong(nativePtr, rdvTreatmentCareColumnInfo.s, objectKey, rdvTreatmentCare.realmGet$rejectCount(), false);
        String realmGet$dataDiff = rdvTreatmentCare.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(nativePtr, rdvTreatmentCareColumnInfo.t, objectKey, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(nativePtr, rdvTreatmentCareColumnInfo.t, objectKey, false);
        }
        Table.nativeSetLong(nativePtr, rdvTreatmentCareColumnInfo.u, objectKey, rdvTreatmentCare.realmGet$state(), false);
        Table.nativeSetLong(nativePtr, rdvTreatmentCareColumnInfo.v, objectKey, rdvTreatmentCare.realmGet$doneState(), false);
        return objectKey;
    }

    // Wraps an existing row in a new proxy.
    static RdvTreatmentCareRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // Column info comes from the realm's schema through y().i; the proxy must be constructed
        // after g and before a, the span in which b() reads the prepared row and column info.
        realmObjectContext.g(baseRealm, row, baseRealm.y().i(RdvTreatmentCare.class), false, Collections.emptyList());
        RdvTreatmentCareRealmProxy proxy = new RdvTreatmentCareRealmProxy();
        realmObjectContext.a();
        return proxy;
    }

    // Overwrites the existing row with the values of rdvTreatmentCare2 and returns the managed object.
    static RdvTreatmentCare update(Realm realm, RdvTreatmentCareColumnInfo rdvTreatmentCareColumnInfo, RdvTreatmentCare rdvTreatmentCare, RdvTreatmentCare rdvTreatmentCare2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // rdvTreatmentCare is the managed proxy that is returned; rdvTreatmentCare2 only supplies
        // the values. Returning the same proxy keeps the map entry made in copyOrUpdate valid.
        Table table = realm.I0(RdvTreatmentCare.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // pk is written along with the other columns and carries the value copyOrUpdate used to find this
        // row.
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.e, rdvTreatmentCare2.realmGet$pk());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.f, rdvTreatmentCare2.realmGet$id());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.g, rdvTreatmentCare2.realmGet$cabinetId());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.h, rdvTreatmentCare2.realmGet$rdvId());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.i, rdvTreatmentCare2.realmGet$treatmentCareId());
        osObjectBuilder.f0(rdvTreatmentCareColumnInfo.j, rdvTreatmentCare2.realmGet$timeStamp());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.k, rdvTreatmentCare2.realmGet$timeStampDatas());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.l, rdvTreatmentCare2.realmGet$userStamp());
        osObjectBuilder.e0(rdvTreatmentCareColumnInfo.m, rdvTreatmentCare2.realmGet$isDeleted());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.n, rdvTreatmentCare2.realmGet$mobileRevision());
        osObjectBuilder.f0(rdvTreatmentCareColumnInfo.o, rdvTreatmentCare2.realmGet$lastLocalUpdate());
        osObjectBuilder.f0(rdvTreatmentCareColumnInfo.p, rdvTreatmentCare2.realmGet$lastRejectDate());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.q, rdvTreatmentCare2.realmGet$lastRejectCause());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.r, rdvTreatmentCare2.realmGet$lastRejectKind());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.s, rdvTreatmentCare2.realmGet$rejectCount());
        osObjectBuilder.s0(rdvTreatmentCareColumnInfo.t, rdvTreatmentCare2.realmGet$dataDiff());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.u, rdvTreatmentCare2.realmGet$state());
        osObjectBuilder.j0(rdvTreatmentCareColumnInfo.v, rdvTreatmentCare2.realmGet$doneState());
        // C0() is used here where copy calls w0(), and no new proxy is created; the existing one
        // is returned.
        osObjectBuilder.C0();
        return rdvTreatmentCare;
    }

    /**
     * Every getter calls h() on the realm before reading; string columns are read with b0 and
     * returned as is, with no null test first.
     */
    @Override
    public String realmGet$cabinetId() {
        this.b.e().h();
        return this.b.f().b0(this.a.g);
    }

    @Override
    public String realmGet$dataDiff() {
        this.b.e().h();
        return this.b.f().b0(this.a.t);
    }

    @Override
    public int realmGet$doneState() {
        // R's result is narrowed to int; values written by this class come from int, so the cast
        // loses nothing for them, while a larger stored value would keep only its low 32 bits.
        this.b.e().h();
        return (int) this.b.f().R(this.a.v);
    }

    @Override
    public String realmGet$id() {
        this.b.e().h();
        return this.b.f().b0(this.a.f);
    }

    @Override
    public boolean realmGet$isDeleted() {
        this.b.e().h();
        return this.b.f().P(this.a.m);
    }

    /**
     * The p test comes first so a cleared column returns null without calling T; the same pattern
     * serves lastRejectDate and timeStamp.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        this.b.e().h();
        if (this.b.f().p(this.a.o)) {
            return null;
        }
        return this.b.f().T(this.a.o);
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.b.e().h();
        return this.b.f().b0(this.a.q);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.b.e().h();
        if (this.b.f().p(this.a.p)) {
            return null;
        }
        return this.b.f().T(this.a.p);
    }

    /**
     * Same null test as the date getters; otherwise the value is narrowed to int and boxed, so a
     * stored 7 returns Integer 7.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        this.b.e().h();
        if (this.b.f().p(this.a.r)) {
            return null;
        }
        return (int) this.b.f().R(this.a.r);
    }

    @Override
    public int realmGet$mobileRevision() {
        this.b.e().h();
        return (int) this.b.f().R(this.a.n);
    }

    /**
     * Reads column e, the column that copyOrUpdate and insertOrUpdate match on to find an existing
     * row.
     */
    @Override
    public String realmGet$pk() {
        this.b.e().h();
        return this.b.f().b0(this.a.e);
    }

    @Override
    public String realmGet$rdvId() {
        this.b.e().h();
        return this.b.f().b0(this.a.h);
    }

    @Override
    public int realmGet$rejectCount() {
        this.b.e().h();
        return (int) this.b.f().R(this.a.s);
    }

    @Override
    public int realmGet$state() {
        this.b.e().h();
        return (int) this.b.f().R(this.a.u);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.b.e().h();
        if (this.b.f().p(this.a.j)) {
            return null;
        }
        return this.b.f().T(this.a.j);
    }

    @Override
    public String realmGet$timeStampDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.k);
    }

    @Override
    public String realmGet$treatmentCareId() {
        this.b.e().h();
        return this.b.f().b0(this.a.i);
    }

    @Override
    public String realmGet$userStamp() {
        this.b.e().h();
        return this.b.f().b0(this.a.l);
    }

    /**
     * Two paths: when b.g() is true the write goes through row.j() with the object key from h0(),
     * and nothing is written when b.c() is false; otherwise h() runs and the write goes through
     * the row. A null throws IllegalArgumentException on both paths, so this column is never
     * cleared from here.
     */
    @Override
    public void realmSet$cabinetId(String str) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (str != null) {
                row.j().O(this.a.g, row.h0(), str, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
        } else {
            // h() runs before the null test, so a null on this path reaches h() before the
            // exception is thrown.
            this.b.e().h();
            if (str != null) {
                this.b.f().f(this.a.g, str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
        }
    }

    @Override
    public void realmSet$dataDiff(String str) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            // For this nullable column null clears the value, through N on the first path and w on
            // the second, instead of throwing.
            if (str == null) {
                row.j().N(this.a.t, row.h0(), true);
            } else {
                row.j().O(this.a.t, row.h0(), str, true);
            }
        } else {
            this.b.e().h();
            if (str == null) {
                this.b.f().w(this.a.t);
            } else {
                this.b.f().f(this.a.t, str);
            }
        }
    }

    /**
     * Primitive setters have no null case; both paths write value as given to column v.
     */
    @Override
    public void realmSet$doneState(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            row.j().M(this.a.v, row.h0(), value, true);
            return;
        }
        this.b.e().h();
        this.b.f().o(this.a.v, value);
    }

    @Override
    public void realmSet$id(String str) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (str != null) {
                row.j().O(this.a.f, row.h0(), str, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
        } else {
            this.b.e().h();
            if (str != null) {
                this.b.f().f(this.a.f, str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
        }
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            row.j().H(this.a.m, row.h0(), value, true);
            return;
        }
        this.b.e().h();
        this.b.f().J(this.a.m, value);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date date) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (date == null) {
                row.j().N(this.a.o, row.h0(), true);
            } else {
                row.j().I(this.a.o, row.h0(), date, true);
            }
        } else {
            this.b.e().h();
            if (date == null) {
                this.b.f().w(this.a.o);
            } else {
                this.b.f().F(this.a.o, date);
            }
        }
    }

    @Override
    public void realmSet$lastRejectCause(String str) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (str == null) {
                row.j().N(this.a.q, row.h0(), true);
            } else {
                row.j().O(this.a.q, row.h0(), str, true);
            }
        } else {
            this.b.e().h();
            if (str == null) {
                this.b.f().w(this.a.q);
            } else {
                this.b.f().f(this.a.q, str);
            }
        }
    }

    @Override
    public void realmSet$lastRejectDate(Date date) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (date == null) {
                row.j().N(this.a.p, row.h0(), true);
            } else {
                row.j().I(this.a.p, row.h0(), date, true);
            }
        } else {
            this.b.e().h();
            if (date == null) {
                this.b.f().w(this.a.p);
            } else {
                this.b.f().F(this.a.p, date);
            }
        }
    }

    @Override
    public void realmSet$lastRejectKind(Integer num) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            // null clears the column; otherwise intValue() unboxes it, so Integer 3 writes 3.
            if (num == null) {
                row.j().N(this.a.r, row.h0(), true);
            } else {
                row.j().M(this.a.r, row.h0(), num.intValue(), true);
            }
        } else {
            this.b.e().h();
            if (num == null) {
                this.b.f().w(this.a.r);
            } else {
                this.b.f().o(this.a.r, num.intValue());
            }
        }
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            row.j().M(this.a.n, row.h0(), value, true);
            return;
        }
        this.b.e().h();
        this.b.f().o(this.a.n, value);
    }

    @Override
    public void realmSet$pk(String str) {
        // When b.g() is false, h() runs and RealmException is thrown; when it is true the call
        // returns without writing, so the value passed is never stored.
        if (!this.b.g()) {
            this.b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$rdvId(String str) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (str != null) {
                row.j().O(this.a.h, row.h0(), str, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rdvId' to null.");
            }
        } else {
            this.b.e().h();
            if (str != null) {
                this.b.f().f(this.a.h, str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rdvId' to null.");
            }
        }
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            row.j().M(this.a.s, row.h0(), value, true);
            return;
        }
        this.b.e().h();
        this.b.f().o(this.a.s, value);
    }

    @Override
    public void realmSet$state(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            row.j().M(this.a.u, row.h0(), value, true);
            return;
        }
        this.b.e().h();
        this.b.f().o(this.a.u, value);
    }

    @Override
    public void realmSet$timeStamp(Date date) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (date == null) {
                row.j().N(this.a.j, row.h0(), true);
            } else {
                row.j().I(this.a.j, row.h0(), date, true);
            }
        } else {
            this.b.e().h();
            if (date == null) {
                this.b.f().w(this.a.j);
            } else {
                this.b.f().F(this.a.j, date);
            }
        }
    }

    @Override
    public void realmSet$timeStampDatas(String str) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (str == null) {
                row.j().N(this.a.k, row.h0(), true);
            } else {
                row.j().O(this.a.k, row.h0(), str, true);
            }
        } else {
            this.b.e().h();
            if (str == null) {
                this.b.f().w(this.a.k);
            } else {
                this.b.f().f(this.a.k, str);
            }
        }
    }

    @Override
    public void realmSet$treatmentCareId(String str) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (str != null) {
                row.j().O(this.a.i, row.h0(), str, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentCareId' to null.");
            }
        } else {
            this.b.e().h();
            if (str != null) {
                this.b.f().f(this.a.i, str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentCareId' to null.");
            }
        }
    }

    @Override
    public void realmSet$userStamp(String str) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            Row row = this.b.f();
            if (str != null) {
                row.j().O(this.a.l, row.h0(), str, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
        } else {
            this.b.e().h();
            if (str != null) {
                this.b.f().f(this.a.l, str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
        }
    }

    @Override
    public String toString() {
        // When RealmObject.g(this) is false, this returns the fixed text without reading the row.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value}, comma-separated inside proxy[...]; a pk of a
        // starts the text as RdvTreatmentCare = proxy[{pk:a},. StringBuilder.append writes null
        // for a null String, so the unguarded string fields print like the guarded ones.
        StringBuilder sb = new StringBuilder();
        sb.append("RdvTreatmentCare = proxy[");
        sb.append("{pk:");
        sb.append(realmGet$pk());
        sb.append("}");
        sb.append(",");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{cabinetId:");
        sb.append(realmGet$cabinetId());
        sb.append("}");
        sb.append(",");
        sb.append("{rdvId:");
        sb.append(realmGet$rdvId());
        sb.append("}");
        sb.append(",");
        sb.append("{treatmentCareId:");
        sb.append(realmGet$treatmentCareId());
        sb.append("}");
        sb.append(",");
        sb.append("{timeStamp:");
        // The getter is called twice, once for the test and once for the value; the Date is
        // appended through its own toString.
        sb.append(realmGet$timeStamp() != null ? (Object) realmGet$timeStamp() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{timeStampDatas:");
        sb.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userStamp:");
        sb.append(realmGet$userStamp());
        sb.append("}");
        sb.append(",");
        sb.append("{isDeleted:");
        sb.append(realmGet$isDeleted());
        sb.append("}");
        sb.append(",");
        sb.append("{mobileRevision:");
        sb.append(realmGet$mobileRevision());
        sb.append("}");
        sb.append(",");
        sb.append("{lastLocalUpdate:");
        sb.append(realmGet$lastLocalUpdate() != null ? (Object) realmGet$lastLocalUpdate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastRejectDate:");
        sb.append(realmGet$lastRejectDate() != null ? (Object) realmGet$lastRejectDate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastRejectCause:");
        sb.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastRejectKind:");
        sb.append(realmGet$lastRejectKind() != null ? (Object) realmGet$lastRejectKind() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{rejectCount:");
        sb.append(realmGet$rejectCount());
        sb.append("}");
        sb.append(",");
        sb.append("{dataDiff:");
        sb.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{state:");
        sb.append(realmGet$state());
        sb.append("}");
        sb.append(",");
        sb.append("{doneState:");
        sb.append(realmGet$doneState());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Combines realm path, table name and object key with the multiplier 31 from a start of 527,
     * which is 17 times 31; a null path or table name adds 0.
     */
    @Override
    public int hashCode() {
        String realmPath = this.b.e().x();
        String tableName = this.b.f().j().r();
        long objectKey = this.b.f().h0();
        // The key is folded to 32 bits by xor of its halves: key 5 gives 5, and key 4294967297,
        // which is 2^32 + 1, gives 2^32 before the cast and 0 after it.
        return ((((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() means a plain RdvTreatmentCare or any other subclass never equals a
        // proxy, even with the same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RdvTreatmentCareRealmProxy other = (RdvTreatmentCareRealmProxy) obj;
        BaseRealm realm = this.b.e();
        BaseRealm otherRealm = other.b.e();
        String str = realm.x();
        String str2 = otherRealm.x();
        // Two null paths count as equal here; one null and one non-null do not.
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        // Beyond the path, the realms must give the same J() and equal version IDs from E;
        // hashCode leaves these out, which still gives equal proxies equal hash codes.
        if (realm.J() != otherRealm.J() || !realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }
        String tableName = this.b.f().j().r();
        String otherTableName = other.b.f().j().r();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // Same realm, table and object key is the last test; field values are never compared, so
        // two rows holding identical values stay unequal.
        if (this.b.f().h0() != other.b.f().h0()) {
            return false;
        }
        return true;
    }
}
