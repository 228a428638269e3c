/*
 * Binds the CndaParameter model to a Realm table: on a managed instance, each field access reads
 * or writes a column of the object's row rather than a Java field. CndaParameterColumnInfo looks
 * up the 21 column keys once per schema. Each proxy keeps those keys in ProxyState, together with
 * its Realm, its row and its construction flags; realm$injectObjectContext fills that state from
 * the thread-local BaseRealm.objectContext. The static methods bring objects into a Realm:
 * copyOrUpdate picks update or copy by primary key, and insert writes straight to the table.
 * createDetachedCopy turns managed objects back into plain ones, and other static methods describe
 * the expected schema. Callers must set the object context before constructing a proxy and clear
 * it afterwards, as newProxyInstance and copyOrUpdate do; until construction ends, the setters
 * follow a separate path.
 */
package io.realm;

import com.dornebex.albusair.models.core.parameters.CndaParameter;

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

public class CndaParameterRealmProxy extends CndaParameter
        implements RealmObjectProxy, CndaParameterRealmProxyInterface {

    /**
     * Holds the column key of every persisted field, looked up by name in the "CndaParameter"
     * object schema. The proxy reads and writes cells only through these keys, so a field missing
     * here cannot be reached. Adding a field means adding a key field, an addColumnDetails call, a
     * line in copy, and raising the capacity of 21 passed to super.
     */
    static final class CndaParameterColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; copyOrUpdate and insert search this column to find an
         * existing row with the same pk.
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
        long firstCareNgapIdIndex;
        long systemDateIndex;
        long rallenoReadReferenceDateIndex;
        long prescriptionDateIndex;
        long prescriberIdIndex;
        long isolatedCareIndex;
        long firstCareHourIndex;

        CndaParameterColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 21 matches the 21 addColumnDetails calls below, the 21 key fields
            // above and the 21 properties declared in createExpectedObjectSchemaInfo.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CndaParameter");
            // Each call looks the name up in the object schema and returns its column key. Both
            // name arguments are the same string for every column, so the Java name and the schema
            // name must stay in step when a field is renamed.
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
            this.firstCareNgapIdIndex = addColumnDetails("firstCareNgapId", "firstCareNgapId", objectSchemaInfo);
            this.systemDateIndex = addColumnDetails("systemDate", "systemDate", objectSchemaInfo);
            this.rallenoReadReferenceDateIndex = addColumnDetails("rallenoReadReferenceDate", "rallenoReadReferenceDate", objectSchemaInfo);
            this.prescriptionDateIndex = addColumnDetails("prescriptionDate", "prescriptionDate", objectSchemaInfo);
            this.prescriberIdIndex = addColumnDetails("prescriberId", "prescriberId", objectSchemaInfo);
            this.isolatedCareIndex = addColumnDetails("isolatedCare", "isolatedCare", objectSchemaInfo);
            this.firstCareHourIndex = addColumnDetails("firstCareHour", "firstCareHour", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            CndaParameterColumnInfo src1 = (CndaParameterColumnInfo) src;
            CndaParameterColumnInfo dst1 = (CndaParameterColumnInfo) dst;
            dst1.pkIndex = src1.pkIndex;
            dst1.idIndex = src1.idIndex;
            dst1.cabinetIdIndex = src1.cabinetIdIndex;
            dst1.timeStampIndex = src1.timeStampIndex;
            dst1.timeStampDatasIndex = src1.timeStampDatasIndex;
            dst1.userStampIndex = src1.userStampIndex;
            dst1.mobileRevisionIndex = src1.mobileRevisionIndex;
            dst1.lastLocalUpdateIndex = src1.lastLocalUpdateIndex;
            dst1.lastRejectDateIndex = src1.lastRejectDateIndex;
            dst1.lastRejectCauseIndex = src1.lastRejectCauseIndex;
            dst1.lastRejectKindIndex = src1.lastRejectKindIndex;
            dst1.rejectCountIndex = src1.rejectCountIndex;
            dst1.dataDiffIndex = src1.dataDiffIndex;
            dst1.isDeletedIndex = src1.isDeletedIndex;
            dst1.firstCareNgapIdIndex = src1.firstCareNgapIdIndex;
            dst1.systemDateIndex = src1.systemDateIndex;
            dst1.rallenoReadReferenceDateIndex = src1.rallenoReadReferenceDateIndex;
            dst1.prescriptionDateIndex = src1.prescriptionDateIndex;
            dst1.prescriberIdIndex = src1.prescriberIdIndex;
            dst1.isolatedCareIndex = src1.isolatedCareIndex;
            dst1.firstCareHourIndex = src1.firstCareHourIndex;
        }
    }

    /**
     * Column keys used by every getter and setter; realm$injectObjectContext sets them together
     * with proxyState, and nothing in this class reassigns them afterwards.
     */
    private CndaParameterColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction flag and default-value settings of this proxy. It is null
     * until realm$injectObjectContext runs, and every accessor, hashCode and equals dereference
     * it.
     */
    private ProxyState<CndaParameter> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already be injected by the time
     * it runs; the callers in this class fill BaseRealm.objectContext just before new and clear it
     * just after. Marking construction finished moves every setter from the default-value path to
     * the checked path that writes straight to the row.
     */
    CndaParameterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call cannot rebind this proxy to another
        // row, Realm or column info.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that the caller prepared with set(...) just before
        // constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance and copyOrUpdate do.
        columnInfo = (CndaParameterColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<CndaParameter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The caller decides whether setters called during construction may write, and which
        // fields to exclude. copyOrUpdate and newProxyInstance pass false and an empty list, so
        // any setter call made while the proxy is being built leaves the row unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row on each call; nothing is cached in a Java field,
     * so the value always matches the stored cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        // checkIfValid runs before every read, so use of a Realm that is no longer valid fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pkIndex);
    }

    /**
     * During construction the value is dropped without any write, because the row already carries
     * its primary key from creation. After construction every call throws, even one that passes
     * the current value.
     */
    @Override
    public void realmSet$pk(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields are not settable after the object has been added to the Realm.
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Template for the required string columns. Under construction, the value is written only when
     * default values are accepted; otherwise the call does nothing, so even null passes silently.
     * After construction, null is rejected because the id column is required, and any other value
     * overwrites the cell.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Writes through the table by object key rather than through the row; the trailing
                // true is the table's default-value flag.
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Validity is checked before the null test, so an invalid Realm is reported first even
            // when value is null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Required column, so the value is read without the isNull test that the Date and boxed
     * getters perform.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cabinetIdIndex);
    }

    /**
     * Same rules as realmSet$id: null throws on both write paths, and the construction path writes
     * only when default values are accepted.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
                }
                row.getTable().setString(columnInfo.cabinetIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.cabinetIdIndex, value);
        }
    }

    /**
     * Optional Date column. isNull is tested first so that an empty cell comes back as Java null
     * instead of being passed to getDate.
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
     * Template for optional columns: null is stored with setNull instead of being rejected. For
     * example, passing null after construction clears the cell, and realmGet$timeStamp then
     * returns null.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.timeStampIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.timeStampIndex, row.getObjectKey(), value, true);
                }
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
     * Optional string column read directly with getString, without the isNull test that the Date
     * and boxed getters use.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeStampDatasIndex);
    }

    /**
     * Optional string: null becomes setNull on both paths, and any other value is written
     * unchanged.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.timeStampDatasIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.timeStampDatasIndex, row.getObjectKey(), value, true);
                }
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
     * Required string column, read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userStampIndex);
    }

    /**
     * Required column: null throws after construction, and also during construction when default
     * values are accepted.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
                }
                row.getTable().setString(columnInfo.userStampIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.userStampIndex, value);
        }
    }

    /**
     * Stored as a 64-bit integer and narrowed to int. Values written by the setter are ints, so
     * the cast returns them unchanged; a larger stored value would be truncated by the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionIndex);
    }

    /**
     * Primitive column with no null case, so the value is written on both paths without a check.
     * Under construction it is still skipped when default values are not accepted.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.mobileRevisionIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mobileRevisionIndex, value);
        }
    }

    /**
     * Optional Date: the isNull test maps an empty cell to null.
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
     * Same null handling as realmSet$timeStamp: null clears the cell, and any other Date
     * overwrites it.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.lastLocalUpdateIndex, row.getObjectKey(), value, true);
                }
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
     * Optional Date: an empty cell gives null rather than a value from getDate.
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
     * null clears the cell on both paths; under construction nothing happens unless default values
     * are accepted.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastRejectDateIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.lastRejectDateIndex, row.getObjectKey(), value, true);
                }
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
     * Optional string column, read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Optional string: null becomes setNull, and other values are written as given.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastRejectCauseIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.lastRejectCauseIndex, row.getObjectKey(), value, true);
                }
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
     * Boxed optional integer: an empty cell returns null; otherwise the stored long is narrowed to
     * int and autoboxed to Integer.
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
     * value.intValue() is reached only in the non-null branches, so a null argument never gets
     * unboxed; it clears the cell instead.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastRejectKindIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.lastRejectKindIndex, row.getObjectKey(), value.intValue(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectKindIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.lastRejectKindIndex, value.intValue());
            }
        }
    }

    /**
     * Required int column, narrowed from the stored long in the same way as mobileRevision.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountIndex);
    }

    /**
     * Primitive int: written without a null branch, and skipped during construction when default
     * values are not accepted.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.rejectCountIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.rejectCountIndex, value);
        }
    }

    /**
     * Optional string column, read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataDiffIndex);
    }

    /**
     * null clears the cell; any other string replaces it.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.dataDiffIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.dataDiffIndex, row.getObjectKey(), value, true);
                }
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
     * Primitive boolean in a required column, so it is read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Primitive boolean: no null branch on either path.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
        }
    }

    /**
     * Required string column, read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstCareNgapId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstCareNgapIdIndex);
    }

    /**
     * Required column: null throws on both write paths, as with realmSet$id.
     */
    @Override
    public void realmSet$firstCareNgapId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstCareNgapId' to null.");
                }
                row.getTable().setString(columnInfo.firstCareNgapIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstCareNgapId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.firstCareNgapIdIndex, value);
        }
    }

    /**
     * A string column despite its name; it is optional, so it may hold null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$systemDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.systemDateIndex);
    }

    /**
     * Stored as text: null clears the cell, and any other string is written as given.
     */
    @Override
    public void realmSet$systemDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.systemDateIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.systemDateIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.systemDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.systemDateIndex, value);
            }
        }
    }

    /**
     * Optional Date: isNull is tested first so that an empty cell maps to null.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$rallenoReadReferenceDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rallenoReadReferenceDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.rallenoReadReferenceDateIndex);
    }

    /**
     * null clears the cell; a Date overwrites it.
     */
    @Override
    public void realmSet$rallenoReadReferenceDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.rallenoReadReferenceDateIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.rallenoReadReferenceDateIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rallenoReadReferenceDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.rallenoReadReferenceDateIndex, value);
            }
        }
    }

    /**
     * Optional Date, same pattern as realmGet$timeStamp.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$prescriptionDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.prescriptionDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.prescriptionDateIndex);
    }

    /**
     * null clears the cell on both paths.
     */
    @Override
    public void realmSet$prescriptionDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.prescriptionDateIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.prescriptionDateIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.prescriptionDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.prescriptionDateIndex, value);
            }
        }
    }

    /**
     * Required string column, read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$prescriberId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prescriberIdIndex);
    }

    /**
     * Required column: null throws after construction, and during construction when default values
     * are accepted.
     */
    @Override
    public void realmSet$prescriberId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prescriberId' to null.");
                }
                row.getTable().setString(columnInfo.prescriberIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriberId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.prescriberIdIndex, value);
        }
    }

    /**
     * Boxed optional boolean: an empty cell gives null; otherwise the stored boolean is boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isolatedCare() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isolatedCareIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isolatedCareIndex);
    }

    /**
     * The Boolean is auto-unboxed only in the non-null branches, so null never reaches setBoolean.
     */
    @Override
    public void realmSet$isolatedCare(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.isolatedCareIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setBoolean(columnInfo.isolatedCareIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isolatedCareIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isolatedCareIndex, value);
            }
        }
    }

    /**
     * Optional string column, read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstCareHour() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstCareHourIndex);
    }

    /**
     * null clears the cell; any other string replaces it.
     */
    @Override
    public void realmSet$firstCareHour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.firstCareHourIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.firstCareHourIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstCareHourIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstCareHourIndex, value);
            }
        }
    }

    /**
     * Exposes the proxy state so the static helpers, such as copyOrUpdate and insert, can tell
     * whether an object already belongs to a Realm and which row it uses.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares room for 21 persisted properties and 0 computed ones, matching the 21
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CndaParameter", false, 21, 0);
        // Of the three flags, the first is set only for pk, the primary key. The last is set for
        // pk, for the columns whose setters reject null (id, cabinetId, userStamp,
        // firstCareNgapId, prescriberId) and for the primitive int and boolean columns. Every
        // other column may hold null.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // Optional columns like this one have nullable Java types and setters that call setNull.
        // Changing a flag here without changing the accessors would leave the accessors and the
        // schema disagreeing about null.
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
        builder.addPersistedProperty("", "firstCareNgapId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "systemDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rallenoReadReferenceDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "prescriptionDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "prescriberId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isolatedCare", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "firstCareHour", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built above, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each call builds a new
     * CndaParameterColumnInfo.
     */
    public static CndaParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CndaParameterColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed CndaParameter for object, chosen in this order. A live proxy of a Realm at
     * the same path is returned as is; otherwise the cached result is returned if this operation
     * has already handled object. If update is true and a row has the same pk, that row is updated
     * in place; otherwise copy creates a new row. cache maps source objects to their managed
     * results.
     */
    public static CndaParameter copyOrUpdate(Realm realm, CndaParameterColumnInfo columnInfo, CndaParameter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are handled like unmanaged ones, passing on to the
        // cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Tested before the path comparison, so an object from another thread throws even
                // when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so it is
                // returned without any copy or update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied or matched earlier in the same
        // operation; returning it keeps one managed object per source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CndaParameter) cachedRealmObject;
        } else {
            CndaParameter realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CndaParameter.class);
                long pkColumnIndex = columnInfo.pkIndex;
                // Finds the row whose pk equals the source's pk, or -1 if there is none. For
                // example, with update true and pk "A" absent, canUpdate becomes false and copy
                // creates a new row.
                long rowIndex = table.findFirstString(pkColumnIndex, ((CndaParameterRealmProxyInterface) object).realmGet$pk());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is set before the proxy is constructed so that
                        // realm$injectObjectContext binds it to the found row. With default values
                        // refused, setter calls made during construction leave that row unchanged.
                        realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new CndaParameterRealmProxy();
                        // Cached before update runs, so later lookups of the same source in this
                        // operation get this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally, so a failure during construction does not leave this
                        // row in the thread's context for the next proxy.
                        realmObjectContext.clear();
                    }
                }
            }
            // canUpdate is true only when update was requested and a matching row was found; copy
            // still receives the original update flag.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all 21 field values of newObject, read through its accessor
     * interface, and returns a proxy bound to that row. If newObject is already in cache, the
     * cached proxy is returned and nothing is written.
     */
    public static CndaParameter copy(Realm realm, CndaParameterColumnInfo columnInfo, CndaParameter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CndaParameter) cachedRealmObject;
        }
        Table table = realm.getTable(CndaParameter.class);
        // Values are staged in the builder and written in one step by createNewObject; flags is
        // passed to the builder as given.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is staged like any other column, and this method does no lookup of its own;
        // copyOrUpdate is where an existing row with the same pk is searched for.
        builder.addString(columnInfo.pkIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$pk());
        builder.addString(columnInfo.idIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$cabinetId());
        builder.addDate(columnInfo.timeStampIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$userStamp());
        builder.addInteger(columnInfo.mobileRevisionIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$lastRejectCause());
        // The boxed Integer is passed as is, so a null lastRejectKind reaches the builder as null.
        builder.addInteger(columnInfo.lastRejectKindIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$dataDiff());
        builder.addBoolean(columnInfo.isDeletedIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$isDeleted());
        builder.addString(columnInfo.firstCareNgapIdIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$firstCareNgapId());
        builder.addString(columnInfo.systemDateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$systemDate());
        builder.addDate(columnInfo.rallenoReadReferenceDateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$rallenoReadReferenceDate());
        builder.addDate(columnInfo.prescriptionDateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$prescriptionDate());
        builder.addString(columnInfo.prescriberIdIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$prescriberId());
        // Boxed Boolean passed as is, so null stays null.
        builder.addBoolean(columnInfo.isolatedCareIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$isolatedCare());
        builder.addString(columnInfo.firstCareHourIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$firstCareHour());

        // newProxyInstance binds a fresh proxy to the created row through the object context.
        CndaParameterRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so that a second appearance of newObject in the same operation reuses this row
        // instead of creating another one.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object to the table without creating a proxy and returns the key of its row. An
     * object already managed by a Realm at the same path is not written again, and its current key
     * is returned. Otherwise a row with the same pk is reused and its other columns are
     * overwritten, or a new row is created with that pk.
     */
    public static long insert(Realm realm, CndaParameter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the Realm path is compared here; copyOrUpdate also compares thread ids.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CndaParameter.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's own schema, not from an argument, so the only inputs
        // insert needs are the Realm, the object and the cache.
        CndaParameterColumnInfo columnInfo = (CndaParameterColumnInfo) realm.getSchema().getColumnInfo(CndaParameter.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = ((CndaParameterRealmProxyInterface) object).realmGet$pk();
        // With a null pk the search is skipped and rowIndex stays -1, so createRowWithPrimaryKey
        // is called with a null key value.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // A hit means the existing row is overwritten below; inserting two objects with pk "A"
            // leaves one row holding the second object's values.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache records the source object's row key before any field is written.
        cache.put(object, rowIndex);
        // Reference-typed fields are written with nativeSetNull when null and with their value
        // otherwise. The trailing false marks every write here as a regular, non-default one.
        String realmGet$id = ((CndaParameterRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$cabinetId = ((CndaParameterRealmProxyInterface) object).realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        Date realmGet$timeStamp = ((CndaParameterRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as the milliseconds from getTime(); for example, a Date at 1000 ms
            // after the epoch is written as the timestamp 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = ((CndaParameterRealmProxyInterface) object).realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        String realmGet$userStamp = ((CndaParameterRealmProxyInterface) object).realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // Primitive int widened to long; this column has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, ((CndaParameterRealmProxyInterface) object).realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = ((CndaParameterRealmProxyInterface) object).realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        Date realmGet$lastRejectDate = ((CndaParameterRealmProxyInterface) object).realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = ((CndaParameterRealmProxyInterface) object).realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // Held as Number so that longValue() widens the Integer; a null value clears the cell
        // instead.
        Number realmGet$lastRejectKind = ((CndaParameterRealmProxyInterface) object).realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        // Primitive int widened to long, written without a null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, ((CndaParameterRealmProxyInterface) object).realmGet$rejectCount(), false);
        String realmGet$dataDiff = ((CndaParameterRealmProxyInterface) object).realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        // Primitive boolean, so no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((CndaParameterRealmProxyInterface) object).realmGet$isDeleted(), false);
        String realmGet$firstCareNgapId = ((CndaParameterRealmProxyInterface) object).realmGet$firstCareNgapId();
        if (realmGet$firstCareNgapId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstCareNgapIdIndex, rowIndex, realmGet$firstCareNgapId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstCareNgapIdIndex, rowIndex, false);
        }
        String realmGet$systemDate = ((CndaParameterRealmProxyInterface) object).realmGet$systemDate();
        if (realmGet$systemDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemDateIndex, rowIndex, realmGet$systemDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemDateIndex, rowIndex, false);
        }
        Date realmGet$rallenoReadReferenceDate = ((CndaParameterRealmProxyInterface) object).realmGet$rallenoReadReferenceDate();
        if (realmGet$rallenoReadReferenceDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rallenoReadReferenceDateIndex, rowIndex, realmGet$rallenoReadReferenceDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rallenoReadReferenceDateIndex, rowIndex, false);
        }
        Date realmGet$prescriptionDate = ((CndaParameterRealmProxyInterface) object).realmGet$prescriptionDate();
        if (realmGet$prescriptionDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.prescriptionDateIndex, rowIndex, realmGet$prescriptionDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prescriptionDateIndex, rowIndex, false);
        }
        String realmGet$prescriberId = ((CndaParameterRealmProxyInterface) object).realmGet$prescriberId();
        if (realmGet$prescriberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prescriberIdIndex, rowIndex, realmGet$prescriberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prescriberIdIndex, rowIndex, false);
        }
        // The Boolean is auto-unboxed only in the non-null branch.
        Boolean realmGet$isolatedCare = ((CndaParameterRealmProxyInterface) object).realmGet$isolatedCare();
        if (realmGet$isolatedCare != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isolatedCareIndex, rowIndex, realmGet$isolatedCare, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isolatedCareIndex, rowIndex, false);
        }
        String realmGet$firstCareHour = ((CndaParameterRealmProxyInterface) object).realmGet$firstCareHour();
        if (realmGet$firstCareHour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstCareHourIndex, rowIndex, realmGet$firstCareHour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstCareHourIndex, rowIndex, false);
        }
        // Returns the key of the row written, whether it was found by pk or newly created.
        return rowIndex;
    }

    /**
     * Binds a new proxy to an existing row. The context carries the Realm, the row and this
     * class's column info, with default values refused and no field excluded. It is cleared once
     * the constructor has read it, so the next proxy on this thread starts from a fresh set.
     */
    static CndaParameterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(CndaParameter.class), false, Collections.<String> emptyList());
        CndaParameterRealmProxy obj = new CndaParameterRealmProxy();
        realmObjectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged CndaParameter from the current values of the managed realmObject, or
     * returns null when realmObject is null or currentDepth exceeds maxDepth. For example, with
     * maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. cache maps each
     * managed object to its copy and the shallowest depth at which it was reached.
     */
    public static CndaParameter createDetachedCopy(CndaParameter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CndaParameter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CndaParameter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same or a shallower depth: the earlier copy is returned
            // unchanged. If it is now reached at a shallower depth, for example cached at depth 2
            // and now at 1, the same object is refilled below and its recorded depth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CndaParameter) cachedObject.object;
            } else {
                unmanagedObject = (CndaParameter) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies each field from the managed source to the unmanaged target through the accessor
        // interface, in schema order.
        final CndaParameterRealmProxyInterface source = (CndaParameterRealmProxyInterface) realmObject;
        final CndaParameterRealmProxyInterface target = (CndaParameterRealmProxyInterface) unmanagedObject;
        // The target is a plain CndaParameter made with new, not this proxy class, so the override
        // that rejects pk changes does not apply to it.
        target.realmSet$pk(source.realmGet$pk());
        target.realmSet$id(source.realmGet$id());
        target.realmSet$cabinetId(source.realmGet$cabinetId());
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
        target.realmSet$firstCareNgapId(source.realmGet$firstCareNgapId());
        target.realmSet$systemDate(source.realmGet$systemDate());
        target.realmSet$rallenoReadReferenceDate(source.realmGet$rallenoReadReferenceDate());
        target.realmSet$prescriptionDate(source.realmGet$prescriptionDate());
        target.realmSet$prescriberId(source.realmGet$prescriberId());
        target.realmSet$isolatedCare(source.realmGet$isolatedCare());
        target.realmSet$firstCareHour(source.realmGet$firstCareHour());
        return unmanagedObject;
    }

    /**
     * Overwrites the columns of the row that holds newObject's pk with newObject's values and
     * returns realmObject, the proxy already bound to that row. cache is neither read nor written
     * here; copyOrUpdate stores realmObject in it before calling.
     */
    public static CndaParameter update(Realm realm, CndaParameterColumnInfo columnInfo, CndaParameter realmObject, CndaParameter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CndaParameter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All 21 values, pk included, are staged and then written in one step by
        // updateExistingTopLevelObject; nullable fields that are null in newObject are staged as
        // null.
        builder.addString(columnInfo.pkIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$pk());
        builder.addString(columnInfo.idIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$cabinetId());
        builder.addDate(columnInfo.timeStampIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$userStamp());
        builder.addInteger(columnInfo.mobileRevisionIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$dataDiff());
        builder.addBoolean(columnInfo.isDeletedIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$isDeleted());
        builder.addString(columnInfo.firstCareNgapIdIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$firstCareNgapId());
        builder.addString(columnInfo.systemDateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$systemDate());
        builder.addDate(columnInfo.rallenoReadReferenceDateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$rallenoReadReferenceDate());
        builder.addDate(columnInfo.prescriptionDateIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$prescriptionDate());
        builder.addString(columnInfo.prescriberIdIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$prescriberId());
        builder.addBoolean(columnInfo.isolatedCareIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$isolatedCare());
        builder.addString(columnInfo.firstCareHourIndex, ((CndaParameterRealmProxyInterface) newObject).realmGet$firstCareHour());
        // realmObject is returned without being re-created; because its getters read the row on
        // each call, they show the values just written.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row was deleted or whose Realm is closed yields a fixed text instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form CndaParameter = proxy[{pk:...},{id:...},...], with each field
        // in schema order and each field in its own braces.
        StringBuilder stringBuilder = new StringBuilder("CndaParameter = proxy[");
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
        // For nullable fields the getter runs twice, once for the test and once for the value, and
        // a null prints as the text "null". Required fields below are appended directly.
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
        // The primitive int is appended as its decimal text.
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
        stringBuilder.append("{firstCareNgapId:");
        stringBuilder.append(realmGet$firstCareNgapId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemDate:");
        stringBuilder.append(realmGet$systemDate() != null ? realmGet$systemDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rallenoReadReferenceDate:");
        stringBuilder.append(realmGet$rallenoReadReferenceDate() != null ? realmGet$rallenoReadReferenceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriptionDate:");
        stringBuilder.append(realmGet$prescriptionDate() != null ? realmGet$prescriptionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriberId:");
        stringBuilder.append(realmGet$prescriberId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isolatedCare:");
        stringBuilder.append(realmGet$isolatedCare() != null ? realmGet$isolatedCare() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstCareHour:");
        stringBuilder.append(realmGet$firstCareHour() != null ? realmGet$firstCareHour() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity comes from the Realm path, table name and object key, the same three values that
     * equals compares, so proxies that are equal always hash alike. The frozen state and version
     * that equals also checks are left out, which only lets more unequal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each part is added; a null name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For key 5 the high
        // half is 0, so 5 is added; for key 2^32 + 1 both halves are 1, and the result is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same object key in the same table, in a Realm
     * at the same path with the same frozen state and version. Field values are never compared, so
     * two rows with identical contents stay unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain CndaParameter is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        CndaParameterRealmProxy aCndaParameter = (CndaParameterRealmProxy) o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCndaParameter.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: paths match when both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one never compare equal, even when they refer to the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different version IDs also make proxies unequal, for example two frozen proxies taken
        // before and after a write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCndaParameter.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison as for the path, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final test: the same object key within that table.
        return proxyState.getRow$realm().getObjectKey() == aCndaParameter.proxyState.getRow$realm().getObjectKey();
    }
}
