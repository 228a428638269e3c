/*
 * Binds a SelmeLixParam to one row of a Realm table, so that its 19 properties are read from and
 * written to that row instead of Java fields. The nested column-info class resolves each property
 * name to a column index once per schema, and the proxy getters and setters then use those indices
 * on the row held in proxyState. Static helpers move data the other way: insert, copy,
 * copyOrUpdate and update write an unmanaged object's values into a row, and createDetachedCopy
 * reads a managed one back into a plain SelmeLixParam. Proxies here are built after the
 * thread-local object context is set, and that context is cleared afterwards.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.SelmeLixParam;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of an SelmeLixParam. Every getter and setter reads or writes the bound row
 * instead of Java fields.
 */
@SuppressWarnings("all")
public class SelmeLixParamRealmProxy extends SelmeLixParam
    implements RealmObjectProxy, SelmeLixParamRealmProxyInterface {

    /**
     * Caches the column index of each SelmeLixParam property, looked up once by name from the
     * schema.
     */
    static final class SelmeLixParamColumnInfo extends ColumnInfo {
        /**
         * One column index per persisted property, 19 in all. Each is filled in by the constructor
         * and may later be overwritten in place by copy, so code should read these fields each
         * time rather than keep the numbers elsewhere.
         */
        long pkColumnIndex;
        long idColumnIndex;
        long cabinetIdColumnIndex;
        long timeStampColumnIndex;
        long timeStampDatasColumnIndex;
        long userStampColumnIndex;
        long isDeletedColumnIndex;
        long mobileRevisionColumnIndex;
        long lastLocalUpdateColumnIndex;
        long lastRejectDateColumnIndex;
        long lastRejectCauseColumnIndex;
        long lastRejectKindColumnIndex;
        long rejectCountColumnIndex;
        long dataDiffColumnIndex;
        long selmeLixIdColumnIndex;
        long codeColumnIndex;
        long nameColumnIndex;
        long valueTypeColumnIndex;
        long defaultValueColumnIndex;

        /**
         * Resolves every property of the SelmeLixParam class against the given schema, so the
         * indices match the file actually opened rather than assumed positions.
         */
        SelmeLixParamColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 matches the addColumnDetails calls below, one per persisted property, and must
            // stay in step if a property is added or removed.
            super(19);
            // Every index below is looked up in this one object schema, so all of them refer to
            // the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SelmeLixParam");
            // Each call passes the Java field name and the column name, here identical, and
            // returns the column index that every getter and setter uses for that property.
            this.pkColumnIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdColumnIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampColumnIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasColumnIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampColumnIndex = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedColumnIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionColumnIndex = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateColumnIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateColumnIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseColumnIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindColumnIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountColumnIndex = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffColumnIndex = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.selmeLixIdColumnIndex = addColumnDetails("selmeLixId", "selmeLixId", objectSchemaInfo);
            this.codeColumnIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.valueTypeColumnIndex = addColumnDetails("valueType", "valueType", objectSchemaInfo);
            this.defaultValueColumnIndex = addColumnDetails("defaultValue", "defaultValue", objectSchemaInfo);
        }

        /**
         * Overwrites all 19 indices of dst with those of src. Proxies keep a reference to their
         * column-info object, so updating it in place reaches them without rebinding each proxy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be SelmeLixParamColumnInfo, or the casts throw
            // ClassCastException. Indices are copied field by field into the existing dst object,
            // so holders of dst see the new values.
            final SelmeLixParamColumnInfo src = (SelmeLixParamColumnInfo) rawSrc;
            final SelmeLixParamColumnInfo dst = (SelmeLixParamColumnInfo) rawDst;
            dst.pkColumnIndex = src.pkColumnIndex;
            dst.idColumnIndex = src.idColumnIndex;
            dst.cabinetIdColumnIndex = src.cabinetIdColumnIndex;
            dst.timeStampColumnIndex = src.timeStampColumnIndex;
            dst.timeStampDatasColumnIndex = src.timeStampDatasColumnIndex;
            dst.userStampColumnIndex = src.userStampColumnIndex;
            dst.isDeletedColumnIndex = src.isDeletedColumnIndex;
            dst.mobileRevisionColumnIndex = src.mobileRevisionColumnIndex;
            dst.lastLocalUpdateColumnIndex = src.lastLocalUpdateColumnIndex;
            dst.lastRejectDateColumnIndex = src.lastRejectDateColumnIndex;
            dst.lastRejectCauseColumnIndex = src.lastRejectCauseColumnIndex;
            dst.lastRejectKindColumnIndex = src.lastRejectKindColumnIndex;
            dst.rejectCountColumnIndex = src.rejectCountColumnIndex;
            dst.dataDiffColumnIndex = src.dataDiffColumnIndex;
            dst.selmeLixIdColumnIndex = src.selmeLixIdColumnIndex;
            dst.codeColumnIndex = src.codeColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.valueTypeColumnIndex = src.valueTypeColumnIndex;
            dst.defaultValueColumnIndex = src.defaultValueColumnIndex;
        }
    }

    /**
     * Built once when the class loads. It describes the columns, types, primary key and
     * nullability that this proxy expects the SelmeLixParam table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; every getter and setter
     * reads its column index from here.
     */
    private SelmeLixParamColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<SelmeLixParam> proxyState;

    /**
     * Package-private; in this class proxies are created by newProxyFromRow and copyOrUpdate after
     * they set the object context. Marking construction finished switches each setter from its
     * under-construction branch to the live branch that checks the Realm and writes the row.
     */
    SelmeLixParamRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls this proxy's Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyFromRow or copyOrUpdate set just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a second call leaves the existing binding untouched, so a
        // proxy is not moved to another row.
        if (proxyState != null) {
            return;
        }
        // The context must already have been set on this thread, or there is nothing valid to bind
        // to.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the column info stored in the context belongs to SelmeLixParam;
        // any other kind throws ClassCastException.
        this.columnInfo = (SelmeLixParamColumnInfo) context.getColumnInfo();
        // The proxy state is created before its parts are set, and it holds a reference back to
        // this proxy.
        this.proxyState = new ProxyState<SelmeLixParam>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both creation paths in this class pass false here, so setters called before construction
        // finishes write nothing to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Both creation paths here pass an empty list, so no field is excluded.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives library code access to the binding; insert, copyOrUpdate and createDetachedCopy read
     * the Realm and row of other proxies through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary key straight from the bound row after checking that the Realm is still
     * usable.
     */
    @Override
    public String realmGet$pk() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pkColumnIndex);
    }

    /**
     * The primary key of a managed object is fixed: during construction the value is dropped
     * whatever the default-value flag says, and afterwards any call fails.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // The Realm check runs first, so calling this on a closed Realm reports that problem
        // rather than this one.
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        // checkIfValid comes before the row read in every getter, so a closed Realm or
        // wrong-thread access fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is still being built, a value is stored only if the context accepts
        // default values; the code after this block handles a finished proxy.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes in this branch go through the row's table and object key with a final flag of
            // true, unlike the false passed in insert.
            Row row = proxyState.getRow$realm();
            // id is a required column, so null is refused in both branches instead of being
            // stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // From here on the proxy is finished, so the Realm is checked before anything else.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        // Plain row write for a finished proxy, made only after both the Realm check and the null
        // check have passed.
        proxyState.getRow$realm().setString(columnInfo.idColumnIndex, value);
    }

    @Override
    public String realmGet$cabinetId() {
        // Same read path as id: Realm check, then a direct string read from the cabinetId column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cabinetIdColumnIndex);
    }

    /**
     * Same pattern as the id setter: cabinetId is required, so null throws both during
     * construction and afterwards.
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
            // Reached only when the default-value flag is set and the value is non-null.
            row.getTable().setString(columnInfo.cabinetIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cabinetIdColumnIndex, value);
    }

    /**
     * timeStamp is optional, so a null column is checked first and returned as a Java null instead
     * of being read as a date.
     */
    @Override
    public Date realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampColumnIndex)) {
            return null;
        }
        // getDate is only reached for a non-null column; the cast keeps the declared return type.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeStampColumnIndex);
    }

    /**
     * Unlike the required fields, a null here clears the column with setNull in both branches
     * rather than throwing.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction becomes a null column, written with the same table and
                // object-key form as non-null values.
                row.getTable().setNull(columnInfo.timeStampColumnIndex, row.getObjectKey(), true);
                return;
            }
            // A non-null Date during construction is written with the final flag true, like every
            // other under-construction write.
            row.getTable().setDate(columnInfo.timeStampColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStampColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.timeStampColumnIndex, value);
    }

    /**
     * Unlike the Date getters, no isNull check precedes this string read.
     */
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeStampDatasColumnIndex);
    }

    /**
     * Optional string: null clears the column, and any other value, including an empty string, is
     * stored as given.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction clears the column instead of throwing, because
                // timeStampDatas is not required.
                row.getTable().setNull(columnInfo.timeStampDatasColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeStampDatasColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStampDatasColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeStampDatasColumnIndex, value);
    }

    @Override
    public String realmGet$userStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userStampColumnIndex);
    }

    /**
     * userStamp is required: null throws IllegalArgumentException before anything is written,
     * during construction and afterwards.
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
            row.getTable().setString(columnInfo.userStampColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userStampColumnIndex, value);
    }

    /**
     * The boolean column is required, so there is no null case to handle.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColumnIndex);
    }

    /**
     * A primitive boolean cannot be null, so both branches write the value directly, without the
     * checks the string setters need.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Only the default-value flag can stop this write; there is no value check.
            row.getTable().setBoolean(columnInfo.isDeletedColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColumnIndex, value);
    }

    /**
     * The column holds a 64-bit long; the cast keeps the low 32 bits, so a stored 4294967297 would
     * read back as 1. Values written by the setter or by insert fit, since both start from an int.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionColumnIndex);
    }

    /**
     * The int is widened to long for the write; reading it back through the getter restores the
     * same int.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the write is made only if the context accepts default values, as
            // in every other setter.
            row.getTable().setLong(columnInfo.mobileRevisionColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mobileRevisionColumnIndex, value);
    }

    /**
     * Optional date: a null column returns null instead of going to getDate.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLocalUpdateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastLocalUpdateColumnIndex);
    }

    /**
     * Same null handling as timeStamp: null clears the column in both the construction and the
     * live branch.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLocalUpdateColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastLocalUpdateColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLocalUpdateColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastLocalUpdateColumnIndex, value);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectDateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastRejectDateColumnIndex);
    }

    /**
     * A null lastRejectDate clears the column and any other Date is stored as given, in either
     * branch.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectDateColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastRejectDateColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastRejectDateColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastRejectDateColumnIndex, value);
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string read with no separate null check, like timeStampDatas and dataDiff.
        return proxyState.getRow$realm().getString(columnInfo.lastRejectCauseColumnIndex);
    }

    /**
     * lastRejectCause is optional, so null clears the column rather than throwing.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectCauseColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastRejectCauseColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastRejectCauseColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastRejectCauseColumnIndex, value);
    }

    /**
     * Boxed so an empty column can be reported as null, unlike the int getters, which have no null
     * case.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectKindColumnIndex)) {
            return null;
        }
        // Narrows the stored long to int, then autoboxes it to the Integer return type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRejectKindColumnIndex);
    }

    /**
     * The only nullable integer property: null clears the column, and any other value is stored as
     * a long.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectKindColumnIndex, row.getObjectKey(), true);
                return;
            }
            // intValue() unboxes, and Java widens the int to the long parameter, so value 3 is
            // written as 3L.
            row.getTable().setLong(columnInfo.lastRejectKindColumnIndex, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastRejectKindColumnIndex);
            return;
        }
        // The Integer is unboxed and widened implicitly; the null case has already returned above,
        // so unboxing cannot fail here.
        proxyState.getRow$realm().setLong(columnInfo.lastRejectKindColumnIndex, value);
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as mobileRevision: the low 32 bits of the stored long become the result.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountColumnIndex);
    }

    /**
     * Required int: no null case, and like the other int setters it writes the widened value in
     * both branches.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rejectCountColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rejectCountColumnIndex, value);
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataDiffColumnIndex);
    }

    /**
     * dataDiff is optional: null clears the column instead of throwing.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataDiffColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataDiffColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataDiffColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataDiffColumnIndex, value);
    }

    @Override
    public String realmGet$selmeLixId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.selmeLixIdColumnIndex);
    }

    /**
     * selmeLixId is required, so null throws in both branches before any write.
     */
    @Override
    public void realmSet$selmeLixId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixId' to null.");
            }
            row.getTable().setString(columnInfo.selmeLixIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.selmeLixIdColumnIndex, value);
    }

    /**
     * The cast keeps the low 32 bits of the stored long, as in the other int getters.
     */
    @Override
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeColumnIndex);
    }

    /**
     * Primitive int, so no null check is needed before either write.
     */
    @Override
    public void realmSet$code(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.codeColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeColumnIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * name is required: null is rejected before any write, whether or not construction has
     * finished.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }

    @Override
    public String realmGet$valueType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueTypeColumnIndex);
    }

    /**
     * valueType is required: null is rejected before any write, whether or not construction has
     * finished.
     */
    @Override
    public void realmSet$valueType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valueType' to null.");
            }
            row.getTable().setString(columnInfo.valueTypeColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'valueType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.valueTypeColumnIndex, value);
    }

    /**
     * Reads the defaultValue property, a plain stored int; it has nothing to do with the
     * default-value flag that the setters check.
     */
    @Override
    public int realmGet$defaultValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultValueColumnIndex);
    }

    /**
     * During construction this write still depends on the context's default-value flag, like every
     * other setter.
     */
    @Override
    public void realmSet$defaultValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.defaultValueColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultValueColumnIndex, value);
    }

    /**
     * Describes the expected table: 19 persisted properties in declaration order, pk as the single
     * primary key, and seven optional columns (timeStamp, timeStampDatas, lastLocalUpdate,
     * lastRejectDate, lastRejectCause, lastRejectKind, dataDiff).
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 19 matches the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SelmeLixParam", false, 19, 0);
        // The only primary key. It is a required string, which is why realmSet$pk refuses changes
        // and why insert and copyOrUpdate look rows up by it.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // !Property.REQUIRED makes the column nullable; the getters and setters of such properties
        // handle null, while those of required ones throw on it.
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Properties backed by Java primitives (boolean and int) are required, since a primitive
        // has no null value.
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "selmeLixId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "code", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "valueType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "defaultValue", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The built description is what getExpectedObjectSchemaInfo hands out.
        return builder.build();
    }

    /**
     * Returns the shared instance built once above, so callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info on each call by looking up the indices in the given schema.
     */
    public static SelmeLixParamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SelmeLixParamColumnInfo(schemaInfo);
    }

    /**
     * Writes an object's values into the SelmeLixParam table and returns the object key of the row
     * used. A row with the same pk is reused and overwritten; otherwise one is created with that
     * key. Unlike copy, no proxy is made and the result is a key rather than an object.
     */
    public static long insert(Realm realm, SelmeLixParam object, Map<RealmModel, Long> cache) {
        // An object already managed by a live Realm at the same path is answered with its existing
        // key and nothing is written; frozen objects and those from other paths fall through and
        // are written as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Each column below is set through static native calls on this table pointer, addressed by
        // column index and row key.
        Table table = realm.getTable(SelmeLixParam.class);
        long tableNativePtr = table.getNativePtr();
        SelmeLixParamColumnInfo columnInfo = (SelmeLixParamColumnInfo) realm.getSchema().getColumnInfo(SelmeLixParam.class);
        long pkColumnIndex = columnInfo.pkColumnIndex;
        String primaryKeyValue = object.realmGet$pk();
        // Starts as NO_MATCH, so a null pk skips the lookup and goes straight to row creation.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: inserting pk "a" when a row with pk "a" exists reuses that row's key and
        // overwrites all its other columns; with no such row, a new one is created holding "a".
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry maps the caller's object to the row key and is recorded before the
        // fields are written.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Reference-typed values are written when present and set to null otherwise; every write
        // in this method passes false as the final flag.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColumnIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as the milliseconds from getTime(), so a Date of 1000 ms is written
            // as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColumnIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumnIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColumnIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColumnIndex, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampColumnIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampColumnIndex, rowIndex, false);
        }
        // Primitive properties need no null branch; the value is written directly.
        long isDeletedColumnIndex = columnInfo.isDeletedColumnIndex;
        boolean realmGet$isDeleted = (boolean) object.realmGet$isDeleted();
        Table.nativeSetBoolean(tableNativePtr, isDeletedColumnIndex, rowIndex, realmGet$isDeleted, false);
        long mobileRevisionColumnIndex = columnInfo.mobileRevisionColumnIndex;
        // The int is widened to long, because the native setter takes a long.
        long realmGet$mobileRevision = (long) object.realmGet$mobileRevision();
        Table.nativeSetLong(tableNativePtr, mobileRevisionColumnIndex, rowIndex, realmGet$mobileRevision, false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColumnIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColumnIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColumnIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColumnIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColumnIndex, rowIndex, false);
        }
        // The boxed Integer is checked for null before longValue(), which would otherwise throw.
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColumnIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColumnIndex, rowIndex, false);
        }
        long rejectCountColumnIndex = columnInfo.rejectCountColumnIndex;
        long realmGet$rejectCount = (long) object.realmGet$rejectCount();
        Table.nativeSetLong(tableNativePtr, rejectCountColumnIndex, rowIndex, realmGet$rejectCount, false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColumnIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColumnIndex, rowIndex, false);
        }
        String realmGet$selmeLixId = object.realmGet$selmeLixId();
        if (realmGet$selmeLixId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selmeLixIdColumnIndex, rowIndex, realmGet$selmeLixId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selmeLixIdColumnIndex, rowIndex, false);
        }
        long codeColumnIndex = columnInfo.codeColumnIndex;
        long realmGet$code = (long) object.realmGet$code();
        Table.nativeSetLong(tableNativePtr, codeColumnIndex, rowIndex, realmGet$code, false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$valueType = object.realmGet$valueType();
        if (realmGet$valueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueTypeColumnIndex, rowIndex, realmGet$valueType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueTypeColumnIndex, rowIndex, false);
        }
        long defaultValueColumnIndex = columnInfo.defaultValueColumnIndex;
        long realmGet$defaultValue = (long) object.realmGet$defaultValue();
        Table.nativeSetLong(tableNativePtr, defaultValueColumnIndex, rowIndex, realmGet$defaultValue, false);
        // The same key that was stored in the cache, whether the row was found or created.
        return rowIndex;
    }

    /**
     * Returns a managed SelmeLixParam for the object. With update true and a row with the same pk
     * present, that row is overwritten and a proxy for it is returned; otherwise copy makes a new
     * row. The cache maps source objects to proxies already produced in this operation, so a
     * repeated object yields the same proxy.
     */
    public static SelmeLixParam copyOrUpdate(Realm realm, SelmeLixParamColumnInfo columnInfo, SelmeLixParam object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from this thread and the same Realm path is already managed here and is
        // returned unchanged; a frozen proxy, or one without a Realm, goes on to be copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so a proxy from another thread fails even
                // when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here but used only on the update path below, where it is set around the proxy
        // constructor.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its existing proxy, so no second row
        // is made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelmeLixParam) cachedRealmObject;
        }

        SelmeLixParam realmObject = null;
        // Starts from the caller's flag and is turned off when no row has the given pk, which
        // sends the object down the copy path instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SelmeLixParam.class);
            long pkColumnIndex = columnInfo.pkColumnIndex;
            String value = object.realmGet$pk();
            // The lookup uses pk alone; for example, pk "p1" present gives that row's key, and pk
            // "p2" absent gives NO_MATCH.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads realm, row and column info from this
                    // thread-local context, so the context must be set before new
                    // SelmeLixParamRealmProxy(). Passing false means field defaults assigned
                    // during construction are not written over the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // Binds to the found row; because the context passes false, setters run during
                    // construction do not change the existing values.
                    realmObject = new SelmeLixParamRealmProxy();
                    // Cached before update runs, keyed by the same source object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared even if construction throws, so a stale binding is not left on this
                    // thread for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row, while copy builds a new one from the object's values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's 19 values in one builder call and returns a proxy bound
     * to it; the cached proxy is returned instead when newObject was already copied in this
     * operation.
     */
    public static SelmeLixParam copy(Realm realm, SelmeLixParamColumnInfo columnInfo, SelmeLixParam newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SelmeLixParam) cachedRealmObject;
        }

        // The builder collects column values by index; the row itself is created only at
        // createNewObject below.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SelmeLixParam.class), flags);
        // pk is added like any other column, so the new row is created with the caller's primary
        // key.
        builder.addString(columnInfo.pkColumnIndex, newObject.realmGet$pk());
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdColumnIndex, newObject.realmGet$cabinetId());
        // A null Date passes straight to the builder; no null check is done in this method.
        builder.addDate(columnInfo.timeStampColumnIndex, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasColumnIndex, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampColumnIndex, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.isDeletedColumnIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.mobileRevisionColumnIndex, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateColumnIndex, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateColumnIndex, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseColumnIndex, newObject.realmGet$lastRejectCause());
        // lastRejectKind is an Integer and may be null, unlike the int properties added with the
        // same method.
        builder.addInteger(columnInfo.lastRejectKindColumnIndex, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountColumnIndex, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffColumnIndex, newObject.realmGet$dataDiff());
        builder.addString(columnInfo.selmeLixIdColumnIndex, newObject.realmGet$selmeLixId());
        builder.addInteger(columnInfo.codeColumnIndex, newObject.realmGet$code());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addString(columnInfo.valueTypeColumnIndex, newObject.realmGet$valueType());
        builder.addInteger(columnInfo.defaultValueColumnIndex, newObject.realmGet$defaultValue());

        // Create the underlying object and cache it.
        Row row = builder.createNewObject();
        // Binds a fresh proxy to the new row through the thread's object context.
        SelmeLixParamRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        // Recorded under the source object, so later references to it in the same operation reuse
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged SelmeLixParam holding the values of a managed one. The depth limit and
     * the cache make each source copied once per call tree, at the shallowest depth it was
     * reached.
     */
    public static SelmeLixParam createDetachedCopy(SelmeLixParam realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, null is returned; for example, with maxDepth 0 a
        // call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy together with the smallest
        // depth at which it was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SelmeLixParam unmanagedObject;
        // First visit: a new plain object is made and cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new SelmeLixParam();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SelmeLixParam) cachedObject.object;
            }
            // Example: an object cached at depth 2 and met again at depth 1 keeps its copy, lowers
            // minDepth to 1, and has its fields filled again below.
            unmanagedObject = (SelmeLixParam) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final SelmeLixParam realmObjectSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain SelmeLixParam, not this proxy. These calls use its own
        // setters, so the primary-key guard and null checks of this class do not apply.
        unmanagedObject.realmSet$pk((realmObjectSource.realmGet$pk()));
        // Each value is read from the managed source through the proxy getters, so the Realm check
        // runs for every field.
        unmanagedObject.realmSet$id((realmObjectSource.realmGet$id()));
        unmanagedObject.realmSet$cabinetId((realmObjectSource.realmGet$cabinetId()));
        unmanagedObject.realmSet$timeStamp((realmObjectSource.realmGet$timeStamp()));
        unmanagedObject.realmSet$timeStampDatas((realmObjectSource.realmGet$timeStampDatas()));
        unmanagedObject.realmSet$userStamp((realmObjectSource.realmGet$userStamp()));
        unmanagedObject.realmSet$isDeleted((realmObjectSource.realmGet$isDeleted()));
        unmanagedObject.realmSet$mobileRevision((realmObjectSource.realmGet$mobileRevision()));
        unmanagedObject.realmSet$lastLocalUpdate((realmObjectSource.realmGet$lastLocalUpdate()));
        unmanagedObject.realmSet$lastRejectDate((realmObjectSource.realmGet$lastRejectDate()));
        unmanagedObject.realmSet$lastRejectCause((realmObjectSource.realmGet$lastRejectCause()));
        unmanagedObject.realmSet$lastRejectKind((realmObjectSource.realmGet$lastRejectKind()));
        unmanagedObject.realmSet$rejectCount((realmObjectSource.realmGet$rejectCount()));
        unmanagedObject.realmSet$dataDiff((realmObjectSource.realmGet$dataDiff()));
        unmanagedObject.realmSet$selmeLixId((realmObjectSource.realmGet$selmeLixId()));
        unmanagedObject.realmSet$code((realmObjectSource.realmGet$code()));
        unmanagedObject.realmSet$name((realmObjectSource.realmGet$name()));
        unmanagedObject.realmSet$valueType((realmObjectSource.realmGet$valueType()));
        unmanagedObject.realmSet$defaultValue((realmObjectSource.realmGet$defaultValue()));
        // The returned object is the same instance stored in the cache.
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row. False for accepting defaults means setters run during
     * construction write nothing to that row.
     */
    static SelmeLixParamRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        // The proxy constructor reads realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's own schema, not from a caller, so it matches that
        // Realm's table.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SelmeLixParam.class), false, Collections.<String> emptyList());
        // The constructor's injection reads the context just set, so this line must stay between
        // set and clear.
        SelmeLixParamRealmProxy obj = new SelmeLixParamRealmProxy();
        // Cleared so the binding does not carry over into the next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, then returns
     * realmObject itself, which now reflects the new values.
     */
    static SelmeLixParam update(Realm realm, SelmeLixParamColumnInfo columnInfo, SelmeLixParam realmObject, SelmeLixParam newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SelmeLixParam.class), flags);
        // pk is included; the row was found by this same pk in copyOrUpdate, so the value written
        // matches the one stored.
        builder.addString(columnInfo.pkColumnIndex, newObject.realmGet$pk());
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdColumnIndex, newObject.realmGet$cabinetId());
        builder.addDate(columnInfo.timeStampColumnIndex, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasColumnIndex, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampColumnIndex, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.isDeletedColumnIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.mobileRevisionColumnIndex, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateColumnIndex, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateColumnIndex, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseColumnIndex, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindColumnIndex, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountColumnIndex, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffColumnIndex, newObject.realmGet$dataDiff());
        builder.addString(columnInfo.selmeLixIdColumnIndex, newObject.realmGet$selmeLixId());
        builder.addInteger(columnInfo.codeColumnIndex, newObject.realmGet$code());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addString(columnInfo.valueTypeColumnIndex, newObject.realmGet$valueType());
        builder.addInteger(columnInfo.defaultValueColumnIndex, newObject.realmGet$defaultValue());

        // Applies all collected values to the existing row with this pk instead of creating a new
        // one.
        builder.updateExistingTopLevelObject();
        // No new proxy is made; the caller gets the one created in copyOrUpdate.
        return realmObject;
    }

    /**
     * Produces a one-line dump of every property in schema order; an invalid object yields the
     * fixed text without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because each getter below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example start: for pk "a" and id "b", the text begins SelmeLixParam =
        // proxy[{pk:a},{id:b}, and goes on the same way for the other properties.
        StringBuilder stringBuilder = new StringBuilder("SelmeLixParam = proxy[");
        stringBuilder.append("{").append("pk").append(":");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("cabinetId").append(":");
        stringBuilder.append(realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("timeStamp").append(":");
        // Optional properties print the literal null when empty; each such getter is called twice,
        // once for the test and once for the value.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("timeStampDatas").append(":");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("userStamp").append(":");
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isDeleted").append(":");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("mobileRevision").append(":");
        stringBuilder.append(realmGet$mobileRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("lastLocalUpdate").append(":");
        stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("lastRejectDate").append(":");
        stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("lastRejectCause").append(":");
        stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("lastRejectKind").append(":");
        stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("rejectCount").append(":");
        stringBuilder.append(realmGet$rejectCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("dataDiff").append(":");
        stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("selmeLixId").append(":");
        stringBuilder.append(realmGet$selmeLixId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("code").append(":");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("name").append(":");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("valueType").append(":");
        stringBuilder.append(realmGet$valueType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("defaultValue").append(":");
        stringBuilder.append(realmGet$defaultValue());
        stringBuilder.append("}");
        // Closes the list opened with proxy[, and no comma follows the last property.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table class name and object key; equal proxies share all three, so
     * they hash alike.
     */
    @Override
    public int hashCode() {
        // Read without a checkIfValid call, unlike the getters.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing, where each part contributes 0 when null.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5, and key 4294967297
        // has halves 1 and 1 that cancel to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they view the same row of the same table in the same Realm file,
     * at the same version and frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an unmanaged SelmeLixParam is never equal to a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        // Safe cast, since the exact class was matched just above.
        SelmeLixParamRealmProxy aSelmeLixParam = (SelmeLixParamRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSelmeLixParam.proxyState.getRealm$realm().getPath();
        // Null-tolerant path comparison, where both null counts as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are unequal.
        if (proxyState.getRealm$realm().isFrozen() != aSelmeLixParam.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Proxies read at different versions are unequal, even for the same row and the same data.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aSelmeLixParam.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aSelmeLixParam.proxyState.getRow$realm().getTable().getClassName();
        // Same null-tolerant comparison, applied to the table class names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aSelmeLixParam.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
