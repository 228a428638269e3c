/*
 * Maps the Rdv model onto a Realm table and back. RdvColumnInfo resolves each of the 32 fields to
 * a column index, and createExpectedObjectSchemaInfo declares the same 32 columns with their types
 * and flags. The proxy subclass routes every realmGet$/realmSet$ call to its row instead of to
 * Java fields. copy and copyOrUpdate write a source Rdv into the table and return a proxy, update
 * overwrites an existing row, insert writes through static native setters and returns a row index,
 * and createDetachedCopy reads a proxy back into a plain Rdv. Proxies take their column info and
 * ProxyState from the context returned by BaseRealm.K.get(), so both construction sites sit
 * between that context's g(...) and a() calls. Adding or removing a field means changing the
 * column info, the schema, copy, update, insert, the detached copy, the accessors and toString
 * together.
 */
package io.realm;

import com.dornebex.albusair.models.rdv.Rdv;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link Rdv}.
 */
public class RdvRealmProxy extends Rdv
    implements RealmObjectProxy, RdvRealmProxyInterface {

    /**
     * Holds one long column index per persisted Rdv field, resolved once by name from the schema.
     * Every accessor and static routine below reads these indices instead of looking columns up by
     * name, so a wrong index here sends every read and write of that field to another column.
     */
    static final class RdvColumnInfo extends ColumnInfo {

        /**
         * Index of the primary key column. copyOrUpdate and insert use it to look up an existing
         * row by its String value before deciding whether to create a new one.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long patientIdIndex;
        long hpExecuteIdIndex;
        long zoneIdIndex;
        long invoicedHpExecuteIdIndex;
        long invoicedZoneIdIndex;
        long timeStampIndex;
        long timeStampDatasIndex;
        long userStampIndex;
        long isDeletedIndex;
        long mobileRevisionIndex;
        long lastLocalUpdateIndex;
        long lastRejectDateIndex;
        long lastRejectCauseIndex;
        long lastRejectKindIndex;
        long rejectCountIndex;
        long dataDiffIndex;
        long careLocationIndex;
        long rdvDateTimeIndex;
        long rdvDurationIndex;
        long rdvGeneratedDateTimeIndex;
        long titleIndex;
        /**
         * Resolved from the stored column named desc rather than description; the constructor and
         * the schema both carry this pairing.
         */
        long descriptionIndex;
        long noteIndex;
        long isAllDayIndex;
        long stateIndex;
        long typeIndex;
        long reminderDoneIndex;
        long reminderDeletedIndex;
        long isPointingIndex;

        /**
         * Resolves all 32 indices against the schema's Rdv entry. The 32 passed to super equals
         * the number of index fields, and the schema builder uses the same count, so all three
         * have to change together when a field is added or removed.
         */
        RdvColumnInfo(OsSchemaInfo schemaInfo) {
            super(32);
            // The string Rdv has to match the class name given to the schema builder in
            // createExpectedObjectSchemaInfo, or no column in the lookups below would resolve.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Rdv");
            this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.patientIdIndex = addColumnDetails("patientId", "patientId", objectSchemaInfo);
            this.hpExecuteIdIndex = addColumnDetails("hpExecuteId", "hpExecuteId", objectSchemaInfo);
            this.zoneIdIndex = addColumnDetails("zoneId", "zoneId", objectSchemaInfo);
            this.invoicedHpExecuteIdIndex = addColumnDetails("invoicedHpExecuteId", "invoicedHpExecuteId", objectSchemaInfo);
            this.invoicedZoneIdIndex = addColumnDetails("invoicedZoneId", "invoicedZoneId", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.careLocationIndex = addColumnDetails("careLocation", "careLocation", objectSchemaInfo);
            this.rdvDateTimeIndex = addColumnDetails("rdvDateTime", "rdvDateTime", objectSchemaInfo);
            this.rdvDurationIndex = addColumnDetails("rdvDuration", "rdvDuration", objectSchemaInfo);
            this.rdvGeneratedDateTimeIndex = addColumnDetails("rdvGeneratedDateTime", "rdvGeneratedDateTime", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            // The only pair whose two names differ: the Java field description maps to the stored
            // column desc, while the getters, setters and toString keep using the Java name.
            this.descriptionIndex = addColumnDetails("description", "desc", objectSchemaInfo);
            this.noteIndex = addColumnDetails("note", "note", objectSchemaInfo);
            this.isAllDayIndex = addColumnDetails("isAllDay", "isAllDay", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.reminderDoneIndex = addColumnDetails("reminderDone", "reminderDone", objectSchemaInfo);
            this.reminderDeletedIndex = addColumnDetails("reminderDeleted", "reminderDeleted", objectSchemaInfo);
            this.isPointingIndex = addColumnDetails("isPointing", "isPointing", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst, field by field. Both arguments are cast first, so
         * any other ColumnInfo subtype throws ClassCastException before anything is copied, and a
         * field left out of this list would keep dst's old index.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            RdvColumnInfo srcInfo = (RdvColumnInfo) src;
            RdvColumnInfo dstInfo = (RdvColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
            dstInfo.patientIdIndex = srcInfo.patientIdIndex;
            dstInfo.hpExecuteIdIndex = srcInfo.hpExecuteIdIndex;
            dstInfo.zoneIdIndex = srcInfo.zoneIdIndex;
            dstInfo.invoicedHpExecuteIdIndex = srcInfo.invoicedHpExecuteIdIndex;
            dstInfo.invoicedZoneIdIndex = srcInfo.invoicedZoneIdIndex;
            dstInfo.timeStampIndex = srcInfo.timeStampIndex;
            dstInfo.timeStampDatasIndex = srcInfo.timeStampDatasIndex;
            dstInfo.userStampIndex = srcInfo.userStampIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.mobileRevisionIndex = srcInfo.mobileRevisionIndex;
            dstInfo.lastLocalUpdateIndex = srcInfo.lastLocalUpdateIndex;
            dstInfo.lastRejectDateIndex = srcInfo.lastRejectDateIndex;
            dstInfo.lastRejectCauseIndex = srcInfo.lastRejectCauseIndex;
            dstInfo.lastRejectKindIndex = srcInfo.lastRejectKindIndex;
            dstInfo.rejectCountIndex = srcInfo.rejectCountIndex;
            dstInfo.dataDiffIndex = srcInfo.dataDiffIndex;
            dstInfo.careLocationIndex = srcInfo.careLocationIndex;
            dstInfo.rdvDateTimeIndex = srcInfo.rdvDateTimeIndex;
            dstInfo.rdvDurationIndex = srcInfo.rdvDurationIndex;
            dstInfo.rdvGeneratedDateTimeIndex = srcInfo.rdvGeneratedDateTimeIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.noteIndex = srcInfo.noteIndex;
            dstInfo.isAllDayIndex = srcInfo.isAllDayIndex;
            dstInfo.stateIndex = srcInfo.stateIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.reminderDoneIndex = srcInfo.reminderDoneIndex;
            dstInfo.reminderDeletedIndex = srcInfo.reminderDeletedIndex;
            dstInfo.isPointingIndex = srcInfo.isPointingIndex;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * the schema is not rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only inside b(); every accessor dereferences it without a null check, so b() has to
     * run before any field is read or written.
     */
    private RdvColumnInfo columnInfo;
    /**
     * Starts null and is assigned once by b(); the null check at the top of b() keeps a second
     * call from replacing it with a fresh state.
     */
    private ProxyState<Rdv> proxyState;

    /**
     * The body uses proxyState without assigning it, so b() must already have run on this instance
     * by the time it executes. Both places in this class that call this constructor do so between
     * the context's g(...) and a() calls.
     */
    RdvRealmProxy() {
        proxyState.k();
    }

    /**
     * Pulls the proxy's state from the context returned by BaseRealm.K.get(). The column info is
     * cast to RdvColumnInfo first, then a new ProxyState wrapping this proxy receives four further
     * values from the same context through m, n, j and l. The early return on a non-null
     * proxyState makes repeated calls leave the existing state in place.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast assumes the context currently holds column info for Rdv. copyOrUpdate and
        // newProxyInstance place Rdv column info there before they construct a proxy; any other
        // column info type would throw ClassCastException here.
        this.columnInfo = (RdvColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState
            .m(context.e());
        proxyState
            .n(context.f());
        proxyState.j(context.b());
        proxyState
            .l(context.d());
    }

    /**
     * Creates a new row from a source Rdv. Each field is read through its realmGet$ accessor and
     * queued on an OsObjectBuilder for the Rdv table. The builder's w0() result becomes the row of
     * a fresh proxy, and the source-to-proxy pair is cached. A cache hit returns the earlier proxy
     * without touching the table, so the same source instance passed twice in one operation
     * produces one row, not two.
     */
    public static Rdv copy(Realm realm, RdvColumnInfo columnInfo, Rdv newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Rdv) cachedRealmObject;
        }

        Rdv rawObject = newObject;

        Table table = realm.I0(Rdv.class);
        // The flags set is handed to the builder unchanged; this method adds nothing to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkIndex, rawObject.realmGet$pk());
        // The builder call follows the value type: s0 takes the String fields, f0 the Date fields,
        // e0 the boolean and Boolean fields, and j0 the int and Integer fields. The primary key is
        // queued first and the rest follow schema order.
        builder.s0(columnInfo.idIndex, rawObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, rawObject.realmGet$cabinetId());
        builder.s0(columnInfo.patientIdIndex, rawObject.realmGet$patientId());
        builder.s0(columnInfo.hpExecuteIdIndex, rawObject.realmGet$hpExecuteId());
        builder.s0(columnInfo.zoneIdIndex, rawObject.realmGet$zoneId());
        builder.s0(columnInfo.invoicedHpExecuteIdIndex, rawObject.realmGet$invoicedHpExecuteId());
        builder.s0(columnInfo.invoicedZoneIdIndex, rawObject.realmGet$invoicedZoneId());
        // timeStamp can be null at this point; the schema gives it false as its third flag, like
        // the other eight fields whose setters accept null.
        builder.f0(columnInfo.timeStampIndex, rawObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, rawObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, rawObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, rawObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, rawObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, rawObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, rawObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, rawObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, rawObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, rawObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, rawObject.realmGet$dataDiff());
        builder.j0(columnInfo.careLocationIndex, rawObject.realmGet$careLocation());
        builder.f0(columnInfo.rdvDateTimeIndex, rawObject.realmGet$rdvDateTime());
        builder.j0(columnInfo.rdvDurationIndex, rawObject.realmGet$rdvDuration());
        builder.f0(columnInfo.rdvGeneratedDateTimeIndex, rawObject.realmGet$rdvGeneratedDateTime());
        builder.s0(columnInfo.titleIndex, rawObject.realmGet$title());
        builder.s0(columnInfo.descriptionIndex, rawObject.realmGet$description());
        builder.s0(columnInfo.noteIndex, rawObject.realmGet$note());
        builder.e0(columnInfo.isAllDayIndex, rawObject.realmGet$isAllDay());
        builder.j0(columnInfo.stateIndex, rawObject.realmGet$state());
        builder.j0(columnInfo.typeIndex, rawObject.realmGet$type());
        builder.j0(columnInfo.reminderDoneIndex, rawObject.realmGet$reminderDone());
        builder.j0(columnInfo.reminderDeletedIndex, rawObject.realmGet$reminderDeleted());
        builder.e0(columnInfo.isPointingIndex, rawObject.realmGet$isPointing());

        // w0() is called only after all 32 values are queued; newProxyInstance then wraps the Row
        // it returns in a new proxy.
        RdvRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        // Keyed by the source instance, so a later call with the same instance and the same cache
        // map hits the lookup at the top of this method.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Chooses between reusing, updating and copying. A proxy whose realm has equal x() is returned
     * as is; a proxy whose realm has a different B field is refused with IllegalArgumentException.
     * Otherwise, with update set and a row found by primary key, that row is wrapped and
     * overwritten through update; every other case falls through to copy. Example: update true and
     * a pk of a1 that no row holds gives h(...) == -1L, canUpdate becomes false and copy creates
     * the row.
     */
    public static Rdv copyOrUpdate(Realm realm, RdvColumnInfo columnInfo, Rdv object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies are checked here, and only when RealmObject.d(object) is false; anything
        // else goes straight on to the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().e();
            if (otherRealm != null) {
                // A differing B field between the two realms stops the call with
                // IllegalArgumentException before the cache or the table is touched.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal x() strings mean the object's realm matches this one, so it is returned
                // without any field being copied or overwritten.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check but used only when an existing row is found and wrapped.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Rdv) cachedRealmObject;
        }

        RdvRealmProxy realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row matches the
        // key, which sends the final line to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(Rdv.class);
            long pkColumnIndex = columnInfo.pkIndex;
            // Looks up the row whose pk column holds the source's pk; -1L means no row matched.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor runs between g(...) on the context and the a() in the
                    // finally block, which runs whether or not construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RdvRealmProxy();
                    // Cached before update runs, so a second reference to the same source within
                    // this operation maps to this proxy rather than creating another.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update overwrites every column of the found row and returns realmObject; copy makes a
        // new row and proxy. Both receive the same cache and flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds fresh column info from the given schema; each call resolves all 32 indices again by
     * name.
     */
    public static RdvColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RdvColumnInfo(schemaInfo);
    }

    /**
     * Reads a proxy's values into a plain Rdv, all 32 fields through realmGet$ and realmSet$. The
     * cache maps each proxy to its copy and the shallowest depth at which that copy was made: a
     * later visit at the same or a deeper depth returns the cached copy, a shallower one refills
     * it and lowers minDepth. Example: a copy cached at minDepth 2 is refilled and set to 1 by a
     * visit at depth 1, and returned untouched by a visit at depth 3.
     */
    public static Rdv createDetachedCopy(Rdv realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null object yields null; for example currentDepth 2 with
        // maxDepth 1 returns null, while currentDepth 0 with maxDepth 0 still makes a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Rdv unmanagedObject;
        if (cachedObject == null) {
            // The new plain instance is registered with the current depth as its minDepth before
            // any field is filled.
            unmanagedObject = new Rdv();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Equal depth counts as already covered, so a second visit at the same depth returns
            // the existing copy without reading the proxy again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Rdv)cachedObject.object;
            }
            unmanagedObject = (Rdv)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy whose realm is a Realm; a plain
        // Rdv reaching this line throws ClassCastException.
        Realm realm1 = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Each getter here runs on the proxy and so goes through its h() call; each setter runs on
        // the plain Rdv. Nullable fields pass their null on to the setter unchanged.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$patientId(realmObject.realmGet$patientId());
        unmanagedObject.realmSet$hpExecuteId(realmObject.realmGet$hpExecuteId());
        unmanagedObject.realmSet$zoneId(realmObject.realmGet$zoneId());
        unmanagedObject.realmSet$invoicedHpExecuteId(realmObject.realmGet$invoicedHpExecuteId());
        unmanagedObject.realmSet$invoicedZoneId(realmObject.realmGet$invoicedZoneId());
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
        unmanagedObject.realmSet$careLocation(realmObject.realmGet$careLocation());
        unmanagedObject.realmSet$rdvDateTime(realmObject.realmGet$rdvDateTime());
        unmanagedObject.realmSet$rdvDuration(realmObject.realmGet$rdvDuration());
        unmanagedObject.realmSet$rdvGeneratedDateTime(realmObject.realmGet$rdvGeneratedDateTime());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$isAllDay(realmObject.realmGet$isAllDay());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$reminderDone(realmObject.realmGet$reminderDone());
        unmanagedObject.realmSet$reminderDeleted(realmObject.realmGet$reminderDeleted());
        unmanagedObject.realmSet$isPointing(realmObject.realmGet$isPointing());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with newObject's values, pk included, through an
     * OsObjectBuilder for the Rdv table, and finishes with C0(). It returns realmObject, the proxy
     * already wrapping that row, and creates no new proxy. Unlike copy, it neither reads nor
     * writes the cache.
     */
    static Rdv update(Realm realm, RdvColumnInfo columnInfo, Rdv realmObject, Rdv newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(Rdv.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is queued like any other field; copyOrUpdate reaches this method only after finding a
        // row that already holds this same pk value.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.patientIdIndex, newObject.realmGet$patientId());
        builder.s0(columnInfo.hpExecuteIdIndex, newObject.realmGet$hpExecuteId());
        builder.s0(columnInfo.zoneIdIndex, newObject.realmGet$zoneId());
        builder.s0(columnInfo.invoicedHpExecuteIdIndex, newObject.realmGet$invoicedHpExecuteId());
        builder.s0(columnInfo.invoicedZoneIdIndex, newObject.realmGet$invoicedZoneId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.j0(columnInfo.careLocationIndex, newObject.realmGet$careLocation());
        builder.f0(columnInfo.rdvDateTimeIndex, newObject.realmGet$rdvDateTime());
        builder.j0(columnInfo.rdvDurationIndex, newObject.realmGet$rdvDuration());
        builder.f0(columnInfo.rdvGeneratedDateTimeIndex, newObject.realmGet$rdvGeneratedDateTime());
        builder.s0(columnInfo.titleIndex, newObject.realmGet$title());
        builder.s0(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.s0(columnInfo.noteIndex, newObject.realmGet$note());
        builder.e0(columnInfo.isAllDayIndex, newObject.realmGet$isAllDay());
        builder.j0(columnInfo.stateIndex, newObject.realmGet$state());
        builder.j0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.j0(columnInfo.reminderDoneIndex, newObject.realmGet$reminderDone());
        builder.j0(columnInfo.reminderDeletedIndex, newObject.realmGet$reminderDeleted());
        builder.e0(columnInfo.isPointingIndex, newObject.realmGet$isPointing());
        // C0() comes last, after all 32 values are queued, in the position w0() holds at the end
        // of copy.
        builder.C0();
        return realmObject;
    }

    /**
     * Describes the Rdv class with 32 entries in the same order as RdvColumnInfo; each gives a
     * stored name, a RealmFieldType and three boolean flags. Only pk has true as its first flag.
     * The third flag is false for exactly the nine fields whose setters accept null: timeStamp,
     * timeStampDatas, lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind, dataDiff,
     * rdvGeneratedDateTime and isPointing.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 32 here must equal the number of entries below and the count passed to super in
        // RdvColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Rdv", false, 32, 0);
        // pk is a STRING and the only entry whose first flag is true; copyOrUpdate and insert use
        // its column to find existing rows.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
        builder.b("", "hpExecuteId", RealmFieldType.STRING, false, false, true);
        builder.b("", "zoneId", RealmFieldType.STRING, false, false, true);
        builder.b("", "invoicedHpExecuteId", RealmFieldType.STRING, false, false, true);
        builder.b("", "invoicedZoneId", RealmFieldType.STRING, false, false, true);
        // The first entry with a false third flag; its getter checks p() and returns null, and its
        // setter stores null instead of throwing.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        // Integer-valued fields are declared INTEGER here while the Java accessors use int or
        // Integer, and the getters cast the stored value down to int.
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // lastRejectKind is the only INTEGER entry with a false third flag, which is why its
        // accessors use Integer rather than int.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "careLocation", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "rdvDateTime", RealmFieldType.DATE, false, false, true);
        builder.b("", "rdvDuration", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "rdvGeneratedDateTime", RealmFieldType.DATE, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        // The only entry with a non-empty first string: description is paired with the stored name
        // desc, the same pairing RdvColumnInfo makes.
        builder.b("description", "desc", RealmFieldType.STRING, false, false, true);
        builder.b("", "note", RealmFieldType.STRING, false, false, true);
        builder.b("", "isAllDay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "reminderDone", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "reminderDeleted", RealmFieldType.INTEGER, false, false, true);
        // isPointing is the only BOOLEAN with a false third flag, which is why its accessors use
        // Boolean rather than boolean.
        builder.b("", "isPointing", RealmFieldType.BOOLEAN, false, false, false);

        return builder.d();
    }

    /**
     * Returns the shared instance built when the class was initialised, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes an Rdv straight into the table through static native setters, without OsObjectBuilder
     * or a proxy, and returns the row index. The row is found by primary key or created with it,
     * then every other field is written, so inserting an object whose pk already exists overwrites
     * that row's columns. The object-to-row mapping goes into the cache before any field is
     * written.
     */
    public static long insert(Realm realm, Rdv object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has the same x() as this realm is treated as already stored: its
        // row's h0() value is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realm.x())) {
                return realmObjectProxy.a().f().h0();
            }
        }
        Table table = realm.I0(Rdv.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the realm's own column info for Rdv, not from a caller-supplied
        // RdvColumnInfo as in copy and update.
        RdvColumnInfo columnInfo = (RdvColumnInfo) realm.y().i(Rdv.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // With a null pk no lookup is made and rowIndex stays -1L, so the next step creates a row
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Reached when the key was null or not found; the new row is created with the key
            // already in it, so pk is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded as soon as the row is known, before any field write below runs.
        cache.put(object, rowIndex);
        // Each String field follows one pattern: a non-null value is stored with nativeSetString
        // and null with nativeSetNull.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        String realmGet$patientId = object.realmGet$patientId();
        if (realmGet$patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$patientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
        }
        String realmGet$hpExecuteId = object.realmGet$hpExecuteId();
        if (realmGet$hpExecuteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hpExecuteIdIndex, rowIndex, realmGet$hpExecuteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hpExecuteIdIndex, rowIndex, false);
        }
        String realmGet$zoneId = object.realmGet$zoneId();
        if (realmGet$zoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, false);
        }
        String realmGet$invoicedHpExecuteId = object.realmGet$invoicedHpExecuteId();
        if (realmGet$invoicedHpExecuteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoicedHpExecuteIdIndex, rowIndex, realmGet$invoicedHpExecuteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoicedHpExecuteIdIndex, rowIndex, false);
        }
        String realmGet$invoicedZoneId = object.realmGet$invoicedZoneId();
        if (realmGet$invoicedZoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoicedZoneIdIndex, rowIndex, realmGet$invoicedZoneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoicedZoneIdIndex, rowIndex, false);
        }
        // Dates are stored as getTime() milliseconds; for example new Date(1500L) writes 1500.
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(
                tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // Primitive fields have no null case and are written directly: boolean values through
        // nativeSetBoolean, int values widened to long for nativeSetLong.
        Table.nativeSetBoolean(
            tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(
            tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // The Integer value is held as a Number and written through longValue(); for example 3 is
        // written as 3L, and null stores a null.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        // careLocation, rdvDuration, state, type, reminderDone and reminderDeleted are primitive
        // int values and take the same direct nativeSetLong path as mobileRevision.
        Table.nativeSetLong(tableNativePtr, columnInfo.careLocationIndex, rowIndex, object.realmGet$careLocation(), false);
        Date realmGet$rdvDateTime = object.realmGet$rdvDateTime();
        if (realmGet$rdvDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rdvDateTimeIndex, rowIndex, realmGet$rdvDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rdvDateTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rdvDurationIndex, rowIndex, object.realmGet$rdvDuration(), false);
        Date realmGet$rdvGeneratedDateTime = object.realmGet$rdvGeneratedDateTime();
        if (realmGet$rdvGeneratedDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rdvGeneratedDateTimeIndex, rowIndex, realmGet$rdvGeneratedDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rdvGeneratedDateTimeIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(
            tableNativePtr, columnInfo.isAllDayIndex, rowIndex, object.realmGet$isAllDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reminderDoneIndex, rowIndex, object.realmGet$reminderDone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reminderDeletedIndex, rowIndex, object.realmGet$reminderDeleted(), false);
        // isPointing is a Boolean: a non-null value is unboxed for nativeSetBoolean, and null
        // stores a null.
        Boolean realmGet$isPointing = object.realmGet$isPointing();
        if (realmGet$isPointing != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPointingIndex, rowIndex, realmGet$isPointing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPointingIndex, rowIndex, false);
        }
        // The returned index is the same value cached above for this object.
        return rowIndex;
    }

    /**
     * Wraps an existing row in a new proxy. g(...) on the context from BaseRealm.K.get() receives
     * the realm, the row and the realm's column info for Rdv, the constructor runs, and a()
     * follows. Unlike copyOrUpdate, a() is not in a finally block here, so it runs only when the
     * constructor returns normally.
     */
    static RdvRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(Rdv.class), false, Collections.<String> emptyList());
        RdvRealmProxy obj = new RdvRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Every getter first calls h() on the proxy's realm, then reads its column from the proxy's
     * row by the cached index. cabinetId is read as a String with no p() check, matching its
     * setter, which rejects null.
     */
    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * The stored value is cast to int, so only values within int range come back unchanged; a
     * stored 4294967297 (2^32 + 1) would read as 1.
     */
    @Override
    public int realmGet$careLocation() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.careLocationIndex);
    }

    /**
     * Nullable String, read through b0 like the required String fields; the null handling for this
     * field lives in the setter, which stores null instead of throwing.
     */
    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Reads the column stored as desc through descriptionIndex.
     */
    @Override
    public String realmGet$description() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.descriptionIndex);
    }

    /**
     * Required String read; its setter rejects null in both branches.
     */
    @Override
    public String realmGet$hpExecuteId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.hpExecuteIdIndex);
    }

    /**
     * id is a String column separate from pk; only pk is used to find rows in copyOrUpdate and
     * insert.
     */
    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Required String read, same pattern as hpExecuteId.
     */
    @Override
    public String realmGet$invoicedHpExecuteId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.invoicedHpExecuteIdIndex);
    }

    /**
     * Required String read, same pattern as hpExecuteId.
     */
    @Override
    public String realmGet$invoicedZoneId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.invoicedZoneIdIndex);
    }

    /**
     * Primitive boolean read through P with no p() check, since the schema's third flag for this
     * field is true.
     */
    @Override
    public boolean realmGet$isAllDay() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isAllDayIndex);
    }

    /**
     * Read the same way as isAllDay; the schema marks this field required too.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * The p() check comes first so a null cell returns null instead of a boolean; only then is the
     * value read through P and boxed.
     */
    @Override
    public Boolean realmGet$isPointing() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.isPointingIndex)) {
            return null;
        }
        return proxyState.f().P(columnInfo.isPointingIndex);
    }

    /**
     * Nullable Date: when p() is true for the cell the getter returns null, otherwise T reads the
     * Date.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Nullable String, read without a p() check like every String getter here.
     */
    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Same null check as lastLocalUpdate before T is read.
     */
    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Returns Integer: null when p() is true for the cell, otherwise the stored value cast to int
     * and boxed.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * Stored value cast to int; the field is required, so there is no p() check.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * Required String read; its setter rejects null.
     */
    @Override
    public String realmGet$note() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.noteIndex);
    }

    /**
     * Required String read; its setter rejects null.
     */
    @Override
    public String realmGet$patientId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.patientIdIndex);
    }

    /**
     * Reads the primary key; the matching setter never writes it once g() is false.
     */
    @Override
    public String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * Required Date read with no p() check, unlike the four nullable Date getters.
     */
    @Override
    public Date realmGet$rdvDateTime() {
        proxyState.e().h();
        return proxyState.f().T(columnInfo.rdvDateTimeIndex);
    }

    /**
     * Stored value cast to int, like careLocation.
     */
    @Override
    public int realmGet$rdvDuration() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rdvDurationIndex);
    }

    /**
     * Nullable Date with the same p() check as lastLocalUpdate.
     */
    @Override
    public Date realmGet$rdvGeneratedDateTime() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.rdvGeneratedDateTimeIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.rdvGeneratedDateTimeIndex);
    }

    /**
     * Stored value cast to int; required field.
     */
    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Stored value cast to int; required field.
     */
    @Override
    public int realmGet$reminderDeleted() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.reminderDeletedIndex);
    }

    /**
     * Stored value cast to int; required field.
     */
    @Override
    public int realmGet$reminderDone() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.reminderDoneIndex);
    }

    /**
     * Stored value cast to int; required field.
     */
    @Override
    public int realmGet$state() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.stateIndex);
    }

    /**
     * Nullable Date: returns null when p() is true for the cell.
     */
    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.timeStampIndex);
    }

    /**
     * Nullable String; its setter stores null instead of throwing.
     */
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * Required String read; its setter rejects null.
     */
    @Override
    public String realmGet$title() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.titleIndex);
    }

    /**
     * Stored value cast to int; required field.
     */
    @Override
    public int realmGet$type() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.typeIndex);
    }

    /**
     * Required String read; its setter rejects null.
     */
    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * Required String read; its setter rejects null.
     */
    @Override
    public String realmGet$zoneId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.zoneIdIndex);
    }

    /**
     * Every setter has two branches. When g() is true, a false c() drops the value silently;
     * otherwise it is written through the row's table j() at the row's h0() position, with true as
     * the last argument. When g() is false, h() runs on the realm first and the value goes
     * directly to the row. For this required String, null throws IllegalArgumentException in both
     * branches before anything is written.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.g()) {
            // The return happens before the null check, so while c() is false a null value is
            // ignored rather than rejected.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdIndex, value);
        }
    }

    /**
     * Primitive int, so there is no null case: M writes it in the first branch and o in the
     * second.
     */
    @Override
    public void realmSet$careLocation(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.careLocationIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.careLocationIndex, value);
        }
    }

    /**
     * Nullable String: null goes to N in the first branch or w in the second instead of throwing;
     * any other value is written as for cabinetId.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.dataDiffIndex);
            } else {
                proxyState.f().f(columnInfo.dataDiffIndex, value);
            }
        }
    }

    /**
     * Required String written to the desc column through descriptionIndex; null throws in either
     * branch.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.j().O(columnInfo.descriptionIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.f().f(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Required String; null throws in either branch, except when the c() check returns first.
     */
    @Override
    public void realmSet$hpExecuteId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
            }
            row.j().O(columnInfo.hpExecuteIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
            }
            proxyState.f().f(columnInfo.hpExecuteIdIndex, value);
        }
    }

    /**
     * Required String separate from pk; null throws in either branch, except when the c() check
     * returns first.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idIndex, value);
        }
    }

    /**
     * Required String; same two branches and null rule as cabinetId.
     */
    @Override
    public void realmSet$invoicedHpExecuteId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicedHpExecuteId' to null.");
            }
            row.j().O(columnInfo.invoicedHpExecuteIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicedHpExecuteId' to null.");
            }
            proxyState.f().f(columnInfo.invoicedHpExecuteIdIndex, value);
        }
    }

    /**
     * Required String; same two branches and null rule as cabinetId.
     */
    @Override
    public void realmSet$invoicedZoneId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicedZoneId' to null.");
            }
            row.j().O(columnInfo.invoicedZoneIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicedZoneId' to null.");
            }
            proxyState.f().f(columnInfo.invoicedZoneIdIndex, value);
        }
    }

    /**
     * Primitive boolean, written with H in the first branch or J in the second; there is no null
     * case.
     */
    @Override
    public void realmSet$isAllDay(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.isAllDayIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isAllDayIndex, value);
        }
    }

    /**
     * Primitive boolean, written the same way as isAllDay.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, value);
        }
    }

    /**
     * Boxed Boolean: null stores a null through N or w, otherwise the unboxed value goes through H
     * or J as in isAllDay.
     */
    @Override
    public void realmSet$isPointing(Boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.isPointingIndex, row.h0(), true);
            } else {
                row.j().H(columnInfo.isPointingIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.isPointingIndex);
            } else {
                proxyState.f().J(columnInfo.isPointingIndex, value);
            }
        }
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateIndex);
            } else {
                proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
            }
        }
    }

    /**
     * Nullable String: null clears the cell with N or w instead of throwing.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseIndex);
            } else {
                proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
            }
        }
    }

    /**
     * Nullable Date, handled like lastLocalUpdate.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateIndex);
            } else {
                proxyState.f().F(columnInfo.lastRejectDateIndex, value);
            }
        }
    }

    /**
     * Nullable Integer: a non-null value is unboxed with intValue() before M or o, so Integer 2
     * writes 2; null clears the cell.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
            } else {
                row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindIndex);
            } else {
                proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
            }
        }
    }

    /**
     * Primitive int written with M or o; no null case.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionIndex, value);
        }
    }

    /**
     * Required String; null throws in either branch, except when the c() check returns first.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'note' to null.");
            }
            row.j().O(columnInfo.noteIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'note' to null.");
            }
            proxyState.f().f(columnInfo.noteIndex, value);
        }
    }

    /**
     * Required String; same two branches and null rule as cabinetId.
     */
    @Override
    public void realmSet$patientId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            }
            row.j().O(columnInfo.patientIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            }
            proxyState.f().f(columnInfo.patientIdIndex, value);
        }
    }

    /**
     * Once g() is false, every call ends in RealmException after h(), whatever the value, even the
     * one already stored.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // Primary key is only set while the object is being constructed
            return;
        }
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$rdvDateTime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rdvDateTime' to null.");
            }
            row.j().I(columnInfo.rdvDateTimeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rdvDateTime' to null.");
            }
            proxyState.f().F(columnInfo.rdvDateTimeIndex, value);
        }
    }

    /**
     * Primitive int written with M or o; no null case.
     */
    @Override
    public void realmSet$rdvDuration(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rdvDurationIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rdvDurationIndex, value);
        }
    }

    /**
     * Nullable Date, handled like lastLocalUpdate.
     */
    @Override
    public void realmSet$rdvGeneratedDateTime(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.rdvGeneratedDateTimeIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.rdvGeneratedDateTimeIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.rdvGeneratedDateTimeIndex);
            } else {
                proxyState.f().F(columnInfo.rdvGeneratedDateTimeIndex, value);
            }
        }
    }

    /**
     * Primitive int written with M or o; no null case.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountIndex, value);
        }
    }

    /**
     * Primitive int written with M or o; no null case.
     */
    @Override
    public void realmSet$reminderDeleted(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.reminderDeletedIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.reminderDeletedIndex, value);
        }
    }

    /**
     * Primitive int written with M or o; no null case.
     */
    @Override
    public void realmSet$reminderDone(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.reminderDoneIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.reminderDoneIndex, value);
        }
    }

    /**
     * Primitive int written with M or o; no null case.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.stateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.stateIndex, value);
        }
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampIndex);
            } else {
                proxyState.f().F(columnInfo.timeStampIndex, value);
            }
        }
    }

    /**
     * Nullable String: null clears the cell with N or w instead of throwing.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampDatasIndex);
            } else {
                proxyState.f().f(columnInfo.timeStampDatasIndex, value);
            }
        }
    }

    /**
     * Required String; same two branches and null rule as cabinetId.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.j().O(columnInfo.titleIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.f().f(columnInfo.titleIndex, value);
        }
    }

    /**
     * Primitive int written with M or o; no null case.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.typeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.typeIndex, value);
        }
    }

    /**
     * Required String; same two branches and null rule as cabinetId.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampIndex, value);
        }
    }

    /**
     * Required String; same two branches and null rule as cabinetId.
     */
    @Override
    public void realmSet$zoneId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
            }
            row.j().O(columnInfo.zoneIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
            }
            proxyState.f().f(columnInfo.zoneIdIndex, value);
        }
    }

    /**
     * When RealmObject.g(this) is false the method returns the fixed text Invalid object without
     * reading any column. Otherwise it lists all 32 fields in schema order as {name:value} pairs
     * joined by commas inside Rdv = proxy[...], so the output starts as Rdv =
     * proxy[{pk:a1},{id:... for a pk of a1. Each nullable field prints the word null when empty,
     * and its getter runs twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Rdv = proxy[");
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
        stringBuilder.append("{hpExecuteId:");
        stringBuilder.append(realmGet$hpExecuteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneId:");
        stringBuilder.append(realmGet$zoneId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicedHpExecuteId:");
        stringBuilder.append(realmGet$invoicedHpExecuteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicedZoneId:");
        stringBuilder.append(realmGet$invoicedZoneId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // The ternary prints the literal text null for an empty cell; the other seven nullable
        // fields below follow the same form.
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
        stringBuilder.append("{careLocation:");
        stringBuilder.append(realmGet$careLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rdvDateTime:");
        stringBuilder.append(realmGet$rdvDateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rdvDuration:");
        stringBuilder.append(realmGet$rdvDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rdvGeneratedDateTime:");
        stringBuilder.append(realmGet$rdvGeneratedDateTime() != null ? realmGet$rdvGeneratedDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllDay:");
        stringBuilder.append(realmGet$isAllDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderDone:");
        stringBuilder.append(realmGet$reminderDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderDeleted:");
        stringBuilder.append(realmGet$reminderDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPointing:");
        stringBuilder.append(realmGet$isPointing() != null ? realmGet$isPointing() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state; copyOrUpdate and insert call a() on other proxies to reach their
     * realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm's x(), the row's table name r() and the row's h0() with the usual 17 and
     * 31 multipliers. All three values are also compared in equals, so equal proxies always hash
     * alike. Example: with both strings null and h0() of 5, the result is 31 * (31 * (31 * 17)) +
     * 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves; for 4294967297 (2^32 + 1) the
        // halves are 1 and 1, the XOR is 2^32, and the int cast gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, their realms have equal x() strings
     * (two nulls count as equal), the same J() value and equal E.getVersionID(), their tables have
     * equal r() names, and their rows' h0() values match. Because of the getClass check, a plain
     * Rdv never equals a proxy.
     */
    @Override
    @SuppressWarnings("NonFinalFieldReferenceInEquals")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RdvRealmProxy aRdv = (RdvRealmProxy)o;

        final BaseRealm realm = proxyState.e();
        final BaseRealm otherRealm = aRdv.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Rows are compared only within matching J() values and version IDs; two realms with the
        // same x() but a different version give unequal proxies.
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aRdv.proxyState.f().j().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.f().h0() == aRdv.proxyState.f().h0();
    }
}
