/*
 * Maps RallenoAmoRight objects onto rows of a Realm table. Static methods bring a plain object
 * into the database: copyOrUpdate either rewrites the row whose pk matches (update) or builds a
 * new row (copy), both through OsObjectBuilder, while insert writes the row directly with native
 * table calls and returns its key. createDetachedCopy goes the other way and fills a plain object
 * from a row. Instances are proxies whose accessors read and write their row through the column
 * keys in RallenoAmoRightColumnInfo. A proxy takes its realm, row and column info from the
 * thread-local object context, which must be set just before construction and cleared just after.
 */
package io.realm;

import com.dornebex.albusair.models.ralleno.RallenoAmoRight;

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
 * Managed form of RallenoAmoRight. Every realmGet$ and realmSet$ reads or writes this proxy's row
 * through the column keys held in columnInfo.
 */
public class RallenoAmoRightRealmProxy extends RallenoAmoRight
        implements RealmObjectProxy, RallenoAmoRightRealmProxyInterface {

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller shares this one schema description of the 17 persisted properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext from the object context. Every getter and setter
     * takes its column keys from here, so it must describe the same table that the proxy's row
     * belongs to.
     */
    private RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, row, default-value
     * flag and construction state that every accessor consults, and it is never replaced, because
     * injection returns early once it is set.
     */
    private ProxyState<RallenoAmoRight> proxyState;

    RallenoAmoRightRealmProxy() {
        // proxyState is not assigned in this constructor, so it must already be set when this body
        // runs. It is filled by realm$injectObjectContext from the thread's object context.
        // Setters called earlier, in the RallenoAmoRight constructor, still see the proxy as under
        // construction.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy over it. The cache is
     * checked first, so a source object that is reached twice in one operation maps to a single
     * row instead of two. The builder collects all 17 values, pk included, and only
     * createNewObject writes them, so the row is created with its primary key already in place.
     */
    public static RallenoAmoRight copy(Realm realm, RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo columnInfo, RallenoAmoRight newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is keyed by the source object's identity, and its value is the proxy made for
        // it earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RallenoAmoRight) cachedRealmObject;
        }
        final Table table = realm.getTable(RallenoAmoRight.class);
        // The flags passed by the caller go to the builder unchanged. The builder only gathers
        // values here and does not touch the table yet.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The pk value is written along with the other columns. The setter realmSet$pk refuses
        // changes after construction, so this is the point where the row's key is fixed.
        builder.addString(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.addString(columnInfo.rallenoBeneficiaryIdIndex, newObject.realmGet$rallenoBeneficiaryId());
        // Date columns accept the Date object itself. Nullable dates such as timeStamp are passed
        // through even when they are null.
        builder.addDate(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        // mobileRevision and rejectCount are primitive ints, so they always carry a value.
        // lastRejectKind below is a boxed Integer and may be null.
        builder.addInteger(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.addDate(columnInfo.rightsBeginIndex, newObject.realmGet$rightsBegin());
        builder.addDate(columnInfo.rightsEndIndex, newObject.realmGet$rightsEnd());
        // createNewObject writes the row, and newProxyFromRow wraps that row in a proxy, filling
        // the thread-local context around the constructor.
        RallenoAmoRightRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.createNewObject());
        // The new proxy is stored before it is returned, so later references to the same newObject
        // in this operation resolve to this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a managed RallenoAmoRight for newObject. An object already managed on this thread by
     * a Realm at the same path is returned unchanged. Otherwise the result comes from the cache,
     * from an update of the row with the same pk, or from a new copy.
     */
    @SuppressWarnings("ReferenceEquality")
    public static RallenoAmoRight copyOrUpdate(Realm realm, RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo columnInfo, RallenoAmoRight newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A plain RallenoAmoRight is not a RealmObjectProxy and skips this block. Only a proxy
        // that passes the RealmObject.d check and already has a realm attached can be returned
        // unchanged here.
        if (newObject instanceof RealmObjectProxy && !RealmObject.d(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison. An object from the same file
                // but owned by another thread is therefore rejected with IllegalArgumentException
                // rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the paths match, the object already lives in this database and is returned
                // without copying or caching. If the path differs on the same thread, the code
                // falls through and the object is copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // The thread's object context is fetched up front and used only in the update branch,
        // where the proxy is built directly instead of through newProxyFromRow.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RallenoAmoRight) cachedRealmObject;
        }
        RallenoAmoRightRealmProxy realmObject = null;
        // The row is searched for by pk only when the caller asked for an update. With update
        // false the code goes straight to copy, and no row is looked up.
        boolean alreadyInRealm = update;
        if (alreadyInRealm) {
            final Table table = realm.getTable(RallenoAmoRight.class);
            final long pkColumnIndex = columnInfo.pkIndex;
            // Example: with update true and a pk of "a1", a row whose pk column holds "a1" is
            // reused and rewritten by update. If no such row exists, the result is NO_MATCH, and
            // copy creates a new row instead.
            long rowIndex = table.findFirstString(pkColumnIndex, newObject.realmGet$pk());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is thread-local because the RallenoAmoRightRealmProxy constructor takes no arguments.
                    // The finally block clears it so a later proxy built on this thread cannot
                    // pick up this row or column info.
                    objectContext.set(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    // The no-argument constructor picks up the realm, row and columnInfo from the
                    // context that was set just above.
                    realmObject = new RallenoAmoRightRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of newObject in
                    // the same operation gets this existing row rather than a fresh copy.
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // A pk that is not found turns the update request into a plain copy, so an update
                // call can still create a new row.
                alreadyInRealm = false;
            }
        }
        // update returns the proxy created above, while copy returns a new proxy. Either way, the
        // result is now in the cache under newObject.
        return (alreadyInRealm) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Resolves the column keys of the RallenoAmoRight table from the given schema. The result is
     * what the proxies and the copy, update and insert methods index rows with.
     */
    public static RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged RallenoAmoRight holding this row's values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed object to
     * its copy and the shallowest depth at which that copy was filled.
     */
    public static RallenoAmoRight createDetachedCopy(RallenoAmoRight realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 is copied, while a call at
        // currentDepth 1 returns null. A null realmObject also yields null, whatever the depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RallenoAmoRight unmanagedObject;
        if (cachedObject == null) {
            // The empty copy is cached with its depth before its fields are filled, so a second
            // visit to the same managed object in this pass finds this instance.
            unmanagedObject = new RallenoAmoRight();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; it is already complete if it was made at this depth or shallower
            if (currentDepth >= cachedObject.minDepth) {
                return (RallenoAmoRight) cachedObject.object;
            }
            // Example: a copy first made at depth 3 and now reached at depth 1 keeps the same
            // instance. minDepth drops to 1, and its fields are filled again below.
            unmanagedObject = (RallenoAmoRight) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All 17 fields are plain values, so the depth limit affects only whether a copy is made,
        // not which fields it receives. Each getter here reads the managed row through the proxy.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$rallenoBeneficiaryId(realmObject.realmGet$rallenoBeneficiaryId());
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
        unmanagedObject.realmSet$rightsBegin(realmObject.realmGet$rightsBegin());
        unmanagedObject.realmSet$rightsEnd(realmObject.realmGet$rightsEnd());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 must equal the number of addPersistedProperty calls below and the count passed to
        // super in RallenoAmoRightColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RallenoAmoRight", false, 17, 0);
        // pk is the only property whose first flag is true. It is the primary key that
        // copyOrUpdate and insert use to look up rows.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        // The last flag is true for the string fields whose setters reject null (id, cabinetId,
        // rallenoBeneficiaryId, userStamp) and for the primitive fields. It is false for every
        // field whose setter writes null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "rallenoBeneficiaryId", RealmFieldType.STRING, false, false, true);
        // timeStamp and the other DATE properties are nullable, which is why their getters test
        // isNull before calling getDate.
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // lastRejectKind is the only nullable INTEGER property. Its getter returns a boxed
        // Integer, and null stands for an empty cell.
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rightsBegin", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "rightsEnd", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation. No new schema description is made
     * per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes newObject into the table with direct native calls and builds no proxy. It returns the
     * key of the row written. A row that already has the same pk is reused and overwritten, so
     * repeated inserts of one pk leave one row holding the latest values.
     */
    @SuppressWarnings({"cast", "ReferenceEquality"})
    public static long insert(Realm realm, RallenoAmoRight newObject, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not written again. Its existing
        // object key is returned as it stands.
        if (newObject instanceof RealmObjectProxy && !RealmObject.d(newObject) && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) newObject).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(RallenoAmoRight.class);
        final long realmTableNativePtr = table.getNativePtr();
        // The column keys come from the realm's own schema here, unlike copy and update, which
        // receive columnInfo from their caller.
        final RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo columnInfo = (RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo) realm.getSchema().getColumnInfo(RallenoAmoRight.class);
        final long pkColumnIndex = columnInfo.pkIndex;
        long rowIndex = Table.NO_MATCH;
        final String primaryKeyValue = newObject.realmGet$pk();
        // A null pk skips the search and leaves NO_MATCH, so createRowWithPrimaryKey is then
        // called with null as the key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(realmTableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Example: if pk "x" already has a row, that row's key is kept and each column below
            // overwrites it. Otherwise a new row is created with "x" in its pk column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source object is mapped to its row key before any field is written, and this key is
        // the value that is returned.
        cache.put(newObject, rowIndex);
        final String realmGetter000 = newObject.realmGet$id();
        // Each nullable reference field follows the same pattern: a non-null value is stored,
        // while null explicitly clears the cell, so an old value from a reused row does not
        // survive.
        if (realmGetter000 != null) {
            Table.nativeSetString(realmTableNativePtr, columnInfo.idIndex, rowIndex, realmGetter000, false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        final String realmGetter001 = newObject.realmGet$cabinetId();
        if (realmGetter001 != null) {
            Table.nativeSetString(realmTableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGetter001, false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        final String realmGetter002 = newObject.realmGet$rallenoBeneficiaryId();
        if (realmGetter002 != null) {
            Table.nativeSetString(realmTableNativePtr, columnInfo.rallenoBeneficiaryIdIndex, rowIndex, realmGetter002, false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.rallenoBeneficiaryIdIndex, rowIndex, false);
        }
        final Date realmGetter003 = newObject.realmGet$timeStamp();
        if (realmGetter003 != null) {
            // The Date is stored as Date.getTime(), the millisecond count since the epoch.
            Table.nativeSetTimestamp(realmTableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGetter003.getTime(), false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        final String realmGetter004 = newObject.realmGet$timeStampDatas();
        if (realmGetter004 != null) {
            Table.nativeSetString(realmTableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGetter004, false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        final String realmGetter005 = newObject.realmGet$userStamp();
        if (realmGetter005 != null) {
            Table.nativeSetString(realmTableNativePtr, columnInfo.userStampIndex, rowIndex, realmGetter005, false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        final boolean realmGetter006 = newObject.realmGet$isDeleted();
        // Primitive fields cannot be null, so they are written with no null branch.
        Table.nativeSetBoolean(realmTableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGetter006, false);
        final long realmGetter007 = newObject.realmGet$mobileRevision();
        Table.nativeSetLong(realmTableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, realmGetter007, false);
        final Date realmGetter008 = newObject.realmGet$lastLocalUpdate();
        if (realmGetter008 != null) {
            Table.nativeSetTimestamp(realmTableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGetter008.getTime(), false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        final Date realmGetter009 = newObject.realmGet$lastRejectDate();
        if (realmGetter009 != null) {
            Table.nativeSetTimestamp(realmTableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGetter009.getTime(), false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        final String realmGetter0010 = newObject.realmGet$lastRejectCause();
        if (realmGetter0010 != null) {
            Table.nativeSetString(realmTableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGetter0010, false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // lastRejectKind is read as a Number and stored through longValue(), which widens the int
        // to the table's long storage.
        final Number realmGetter0011 = newObject.realmGet$lastRejectKind();
        if (realmGetter0011 != null) {
            Table.nativeSetLong(realmTableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGetter0011.longValue(), false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        final long realmGetter0012 = newObject.realmGet$rejectCount();
        Table.nativeSetLong(realmTableNativePtr, columnInfo.rejectCountIndex, rowIndex, realmGetter0012, false);
        final String realmGetter0013 = newObject.realmGet$dataDiff();
        if (realmGetter0013 != null) {
            Table.nativeSetString(realmTableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGetter0013, false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        final Date realmGetter0014 = newObject.realmGet$rightsBegin();
        if (realmGetter0014 != null) {
            Table.nativeSetTimestamp(realmTableNativePtr, columnInfo.rightsBeginIndex, rowIndex, realmGetter0014.getTime(), false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.rightsBeginIndex, rowIndex, false);
        }
        final Date realmGetter0015 = newObject.realmGet$rightsEnd();
        if (realmGetter0015 != null) {
            Table.nativeSetTimestamp(realmTableNativePtr, columnInfo.rightsEndIndex, rowIndex, realmGetter0015.getTime(), false);
        } else {
            Table.nativeSetNull(realmTableNativePtr, columnInfo.rightsEndIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The column info comes from the realm's schema. The context is filled immediately before
     * construction, so realm$injectObjectContext can read it, and cleared immediately after, so no
     * later proxy on this thread inherits this row.
     */
    static RallenoAmoRightRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RallenoAmoRight.class), false, Collections.emptyList());
        RallenoAmoRightRealmProxy obj = new RallenoAmoRightRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites every column of the existing row behind realmObject with newObject's values and
     * returns realmObject itself. When called from copyOrUpdate, the pk given to the builder is
     * the same value that located the row. Nothing reaches the table until
     * updateExistingTopLevelObject runs.
     */
    static RallenoAmoRight update(Realm realm, RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo columnInfo, RallenoAmoRight realmObject, RallenoAmoRight newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(RallenoAmoRight.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        final String realmGetter00411 = newObject.realmGet$pk();
        // The explicit null branches make every column receive a value. An empty field in
        // newObject therefore clears the stored cell rather than leaving its old content.
        if (realmGetter00411 != null) {
            builder.addString(columnInfo.pkIndex, realmGetter00411);
        } else {
            builder.addString(columnInfo.pkIndex, null);
        }
        final String realmGetter011 = newObject.realmGet$id();
        if (realmGetter011 != null) {
            builder.addString(columnInfo.idIndex, realmGetter011);
        } else {
            builder.addString(columnInfo.idIndex, null);
        }
        final String realmGetter021 = newObject.realmGet$cabinetId();
        if (realmGetter021 != null) {
            builder.addString(columnInfo.cabinetIdIndex, realmGetter021);
        } else {
            builder.addString(columnInfo.cabinetIdIndex, null);
        }
        final String realmGetter031 = newObject.realmGet$rallenoBeneficiaryId();
        if (realmGetter031 != null) {
            builder.addString(columnInfo.rallenoBeneficiaryIdIndex, realmGetter031);
        } else {
            builder.addString(columnInfo.rallenoBeneficiaryIdIndex, null);
        }
        final Date realmGetter041 = newObject.realmGet$timeStamp();
        if (realmGetter041 != null) {
            builder.addDate(columnInfo.timeStampIndex, realmGetter041);
        } else {
            builder.addDate(columnInfo.timeStampIndex, null);
        }
        final String realmGetter051 = newObject.realmGet$timeStampDatas();
        if (realmGetter051 != null) {
            builder.addString(columnInfo.timeStampDatasIndex, realmGetter051);
        } else {
            builder.addString(columnInfo.timeStampDatasIndex, null);
        }
        final String realmGetter061 = newObject.realmGet$userStamp();
        if (realmGetter061 != null) {
            builder.addString(columnInfo.userStampIndex, realmGetter061);
        } else {
            builder.addString(columnInfo.userStampIndex, null);
        }
        final boolean realmGetter071 = newObject.realmGet$isDeleted();
        builder.addBoolean(columnInfo.isDeletedIndex, realmGetter071);
        // Primitive ints are passed straight through, since they have no null case.
        final int realmGetter081 = newObject.realmGet$mobileRevision();
        builder.addInteger(columnInfo.mobileRevisionIndex, realmGetter081);
        final Date realmGetter091 = newObject.realmGet$lastLocalUpdate();
        if (realmGetter091 != null) {
            builder.addDate(columnInfo.lastLocalUpdateIndex, realmGetter091);
        } else {
            builder.addDate(columnInfo.lastLocalUpdateIndex, null);
        }
        final Date realmGetter101 = newObject.realmGet$lastRejectDate();
        if (realmGetter101 != null) {
            builder.addDate(columnInfo.lastRejectDateIndex, realmGetter101);
        } else {
            builder.addDate(columnInfo.lastRejectDateIndex, null);
        }
        final String realmGetter111 = newObject.realmGet$lastRejectCause();
        if (realmGetter111 != null) {
            builder.addString(columnInfo.lastRejectCauseIndex, realmGetter111);
        } else {
            builder.addString(columnInfo.lastRejectCauseIndex, null);
        }
        final Integer realmGetter121 = newObject.realmGet$lastRejectKind();
        if (realmGetter121 != null) {
            builder.addInteger(columnInfo.lastRejectKindIndex, realmGetter121);
        } else {
            // The cast picks which addInteger overload receives the null for the nullable
            // lastRejectKind column.
            builder.addInteger(columnInfo.lastRejectKindIndex, (Integer) null);
        }
        final int realmGetter131 = newObject.realmGet$rejectCount();
        builder.addInteger(columnInfo.rejectCountIndex, realmGetter131);
        final String realmGetter141 = newObject.realmGet$dataDiff();
        if (realmGetter141 != null) {
            builder.addString(columnInfo.dataDiffIndex, realmGetter141);
        } else {
            builder.addString(columnInfo.dataDiffIndex, null);
        }
        final Date realmGetter151 = newObject.realmGet$rightsBegin();
        if (realmGetter151 != null) {
            builder.addDate(columnInfo.rightsBeginIndex, realmGetter151);
        } else {
            builder.addDate(columnInfo.rightsBeginIndex, null);
        }
        final Date realmGetter161 = newObject.realmGet$rightsEnd();
        if (realmGetter161 != null) {
            builder.addDate(columnInfo.rightsEndIndex, realmGetter161);
        } else {
            builder.addDate(columnInfo.rightsEndIndex, null);
        }
        // This is the single write point. Every add call above only staged a value in the builder.
        builder.updateExistingTopLevelObject();
        // The caller gets back the proxy it passed in, which now reads the rewritten row.
        return realmObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run on this instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, row and column info, so injection happens only
        // once per proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info and default-value flag that copyOrUpdate or
        // newProxyFromRow placed in the thread-local context just before calling new RallenoAmoRightRealmProxy().
        // Called with an empty context, this proxy would have no row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo) objectContext.getColumnInfo();
        // columnInfo is assigned just before this, so the column keys are in place by the time the
        // state that accessors check exists.
        this.proxyState = new ProxyState<RallenoAmoRight>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // Both newProxyFromRow and copyOrUpdate put false here. As a result, setters called while
        // the proxy is under construction return without writing, and the builder's values stay
        // untouched.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so an unmanaged RallenoAmoRight is never equal to
        // a proxy even when their field values match.
        if (o == null || getClass() != o.getClass()) return false;

        RallenoAmoRightRealmProxy other = (RallenoAmoRightRealmProxy) o;

        // Two proxies are equal only if the realm path, the realms' J() values, the shared realm
        // version, the rows' table r() values and the object key all match. A null value matches
        // only null.
        final BaseRealm otherRealm = other.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String otherPath = otherRealm.getPath();
        final String realmPath = thisRealm.getPath();
        if (otherPath != null ? !otherPath.equals(realmPath) : realmPath != null) return false;
        if (otherRealm.J() != thisRealm.J()) return false;
        // The same row seen from two realm instances at different versions compares unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().r();
        String otherTableName = other.proxyState.getRow$realm().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Rows are compared by object key within the table that was already matched above.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, the table r() value and the object key, all of which
        // equals also compares, so equal proxies hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().r();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR-ing its high half into its low half. For
        // example, key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        // checkIfValid runs before the row is touched, so a read on a realm that is no longer
        // usable fails here instead of in the row access.
        proxyState.getRealm$realm().checkIfValid();
        // Nullable and required string columns are read the same way. Only the setters differ in
        // how they treat null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cabinetIdIndex);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // While the object is under construction and defaults are not accepted, the setter does
        // nothing. With defaults accepted, it writes through the table and passes true as the last
        // argument. After construction, it checks validity and writes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // cabinetId is required, so null is rejected in both branches before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null."); //non-nullable
            }
            row.getTable().setString(columnInfo.cabinetIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null."); //non-nullable
            }
            proxyState.getRow$realm().setString(columnInfo.cabinetIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataDiffIndex);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // dataDiff is nullable, so null clears the cell instead of throwing.
                row.getTable().setNull(columnInfo.dataDiffIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataDiffIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dataDiffIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dataDiffIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null."); //non-nullable
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null."); //non-nullable
            }
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is read directly, since it has no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as a null Date without calling getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastLocalUpdateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastLocalUpdateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectCauseIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastRejectCauseIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectCauseIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lastRejectCauseIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastRejectDateIndex);
    }

    @Override
    public void realmSet$lastRejectDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastRejectDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastRejectDateIndex, value);
        }
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        // The stored long is narrowed to int. Values written by the int setter fit, so they come
        // back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRejectKindIndex);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectKindIndex, row.getObjectKey(), true);
                return;
            }
            // intValue() unboxes the Integer, and the result is then widened to the long that
            // setLong takes.
            row.getTable().setLong(columnInfo.lastRejectKindIndex, row.getObjectKey(), value.intValue(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectKindIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.lastRejectKindIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        // mobileRevision is kept as a long cell and narrowed to int on read. An int written by the
        // setter reads back as the same number.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionIndex);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Like every primitive setter, this one has no null check and writes the value
            // straight into the cell.
            row.getTable().setLong(columnInfo.mobileRevisionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mobileRevisionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the pk that the row was created with, which the setter below never changes after
        // construction.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(String value) {
        // The primary key is only written while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so on an unusable realm that error is reported
            // instead of the primary-key error. While the object is under construction the call is
            // silently ignored.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        // rejectCount is required and primitive, so it is read without a null check.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountIndex);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rejectCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.rejectCountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$rightsBegin() {
        proxyState.getRealm$realm().checkIfValid();
        // rightsBegin and rightsEnd are nullable dates and may each be absent on their own.
        if (proxyState.getRow$realm().isNull(columnInfo.rightsBeginIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.rightsBeginIndex);
    }

    @Override
    public void realmSet$rightsBegin(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rightsBeginIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.rightsBeginIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rightsBeginIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.rightsBeginIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$rightsEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rightsEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.rightsEndIndex);
    }

    @Override
    public void realmSet$rightsEnd(java.util.Date value) {
        // The same three-way split as the other setters applies: skipped while under construction
        // without defaults, written through the table with defaults, and written through the row
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rightsEndIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.rightsEndIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rightsEndIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.rightsEndIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        // timeStamp may be null even though timeStampDatas is separate. Each column is tested on
        // its own.
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeStampIndex);
    }

    @Override
    public void realmSet$timeStamp(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.timeStampIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.timeStampIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeStampDatasIndex);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        // timeStampDatas is nullable, so null clears the cell in both construction and normal use.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampDatasIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeStampDatasIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampDatasIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.timeStampDatasIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        // userStamp is required. Its setter rejects null, while this getter returns whatever the
        // row holds.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userStampIndex);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null."); //non-nullable
            }
            row.getTable().setString(columnInfo.userStampIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null."); //non-nullable
            }
            proxyState.getRow$realm().setString(columnInfo.userStampIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rallenoBeneficiaryId() {
        // rallenoBeneficiaryId is read like the other required strings, and its setter rejects
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rallenoBeneficiaryIdIndex);
    }

    @Override
    public void realmSet$rallenoBeneficiaryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoBeneficiaryId' to null."); //non-nullable
            }
            row.getTable().setString(columnInfo.rallenoBeneficiaryIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoBeneficiaryId' to null."); //non-nullable
            }
            proxyState.getRow$realm().setString(columnInfo.rallenoBeneficiaryIdIndex, value);
        }
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object prints a fixed text before any getter runs, because each getter would
        // check validity first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RallenoAmoRight = proxy[{pk:a1},{id:b2},...,{rightsEnd:null}], with one
        // brace pair per field, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RallenoAmoRight = proxy[");
        {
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
            stringBuilder.append("{rallenoBeneficiaryId:");
            stringBuilder.append(realmGet$rallenoBeneficiaryId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timeStamp:");
            // Nullable fields print the text "null" through the ternary, and their getter is
            // called twice, once to test and once to append.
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
            stringBuilder.append("{rightsBegin:");
            stringBuilder.append(realmGet$rightsBegin() != null ? realmGet$rightsBegin() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rightsEnd:");
            stringBuilder.append(realmGet$rightsEnd() != null ? realmGet$rightsEnd() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key for each RallenoAmoRight field, resolved by name from the schema. Each
     * key must come from the same table the proxy's row belongs to.
     */
    static final class RallenoAmoRightColumnInfo extends ColumnInfo {

        /**
         * Each key is set by addColumnDetails in the constructor and read by every accessor,
         * insert, copy and update.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long rallenoBeneficiaryIdIndex;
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
        long rightsBeginIndex;
        long rightsEndIndex;

        RallenoAmoRightColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The class name looked up here must match the one given to the builder in
            // createExpectedObjectSchemaInfo, or the column keys cannot be resolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RallenoAmoRight");
            // Each field's Java name and column name are the same string, so the key is found
            // under that name.
            this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.rallenoBeneficiaryIdIndex = addColumnDetails("rallenoBeneficiaryId", "rallenoBeneficiaryId", objectSchemaInfo);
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
            this.rightsBeginIndex = addColumnDetails("rightsBegin", "rightsBegin", objectSchemaInfo);
            this.rightsEndIndex = addColumnDetails("rightsEnd", "rightsEnd", objectSchemaInfo);
        }

        /**
         * Copies every column key from the first argument into the second. A field added to this
         * class must also be copied here, or the destination keeps an outdated key.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo other1) {
            final RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo src = (RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo) other;
            final RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo dst = (RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo) other1;
            dst.pkIndex = src.pkIndex;
            dst.idIndex = src.idIndex;
            dst.cabinetIdIndex = src.cabinetIdIndex;
            dst.rallenoBeneficiaryIdIndex = src.rallenoBeneficiaryIdIndex;
            dst.timeStampIndex = src.timeStampIndex;
            dst.timeStampDatasIndex = src.timeStampDatasIndex;
            dst.userStampIndex = src.userStampIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.mobileRevisionIndex = src.mobileRevisionIndex;
            dst.lastLocalUpdateIndex = src.lastLocalUpdateIndex;
            dst.lastRejectDateIndex = src.lastRejectDateIndex;
            dst.lastRejectCauseIndex = src.lastRejectCauseIndex;
            dst.lastRejectKindIndex = src.lastRejectKindIndex;
            dst.rejectCountIndex = src.rejectCountIndex;
            dst.dataDiffIndex = src.dataDiffIndex;
            dst.rightsBeginIndex = src.rightsBeginIndex;
            dst.rightsEndIndex = src.rightsEndIndex;
        }
    }
}
