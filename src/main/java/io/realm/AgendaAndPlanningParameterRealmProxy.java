/*
 * Maps the AgendaAndPlanningParameter model onto one row of a 24-column Realm table. Each
 * realmGet$/realmSet$ accessor first checks that the owning Realm is valid, then reads or writes
 * the row through a column key from the nested column-info class. copyOrUpdate either copies a
 * plain object into a new row or, when updating and the string pk already exists, overwrites that
 * row. insert writes columns through native table calls and returns the row key, and
 * createDetachedCopy builds an unmanaged copy. A proxy takes its Realm, row and column info from
 * the thread-local BaseRealm.objectContext, which must be set just before construction and cleared
 * after. Equality and hashing compare row identity, not field values.
 */
package io.realm;

import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of the model whose accessors are all overridden to go through proxyState and the
 * database row, not through the inherited fields. In this class, instances are made by
 * createProxyFromRow and copyOrUpdate, and each of them fills the thread-local object context
 * first.
 */
public class AgendaAndPlanningParameterRealmProxy extends AgendaAndPlanningParameter
    implements RealmObjectProxy, AgendaAndPlanningParameterRealmProxyInterface {

    /**
     * Holds the database column key for each of the 24 persisted properties. The fields are named
     * ...Index, but each holds whatever addColumnDetails returned for the schema actually open.
     * Every accessor and static writer takes its column from here, so a property without a field
     * in this class cannot be stored.
     */
    static final class AgendaAndPlanningParameterColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column, used by the pk lookups in copyOrUpdate and insert.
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
        long specialityCodeIndex;
        long morningStartIndex;
        long afternoonStartIndex;
        long eveningStartIndex;
        long showArchivedRdvIndex;
        long agendaPeriodListIndex;
        long agendaTimeSlotIndex;
        long workDayEndIndex;
        long workDayStartIndex;
        long agendaDayModeIndex;

        /**
         * Resolves every key by name in the open schema, so the keys follow the table as stored
         * rather than the order of the fields here. The 24 passed to super matches the 24
         * addColumnDetails calls below. A new property needs a new field, a new call, a new count
         * and a matching line in createExpectedObjectSchemaInfo.
         */
        AgendaAndPlanningParameterColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // The class name looked up here must equal the name given to the schema builder in
            // createExpectedObjectSchemaInfo, or no object schema is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AgendaAndPlanningParameter");
            // All 24 calls pass the same name twice, so every stored column name equals its Java
            // field name.
            this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.mobileRevisionIndex = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.specialityCodeIndex = addColumnDetails("specialityCode", "specialityCode", objectSchemaInfo);
            this.morningStartIndex = addColumnDetails("morningStart", "morningStart", objectSchemaInfo);
            this.afternoonStartIndex = addColumnDetails("afternoonStart", "afternoonStart", objectSchemaInfo);
            this.eveningStartIndex = addColumnDetails("eveningStart", "eveningStart", objectSchemaInfo);
            this.showArchivedRdvIndex = addColumnDetails("showArchivedRdv", "showArchivedRdv", objectSchemaInfo);
            this.agendaPeriodListIndex = addColumnDetails("agendaPeriodList", "agendaPeriodList", objectSchemaInfo);
            this.agendaTimeSlotIndex = addColumnDetails("agendaTimeSlot", "agendaTimeSlot", objectSchemaInfo);
            this.workDayEndIndex = addColumnDetails("workDayEnd", "workDayEnd", objectSchemaInfo);
            this.workDayStartIndex = addColumnDetails("workDayStart", "workDayStart", objectSchemaInfo);
            this.agendaDayModeIndex = addColumnDetails("agendaDayMode", "agendaDayMode", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst, so an existing column-info object can be refreshed
         * in place. Both casts throw ClassCastException if either argument is a different
         * ColumnInfo subclass. A field left out of this list would keep its old key in dst.
         */
        @Override
        protected final void copy(final ColumnInfo src, final ColumnInfo dst) {
            final AgendaAndPlanningParameterColumnInfo srcInfo = (AgendaAndPlanningParameterColumnInfo) src;
            final AgendaAndPlanningParameterColumnInfo dstInfo = (AgendaAndPlanningParameterColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
            dstInfo.timeStampIndex = srcInfo.timeStampIndex;
            dstInfo.timeStampDatasIndex = srcInfo.timeStampDatasIndex;
            dstInfo.userStampIndex = srcInfo.userStampIndex;
            dstInfo.mobileRevisionIndex = srcInfo.mobileRevisionIndex;
            dstInfo.lastLocalUpdateIndex = srcInfo.lastLocalUpdateIndex;
            dstInfo.lastRejectDateIndex = srcInfo.lastRejectDateIndex;
            dstInfo.lastRejectCauseIndex = srcInfo.lastRejectCauseIndex;
            dstInfo.lastRejectKindIndex = srcInfo.lastRejectKindIndex;
            dstInfo.rejectCountIndex = srcInfo.rejectCountIndex;
            dstInfo.dataDiffIndex = srcInfo.dataDiffIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.specialityCodeIndex = srcInfo.specialityCodeIndex;
            dstInfo.morningStartIndex = srcInfo.morningStartIndex;
            dstInfo.afternoonStartIndex = srcInfo.afternoonStartIndex;
            dstInfo.eveningStartIndex = srcInfo.eveningStartIndex;
            dstInfo.showArchivedRdvIndex = srcInfo.showArchivedRdvIndex;
            dstInfo.agendaPeriodListIndex = srcInfo.agendaPeriodListIndex;
            dstInfo.agendaTimeSlotIndex = srcInfo.agendaTimeSlotIndex;
            dstInfo.workDayEndIndex = srcInfo.workDayEndIndex;
            dstInfo.workDayStartIndex = srcInfo.workDayStartIndex;
            dstInfo.agendaDayModeIndex = srcInfo.agendaDayModeIndex;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the expected table without reference to any open
     * Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; it stays null until then.
     */
    private AgendaAndPlanningParameterColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction flag, default-value flag and excluded field names for
     * this proxy. It stays null until realm$injectObjectContext runs, and every accessor
     * dereferences it first.
     */
    private ProxyState<AgendaAndPlanningParameter> proxyState;

    /**
     * proxyState has no initializer and is not assigned in this body, so it must already be
     * non-null here, set by realm$injectObjectContext during superclass construction; otherwise
     * this line throws NullPointerException. Marking construction finished moves every setter from
     * its construction branch to its normal, validated branch.
     */
    AgendaAndPlanningParameterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and settings currently held in the thread-local object
     * context. The null check makes repeat calls do nothing, so the values from the first call are
     * kept for the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so it must be filled on the same thread that constructs the
        // proxy, as createProxyFromRow and copyOrUpdate do right before calling new.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AgendaAndPlanningParameterColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With acceptDefaultValue false, which both callers in this class pass, every setter
        // called during construction returns without touching the row, so the data already in the
        // row survives.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names excluded from this proxy; both callers in this class pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets the static methods reach the Realm and row behind another proxy, for the same-Realm
     * checks in copyOrUpdate and insert and for equals and hashCode.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid throws if the Realm is closed or used from a thread other than its own. The
     * value is then read straight from the row; nothing is cached in the proxy, so each call sees
     * the current stored value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pk() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pkIndex);
    }

    /**
     * The primary key can only be set while the object is being built; after that, any call throws
     * RealmException, even with the same value.
     */
    @Override
    public void realmSet$pk(String value) {
        // During construction the call is ignored rather than written, because the pk is supplied
        // when the row is created: by OsObjectBuilder in copy, or by createRowWithPrimaryKey in
        // insert.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        // Validity is checked first, so on a closed Realm the caller sees that error rather than
        // the pk message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * All setters follow one pattern. During construction they write only if acceptDefaultValue is
     * set, going through Table with the row's object key; afterwards they check the Realm and
     * write through the Row. id is a required column, so null is rejected in both branches.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps a row that already holds data from being overwritten by values
            // the model assigns while it is being built.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The final true marks this as a default-value write, unlike the direct Row write in
            // the branch below.
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm check comes before the null check, so an invalid Realm is
        // reported even when the value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Same shape as realmGet$pk. cabinetId is a required column, so the setter below rejects null
     * in both branches.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$cabinetId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cabinetIdIndex);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.getTable().setString(columnInfo.cabinetIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cabinetIdIndex, value);
    }

    /**
     * Checks isNull first and returns null for an empty cell, because timeStamp is a nullable DATE
     * column; getDate is reached only when a value is stored.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeStampIndex);
    }

    /**
     * Unlike the required String setters, a null value here clears the column with setNull instead
     * of throwing, matching the non-required flag for timeStamp in the schema builder.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.timeStampIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStampIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.timeStampIndex, value);
    }

    /**
     * timeStampDatas is a nullable string column, so its setter below stores null instead of
     * rejecting it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeStampDatasIndex);
    }

    /**
     * Same branches as the timeStamp setter, writing a String: null becomes setNull in both the
     * construction and the normal path.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampDatasIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeStampDatasIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStampDatasIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeStampDatasIndex, value);
    }

    /**
     * userStamp is required, so the setter below throws IllegalArgumentException for null in both
     * branches.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userStampIndex);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.getTable().setString(columnInfo.userStampIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userStampIndex, value);
    }

    /**
     * Integer columns are read as long and cast to int, keeping only the low 32 bits: a stored
     * 4294967297 would read back as 1. Values written through the int setter always fit, because
     * an int widens to long without change.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionIndex);
    }

    /**
     * The value is a primitive int, so there is no null branch; it is widened to long for setLong.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mobileRevisionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mobileRevisionIndex, value);
    }

    /**
     * Nullable date like timeStamp: it returns null when the column is empty and a Date otherwise.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Null clears the column in both branches instead of throwing, since lastLocalUpdate is not
     * required.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLocalUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastLocalUpdateIndex, value);
    }

    /**
     * Nullable date read the same way as timeStamp, with an isNull check before getDate.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastRejectDateIndex);
    }

    /**
     * Null clears the column; any other Date is stored as given.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastRejectDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastRejectDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastRejectDateIndex, value);
    }

    /**
     * lastRejectCause is a nullable string, so its setter accepts null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Same null handling as timeStampDatas: null becomes setNull, any other string is written.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectCauseIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastRejectCauseIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastRejectCauseIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastRejectCauseIndex, value);
    }

    /**
     * Boxed Integer over a nullable INTEGER column. The isNull check returns null for an empty
     * cell, because getLong alone cannot signal that no value is stored. A stored value is cast to
     * int and auto-boxed, so 3 comes back as Integer 3.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRejectKindIndex);
    }

    /**
     * value.intValue() is reached only after the null branch has returned, so unboxing never
     * throws here; a value of 3 is written as long 3.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectKindIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastRejectKindIndex, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastRejectKindIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastRejectKindIndex, value.intValue());
    }

    /**
     * rejectCount is a required INTEGER column, read with the same int cast as mobileRevision.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountIndex);
    }

    /**
     * Primitive int, so no null case; the value is widened to long before it is stored.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rejectCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rejectCountIndex, value);
    }

    /**
     * dataDiff is a nullable string column; the setter below stores null rather than rejecting it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataDiffIndex);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataDiffIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataDiffIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataDiffIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataDiffIndex, value);
    }

    /**
     * Required BOOLEAN column read directly; there is no null case to handle.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * A primitive boolean cannot be null, so both branches write the value directly.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    /**
     * specialityCode is a required INTEGER column with the same int cast as the other int getters.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$specialityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.specialityCodeIndex);
    }

    @Override
    public void realmSet$specialityCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.specialityCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.specialityCodeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$morningStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.morningStartIndex);
    }

    /**
     * morningStart is required, so null throws IllegalArgumentException both while the object is
     * being built and afterwards.
     */
    @Override
    public void realmSet$morningStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'morningStart' to null.");
            }
            row.getTable().setString(columnInfo.morningStartIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'morningStart' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.morningStartIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$afternoonStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.afternoonStartIndex);
    }

    /**
     * afternoonStart is required and rejects null in both branches, like morningStart.
     */
    @Override
    public void realmSet$afternoonStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'afternoonStart' to null.");
            }
            row.getTable().setString(columnInfo.afternoonStartIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'afternoonStart' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.afternoonStartIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eveningStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eveningStartIndex);
    }

    /**
     * eveningStart is required and rejects null in both branches, like morningStart.
     */
    @Override
    public void realmSet$eveningStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eveningStart' to null.");
            }
            row.getTable().setString(columnInfo.eveningStartIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eveningStart' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.eveningStartIndex, value);
    }

    /**
     * Required BOOLEAN column with no null case.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$showArchivedRdv() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showArchivedRdvIndex);
    }

    @Override
    public void realmSet$showArchivedRdv(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showArchivedRdvIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showArchivedRdvIndex, value);
    }

    /**
     * Stored as a single INTEGER column, read and written like mobileRevision.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$agendaPeriodList() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.agendaPeriodListIndex);
    }

    @Override
    public void realmSet$agendaPeriodList(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.agendaPeriodListIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.agendaPeriodListIndex, value);
    }

    /**
     * Required INTEGER column; reads keep the low 32 bits of the stored long.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$agendaTimeSlot() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.agendaTimeSlotIndex);
    }

    @Override
    public void realmSet$agendaTimeSlot(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.agendaTimeSlotIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.agendaTimeSlotIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$workDayEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workDayEndIndex);
    }

    /**
     * workDayEnd is required, so null is rejected before any write.
     */
    @Override
    public void realmSet$workDayEnd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workDayEnd' to null.");
            }
            row.getTable().setString(columnInfo.workDayEndIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'workDayEnd' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.workDayEndIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$workDayStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workDayStartIndex);
    }

    /**
     * workDayStart is required, so null is rejected before any write.
     */
    @Override
    public void realmSet$workDayStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workDayStart' to null.");
            }
            row.getTable().setString(columnInfo.workDayStartIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'workDayStart' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.workDayStartIndex, value);
    }

    /**
     * Required INTEGER column read through the same long-to-int cast.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$agendaDayMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.agendaDayModeIndex);
    }

    @Override
    public void realmSet$agendaDayMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.agendaDayModeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.agendaDayModeIndex, value);
    }

    /**
     * Describes the table this proxy expects, with one persisted property per column-info field,
     * in the same order. Each call passes an empty public name, the internal name and the type,
     * then the primary-key, indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Takes an empty public name, the class name, false, 24 persisted properties and 0
        // computed properties; the 24 must equal the number of addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AgendaAndPlanningParameter", false, 24, 0);
        // pk is the only property flagged as primary key, and it is also required. No property
        // here is flagged as indexed.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // Seven properties are not required: timeStamp, timeStampDatas, lastLocalUpdate,
        // lastRejectDate, lastRejectCause, lastRejectKind and dataDiff. These are exactly the ones
        // whose setters accept null.
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "morningStart", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "afternoonStart", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "eveningStart", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "showArchivedRdv", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "agendaPeriodList", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "agendaTimeSlot", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "workDayEnd", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "workDayStart", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "agendaDayMode", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than creating a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-info object on each call. Its keys come from the schema passed in, so
     * it belongs to that schema's Realm.
     */
    public static AgendaAndPlanningParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AgendaAndPlanningParameterColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged AgendaAndPlanningParameter holding the current values of realmObject.
     * The cache maps each source object to its copy and the shallowest depth at which it was
     * copied, so an object reached twice yields a single copy.
     */
    public static AgendaAndPlanningParameter createDetachedCopy(AgendaAndPlanningParameter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null: with maxDepth 0, depth 0 is
        // copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AgendaAndPlanningParameter unmanagedObject;
        // On the first visit the copy is created and recorded at currentDepth before it is filled.
        if (cachedObject == null) {
            unmanagedObject = new AgendaAndPlanningParameter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at depth 1 and requested again at depth 2 gives 2 >= 1,
                // so the cached object is returned unchanged.
                return (AgendaAndPlanningParameter) cachedObject.object;
            } else {
                // Example: a copy cached at depth 2 and requested at depth 1 keeps the same
                // object, lowers minDepth to 1 and has its fields filled again below.
                unmanagedObject = (AgendaAndPlanningParameter) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the source's getters, which on a managed proxy check validity
        // and read the row, and then stored through the copy's own setters. All fields are
        // strings, dates, numbers or booleans, so no nested objects are copied and depth only
        // affects the cache.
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
        unmanagedObject.realmSet$specialityCode(realmObject.realmGet$specialityCode());
        unmanagedObject.realmSet$morningStart(realmObject.realmGet$morningStart());
        unmanagedObject.realmSet$afternoonStart(realmObject.realmGet$afternoonStart());
        unmanagedObject.realmSet$eveningStart(realmObject.realmGet$eveningStart());
        unmanagedObject.realmSet$showArchivedRdv(realmObject.realmGet$showArchivedRdv());
        unmanagedObject.realmSet$agendaPeriodList(realmObject.realmGet$agendaPeriodList());
        unmanagedObject.realmSet$agendaTimeSlot(realmObject.realmGet$agendaTimeSlot());
        unmanagedObject.realmSet$workDayEnd(realmObject.realmGet$workDayEnd());
        unmanagedObject.realmSet$workDayStart(realmObject.realmGet$workDayStart());
        unmanagedObject.realmSet$agendaDayMode(realmObject.realmGet$agendaDayMode());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for object in realm. An object already managed by this Realm file
     * is returned as is. Otherwise, with update true and an existing row for the pk, that row is
     * overwritten through update; in every other case copy creates a new row. The cache maps plain
     * objects to the proxies already made in this operation.
     */
    public static AgendaAndPlanningParameter copyOrUpdate(Realm realm, AgendaAndPlanningParameterColumnInfo columnInfo, AgendaAndPlanningParameter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and go on to be copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is refused with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already belongs to this Realm, so nothing is
                // written and the same reference comes back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched once here for use in the update branch, where it binds the new proxy to the row
        // that was found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation returns its proxy, so an object referenced
        // twice is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AgendaAndPlanningParameter) cachedRealmObject;
        }

        AgendaAndPlanningParameter realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AgendaAndPlanningParameter.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String value = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$pk();
            // Finds the first row whose pk column equals the object's pk; NO_MATCH turns the
            // update into a plain copy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Fills the thread-local context with the found row and acceptDefaultValue
                    // false, so the proxy built next binds to that row and ignores setter calls
                    // made during its construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.AgendaAndPlanningParameterRealmProxy();
                    // Cached before update runs, so the same object seen again in this operation
                    // gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Placed in finally so the context is cleared even if constructing the proxy
                    // throws, leaving nothing behind for the next proxy made on this thread.
                    objectContext.clear();
                }
            }
        }

        // update fills and returns the proxy built above; copy builds its own row and proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 24 values of newObject and returns a proxy bound to it. A
     * proxy already cached for newObject is returned instead, and no row is created.
     */
    public static AgendaAndPlanningParameter copy(Realm realm, AgendaAndPlanningParameterColumnInfo columnInfo, AgendaAndPlanningParameter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AgendaAndPlanningParameter) cachedRealmObject;
        }

        Table table = realm.getTable(AgendaAndPlanningParameter.class);
        // Values are collected into the builder and written in one step by createNewObject; flags
        // are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are read through newObject's getters, so a managed newObject from another Realm
        // file is read from its own row.
        builder.addString(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.addDate(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.addInteger(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.specialityCodeIndex, newObject.realmGet$specialityCode());
        builder.addString(columnInfo.morningStartIndex, newObject.realmGet$morningStart());
        builder.addString(columnInfo.afternoonStartIndex, newObject.realmGet$afternoonStart());
        builder.addString(columnInfo.eveningStartIndex, newObject.realmGet$eveningStart());
        builder.addBoolean(columnInfo.showArchivedRdvIndex, newObject.realmGet$showArchivedRdv());
        builder.addInteger(columnInfo.agendaPeriodListIndex, newObject.realmGet$agendaPeriodList());
        builder.addInteger(columnInfo.agendaTimeSlotIndex, newObject.realmGet$agendaTimeSlot());
        builder.addString(columnInfo.workDayEndIndex, newObject.realmGet$workDayEnd());
        builder.addString(columnInfo.workDayStartIndex, newObject.realmGet$workDayStart());
        builder.addInteger(columnInfo.agendaDayModeIndex, newObject.realmGet$agendaDayMode());

        // createNewObject inserts the row, then createProxyFromRow binds a new proxy to it through
        // the object context.
        AgendaAndPlanningParameterRealmProxy realmObject = createProxyFromRow(realm, builder.createNewObject());
        // Recorded so that a later request for the same newObject in this operation returns this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into realm without building a proxy and returns the key of the row used. An
     * object already managed by this Realm file returns its own key. Otherwise an existing row
     * with the same pk is reused with every column overwritten, or a new row is created. The cache
     * maps each object to its row key.
     */
    public static long insert(Realm realm, AgendaAndPlanningParameter object, Map<RealmModel, Long> cache) {
        // As in copyOrUpdate, frozen objects go on to be written instead of returning their key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AgendaAndPlanningParameter.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema, because this method is not passed a
        // column-info object.
        AgendaAndPlanningParameterColumnInfo columnInfo2 = (AgendaAndPlanningParameterColumnInfo) realm.getSchema().getColumnInfo(AgendaAndPlanningParameter.class);
        long pkColumnIndex = columnInfo2.pkIndex;
        String pkValue = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$pk();
        // Starts as NO_MATCH, so a null pk skips the lookup and goes straight to row creation.
        long rowIndex = Table.NO_MATCH;
        if (pkValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, pkValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with pkValue already in its pk column. When a row was found, its pk
            // already matches, so pk is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, pkValue);
        }
        // Recorded before the columns are filled, mapping the object to the same key this method
        // returns.
        cache.put(object, rowIndex);
        // Each String, Date and Integer value is written with a native setter when present and
        // with nativeSetNull otherwise; the final false marks a normal write rather than a default
        // one.
        String realmGet$id = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.idIndex, rowIndex, false);
        }
        String realmGet$cabinetId = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.cabinetIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime(), in milliseconds since the epoch: a Date one second
            // after the epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo2.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.timeStampIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.timeStampDatasIndex, rowIndex, false);
        }
        String realmGet$userStamp = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.userStampIndex, rowIndex, false);
        }
        // Primitive getters cannot return null, so the int and boolean columns are written without
        // a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo2.mobileRevisionIndex, rowIndex, ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo2.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.lastLocalUpdateIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo2.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.lastRejectDateIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.lastRejectCauseIndex, rowIndex, false);
        }
        Integer realmGet$lastRejectKind = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // longValue() widens the Integer for the native call; a null Integer clears the column
            // instead.
            Table.nativeSetLong(tableNativePtr, columnInfo2.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.rejectCountIndex, rowIndex, ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$rejectCount(), false);
        String realmGet$dataDiff = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.dataDiffIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo2.isDeletedIndex, rowIndex, ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.specialityCodeIndex, rowIndex, ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$specialityCode(), false);
        String realmGet$morningStart = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$morningStart();
        if (realmGet$morningStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.morningStartIndex, rowIndex, realmGet$morningStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.morningStartIndex, rowIndex, false);
        }
        String realmGet$afternoonStart = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$afternoonStart();
        if (realmGet$afternoonStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.afternoonStartIndex, rowIndex, realmGet$afternoonStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.afternoonStartIndex, rowIndex, false);
        }
        String realmGet$eveningStart = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$eveningStart();
        if (realmGet$eveningStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.eveningStartIndex, rowIndex, realmGet$eveningStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.eveningStartIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo2.showArchivedRdvIndex, rowIndex, ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$showArchivedRdv(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.agendaPeriodListIndex, rowIndex, ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$agendaPeriodList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.agendaTimeSlotIndex, rowIndex, ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$agendaTimeSlot(), false);
        String realmGet$workDayEnd = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$workDayEnd();
        if (realmGet$workDayEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.workDayEndIndex, rowIndex, realmGet$workDayEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.workDayEndIndex, rowIndex, false);
        }
        String realmGet$workDayStart = ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$workDayStart();
        if (realmGet$workDayStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.workDayStartIndex, rowIndex, realmGet$workDayStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.workDayStartIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.agendaDayModeIndex, rowIndex, ((AgendaAndPlanningParameterRealmProxyInterface) object).realmGet$agendaDayMode(), false);
        // The returned key is the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Overwrites every column of the existing object with values from newObject and returns
     * realmObject, the proxy copyOrUpdate already bound to the matched row. All 24 values are
     * added, including pk, which matched when the row was found.
     */
    static AgendaAndPlanningParameter update(Realm realm, AgendaAndPlanningParameterColumnInfo columnInfo, AgendaAndPlanningParameter realmObject, AgendaAndPlanningParameter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AgendaAndPlanningParameter.class);
        // A new builder on the same table; the import flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.pkIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$pk());
        builder.addString(columnInfo.idIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$cabinetId());
        builder.addDate(columnInfo.timeStampIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$userStamp());
        builder.addInteger(columnInfo.mobileRevisionIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$dataDiff());
        builder.addBoolean(columnInfo.isDeletedIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$isDeleted());
        builder.addInteger(columnInfo.specialityCodeIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$specialityCode());
        builder.addString(columnInfo.morningStartIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$morningStart());
        builder.addString(columnInfo.afternoonStartIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$afternoonStart());
        builder.addString(columnInfo.eveningStartIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$eveningStart());
        builder.addBoolean(columnInfo.showArchivedRdvIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$showArchivedRdv());
        builder.addInteger(columnInfo.agendaPeriodListIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$agendaPeriodList());
        builder.addInteger(columnInfo.agendaTimeSlotIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$agendaTimeSlot());
        builder.addString(columnInfo.workDayEndIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$workDayEnd());
        builder.addString(columnInfo.workDayStartIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$workDayStart());
        builder.addInteger(columnInfo.agendaDayModeIndex, ((AgendaAndPlanningParameterRealmProxyInterface) newObject).realmGet$agendaDayMode());

        // Commits the collected values onto the existing object instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a proxy for row by filling the thread-local context with the Realm, the row and this
     * table's column info from the Realm's schema. The proxy reads these while it is constructed,
     * and the context is cleared before returning. acceptDefaultValue false keeps construction
     * from writing to the row.
     */
    static AgendaAndPlanningParameterRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AgendaAndPlanningParameter.class), false, Collections.<String> emptyList());
        AgendaAndPlanningParameterRealmProxy obj = new io.realm.AgendaAndPlanningParameterRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Lists every property as {name:value}, separated by commas, inside
     * "AgendaAndPlanningParameter = proxy[...]"; for example the text starts with
     * "AgendaAndPlanningParameter = proxy[{pk:". Each getter re-reads the row.
     */
    @Override
    public String toString() {
        // Checked first: an object that fails RealmObject.isValid prints only "Invalid object" and
        // no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AgendaAndPlanningParameter = proxy[");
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
        stringBuilder.append("{timeStamp:");
        // Nullable columns print the word null for an empty value; required columns are appended
        // directly.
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
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialityCode:");
        stringBuilder.append(realmGet$specialityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{morningStart:");
        stringBuilder.append(realmGet$morningStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{afternoonStart:");
        stringBuilder.append(realmGet$afternoonStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eveningStart:");
        stringBuilder.append(realmGet$eveningStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showArchivedRdv:");
        stringBuilder.append(realmGet$showArchivedRdv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaPeriodList:");
        stringBuilder.append(realmGet$agendaPeriodList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaTimeSlot:");
        stringBuilder.append(realmGet$agendaTimeSlot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workDayEnd:");
        stringBuilder.append(realmGet$workDayEnd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workDayStart:");
        stringBuilder.append(realmGet$workDayStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaDayMode:");
        stringBuilder.append(realmGet$agendaDayMode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row key, which equals also compares, so two equal
     * proxies always produce the same hash. Version and frozen state are left out, so proxies that
     * differ only in those share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds in each part as 31 * result + part; a null path contributes 0,
        // giving 31 * 17 + 0 = 527 after the first step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 contributes 5. Key 4294967297 gives 4294967297 ^
        // 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, with the same frozen state and the same version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() must match exactly, so a plain AgendaAndPlanningParameter never equals a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AgendaAndPlanningParameterRealmProxy aAgendaAndPlanningParameter = (AgendaAndPlanningParameterRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAgendaAndPlanningParameter.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Handles a null path on either side: two null paths pass, while null against non-null
        // fails.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAgendaAndPlanningParameter.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key decides between rows of the same table in the same file and version.
        if (proxyState.getRow$realm().getObjectKey() != aAgendaAndPlanningParameter.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
