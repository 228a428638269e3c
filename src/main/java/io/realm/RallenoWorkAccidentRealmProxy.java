/*
 * Binds RallenoWorkAccident objects to rows of a Realm table of 23 columns keyed by the string
 * column pk. The nested column-info class holds one column index per field, and every getter,
 * setter and static copy routine reads those indices rather than column names. insertOrUpdate()
 * writes an object straight through native table calls. copyOrUpdate() returns the object as is,
 * overwrites a row found by pk through update(), or creates a row through copy().
 * createDetachedCopy() reads a managed object back into a plain one, and instance accessors reach
 * the bound row through the ProxyState b once b() has set it and a.
 */
package io.realm;

import com.dornebex.albusair.models.ralleno.RallenoWorkAccident;

import io.realm.exceptions.RealmException;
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

public class RallenoWorkAccidentRealmProxy extends RallenoWorkAccident
        implements io.realm.internal.RealmObjectProxy, RallenoWorkAccidentRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo() returns this same instance.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    /**
     * Column indices used by every accessor; assigned only inside b(), from the context's c(), and
     * never reassigned after that.
     */
    private RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo a;
    /**
     * Holds the realm and row this proxy reads and writes; null until b() runs, and b() creates it
     * only once, so later calls keep the first instance.
     */
    private ProxyState<RallenoWorkAccident> b;

    // Column indices of the RallenoWorkAccident table.
    static final class RallenoWorkAccidentColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each field from e to A holds one column index, read by the accessors and by
         * insertOrUpdate(), copy() and update(); b(...) below copies all 23, so a field added here
         * must also be added there, to the constructor and to the schema builder.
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
        long y;
        long z;
        long A;

        RallenoWorkAccidentColumnInfo(OsSchemaInfo schemaInfo) {
            // 23 is the column count and must match the a(...) calls below and the schema built in
            // createExpectedObjectSchemaInfo().
            super(23);
            // Fields e to A map to the columns in the same order that createExpectedObjectSchemaInfo() declares them.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RallenoWorkAccident");
            this.e = this.a("pk", "pk", objectSchemaInfo);
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.k = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.l = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.m = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.n = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.o = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.p = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.q = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.r = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.s = this.a("amoCode", "amoCode", objectSchemaInfo);
            this.t = this.a("bgdhCode", "bgdhCode", objectSchemaInfo);
            this.u = this.a("identifier", "identifier", objectSchemaInfo);
            this.v = this.a("amoCode1", "amoCode1", objectSchemaInfo);
            this.w = this.a("bgdhCode1", "bgdhCode1", objectSchemaInfo);
            this.x = this.a("identifier1", "identifier1", objectSchemaInfo);
            this.y = this.a("amoCode2", "amoCode2", objectSchemaInfo);
            this.z = this.a("bgdhCode2", "bgdhCode2", objectSchemaInfo);
            this.A = this.a("identifier2", "identifier2", objectSchemaInfo);
        }

        // Copies all column indices from source to target.
        @Override
        protected final void b(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
            // Both arguments must be RallenoWorkAccidentColumnInfo, or the cast throws ClassCastException. Every field must
            // be copied; a missing one leaves target with a stale index.
            RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo sourceInfo = (RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo) source;
            RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo targetInfo = (RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo) target;
            targetInfo.e = sourceInfo.e;
            targetInfo.f = sourceInfo.f;
            targetInfo.g = sourceInfo.g;
            targetInfo.h = sourceInfo.h;
            targetInfo.i = sourceInfo.i;
            targetInfo.j = sourceInfo.j;
            targetInfo.k = sourceInfo.k;
            targetInfo.l = sourceInfo.l;
            targetInfo.m = sourceInfo.m;
            targetInfo.n = sourceInfo.n;
            targetInfo.o = sourceInfo.o;
            targetInfo.p = sourceInfo.p;
            targetInfo.q = sourceInfo.q;
            targetInfo.r = sourceInfo.r;
            targetInfo.s = sourceInfo.s;
            targetInfo.t = sourceInfo.t;
            targetInfo.u = sourceInfo.u;
            targetInfo.v = sourceInfo.v;
            targetInfo.w = sourceInfo.w;
            targetInfo.x = sourceInfo.x;
            targetInfo.y = sourceInfo.y;
            targetInfo.z = sourceInfo.z;
            targetInfo.A = sourceInfo.A;
        }
    }

    RallenoWorkAccidentRealmProxy() {
        this.b.k();
    }

    // Builds the schema expected for RallenoWorkAccident.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 23 must equal the number of b(...) calls below and the count passed to super(23) in RallenoWorkAccidentColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "RallenoWorkAccident", false, 23, 0);
        // The first true marks pk, the only column that insertOrUpdate() and copyOrUpdate() use to find an existing row.
        // The last flag is true for exactly the columns whose setters reject null, so change the
        // flag and the setter together.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // The seven columns built with a false last flag are timeStamp, timeStampDatas,
        // lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind and dataDiff; these are
        // exactly the ones whose getters test for null and whose setters clear the column on null
        // instead of throwing.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        // mobileRevision, lastRejectKind and rejectCount are the three INTEGER columns; the
        // getters narrow what they read to int, and only lastRejectKind is read back as a nullable
        // Integer.
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "amoCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "bgdhCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "identifier", RealmFieldType.STRING, false, false, true);
        builder.b("", "amoCode1", RealmFieldType.STRING, false, false, true);
        builder.b("", "bgdhCode1", RealmFieldType.STRING, false, false, true);
        builder.b("", "identifier1", RealmFieldType.STRING, false, false, true);
        builder.b("", "amoCode2", RealmFieldType.STRING, false, false, true);
        builder.b("", "bgdhCode2", RealmFieldType.STRING, false, false, true);
        builder.b("", "identifier2", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    /**
     * Returns the schema built by createExpectedObjectSchemaInfo(); every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    // Writes the object into its row, found or created by primary key, and returns the row key.
    public static long insertOrUpdate(Realm realmInstance, RallenoWorkAccident object, Map<RealmModel, Long> map) {
        // When object is already a proxy, d(object) is false, it has a realm, and that realm's x()
        // equals this one's, nothing is written: the method returns h0() of the object's own row
        // and leaves the map unchanged.
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.d(object)
                && ((io.realm.internal.RealmObjectProxy) object).a().e() != null
                && ((io.realm.internal.RealmObjectProxy) object).a().e().x().equals(realmInstance.x())) {
            return ((io.realm.internal.RealmObjectProxy) object).a().f().h0();
        } else {
            // Otherwise the row is found or created by pk, and every other column is written from
            // object's getters through static native table calls rather than an OsObjectBuilder;
            // the column info comes from the realm's y().i(...) on each call.
            Table table = realmInstance.I0(RallenoWorkAccident.class);
            long tableNativePtr = table.getNativePtr();
            RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo columnInfo = (RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo) realmInstance.y().i(RallenoWorkAccident.class);
            // Same pk column index e that copyOrUpdate() passes to table.h(...) when it looks up
            // an existing row.
            long pkColumnIndex = columnInfo.e;
            String stringValue = object.realmGet$pk();
            // -1 means no match. It stays -1 when pk is null because the lookup is skipped, so a
            // null pk always leads to createRowWithPrimaryKey with a null value.
            long nativeFindFirstString = -1L;
            if (stringValue != null) {
                nativeFindFirstString = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, stringValue);
            }

            // On a match the found key is reused, so the existing row's columns are overwritten
            // below; only when no row matched is a new one created holding pk.
            long nativeNewObjectKey = nativeFindFirstString;
            if (nativeFindFirstString == -1L) {
                nativeNewObjectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, stringValue);
            }

            // The map entry from object to key is added before any column other than pk is
            // written.
            map.put(object, nativeNewObjectKey);
            // Each reference-typed value follows one pattern: a non-null value is written, and a
            // null one goes to nativeSetNull, so a null in object clears the stored column instead
            // of keeping its old value. Every write passes false as its last argument.
            stringValue = object.realmGet$id();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$cabinetId();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, nativeNewObjectKey, false);
            }

            // A Date is stored through getTime(), its millisecond count since the epoch, so a Date
            // of 1500 ms is written as 1500.
            Date dateValue = object.realmGet$timeStamp();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, nativeNewObjectKey, dateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$timeStampDatas();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$userStamp();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, nativeNewObjectKey, false);
            }

            // isDeleted, mobileRevision and rejectCount are primitives with no null case, so they
            // are always written; an object whose mobileRevision is 0 writes 0 over whatever the
            // row held.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, nativeNewObjectKey, object.realmGet$isDeleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, nativeNewObjectKey, object.realmGet$mobileRevision(), false);
            dateValue = object.realmGet$lastLocalUpdate();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, nativeNewObjectKey, dateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, nativeNewObjectKey, false);
            }

            dateValue = object.realmGet$lastRejectDate();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, nativeNewObjectKey, dateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$lastRejectCause();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, nativeNewObjectKey, false);
            }

            // lastRejectKind is the only boxed number: a non-null Integer is widened with
            // longValue(), so 7 is written as 7L, and null clears the column.
            Number numberValue = object.realmGet$lastRejectKind();
            if (numberValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.p, nativeNewObjectKey, numberValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, nativeNewObjectKey, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.q, nativeNewObjectKey, object.realmGet$rejectCount(), false);
            stringValue = object.realmGet$dataDiff();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$amoCode();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$bgdhCode();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$identifier();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$amoCode1();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$bgdhCode1();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$identifier1();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$amoCode2();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$bgdhCode2();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, nativeNewObjectKey, false);
            }

            stringValue = object.realmGet$identifier2();
            if (stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, nativeNewObjectKey, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, nativeNewObjectKey, false);
            }

            // Either the key of the row found by pk or the key of the row just created.
            return nativeNewObjectKey;
        }
    }

    // Creates a proxy bound to the given row.
    static RallenoWorkAccidentRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        // The proxy constructor runs between g(...) and a() on the context object from
        // BaseRealm.K.get(); g(...) receives the realm, the row, the realm's column info for
        // RallenoWorkAccident from y().i(...), false and an empty list, the same shape
        // copyOrUpdate() passes with its own row and columnInfo.
        BaseRealm.RealmObjectContext realmobjectcontext = BaseRealm.K.get();
        realmobjectcontext.g(baseRealm, row, baseRealm.y().i(RallenoWorkAccident.class), false,
                Collections.<String>emptyList());
        RallenoWorkAccidentRealmProxy vitaleworkaccidentRealmproxy = new RallenoWorkAccidentRealmProxy();
        realmobjectcontext.a();
        return vitaleworkaccidentRealmproxy;
    }

    // Overwrites every column of the existing object with the values of the new one.
    static RallenoWorkAccident update(Realm realmInstance, RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo columnInfo, RallenoWorkAccident vitaleworkaccident, RallenoWorkAccident vitaleworkaccident1, Map<RealmModel, io.realm.internal.RealmObjectProxy> map, Set<ImportFlag> set) {
        // Collects all 23 values of vitaleworkaccident1 into a builder for the table, then calls
        // C0(). The value returned is vitaleworkaccident, the proxy copyOrUpdate() already bound
        // to the matching row, not the source object.
        Table table = realmInstance.I0(RallenoWorkAccident.class);
        OsObjectBuilder osobjectbuilder = new OsObjectBuilder(table, set);

        // pk is written too, with the same value that copyOrUpdate() used to find this row.
        osobjectbuilder.s0(columnInfo.e, vitaleworkaccident1.realmGet$pk());
        // Columns are added in the same order as in copy(), so a column added to the schema needs
        // a line in both methods.
        osobjectbuilder.s0(columnInfo.f, vitaleworkaccident1.realmGet$id());
        osobjectbuilder.s0(columnInfo.g, vitaleworkaccident1.realmGet$cabinetId());
        osobjectbuilder.f0(columnInfo.h, vitaleworkaccident1.realmGet$timeStamp());
        osobjectbuilder.s0(columnInfo.i, vitaleworkaccident1.realmGet$timeStampDatas());
        osobjectbuilder.s0(columnInfo.j, vitaleworkaccident1.realmGet$userStamp());
        osobjectbuilder.e0(columnInfo.k, vitaleworkaccident1.realmGet$isDeleted());
        osobjectbuilder.j0(columnInfo.l, vitaleworkaccident1.realmGet$mobileRevision());
        osobjectbuilder.f0(columnInfo.m, vitaleworkaccident1.realmGet$lastLocalUpdate());
        osobjectbuilder.f0(columnInfo.n, vitaleworkaccident1.realmGet$lastRejectDate());
        osobjectbuilder.s0(columnInfo.o, vitaleworkaccident1.realmGet$lastRejectCause());
        // lastRejectKind is passed as the Integer from the getter, null included, while
        // mobileRevision and rejectCount are passed as int.
        osobjectbuilder.j0(columnInfo.p, vitaleworkaccident1.realmGet$lastRejectKind());
        osobjectbuilder.j0(columnInfo.q, vitaleworkaccident1.realmGet$rejectCount());
        osobjectbuilder.s0(columnInfo.r, vitaleworkaccident1.realmGet$dataDiff());
        osobjectbuilder.s0(columnInfo.s, vitaleworkaccident1.realmGet$amoCode());
        osobjectbuilder.s0(columnInfo.t, vitaleworkaccident1.realmGet$bgdhCode());
        osobjectbuilder.s0(columnInfo.u, vitaleworkaccident1.realmGet$identifier());
        osobjectbuilder.s0(columnInfo.v, vitaleworkaccident1.realmGet$amoCode1());
        osobjectbuilder.s0(columnInfo.w, vitaleworkaccident1.realmGet$bgdhCode1());
        osobjectbuilder.s0(columnInfo.x, vitaleworkaccident1.realmGet$identifier1());
        osobjectbuilder.s0(columnInfo.y, vitaleworkaccident1.realmGet$amoCode2());
        osobjectbuilder.s0(columnInfo.z, vitaleworkaccident1.realmGet$bgdhCode2());
        osobjectbuilder.s0(columnInfo.A, vitaleworkaccident1.realmGet$identifier2());
        // C0() is called once, only after every column has been added to the builder.
        osobjectbuilder.C0();
        return vitaleworkaccident;
    }

    @Override
    public ProxyState<?> a() {
        // Returns b, which stays null until b() has run.
        return this.b;
    }

    @Override
    public void b() {
        // The body runs only while b is null, so a second call keeps the first ProxyState and
        // column info instead of replacing them.
        if (this.b == null) {
            BaseRealm.RealmObjectContext realmobjectcontext = BaseRealm.K.get();
            // a comes from the context's c(); the cast requires that value to be this class's RallenoWorkAccidentColumnInfo.
            this.a = (RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo) realmobjectcontext.c();
            this.b = new ProxyState<>(this);
            // The new ProxyState receives the context's e(), f(), b() and d() values, through m,
            // n, j and l in that order.
            this.b.m(realmobjectcontext.e());
            this.b.n(realmobjectcontext.f());
            this.b.j(realmobjectcontext.b());
            this.b.l(realmobjectcontext.d());
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two proxies are equal only when both are this class and their realms have equal x() (two
        // nulls count as equal), the same J(), equal version IDs from E, equal table names from
        // j().r() of their rows, and the same h0() of their rows; checking stops at the first
        // difference.
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            RallenoWorkAccidentRealmProxy vitaleworkaccidentRealmproxy = (RallenoWorkAccidentRealmProxy) obj;
            BaseRealm realm = this.b.e();
            BaseRealm realm1 = vitaleworkaccidentRealmproxy.b.e();
            String name = realm.x();
            String otherName = realm1.x();
            if (name != null) {
                if (!name.equals(otherName)) {
                    return false;
                }
            } else if (otherName != null) {
                return false;
            }

            // Because version IDs are compared, the same row held by two realms at different
            // versions compares unequal.
            if (realm.J() != realm1.J()) {
                return false;
            } else if (!realm.E.getVersionID().equals(realm1.E.getVersionID())) {
                return false;
            } else {
                name = this.b.f().j().r();
                otherName = vitaleworkaccidentRealmproxy.b.f().j().r();
                if (name != null) {
                    if (!name.equals(otherName)) {
                        return false;
                    }
                } else if (otherName != null) {
                    return false;
                }

                // Reached only when realm path, J(), version and table name all match; the rows'
                // h0() values then decide.
                return this.b.f().h0() == vitaleworkaccidentRealmproxy.b.f().h0();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the realm's x(), the table name and h0(), all of which equals() also
        // requires to match, so equal proxies get equal hashes; J() and the version are left out
        // of the hash.
        String realmPath = this.b.e().x();
        String tableName = this.b.f().j().r();
        long objectKey = this.b.f().h0();
        int tableNameHash = 0;
        int realmPathHash;
        if (realmPath != null) {
            realmPathHash = realmPath.hashCode();
        } else {
            realmPathHash = 0;
        }
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }

        // 527 is 17 * 31. The shift binds tighter than ^, so the key folds as key ^ (key >>> 32):
        // key 5 gives 5, and key -1 gives 0 because both halves are all ones. With null path, null
        // table name and key 5 the hash is (527 * 31) * 31 + 5 = 506452.
        return ((realmPathHash + 527) * 31 + tableNameHash) * 31 + (int) (objectKey ^ objectKey >>> 32);
    }

    @Override
    public String realmGet$amoCode() {
        // Every getter calls h() on the realm from b.e() before reading, then reads its own column
        // of the row from b.f(); string getters return b0's result as is, with no null test of
        // their own.
        this.b.e().h();
        return this.b.f().b0(this.a.s);
    }

    @Override
    public String realmGet$amoCode1() {
        this.b.e().h();
        // amoCode, amoCode1 and amoCode2 read separate columns s, v and y; the three bgdhCode and
        // identifier groups likewise use t, w, z and u, x, A.
        return this.b.f().b0(this.a.v);
    }

    @Override
    public String realmGet$amoCode2() {
        this.b.e().h();
        return this.b.f().b0(this.a.y);
    }

    @Override
    public String realmGet$bgdhCode() {
        this.b.e().h();
        return this.b.f().b0(this.a.t);
    }

    @Override
    public String realmGet$bgdhCode1() {
        this.b.e().h();
        return this.b.f().b0(this.a.w);
    }

    @Override
    public String realmGet$bgdhCode2() {
        this.b.e().h();
        return this.b.f().b0(this.a.z);
    }

    @Override
    public String realmGet$cabinetId() {
        this.b.e().h();
        return this.b.f().b0(this.a.g);
    }

    @Override
    public String realmGet$dataDiff() {
        this.b.e().h();
        return this.b.f().b0(this.a.r);
    }

    @Override
    public String realmGet$id() {
        this.b.e().h();
        return this.b.f().b0(this.a.f);
    }

    @Override
    public String realmGet$identifier() {
        this.b.e().h();
        return this.b.f().b0(this.a.u);
    }

    @Override
    public String realmGet$identifier1() {
        this.b.e().h();
        return this.b.f().b0(this.a.x);
    }

    @Override
    public String realmGet$identifier2() {
        this.b.e().h();
        return this.b.f().b0(this.a.A);
    }

    @Override
    public boolean realmGet$isDeleted() {
        this.b.e().h();
        // Read through P on column k; there is no null test because isDeleted is a non-nullable
        // boolean column.
        return this.b.f().P(this.a.k);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        this.b.e().h();
        // When p(m) is true the getter returns null and T(m) is never called; otherwise the Date
        // from T(m) is returned.
        return this.b.f().p(this.a.m) ? null : this.b.f().T(this.a.m);
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.b.e().h();
        return this.b.f().b0(this.a.o);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.b.e().h();
        return this.b.f().p(this.a.n) ? null : this.b.f().T(this.a.n);
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        this.b.e().h();
        // Same p test as the date getters; otherwise the long from R is cast to int and boxed,
        // which keeps only the low 32 bits, so a stored 4294967297 comes back as 1.
        return this.b.f().p(this.a.p) ? null : (int) this.b.f().R(this.a.p);
    }

    @Override
    public int realmGet$mobileRevision() {
        this.b.e().h();
        // No p test, as the column is non-nullable; the long from R is narrowed to int in the same
        // way as in realmGet$lastRejectKind.
        return (int) this.b.f().R(this.a.l);
    }

    @Override
    public String realmGet$pk() {
        this.b.e().h();
        // pk is read like any string column, but unlike the other fields it cannot be changed
        // through its setter.
        return this.b.f().b0(this.a.e);
    }

    @Override
    public int realmGet$rejectCount() {
        this.b.e().h();
        // Narrowed from R's long to int like mobileRevision, with no null case.
        return (int) this.b.f().R(this.a.q);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.b.e().h();
        // Same null-then-T pattern as lastLocalUpdate and lastRejectDate, on column h.
        return this.b.f().p(this.a.h) ? null : this.b.f().T(this.a.h);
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
    public void realmSet$amoCode(String value) {
        // When b.g() is true, the write happens only if b.c() is also true; otherwise the method
        // returns at once without touching the row. That return comes before the null test, so in
        // this branch a null value passes silently instead of throwing.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                // amoCode is declared non-nullable in createExpectedObjectSchemaInfo() (last flag true), so null is rejected on
                // both paths. Every string setter that throws this way follows the same rule.
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'amoCode' to null.");
            }

            // The write goes through the row's table with O, passing column s, the row's h0(), the
            // value and true.
            row.j().O(this.a.s, row.h0(), value, true);
        } else {
            // In the other branch h() is called on the realm first, then the null test runs, and
            // f(...) writes to the row itself; a rejected null leaves the row unchanged.
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'amoCode' to null.");
            }

            this.b.f().f(this.a.s, value);
        }

    }

    @Override
    public void realmSet$amoCode1(String value) {
        // Same two-branch shape as realmSet$amoCode, on column v.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'amoCode1' to null.");
            }

            row.j().O(this.a.v, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'amoCode1' to null.");
            }

            this.b.f().f(this.a.v, value);
        }

    }

    @Override
    public void realmSet$amoCode2(String value) {
        // Same two-branch shape as realmSet$amoCode, on column y.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'amoCode2' to null.");
            }

            row.j().O(this.a.y, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'amoCode2' to null.");
            }

            this.b.f().f(this.a.y, value);
        }

    }

    @Override
    public void realmSet$bgdhCode(String value) {
        // Same two-branch shape as realmSet$amoCode, on column t.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'bgdhCode' to null.");
            }

            row.j().O(this.a.t, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'bgdhCode' to null.");
            }

            this.b.f().f(this.a.t, value);
        }

    }

    @Override
    public void realmSet$bgdhCode1(String value) {
        // Same two-branch shape as realmSet$amoCode, on column w.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'bgdhCode1' to null.");
            }

            row.j().O(this.a.w, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'bgdhCode1' to null.");
            }

            this.b.f().f(this.a.w, value);
        }

    }

    @Override
    public void realmSet$bgdhCode2(String value) {
        // Same two-branch shape as realmSet$amoCode, on column z.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'bgdhCode2' to null.");
            }

            row.j().O(this.a.z, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'bgdhCode2' to null.");
            }

            this.b.f().f(this.a.z, value);
        }

    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Same two-branch shape as realmSet$amoCode, on column g.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }

            row.j().O(this.a.g, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }

            this.b.f().f(this.a.g, value);
        }

    }

    @Override
    public void realmSet$dataDiff(String value) {
        // Nullable string: null clears column r through N on the table or w on the row instead of
        // throwing, which matches the false flag dataDiff has in the schema.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.r, row.h0(), true);
            } else {
                row.j().O(this.a.r, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.r);
            } else {
                this.b.f().f(this.a.r, value);
            }
        }

    }

    @Override
    public void realmSet$id(String value) {
        // Same two-branch shape as realmSet$amoCode, on column f.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }

            row.j().O(this.a.f, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }

            this.b.f().f(this.a.f, value);
        }

    }

    @Override
    public void realmSet$identifier(String value) {
        // Same two-branch shape as realmSet$amoCode, on column u.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'identifier' to null.");
            }

            row.j().O(this.a.u, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'identifier' to null.");
            }

            this.b.f().f(this.a.u, value);
        }

    }

    @Override
    public void realmSet$identifier1(String value) {
        // Same two-branch shape as realmSet$amoCode, on column x.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'identifier1' to null.");
            }

            row.j().O(this.a.x, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'identifier1' to null.");
            }

            this.b.f().f(this.a.x, value);
        }

    }

    @Override
    public void realmSet$identifier2(String value) {
        // Same two-branch shape as realmSet$amoCode, on column A.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'identifier2' to null.");
            }

            row.j().O(this.a.A, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'identifier2' to null.");
            }

            this.b.f().f(this.a.A, value);
        }

    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        // Primitive argument, so there is no null case; column k is written through H on the table
        // or J on the row.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            row.j().H(this.a.k, row.h0(), value, true);
        } else {
            this.b.e().h();
            this.b.f().J(this.a.k, value);
        }

    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.m, row.h0(), true);
            } else {
                row.j().I(this.a.m, row.h0(), value, true);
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
    public void realmSet$lastRejectCause(String value) {
        // Nullable string handled like realmSet$dataDiff, on column o.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.o, row.h0(), true);
            } else {
                row.j().O(this.a.o, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.o);
            } else {
                this.b.f().f(this.a.o, value);
            }
        }

    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        // Nullable date handled like realmSet$lastLocalUpdate, on column n.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.n, row.h0(), true);
            } else {
                row.j().I(this.a.n, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.n);
            } else {
                this.b.f().F(this.a.n, value);
            }
        }

    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        // null clears column p; a non-null Integer is unboxed with intValue() and written through
        // M or o, the same calls the int setters use.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.p, row.h0(), true);
            } else {
                row.j().M(this.a.p, row.h0(), value.intValue(), true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.p);
            } else {
                this.b.f().o(this.a.p, value.intValue());
            }
        }

    }

    @Override
    public void realmSet$mobileRevision(int value) {
        // Primitive int with no null case, written to column l through M on the table or o on the
        // row.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            row.j().M(this.a.l, row.h0(), value, true);
        } else {
            this.b.e().h();
            this.b.f().o(this.a.l, value);
        }

    }

    @Override
    public void realmSet$pk(String value) {
        // When b.g() is true the call is ignored whatever the value. Otherwise h() is called and a
        // RealmException is thrown every time, even when the value equals the stored pk; pk
        // reaches a row only through insertOrUpdate() and the builders in copy() and update().
        if (this.b.g()) {
            return;
        }

        this.b.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$rejectCount(int value) {
        // Primitive int with no null case, written to column q like realmSet$mobileRevision.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            row.j().M(this.a.q, row.h0(), value, true);
        } else {
            this.b.e().h();
            this.b.f().o(this.a.q, value);
        }

    }

    @Override
    public void realmSet$timeStamp(Date value) {
        // Nullable date handled like realmSet$lastLocalUpdate, on column h.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.h, row.h0(), true);
            } else {
                row.j().I(this.a.h, row.h0(), value, true);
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
        // Nullable string handled like realmSet$dataDiff, on column i.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.i, row.h0(), true);
            } else {
                row.j().O(this.a.i, row.h0(), value, true);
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
        // Same two-branch shape as realmSet$amoCode, on column j.
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }

            Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }

            row.j().O(this.a.j, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }

            this.b.f().f(this.a.j, value);
        }

    }

    @Override
    public String toString() {
        // When RealmObject.g(this) is false the fixed text Invalid object is returned and no
        // column is read.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        } else {
            // The output has the shape RallenoWorkAccident =
            // proxy[{pk:...},{id:...},...,{identifier2:...}], with the fields in schema order.
            StringBuilder stringBuilder = new StringBuilder("RallenoWorkAccident = proxy[");
            stringBuilder.append("{pk:");
            stringBuilder.append(this.realmGet$pk());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cabinetId:");
            stringBuilder.append(this.realmGet$cabinetId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timeStamp:");
            // Nullable fields go through a ternary that calls the getter twice, running h() each
            // time; non-nullable ones are appended directly, and StringBuilder would print null
            // for a null String either way.
            stringBuilder.append(this.realmGet$timeStamp() != null ? this.realmGet$timeStamp() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timeStampDatas:");
            stringBuilder.append(this.realmGet$timeStampDatas() != null ? this.realmGet$timeStampDatas() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{userStamp:");
            stringBuilder.append(this.realmGet$userStamp());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isDeleted:");
            // Primitives are appended in their plain text form, such as true or 0.
            stringBuilder.append(this.realmGet$isDeleted());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mobileRevision:");
            stringBuilder.append(this.realmGet$mobileRevision());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastLocalUpdate:");
            stringBuilder.append(this.realmGet$lastLocalUpdate() != null ? this.realmGet$lastLocalUpdate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastRejectDate:");
            stringBuilder.append(this.realmGet$lastRejectDate() != null ? this.realmGet$lastRejectDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastRejectCause:");
            stringBuilder.append(this.realmGet$lastRejectCause() != null ? this.realmGet$lastRejectCause() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastRejectKind:");
            stringBuilder.append(this.realmGet$lastRejectKind() != null ? this.realmGet$lastRejectKind() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rejectCount:");
            stringBuilder.append(this.realmGet$rejectCount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{dataDiff:");
            stringBuilder.append(this.realmGet$dataDiff() != null ? this.realmGet$dataDiff() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{amoCode:");
            stringBuilder.append(this.realmGet$amoCode());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{bgdhCode:");
            stringBuilder.append(this.realmGet$bgdhCode());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{identifier:");
            stringBuilder.append(this.realmGet$identifier());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{amoCode1:");
            stringBuilder.append(this.realmGet$amoCode1());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{bgdhCode1:");
            stringBuilder.append(this.realmGet$bgdhCode1());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{identifier1:");
            stringBuilder.append(this.realmGet$identifier1());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{amoCode2:");
            stringBuilder.append(this.realmGet$amoCode2());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{bgdhCode2:");
            stringBuilder.append(this.realmGet$bgdhCode2());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{identifier2:");
            stringBuilder.append(this.realmGet$identifier2());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    // Creates a new managed object holding the values of the given one.
    public static RallenoWorkAccident copy(
            Realm realm,
            RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo columnInfo,
            RallenoWorkAccident newObject,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags
    ) {
        // A source already in cache returns its earlier proxy, so the same object passed twice
        // with one cache yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RallenoWorkAccident) cachedRealmObject;
        } else {
            Table table = realm.I0(RallenoWorkAccident.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All 23 values come from newObject's getters in schema order, pk included, so the new
            // row holds newObject's pk.
            builder.s0(columnInfo.e, newObject.realmGet$pk());
            builder.s0(columnInfo.f, newObject.realmGet$id());
            builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
            builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
            builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
            builder.s0(columnInfo.j, newObject.realmGet$userStamp());
            builder.e0(columnInfo.k, newObject.realmGet$isDeleted());
            builder.j0(columnInfo.l, newObject.realmGet$mobileRevision());
            builder.f0(columnInfo.m, newObject.realmGet$lastLocalUpdate());
            builder.f0(columnInfo.n, newObject.realmGet$lastRejectDate());
            builder.s0(columnInfo.o, newObject.realmGet$lastRejectCause());
            builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
            builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
            builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
            builder.s0(columnInfo.s, newObject.realmGet$amoCode());
            builder.s0(columnInfo.t, newObject.realmGet$bgdhCode());
            builder.s0(columnInfo.u, newObject.realmGet$identifier());
            builder.s0(columnInfo.v, newObject.realmGet$amoCode1());
            builder.s0(columnInfo.w, newObject.realmGet$bgdhCode1());
            builder.s0(columnInfo.x, newObject.realmGet$identifier1());
            builder.s0(columnInfo.y, newObject.realmGet$amoCode2());
            builder.s0(columnInfo.z, newObject.realmGet$bgdhCode2());
            builder.s0(columnInfo.A, newObject.realmGet$identifier2());
            // The Row returned by w0() is wrapped by newProxyInstance(), which binds a new proxy to it.
            RallenoWorkAccidentRealmProxy realmObject = newProxyInstance(realm, builder.w0());
            // The cache entry is added only after the row and its proxy exist.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    // Creates an unmanaged copy of the object, limited to the given depth.
    public static RallenoWorkAccident createDetachedCopy(
            RallenoWorkAccident realmObject,
            int currentDepth,
            int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache
    ) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a null
        // realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            // The cache maps a managed object to the copy made for it and the shallowest depth at
            // which it was copied.
            RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);
            RallenoWorkAccident unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new RallenoWorkAccident();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is returned as is, so cached depth
                // 1 with current depth 2 returns the cached copy. An earlier deeper copy, say
                // cached depth 3 with current depth 1, is reused but its depth drops to 1 and all
                // its fields are copied again.
                if (currentDepth >= cachedData.a) {
                    return (RallenoWorkAccident) cachedData.b;
                }
                unmanagedObject = (RallenoWorkAccident) cachedData.b;
                cachedData.a = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
            // Fields are copied by plain getter-to-setter calls in schema order; every field is a
            // scalar, so currentDepth only affects the cache and the limit test.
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
            unmanagedObject.realmSet$amoCode(realmObject.realmGet$amoCode());
            unmanagedObject.realmSet$bgdhCode(realmObject.realmGet$bgdhCode());
            unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
            unmanagedObject.realmSet$amoCode1(realmObject.realmGet$amoCode1());
            unmanagedObject.realmSet$bgdhCode1(realmObject.realmGet$bgdhCode1());
            unmanagedObject.realmSet$identifier1(realmObject.realmGet$identifier1());
            unmanagedObject.realmSet$amoCode2(realmObject.realmGet$amoCode2());
            unmanagedObject.realmSet$bgdhCode2(realmObject.realmGet$bgdhCode2());
            unmanagedObject.realmSet$identifier2(realmObject.realmGet$identifier2());
            return unmanagedObject;
        }
    }

    // Returns the object if it already belongs to this realm; otherwise updates the row with the same
    // primary key when asked to, or copies the object into a new row.
    public static RallenoWorkAccident copyOrUpdate(Realm realm, RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo columnInfo, RallenoWorkAccident object,
                                       boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object counts as managed here when it is a proxy, d(object) is false and a().e()
        // gives it a realm.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.a().e() != null) {
                BaseRealm otherRealm = managedObject.a().e();
                // Realms whose B fields differ are rejected with IllegalArgumentException before
                // any cache lookup. Equal B with equal x() returns the object itself with no
                // write, and equal B with a different x() falls through to be copied into this
                // realm.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache is checked before any pk lookup, so a source already handled returns that
        // proxy even when update is true.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RallenoWorkAccident) cachedRealmObject;
        } else {
            RallenoWorkAccident realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.I0(RallenoWorkAccident.class);
                long pkColumnIndex = columnInfo.e;
                // table.h gives -1 when no row holds this pk. In that case canUpdate turns false
                // and the object is copied into a new row by copy().
                long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds the found row: g(...) gets the realm, the row from
                        // table.u(rowIndex), columnInfo, false and an empty list before the proxy
                        // is constructed, and a() runs in finally even if construction throws.
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new RallenoWorkAccidentRealmProxy();
                        // The proxy is cached before update() writes any value, so a later lookup of
                        // the same source returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // canUpdate is true only when a row with this pk was found and wrapped; update() then
            // overwrites that row from object. Otherwise copy() makes a new row, which also happens
            // when update was asked for but no row matched.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds new column info from the given schema; the RallenoWorkAccidentColumnInfo constructor resolves each column name.
     */
    public static RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo osSchemaInfo) {
        return new RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo(osSchemaInfo);
    }
}
