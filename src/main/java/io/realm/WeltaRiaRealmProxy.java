/*
 * Maps the WeltaRia model onto a row of a Realm table, with a 16-property schema, column keys
 * looked up by name, accessors that read and write that row, and static helpers that move objects
 * in and out. Incoming objects go through copyOrUpdate. It returns a managed object from the same
 * realm path as it is; otherwise it either looks up the pk column and runs update over the
 * matching row, or calls copy to build a new row. insertOrUpdate instead writes straight into the
 * table through its native pointer and returns a row index, while createDetachedCopy goes the
 * other way and builds a plain WeltaRia down to maxDepth. The data list of KeyValueObject items is
 * handled by P1_2 on every path, and a cache shared by the whole operation rejects an item that
 * shows up twice. Every accessor depends on b() having filled columnInfo and proxyState from the
 * thread-local object context.
 */
package io.realm;

import com.dornebex.albusair.models.core.KeyValueObject;
import com.dornebex.albusair.models.prescriptions.WeltaRia;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Managed form of WeltaRia. Each field lives in a row, and every accessor goes through
 * proxyState and the column keys in columnInfo; only the data list wrapper is held in a Java
 * field.
 */
public class WeltaRiaRealmProxy extends WeltaRia
    implements RealmObjectProxy, WeltaRiaRealmProxyInterface {

    /**
     * Column keys for the 16 WeltaRia properties, looked up by name in the schema. The
     * count passed to super matches the number of lookups, and b() copies every key, so a new
     * property needs all three changes plus a schema entry.
     */
    static final class WeltaRiaColumnInfo extends ColumnInfo {
        /**
         * Filled once in the constructor and replaced only wholesale through b(). Every accessor
         * and every copy helper reaches its column through one of these keys, never through a
         * position computed here.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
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
        long dataIndex;
        long actionTypeIndex;

        /**
         * super(16) sizes the info for exactly the sixteen lookups that follow. Each property name
         * is passed twice with identical strings, and the names are the same ones registered in
         * createRealmObjectSchema.
         */
        WeltaRiaColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WeltaRia");
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = a("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.dataIndex = a("data", "data", objectSchemaInfo);
            this.actionTypeIndex = a("actionType", "actionType", objectSchemaInfo);
        }

        /**
         * Copies all 16 keys from src to dst. Both arguments are cast to WeltaRiaColumnInfo, so
         * passing any other ColumnInfo subclass throws ClassCastException before anything is
         * copied.
         */
        @SuppressWarnings("unused")
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final WeltaRiaColumnInfo srcInfo = (WeltaRiaColumnInfo) src;
            final WeltaRiaColumnInfo dstInfo = (WeltaRiaColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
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
            dstInfo.dataIndex = srcInfo.dataIndex;
            dstInfo.actionTypeIndex = srcInfo.actionTypeIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller receives this same instance.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createRealmObjectSchema();

    /**
     * Assigned only in b(), from the thread-local object context. It is null until then, which is
     * why no getter or setter may run before b().
     */
    private WeltaRiaColumnInfo columnInfo;
    /**
     * Also created in b(). b() returns early once this is non-null, so a second call keeps the
     * state from the first call.
     */
    private ProxyState<WeltaRia> proxyState;
    /**
     * Created lazily by realmGet$data on its first read and reused for the life of the proxy.
     * Nothing else assigns it.
     */
    private RealmList<KeyValueObject> data;

    /**
     * Package-private. Proxies are built by createFromRow and copyOrUpdate, and each of them calls
     * objectContext.g just before construction and objectContext.a() just after.
     */
    WeltaRiaRealmProxy() {
        proxyState.k();
    }

    /**
     * Registers the 16 properties in the same order the column info looks them up. The last flag
     * is true for pk, id, cabinetId, userStamp, isDeleted, mobileRevision, rejectCount and
     * actionType. These are exactly the properties whose setters reject null or take primitives,
     * and the last flag is false for those the setters may null out. Only pk has the first flag
     * true, and pk is the column that copyOrUpdate and insertOrUpdate search by.
     */
    private static OsObjectSchemaInfo createRealmObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeltaRia", false, 16, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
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
        // data is the only list property, and its element type is named KeyValueObject. Every copy
        // path hands the items of this list to P1_2.
        builder.a("", "data", RealmFieldType.LIST, "KeyValueObject");
        builder.b("", "actionType", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Builds fresh keys from the given schema on each call; nothing is cached here.
     */
    public static WeltaRiaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WeltaRiaColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged WeltaRia holding the same values, recursing into the data list until
     * maxDepth. The cache stores each source's copy together with the depth at which it was made.
     * Meeting the same source again at an equal or deeper level reuses that copy, while meeting it
     * at a shallower level refills it so its list can go deeper. Example: with maxDepth 2, an
     * object first met at depth 2 gets a null list; met again at depth 0, it is refilled and its
     * items are copied at depth 1.
     */
    public static WeltaRia createDetachedCopy(
        WeltaRia realmObject,
        int currentDepth,
        int maxDepth,
        Map<RealmModel, CacheData<RealmModel>> cache
    ) {
        // Past maxDepth, or for a null source, nothing is copied and the caller gets null. With
        // maxDepth 0, only the depth-0 call produces an object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedData = cache.get(realmObject);
        WeltaRia unmanagedObject;
        // First visit: the empty copy is registered before its fields are filled, so any later
        // lookup of the same source during this copy finds it.
        if (cachedData == null) {
            unmanagedObject = new WeltaRia();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the earlier copy is returned
            // unchanged.
            if (currentDepth >= cachedData.a) {
                return (WeltaRia) cachedData.b;
            }
            // Reached at a shallower depth than before. The copy is reused, the stored depth is
            // lowered to currentDepth, and the fields below are written again.
            unmanagedObject = (WeltaRia) cachedData.b;
            cachedData.a = currentDepth;
        }
        WeltaRiaRealmProxyInterface unmanagedCopy = (WeltaRiaRealmProxyInterface) unmanagedObject;
        WeltaRiaRealmProxyInterface realmSource = (WeltaRiaRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        unmanagedCopy.realmSet$pk(realmSource.realmGet$pk());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$cabinetId(realmSource.realmGet$cabinetId());
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedCopy.realmSet$timeStampDatas(realmSource.realmGet$timeStampDatas());
        unmanagedCopy.realmSet$userStamp(realmSource.realmGet$userStamp());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$mobileRevision(realmSource.realmGet$mobileRevision());
        unmanagedCopy.realmSet$lastLocalUpdate(realmSource.realmGet$lastLocalUpdate());
        unmanagedCopy.realmSet$lastRejectDate(realmSource.realmGet$lastRejectDate());
        unmanagedCopy.realmSet$lastRejectCause(realmSource.realmGet$lastRejectCause());
        unmanagedCopy.realmSet$lastRejectKind(realmSource.realmGet$lastRejectKind());
        unmanagedCopy.realmSet$rejectCount(realmSource.realmGet$rejectCount());
        unmanagedCopy.realmSet$dataDiff(realmSource.realmGet$dataDiff());

        // At the depth limit the list becomes null rather than empty, so a cut-off list can be
        // told apart from a list with no items.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$data(null);
        } else {
            RealmList<KeyValueObject> managedlistValue = realmSource.realmGet$data();
            RealmList<KeyValueObject> unmanagedlistValue = new RealmList<KeyValueObject>();
            unmanagedCopy.realmSet$data(unmanagedlistValue);
            // Items share the cache and maxDepth and are copied one level deeper; a source at
            // depth 0 sends every one of its items in at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                KeyValueObject item = P1_2.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Both list branches fall through to here, so actionType is copied in every case that
        // reaches the list step.
        unmanagedCopy.realmSet$actionType(realmSource.realmGet$actionType());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. objectContext.g receives the realm, the row and the
     * WeltaRia column info from realm.y().i(...) just before the constructor runs, and
     * objectContext.a() runs right after it.
     */
    static WeltaRiaRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(WeltaRia.class), false, Collections.<String>emptyList());
        WeltaRiaRealmProxy obj = new WeltaRiaRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the managed realmObject with every value from newObject and returns realmObject
     * itself. Scalar values are queued in an OsObjectBuilder keyed by column, and builder.C0()
     * runs last, after the list has been handled. The target's data list is rebuilt as one
     * KeyValueObject per source item, each made by P1_2 over a row of the KeyValueObject table.
     */
    static WeltaRia update(Realm realm, WeltaRiaColumnInfo columnInfo, WeltaRia realmObject, WeltaRia newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        WeltaRiaRealmProxyInterface realmObjectTarget = (WeltaRiaRealmProxyInterface) realmObject;
        WeltaRiaRealmProxyInterface realmObjectSource = (WeltaRiaRealmProxyInterface) newObject;
        Table table = realm.I0(WeltaRia.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.pkIndex, realmObjectSource.realmGet$pk());
        builder.s0(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, realmObjectSource.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, realmObjectSource.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, realmObjectSource.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, realmObjectSource.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, realmObjectSource.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, realmObjectSource.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, realmObjectSource.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, realmObjectSource.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, realmObjectSource.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, realmObjectSource.realmGet$dataDiff());
        RealmList<KeyValueObject> datalist = realmObjectSource.realmGet$data();
        // With a non-null source list, the target's native list gets q() before the loop and then
        // one new item per source item. A null source list passes an empty RealmList for the data
        // column to builder.q0.
        if (datalist != null) {
            RealmList<KeyValueObject> datalistCopy = new RealmList<KeyValueObject>();
            RealmList<KeyValueObject> oldDatalist = realmObjectTarget.realmGet$data();
            final OsList datalistOsList = oldDatalist.s();
            datalistOsList.q();
            for (int i = 0; i < datalist.size(); i++) {
                KeyValueObject dataItem = datalist.get(i);
                // The cache is shared across the whole operation. The same KeyValueObject listed
                // twice, here or under another WeltaRia, therefore lands here on its second
                // appearance.
                KeyValueObject cachedatadataItem = (KeyValueObject) cache.get(dataItem);
                if (cachedatadataItem != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedata.toString()");
                }
                // The row for each new item is taken from kvTable.u(index), with index obtained
                // from the target list's OsList through n().
                long index = datalistOsList.n();
                Table kvTable = realm.I0(KeyValueObject.class);
                KeyValueObject kvItem = P1_2.createFromRow(realm, kvTable.u(index));
                // Registered before the item is filled, so any later occurrence of the same
                // dataItem in this operation is caught by the check above.
                cache.put(dataItem, (RealmObjectProxy) kvItem);
                datalistCopy.add(kvItem);
                // Each item is filled with a fresh HashMap and an empty flag set, independent of
                // the cache and flags this method was given.
                P1_2.updateEmbeddedObject(realm, dataItem, (KeyValueObject) kvItem, new HashMap<>(), Collections.<ImportFlag>emptySet());
            }
        } else {
            builder.q0(columnInfo.dataIndex, new RealmList<KeyValueObject>());
        }
        builder.s0(columnInfo.actionTypeIndex, realmObjectSource.realmGet$actionType());
        builder.C0();
        return realmObject;
    }

    /**
     * Creates a new row from newObject and returns its proxy, but returns the cached result for
     * newObject at once if one exists. Every scalar, pk included, goes into the builder before the
     * row exists. The data list is handled only after builder.w0() yields a row and createFromRow
     * has wrapped it.
     */
    public static WeltaRia copy(Realm realm, WeltaRiaColumnInfo columnInfo, WeltaRia newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means newObject was already stored earlier in this same operation, so every
        // reference to it resolves to one row.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (WeltaRia) realmObject;
        }

        Table table = realm.I0(WeltaRia.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$pk());
        builder.s0(columnInfo.idIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$dataDiff());
        builder.s0(columnInfo.actionTypeIndex, ((WeltaRiaRealmProxyInterface) newObject).realmGet$actionType());

        // Create the underlying object and cache it before setting any object list references
        Row row = builder.w0();
        WeltaRiaRealmProxy realmObjectCopy = createFromRow(realm, row);
        // Cached before the list loop, so an item of this object's list that refers back to
        // newObject finds this proxy.
        cache.put(newObject, realmObjectCopy);

        // ObjectList: WeltaRia.data
        RealmList<KeyValueObject> datalist = ((WeltaRiaRealmProxyInterface) newObject).realmGet$data();
        // Unlike update, a null source list leaves the new row's list as the row creation left it,
        // with no builder call.
        if (datalist != null) {
            RealmList<KeyValueObject> datalistCopy = realmObjectCopy.realmGet$data();
            // The list is cleared first; each new item's row then comes from kvTable.u(index),
            // with index taken from the list's OsList through n().
            datalistCopy.clear();
            for (int i = 0; i < datalist.size(); i++) {
                KeyValueObject dataItem = datalist.get(i);
                // Same single-parent check as in update. The shared cache makes an item listed
                // twice fail on its second appearance.
                KeyValueObject cachedata = (KeyValueObject) cache.get(dataItem);
                if (cachedata != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedata.toString()");
                }
                long index = datalistCopy.s().n();
                Table kvTable = realm.I0(KeyValueObject.class);
                KeyValueObject kvItem = P1_2.createFromRow(realm, kvTable.u(index));
                cache.put(dataItem, (RealmObjectProxy) kvItem);
                // Filled after it is cached, with its own empty map and no flags, as in update.
                P1_2.updateEmbeddedObject(realm, dataItem, (KeyValueObject) kvItem, new HashMap<>(), Collections.<ImportFlag>emptySet());
            }
        }

        return realmObjectCopy;
    }

    /**
     * Chooses between returning the object itself, returning a cached result, calling update and
     * calling copy. A proxy from a realm with the same path comes back untouched. A proxy whose
     * realm has a different B value throws. With update true and an existing row that has the same
     * pk, that row is wrapped and overwritten; every other case makes a new row through copy.
     */
    public static WeltaRia copyOrUpdate(Realm realm, WeltaRiaColumnInfo columnInfo, WeltaRia object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d(object) is false take this shortcut. All other
        // objects fall through to the cache and pk steps below, like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().e() != null) {
                final BaseRealm otherRealm = objProxy.a().e();
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm path: the object is already stored here, so no copy is made and the
                // very same instance is returned.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because the pk branch below needs it; when update is
        // false it goes unused.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeltaRia) cachedRealmObject;
        }

        WeltaRiaRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row carries the pk, which turns
        // the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(WeltaRia.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String value = ((WeltaRiaRealmProxyInterface) object).realmGet$pk();
            // The result of table.h on the pk column is compared with Table.NO_MATCH to decide
            // whether a matching row exists.
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // objectContext.a() sits in finally, so it runs even if constructing the proxy
                // throws. The new proxy is cached before update runs, so a nested reference back
                // to object resolves to this row.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new WeltaRiaRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Example: update true with a matching pk calls update over that row. update true with no
        // match, or update false, calls copy, which still receives the original update argument.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object straight into the WeltaRia table through its native pointer, without building
     * a proxy, and returns the row index. A managed object from the same realm path returns its
     * own row index and nothing is written. Otherwise the row is found by pk or created, object is
     * mapped to that index in the cache, and every column is written. Each String, Date or Integer
     * column is set null when its getter returns null, and the three primitive columns are always
     * written.
     */
    public static long insertOrUpdate(Realm realm, WeltaRia object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().e() != null && objProxy.a().e().x().equals(realm.x())) {
                return objProxy.a().f().h0();
            }
        }
        Table table = realm.I0(WeltaRia.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys come from the realm rather than from a parameter, unlike copy and
        // update, which receive their columnInfo from the caller.
        WeltaRiaColumnInfo columnInfo = (WeltaRiaColumnInfo) ((BaseRealm) realm).y().i(WeltaRia.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = ((WeltaRiaRealmProxyInterface) object).realmGet$pk();
        long rowIndex = Table.NO_MATCH;
        // A null pk skips the search, so rowIndex stays NO_MATCH and createRowWithPrimaryKey
        // receives null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // This cache maps objects to row indexes rather than proxies. It is the same map the
        // embedded-item check below reads.
        cache.put(object, rowIndex);
        String realmGet$id = ((WeltaRiaRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$cabinetId = ((WeltaRiaRealmProxyInterface) object).realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = ((WeltaRiaRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime() milliseconds; for example, a Date one second after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = ((WeltaRiaRealmProxyInterface) object).realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        String realmGet$userStamp = ((WeltaRiaRealmProxyInterface) object).realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // isDeleted and mobileRevision are primitives, so there is no null branch and the getter's
        // value is written every time.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((WeltaRiaRealmProxyInterface) object).realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, ((WeltaRiaRealmProxyInterface) object).realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = ((WeltaRiaRealmProxyInterface) object).realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = ((WeltaRiaRealmProxyInterface) object).realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = ((WeltaRiaRealmProxyInterface) object).realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // lastRejectKind is a boxed Integer, so unlike rejectCount it can be null. A non-null
        // value is widened to long, for example 3 becomes 3L.
        java.lang.Integer realmGet$lastRejectKind = ((WeltaRiaRealmProxyInterface) object).realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, ((WeltaRiaRealmProxyInterface) object).realmGet$rejectCount(), false);
        String realmGet$dataDiff = ((WeltaRiaRealmProxyInterface) object).realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }

        // The list is reached through an OsList on the row just found or created. K() runs on it
        // before the loop, whether or not the source list is null.
        OsList dataOsList = new OsList(table.u(rowIndex), columnInfo.dataIndex);
        RealmList<KeyValueObject> datalist = ((WeltaRiaRealmProxyInterface) object).realmGet$data();
        dataOsList.K();
        if (datalist != null) {
            for (KeyValueObject kvDatum : datalist) {
                // An item already mapped to a row index in this cache is refused, and that index
                // is included in the message. P1_2 then receives the parent table, the data column
                // key and this row's index for each accepted item.
                Long cacheItemIndexdata = cache.get(kvDatum);
                if (cacheItemIndexdata != null) {
                    throw new java.lang.IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdata.toString());
                }
                P1_2.insertOrUpdate(realm, table, columnInfo.dataIndex, rowIndex, kvDatum, cache);
            }
        }
        // Written after the list, as in the other paths. This step is reached in every case that
        // gets past the list.
        String realmGet$actionType = ((WeltaRiaRealmProxyInterface) object).realmGet$actionType();
        if (realmGet$actionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionTypeIndex, rowIndex, realmGet$actionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns the state created in b(), or null if b() has not run yet.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return (ProxyState<?>) proxyState;
    }

    /**
     * Builds the proxy state only once. columnInfo and the values passed to m, n, j and l are all
     * read from the thread-local object context, the same context on which createFromRow and
     * copyOrUpdate call g just before constructing a proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (WeltaRiaColumnInfo) context.c();
        proxyState = new ProxyState<WeltaRia>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Every getter has this shape: proxyState.e().h() first, then a read from the Row returned by
     * proxyState.f() at this class's column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * When proxyState.g() is true the call does nothing; otherwise it always throws. The pk of a
     * managed object is therefore not writable through this proxy and is supplied when the row is
     * built in copy or insertOrUpdate.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.e().h();
        throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Setter shape shared by the non-null String fields. When proxyState.g() is true, nothing
     * happens unless proxyState.c() is also true, and then the value is written through the row's
     * table using the row's h0() index. When g() is false, the value goes straight to the row
     * after h(). Both paths throw on null, in line with id's schema flag.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
                return;
            }
            if (value == null) {
                final Row row = proxyState.f();
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            final Row row = proxyState.f();
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Same rules as realmSet$id: null is rejected on both paths, and the g()/c() gate applies
     * first.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$cabinetId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
                return;
            }
            if (value == null) {
                final Row row = proxyState.f();
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            final Row row = proxyState.f();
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
     * Date getters check p() on the column first and return null when it is true, without reading
     * T().
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$timeStamp(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * Nullable String: it takes the same shape as realmSet$timeStamp, with O or f used for the
     * string write.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * Non-null String with the same rules as realmSet$id, including the null check on both paths.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$userStamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
                return;
            }
            if (value == null) {
                final Row row = proxyState.f();
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            final Row row = proxyState.f();
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Primitive boolean, so there is no null case; once the g()/c() gate passes, the value is
     * written on either path.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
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
     * R() is narrowed with an int cast; every value this class writes to the column comes from an
     * int field.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * int values are written as they are, through M on the g() path and o on the direct path.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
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
     * Same null handling as realmGet$timeStamp.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Same null handling as realmSet$timeStamp.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$lastLocalUpdate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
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
     * Same null handling as realmGet$timeStamp.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Same null handling as realmSet$timeStamp.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$lastRejectDate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Nullable String: null goes to N or w instead of throwing.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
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
     * Boxed getter: returns null when p() is true; otherwise R() is cast to int and autoboxed.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * value.intValue() is called only after the null check, so a null Integer takes the N or w
     * branch instead of failing with a NullPointerException on unboxing.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$lastRejectKind(java.lang.Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Primitive int, handled like realmSet$mobileRevision, with no null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Nullable String with the same handling as realmSet$lastRejectCause.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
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
     * The RealmList wrapping the row's OsList from S() is built on the first call and kept in
     * data. Later calls return that same wrapper, though h() still runs every time.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<KeyValueObject> realmGet$data() {
        proxyState.e().h();
        if (data != null) {
            return data;
        }
        data = new RealmList<KeyValueObject>(KeyValueObject.class, proxyState.f().S(columnInfo.dataIndex), proxyState.e());
        return data;
    }

    /**
     * Replaces the row's list with the items of value. On the g() path, after the read-only gate,
     * the call does nothing when proxyState.d() contains "data". When value.I0() is false, the
     * list is rebuilt so that any item for which RealmObject.e is false is replaced by
     * realm.f0(item), while null items are kept as null.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$data(RealmList<KeyValueObject> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
                return;
            }
            if (proxyState.d().contains("data")) {
                return;
            }
            if (value != null && !value.I0()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<KeyValueObject> original = value;
                value = new RealmList<KeyValueObject>();
                for (KeyValueObject item : original) {
                    if (item == null || RealmObject.e(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.f0(item));
                    }
                }
            }
        }

        // The g() path falls through to here as well, so both paths write the list below.
        proxyState.e().h();
        OsList osList = proxyState.f().S(columnInfo.dataIndex);
        int objectCount = 0;
        // Example: a stored list of 3 and a value of 3 means three in-place V calls; a stored list
        // of 3 and a value of 2 means K() followed by two k appends.
        if (value != null && value.size() == osList.Y()) {
            // Equal lengths: set each element in place
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                KeyValueObject linkedObject = value.get(i);
                // proxyState.b is called for each item before its row index is read through
                // a().f().h0(). An item that is not a RealmObjectProxy fails the cast with
                // ClassCastException.
                proxyState.b(linkedObject);
                osList.V(i, ((RealmObjectProxy) linkedObject).a().f().h0());
            }
        } else {
            osList.K();
            // A null value returns after K(), with nothing appended.
            if (value == null) {
                return;
            }
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                KeyValueObject linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().f().h0());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$actionType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.actionTypeIndex);
    }

    /**
     * Non-null String with the same rules as realmSet$id.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$actionType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // Read only
                return;
            }
            if (value == null) {
                final Row row = proxyState.f();
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionType' to null.");
            }
            final Row row = proxyState.f();
            row.j().O(columnInfo.actionTypeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionType' to null.");
            }
            proxyState.f().f(columnInfo.actionTypeIndex, value);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.g(this) is false, before any getter runs.
     * Otherwise every field is printed in schema order, with the list shown only by its size, for
     * example RealmList<KeyValueObject>[2].
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeltaRia = proxy[");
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
        // Nullable fields print "null" when absent, and the getter is called twice, once for the
        // test and once for the value. Non-null fields are appended directly.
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
        stringBuilder.append("{data:");
        stringBuilder.append("RealmList<KeyValueObject>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionType:");
        stringBuilder.append(realmGet$actionType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row index with the 17/31 scheme, and leaves
     * out J() and the version that equals also checks. Example: null path, null table name and row
     * 5 give 31*(31*(31*17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its two halves: 5 stays 5, and 2^32 +
        // 1 becomes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same J() value, same
     * version ID from E, same table name and same row index. Field values are never compared, so
     * two rows with identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same proxy class compares equal, so a plain WeltaRia never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        WeltaRiaRealmProxy aWeltaRia = (WeltaRiaRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aWeltaRia.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-aware comparison: two null paths match, while one null and one non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aWeltaRia.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last check, so proxies on different rows of the same table and
        // version differ here.
        if (proxyState.f().h0() != aWeltaRia.proxyState.f().h0()) return false;

        return true;
    }
}
