/*
 * Maps the AmoRegimeCoveringAtRisk model onto a Realm table row keyed by the string pk. Static
 * methods move data in both directions: copy, copyOrUpdate, update and insert write an object's
 * values into a row, and createDetachedCopy reads a managed row back into a plain object. Instance
 * getters and setters read and write single columns of the row the proxy is bound to. Column
 * positions come from the nested column-info class, which looks them up by property name in the
 * schema declared by createExpectedObjectSchemaInfo. A proxy gets its columnInfo and proxyState
 * only in b(), which reads them from the BaseRealm.K context that copyOrUpdate and
 * newProxyInstance fill with g() just before constructing the proxy and follow with a()
 * afterwards.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk;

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
 * Managed proxy for AmoRegimeCoveringAtRisk. Its getters and setters go through proxyState and the
 * column indices in columnInfo, not through fields of the model class. The same 17 properties must
 * stay in step across the schema builder, AmoRegimeCoveringAtRiskColumnInfo, copy, update, insert, createDetachedCopy and
 * toString.
 */
public class AmoRegimeCoveringAtRiskRealmProxy extends AmoRegimeCoveringAtRisk
        implements RealmObjectProxy, AmoRegimeCoveringAtRiskRealmProxyInterface {

    /**
     * Computed once at class initialisation, so the 17 property declarations are built a single
     * time and every getExpectedObjectSchemaInfo call returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy's table. It stays null until b() assigns it from the shared
     * object context, and every getter and setter indexes through it.
     */
    private AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. b() creates it only when it is still null, so the
     * first context b() sees is the one kept.
     */
    private ProxyState<AmoRegimeCoveringAtRisk> proxyState;

    /**
     * Package-private, so proxies are constructed only inside io.realm, as newProxyInstance and
     * copyOrUpdate do here. The body dereferences proxyState, so it must already be set for this
     * instance when the body runs, or a NullPointerException follows.
     */
    AmoRegimeCoveringAtRiskRealmProxy() {
        proxyState.k();
    }

    /**
     * Creates a new row holding newObject's 17 values and returns a managed proxy for it. All
     * values are gathered on one OsObjectBuilder in schema order, and w0() on the builder gives
     * the Row handed to newProxyInstance.
     */
    @SuppressWarnings("cast")
    public static AmoRegimeCoveringAtRisk copy(Realm realm, AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo columnInfo,
                                  AmoRegimeCoveringAtRisk newObject, boolean update,
                                  java.util.Map<RealmModel,RealmObjectProxy> cache,
                                  Set<ImportFlag> flags) {
        // An object met twice in one copy pass maps to the proxy made the first time, so it is not
        // written into a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AmoRegimeCoveringAtRisk) cachedRealmObject;
        }

        Table table = realm.I0(AmoRegimeCoveringAtRisk.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is written like any other value here; no lookup for an existing row with this key
        // happens in copy, that choice is made earlier by copyOrUpdate.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());

        String idValue = newObject.realmGet$id();
        builder.s0(columnInfo.idIndex, idValue);

        String cabinetIdValue = newObject.realmGet$cabinetId();
        builder.s0(columnInfo.cabinetIdIndex, cabinetIdValue);

        // Dates go to the builder as the Date objects returned by the getter; timeStamp,
        // lastLocalUpdate and lastRejectDate may be null.
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());

        String timeStampDatasValue = newObject.realmGet$timeStampDatas();
        builder.s0(columnInfo.timeStampDatasIndex, timeStampDatasValue);

        String userStampValue = newObject.realmGet$userStamp();
        builder.s0(columnInfo.userStampIndex, userStampValue);

        // Primitive values are read into primitive locals, so no null can reach the boolean and
        // int columns.
        boolean isDeletedValue = newObject.realmGet$isDeleted();
        builder.e0(columnInfo.isDeletedIndex, isDeletedValue);

        int mobileRevisionValue = newObject.realmGet$mobileRevision();
        builder.j0(columnInfo.mobileRevisionIndex, mobileRevisionValue);

        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());

        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());

        String lastRejectCauseValue = newObject.realmGet$lastRejectCause();
        builder.s0(columnInfo.lastRejectCauseIndex, lastRejectCauseValue);

        // lastRejectKind is a boxed Integer and may be null, unlike the primitive int columns
        // mobileRevision and rejectCount.
        Integer lastRejectKindValue = newObject.realmGet$lastRejectKind();
        builder.j0(columnInfo.lastRejectKindIndex, lastRejectKindValue);

        int rejectCountValue = newObject.realmGet$rejectCount();
        builder.j0(columnInfo.rejectCountIndex, rejectCountValue);

        String dataDiffValue = newObject.realmGet$dataDiff();
        builder.s0(columnInfo.dataDiffIndex, dataDiffValue);

        String regimeCodeValue = newObject.realmGet$regimeCode();
        builder.s0(columnInfo.regimeCodeIndex, regimeCodeValue);

        boolean atRiskCoveredValue = newObject.realmGet$atRiskCovered();
        builder.e0(columnInfo.atRiskCoveredIndex, atRiskCoveredValue);

        boolean isCdcSvValue = newObject.realmGet$isCdcSv();
        builder.e0(columnInfo.isCdcSvIndex, isCdcSvValue);

        // The fresh proxy is cached under newObject before returning, so later references to
        // newObject in the same pass resolve to this proxy instead of a new row.
        AmoRegimeCoveringAtRiskRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Chooses between returning object untouched, overwriting the row that already has its pk, or
     * copying it into a new row. Example: with update true and a pk already present, that row is
     * bound to a new proxy and overwritten by update; with update false, or a pk lookup that
     * returns -1, copy inserts a fresh row.
     */
    public static AmoRegimeCoveringAtRisk copyOrUpdate(Realm realm, AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo columnInfo,
                                              AmoRegimeCoveringAtRisk object, boolean update,
                                              Map<RealmModel,RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        // Only a proxy can take the shortcut below; plain model objects always go on to be copied
        // or updated.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy for which RealmObject.d is true, or whose e() has no realm, skips the
            // shortcut and falls through to the copy or update path.
            if (!RealmObject.d(object)
                && proxy.a().e() != null) {
                BaseRealm otherRealm = proxy.a().e();
                // Realms whose B fields differ make the call throw before any path comparison is
                // made.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm with the same x() path is returned as it is, with nothing
                // written; a different path goes on to be copied into this realm.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check so it is at hand if an existing row must be bound to a
        // new proxy below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A cache hit returns the proxy produced earlier in this pass, so shared references map to
        // a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AmoRegimeCoveringAtRisk) cachedRealmObject;
        }

        AmoRegimeCoveringAtRisk realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(AmoRegimeCoveringAtRisk.class);
            long pkColumnIndex = columnInfo.pkIndex;
            // Index of the row holding the same pk, or -1 when none exists.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g() receives the realm, the found row and columnInfo just before the proxy
                    // constructor runs, and the finally block makes a() follow g() on every path,
                    // including an exception from the constructor.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AmoRegimeCoveringAtRiskRealmProxy();
                    // Cached before update runs, so any further lookup of object in this pass
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and the pk lookup found a row, which is
        // exactly when realmObject is non-null.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);

    }

    /**
     * Builds an unmanaged AmoRegimeCoveringAtRisk with the same 17 values, never deeper than
     * maxDepth. The cache keys on the managed object and records the depth at which each copy was
     * made. Example with maxDepth 1: depth 0 copies, depth 2 returns null; an object cached at
     * depth 1 and met again at depth 0 has its copy refilled and its depth lowered to 0, while one
     * met again at depth 1 or more gets the cached copy back unchanged.
     */
    public static AmoRegimeCoveringAtRisk createDetachedCopy(AmoRegimeCoveringAtRisk realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input and any depth past maxDepth both give null rather than throwing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        AmoRegimeCoveringAtRisk unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AmoRegimeCoveringAtRisk();
            // Registered before the fields are filled, recording currentDepth for the depth test
            // on later encounters of the same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth,unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (AmoRegimeCoveringAtRisk) cachedObject.b;
            } else {
                unmanagedObject = (AmoRegimeCoveringAtRisk) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // realmObject must be a RealmObjectProxy; an unmanaged instance fails this cast with a
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // The copy gets all 17 values, pk included; values the getters report as null, such as an
        // unset lastRejectKind or lastRejectDate, stay null on the copy.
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
        unmanagedObject.realmSet$regimeCode(realmObject.realmGet$regimeCode());
        unmanagedObject.realmSet$atRiskCovered(realmObject.realmGet$atRiskCovered());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value from newObject and returns
     * realmObject itself, not a new proxy. The builder is filled with the same 17 columns in the
     * same order as copy, but is finished with C0() instead of the w0() that copy uses.
     */
    static AmoRegimeCoveringAtRisk update(Realm realm, AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo columnInfo, AmoRegimeCoveringAtRisk realmObject, AmoRegimeCoveringAtRisk newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(AmoRegimeCoveringAtRisk.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is written too; it is the value copyOrUpdate found this row by, so the key of the row
        // stays the same.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.regimeCodeIndex, newObject.realmGet$regimeCode());
        builder.e0(columnInfo.atRiskCoveredIndex, newObject.realmGet$atRiskCovered());
        builder.e0(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());

        // The caller keeps using realmObject, the proxy copyOrUpdate already bound to the found
        // row, so nothing from C0() is needed.
        builder.C0();
        return realmObject;
    }

    /**
     * Declares the 17 properties in the same order that AmoRegimeCoveringAtRiskColumnInfo reads them. Only pk has the third flag
     * set.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 17 is the property count. It must equal the number of properties added below and the
        // count passed to super in AmoRegimeCoveringAtRiskColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmoRegimeCoveringAtRisk", false, 17, 0);

        // The last argument is true for pk, id, cabinetId, userStamp, regimeCode and every boolean
        // and int property, and false for the three Dates, timeStampDatas, lastRejectCause,
        // lastRejectKind and dataDiff; the setters of the true string properties reject null,
        // while those of the false ones accept it.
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
        builder.b("", "regimeCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "atRiskCovered", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);

        // d() gives the finished schema info that the static field stores.
        return builder.d();
    }

    /**
     * Returns the instance built once at class initialisation; no new schema info is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object from schemaInfo; nothing is cached here.
     */
    public static AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo(schemaInfo);
    }

    /**
     * Writes object into the table without creating a proxy and returns its row index. A row with
     * the same pk is reused and overwritten column by column; otherwise a new row is created with
     * that pk.
     */
    public static long insert(Realm realm, AmoRegimeCoveringAtRisk object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not written again.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)
            && ((RealmObjectProxy) object).a().e() != null
            && ((RealmObjectProxy) object).a().e().x().equals(realm.x())) {
            // The proxy's own row index from h0() is returned, the same kind of value a fresh
            // insert returns.
            return ((RealmObjectProxy) object).a().f().h0();
        }
        long rowIndex;
        Table table = realm.I0(AmoRegimeCoveringAtRisk.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the realm's schema lookup for the class, not from an argument
        // as in copy and update.
        AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo columnInfo = (AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo) realm.y().i(AmoRegimeCoveringAtRisk.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long primaryKeyRowIndex = -1L;
        // A null pk skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            primaryKeyRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: pk "A" already in row 4 gives rowIndex 4 and every column below is overwritten;
        // pk "B" absent gives -1 and a new row is created.
        if (primaryKeyRowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = primaryKeyRowIndex;
        }
        // Cached before any column is written, so the map holds this row even if a later write
        // throws.
        cache.put(object, rowIndex);
        java.lang.String idValue = object.realmGet$id();
        // Each reference-typed value is checked: present values go through the typed native
        // setter, absent ones through nativeSetNull. Every native setter call in this method
        // passes false as its last argument.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        java.lang.String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        // Dates are stored as epoch milliseconds from getTime(); for example new Date(1000) is
        // written as 1000.
        java.util.Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        java.lang.String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        java.lang.String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // Primitive booleans and ints cannot be null, so they are written without a check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
        java.util.Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        java.util.Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        java.lang.String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        java.lang.Integer lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            // The Integer is widened to long for storage; realmGet$lastRejectKind narrows it back
            // with an int cast.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        java.lang.String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        java.lang.String regimeCodeValue = object.realmGet$regimeCode();
        if (regimeCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regimeCodeIndex, rowIndex, regimeCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regimeCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.atRiskCoveredIndex, rowIndex, object.realmGet$atRiskCovered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCdcSvIndex, rowIndex, object.realmGet$isCdcSv(), false);
        // The returned index is the reused or newly created row.
        return rowIndex;
    }

    /**
     * Wraps row in a new proxy. The column info comes from the realm's schema lookup for the
     * class, and the proxy is constructed between g() and a() on the BaseRealm.K context, the same
     * context b() reads from.
     */
    @SuppressWarnings("cast")
    static AmoRegimeCoveringAtRiskRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(AmoRegimeCoveringAtRisk.class), false, Collections.<String>emptyList());
        io.realm.AmoRegimeCoveringAtRiskRealmProxy obj = new io.realm.AmoRegimeCoveringAtRiskRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the ProxyState created in b(); it is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Copies columnInfo from c() and four more values from e(), f(), b() and d() of the
     * BaseRealm.K context onto a fresh ProxyState. A second call returns at once, so a proxy
     * cannot be rebound to another row this way.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        columnInfo = (AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.m(objectContext.e());
        proxyState.n(objectContext.f());
        proxyState.j(objectContext.b());
        proxyState.l(objectContext.d());
    }

    /**
     * Two proxies are equal only when both are this exact class, their realms share path, J() and
     * version ID, and they point at the same table name and row index; field values are never
     * compared. Two proxies for one row read at different version IDs are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means an unmanaged model object or any other subclass instance
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AmoRegimeCoveringAtRiskRealmProxy aAmoRegimeCoveringAtRisk = (AmoRegimeCoveringAtRiskRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aAmoRegimeCoveringAtRisk.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-safe comparison: two null paths count as equal, one null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // The row index comparison below is only reached when both realms report the same version
        // ID.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aAmoRegimeCoveringAtRisk.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the last test and decides only after path, J(), version and table name
        // already match.
        if (proxyState.f().h0() != aAmoRegimeCoveringAtRisk.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * Combines the same path, table name and row index that equals compares, so equal proxies hash
     * alike; J() and the version ID are left out, which only makes more proxies share a hash.
     * Example: null name and table with row index 5 gives 17·31 = 527, then 527·31 = 16337, then
     * 16337·31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves; for example
        // 2^32 + 1 gives 0x100000000, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter first calls h() on the owning realm, then reads the bound row at the column
     * index taken from columnInfo.
     */
    @Override
    public boolean realmGet$atRiskCovered() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.atRiskCoveredIndex);
    }

    @Override
    public java.lang.String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    @Override
    public java.lang.String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    @Override
    public java.lang.String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$isCdcSv() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isCdcSvIndex);
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Nullable Date and Integer getters test p() on the column first and return null when it
     * holds, before any typed read.
     */
    @Override
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public java.lang.String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    @Override
    public java.lang.Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        // R gives a long that is cast to int, so a stored value outside int range would wrap, for
        // example 4294967297 reads as 1. Values written by this class's setters, copy, update and
        // insert all come from ints, so they stay in range.
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // Same int narrowing as lastRejectKind, with no null check because the column backs a
        // primitive int.
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    @Override
    public java.lang.String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    public java.lang.String realmGet$regimeCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.regimeCodeIndex);
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    @Override
    public java.util.Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

    @Override
    public java.lang.String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    @Override
    public java.lang.String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * Each setter has two paths chosen by proxyState.g(). On the g() path it returns without
     * writing unless c() is true, then writes through the row's table j() using the row index from
     * h0() and a trailing true; otherwise it calls h() on the realm and writes through the row
     * directly.
     */
    @Override
    public void realmSet$atRiskCovered(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.atRiskCoveredIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.atRiskCoveredIndex, value);
        }
    }

    /**
     * Null is rejected with IllegalArgumentException on both paths before anything is written,
     * matching the true last flag cabinetId has in the schema.
     */
    @Override
    public void realmSet$cabinetId(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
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
     * A nullable column: null is passed on as a null write on both paths instead of being rejected
     * as in cabinetId or id.
     */
    @Override
    public void realmSet$dataDiff(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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
     * Same null rule as cabinetId; id is not the primary key, so unlike pk it can be changed after
     * the object exists.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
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
    public void realmSet$isCdcSv(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.isCdcSvIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isCdcSvIndex, value);
        }
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, value);
        }
    }

    /**
     * Null is accepted here, matching the false last flag all three Date columns have in the
     * schema.
     */
    @Override
    public void realmSet$lastLocalUpdate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    @Override
    public void realmSet$lastRejectCause(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    @Override
    public void realmSet$lastRejectDate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    /**
     * The Integer is unboxed with intValue() only after the null check, so a null never reaches
     * the int write.
     */
    @Override
    public void realmSet$lastRejectKind(java.lang.Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    /**
     * A primitive int, so there is no null case and only the two write paths remain.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionIndex, value);
        }
    }

    /**
     * pk cannot be changed through a proxy: on the g() path the call is ignored without checking
     * c() or the value, and otherwise it throws RealmException after h(), whatever the new value,
     * even one equal to the current key.
     */
    @Override
    public void realmSet$pk(java.lang.String value) {
        if (proxyState.g()) {
            return;
        } else {
            proxyState.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Same null rule as cabinetId, matching regimeCode's true last flag in the schema.
     */
    @Override
    public void realmSet$regimeCode(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
            }
            row.j().O(columnInfo.regimeCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
            }
            proxyState.f().f(columnInfo.regimeCodeIndex, value);
        }
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountIndex, value);
        }
    }

    @Override
    public void realmSet$timeStamp(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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
    public void realmSet$timeStampDatas(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    /**
     * Same null rule as cabinetId, matching userStamp's true last flag in the schema.
     */
    @Override
    public void realmSet$userStamp(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampIndex, value);
        }
    }

    /**
     * Renders the 17 values as {name:value} pairs separated by commas inside
     * "AmoRegimeCoveringAtRisk = proxy[" and "]", for example beginning "AmoRegimeCoveringAtRisk =
     * proxy[{pk:A},{id:1},". When RealmObject.g(this) is false the method returns "Invalid object"
     * before any getter runs.
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AmoRegimeCoveringAtRisk = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("pk");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cabinetId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStamp");
        stringBuilder.append(":");
        // Nullable values get an explicit "null" fallback and are read twice, once for the test
        // and once for the append; non-nullable values are appended directly.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStampDatas");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userStamp");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDeleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mobileRevision");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$mobileRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastLocalUpdate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectCause");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectKind");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rejectCount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$rejectCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dataDiff");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("regimeCode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$regimeCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("atRiskCovered");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$atRiskCovered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isCdcSv");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isCdcSv());
        stringBuilder.append("}");
        // A single closing bracket ends the list; each pair already closed its own brace.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one column index per property; copy, update, insert and every accessor address columns
     * only through these fields.
     */
    static final class AmoRegimeCoveringAtRiskColumnInfo extends ColumnInfo {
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
        long regimeCodeIndex;
        long atRiskCoveredIndex;
        long isCdcSvIndex;

        /**
         * super(17) must match the property count declared in createExpectedObjectSchemaInfo, and
         * the order of lookups here mirrors the order of the schema builder.
         */
        AmoRegimeCoveringAtRiskColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The object schema is fetched once by class name and reused for all 17 index lookups;
            // each field receives what a() returns for that property's name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmoRegimeCoveringAtRisk");
            this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.regimeCodeIndex = this.a("regimeCode", "regimeCode", objectSchemaInfo);
            this.atRiskCoveredIndex = this.a("atRiskCovered", "atRiskCovered", objectSchemaInfo);
            this.isCdcSvIndex = this.a("isCdcSv", "isCdcSv", objectSchemaInfo);
        }

        /**
         * Copies all 17 indices from src to dst. A property added to AmoRegimeCoveringAtRiskColumnInfo but left out here would
         * keep its old index in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be of this column-info class; any other ColumnInfo fails the
            // cast with a ClassCastException.
            final AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo srcInfo = (AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo) src;
            final AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo dstInfo = (AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo) dst;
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
            dstInfo.regimeCodeIndex = srcInfo.regimeCodeIndex;
            dstInfo.atRiskCoveredIndex = srcInfo.atRiskCoveredIndex;
            dstInfo.isCdcSvIndex = srcInfo.isCdcSvIndex;
        }
    }
}
