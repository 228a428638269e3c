/*
 * Gives AllowanceSpeciality objects stored in a Realm database a row-backed form: every getter and
 * setter here reads or writes one column of the row bound to the instance rather than a Java
 * field. The nested column-info class resolves a column key for each of the 19 properties by name
 * from the live schema. createExpectedObjectSchemaInfo declares the column types, which columns
 * may be null, and the string primary key "pk". newProxyInstance and copyOrUpdate fill a
 * thread-local object context and then construct a proxy, which realm$injectObjectContext binds to
 * that realm, row and column info. copy, update and insertOrUpdate write a plain object's values
 * into the table, and createDetachedCopy reads a managed row back into a plain object.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.AllowanceSpeciality;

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
 * Because the class extends the model class, a managed instance can be passed anywhere an
 * AllowanceSpeciality is expected. Each realmGet$/realmSet$ override goes to the bound row instead
 * of the inherited fields, so the values live in the database file, not in the Java object.
 */
public class AllowanceSpecialityProxy extends AllowanceSpeciality
    implements RealmObjectProxy, io.realm.ConsentRealmInterface {

    /**
     * Holds one column key per persisted property, looked up by name in the "AllowanceSpeciality"
     * object schema. Every accessor in the proxy indexes the row with these keys, so they must
     * come from the same schema as the table the row belongs to.
     */
    static final class AllowanceSpecialityColumnInfo extends ColumnInfo {
        /**
         * Each field stores the long returned by addColumnDetails for one property and is passed
         * unchanged as the column argument to Row, Table and OsObjectBuilder calls throughout this
         * class.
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
        long specialityCodeIndex;
        long agreementRequiredIndex;
        long isCdcSvIndex;
        long cdcSvIdIndex;

        AllowanceSpecialityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 19 equals the number of addColumnDetails calls below and the persisted
            // count in createExpectedObjectSchemaInfo. Adding a property means raising all three
            // and adding a field, a line in copy, an accessor pair and a builder line in copy and
            // update.
            super(19);
            // The Java name and the stored name passed to addColumnDetails are the same for every
            // property, so each field maps to a column of the same name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AllowanceSpeciality");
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
            this.allowanceCodeIndex = addColumnDetails("allowanceCode", "allowanceCode", objectSchemaInfo);
            this.specialityCodeIndex = addColumnDetails("specialityCode", "specialityCode", objectSchemaInfo);
            this.agreementRequiredIndex = addColumnDetails("agreementRequired", "agreementRequired", objectSchemaInfo);
            this.isCdcSvIndex = addColumnDetails("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.cdcSvIdIndex = addColumnDetails("cdcSvId", "cdcSvId", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the key from src. Both arguments must be this subclass
         * or the casts throw ClassCastException, and a property missing from this list would keep
         * a stale key in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AllowanceSpecialityColumnInfo srcInfo = (AllowanceSpecialityColumnInfo) src;
            final AllowanceSpecialityColumnInfo dstInfo = (AllowanceSpecialityColumnInfo) dst;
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
            dstInfo.allowanceCodeIndex = srcInfo.allowanceCodeIndex;
            dstInfo.specialityCodeIndex = srcInfo.specialityCodeIndex;
            dstInfo.agreementRequiredIndex = srcInfo.agreementRequiredIndex;
            dstInfo.isCdcSvIndex = srcInfo.isCdcSvIndex;
            dstInfo.cdcSvIdIndex = srcInfo.cdcSvIdIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo; it
     * describes the table layout that this proxy's accessors assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; the accessors use it without a null check, so an
     * instance that was never bound fails on its first read or write.
     */
    private AllowanceSpecialityColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, default-value flag and excluded fields of this
     * instance. It is null until realm$injectObjectContext runs, and every accessor below reaches
     * the database through it.
     */
    private ProxyState<AllowanceSpeciality> proxyState;

    /**
     * The body dereferences proxyState directly, so the object context must already have been
     * injected by the time it runs; marking construction finished switches every setter from its
     * construction-time branch to its normal, validated write branch.
     */
    AllowanceSpecialityProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * calling thread's object context. newProxyInstance and copyOrUpdate fill that context right
     * before calling the constructor and clear it right after. The early return turns a second
     * call into a no-op, so a bound proxy never switches rows.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AllowanceSpecialityColumnInfo) context.getColumnInfo();
        // The row given to ProxyState here is the one every getter and setter of this instance
        // reads and writes for its whole life.
        proxyState = new ProxyState<AllowanceSpeciality>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both context set() calls in this class pass false, so while construction is unfinished
        // every setter returns before touching the row. This keeps values assigned during object
        // creation from overwriting data that is already stored in an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Both set() calls in this class pass an empty list, so no field of a proxy built here is
        // excluded.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first validates the realm; Realm rejects a closed instance or a call from a
     * thread other than the one that opened it, so the check fails before any row access. The cast
     * on the result has no effect.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pkIndex);
    }

    /**
     * Under construction the call returns without writing. Afterwards it validates the realm and
     * then always throws, so a managed object's primary key is fixed; changing it requires
     * creating a new object with the new key.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the object is created
            return;
        } else {
            // The validity check comes first, so a closed or wrong-thread realm reports that error
            // rather than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Same two-phase pattern as all setters here. While under construction it writes through Table
     * with the row's object key and a trailing true, and only if default values are accepted. Once
     * constructed it validates the realm and writes through Row. The column is required, so null
     * throws IllegalArgumentException in both phases.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, the value assigned during construction is dropped
            // and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check sits inside the construction branch as well, so a null id is rejected
            // even when default values are being written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads a required string column; the schema marks it non-nullable, so a row written through
     * this class's setters holds a string here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cabinetIdIndex);
    }

    /**
     * Follows the same rules as realmSet$id: null throws in both phases, and during construction
     * the write happens only when default values are accepted.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.getTable().setString(columnInfo.cabinetIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.cabinetIdIndex, value);
        }
    }

    /**
     * Checks isNull before reading, so an unset timestamp comes back as null instead of a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeStampIndex);
    }

    /**
     * timeStamp is optional in the schema, so unlike the required-string setters a null value
     * clears the cell with setNull and returns instead of throwing.
     */
    @Override
    public void realmSet$timeStamp(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.timeStampIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.timeStampIndex, value);
        }
    }

    /**
     * An optional string column, so the returned value may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeStampDatasIndex);
    }

    /**
     * Nullable-string variant of the setter pattern: null clears the cell, any other value
     * replaces it, and the early return keeps setString from running after setNull.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampDatasIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeStampDatasIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampDatasIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.timeStampDatasIndex, value);
        }
    }

    /**
     * A required string column, read directly without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userStampIndex);
    }

    /**
     * Required column: null throws IllegalArgumentException whether or not construction has
     * finished.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.getTable().setString(columnInfo.userStampIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.userStampIndex, value);
        }
    }

    /**
     * The column stores a 64-bit integer and the cast keeps its low 32 bits. This class only
     * writes int values, so they read back unchanged; a value stored by other code, such as
     * 4294967297, would read as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionIndex);
    }

    /**
     * The parameter is a primitive, so there is no null case. The int widens to long for the
     * write, and the construction branch still honours the default-value flag.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mobileRevisionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mobileRevisionIndex, value);
        }
    }

    /**
     * Returns null for an empty cell; otherwise returns the stored date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Optional date column: null clears the cell in both phases, any other Date replaces it.
     */
    @Override
    public void realmSet$lastLocalUpdate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastLocalUpdateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastLocalUpdateIndex, value);
        }
    }

    /**
     * Returns null for an empty cell; otherwise returns the stored date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastRejectDateIndex);
    }

    /**
     * Same nullable-date handling as realmSet$lastLocalUpdate.
     */
    @Override
    public void realmSet$lastRejectDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastRejectDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastRejectDateIndex, value);
        }
    }

    /**
     * An optional string column, so a null result means the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Nullable-string setter: null calls setNull, any other value calls setString.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectCauseIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastRejectCauseIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectCauseIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lastRejectCauseIndex, value);
        }
    }

    /**
     * A nullable integer column mapped to Integer. An empty cell yields null; otherwise the long
     * is narrowed to int and autoboxed, so a stored 7 returns Integer 7.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$lastRejectKind() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRejectKindIndex);
    }

    /**
     * The null check must run before the write, because passing a null Integer to setLong would
     * unbox it and throw NullPointerException.
     */
    @Override
    public void realmSet$lastRejectKind(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectKindIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastRejectKindIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectKindIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.lastRejectKindIndex, value);
        }
    }

    /**
     * A required integer column, narrowed from long to int like mobileRevision.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountIndex);
    }

    /**
     * Primitive int setter; it cannot clear the cell, so this column always holds a number.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rejectCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.rejectCountIndex, value);
        }
    }

    /**
     * An optional string column, so the returned value may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataDiffIndex);
    }

    /**
     * Nullable-string setter: null calls setNull, any other value calls setString.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataDiffIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataDiffIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dataDiffIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dataDiffIndex, value);
        }
    }

    /**
     * A required boolean column, read straight from the row; the cast has no effect.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Primitive boolean setter with the usual construction-time default-value gate.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
        }
    }

    /**
     * A required string column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$allowanceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allowanceCodeIndex);
    }

    /**
     * Required column: a null value throws IllegalArgumentException in both phases, before any
     * write.
     */
    @Override
    public void realmSet$allowanceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            row.getTable().setString(columnInfo.allowanceCodeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.allowanceCodeIndex, value);
        }
    }

    /**
     * A required integer column narrowed to int; only int values are written through this class.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$specialityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.specialityCodeIndex);
    }

    /**
     * The int widens to long for the write; the early return skips it during construction when
     * default values are not accepted.
     */
    @Override
    public void realmSet$specialityCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.specialityCodeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.specialityCodeIndex, value);
        }
    }

    /**
     * A required boolean column, read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$agreementRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.agreementRequiredIndex);
    }

    /**
     * Primitive boolean setter; under construction it writes only when default values are
     * accepted.
     */
    @Override
    public void realmSet$agreementRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.agreementRequiredIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.agreementRequiredIndex, value);
        }
    }

    /**
     * A required boolean column, read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCdcSv() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCdcSvIndex);
    }

    /**
     * Primitive boolean setter following the same construction gate as the other setters.
     */
    @Override
    public void realmSet$isCdcSv(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCdcSvIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCdcSvIndex, value);
        }
    }

    /**
     * A required string column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cdcSvId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cdcSvIdIndex);
    }

    /**
     * Required column: null throws IllegalArgumentException before any write, during or after
     * construction.
     */
    @Override
    public void realmSet$cdcSvId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            row.getTable().setString(columnInfo.cdcSvIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.cdcSvIdIndex, value);
        }
    }

    /**
     * Declares the table this proxy expects: one object class with room for 19 persisted and 0
     * computed properties, added in the same order as the column-info constructor registers them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AllowanceSpeciality", false, 19, 0);
        // The three flags after the type are primary key, indexed and required. Only pk is a
        // primary key. Columns with required true (pk, id, userStamp and so on) match the setters
        // that throw on null, while optional ones such as timeStamp and lastRejectKind pass false
        // and their setters store null.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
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
        builder.addPersistedProperty("", "allowanceCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "agreementRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cdcSvId", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object and resolves every key again from the schema it is
     * given.
     */
    public static AllowanceSpecialityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AllowanceSpecialityColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row without writing to it. It loads the thread-local context with the
     * realm's cached column info, default values off and no excluded fields, constructs the proxy
     * so it binds from that context, and then clears the context so the next construction on this
     * thread starts empty.
     */
    static AllowanceSpecialityProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AllowanceSpeciality.class), false, Collections.<String>emptyList());
        AllowanceSpecialityProxy proxy = new AllowanceSpecialityProxy();
        objectContext.clear();
        return proxy;
    }

    // Returns the object itself if it is already managed by this Realm, otherwise updates the row
    // with the same primary key or creates a new one.
    public static AllowanceSpeciality copyOrUpdate(Realm realm, AllowanceSpecialityColumnInfo columnInfo, AllowanceSpeciality object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy bound to a realm on another thread is rejected. One bound to a realm with
        // the same file path is returned unchanged, because it already lives there. A frozen
        // object or one from a different file falls through and is copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy operation the cache maps each source object to its managed result, so
        // the same source reached twice yields a single row; it is checked before any table
        // lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllowanceSpeciality) cachedRealmObject;
        }
        AllowanceSpecialityProxy realmObject = null;
        boolean canUpdate = update;
        // Only when update is requested is the primary key searched. If pk "A" has no row, the
        // result is -1, canUpdate becomes false and copy inserts a new row. If a row exists, a
        // proxy is bound to it and update overwrites its fields.
        if (canUpdate) {
            Table table = realm.getTable(AllowanceSpeciality.class);
            long objKey = table.findFirstString(columnInfo.pkIndex, object.realmGet$pk());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block clears the context even if the constructor throws, so a
                    // half-built binding is not left on this thread for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new AllowanceSpecialityProxy();
                    // The proxy is cached before update writes into it, so later lookups for the
                    // same source in this operation reuse it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The update branch returns the proxy bound to the found row; the copy branch creates a
        // row and still receives the update flag.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached managed copy if this source was already handled. Otherwise it reads all
     * 19 values from newObject into one OsObjectBuilder, creates the row in a single call, and
     * wraps it in a new proxy. The import flags go to the builder unchanged.
     */
    public static AllowanceSpeciality copy(Realm realm, AllowanceSpecialityColumnInfo columnInfo, AllowanceSpeciality newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AllowanceSpeciality) cachedRealmObject;
        }
        Table table = realm.getTable(AllowanceSpeciality.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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
        builder.addString(columnInfo.allowanceCodeIndex, newObject.realmGet$allowanceCode());
        builder.addInteger(columnInfo.specialityCodeIndex, newObject.realmGet$specialityCode());
        builder.addBoolean(columnInfo.agreementRequiredIndex, newObject.realmGet$agreementRequired());
        builder.addBoolean(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());
        builder.addString(columnInfo.cdcSvIdIndex, newObject.realmGet$cdcSvId());
        // newProxyInstance binds with default values off, so the proxy constructor cannot
        // overwrite the values the builder has just stored.
        AllowanceSpecialityProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to the same source in this operation
        // resolve to this copy instead of inserting again.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Writes all fields into the row with the object's primary key, creating the row if none exists.
    public static long insertOrUpdate(Realm realm, AllowanceSpeciality object, Map<RealmModel, Long> cache) {
        // Same shortcut as copyOrUpdate, but without the thread check: a live proxy from a realm
        // with the same file path just reports its own object key, and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Works on the table's native pointer with static Table setters and never builds a proxy,
        // so the only result is the object key, recorded in the long-valued cache.
        Table table = realm.getTable(AllowanceSpeciality.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys come from the realm's own schema rather than from a parameter, so they
        // match this realm's table.
        AllowanceSpecialityColumnInfo columnInfo = (AllowanceSpecialityColumnInfo) realm.getSchema().getColumnInfo(AllowanceSpeciality.class);
        long pkColumnKey = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long objKey;
        // With a null key the search is skipped and objKey stays -1, so the next step creates a
        // row keyed by null.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        // -1 is the not-found result. For pk "A" with no matching row a new row keyed "A" is
        // created; if the row exists, its key is reused and every column below is overwritten.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is recorded before the columns are written, so the cache maps the source object
        // to its row as soon as the row is known.
        cache.put(object, objKey);
        // Every property is written in turn. Reference-typed values take a branch that stores null
        // when the value is null, primitives are written directly, and each call passes false as
        // its last argument.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, objKey, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, objKey, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are written as getTime(), the millisecond offset from the Java epoch, so the
            // stored timestamp has millisecond precision.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, objKey, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, objKey, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, objKey, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, objKey, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, false);
        }
        // The Integer is handled as a Number and widened with longValue(); null takes the setNull
        // branch instead.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, objKey, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, objKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.realmGet$isDeleted(), false);
        String allowanceCodeValue = object.realmGet$allowanceCode();
        if (allowanceCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowanceCodeIndex, objKey, allowanceCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowanceCodeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.specialityCodeIndex, objKey, object.realmGet$specialityCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.agreementRequiredIndex, objKey, object.realmGet$agreementRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCdcSvIndex, objKey, object.realmGet$isCdcSv(), false);
        String cdcSvIdValue = object.realmGet$cdcSvId();
        if (cdcSvIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdcSvIdIndex, objKey, cdcSvIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cdcSvIdIndex, objKey, false);
        }
        // Returns the same key that was put in the cache, whether the row was found or created.
        return objKey;
    }

    /**
     * Returns null on an instance that has not been through realm$injectObjectContext.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends on where the row lives (realm file path, table name, object key), not on
     * its field values, so it stays the same when fields change and matches for any two proxies of
     * the same row. Equal objects always share these three inputs, so equals and hashCode agree.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 0x100000002, the high word 1 XOR the key
        // gives 0x100000003, which narrows to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are this exact class and share the realm file path, the
     * frozen state, the realm version, the table name and the object key. A frozen and a live
     * proxy of the same row differ, as do snapshots at different versions, and field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so a plain AllowanceSpeciality never
        // equals a proxy even when all its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        AllowanceSpecialityProxy aAllowanceSpeciality = (AllowanceSpecialityProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAllowanceSpeciality.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAllowanceSpeciality.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aAllowanceSpeciality.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Builds a plain AllowanceSpeciality holding every field of a managed one. Below maxDepth a
     * copy is made: with maxDepth 0, depth 0 copies and depth 1 returns null. The cache, keyed by
     * the managed object, stores the copy with the shallowest depth at which the object was
     * reached.
     */
    public static AllowanceSpeciality createDetachedCopy(AllowanceSpeciality realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        io.realm.AllowanceSpecialityProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AllowanceSpeciality unmanagedObject;
        if (cachedObject == null) {
            // Create new object
            unmanagedObject = new AllowanceSpeciality();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AllowanceSpeciality)cachedObject.object;
            } else {
                unmanagedObject = (AllowanceSpeciality)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain model instance, not a proxy, so these calls go to its own
        // accessors rather than this class's row writers, and the result stays detached from the
        // realm. Each getter on realmObject validates the realm again.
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
        unmanagedObject.realmSet$allowanceCode(realmObject.realmGet$allowanceCode());
        unmanagedObject.realmSet$specialityCode(realmObject.realmGet$specialityCode());
        unmanagedObject.realmSet$agreementRequired(realmObject.realmGet$agreementRequired());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        unmanagedObject.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row that copyOrUpdate found with newObject's values,
     * including pk, which holds the same value used to find the row. It returns the already bound
     * proxy rather than creating a new one.
     */
    static AllowanceSpeciality update(Realm realm, AllowanceSpecialityColumnInfo columnInfo, AllowanceSpeciality realmObject, AllowanceSpeciality newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AllowanceSpeciality.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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
        builder.addString(columnInfo.allowanceCodeIndex, newObject.realmGet$allowanceCode());
        builder.addInteger(columnInfo.specialityCodeIndex, newObject.realmGet$specialityCode());
        builder.addBoolean(columnInfo.agreementRequiredIndex, newObject.realmGet$agreementRequired());
        builder.addBoolean(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());
        builder.addString(columnInfo.cdcSvIdIndex, newObject.realmGet$cdcSvId());
        // Commits all the collected values in one call; nothing has reached the row before this
        // line, so a getter that throws above leaves the row unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces text of the form AllowanceSpeciality = proxy[{pk:p1},{id:i1},...], listing all 19
     * properties in schema order. If the object is no longer valid (row deleted or realm closed),
     * it returns "Invalid object" before any getter could fail.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AllowanceSpeciality = proxy[");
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
        // Nullable fields print the word null when empty. The getter is called twice here, and
        // each call validates the realm and reads the row again.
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
        stringBuilder.append("{allowanceCode:");
        stringBuilder.append(realmGet$allowanceCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialityCode:");
        stringBuilder.append(realmGet$specialityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agreementRequired:");
        stringBuilder.append(realmGet$agreementRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCdcSv:");
        stringBuilder.append(realmGet$isCdcSv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdcSvId:");
        stringBuilder.append(realmGet$cdcSvId());
        stringBuilder.append("}");
        // Closes the bracket opened with "proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
