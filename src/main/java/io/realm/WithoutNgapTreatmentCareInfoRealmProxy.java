/*
 * Binds one persisted record type with sixteen columns to Realm storage: it resolves column
 * indices from the schema, declares the expected schema, copies unmanaged objects into a Realm and
 * back out, and reads and writes the columns of a managed row. A managed proxy is not given its
 * fields directly; a caller first loads the realm, row and column info into the per-thread object
 * context, realm$injectObjectContext reads them into the new proxy, and the context is then
 * cleared. copyOrUpdate looks up an existing row by the string primary key and routes to update or
 * copy, and both fill an OsObjectBuilder column by column. insertOrUpdate instead writes straight
 * into the native table and returns a row index. Accessors check the owning Realm first, and
 * setters act differently while the proxy is still under construction.
 */
package io.realm;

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
 * Managed view of one row: every getter and setter goes through proxyState and the column indices
 * in columnInfo rather than through the superclass fields, so both must be set before any accessor
 * runs.
 */
public class WithoutNgapTreatmentCareInfoRealmProxy extends com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo
    implements RealmObjectProxy, io.realm.WithoutNgapTreatmentCareInfoRealmProxyInterface {

    /**
     * Caches the column index of each of the sixteen properties, so accessors can address a row by
     * number instead of looking names up on every read or write.
     */
    static final class WithoutNgapTreatmentCareInfoColumnInfo extends ColumnInfo {
        /**
         * Each index is resolved at runtime from the schema, so these values depend on the opened
         * Realm's table layout and must not be hard-coded or reordered by hand.
         */
        long pkColumnIndex;
        long idColumnIndex;
        long cabinetIdColumnIndex;
        long timeStampColumnIndex;
        long timeStampDatasColumnIndex;
        long userStampColumnIndex;
        long isDeletedColumnIndex;
        long mobileRevisionColumnIndex;
        long lastLocalUpdateColumnIndex;
        long lastRejectDateColumnIndex;
        long lastRejectCauseColumnIndex;
        long lastRejectKindColumnIndex;
        long rejectCountColumnIndex;
        long dataDiffColumnIndex;
        long quantityColumnIndex;
        long coefficientColumnIndex;

        /**
         * Requires that the schema holds an object schema under the name passed below; each
         * addColumnDetails call both records the column and returns its index.
         */
        WithoutNgapTreatmentCareInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 16 matches the sixteen addColumnDetails calls below and the sixteen
            // persisted properties declared in createExpectedObjectSchemaInfo; adding a property
            // means raising all three together.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WithoutNgapTreatmentCareInfo");
            // The Java field name and the stored column name are passed as the same string for
            // every property here.
            this.pkColumnIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdColumnIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampColumnIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasColumnIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampColumnIndex = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedColumnIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionColumnIndex = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateColumnIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateColumnIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseColumnIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindColumnIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountColumnIndex = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffColumnIndex = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.quantityColumnIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.coefficientColumnIndex = addColumnDetails("coefficient", "coefficient", objectSchemaInfo);
        }

        /**
         * Copies every index field from one column-info object to another of this same type; the
         * casts throw ClassCastException if either argument is some other ColumnInfo subclass. A
         * new column needs a line here too, or the copy would keep a stale index.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final WithoutNgapTreatmentCareInfoColumnInfo src_ = (WithoutNgapTreatmentCareInfoColumnInfo) src;
            final WithoutNgapTreatmentCareInfoColumnInfo dst_ = (WithoutNgapTreatmentCareInfoColumnInfo) dst;
            dst_.pkColumnIndex = src_.pkColumnIndex;
            dst_.idColumnIndex = src_.idColumnIndex;
            dst_.cabinetIdColumnIndex = src_.cabinetIdColumnIndex;
            dst_.timeStampColumnIndex = src_.timeStampColumnIndex;
            dst_.timeStampDatasColumnIndex = src_.timeStampDatasColumnIndex;
            dst_.userStampColumnIndex = src_.userStampColumnIndex;
            dst_.isDeletedColumnIndex = src_.isDeletedColumnIndex;
            dst_.mobileRevisionColumnIndex = src_.mobileRevisionColumnIndex;
            dst_.lastLocalUpdateColumnIndex = src_.lastLocalUpdateColumnIndex;
            dst_.lastRejectDateColumnIndex = src_.lastRejectDateColumnIndex;
            dst_.lastRejectCauseColumnIndex = src_.lastRejectCauseColumnIndex;
            dst_.lastRejectKindColumnIndex = src_.lastRejectKindColumnIndex;
            dst_.rejectCountColumnIndex = src_.rejectCountColumnIndex;
            dst_.dataDiffColumnIndex = src_.dataDiffColumnIndex;
            dst_.quantityColumnIndex = src_.quantityColumnIndex;
            dst_.coefficientColumnIndex = src_.coefficientColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the column info held in the object context at
     * that moment.
     */
    private WithoutNgapTreatmentCareInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the no-argument constructor and every accessor
     * dereference it, so a proxy made without a prepared object context fails with a
     * NullPointerException.
     */
    private ProxyState<com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo> proxyState;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs;
     * marking construction finished switches the setters from their default-value path to their
     * normal path.
     */
    WithoutNgapTreatmentCareInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the given one: the same object if it already lives in this
     * Realm file, a cached result if this call tree has met it before, the existing row
     * overwritten when update is true and the key exists, or a fresh copy otherwise. The cache is
     * shared across one import so an object reached twice maps to one managed object.
     */
    public static com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo copyOrUpdate(Realm realm, WithoutNgapTreatmentCareInfoColumnInfo columnInfo, com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to copying, even when they belong to
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = objectProxy.getProxyState().getRealm();
                // Thread identity is compared before the path, so an object managed on another
                // thread is rejected even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned without any write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because the update branch below needs it to build the
        // proxy for the found row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Lookup is by the source object itself, so a second reference to the same unmanaged
        // instance returns the first result and writes nothing more.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo) cachedRealmObject;
        }

        com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo realmObject = null;
        boolean canUpdate = update;
        // Only when update is requested is the table searched by primary key; for example an
        // object whose pk matches an existing row takes the update branch, while an unseen pk
        // flips canUpdate to false and is copied.
        if (canUpdate) {
            Table table = realm.getTable(com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo.class);
            long pkColumnIndex = columnInfo.pkColumnIndex;
            String value = object.realmGet$pk();
            // The search value is the string primary key; NO_MATCH is the sentinel for no row.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The new proxy takes its realm, row and column info from this context, so set
                    // must come before the constructor call; default values are refused and no
                    // fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.WithoutNgapTreatmentCareInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            } else {
                // No row carries this key, so the object is inserted as new instead of updated.
                canUpdate = false;
            }
        }

        // The update branch writes into the proxy already cached above; the copy branch still
        // receives the caller's update flag.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the index table for this type from the supplied schema; resolution happens in the
     * column-info constructor.
     */
    public static WithoutNgapTreatmentCareInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WithoutNgapTreatmentCareInfoColumnInfo(schemaInfo);
    }

    /**
     * Inserts a new row holding the values of newObject and returns a managed proxy for it; a
     * cached result for the same source object short-circuits the insert.
     */
    public static com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo copy(Realm realm, WithoutNgapTreatmentCareInfoColumnInfo columnInfo, com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo) cachedRealmObject;
        }

        Table table = realm.getTable(com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo.class);
        // The import flags are handed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pkColumnIndex, newObject.realmGet$pk());
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdColumnIndex, newObject.realmGet$cabinetId());
        builder.addDate(columnInfo.timeStampColumnIndex, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasColumnIndex, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampColumnIndex, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.isDeletedColumnIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.mobileRevisionColumnIndex, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateColumnIndex, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateColumnIndex, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseColumnIndex, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindColumnIndex, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountColumnIndex, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffColumnIndex, newObject.realmGet$dataDiff());
        builder.addInteger(columnInfo.quantityColumnIndex, newObject.realmGet$quantity());
        builder.addDouble(columnInfo.coefficientColumnIndex, newObject.realmGet$coefficient());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is bound to the row just created, via the object context that newProxyInstance
        // sets and clears.
        io.realm.WithoutNgapTreatmentCareInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets later references to newObject within the same import reuse
        // this row instead of inserting a duplicate.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Produces an unmanaged copy holding plain field values read from the managed row; the depth
     * limit and cache bound the work, and each cache entry records the shallowest depth at which
     * its object was copied.
     */
    public static com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo createDetachedCopy(com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null rather than a partial
        // object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo unmanagedObject;
        // First visit: a blank instance is created and cached at the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo) cachedObject.object;
            }
            // Example: an object cached at depth 3 and reached again at depth 1 has 1 < 3, so its
            // existing unmanaged instance is refilled and minDepth becomes 1; a later visit at
            // depth 2 then returns it as is, since 2 >= 1.
            unmanagedObject = (com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
        // Each value is read through the managed getter, so the Realm is checked on every read and
        // the copy reflects the row at this moment.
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
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$coefficient(realmObject.realmGet$coefficient());

        return unmanagedObject;
    }

    /**
     * Overwrites all sixteen columns of the existing row that realmObject points to with the
     * values of newObject, then returns realmObject; the primary key is written again with the
     * value it was found by.
     */
    static com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo update(Realm realm, WithoutNgapTreatmentCareInfoColumnInfo columnInfo, com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo realmObject, com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pkColumnIndex, newObject.realmGet$pk());
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdColumnIndex, newObject.realmGet$cabinetId());
        builder.addDate(columnInfo.timeStampColumnIndex, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasColumnIndex, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampColumnIndex, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.isDeletedColumnIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.mobileRevisionColumnIndex, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateColumnIndex, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateColumnIndex, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseColumnIndex, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindColumnIndex, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountColumnIndex, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffColumnIndex, newObject.realmGet$dataDiff());
        builder.addInteger(columnInfo.quantityColumnIndex, newObject.realmGet$quantity());
        builder.addDouble(columnInfo.coefficientColumnIndex, newObject.realmGet$coefficient());
        // Applies the collected values to the row already holding this primary key instead of
        // inserting a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Exposes the realm and row binding; copyOrUpdate and insertOrUpdate read it to tell whether
     * an object is already managed and where.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Binds this proxy to whatever realm, row and column info the current thread's object context
     * holds; it runs at most once per instance, since a non-null proxyState returns at once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Picks up the realm, row and column info prepared in the thread's object context
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WithoutNgapTreatmentCareInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // when false they are ignored, so field initialisers cannot overwrite stored values.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * Gives the schema this type expects, built once at class load, for comparison against or
     * creation of the stored table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the expected schema: sixteen persisted properties, with pk as the primary key and
     * no property indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 16 must equal the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WithoutNgapTreatmentCareInfo", false, 16, 0);
        // Arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // Properties declared not required here are the nullable ones, and these are exactly the
        // columns whose setters write null and whose getters or insert path check for null:
        // timeStamp, timeStampDatas, lastLocalUpdate, lastRejectDate, lastRejectCause,
        // lastRejectKind and dataDiff.
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "coefficient", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Writes the object into its table without building a managed proxy, returning the index of
     * the row it landed in. An existing row with the same primary key is overwritten column by
     * column, and a missing one is created first. Unlike copy, it writes each column through the
     * native table calls.
     */
    public static long insertOrUpdate(Realm realm, com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path returns its own row index and
        // nothing is written; frozen objects skip this shortcut and are written as values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo.class);
        long tableNativePtr = table.getNativePtr();
        WithoutNgapTreatmentCareInfoColumnInfo columnInfo = (WithoutNgapTreatmentCareInfoColumnInfo) realm.getSchema().getColumnInfo(com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo.class);
        long pkColumnIndex = columnInfo.pkColumnIndex;
        // Starts at NO_MATCH so a null key falls straight to row creation instead of searching.
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key set at creation, so all later writes in this method
            // target a row whose key is already fixed.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the columns are written, keyed by the source object.
        cache.put(object, rowIndex);
        // Nullable columns follow one pattern: set the value when present, otherwise write an
        // explicit null, so an update also clears a value that was set earlier.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColumnIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as their millisecond value from getTime, for example a date one
            // second after the epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColumnIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumnIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColumnIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColumnIndex, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampColumnIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampColumnIndex, rowIndex, false);
        }
        // Primitive-typed columns have no null branch and are written directly; the final false on
        // each native setter marks the write as a normal value rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionColumnIndex, rowIndex, object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColumnIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColumnIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColumnIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColumnIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColumnIndex, rowIndex, false);
        }
        // lastRejectKind is read into a Number and stored through longValue, so a value of 7 is
        // written as the long 7.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColumnIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountColumnIndex, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColumnIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.coefficientColumnIndex, rowIndex, object.realmGet$coefficient(), false);
        // The returned index is the same one placed in the cache above.
        return rowIndex;
    }

    /**
     * Creates a proxy for an existing row by loading the object context, constructing, and
     * clearing it; the column info comes from the realm's schema rather than from a caller.
     */
    static io.realm.WithoutNgapTreatmentCareInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo.class), false, Collections.<String> emptyList());
        io.realm.WithoutNgapTreatmentCareInfoRealmProxy obj = new io.realm.WithoutNgapTreatmentCareInfoRealmProxy();
        // Cleared right after construction so the context does not leak this row to the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the same version, the same table
     * name and the same row index; proxies of the same row read at different versions compare as
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WithoutNgapTreatmentCareInfoRealmProxy aWithoutNgapTreatmentCareInfo = (WithoutNgapTreatmentCareInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = aWithoutNgapTreatmentCareInfo.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal; one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both a version number check and a version ID check must pass, so proxies from snapshots
        // at different versions are never equal.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aWithoutNgapTreatmentCareInfo.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the last check, so it only decides between proxies already known to share
        // path, version and table.
        if (proxyState.getRow().getIndex() != aWithoutNgapTreatmentCareInfo.proxyState.getRow().getIndex()) return false;

        return true;
    }

    /**
     * Combines the Realm path, table name and row index with the 17 and 31 multiply-and-add
     * scheme, leaving out the version that equals also compares; equal proxies still share a hash
     * because their paths, tables and rows match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; for a row index of
        // 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter checks the owning Realm first, so reading a proxy whose Realm cannot be used
     * fails before the row is touched.
     */
    @Override
    public String realmGet$cabinetId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.cabinetIdColumnIndex);
    }

    @Override
    public double realmGet$coefficient() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getDouble(columnInfo.coefficientColumnIndex);
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.dataDiffColumnIndex);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idColumnIndex);
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getBoolean(columnInfo.isDeletedColumnIndex);
    }

    /**
     * Nullable date columns are tested with isNull first and return null; otherwise the stored
     * value is read as a Date.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.lastLocalUpdateColumnIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.lastLocalUpdateColumnIndex);
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.lastRejectCauseColumnIndex);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.lastRejectDateColumnIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.lastRejectDateColumnIndex);
    }

    /**
     * Returns a boxed Integer so a null column can come back as null, unlike the int-typed getters
     * below.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.lastRejectKindColumnIndex)) {
            return null;
        }
        // Stored as a long and narrowed with an int cast, so a stored value outside the int range
        // keeps only its low 32 bits; for example 4294967301 reads back as 5.
        return (int) proxyState.getRow().getLong(columnInfo.lastRejectKindColumnIndex);
    }

    /**
     * Required integer columns return int straight from getLong with the same narrowing cast and
     * no null check.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.mobileRevisionColumnIndex);
    }

    @Override
    public String realmGet$pk() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.pkColumnIndex);
    }

    @Override
    public int realmGet$quantity() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.quantityColumnIndex);
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.rejectCountColumnIndex);
    }

    @Override
    public Date realmGet$timeStamp() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNull(columnInfo.timeStampColumnIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.timeStampColumnIndex);
    }

    @Override
    public String realmGet$timeStampDatas() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.timeStampDatasColumnIndex);
    }

    @Override
    public String realmGet$userStamp() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.userStampColumnIndex);
    }

    /**
     * Setters follow one pattern: during construction they write only when default values are
     * accepted, after construction they check the Realm and write through the row. cabinetId is
     * required, so null is rejected in both paths.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        // While under construction, a setter call is treated as a field default: ignored when
        // defaults are refused, otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            // The final true marks this write as a default value, which is how construction-time
            // writes differ from normal ones.
            row.getTable().setString(columnInfo.cabinetIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        // Normal path after construction: the Realm has been checked and the null test passed, so
        // the value goes straight into the row.
        proxyState.getRow().setString(columnInfo.cabinetIdColumnIndex, value);
    }

    @Override
    public void realmSet$coefficient(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setDouble(columnInfo.coefficientColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setDouble(columnInfo.coefficientColumnIndex, value);
    }

    /**
     * dataDiff is nullable, so null clears the column in both paths instead of throwing.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataDiffColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataDiffColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.dataDiffColumnIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.dataDiffColumnIndex, value);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow().setString(columnInfo.idColumnIndex, value);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isDeletedColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.isDeletedColumnIndex, value);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLocalUpdateColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastLocalUpdateColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastLocalUpdateColumnIndex);
            return;
        }
        proxyState.getRow().setDate(columnInfo.lastLocalUpdateColumnIndex, value);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectCauseColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastRejectCauseColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastRejectCauseColumnIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.lastRejectCauseColumnIndex, value);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectDateColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastRejectDateColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastRejectDateColumnIndex);
            return;
        }
        proxyState.getRow().setDate(columnInfo.lastRejectDateColumnIndex, value);
    }

    /**
     * The boxed value is written through intValue, so any Integer fits the long column; null
     * clears it.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectKindColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastRejectKindColumnIndex, row.getIndex(), value.intValue(), true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastRejectKindColumnIndex);
            return;
        }
        proxyState.getRow().setLong(columnInfo.lastRejectKindColumnIndex, value.intValue());
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.mobileRevisionColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.mobileRevisionColumnIndex, value);
    }

    /**
     * The primary key cannot be set through the proxy: during construction the call is silently
     * ignored, and afterwards it checks the Realm then always throws, whatever the value.
     */
    @Override
    public void realmSet$pk(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.quantityColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.quantityColumnIndex, value);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.rejectCountColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.rejectCountColumnIndex, value);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.timeStampColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.timeStampColumnIndex);
            return;
        }
        proxyState.getRow().setDate(columnInfo.timeStampColumnIndex, value);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampDatasColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeStampDatasColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.timeStampDatasColumnIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.timeStampDatasColumnIndex, value);
    }

    /**
     * userStamp is required, so null throws in both the construction path and the normal path.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.getTable().setString(columnInfo.userStampColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        proxyState.getRow().setString(columnInfo.userStampColumnIndex, value);
    }

    /**
     * Renders every column as {name:value} inside proxy[...], writing null for absent nullable
     * values; each value is read through its getter, so the Realm is checked on every field.
     */
    @Override
    public String toString() {
        // An invalid object returns a fixed text instead of reading columns, which would otherwise
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WithoutNgapTreatmentCareInfo = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(realmGet$pk() != null ? realmGet$pk() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinetId:");
        stringBuilder.append(realmGet$cabinetId() != null ? realmGet$cabinetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Dates are appended through their own toString, so the text follows the JVM default time
        // zone.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
        stringBuilder.append(realmGet$userStamp() != null ? realmGet$userStamp() : "null");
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
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coefficient:");
        stringBuilder.append(realmGet$coefficient());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
