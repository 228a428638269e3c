/*
 * Backs the AIUserDataPrescriber model with a Realm row: each realmGet$/realmSet$ pair reads or
 * writes one of five string columns through the row held in proxyState, using column indices from
 * AIUserDataPrescriberColumnInfo. The static helpers turn plain objects into stored ones:
 * copyOrUpdate and copy build a new row with OsObjectBuilder, insert writes an object straight
 * under a parent row through OsObject.createEmbeddedObject, update overwrites a managed object
 * from a plain one, and createDetachedCopy goes the other way. The shared BaseRealm.K context
 * links newProxyInstance to b(), which must run before any accessor because it sets columnInfo and
 * proxyState.
 */
package io.realm;

import com.dornebex.albusair.models.core.AIUserDataPrescriber;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class AIUserDataPrescriberRealmProxy extends AIUserDataPrescriber
        implements RealmObjectProxy, AIUserDataPrescriberRealmProxyInterface {

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b() runs; every accessor dereferences it, so reading or writing a field before
     * b() throws NullPointerException.
     */
    private AIUserDataPrescriberColumnInfo columnInfo;
    private ProxyState<AIUserDataPrescriber> proxyState;

    AIUserDataPrescriberRealmProxy() {
        proxyState.k();
    }

    /**
     * Reads the shared context that newProxyInstance fills through objectContext.g(realm, row,
     * columnInfo, false, emptyList) and copies its parts into this proxy. Because of the early
     * return, only the first call has effect, and later calls keep the state already set.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (AIUserDataPrescriberColumnInfo) context.c();
        proxyState = new ProxyState<AIUserDataPrescriber>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @SuppressWarnings("all")
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * The value comes straight from the row at rppsNumberIndex. Nothing in this proxy stores a
     * copy, so each call reads the row again.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rppsNumber() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.rppsNumberIndex);
    }

    /**
     * Every setter has three outcomes. When proxyState.g() is false, it writes directly on the
     * row, using w() for null and f() for a value. When g() is true and c() is false, it returns
     * without writing anything. When both are true, it writes through the row's table with N or O,
     * passing the row key from h0().
     */
    @Override
    public void realmSet$rppsNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.rppsNumberIndex);
                return;
            }
            proxyState.f().f(columnInfo.rppsNumberIndex, value);
            return;
        }

        // This point is reached only when both g() and c() are true, because every other path has
        // already returned.
        final Row row = proxyState.f();
        if (value == null) {
            row.j().N(columnInfo.rppsNumberIndex, row.h0(), true);
        } else {
            row.j().O(columnInfo.rppsNumberIndex, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$invoicingNumber() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.invoicingNumberIndex);
    }

    /**
     * Follows the same three-way pattern as realmSet$rppsNumber, but targets invoicingNumberIndex.
     */
    @Override
    public void realmSet$invoicingNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.invoicingNumberIndex);
                return;
            }
            proxyState.f().f(columnInfo.invoicingNumberIndex, value);
            return;
        }

        final Row row = proxyState.f();
        if (value == null) {
            row.j().N(columnInfo.invoicingNumberIndex, row.h0(), true);
        } else {
            row.j().O(columnInfo.invoicingNumberIndex, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$firstName() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.firstNameIndex);
    }

    /**
     * Follows the same three-way pattern as realmSet$rppsNumber, but targets firstNameIndex.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.firstNameIndex);
                return;
            }
            proxyState.f().f(columnInfo.firstNameIndex, value);
            return;
        }

        final Row row = proxyState.f();
        if (value == null) {
            row.j().N(columnInfo.firstNameIndex, row.h0(), true);
        } else {
            row.j().O(columnInfo.firstNameIndex, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastName() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastNameIndex);
    }

    /**
     * Follows the same three-way pattern as realmSet$rppsNumber, but targets lastNameIndex.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastNameIndex);
                return;
            }
            proxyState.f().f(columnInfo.lastNameIndex, value);
            return;
        }

        final Row row = proxyState.f();
        if (value == null) {
            row.j().N(columnInfo.lastNameIndex, row.h0(), true);
        } else {
            row.j().O(columnInfo.lastNameIndex, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$source() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.sourceIndex);
    }

    /**
     * Unlike the other four setters, this one throws IllegalArgumentException on null in both
     * writing paths. When g() is true and c() is false, it still returns before the null check, so
     * a null passed in that state does not throw.
     */
    @Override
    public void realmSet$source(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'source' to null.");
            }
            proxyState.f().f(columnInfo.sourceIndex, value);
            return;
        }

        final Row row = proxyState.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'source' to null.");
        } else {
            row.j().O(columnInfo.sourceIndex, row.h0(), value, true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 is the number of properties added below and must equal super(5) in AIUserDataPrescriberColumnInfo. Adding or
        // removing a field means updating all three places.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AIUserDataPrescriber", true, 5, 0);
        builder.b("", "rppsNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "invoicingNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, false);
        // The last argument is true only for source, the one field whose setters reject null; the
        // other four pass false.
        builder.b("", "source", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh AIUserDataPrescriberColumnInfo on each call, with its indices looked up from
     * the given schemaInfo.
     */
    public static AIUserDataPrescriberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AIUserDataPrescriberColumnInfo(schemaInfo);
    }

    /**
     * Writes an object's five fields as a new child of row rowIndex in parentTable at columnIndex,
     * and returns the new key. Unlike the setters, a null source is stored as null here rather
     * than rejected.
     */
    public static long insert(Realm realm, Table parentTable, long columnIndex, long rowIndex, AIUserDataPrescriber object, Map<RealmModel, Long> cache) {
        // An object that is already a proxy, passes RealmObject.d, and belongs to a realm whose
        // x() matches this realm's is not written again; the method returns its existing row key
        // instead.
        if ((object instanceof RealmObjectProxy) && !RealmObject.d(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.a().e() != null && proxyObject.a().e().x().equals(realm.x())) {
                return proxyObject.a().f().h0();
            }
        }
        long tableNativePtr = realm.I0(AIUserDataPrescriber.class).getNativePtr();
        AIUserDataPrescriberColumnInfo columnInfo = (AIUserDataPrescriberColumnInfo) realm.y().i(AIUserDataPrescriber.class);
        final long objKey = OsObject.createEmbeddedObject(parentTable, rowIndex, columnIndex);
        // The key goes into the cache before any field is written, so callers sharing the map can
        // see the plain object's row key.
        cache.put(object, objKey);
        String realmGet$rppsNumber = object.realmGet$rppsNumber();
        // Each field is written with nativeSetString when present and nativeSetNull otherwise. For
        // example, a null firstName becomes a null cell in firstNameIndex.
        if (realmGet$rppsNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rppsNumberIndex, objKey, realmGet$rppsNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rppsNumberIndex, objKey, false);
        }
        String realmGet$invoicingNumber = object.realmGet$invoicingNumber();
        if (realmGet$invoicingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoicingNumberIndex, objKey, realmGet$invoicingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoicingNumberIndex, objKey, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, objKey, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, objKey, false);
        }
        String realmGet$source = object.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, objKey, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Copies a managed object into a new plain AIUserDataPrescriber. The depth limit makes the
     * method return null when currentDepth exceeds maxDepth. For example, with maxDepth 0, a call
     * at depth 0 copies the object, while a call at depth 1 returns null.
     */
    public static AIUserDataPrescriber createDetachedCopy(AIUserDataPrescriber realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AIUserDataPrescriber unmanagedObject;
        // For example, an object cached at minDepth 2 and seen again at depth 3 is returned as it
        // is. Seen at depth 1, the same cached instance is refilled below and its minDepth drops
        // to 1.
        if (cachedObject != null) {
            // Reuse cached object or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AIUserDataPrescriber)cachedObject.object;
            }
            unmanagedObject = (AIUserDataPrescriber)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new AIUserDataPrescriber();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm target = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Each field is copied through the plain object's setters, so the values are read from the
        // managed row now.
        unmanagedObject.realmSet$rppsNumber(realmObject.realmGet$rppsNumber());
        unmanagedObject.realmSet$invoicingNumber(realmObject.realmGet$invoicingNumber());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$source(realmObject.realmGet$source());
        return unmanagedObject;
    }

    /**
     * Gathers all five values from newObject into an OsObjectBuilder and applies them to the
     * existing realmObject with z0. It returns realmObject itself, not a new proxy.
     */
    static AIUserDataPrescriber update(Realm realm, AIUserDataPrescriberColumnInfo columnInfo, AIUserDataPrescriber realmObject, AIUserDataPrescriber newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(AIUserDataPrescriber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.rppsNumberIndex, newObject.realmGet$rppsNumber());
        builder.s0(columnInfo.invoicingNumberIndex, newObject.realmGet$invoicingNumber());
        builder.s0(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.s0(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.s0(columnInfo.sourceIndex, newObject.realmGet$source());

        builder.z0((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void updateEmbeddedObject(Realm realm, AIUserDataPrescriber unmanagedObject, AIUserDataPrescriber managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The argument order is swapped on purpose: managedObject becomes the target realmObject,
        // and unmanagedObject supplies the new values.
        update(realm, (AIUserDataPrescriberColumnInfo) realm.y().i(AIUserDataPrescriber.class), managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Returns an object unchanged if it is already stored in this realm. It throws if the object's
     * realm differs in its B field. Otherwise it returns the copy already in the cache or makes a
     * new one with copy.
     */
    public static AIUserDataPrescriber copyOrUpdate(Realm realm, AIUserDataPrescriberColumnInfo columnInfo, AIUserDataPrescriber object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).a().e();
                // Realms are compared by field B before x(), so an object from a realm with a
                // different B throws even when the x() values would match.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // A plain object already copied within the same operation maps to its existing proxy, so
        // it is not inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AIUserDataPrescriber) cachedRealmObject;
        }

        AIUserDataPrescriber realmObject = null;
        // Both branches call copy with the same arguments, so the result does not depend on the
        // update flag.
        if (update) {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        } else {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Fills the shared context before construction so that b() can read the realm, row and column
     * info when the proxy is set up. objectContext.a() is called after the constructor returns.
     */
    static AIUserDataPrescriberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(AIUserDataPrescriber.class), false, Collections.emptyList());
        AIUserDataPrescriberRealmProxy proxyObject = new AIUserDataPrescriberRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Creates a new row holding the five field values from newObject. It wraps that row in a proxy
     * through newProxyInstance and records the pair in the cache before returning the proxy.
     */
    public static AIUserDataPrescriber copy(Realm realm, AIUserDataPrescriberColumnInfo columnInfo, AIUserDataPrescriber newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AIUserDataPrescriber) cachedRealmObject;
        }

        Table table = realm.I0(AIUserDataPrescriber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.rppsNumberIndex, newObject.realmGet$rppsNumber());
        builder.s0(columnInfo.invoicingNumberIndex, newObject.realmGet$invoicingNumber());
        builder.s0(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.s0(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.s0(columnInfo.sourceIndex, newObject.realmGet$source());

        // w0() produces the row from the values gathered above. Any field not added before this
        // call would be missing from the new row.
        AIUserDataPrescriberRealmProxy proxy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, proxy);
        return proxy;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.g gives the fixed text "Invalid object", and no field
        // is read.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // For example, a row holding only source "manual" prints as AIUserDataPrescriber =
        // proxy[{rppsNumber:null},{invoicingNumber:null},{firstName:null},{lastName:null},{source:manual}].
        StringBuilder stringBuilder = new StringBuilder("AIUserDataPrescriber = proxy[");
        stringBuilder.append("{rppsNumber:");
        stringBuilder.append(realmGet$rppsNumber() != null ? realmGet$rppsNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicingNumber:");
        stringBuilder.append(realmGet$invoicingNumber() != null ? realmGet$invoicingNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        // No null check is made here, unlike the other fields, because the setters reject a null
        // source.
        stringBuilder.append(realmGet$source());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares: the realm's x(), the table name and the
     * row key. Two proxies for the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int. For example, key 5 contributes 5, while key
        // 4294967297 (2^32 + 1) gives 1 XOR 1 in the low word after the shift and contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class and their realms match on x(), J()
     * and the version ID from E. They must also point to the same table name and the same row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AIUserDataPrescriberRealmProxy aIUserDataPrescriberRealmProxy = (AIUserDataPrescriberRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aIUserDataPrescriberRealmProxy.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Proxies of the same row read at different realm versions compare unequal under this
        // check.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().j().r();
        String otherTableName = aIUserDataPrescriberRealmProxy.proxyState.f().j().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.f().h0() != aIUserDataPrescriberRealmProxy.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the five fields. The count passed to super must match the
     * five properties declared in createExpectedObjectSchemaInfo.
     */
    static final class AIUserDataPrescriberColumnInfo extends ColumnInfo {
        long rppsNumberIndex;
        long invoicingNumberIndex;
        long firstNameIndex;
        long lastNameIndex;
        long sourceIndex;

        AIUserDataPrescriberColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // The indices are looked up under the "AIUserDataPrescriber" entry, the same name
            // given to the schema builder, so the two names must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AIUserDataPrescriber");
            this.rppsNumberIndex = a("rppsNumber", "rppsNumber", objectSchemaInfo);
            this.invoicingNumberIndex = a("invoicingNumber", "invoicingNumber", objectSchemaInfo);
            this.firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
            this.sourceIndex = a("source", "source", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AIUserDataPrescriberColumnInfo srcInfo = (AIUserDataPrescriberColumnInfo) src;
            final AIUserDataPrescriberColumnInfo dstInfo = (AIUserDataPrescriberColumnInfo) dst;
            dstInfo.rppsNumberIndex = srcInfo.rppsNumberIndex;
            dstInfo.invoicingNumberIndex = srcInfo.invoicingNumberIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.sourceIndex = srcInfo.sourceIndex;
        }
    }
}
