/*
 * Maps the PatientPeriod model onto a Realm table of 18 columns: a nested ColumnInfo resolves each
 * field name to a column index, and the per-field accessors read and write the proxy's bound Row
 * through those indexes. Static helpers move data in and out: insert writes an object straight
 * into the table by its string primary key pk; copyOrUpdate returns an object already managed by
 * this Realm, updates the row whose pk matches, or falls through to copy, which builds a new row;
 * and createDetachedCopy fills a plain PatientPeriod. A proxy gets its Realm, row and column
 * indexes from the object context, which createFromRow and copyOrUpdate fill just before
 * constructing a proxy and clear right after. Once those fields are set, every accessor shares
 * them.
 */
package io.realm;

import com.dornebex.albusair.models.core.PatientPeriod;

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
 * A managed view of one PatientPeriod row. It holds no field values of its own: every
 * realmGet$/realmSet$ override goes to the row held in proxyState, at the column index held in
 * columnInfo.
 */
public class PatientPeriodRealmProxy extends PatientPeriod
    implements RealmObjectProxy, PatientPeriodRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved by name against the "PatientPeriod"
     * object schema. Accessors and the static copy helpers only ever address columns through these
     * indexes, so adding or renaming a field means updating this class, buildSchemaInfo and every
     * helper together.
     */
    static final class PatientPeriodColumnInfo extends ColumnInfo {
        /**
         * Column of the string primary key; insert, copyOrUpdate and copy all look rows up or
         * create them through this index.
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
        long typeIndex;
        long startDateIndex;
        long endDateIndex;

        /**
         * Passes 18 to the base class, the number of columns registered below, and this has to
         * match the 18 properties declared in buildSchemaInfo.
         */
        PatientPeriodColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // Each addColumnDetails call below looks up a property by name in this object schema
            // and returns its column index. The same name is passed twice, once for the Java field
            // and once for the stored column, because the two names are the same here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PatientPeriod");
            this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.patientIdIndex = addColumnDetails("patientId", "patientId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst, which lets an existing instance take on indexes
         * resolved against a newer schema. Both arguments must really be PatientPeriodColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PatientPeriodColumnInfo srcInfo = (PatientPeriodColumnInfo) src;
            final PatientPeriodColumnInfo dstInfo = (PatientPeriodColumnInfo) dst;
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
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.startDateIndex = srcInfo.startDateIndex;
            dstInfo.endDateIndex = srcInfo.endDateIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo, so every caller
     * sees the same schema description.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the context's column info; each accessor reads
     * its column index from here.
     */
    private PatientPeriodColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the owning Realm, the bound
     * Row, whether default values are accepted, and which fields are excluded.
     */
    private ProxyState<PatientPeriod> proxyState;

    /**
     * For this line to work, proxyState must already be non-null, which means
     * realm$injectObjectContext must have run using the object context that createFromRow and
     * copyOrUpdate fill just before they call this constructor. Marking construction as finished
     * is what switches the setters from their construction-time path to the normal write path.
     */
    PatientPeriodRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, row, column info, default-value flag and excluded fields from the current
     * object context and keeps them on this proxy. The context must already be set at that point,
     * which is why createFromRow and copyOrUpdate set it before they call new and clear it
     * afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Lets this method be called more than once: only the first call binds the proxy, and a
        // later call cannot rebind it to whatever the context holds by then.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PatientPeriodColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the proxy's Realm and Row to the static helpers, so that insert, copyOrUpdate,
     * createDetachedCopy and equals can tell which Realm and which row an object belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter follows this pattern. It first checks that the Realm is still valid, so reading
     * through a closed Realm fails there and not on a stale row. It then reads the column at the
     * index stored in columnInfo.
     */
    @Override
    public String realmGet$pk() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pkIndex);
    }

    /**
     * When construction has finished, any call here throws, even when the value is the same.
     * Primary keys are set only through the OsObjectBuilder in copy, or through
     * createRowWithPrimaryKey in insert.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is under construction
            return;
        }
        // Validity is checked first, so on a closed or invalid Realm that error is reported and
        // not the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Two paths. During construction, a value is written only when the context accepted default
     * values, and the trailing true marks it as a default. Without that flag, any call made during
     * construction is dropped and the row keeps what it holds. After construction, null is refused
     * because id is a required column, and the value goes straight to the row.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                Row row = proxyState.getRow$realm();
                // The write goes through the table, using the row's object key, because only the
                // table-level setter takes the default-value flag.
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, a write needs a valid Realm, and Realm only accepts such
            // writes inside a write transaction.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cabinetIdIndex);
    }

    /**
     * Same rules as realmSet$id: cabinetId is a required column, so null throws an
     * IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
                }
                Row row = proxyState.getRow$realm();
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
     * timeStamp is a nullable DATE column, so the null check comes before getDate, and an empty
     * cell reads back as Java null.
     */
    @Override
    public Date realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.timeStampIndex);
    }

    /**
     * On nullable columns, null becomes setNull and not a typed write. The construction-time path
     * passes the default-value flag in the same way as the required-string setters.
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
     * timeStampDatas is a nullable string column, so getString may return null.
     */
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeStampDatasIndex);
    }

    /**
     * Unlike the required strings, null is accepted here and stored as an empty cell on both
     * paths.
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

    @Override
    public String realmGet$userStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userStampIndex);
    }

    /**
     * userStamp is required, so null throws an IllegalArgumentException, both during construction
     * when defaults are accepted and afterwards.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
                }
                Row row = proxyState.getRow$realm();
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
     * isDeleted is a required boolean column, so it always has a value and needs no null check.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * A primitive value cannot be null, so this setter has no null branch. During construction it
     * still writes only when default values are accepted.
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
     * The column stores a long. The cast keeps the low 32 bits, so a stored 4294967297 would read
     * back as 1.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionIndex);
    }

    /**
     * The int is widened to long for storage, so every value written through here reads back
     * unchanged.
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
     * lastLocalUpdate is nullable: an empty cell returns null, and any other value is read as a
     * Date.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Same nullable-date handling as realmSet$timeStamp, applied to the lastLocalUpdate column.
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
     * lastRejectDate is a nullable DATE column, read with the same null check as the other dates.
     */
    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastRejectDateIndex);
    }

    /**
     * Null clears the cell and a Date is stored as is. During construction, the write happens only
     * when default values are accepted.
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
     * lastRejectCause is a nullable string, so an empty cell comes back as null.
     */
    @Override
    public String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastRejectCauseIndex);
    }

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
     * lastRejectKind is the only nullable INTEGER column, so it returns an Integer where the other
     * integer getters return an int, and an empty cell gives null.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        // The long is cast to int and then autoboxed for the Integer return type, and it keeps
        // only the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRejectKindIndex);
    }

    /**
     * The boxed value is unwrapped with longValue. Null goes to setNull, so it never reaches
     * longValue and cannot throw a NullPointerException.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastRejectKindIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.lastRejectKindIndex, row.getObjectKey(), value.longValue(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectKindIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.lastRejectKindIndex, value.longValue());
            }
        }
    }

    /**
     * rejectCount is a required INTEGER column, read with the same int cast as mobileRevision.
     */
    @Override
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountIndex);
    }

    /**
     * Plain int write: there is no null case, and the construction-time path needs default values
     * to be accepted.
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
     * dataDiff is a nullable string column.
     */
    @Override
    public String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataDiffIndex);
    }

    /**
     * Null clears the dataDiff cell, and any other string is stored unchanged.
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
     * patientId is a required string column.
     */
    @Override
    public String realmGet$patientId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.patientIdIndex);
    }

    /**
     * Refuses null on both paths, like the other required strings, because a write of null to this
     * column would fail.
     */
    @Override
    public void realmSet$patientId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
                }
                Row row = proxyState.getRow$realm();
                row.getTable().setString(columnInfo.patientIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.patientIdIndex, value);
        }
    }

    /**
     * type is stored as a required long and narrowed to int when read.
     */
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Widens the int to long. During construction, the write happens only when default values are
     * accepted.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
        }
    }

    /**
     * startDate is nullable, and an empty cell returns null.
     */
    @Override
    public Date realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startDateIndex);
    }

    /**
     * Same nullable-date handling as the other date setters, applied to startDate.
     */
    @Override
    public void realmSet$startDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.startDateIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.startDateIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.startDateIndex, value);
            }
        }
    }

    /**
     * endDate is nullable, and an empty cell returns null.
     */
    @Override
    public Date realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.endDateIndex);
    }

    /**
     * Same nullable-date handling as the other date setters, applied to endDate.
     */
    @Override
    public void realmSet$endDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.endDateIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.endDateIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.endDateIndex, value);
            }
        }
    }

    /**
     * Declares the stored shape of the table: 18 persisted properties, which matches the 18 calls
     * below and the super(18) in the column info. For each property, the three booleans give, in
     * order, whether it is the primary key, whether it is indexed, and whether it is required. A
     * required property cannot hold null.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PatientPeriod", false, 18, 0);
        // pk is the only property flagged as primary key. It is also required, which matches
        // realmGet$pk reading it as a string with no null check.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // The first property marked not required. Every property declared this way has a setter
        // with a setNull branch and a getter that checks for null.
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        // Boolean and integer properties that are flagged required here are the ones whose
        // accessors take Java primitives.
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // lastRejectKind is an integer that is not required, which is why its accessors use
        // Integer and not int.
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "patientId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh column-index mapping each time it is called, resolved against the given
     * schema.
     */
    public static PatientPeriodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PatientPeriodColumnInfo(schemaInfo);
    }

    /**
     * Writes an object straight into the table with native calls and returns the row's object key.
     * It does not create a proxy. The cache maps each written object to its key, so the caller can
     * look up where each one went.
     */
    public static long insert(Realm realm, PatientPeriod object, Map<RealmModel, Long> cache) {
        // An object that is already managed, not frozen, and bound to a Realm with the same path
        // is already stored here, so its existing key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PatientPeriod.class);
        long tableNativePtr = table.getNativePtr();
        PatientPeriodColumnInfo columnInfo = (PatientPeriodColumnInfo) realm.getSchema().getColumnInfo(PatientPeriod.class);
        long pkColumnIndex = columnInfo.pkIndex;
        // The row is found by primary key. When pk is non-null and a row already has it, that
        // row's values are overwritten. When no row matches, or pk is null, objKey stays -1 and a
        // new row is created with the key.
        String primaryKeyValue = object.realmGet$pk();
        long objKey = -1;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before its fields are written, so the mapping is in place as soon
        // as the row exists.
        cache.put(object, objKey);
        // Each field below goes straight to the native table. A null object reference becomes
        // nativeSetNull, and the trailing false means the write is not a default value.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, objKey, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, objKey, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as the millisecond value returned by getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, objKey, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, objKey, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, objKey, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, objKey, false);
        }
        // Primitive fields cannot be null, so they are written in a single call with no branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, objKey, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, false);
        }
        // Read as a Number so that the nullable Integer can be unwrapped with longValue only after
        // the null check.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, objKey, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, objKey, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, objKey, false);
        }
        String realmGet$patientId = object.realmGet$patientId();
        if (realmGet$patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, objKey, realmGet$patientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        Date realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, objKey, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, objKey, false);
        }
        Date realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, objKey, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, objKey, false);
        }
        // The same key is returned whether the row was found by pk or newly created.
        return objKey;
    }

    /**
     * Builds a proxy for an existing row. It fills the object context with this Realm, the row and
     * the column info, with default values refused and no excluded fields. It then constructs the
     * proxy, which picks up that context, and clears it so a later construction cannot reuse stale
     * values.
     */
    static PatientPeriodRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(
                realm,
                row,
                realm.getSchema().getColumnInfo(PatientPeriod.class),
                false,
                Collections.<String>emptyList());
        PatientPeriodRealmProxy obj = new PatientPeriodRealmProxy();
        // Clearing right after construction keeps the context from pointing at this row when the
        // next proxy is built.
        context.clear();
        return obj;
    }

    /**
     * Chooses among four results. An object already managed by this Realm is returned as is. An
     * object already in the cache returns its cached proxy. With update true and a row whose pk
     * matches, that row is rewritten through updateFromBuilder. Otherwise copy creates a new row.
     */
    public static PatientPeriod copyOrUpdate(Realm realm, PatientPeriodColumnInfo columnInfo, PatientPeriod object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is refused before any path
                // comparison, so it cannot be copied here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objContext = BaseRealm.objectContext.get();
        // The cache means an object reached twice in one operation maps to a single proxy and is
        // not copied twice.
        Object obj = cache.get(object);
        if (obj != null) {
            return (PatientPeriod) obj;
        }
        // Starts equal to update and becomes false when no row has the pk. For example, update
        // true with a pk found nowhere gives canUpdate false, and the object is then handled by
        // copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PatientPeriod.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String value = object.realmGet$pk();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the matching row with default values refused. It is
                    // cached before updateFromBuilder runs, so a repeat of the same object returns
                    // this proxy.
                    objContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new PatientPeriodRealmProxy();
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objContext.clear();
                }
            }
        }
        // obj is the proxy created above only when canUpdate is true; in every other case the
        // object is copied into a new row.
        return (canUpdate) ? updateFromBuilder(realm, columnInfo, (PatientPeriod) obj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns a proxy bound to it. A cache hit
     * returns the earlier proxy and writes nothing.
     */
    public static PatientPeriod copy(Realm realm, PatientPeriodColumnInfo columnInfo, PatientPeriod newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatientPeriod) cachedRealmObject;
        }
        Table table = realm.getTable(PatientPeriod.class);
        // Values are collected in the builder, with the caller's import flags, and sent to the
        // table in one step by createNewObject. The pk is included, so the new row is created with
        // its primary key already set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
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
        builder.addString(columnInfo.patientIdIndex, newObject.realmGet$patientId());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addDate(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.addDate(columnInfo.endDateIndex, newObject.realmGet$endDate());
        // createNewObject gives the row, and createFromRow wraps it in a proxy whose setters do
        // not overwrite the row's values during construction.
        PatientPeriodRealmProxy realmObjCopy = createFromRow(realm, builder.createNewObject());
        // The new proxy is cached against the source object, so copyOrUpdate and copy return it if
        // the same object comes up again.
        cache.put(newObject, realmObjCopy);
        return realmObjCopy;
    }

    /**
     * Copies a managed object into a plain PatientPeriod. currentDepth and maxDepth limit how deep
     * the copy goes, and the cache records the shallowest depth at which each object has been
     * copied.
     */
    public static PatientPeriod createDetachedCopy(PatientPeriod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, the result is null and not a partial copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatientPeriod unmanagedObject;
        // Three cases. Not seen before: a new object is created and cached at this depth. Seen
        // before at a greater depth: the cached object is refilled and its depth lowered, for
        // example from 3 to 1. Seen at this depth or shallower: the cached copy is returned as is.
        if (cachedObject == null) {
            unmanagedObject = new PatientPeriod();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, (PatientPeriod) unmanagedObject));
        } else if (currentDepth < cachedObject.minDepth) {
            unmanagedObject = (PatientPeriod) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            return (PatientPeriod) cachedObject.object;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is copied one by one through the getters and setters. This class has no link
        // or list fields, so the depth limit only decides whether a copy is made at all.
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
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        return unmanagedObject;
    }

    /**
     * Sends every field of newObject, pk included, to the row that copyOrUpdate matched, and
     * returns the existing proxy realmObject. No new row or proxy is created.
     */
    static PatientPeriod updateFromBuilder(Realm realm, PatientPeriodRealmProxy.PatientPeriodColumnInfo columnInfo, PatientPeriod realmObject, PatientPeriod newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PatientPeriod.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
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
        builder.addString(columnInfo.patientIdIndex, newObject.realmGet$patientId());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addDate(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.addDate(columnInfo.endDateIndex, newObject.realmGet$endDate());
        // Writes the collected values into the existing row whose primary key matches, and does
        // not add a row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists every field in schema order as {name:value} inside "PatientPeriod = proxy[...]". A
     * proxy whose row or Realm is no longer valid gives "Invalid object" and no field is read.
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // This check has to come first, because every getter below checks the Realm's validity and
        // would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PatientPeriod = proxy[");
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
        // Nullable fields are printed as the text "null" when empty. Required fields are appended
        // directly, since they always hold a value.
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
        stringBuilder.append("{patientId:");
        stringBuilder.append(realmGet$patientId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the row's object key, so two proxies for the
     * same row in the same file get the same hash. The Realm version is left out, so objects that
     * equals treats as different can still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves. A key of 4294967297 gives 1
        // xor 1 in the low bits, so it hashes like a key of 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, share a Realm path, frozen state
     * and version, and point to the same table and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PatientPeriodRealmProxy aPatientPeriod = (PatientPeriodRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPatientPeriod.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal, even when they are read from the
        // same file.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions must match as well, so two frozen snapshots of the same row taken at
        // different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPatientPeriod.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table, so this is the last test before
        // equality is confirmed.
        if (proxyState.getRow$realm().getObjectKey() != aPatientPeriod.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
