/*
 * Keeps a PrescriptionParameter in step with one row of a Realm table, so every field read or
 * write goes to a stored column rather than to a Java field. The nested column-info class resolves
 * the 25 column keys from the schema. Each accessor combines one of those keys with the Realm and
 * row held in proxyState. The static copyOrUpdate, copy, update, insertOrUpdate and
 * createDetachedCopy methods move whole objects between plain instances and the table. A proxy may
 * only be constructed after the thread-local BaseRealm.objectContext holds a Realm, a row and
 * column info, because injection reads that context and the constructor needs proxyState filled
 * in.
 */
package io.realm;

import com.dornebex.albusair.models.core.parameters.PrescriptionParameter;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy of {@link PrescriptionParameter} that reads and writes its fields through a Realm row.
 */
public class PrescriptionParameterRealmProxy extends com.dornebex.albusair.models.core.parameters.PrescriptionParameter
    implements RealmObjectProxy, PrescriptionParameterRealmProxyInterface {

    // Column keys of the PrescriptionParameter table
    static final class PrescriptionParameterColumnInfo extends ColumnInfo {
        /**
         * Column keys for the 25 persisted fields, filled once by the constructor and read by
         * every accessor and bulk method. A new model field needs a key here plus matching lines
         * in the constructor, in copy, in the schema builder, in each bulk method and in toString.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long hpExecuteIdIndex;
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
        long careLocationTypeIndex;
        long careDurationTypeIndex;
        long careIntervalTypeIndex;
        long amoPayingThirdIndex;
        long amcPayingThirdIndex;
        long sundaysAndHolidaysIndex;
        long automaticMauAddingAllowedIndex;
        long automaticMciAddingAllowedIndex;
        long automaticMieAddingAllowedIndex;

        /**
         * Looks up the object schema named PrescriptionParameter and asks addColumnDetails for the
         * key of each column by name. super(25) sizes the info for exactly the 25 columns
         * registered below, so that count has to change together with the list.
         */
        PrescriptionParameterColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrescriptionParameter");
            this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.hpExecuteIdIndex = addColumnDetails("hpExecuteId", "hpExecuteId", objectSchemaInfo);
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
            this.careLocationTypeIndex = addColumnDetails("careLocationType", "careLocationType", objectSchemaInfo);
            this.careDurationTypeIndex = addColumnDetails("careDurationType", "careDurationType", objectSchemaInfo);
            this.careIntervalTypeIndex = addColumnDetails("careIntervalType", "careIntervalType", objectSchemaInfo);
            this.amoPayingThirdIndex = addColumnDetails("amoPayingThird", "amoPayingThird", objectSchemaInfo);
            this.amcPayingThirdIndex = addColumnDetails("amcPayingThird", "amcPayingThird", objectSchemaInfo);
            this.sundaysAndHolidaysIndex = addColumnDetails("sundaysAndHolidays", "sundaysAndHolidays", objectSchemaInfo);
            this.automaticMauAddingAllowedIndex = addColumnDetails("automaticMauAddingAllowed", "automaticMauAddingAllowed", objectSchemaInfo);
            this.automaticMciAddingAllowedIndex = addColumnDetails("automaticMciAddingAllowed", "automaticMciAddingAllowed", objectSchemaInfo);
            this.automaticMieAddingAllowedIndex = addColumnDetails("automaticMieAddingAllowed", "automaticMieAddingAllowed", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one from src, so an existing column info can
         * be brought in line with another. Both arguments must be PrescriptionParameterColumnInfo,
         * or the casts below throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrescriptionParameterColumnInfo src = (PrescriptionParameterColumnInfo) rawSrc;
            final PrescriptionParameterColumnInfo dst = (PrescriptionParameterColumnInfo) rawDst;
            dst.pkIndex = src.pkIndex;
            dst.idIndex = src.idIndex;
            dst.cabinetIdIndex = src.cabinetIdIndex;
            dst.hpExecuteIdIndex = src.hpExecuteIdIndex;
            dst.timeStampIndex = src.timeStampIndex;
            dst.timeStampDatasIndex = src.timeStampDatasIndex;
            dst.userStampIndex = src.userStampIndex;
            dst.mobileRevisionIndex = src.mobileRevisionIndex;
            dst.lastLocalUpdateIndex = src.lastLocalUpdateIndex;
            dst.lastRejectDateIndex = src.lastRejectDateIndex;
            dst.lastRejectCauseIndex = src.lastRejectCauseIndex;
            dst.lastRejectKindIndex = src.lastRejectKindIndex;
            dst.rejectCountIndex = src.rejectCountIndex;
            dst.dataDiffIndex = src.dataDiffIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.specialityCodeIndex = src.specialityCodeIndex;
            dst.careLocationTypeIndex = src.careLocationTypeIndex;
            dst.careDurationTypeIndex = src.careDurationTypeIndex;
            dst.careIntervalTypeIndex = src.careIntervalTypeIndex;
            dst.amoPayingThirdIndex = src.amoPayingThirdIndex;
            dst.amcPayingThirdIndex = src.amcPayingThirdIndex;
            dst.sundaysAndHolidaysIndex = src.sundaysAndHolidaysIndex;
            dst.automaticMauAddingAllowedIndex = src.automaticMauAddingAllowedIndex;
            dst.automaticMciAddingAllowedIndex = src.automaticMciAddingAllowedIndex;
            dst.automaticMieAddingAllowedIndex = src.automaticMieAddingAllowedIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers; it lists the columns, types and
     * flags this class expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; null until realm$injectObjectContext copies them from
     * the thread's object context.
     */
    private PrescriptionParameterColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, the default-value flag and the excluded fields. It
     * stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<PrescriptionParameter> proxyState;

    /**
     * Package-private, so proxies come from code here that first sets BaseRealm.objectContext, as
     * copyOrUpdate and newProxyInstance do. realm$injectObjectContext must already have filled in
     * proxyState when this body runs, or the next line throws NullPointerException.
     */
    PrescriptionParameterRealmProxy() {
        // From here on isUnderConstruction is false, so setters take their normal path: check the
        // Realm, then write to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags from the thread-local object context into this
     * proxy. The caller has to set that context beforehand and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state untouched, so the proxy stays bound to the row
        // it got first.
        if (proxyState != null) {
            return;
        }
        // objectContext is per thread, so the values read here are the ones the caller set on this
        // same thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PrescriptionParameterColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<PrescriptionParameter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key straight from the row. checkIfValid first throws if the Realm is
     * closed or is used from a thread other than its own.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pkIndex);
    }

    /**
     * The primary key is fixed once the proxy exists: writes during construction are dropped and
     * every later write fails.
     */
    @Override
    public void realmSet$pk(String value) {
        // The drop applies even when default values are accepted. Each caller in this file builds
        // the proxy for a row that already exists with its key.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is under construction
            return;
        }
        // Validity is checked before the exception, so a closed or wrong-thread Realm reports that
        // problem first.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown on every call once construction is finished, whatever the value, even if it
        // equals the current key.
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    /**
     * id is a required string column in the schema below, so the row is read without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Setter for a required string. Null is refused in both branches. During construction the
     * write is skipped entirely unless the context accepts default values.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, assignments made while the proxy is being built are
            // dropped, and the value already stored in the row stays.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This null check comes after the default-value check, so a null assigned during
            // construction fails only when defaults are accepted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Writes through the table with the row's object key. The trailing true marks the
            // value as a default, since the proxy is still being built.
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            // Outside construction the Realm is checked before anything else, so a closed Realm is
            // reported ahead of a null value.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Writes through the row; Realm requires an open write transaction here, otherwise the
            // call throws.
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads the required cabinetId column under the same validity rule as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cabinetIdIndex);
    }

    /**
     * Follows the same pattern as realmSet$id: null is rejected in both branches, and
     * construction-time writes happen only when defaults are accepted.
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
     * hpExecuteId is stored as a required string, so the value is returned as read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hpExecuteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hpExecuteIdIndex);
    }

    /**
     * Rejects null before writing. During construction it writes only when the object context
     * accepted default values.
     */
    @Override
    public void realmSet$hpExecuteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
            }
            row.getTable().setString(columnInfo.hpExecuteIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.hpExecuteIdIndex, value);
        }
    }

    /**
     * timeStamp is a nullable date column. isNull is checked first, so an empty cell comes back as
     * null rather than as a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeStampIndex);
    }

    /**
     * Nullable setter: in both the construction path and the normal path, null clears the cell
     * with setNull instead of throwing.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the null goes through the table with the object key and the
                // default flag, matching the non-null branch.
                row.getTable().setNull(columnInfo.timeStampIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.timeStampIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.timeStampIndex, value);
            }
        }
    }

    /**
     * Unlike the nullable date and number getters, this nullable string is read without an isNull
     * check first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeStampDatasIndex);
    }

    /**
     * Null is stored as a cleared cell via setNull, and any other string is written as given, in
     * both paths.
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
            } else {
                row.getTable().setString(columnInfo.timeStampDatasIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampDatasIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timeStampDatasIndex, value);
            }
        }
    }

    /**
     * userStamp is a required string in the schema and is read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userStampIndex);
    }

    /**
     * Refuses null in both paths, like the other required strings. Only the under-construction
     * path depends on the default-value flag.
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
     * Stored as a 64-bit integer and narrowed to int. A stored value above the int range wraps:
     * 4294967297 becomes 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionIndex);
    }

    /**
     * A primitive int cannot be null, so this setter has no null branch; the int widens to long
     * for storage.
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
     * Returns null when the lastLocalUpdate cell is empty, otherwise the stored date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Null clears the cell and a Date is written as a date value. During construction this happens
     * only if defaults are accepted.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastLocalUpdateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.lastLocalUpdateIndex, value);
            }
        }
    }

    /**
     * Nullable date getter. isNull must run before getDate, because only that check decides the
     * empty case.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastRejectDateIndex);
    }

    /**
     * Same nullable-date pattern: setNull for null, setDate otherwise. Outside construction
     * checkIfValid runs first.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastRejectDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.lastRejectDateIndex, value);
            }
        }
    }

    /**
     * Nullable string column; returns whatever the row holds.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Nullable string setter; null clears the cell instead of throwing.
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
            } else {
                row.getTable().setString(columnInfo.lastRejectCauseIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectCauseIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastRejectCauseIndex, value);
            }
        }
    }

    /**
     * Boxed Integer getter for a nullable integer column. An empty cell returns null; otherwise
     * the 64-bit value is narrowed to int and boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRejectKindIndex);
    }

    /**
     * A non-null Integer is unboxed and widened to long before setLong; null clears the cell.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectKindIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastRejectKindIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectKindIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.lastRejectKindIndex, value);
            }
        }
    }

    /**
     * Required integer column, read as long and narrowed to int like mobileRevision.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountIndex);
    }

    /**
     * No range check is made, so negative counts are stored as given.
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
     * Nullable string, read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataDiffIndex);
    }

    /**
     * Null clears dataDiff; any string, including an empty one, is stored.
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
            } else {
                row.getTable().setString(columnInfo.dataDiffIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dataDiffIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dataDiffIndex, value);
            }
        }
    }

    /**
     * Required boolean, returned without a null check, matching the required flag in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Primitive boolean setter with no null case; the usual construction rules apply.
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
     * Required integer, narrowed from the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$specialityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.specialityCodeIndex);
    }

    /**
     * Stores the int as given, with no range or value check.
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
     * Narrowed from the stored long to int like the other integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$careLocationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.careLocationTypeIndex);
    }

    /**
     * Written as a long; a primitive int has no null case.
     */
    @Override
    public void realmSet$careLocationType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.careLocationTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.careLocationTypeIndex, value);
        }
    }

    /**
     * Required integer column, read back as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$careDurationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.careDurationTypeIndex);
    }

    /**
     * Stores the int value, through the table during construction and through the row afterwards.
     */
    @Override
    public void realmSet$careDurationType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.careDurationTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.careDurationTypeIndex, value);
        }
    }

    /**
     * Same long-to-int narrowing as specialityCode.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$careIntervalType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.careIntervalTypeIndex);
    }

    /**
     * Plain int write under the same construction rules as the other setters.
     */
    @Override
    public void realmSet$careIntervalType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.careIntervalTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.careIntervalTypeIndex, value);
        }
    }

    /**
     * amoPayingThird is the only nullable boolean column. isNull is checked first, so an empty
     * cell gives null rather than false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$amoPayingThird() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amoPayingThirdIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.amoPayingThirdIndex);
    }

    /**
     * Unlike the other boolean setters, this one accepts null and clears the cell for it.
     */
    @Override
    public void realmSet$amoPayingThird(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amoPayingThirdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.amoPayingThirdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.amoPayingThirdIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.amoPayingThirdIndex, value);
            }
        }
    }

    /**
     * Unlike amoPayingThird, this column is required, so the primitive boolean is returned
     * directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$amcPayingThird() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.amcPayingThirdIndex);
    }

    /**
     * Primitive boolean, so there is no null branch.
     */
    @Override
    public void realmSet$amcPayingThird(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.amcPayingThirdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.amcPayingThirdIndex, value);
        }
    }

    /**
     * Required boolean, returned directly from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$sundaysAndHolidays() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sundaysAndHolidaysIndex);
    }

    /**
     * Writes through the table with the default flag while under construction, and through the row
     * otherwise.
     */
    @Override
    public void realmSet$sundaysAndHolidays(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sundaysAndHolidaysIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.sundaysAndHolidaysIndex, value);
        }
    }

    /**
     * Required boolean column read without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$automaticMauAddingAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.automaticMauAddingAllowedIndex);
    }

    /**
     * Same boolean write path as the other required flags.
     */
    @Override
    public void realmSet$automaticMauAddingAllowed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.automaticMauAddingAllowedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.automaticMauAddingAllowedIndex, value);
        }
    }

    /**
     * Required boolean column read without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$automaticMciAddingAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.automaticMciAddingAllowedIndex);
    }

    /**
     * Same boolean write path as the other required flags.
     */
    @Override
    public void realmSet$automaticMciAddingAllowed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.automaticMciAddingAllowedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.automaticMciAddingAllowedIndex, value);
        }
    }

    /**
     * Required boolean column read without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$automaticMieAddingAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.automaticMieAddingAllowedIndex);
    }

    /**
     * Same boolean write path as the other required flags.
     */
    @Override
    public void realmSet$automaticMieAddingAllowed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.automaticMieAddingAllowedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.automaticMieAddingAllowedIndex, value);
        }
    }

    /**
     * Gives the static methods here access to another proxy's Realm and row; the result is null
     * until injection has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the 25 persisted properties in the same order as the column info. The three flags
     * after each type mark primary key, indexed and required, so pk is the only primary key and no
     * column is indexed.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrescriptionParameter", false, 25, 0);
        // pk is a required string primary key. copyOrUpdate and insertOrUpdate look rows up by
        // this column.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "hpExecuteId", RealmFieldType.STRING, false, false, true);
        // A false last flag makes the column nullable, which matches the setters that call setNull
        // for this field.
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
        builder.addPersistedProperty("", "careLocationType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "careDurationType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "careIntervalType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "amoPayingThird", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "amcPayingThird", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sundaysAndHolidays", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "automaticMauAddingAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "automaticMciAddingAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "automaticMieAddingAllowed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info resolved against the given schema on each call.
     */
    public static PrescriptionParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrescriptionParameterColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed PrescriptionParameter for object. That is the object itself if it is
     * already live in this Realm file, or a cached proxy if this import already handled it. When
     * update is true and a row with the same pk exists, that row is updated; otherwise a new row
     * is inserted.
     */
    public static PrescriptionParameter copyOrUpdate(Realm realm, PrescriptionParameterColumnInfo columnInfo, PrescriptionParameter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so nothing
                // is copied. A managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy created for it during this operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrescriptionParameter) cachedRealmObject;
        }
        PrescriptionParameterRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PrescriptionParameter.class);
            // Searches the pk column for the source's primary key. A result of -1 means no row
            // matches, and the method falls back to inserting.
            long objKey = table.findFirstString(columnInfo.pkIndex, object.realmGet$pk());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed so that injection
                    // binds it to the found row. Defaults are off, so construction-time writes
                    // leave that row alone.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new PrescriptionParameterRealmProxy();
                    // Cached before update runs, so later lookups of the same source object get
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally, so a failure during construction does not leave the row
                    // in this thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Example: update is true but no row has the pk, so canUpdate became false and copy
        // inserts a new row, with the update flag passed along.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every field of newObject and returns a proxy for it, unless the
     * cache already holds a proxy for newObject.
     */
    public static PrescriptionParameter copy(Realm realm, PrescriptionParameterColumnInfo columnInfo, PrescriptionParameter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrescriptionParameter) cachedRealmObject;
        }
        // Reads through the proxy interface, so newObject may be unmanaged or a proxy from another
        // Realm; both expose the realmGet$ accessors.
        final PrescriptionParameterRealmProxyInterface source = (PrescriptionParameterRealmProxyInterface) newObject;
        Table table = realm.getTable(PrescriptionParameter.class);
        // The builder collects all 25 values and then writes them in one step; flags are handed to
        // it along with the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is added with the rest, so the new row is created with this primary key.
        builder.addString(columnInfo.pkIndex, source.realmGet$pk());
        builder.addString(columnInfo.idIndex, source.realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, source.realmGet$cabinetId());
        builder.addString(columnInfo.hpExecuteIdIndex, source.realmGet$hpExecuteId());
        builder.addDate(columnInfo.timeStampIndex, source.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasIndex, source.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampIndex, source.realmGet$userStamp());
        builder.addInteger(columnInfo.mobileRevisionIndex, source.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateIndex, source.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateIndex, source.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseIndex, source.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindIndex, source.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountIndex, source.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffIndex, source.realmGet$dataDiff());
        builder.addBoolean(columnInfo.isDeletedIndex, source.realmGet$isDeleted());
        builder.addInteger(columnInfo.specialityCodeIndex, source.realmGet$specialityCode());
        builder.addInteger(columnInfo.careLocationTypeIndex, source.realmGet$careLocationType());
        builder.addInteger(columnInfo.careDurationTypeIndex, source.realmGet$careDurationType());
        builder.addInteger(columnInfo.careIntervalTypeIndex, source.realmGet$careIntervalType());
        builder.addBoolean(columnInfo.amoPayingThirdIndex, source.realmGet$amoPayingThird());
        builder.addBoolean(columnInfo.amcPayingThirdIndex, source.realmGet$amcPayingThird());
        builder.addBoolean(columnInfo.sundaysAndHolidaysIndex, source.realmGet$sundaysAndHolidays());
        builder.addBoolean(columnInfo.automaticMauAddingAllowedIndex, source.realmGet$automaticMauAddingAllowed());
        builder.addBoolean(columnInfo.automaticMciAddingAllowedIndex, source.realmGet$automaticMciAddingAllowed());
        builder.addBoolean(columnInfo.automaticMieAddingAllowedIndex, source.realmGet$automaticMieAddingAllowed());

        // createNewObject writes the row. The proxy is then bound to it through newProxyInstance
        // and cached against the source.
        PrescriptionParameterRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Builds an unmanaged PrescriptionParameter holding the current values of a managed one.
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; for example, depth 2
     * with maxDepth 1 gives null.
     */
    public static PrescriptionParameter createDetachedCopy(PrescriptionParameter realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its unmanaged copy and the shallowest depth at which
        // it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrescriptionParameter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PrescriptionParameter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is: cached minDepth 1 with
            // currentDepth 2 returns it without reading the row again.
            if (currentDepth >= cachedObject.minDepth) {
                return (PrescriptionParameter) cachedObject.object;
            }
            // The object was reached from a shallower depth than before, for example minDepth 3
            // and currentDepth 1. The existing copy is refilled below and its minDepth lowered to
            // 1.
            unmanagedObject = (PrescriptionParameter) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        final PrescriptionParameterRealmProxyInterface source = (PrescriptionParameterRealmProxyInterface) realmObject;
        final PrescriptionParameterRealmProxyInterface target = (PrescriptionParameterRealmProxyInterface) unmanagedObject;
        // Each value is read from the managed row through the proxy getters and copied to the new
        // object.
        target.realmSet$pk(source.realmGet$pk());
        target.realmSet$id(source.realmGet$id());
        target.realmSet$cabinetId(source.realmGet$cabinetId());
        target.realmSet$hpExecuteId(source.realmGet$hpExecuteId());
        target.realmSet$timeStamp(source.realmGet$timeStamp());
        target.realmSet$timeStampDatas(source.realmGet$timeStampDatas());
        target.realmSet$userStamp(source.realmGet$userStamp());
        target.realmSet$mobileRevision(source.realmGet$mobileRevision());
        target.realmSet$lastLocalUpdate(source.realmGet$lastLocalUpdate());
        target.realmSet$lastRejectDate(source.realmGet$lastRejectDate());
        target.realmSet$lastRejectCause(source.realmGet$lastRejectCause());
        target.realmSet$lastRejectKind(source.realmGet$lastRejectKind());
        target.realmSet$rejectCount(source.realmGet$rejectCount());
        target.realmSet$dataDiff(source.realmGet$dataDiff());
        target.realmSet$isDeleted(source.realmGet$isDeleted());
        target.realmSet$specialityCode(source.realmGet$specialityCode());
        target.realmSet$careLocationType(source.realmGet$careLocationType());
        target.realmSet$careDurationType(source.realmGet$careDurationType());
        target.realmSet$careIntervalType(source.realmGet$careIntervalType());
        target.realmSet$amoPayingThird(source.realmGet$amoPayingThird());
        target.realmSet$amcPayingThird(source.realmGet$amcPayingThird());
        target.realmSet$sundaysAndHolidays(source.realmGet$sundaysAndHolidays());
        target.realmSet$automaticMauAddingAllowed(source.realmGet$automaticMauAddingAllowed());
        target.realmSet$automaticMciAddingAllowed(source.realmGet$automaticMciAddingAllowed());
        target.realmSet$automaticMieAddingAllowed(source.realmGet$automaticMieAddingAllowed());

        return unmanagedObject;
    }

    /**
     * Writes object into the table by primary key without creating a proxy, and returns the row's
     * object key. A managed object already in the same file returns its own key, and nothing is
     * written.
     */
    public static long insertOrUpdate(Realm realm, PrescriptionParameter object, Map<RealmModel, Long> cache) {
        // Frozen objects never take this early return; they are written like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PrescriptionParameter.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema rather than from a caller argument.
        PrescriptionParameterColumnInfo columnInfo = (PrescriptionParameterColumnInfo) realm.getSchema().getColumnInfo(PrescriptionParameter.class);
        long pkColumnKey = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long objKey;
        // A null pk skips the lookup, so objKey stays -1 and a new row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        // When nothing matches, the row is created with its primary key first and the other
        // columns are filled afterwards.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached against the source object before any column is written.
        cache.put(object, objKey);
        // Each value that may be null is written with nativeSetNull when absent. The trailing
        // false marks these writes as non-default values.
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
        String hpExecuteIdValue = object.realmGet$hpExecuteId();
        if (hpExecuteIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hpExecuteIdIndex, objKey, hpExecuteIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hpExecuteIdIndex, objKey, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored as their getTime value, in milliseconds since the epoch.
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
        // Primitive columns have no null branch and are written directly.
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
        // Read as Number so that the boxed Integer can be widened with longValue; null clears the
        // cell.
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
        Table.nativeSetLong(tableNativePtr, columnInfo.specialityCodeIndex, objKey, object.realmGet$specialityCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.careLocationTypeIndex, objKey, object.realmGet$careLocationType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.careDurationTypeIndex, objKey, object.realmGet$careDurationType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.careIntervalTypeIndex, objKey, object.realmGet$careIntervalType(), false);
        Boolean amoPayingThirdValue = object.realmGet$amoPayingThird();
        if (amoPayingThirdValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.amoPayingThirdIndex, objKey, amoPayingThirdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amoPayingThirdIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.amcPayingThirdIndex, objKey, object.realmGet$amcPayingThird(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sundaysAndHolidaysIndex, objKey, object.realmGet$sundaysAndHolidays(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.automaticMauAddingAllowedIndex, objKey, object.realmGet$automaticMauAddingAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.automaticMciAddingAllowedIndex, objKey, object.realmGet$automaticMciAddingAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.automaticMieAddingAllowedIndex, objKey, object.realmGet$automaticMieAddingAllowed(), false);
        // The same key is returned whether the row was found or newly created.
        return objKey;
    }

    /**
     * Binds a new proxy to row. It sets the thread's object context with the Realm, the row and
     * the column info, constructs the proxy (which injects from that context), then clears the
     * context.
     */
    static PrescriptionParameterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off, so setter calls made during construction leave the row unchanged.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrescriptionParameter.class), false, Collections.<String>emptyList());
        PrescriptionParameterRealmProxy proxy = new PrescriptionParameterRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values and returns
     * realmObject itself.
     */
    static PrescriptionParameter update(Realm realm, PrescriptionParameterColumnInfo columnInfo, PrescriptionParameter realmObject, PrescriptionParameter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final PrescriptionParameterRealmProxyInterface source = (PrescriptionParameterRealmProxyInterface) newObject;
        Table table = realm.getTable(PrescriptionParameter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is included, giving the builder the same key that copyOrUpdate used to find the row.
        builder.addString(columnInfo.pkIndex, source.realmGet$pk());
        builder.addString(columnInfo.idIndex, source.realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, source.realmGet$cabinetId());
        builder.addString(columnInfo.hpExecuteIdIndex, source.realmGet$hpExecuteId());
        builder.addDate(columnInfo.timeStampIndex, source.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasIndex, source.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampIndex, source.realmGet$userStamp());
        builder.addInteger(columnInfo.mobileRevisionIndex, source.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateIndex, source.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateIndex, source.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseIndex, source.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindIndex, source.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountIndex, source.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffIndex, source.realmGet$dataDiff());
        builder.addBoolean(columnInfo.isDeletedIndex, source.realmGet$isDeleted());
        builder.addInteger(columnInfo.specialityCodeIndex, source.realmGet$specialityCode());
        builder.addInteger(columnInfo.careLocationTypeIndex, source.realmGet$careLocationType());
        builder.addInteger(columnInfo.careDurationTypeIndex, source.realmGet$careDurationType());
        builder.addInteger(columnInfo.careIntervalTypeIndex, source.realmGet$careIntervalType());
        builder.addBoolean(columnInfo.amoPayingThirdIndex, source.realmGet$amoPayingThird());
        builder.addBoolean(columnInfo.amcPayingThirdIndex, source.realmGet$amcPayingThird());
        builder.addBoolean(columnInfo.sundaysAndHolidaysIndex, source.realmGet$sundaysAndHolidays());
        builder.addBoolean(columnInfo.automaticMauAddingAllowedIndex, source.realmGet$automaticMauAddingAllowed());
        builder.addBoolean(columnInfo.automaticMciAddingAllowedIndex, source.realmGet$automaticMciAddingAllowed());
        builder.addBoolean(columnInfo.automaticMieAddingAllowedIndex, source.realmGet$automaticMieAddingAllowed());

        // Writes all collected values into the existing row with this primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only if they share class, Realm file path, frozen state, Realm
     * version, table name and object key, so the same row seen through two versions is not equal.
     */
    @Override
    public boolean equals(Object o1) {
        if (this == o1) return true;
        // getClass must match exactly, so an unmanaged PrescriptionParameter never equals a proxy.
        if (o1 == null || getClass() != o1.getClass()) return false;

        PrescriptionParameterRealmProxy other = (PrescriptionParameterRealmProxy) o1;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps proxies from different snapshots of the same row apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the object key, which identifies the row within that table.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key with the usual 31 multiplier. Version and frozen
     * state are left out, and equal proxies still hash alike because they agree on these three.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 4294967298 XOR (key >>> 32 = 1) gives 4294967299,
        // whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it lists every field as a
     * {name:value} pair, separated by commas, inside PrescriptionParameter = proxy[...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrescriptionParameter = proxy[");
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
        stringBuilder.append("{timeStamp:");
        // Nullable fields print the word null when empty. Each nullable getter runs twice here,
        // once for the check and once for the value.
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
        stringBuilder.append("{careLocationType:");
        stringBuilder.append(realmGet$careLocationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{careDurationType:");
        stringBuilder.append(realmGet$careDurationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{careIntervalType:");
        stringBuilder.append(realmGet$careIntervalType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amoPayingThird:");
        stringBuilder.append(realmGet$amoPayingThird() != null ? realmGet$amoPayingThird() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amcPayingThird:");
        stringBuilder.append(realmGet$amcPayingThird());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sundaysAndHolidays:");
        stringBuilder.append(realmGet$sundaysAndHolidays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{automaticMauAddingAllowed:");
        stringBuilder.append(realmGet$automaticMauAddingAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{automaticMciAddingAllowed:");
        stringBuilder.append(realmGet$automaticMciAddingAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{automaticMieAddingAllowed:");
        stringBuilder.append(realmGet$automaticMieAddingAllowed());
        stringBuilder.append("}");
        // The closing bracket follows the last pair directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
