/*
 * Maps the FseDre model onto a stored table of 51 columns. Each realmGet$ method reads one column
 * of the row held by proxyState, and each realmSet$ method except the pk one writes one, all
 * through keys that FseDreColumnInfo resolves once by name. The static methods move data between
 * plain FseDre objects and rows: copy and updateProxy push every field through an OsObjectBuilder,
 * copyOrUpdate picks one of them by looking up the pk value, insert writes straight to the native
 * table, and createDetachedCopy reads a row back into a new FseDre. Proxies are built right after
 * g(...) loads BaseRealm.K.get().
 */
package io.realm;

import com.dornebex.albusair.models.invoices.FseDre;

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
 * Subclasses FseDre so that a row-backed instance can be handed out wherever the model type is
 * expected, with every realmGet$ and realmSet$ override going to proxyState's row. Within this
 * class, instances are created only by newProxyFromRow and by copyOrUpdate, and each of them first
 * loads the K context through g(...). Equality and hashing are based on the row's identity, not on
 * field values.
 */
public class FseDreSchema extends FseDre
        implements RealmObjectProxy, DreRecordInterface {

    /**
     * Caches one long column key per stored field, which is 51 keys in all, so that no accessor
     * looks a column up by name at call time. The 51 passed to super equals the number of key
     * fields here and the number of builder.b calls in createSchemaInfo. A new column therefore
     * needs a field, a lookup in the constructor, a line in b, an entry in createSchemaInfo and
     * matching lines in copy, updateProxy, insert and createDetachedCopy.
     */
    static final class FseDreColumnInfo extends ColumnInfo {
        /**
         * Key of the only column that createSchemaInfo flags true in the first boolean position.
         * copyOrUpdate passes it to table.h and insert passes it to nativeFindFirstString to find
         * an existing row by its pk string before deciding whether to create one.
         */
        long pkColKey;
        long idColKey;
        long cabinetIdColKey;
        long timeStampColKey;
        long timeStampDatasColKey;
        long userStampColKey;
        long isDeletedColKey;
        long mobileRevisionColKey;
        long lastLocalUpdateColKey;
        long lastRejectDateColKey;
        long lastRejectCauseColKey;
        /**
         * The only Integer-typed column. Its getter tests p() and can return null, and insert
         * writes it through Number.longValue(), unlike the primitive int columns such as
         * rejectCount.
         */
        long lastRejectKindColKey;
        long rejectCountColKey;
        long dataDiffColKey;
        long securingDeviceModelColKey;
        long securingDeviceVersionColKey;
        long securingDeviceFSVVersionColKey;
        long invoiceIdColKey;
        long fseDreLotIdColKey;
        long tlaIdColKey;
        long initialDreIdColKey;
        long binaryDatasColKey;
        long crlColKey;
        long creatingOSColKey;
        long statusColKey;
        long statusDateColKey;
        long contentTypeColKey;
        long payementColKey;
        long payementDateColKey;
        /**
         * The only DOUBLE column. It is nullable in createSchemaInfo, so the getter and setter
         * handle null, while copy and updateProxy pass it to the builder through g0 rather than
         * the s0, f0, e0 or j0 calls used elsewhere.
         */
        long payementValueColKey;
        /**
         * The one Boolean column that may be null, unlike isDeleted, payement and enhancedFse,
         * which are primitive booleans that are never tested with p().
         */
        long fse131ColKey;
        long enhancedFseColKey;
        long dreTypeColKey;
        long rejectionDateColKey;
        long rejectionCodeColKey;
        long rejectionMessageColKey;
        long tlaLoadedSerialNumberColKey;
        long tlaLoadedDateColKey;
        long tlaLoadedStampingColKey;
        long tlaCrlColKey;
        long inputDataColKey;
        long securableCrlColKey;
        long securableBinaryDatasColKey;
        long securableHmacBinaryDatasColKey;
        long securableToSignHashBinaryDatasColKey;
        long degradableCrlColKey;
        long degradableBinaryDatasColKey;
        long degradableHmacBinaryDatasColKey;
        long degradableToSignHashBinaryDatasColKey;
        long hmacBinaryDatasColKey;
        long toSignHashBinaryDatasColKey;

        /**
         * Resolves every key once, when the object is constructed. The object schema is fetched a
         * single time with schemaInfo.b("FseDre"), and each a(...) call then receives the field
         * name twice together with that schema. The name strings are the same ones that
         * createSchemaInfo registers, so a rename has to change both places together.
         */
        FseDreColumnInfo(OsSchemaInfo schemaInfo) {
            super(51);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FseDre");
            this.pkColKey = this.a("pk", "pk", objectSchemaInfo);
            this.idColKey = this.a("id", "id", objectSchemaInfo);
            this.cabinetIdColKey = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampColKey = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasColKey = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampColKey = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedColKey = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionColKey = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateColKey = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateColKey = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseColKey = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindColKey = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountColKey = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffColKey = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.securingDeviceModelColKey = this.a("securingDeviceModel", "securingDeviceModel", objectSchemaInfo);
            this.securingDeviceVersionColKey = this.a("securingDeviceVersion", "securingDeviceVersion", objectSchemaInfo);
            this.securingDeviceFSVVersionColKey = this.a("securingDeviceFSVVersion", "securingDeviceFSVVersion", objectSchemaInfo);
            this.invoiceIdColKey = this.a("invoiceId", "invoiceId", objectSchemaInfo);
            this.fseDreLotIdColKey = this.a("fseDreLotId", "fseDreLotId", objectSchemaInfo);
            this.tlaIdColKey = this.a("tlaId", "tlaId", objectSchemaInfo);
            this.initialDreIdColKey = this.a("initialDreId", "initialDreId", objectSchemaInfo);
            this.binaryDatasColKey = this.a("binaryDatas", "binaryDatas", objectSchemaInfo);
            this.crlColKey = this.a("crl", "crl", objectSchemaInfo);
            this.creatingOSColKey = this.a("creatingOS", "creatingOS", objectSchemaInfo);
            this.statusColKey = this.a("status", "status", objectSchemaInfo);
            this.statusDateColKey = this.a("statusDate", "statusDate", objectSchemaInfo);
            this.contentTypeColKey = this.a("contentType", "contentType", objectSchemaInfo);
            this.payementColKey = this.a("payement", "payement", objectSchemaInfo);
            this.payementDateColKey = this.a("payementDate", "payementDate", objectSchemaInfo);
            this.payementValueColKey = this.a("payementValue", "payementValue", objectSchemaInfo);
            this.fse131ColKey = this.a("fse131", "fse131", objectSchemaInfo);
            this.enhancedFseColKey = this.a("enhancedFse", "enhancedFse", objectSchemaInfo);
            this.dreTypeColKey = this.a("dreType", "dreType", objectSchemaInfo);
            this.rejectionDateColKey = this.a("rejectionDate", "rejectionDate", objectSchemaInfo);
            this.rejectionCodeColKey = this.a("rejectionCode", "rejectionCode", objectSchemaInfo);
            this.rejectionMessageColKey = this.a("rejectionMessage", "rejectionMessage", objectSchemaInfo);
            this.tlaLoadedSerialNumberColKey = this.a("tlaLoadedSerialNumber", "tlaLoadedSerialNumber", objectSchemaInfo);
            this.tlaLoadedDateColKey = this.a("tlaLoadedDate", "tlaLoadedDate", objectSchemaInfo);
            this.tlaLoadedStampingColKey = this.a("tlaLoadedStamping", "tlaLoadedStamping", objectSchemaInfo);
            this.tlaCrlColKey = this.a("tlaCrl", "tlaCrl", objectSchemaInfo);
            this.inputDataColKey = this.a("inputData", "inputData", objectSchemaInfo);
            this.securableCrlColKey = this.a("securableCrl", "securableCrl", objectSchemaInfo);
            this.securableBinaryDatasColKey = this.a("securableBinaryDatas", "securableBinaryDatas", objectSchemaInfo);
            this.securableHmacBinaryDatasColKey = this.a("securableHmacBinaryDatas", "securableHmacBinaryDatas", objectSchemaInfo);
            this.securableToSignHashBinaryDatasColKey = this.a("securableToSignHashBinaryDatas", "securableToSignHashBinaryDatas", objectSchemaInfo);
            this.degradableCrlColKey = this.a("degradableCrl", "degradableCrl", objectSchemaInfo);
            this.degradableBinaryDatasColKey = this.a("degradableBinaryDatas", "degradableBinaryDatas", objectSchemaInfo);
            this.degradableHmacBinaryDatasColKey = this.a("degradableHmacBinaryDatas", "degradableHmacBinaryDatas", objectSchemaInfo);
            this.degradableToSignHashBinaryDatasColKey = this.a("degradableToSignHashBinaryDatas", "degradableToSignHashBinaryDatas", objectSchemaInfo);
            this.hmacBinaryDatasColKey = this.a("hmacBinaryDatas", "hmacBinaryDatas", objectSchemaInfo);
            this.toSignHashBinaryDatasColKey = this.a("toSignHashBinaryDatas", "toSignHashBinaryDatas", objectSchemaInfo);
        }

        /**
         * Copies all 51 keys from the first argument into the second. Both arguments are cast
         * before any assignment happens, so a ColumnInfo of any other subtype throws
         * ClassCastException and leaves the destination unchanged. A key left out of this list
         * would keep whatever value the destination already held.
         */
        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            FseDreColumnInfo src = (FseDreColumnInfo) columnInfo;
            FseDreColumnInfo dst = (FseDreColumnInfo) columnInfo2;
            dst.pkColKey = src.pkColKey;
            dst.idColKey = src.idColKey;
            dst.cabinetIdColKey = src.cabinetIdColKey;
            dst.timeStampColKey = src.timeStampColKey;
            dst.timeStampDatasColKey = src.timeStampDatasColKey;
            dst.userStampColKey = src.userStampColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.mobileRevisionColKey = src.mobileRevisionColKey;
            dst.lastLocalUpdateColKey = src.lastLocalUpdateColKey;
            dst.lastRejectDateColKey = src.lastRejectDateColKey;
            dst.lastRejectCauseColKey = src.lastRejectCauseColKey;
            dst.lastRejectKindColKey = src.lastRejectKindColKey;
            dst.rejectCountColKey = src.rejectCountColKey;
            dst.dataDiffColKey = src.dataDiffColKey;
            dst.securingDeviceModelColKey = src.securingDeviceModelColKey;
            dst.securingDeviceVersionColKey = src.securingDeviceVersionColKey;
            dst.securingDeviceFSVVersionColKey = src.securingDeviceFSVVersionColKey;
            dst.invoiceIdColKey = src.invoiceIdColKey;
            dst.fseDreLotIdColKey = src.fseDreLotIdColKey;
            dst.tlaIdColKey = src.tlaIdColKey;
            dst.initialDreIdColKey = src.initialDreIdColKey;
            dst.binaryDatasColKey = src.binaryDatasColKey;
            dst.crlColKey = src.crlColKey;
            dst.creatingOSColKey = src.creatingOSColKey;
            dst.statusColKey = src.statusColKey;
            dst.statusDateColKey = src.statusDateColKey;
            dst.contentTypeColKey = src.contentTypeColKey;
            dst.payementColKey = src.payementColKey;
            dst.payementDateColKey = src.payementDateColKey;
            dst.payementValueColKey = src.payementValueColKey;
            dst.fse131ColKey = src.fse131ColKey;
            dst.enhancedFseColKey = src.enhancedFseColKey;
            dst.dreTypeColKey = src.dreTypeColKey;
            dst.rejectionDateColKey = src.rejectionDateColKey;
            dst.rejectionCodeColKey = src.rejectionCodeColKey;
            dst.rejectionMessageColKey = src.rejectionMessageColKey;
            dst.tlaLoadedSerialNumberColKey = src.tlaLoadedSerialNumberColKey;
            dst.tlaLoadedDateColKey = src.tlaLoadedDateColKey;
            dst.tlaLoadedStampingColKey = src.tlaLoadedStampingColKey;
            dst.tlaCrlColKey = src.tlaCrlColKey;
            dst.inputDataColKey = src.inputDataColKey;
            dst.securableCrlColKey = src.securableCrlColKey;
            dst.securableBinaryDatasColKey = src.securableBinaryDatasColKey;
            dst.securableHmacBinaryDatasColKey = src.securableHmacBinaryDatasColKey;
            dst.securableToSignHashBinaryDatasColKey = src.securableToSignHashBinaryDatasColKey;
            dst.degradableCrlColKey = src.degradableCrlColKey;
            dst.degradableBinaryDatasColKey = src.degradableBinaryDatasColKey;
            dst.degradableHmacBinaryDatasColKey = src.degradableHmacBinaryDatasColKey;
            dst.degradableToSignHashBinaryDatasColKey = src.degradableToSignHashBinaryDatasColKey;
            dst.hmacBinaryDatasColKey = src.hmacBinaryDatasColKey;
            dst.toSignHashBinaryDatasColKey = src.toSignHashBinaryDatasColKey;
        }
    }

    /**
     * Built once, when the class initialises, by createSchemaInfo. getSchemaInfo then returns this
     * same instance to every caller.
     */
    private static final OsObjectSchemaInfo schemaInfo = FseDreSchema.createSchemaInfo();
    /**
     * Stays null until b() assigns it from context.c(). Every accessor dereferences it to pick its
     * column key.
     */
    private FseDreColumnInfo columnInfo;
    /**
     * Assigned in b() and returned by a(). Every accessor goes through it, e() for the realm and
     * f() for the row.
     */
    private ProxyState<FseDre> proxyState;

    FseDreSchema() {
        this.proxyState.k();
    }

    /**
     * Writes every field of newObject into the builder and wraps the result of builder.w0() in a
     * new proxy. The cache is checked first, so when the same newObject reaches this method twice
     * in one call chain, the proxy made on the first pass is returned and the builder is not run
     * again.
     */
    public static FseDre copy(Realm realm, FseDreColumnInfo columnInfo, FseDre newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        FseDreSchema realmObjectProxy;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FseDre) cachedRealmObject;
        }
        // The builder is bound to the table that realm.I0 returns for FseDre and to the caller's
        // flags. Both copy and updateProxy set it up in the same way.
        Table table = realm.I0(FseDre.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each builder call follows the Java type of its getter: s0 for String, f0 for Date, e0
        // for boolean and Boolean, j0 for int and Integer, and g0 for Double. A new column needs a
        // line here and the same line in updateProxy, otherwise this builder never receives a
        // value for it.
        builder.s0(columnInfo.pkColKey, newObject.realmGet$pk());
        builder.s0(columnInfo.idColKey, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdColKey, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampColKey, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColKey, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColKey, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionColKey, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColKey, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColKey, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColKey, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindColKey, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColKey, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColKey, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.securingDeviceModelColKey, newObject.realmGet$securingDeviceModel());
        builder.s0(columnInfo.securingDeviceVersionColKey, newObject.realmGet$securingDeviceVersion());
        builder.s0(columnInfo.securingDeviceFSVVersionColKey, newObject.realmGet$securingDeviceFSVVersion());
        builder.s0(columnInfo.invoiceIdColKey, newObject.realmGet$invoiceId());
        builder.s0(columnInfo.fseDreLotIdColKey, newObject.realmGet$fseDreLotId());
        builder.s0(columnInfo.tlaIdColKey, newObject.realmGet$tlaId());
        builder.s0(columnInfo.initialDreIdColKey, newObject.realmGet$initialDreId());
        builder.s0(columnInfo.binaryDatasColKey, newObject.realmGet$binaryDatas());
        builder.s0(columnInfo.crlColKey, newObject.realmGet$crl());
        builder.j0(columnInfo.creatingOSColKey, newObject.realmGet$creatingOS());
        builder.j0(columnInfo.statusColKey, newObject.realmGet$status());
        builder.f0(columnInfo.statusDateColKey, newObject.realmGet$statusDate());
        builder.j0(columnInfo.contentTypeColKey, newObject.realmGet$contentType());
        builder.e0(columnInfo.payementColKey, newObject.realmGet$payement());
        builder.f0(columnInfo.payementDateColKey, newObject.realmGet$payementDate());
        builder.g0(columnInfo.payementValueColKey, newObject.realmGet$payementValue());
        builder.e0(columnInfo.fse131ColKey, newObject.realmGet$fse131());
        builder.e0(columnInfo.enhancedFseColKey, newObject.realmGet$enhancedFse());
        builder.j0(columnInfo.dreTypeColKey, newObject.realmGet$dreType());
        builder.f0(columnInfo.rejectionDateColKey, newObject.realmGet$rejectionDate());
        builder.s0(columnInfo.rejectionCodeColKey, newObject.realmGet$rejectionCode());
        builder.s0(columnInfo.rejectionMessageColKey, newObject.realmGet$rejectionMessage());
        builder.s0(columnInfo.tlaLoadedSerialNumberColKey, newObject.realmGet$tlaLoadedSerialNumber());
        builder.f0(columnInfo.tlaLoadedDateColKey, newObject.realmGet$tlaLoadedDate());
        builder.s0(columnInfo.tlaLoadedStampingColKey, newObject.realmGet$tlaLoadedStamping());
        builder.s0(columnInfo.tlaCrlColKey, newObject.realmGet$tlaCrl());
        builder.s0(columnInfo.inputDataColKey, newObject.realmGet$inputData());
        builder.s0(columnInfo.securableCrlColKey, newObject.realmGet$securableCrl());
        builder.s0(columnInfo.securableBinaryDatasColKey, newObject.realmGet$securableBinaryDatas());
        builder.s0(columnInfo.securableHmacBinaryDatasColKey, newObject.realmGet$securableHmacBinaryDatas());
        builder.s0(columnInfo.securableToSignHashBinaryDatasColKey, newObject.realmGet$securableToSignHashBinaryDatas());
        builder.s0(columnInfo.degradableCrlColKey, newObject.realmGet$degradableCrl());
        builder.s0(columnInfo.degradableBinaryDatasColKey, newObject.realmGet$degradableBinaryDatas());
        builder.s0(columnInfo.degradableHmacBinaryDatasColKey, newObject.realmGet$degradableHmacBinaryDatas());
        builder.s0(columnInfo.degradableToSignHashBinaryDatasColKey, newObject.realmGet$degradableToSignHashBinaryDatas());
        builder.s0(columnInfo.hmacBinaryDatasColKey, newObject.realmGet$hmacBinaryDatas());
        builder.s0(columnInfo.toSignHashBinaryDatasColKey, newObject.realmGet$toSignHashBinaryDatas());
        // The proxy is placed in the cache only after newProxyFromRow returns, so an exception
        // from w0 or from building the proxy leaves the cache without an entry for newObject.
        realmObjectProxy = FseDreSchema.newProxyFromRow(realm, builder.w0());
        cache.put(newObject, realmObjectProxy);
        return realmObjectProxy;
    }

    /**
     * Returns an FseDre that belongs to realm, choosing between three routes. An object already
     * bound to a realm with the same x() is returned unchanged. With update set and a row that
     * already holds object's pk, that row is wrapped and overwritten by updateProxy. Anything else
     * goes to copy. For example, with update true and pk "A" absent, table.h gives -1, update
     * becomes false and copy runs.
     */
    public static FseDre copyOrUpdate(Realm realm, FseDreColumnInfo columnInfo, FseDre object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check only applies when the object is a proxy that RealmObject.d rejects. A proxy
        // whose a().e() is null falls through to the copy logic below like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                BaseRealm realm1 = proxy.a().e();
                // Realms whose B fields differ are refused with IllegalArgumentException before
                // anything is read from the object.
                if (realm1.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms return equal x() strings, the object already lives in the
                // target and is returned unchanged, which skips the cache and the update logic
                // altogether.
                if (realm1.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // An object that was already handled earlier in this call chain returns its earlier proxy
        // without a second pk lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FseDre) cachedRealmObject;
        }
        FseDreSchema realmObject = null;
        if (update) {
            Table table = realm.I0(FseDre.class);
            String primaryKey = object.realmGet$pk();
            // The code treats -1 from table.h as "no row holds primaryKey". Only that value
            // demotes the call to a plain copy, and any other value is passed on to table.u as a
            // row index.
            long rowIndex = table.h(columnInfo.pkColKey, primaryKey);
            if (rowIndex == -1) {
                update = false;
            } else {
                // The proxy is constructed between objectContext.g(...) and objectContext.a(), and
                // the finally block makes a() run even when the constructor or cache.put throws.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new FseDreSchema();
                    // The fresh proxy is cached before updateProxy runs, so a nested reference to
                    // the same object during the update finds this proxy rather than starting
                    // another lookup.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // update is still true here only when a row was found and realmObject was set, so
        // updateProxy never receives a null realmObject.
        if (update) {
            return FseDreSchema.updateProxy(realm, columnInfo, realmObject, object, cache, flags);
        }
        return FseDreSchema.copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new FseDreColumnInfo from the schema given, and is the only factory for that type
     * in this class.
     */
    public static FseDreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FseDreColumnInfo(schemaInfo);
    }

    /**
     * Copies a row into a new plain FseDre, up to maxDepth levels, with the cache mapping each
     * source to its copy and to the depth at which that copy was made. For example, a source first
     * reached at depth 3 and now reached at depth 1 is copied again into the same target object,
     * and its recorded depth is lowered to 1. A source first reached at depth 1 and reached again
     * at depth 2 returns the existing copy at once.
     */
    public static FseDre createDetachedCopy(FseDre realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        FseDre unmanagedObject;
        // A depth past the limit, for example currentDepth 3 with maxDepth 2, and a null source
        // both return null before the cache is touched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new FseDre();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same depth or a shallower one is returned as it is. Only a
            // shallower visit than the recorded one falls through and refills the fields.
            if (currentDepth >= cachedObject.a) {
                return (FseDre) cachedObject.b;
            }
            unmanagedObject = (FseDre) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // This cast requires realmObject to implement RealmObjectProxy. Passing a plain FseDre
        // that reaches this line throws ClassCastException.
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // All 51 fields are set through the public setters of the target, in column order. Each
        // getter call reads from the source, and the target receives its values only through these
        // setters.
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
        unmanagedObject.realmSet$securingDeviceModel(realmObject.realmGet$securingDeviceModel());
        unmanagedObject.realmSet$securingDeviceVersion(realmObject.realmGet$securingDeviceVersion());
        unmanagedObject.realmSet$securingDeviceFSVVersion(realmObject.realmGet$securingDeviceFSVVersion());
        unmanagedObject.realmSet$invoiceId(realmObject.realmGet$invoiceId());
        unmanagedObject.realmSet$fseDreLotId(realmObject.realmGet$fseDreLotId());
        unmanagedObject.realmSet$tlaId(realmObject.realmGet$tlaId());
        unmanagedObject.realmSet$initialDreId(realmObject.realmGet$initialDreId());
        unmanagedObject.realmSet$binaryDatas(realmObject.realmGet$binaryDatas());
        unmanagedObject.realmSet$crl(realmObject.realmGet$crl());
        unmanagedObject.realmSet$creatingOS(realmObject.realmGet$creatingOS());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$statusDate(realmObject.realmGet$statusDate());
        unmanagedObject.realmSet$contentType(realmObject.realmGet$contentType());
        unmanagedObject.realmSet$payement(realmObject.realmGet$payement());
        unmanagedObject.realmSet$payementDate(realmObject.realmGet$payementDate());
        unmanagedObject.realmSet$payementValue(realmObject.realmGet$payementValue());
        unmanagedObject.realmSet$fse131(realmObject.realmGet$fse131());
        unmanagedObject.realmSet$enhancedFse(realmObject.realmGet$enhancedFse());
        unmanagedObject.realmSet$dreType(realmObject.realmGet$dreType());
        unmanagedObject.realmSet$rejectionDate(realmObject.realmGet$rejectionDate());
        unmanagedObject.realmSet$rejectionCode(realmObject.realmGet$rejectionCode());
        unmanagedObject.realmSet$rejectionMessage(realmObject.realmGet$rejectionMessage());
        unmanagedObject.realmSet$tlaLoadedSerialNumber(realmObject.realmGet$tlaLoadedSerialNumber());
        unmanagedObject.realmSet$tlaLoadedDate(realmObject.realmGet$tlaLoadedDate());
        unmanagedObject.realmSet$tlaLoadedStamping(realmObject.realmGet$tlaLoadedStamping());
        unmanagedObject.realmSet$tlaCrl(realmObject.realmGet$tlaCrl());
        unmanagedObject.realmSet$inputData(realmObject.realmGet$inputData());
        unmanagedObject.realmSet$securableCrl(realmObject.realmGet$securableCrl());
        unmanagedObject.realmSet$securableBinaryDatas(realmObject.realmGet$securableBinaryDatas());
        unmanagedObject.realmSet$securableHmacBinaryDatas(realmObject.realmGet$securableHmacBinaryDatas());
        unmanagedObject.realmSet$securableToSignHashBinaryDatas(realmObject.realmGet$securableToSignHashBinaryDatas());
        unmanagedObject.realmSet$degradableCrl(realmObject.realmGet$degradableCrl());
        unmanagedObject.realmSet$degradableBinaryDatas(realmObject.realmGet$degradableBinaryDatas());
        unmanagedObject.realmSet$degradableHmacBinaryDatas(realmObject.realmGet$degradableHmacBinaryDatas());
        unmanagedObject.realmSet$degradableToSignHashBinaryDatas(realmObject.realmGet$degradableToSignHashBinaryDatas());
        unmanagedObject.realmSet$hmacBinaryDatas(realmObject.realmGet$hmacBinaryDatas());
        unmanagedObject.realmSet$toSignHashBinaryDatas(realmObject.realmGet$toSignHashBinaryDatas());
        return unmanagedObject;
    }

    /**
     * Declares the stored layout in the same order as the keys in FseDreColumnInfo, and passes 51
     * to the Builder to match the 51 builder.b calls. Each builder.b call passes a name, a
     * RealmFieldType and three booleans. The String columns with true in the last position are
     * exactly those whose setters throw IllegalArgumentException on null. The Date, Integer,
     * Double and Boolean columns with false there are exactly those whose getters test p() and may
     * return null.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FseDre", false, 51, 0);
        // pk is the only column with true in the first boolean position, and it is the column that
        // copyOrUpdate and insert search by value.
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
        builder.b("", "securingDeviceModel", RealmFieldType.STRING, false, false, false);
        builder.b("", "securingDeviceVersion", RealmFieldType.STRING, false, false, false);
        builder.b("", "securingDeviceFSVVersion", RealmFieldType.STRING, false, false, false);
        builder.b("", "invoiceId", RealmFieldType.STRING, false, false, true);
        builder.b("", "fseDreLotId", RealmFieldType.STRING, false, false, true);
        builder.b("", "tlaId", RealmFieldType.STRING, false, false, true);
        builder.b("", "initialDreId", RealmFieldType.STRING, false, false, true);
        builder.b("", "binaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "crl", RealmFieldType.STRING, false, false, true);
        builder.b("", "creatingOS", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "statusDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "contentType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "payement", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "payementDate", RealmFieldType.DATE, false, false, false);
        // The only DOUBLE entry. It pairs with the Double getter and setter and with the g0
        // builder call.
        builder.b("", "payementValue", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "fse131", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "enhancedFse", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "dreType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "rejectionDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "rejectionCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "rejectionMessage", RealmFieldType.STRING, false, false, true);
        builder.b("", "tlaLoadedSerialNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "tlaLoadedDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "tlaLoadedStamping", RealmFieldType.STRING, false, false, true);
        builder.b("", "tlaCrl", RealmFieldType.STRING, false, false, true);
        builder.b("", "inputData", RealmFieldType.STRING, false, false, true);
        builder.b("", "securableCrl", RealmFieldType.STRING, false, false, true);
        builder.b("", "securableBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "securableHmacBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "securableToSignHashBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "degradableCrl", RealmFieldType.STRING, false, false, true);
        builder.b("", "degradableBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "degradableHmacBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "degradableToSignHashBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "hmacBinaryDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "toSignHashBinaryDatas", RealmFieldType.STRING, false, false, true);
        // builder.d() produces the OsObjectSchemaInfo that is stored once in the static schemaInfo
        // field.
        return builder.d();
    }

    /**
     * Returns the shared instance that was built when the class initialised. Nothing here rebuilds
     * it.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes object straight into the native table and returns the index of the row that holds it.
     * That row is the one found by the pk string if one exists, and otherwise a new row created
     * with that pk. Every column is then overwritten, whether or not the row existed before. For
     * example, with pk "X" already at row 4, all 50 non-pk columns on row 4 get object's values
     * and 4 is returned.
     */
    public static long insert(Realm realm, FseDre object, Map<RealmModel, Long> cache) {
        // A proxy already bound to a realm with the same x() is not rewritten: its row number
        // f().h0() is returned, and the cache is not updated.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && (proxy.a().e().x().equals(realm.x()))) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(FseDre.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from realm.y().i(FseDre.class), not from a parameter, and the cast
        // throws ClassCastException if it is some other ColumnInfo subtype.
        FseDreColumnInfo columnInfo = (FseDreColumnInfo) realm.y().i(FseDre.class);
        long primaryKeyColumnIndex = columnInfo.pkColKey;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1;
        // A null pk skips the lookup, so rowIndex stays at -1 and createRowWithPrimaryKey is
        // called with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Only the -1 result leads to a new row, so calling insert twice with the same non-null pk
        // updates one row instead of adding a second.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row is recorded in the cache before any column is written, so the mapping is in
        // place even if one of the native writes below throws.
        cache.put(object, rowIndex);

        // Each String, Date and boxed field follows this pattern: a non-null value goes to the
        // typed native setter and null goes to nativeSetNull. Every native call in this method
        // passes false as its last argument.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColKey, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColKey, rowIndex, false);
        }
        // Dates are stored as Date.getTime() milliseconds, so new Date(1500) is written as 1500.
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColKey, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColKey, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColKey, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColKey, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampColKey, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampColKey, rowIndex, false);
        }
        // Primitive fields such as isDeleted and mobileRevision cannot be null, so they are
        // written with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionColKey, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColKey, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColKey, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColKey, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColKey, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColKey, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColKey, rowIndex, false);
        }
        // The getter is typed as Integer but is read here as a Number, and longValue() widens it,
        // so 7 is written as 7L.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColKey, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColKey, rowIndex, false);
        }
        // rejectCount is a primitive int and goes straight to nativeSetLong, unlike lastRejectKind
        // just above.
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountColKey, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColKey, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColKey, rowIndex, false);
        }
        String realmGet$securingDeviceModel = object.realmGet$securingDeviceModel();
        if (realmGet$securingDeviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securingDeviceModelColKey, rowIndex, realmGet$securingDeviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securingDeviceModelColKey, rowIndex, false);
        }
        String realmGet$securingDeviceVersion = object.realmGet$securingDeviceVersion();
        if (realmGet$securingDeviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securingDeviceVersionColKey, rowIndex, realmGet$securingDeviceVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securingDeviceVersionColKey, rowIndex, false);
        }
        String realmGet$securingDeviceFSVVersion = object.realmGet$securingDeviceFSVVersion();
        if (realmGet$securingDeviceFSVVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securingDeviceFSVVersionColKey, rowIndex, realmGet$securingDeviceFSVVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securingDeviceFSVVersionColKey, rowIndex, false);
        }
        String realmGet$invoiceId = object.realmGet$invoiceId();
        if (realmGet$invoiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceIdColKey, rowIndex, realmGet$invoiceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceIdColKey, rowIndex, false);
        }
        String realmGet$fseDreLotId = object.realmGet$fseDreLotId();
        if (realmGet$fseDreLotId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fseDreLotIdColKey, rowIndex, realmGet$fseDreLotId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fseDreLotIdColKey, rowIndex, false);
        }
        String realmGet$tlaId = object.realmGet$tlaId();
        if (realmGet$tlaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tlaIdColKey, rowIndex, realmGet$tlaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tlaIdColKey, rowIndex, false);
        }
        String realmGet$initialDreId = object.realmGet$initialDreId();
        if (realmGet$initialDreId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialDreIdColKey, rowIndex, realmGet$initialDreId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialDreIdColKey, rowIndex, false);
        }
        String realmGet$binaryDatas = object.realmGet$binaryDatas();
        if (realmGet$binaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.binaryDatasColKey, rowIndex, realmGet$binaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.binaryDatasColKey, rowIndex, false);
        }
        String realmGet$crl = object.realmGet$crl();
        if (realmGet$crl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crlColKey, rowIndex, realmGet$crl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crlColKey, rowIndex, false);
        }
        // creatingOS and status are primitive ints, widened to long by nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.creatingOSColKey, rowIndex, object.realmGet$creatingOS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.realmGet$status(), false);
        Date realmGet$statusDate = object.realmGet$statusDate();
        if (realmGet$statusDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.statusDateColKey, rowIndex, realmGet$statusDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusDateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeColKey, rowIndex, object.realmGet$contentType(), false);
        // payement is a primitive boolean and is written directly. The nullable Boolean fse131
        // below has a null branch instead.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.payementColKey, rowIndex, object.realmGet$payement(), false);
        Date realmGet$payementDate = object.realmGet$payementDate();
        if (realmGet$payementDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.payementDateColKey, rowIndex, realmGet$payementDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payementDateColKey, rowIndex, false);
        }
        // The Double is unboxed only inside the non-null branch, so a null never reaches
        // nativeSetDouble.
        Double realmGet$payementValue = object.realmGet$payementValue();
        if (realmGet$payementValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.payementValueColKey, rowIndex, realmGet$payementValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payementValueColKey, rowIndex, false);
        }
        // The Boolean is unboxed only after the null test, so a null goes to nativeSetNull instead
        // of throwing NullPointerException.
        Boolean realmGet$fse131 = object.realmGet$fse131();
        if (realmGet$fse131 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fse131ColKey, rowIndex, realmGet$fse131, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fse131ColKey, rowIndex, false);
        }
        // enhancedFse and dreType are primitives, written without a null test.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enhancedFseColKey, rowIndex, object.realmGet$enhancedFse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dreTypeColKey, rowIndex, object.realmGet$dreType(), false);
        Date realmGet$rejectionDate = object.realmGet$rejectionDate();
        if (realmGet$rejectionDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rejectionDateColKey, rowIndex, realmGet$rejectionDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rejectionDateColKey, rowIndex, false);
        }
        String realmGet$rejectionCode = object.realmGet$rejectionCode();
        if (realmGet$rejectionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rejectionCodeColKey, rowIndex, realmGet$rejectionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rejectionCodeColKey, rowIndex, false);
        }
        String realmGet$rejectionMessage = object.realmGet$rejectionMessage();
        if (realmGet$rejectionMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rejectionMessageColKey, rowIndex, realmGet$rejectionMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rejectionMessageColKey, rowIndex, false);
        }
        String realmGet$tlaLoadedSerialNumber = object.realmGet$tlaLoadedSerialNumber();
        if (realmGet$tlaLoadedSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tlaLoadedSerialNumberColKey, rowIndex, realmGet$tlaLoadedSerialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tlaLoadedSerialNumberColKey, rowIndex, false);
        }
        Date realmGet$tlaLoadedDate = object.realmGet$tlaLoadedDate();
        if (realmGet$tlaLoadedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.tlaLoadedDateColKey, rowIndex, realmGet$tlaLoadedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tlaLoadedDateColKey, rowIndex, false);
        }
        String realmGet$tlaLoadedStamping = object.realmGet$tlaLoadedStamping();
        if (realmGet$tlaLoadedStamping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tlaLoadedStampingColKey, rowIndex, realmGet$tlaLoadedStamping, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tlaLoadedStampingColKey, rowIndex, false);
        }
        String realmGet$tlaCrl = object.realmGet$tlaCrl();
        if (realmGet$tlaCrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tlaCrlColKey, rowIndex, realmGet$tlaCrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tlaCrlColKey, rowIndex, false);
        }
        String realmGet$inputData = object.realmGet$inputData();
        if (realmGet$inputData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputDataColKey, rowIndex, realmGet$inputData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inputDataColKey, rowIndex, false);
        }
        String realmGet$securableCrl = object.realmGet$securableCrl();
        if (realmGet$securableCrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securableCrlColKey, rowIndex, realmGet$securableCrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securableCrlColKey, rowIndex, false);
        }
        String realmGet$securableBinaryDatas = object.realmGet$securableBinaryDatas();
        if (realmGet$securableBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securableBinaryDatasColKey, rowIndex, realmGet$securableBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securableBinaryDatasColKey, rowIndex, false);
        }
        String realmGet$securableHmacBinaryDatas = object.realmGet$securableHmacBinaryDatas();
        if (realmGet$securableHmacBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securableHmacBinaryDatasColKey, rowIndex, realmGet$securableHmacBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securableHmacBinaryDatasColKey, rowIndex, false);
        }
        String realmGet$securableToSignHashBinaryDatas = object.realmGet$securableToSignHashBinaryDatas();
        if (realmGet$securableToSignHashBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securableToSignHashBinaryDatasColKey, rowIndex, realmGet$securableToSignHashBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securableToSignHashBinaryDatasColKey, rowIndex, false);
        }
        String realmGet$degradableCrl = object.realmGet$degradableCrl();
        if (realmGet$degradableCrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.degradableCrlColKey, rowIndex, realmGet$degradableCrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.degradableCrlColKey, rowIndex, false);
        }
        String realmGet$degradableBinaryDatas = object.realmGet$degradableBinaryDatas();
        if (realmGet$degradableBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.degradableBinaryDatasColKey, rowIndex, realmGet$degradableBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.degradableBinaryDatasColKey, rowIndex, false);
        }
        String realmGet$degradableHmacBinaryDatas = object.realmGet$degradableHmacBinaryDatas();
        if (realmGet$degradableHmacBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.degradableHmacBinaryDatasColKey, rowIndex, realmGet$degradableHmacBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.degradableHmacBinaryDatasColKey, rowIndex, false);
        }
        String realmGet$degradableToSignHashBinaryDatas = object.realmGet$degradableToSignHashBinaryDatas();
        if (realmGet$degradableToSignHashBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.degradableToSignHashBinaryDatasColKey, rowIndex, realmGet$degradableToSignHashBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.degradableToSignHashBinaryDatasColKey, rowIndex, false);
        }
        String realmGet$hmacBinaryDatas = object.realmGet$hmacBinaryDatas();
        if (realmGet$hmacBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hmacBinaryDatasColKey, rowIndex, realmGet$hmacBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hmacBinaryDatasColKey, rowIndex, false);
        }
        String realmGet$toSignHashBinaryDatas = object.realmGet$toSignHashBinaryDatas();
        if (realmGet$toSignHashBinaryDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toSignHashBinaryDatasColKey, rowIndex, realmGet$toSignHashBinaryDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toSignHashBinaryDatasColKey, rowIndex, false);
        }
        // Returns the same row index that was stored in the cache for object.
        return rowIndex;
    }

    /**
     * Wraps an existing row in a new proxy. The realm, the row and the column info that
     * realm.y().i gives for FseDre are loaded into BaseRealm.K.get() through g(...), the proxy is
     * constructed, and a() is called on the context afterwards. copy uses it to wrap the builder's
     * result.
     */
    static FseDreSchema newProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(FseDre.class), false, Collections.emptyList());
        FseDreSchema obj = new FseDreSchema();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every column from newObject, pk included, through the same builder calls and in
     * the same order as copy, then calls builder.C0() instead of w0(). The realmObject passed in
     * is returned as it is, so callers keep the proxy that copyOrUpdate already cached.
     */
    static FseDre updateProxy(Realm realm, FseDreColumnInfo columnInfo, FseDre realmObject,
            FseDre newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(FseDre.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.pkColKey, newObject.realmGet$pk());
        builder.s0(columnInfo.idColKey, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdColKey, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampColKey, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColKey, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColKey, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionColKey, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColKey, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColKey, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColKey, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindColKey, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColKey, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColKey, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.securingDeviceModelColKey, newObject.realmGet$securingDeviceModel());
        builder.s0(columnInfo.securingDeviceVersionColKey, newObject.realmGet$securingDeviceVersion());
        builder.s0(columnInfo.securingDeviceFSVVersionColKey, newObject.realmGet$securingDeviceFSVVersion());
        builder.s0(columnInfo.invoiceIdColKey, newObject.realmGet$invoiceId());
        builder.s0(columnInfo.fseDreLotIdColKey, newObject.realmGet$fseDreLotId());
        builder.s0(columnInfo.tlaIdColKey, newObject.realmGet$tlaId());
        builder.s0(columnInfo.initialDreIdColKey, newObject.realmGet$initialDreId());
        builder.s0(columnInfo.binaryDatasColKey, newObject.realmGet$binaryDatas());
        builder.s0(columnInfo.crlColKey, newObject.realmGet$crl());
        builder.j0(columnInfo.creatingOSColKey, newObject.realmGet$creatingOS());
        builder.j0(columnInfo.statusColKey, newObject.realmGet$status());
        builder.f0(columnInfo.statusDateColKey, newObject.realmGet$statusDate());
        builder.j0(columnInfo.contentTypeColKey, newObject.realmGet$contentType());
        builder.e0(columnInfo.payementColKey, newObject.realmGet$payement());
        builder.f0(columnInfo.payementDateColKey, newObject.realmGet$payementDate());
        builder.g0(columnInfo.payementValueColKey, newObject.realmGet$payementValue());
        builder.e0(columnInfo.fse131ColKey, newObject.realmGet$fse131());
        builder.e0(columnInfo.enhancedFseColKey, newObject.realmGet$enhancedFse());
        builder.j0(columnInfo.dreTypeColKey, newObject.realmGet$dreType());
        builder.f0(columnInfo.rejectionDateColKey, newObject.realmGet$rejectionDate());
        builder.s0(columnInfo.rejectionCodeColKey, newObject.realmGet$rejectionCode());
        builder.s0(columnInfo.rejectionMessageColKey, newObject.realmGet$rejectionMessage());
        builder.s0(columnInfo.tlaLoadedSerialNumberColKey, newObject.realmGet$tlaLoadedSerialNumber());
        builder.f0(columnInfo.tlaLoadedDateColKey, newObject.realmGet$tlaLoadedDate());
        builder.s0(columnInfo.tlaLoadedStampingColKey, newObject.realmGet$tlaLoadedStamping());
        builder.s0(columnInfo.tlaCrlColKey, newObject.realmGet$tlaCrl());
        builder.s0(columnInfo.inputDataColKey, newObject.realmGet$inputData());
        builder.s0(columnInfo.securableCrlColKey, newObject.realmGet$securableCrl());
        builder.s0(columnInfo.securableBinaryDatasColKey, newObject.realmGet$securableBinaryDatas());
        builder.s0(columnInfo.securableHmacBinaryDatasColKey, newObject.realmGet$securableHmacBinaryDatas());
        builder.s0(columnInfo.securableToSignHashBinaryDatasColKey, newObject.realmGet$securableToSignHashBinaryDatas());
        builder.s0(columnInfo.degradableCrlColKey, newObject.realmGet$degradableCrl());
        builder.s0(columnInfo.degradableBinaryDatasColKey, newObject.realmGet$degradableBinaryDatas());
        builder.s0(columnInfo.degradableHmacBinaryDatasColKey, newObject.realmGet$degradableHmacBinaryDatas());
        builder.s0(columnInfo.degradableToSignHashBinaryDatasColKey, newObject.realmGet$degradableToSignHashBinaryDatas());
        builder.s0(columnInfo.hmacBinaryDatasColKey, newObject.realmGet$hmacBinaryDatas());
        builder.s0(columnInfo.toSignHashBinaryDatasColKey, newObject.realmGet$toSignHashBinaryDatas());
        // C0() is the step that sets updateProxy apart from copy, which ends with w0() and then
        // builds a new proxy from its result.
        builder.C0();
        return realmObject;
    }

    /**
     * Exposes the ProxyState. copyOrUpdate, insert and createDetachedCopy reach the owning realm
     * through a().e() and the row through a().f().
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Sets up the proxy state once. The early return keeps the first state when b() is called
     * again. Otherwise it takes the column info and four ProxyState inputs from BaseRealm.K.get(),
     * which g(...) fills before a proxy is constructed.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        this.columnInfo = (FseDreColumnInfo) context.c();
        this.proxyState = new ProxyState<FseDre>(this);
        this.proxyState.m(context.e());
        this.proxyState.n(context.f());
        this.proxyState.j(context.b());
        this.proxyState.l(context.d());
    }

    /**
     * Two proxies are equal only when they are the same class, their realms give equal x()
     * strings, the same J() result and equal version IDs from E, their rows give equal table names
     * from j().r(), and their rows give the same h0() value. Field values are never compared, so
     * two rows with identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        FseDreSchema aFseDre = (FseDreSchema) o;

        BaseRealm realmBase = this.proxyState.e();
        BaseRealm otherRealmBase = aFseDre.proxyState.e();

        String realmBaseName = realmBase.x();
        String otherRealmBaseName = otherRealmBase.x();
        // This ternary treats two null names as equal, and treats one null name against one
        // non-null name as different, without calling equals on null.
        if (realmBaseName != null ? !realmBaseName.equals(otherRealmBaseName) : otherRealmBaseName != null) {
            return false;
        }

        if (realmBase.J() != otherRealmBase.J()) return false;
        // Proxies taken from different versions of the same realm compare unequal even when
        // everything else matches.
        if (!realmBase.E.getVersionID().equals(otherRealmBase.E.getVersionID())) return false;

        String tableName = this.proxyState.f().j().r();
        String otherTableName = aFseDre.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.f().h0() == aFseDre.proxyState.f().h0();
    }

    /**
     * Hashes the same realm name, table name and row number that equals compares, so equal proxies
     * give equal hashes. For example, with both names null and row 5, the result is 17, then 31*17
     * = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().x();
        String tableName = this.proxyState.f().j().r();
        long rowIndex = this.proxyState.f().h0();

        int result = 17;
        int realmNameHash = (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + realmNameHash;
        int tableNameHash = (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + tableNameHash;
        // Folds the 64-bit row number into an int by XOR-ing its high half onto its low half. A
        // row below 2^32, such as 5, hashes as itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * As in every accessor here, proxyState.e().h() runs before the row is touched. String getters
     * read with b0(key) and, unlike the Date and boxed getters, never test p() first.
     */
    @Override
    public String realmGet$binaryDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.binaryDatasColKey);
    }

    @Override
    public String realmGet$cabinetId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.cabinetIdColKey);
    }

    /**
     * The stored long from R is narrowed to int, so a value outside int range keeps only its low
     * 32 bits. For example, 4294967297L is returned as 1.
     */
    @Override
    public int realmGet$contentType() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.contentTypeColKey);
    }

    /**
     * Same narrowing read as contentType. insert writes this column with nativeSetLong and no null
     * branch, because the model type is a primitive int.
     */
    @Override
    public int realmGet$creatingOS() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.creatingOSColKey);
    }

    /**
     * Reads a column that createSchemaInfo flags true in the last position, and realmSet$crl
     * refuses null for it.
     */
    @Override
    public String realmGet$crl() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.crlColKey);
    }

    /**
     * This column is flagged false in the last position and its setter can store null, yet like
     * every String getter it reads b0 directly with no p() test.
     */
    @Override
    public String realmGet$dataDiff() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.dataDiffColKey);
    }

    /**
     * The four degradable getters below share this form and read columns whose setters all refuse
     * null.
     */
    @Override
    public String realmGet$degradableBinaryDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.degradableBinaryDatasColKey);
    }

    @Override
    public String realmGet$degradableCrl() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.degradableCrlColKey);
    }

    @Override
    public String realmGet$degradableHmacBinaryDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.degradableHmacBinaryDatasColKey);
    }

    @Override
    public String realmGet$degradableToSignHashBinaryDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.degradableToSignHashBinaryDatasColKey);
    }

    /**
     * dreType is stored as INTEGER and returned through the same (int) narrowing of R as the other
     * primitive int columns.
     */
    @Override
    public int realmGet$dreType() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.dreTypeColKey);
    }

    /**
     * A primitive boolean, read with P and no p() test, which differs from the nullable fse131
     * just below.
     */
    @Override
    public boolean realmGet$enhancedFse() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.enhancedFseColKey);
    }

    /**
     * Tests p() before P, so a null cell yields null instead of a primitive false, and a stored
     * value is autoboxed to Boolean.
     */
    @Override
    public Boolean realmGet$fse131() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.fse131ColKey)) {
            return null;
        }
        return this.proxyState.f().P(this.columnInfo.fse131ColKey);
    }

    /**
     * Reads the fseDreLotId column as a String. Its setter refuses null, and createSchemaInfo
     * flags the column true in the last position.
     */
    @Override
    public String realmGet$fseDreLotId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.fseDreLotIdColKey);
    }

    @Override
    public String realmGet$hmacBinaryDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.hmacBinaryDatasColKey);
    }

    /**
     * id is a plain String column separate from pk: it can be rewritten through its setter,
     * whereas pk cannot.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.idColKey);
    }

    @Override
    public String realmGet$initialDreId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.initialDreIdColKey);
    }

    @Override
    public String realmGet$inputData() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.inputDataColKey);
    }

    @Override
    public String realmGet$invoiceId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.invoiceIdColKey);
    }

    /**
     * Primitive boolean read with P and no p() test, and written by insert without a null branch.
     */
    @Override
    public boolean realmGet$isDeleted() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.isDeletedColKey);
    }

    /**
     * Date columns follow this form: p() decides null first, and otherwise T reads the Date.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastLocalUpdateColKey)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.lastLocalUpdateColKey);
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.lastRejectCauseColKey);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastRejectDateColKey)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.lastRejectDateColKey);
    }

    /**
     * Checks p() first, then narrows R to int and autoboxes it, so a stored 7 comes back as
     * Integer 7 and an empty cell as null.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastRejectKindColKey)) {
            return null;
        }
        return (int)this.proxyState.f().R(this.columnInfo.lastRejectKindColKey);
    }

    /**
     * Primitive int column, narrowed from R in the same way as rejectCount and status.
     */
    @Override
    public int realmGet$mobileRevision() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.mobileRevisionColKey);
    }

    /**
     * Primitive boolean column with no null path, unlike fse131.
     */
    @Override
    public boolean realmGet$payement() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.payementColKey);
    }

    @Override
    public Date realmGet$payementDate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.payementDateColKey)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.payementDateColKey);
    }

    /**
     * Checks p() first and otherwise autoboxes the double from z, so a stored 12.5 is returned as
     * Double 12.5.
     */
    @Override
    public Double realmGet$payementValue() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.payementValueColKey)) {
            return null;
        }
        return this.proxyState.f().z(this.columnInfo.payementValueColKey);
    }

    /**
     * pk can be read like any String column, but realmSet$pk never writes it.
     */
    @Override
    public String realmGet$pk() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.pkColKey);
    }

    /**
     * Primitive int column; insert writes it with nativeSetLong and no null test.
     */
    @Override
    public int realmGet$rejectCount() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.rejectCountColKey);
    }

    /**
     * rejectionCode refuses null through its setter, while rejectionDate, read just below, may be
     * null.
     */
    @Override
    public String realmGet$rejectionCode() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.rejectionCodeColKey);
    }

    /**
     * Nullable Date column, read with the p() test followed by T.
     */
    @Override
    public Date realmGet$rejectionDate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.rejectionDateColKey)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.rejectionDateColKey);
    }

    /**
     * Non-null String column, flagged true in the last position in createSchemaInfo.
     */
    @Override
    public String realmGet$rejectionMessage() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.rejectionMessageColKey);
    }

    /**
     * The four securable getters below share this form and read columns whose setters refuse null.
     */
    @Override
    public String realmGet$securableBinaryDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.securableBinaryDatasColKey);
    }

    @Override
    public String realmGet$securableCrl() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.securableCrlColKey);
    }

    @Override
    public String realmGet$securableHmacBinaryDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.securableHmacBinaryDatasColKey);
    }

    @Override
    public String realmGet$securableToSignHashBinaryDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.securableToSignHashBinaryDatasColKey);
    }

    /**
     * The three securingDevice columns are the nullable String columns in this group, and their
     * setters turn null into a null write instead of throwing.
     */
    @Override
    public String realmGet$securingDeviceFSVVersion() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.securingDeviceFSVVersionColKey);
    }

    @Override
    public String realmGet$securingDeviceModel() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.securingDeviceModelColKey);
    }

    @Override
    public String realmGet$securingDeviceVersion() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.securingDeviceVersionColKey);
    }

    /**
     * Primitive int, read with the same (int) narrowing of R as the other primitive int columns.
     */
    @Override
    public int realmGet$status() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.statusColKey);
    }

    /**
     * Nullable Date, read with the p() test followed by T.
     */
    @Override
    public Date realmGet$statusDate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.statusDateColKey)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.statusDateColKey);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.timeStampColKey)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.timeStampColKey);
    }

    /**
     * A nullable String column read with b0 like the other String getters, with no p() test.
     */
    @Override
    public String realmGet$timeStampDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.timeStampDatasColKey);
    }

    /**
     * The tla String getters read columns whose setters all refuse null; only tlaLoadedDate, a
     * Date, can hold null.
     */
    @Override
    public String realmGet$tlaCrl() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.tlaCrlColKey);
    }

    @Override
    public String realmGet$tlaId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.tlaIdColKey);
    }

    @Override
    public Date realmGet$tlaLoadedDate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.tlaLoadedDateColKey)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.tlaLoadedDateColKey);
    }

    @Override
    public String realmGet$tlaLoadedSerialNumber() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.tlaLoadedSerialNumberColKey);
    }

    @Override
    public String realmGet$tlaLoadedStamping() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.tlaLoadedStampingColKey);
    }

    /**
     * Last of the hash-related String columns; its setter throws IllegalArgumentException on null.
     */
    @Override
    public String realmGet$toSignHashBinaryDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.toSignHashBinaryDatasColKey);
    }

    /**
     * Reads the userStamp column, a String column flagged true in the last position.
     */
    @Override
    public String realmGet$userStamp() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.userStampColKey);
    }

    /**
     * Setters have two branches. When proxyState.g() is true, c() false makes the setter return at
     * once, and otherwise it writes through row.j() with row.h0() and true. When g() is false,
     * proxyState.e().h() runs first, then the row-level write. For this non-null column, null
     * throws IllegalArgumentException in both branches before any write.
     */
    @Override
    public void realmSet$binaryDatas(String value) {
        if (this.proxyState.g()) {
            // This return comes before the null check below, so with g() true and c() false even a
            // null value is dropped without an exception.
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'binaryDatas' to null.");
            }
            row.j().O(this.columnInfo.binaryDatasColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'binaryDatas' to null.");
        }
        this.proxyState.f().f(this.columnInfo.binaryDatasColKey, value);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(this.columnInfo.cabinetIdColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        this.proxyState.f().f(this.columnInfo.cabinetIdColKey, value);
    }

    /**
     * An int cannot be null, so there is no check: M writes the table-level value and o the
     * row-level value.
     */
    @Override
    public void realmSet$contentType(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.contentTypeColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.contentTypeColKey, value);
    }

    /**
     * Same two-branch int write as contentType, through M or o.
     */
    @Override
    public void realmSet$creatingOS(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.creatingOSColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.creatingOSColKey, value);
    }

    /**
     * Non-null String setter: the IllegalArgumentException for null is raised before either O or f
     * runs.
     */
    @Override
    public void realmSet$crl(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crl' to null.");
            }
            row.j().O(this.columnInfo.crlColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'crl' to null.");
        }
        this.proxyState.f().f(this.columnInfo.crlColKey, value);
    }

    /**
     * Nullable String setter. In the table-level branch null goes to N, and in the row-level
     * branch it goes to w. A non-null value goes to O or f like the other String setters.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.dataDiffColKey, row.h0(), true);
                return;
            }

            row.j().O(this.columnInfo.dataDiffColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.dataDiffColKey);
            return;
        }

        this.proxyState.f().f(this.columnInfo.dataDiffColKey, value);
    }

    /**
     * The four degradable setters below share this form and throw on null in both branches.
     */
    @Override
    public void realmSet$degradableBinaryDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'degradableBinaryDatas' to null.");
            }
            row.j().O(this.columnInfo.degradableBinaryDatasColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'degradableBinaryDatas' to null.");
        }
        this.proxyState.f().f(this.columnInfo.degradableBinaryDatasColKey, value);
    }

    @Override
    public void realmSet$degradableCrl(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'degradableCrl' to null.");
            }
            row.j().O(this.columnInfo.degradableCrlColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'degradableCrl' to null.");
        }
        this.proxyState.f().f(this.columnInfo.degradableCrlColKey, value);
    }

    @Override
    public void realmSet$degradableHmacBinaryDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'degradableHmacBinaryDatas' to null.");
            }
            row.j().O(this.columnInfo.degradableHmacBinaryDatasColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'degradableHmacBinaryDatas' to null.");
        }
        this.proxyState.f().f(this.columnInfo.degradableHmacBinaryDatasColKey, value);
    }

    @Override
    public void realmSet$degradableToSignHashBinaryDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'degradableToSignHashBinaryDatas' to null.");
            }
            row.j().O(this.columnInfo.degradableToSignHashBinaryDatasColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'degradableToSignHashBinaryDatas' to null.");
        }
        this.proxyState.f().f(this.columnInfo.degradableToSignHashBinaryDatasColKey, value);
    }

    /**
     * dreType is written as an int through M or o, with no null path.
     */
    @Override
    public void realmSet$dreType(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.dreTypeColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.dreTypeColKey, value);
    }

    /**
     * Boolean writes use H at table level and J at row level, with no null path for this primitive
     * column.
     */
    @Override
    public void realmSet$enhancedFse(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.enhancedFseColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.enhancedFseColKey, value);
    }

    /**
     * Nullable Boolean setter: null is written through N or w, and a non-null value is unboxed
     * into H or J only after that test, so it never throws NullPointerException.
     */
    @Override
    public void realmSet$fse131(Boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.fse131ColKey, row.h0(), true);
                return;
            }

            row.j().H(this.columnInfo.fse131ColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.fse131ColKey);
            return;
        }

        this.proxyState.f().J(this.columnInfo.fse131ColKey, value);
    }

    /**
     * Non-null String setter for fseDreLotId, writing through O or f.
     */
    @Override
    public void realmSet$fseDreLotId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fseDreLotId' to null.");
            }
            row.j().O(this.columnInfo.fseDreLotIdColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fseDreLotId' to null.");
        }
        this.proxyState.f().f(this.columnInfo.fseDreLotIdColKey, value);
    }

    /**
     * Non-null String setter; the same message text appears in both branches.
     */
    @Override
    public void realmSet$hmacBinaryDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hmacBinaryDatas' to null.");
            }
            row.j().O(this.columnInfo.hmacBinaryDatasColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hmacBinaryDatas' to null.");
        }
        this.proxyState.f().f(this.columnInfo.hmacBinaryDatasColKey, value);
    }

    /**
     * Unlike realmSet$pk, this setter does write its column, and only null is refused.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(this.columnInfo.idColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        this.proxyState.f().f(this.columnInfo.idColKey, value);
    }

    /**
     * Non-null String setter for initialDreId.
     */
    @Override
    public void realmSet$initialDreId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initialDreId' to null.");
            }
            row.j().O(this.columnInfo.initialDreIdColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'initialDreId' to null.");
        }
        this.proxyState.f().f(this.columnInfo.initialDreIdColKey, value);
    }

    /**
     * Non-null String setter for inputData.
     */
    @Override
    public void realmSet$inputData(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inputData' to null.");
            }
            row.j().O(this.columnInfo.inputDataColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'inputData' to null.");
        }
        this.proxyState.f().f(this.columnInfo.inputDataColKey, value);
    }

    /**
     * Non-null String setter for invoiceId.
     */
    @Override
    public void realmSet$invoiceId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
            }
            row.j().O(this.columnInfo.invoiceIdColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
        }
        this.proxyState.f().f(this.columnInfo.invoiceIdColKey, value);
    }

    /**
     * Primitive boolean setter, writing through H or J without any null path.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.isDeletedColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.isDeletedColKey, value);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.lastLocalUpdateColKey, row.h0(), true);
                return;
            }

            row.j().I(this.columnInfo.lastLocalUpdateColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.lastLocalUpdateColKey);
            return;
        }

        this.proxyState.f().F(this.columnInfo.lastLocalUpdateColKey, value);
    }

    /**
     * Nullable String setter with the same null path as dataDiff.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.lastRejectCauseColKey, row.h0(), true);
                return;
            }

            row.j().O(this.columnInfo.lastRejectCauseColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.lastRejectCauseColKey);
            return;
        }
        this.proxyState.f().f(this.columnInfo.lastRejectCauseColKey, value);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.lastRejectDateColKey, row.h0(), true);
                return;
            }

            row.j().I(this.columnInfo.lastRejectDateColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.lastRejectDateColKey);
            return;
        }

        this.proxyState.f().F(this.columnInfo.lastRejectDateColKey, value);
    }

    /**
     * Nullable Integer setter. intValue() is called only after the null test, so null is written
     * as a null cell instead of throwing, and 7 is written through M or o as 7.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.lastRejectKindColKey, row.h0(), true);
                return;
            }

            row.j().M(this.columnInfo.lastRejectKindColKey, row.h0(), value.intValue(), true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.lastRejectKindColKey);
            return;
        }

        this.proxyState.f().o(this.columnInfo.lastRejectKindColKey, value.intValue());
    }

    /**
     * Primitive int setter, writing through M or o.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.mobileRevisionColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.mobileRevisionColKey, value);
    }

    /**
     * Primitive boolean setter, writing through H or J.
     */
    @Override
    public void realmSet$payement(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.payementColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.payementColKey, value);
    }

    @Override
    public void realmSet$payementDate(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.payementDateColKey, row.h0(), true);
                return;
            }

            row.j().I(this.columnInfo.payementDateColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.payementDateColKey);
            return;
        }

        this.proxyState.f().F(this.columnInfo.payementDateColKey, value);
    }

    /**
     * Nullable Double setter. null goes through N or w; a value goes through J at table level or
     * g0 at row level and is unboxed only after the null test.
     */
    @Override
    public void realmSet$payementValue(Double value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.payementValueColKey, row.h0(), true);
                return;
            }

            row.j().J(this.columnInfo.payementValueColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.payementValueColKey);
            return;
        }

        this.proxyState.f().g0(this.columnInfo.payementValueColKey, value);
    }

    /**
     * When g() is true, the call returns and writes nothing, whatever the value. Otherwise e().h()
     * runs and RealmException is always thrown, so pk can only be set through copy, updateProxy or
     * insert.
     */
    @Override
    public void realmSet$pk(String value) {
        if (this.proxyState.g()) {
            return;
        }
        this.proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    /**
     * Primitive int setter for rejectCount.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.rejectCountColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.rejectCountColKey, value);
    }

    /**
     * Non-null String setter for rejectionCode.
     */
    @Override
    public void realmSet$rejectionCode(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rejectionCode' to null.");
            }
            row.j().O(this.columnInfo.rejectionCodeColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rejectionCode' to null.");
        }
        this.proxyState.f().f(this.columnInfo.rejectionCodeColKey, value);
    }

    /**
     * Nullable Date setter for rejectionDate.
     */
    @Override
    public void realmSet$rejectionDate(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.rejectionDateColKey, row.h0(), true);
                return;
            }

            row.j().I(this.columnInfo.rejectionDateColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.rejectionDateColKey);
            return;
        }

        this.proxyState.f().F(this.columnInfo.rejectionDateColKey, value);
    }

    /**
     * Non-null String setter for rejectionMessage.
     */
    @Override
    public void realmSet$rejectionMessage(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rejectionMessage' to null.");
            }
            row.j().O(this.columnInfo.rejectionMessageColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rejectionMessage' to null.");
        }
        this.proxyState.f().f(this.columnInfo.rejectionMessageColKey, value);
    }

    /**
     * The four securable setters below share this form and throw on null.
     */
    @Override
    public void realmSet$securableBinaryDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securableBinaryDatas' to null.");
            }
            row.j().O(this.columnInfo.securableBinaryDatasColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'securableBinaryDatas' to null.");
        }
        this.proxyState.f().f(this.columnInfo.securableBinaryDatasColKey, value);
    }

    @Override
    public void realmSet$securableCrl(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securableCrl' to null.");
            }
            row.j().O(this.columnInfo.securableCrlColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'securableCrl' to null.");
        }
        this.proxyState.f().f(this.columnInfo.securableCrlColKey, value);
    }

    @Override
    public void realmSet$securableHmacBinaryDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securableHmacBinaryDatas' to null.");
            }
            row.j().O(this.columnInfo.securableHmacBinaryDatasColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'securableHmacBinaryDatas' to null.");
        }
        this.proxyState.f().f(this.columnInfo.securableHmacBinaryDatasColKey, value);
    }

    @Override
    public void realmSet$securableToSignHashBinaryDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'securableToSignHashBinaryDatas' to null.");
            }
            row.j().O(this.columnInfo.securableToSignHashBinaryDatasColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'securableToSignHashBinaryDatas' to null.");
        }
        this.proxyState.f().f(this.columnInfo.securableToSignHashBinaryDatasColKey, value);
    }

    /**
     * Nullable String setter: null clears the cell through N or w instead of throwing.
     */
    @Override
    public void realmSet$securingDeviceFSVVersion(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.securingDeviceFSVVersionColKey, row.h0(), true);
                return;
            }

            row.j().O(this.columnInfo.securingDeviceFSVVersionColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.securingDeviceFSVVersionColKey);
            return;
        }
        this.proxyState.f().f(this.columnInfo.securingDeviceFSVVersionColKey, value);
    }

    @Override
    public void realmSet$securingDeviceModel(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.securingDeviceModelColKey, row.h0(), true);
                return;
            }

            row.j().O(this.columnInfo.securingDeviceModelColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.securingDeviceModelColKey);
            return;
        }

        this.proxyState.f().f(this.columnInfo.securingDeviceModelColKey, value);
    }

    /**
     * Nullable String setter, like its two securingDevice siblings.
     */
    @Override
    public void realmSet$securingDeviceVersion(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.securingDeviceVersionColKey, row.h0(), true);
                return;
            }

            row.j().O(this.columnInfo.securingDeviceVersionColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.securingDeviceVersionColKey);
            return;
        }
        this.proxyState.f().f(this.columnInfo.securingDeviceVersionColKey, value);
    }

    /**
     * Primitive int setter for status.
     */
    @Override
    public void realmSet$status(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.statusColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.statusColKey, value);
    }

    /**
     * Nullable Date setter for statusDate.
     */
    @Override
    public void realmSet$statusDate(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.statusDateColKey, row.h0(), true);
                return;
            }

            row.j().I(this.columnInfo.statusDateColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.statusDateColKey);
            return;
        }

        this.proxyState.f().F(this.columnInfo.statusDateColKey, value);
    }

    /**
     * Nullable Date setter for timeStamp.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.timeStampColKey, row.h0(), true);
                return;
            }

            row.j().I(this.columnInfo.timeStampColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.timeStampColKey);
            return;
        }

        this.proxyState.f().F(this.columnInfo.timeStampColKey, value);
    }

    /**
     * Nullable String setter for timeStampDatas, which createSchemaInfo flags false in the last
     * position.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.timeStampDatasColKey, row.h0(), true);
                return;
            }

            row.j().O(this.columnInfo.timeStampDatasColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.timeStampDatasColKey);
            return;
        }

        this.proxyState.f().f(this.columnInfo.timeStampDatasColKey, value);
    }

    /**
     * Non-null String setter for tlaCrl.
     */
    @Override
    public void realmSet$tlaCrl(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tlaCrl' to null.");
            }
            row.j().O(this.columnInfo.tlaCrlColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tlaCrl' to null.");
        }
        this.proxyState.f().f(this.columnInfo.tlaCrlColKey, value);
    }

    /**
     * Non-null String setter for tlaId.
     */
    @Override
    public void realmSet$tlaId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tlaId' to null.");
            }
            row.j().O(this.columnInfo.tlaIdColKey, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tlaId' to null.");
        }
        this.proxyState.f().f(this.columnInfo.tlaIdColKey, value);
    }

    /**
     * The only nullable tla column; null clears it through N or w.
     */
    @Override
    public void realmSet$tlaLoadedDate(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();

            if (value == null) {
                row.j().N(this.columnInfo.tlaLoadedDateColKey, row.h0(), true);
                return;
            }

            row.j().I(this.columnInfo.tlaLoadedDateColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.tlaLoadedDateColKey);
            return;
        }

        this.proxyState.f().F(this.columnInfo.tlaLoadedDateColKey, value);
    }

    /**
     * Non-null String setter for tlaLoadedSerialNumber.
     */
    @Override
    public void realmSet$tlaLoadedSerialNumber(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tlaLoadedSerialNumber' to null.");
            }
            row.j().O(this.columnInfo.tlaLoadedSerialNumberColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tlaLoadedSerialNumber' to null.");
        }
        this.proxyState.f().f(this.columnInfo.tlaLoadedSerialNumberColKey, value);
    }

    /**
     * Non-null String setter for tlaLoadedStamping.
     */
    @Override
    public void realmSet$tlaLoadedStamping(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tlaLoadedStamping' to null.");
            }
            row.j().O(this.columnInfo.tlaLoadedStampingColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tlaLoadedStamping' to null.");
        }
        this.proxyState.f().f(this.columnInfo.tlaLoadedStampingColKey, value);
    }

    /**
     * Non-null String setter for toSignHashBinaryDatas.
     */
    @Override
    public void realmSet$toSignHashBinaryDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toSignHashBinaryDatas' to null.");
            }
            row.j().O(this.columnInfo.toSignHashBinaryDatasColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'toSignHashBinaryDatas' to null.");
        }
        this.proxyState.f().f(this.columnInfo.toSignHashBinaryDatasColKey, value);
    }

    /**
     * Non-null String setter for userStamp, the last setter in this class.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) return;

            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(this.columnInfo.userStampColKey, row.h0(), value, true);
            return;
        }

        this.proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        this.proxyState.f().f(this.columnInfo.userStampColKey, value);
    }

    /**
     * Returns "Invalid object" when RealmObject.g(this) is false. Otherwise it lists all 51 fields
     * in column order as "{name:value}" pairs joined by commas inside "FseDre = proxy[" and "]",
     * for example "FseDre = proxy[{pk:A},{id:B},...]". Each nullable field is read twice, once for
     * the test and once for the text.
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        return "FseDre = proxy[" +
                "{pk:" + realmGet$pk() + "}" +
                "," +
                "{id:" + realmGet$id() + "}" +
                "," +
                "{cabinetId:" + realmGet$cabinetId() + "}" +
                "," +
                "{timeStamp:" + (realmGet$timeStamp() != null ? realmGet$timeStamp() : "null") + "}" +
                "," +
                "{timeStampDatas:" + (realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null") + "}" +
                "," +
                "{userStamp:" + realmGet$userStamp() + "}" +
                "," +
                "{isDeleted:" + realmGet$isDeleted() + "}" +
                "," +
                "{mobileRevision:" + realmGet$mobileRevision() + "}" +
                "," +
                "{lastLocalUpdate:" + (realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null") + "}" +
                "," +
                "{lastRejectDate:" + (realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null") + "}" +
                "," +
                "{lastRejectCause:" + (realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null") + "}" +
                "," +
                "{lastRejectKind:" + (realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null") + "}" +
                "," +
                "{rejectCount:" + realmGet$rejectCount() + "}" +
                "," +
                "{dataDiff:" + (realmGet$dataDiff() != null ? realmGet$dataDiff() : "null") + "}" +
                "," +
                "{securingDeviceModel:" + (realmGet$securingDeviceModel() != null ? realmGet$securingDeviceModel() : "null") + "}" +
                "," +
                "{securingDeviceVersion:" + (realmGet$securingDeviceVersion() != null ? realmGet$securingDeviceVersion() : "null") + "}" +
                "," +
                "{securingDeviceFSVVersion:" + (realmGet$securingDeviceFSVVersion() != null ? realmGet$securingDeviceFSVVersion() : "null") + "}" +
                "," +
                "{invoiceId:" + realmGet$invoiceId() + "}" +
                "," +
                "{fseDreLotId:" + realmGet$fseDreLotId() + "}" +
                "," +
                "{tlaId:" + realmGet$tlaId() + "}" +
                "," +
                "{initialDreId:" + realmGet$initialDreId() + "}" +
                "," +
                "{binaryDatas:" + realmGet$binaryDatas() + "}" +
                "," +
                "{crl:" + realmGet$crl() + "}" +
                "," +
                "{creatingOS:" + realmGet$creatingOS() + "}" +
                "," +
                "{status:" + realmGet$status() + "}" +
                "," +
                "{statusDate:" + (realmGet$statusDate() != null ? realmGet$statusDate() : "null") + "}" +
                "," +
                "{contentType:" + realmGet$contentType() + "}" +
                "," +
                "{payement:" + realmGet$payement() + "}" +
                "," +
                "{payementDate:" + (realmGet$payementDate() != null ? realmGet$payementDate() : "null") + "}" +
                "," +
                "{payementValue:" + (realmGet$payementValue() != null ? realmGet$payementValue() : "null") + "}" +
                "," +
                "{fse131:" + (realmGet$fse131() != null ? realmGet$fse131() : "null") + "}" +
                "," +
                "{enhancedFse:" + realmGet$enhancedFse() + "}" +
                "," +
                "{dreType:" + realmGet$dreType() + "}" +
                "," +
                "{rejectionDate:" + (realmGet$rejectionDate() != null ? realmGet$rejectionDate() : "null") + "}" +
                "," +
                "{rejectionCode:" + realmGet$rejectionCode() + "}" +
                "," +
                "{rejectionMessage:" + realmGet$rejectionMessage() + "}" +
                "," +
                "{tlaLoadedSerialNumber:" + realmGet$tlaLoadedSerialNumber() + "}" +
                "," +
                "{tlaLoadedDate:" + (realmGet$tlaLoadedDate() != null ? realmGet$tlaLoadedDate() : "null") + "}" +
                "," +
                "{tlaLoadedStamping:" + realmGet$tlaLoadedStamping() + "}" +
                "," +
                "{tlaCrl:" + realmGet$tlaCrl() + "}" +
                "," +
                "{inputData:" + realmGet$inputData() + "}" +
                "," +
                "{securableCrl:" + realmGet$securableCrl() + "}" +
                "," +
                "{securableBinaryDatas:" + realmGet$securableBinaryDatas() + "}" +
                "," +
                "{securableHmacBinaryDatas:" + realmGet$securableHmacBinaryDatas() + "}" +
                "," +
                "{securableToSignHashBinaryDatas:" + realmGet$securableToSignHashBinaryDatas() + "}" +
                "," +
                "{degradableCrl:" + realmGet$degradableCrl() + "}" +
                "," +
                "{degradableBinaryDatas:" + realmGet$degradableBinaryDatas() + "}" +
                "," +
                "{degradableHmacBinaryDatas:" + realmGet$degradableHmacBinaryDatas() + "}" +
                "," +
                "{degradableToSignHashBinaryDatas:" + realmGet$degradableToSignHashBinaryDatas() + "}" +
                "," +
                "{hmacBinaryDatas:" + realmGet$hmacBinaryDatas() + "}" +
                "," +
                "{toSignHashBinaryDatas:" + realmGet$toSignHashBinaryDatas() + "}" +
                "]";
    }
}
