/*
 * Binds the VoiceMessage model to a Realm table row, so a proxy instance reads and writes each of
 * its 21 columns directly through a Row. Static helpers copy unmanaged objects into a realm (copy,
 * copyOrUpdate, update), write them with native setters (insert), and copy managed ones back out
 * (createDetachedCopy). A proxy gets its state when a caller fills the thread's
 * BaseRealm.objectContext with realm, row and column keys and then constructs it;
 * realm$injectObjectContext pulls that context into proxyState. Column keys come from
 * VoiceMessageColumnInfo, which resolves them by name against the schema that
 * createExpectedObjectSchema describes. The pk column drives upserts: copyOrUpdate and insert look
 * up the row by pk first.
 */
package io.realm;

import com.dornebex.albusair.models.core.VoiceMessage;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so every realmGet$/realmSet$ accessor goes to the bound row instead of Java
 * fields; a proxy is usable only once proxyState and columnInfo have been filled from the object
 * context.
 */
public class VoiceMessageRealmProxy extends VoiceMessage
        implements RealmObjectProxy, VoiceMessageRealmProxyInterface {
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row with these keys.
     */
    private VoiceMessageColumnInfo columnInfo;
    /**
     * Holds the realm, row, accept-default flag and excluded fields; it stays null until
     * realm$injectObjectContext runs, which is why that method returns early once it is set.
     */
    private ProxyState<VoiceMessage> proxyState;
    /**
     * Package-private, so only code in io.realm can construct a proxy; the callers shown here fill
     * BaseRealm.objectContext before calling it so the injected state points at the intended row.
     */
    VoiceMessageRealmProxy()
    {
        // Ends the construction phase: from here on the setters skip the accept-default check and
        // write through the row after a validity check, and realmSet$pk starts throwing.
        // proxyState must already be non-null when this line runs.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from every field of an unmanaged source and returns a proxy bound to it. A
     * source already present in cache returns the proxy made earlier in the same pass, so an
     * object reached twice is written once. All 21 columns are staged in the OsObjectBuilder and
     * written together by createNewObject; flags are passed through to the builder.
     */
    public static VoiceMessage copy(Realm realm, VoiceMessageColumnInfo columnInfo, VoiceMessage source, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy object = cache.get(source);
        if (object != null) {
            return (VoiceMessage) object;
        }
        // Table and builder are created per call, and nothing reaches the database until
        // createNewObject runs below.
        Table table = realm.getTable(VoiceMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pkColKey, source.realmGet$pk());
        builder.addString(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.cabinetIdColKey, source.realmGet$cabinetId());
        builder.addString(columnInfo.prescriptionIdColKey, source.realmGet$prescriptionId());
        builder.addString(columnInfo.timelineItemIdColKey, source.realmGet$timelineItemId());
        builder.addDate(columnInfo.timeStampColKey, source.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasColKey, source.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampColKey, source.realmGet$userStamp());
        builder.addBoolean(columnInfo.isDeletedColKey, source.realmGet$isDeleted());
        builder.addInteger(columnInfo.mobileRevisionColKey, source.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateColKey, source.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateColKey, source.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseColKey, source.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindColKey, source.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountColKey, source.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffColKey, source.realmGet$dataDiff());
        builder.addInteger(columnInfo.stateColKey, source.realmGet$state());
        builder.addString(columnInfo.localFileColKey, source.realmGet$localFile());
        builder.addDate(columnInfo.creationDateColKey, source.realmGet$creationDate());
        builder.addString(columnInfo.creatorUserIdColKey, source.realmGet$creatorUserId());
        builder.addString(columnInfo.urlColKey, source.realmGet$url());
        // The row exists only after createNewObject; newProxyInstance then binds a fresh proxy to
        // that row.
        VoiceMessageRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after the row is created, so later references to the same source in this pass
        // resolve to this proxy instead of creating a second row.
        cache.put(source, proxy);
        return proxy;
    }

    /**
     * Returns a managed VoiceMessage for object in this realm. An object already managed by this
     * same realm file comes back unchanged; one managed on another thread is rejected. Otherwise,
     * with update set and a row already holding the same pk, that row is overwritten through
     * update; in every other case copy creates a new row.
     */
    public static VoiceMessage copyOrUpdate(Realm realm, VoiceMessageColumnInfo columnInfo, VoiceMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and go straight to the cache lookup and the copy or
        // update path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm skips both checks and is handled like an unmanaged object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy managed on another thread is refused with IllegalArgumentException
                // instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so it is returned
                // as is with no write; a proxy from a different realm file falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front because constructing a proxy reads its realm, row and column keys from
        // this thread-local context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (VoiceMessage) cachedObject;
        }
        VoiceMessageRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, so
        // update=true with a new pk still ends in copy and inserts a row.
        boolean canUpdate = update;
        if (canUpdate) {
            // The pk lookup runs only when updating; the plain copy path never searches the table.
            Table table = realm.getTable(VoiceMessage.class);
            // -1 means no row with this primary key exists yet
            long objKey = table.findFirstString(columnInfo.pkColKey, object.realmGet$pk());
            if (objKey == -1) canUpdate = false;
            else {
                try {
                    // acceptDefaultValue is false, so any setter call made while this proxy is
                    // under construction returns without writing and the stored values stay intact
                    // until update runs.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new VoiceMessageRealmProxy();
                    // Cached before update runs, so a reference back to this object later in the
                    // same pass resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so that a failure during construction does not leave this
                    // row in the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Example: update=true and pk "a" already stored gives objKey >= 0, so update overwrites
        // that row; update=true with an unknown pk gives -1, canUpdate becomes false and copy
        // creates the row; update=false goes to copy.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves this class's column keys against the given schema; see VoiceMessageColumnInfo for
     * how each key is found.
     */
    public static VoiceMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VoiceMessageColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object into a new plain VoiceMessage that no longer reads from the
     * database. Returns null when realmObject is null or currentDepth exceeds maxDepth, e.g. depth
     * 3 with maxDepth 2. The cache maps each managed object to its copy and the shallowest depth
     * at which it was copied, so objects reached several times share one copy.
     */
    public static VoiceMessage createDetachedCopy(VoiceMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        VoiceMessage unmanagedObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            // First visit: the plain object is created and recorded at this depth before its
            // fields are filled.
            if (cachedObject == null) {
                unmanagedObject = new VoiceMessage();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Already copied at the same or a shallower depth, so the cached copy is reused
                // without rewriting. Example: cached minDepth 1 and now at depth 2 returns the
                // cached copy.
                if (currentDepth >= cachedObject.minDepth) return (VoiceMessage) cachedObject.object;
                unmanagedObject = (VoiceMessage) cachedObject.object;
                // Reached at a shallower depth than before, say depth 1 after minDepth 3: the same
                // instance is refilled below and minDepth drops to 1.
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // unmanagedObject is a plain VoiceMessage, so realmSet$pk here is the model's own
            // setter, not the throwing override in this proxy. Every column is a plain value with
            // no links to follow, so all fields are copied and the depth counter is not passed on.
            unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
            unmanagedObject.realmSet$prescriptionId(realmObject.realmGet$prescriptionId());
            unmanagedObject.realmSet$timelineItemId(realmObject.realmGet$timelineItemId());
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
            unmanagedObject.realmSet$state(realmObject.realmGet$state());
            unmanagedObject.realmSet$localFile(realmObject.realmGet$localFile());
            unmanagedObject.realmSet$creationDate(realmObject.realmGet$creationDate());
            unmanagedObject.realmSet$creatorUserId(realmObject.realmGet$creatorUserId());
            unmanagedObject.realmSet$url(realmObject.realmGet$url());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Describes the table Realm expects for VoiceMessage: 21 persisted properties and no computed
     * ones, matching the counts given to the builder. The three flags in each addPersistedProperty
     * call are primary key, indexed and required. Only pk is a primary key and none are indexed.
     * The columns with required false (timeStamp, timeStampDatas, lastLocalUpdate, lastRejectDate,
     * lastRejectCause, lastRejectKind, dataDiff, creationDate) are exactly the ones whose setters
     * accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VoiceMessage", false, 21, 0);
        // pk is the required string primary key that copyOrUpdate and insert search by before
        // writing.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "prescriptionId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "timelineItemId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        // mobileRevision, rejectCount and state are required integers behind int accessors;
        // lastRejectKind below is a nullable integer read back as Integer.
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "localFile", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "creationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "creatorUserId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; no new builder is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes an object's fields straight into the table with native setters, without building a
     * proxy, and returns the row's object key. A managed, unfrozen proxy already in this realm
     * file returns its own key with no write. Otherwise the row matching pk is reused or created,
     * and then every non-key column is overwritten, so the stored row ends up mirroring the
     * object.
     */
    public static long insert(Realm realm, VoiceMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The match is by file path only; a proxy from another realm file falls through and is
            // written here as new data.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VoiceMessage.class);
        // The native table pointer is read once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this realm's schema rather than from a proxy's columnInfo, because
        // the object may be unmanaged.
        VoiceMessageColumnInfo columnInfo = (VoiceMessageColumnInfo) realm.getSchema().getColumnInfo(VoiceMessage.class);
        long pkColumnKey = columnInfo.pkColKey;
        String primaryKeyValue = object.realmGet$pk();
        long objKey;
        // A null pk skips the lookup, so objKey stays -1 and a row is created with that null
        // passed as its key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else objKey = -1L;
        // reuse the existing row for this primary key, or create one
        if (objKey == -1L) objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // Maps the source object to its row key as soon as the key is known, before any column is
        // written.
        cache.put(object, objKey);
        String id = object.realmGet$id();
        if (id != null) {
            // The trailing false writes with isDefault false, unlike the under-construction
            // setters, which pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, id, false);
        } else {
            // A null value clears the column instead of keeping its previous content, so inserting
            // again over an existing pk leaves no stale value behind.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String cabinetId = object.realmGet$cabinetId();
        if (cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColKey, objKey, cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColKey, objKey, false);
        }
        String prescriptionId = object.realmGet$prescriptionId();
        if (prescriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prescriptionIdColKey, objKey, prescriptionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prescriptionIdColKey, objKey, false);
        }
        String timelineItemId = object.realmGet$timelineItemId();
        if (timelineItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timelineItemIdColKey, objKey, timelineItemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timelineItemIdColKey, objKey, false);
        }
        Date timeStamp = object.realmGet$timeStamp();
        if (timeStamp != null) {
            // Dates are stored as epoch milliseconds from getTime; e.g. a Date 1000 ms after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColKey, objKey, timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColKey, objKey, false);
        }
        String timeStampDatas = object.realmGet$timeStampDatas();
        if (timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColKey, objKey, timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColKey, objKey, false);
        }
        String userStamp = object.realmGet$userStamp();
        if (userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampColKey, objKey, userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampColKey, objKey, false);
        }
        // Primitive columns have no null case; int values widen to long, e.g. mobileRevision 7 is
        // written as 7L.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionColKey, objKey, (long) object.realmGet$mobileRevision(), false);
        Date lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColKey, objKey, lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColKey, objKey, false);
        }
        Date lastRejectDate = object.realmGet$lastRejectDate();
        if (lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColKey, objKey, lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColKey, objKey, false);
        }
        String lastRejectCause = object.realmGet$lastRejectCause();
        if (lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColKey, objKey, lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColKey, objKey, false);
        }
        // Read through Number so the boxed value can be null; a non-null value is widened with
        // longValue.
        Number lastRejectKind = object.realmGet$lastRejectKind();
        if (lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColKey, objKey, lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountColKey, objKey, (long) object.realmGet$rejectCount(), false);
        String dataDiff = object.realmGet$dataDiff();
        if (dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColKey, objKey, dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, objKey, (long) object.realmGet$state(), false);
        String localFile = object.realmGet$localFile();
        if (localFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localFileColKey, objKey, localFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localFileColKey, objKey, false);
        }
        Date creationDate = object.realmGet$creationDate();
        if (creationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateColKey, objKey, creationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateColKey, objKey, false);
        }
        String creatorUserId = object.realmGet$creatorUserId();
        if (creatorUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorUserIdColKey, objKey, creatorUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorUserIdColKey, objKey, false);
        }
        String url = object.realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Binds a new proxy to an existing row. The constructor reads realm, row and this realm's
     * column keys from the thread-local context set just before it, and clear() then empties the
     * context so no later construction on this thread picks up this row. acceptDefaultValue false
     * keeps setter calls made during construction from writing.
     */
    static VoiceMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VoiceMessage.class), false, Collections.<String>emptyList());
        VoiceMessageRealmProxy proxy = new VoiceMessageRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, nulls in nullable
     * columns included, and returns realmObject itself. The builder is never given realmObject's
     * row, only the staged values, so the pk staged here is what ties the write to the row
     * copyOrUpdate found.
     */
    static VoiceMessage update(Realm realm, VoiceMessageColumnInfo columnInfo, VoiceMessage realmObject, VoiceMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VoiceMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pkColKey, newObject.realmGet$pk());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdColKey, newObject.realmGet$cabinetId());
        builder.addString(columnInfo.prescriptionIdColKey, newObject.realmGet$prescriptionId());
        builder.addString(columnInfo.timelineItemIdColKey, newObject.realmGet$timelineItemId());
        builder.addDate(columnInfo.timeStampColKey, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasColKey, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampColKey, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.mobileRevisionColKey, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateColKey, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateColKey, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseColKey, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindColKey, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountColKey, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffColKey, newObject.realmGet$dataDiff());
        builder.addInteger(columnInfo.stateColKey, newObject.realmGet$state());
        builder.addString(columnInfo.localFileColKey, newObject.realmGet$localFile());
        builder.addDate(columnInfo.creationDateColKey, newObject.realmGet$creationDate());
        builder.addString(columnInfo.creatorUserIdColKey, newObject.realmGet$creatorUserId());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        // Writes the staged values into the existing row instead of creating one; this is the one
        // step that separates update from copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes proxyState so static helpers can reach another proxy's realm and row, as
     * copyOrUpdate and insert do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies the thread's object context into this proxy once; a second call returns at once, so
     * an existing proxy cannot be rebound to another row. The context must be filled before
     * construction, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VoiceMessageColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Two proxies are equal only when they point to the same object key in the same-named table of
     * the same realm file, at the same version and the same frozen state. A frozen proxy and a
     * live one for the same row are therefore unequal. A plain VoiceMessage never matches, because
     * getClass must be this proxy class.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            VoiceMessageRealmProxy otherProxy = (VoiceMessageRealmProxy) other;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Paths are compared null-safely, so two null paths count as equal.
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            if (realm.isFrozen() != otherRealm.isFrozen()) return false;
            // Version ids must match too, so the same row seen at two different snapshots compares
            // unequal.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
            return proxyState.getRow$realm().getObjectKey() == otherProxy.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    /**
     * Combines path, table name and object key with the 17/31 scheme. Version and frozen state are
     * left out; this stays consistent with equals because equal proxies always share all three
     * inputs.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 shifted right by 32 is 0x1, the XOR
        // gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ objKey >>> 32);
        return result;
    }

    /**
     * checkIfValid runs before every read, so an invalid realm raises its error before the row is
     * touched; values are read from the row on each call, never held in fields.
     */
    @Override
    public String realmGet$cabinetId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cabinetIdColKey);
    }

    @Override
    public Date realmGet$creationDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Date columns here are nullable, so the null test comes first and a cleared column
        // returns null without calling getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.creationDateColKey)) return null;
        return proxyState.getRow$realm().getDate(columnInfo.creationDateColKey);
    }

    @Override
    public String realmGet$creatorUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creatorUserIdColKey);
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataDiffColKey);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // isDeleted is a required boolean column, so it has no null branch.
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLocalUpdateColKey)) return null;
        return proxyState.getRow$realm().getDate(columnInfo.lastLocalUpdateColKey);
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastRejectCauseColKey);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectDateColKey)) return null;
        return proxyState.getRow$realm().getDate(columnInfo.lastRejectDateColKey);
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable integer: null when the column is empty, otherwise the stored long narrowed to
        // int and boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectKindColKey)) return null;
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRejectKindColKey);
    }

    @Override
    public String realmGet$localFile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localFileColKey);
    }

    @Override
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and narrowed to int on read; the column is required, so there
        // is no null check.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionColKey);
    }

    @Override
    public String realmGet$pk() {
        proxyState.getRealm$realm().checkIfValid();
        // pk is read like any other column even though the setter accepts a value only while the
        // proxy is under construction.
        return proxyState.getRow$realm().getString(columnInfo.pkColKey);
    }

    @Override
    public String realmGet$prescriptionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prescriptionIdColKey);
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountColKey);
    }

    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    @Override
    public Date realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampColKey)) return null;
        return proxyState.getRow$realm().getDate(columnInfo.timeStampColKey);
    }

    @Override
    public String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeStampDatasColKey);
    }

    @Override
    public String realmGet$timelineItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timelineItemIdColKey);
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public String realmGet$userStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userStampColKey);
    }

    /**
     * Every setter has two branches. During construction the value is written only when the
     * context accepts default values, and then through the table with isDefault true; otherwise it
     * is dropped. After construction the realm is validated and the row written directly.
     * cabinetId is required, so null throws IllegalArgumentException in either branch before any
     * write.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance and copyOrUpdate set it, this
            // early return keeps assignments made during construction from overwriting stored
            // data.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            row.getTable().setString(columnInfo.cabinetIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            proxyState.getRow$realm().setString(columnInfo.cabinetIdColKey, value);
        }
    }

    /**
     * creationDate is nullable: null clears the column in both branches and returns before setDate
     * is reached.
     */
    @Override
    public void realmSet$creationDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Under construction the null is written with isDefault true, like every other
                // construction-time write.
                row.getTable().setNull(columnInfo.creationDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.creationDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.creationDateColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.creationDateColKey, value);
        }
    }

    /**
     * creatorUserId is required, so null is refused in both branches with the same message.
     */
    @Override
    public void realmSet$creatorUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'creatorUserId' to null.");
            row.getTable().setString(columnInfo.creatorUserIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'creatorUserId' to null.");
            proxyState.getRow$realm().setString(columnInfo.creatorUserIdColKey, value);
        }
    }

    /**
     * dataDiff is nullable, so null is stored with setNull instead of being refused.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataDiffColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataDiffColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dataDiffColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dataDiffColKey, value);
        }
    }

    /**
     * id is a required string; null throws in either branch, and the stored value is left as it
     * was.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    /**
     * Primitive setter: no null case, so both branches write the value directly.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
        }
    }

    /**
     * lastLocalUpdate is nullable and follows the same null-then-setDate order as the other Date
     * setters.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLocalUpdateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastLocalUpdateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastLocalUpdateColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastLocalUpdateColKey, value);
        }
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectCauseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastRejectCauseColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectCauseColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lastRejectCauseColKey, value);
        }
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastRejectDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectDateColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastRejectDateColKey, value);
        }
    }

    /**
     * The Integer is unboxed to long only after the null branch has returned, so a null never
     * reaches the cast.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectKindColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastRejectKindColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectKindColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.lastRejectKindColKey, (long) value);
        }
    }

    @Override
    public void realmSet$localFile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'localFile' to null.");
            row.getTable().setString(columnInfo.localFileColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'localFile' to null.");
            proxyState.getRow$realm().setString(columnInfo.localFileColKey, value);
        }
    }

    /**
     * The int is widened to long for the integer column; e.g. 5 is stored as 5L.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mobileRevisionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mobileRevisionColKey, (long) value);
        }
    }

    /**
     * pk never changes on a managed object: during construction the value is ignored, and
     * otherwise the call validates the realm and then throws RealmException, so an invalid realm
     * reports its own error first.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.isUnderConstruction()) return;
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$prescriptionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
            row.getTable().setString(columnInfo.prescriptionIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
            proxyState.getRow$realm().setString(columnInfo.prescriptionIdColKey, value);
        }
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rejectCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.rejectCountColKey, (long) value);
        }
    }

    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.stateColKey, (long) value);
        }
    }

    /**
     * timeStamp is nullable: null clears the column in both branches and returns before setDate.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.timeStampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.timeStampColKey, value);
        }
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampDatasColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeStampDatasColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampDatasColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.timeStampDatasColKey, value);
        }
    }

    @Override
    public void realmSet$timelineItemId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'timelineItemId' to null.");
            row.getTable().setString(columnInfo.timelineItemIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'timelineItemId' to null.");
            proxyState.getRow$realm().setString(columnInfo.timelineItemIdColKey, value);
        }
    }

    /**
     * url is required; null is refused with IllegalArgumentException whether or not the proxy is
     * under construction.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
        }
    }

    /**
     * userStamp is required and, like the other required strings, checks for null before writing
     * in both branches.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            row.getTable().setString(columnInfo.userStampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            proxyState.getRow$realm().setString(columnInfo.userStampColKey, value);
        }
    }

    /**
     * Renders every column in schema order as {name:value} pairs inside "VoiceMessage =
     * proxy[...]", e.g. VoiceMessage = proxy[{pk:a},{id:b},...,{url:u}]. An invalid proxy returns
     * "Invalid object" first, so the getters' validity checks are not reached for it.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder builder = new StringBuilder("VoiceMessage = proxy[");
        builder.append("{").append("pk:");
        builder.append(realmGet$pk()).append("}");
        builder.append(",");
        builder.append("{").append("id:");
        builder.append(realmGet$id()).append("}");
        builder.append(",");
        builder.append("{").append("cabinetId:");
        builder.append(realmGet$cabinetId()).append("}");
        builder.append(",");
        builder.append("{").append("prescriptionId:");
        builder.append(realmGet$prescriptionId()).append("}");
        builder.append(",");
        builder.append("{").append("timelineItemId:");
        builder.append(realmGet$timelineItemId()).append("}");
        builder.append(",");
        builder.append("{").append("timeStamp:");
        // Nullable columns print the literal text null; the getter runs twice, once for the test
        // and once for the value.
        builder.append((realmGet$timeStamp() != null ? realmGet$timeStamp() : "null")).append("}");
        builder.append(",");
        builder.append("{").append("timeStampDatas:");
        builder.append((realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null")).append("}");
        builder.append(",");
        builder.append("{").append("userStamp:");
        // Required columns are appended directly, with no null test.
        builder.append(realmGet$userStamp()).append("}");
        builder.append(",");
        builder.append("{").append("isDeleted:");
        builder.append(realmGet$isDeleted()).append("}");
        builder.append(",");
        builder.append("{").append("mobileRevision:");
        builder.append(realmGet$mobileRevision()).append("}");
        builder.append(",");
        builder.append("{").append("lastLocalUpdate:");
        builder.append((realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null")).append("}");
        builder.append(",");
        builder.append("{").append("lastRejectDate:");
        builder.append((realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null")).append("}");
        builder.append(",");
        builder.append("{").append("lastRejectCause:");
        builder.append((realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null")).append("}");
        builder.append(",");
        builder.append("{").append("lastRejectKind:");
        builder.append((realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null")).append("}");
        builder.append(",");
        builder.append("{").append("rejectCount:");
        builder.append(realmGet$rejectCount()).append("}");
        builder.append(",");
        builder.append("{").append("dataDiff:");
        builder.append((realmGet$dataDiff() != null ? realmGet$dataDiff() : "null")).append("}");
        builder.append(",");
        builder.append("{").append("state:");
        builder.append(realmGet$state()).append("}");
        builder.append(",");
        builder.append("{").append("localFile:");
        builder.append(realmGet$localFile()).append("}");
        builder.append(",");
        builder.append("{").append("creationDate:");
        builder.append((realmGet$creationDate() != null ? realmGet$creationDate() : "null")).append("}");
        builder.append(",");
        builder.append("{").append("creatorUserId:");
        builder.append(realmGet$creatorUserId()).append("}");
        builder.append(",");
        builder.append("{").append("url:");
        builder.append(realmGet$url()).append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Maps each model field to its column key in the VoiceMessage table of a given schema; every
     * accessor and static helper indexes rows through these keys.
     */
    static final class VoiceMessageColumnInfo extends ColumnInfo {
        long pkColKey;
        long idColKey;
        long cabinetIdColKey;
        long prescriptionIdColKey;
        long timelineItemIdColKey;
        long timeStampColKey;
        long timeStampDatasColKey;
        long userStampColKey;
        long isDeletedColKey;
        long mobileRevisionColKey;
        long lastLocalUpdateColKey;
        long lastRejectDateColKey;
        long lastRejectCauseColKey;
        long lastRejectKindColKey;
        long rejectCountColKey;
        long dataDiffColKey;
        long stateColKey;
        long localFileColKey;
        long creationDateColKey;
        long creatorUserIdColKey;
        long urlColKey;
        VoiceMessageColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 21 passed to super matches the number of addColumnDetails calls below.
            super(21);
            // Looked up by the same class name used in createExpectedObjectSchema, so renaming one
            // requires renaming the other.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("VoiceMessage");
            // Each call finds a column by name and returns its key; both name arguments are
            // identical for every field here.
            this.pkColKey = this.addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdColKey = this.addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.prescriptionIdColKey = this.addColumnDetails("prescriptionId", "prescriptionId", objectSchemaInfo);
            this.timelineItemIdColKey = this.addColumnDetails("timelineItemId", "timelineItemId", objectSchemaInfo);
            this.timeStampColKey = this.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasColKey = this.addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampColKey = this.addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedColKey = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionColKey = this.addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateColKey = this.addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateColKey = this.addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseColKey = this.addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindColKey = this.addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountColKey = this.addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffColKey = this.addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.stateColKey = this.addColumnDetails("state", "state", objectSchemaInfo);
            this.localFileColKey = this.addColumnDetails("localFile", "localFile", objectSchemaInfo);
            this.creationDateColKey = this.addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.creatorUserIdColKey = this.addColumnDetails("creatorUserId", "creatorUserId", objectSchemaInfo);
            this.urlColKey = this.addColumnDetails("url", "url", objectSchemaInfo);
        }
        /**
         * Copies every key from src to dst; a field added to this class must be copied here too,
         * or dst keeps its old key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            VoiceMessageColumnInfo src = (VoiceMessageColumnInfo) rawSrc;
            VoiceMessageColumnInfo dst = (VoiceMessageColumnInfo) rawDst;
            dst.pkColKey = src.pkColKey;
            dst.idColKey = src.idColKey;
            dst.cabinetIdColKey = src.cabinetIdColKey;
            dst.prescriptionIdColKey = src.prescriptionIdColKey;
            dst.timelineItemIdColKey = src.timelineItemIdColKey;
            dst.timeStampColKey = src.timeStampColKey;
            dst.timeStampDatasColKey = src.timeStampDatasColKey;
            dst.userStampColKey = src.userStampColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.mobileRevisionColKey = src.mobileRevisionColKey;
            dst.lastLocalUpdateColKey = src.lastLocalUpdateColKey;
            dst.lastRejectDateColKey = src.lastRejectDateColKey;
            dst.lastRejectCauseColKey = src.lastRejectCauseColKey;
            dst.lastRejectKindColKey = src.lastRejectKindColKey;
            dst.rejectCountColKey = src.rejectCountColKey;
            dst.dataDiffColKey = src.dataDiffColKey;
            dst.stateColKey = src.stateColKey;
            dst.localFileColKey = src.localFileColKey;
            dst.creationDateColKey = src.creationDateColKey;
            dst.creatorUserIdColKey = src.creatorUserIdColKey;
            dst.urlColKey = src.urlColKey;
        }
    }
}
