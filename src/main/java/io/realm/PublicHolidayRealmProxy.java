/*
 * Backs a PublicHoliday with one row of a Realm table, so every accessor reads or writes that
 * row's column instead of a Java field. Column keys are looked up by name into
 * PublicHolidayColumnInfo, and the expected layout of the 19 columns is built once when the class
 * loads. A proxy is bound to its row through the thread's RealmObjectContext: the caller fills the
 * context, constructs the proxy, whose injectObjectContext copies realm, row and keys into
 * proxyState, and then clears the context. The static helpers move data in and out of the table:
 * copyOrUpdate chooses between returning the object, updating the row with the same pk, or
 * inserting with copy; insertOrUpdate writes columns through native table calls;
 * createDetachedCopy builds unmanaged copies down to a depth limit.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.PublicHoliday;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class, so code typed against PublicHoliday can hold a managed instance without
 * knowing it. Each instance is tied to exactly one realm and one row through proxyState, and
 * columnInfo supplies the column keys for that row's table.
 */
public class PublicHolidayRealmProxy extends PublicHoliday
    implements RealmObjectProxy, PublicHolidayRealmProxyInterface {

    /**
     * Built once when the class loads and shared; it must list the same 19 columns, with the same
     * names and nullability, as PublicHolidayColumnInfo and the setters.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * injectObjectContext. Every getter and setter reads its key from here, so the field must be
     * set before any accessor runs.
     */
    private PublicHolidayColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this instance.
     * It stays null until injectObjectContext runs, and the constructor, every accessor, hashCode
     * and equals dereference it.
     */
    private ProxyState<PublicHoliday> proxyState;

    /**
     * Keeps the column key of each of the 19 persisted fields, resolved by name against the
     * schema, so that accessors can address a column by key on every call instead of searching for
     * it by name.
     */
    static final class PublicHolidayColumnInfo extends ColumnInfo {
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
        long typeIndex;
        long dateIndex;
        long nameIndex;
        long activatedIndex;
        long perpetualIndex;

        PublicHolidayColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the 19 columns registered below; the count, the
            // registrations and the schema built in createExpectedObjectSchemaInfo have to stay in
            // step when a field is added or removed.
            super(19);
            // Every lookup below resolves against this single class entry of the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PublicHoliday");
            // Each call records the column under its Java field name and its stored name, which
            // are identical for all fields here, and returns the key that the accessors then use.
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
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.activatedIndex = addColumnDetails("activated", "activated", objectSchemaInfo);
            this.perpetualIndex = addColumnDetails("perpetual", "perpetual", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dest with the matching key from other, so anything already
         * holding dest sees the new keys without being rebound to a new ColumnInfo object.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both arguments must be PublicHolidayColumnInfo, or the cast throws ClassCastException.
            final PublicHolidayColumnInfo src = (PublicHolidayColumnInfo) other;
            final PublicHolidayColumnInfo dst = (PublicHolidayColumnInfo) dest;
            // All 19 keys are copied one by one; a key left out of this list would keep its old
            // value in dest after a copy.
            dst.pkIndex = src.pkIndex;
            dst.idIndex = src.idIndex;
            dst.cabinetIdIndex = src.cabinetIdIndex;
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
            dst.typeIndex = src.typeIndex;
            dst.dateIndex = src.dateIndex;
            dst.nameIndex = src.nameIndex;
            dst.activatedIndex = src.activatedIndex;
            dst.perpetualIndex = src.perpetualIndex;
        }
    }

    /**
     * proxyState is only non-null here if injectObjectContext ran before this body; otherwise the
     * call below throws NullPointerException. Marking construction finished ends the phase in
     * which setters either ignore values or store them as defaults.
     */
    @SuppressWarnings("unused")
    PublicHolidayRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes realm, row, column keys and flags from the per-thread context that newProxyInstance
     * and copyOrUpdate fill just before constructing a proxy and clear just after, so this has to
     * run while the proxy is being built, not later.
     */
    @Override
    @SuppressWarnings("cast")
    public void injectObjectContext() {
        // A second call keeps the first binding: once proxyState exists nothing is read again,
        // even if the context now describes another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to carry a PublicHolidayColumnInfo; any other ColumnInfo
        // subclass fails here with ClassCastException.
        this.columnInfo = (PublicHolidayColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PublicHoliday>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the binding to the static helpers; copyOrUpdate and insertOrUpdate use it to tell
     * whether an object is already managed, and by which realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public java.lang.String realmGet$pk() {
        // checkIfValid runs before each read, so a closed realm or a call from the wrong thread
        // fails with Realm's own exception rather than touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Read straight from the stored row on every call, so the result follows the row as the
        // realm advances, not a value captured when the proxy was made.
        return proxyState.getRow$realm().getString(columnInfo.pkIndex);
    }

    /**
     * During construction every value is dropped, whether defaults are accepted or not; after
     * construction every call throws, so pk keeps the value it had when the row was created.
     */
    @Override
    public void realmSet$pk(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a Primary Key, it cannot be changed
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so on a closed realm its error surfaces instead of this
        // RealmException, which is thrown even when value equals the current key.
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public java.lang.String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Required column: a null value is rejected with IllegalArgumentException in both phases,
     * except that during construction without default values the early return comes first, so even
     * null is silently ignored.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        // Defaults are written only when the context allowed them; newProxyInstance and
        // copyOrUpdate both pass false, so for proxies built by those helpers this branch always
        // returns at once.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Written through the table by object key rather than through the row accessor; the
            // trailing true marks the value as a default.
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm must be valid, and Realm also requires an open write
        // transaction for the write below, throwing if there is none.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Required string read without a null test, unlike the date and boxed getters.
     */
    @Override
    public java.lang.String realmGet$cabinetId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cabinetIdIndex);
    }

    /**
     * Same rules as id: null throws IllegalArgumentException unless the construction-phase early
     * return is taken first.
     */
    @Override
    public void realmSet$cabinetId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * The null test comes before getDate, so an empty column returns null instead of being read as
     * a date.
     */
    @Override
    public java.util.Date realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeStampIndex);
    }

    /**
     * Nullable date: null clears the column with setNull in both phases instead of throwing,
     * unlike the required string setters.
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
     * Nullable string column, read with getString directly; no isNull test precedes it.
     */
    @Override
    public java.lang.String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeStampDatasIndex);
    }

    /**
     * Null clears the column through setNull, with the default flag set during construction and
     * through the row afterwards.
     */
    @Override
    public void realmSet$timeStampDatas(java.lang.String value) {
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
     * Required string, read like id and name.
     */
    @Override
    public java.lang.String realmGet$userStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userStampIndex);
    }

    /**
     * Required like id and name: a null value throws IllegalArgumentException once the
     * construction-phase early return has been passed.
     */
    @Override
    public void realmSet$userStamp(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Stored as a 64-bit integer and narrowed by the int cast, which keeps only the low 32 bits: a
     * stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionIndex);
    }

    /**
     * The int widens to long without loss, and a primitive cannot be null, so there is no null
     * branch here.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mobileRevisionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mobileRevisionIndex, value);
    }

    /**
     * Same null-first read as timeStamp.
     */
    @Override
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Same handling as timeStamp: null goes to setNull, through the table with the default flag
     * during construction and through the row afterwards.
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
     * Nullable date read with the isNull guard, so an unset column comes back as null.
     */
    @Override
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastRejectDateIndex);
    }

    /**
     * Null clears the column in both phases; a non-null Date is stored through setDate.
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
     * Nullable string column, read with getString and no separate null test.
     */
    @Override
    public java.lang.String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Null clears the column; any other value is stored with setString.
     */
    @Override
    public void realmSet$lastRejectCause(java.lang.String value) {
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
     * Boxed so an empty column maps to null; a stored value is narrowed to int by the cast and
     * then autoboxed.
     */
    @Override
    public java.lang.Integer realmGet$lastRejectKind() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRejectKindIndex);
    }

    /**
     * value.intValue() unboxes only after the null test, so a null Integer never reaches setLong
     * and clears the column instead.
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
     * Same int narrowing as mobileRevision applies to this required column.
     */
    @Override
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountIndex);
    }

    /**
     * Primitive int, so no null branch; the value widens to long for storage.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rejectCountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rejectCountIndex, value);
    }

    /**
     * Nullable string column, read directly with getString.
     */
    @Override
    public java.lang.String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataDiffIndex);
    }

    /**
     * Null clears the column in both phases through setNull.
     */
    @Override
    public void realmSet$dataDiff(java.lang.String value) {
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
     * The schema marks this column required and the accessor is a primitive boolean, so it is read
     * without a null test.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Primitive boolean, so no null case; during construction it is stored only when defaults are
     * accepted.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    /**
     * Required integer column narrowed to int, with the same loss of the high 32 bits as
     * mobileRevision.
     */
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Widened to long and stored, with no null branch for the primitive.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    /**
     * Nullable date: the isNull guard returns null before getDate is reached.
     */
    @Override
    public java.util.Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    /**
     * Null clears the column; a non-null Date is stored with setDate in either phase.
     */
    @Override
    public void realmSet$date(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
    }

    /**
     * Required string read without a null guard.
     */
    @Override
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Required: null throws IllegalArgumentException outside the construction-phase early return.
     */
    @Override
    public void realmSet$name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Boxed Boolean for a nullable column: null when the column is empty, otherwise the stored
     * value autoboxed.
     */
    @Override
    public java.lang.Boolean realmGet$activated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activatedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activatedIndex);
    }

    /**
     * A non-null Boolean is unboxed when passed to setBoolean; the null test just before keeps
     * that unboxing from throwing.
     */
    @Override
    public void realmSet$activated(java.lang.Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activatedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.activatedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activatedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.activatedIndex, value);
    }

    /**
     * Same boxed read as activated: null for an empty column, the stored boolean otherwise.
     */
    @Override
    public java.lang.Boolean realmGet$perpetual() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.perpetualIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.perpetualIndex);
    }

    /**
     * Mirrors activated: null clears the column, and a non-null value is unboxed only on the
     * non-null branch.
     */
    @Override
    public void realmSet$perpetual(java.lang.Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perpetualIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.perpetualIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perpetualIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.perpetualIndex, value);
    }

    /**
     * Describes the PublicHoliday class as this proxy expects it: 19 persisted properties and no
     * computed ones, each with its column type and whether it may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PublicHoliday", false, 19, 0);
        // Required columns are pk, id, cabinetId, userStamp, name and the four primitive int and
        // boolean fields; they match setters that reject null, take primitives, or, for pk, refuse
        // any change. The other ten columns are nullable.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
        // activated and perpetual are nullable BOOLEAN columns matching their Boolean accessors,
        // while isDeleted is required and primitive.
        builder.addPersistedProperty("", "activated", RealmFieldType.BOOLEAN, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        builder.addPersistedProperty("", "perpetual", RealmFieldType.BOOLEAN, !Property.INDEXED, !Property.PRIMARY_KEY, !Property.REQUIRED);
        // The built object is what the static field keeps for the whole life of the class.
        return builder.build();
    }

    /**
     * Returns the same instance on every call; it was built once by createExpectedObjectSchemaInfo
     * when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new PublicHolidayColumnInfo from the given schema; nothing is cached here.
     */
    public static PublicHolidayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PublicHolidayColumnInfo(schemaInfo);
    }

    /**
     * Inserts a new row holding all 19 fields of newObject and returns a managed proxy bound to
     * that row.
     */
    public static PublicHoliday copy(Realm realm, PublicHolidayColumnInfo columnInfo, PublicHoliday newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // check if the object has been copied before
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PublicHoliday) cachedRealmObject;
        }

        Table table = realm.getTable(PublicHoliday.class);
        // The builder gathers the column values below and writes them together when
        // createNewObject runs; nothing reaches the table before then.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every value is read through newObject's getters, so for a managed source from another
        // realm each read goes to that realm's row.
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
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.activatedIndex, newObject.realmGet$activated());
        builder.addBoolean(columnInfo.perpetualIndex, newObject.realmGet$perpetual());

        // createNewObject adds the row with all gathered values, and newProxyInstance binds a
        // proxy to it through the thread's object context.
        PublicHolidayRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before returning, so any later reference to the same source in this operation
        // resolves to this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Ends in one of four results: the object itself, a cached copy, the existing row with the
     * same pk rewritten by update, or a new row inserted by copy.
     */
    public static PublicHoliday copyOrUpdate(Realm realm, PublicHolidayColumnInfo columnInfo, PublicHoliday object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and go on to the cache, update and copy steps like
        // unmanaged data, even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object must come from a realm on the same thread; one from another
                // thread is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already in this realm's file is returned unchanged; one from a
                // different file on the same thread falls through and is copied in.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the update branch, which borrows it to build a proxy for the existing
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PublicHoliday) cachedRealmObject;
        }

        PublicHoliday realmObject = null;
        // Starts as the caller's request and drops to false when no row has this pk, so update
        // runs only when it was requested and a matching row exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PublicHoliday.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String value = object.realmGet$pk();
            // Looks up the row by primary key: with update set, pk A against a stored row A takes
            // the update path, while pk B with no such row falls back to copy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // With acceptDefaultValue false, any setter call made while the proxy is being
                    // built returns without writing, so the existing row keeps its values until
                    // update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PublicHolidayRealmProxy();
                    // Cached before update runs, so references back to this object within the
                    // operation resolve to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failure while building the proxy does not leave
                    // this thread's context pointing at the row.
                    objectContext.clear();
                }
            }
        }

        // update rewrites the found row from object's values; copy inserts a new row instead.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged PublicHoliday holding the current field values, stopping at maxDepth;
     * the cache records the shallowest depth at which each source has been copied.
     */
    public static PublicHoliday createDetachedCopy(PublicHoliday realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null: with maxDepth 0, a call
        // at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // see if it's already in cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PublicHoliday unmanagedObject;
        if (cachedObject == null) {
            // not in cache
            unmanagedObject = new PublicHoliday();
            // The new copy is cached with its depth before its fields are filled, so a reference
            // back to the same source reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // incoming is in cache
            // Check if we can short circuit the process.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth is reused as it is: cached at depth
                // 1 and reached again at depth 2, the cached object is returned.
                return (PublicHoliday) cachedObject.object;
            }
            unmanagedObject = (PublicHoliday) cachedObject.object;
            // Reached at a shallower depth than before, for example cached at 2 and now at 1, the
            // same object is refreshed below and its recorded depth lowered to 1.
            cachedObject.minDepth = currentDepth;
        }
        // Update unmanagedObject with the latest values from realmObject
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain PublicHoliday, not a proxy, so its own setters run here; pk
        // can be assigned even though the proxy's pk setter throws after construction.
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
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$activated(realmObject.realmGet$activated());
        unmanagedObject.realmSet$perpetual(realmObject.realmGet$perpetual());
        return unmanagedObject;
    }

    // Writes the object's fields straight into its table row, creating the row when the primary key is new.
    public static long insertOrUpdate(Realm realm, PublicHoliday object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not written again; its
        // existing object key is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PublicHoliday.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema rather than from a parameter, so each call
        // looks them up.
        PublicHolidayColumnInfo columnInfo = (PublicHolidayColumnInfo) realm.getSchema().getColumnInfo(PublicHoliday.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long foundRowIndex;
        // A null key is never searched for; it goes straight to row creation.
        if (primaryKeyValue != null) {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundRowIndex = Table.NO_MATCH;
        }
        // Either reuses the matching row or creates one carrying the primary key, so the rest of
        // the method only fills the other 18 columns.
        long rowIndex = foundRowIndex == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        // Records the row key under the object so the caller can map each written object to its
        // row.
        cache.put(object, rowIndex);
        String idValue = object.realmGet$id();
        if (idValue != null) {
            // These native calls write the column at once, inside the caller's write transaction,
            // and the final false marks the value as not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            // Every column is written on each call, so a null here clears whatever the row held
            // before; the row ends up matching the object field for field.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are passed as milliseconds since the epoch from getTime: a Date 1500 ms after
            // the epoch is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // Primitive int fields need no null branch and widen to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // The boxed Integer is handled as a Number and passed with longValue, so 7 is stored as
        // 7L; null clears the column instead.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Date dateValue = object.realmGet$date();
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // Unboxed only on the non-null branch, so a null Boolean clears the column instead of
        // throwing.
        Boolean activatedValue = object.realmGet$activated();
        if (activatedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activatedIndex, rowIndex, activatedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activatedIndex, rowIndex, false);
        }
        Boolean perpetualValue = object.realmGet$perpetual();
        if (perpetualValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.perpetualIndex, rowIndex, perpetualValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perpetualIndex, rowIndex, false);
        }
        // Returns the key of the row just written, the same value stored in the cache.
        return rowIndex;
    }

    // Binds a new proxy to the given row through the thread's object context.
    static PublicHolidayRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // The context is filled before the constructor, since injectObjectContext takes the
        // proxy's realm, row and keys from it; acceptDefaultValue false turns setter calls during
        // construction into no-ops, so the row's stored values stay.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(PublicHoliday.class), false, Collections.<String> emptyList());
        PublicHolidayRealmProxy obj = new PublicHolidayRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites every column of the existing row with newObject's values and returns realmObject,
     * the proxy already bound to that row, which then reads the new values.
     */
    static PublicHoliday update(Realm realm, PublicHolidayColumnInfo columnInfo, PublicHoliday realmObject, PublicHoliday newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PublicHoliday.class);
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
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.activatedIndex, newObject.realmGet$activated());
        builder.addBoolean(columnInfo.perpetualIndex, newObject.realmGet$perpetual());
        // Applies all gathered values, including pk, to the row that already holds this primary
        // key, rather than creating a row.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    /**
     * Renders every field as {name:value} inside PublicHoliday = proxy[...], for example
     * PublicHoliday = proxy[{pk:A},{id:B},... with the fields in schema order.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose realm is closed, yields
        // this fixed text instead of reading fields, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PublicHoliday = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("pk:");
        // Required fields are appended directly, without the null test used for nullable ones.
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cabinetId:");
        stringBuilder.append(realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStamp:");
        // Nullable fields print the literal null when empty; each such getter runs twice, once for
        // the test and once for the append.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userStamp:");
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mobileRevision:");
        stringBuilder.append(realmGet$mobileRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastLocalUpdate:");
        stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectDate:");
        stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectCause:");
        stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastRejectKind:");
        stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rejectCount:");
        stringBuilder.append(realmGet$rejectCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dataDiff:");
        stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("activated:");
        stringBuilder.append(realmGet$activated() != null ? realmGet$activated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("perpetual:");
        stringBuilder.append(realmGet$perpetual() != null ? realmGet$perpetual() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 factors. Version
     * and frozen state are left out, which still agrees with equals, because equal objects share
     * all three inputs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves: key 5 gives 5, and key 4294967296
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * file, at the same version and frozen state; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only another PublicHolidayRealmProxy can match,
        // never a plain unmanaged PublicHoliday.
        if (o == null || getClass() != o.getClass()) return false;

        PublicHolidayRealmProxy aPublicHoliday = (PublicHolidayRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPublicHoliday.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row are not equal, and neither are two
        // snapshots taken at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPublicHoliday.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, version and table matching, two proxies still differ when they point at
        // different object keys.
        if (proxyState.getRow$realm().getObjectKey() != aPublicHoliday.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
