/*
 * Maps the AIDataPrescriber model onto a Realm table row with two nullable string columns,
 * rppsNumber and invoicingNumber. Column keys are resolved into AIDataPrescriberColumnInfo, and
 * newProxyInstance hands realm, row and column info to a new proxy through
 * BaseRealm.objectContext, which realm$injectObjectContext reads. Instance accessors then read and
 * write the row directly, first checking that the realm is still usable. Static helpers move data
 * the other way: copyOrUpdate and copy build managed copies of unmanaged objects, insert and
 * insertOrUpdate fill embedded rows under a parent, and createDetachedCopy produces unmanaged
 * copies.
 */
package io.realm;

import com.dornebex.albusair.models.core.AIDataPrescriber;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for {@link AIDataPrescriber}: its fields are read from and written to the underlying Realm row.
 */
@SuppressWarnings("all")
public class AIDataPrescriberProxy extends com.dornebex.albusair.models.core.AIDataPrescriber
    implements RealmObjectProxy, AIDataPrescriberAccessors {

    /**
     * Holds the column keys of the two properties, each resolved from the object schema named
     * AIDataPrescriber; super(2) matches the two columns added.
     */
    static final class AIDataPrescriberColumnInfo extends ColumnInfo {
        long rppsNumberIndex;
        long invoicingNumberIndex;

        AIDataPrescriberColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AIDataPrescriber");
            // addColumnDetails registers the Java field name against the stored column name,
            // identical here, and returns the key every accessor below uses.
            this.rppsNumberIndex = addColumnDetails("rppsNumber", "rppsNumber", objectSchemaInfo);
            this.invoicingNumberIndex = addColumnDetails("invoicingNumber", "invoicingNumber", objectSchemaInfo);
        }

        /**
         * Lets one column info object take over another's keys; both casts throw
         * ClassCastException for any other ColumnInfo type.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AIDataPrescriberColumnInfo src = (AIDataPrescriberColumnInfo) rawSrc;
            final AIDataPrescriberColumnInfo dst = (AIDataPrescriberColumnInfo) rawDst;
            dst.rppsNumberIndex = src.rppsNumberIndex;
            dst.invoicingNumberIndex = src.invoicingNumberIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private AIDataPrescriberColumnInfo columnInfo;
    private ProxyState<com.dornebex.albusair.models.core.AIDataPrescriber> proxyState;

    /**
     * The body needs proxyState already set by realm$injectObjectContext, or this call throws
     * NullPointerException; once it runs, setters stop treating writes as construction-time
     * defaults.
     */
    AIDataPrescriberProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance, since a non-null proxyState means the context was already
     * taken; it copies realm, row, column info, excluded fields and the default-value flag from
     * the context newProxyInstance set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AIDataPrescriberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dornebex.albusair.models.core.AIDataPrescriber>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    }

    /**
     * checkIfValid runs before the read, so an unusable realm throws instead of the row being
     * read; a null column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rppsNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rppsNumberIndex);
    }

    /**
     * During construction a write is dropped unless the context accepted defaults; accepted writes
     * go to the table with the final true marking them as defaults. Afterwards null clears the
     * column and any other value is stored. Since newProxyInstance passes false, a
     * construction-time call changes nothing in the row.
     */
    @Override
    public void realmSet$rppsNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rppsNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rppsNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rppsNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rppsNumberIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$invoicingNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoicingNumberIndex);
    }

    /**
     * Same construction and null rules as realmSet$rppsNumber, applied to the invoicingNumber
     * column.
     */
    @Override
    public void realmSet$invoicingNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invoicingNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.invoicingNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invoicingNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.invoicingNumberIndex, value);
    }

    /**
     * Describes the schema this proxy expects: a class marked embedded by the true flag, holding
     * two string properties whose trailing flags are all false, so neither is primary key, indexed
     * or required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AIDataPrescriber", true, 2, 0);
        builder.addPersistedProperty("", "rppsNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "invoicingNumber", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one instance built when the class initializes, so every caller sees the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static AIDataPrescriberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AIDataPrescriberColumnInfo(schemaInfo);
    }

    /**
     * A live proxy from another thread is rejected with IllegalArgumentException, and one whose
     * realm has the same path is returned unchanged; the thread check comes first. Frozen proxies
     * and unmanaged objects fall through to the cache, so an object already copied in this
     * operation maps to its existing managed copy, and otherwise copy makes a new one.
     */
    public static com.dornebex.albusair.models.core.AIDataPrescriber copyOrUpdate(Realm realm, AIDataPrescriberColumnInfo columnInfo, com.dornebex.albusair.models.core.AIDataPrescriber object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.core.AIDataPrescriber) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again so direct callers also get one copy per source object. Otherwise both
     * strings are staged in an OsObjectBuilder, a row is created from them, wrapped in a proxy and
     * cached against the source object.
     */
    public static com.dornebex.albusair.models.core.AIDataPrescriber copy(Realm realm, AIDataPrescriberColumnInfo columnInfo, com.dornebex.albusair.models.core.AIDataPrescriber newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.core.AIDataPrescriber) cachedRealmObject;
        }

        Table table = realm.getTable(com.dornebex.albusair.models.core.AIDataPrescriber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.rppsNumberIndex, newObject.realmGet$rppsNumber());
        builder.addString(columnInfo.invoicingNumberIndex, newObject.realmGet$invoicingNumber());

        AIDataPrescriberProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key and writes nothing when the object is a live proxy of a
     * realm with the same path. Otherwise it creates an embedded row at the given parent position,
     * caches the source object against the new key, then writes each string or null with false, so
     * neither counts as a default.
     */
    public static long insert(Realm realm, Table table, long parentColumnKey, long parentRowIndex, com.dornebex.albusair.models.core.AIDataPrescriber object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long nativeTablePointer = realm.getTable(com.dornebex.albusair.models.core.AIDataPrescriber.class).getNativePtr();
        AIDataPrescriberColumnInfo columnInfo = (AIDataPrescriberColumnInfo) realm.getSchema().getColumnInfo(com.dornebex.albusair.models.core.AIDataPrescriber.class);

        // The row is created through the passed table and parent position, while the values below
        // are written through this class's own table pointer fetched above.
        long object_key = OsObject.createEmbeddedObject(table, parentRowIndex, parentColumnKey);
        cache.put(object, object_key);
        String realmGet$rppsNumber = object.realmGet$rppsNumber();
        if (realmGet$rppsNumber != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.rppsNumberIndex, object_key, realmGet$rppsNumber, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.rppsNumberIndex, object_key, false);
        }
        String realmGet$invoicingNumber = object.realmGet$invoicingNumber();
        if (realmGet$invoicingNumber != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.invoicingNumberIndex, object_key, realmGet$invoicingNumber, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.invoicingNumberIndex, object_key, false);
        }
        return object_key;
    }

    /**
     * Passes parentObject as the managed target and embeddedObject as the value source; cache and
     * flags go through unchanged.
     */
    public static void insertOrUpdate(Realm realm, com.dornebex.albusair.models.core.AIDataPrescriber embeddedObject, com.dornebex.albusair.models.core.AIDataPrescriber parentObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AIDataPrescriberColumnInfo columnInfo = (AIDataPrescriberColumnInfo) realm.getSchema().getColumnInfo(com.dornebex.albusair.models.core.AIDataPrescriber.class);

        updateEmbeddedObject(realm, columnInfo, parentObject, embeddedObject, cache, flags);
    }

    /**
     * Set, construct and clear must run in this order; clearing keeps a later construction on this
     * thread from picking up this row. The false is the accept-default-value flag, so setter calls
     * made during construction leave the row untouched.
     */
    static AIDataPrescriberProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up realm, row and column info from this context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AIDataPrescriber.class), false, Collections.<String>emptyList());
        AIDataPrescriberProxy obj = new AIDataPrescriberProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes both strings of unmanagedObject into the row already behind managedObject, which must
     * be a proxy or the cast throws ClassCastException; the same managed instance is returned.
     */
    static com.dornebex.albusair.models.core.AIDataPrescriber updateEmbeddedObject(Realm realm, AIDataPrescriberColumnInfo columnInfo, com.dornebex.albusair.models.core.AIDataPrescriber managedObject, com.dornebex.albusair.models.core.AIDataPrescriber unmanagedObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.dornebex.albusair.models.core.AIDataPrescriber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.rppsNumberIndex, unmanagedObject.realmGet$rppsNumber());
        builder.addString(columnInfo.invoicingNumberIndex, unmanagedObject.realmGet$invoicingNumber());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
        return managedObject;
    }

    /**
     * Returns null past maxDepth or for a null source: with maxDepth 0, a call at depth 1 gives
     * null. A source first met at depth 2 and met again at depth 1 is refilled and its minDepth
     * lowered to 1; met at depth 3, the cached copy is returned as is.
     */
    @SuppressWarnings("cast")
    public static com.dornebex.albusair.models.core.AIDataPrescriber createDetachedCopy(com.dornebex.albusair.models.core.AIDataPrescriber realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dornebex.albusair.models.core.AIDataPrescriber unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dornebex.albusair.models.core.AIDataPrescriber();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dornebex.albusair.models.core.AIDataPrescriber) cachedObject.object;
            }
            unmanagedObject = (com.dornebex.albusair.models.core.AIDataPrescriber) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$rppsNumber(realmObject.realmGet$rppsNumber());
        unmanagedObject.realmSet$invoicingNumber(realmObject.realmGet$invoicingNumber());
        return unmanagedObject;
    }

    /**
     * An object whose row is gone prints as Invalid object; otherwise rppsNumber X with no
     * invoicingNumber prints as AIDataPrescriber = proxy[{rppsNumber:X},{invoicingNumber:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AIDataPrescriber = proxy[");
        stringBuilder.append("{rppsNumber:");
        stringBuilder.append(realmGet$rppsNumber() != null ? realmGet$rppsNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicingNumber:");
        stringBuilder.append(realmGet$invoicingNumber() != null ? realmGet$invoicingNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 multipliers; the long key
     * is folded to an int by XOR of its halves, so key 5 adds 5 and key 4294967297 adds 0. The
     * realm version is left out.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, realm path, realm version, shared-realm version ID, table
     * name and object key, so one row seen through realms at different versions compares unequal
     * while its hash stays the same.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AIDataPrescriberProxy aIDataPrescriber = (AIDataPrescriberProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aIDataPrescriber.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIDataPrescriber.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aIDataPrescriber.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Declared last but initialized when the class loads, before any static method can return it.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
}
