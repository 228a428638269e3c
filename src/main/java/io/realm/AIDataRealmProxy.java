/*
 * Managed proxy for the embedded AIData model, which has a string transcript, a date
 * prescriptionDate and a list melvevan of AIDataPrescriber objects. AIDataColumnInfo holds the
 * column values for these three fields, and every getter and setter reads them through field a.
 * The static schema d describes the same three fields. The static copy, copyOrUpdate,
 * insertOrUpdate and update methods write unmanaged objects into a realm. createDetachedCopy goes
 * the other way, building unmanaged copies down to a depth limit. Embedded list items may have
 * only one parent, so every write path throws when it meets an item already in its cache.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for embedded AIData objects.
 */
@SuppressWarnings("all")
public class AIDataRealmProxy extends com.dornebex.albusair.models.core.AIData
    implements RealmObjectProxy, AIDataRealmProxyInterface {

    /**
     * Column values for the three AIData fields, looked up by name in the "AIData" object schema;
     * super(3) matches that field count, so adding a field means raising it too.
     */
    static final class AIDataColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;

        /**
         * e, f and g are filled in the same order as the fields in createExpectedObjectSchemaInfo:
         * transcript, prescriptionDate, melvevan.
         */
        AIDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AIData");
            this.e = a("transcript", "transcript", objectSchemaInfo);
            this.f = a("prescriptionDate", "prescriptionDate", objectSchemaInfo);
            this.g = a("melvevan", "melvevan", objectSchemaInfo);
        }

        /**
         * Copies all three column values from src to dst; a new field must be copied here as well,
         * or dst keeps its old value for it.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AIDataColumnInfo src = (AIDataColumnInfo) rawSrc;
            final AIDataColumnInfo dst = (AIDataColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * The schema description is built once, when the class loads, and shared by getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo d = createExpectedObjectSchemaInfo();

    /**
     * Column info taken from the object context in b(), and used by every accessor to pick the
     * column it touches.
     */
    private AIDataColumnInfo a;
    /**
     * Proxy state, set once in b(); the accessors below reach the realm and the row through it.
     */
    private ProxyState<com.dornebex.albusair.models.core.AIData> b;
    /**
     * Wrapper for the melvevan list, built on the first realmGet$melvevan call and returned again
     * by later calls.
     */
    private RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> c;

    AIDataRealmProxy() {
        b.k();
    }

    /**
     * The early return makes this run only once per proxy, so a second call keeps the state and
     * column info already set. newProxyInstance calls g on the same context before it constructs
     * the proxy, and a after.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        a = (AIDataColumnInfo) context.c();
        b = new ProxyState<com.dornebex.albusair.models.core.AIData>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Reads column e of the row and casts it to String; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$transcript() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.e);
    }

    /**
     * Has two write paths. When b.g() is true, the call does nothing unless b.c() is true; if it
     * goes ahead, it writes through the row's table with a trailing true flag, using N for null
     * and O for a value. Otherwise it writes directly on the row, using w for null and f for a
     * value.
     */
    @Override
    public void realmSet$transcript(String value) {
        if (b.g()) {
            // default value of the field is used
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.e, row.h0(), true);
            } else {
                row.j().O(a.e, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.e);
            } else {
                b.f().f(a.e, value);
            }
        }
    }

    /**
     * Checks p on column f before reading it with T, so a stored null date comes back as null
     * instead of being read as a timestamp.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$prescriptionDate() {
        b.e().h();
        if (b.f().p(a.f)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.f);
    }

    @Override
    public void realmSet$prescriptionDate(Date value) {
        if (b.g()) {
            // default value of the field is used
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.f, row.h0(), true);
            } else {
                row.j().I(a.f, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.f);
            } else {
                b.f().F(a.f, value);
            }
        }
    }

    /**
     * Once the list has been wrapped, every caller gets the same RealmList instance, tied to the
     * OsList of column g and to this proxy's realm.
     */
    @Override
    public RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> realmGet$melvevan() {
        b.e().h();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.f().S(a.g);
            c = new RealmList<com.dornebex.albusair.models.core.AIDataPrescriber>(com.dornebex.albusair.models.core.AIDataPrescriber.class, osList, b.e());
            return c;
        }
    }

    /**
     * In the b.g() path, items that are null or already managed are kept as they are, and each
     * other item is replaced by realm.f0(item). The result goes into a new list, so the caller's
     * list is left untouched. The OsList is then written in one of two ways. When the lengths
     * match, each slot is set in place; for example, 3 stored rows and 3 new items give three V
     * calls. Otherwise the list is cleared with K and rebuilt by appending; for example, 3 stored
     * rows and 2 items give one K and two k calls.
     */
    @Override
    public void realmSet$melvevan(RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            // Nothing is written when "melvevan" is in the set from b.d(), even if value is
            // non-null.
            if (b.d().contains("melvevan")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.I0()) {
                final Realm realm = (Realm) b.e();
                final RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> original = value;
                value = new RealmList<com.dornebex.albusair.models.core.AIDataPrescriber>();
                for (com.dornebex.albusair.models.core.AIDataPrescriber item : original) {
                    if (item == null || RealmObject.e(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.f0(item));
                    }
                }
            }
        }

        b.e().h();
        OsList osList = b.f().S(a.g);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.Y()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dornebex.albusair.models.core.AIDataPrescriber linkedObject = value.get(i);
                b.b(linkedObject);
                osList.V(i, ((RealmObjectProxy) linkedObject).a().f().h0());
            }
        } else {
            // Remove all object in the OsList and add them again in the correct order.
            osList.K();
            // A null value returns here, after K has already run, so the stored list ends up empty
            // rather than unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dornebex.albusair.models.core.AIDataPrescriber linkedObject = value.get(i);
                b.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().f().h0());
            }
        }
    }

    /**
     * Declares "AIData" with three fields, matching the three column values in AIDataColumnInfo: a
     * string, a date, and a list that links to the AIDataPrescriber class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AIData", true, 3, 0);
        builder.b("", "transcript", RealmFieldType.STRING, false, false, false);
        builder.b("", "prescriptionDate", RealmFieldType.DATE, false, false, false);
        builder.a("", "melvevan", RealmFieldType.LIST, "AIDataPrescriber");
        return builder.d();
    }

    /**
     * Returns the one shared instance built at class load, so every call gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return d;
    }

    public static AIDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AIDataColumnInfo(schemaInfo);
    }

    /**
     * Fills the shared object context with the realm, the row and the AIData column info,
     * constructs the proxy, then calls a on the context. The proxy's b() reads its state from that
     * context.
     */
    static AIDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(com.dornebex.albusair.models.core.AIData.class), false, Collections.emptyList());
        AIDataRealmProxy obj = new AIDataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * A proxy tied to a realm on another thread (a different B) is rejected with
     * IllegalArgumentException. An object already managed by a realm with the same path x() is
     * returned as it is. An object already in the cache returns its earlier copy. Only the
     * remaining objects reach copy.
     */
    public static com.dornebex.albusair.models.core.AIData copyOrUpdate(Realm realm, AIDataColumnInfo columnInfo, com.dornebex.albusair.models.core.AIData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.core.AIData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Scalars go through the builder, and w0 creates the row. The new proxy is cached before the
     * list items are handled, so a list item that is already in the cache, including one copied
     * earlier in this same loop, is rejected. For example, if the same AIDataPrescriber instance
     * appears twice in melvevan, the first pass caches it and the second pass throws.
     */
    public static com.dornebex.albusair.models.core.AIData copy(Realm realm, AIDataColumnInfo columnInfo, com.dornebex.albusair.models.core.AIData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.core.AIData) cachedRealmObject;
        }
        Table table = realm.I0(com.dornebex.albusair.models.core.AIData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, newObject.realmGet$transcript());
        builder.f0(columnInfo.f, newObject.realmGet$prescriptionDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        AIDataRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, managedCopy);

        // A null source list leaves the new object's list untouched; otherwise the managed list is
        // cleared before items are appended.
        RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> melvevanList = newObject.realmGet$melvevan();
        if (melvevanList != null) {
            RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> melvevanRealmList = managedCopy.realmGet$melvevan();
            melvevanRealmList.clear();
            for (int i = 0; i < melvevanList.size(); i++) {
                com.dornebex.albusair.models.core.AIDataPrescriber melvevanItem = melvevanList.get(i);
                com.dornebex.albusair.models.core.AIDataPrescriber cacheMelvevan = (com.dornebex.albusair.models.core.AIDataPrescriber) cache.get(melvevanItem);
                if (cacheMelvevan != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheprescribers.toString()");
                }
                // Every list item is created as a new embedded row appended to this list, and its
                // fields are then filled from the source item through AIDataPrescriberProxy.updateEmbeddedObject.
                long objKey = melvevanRealmList.s().n();
                AIDataPrescriberProxy linkedObject = AIDataPrescriberProxy.newProxyInstance(realm, realm.I0(com.dornebex.albusair.models.core.AIDataPrescriber.class).u(objKey));
                cache.put(melvevanItem, linkedObject);
                AIDataPrescriberProxy.updateEmbeddedObject(realm, (AIDataPrescriberProxy.AIDataPrescriberColumnInfo) realm.y().i(com.dornebex.albusair.models.core.AIDataPrescriber.class), linkedObject, melvevanItem, new HashMap<>(), Collections.EMPTY_SET);
            }
        }

        return managedCopy;
    }

    /**
     * An object already managed by a realm with the same path is not written; only its row key is
     * returned. Any other object becomes a new embedded row under the given parent table, column
     * and key. The row key is returned in both cases.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, com.dornebex.albusair.models.core.AIData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(com.dornebex.albusair.models.core.AIData.class);
        long tableNativePtr = table.getNativePtr();
        AIDataColumnInfo columnInfo = (AIDataColumnInfo) realm.y().i(com.dornebex.albusair.models.core.AIData.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // The object goes into the cache before its list items are inserted, so the duplicate
        // check in the loop also catches the cache entries made by earlier calls that share this
        // map.
        cache.put(object, objKey);
        String transcriptValue = object.realmGet$transcript();
        if (transcriptValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, transcriptValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        Date prescriptionDateValue = object.realmGet$prescriptionDate();
        if (prescriptionDateValue != null) {
            // The date is stored as its getTime() milliseconds; a null date writes a null instead.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, objKey, prescriptionDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }

        // The list is always cleared first, so a null source list leaves the new row with an empty
        // list.
        OsList melvevanOsList = new OsList(table.u(objKey), columnInfo.g);
        RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> melvevanList = object.realmGet$melvevan();
        melvevanOsList.K();
        if (melvevanList != null) {
            for (com.dornebex.albusair.models.core.AIDataPrescriber melvevanItem : melvevanList) {
                Long cacheItemIndex = cache.get(melvevanItem);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                }
                AIDataPrescriberProxy.insert(realm, table, columnInfo.g, objKey, melvevanItem, cache);
            }
        }
        return objKey;
    }

    /**
     * Overwrites the existing managed realmObject with the values of newObject, and z0 applies the
     * builder's scalar values to it at the end. When the source list is not null, the managed list
     * gets q() and then one new embedded row per item, each filled by
     * AIDataPrescriberProxy.updateEmbeddedObject. Items that are already in the cache throw, as
     * they do in copy.
     */
    static com.dornebex.albusair.models.core.AIData update(Realm realm, AIDataColumnInfo columnInfo, com.dornebex.albusair.models.core.AIData realmObject, com.dornebex.albusair.models.core.AIData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(com.dornebex.albusair.models.core.AIData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, newObject.realmGet$transcript());
        builder.f0(columnInfo.f, newObject.realmGet$prescriptionDate());

        RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> melvevanList = newObject.realmGet$melvevan();
        if (melvevanList != null) {
            RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> melvevanManagedCopy = new RealmList<com.dornebex.albusair.models.core.AIDataPrescriber>();
            OsList objectList = realmObject.realmGet$melvevan().s();
            objectList.q();
            for (int i = 0; i < melvevanList.size(); i++) {
                com.dornebex.albusair.models.core.AIDataPrescriber melvevanItem = melvevanList.get(i);
                com.dornebex.albusair.models.core.AIDataPrescriber cacheMelvevan = (com.dornebex.albusair.models.core.AIDataPrescriber) cache.get(melvevanItem);
                if (cacheMelvevan != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheprescribers.toString()");
                }
                // new object, create it.
                long index = objectList.n();
                AIDataPrescriberProxy linkedObject = AIDataPrescriberProxy.newProxyInstance(realm, realm.I0(com.dornebex.albusair.models.core.AIDataPrescriber.class).u(index));
                cache.put(melvevanItem, linkedObject);
                melvevanManagedCopy.add(linkedObject);
                AIDataPrescriberProxy.updateEmbeddedObject(realm, (AIDataPrescriberProxy.AIDataPrescriberColumnInfo) realm.y().i(com.dornebex.albusair.models.core.AIDataPrescriber.class), linkedObject, melvevanItem, new HashMap<>(), Collections.EMPTY_SET);
            }
        } else {
            // A null source list is written as an empty list, so the stored items are removed
            // rather than kept.
            builder.q0(columnInfo.g, new RealmList<com.dornebex.albusair.models.core.AIDataPrescriber>());
        }

        builder.z0((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * The argument order flips here: update takes the managed target first and the unmanaged source
     * second, so swapping them would copy the managed values onto the detached object.
     */
    public static void updateEmbeddedObject(Realm realm, com.dornebex.albusair.models.core.AIData unmanagedObject, com.dornebex.albusair.models.core.AIData managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        update(realm, (AIDataColumnInfo) realm.y().i(com.dornebex.albusair.models.core.AIData.class), managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Returns null when realmObject is null or when currentDepth is past maxDepth. Each managed
     * object is copied at most once per cache. For example, with maxDepth 1 and a start at depth
     * 0, both scalars are copied and each melvevan item is copied at depth 1; at depth 1 itself
     * the list would be set to null instead.
     */
    public static com.dornebex.albusair.models.core.AIData createDetachedCopy(com.dornebex.albusair.models.core.AIData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object already has been added to cache. This is to avoid infinite recursion.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dornebex.albusair.models.core.AIData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dornebex.albusair.models.core.AIData();
            // Reference the Unmanaged object in Cache.  Realm Object must be cached before proceeding.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.dornebex.albusair.models.core.AIData) cachedObject.b;
            }
            unmanagedObject = (com.dornebex.albusair.models.core.AIData) cachedObject.b;
            // Reset min depth
            cachedObject.a = currentDepth;
        }
        AIDataRealmProxyInterface unmanagedCopy = unmanagedObject;
        AIDataRealmProxyInterface realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // Deep copy of transcript
        unmanagedCopy.realmSet$transcript(realmSource.realmGet$transcript());

        // Deep copy of prescriptionDate
        unmanagedCopy.realmSet$prescriptionDate(realmSource.realmGet$prescriptionDate());

        // Deep copy of melvevan
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so callers can
            // tell "not loaded" from "no items".
            unmanagedCopy.realmSet$melvevan(null);
        } else {
            RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> managedprescribersList = realmSource.realmGet$melvevan();
            RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> unmanagedprescribersList = new RealmList<com.dornebex.albusair.models.core.AIDataPrescriber>();
            unmanagedCopy.realmSet$melvevan(unmanagedprescribersList);
            int nextDepth = currentDepth + 1;
            int size = managedprescribersList.size();
            for (int i = 0; i < size; i++) {
                com.dornebex.albusair.models.core.AIDataPrescriber item = AIDataPrescriberProxy.createDetachedCopy(managedprescribersList.get(i), nextDepth, maxDepth, cache);
                unmanagedprescribersList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.g(this) is false. Otherwise it prints null fields
     * as "null" and the list by its size only, for example "AIData =
     * proxy[{transcript:abc},{prescriptionDate:null},{melvevan:RealmList<AIDataPrescriber>[2]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AIData = proxy[");
        stringBuilder.append("{transcript:");
        stringBuilder.append(realmGet$transcript() != null ? realmGet$transcript() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriptionDate:");
        stringBuilder.append(realmGet$prescriptionDate() != null ? realmGet$prescriptionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{melvevan:");
        stringBuilder.append("RealmList<AIDataPrescriber>[").append(realmGet$melvevan().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and row key with the usual 17/31 scheme; the 64-bit key
     * is folded into an int as rowIndex ^ (rowIndex >>> 32).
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
     * Two proxies are equal only when they have the same class, the same realm path, the same J()
     * value and the same version id, and point to the same table name and row key. Equal proxies
     * share the path, table and key, so they also get equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AIDataRealmProxy aIData = (AIDataRealmProxy)o;

        BaseRealm otherRealm = aIData.b.e();
        BaseRealm realm = b.e();
        String path1 = realm.x();
        String path2 = otherRealm.x();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = b.f().j().r();
        String otherTableName = aIData.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.f().h0() != aIData.b.f().h0()) return false;

        return true;
    }

}
