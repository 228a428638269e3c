/*
 * Connects the AllowanceIkAbatement model to its 21-column table in both directions. A nested
 * class caches one column key per field, and a schema built once declares the same columns in the
 * same order. copyOrUpdate picks between returning the input, updating the row that has the same
 * pk, or copying into a new row through a builder. insert writes a row through native setters, and
 * createDetachedCopy reads a proxy back into a plain object. Each proxy instance gets its Realm,
 * row and keys in b() from the thread-local context, which callers fill with g() before
 * construction and release with a() afterwards.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.AllowanceIkAbatement;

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
 * Subclasses the model so a proxy can stand wherever an AllowanceIkAbatement is expected. Every
 * realmGet$ and realmSet$ accessor is overridden, so values come from and go to the row held in
 * proxyState, not the inherited fields. The static methods handle whole objects, and the instance
 * methods serve the one row this proxy is bound to.
 */
public class AllowanceIkAbatementRealmProxy extends AllowanceIkAbatement
        implements RealmObjectProxy, AllowanceIkAbatementRealmProxyInterface {

    /**
     * Caches the column keys of the "AllowanceIkAbatement" table, one per persisted field. The 21
     * passed to super matches the 21 fields here and the 21 in buildSchemaInfo, so adding a field
     * means changing all three places as well as b().
     */
    static final class AllowanceIkAbatementColumnInfo extends ColumnInfo {
        /**
         * Each key field is set once in the constructor and copied in b(). Getters, setters, copy,
         * update and insert find their columns through these fields rather than by name.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long timeStampIndex;
        long timeStampDatasIndex;
        long userStampIndex;
        long mobileRevisionIndex;
        long lastLocalUpdateIndex;
        long lastRejectDateIndex;
        long lastRejectCauseIndex;
        long lastRejectKindIndex;
        long rejectCountIndex;
        long dataDiffIndex;
        long isDeletedIndex;
        long allowanceCodeIndex;
        long abatementRateIndex;
        long thresholdIndex;
        long startApplicationDateIndex;
        long endApplicationDateIndex;
        long isCdcSvIndex;
        long cdcSvIdIndex;

        /**
         * All 21 keys are resolved from the given schema at once, so an instance reflects the
         * schema it was built from. createColumnInfo builds a new one on each call.
         */
        AllowanceIkAbatementColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // This name must match the class name given in buildSchemaInfo, or the lookup targets
            // a different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AllowanceIkAbatement");
            // Each call passes the Java field name and the column name, which are the same string
            // in every call here. Renaming a column means changing both strings.
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = a("userStamp", "userStamp", objectSchemaInfo);
            this.mobileRevisionIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.allowanceCodeIndex = a("allowanceCode", "allowanceCode", objectSchemaInfo);
            this.abatementRateIndex = a("abatementRate", "abatementRate", objectSchemaInfo);
            this.thresholdIndex = a("threshold", "threshold", objectSchemaInfo);
            this.startApplicationDateIndex = a("startApplicationDate", "startApplicationDate", objectSchemaInfo);
            this.endApplicationDateIndex = a("endApplicationDate", "endApplicationDate", objectSchemaInfo);
            this.isCdcSvIndex = a("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.cdcSvIdIndex = a("cdcSvId", "cdcSvId", objectSchemaInfo);
        }

        /**
         * Copies every cached key from src to dst. Both arguments must be of this class, or the
         * casts throw ClassCastException. A key field left out here keeps dst's old value after
         * the copy.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            AllowanceIkAbatementColumnInfo src2 = (AllowanceIkAbatementColumnInfo) src;
            AllowanceIkAbatementColumnInfo dst2 = (AllowanceIkAbatementColumnInfo) dst;
            dst2.pkIndex = src2.pkIndex;
            dst2.idIndex = src2.idIndex;
            dst2.cabinetIdIndex = src2.cabinetIdIndex;
            dst2.timeStampIndex = src2.timeStampIndex;
            dst2.timeStampDatasIndex = src2.timeStampDatasIndex;
            dst2.userStampIndex = src2.userStampIndex;
            dst2.mobileRevisionIndex = src2.mobileRevisionIndex;
            dst2.lastLocalUpdateIndex = src2.lastLocalUpdateIndex;
            dst2.lastRejectDateIndex = src2.lastRejectDateIndex;
            dst2.lastRejectCauseIndex = src2.lastRejectCauseIndex;
            dst2.lastRejectKindIndex = src2.lastRejectKindIndex;
            dst2.rejectCountIndex = src2.rejectCountIndex;
            dst2.dataDiffIndex = src2.dataDiffIndex;
            dst2.isDeletedIndex = src2.isDeletedIndex;
            dst2.allowanceCodeIndex = src2.allowanceCodeIndex;
            dst2.abatementRateIndex = src2.abatementRateIndex;
            dst2.thresholdIndex = src2.thresholdIndex;
            dst2.startApplicationDateIndex = src2.startApplicationDateIndex;
            dst2.endApplicationDateIndex = src2.endApplicationDateIndex;
            dst2.isCdcSvIndex = src2.isCdcSvIndex;
            dst2.cdcSvIdIndex = src2.cdcSvIdIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Column keys for this instance's accessors, taken from the context in b(). Every getter and
     * setter reads this field, so it must be set before the first access.
     */
    private AllowanceIkAbatementColumnInfo columnInfo;
    /**
     * Holds the Realm, row and flags of this one managed object. It stays null until b() runs, and
     * after that b() leaves it as it is.
     */
    private ProxyState<AllowanceIkAbatement> proxyState;

    /**
     * proxyState is read here, and b() is the only place in this class that assigns it, so b()
     * must already have run when this body executes.
     */
    AllowanceIkAbatementRealmProxy() {
        this.proxyState.k();
    }

    /**
     * Creates a new row holding the source's 21 values and returns a proxy bound to that row; the
     * source object is only read. Unlike copyOrUpdate, this method does no pk search of its own.
     */
    public static AllowanceIkAbatement copy(Realm realm, AllowanceIkAbatementColumnInfo allowanceIkAbatementColumnInfo, AllowanceIkAbatement allowanceIkAbatement, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Reusing the map entry keeps one row per source object when the same object is reached
        // twice in one copy.
        RealmObjectProxy realmObjectProxy = map.get(allowanceIkAbatement);
        if (realmObjectProxy != null) {
            return (AllowanceIkAbatement) realmObjectProxy;
        }
        // The builder targets the table that I0 returns for this class and receives the caller's
        // ImportFlag set unchanged.
        Table table = realm.I0(AllowanceIkAbatement.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // The builder method follows the column type: s0 for String, f0 for Date, j0 for int and
        // Integer, e0 for boolean and g0 for double. Values come from the source's getters, so a
        // managed source belonging to another Realm is read from its own row.
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.pkIndex, allowanceIkAbatement.realmGet$pk());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.idIndex, allowanceIkAbatement.realmGet$id());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.cabinetIdIndex, allowanceIkAbatement.realmGet$cabinetId());
        osObjectBuilder.f0(allowanceIkAbatementColumnInfo.timeStampIndex, allowanceIkAbatement.realmGet$timeStamp());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.timeStampDatasIndex, allowanceIkAbatement.realmGet$timeStampDatas());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.userStampIndex, allowanceIkAbatement.realmGet$userStamp());
        osObjectBuilder.j0(allowanceIkAbatementColumnInfo.mobileRevisionIndex, allowanceIkAbatement.realmGet$mobileRevision());
        osObjectBuilder.f0(allowanceIkAbatementColumnInfo.lastLocalUpdateIndex, allowanceIkAbatement.realmGet$lastLocalUpdate());
        osObjectBuilder.f0(allowanceIkAbatementColumnInfo.lastRejectDateIndex, allowanceIkAbatement.realmGet$lastRejectDate());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.lastRejectCauseIndex, allowanceIkAbatement.realmGet$lastRejectCause());
        // lastRejectKind is an Integer that may be null, yet it goes through j0 just like the two
        // int columns.
        osObjectBuilder.j0(allowanceIkAbatementColumnInfo.lastRejectKindIndex, allowanceIkAbatement.realmGet$lastRejectKind());
        osObjectBuilder.j0(allowanceIkAbatementColumnInfo.rejectCountIndex, allowanceIkAbatement.realmGet$rejectCount());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.dataDiffIndex, allowanceIkAbatement.realmGet$dataDiff());
        osObjectBuilder.e0(allowanceIkAbatementColumnInfo.isDeletedIndex, allowanceIkAbatement.realmGet$isDeleted());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.allowanceCodeIndex, allowanceIkAbatement.realmGet$allowanceCode());
        osObjectBuilder.g0(allowanceIkAbatementColumnInfo.abatementRateIndex, allowanceIkAbatement.realmGet$abatementRate());
        osObjectBuilder.g0(allowanceIkAbatementColumnInfo.thresholdIndex, allowanceIkAbatement.realmGet$threshold());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.startApplicationDateIndex, allowanceIkAbatement.realmGet$startApplicationDate());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.endApplicationDateIndex, allowanceIkAbatement.realmGet$endApplicationDate());
        osObjectBuilder.e0(allowanceIkAbatementColumnInfo.isCdcSvIndex, allowanceIkAbatement.realmGet$isCdcSv());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.cdcSvIdIndex, allowanceIkAbatement.realmGet$cdcSvId());
        // The proxy is made only after all 21 columns, nullable or not, have been handed to the
        // builder.
        AllowanceIkAbatementRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.w0());
        // Recorded so that later references to the same source return this proxy instead of
        // producing another row.
        map.put(allowanceIkAbatement, newProxyInstance);
        // The returned object is the proxy bound to the new row, not the source that was passed
        // in.
        return newProxyInstance;
    }

    /**
     * Checks run in this order. First, the input itself is returned if it already lives in a Realm
     * with the same B value and path. Next comes a proxy recorded in map earlier in the same call,
     * then the result of update when update is true and the pk is found. Otherwise the method
     * returns a new row made by copy.
     */
    public static AllowanceIkAbatement copyOrUpdate(Realm realm, AllowanceIkAbatementColumnInfo allowanceIkAbatementColumnInfo, AllowanceIkAbatement allowanceIkAbatement, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        BaseRealm baseRealm;
        // This branch applies only to proxies for which RealmObject.d returns false. Every other
        // input goes straight to the map lookup and then to copy or update.
        if ((allowanceIkAbatement instanceof RealmObjectProxy) && !RealmObject.d(allowanceIkAbatement)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) allowanceIkAbatement;
            // A proxy whose a().e() is null skips both Realm checks and is handled like a plain
            // object from here on.
            if (realmObjectProxy.a().e() != null) {
                baseRealm = realmObjectProxy.a().e();
                // Objects whose Realm has a different B value are rejected before anything is
                // copied. This check runs before the path comparison, so a matching path alone
                // does not let them through.
                if (baseRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.x().equals(realm.x())) {
                    return allowanceIkAbatement;
                }
            }
        }
        // Fetched before the map check but used only on the update branch, to hand the found row
        // to the proxy constructor.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The map is checked after the Realm checks. An object already handled earlier in the same
        // call graph comes back as its existing proxy, not as a second row.
        RealmObjectProxy realmObjectProxy2 = map.get(allowanceIkAbatement);
        if (realmObjectProxy2 != null) {
            return (AllowanceIkAbatement) realmObjectProxy2;
        }
        AllowanceIkAbatementRealmProxy allowanceIkAbatementSchema = null;
        // The pk search happens only when update is true. With update false, the method reaches
        // copy even if a row with this pk already exists.
        if (update) {
            Table table = realm.I0(AllowanceIkAbatement.class);
            // The search value is the source's pk, passed on even when it is null. -1 is the only
            // result treated as not found.
            long objectKey = table.h(allowanceIkAbatementColumnInfo.pkIndex, allowanceIkAbatement.realmGet$pk());
            // -1 means no row holds this pk. The call then falls back to copy, which builds a new
            // row.
            if (objectKey == -1) {
                update = false;
            } else {
                // The proxy is built while the context holds the found row. The a() call sits in
                // finally, so it pairs with g() on every exit path, including when the constructor
                // throws.
                try {
                    // u(objectKey) supplies the found row, and the last two arguments match those
                    // that newProxyInstance passes. The column info here is the one the caller
                    // supplied, not the Realm's cache.
                    realmObjectContext.g(realm, table.u(objectKey), allowanceIkAbatementColumnInfo, false, Collections.emptyList());
                    allowanceIkAbatementSchema = new AllowanceIkAbatementRealmProxy();
                    // Stored in the map before update runs, so a second reference to the same
                    // source within one call gets this proxy.
                    map.put(allowanceIkAbatement, allowanceIkAbatementSchema);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        // At this point, update is true only if a row with this pk was found. update then
        // overwrites every column of that row from the source, while copy builds a new row.
        return update ? update(realm, allowanceIkAbatementColumnInfo, allowanceIkAbatementSchema, allowanceIkAbatement, map, set) : copy(realm, allowanceIkAbatementColumnInfo, allowanceIkAbatement, update, map, set);
    }

    /**
     * Every call resolves all 21 keys again; nothing here keeps the result between calls.
     */
    public static AllowanceIkAbatementColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AllowanceIkAbatementColumnInfo(osSchemaInfo);
    }

    /**
     * Reads a managed proxy back into a plain AllowanceIkAbatement, field by field, as long as
     * currentDepth stays within maxDepth. For each source, the map records the copy and the
     * smallest depth at which it was filled. A source reached several times in one detach
     * therefore yields a single object.
     */
    public static AllowanceIkAbatement createDetachedCopy(AllowanceIkAbatement allowanceIkAbatement, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        AllowanceIkAbatement allowanceIkAbatement2;
        // Returns null when the input is null or when currentDepth exceeds maxDepth. With maxDepth
        // 0, only a call at depth 0 or lower produces a copy. The shared map gives each source
        // object a single unmanaged copy for the whole detach.
        if (currentDepth <= maxDepth && allowanceIkAbatement != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(allowanceIkAbatement);
            if (cacheData == null) {
                allowanceIkAbatement2 = new AllowanceIkAbatement();
                map.put(allowanceIkAbatement, new RealmObjectProxy.CacheData<>(currentDepth, allowanceIkAbatement2));
            } else if (currentDepth >= cacheData.a) {
                return (AllowanceIkAbatement) cacheData.b;
            } else {
                allowanceIkAbatement2 = (AllowanceIkAbatement) cacheData.b;
                cacheData.a = currentDepth;
            }
            // The input is cast to RealmObjectProxy, so a plain instance that is not a proxy
            // throws ClassCastException here.
            Realm realm = (Realm) ((RealmObjectProxy) allowanceIkAbatement).a().e();
            // The copy is a plain AllowanceIkAbatement, not a proxy, and receives all 21 values,
            // pk included, through its own setters.
            allowanceIkAbatement2.realmSet$pk(allowanceIkAbatement.realmGet$pk());
            allowanceIkAbatement2.realmSet$id(allowanceIkAbatement.realmGet$id());
            allowanceIkAbatement2.realmSet$cabinetId(allowanceIkAbatement.realmGet$cabinetId());
            allowanceIkAbatement2.realmSet$timeStamp(allowanceIkAbatement.realmGet$timeStamp());
            allowanceIkAbatement2.realmSet$timeStampDatas(allowanceIkAbatement.realmGet$timeStampDatas());
            allowanceIkAbatement2.realmSet$userStamp(allowanceIkAbatement.realmGet$userStamp());
            allowanceIkAbatement2.realmSet$mobileRevision(allowanceIkAbatement.realmGet$mobileRevision());
            allowanceIkAbatement2.realmSet$lastLocalUpdate(allowanceIkAbatement.realmGet$lastLocalUpdate());
            allowanceIkAbatement2.realmSet$lastRejectDate(allowanceIkAbatement.realmGet$lastRejectDate());
            allowanceIkAbatement2.realmSet$lastRejectCause(allowanceIkAbatement.realmGet$lastRejectCause());
            allowanceIkAbatement2.realmSet$lastRejectKind(allowanceIkAbatement.realmGet$lastRejectKind());
            allowanceIkAbatement2.realmSet$rejectCount(allowanceIkAbatement.realmGet$rejectCount());
            allowanceIkAbatement2.realmSet$dataDiff(allowanceIkAbatement.realmGet$dataDiff());
            allowanceIkAbatement2.realmSet$isDeleted(allowanceIkAbatement.realmGet$isDeleted());
            allowanceIkAbatement2.realmSet$allowanceCode(allowanceIkAbatement.realmGet$allowanceCode());
            allowanceIkAbatement2.realmSet$abatementRate(allowanceIkAbatement.realmGet$abatementRate());
            allowanceIkAbatement2.realmSet$threshold(allowanceIkAbatement.realmGet$threshold());
            allowanceIkAbatement2.realmSet$startApplicationDate(allowanceIkAbatement.realmGet$startApplicationDate());
            allowanceIkAbatement2.realmSet$endApplicationDate(allowanceIkAbatement.realmGet$endApplicationDate());
            allowanceIkAbatement2.realmSet$isCdcSv(allowanceIkAbatement.realmGet$isCdcSv());
            allowanceIkAbatement2.realmSet$cdcSvId(allowanceIkAbatement.realmGet$cdcSvId());
            return allowanceIkAbatement2;
        }
        return null;
    }

    /**
     * Declares the table name, a column count of 21 and one builder.b call per column, in the same
     * order as the column info. The middle flag is false for every column.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Column order and the count 21 must stay in step with AllowanceIkAbatementColumnInfo. The last flag of each column
        // below is true for exactly the primitive columns, pk, and the String columns whose
        // setters reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AllowanceIkAbatement", false, 21, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // pk is the only column with its first flag set. realmSet$pk throws whenever g() is false,
        // so the value cannot be changed through the setter.
        builder.b("", "pk", stringType, true, false, true);
        builder.b("", "id", stringType, false, false, true);
        builder.b("", "cabinetId", stringType, false, false, true);
        RealmFieldType dateType = RealmFieldType.DATE;
        // A false last flag marks the seven columns whose setters accept null: timeStamp,
        // timeStampDatas, lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind and
        // dataDiff. Changing a flag here without changing that column's getter and setter leaves
        // the two disagreeing.
        builder.b("", "timeStamp", dateType, false, false, false);
        builder.b("", "timeStampDatas", stringType, false, false, false);
        builder.b("", "userStamp", stringType, false, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("", "mobileRevision", integerType, false, false, true);
        builder.b("", "lastLocalUpdate", dateType, false, false, false);
        builder.b("", "lastRejectDate", dateType, false, false, false);
        builder.b("", "lastRejectCause", stringType, false, false, false);
        // lastRejectKind is the only nullable integer column, matching its Integer accessors.
        // mobileRevision and rejectCount are required and use int.
        builder.b("", "lastRejectKind", integerType, false, false, false);
        builder.b("", "rejectCount", integerType, false, false, true);
        builder.b("", "dataDiff", stringType, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.b("", "isDeleted", booleanType, false, false, true);
        builder.b("", "allowanceCode", stringType, false, false, true);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        // abatementRate and threshold are required DOUBLE columns. copy and update write them with
        // g0, and insert writes them with nativeSetDouble.
        builder.b("", "abatementRate", doubleType, false, false, true);
        builder.b("", "threshold", doubleType, false, false, true);
        // startApplicationDate and endApplicationDate are declared STRING, and their accessors
        // take and return String, not Date.
        builder.b("", "startApplicationDate", stringType, false, false, true);
        builder.b("", "endApplicationDate", stringType, false, false, true);
        builder.b("", "isCdcSv", booleanType, false, false, true);
        builder.b("", "cdcSvId", stringType, false, false, true);
        // Called only from the static field initialiser, so this schema object is built once per
        // class load.
        return builder.d();
    }

    /**
     * Returns the same instance on every call.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes the source into the row with its pk, creating that row if needed, and returns the row
     * key. It uses native setters rather than a builder. No proxy is made, the source object is
     * only read, and the map links the source to the key.
     */
    public static long insert(Realm realm, AllowanceIkAbatement allowanceIkAbatement, Map<RealmModel, Long> map) {
        if ((allowanceIkAbatement instanceof RealmObjectProxy) && !RealmObject.d(allowanceIkAbatement)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) allowanceIkAbatement;
            // An object already managed by a Realm with the same path returns its own row key, and
            // no column is written. Objects from any other path fall through and are copied by
            // value.
            if (realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realm.x())) {
                return realmObjectProxy.a().f().h0();
            }
        }
        Table table = realm.I0(AllowanceIkAbatement.class);
        // nativePtr is taken once from the table and used by every native call below.
        long nativePtr = table.getNativePtr();
        // Unlike copy and update, which take column keys as a parameter, insert takes them from
        // the Realm's own cache for this class.
        AllowanceIkAbatementColumnInfo allowanceIkAbatementColumnInfo = (AllowanceIkAbatementColumnInfo) realm.y().i(AllowanceIkAbatement.class);
        // The pk column key comes from the same cached column info as every other key in this
        // method.
        long pkColumnIndex = allowanceIkAbatementColumnInfo.pkIndex;
        String realmGet$pk = allowanceIkAbatement.realmGet$pk();
        // A null pk skips the search and counts as not found, so it is passed on to
        // OsObject.createRowWithPrimaryKey as null.
        long nativeFindFirstString = realmGet$pk != null ? Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$pk) : -1;
        // An existing row with the same pk is reused, so insert overwrites that row's columns
        // instead of adding a second one. The row key is returned in both cases.
        long createRowWithPrimaryKey = nativeFindFirstString == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$pk) : nativeFindFirstString;
        // The map ends up holding this source object's row key, whether the row was found or
        // created, and it is stored before any column is written.
        map.put(allowanceIkAbatement, createRowWithPrimaryKey);
        // Columns are written in schema order. Every native call below passes false as its last
        // argument, whereas the table writes in the setters pass true.
        String realmGet$id = allowanceIkAbatement.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.idIndex, createRowWithPrimaryKey, realmGet$id, false);
        } else {
            // Null is written explicitly, so a reused row loses its old value instead of keeping
            // it.
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.idIndex, createRowWithPrimaryKey, false);
        }
        // Every String column, required or not, follows the same pattern in this method: test for
        // null, then either write the value or write null.
        String realmGet$cabinetId = allowanceIkAbatement.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.cabinetIdIndex, createRowWithPrimaryKey, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.cabinetIdIndex, createRowWithPrimaryKey, false);
        }
        Date realmGet$timeStamp = allowanceIkAbatement.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as epoch milliseconds from getTime(); for example, new Date(1500)
            // is written as 1500.
            Table.nativeSetTimestamp(nativePtr, allowanceIkAbatementColumnInfo.timeStampIndex, createRowWithPrimaryKey, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.timeStampIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$timeStampDatas = allowanceIkAbatement.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.timeStampDatasIndex, createRowWithPrimaryKey, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.timeStampDatasIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$userStamp = allowanceIkAbatement.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.userStampIndex, createRowWithPrimaryKey, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.userStampIndex, createRowWithPrimaryKey, false);
        }
        // Primitive columns have no null branch. mobileRevision, rejectCount, isDeleted,
        // abatementRate, threshold and isCdcSv are always written from their getters.
        Table.nativeSetLong(nativePtr, allowanceIkAbatementColumnInfo.mobileRevisionIndex, createRowWithPrimaryKey, allowanceIkAbatement.realmGet$mobileRevision(), false);
        // lastLocalUpdate follows the timeStamp pattern: a Date becomes its getTime() millis, and
        // null clears the column.
        Date realmGet$lastLocalUpdate = allowanceIkAbatement.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(nativePtr, allowanceIkAbatementColumnInfo.lastLocalUpdateIndex, createRowWithPrimaryKey, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.lastLocalUpdateIndex, createRowWithPrimaryKey, false);
        }
        Date realmGet$lastRejectDate = allowanceIkAbatement.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(nativePtr, allowanceIkAbatementColumnInfo.lastRejectDateIndex, createRowWithPrimaryKey, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.lastRejectDateIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$lastRejectCause = allowanceIkAbatement.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.lastRejectCauseIndex, createRowWithPrimaryKey, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.lastRejectCauseIndex, createRowWithPrimaryKey, false);
        }
        // The value is read as Number so that longValue() widens it. An Integer of 7 is stored as
        // the long 7, and null clears the column.
        Number realmGet$lastRejectKind = allowanceIkAbatement.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(nativePtr, allowanceIkAbatementColumnInfo.lastRejectKindIndex, createRowWithPrimaryKey, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.lastRejectKindIndex, createRowWithPrimaryKey, false);
        }
        Table.nativeSetLong(nativePtr, allowanceIkAbatementColumnInfo.rejectCountIndex, createRowWithPrimaryKey, allowanceIkAbatement.realmGet$rejectCount(), false);
        // dataDiff is nullable in the schema, and its null branch clears the column, as for the
        // other optional Strings.
        String realmGet$dataDiff = allowanceIkAbatement.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.dataDiffIndex, createRowWithPrimaryKey, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.dataDiffIndex, createRowWithPrimaryKey, false);
        }
        Table.nativeSetBoolean(nativePtr, allowanceIkAbatementColumnInfo.isDeletedIndex, createRowWithPrimaryKey, allowanceIkAbatement.realmGet$isDeleted(), false);
        // Each getter result is kept in a local, so the getter runs once for both the null test
        // and the write.
        String realmGet$allowanceCode = allowanceIkAbatement.realmGet$allowanceCode();
        if (realmGet$allowanceCode != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.allowanceCodeIndex, createRowWithPrimaryKey, realmGet$allowanceCode, false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.allowanceCodeIndex, createRowWithPrimaryKey, false);
        }
        Table.nativeSetDouble(nativePtr, allowanceIkAbatementColumnInfo.abatementRateIndex, createRowWithPrimaryKey, allowanceIkAbatement.realmGet$abatementRate(), false);
        Table.nativeSetDouble(nativePtr, allowanceIkAbatementColumnInfo.thresholdIndex, createRowWithPrimaryKey, allowanceIkAbatement.realmGet$threshold(), false);
        // startApplicationDate is a String column and is written with nativeSetString, not
        // nativeSetTimestamp.
        String realmGet$startApplicationDate = allowanceIkAbatement.realmGet$startApplicationDate();
        if (realmGet$startApplicationDate != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.startApplicationDateIndex, createRowWithPrimaryKey, realmGet$startApplicationDate, false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.startApplicationDateIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$endApplicationDate = allowanceIkAbatement.realmGet$endApplicationDate();
        if (realmGet$endApplicationDate != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.endApplicationDateIndex, createRowWithPrimaryKey, realmGet$endApplicationDate, false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.endApplicationDateIndex, createRowWithPrimaryKey, false);
        }
        Table.nativeSetBoolean(nativePtr, allowanceIkAbatementColumnInfo.isCdcSvIndex, createRowWithPrimaryKey, allowanceIkAbatement.realmGet$isCdcSv(), false);
        // cdcSvId is written last, matching its place as the final schema column.
        String realmGet$cdcSvId = allowanceIkAbatement.realmGet$cdcSvId();
        if (realmGet$cdcSvId != null) {
            Table.nativeSetString(nativePtr, allowanceIkAbatementColumnInfo.cdcSvIdIndex, createRowWithPrimaryKey, realmGet$cdcSvId, false);
        } else {
            Table.nativeSetNull(nativePtr, allowanceIkAbatementColumnInfo.cdcSvIdIndex, createRowWithPrimaryKey, false);
        }
        // Returns a row key rather than an object, unlike copy and update.
        return createRowWithPrimaryKey;
    }

    /**
     * Binds a new proxy to row. The column info comes from the Realm's cache for this class, not
     * from a caller, and a() clears the context once the constructor returns.
     */
    static AllowanceIkAbatementRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The context must hold the Realm, row and column info before new AllowanceIkAbatementRealmProxy() runs, because b()
        // fills columnInfo and proxyState from BaseRealm.K.get().
        realmObjectContext.g(baseRealm, row, baseRealm.y().i(AllowanceIkAbatement.class), false, Collections.emptyList());
        AllowanceIkAbatementRealmProxy allowanceIkAbatementSchema = new AllowanceIkAbatementRealmProxy();
        realmObjectContext.a();
        return allowanceIkAbatementSchema;
    }

    /**
     * Writes every column, pk included, from allowanceIkAbatement2 through the builder. It returns
     * allowanceIkAbatement, the proxy for the found row, not the source.
     */
    static AllowanceIkAbatement update(Realm realm, AllowanceIkAbatementColumnInfo allowanceIkAbatementColumnInfo, AllowanceIkAbatement allowanceIkAbatement, AllowanceIkAbatement allowanceIkAbatement2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // The builder works on the same table as copy and receives the caller's ImportFlag set.
        Table table = realm.I0(AllowanceIkAbatement.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // When called from copyOrUpdate, the row was found by this same pk value, so the pk
        // written here matches the row's.
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.pkIndex, allowanceIkAbatement2.realmGet$pk());
        // All 21 columns are passed, not just those that differ from the row.
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.idIndex, allowanceIkAbatement2.realmGet$id());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.cabinetIdIndex, allowanceIkAbatement2.realmGet$cabinetId());
        osObjectBuilder.f0(allowanceIkAbatementColumnInfo.timeStampIndex, allowanceIkAbatement2.realmGet$timeStamp());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.timeStampDatasIndex, allowanceIkAbatement2.realmGet$timeStampDatas());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.userStampIndex, allowanceIkAbatement2.realmGet$userStamp());
        osObjectBuilder.j0(allowanceIkAbatementColumnInfo.mobileRevisionIndex, allowanceIkAbatement2.realmGet$mobileRevision());
        osObjectBuilder.f0(allowanceIkAbatementColumnInfo.lastLocalUpdateIndex, allowanceIkAbatement2.realmGet$lastLocalUpdate());
        osObjectBuilder.f0(allowanceIkAbatementColumnInfo.lastRejectDateIndex, allowanceIkAbatement2.realmGet$lastRejectDate());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.lastRejectCauseIndex, allowanceIkAbatement2.realmGet$lastRejectCause());
        osObjectBuilder.j0(allowanceIkAbatementColumnInfo.lastRejectKindIndex, allowanceIkAbatement2.realmGet$lastRejectKind());
        osObjectBuilder.j0(allowanceIkAbatementColumnInfo.rejectCountIndex, allowanceIkAbatement2.realmGet$rejectCount());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.dataDiffIndex, allowanceIkAbatement2.realmGet$dataDiff());
        osObjectBuilder.e0(allowanceIkAbatementColumnInfo.isDeletedIndex, allowanceIkAbatement2.realmGet$isDeleted());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.allowanceCodeIndex, allowanceIkAbatement2.realmGet$allowanceCode());
        osObjectBuilder.g0(allowanceIkAbatementColumnInfo.abatementRateIndex, allowanceIkAbatement2.realmGet$abatementRate());
        osObjectBuilder.g0(allowanceIkAbatementColumnInfo.thresholdIndex, allowanceIkAbatement2.realmGet$threshold());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.startApplicationDateIndex, allowanceIkAbatement2.realmGet$startApplicationDate());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.endApplicationDateIndex, allowanceIkAbatement2.realmGet$endApplicationDate());
        osObjectBuilder.e0(allowanceIkAbatementColumnInfo.isCdcSvIndex, allowanceIkAbatement2.realmGet$isCdcSv());
        osObjectBuilder.s0(allowanceIkAbatementColumnInfo.cdcSvIdIndex, allowanceIkAbatement2.realmGet$cdcSvId());
        // Here C0 ends the builder, where copy calls w0. No new proxy is made, and the proxy
        // passed in is what the caller gets back.
        osObjectBuilder.C0();
        return allowanceIkAbatement;
    }

    /**
     * Gives static code the state of a managed proxy. copyOrUpdate, insert and createDetachedCopy
     * use a().e() for its Realm, and insert also uses a().f() for its row.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Reads the column info and four further values from BaseRealm.K.get(). newProxyInstance and
     * copyOrUpdate put a row into that context with g() before constructing a proxy and release it
     * with a() afterwards.
     */
    @Override
    public void b() {
        // State is set up only once. Later calls keep the first columnInfo and proxyState.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The context's column info must be an AllowanceIkAbatementColumnInfo, or this cast throws ClassCastException.
        this.columnInfo = (AllowanceIkAbatementColumnInfo) realmObjectContext.c();
        // The new state is bound to this instance and then given the context's e(), f(), b() and
        // d() values one by one.
        ProxyState<AllowanceIkAbatement> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.m(realmObjectContext.e());
        this.proxyState.n(realmObjectContext.f());
        this.proxyState.j(realmObjectContext.b());
        this.proxyState.l(realmObjectContext.d());
    }

    /**
     * Only another proxy of exactly this class can be equal. A plain AllowanceIkAbatement with
     * identical values compares false because getClass() differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AllowanceIkAbatementRealmProxy allowanceIkAbatementSchema = (AllowanceIkAbatementRealmProxy) obj;
        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = allowanceIkAbatementSchema.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Two proxies are equal only when they share Realm path, J() value, version ID, table name
        // and row key. The same row seen at two different versions is therefore not equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.J() != otherRealm.J() || !realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.f().j().r();
        String otherTableName = allowanceIkAbatementSchema.proxyState.f().j().r();
        // Table names that are both null count as matching, and then only the row keys decide.
        // Example: the same path, J(), version and table with row keys 3 and 4 returns false.
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.f().h0() == allowanceIkAbatementSchema.proxyState.f().h0();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.e().x();
        String tableName = this.proxyState.f().j().r();
        long objectKey = this.proxyState.f().h0();
        // 527 is 17 * 31. The row key is folded into an int by XORing its upper and lower halves:
        // a key of 2^32 + 5 gives 4. The hash uses only path, table name and key, which equals
        // also requires to match, so equal proxies hash alike even though version is left out.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public double realmGet$abatementRate() {
        // Every getter, and every setter on the direct-write branch, calls e().h() before touching
        // the row.
        this.proxyState.e().h();
        // z reads the double at the cached key. The column is required, so unlike the Date getters
        // there is no p() test first.
        return this.proxyState.f().z(this.columnInfo.abatementRateIndex);
    }

    @Override
    public String realmGet$allowanceCode() {
        this.proxyState.e().h();
        // String getters return b0's result with no p() test, whether the column is required or
        // nullable, so any null comes straight from b0.
        return this.proxyState.f().b0(this.columnInfo.allowanceCodeIndex);
    }

    @Override
    public String realmGet$cabinetId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.cabinetIdIndex);
    }

    @Override
    public String realmGet$cdcSvId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.cdcSvIdIndex);
    }

    @Override
    public String realmGet$dataDiff() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.dataDiffIndex);
    }

    @Override
    public String realmGet$endApplicationDate() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.endApplicationDateIndex);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$isCdcSv() {
        this.proxyState.e().h();
        // Boolean columns are read with P and returned as they are.
        return this.proxyState.f().P(this.columnInfo.isCdcSvIndex);
    }

    @Override
    public boolean realmGet$isDeleted() {
        this.proxyState.e().h();
        // Only the stored flag is returned; nothing in this class acts on its value.
        return this.proxyState.f().P(this.columnInfo.isDeletedIndex);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        this.proxyState.e().h();
        // Nullable columns are tested with p() first, so a stored null yields null instead of
        // reaching T().
        if (this.proxyState.f().p(this.columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.lastRejectCauseIndex);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.proxyState.e().h();
        // lastRejectDate uses the same p() then T() sequence as lastLocalUpdate.
        if (this.proxyState.f().p(this.columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.lastRejectDateIndex);
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastRejectKindIndex)) {
            return null;
        }
        // R() returns a long, and the int cast keeps only its low 32 bits, so a stored 2^32 + 7
        // reads back as 7. The setters here only ever write int values.
        return (int) this.proxyState.f().R(this.columnInfo.lastRejectKindIndex);
    }

    @Override
    public int realmGet$mobileRevision() {
        this.proxyState.e().h();
        // Same truncation as lastRejectKind. This column is required, so there is no null test.
        return (int) this.proxyState.f().R(this.columnInfo.mobileRevisionIndex);
    }

    @Override
    public String realmGet$pk() {
        this.proxyState.e().h();
        // pk is read like any other String column; only its setter is special.
        return this.proxyState.f().b0(this.columnInfo.pkIndex);
    }

    @Override
    public int realmGet$rejectCount() {
        this.proxyState.e().h();
        // rejectCount is required, so as with mobileRevision the long from R is cast to int with
        // no null test.
        return (int) this.proxyState.f().R(this.columnInfo.rejectCountIndex);
    }

    @Override
    public String realmGet$startApplicationDate() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.startApplicationDateIndex);
    }

    @Override
    public double realmGet$threshold() {
        this.proxyState.e().h();
        // threshold, like abatementRate, is a required double read with z.
        return this.proxyState.f().z(this.columnInfo.thresholdIndex);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.timeStampIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.timeStampIndex);
    }

    @Override
    public String realmGet$timeStampDatas() {
        // timeStampDatas is a nullable String and, like every String getter, has no p() test.
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.timeStampDatasIndex);
    }

    @Override
    public String realmGet$userStamp() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.userStampIndex);
    }

    @Override
    public void realmSet$abatementRate(double value) {
        // When g() is false, the value goes straight into the row. When g() is true, it is written
        // through the table only if c() is also true; otherwise the call has no effect.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            this.proxyState.f().g0(this.columnInfo.abatementRateIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            // The table write takes the column key and the row's own key from h0(). Every table
            // write in these setters ends with true.
            row.j().J(this.columnInfo.abatementRateIndex, row.h0(), value, true);
        }
    }

    @Override
    public void realmSet$allowanceCode(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            // Required String columns reject null with IllegalArgumentException in both branches.
            // In the second branch, the check runs after the row is fetched but before any write.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            this.proxyState.f().f(this.columnInfo.allowanceCodeIndex, str);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str != null) {
                row.j().O(this.columnInfo.allowanceCodeIndex, row.h0(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
        }
    }

    @Override
    public void realmSet$cabinetId(String str) {
        if (!this.proxyState.g()) {
            // Same rule as allowanceCode. When g() is true and c() is false, neither branch runs,
            // so even null returns without throwing.
            this.proxyState.e().h();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            this.proxyState.f().f(this.columnInfo.cabinetIdIndex, str);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str != null) {
                row.j().O(this.columnInfo.cabinetIdIndex, row.h0(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
    }

    @Override
    public void realmSet$cdcSvId(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            this.proxyState.f().f(this.columnInfo.cdcSvIdIndex, str);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str != null) {
                row.j().O(this.columnInfo.cdcSvIdIndex, row.h0(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
        }
    }

    @Override
    public void realmSet$dataDiff(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            // Nullable columns clear the stored value with w() or N() instead of throwing.
            if (str == null) {
                this.proxyState.f().w(this.columnInfo.dataDiffIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.dataDiffIndex, str);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str == null) {
                row.j().N(this.columnInfo.dataDiffIndex, row.h0(), true);
            } else {
                row.j().O(this.columnInfo.dataDiffIndex, row.h0(), str, true);
            }
        }
    }

    @Override
    public void realmSet$endApplicationDate(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endApplicationDate' to null.");
            }
            this.proxyState.f().f(this.columnInfo.endApplicationDateIndex, str);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str != null) {
                row.j().O(this.columnInfo.endApplicationDateIndex, row.h0(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'endApplicationDate' to null.");
        }
    }

    @Override
    public void realmSet$id(String str) {
        // id is a required String separate from pk. Unlike pk, it can be changed after the row is
        // created, but not to null.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            this.proxyState.f().f(this.columnInfo.idIndex, str);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str != null) {
                row.j().O(this.columnInfo.idIndex, row.h0(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
    }

    @Override
    public void realmSet$isCdcSv(boolean value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            this.proxyState.f().J(this.columnInfo.isCdcSvIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.isCdcSvIndex, row.h0(), value, true);
        }
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        // isDeleted uses the same J and H pair as isCdcSv.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            this.proxyState.f().J(this.columnInfo.isDeletedIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.isDeletedIndex, row.h0(), value, true);
        }
    }

    @Override
    public void realmSet$lastLocalUpdate(Date date) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (date == null) {
                this.proxyState.f().w(this.columnInfo.lastLocalUpdateIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.lastLocalUpdateIndex, date);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (date == null) {
                row.j().N(this.columnInfo.lastLocalUpdateIndex, row.h0(), true);
            } else {
                row.j().I(this.columnInfo.lastLocalUpdateIndex, row.h0(), date, true);
            }
        }
    }

    @Override
    public void realmSet$lastRejectCause(String str) {
        // lastRejectCause is nullable, so null goes to w() on the row or N() on the table instead
        // of throwing.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (str == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectCauseIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.lastRejectCauseIndex, str);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str == null) {
                row.j().N(this.columnInfo.lastRejectCauseIndex, row.h0(), true);
            } else {
                row.j().O(this.columnInfo.lastRejectCauseIndex, row.h0(), str, true);
            }
        }
    }

    @Override
    public void realmSet$lastRejectDate(Date date) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (date == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectDateIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.lastRejectDateIndex, date);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (date == null) {
                row.j().N(this.columnInfo.lastRejectDateIndex, row.h0(), true);
            } else {
                row.j().I(this.columnInfo.lastRejectDateIndex, row.h0(), date, true);
            }
        }
    }

    @Override
    public void realmSet$lastRejectKind(Integer num) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (num == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectKindIndex);
            } else {
                // The Integer is unboxed only after the null test, so null never reaches
                // intValue().
                this.proxyState.f().o(this.columnInfo.lastRejectKindIndex, num.intValue());
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (num == null) {
                row.j().N(this.columnInfo.lastRejectKindIndex, row.h0(), true);
            } else {
                // The table branch likewise unboxes only after its own null test.
                row.j().M(this.columnInfo.lastRejectKindIndex, row.h0(), num.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        // int values use o on the row and M on the table, the same pair that lastRejectKind uses
        // for its unboxed value.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.mobileRevisionIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.mobileRevisionIndex, row.h0(), value, true);
        }
    }

    @Override
    public void realmSet$pk(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            // This throws whenever g() is false. When g() is true, the call does nothing at all.
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$rejectCount(int value) {
        // rejectCount is an int column written through o and M, like mobileRevision.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.rejectCountIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.rejectCountIndex, row.h0(), value, true);
        }
    }

    @Override
    public void realmSet$startApplicationDate(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startApplicationDate' to null.");
            }
            this.proxyState.f().f(this.columnInfo.startApplicationDateIndex, str);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str != null) {
                row.j().O(this.columnInfo.startApplicationDateIndex, row.h0(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'startApplicationDate' to null.");
        }
    }

    @Override
    public void realmSet$threshold(double value) {
        // threshold has the same two write paths as abatementRate: g0 on the row and J on the
        // table.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            this.proxyState.f().g0(this.columnInfo.thresholdIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.j().J(this.columnInfo.thresholdIndex, row.h0(), value, true);
        }
    }

    @Override
    public void realmSet$timeStamp(Date date) {
        if (!this.proxyState.g()) {
            // The direct branch calls e().h() before choosing between w() and F().
            this.proxyState.e().h();
            if (date == null) {
                this.proxyState.f().w(this.columnInfo.timeStampIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.timeStampIndex, date);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (date == null) {
                row.j().N(this.columnInfo.timeStampIndex, row.h0(), true);
            } else {
                row.j().I(this.columnInfo.timeStampIndex, row.h0(), date, true);
            }
        }
    }

    @Override
    public void realmSet$timeStampDatas(String str) {
        // timeStampDatas is a nullable String, so null clears it here rather than throwing.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (str == null) {
                this.proxyState.f().w(this.columnInfo.timeStampDatasIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.timeStampDatasIndex, str);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str == null) {
                row.j().N(this.columnInfo.timeStampDatasIndex, row.h0(), true);
            } else {
                row.j().O(this.columnInfo.timeStampDatasIndex, row.h0(), str, true);
            }
        }
    }

    @Override
    public void realmSet$userStamp(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            this.proxyState.f().f(this.columnInfo.userStampIndex, str);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (str != null) {
                row.j().O(this.columnInfo.userStampIndex, row.h0(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
    }

    @Override
    public String toString() {
        // Checked before any getter runs. An instance for which RealmObject.g returns false prints
        // "Invalid object" and reads no column.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The prefix names the model class, not the proxy class.
        StringBuilder sb = new StringBuilder("AllowanceIkAbatement = proxy[");
        sb.append("{pk:");
        sb.append(realmGet$pk());
        sb.append("}");
        sb.append(",");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{cabinetId:");
        sb.append(realmGet$cabinetId());
        sb.append("}");
        sb.append(",");
        sb.append("{timeStamp:");
        // Nullable columns print the literal "null" through the ternary. Required ones are
        // appended directly.
        sb.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{timeStampDatas:");
        sb.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userStamp:");
        sb.append(realmGet$userStamp());
        sb.append("}");
        sb.append(",");
        sb.append("{mobileRevision:");
        // Required int and boolean values are primitives, so they are appended directly with no
        // null test.
        sb.append(realmGet$mobileRevision());
        sb.append("}");
        sb.append(",");
        sb.append("{lastLocalUpdate:");
        sb.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastRejectDate:");
        sb.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastRejectCause:");
        sb.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastRejectKind:");
        // Each nullable getter runs twice, once for the test and once for the value, so the row is
        // read twice for each nullable column.
        sb.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{rejectCount:");
        sb.append(realmGet$rejectCount());
        sb.append("}");
        sb.append(",");
        sb.append("{dataDiff:");
        sb.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isDeleted:");
        sb.append(realmGet$isDeleted());
        sb.append("}");
        sb.append(",");
        sb.append("{allowanceCode:");
        sb.append(realmGet$allowanceCode());
        sb.append("}");
        sb.append(",");
        sb.append("{abatementRate:");
        // Doubles and booleans use StringBuilder's own formatting: a rate of 0.5 prints as 0.5,
        // and a flag prints as true or false.
        sb.append(realmGet$abatementRate());
        sb.append("}");
        sb.append(",");
        sb.append("{threshold:");
        sb.append(realmGet$threshold());
        sb.append("}");
        sb.append(",");
        sb.append("{startApplicationDate:");
        sb.append(realmGet$startApplicationDate());
        sb.append("}");
        sb.append(",");
        sb.append("{endApplicationDate:");
        sb.append(realmGet$endApplicationDate());
        sb.append("}");
        sb.append(",");
        sb.append("{isCdcSv:");
        sb.append(realmGet$isCdcSv());
        sb.append("}");
        sb.append(",");
        sb.append("{cdcSvId:");
        sb.append(realmGet$cdcSvId());
        sb.append("}");
        // The closing bracket follows the last pair with no trailing comma.
        sb.append("]");
        return sb.toString();
    }
}
