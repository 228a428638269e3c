/*
 * Binds SystemProperty objects to rows of the "SystemProperty" table. A proxy reads and writes two
 * string columns through its ProxyState, using the column indexes in SystemPropertyColumnInfo;
 * both are taken in b() from the context in BaseRealm.K. The static methods move data between
 * plain objects and the table: copyOrUpdate() looks up a row by its "key" value and either writes
 * the new values through update() or makes a new row through copy(). insertOrUpdate() writes with
 * native table calls and returns the row index, and createDetachedCopy() fills a plain object from
 * a proxy. Each takes a map of objects already handled, so repeated inputs reuse the first result.
 */
package io.realm;

import com.dornebex.albusair.models.system.SystemProperty;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Fields a and b are set in b(), not by the constructor; c is the expected schema, built once.
 */
public class SystemPropertyRealmProxy extends SystemProperty implements RealmObjectProxy, SystemPropertyRealmProxyInterface {
    /**
     * Built once when the class loads, and shared by every caller of getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    /**
     * Column indexes read by every getter and setter; assigned from the context's column info in
     * b().
     */
    private SystemPropertyRealmProxy.SystemPropertyColumnInfo a;
    /**
     * Null until b() runs; every accessor, equals() and hashCode() call methods on it.
     */
    private ProxyState<SystemProperty> b;

    /**
     * Holds one index per column; super(2) matches the two columns registered below.
     */
    static final class SystemPropertyColumnInfo extends ColumnInfo {
        /**
         * Filled from the "key" entry; copyOrUpdate() and insertOrUpdate() search this column to
         * find an existing row.
         */
        long e;
        long f;

        SystemPropertyColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            // The table name must match the one given in createExpectedObjectSchemaInfo(), or the
            // lookup finds another schema.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("SystemProperty");
            this.e = a("key", "key", objectSchemaInfo);
            this.f = a("value", "value", objectSchemaInfo);
        }

        @Override // ColumnInfo
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this subclass, or the casts throw ClassCastException.
            SystemPropertyRealmProxy.SystemPropertyColumnInfo source = (SystemPropertyRealmProxy.SystemPropertyColumnInfo) src;
            SystemPropertyRealmProxy.SystemPropertyColumnInfo target = (SystemPropertyRealmProxy.SystemPropertyColumnInfo) dst;
            target.e = source.e;
            target.f = source.f;
        }
    }

    SystemPropertyRealmProxy() {
        this.b.k();
    }

    /**
     * Does nothing once b is set, so repeated calls keep the first state. It takes column info and
     * row from the shared context, so a proxy must be built between that context's g(...) and a()
     * calls, as newProxyInstance() and copyOrUpdate() do.
     */
    @Override // RealmObjectProxy
    public void b() {
        if (this.b != null) {
            return;
        }
        // Holds whatever the last g(...) call stored; this is why proxies are only constructed
        // between g(...) and a().
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        this.a = (SystemPropertyRealmProxy.SystemPropertyColumnInfo) realmObjectContext.c();
        ProxyState<SystemProperty> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.m(realmObjectContext.e());
        this.b.n(realmObjectContext.f());
        this.b.j(realmObjectContext.b());
        this.b.l(realmObjectContext.d());
    }

    @Override // RealmObjectProxy
    public ProxyState<?> a() {
        return this.b;
    }

    @Override // com.dornebex.albusair.models.system.SystemProperty
    public String realmGet$key() {
        this.b.e().h();
        // The realm's h() runs before the row is touched, as in every accessor here; the column
        // comes from index e.
        return this.b.f().b0(this.a.e);
    }

    @Override // com.dornebex.albusair.models.system.SystemProperty
    public void realmSet$key(String str) {
        // When g() is true the call returns without change; otherwise it throws after h(), so the
        // key column is never written here.
        if (this.b.g()) {
            return;
        }
        this.b.e().h();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override // com.dornebex.albusair.models.system.SystemProperty
    public String realmGet$value() {
        this.b.e().h();
        return this.b.f().b0(this.a.f);
    }

    @Override // com.dornebex.albusair.models.system.SystemProperty
    public void realmSet$value(String str) {
        // When g() is false the value is written straight into the row. When g() is true it is
        // written through the row's table at index h0() only if c() is true, and dropped
        // otherwise. Both writing branches reject null before writing.
        if (!this.b.g()) {
            this.b.e().h();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            this.b.f().f(this.a.f, str);
        } else if (this.b.c()) {
            Row row = this.b.f();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.j().O(this.a.f, row.h0(), str, true);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load, not a new one per call.
        return c;
    }

    public static SystemProperty createDetachedCopy(SystemProperty systemProperty, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        SystemProperty detached;
        // Stops past the depth limit: for example currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || systemProperty == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(systemProperty);
        // Three cases. If the object is unseen, a new object is recorded at this depth. If it was
        // seen at the same or a smaller depth, the earlier copy is returned as it is. If it was
        // seen deeper, for example at 2 and now at 1, the recorded depth drops to 1 and the fields
        // are copied again.
        if (cacheData == null) {
            detached = new SystemProperty();
            map.put(systemProperty, new RealmObjectProxy.CacheData<>(currentDepth, detached));
        } else if (currentDepth >= cacheData.a) {
            return (SystemProperty) cacheData.b;
        } else {
            SystemProperty cached = (SystemProperty) cacheData.b;
            cacheData.a = currentDepth;
            detached = cached;
        }
        Realm realm = (Realm) ((RealmObjectProxy) systemProperty).a().e();
        SystemPropertyRealmProxyInterface target = detached;
        SystemPropertyRealmProxyInterface source = systemProperty;
        // Copies key before value, using the plain object's setters.
        target.realmSet$key(source.realmGet$key());
        target.realmSet$value(source.realmGet$value());
        return detached;
    }

    /**
     * Sets both columns from newValues on a builder over the table, passing the import flags, then
     * calls C0(); it returns the proxy passed in as systemProperty, not newValues.
     */
    static SystemProperty update(Realm realmInstance, SystemPropertyRealmProxy.SystemPropertyColumnInfo systemPropertyColumnInfo, SystemProperty systemProperty, SystemProperty newValues, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        SystemPropertyRealmProxyInterface source = newValues;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realmInstance.I0(SystemProperty.class), set);
        osObjectBuilder.s0(systemPropertyColumnInfo.e, source.realmGet$key());
        osObjectBuilder.s0(systemPropertyColumnInfo.f, source.realmGet$value());
        osObjectBuilder.C0();
        return systemProperty;
    }

    public static SystemPropertyRealmProxy.SystemPropertyColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new SystemPropertyRealmProxy.SystemPropertyColumnInfo(osSchemaInfo);
    }

    public static SystemProperty copyOrUpdate(Realm realmInstance, SystemPropertyRealmProxy.SystemPropertyColumnInfo systemPropertyColumnInfo, SystemProperty systemProperty, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A proxy that passes d() and has a realm is checked first. A different B throws, and an
        // object from the same realm path is returned unchanged, with nothing copied.
        if (systemProperty instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) systemProperty;
            if (!RealmObject.d(systemProperty) && realmObjectProxy.a().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().e();
                if (otherRealm.B != realmInstance.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realmInstance.x())) {
                    return systemProperty;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        RealmObjectProxy cachedProxy = map.get(systemProperty);
        // An object already handled in this call chain returns its earlier result.
        if (cachedProxy != null) {
            return (SystemProperty) cachedProxy;
        }
        SystemPropertyRealmProxy existingProxy = null;
        if (update) {
            Table table = realmInstance.I0(SystemProperty.class);
            long rowIndex = table.h(systemPropertyColumnInfo.e, systemProperty.realmGet$key());
            // -1 means no row has this key, so update is turned off and the call falls back to
            // copy().
            if (rowIndex != -1) {
                try {
                    // a() runs on both the normal path and the failure path, so every g(...) is
                    // paired with a(), even when the constructor or map.put throws.
                    realmObjectContext.g(realmInstance, table.u(rowIndex), systemPropertyColumnInfo, false, Collections.emptyList());
                    SystemPropertyRealmProxy systemPropertyRealmProxy = new SystemPropertyRealmProxy();
                    map.put(systemProperty, systemPropertyRealmProxy);
                    realmObjectContext.a();
                    existingProxy = systemPropertyRealmProxy;
                } catch (Throwable th) {
                    realmObjectContext.a();
                    throw th;
                }
            } else {
                update = false;
            }
        }
        if (update) {
            return update(realmInstance, systemPropertyColumnInfo, existingProxy, systemProperty, map, set);
        }
        return copy(realmInstance, systemPropertyColumnInfo, systemProperty, update, map, set);
    }

    public static SystemProperty copy(Realm realmInstance, SystemPropertyRealmProxy.SystemPropertyColumnInfo systemPropertyColumnInfo, SystemProperty systemProperty, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Checks the map again because copy() is public and can be called without copyOrUpdate().
        RealmObjectProxy realmObjectProxy = map.get(systemProperty);
        if (realmObjectProxy != null) {
            return (SystemProperty) realmObjectProxy;
        }
        SystemPropertyRealmProxyInterface source = systemProperty;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realmInstance.I0(SystemProperty.class), set);
        osObjectBuilder.s0(systemPropertyColumnInfo.e, source.realmGet$key());
        osObjectBuilder.s0(systemPropertyColumnInfo.f, source.realmGet$value());
        // The Row from w0() is wrapped in a fresh proxy, and the map then records it against the
        // source.
        SystemPropertyRealmProxy fromRow = newProxyInstance(realmInstance, osObjectBuilder.w0());
        map.put(systemProperty, fromRow);
        return fromRow;
    }

    public static long insertOrUpdate(Realm realmInstance, SystemProperty systemProperty, Map<RealmModel, Long> map) {
        if (systemProperty instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) systemProperty;
            // An object already in this realm's path returns its own row index, with nothing
            // written.
            if (!RealmObject.d(systemProperty) && realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realmInstance.x())) {
                return realmObjectProxy.a().f().h0();
            }
        }
        Table table = realmInstance.I0(SystemProperty.class);
        long nativePtr = table.getNativePtr();
        SystemPropertyRealmProxy.SystemPropertyColumnInfo systemPropertyColumnInfo = (SystemPropertyRealmProxy.SystemPropertyColumnInfo) realmInstance.y().i(SystemProperty.class);
        long keyColumn = systemPropertyColumnInfo.e;
        String primaryKey = systemProperty.realmGet$key();
        // A null key skips the search, so a row is created with a null primary key.
        long nativeFindFirstString = primaryKey != null ? Table.nativeFindFirstString(nativePtr, keyColumn, primaryKey) : -1L;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, keyColumn, primaryKey);
        }
        // The map records the row index before the value column is written.
        map.put(systemProperty, Long.valueOf(nativeFindFirstString));
        String value = systemProperty.realmGet$value();
        // Null writes a null cell and any other value writes the string; neither branch throws on
        // null.
        if (value != null) {
            Table.nativeSetString(nativePtr, systemPropertyColumnInfo.f, nativeFindFirstString, value, false);
        } else {
            Table.nativeSetNull(nativePtr, systemPropertyColumnInfo.f, nativeFindFirstString, false);
        }
        return nativeFindFirstString;
    }

    static SystemPropertyRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // Column info comes from the realm's y().i(SystemProperty.class), not from a caller, and
        // g(...) and a() wrap the constructor as in copyOrUpdate().
        realmObjectContext.g(baseRealm, row, baseRealm.y().i(SystemProperty.class), false, Collections.emptyList());
        SystemPropertyRealmProxy systemPropertyRealmProxy = new SystemPropertyRealmProxy();
        realmObjectContext.a();
        return systemPropertyRealmProxy;
    }

    public String toString() {
        // When g(this) is false no column is read. Otherwise, for key "a" and value "b", the
        // result is "SystemProperty = proxy[{key:a},{value:b}]".
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SystemProperty = proxy[");
        sb.append("{key:");
        sb.append(realmGet$key());
        sb.append("}");
        sb.append(",");
        sb.append("{value:");
        sb.append(realmGet$value());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SystemProperty", false, 2, 0);
        // Key and value differ only in the first boolean flag.
        builder.b("", "key", RealmFieldType.STRING, true, false, true);
        builder.b("", "value", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only if all match: realm path (null-safe), J(), the version ID from E, table name
        // and row index h0(). Two proxies for one row in one realm at one version are equal.
        if (obj != null && getClass() == obj.getClass()) {
            SystemPropertyRealmProxy other = (SystemPropertyRealmProxy) obj;
            BaseRealm realm = this.b.e();
            BaseRealm otherRealm = other.b.e();
            String path = realm.x();
            String otherPath = otherRealm.x();
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            }
            if (realm.J() != otherRealm.J() || !realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
                return false;
            }
            String tableName = this.b.f().j().r();
            String otherTableName = other.b.f().j().r();
            if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
                return this.b.f().h0() == other.b.f().h0();
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String realmPath = this.b.e().x();
        String tableName = this.b.f().j().r();
        long h0 = this.b.f().h0();
        // Starts from 527 (17 × 31) and folds the path, the table name and the row index, whose
        // high and low 32 bits are XORed. The version ID is left out, but it is part of what
        // equals() compares, so equal proxies still get equal hashes.
        return ((((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((h0 >>> 32) ^ h0));
    }
}
