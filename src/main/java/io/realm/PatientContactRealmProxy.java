/*
 * Maps PatientContact objects onto rows of the "PatientContact" table. Column indexes are resolved
 * by name into a PatientContactColumnInfo, and each proxy reads and writes its one row through
 * those indexes. Data enters the table by two routes: copyOrUpdate either overwrites the row with
 * the same pk through updateUnmanagedCopy or adds one through insert, and insertRow writes every
 * column directly with native table calls and returns a row index. createDetachedCopy goes the
 * other way, copying a managed row into a plain PatientContact. A proxy takes its realm, row and
 * column info from the context given by BaseRealm.K.get(); that context is filled before the proxy
 * is constructed, and a() is called on it afterwards.
 */
package io.realm;

import com.dornebex.albusair.models.core.PatientContact;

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
 * Extends PatientContact so a proxy can be passed wherever a PatientContact is expected, and
 * overrides every accessor named in the schema, so reads and writes on a proxy go through
 * proxyState and columnInfo instead of PatientContact's own code. The two interfaces supply a()
 * and b() for the proxy state and the realmGet$ and realmSet$ names that insert, insertRow and
 * createDetachedCopy call on any PatientContact.
 */
public class PatientContactRealmProxy extends PatientContact implements
        RealmObjectProxy, PatientContactRealmProxyInterface {

    /**
     * Holds the column index of each of the 23 "PatientContact" fields, looked up by name in the
     * schema, so reads and writes never rely on column order. Adding a field means updating this
     * class, the count passed to super, buildExpectedSchemaInfo, insert, insertRow,
     * updateUnmanagedCopy, createDetachedCopy, toString and the accessors together.
     */
    static final class PatientContactColumnInfo extends ColumnInfo {
        /**
         * The pk column: copyOrUpdate searches it with table.h, insertRow with
         * nativeFindFirstString, and realmSet$pk never writes to it.
         */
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
        long patientIdIndex;
        long contactTypeIndex;
        long lastNameIndex;
        long firstNameIndex;
        long relationIndex;
        long phone1Index;
        long phone2Index;
        long emailIndex;
        long commentIndex;

        /**
         * Reached in this class only through createColumnInfo, so each instance resolves all of
         * its indexes in a single pass over one schema.
         */
        PatientContactColumnInfo(OsSchemaInfo schemaInfo) {
            // 23 is the number of index fields below and the count given to the schema builder;
            // the three must stay equal.
            super(23);
            // Every lookup below resolves against this one object schema, so a field missing from
            // the "PatientContact" schema shows up here rather than at first access.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PatientContact");
            // Each call passes the field name twice along with the object schema and stores the
            // long it returns. From here on the accessors use only these stored numbers, never the
            // names.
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
            this.patientIdIndex = this.a("patientId", "patientId", objectSchemaInfo);
            this.contactTypeIndex = this.a("contactType", "contactType", objectSchemaInfo);
            this.lastNameIndex = this.a("lastName", "lastName", objectSchemaInfo);
            this.firstNameIndex = this.a("firstName", "firstName", objectSchemaInfo);
            this.relationIndex = this.a("relation", "relation", objectSchemaInfo);
            this.phone1Index = this.a("phone1", "phone1", objectSchemaInfo);
            this.phone2Index = this.a("phone2", "phone2", objectSchemaInfo);
            this.emailIndex = this.a("email", "email", objectSchemaInfo);
            this.commentIndex = this.a("comment", "comment", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst; both must be this class or the casts throw
         * ClassCastException. A field left out here keeps its old index in dst.
         */
        @Override
        protected final void b(ColumnInfo src,
                ColumnInfo dst) {
            PatientContactColumnInfo srcInfo =
                    (PatientContactColumnInfo) src;
            PatientContactColumnInfo dstInfo =
                    (PatientContactColumnInfo) dst;
            // Fields are copied one by one into dst rather than replacing it, so anything already
            // holding dst sees the new indexes.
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
            dstInfo.patientIdIndex = srcInfo.patientIdIndex;
            dstInfo.contactTypeIndex = srcInfo.contactTypeIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.relationIndex = srcInfo.relationIndex;
            dstInfo.phone1Index = srcInfo.phone1Index;
            dstInfo.phone2Index = srcInfo.phone2Index;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.commentIndex = srcInfo.commentIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedSchemaInfo();

    /**
     * Like proxyState, this is set only by b(), from the context's c() cast to
     * PatientContactColumnInfo. Every getter and setter takes its column index from here.
     */
    private PatientContactColumnInfo columnInfo;
    /**
     * Only b() assigns this field, so every method that reads it needs b() to have run first.
     */
    private ProxyState<PatientContact> proxyState;

    /**
     * Package-private, so only code in io.realm can build a proxy; in this class that happens in
     * newProxyInstance and copyOrUpdate, in each case right after the context's g(...) call.
     */
    PatientContactRealmProxy() {
        // proxyState must already be set here, and in this class only b() sets it.
        this.proxyState.k();
    }

    /**
     * Always builds a new row from all 23 values of object; it never looks for an existing row
     * with the same pk.
     */
    public static PatientContact insert(Realm realm,
            PatientContactColumnInfo columnInfo,
            PatientContact object,
            boolean update,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The cache maps each source object to its result, so a source met twice in one copy
        // yields one managed object, not two rows.
        RealmObjectProxy cachedObject = cache.get(object);
        // A hit returns whatever was stored for this source, which may be a proxy put there
        // earlier by copyOrUpdate rather than by insert, since both share the same cache.
        if(cachedObject != null) {
            return (PatientContact)cachedObject;
        } else {
            // The same realm.I0(PatientContact.class) call supplies the Table in copyOrUpdate,
            // insertRow and updateUnmanagedCopy.
            Table table = realm.I0(PatientContact.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // s0 receives the String fields, f0 the Date fields, e0 the boolean and j0 the int and
            // Integer fields. A field whose type changes must move to the matching call both here
            // and in updateUnmanagedCopy.
            builder.s0(columnInfo.pkIndex, object.realmGet$pk());
            builder.s0(columnInfo.idIndex, object.realmGet$id());
            builder.s0(columnInfo.cabinetIdIndex, object.realmGet$cabinetId());
            builder.f0(columnInfo.timeStampIndex, object.realmGet$timeStamp());
            builder.s0(columnInfo.timeStampDatasIndex, object.realmGet$timeStampDatas());
            builder.s0(columnInfo.userStampIndex, object.realmGet$userStamp());
            builder.e0(columnInfo.isDeletedIndex, object.realmGet$isDeleted());
            builder.j0(columnInfo.mobileRevisionIndex, object.realmGet$mobileRevision());
            builder.f0(columnInfo.lastLocalUpdateIndex, object.realmGet$lastLocalUpdate());
            builder.f0(columnInfo.lastRejectDateIndex, object.realmGet$lastRejectDate());
            builder.s0(columnInfo.lastRejectCauseIndex, object.realmGet$lastRejectCause());
            // lastRejectKind is an Integer that may be null, yet it goes to the same j0 call as
            // the primitive int fields around it.
            builder.j0(columnInfo.lastRejectKindIndex, object.realmGet$lastRejectKind());
            builder.j0(columnInfo.rejectCountIndex, object.realmGet$rejectCount());
            builder.s0(columnInfo.dataDiffIndex, object.realmGet$dataDiff());
            builder.s0(columnInfo.patientIdIndex, object.realmGet$patientId());
            builder.j0(columnInfo.contactTypeIndex, object.realmGet$contactType());
            builder.s0(columnInfo.lastNameIndex, object.realmGet$lastName());
            builder.s0(columnInfo.firstNameIndex, object.realmGet$firstName());
            builder.s0(columnInfo.relationIndex, object.realmGet$relation());
            builder.s0(columnInfo.phone1Index, object.realmGet$phone1());
            builder.s0(columnInfo.phone2Index, object.realmGet$phone2());
            builder.s0(columnInfo.emailIndex, object.realmGet$email());
            builder.s0(columnInfo.commentIndex, object.realmGet$comment());
            // The source is cached only after the row exists, so a failure in the builder leaves
            // no cache entry behind.
            PatientContactRealmProxy newObj = newProxyInstance(realm, builder.w0());
            cache.put(object, newObj);
            // The caller receives the new proxy, not object, so later writes must go through the
            // returned value to reach this row.
            return newObj;
        }
    }

    /**
     * Returns object unchanged when it already belongs to this realm's file, rejects one from a
     * realm whose B field differs, and otherwise updates the row with the same pk or inserts a new
     * one.
     */
    public static PatientContact copyOrUpdate(Realm realm,
            PatientContactColumnInfo columnInfo,
            PatientContact object,
            boolean update,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only a proxy for which RealmObject.d returns false reaches the realm checks. A plain
        // PatientContact, or a proxy that fails that test, goes straight to the cache and copy
        // steps below.
        if(object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A proxy whose a().e() is null also falls through and is copied as if it were a plain
            // object.
            if (proxy.a().e() != null) {
                BaseRealm objectRealm = proxy.a().e();
                // Realms with different B values cannot share objects; this throws instead of
                // copying.
                if (objectRealm.B != realm.B) {
                    // The message speaks of threads, but the test is only whether the two B values
                    // differ.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object is already stored in this file, so no copy is made.
                if (objectRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }

        // Fetched before the cache check, but used only when update is true and a row with this pk
        // is found.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A repeated source inside one call returns the first result and never touches the table
        // again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if(cachedRealmObject != null) {
            return (PatientContact)cachedRealmObject;
        } else {
            // realmObjectToUpdate stays null unless a matching row is found, and canUpdate ends
            // true only in that case, so updateUnmanagedCopy never receives null from this method.
            PatientContactRealmProxy realmObjectToUpdate = null;
            boolean canUpdate = update;
            if(update) {
                Table table = realm.I0(PatientContact.class);
                long pkColumnIndex = columnInfo.pkIndex;
                // -1 means no row has this pk, so the call falls back to insert even though update
                // was requested.
                long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // b() reads its column info and state from this same context object, so
                        // the context has to be filled before the proxy is built.
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObjectToUpdate = new PatientContactRealmProxy();
                        // Cached before the field copy runs, so a later reference to the same
                        // source in this call reuses this proxy.
                        cache.put(object, realmObjectToUpdate);
                    } finally {
                        // In finally, so a() runs even if building the proxy throws, and the next
                        // proxy built from this context does not pick up this row.
                        objectContext.a();
                    }
                }
            }

            // Example: update true with a stored row whose pk is "A" goes to updateUnmanagedCopy,
            // which rewrites that row from object and returns the proxy built above. update true
            // with no such row, or update false, goes to insert, which adds a new row.
            return canUpdate?updateUnmanagedCopy(realm, columnInfo, realmObjectToUpdate, object, cache, flags):insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Each call builds a new PatientContactColumnInfo and resolves all 23 indexes again; nothing
     * is cached here.
     */
    public static PatientContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PatientContactColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object into a new plain PatientContact, going no deeper than maxDepth. It
     * returns null when realmObject is null or currentDepth is past maxDepth. realmObject must be
     * a RealmObjectProxy, or the cast below throws ClassCastException.
     */
    public static PatientContact createDetachedCopy(PatientContact realmObject,
            int currentDepth, int maxDepth,
            Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies the object, and a call at
        // currentDepth 1 returns null.
        if(currentDepth <= maxDepth && realmObject != null) {
            // The cache is keyed by the managed source, so every visit to the same source in one
            // detach shares one entry and one plain copy.
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            PatientContact unmanagedObject;
            if(cachedObject == null) {
                // The entry is stored before any field is copied and records the depth of this
                // visit, so a later visit can compare its own depth against it.
                cachedObject = new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject = new PatientContact());
                cache.put(realmObject, cachedObject);
            } else {
                // A copy already filled at the same or a shallower depth is reused as is. If the
                // object is met again nearer the root, for example first at depth 3 and now at
                // depth 1, the same copy is refilled and its stored depth drops to 1.
                if(currentDepth >= cachedObject.a) {
                    return (PatientContact)cachedObject.b;
                }

                unmanagedObject = (PatientContact)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
            // Plain field copies only; this type has no links, so maxDepth matters only when this
            // object is reached from another object's copy.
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
            unmanagedObject.realmSet$patientId(realmObject.realmGet$patientId());
            unmanagedObject.realmSet$contactType(realmObject.realmGet$contactType());
            unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
            unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
            unmanagedObject.realmSet$relation(realmObject.realmGet$relation());
            unmanagedObject.realmSet$phone1(realmObject.realmGet$phone1());
            unmanagedObject.realmSet$phone2(realmObject.realmGet$phone2());
            unmanagedObject.realmSet$email(realmObject.realmGet$email());
            unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
            // The same unmanagedObject is returned on each visit to a given source under one
            // cache, so every caller holds the same plain instance.
            return unmanagedObject;
        } else {
            // Null is returned both for a null realmObject and for a depth past maxDepth, so a
            // caller cannot tell the two cases apart from the result.
            return null;
        }
    }

    /**
     * The last flag of each property matches the setters: it is true exactly where the setter
     * rejects null (pk, id, cabinetId, userStamp, the names, phones, email, comment, and the int
     * and boolean fields) and false where null is stored. The first flag is true only for pk, the
     * column that copyOrUpdate and insertRow search by.
     */
    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        // 23 must match the number of properties added below and the count in PatientContactColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PatientContact", false, 23, 0);
        // Properties are added in the same order as the index fields of PatientContactColumnInfo
        // and the builder calls in insert. Keeping the three in step makes a missing field easy to
        // spot.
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
        builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
        builder.b("", "contactType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, true);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, true);
        builder.b("", "relation", RealmFieldType.STRING, false, false, true);
        builder.b("", "phone1", RealmFieldType.STRING, false, false, true);
        builder.b("", "phone2", RealmFieldType.STRING, false, false, true);
        builder.b("", "email", RealmFieldType.STRING, false, false, true);
        builder.b("", "comment", RealmFieldType.STRING, false, false, true);
        // The finished info becomes the static expectedObjectSchemaInfo and is handed out
        // unchanged for the life of the class.
        return builder.d();
    }

    /**
     * Returns the same instance on every call, so a change to buildExpectedSchemaInfo shows up
     * only once the class is loaded again.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object into the table without creating a proxy and returns its row index. A row with
     * the same pk is overwritten in every column, so this works as an insert-or-replace.
     */
    public static long insertRow(Realm realm,
            PatientContact object,
            Map<RealmModel,Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already stored in this realm's file is not written again; its existing row
            // index is returned.
            if(proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                // On this path no column is written and the cache is not touched, unlike the rest
                // of the method.
                return proxy.a().f().h0();
            }
        }

        // From here on the method writes through static native calls on the table pointer instead
        // of an OsObjectBuilder, and no PatientContactRealmProxy is created.
        Table realmObjectToUpdate = realm.I0(PatientContact.class);
        long tableNativePtr = realmObjectToUpdate.getNativePtr();
        // Unlike copyOrUpdate, which receives columnInfo from its caller, this takes it from
        // realm.y().i(PatientContact.class), so that value has to be a PatientContactColumnInfo or
        // the cast throws ClassCastException.
        PatientContactColumnInfo columnInfo = (PatientContactColumnInfo)realm.y().i(PatientContact.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long foundRowIndex = -1L;
        // A null pk skips the lookup, so a new row is always created for it.
        if(primaryKeyValue != null) {
            // Example: a pk of "A" that matches stored row 4 gives foundRowIndex 4, and that row
            // is reused; a pk of "B" with no match leaves -1, and a new row is created below.
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        long rowIndex = -1L;
        // Either way rowIndex ends up holding a row for this pk, and every remaining column below
        // is written to that one row.
        if(foundRowIndex == -1L) {
            // primaryKeyValue is passed on even when it is null, so an object without a pk still
            // gets a row here.
            rowIndex = OsObject.createRowWithPrimaryKey(realmObjectToUpdate, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = foundRowIndex;
        }

        // The row index is cached before the columns are written, so the entry exists even if a
        // later write throws.
        cache.put(object, Long.valueOf(rowIndex));
        // Every String column follows this shape: a non-null value goes to nativeSetString and
        // null goes to nativeSetNull. A reused row therefore has every column replaced and none
        // left as it was.
        String id = object.realmGet$id();
        if(id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }

        String cabinetId = object.realmGet$cabinetId();
        if(cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }

        Date timeStamp = object.realmGet$timeStamp();
        if(timeStamp != null) {
            // Dates are stored as getTime() milliseconds: new Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }

        String timeStampDatas = object.realmGet$timeStampDatas();
        if(timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }

        String userStamp = object.realmGet$userStamp();
        if(userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }

        // Primitive fields cannot be null, so they are written without a null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        // The int from realmGet$mobileRevision is widened to long for nativeSetLong; rejectCount
        // and contactType below are written the same way.
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if(lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }

        Date lastRejectDate = object.realmGet$lastRejectDate();
        if(lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }

        String lastRejectCause = object.realmGet$lastRejectCause();
        if(lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }

        Number lastRejectKind = object.realmGet$lastRejectKind();
        if(lastRejectKind != null) {
            // lastRejectKind is widened with longValue(), so an Integer 7 is stored as the long 7.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        String dataDiff = object.realmGet$dataDiff();
        if(dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }

        String patientId = object.realmGet$patientId();
        if(patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, patientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
        }

        // contactType is a primitive int, so it is written directly between the null-checked
        // String columns with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.contactTypeIndex, rowIndex, object.realmGet$contactType(), false);
        String lastName = object.realmGet$lastName();
        if(lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }

        String firstName = object.realmGet$firstName();
        if(firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }

        String relation = object.realmGet$relation();
        if(relation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationIndex, rowIndex, relation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationIndex, rowIndex, false);
        }

        String phone1 = object.realmGet$phone1();
        if(phone1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone1Index, rowIndex, phone1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone1Index, rowIndex, false);
        }

        String phone2 = object.realmGet$phone2();
        if(phone2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone2Index, rowIndex, phone2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone2Index, rowIndex, false);
        }

        String email = object.realmGet$email();
        if(email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }

        String comment = object.realmGet$comment();
        if(comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }

        // The value returned is the same one stored in the cache for object before the columns
        // were written.
        return rowIndex;
    }

    /**
     * Fills the shared object context, builds the proxy, and then calls a(). The constructor and
     * b() take their state from that context, so the order cannot change.
     */
    static PatientContactRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // The context comes from BaseRealm.K.get(), the same call b() uses, so both see the values
        // set on the next line.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The column info given here is realm.y().i(PatientContact.class), which b() later casts
        // to PatientContactColumnInfo. The false and the empty list match what copyOrUpdate
        // passes.
        objectContext.g(realm, row, realm.y().i(PatientContact.class), false, Collections.<String>emptyList());
        PatientContactRealmProxy obj = new PatientContactRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Despite its name, this writes every field of unmanagedObject, pk included, through the
     * builder's C0() into the table, and returns managedObject unchanged. copyOrUpdate passes the
     * proxy it built for the row found by pk.
     */
    static PatientContact updateUnmanagedCopy(Realm realm,
            PatientContactColumnInfo columnInfo,
            PatientContact managedObject,
            PatientContact unmanagedObject,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> activeFlags) {
        // A fresh builder is filled from unmanagedObject with the same calls in the same order as
        // insert, pk included.
        Table table = realm.I0(PatientContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, activeFlags);
        builder.s0(columnInfo.pkIndex, unmanagedObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, unmanagedObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, unmanagedObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, unmanagedObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, unmanagedObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, unmanagedObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, unmanagedObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, unmanagedObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, unmanagedObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, unmanagedObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, unmanagedObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, unmanagedObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, unmanagedObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, unmanagedObject.realmGet$dataDiff());
        builder.s0(columnInfo.patientIdIndex, unmanagedObject.realmGet$patientId());
        builder.j0(columnInfo.contactTypeIndex, unmanagedObject.realmGet$contactType());
        builder.s0(columnInfo.lastNameIndex, unmanagedObject.realmGet$lastName());
        builder.s0(columnInfo.firstNameIndex, unmanagedObject.realmGet$firstName());
        builder.s0(columnInfo.relationIndex, unmanagedObject.realmGet$relation());
        builder.s0(columnInfo.phone1Index, unmanagedObject.realmGet$phone1());
        builder.s0(columnInfo.phone2Index, unmanagedObject.realmGet$phone2());
        builder.s0(columnInfo.emailIndex, unmanagedObject.realmGet$email());
        builder.s0(columnInfo.commentIndex, unmanagedObject.realmGet$comment());
        // Unlike insert, which passes the Row from w0() to newProxyInstance, this ends with C0()
        // and creates no proxy. The caller gets back the proxy that copyOrUpdate built and cached.
        builder.C0();
        return managedObject;
    }

    @Override
    public ProxyState<?> a() {
        // Returns the live proxyState rather than a copy, so callers such as copyOrUpdate and
        // insertRow read the same realm and row this proxy uses.
        return this.proxyState;
    }

    @Override
    public void b() {
        // Runs only once; a second call keeps the column info and state from the first call.
        if(this.proxyState != null) {
            return;
        }

        // Five values are read from the context below, so it must already be filled when b() runs.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The cast throws ClassCastException if the context's c() holds another ColumnInfo type;
        // newProxyInstance and copyOrUpdate both supply PatientContact column info.
        this.columnInfo = (PatientContactColumnInfo)realmObjectContext.c();
        // proxyState is set before the four calls that fill it, so if one of them throws, a later
        // b() sees a non-null proxyState and returns early.
        this.proxyState = new ProxyState<>(this);
        this.proxyState.m(realmObjectContext.e());
        this.proxyState.n(realmObjectContext.f());
        this.proxyState.j(realmObjectContext.b());
        this.proxyState.l(realmObjectContext.d());
    }

    /**
     * Two proxies are equal only when they share the file path, the same J() value, the same
     * version ID, the same table name and the same row index. Objects of any other class are never
     * equal, including plain PatientContact instances.
     */
    @Override
    public boolean equals(Object o) {
        // Example: two proxies that match on path, J() value, version and table but sit at rows 5
        // and 6 are unequal, and so is the same row seen at two different version IDs.
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            PatientContactRealmProxy other = (PatientContactRealmProxy)o;
            // Both proxies need b() to have run; a null proxyState on either side throws
            // NullPointerException at these calls.
            BaseRealm realm = this.proxyState.e();
            BaseRealm otherRealm = other.proxyState.e();
            String path = realm.x();
            String otherPath = otherRealm.x();
            // Paths are compared null-safely: two null paths count as equal and go on to the next
            // test, while null against non-null is unequal.
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            if(realm.J() != otherRealm.J()) {
                return false;
            } else if(!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
                return false;
            } else {
                // These values come from each row's j().r() and are compared null-safely in the
                // same way as the paths.
                String tableName = this.proxyState.f().j().r();
                String otherTableName = other.proxyState.f().j().r();
                if(tableName != null) {
                    if(!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if(otherTableName != null) {
                    return false;
                }

                // The h0() values are compared only after every other test has passed; equal
                // values make the two proxies equal.
                return this.proxyState.f().h0() != other.proxyState.f().h0() ? false : true;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses a subset of what equals compares (path, table name, row index), so equal proxies always
     * hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().x();
        String tableName = this.proxyState.f().j().r();
        // rowIndex comes from the row's h0(), the same value equals compares last.
        long rowIndex = this.proxyState.f().h0();
        // Example: a null path and null table name with row 5 give 17, then 527, then 16337, then
        // 16337 times 31 plus 5, which is 506452.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Shift binds tighter than ^, so this is rowIndex ^ (rowIndex >>> 32). Row 5 adds 5. Row
        // 4294967297 (2^32 + 1) becomes 4294967296 after the xor and then 0 after the int cast.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String realmGet$cabinetId() {
        // Every getter calls h() on the realm before it reads the row.
        this.proxyState.e().h();
        // b0 reads every String column, required or nullable, and no String getter checks p(...)
        // first.
        return this.proxyState.f().b0(this.columnInfo.cabinetIdIndex);
    }

    @Override
    public String realmGet$comment() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.commentIndex);
    }

    @Override
    public int realmGet$contactType() {
        this.proxyState.e().h();
        // Stored as a long and narrowed to int. Writes here only take int values, so nothing is
        // lost for values this class wrote.
        return (int)this.proxyState.f().R(this.columnInfo.contactTypeIndex);
    }

    @Override
    public String realmGet$dataDiff() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.dataDiffIndex);
    }

    @Override
    public String realmGet$email() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.emailIndex);
    }

    @Override
    public String realmGet$firstName() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.firstNameIndex);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$isDeleted() {
        this.proxyState.e().h();
        // P reads the boolean column, with the isDeleted index from columnInfo.
        return this.proxyState.f().P(this.columnInfo.isDeletedIndex);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        this.proxyState.e().h();
        // Nullable columns are checked with p(...) first and give null when it is true; the value
        // is read only when p(...) is false.
        return this.proxyState.f().p(this.columnInfo.lastLocalUpdateIndex)?null:this.proxyState.f().T(this.columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public String realmGet$lastName() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.lastNameIndex);
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.lastRejectCauseIndex);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.proxyState.e().h();
        return this.proxyState.f().p(this.columnInfo.lastRejectDateIndex)?null:this.proxyState.f().T(this.columnInfo.lastRejectDateIndex);
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        this.proxyState.e().h();
        // Unlike contactType, this returns an Integer that is null for an empty column.
        return this.proxyState.f().p(this.columnInfo.lastRejectKindIndex)?null:Integer.valueOf((int)this.proxyState.f().R(this.columnInfo.lastRejectKindIndex));
    }

    @Override
    public int realmGet$mobileRevision() {
        this.proxyState.e().h();
        // mobileRevision and rejectCount are narrowed from long to int in the same way as
        // contactType.
        return (int)this.proxyState.f().R(this.columnInfo.mobileRevisionIndex);
    }

    @Override
    public String realmGet$patientId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.patientIdIndex);
    }

    @Override
    public String realmGet$phone1() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.phone1Index);
    }

    @Override
    public String realmGet$phone2() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.phone2Index);
    }

    @Override
    public String realmGet$pk() {
        this.proxyState.e().h();
        // pk is read through b0 like any String column; a proxy can read its pk, but realmSet$pk
        // never writes it.
        return this.proxyState.f().b0(this.columnInfo.pkIndex);
    }

    @Override
    public int realmGet$rejectCount() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.rejectCountIndex);
    }

    @Override
    public String realmGet$relation() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.relationIndex);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.proxyState.e().h();
        return this.proxyState.f().p(this.columnInfo.timeStampIndex)?null:this.proxyState.f().T(this.columnInfo.timeStampIndex);
    }

    @Override
    public String realmGet$timeStampDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.timeStampDatasIndex);
    }

    @Override
    public String realmGet$userStamp() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.userStampIndex);
    }

    /**
     * This pattern holds for every setter below. When g() is true, the call returns silently
     * unless c() is true, and otherwise writes through the row's table at index h0(). When g() is
     * false, h() is called on the realm before writing to the row.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                // cabinetId is required, so null is rejected in both branches before anything is
                // written.
                throw new IllegalArgumentException("Trying to set non-nullable field \'cabinetId\' to null.");
            } else {
                row.j().O(this.columnInfo.cabinetIdIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'cabinetId\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.cabinetIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$comment(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'comment\' to null.");
            } else {
                row.j().O(this.columnInfo.commentIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'comment\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.commentIndex, value);
            }
        }
    }

    /**
     * The value is a primitive int, so there is no null branch; it goes to M in one branch and to
     * o in the other. mobileRevision and rejectCount follow the same shape.
     */
    @Override
    public void realmSet$contactType(int value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.contactTypeIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.contactTypeIndex, value);
        }
    }

    /**
     * dataDiff is nullable: null clears the column instead of throwing. timeStamp, timeStampDatas,
     * lastLocalUpdate, lastRejectDate, lastRejectCause and lastRejectKind behave the same way.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                // N here and w in the other branch are the only null writes the setters make. They
                // appear only in dataDiff, timeStamp, timeStampDatas, lastLocalUpdate,
                // lastRejectDate, lastRejectCause and lastRejectKind.
                row.j().N(this.columnInfo.dataDiffIndex, row.h0(), true);
            } else {
                row.j().O(this.columnInfo.dataDiffIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().w(this.columnInfo.dataDiffIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.dataDiffIndex, value);
            }
        }
    }

    @Override
    public void realmSet$email(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'email\' to null.");
            } else {
                row.j().O(this.columnInfo.emailIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'email\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.emailIndex, value);
            }
        }
    }

    @Override
    public void realmSet$firstName(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'firstName\' to null.");
            } else {
                row.j().O(this.columnInfo.firstNameIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'firstName\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.firstNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$id(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'id\' to null.");
            } else {
                row.j().O(this.columnInfo.idIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'id\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            // The boolean goes to H in this branch and to J on the row in the other, with no null
            // case.
            row.j().H(this.columnInfo.isDeletedIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().J(this.columnInfo.isDeletedIndex, value);
        }
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.j().N(this.columnInfo.lastLocalUpdateIndex, row.h0(), true);
            } else {
                row.j().I(this.columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().w(this.columnInfo.lastLocalUpdateIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.lastLocalUpdateIndex, value);
            }
        }
    }

    @Override
    public void realmSet$lastName(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'lastName\' to null.");
            } else {
                row.j().O(this.columnInfo.lastNameIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'lastName\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.lastNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.j().N(this.columnInfo.lastRejectCauseIndex, row.h0(), true);
            } else {
                row.j().O(this.columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectCauseIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.lastRejectCauseIndex, value);
            }
        }
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.j().N(this.columnInfo.lastRejectDateIndex, row.h0(), true);
            } else {
                row.j().I(this.columnInfo.lastRejectDateIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectDateIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.lastRejectDateIndex, value);
            }
        }
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.j().N(this.columnInfo.lastRejectKindIndex, row.h0(), true);
            } else {
                // The Integer is unboxed only after the null check, so null never reaches
                // intValue().
                row.j().M(this.columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectKindIndex);
            } else {
                // o receives the unboxed int, the same call the int fields use; the column can
                // hold null only through the w call above.
                this.proxyState.f().o(this.columnInfo.lastRejectKindIndex, value.intValue());
            }
        }
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.mobileRevisionIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.mobileRevisionIndex, value);
        }
    }

    @Override
    public void realmSet$patientId(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'patientId\' to null.");
            } else {
                row.j().O(this.columnInfo.patientIdIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'patientId\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.patientIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$phone1(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'phone1\' to null.");
            } else {
                row.j().O(this.columnInfo.phone1Index, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'phone1\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.phone1Index, value);
            }
        }
    }

    @Override
    public void realmSet$phone2(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'phone2\' to null.");
            } else {
                row.j().O(this.columnInfo.phone2Index, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'phone2\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.phone2Index, value);
            }
        }
    }

    /**
     * pk can never be changed on an existing object. When g() is false this throws RealmException;
     * when g() is true the value is ignored and nothing is written.
     */
    @Override
    public void realmSet$pk(String value) {
        if(!this.proxyState.g()) {
            // The realm's h() runs before the throw, so anything h() throws takes priority over
            // the RealmException.
            this.proxyState.e().h();
            throw new RealmException("Primary key field \'pk\' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.rejectCountIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.rejectCountIndex, value);
        }
    }

    @Override
    public void realmSet$relation(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'relation\' to null.");
            } else {
                row.j().O(this.columnInfo.relationIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'relation\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.relationIndex, value);
            }
        }
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.j().N(this.columnInfo.timeStampIndex, row.h0(), true);
            } else {
                row.j().I(this.columnInfo.timeStampIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().w(this.columnInfo.timeStampIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.timeStampIndex, value);
            }
        }
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.j().N(this.columnInfo.timeStampDatasIndex, row.h0(), true);
            } else {
                // timeStampDatas accepts null here, while userStamp below throws on it; the last
                // schema flag differs for the two in the same way.
                row.j().O(this.columnInfo.timeStampDatasIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().w(this.columnInfo.timeStampDatasIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.timeStampDatasIndex, value);
            }
        }
    }

    @Override
    public void realmSet$userStamp(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'userStamp\' to null.");
            } else {
                row.j().O(this.columnInfo.userStampIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'userStamp\' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.userStampIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object gives "Invalid object" without reading any field, because the getters
        // below would read from its row.
        if(!RealmObject.g(this)) {
            return "Invalid object";
        } else {
            // Output has the form PatientContact = proxy[{pk:A},{id:B},...,{comment:C}], one brace
            // group per field in schema order.
            StringBuilder stringBuilder = new StringBuilder("PatientContact = proxy[");
            stringBuilder.append("{pk:");
            // If a required getter ever returned null, this would still print "null", since
            // StringBuilder.append writes "null" for a null String; the ternaries on the nullable
            // fields give the same text.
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
            // Only nullable fields have the "null" fallback; the required fields are appended
            // directly.
            stringBuilder.append(this.realmGet$timeStamp() != null?this.realmGet$timeStamp():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timeStampDatas:");
            // Each nullable field calls its getter twice, once for the test and once for the
            // value, so h() runs and the row is read twice for that field.
            stringBuilder.append(this.realmGet$timeStampDatas() != null?this.realmGet$timeStampDatas():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{userStamp:");
            stringBuilder.append(this.realmGet$userStamp());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isDeleted:");
            // append(boolean) prints true or false, and append(int) prints the decimal form, so a
            // mobileRevision of 12 prints as {mobileRevision:12}.
            stringBuilder.append(this.realmGet$isDeleted());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mobileRevision:");
            stringBuilder.append(this.realmGet$mobileRevision());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastLocalUpdate:");
            stringBuilder.append(this.realmGet$lastLocalUpdate() != null?this.realmGet$lastLocalUpdate():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastRejectDate:");
            stringBuilder.append(this.realmGet$lastRejectDate() != null?this.realmGet$lastRejectDate():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastRejectCause:");
            stringBuilder.append(this.realmGet$lastRejectCause() != null?this.realmGet$lastRejectCause():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastRejectKind:");
            // The ternary's result is an Object, so an Integer of 7 goes to append(Object) and
            // prints as 7, the same text as an int.
            stringBuilder.append(this.realmGet$lastRejectKind() != null?this.realmGet$lastRejectKind():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rejectCount:");
            stringBuilder.append(this.realmGet$rejectCount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{dataDiff:");
            stringBuilder.append(this.realmGet$dataDiff() != null?this.realmGet$dataDiff():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{patientId:");
            stringBuilder.append(this.realmGet$patientId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{contactType:");
            stringBuilder.append(this.realmGet$contactType());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastName:");
            stringBuilder.append(this.realmGet$lastName());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{firstName:");
            stringBuilder.append(this.realmGet$firstName());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{relation:");
            stringBuilder.append(this.realmGet$relation());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{phone1:");
            stringBuilder.append(this.realmGet$phone1());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{phone2:");
            stringBuilder.append(this.realmGet$phone2());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{email:");
            stringBuilder.append(this.realmGet$email());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{comment:");
            stringBuilder.append(this.realmGet$comment());
            stringBuilder.append("}");
            // Example ending: a comment of "x" closes the output with {comment:x}].
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
