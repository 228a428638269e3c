/*
 * Maps the Planning model onto one row of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes one column through the row held in proxyState, using the column indices cached in
 * PlanningColumnInfo. A proxy is built in three steps: fill the thread-local
 * BaseRealm.objectContext, construct PlanningSchema, then clear the context; injectObjectContext
 * pulls the realm, row and column info from that context. Static helpers move data in and out:
 * copyOrUpdate routes to copy (new row through OsObjectBuilder) or update (overwrite the row with
 * the same pk), insert writes straight through native table calls, and createDetachedCopy copies
 * values back into a plain Planning. The expected 19-column schema, the column info and the
 * accessors must all agree on the same fields.
 */
package io.realm;

import com.dornebex.albusair.models.rdv.Planning;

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
 * Managed form of Planning: it extends the model so callers still hold a Planning, but every
 * overridden accessor reads or writes the database row instead of the inherited fields.
 */
public class PlanningSchema extends Planning implements RealmObjectProxy, PlanningRealmInterface {

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Planning table, taken from the object context in injectObjectContext
     * and read by every accessor; a null here makes the first accessor call fail.
     */
    private PlanningColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until injectObjectContext
     * runs, and that null is what marks injection as not yet done.
     */
    private ProxyState<Planning> proxyState;

    /**
     * Package-private; in this document it is only called by copyOrUpdate and newProxyInstance,
     * and each fills the object context first. proxyState has no field initializer, so a value
     * assigned through injectObjectContext before this body runs is kept here.
     */
    PlanningSchema() {
        // After this call isUnderConstruction() is false, so setters stop taking the default-value
        // branch: they check validity, and the pk setter throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Makes injection run once: a second call leaves the first realm, row and column info in
        // place.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context the creator filled just before the constructor; the row,
        // column info and flags all come from it, so calling this outside that window picks up
        // whatever the context then holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PlanningColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // While under construction this flag decides whether setter calls reach the row at all;
        // both creators in this document pass false, so writes made during construction are
        // dropped.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public String realmGet$pk() {
        // Validity is checked before touching the row, so a closed or otherwise invalid Realm
        // fails here instead of inside the row read; every getter below follows this order.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(String value) {
        // Under construction the pk write is always dropped, whatever acceptDefaultValue says,
        // because the row already carries its primary key from the creator.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first so an invalid Realm reports that error; after it the throw
        // happens for any value, even one equal to the current key.
        proxyState.getRealm().checkIfValid();
        // Primary key field 'pk' cannot be changed after object was created.
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction and default values are not accepted, writes are silently
            // dropped, including a null that would otherwise throw below.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            // The trailing true on the table-level setter marks the write as a default value,
            // unlike the row-level setter used once construction is finished.
            Row row = proxyState.getRow();
            // This null check comes after the acceptDefaultValue test, so with defaults off a null
            // is dropped, while with defaults on it throws.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // Normal managed path: the realm is validated before the null check, so on an invalid
        // Realm the validity error wins even for a null value.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        // Writes straight into the row; outside a write transaction the library rejects this call.
        proxyState.getRow().setString(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.cabinetIdIndex);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Same two-branch pattern as id: a construction-time write goes through the table with the
        // default flag, a later write goes through the row after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            // cabinetId is required in the schema, so null is rejected on both paths rather than
            // stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.getTable().setString(columnInfo.cabinetIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        proxyState.getRow().setString(columnInfo.cabinetIdIndex, value);
    }

    @Override
    public String realmGet$hpExecuteId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.hpExecuteIdIndex);
    }

    @Override
    public void realmSet$hpExecuteId(String value) {
        // hpExecuteId follows the required-string pattern: drop while defaults are off, reject
        // null, else write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
            }
            row.getTable().setString(columnInfo.hpExecuteIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
        }
        proxyState.getRow().setString(columnInfo.hpExecuteIdIndex, value);
    }

    @Override
    public String realmGet$zoneId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.zoneIdIndex);
    }

    @Override
    public void realmSet$zoneId(String value) {
        // zoneId is also required; apart from the column index and the error text, this body is
        // the same as the other required strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
            }
            row.getTable().setString(columnInfo.zoneIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
        }
        proxyState.getRow().setString(columnInfo.zoneIdIndex, value);
    }

    @Override
    public Date realmGet$timeStamp() {
        proxyState.getRealm().checkIfValid();
        // timeStamp is a nullable column, so a null cell is reported as null before any attempt to
        // read it as a date.
        if (proxyState.getRow().isNull(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.timeStampIndex);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            // Null is stored as an empty cell here instead of throwing, which matches the false
            // last flag for timeStamp in createExpectedObjectSchemaInfo.
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.timeStampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            // On the managed path a null clears the cell; a later realmGet$timeStamp then returns
            // null through the isNull check.
            proxyState.getRow().setNull(columnInfo.timeStampIndex);
            return;
        }
        proxyState.getRow().setDate(columnInfo.timeStampIndex, value);
    }

    @Override
    public String realmGet$timeStampDatas() {
        proxyState.getRealm().checkIfValid();
        // The column is nullable, so the returned string may be null for an empty cell.
        return proxyState.getRow().getString(columnInfo.timeStampDatasIndex);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            // timeStampDatas accepts null: during construction it becomes a default null cell, and
            // later a plain setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampDatasIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeStampDatasIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.timeStampDatasIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.timeStampDatasIndex, value);
    }

    @Override
    public String realmGet$userStamp() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.userStampIndex);
    }

    @Override
    public void realmSet$userStamp(String value) {
        // userStamp is required like id, so null throws on both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.getTable().setString(columnInfo.userStampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        proxyState.getRow().setString(columnInfo.userStampIndex, value);
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm().checkIfValid();
        // Primitive column: there is no isNull branch, and the stored boolean is returned as is.
        return proxyState.getRow().getBoolean(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            // Booleans cannot be null, so this setter has no null case; the default flag is still
            // passed while under construction.
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.isDeletedIndex, value);
    }

    @Override
    public int realmGet$mobileRevision() {
        proxyState.getRealm().checkIfValid();
        // The stored long is narrowed to int, keeping only the low 32 bits; for example, a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.mobileRevisionIndex);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            // The int is widened to long for storage, so any int written here reads back
            // unchanged.
            row.getTable().setLong(columnInfo.mobileRevisionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.mobileRevisionIndex, value);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.getRealm().checkIfValid();
        // lastLocalUpdate is nullable, so the empty-cell check runs before getDate.
        if (proxyState.getRow().isNull(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                // Null becomes an empty cell instead of an exception because this column is
                // flagged not required.
                row.getTable().setNull(columnInfo.lastLocalUpdateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastLocalUpdateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastLocalUpdateIndex);
            return;
        }
        proxyState.getRow().setDate(columnInfo.lastLocalUpdateIndex, value);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.getRealm().checkIfValid();
        // Same nullable-date read as lastLocalUpdate, only on the lastRejectDate column.
        if (proxyState.getRow().isNull(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.lastRejectDateIndex);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                // A null date stores an empty cell; any other date is written through setDate with
                // the default flag.
                row.getTable().setNull(columnInfo.lastRejectDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastRejectDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastRejectDateIndex);
            return;
        }
        proxyState.getRow().setDate(columnInfo.lastRejectDateIndex, value);
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.getRealm().checkIfValid();
        // Nullable string column; an empty cell comes back as null.
        return proxyState.getRow().getString(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                // lastRejectCause accepts null on both paths, unlike the required string columns
                // above.
                row.getTable().setNull(columnInfo.lastRejectCauseIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastRejectCauseIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastRejectCauseIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.lastRejectCauseIndex, value);
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.getRealm().checkIfValid();
        // The boxed Integer lets an empty cell come back as null instead of 0, which a primitive
        // int could not express.
        if (proxyState.getRow().isNull(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        // Non-null cells are narrowed from long to int and then autoboxed; values outside the int
        // range lose their high bits in the cast.
        return (int) proxyState.getRow().getLong(columnInfo.lastRejectKindIndex);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectKindIndex, row.getIndex(), true);
                return;
            }
            // value.intValue() unboxes the Integer, and the int is widened to long for the table
            // setter.
            row.getTable().setLong(columnInfo.lastRejectKindIndex, row.getIndex(), value.intValue(), true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastRejectKindIndex);
            return;
        }
        // Same unbox-and-widen on the managed path; null was already handled by setNull just
        // above.
        proxyState.getRow().setLong(columnInfo.lastRejectKindIndex, value.intValue());
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.getRealm().checkIfValid();
        // Required integer column read as int; the narrowing is the same as for mobileRevision.
        return (int) proxyState.getRow().getLong(columnInfo.rejectCountIndex);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            // rejectCount has no null case: the primitive int is written directly, with the
            // default flag while under construction.
            row.getTable().setLong(columnInfo.rejectCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.rejectCountIndex, value);
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.getRealm().checkIfValid();
        // Nullable string column; an empty cell comes back as null.
        return proxyState.getRow().getString(columnInfo.dataDiffIndex);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            // dataDiff stores null as an empty cell instead of rejecting it.
            if (value == null) {
                row.getTable().setNull(columnInfo.dataDiffIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataDiffIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.dataDiffIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.dataDiffIndex, value);
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm().checkIfValid();
        // type is a required integer read through getLong and narrowed to int.
        return (int) proxyState.getRow().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            // Written as long through the table while under construction; the default flag is set.
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.typeIndex, value);
    }

    @Override
    public Date realmGet$date() {
        proxyState.getRealm().checkIfValid();
        // date is nullable, so an empty cell yields null instead of a read error.
        if (proxyState.getRow().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.getRow().getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                // Null becomes an empty cell both during construction and on the managed path
                // below.
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow().setDate(columnInfo.dateIndex, value);
    }

    @Override
    public boolean realmGet$allZone() {
        proxyState.getRealm().checkIfValid();
        // Required boolean column with no null state.
        return proxyState.getRow().getBoolean(columnInfo.allZoneIndex);
    }

    @Override
    public void realmSet$allZone(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            // Primitive setter: the construction branch only tests acceptDefaultValue and then
            // writes with the default flag.
            row.getTable().setBoolean(columnInfo.allZoneIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.allZoneIndex, value);
    }

    /**
     * Builds the schema the table is checked against: the 19 passed to the builder equals the
     * number of addPersistedProperty calls that follow. The last flag is true for exactly the
     * columns whose setters reject null and false for those that store null, so a column's
     * nullability must be changed in both places together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Planning", false, 19, 0);
        // pk is the only property whose fourth argument is true; it is also the column that
        // copyOrUpdate and insert search to find an existing row.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "hpExecuteId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "zoneId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "allZone", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation; nothing here rebuilds it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info from the given schema, so indices follow the actual table
     * layout rather than the order of the builder calls above.
     */
    public static PlanningColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlanningColumnInfo(schemaInfo);
    }

    public static Planning copyOrUpdate(Realm realm, PlanningColumnInfo columnInfo, Planning object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied even when they belong to a Realm; the
        // same happens for unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                // A managed object from a Realm opened on another thread cannot be read here, so
                // the copy is refused before any field is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path and same thread means the object already lives in this Realm, so
                // it is returned as is, with no copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched here but only filled on the update path below, where the existing
        // row becomes a proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the input object, so an object reached twice in one batch maps to
        // the same managed result instead of being written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Planning) cachedRealmObject;
        }

        Planning realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Planning.class);
            // findFirstString returns -1 when no row holds this pk; a match gives the row index
            // that the existing proxy is built on.
            long pkColumnIndex = table.findFirstString(columnInfo.pkIndex, object.realmGet$pk());
            if (pkColumnIndex == -1) {
                // With no matching row there is nothing to update, so the call falls through to
                // copy and a new row is created.
                canUpdate = false;
            } else {
                try {
                    // The found row is placed in the thread-local context so that the
                    // PlanningSchema constructor, through injectObjectContext, binds to it;
                    // defaults are off and no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PlanningSchema();
                    // The proxy is cached before update runs, so later references to the same
                    // input within this batch resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps the thread-local from holding this realm and row
                    // after the call, even when building the proxy throws.
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a pk already present gives update on that row; update true and
        // an unknown pk gives canUpdate false, so copy makes a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Planning copy(Realm realm, PlanningColumnInfo columnInfo, Planning newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second request for the same input object in the same batch returns the copy made the
        // first time.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Planning) cachedRealmObject;
        }

        Table table = realm.getTable(Planning.class);
        // The import flags go to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pkIndex, newObject.realmGet$pk());
        // Values are read through the input's own accessors, so a managed proxy from another Realm
        // is read from its row and an unmanaged Planning from its fields.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.addString(columnInfo.hpExecuteIdIndex, newObject.realmGet$hpExecuteId());
        builder.addString(columnInfo.zoneIdIndex, newObject.realmGet$zoneId());
        builder.addDate(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addBoolean(columnInfo.allZoneIndex, newObject.realmGet$allZone());

        // Create the underlying object and cache it
        PlanningSchema realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy under the input object lets later references in the same batch
        // reuse this row instead of creating another.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Creates a proxy bound to an existing row; the column info is looked up from the realm's
     * schema rather than passed in.
     */
    static PlanningSchema newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Filled before the constructor runs so that injectObjectContext finds this realm, row and
        // column info; defaults are off and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Planning.class), false, Collections.<String> emptyList());
        PlanningSchema proxy = new PlanningSchema();
        // Cleared right after construction so that the thread-local does not keep this row for the
        // next proxy built on the thread.
        objectContext.clear();
        return proxy;
    }

    public static long insert(Realm realm, Planning object, Map<RealmModel, Long> cache) {
        // A live, managed proxy whose Realm has this same path is already stored, so its row index
        // is returned without any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        long rowIndex;
        Table table = realm.getTable(Planning.class);
        long tableNativePtr = table.getNativePtr();
        PlanningColumnInfo columnInfo = (PlanningColumnInfo) realm.getSchema().getColumnInfo(Planning.class);
        long pkColumnIndex = columnInfo.pkIndex;
        // -1 is the "not found" value; it stays -1 when the pk is null because the lookup is
        // skipped.
        long realmGet$rowIndex = -1;
        final String realmGet$pk = object.realmGet$pk();
        // A null pk skips the search, so the row is created with a null primary key below.
        if (realmGet$pk != null) {
            realmGet$rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$pk);
        }
        if (realmGet$rowIndex == -1) {
            // No row with this pk exists yet, so a new row is created that already carries the
            // key; the field writes below then fill it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$pk);
        } else {
            // An existing row with the same pk is reused, and every field below overwrites its
            // current values.
            rowIndex = realmGet$rowIndex;
        }
        // The row index is cached before the fields are written, keyed by the input object.
        cache.put(object, rowIndex);
        final long rowIndex_ = rowIndex;
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // The final false marks these writes as real values rather than defaults, unlike the
            // construction-time setters above.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex_, realmGet$id, false);
        } else {
            // A null here is written as an empty cell even for columns flagged required, because
            // this branch does not check the schema.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex_, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex_, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex_, false);
        }
        String realmGet$hpExecuteId = object.realmGet$hpExecuteId();
        if (realmGet$hpExecuteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hpExecuteIdIndex, rowIndex_, realmGet$hpExecuteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hpExecuteIdIndex, rowIndex_, false);
        }
        String realmGet$zoneId = object.realmGet$zoneId();
        if (realmGet$zoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex_, realmGet$zoneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, rowIndex_, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime(), the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex_, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex_, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex_, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex_, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex_, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex_, false);
        }
        // Primitive fields have no null branch and are written directly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex_, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex_, object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex_, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex_, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex_, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex_, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex_, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex_, false);
        }
        // Read as Number so that longValue() widens the Integer for the native setter.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex_, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex_, false);
        }
        // rejectCount and type are primitive ints and go straight through nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex_, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex_, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex_, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex_, object.realmGet$type(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex_, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex_, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allZoneIndex, rowIndex_, object.realmGet$allZone(), false);
        // The returned index is the same one stored in the cache for this object.
        return rowIndex_;
    }

    /**
     * Copies a managed Planning into a plain, unmanaged Planning. Depth bounds the walk: with
     * maxDepth 0, a call at currentDepth 0 copies, while a call at depth 1 returns null.
     */
    public static Planning createDetachedCopy(Planning realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth past the limit, gives null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Planning unmanagedCopy;
        // The first visit creates the copy and records the depth at which it was seen.
        if (cachedObject == null) {
            unmanagedCopy = new Planning();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and reached again at depth 3, so 3 >= 1 and the
                // existing copy is returned without rereading the row.
                return (Planning) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same copy object is refilled and
            // its recorded depth lowered.
            unmanagedCopy = (Planning) cachedObject.object;
            // Reset the object for further updates.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
        // The target is a plain Planning, so these are the model's own setters; the pk write goes
        // through even though the managed pk setter would throw.
        unmanagedCopy.realmSet$pk(realmObject.realmGet$pk());
        unmanagedCopy.realmSet$id(realmObject.realmGet$id());
        unmanagedCopy.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedCopy.realmSet$hpExecuteId(realmObject.realmGet$hpExecuteId());
        unmanagedCopy.realmSet$zoneId(realmObject.realmGet$zoneId());
        unmanagedCopy.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedCopy.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
        unmanagedCopy.realmSet$userStamp(realmObject.realmGet$userStamp());
        unmanagedCopy.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedCopy.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
        unmanagedCopy.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
        unmanagedCopy.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
        unmanagedCopy.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
        unmanagedCopy.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
        unmanagedCopy.realmSet$rejectCount(realmObject.realmGet$rejectCount());
        unmanagedCopy.realmSet$dataDiff(realmObject.realmGet$dataDiff());
        unmanagedCopy.realmSet$type(realmObject.realmGet$type());
        unmanagedCopy.realmSet$date(realmObject.realmGet$date());
        unmanagedCopy.realmSet$allZone(realmObject.realmGet$allZone());
        return unmanagedCopy;
    }

    /**
     * Overwrites the row that copyOrUpdate found by pk, using every value from newObject, and
     * returns the proxy already bound to that row.
     */
    static Planning update(Realm realm, PlanningColumnInfo columnInfo, Planning realmObject, Planning newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Planning.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // pk is written as well; it equals the key that located this row, so the row keeps its
        // identity.
        builder.addString(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.addString(columnInfo.hpExecuteIdIndex, newObject.realmGet$hpExecuteId());
        builder.addString(columnInfo.zoneIdIndex, newObject.realmGet$zoneId());
        builder.addDate(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addBoolean(columnInfo.allZoneIndex, newObject.realmGet$allZone());

        // Applies all collected values to the existing object instead of creating a new row.
        builder.updateExistingTopLevelObject();
        // Returns the managed proxy made in copyOrUpdate, not the input object.
        return realmObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means only another PlanningSchema can be equal; a plain Planning with
        // the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        PlanningSchema aPlanning = (PlanningSchema)o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = aPlanning.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Objects from different Realm files differ even when their row indices match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row seen at different Realm versions compare unequal.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aPlanning.proxyState.getRow().getTable().getName();
        // The table name is compared so that rows from different tables with the same index are
        // told apart.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: same file, version, table and row index means the two proxies point to the
        // same stored object.
        if (proxyState.getRow().getIndex() != aPlanning.proxyState.getRow().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from path, table name and row index only; equal proxies share all three, so they
        // always get the same hash.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        // Example: a null path and null table name give 31*(31*17+0)+0 = 16337, and then row index
        // 5 gives 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded by XOR of its halves; for row index 4294967297 the halves are 1 and
        // 1, so the term is (int) 4294967296 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy is not read, since every getter would fail its validity check first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Planning = proxy[{pk:...},{id:...},...] with the fields in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("Planning = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinetId:");
        stringBuilder.append(realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hpExecuteId:");
        stringBuilder.append(realmGet$hpExecuteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneId:");
        stringBuilder.append(realmGet$zoneId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // For each nullable field the getter runs twice: once for the null test and once for the
        // value.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileRevision:");
        stringBuilder.append(realmGet$mobileRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLocalUpdate:");
        stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRejectDate:");
        stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRejectCause:");
        stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRejectKind:");
        // A null lastRejectKind prints as the text null; a set value prints as its int.
        stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectCount:");
        stringBuilder.append(realmGet$rejectCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataDiff:");
        stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allZone:");
        // The last field closes the list with "]" and no trailing comma.
        stringBuilder.append(realmGet$allZone());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Maps each Planning field to its column index in the open Realm; the indices come from the
     * live schema, so they stay correct even if the table's column order differs from the builder
     * order.
     */
    static final class PlanningColumnInfo extends ColumnInfo {

        /**
         * One index per persisted field; all 19 are set in the constructor and copied in
         * copyColumnInfo.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long hpExecuteIdIndex;
        long zoneIdIndex;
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
        long typeIndex;
        long dateIndex;
        long allZoneIndex;

        /**
         * super(19) sizes the base for the 19 columns registered below; adding a field means
         * changing this count, the schema builder and copyColumnInfo together.
         */
        PlanningColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Looks up the Planning entry by class name; each addColumnDetails call below reads
            // its column from this object info.
            OsObjectSchemaInfo objectInfo = schemaInfo.getObjectSchemaInfo("Planning");
            // The Java field name and the column name are the same for every column, so no
            // renaming happens here.
            this.pkIndex = addColumnDetails("pk", "pk", objectInfo);
            this.idIndex = addColumnDetails("id", "id", objectInfo);
            this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectInfo);
            this.hpExecuteIdIndex = addColumnDetails("hpExecuteId", "hpExecuteId", objectInfo);
            this.zoneIdIndex = addColumnDetails("zoneId", "zoneId", objectInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectInfo);
            this.timeStampDatasIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectInfo);
            this.userStampIndex = addColumnDetails("userStamp", "userStamp", objectInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectInfo);
            this.mobileRevisionIndex = addColumnDetails("mobileRevision", "mobileRevision", objectInfo);
            this.lastLocalUpdateIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectInfo);
            this.lastRejectDateIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectInfo);
            this.lastRejectCauseIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectInfo);
            this.lastRejectKindIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectInfo);
            this.rejectCountIndex = addColumnDetails("rejectCount", "rejectCount", objectInfo);
            this.dataDiffIndex = addColumnDetails("dataDiff", "dataDiff", objectInfo);
            this.typeIndex = addColumnDetails("type", "type", objectInfo);
            this.dateIndex = addColumnDetails("date", "date", objectInfo);
            this.allZoneIndex = addColumnDetails("allZone", "allZone", objectInfo);
        }

        /**
         * Refreshes a column info from a newer one field by field; both arguments must be
         * PlanningColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final PlanningColumnInfo srcInfo = (PlanningColumnInfo) src;
            final PlanningColumnInfo dstInfo = (PlanningColumnInfo) dst;
            // Each index is copied on its own; a field left out here would keep the stale index
            // after a refresh.
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
            dstInfo.hpExecuteIdIndex = srcInfo.hpExecuteIdIndex;
            dstInfo.zoneIdIndex = srcInfo.zoneIdIndex;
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
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.allZoneIndex = srcInfo.allZoneIndex;
        }
    }
}
