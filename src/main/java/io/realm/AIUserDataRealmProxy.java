/*
 * Bridges the AIUserData model to a Realm table of embedded objects that have one nullable date
 * column and one link to an embedded AIUserDataPrescriber. A proxy gets its column indices and
 * ProxyState in b(), from the thread-local object context that newProxyInstance fills with the
 * realm, row and column info before it calls the constructor. The getters and setters read and
 * write through the proxy state's row. copy, copyOrUpdate, insert and updateEmbeddedObject move
 * data from unmanaged objects into the table, create the prescriber child under its parent and
 * recurse into the prescriber proxy. createDetachedCopy goes the other way, with a depth limit and
 * a cache shared across the recursion.
 */
package io.realm;

import com.dornebex.albusair.models.core.AIUserData;
import com.dornebex.albusair.models.core.AIUserDataPrescriber;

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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for the embedded {@link AIUserData} model.
 */
public class AIUserDataRealmProxy extends AIUserData
     implements RealmObjectProxy, AIUserDataRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every instance; the true argument marks the
     * table as embedded, and the two counted properties match the two columns that
     * AIUserDataColumnInfo resolves.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until b() runs, which copies the column info out of the thread-local context.
     */
    private AIUserDataColumnInfo columnInfo;
    private ProxyState<AIUserData> proxyState;

    
    AIUserDataRealmProxy() {
        proxyState.k();
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // Once the state exists, later calls return at once, so the proxy keeps the context values
        // from its first call.
        if (proxyState != null) {
            return;
        }

        // newProxyInstance fills this context just before it constructs the proxy, so the realm,
        // row and column info copied here are the ones that method was given.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (AIUserDataColumnInfo) context.c();
        proxyState = new ProxyState<AIUserData>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$prescriptionDate() {
        proxyState.e().h();
        // A null column reads back as null instead of being passed through the Date cast.
        if (proxyState.f().p(columnInfo.prescriptionDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.prescriptionDateIndex);
    }

    @Override
    public void realmSet$prescriptionDate(java.util.Date value) {
        // In the first branch, writes go through the row's table using the row key and a trailing
        // true, and nothing is written when c() is false; the second branch writes on the row
        // itself.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.prescriptionDateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.prescriptionDateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.prescriptionDateIndex);
                return;
            }
            proxyState.f().F(columnInfo.prescriptionDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AIUserDataPrescriber realmGet$prescriber() {
        proxyState.e().h();
        if (proxyState.f().a0(columnInfo.prescriberIndex)) {
            return null;
        }
        return proxyState.e().r(AIUserDataPrescriber.class, proxyState.f().C(columnInfo.prescriberIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$prescriber(AIUserDataPrescriber value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // When "prescriber" is in the proxy state's d() set, the assignment is skipped and the
            // link is left as it is.
            if (proxyState.d().contains("prescriber")) {
                return;
            }
            // Unmanaged objects are copied into a new embedded object first
            if (value != null) {
                // An unmanaged value is never linked directly: a new embedded prescriber is
                // created under this object's "prescriber" property, the value's fields are copied
                // into it, and that new proxy takes the place of value.
                boolean isManaged = RealmObject.e(value);
                if (!isManaged) {
                    AIUserDataPrescriber proxyObject = ((Realm) proxyState.e()).k0(AIUserDataPrescriber.class, this, "prescriber");
                    AIUserDataPrescriberRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel,RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                    value = proxyObject;
                }
            }

            Row row = proxyState.f();
            // Null clears the link column; no prescriber row is removed here.
            if (value == null) {
                row.X(columnInfo.prescriberIndex);
            } else {
                proxyState.b(value);
                // The link is set by the child's row key, read from the child proxy's own row.
                row.j().L(columnInfo.prescriberIndex, row.h0(), ((RealmObjectProxy)value).a().f().h0(), true);

            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().X(columnInfo.prescriberIndex);
                return;
            }
            // In this branch the value, managed or not, is copied into a newly created embedded
            // child, so the stored link never points at the passed object itself.
            if (RealmObject.e(value)) {
                proxyState.b(value);
            }

            AIUserDataPrescriberRealmProxy.updateEmbeddedObject(realm, value, realm.k0(AIUserDataPrescriber.class, this, "prescriber") , new HashMap<RealmModel,RealmObjectProxy>(), Collections.<ImportFlag>emptySet());

        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AIUserData", true
            ,2
            ,0
        );
        // These property names must match the names AIUserDataColumnInfo looks up; "prescriber"
        // refers to the AIUserDataPrescriber table.
        builder.b("", "prescriptionDate", RealmFieldType.DATE, false, false, false);
        builder.a("", "prescriber", RealmFieldType.OBJECT, "AIUserDataPrescriber");
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static AIUserDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AIUserDataColumnInfo(schemaInfo);
    }

    /**
     * Returns null for a null input or once currentDepth passes maxDepth. For example, with
     * currentDepth 0 and maxDepth 0 the date is copied, but the prescriber call gets depth 1,
     * which is over 0, so it returns null and the copy has no prescriber.
     */
    public static AIUserData createDetachedCopy(AIUserData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Only copy objects that width within our depth limit
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // If we already have an entry in cache, we need to check if that
        // entry is outdated and needs to be replaced
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AIUserData unmanagedObject;
        if (cachedObject == null) {
            // We have to create a new object
            unmanagedObject = new AIUserData();
            // Save reference to avoid creating eternal loop width cyclic dependencies and to update outdated
            // entries in the cache if we already have an object in there that is outdated
            // The saved reference will newer be outdated since we always continue to update
            // the original reference.
            CacheData<RealmModel> standardCacheData = new CacheData<RealmModel>(currentDepth, unmanagedObject);
            cache.put(realmObject, standardCacheData);
        } else {
            // Object already in cache. Update if outdated
            if (currentDepth >= cachedObject.a) {
                return (AIUserData) cachedObject.b;
            }
            unmanagedObject = (AIUserData) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // Update unmanaged object
        unmanagedObject.realmSet$prescriptionDate(realmObject.realmGet$prescriptionDate());

        // Deep copy of prescriber
        unmanagedObject.realmSet$prescriber(AIUserDataPrescriberRealmProxy.createDetachedCopy(realmObject.realmGet$prescriber(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * An object that is already a proxy whose realm gives the same x() value as this realm is
     * returned as it is. One whose realm has a different B value throws with the thread message.
     * In every other case, an earlier copy in the cache is reused or copy is called; update is
     * only passed along.
     */
    public static AIUserData copyOrUpdate(Realm realm, AIUserDataColumnInfo columnInfo, AIUserData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            if (((RealmObjectProxy)object).a().e() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).a().e();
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
            return (AIUserData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static AIUserData copy(Realm realm, AIUserDataColumnInfo columnInfo, AIUserData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AIUserData) cachedRealmObject;
        }

        // The scalar column goes through the builder, and the builder's result row becomes the new
        // proxy; AIUserData has no primary key, so every call creates a new row.
        Table table = realm.I0(AIUserData.class);
        // Add the fields that are not Collections.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.f0(columnInfo.prescriptionDateIndex, newObject.realmGet$prescriptionDate());

        // No primary key

        AIUserDataRealmProxy realmObject = newProxyInstance(realm, builder.w0());
        // The object is cached before its prescriber is handled, so a prescriber reference that
        // comes back later is found in the cache.
        cache.put(newObject, realmObject);

        AIUserDataPrescriber prescriberObj = newObject.realmGet$prescriber();
        if (prescriberObj == null) {
            realmObject.realmSet$prescriber(null);
        } else {
            AIUserDataPrescriber cacheprescriber = (AIUserDataPrescriber) cache.get(prescriberObj);
            // A prescriber already in the cache was copied under another parent, and an embedded
            // object may have only one parent, so this throws.
            if (cacheprescriber != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+"cache" + "prescriber.toString()");
            } else {
                // The child row is created through this object's row for the prescriber column.
                // The key it returns is looked up in the AIUserDataPrescriber table and wrapped in
                // a proxy, which is cached and then filled recursively.
                long objKey = realmObject.a().f().k(columnInfo.prescriberIndex, RealmFieldType.OBJECT);
                AIUserDataPrescriberRealmProxy prescriberRealmColl = AIUserDataPrescriberRealmProxy.newProxyInstance(realm, realm.I0(AIUserDataPrescriber.class).u(objKey));
                cache.put(prescriberObj, prescriberRealmColl);
                AIUserDataPrescriberRealmProxy.updateEmbeddedObject(realm, prescriberObj, prescriberRealmColl, cache, flags);
            }
        }

        return realmObject;
    }

    /**
     * Writes straight through native table calls without building proxies and returns the row key.
     * An object already managed by a realm with the same x() value returns its existing key.
     * Otherwise a new row is created as an embedded child of parentObjectKey under parentColumnKey
     * in parentObjectTable. The cache maps each inserted model to its key, so a prescriber that
     * turns up twice throws.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, AIUserData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(AIUserData.class);
        long tableNativePtr = table.getNativePtr();
        AIUserDataColumnInfo columnInfo = (AIUserDataColumnInfo) realm.y().i(AIUserData.class);
        // Create embedded object and set relationship
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        Date realmGet$prescriptionDate = object.realmGet$prescriptionDate();
        if (realmGet$prescriptionDate != null) {
            // The date is stored as epoch milliseconds from getTime(); every native write in this
            // method passes a trailing false.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.prescriptionDateIndex, objKey, realmGet$prescriptionDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prescriptionDateIndex, objKey, false);
        }

        // Handle prescriber
        AIUserDataPrescriber prescriberObj = object.realmGet$prescriber();
        if (prescriberObj != null) {
            Long cacheprescriber = cache.get(prescriberObj);
            if (cacheprescriber != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheprescriber.toString());
            }
            AIUserDataPrescriberRealmProxy.insert(realm, table, columnInfo.prescriberIndex, objKey, prescriberObj, cache);
        } else {
            // With no prescriber, any link the new row's prescriber column holds is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prescriberIndex, objKey);
        }

        return objKey;
    }

    /**
     * Fills the thread-local context with the realm, the row and this class's column info,
     * constructs the proxy, and then calls a() on the context; the proxy's b() reads from that
     * same context.
     */
    static AIUserDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(AIUserData.class), false, Collections.emptyList());
        AIUserDataRealmProxy obj = new AIUserDataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites realmObject's columns from newObject. The date is passed to the builder, and the
     * builder is applied to realmObject's row as the last step. A non-null prescriber is first
     * created as a new embedded child of realmObject and filled recursively, and one already in
     * the cache throws, as in copy.
     */
    static AIUserData updateEmbeddedObject(Realm realm, AIUserDataColumnInfo columnInfo, AIUserData realmObject, AIUserData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(AIUserData.class);
        // Add the fields that are not Collections.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.f0(columnInfo.prescriptionDateIndex, newObject.realmGet$prescriptionDate());

        // Create relationships. Copy, update or set to null
        AIUserDataPrescriber prescriberObj = newObject.realmGet$prescriber();
        if(prescriberObj == null) {
            builder.o0(columnInfo.prescriberIndex);
        } else {
            AIUserDataPrescriber prescriberList = (AIUserDataPrescriber) cache.get(prescriberObj);
            if (prescriberList != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+"cache" + "prescriber.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObject).a().f().k(columnInfo.prescriberIndex, RealmFieldType.OBJECT);
                AIUserDataPrescriberRealmProxy prescriberRealmColl = AIUserDataPrescriberRealmProxy.newProxyInstance(realm, realm.I0(AIUserDataPrescriber.class).u(objKey));
                cache.put(prescriberObj, prescriberRealmColl);
                AIUserDataPrescriberRealmProxy.updateEmbeddedObject(realm, prescriberObj, prescriberRealmColl, cache, flags);
            }
        }

        // Finally update all fields in the object
        builder.z0((RealmObjectProxy) realmObject);

        return realmObject;
    }

    public static void updateEmbedded(Realm realm, AIUserData realmObject, AIUserData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Resolves the AIUserDataColumnInfo for AIUserData from the realm before delegating.
        AIUserDataColumnInfo columnInfo = (AIUserDataColumnInfo) realm.y().i(AIUserData.class);
        updateEmbeddedObject(realm, columnInfo, newObject, realmObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.g(this) is false, the string is returned without reading the row.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AIUserData = proxy[");
        stringBuilder.append("{prescriptionDate:");
        stringBuilder.append(realmGet$prescriptionDate() != null ? realmGet$prescriptionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriber:");
        // A present prescriber is shown by its type name only, not by its fields.
        stringBuilder.append(realmGet$prescriber() != null ? "AIUserDataPrescriber" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines x(), the table name and the row key. The 64-bit key is folded by
        // XOR-ing its upper half into its lower half and keeping the low 32 bits, so key
        // 4294967297 (2^32 + 1) folds to 0.
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they are of this exact class and have the same x(), equal
        // J(), the same version ID, the same table name and the same row key. The version check
        // means the same row seen from two different versions is not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AIUserDataRealmProxy aIUserData = (AIUserDataRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aIUserData.proxyState.e();
        String path1 = realm.x();
        String path2 = otherRealm.x();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().j().r();
        String otherTableName = aIUserData.proxyState.f().j().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.f().h0() != aIUserData.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * Holds the column keys of the two properties, resolved by name from the "AIUserData" schema
     * entry; the 2 passed to super matches the two lookups.
     */
    static final class AIUserDataColumnInfo extends ColumnInfo {
        long prescriptionDateIndex;
        long prescriberIndex;

        AIUserDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AIUserData");
            this.prescriptionDateIndex = a("prescriptionDate", "prescriptionDate", objectSchemaInfo);
            this.prescriberIndex = a("prescriber", "prescriber", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be AIUserDataColumnInfo, or the casts throw ClassCastException;
            // both keys are copied from src to dst.
            final AIUserDataColumnInfo srcInfo = (AIUserDataColumnInfo) src;
            final AIUserDataColumnInfo dstInfo = (AIUserDataColumnInfo) dst;
            dstInfo.prescriptionDateIndex = srcInfo.prescriptionDateIndex;
            dstInfo.prescriberIndex = srcInfo.prescriberIndex;
        }
    }
}
