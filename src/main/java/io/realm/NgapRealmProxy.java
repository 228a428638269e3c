/*
 * Maps Ngap model objects to rows of the "Ngap" object schema, which has 20 columns declared once
 * in createExpectedObjectSchemaInfo() and whose keys NgapColumnInfo looks up by field name.
 * Objects reach the table three ways. copy() builds a new row through OsObjectBuilder.
 * copyOrUpdate() returns the object as is, rewrites the row holding the same pk through update(),
 * or falls back to copy(). insertOrUpdate() writes each column with Table's native setters. A
 * proxy gets its column keys and ProxyState only in b(), from the context returned by
 * BaseRealm.K.get(), which newProxyInstance() and copyOrUpdate() fill before calling the
 * constructor. The getters then read, and most setters write, their column in the Row held by that
 * ProxyState, while createDetachedCopy() copies all 20 values back into a plain Ngap.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.Ngap;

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
 * Extends Ngap so a proxy can be used wherever an Ngap is expected. All 20 realmGet$ accessors are
 * overridden to read from the Row in b, and the realmSet$ accessors to write to it, except pk,
 * which is never written.
 */
public class NgapRealmProxy extends Ngap
    implements RealmObjectProxy, NgapRealmProxyInterface {

    // Column keys of the "Ngap" table, one per persisted field.
    static final class NgapColumnInfo extends ColumnInfo {
        /**
         * Keys e to x follow the order of the 20 fields declared in createExpectedObjectSchemaInfo(), and each is looked up by
         * field name in the constructor below.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;

        /**
         * The 20 here must stay equal to the number of keys read below and to the field count
         * given to the builder in createExpectedObjectSchemaInfo().
         */
        NgapColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // Every lookup below reads from this one OsObjectSchemaInfo, taken from schemaInfo
            // under the name "Ngap", and passes the field's name as both string arguments.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Ngap");
            // Keys are assigned in schema order with pk first, so e holds the key that
            // copyOrUpdate() and insertOrUpdate() use for their primary key lookups.
            this.e = this.a("pk", "pk", objectSchemaInfo);
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.k = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.l = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.m = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.n = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.o = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.p = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.q = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.r = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.s = this.a("ngapName", "ngapName", objectSchemaInfo);
            this.t = this.a("ngapArticleId", "ngapArticleId", objectSchemaInfo);
            this.u = this.a("createdByUser", "createdByUser", objectSchemaInfo);
            this.v = this.a("specialityCode", "specialityCode", objectSchemaInfo);
            this.w = this.a("invoicingGroupName", "invoicingGroupName", objectSchemaInfo);
            this.x = this.a("ngapBaseOrder", "ngapBaseOrder", objectSchemaInfo);
        }

        /**
         * Both arguments must be NgapColumnInfo, or the casts throw ClassCastException. A key added to the
         * constructor must also be copied here, or dst keeps its old value for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final NgapColumnInfo srcInfo = (NgapColumnInfo)src;
            final NgapColumnInfo dstInfo = (NgapColumnInfo)dst;
            // The copy is field by field with no check, so after this call dst holds the same keys
            // as src for all 20 columns.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
        }
    }

    // expected schema of the "Ngap" table
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    // column keys, set when the object context is injected
    private NgapColumnInfo a;
    // realm, row and state of this managed object
    private ProxyState<Ngap> b;

    /**
     * The proxy holds no row of its own here; the values it needs must already sit in the context
     * from BaseRealm.K, as newProxyInstance() and copyOrUpdate() arrange before calling it.
     */
    NgapRealmProxy() {
        // The field b has no initializer, so it must already be assigned before this body runs, as
        // b() does, or this line throws NullPointerException.
        this.b.k();
    }

    // Copies the object into the Realm as a new row, unless it is already cached.
    public static Ngap copy(Realm realm, final NgapColumnInfo columnInfo,
        final Ngap object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        // A source already in the cache returns its proxy without writing anything. One object met
        // twice during a single copy therefore yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Ngap)cachedRealmObject;
        }
        Table table = realm.I0(Ngap.class);
        // Each of the 20 columns is passed to the builder exactly once. String fields go through
        // s0, Date fields through f0, int and Integer fields through j0, and boolean fields
        // through e0, so a new field needs the call that matches its type.
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        builder.s0(columnInfo.e, object.realmGet$pk());
        builder.s0(columnInfo.f, object.realmGet$id());
        builder.s0(columnInfo.g, object.realmGet$cabinetId());
        builder.f0(columnInfo.h, object.realmGet$timeStamp());
        builder.s0(columnInfo.i, object.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, object.realmGet$userStamp());
        builder.j0(columnInfo.k, object.realmGet$mobileRevision());
        builder.f0(columnInfo.l, object.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.m, object.realmGet$lastRejectDate());
        builder.s0(columnInfo.n, object.realmGet$lastRejectCause());
        builder.j0(columnInfo.o, object.realmGet$lastRejectKind());
        builder.j0(columnInfo.p, object.realmGet$rejectCount());
        builder.s0(columnInfo.q, object.realmGet$dataDiff());
        builder.e0(columnInfo.r, object.realmGet$isDeleted());
        builder.s0(columnInfo.s, object.realmGet$ngapName());
        builder.s0(columnInfo.t, object.realmGet$ngapArticleId());
        builder.e0(columnInfo.u, object.realmGet$createdByUser());
        builder.j0(columnInfo.v, object.realmGet$specialityCode());
        builder.s0(columnInfo.w, object.realmGet$invoicingGroupName());
        builder.s0(columnInfo.x, object.realmGet$ngapBaseOrder());
        // w0() is called only after all 20 columns are passed, and the Row it returns is bound to
        // a fresh proxy through newProxyInstance().
        NgapRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        // Caching under the source object makes a later copy of the same object stop at the check
        // at the top and return this proxy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    // Copies the object into the Realm, or updates the row with the same primary key when update is set.
    public static Ngap copyOrUpdate(
            Realm realm, NgapColumnInfo columnInfo, Ngap object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        // This copy may be cleared below, while copy() is still given the caller's original update
        // flag.
        boolean canUpdate = update;
        // Only a proxy for which RealmObject.d returns false is compared with this realm. Any
        // other object goes straight on to the cache and pk steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().e();
            if (otherRealm != null) {
                // When the B values differ, the method throws before touching the cache or the
                // table, so nothing is written.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When both BaseRealms return the same x() string, the object is handed back
                // unchanged, with no copy and no column update.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is fetched here, but it is filled only inside the update branch and only
        // while the proxy is being constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (Ngap) cachedObject;
        } else {
            NgapRealmProxy cachedRealmObject = null;
            // Example: with update false the pk is never looked up, so an object whose pk already
            // has a row still goes to copy().
            if (canUpdate) {
                Table table = realm.I0(Ngap.class);
                // The search uses the incoming object's pk in column e, the same key
                // NgapColumnInfo read for "pk".
                long pkColumnIndex = table.h(columnInfo.e, object.realmGet$pk());
                // -1L means no row holds this pk. The object is then inserted through copy() instead
                // of updating an existing row.
                if (pkColumnIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The value returned by h() is passed to u() to get the Row that the new
                        // proxy is bound to.
                        Row row = table.u(pkColumnIndex);
                        // The context has to be filled before new NgapRealmProxy(), because b() reads its
                        // values during construction. The finally clears it even if construction
                        // throws.
                        objectContext.g(realm, row, columnInfo, false, Collections.<String>emptyList());
                        cachedRealmObject = new NgapRealmProxy();
                        // The proxy is cached before update() runs, so the source maps to the existing
                        // row and not to a new one.
                        cache.put(object, cachedRealmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // When an update is possible, update() overwrites every column of the found row. Otherwise
            // a new row is created.
            return canUpdate ? update(realm, columnInfo, cachedRealmObject, object, cache, imports) : copy(realm, columnInfo, object, update, cache, imports);
        }
    }

    /**
     * Each call builds a new NgapColumnInfo from schemaInfo. Keys are not shared between calls.
     */
    public static NgapColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NgapColumnInfo(schemaInfo);
    }

    // Creates an unmanaged copy of the object, going at most maxDepth levels deep.
    public static Ngap createDetachedCopy(final Ngap realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or a depth beyond maxDepth, returns null. For example, maxDepth 0 with
        // currentDepth 1 gives null.
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            Ngap unmanagedObject;
            if (cachedObject == null) {
                // The new copy is cached before its fields are set, so a later visit to the same
                // object finds it here.
                unmanagedObject = new Ngap();
                cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy cached at the same or a shallower depth is reused unchanged. Cached at
                // depth 0 and met again at depth 2, 2 >= 0 returns it. Cached at depth 3 and met
                // at depth 1, the fields are rewritten below and the recorded depth drops to 1.
                if (currentDepth >= cachedObject.a) {
                    return (Ngap)cachedObject.b;
                }

                unmanagedObject = (Ngap)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            // The cast requires realmObject to be a RealmObjectProxy. A plain Ngap throws
            // ClassCastException here.
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
            // All 20 fields are copied at every depth, since the schema holds only STRING, DATE,
            // INTEGER and BOOLEAN columns and none refers to another model object.
            unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
            unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
            unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
            unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
            unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
            unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
            unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
            unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
            unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
            unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
            unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
            unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
            unmanagedObject.realmSet$ngapName(realmObject.realmGet$ngapName());
            unmanagedObject.realmSet$ngapArticleId(realmObject.realmGet$ngapArticleId());
            unmanagedObject.realmSet$createdByUser(realmObject.realmGet$createdByUser());
            unmanagedObject.realmSet$specialityCode(realmObject.realmGet$specialityCode());
            unmanagedObject.realmSet$invoicingGroupName(realmObject.realmGet$invoicingGroupName());
            unmanagedObject.realmSet$ngapBaseOrder(realmObject.realmGet$ngapBaseOrder());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 20 must match the number of b(...) calls below and the count passed to ColumnInfo in
        // NgapColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ngap", false, 20, 0);
        // The last flag is true exactly for the fields whose setters reject null. Only pk has the
        // flag after the type set. Field order and flags must stay in step with NgapColumnInfo and with the
        // setters.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // The seven fields with the last flag false are timeStamp, timeStampDatas,
        // lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind and dataDiff. Their
        // setters take null without throwing, and the Date and Integer getters return null after
        // the p() check.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        // INTEGER columns back the int fields and the Integer lastRejectKind. Their getters cast
        // the long from R() down to int.
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        // BOOLEAN columns back the two primitive boolean fields, isDeleted and createdByUser,
        // which have no null case in any path.
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "ngapName", RealmFieldType.STRING, false, false, true);
        builder.b("", "ngapArticleId", RealmFieldType.STRING, false, false, true);
        builder.b("", "createdByUser", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "invoicingGroupName", RealmFieldType.STRING, false, false, true);
        builder.b("", "ngapBaseOrder", RealmFieldType.STRING, false, false, true);
        // The result of d() is stored in the static field c, so this method runs once per class
        // load, not once per proxy.
        return builder.d();
    }

    /**
     * Hands out the schema cached in c rather than building a new one, so every caller sees the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    // Writes the object into the row with its primary key, creating the row if needed; returns the row key.
    public static long insertOrUpdate(Realm realm, Ngap object, Map<RealmModel, Long> cache) {
        // A proxy whose BaseRealm returns the same x() as realm is not written again. Its existing
        // row key from f().h0() is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.a().e() != null && objectProxy.a().e().x().equals(realm.x())) {
                return objectProxy.a().f().h0();
            }
        }

        Table table = realm.I0(Ngap.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from realm.y().i(Ngap.class), cast to NgapColumnInfo, since this method
        // takes no columnInfo argument.
        NgapColumnInfo columnInfo = (NgapColumnInfo)realm.y().i(Ngap.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // A null pk skips the search and leaves rowIndex at -1. createRowWithPrimaryKey is then
        // called with a null key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1L from nativeFindFirstString means no row holds the key. Otherwise the found row is
        // overwritten in place, so calling twice with the same pk updates one row instead of
        // adding a second.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache receives object -> rowIndex before any column is written.
        cache.put(object, rowIndex);
        String real$id = object.realmGet$id();
        if (real$id != null) {
            // Each String column follows this pattern: a non-null value goes to nativeSetString,
            // and null goes to nativeSetNull.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, real$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String real$cabinetId = object.realmGet$cabinetId();
        if (real$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, real$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Date real$timeStamp = object.realmGet$timeStamp();
        if (real$timeStamp != null) {
            // Dates are stored as getTime() milliseconds, so new Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, real$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String real$timeStampDatas = object.realmGet$timeStampDatas();
        if (real$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, real$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String real$userStamp = object.realmGet$userStamp();
        if (real$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, real$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // Primitive int fields have no null branch and are widened to long for nativeSetLong. For
        // example, a mobileRevision of 7 is written as 7L.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$mobileRevision(), false);
        Date real$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (real$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, real$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Date real$lastRejectDate = object.realmGet$lastRejectDate();
        if (real$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, real$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String real$lastRejectCause = object.realmGet$lastRejectCause();
        if (real$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, real$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Integer lastRejectKind = object.realmGet$lastRejectKind();
        if (lastRejectKind != null) {
            // Only this numeric field is boxed, so it needs a null branch. A value of 3 is written
            // as 3L through longValue().
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$rejectCount(), false);
        String real$dataDiff = object.realmGet$dataDiff();
        if (real$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, real$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // Booleans are written directly with nativeSetBoolean, with no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDeleted(), false);
        String real$ngapName = object.realmGet$ngapName();
        if (real$ngapName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, real$ngapName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String real$ngapArticleId = object.realmGet$ngapArticleId();
        if (real$ngapArticleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, real$ngapArticleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$createdByUser(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$specialityCode(), false);
        String real$invoicingGroupName = object.realmGet$invoicingGroupName();
        if (real$invoicingGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, real$invoicingGroupName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String real$ngapBaseOrder = object.realmGet$ngapBaseOrder();
        if (real$ngapBaseOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, real$ngapBaseOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        // Returns the row key, whether found or just created, which is also the value stored in
        // the cache above.
        return rowIndex;
    }

    // Creates a proxy bound to the given row.
    static NgapRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The column info comes from realm.y().i(Ngap.class), while copyOrUpdate() passes its own
        // columnInfo argument into the context instead.
        BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        context.g(realm, row, realm.y().i(Ngap.class), false, Collections.<String> emptyList());
        // The context is filled before the constructor runs, and context.a() is called only after
        // it returns, mirroring the finally block in copyOrUpdate().
        NgapRealmProxy obj = new NgapRealmProxy();
        context.a();
        return obj;
    }

    // Overwrites the stored values of realmObject with those of newObject.
    static Ngap update(Realm realm, NgapColumnInfo columnInfo, Ngap realmObject, Ngap newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        // All 20 columns are passed again from newObject, including pk. When this is reached from
        // copyOrUpdate(), the row was found by that same pk value.
        Table table = realm.I0(Ngap.class);
        io.realm.internal.objectstore.OsObjectBuilder builder = new io.realm.internal.objectstore.OsObjectBuilder(table, imports);
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.j0(columnInfo.k, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.l, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.m, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.n, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.o, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.p, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.q, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.r, newObject.realmGet$isDeleted());
        builder.s0(columnInfo.s, newObject.realmGet$ngapName());
        builder.s0(columnInfo.t, newObject.realmGet$ngapArticleId());
        builder.e0(columnInfo.u, newObject.realmGet$createdByUser());
        builder.j0(columnInfo.v, newObject.realmGet$specialityCode());
        builder.s0(columnInfo.w, newObject.realmGet$invoicingGroupName());
        builder.s0(columnInfo.x, newObject.realmGet$ngapBaseOrder());
        // C0() is called only after all 20 columns are passed. realmObject is returned unchanged,
        // which gives copyOrUpdate() the proxy it already cached for this source.
        builder.C0();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        // copyOrUpdate(), insertOrUpdate() and createDetachedCopy() reach a proxy's BaseRealm and
        // Row through this method, as a().e() and a().f().
        return b;
    }

    @Override
    public void b() {
        // b is set only once. A second call returns here and keeps the first ProxyState and column
        // keys.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // These values come from the context that newProxyInstance() or copyOrUpdate() filled before constructing the proxy.
        a = (NgapColumnInfo) context.c();
        // The ProxyState is created for this proxy and then given four context values. The getters
        // and setters later use its e() BaseRealm and f() Row.
        b = new ProxyState<>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another NgapRealmProxy can be equal. A plain Ngap holding the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        NgapRealmProxy aNgap = (NgapRealmProxy)o;

        final BaseRealm path = this.b.e();
        final BaseRealm otherPath = aNgap.b.e();
        final String tableName = path.x();
        final String otherTableName = otherPath.x();

        // Equality needs, in order, the same x() string from both BaseRealms, the same J() value,
        // the same getVersionID() on their E fields, the same r() string from the row's j(), and
        // finally the same h0() row key.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (path.J() != otherPath.J()) return false;
        // Two proxies of one row whose E fields report different getVersionID() values are
        // therefore unequal.
        if (!path.E.getVersionID().equals(otherPath.E.getVersionID())) return false;

        String tableName_ = this.b.f().j().r();
        String otherTableName_ = aNgap.b.f().j().r();

        if (tableName_ != null ? !tableName_.equals(otherTableName_) : otherTableName_ != null) return false;
        return this.b.f().h0() == aNgap.b.f().h0();
    }

    @Override
    public int hashCode() {
        // Hashes only the x(), r() and h0() values that equals() also compares, so equal proxies
        // always hash alike.
        String path = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        // Starts at 17 and folds in each part with multiplier 31, where a null string adds 0. The
        // row key's high and low 32 bits are XORed: 0x100000002 becomes 0x100000003, and the int
        // cast gives 3.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$cabinetId() {
        // Every getter calls h() on the BaseRealm before reading the Row. Keep that call first in
        // any new getter.
        this.b.e().h();
        // String columns are read through b0 with the key held in a, here g for cabinetId.
        return this.b.f().b0(this.a.g);
    }

    @Override
    public boolean realmGet$createdByUser() {
        this.b.e().h();
        return this.b.f().P(this.a.u);
    }

    @Override
    public String realmGet$dataDiff() {
        this.b.e().h();
        return this.b.f().b0(this.a.q);
    }

    @Override
    public String realmGet$id() {
        this.b.e().h();
        return this.b.f().b0(this.a.f);
    }

    @Override
    public String realmGet$invoicingGroupName() {
        this.b.e().h();
        return this.b.f().b0(this.a.w);
    }

    @Override
    public boolean realmGet$isDeleted() {
        this.b.e().h();
        return this.b.f().P(this.a.r);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        this.b.e().h();
        // p() is checked first. When it is true the getter returns null without calling T().
        if (this.b.f().p(this.a.l)) {
            return null;
        } else {
            return this.b.f().T(this.a.l);
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.b.e().h();
        return this.b.f().b0(this.a.n);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.b.e().h();
        if (this.b.f().p(this.a.m)) {
            return null;
        } else {
            return this.b.f().T(this.a.m);
        }
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        this.b.e().h();
        if (this.b.f().p(this.a.o)) {
            return null;
        } else {
            // R() yields a long that is cast to int, keeping the low 32 bits, so a stored
            // 4294967297 would read as 1.
            return (int)this.b.f().R(this.a.o);
        }
    }

    @Override
    public int realmGet$mobileRevision() {
        this.b.e().h();
        // mobileRevision is a primitive int, so unlike lastRejectKind it has no p() check and
        // reads R() directly.
        return (int)this.b.f().R(this.a.k);
    }

    @Override
    public String realmGet$ngapArticleId() {
        this.b.e().h();
        return this.b.f().b0(this.a.t);
    }

    @Override
    public String realmGet$ngapBaseOrder() {
        this.b.e().h();
        return this.b.f().b0(this.a.x);
    }

    @Override
    public String realmGet$ngapName() {
        this.b.e().h();
        return this.b.f().b0(this.a.s);
    }

    @Override
    public String realmGet$pk() {
        // pk is read from column e, the same key the pk lookups in copyOrUpdate() and
        // insertOrUpdate() use.
        this.b.e().h();
        return this.b.f().b0(this.a.e);
    }

    @Override
    public int realmGet$rejectCount() {
        this.b.e().h();
        return (int)this.b.f().R(this.a.p);
    }

    @Override
    public int realmGet$specialityCode() {
        this.b.e().h();
        return (int)this.b.f().R(this.a.v);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.b.e().h();
        if (this.b.f().p(this.a.h)) {
            return null;
        } else {
            return this.b.f().T(this.a.h);
        }
    }

    @Override
    public String realmGet$timeStampDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.i);
    }

    @Override
    public String realmGet$userStamp() {
        this.b.e().h();
        return this.b.f().b0(this.a.j);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // There are two paths. When b.g() is true, the write goes through row.j() with row.h0()
        // and a trailing true, and is skipped when b.c() is false. Otherwise h() is called and the
        // Row is written directly.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                // Null is rejected on both paths, matching the non-nullable flag for this field in
                // createExpectedObjectSchemaInfo().
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
                } else {
                    row.j().O(this.a.g, row.h0(), value, true);
                    return;
                }
            }
        } else {
            this.b.e().h();
            // The null check comes after h(), so on this path h() runs even for a null that is
            // then rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            } else {
                this.b.f().f(this.a.g, value);
                return;
            }
        }
    }

    @Override
    public void realmSet$createdByUser(boolean value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                // Boolean setters take a primitive, so neither path has a null case. Only the
                // b.c() check can skip the write.
                row.j().H(this.a.u, row.h0(), value, true);
                return;
            }
        } else {
            this.b.e().h();
            this.b.f().J(this.a.u, value);
        }
    }

    @Override
    public void realmSet$dataDiff(String value) {
        // This field is nullable in createExpectedObjectSchemaInfo(), so null clears the column on both paths instead of
        // throwing.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    // On the b.g() path a null goes to N(), and on the direct path to w(), in
                    // place of a string write.
                    row.j().N(this.a.q, row.h0(), true);
                } else {
                    row.j().O(this.a.q, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.q);
            } else {
                this.b.f().f(this.a.q, value);
            }
        }
    }

    @Override
    public void realmSet$id(String value) {
        // id is one of seven String fields, besides pk, whose setters throw
        // IllegalArgumentException on null on both paths.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    row.j().O(this.a.f, row.h0(), value, true);
                    return;
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                this.b.f().f(this.a.f, value);
                return;
            }
        }
    }

    @Override
    public void realmSet$invoicingGroupName(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingGroupName' to null.");
                } else {
                    row.j().O(this.a.w, row.h0(), value, true);
                    return;
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingGroupName' to null.");
            } else {
                this.b.f().f(this.a.w, value);
                return;
            }
        }
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        // Same shape as realmSet$createdByUser: H() on the b.g() path and J() on the direct path.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                row.j().H(this.a.r, row.h0(), value, true);
                return;
            }
        } else {
            this.b.e().h();
            this.b.f().J(this.a.r, value);
        }
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        // Dates go through I() on the b.g() path and F() on the direct path. A null goes to N() or
        // w() instead.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.l, row.h0(), true);
                } else {
                    row.j().I(this.a.l, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.l);
            } else {
                this.b.f().F(this.a.l, value);
            }
        }
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.n, row.h0(), true);
                } else {
                    row.j().O(this.a.n, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.n);
            } else {
                this.b.f().f(this.a.n, value);
            }
        }
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.m, row.h0(), true);
                } else {
                    row.j().I(this.a.m, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.m);
            } else {
                this.b.f().F(this.a.m, value);
            }
        }
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        // value.intValue() is reached only after the null check, so a null argument never causes a
        // NullPointerException here.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.o, row.h0(), true);
                } else {
                    row.j().M(this.a.o, row.h0(), value.intValue(), true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.o);
            } else {
                this.b.f().o(this.a.o, value.intValue());
            }
        }
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        // Primitive int setters use M() on the b.g() path and o() on the direct path, with no null
        // case.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                row.j().M(this.a.k, row.h0(), value, true);
                return;
            }
        } else {
            this.b.e().h();
            this.b.f().o(this.a.k, value);
        }
    }

    @Override
    public void realmSet$ngapArticleId(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ngapArticleId' to null.");
                } else {
                    row.j().O(this.a.t, row.h0(), value, true);
                    return;
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ngapArticleId' to null.");
            } else {
                this.b.f().f(this.a.t, value);
                return;
            }
        }
    }

    @Override
    public void realmSet$ngapBaseOrder(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ngapBaseOrder' to null.");
                } else {
                    row.j().O(this.a.x, row.h0(), value, true);
                    return;
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ngapBaseOrder' to null.");
            } else {
                this.b.f().f(this.a.x, value);
                return;
            }
        }
    }

    @Override
    public void realmSet$ngapName(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ngapName' to null.");
                } else {
                    row.j().O(this.a.s, row.h0(), value, true);
                    return;
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ngapName' to null.");
            } else {
                this.b.f().f(this.a.s, value);
                return;
            }
        }
    }

    @Override
    public void realmSet$pk(String value) {
        // On the b.g() path the call returns without writing or throwing. On the other path it
        // always throws RealmException after h(), so in this code pk is set only through the
        // builders or createRowWithPrimaryKey.
        if (this.b.g()) {
            return;
        } else {
            this.b.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$rejectCount(int value) {
        // Same shape as realmSet$mobileRevision, with key p for rejectCount.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                row.j().M(this.a.p, row.h0(), value, true);
                return;
            }
        } else {
            this.b.e().h();
            this.b.f().o(this.a.p, value);
        }
    }

    @Override
    public void realmSet$specialityCode(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                row.j().M(this.a.v, row.h0(), value, true);
                return;
            }
        } else {
            this.b.e().h();
            this.b.f().o(this.a.v, value);
        }
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        // Same shape as realmSet$lastLocalUpdate, with key h for timeStamp.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.h, row.h0(), true);
                } else {
                    row.j().I(this.a.h, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.h);
            } else {
                this.b.f().F(this.a.h, value);
            }
        }
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        // timeStampDatas is a nullable string, so null goes to N() or w() rather than throwing.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    row.j().N(this.a.i, row.h0(), true);
                } else {
                    row.j().O(this.a.i, row.h0(), value, true);
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.i);
            } else {
                this.b.f().f(this.a.i, value);
            }
        }
    }

    @Override
    public void realmSet$userStamp(String value) {
        // userStamp rejects null on both paths, like the other non-nullable string fields.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            } else {
                Row row = this.b.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
                } else {
                    row.j().O(this.a.j, row.h0(), value, true);
                    return;
                }
            }
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            } else {
                this.b.f().f(this.a.j, value);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // When RealmObject.g(this) returns false, the fixed text is returned and no getter is
        // called.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Lists all 20 fields in schema order, for example "Ngap = proxy[{pk:p1},{id:i1},...]".
        // Each nullable field's getter is called once when it returns null and twice otherwise,
        // because of the ternary.
        return "Ngap = proxy["
                + "{pk:"
                + realmGet$pk()
                + "}"
                + ","
                + "{id:"
                + realmGet$id()
                + "}"
                + ","
                + "{cabinetId:"
                + realmGet$cabinetId()
                + "}"
                + ","
                + "{timeStamp:"
                + (realmGet$timeStamp() != null ? realmGet$timeStamp() : "null")
                + "}"
                + ","
                + "{timeStampDatas:"
                + (realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null")
                + "}"
                + ","
                + "{userStamp:"
                + realmGet$userStamp()
                + "}"
                + ","
                + "{mobileRevision:"
                + realmGet$mobileRevision()
                + "}"
                + ","
                + "{lastLocalUpdate:"
                + (realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null")
                + "}"
                + ","
                + "{lastRejectDate:"
                + (realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null")
                + "}"
                + ","
                + "{lastRejectCause:"
                + (realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null")
                + "}"
                + ","
                + "{lastRejectKind:"
                + (realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null")
                + "}"
                + ","
                + "{rejectCount:"
                + realmGet$rejectCount()
                + "}"
                + ","
                + "{dataDiff:"
                + (realmGet$dataDiff() != null ? realmGet$dataDiff() : "null")
                + "}"
                + ","
                + "{isDeleted:"
                + realmGet$isDeleted()
                + "}"
                + ","
                + "{ngapName:"
                + realmGet$ngapName()
                + "}"
                + ","
                + "{ngapArticleId:"
                + realmGet$ngapArticleId()
                + "}"
                + ","
                + "{createdByUser:"
                + realmGet$createdByUser()
                + "}"
                + ","
                + "{specialityCode:"
                + realmGet$specialityCode()
                + "}"
                + ","
                + "{invoicingGroupName:"
                + realmGet$invoicingGroupName()
                + "}"
                + ","
                + "{ngapBaseOrder:"
                + realmGet$ngapBaseOrder()
                + "}"
                + "]";
    }
}
