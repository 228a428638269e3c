/*
 * Binds the LocalMessage model to a stored row with six columns: id, cabinetId, type, date, title
 * and body. LocalMessageColumnInfo resolves the column keys from the schema. copy, copyOrUpdate
 * and insertOrUpdate write a message's values into a row, with id as the key that copyOrUpdate and
 * insertOrUpdate match on, and createDetachedCopy reads a proxy back into a plain LocalMessage. A
 * proxy takes its column info and ProxyState in b() from the context object that newProxyInstance
 * and copyOrUpdate fill around each construction. equals and hashCode compare realm path, table
 * name and row index, and equals also checks J() and the version.
 */
package io.realm;

import com.dornebex.albusair.models.message.LocalMessage;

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
 * Proxy class for {@link com.dornebex.albusair.models.message.LocalMessage}.
 */
@SuppressWarnings("all")
public class LocalMessageRealmProxy extends com.dornebex.albusair.models.message.LocalMessage
    implements RealmObjectProxy, LocalMessageRealmProxyInterface {

    /**
     * Holds one column key per field, looked up in the "LocalMessage" object schema: e is keyed by
     * "id" and serves as the primary-key column in the searches below, and f through j follow
     * cabinetId, type, date, title, body.
     */
    static final class LocalMessageColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        LocalMessageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to super matches the six keys assigned below, so the count and the
            // assignments here and in b(...) must change together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalMessage");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.g = a("type", "type", objectSchemaInfo);
            this.h = a("date", "date", objectSchemaInfo);
            this.i = a("title", "title", objectSchemaInfo);
            this.j = a("body", "body", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst; both arguments are cast to LocalMessageColumnInfo,
         * so any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalMessageColumnInfo src = (LocalMessageColumnInfo) rawSrc;
            final LocalMessageColumnInfo dst = (LocalMessageColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Set from the context in b() and read by every getter and setter for its column keys; it
     * stays null until b() has run.
     */
    private LocalMessageColumnInfo a;
    /**
     * a() returns this field, and every accessor reaches the row and its realm through it.
     */
    private ProxyState<com.dornebex.albusair.models.message.LocalMessage> b;

    LocalMessageRealmProxy() {
        b.k();
    }

    /**
     * Returns early once b is set, so the state is created only once per proxy. It reads the
     * column info and state from the thread's context object. That context is filled by
     * objectContext.g(...) just before newProxyInstance and copyOrUpdate construct a proxy, and cleared by objectContext.a()
     * right after.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast requires the context to carry a LocalMessageColumnInfo, which holds for both
        // callers shown: copyOrUpdate passes its columnInfo, and newProxyInstance passes
        // realm.y().i(LocalMessage.class), which insertOrUpdate also casts to this type.
        this.a = (LocalMessageColumnInfo) context.c();
        this.b = new ProxyState<com.dornebex.albusair.models.message.LocalMessage>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    public static com.dornebex.albusair.models.message.LocalMessage copy(Realm realm, LocalMessageColumnInfo columnInfo, com.dornebex.albusair.models.message.LocalMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each source object to the proxy made for it, so a source met earlier in
        // the same operation is returned as is and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.message.LocalMessage) cachedRealmObject;
        }

        // The builder is made for the LocalMessage table with the caller's import flags; the row
        // itself is created only at w0(), after all six values have been added.
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(com.dornebex.albusair.models.message.LocalMessage.class), flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, newObject.realmGet$id());
        builder.s0(columnInfo.f, newObject.realmGet$cabinetId());
        builder.j0(columnInfo.g, newObject.realmGet$type());
        builder.f0(columnInfo.h, newObject.realmGet$date());
        builder.s0(columnInfo.i, newObject.realmGet$title());
        builder.s0(columnInfo.j, newObject.realmGet$body());

        // Create the underlying object and cache it
        LocalMessageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * If the object is already a proxy and RealmObject.d(object) is false, the object's own realm is
     * checked first. Differing B values throw. An equal x() means the object is returned as is,
     * with no copy.
     */
    public static com.dornebex.albusair.models.message.LocalMessage copyOrUpdate(Realm realm, LocalMessageColumnInfo columnInfo, com.dornebex.albusair.models.message.LocalMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final BaseRealm realm1 = ((RealmObjectProxy) object).a().e();
            if (realm1 != null) {
                if (realm1.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // This check runs after the realm test, so an object already in this realm is returned
        // before the cache is consulted; otherwise a source copied earlier in this operation maps
        // to its first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.message.LocalMessage) cachedRealmObject;
        }

        LocalMessageRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by id. If no row matches (-1), the object falls
        // back to a plain insert through copy. If a row matches, a proxy is bound to it, cached, and
        // then overwritten by update.
        if (canUpdate) {
            Table table = realm.I0(com.dornebex.albusair.models.message.LocalMessage.class);
            long pkColumnIndex = columnInfo.e;
            // Example: id "m1" with no stored match makes table.h return -1 and goes to copy; a
            // match at row 4 binds a new proxy to row 4, whose values update then replaces.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The try/finally runs objectContext.a() even when the constructor throws, so
                // every g(...) call is paired with a() on all paths.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new LocalMessageRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.dornebex.albusair.models.message.LocalMessage createDetachedCopy(com.dornebex.albusair.models.message.LocalMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies the message and a call at depth 1 returns
        // null; a null realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dornebex.albusair.models.message.LocalMessage unmanagedObject;
        // A cache entry records the shallowest depth at which the message was copied. Seen at
        // depth 1 and met again at depth 3, the cached object is returned untouched. Seen at depth
        // 3 and met at depth 1, the same object is kept, its depth lowered to 1 and its fields
        // copied again.
        if (cachedObject == null) {
            unmanagedObject = new com.dornebex.albusair.models.message.LocalMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.dornebex.albusair.models.message.LocalMessage) cachedObject.b;
            }
            unmanagedObject = (com.dornebex.albusair.models.message.LocalMessage) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // All six fields are plain values with no references to other objects, so each permitted
        // depth yields a complete copy held in the plain LocalMessage created or cached above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$body(realmObject.realmGet$body());

        return unmanagedObject;
    }

    static com.dornebex.albusair.models.message.LocalMessage update(Realm realm, LocalMessageColumnInfo columnInfo, com.dornebex.albusair.models.message.LocalMessage realmObject, com.dornebex.albusair.models.message.LocalMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike copy, no new row is made: all six values, id included, are collected and C0() is
        // called instead of w0(). The caller gets back realmObject, the proxy already bound to the
        // matched row, not newObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(com.dornebex.albusair.models.message.LocalMessage.class), flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, newObject.realmGet$id());
        builder.s0(columnInfo.f, newObject.realmGet$cabinetId());
        builder.j0(columnInfo.g, newObject.realmGet$type());
        builder.f0(columnInfo.h, newObject.realmGet$date());
        builder.s0(columnInfo.i, newObject.realmGet$title());
        builder.s0(columnInfo.j, newObject.realmGet$body());

        builder.C0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Like every getter here, it calls b.e().h() before touching the row and then reads
        // through the key held in a, which b() must already have set.
        b.e().h();
        return (java.lang.String) b.f().b0(a.e);
    }

    @Override
    public void realmSet$id(String value) {
        // id can never be changed through this setter: when b.g() is true the call returns with no
        // effect, and otherwise it throws RealmException once b.e().h() has run.
        if (b.g()) {
            // Primary Key
            return;
        } else {
            b.e().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.f);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Null is refused with IllegalArgumentException in both branches, except when b.g() is
        // true and b.c() is false: then the call returns before the null check, so even null is
        // ignored without an error.
        if (b.g()) {
            if (!b.c()) {
                // Ignore
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(a.f, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            b.f().f(a.f, value);
        }
    }

    @Override
    public int realmGet$type() {
        b.e().h();
        return (int) b.f().R(a.g);
    }

    @Override
    public void realmSet$type(int value) {
        // As an int, type needs no null check; otherwise it follows the same b.g() and b.c()
        // branches as the String setters.
        if (b.g()) {
            if (!b.c()) {
                // Ignore
                return;
            }
            final Row row = this.b.f();
            row.j().M(a.g, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$date() {
        b.e().h();
        return (java.util.Date) b.f().T(a.h);
    }

    @Override
    public void realmSet$date(java.util.Date value) {
        if (b.g()) {
            if (!b.c()) {
                // Ignore
                return;
            }
            final Row row = this.b.f();
            // A null date reaching this check throws IllegalArgumentException, the same as in the
            // else branch below; the only quiet exit is the earlier return when b.c() is false.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.j().I(a.h, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            b.f().F(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.i);
    }

    @Override
    public void realmSet$title(String value) {
        if (b.g()) {
            if (!b.c()) {
                // Ignore
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.j().O(a.i, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            b.f().f(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$body() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.j);
    }

    @Override
    public void realmSet$body(String value) {
        // In this branch the null check comes after the b.c() test, so a null body is ignored when
        // b.c() is false but refused when it is true.
        if (b.g()) {
            if (!b.c()) {
                // Ignore
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
            }
            row.j().O(a.j, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
            }
            b.f().f(a.j, value);
        }
    }

    /**
     * The 6 must match the number of b(...) calls below. id is the only field whose first flag is
     * true, and it is the key that copyOrUpdate and insertOrUpdate search by.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalMessage", false, 6, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "date", RealmFieldType.DATE, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "body", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Each call builds a new LocalMessageColumnInfo and resolves all six keys again from the given
     * schema; unlike c, nothing here is cached.
     */
    public static LocalMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalMessageColumnInfo(schemaInfo);
    }

    public static long insertOrUpdate(Realm realm, com.dornebex.albusair.models.message.LocalMessage object, Map<RealmModel, Long> cache) {
        // An object that is already a proxy, and whose realm path x() equals this realm's, is not
        // written: its own row index h0() is returned. Unlike copyOrUpdate, this check compares no
        // B values.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)
                && ((RealmObjectProxy) object).a().e() != null
                && ((RealmObjectProxy) object).a().e().x().equals(realm.x())) {
            return ((RealmObjectProxy) object).a().f().h0();
        }
        Table table = realm.I0(com.dornebex.albusair.models.message.LocalMessage.class);
        long tableNativePtr = table.getNativePtr();
        LocalMessageColumnInfo columnInfo = (LocalMessageColumnInfo) realm.y().i(com.dornebex.albusair.models.message.LocalMessage.class);
        long pkColumnIndex = columnInfo.e;
        java.lang.String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search and leaves rowIndex at -1, so createRowWithPrimaryKey
        // receives null. Example: id "m1" already stored at row 4 gives rowIndex 4, and that row's
        // other columns are overwritten below; with no match a new row is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is mapped to its row before the other columns are written, so the cache entry
        // exists even if a later write throws.
        cache.put(object, rowIndex);
        java.lang.String realmGet$cabinetId = object.realmGet$cabinetId();
        // Null strings and dates are written here with nativeSetNull, whereas the proxy setters
        // throw IllegalArgumentException for the same nulls.
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$type(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            // The Date is stored as getTime(), milliseconds since the Unix epoch, so no precision
            // finer than a millisecond reaches the row.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        java.lang.String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        java.lang.String realmGet$body = object.realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    static LocalMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The column info comes from realm.y().i(LocalMessage.class) rather than from the caller,
        // and b() casts it to LocalMessageColumnInfo.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(com.dornebex.albusair.models.message.LocalMessage.class), false, Collections.<String> emptyList());
        LocalMessageRealmProxy obj = new LocalMessageRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Example output: "LocalMessage =
     * proxy[{id:a},{cabinetId:b},{type:1},{date:...},{title:t},{body:x}]". If RealmObject.g(this) is
     * false, the fields are not read.
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalMessage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinetId:");
        stringBuilder.append(realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // The date is appended through Date.toString(), so the text depends on the JVM's default
        // time zone.
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(realmGet$body());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Only the realm path, table name and row index go into the hash, and equals compares all
        // three, so equal proxies hash alike. A null name adds 0. The row index is folded to 32
        // bits by XOR of its halves: 5 gives 5, while 4294967297 (2^32 + 1) gives 4294967296,
        // which casts to 0.
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // An exact class match is required, so a plain LocalMessage never equals a proxy even when
        // its values are the same.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalMessageRealmProxy aLocalMessage = (LocalMessageRealmProxy) o;

        BaseRealm realm = b.e();
        BaseRealm otherRealm = aLocalMessage.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the fields used by hashCode, J() and the version ID must also match, so the same
        // row read at two different versions is not equal.
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = b.f().j().r();
        String otherTableName = aLocalMessage.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once the realm, version and table checks have narrowed
        // both proxies to the same table.
        if (b.f().h0() != aLocalMessage.b.f().h0()) return false;

        return true;
    }
}
