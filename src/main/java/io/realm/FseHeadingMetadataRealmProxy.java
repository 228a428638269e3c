/*
 * Maps FseHeadingMetadata objects onto rows of a Realm table with five columns: key,
 * fseHeadingPrefix, currentInvoiceNumber, creationDate and modificationDate.
 * FseHeadingMetadataColumnInfo holds the column keys for the schema. Each proxy keeps those keys
 * together with a ProxyState, which b() fills from the context returned by BaseRealm.K.get(). The
 * static methods copyOrUpdate, copy, update and insert write an unmanaged object into the table,
 * and createDetachedCopy reads a managed one back out. Bound proxies are built only while that
 * context is filled, as newProxyInstance and copyOrUpdate do. key is the primary key and cannot be
 * set again once the row exists.
 */
package io.realm;

import com.dornebex.albusair.models.invoices.FseHeadingMetadata;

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

public class FseHeadingMetadataRealmProxy extends FseHeadingMetadata
    implements RealmObjectProxy, FseHeadingMetadataRealmProxyInterface {

    /**
     * Holds one long per model field, taken from the FseHeadingMetadata schema entry. The proxy
     * getters and setters and the static writers all reach their columns through these values.
     */
    static final class FseHeadingMetadataColumnInfo extends ColumnInfo {
        long keyIndex;
        long fseHeadingPrefixIndex;
        long currentInvoiceNumberIndex;
        long creationDateIndex;
        long modificationDateIndex;

        FseHeadingMetadataColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the number of key fields this class fills, one per model field. Adding a
            // field means raising this count and adding a matching a(...) call below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FseHeadingMetadata");
            this.keyIndex = this.a("key", "key", objectSchemaInfo);
            this.fseHeadingPrefixIndex = this.a("fseHeadingPrefix", "fseHeadingPrefix", objectSchemaInfo);
            this.currentInvoiceNumberIndex = this.a("currentInvoiceNumber", "currentInvoiceNumber", objectSchemaInfo);
            this.creationDateIndex = this.a("creationDate", "creationDate", objectSchemaInfo);
            this.modificationDateIndex = this.a("modificationDate", "modificationDate", objectSchemaInfo);
        }

        /**
         * Copies each of the five keys from src to dst. Both arguments must be
         * FseHeadingMetadataColumnInfo, or the casts throw ClassCastException. A key field added
         * later but left out here keeps its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final FseHeadingMetadataColumnInfo srcInfo = (FseHeadingMetadataColumnInfo) src;
            final FseHeadingMetadataColumnInfo dstInfo = (FseHeadingMetadataColumnInfo) dst;
            dstInfo.keyIndex = srcInfo.keyIndex;
            dstInfo.fseHeadingPrefixIndex = srcInfo.fseHeadingPrefixIndex;
            dstInfo.currentInvoiceNumberIndex = srcInfo.currentInvoiceNumberIndex;
            dstInfo.creationDateIndex = srcInfo.creationDateIndex;
            dstInfo.modificationDateIndex = srcInfo.modificationDateIndex;
        }
    }

    /**
     * Built once when the class loads. Its field names and order must match FseHeadingMetadataColumnInfo and the accessors.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, taken from the object context in b(). The field stays null until
     * b() runs.
     */
    private FseHeadingMetadataColumnInfo columnInfo;
    /**
     * Holds the binding that every accessor uses. b() treats a non-null value as already bound and
     * returns without doing anything.
     */
    private ProxyState<FseHeadingMetadata> proxyState;

    FseHeadingMetadataRealmProxy() {
        // proxyState is dereferenced here, so b() must already have set it while this object was
        // being built. b() is the only shown code that assigns it.
        proxyState.k();
    }

    /**
     * Binds the proxy once. It reads the column info and four further values from the context
     * returned by BaseRealm.K.get() and hands them to a new ProxyState. Later calls return at
     * once, so the first binding is kept.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast throws ClassCastException if the context holds column info built for another
        // class.
        columnInfo = (FseHeadingMetadataColumnInfo) context.c();
        proxyState = new ProxyState<FseHeadingMetadata>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * R() returns a long, which is narrowed to int here. A stored value outside the int range
     * would lose its high bits.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$fseHeadingPrefix() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.fseHeadingPrefixIndex);
    }

    /**
     * There are two write paths. When proxyState.g() is true, the write goes through the row's
     * table j() using the row index h0(), and it is skipped entirely if proxyState.c() is false.
     * Otherwise proxyState.e().h() runs first and the row is written directly. The other setters
     * follow the same shape.
     */
    @Override
    public void realmSet$fseHeadingPrefix(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.fseHeadingPrefixIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.fseHeadingPrefixIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$currentInvoiceNumber() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.currentInvoiceNumberIndex);
    }

    @Override
    public void realmSet$currentInvoiceNumber(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.currentInvoiceNumberIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.currentInvoiceNumberIndex, value);
        }
    }

    /**
     * When p() is true for this column, the getter returns null without calling T().
     */
    @Override
    public Date realmGet$creationDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.creationDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.creationDateIndex);
    }

    /**
     * creationDate is not required in the schema, so null is stored through N() or w() instead of
     * being rejected. A non-null Date goes through I() or F().
     */
    @Override
    public void realmSet$creationDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.creationDateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.creationDateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.creationDateIndex);
            } else {
                proxyState.f().F(columnInfo.creationDateIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$modificationDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.modificationDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.modificationDateIndex);
    }

    @Override
    public void realmSet$modificationDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.modificationDateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.modificationDateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.modificationDateIndex);
            } else {
                proxyState.f().F(columnInfo.modificationDateIndex, value);
            }
        }
    }

    @Override
    public String realmGet$key() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.keyIndex);
    }

    /**
     * key is the primary key. In the g() branch any value is ignored. In the other branch the call
     * always ends in RealmException after h(), even if value equals the current key.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.g()) {
            return;
        }
        proxyState.e().h();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Checked before any getter runs, so an object failing RealmObject.g prints this text instead of
        // reading its row.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FseHeadingMetadata = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fseHeadingPrefix:");
        stringBuilder.append(realmGet$fseHeadingPrefix());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentInvoiceNumber:");
        stringBuilder.append(realmGet$currentInvoiceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modificationDate:");
        stringBuilder.append(realmGet$modificationDate() != null ? realmGet$modificationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * insert and copyOrUpdate read this ProxyState through a() to see whether an input object is
     * already bound to a realm and which row it has.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm's x() string, the table name and the row index, using the multipliers 17
     * and 31. The long index is folded into an int by XOR of its high and low halves, so index 5
     * contributes 5 and index 2^32 contributes 1. equals checks all three of these values, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, realm x() path, J() result,
     * version ID, table name and row index. The checks run in that order and return false at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FseHeadingMetadataRealmProxy aFseHeadingMetadata = (FseHeadingMetadataRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aFseHeadingMetadata.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aFseHeadingMetadata.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().h0() != aFseHeadingMetadata.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * Writes object into the table and returns its row index. If the object is a proxy that passes
     * the RealmObject.d check and is bound to a realm with the same x(), its current row index is
     * returned and nothing is written. Otherwise a row holding the same key is reused, or a new
     * row is created, and every non-key column is overwritten.
     */
    public static long insert(Realm realm, FseHeadingMetadata object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.d(object)
            && ((RealmObjectProxy)object).a().e() != null
            && ((RealmObjectProxy)object).a().e().x().equals(realm.x())) {

            return ((RealmObjectProxy) object).a().f().h0();
        }
        Table table = realm.I0(FseHeadingMetadata.class);
        long tableNativePtr = table.getNativePtr();
        FseHeadingMetadataColumnInfo columnInfo = (FseHeadingMetadataColumnInfo) realm.y().i(FseHeadingMetadata.class);
        long keyIndex = columnInfo.keyIndex;
        String primaryKeyValue = object.realmGet$key();
        long rowIndex = -1;
        // A null key skips the lookup, so rowIndex stays -1 and a new row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, keyIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, keyIndex, primaryKeyValue);
        }
        // The caller's cache maps the input object to its row index, and the entry is added before
        // any field is written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.fseHeadingPrefixIndex, rowIndex, object.realmGet$fseHeadingPrefix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentInvoiceNumberIndex, rowIndex, object.realmGet$currentInvoiceNumber(), false);

        java.util.Date creationDateDate = object.realmGet$creationDate();
        if (creationDateDate != null) {
            // Dates are stored as the millisecond count from Date.getTime(). For example, a Date
            // one second after the epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, creationDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
        }

        java.util.Date modificationDateDate = object.realmGet$modificationDate();
        if (modificationDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modificationDateIndex, rowIndex, modificationDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modificationDateIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Returns a managed FseHeadingMetadata for object. A proxy from a realm with a different B
     * throws, and a proxy from a realm with the same x() is returned unchanged. An input already
     * present in cache returns its earlier result. When update is true and a row holds the same
     * key, that row is bound to a new proxy and overwritten by update(). In every other case
     * copy() creates a new row.
     */
    public static FseHeadingMetadata copyOrUpdate(Realm realm, FseHeadingMetadataColumnInfo columnInfo, FseHeadingMetadata object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.d(object)
                && ((RealmObjectProxy) object).a().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            if (otherRealm.B != realm.B) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.x().equals(realm.x())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FseHeadingMetadata) cachedRealmObject;
        }
        FseHeadingMetadata realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(FseHeadingMetadata.class);
            long pkColumnIndex = columnInfo.keyIndex;
            String value = object.realmGet$key();
            // h() gives -1 when no row holds this key. The call then falls back to copy() even
            // though update was requested, and copy() still receives the original update flag.
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the constructor runs so that the new proxy
                    // binds to the found row in b(). The finally block empties the context with
                    // a() even if construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new FseHeadingMetadataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Uses the realm's own column info for FseHeadingMetadata rather than one passed in, and
     * returns a proxy bound to row.
     */
    static FseHeadingMetadataRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Binds the new proxy to the given row while it is being constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(otherRealm, row, otherRealm.y().i(FseHeadingMetadata.class), false, Collections.<String> emptyList());
        FseHeadingMetadataRealmProxy obj = new FseHeadingMetadataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Creates a new row from newObject and returns a proxy bound to it. If the input is already in
     * cache, the cached proxy is returned and nothing is written. Every column, key included, is
     * added to the builder before w0() produces the row.
     */
    public static FseHeadingMetadata copy(Realm realm, FseHeadingMetadataColumnInfo columnInfo, FseHeadingMetadata newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FseHeadingMetadata) cachedRealmObject;
        }

        Table table = realm.I0(FseHeadingMetadata.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.keyIndex, newObject.realmGet$key());
        builder.j0(columnInfo.fseHeadingPrefixIndex, newObject.realmGet$fseHeadingPrefix());
        builder.j0(columnInfo.currentInvoiceNumberIndex, newObject.realmGet$currentInvoiceNumber());
        builder.f0(columnInfo.creationDateIndex, newObject.realmGet$creationDate());
        builder.f0(columnInfo.modificationDateIndex, newObject.realmGet$modificationDate());

        // Create the underlying object and cache it
        FseHeadingMetadataRealmProxy realmObject = newProxyInstance(realm, builder.w0());
        // With this entry in place, a second copy of the same input through the same cache map
        // reuses this proxy instead of creating another row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Returns an unmanaged FseHeadingMetadata that holds the values of realmObject. It returns
     * null when realmObject is null or when currentDepth exceeds maxDepth, for example
     * currentDepth 1 with maxDepth 0. The cache maps each managed object to its copy and to the
     * depth at which the copy was made.
     */
    public static FseHeadingMetadata createDetachedCopy(FseHeadingMetadata realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        FseHeadingMetadata unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FseHeadingMetadata();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 1 and met again at depth 2 is returned as it is. A copy
            // cached at depth 2 and now met at depth 1 is reused, its recorded depth is lowered to
            // 1, and its fields are written again.
            if (currentDepth >= cachedObject.a) {
                return (FseHeadingMetadata) cachedObject.b;
            } else {
                unmanagedObject = (FseHeadingMetadata) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm1 = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // Deep copy of key
        unmanagedObject.realmSet$key(realmObject.realmGet$key());

        // Deep copy of fseHeadingPrefix
        unmanagedObject.realmSet$fseHeadingPrefix(realmObject.realmGet$fseHeadingPrefix());

        // Deep copy of currentInvoiceNumber
        unmanagedObject.realmSet$currentInvoiceNumber(realmObject.realmGet$currentInvoiceNumber());

        // Deep copy of creationDate
        unmanagedObject.realmSet$creationDate(realmObject.realmGet$creationDate());

        // Deep copy of modificationDate
        unmanagedObject.realmSet$modificationDate(realmObject.realmGet$modificationDate());

        return unmanagedObject;
    }

    /**
     * Writes all five fields of newObject onto the row bound to realmObject and returns
     * realmObject. It finishes with builder.C0() where copy() calls w0(), and it never touches
     * cache; copyOrUpdate adds the cache entry before calling it.
     */
    static FseHeadingMetadata update(Realm realm, FseHeadingMetadataColumnInfo columnInfo, FseHeadingMetadata realmObject, FseHeadingMetadata newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(FseHeadingMetadata.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.s0(columnInfo.keyIndex, newObject.realmGet$key());
        builder.j0(columnInfo.fseHeadingPrefixIndex, newObject.realmGet$fseHeadingPrefix());
        builder.j0(columnInfo.currentInvoiceNumberIndex, newObject.realmGet$currentInvoiceNumber());
        builder.f0(columnInfo.creationDateIndex, newObject.realmGet$creationDate());
        builder.f0(columnInfo.modificationDateIndex, newObject.realmGet$modificationDate());
        builder.C0();
        return realmObject;
    }

    /**
     * Each call builds new column info from schemaInfo instead of reusing an earlier instance.
     */
    public static FseHeadingMetadataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FseHeadingMetadataColumnInfo(schemaInfo);
    }

    /**
     * Returns the single instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the field count and FseHeadingMetadataColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FseHeadingMetadata", false, 5, 0);
        // Only key has the first flag set, which marks it as the primary key. The last flag is
        // false only for the two Date columns, which are the ones whose setters accept null.
        builder.b("", "key", RealmFieldType.STRING, true, false, true);
        builder.b("", "fseHeadingPrefix", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "currentInvoiceNumber", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "creationDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "modificationDate", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }
}
