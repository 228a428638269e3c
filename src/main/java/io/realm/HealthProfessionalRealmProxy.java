package io.realm;

import com.dornebex.albusair.models.core.CabinetPractitioner;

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
import java.util.Map;
import java.util.Set;

public class HealthProfessionalRealmProxy extends CabinetPractitioner
    implements RealmObjectProxy, HealthProfessionalRealmInterface {

    /**
     * Caches the column key of every persisted property of "Hp", so accessors never look a column
     * up by name. Each long must be set in the constructor and carried over in copy. A property
     * added to only one of these places keeps the Java default of 0, or a stale key, in the places
     * that miss it.
     */
    static final class HealthProfessionalColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. insert and copyOrUpdate find existing rows by this
         * column, and realmSet$pk refuses to change it once construction has finished.
         */
        long pkColumn;
        long idColumn;
        long cabinetIdColumn;
        long localityIdColumn;
        /**
         * Key of an optional date column. Its getter tests isNull before reading, so an empty cell
         * comes back as null rather than as a date.
         */
        long timeStampColumn;
        long timeStampDatasColumn;
        long userStampColumn;
        long mobileRevisionColumn;
        long lastLocalUpdateColumn;
        long lastRejectDateColumn;
        long lastRejectCauseColumn;
        /**
         * Key of an optional integer column read as a boxed Integer, so an empty cell and a stored
         * 0 stay distinct.
         */
        long lastRejectKindColumn;
        /**
         * Key of a required integer column. Its getter does no null test and narrows the stored
         * long to int.
         */
        long rejectCountColumn;
        long dataDiffColumn;
        long isDeletedColumn;
        long normalizedFirstNameColumn;
        long firstNameColumn;
        long normalizedLastNameColumn;
        long lastNameColumn;
        long normalizedInitialsColumn;
        long initialsColumn;
        long octIdColumn;
        long emailColumn;
        long invoicingNumberColumn;
        long rppsNumberColumn;
        long kindTypeColumn;
        long structureIdentifierStringColumn;
        long address1Column;
        long address2Column;
        long phoneNumberColumn;
        long cellNumberColumn;
        long faxNumberColumn;
        long cabinetCodeColumn;
        long conventionalCodeColumn;
        long zidCodeColumn;
        long zikCodeColumn;
        long specialityCodeColumn;
        long practiceModeColumn;
        long invoicingDisabledColumn;
        long teletransmissionDisabledColumn;
        long secureInvoicingDisabledColumn;
        long smartcardReadColumn;
        long executePracticeModeColumn;
        long substituteInvoiceModeColumn;
        long nationalIdentificationTypeColumn;
        long nationalIdentificationNumberColumn;
        long isInactiveColumn;
        long csCategoryColumn;
        long csLegalStatusColumn;
        long csMethodFixingPricesColumn;
        long agendaColorColumn;
        long codeRegionColumn;
        long signatureColumn;
        long mssEmailColumn;
        long mssPasswordColumn;
        long mssOTPReceiveTypeColumn;

        /**
         * Resolves the keys against the schema of the file this Realm opened, so the same model
         * can get different keys in different files. super(56) passes the number of properties
         * registered below, which matches the 56 declared in createExpectedObjectSchemaInfo.
         */
        HealthProfessionalColumnInfo(OsSchemaInfo schemaInfo) {
            super(56);
            // Looks up the schema entry named "Hp". Every addColumnDetails call below reads its
            // column from this entry, so the entry must contain all 56 names.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Hp");
            // The first argument is the name used on the Java side and the second the name stored
            // in the file; the two are identical for every property here. Each call records the
            // mapping in the parent and returns the key that getters, setters, insert and the
            // builders pass to Row, Table and OsObjectBuilder.
            this.pkColumn = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdColumn = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.localityIdColumn = addColumnDetails("localityId", "localityId", objectSchemaInfo);
            this.timeStampColumn = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasColumn = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampColumn = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.mobileRevisionColumn = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateColumn = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateColumn = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseColumn = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindColumn = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountColumn = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffColumn = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.isDeletedColumn = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.normalizedFirstNameColumn = addColumnDetails("normalizedFirstName", "normalizedFirstName", objectSchemaInfo);
            this.firstNameColumn = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.normalizedLastNameColumn = addColumnDetails("normalizedLastName", "normalizedLastName", objectSchemaInfo);
            this.lastNameColumn = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.normalizedInitialsColumn = addColumnDetails("normalizedInitials", "normalizedInitials", objectSchemaInfo);
            this.initialsColumn = addColumnDetails("initials", "initials", objectSchemaInfo);
            this.octIdColumn = addColumnDetails("octId", "octId", objectSchemaInfo);
            this.emailColumn = addColumnDetails("email", "email", objectSchemaInfo);
            this.invoicingNumberColumn = addColumnDetails("invoicingNumber", "invoicingNumber", objectSchemaInfo);
            this.rppsNumberColumn = addColumnDetails("rppsNumber", "rppsNumber", objectSchemaInfo);
            this.kindTypeColumn = addColumnDetails("kindType", "kindType", objectSchemaInfo);
            this.structureIdentifierStringColumn = addColumnDetails("structureIdentifierString", "structureIdentifierString", objectSchemaInfo);
            this.address1Column = addColumnDetails("address1", "address1", objectSchemaInfo);
            this.address2Column = addColumnDetails("address2", "address2", objectSchemaInfo);
            this.phoneNumberColumn = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.cellNumberColumn = addColumnDetails("cellNumber", "cellNumber", objectSchemaInfo);
            this.faxNumberColumn = addColumnDetails("faxNumber", "faxNumber", objectSchemaInfo);
            this.cabinetCodeColumn = addColumnDetails("cabinetCode", "cabinetCode", objectSchemaInfo);
            this.conventionalCodeColumn = addColumnDetails("conventionalCode", "conventionalCode", objectSchemaInfo);
            this.zidCodeColumn = addColumnDetails("zidCode", "zidCode", objectSchemaInfo);
            this.zikCodeColumn = addColumnDetails("zikCode", "zikCode", objectSchemaInfo);
            this.specialityCodeColumn = addColumnDetails("specialityCode", "specialityCode", objectSchemaInfo);
            this.practiceModeColumn = addColumnDetails("practiceMode", "practiceMode", objectSchemaInfo);
            this.invoicingDisabledColumn = addColumnDetails("invoicingDisabled", "invoicingDisabled", objectSchemaInfo);
            this.teletransmissionDisabledColumn = addColumnDetails("teletransmissionDisabled", "teletransmissionDisabled", objectSchemaInfo);
            this.secureInvoicingDisabledColumn = addColumnDetails("secureInvoicingDisabled", "secureInvoicingDisabled", objectSchemaInfo);
            this.smartcardReadColumn = addColumnDetails("smartcardRead", "smartcardRead", objectSchemaInfo);
            this.executePracticeModeColumn = addColumnDetails("executePracticeMode", "executePracticeMode", objectSchemaInfo);
            this.substituteInvoiceModeColumn = addColumnDetails("substituteInvoiceMode", "substituteInvoiceMode", objectSchemaInfo);
            this.nationalIdentificationTypeColumn = addColumnDetails("nationalIdentificationType", "nationalIdentificationType", objectSchemaInfo);
            this.nationalIdentificationNumberColumn = addColumnDetails("nationalIdentificationNumber", "nationalIdentificationNumber", objectSchemaInfo);
            this.isInactiveColumn = addColumnDetails("isInactive", "isInactive", objectSchemaInfo);
            this.csCategoryColumn = addColumnDetails("csCategory", "csCategory", objectSchemaInfo);
            this.csLegalStatusColumn = addColumnDetails("csLegalStatus", "csLegalStatus", objectSchemaInfo);
            this.csMethodFixingPricesColumn = addColumnDetails("csMethodFixingPrices", "csMethodFixingPrices", objectSchemaInfo);
            this.agendaColorColumn = addColumnDetails("agendaColor", "agendaColor", objectSchemaInfo);
            this.codeRegionColumn = addColumnDetails("codeRegion", "codeRegion", objectSchemaInfo);
            this.signatureColumn = addColumnDetails("signature", "signature", objectSchemaInfo);
            this.mssEmailColumn = addColumnDetails("mssEmail", "mssEmail", objectSchemaInfo);
            this.mssPasswordColumn = addColumnDetails("mssPassword", "mssPassword", objectSchemaInfo);
            this.mssOTPReceiveTypeColumn = addColumnDetails("mssOTPReceiveType", "mssOTPReceiveType", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the key held in src, so an existing ColumnInfo can be
         * refreshed in place instead of being replaced. Both arguments must be
         * HealthProfessionalColumnInfo instances, or the casts throw ClassCastException before
         * anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HealthProfessionalColumnInfo src = (HealthProfessionalColumnInfo) rawSrc;
            final HealthProfessionalColumnInfo dst = (HealthProfessionalColumnInfo) rawDst;
            // The order of these assignments does not matter. Leaving a field out would keep dst's
            // previous key for that column, and later reads and writes would hit the old column.
            dst.pkColumn = src.pkColumn;
            dst.idColumn = src.idColumn;
            dst.cabinetIdColumn = src.cabinetIdColumn;
            dst.localityIdColumn = src.localityIdColumn;
            dst.timeStampColumn = src.timeStampColumn;
            dst.timeStampDatasColumn = src.timeStampDatasColumn;
            dst.userStampColumn = src.userStampColumn;
            dst.mobileRevisionColumn = src.mobileRevisionColumn;
            dst.lastLocalUpdateColumn = src.lastLocalUpdateColumn;
            dst.lastRejectDateColumn = src.lastRejectDateColumn;
            dst.lastRejectCauseColumn = src.lastRejectCauseColumn;
            dst.lastRejectKindColumn = src.lastRejectKindColumn;
            dst.rejectCountColumn = src.rejectCountColumn;
            dst.dataDiffColumn = src.dataDiffColumn;
            dst.isDeletedColumn = src.isDeletedColumn;
            dst.normalizedFirstNameColumn = src.normalizedFirstNameColumn;
            dst.firstNameColumn = src.firstNameColumn;
            dst.normalizedLastNameColumn = src.normalizedLastNameColumn;
            dst.lastNameColumn = src.lastNameColumn;
            dst.normalizedInitialsColumn = src.normalizedInitialsColumn;
            dst.initialsColumn = src.initialsColumn;
            dst.octIdColumn = src.octIdColumn;
            dst.emailColumn = src.emailColumn;
            dst.invoicingNumberColumn = src.invoicingNumberColumn;
            dst.rppsNumberColumn = src.rppsNumberColumn;
            dst.kindTypeColumn = src.kindTypeColumn;
            dst.structureIdentifierStringColumn = src.structureIdentifierStringColumn;
            dst.address1Column = src.address1Column;
            dst.address2Column = src.address2Column;
            dst.phoneNumberColumn = src.phoneNumberColumn;
            dst.cellNumberColumn = src.cellNumberColumn;
            dst.faxNumberColumn = src.faxNumberColumn;
            dst.cabinetCodeColumn = src.cabinetCodeColumn;
            dst.conventionalCodeColumn = src.conventionalCodeColumn;
            dst.zidCodeColumn = src.zidCodeColumn;
            dst.zikCodeColumn = src.zikCodeColumn;
            dst.specialityCodeColumn = src.specialityCodeColumn;
            dst.practiceModeColumn = src.practiceModeColumn;
            dst.invoicingDisabledColumn = src.invoicingDisabledColumn;
            dst.teletransmissionDisabledColumn = src.teletransmissionDisabledColumn;
            dst.secureInvoicingDisabledColumn = src.secureInvoicingDisabledColumn;
            dst.smartcardReadColumn = src.smartcardReadColumn;
            dst.executePracticeModeColumn = src.executePracticeModeColumn;
            dst.substituteInvoiceModeColumn = src.substituteInvoiceModeColumn;
            dst.nationalIdentificationTypeColumn = src.nationalIdentificationTypeColumn;
            dst.nationalIdentificationNumberColumn = src.nationalIdentificationNumberColumn;
            dst.isInactiveColumn = src.isInactiveColumn;
            dst.csCategoryColumn = src.csCategoryColumn;
            dst.csLegalStatusColumn = src.csLegalStatusColumn;
            dst.csMethodFixingPricesColumn = src.csMethodFixingPricesColumn;
            dst.agendaColorColumn = src.agendaColorColumn;
            dst.codeRegionColumn = src.codeRegionColumn;
            dst.signatureColumn = src.signatureColumn;
            dst.mssEmailColumn = src.mssEmailColumn;
            dst.mssPasswordColumn = src.mssPasswordColumn;
            dst.mssOTPReceiveTypeColumn = src.mssOTPReceiveTypeColumn;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the layout this proxy expects, not what a given
     * file contains.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy is bound to. Only realm$injectObjectContext assigns this
     * field, taking it from the thread-local context, and every accessor below uses it.
     */
    private HealthProfessionalColumnInfo columnInfo;
    /**
     * Holds the bound Realm and Row plus the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor reads through it afterwards.
     */
    private ProxyState<CabinetPractitioner> proxyState;

    /**
     * Package-private, so proxies are made only by code in this package, as newInstance and
     * copyOrUpdate do after filling the thread-local object context.
     */
    HealthProfessionalRealmProxy() {
        // proxyState has no initializer, so it is non-null here only if realm$injectObjectContext
        // ran during superclass construction; otherwise this line throws NullPointerException. The
        // call ends the under-construction phase, and from then on setters write to the row
        // through the live path instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column keys, acceptDefaultValue flag and excluded-field list from
     * this thread's object context into a new ProxyState. A later call returns at once, so the
     * binding made during construction cannot be swapped for another row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. After the first successful call the proxy keeps its
        // original Realm and Row whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been filled on this thread just before the
        // constructor ran, as newInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info. newInstance supplies the
        // schema's info for CabinetPractitioner, and copyOrUpdate passes its
        // HealthProfessionalColumnInfo argument.
        this.columnInfo = (HealthProfessionalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CabinetPractitioner>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is still under construction reach the
        // row. Both factory paths in this class pass false, so those calls are dropped and the row
        // keeps the values it already stores.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string from the bound row. The checkIfValid call first checks that the
     * owning Realm instance can still be used, so a closed Realm fails before the native read. The
     * schema marks pk as required.
     */
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pkColumn);
    }

    /**
     * Required string column; realmSet$id rejects null on both of its paths. Each call reads the
     * row again, so the value reflects the latest write visible to this Realm instance.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * Reads the row on every call rather than caching, so a caller that needs a stable value
     * across a transaction should keep the returned string itself.
     */
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cabinetIdColumn);
    }

    /**
     * Required string column. toString prints this value without the explicit "null" fallback used
     * for optional columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$localityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localityIdColumn);
    }

    /**
     * Optional date column. The isNull test comes first and turns an empty cell into null instead
     * of passing it to getDate; realmSet$timeStamp writes null back through setNull, so the
     * absence survives a round trip.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeStampColumn);
    }

    /**
     * Optional string column, one of eight properties whose schema entry has required set to
     * false. Its setter stores null instead of throwing, so callers must be ready for a null
     * result.
     */
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeStampDatasColumn);
    }

    /**
     * Required string column, unlike timeStampDatas just above. realmSet$userStamp throws
     * IllegalArgumentException on null.
     */
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userStampColumn);
    }

    /**
     * The column holds a 64-bit integer that is narrowed with (int). Values written through
     * realmSet$mobileRevision come from an int and read back unchanged, but a larger stored value
     * would wrap: 4294967301 reads back as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mobileRevisionColumn);
    }

    /**
     * Optional date with the same isNull guard as timeStamp. insert stores the date through
     * getTime(), so the value read back holds the same milliseconds.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLocalUpdateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastLocalUpdateColumn);
    }

    /**
     * Optional date. toString appends the literal "null" for it when empty.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastRejectDateColumn);
    }

    /**
     * Optional string with no isNull guard: getString is read directly, and the setter stores an
     * empty cell for a null argument.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastRejectCauseColumn);
    }

    /**
     * Boxed Integer because the column is optional. The isNull check returns null for an empty
     * cell, which getLong could not tell apart from a stored 0; otherwise the long is narrowed to
     * int and autoboxed.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRejectKindColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRejectKindColumn);
    }

    /**
     * Required integer column, so unlike lastRejectKind there is no null check. The stored long is
     * narrowed to int, and a value over 2147483647 would wrap to a negative number.
     */
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rejectCountColumn);
    }

    /**
     * Optional string column; the setter maps null to an empty cell, and this read hands back
     * whatever getString returns for that cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataDiffColumn);
    }

    /**
     * Required boolean read straight from the row. The value is only a column of the row: reading
     * true says nothing about whether the row itself still exists, which the Realm validity check
     * does not test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColumn);
    }

    /**
     * Required string. The setter stores this value independently of firstName; nothing here
     * derives one from the other.
     */
    @SuppressWarnings("cast")
    public String realmGet$normalizedFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.normalizedFirstNameColumn);
    }

    /**
     * Required string column; null is rejected by realmSet$firstName on both the live and the
     * construction path.
     */
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColumn);
    }

    /**
     * Required string kept separately from lastName. The two are written and read independently by
     * this proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$normalizedLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.normalizedLastNameColumn);
    }

    /**
     * Required string column read on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColumn);
    }

    /**
     * Required string, stored independently of initials.
     */
    @SuppressWarnings("cast")
    public String realmGet$normalizedInitials() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.normalizedInitialsColumn);
    }

    /**
     * Required string column; toString prints it without a null fallback.
     */
    @SuppressWarnings("cast")
    public String realmGet$initials() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.initialsColumn);
    }

    /**
     * Optional string column, the only optional one among the identifier-like strings here. Its
     * setter stores null, and toString prints "null" for it.
     */
    @SuppressWarnings("cast")
    public String realmGet$octId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.octIdColumn);
    }

    /**
     * Required string; realmSet$email throws on null.
     */
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColumn);
    }

    /**
     * Required string column read directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$invoicingNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoicingNumberColumn);
    }

    /**
     * Required string column; the setter refuses null with IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public String realmGet$rppsNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rppsNumberColumn);
    }

    /**
     * Required integer narrowed from long to int. The setter widens an int, so values it wrote
     * come back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$kindType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.kindTypeColumn);
    }

    /**
     * Required string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$structureIdentifierString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.structureIdentifierStringColumn);
    }

    /**
     * Required string; an address with no content must be stored as a non-null value, because null
     * is rejected by the setter.
     */
    @SuppressWarnings("cast")
    public String realmGet$address1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address1Column);
    }

    /**
     * Required string like address1, so a second line that is absent still has to be stored as
     * some non-null string.
     */
    @SuppressWarnings("cast")
    public String realmGet$address2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address2Column);
    }

    /**
     * Required string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneNumberColumn);
    }

    /**
     * Required string column read on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$cellNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cellNumberColumn);
    }

    /**
     * Required string; null is refused by realmSet$faxNumber on both paths.
     */
    @SuppressWarnings("cast")
    public String realmGet$faxNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faxNumberColumn);
    }

    /**
     * Required integer column narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$cabinetCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cabinetCodeColumn);
    }

    /**
     * Required integer column; (int) keeps the low 32 bits of the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$conventionalCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.conventionalCodeColumn);
    }

    /**
     * Required integer column narrowed from long.
     */
    @SuppressWarnings("cast")
    public int realmGet$zidCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.zidCodeColumn);
    }

    /**
     * Required integer column narrowed from long.
     */
    @SuppressWarnings("cast")
    public int realmGet$zikCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.zikCodeColumn);
    }

    /**
     * Required integer column narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$specialityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.specialityCodeColumn);
    }

    /**
     * Required integer column narrowed to int; the setter accepts any int without range checks.
     */
    @SuppressWarnings("cast")
    public int realmGet$practiceMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.practiceModeColumn);
    }

    /**
     * Required boolean; there is no null state, so an absent flag is simply false once written as
     * false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$invoicingDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.invoicingDisabledColumn);
    }

    /**
     * Required boolean read directly.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$teletransmissionDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.teletransmissionDisabledColumn);
    }

    /**
     * Required boolean read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$secureInvoicingDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.secureInvoicingDisabledColumn);
    }

    /**
     * Required boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$smartcardRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.smartcardReadColumn);
    }

    /**
     * Required integer column kept apart from practiceMode; each is read and written on its own.
     */
    @SuppressWarnings("cast")
    public int realmGet$executePracticeMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.executePracticeModeColumn);
    }

    /**
     * Required integer column narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$substituteInvoiceMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.substituteInvoiceModeColumn);
    }

    /**
     * Required integer column; the matching number is a separate string column.
     */
    @SuppressWarnings("cast")
    public int realmGet$nationalIdentificationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nationalIdentificationTypeColumn);
    }

    /**
     * Required string. Kept as text rather than a number, so leading zeros or letters survive as
     * stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$nationalIdentificationNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalIdentificationNumberColumn);
    }

    /**
     * Required boolean read directly.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isInactive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInactiveColumn);
    }

    /**
     * Required string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$csCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.csCategoryColumn);
    }

    /**
     * Required string column; null is refused on write.
     */
    @SuppressWarnings("cast")
    public String realmGet$csLegalStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.csLegalStatusColumn);
    }

    /**
     * Required string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$csMethodFixingPrices() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.csMethodFixingPricesColumn);
    }

    /**
     * Required string. No format is checked on write; whatever string was set is returned.
     */
    @SuppressWarnings("cast")
    public String realmGet$agendaColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agendaColorColumn);
    }

    /**
     * Required integer column narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$codeRegion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeRegionColumn);
    }

    /**
     * Required string column, read whole on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$signature() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signatureColumn);
    }

    /**
     * Required string; realmSet$mssEmail throws on null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mssEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mssEmailColumn);
    }

    /**
     * Required string read straight from the row. toString includes this value in its output.
     */
    @SuppressWarnings("cast")
    public String realmGet$mssPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mssPasswordColumn);
    }

    /**
     * Required integer column narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$mssOTPReceiveType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mssOTPReceiveTypeColumn);
    }

    /**
     * While the proxy is still under construction the call is swallowed, so setter calls made
     * during that phase cannot touch the key of the row being bound. After construction every call
     * throws RealmException, even with the current value, so a different pk means creating another
     * object.
     */
    public void realmSet$pk(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs before the throw, so a call on a closed Realm reports that
        // failure instead of the primary-key message.
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    /**
     * One rule, two paths. A finished proxy checks its Realm and writes straight to the row. A
     * proxy still under construction writes only when acceptDefaultValue is set, and then through
     * its Table, with the trailing true marking the value as a default. Both paths reject null
     * because the schema marks id as required.
     */
    public void realmSet$id(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // The null check comes after checkIfValid, so a closed Realm is reported before a bad
            // argument.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.idColumn, value);
            return;
        }
        // With acceptDefaultValue false, as newInstance and copyOrUpdate set it, the method falls
        // through and the argument is discarded, leaving the stored value as it was.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The write goes through the row's Table by object key, and the final true records it
            // as a default value rather than an explicit assignment.
            row.getTable().setString(columnInfo.idColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same two-path rule as realmSet$id. cabinetId is required, so null throws
     * IllegalArgumentException on either path before anything is written.
     */
    public void realmSet$cabinetId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.cabinetIdColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.getTable().setString(columnInfo.cabinetIdColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter. A live proxy writes immediately; during construction the value is
     * kept only when acceptDefaultValue is true.
     */
    public void realmSet$localityId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localityId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.localityIdColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localityId' to null.");
            }
            row.getTable().setString(columnInfo.localityIdColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Optional date. Null clears the cell with Row.setNull on the live path, or with Table.setNull
     * flagged as a default during construction, instead of throwing as the required setters do.
     */
    public void realmSet$timeStamp(java.util.Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampColumn);
                return;
            }
            // A non-null date is written as is. Date already matches the column type, so no
            // conversion is needed.
            proxyState.getRow$realm().setDate(columnInfo.timeStampColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampColumn, row.getObjectKey(), true);
            } else {
                // The cast is redundant with the parameter type and changes nothing at run time.
                row.getTable().setDate(columnInfo.timeStampColumn, row.getObjectKey(), (java.util.Date) value, true);
            }
        }
    }

    /**
     * Optional string. Null becomes an empty cell on both paths, so the matching getter can return
     * null afterwards.
     */
    public void realmSet$timeStampDatas(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeStampDatasColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.timeStampDatasColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampDatasColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeStampDatasColumn, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Required string, unlike timeStampDatas above. Null throws on both paths, and during
     * construction without acceptDefaultValue the argument is ignored, null included, because the
     * check sits inside the flag test.
     */
    public void realmSet$userStamp(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.userStampColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.getTable().setString(columnInfo.userStampColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * A primitive int has no null case, so both paths write directly. The int widens to the long
     * the column stores, so -1 is stored as -1.
     */
    public void realmSet$mobileRevision(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mobileRevisionColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mobileRevisionColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Optional date with the same null handling as realmSet$timeStamp.
     */
    public void realmSet$lastLocalUpdate(java.util.Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastLocalUpdateColumn);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastLocalUpdateColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLocalUpdateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastLocalUpdateColumn, row.getObjectKey(), (java.util.Date) value, true);
            }
        }
    }

    /**
     * Optional date. Passing null clears a previously stored date rather than leaving it in place.
     */
    public void realmSet$lastRejectDate(java.util.Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectDateColumn);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastRejectDateColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastRejectDateColumn, row.getObjectKey(), (java.util.Date) value, true);
            }
        }
    }

    /**
     * Optional string; null empties the cell on both paths.
     */
    public void realmSet$lastRejectCause(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectCauseColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lastRejectCauseColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectCauseColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastRejectCauseColumn, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Integer argument. Null empties the cell; any other value is unboxed and widened to long
     * before setLong, so 7 is stored as 7L.
     */
    public void realmSet$lastRejectKind(Integer value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastRejectKindColumn);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.lastRejectKindColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRejectKindColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastRejectKindColumn, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Primitive int setter with no validation. Negative values are stored as given.
     */
    public void realmSet$rejectCount(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.rejectCountColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rejectCountColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Optional string. Null empties the cell, and any other value is stored verbatim.
     */
    public void realmSet$dataDiff(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dataDiffColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dataDiffColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataDiffColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dataDiffColumn, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Writes only the boolean column. The row stays in the table whatever value is set.
     */
    public void realmSet$isDeleted(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string. Null throws IllegalArgumentException before the write, on the live path and
     * on the construction path alike.
     */
    public void realmSet$normalizedFirstName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedFirstName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.normalizedFirstNameColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedFirstName' to null.");
            }
            row.getTable().setString(columnInfo.normalizedFirstNameColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter on the same two-path pattern. Nothing here updates
     * normalizedFirstName as well, so callers keep the two in step themselves.
     */
    public void realmSet$firstName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.firstNameColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            row.getTable().setString(columnInfo.firstNameColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string; null throws. Each name column is written independently.
     */
    public void realmSet$normalizedLastName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedLastName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.normalizedLastNameColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedLastName' to null.");
            }
            row.getTable().setString(columnInfo.normalizedLastNameColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter. It does not touch normalizedLastName, which callers must set
     * separately.
     */
    public void realmSet$lastName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.lastNameColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            row.getTable().setString(columnInfo.lastNameColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; null is refused on both paths.
     */
    public void realmSet$normalizedInitials(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedInitials' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.normalizedInitialsColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedInitials' to null.");
            }
            row.getTable().setString(columnInfo.normalizedInitialsColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter. The initials are stored exactly as passed.
     */
    public void realmSet$initials(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initials' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.initialsColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initials' to null.");
            }
            row.getTable().setString(columnInfo.initialsColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Optional string. Null becomes an empty cell instead of an exception, unlike the neighbouring
     * identifier setters.
     */
    public void realmSet$octId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.octIdColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.octIdColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.octIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.octIdColumn, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Required string. An empty string is accepted and stored; only null is refused.
     */
    public void realmSet$email(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.emailColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.getTable().setString(columnInfo.emailColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; null throws on either path.
     */
    public void realmSet$invoicingNumber(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.invoicingNumberColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
            }
            row.getTable().setString(columnInfo.invoicingNumberColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; the value is stored without format checks.
     */
    public void realmSet$rppsNumber(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rppsNumber' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.rppsNumberColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rppsNumber' to null.");
            }
            row.getTable().setString(columnInfo.rppsNumberColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int written as a long on both paths.
     */
    public void realmSet$kindType(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.kindTypeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kindTypeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; null throws IllegalArgumentException.
     */
    public void realmSet$structureIdentifierString(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'structureIdentifierString' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.structureIdentifierStringColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'structureIdentifierString' to null.");
            }
            row.getTable().setString(columnInfo.structureIdentifierStringColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string. Callers with no address must pass a non-null value such as an empty string.
     */
    public void realmSet$address1(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.address1Column, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
            }
            row.getTable().setString(columnInfo.address1Column, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string with the same null rule as address1.
     */
    public void realmSet$address2(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.address2Column, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
            }
            row.getTable().setString(columnInfo.address2Column, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string; the number is stored as text without validation.
     */
    public void realmSet$phoneNumber(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.phoneNumberColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
            }
            row.getTable().setString(columnInfo.phoneNumberColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; null throws.
     */
    public void realmSet$cellNumber(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cellNumber' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.cellNumberColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cellNumber' to null.");
            }
            row.getTable().setString(columnInfo.cellNumberColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; null throws on both paths.
     */
    public void realmSet$faxNumber(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'faxNumber' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.faxNumberColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'faxNumber' to null.");
            }
            row.getTable().setString(columnInfo.faxNumberColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int written as a long, on the row directly or as a flagged default during
     * construction.
     */
    public void realmSet$cabinetCode(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.cabinetCodeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cabinetCodeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter with no range check.
     */
    public void realmSet$conventionalCode(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.conventionalCodeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.conventionalCodeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter; the value widens to long.
     */
    public void realmSet$zidCode(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.zidCodeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.zidCodeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter; the value widens to long.
     */
    public void realmSet$zikCode(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.zikCodeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.zikCodeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter with no validation.
     */
    public void realmSet$specialityCode(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.specialityCodeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.specialityCodeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter; any int is accepted.
     */
    public void realmSet$practiceMode(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.practiceModeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.practiceModeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive boolean; both paths write the value with no null case.
     */
    public void realmSet$invoicingDisabled(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.invoicingDisabledColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.invoicingDisabledColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Boolean setter on the same two-path pattern.
     */
    public void realmSet$teletransmissionDisabled(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.teletransmissionDisabledColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.teletransmissionDisabledColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Boolean setter; during construction the value is written only when acceptDefaultValue is
     * true.
     */
    public void realmSet$secureInvoicingDisabled(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.secureInvoicingDisabledColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.secureInvoicingDisabledColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Boolean setter on the live or default-value path.
     */
    public void realmSet$smartcardRead(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.smartcardReadColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.smartcardReadColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter, independent of realmSet$practiceMode.
     */
    public void realmSet$executePracticeMode(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.executePracticeModeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.executePracticeModeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter; the value widens to long.
     */
    public void realmSet$substituteInvoiceMode(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.substituteInvoiceModeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.substituteInvoiceModeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter. It does not check that the type fits the stored
     * nationalIdentificationNumber.
     */
    public void realmSet$nationalIdentificationType(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.nationalIdentificationTypeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nationalIdentificationTypeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string; null throws. Digits, letters and leading zeros are kept as given.
     */
    public void realmSet$nationalIdentificationNumber(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nationalIdentificationNumber' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nationalIdentificationNumberColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nationalIdentificationNumber' to null.");
            }
            row.getTable().setString(columnInfo.nationalIdentificationNumberColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Boolean setter; writes the flag only.
     */
    public void realmSet$isInactive(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isInactiveColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInactiveColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; null throws.
     */
    public void realmSet$csCategory(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'csCategory' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.csCategoryColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'csCategory' to null.");
            }
            row.getTable().setString(columnInfo.csCategoryColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; null throws.
     */
    public void realmSet$csLegalStatus(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'csLegalStatus' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.csLegalStatusColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'csLegalStatus' to null.");
            }
            row.getTable().setString(columnInfo.csLegalStatusColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; null throws on both paths.
     */
    public void realmSet$csMethodFixingPrices(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'csMethodFixingPrices' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.csMethodFixingPricesColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'csMethodFixingPrices' to null.");
            }
            row.getTable().setString(columnInfo.csMethodFixingPricesColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string. The value is stored without checking its format.
     */
    public void realmSet$agendaColor(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agendaColor' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.agendaColorColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agendaColor' to null.");
            }
            row.getTable().setString(columnInfo.agendaColorColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter; the value widens to long.
     */
    public void realmSet$codeRegion(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.codeRegionColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.codeRegionColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string. The whole string is written in one call, whatever its length.
     */
    public void realmSet$signature(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signature' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.signatureColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signature' to null.");
            }
            row.getTable().setString(columnInfo.signatureColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter; null throws IllegalArgumentException.
     */
    public void realmSet$mssEmail(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mssEmail' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.mssEmailColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mssEmail' to null.");
            }
            row.getTable().setString(columnInfo.mssEmailColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Required string setter. The value is stored as passed, and the getter and toString return it
     * as stored.
     */
    public void realmSet$mssPassword(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mssPassword' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.mssPasswordColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mssPassword' to null.");
            }
            row.getTable().setString(columnInfo.mssPasswordColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Primitive int setter, the last column in schema order.
     */
    public void realmSet$mssOTPReceiveType(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mssOTPReceiveTypeColumn, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mssOTPReceiveTypeColumn, row.getObjectKey(), value, true);
        }
    }

    /**
     * Exposes the binding that insert, copyOrUpdate and createDetachedCopy use to reach this
     * proxy's Realm and Row. It returns null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same object key, in the same table of the
     * same file, seen at the same version and with the same frozen state. Objects of other
     * classes, including unmanaged CabinetPractitioner instances, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison, rather than instanceof, also rejects subclasses.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HealthProfessionalRealmProxy aHp = (HealthProfessionalRealmProxy) o;

        // Null-safe comparison of file paths; two null paths count as equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHp.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen snapshot and a live view of the same row are unequal even when their contents
        // match.
        if (proxyState.getRealm$realm().isFrozen() != aHp.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Two instances of one file at different transaction versions give different version IDs,
        // so the same row seen at two versions compares unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aHp.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared with the same null-safe pattern as the paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHp.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Object keys are compared as primitive longs, so equality holds only for the identical
        // key.
        return proxyState.getRow$realm().getObjectKey() == aHp.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key with the 17/31 scheme. Frozen state and version are
     * left out, which still gives equal proxies equal hashes because equals checks path, table and
     * key as well. Example: null path and null table with key 5 give 17, then 527, then 16337,
     * then 16342.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves. Key 0x100000002 becomes
        // 0x100000003 before the cast, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Hands out the single schema description built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves keys afresh from schemaInfo, so separate files each get their own
     * HealthProfessionalColumnInfo.
     */
    public static HealthProfessionalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HealthProfessionalColumnInfo(schemaInfo);
    }

    /**
     * Declares table "Hp" with room for 56 persisted and 0 computed properties, not embedded. The
     * three flags after each type mark primary key, indexed and required; only pk is a primary key
     * and none is indexed. The eight properties with required false are the only ones whose
     * setters store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Hp", false, 56, 0);
        // pk is a required string primary key, matching the non-null lookups in insert and
        // copyOrUpdate.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "localityId", RealmFieldType.STRING, false, false, true);
        // First optional property; DATE maps to the java.util.Date accessors.
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // Optional INTEGER, read and written as a boxed Integer by the accessors.
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "normalizedFirstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "normalizedLastName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "normalizedInitials", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "initials", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "octId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "invoicingNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "rppsNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "kindType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "structureIdentifierString", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "address1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "address2", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "phoneNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cellNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "faxNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "conventionalCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "zidCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "zikCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "practiceMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "invoicingDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "teletransmissionDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "secureInvoicingDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "smartcardRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "executePracticeMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "substituteInvoiceMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nationalIdentificationType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nationalIdentificationNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isInactive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "csCategory", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "csLegalStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "csMethodFixingPrices", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "agendaColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "codeRegion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "signature", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "mssEmail", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "mssPassword", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "mssOTPReceiveType", RealmFieldType.INTEGER, false, false, true);
        // The built description is immutable from here on and is cached in
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Wraps an existing row in a new proxy: it fills this thread's object context, runs the
     * constructor, then clears the context. acceptDefaultValue is false and no fields are
     * excluded, so the constructor's setter calls leave the row untouched.
     */
    static HealthProfessionalRealmProxy newInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from this Realm's schema for CabinetPractitioner, so the proxy uses
        // the keys of the file this Realm opened.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CabinetPractitioner.class), false, Collections.<String> emptyList());
        io.realm.HealthProfessionalRealmProxy obj = new io.realm.HealthProfessionalRealmProxy();
        // Clearing right after construction keeps a later proxy on the same thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged CabinetPractitioner holding the current values of a managed row, a plain
     * object whose fields no longer read from the row. The cache maps each managed object to its
     * copy and to the shallowest depth at which it was reached.
     */
    public static CabinetPractitioner createDetachedCopy(CabinetPractitioner realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0 only the top call at depth 0 produces a copy; a null input returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final CabinetPractitioner unmanagedObject;
        // On the first visit a new object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new CabinetPractitioner();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at this depth or shallower, the cached copy is
            // returned. If it is reached shallower than before, say first at depth 2 and then at
            // depth 1, the same copy is refilled and its minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CabinetPractitioner) cachedObject.object;
            }
            unmanagedObject = (CabinetPractitioner) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getter, so every read checks the Realm's validity
        // and sees the row as it is now.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$localityId(realmObject.realmGet$localityId());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
        unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
        // The boxed Integer passes through unchanged, so an empty cell stays null in the copy.
        unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$normalizedFirstName(realmObject.realmGet$normalizedFirstName());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$normalizedLastName(realmObject.realmGet$normalizedLastName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$normalizedInitials(realmObject.realmGet$normalizedInitials());
        unmanagedObject.realmSet$initials(realmObject.realmGet$initials());
        unmanagedObject.realmSet$octId(realmObject.realmGet$octId());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$invoicingNumber(realmObject.realmGet$invoicingNumber());
        unmanagedObject.realmSet$rppsNumber(realmObject.realmGet$rppsNumber());
        unmanagedObject.realmSet$kindType(realmObject.realmGet$kindType());
        unmanagedObject.realmSet$structureIdentifierString(realmObject.realmGet$structureIdentifierString());
        unmanagedObject.realmSet$address1(realmObject.realmGet$address1());
        unmanagedObject.realmSet$address2(realmObject.realmGet$address2());
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$cellNumber(realmObject.realmGet$cellNumber());
        unmanagedObject.realmSet$faxNumber(realmObject.realmGet$faxNumber());
        unmanagedObject.realmSet$cabinetCode(realmObject.realmGet$cabinetCode());
        unmanagedObject.realmSet$conventionalCode(realmObject.realmGet$conventionalCode());
        unmanagedObject.realmSet$zidCode(realmObject.realmGet$zidCode());
        unmanagedObject.realmSet$zikCode(realmObject.realmGet$zikCode());
        unmanagedObject.realmSet$specialityCode(realmObject.realmGet$specialityCode());
        unmanagedObject.realmSet$practiceMode(realmObject.realmGet$practiceMode());
        unmanagedObject.realmSet$invoicingDisabled(realmObject.realmGet$invoicingDisabled());
        unmanagedObject.realmSet$teletransmissionDisabled(realmObject.realmGet$teletransmissionDisabled());
        unmanagedObject.realmSet$secureInvoicingDisabled(realmObject.realmGet$secureInvoicingDisabled());
        unmanagedObject.realmSet$smartcardRead(realmObject.realmGet$smartcardRead());
        unmanagedObject.realmSet$executePracticeMode(realmObject.realmGet$executePracticeMode());
        unmanagedObject.realmSet$substituteInvoiceMode(realmObject.realmGet$substituteInvoiceMode());
        unmanagedObject.realmSet$nationalIdentificationType(realmObject.realmGet$nationalIdentificationType());
        unmanagedObject.realmSet$nationalIdentificationNumber(realmObject.realmGet$nationalIdentificationNumber());
        unmanagedObject.realmSet$isInactive(realmObject.realmGet$isInactive());
        unmanagedObject.realmSet$csCategory(realmObject.realmGet$csCategory());
        unmanagedObject.realmSet$csLegalStatus(realmObject.realmGet$csLegalStatus());
        unmanagedObject.realmSet$csMethodFixingPrices(realmObject.realmGet$csMethodFixingPrices());
        unmanagedObject.realmSet$agendaColor(realmObject.realmGet$agendaColor());
        unmanagedObject.realmSet$codeRegion(realmObject.realmGet$codeRegion());
        unmanagedObject.realmSet$signature(realmObject.realmGet$signature());
        unmanagedObject.realmSet$mssEmail(realmObject.realmGet$mssEmail());
        unmanagedObject.realmSet$mssPassword(realmObject.realmGet$mssPassword());
        unmanagedObject.realmSet$mssOTPReceiveType(realmObject.realmGet$mssOTPReceiveType());
        return unmanagedObject;
    }

    /**
     * Writes an object into the table without building a proxy and returns the key of its row. A
     * managed, unfrozen object in a Realm with the same path returns its own key and nothing is
     * written. Otherwise the row is found by pk or created, and every column is overwritten, so
     * inserting an object whose pk already exists replaces that row's fields.
     */
    public static long insert(Realm realm, CabinetPractitioner object, Map<RealmModel, Long> cache) {
        // All four conditions must hold to skip the write: the object is a proxy, it is not
        // frozen, it is bound to a Realm, and that Realm's path equals this one. A frozen object
        // from the same file is therefore written again like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CabinetPractitioner.class);
        // The native pointer is fetched once and reused by every static Table.native call below.
        long tableNativePtr = table.getNativePtr();
        HealthProfessionalColumnInfo columnInfo = (HealthProfessionalColumnInfo) realm.getSchema().getColumnInfo(CabinetPractitioner.class);
        long pkColumnIndex = columnInfo.pkColumn;
        String realmGet$pk = object.realmGet$pk();
        // -1 means no row. It stays -1 when pk is null, because no lookup is made then.
        long rowIndex = -1;
        if (realmGet$pk != null) {
            // Returns -1 when no row holds this pk string.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$pk);
        }
        if (rowIndex == -1) {
            // Reached only when nothing matched, so an existing row is reused rather than
            // duplicated. With a null pk the row is created with a null key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$pk);
        }
        // Records the source object's row key so callers inserting several objects can find rows
        // already written in the same pass.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // The trailing false marks an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        } else {
            // A null value clears the cell, so a row that existed before does not keep its old
            // contents.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColumn, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColumn, rowIndex, false);
        }
        String realmGet$localityId = object.realmGet$localityId();
        if (realmGet$localityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localityIdColumn, rowIndex, realmGet$localityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localityIdColumn, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates go in as milliseconds from getTime(); new Date(1500) is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColumn, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumn, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColumn, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColumn, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampColumn, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampColumn, rowIndex, false);
        }
        // Primitive columns have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionColumn, rowIndex, object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColumn, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColumn, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColumn, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColumn, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColumn, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColumn, rowIndex, false);
        }
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // The Integer is unboxed and widened to long; null takes the nativeSetNull branch
            // instead.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColumn, rowIndex, realmGet$lastRejectKind, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountColumn, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColumn, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColumn, rowIndex, false);
        }
        // The boolean is written as is, overwriting any earlier value in a reused row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.realmGet$isDeleted(), false);
        String realmGet$normalizedFirstName = object.realmGet$normalizedFirstName();
        if (realmGet$normalizedFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedFirstNameColumn, rowIndex, realmGet$normalizedFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizedFirstNameColumn, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumn, rowIndex, false);
        }
        String realmGet$normalizedLastName = object.realmGet$normalizedLastName();
        if (realmGet$normalizedLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedLastNameColumn, rowIndex, realmGet$normalizedLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizedLastNameColumn, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumn, rowIndex, false);
        }
        String realmGet$normalizedInitials = object.realmGet$normalizedInitials();
        if (realmGet$normalizedInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedInitialsColumn, rowIndex, realmGet$normalizedInitials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizedInitialsColumn, rowIndex, false);
        }
        String realmGet$initials = object.realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsColumn, rowIndex, realmGet$initials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialsColumn, rowIndex, false);
        }
        String realmGet$octId = object.realmGet$octId();
        if (realmGet$octId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.octIdColumn, rowIndex, realmGet$octId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.octIdColumn, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
        }
        String realmGet$invoicingNumber = object.realmGet$invoicingNumber();
        if (realmGet$invoicingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoicingNumberColumn, rowIndex, realmGet$invoicingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoicingNumberColumn, rowIndex, false);
        }
        String realmGet$rppsNumber = object.realmGet$rppsNumber();
        if (realmGet$rppsNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rppsNumberColumn, rowIndex, realmGet$rppsNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rppsNumberColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.kindTypeColumn, rowIndex, object.realmGet$kindType(), false);
        String realmGet$structureIdentifierString = object.realmGet$structureIdentifierString();
        if (realmGet$structureIdentifierString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.structureIdentifierStringColumn, rowIndex, realmGet$structureIdentifierString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.structureIdentifierStringColumn, rowIndex, false);
        }
        String realmGet$address1 = object.realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1Column, rowIndex, realmGet$address1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1Column, rowIndex, false);
        }
        String realmGet$address2 = object.realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2Column, rowIndex, realmGet$address2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address2Column, rowIndex, false);
        }
        String realmGet$phoneNumber = object.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, false);
        }
        String realmGet$cellNumber = object.realmGet$cellNumber();
        if (realmGet$cellNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cellNumberColumn, rowIndex, realmGet$cellNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cellNumberColumn, rowIndex, false);
        }
        String realmGet$faxNumber = object.realmGet$faxNumber();
        if (realmGet$faxNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxNumberColumn, rowIndex, realmGet$faxNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faxNumberColumn, rowIndex, false);
        }
        // These integer and boolean columns are copied in schema order with no null checks.
        Table.nativeSetLong(tableNativePtr, columnInfo.cabinetCodeColumn, rowIndex, object.realmGet$cabinetCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.conventionalCodeColumn, rowIndex, object.realmGet$conventionalCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.zidCodeColumn, rowIndex, object.realmGet$zidCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.zikCodeColumn, rowIndex, object.realmGet$zikCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.specialityCodeColumn, rowIndex, object.realmGet$specialityCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.practiceModeColumn, rowIndex, object.realmGet$practiceMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.invoicingDisabledColumn, rowIndex, object.realmGet$invoicingDisabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.teletransmissionDisabledColumn, rowIndex, object.realmGet$teletransmissionDisabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.secureInvoicingDisabledColumn, rowIndex, object.realmGet$secureInvoicingDisabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.smartcardReadColumn, rowIndex, object.realmGet$smartcardRead(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.executePracticeModeColumn, rowIndex, object.realmGet$executePracticeMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.substituteInvoiceModeColumn, rowIndex, object.realmGet$substituteInvoiceMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nationalIdentificationTypeColumn, rowIndex, object.realmGet$nationalIdentificationType(), false);
        String realmGet$nationalIdentificationNumber = object.realmGet$nationalIdentificationNumber();
        if (realmGet$nationalIdentificationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalIdentificationNumberColumn, rowIndex, realmGet$nationalIdentificationNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalIdentificationNumberColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInactiveColumn, rowIndex, object.realmGet$isInactive(), false);
        String realmGet$csCategory = object.realmGet$csCategory();
        if (realmGet$csCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.csCategoryColumn, rowIndex, realmGet$csCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.csCategoryColumn, rowIndex, false);
        }
        String realmGet$csLegalStatus = object.realmGet$csLegalStatus();
        if (realmGet$csLegalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.csLegalStatusColumn, rowIndex, realmGet$csLegalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.csLegalStatusColumn, rowIndex, false);
        }
        String realmGet$csMethodFixingPrices = object.realmGet$csMethodFixingPrices();
        if (realmGet$csMethodFixingPrices != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.csMethodFixingPricesColumn, rowIndex, realmGet$csMethodFixingPrices, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.csMethodFixingPricesColumn, rowIndex, false);
        }
        String realmGet$agendaColor = object.realmGet$agendaColor();
        if (realmGet$agendaColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaColorColumn, rowIndex, realmGet$agendaColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaColorColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.codeRegionColumn, rowIndex, object.realmGet$codeRegion(), false);
        String realmGet$signature = object.realmGet$signature();
        if (realmGet$signature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureColumn, rowIndex, realmGet$signature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatureColumn, rowIndex, false);
        }
        String realmGet$mssEmail = object.realmGet$mssEmail();
        if (realmGet$mssEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mssEmailColumn, rowIndex, realmGet$mssEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mssEmailColumn, rowIndex, false);
        }
        String realmGet$mssPassword = object.realmGet$mssPassword();
        if (realmGet$mssPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mssPasswordColumn, rowIndex, realmGet$mssPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mssPasswordColumn, rowIndex, false);
        }
        // The last column written. Every column of the row has now been set from the object.
        Table.nativeSetLong(tableNativePtr, columnInfo.mssOTPReceiveTypeColumn, rowIndex, object.realmGet$mssOTPReceiveType(), false);
        // The same key that was stored in the cache above.
        return rowIndex;
    }

    /**
     * Returns a managed CabinetPractitioner for the given object. A managed object of this Realm
     * comes back as is, and one already handled in this pass comes from the cache. When update is
     * true and a row with the same pk exists, that row is overwritten by update; in every other
     * case copy creates a new row.
     */
    public static CabinetPractitioner copyOrUpdate(Realm realm, HealthProfessionalColumnInfo columnInfo, CabinetPractitioner object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread IDs must match before any data is read, so the exception fires even when
                // the paths are equal.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already stored here and is returned
                // without copying or updating.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache holds proxies made earlier in the same operation, so an object reached twice
        // maps to one row.
        if (cachedRealmObject != null) {
            return (CabinetPractitioner) cachedRealmObject;
        }

        io.realm.HealthProfessionalRealmProxy realmObjectCopy = null;
        // canUpdate starts as the caller's choice and turns false when no row holds this pk, which
        // sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CabinetPractitioner.class);
            long pkColumnIndex = columnInfo.pkColumn;
            // Searches the pk column for the object's key; Table.NO_MATCH signals no row.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$pk());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps the proxy's construction from overwriting
                    // columns of the found row. The finally block clears the thread-local context
                    // even if construction throws, so the next proxy on this thread does not
                    // inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.HealthProfessionalRealmProxy();
                    // Cached before update runs, so the mapping exists as soon as the proxy does.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update overwrites the found row with the object's values and returns the proxy built
            // above.
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an object. Every value is staged in an OsObjectBuilder, the row is
     * made in one createNewObject call, and the result is wrapped in a new proxy and cached
     * against the source. The ImportFlag set goes to the builder unchanged.
     */
    public static CabinetPractitioner copy(Realm realm, HealthProfessionalColumnInfo columnInfo, CabinetPractitioner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy prevents a second row for an object already copied in this
        // pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CabinetPractitioner) cachedRealmObject;
        }

        Table table = realm.getTable(CabinetPractitioner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pkColumn, newObject.realmGet$pk());
        // Each add pairs a column key with a value read through the source's realmGet$ method, in
        // schema order.
        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdColumn, newObject.realmGet$cabinetId());
        builder.addString(columnInfo.localityIdColumn, newObject.realmGet$localityId());
        builder.addDate(columnInfo.timeStampColumn, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasColumn, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampColumn, newObject.realmGet$userStamp());
        builder.addInteger(columnInfo.mobileRevisionColumn, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateColumn, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateColumn, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseColumn, newObject.realmGet$lastRejectCause());
        // The boxed Integer is passed on as is, so null reaches the builder for this optional
        // column.
        builder.addInteger(columnInfo.lastRejectKindColumn, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountColumn, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffColumn, newObject.realmGet$dataDiff());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.normalizedFirstNameColumn, newObject.realmGet$normalizedFirstName());
        builder.addString(columnInfo.firstNameColumn, newObject.realmGet$firstName());
        builder.addString(columnInfo.normalizedLastNameColumn, newObject.realmGet$normalizedLastName());
        builder.addString(columnInfo.lastNameColumn, newObject.realmGet$lastName());
        builder.addString(columnInfo.normalizedInitialsColumn, newObject.realmGet$normalizedInitials());
        builder.addString(columnInfo.initialsColumn, newObject.realmGet$initials());
        builder.addString(columnInfo.octIdColumn, newObject.realmGet$octId());
        builder.addString(columnInfo.emailColumn, newObject.realmGet$email());
        builder.addString(columnInfo.invoicingNumberColumn, newObject.realmGet$invoicingNumber());
        builder.addString(columnInfo.rppsNumberColumn, newObject.realmGet$rppsNumber());
        builder.addInteger(columnInfo.kindTypeColumn, newObject.realmGet$kindType());
        builder.addString(columnInfo.structureIdentifierStringColumn, newObject.realmGet$structureIdentifierString());
        builder.addString(columnInfo.address1Column, newObject.realmGet$address1());
        builder.addString(columnInfo.address2Column, newObject.realmGet$address2());
        builder.addString(columnInfo.phoneNumberColumn, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.cellNumberColumn, newObject.realmGet$cellNumber());
        builder.addString(columnInfo.faxNumberColumn, newObject.realmGet$faxNumber());
        builder.addInteger(columnInfo.cabinetCodeColumn, newObject.realmGet$cabinetCode());
        builder.addInteger(columnInfo.conventionalCodeColumn, newObject.realmGet$conventionalCode());
        builder.addInteger(columnInfo.zidCodeColumn, newObject.realmGet$zidCode());
        builder.addInteger(columnInfo.zikCodeColumn, newObject.realmGet$zikCode());
        builder.addInteger(columnInfo.specialityCodeColumn, newObject.realmGet$specialityCode());
        builder.addInteger(columnInfo.practiceModeColumn, newObject.realmGet$practiceMode());
        builder.addBoolean(columnInfo.invoicingDisabledColumn, newObject.realmGet$invoicingDisabled());
        builder.addBoolean(columnInfo.teletransmissionDisabledColumn, newObject.realmGet$teletransmissionDisabled());
        builder.addBoolean(columnInfo.secureInvoicingDisabledColumn, newObject.realmGet$secureInvoicingDisabled());
        builder.addBoolean(columnInfo.smartcardReadColumn, newObject.realmGet$smartcardRead());
        builder.addInteger(columnInfo.executePracticeModeColumn, newObject.realmGet$executePracticeMode());
        builder.addInteger(columnInfo.substituteInvoiceModeColumn, newObject.realmGet$substituteInvoiceMode());
        builder.addInteger(columnInfo.nationalIdentificationTypeColumn, newObject.realmGet$nationalIdentificationType());
        builder.addString(columnInfo.nationalIdentificationNumberColumn, newObject.realmGet$nationalIdentificationNumber());
        builder.addBoolean(columnInfo.isInactiveColumn, newObject.realmGet$isInactive());
        builder.addString(columnInfo.csCategoryColumn, newObject.realmGet$csCategory());
        builder.addString(columnInfo.csLegalStatusColumn, newObject.realmGet$csLegalStatus());
        builder.addString(columnInfo.csMethodFixingPricesColumn, newObject.realmGet$csMethodFixingPrices());
        builder.addString(columnInfo.agendaColorColumn, newObject.realmGet$agendaColor());
        builder.addInteger(columnInfo.codeRegionColumn, newObject.realmGet$codeRegion());
        builder.addString(columnInfo.signatureColumn, newObject.realmGet$signature());
        builder.addString(columnInfo.mssEmailColumn, newObject.realmGet$mssEmail());
        builder.addString(columnInfo.mssPasswordColumn, newObject.realmGet$mssPassword());
        builder.addInteger(columnInfo.mssOTPReceiveTypeColumn, newObject.realmGet$mssOTPReceiveType());

        // The row is created only after all values are staged, so an exception while reading the
        // source leaves no half-filled row.
        Row row = builder.createNewObject();
        // newInstance binds a fresh proxy to the new row through the thread-local context.
        io.realm.HealthProfessionalRealmProxy realmObjectCopy = newInstance(realm, row);
        // Cached after creation so later references to newObject in the same operation reuse this
        // row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Overwrites a row with every value of newObject, pk included, and returns realmObject itself;
     * no new proxy is made. The builder stages all 56 values and updateExistingObject applies
     * them, with the ImportFlag set governing how.
     */
    public static CabinetPractitioner update(Realm realm, HealthProfessionalColumnInfo columnInfo, CabinetPractitioner realmObject, CabinetPractitioner newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CabinetPractitioner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pkColumn, newObject.realmGet$pk());
        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.cabinetIdColumn, newObject.realmGet$cabinetId());
        builder.addString(columnInfo.localityIdColumn, newObject.realmGet$localityId());
        builder.addDate(columnInfo.timeStampColumn, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.timeStampDatasColumn, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.userStampColumn, newObject.realmGet$userStamp());
        builder.addInteger(columnInfo.mobileRevisionColumn, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.lastLocalUpdateColumn, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.lastRejectDateColumn, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.lastRejectCauseColumn, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.lastRejectKindColumn, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.rejectCountColumn, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.dataDiffColumn, newObject.realmGet$dataDiff());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.normalizedFirstNameColumn, newObject.realmGet$normalizedFirstName());
        builder.addString(columnInfo.firstNameColumn, newObject.realmGet$firstName());
        builder.addString(columnInfo.normalizedLastNameColumn, newObject.realmGet$normalizedLastName());
        builder.addString(columnInfo.lastNameColumn, newObject.realmGet$lastName());
        builder.addString(columnInfo.normalizedInitialsColumn, newObject.realmGet$normalizedInitials());
        builder.addString(columnInfo.initialsColumn, newObject.realmGet$initials());
        builder.addString(columnInfo.octIdColumn, newObject.realmGet$octId());
        builder.addString(columnInfo.emailColumn, newObject.realmGet$email());
        builder.addString(columnInfo.invoicingNumberColumn, newObject.realmGet$invoicingNumber());
        builder.addString(columnInfo.rppsNumberColumn, newObject.realmGet$rppsNumber());
        builder.addInteger(columnInfo.kindTypeColumn, newObject.realmGet$kindType());
        builder.addString(columnInfo.structureIdentifierStringColumn, newObject.realmGet$structureIdentifierString());
        builder.addString(columnInfo.address1Column, newObject.realmGet$address1());
        builder.addString(columnInfo.address2Column, newObject.realmGet$address2());
        builder.addString(columnInfo.phoneNumberColumn, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.cellNumberColumn, newObject.realmGet$cellNumber());
        builder.addString(columnInfo.faxNumberColumn, newObject.realmGet$faxNumber());
        builder.addInteger(columnInfo.cabinetCodeColumn, newObject.realmGet$cabinetCode());
        builder.addInteger(columnInfo.conventionalCodeColumn, newObject.realmGet$conventionalCode());
        builder.addInteger(columnInfo.zidCodeColumn, newObject.realmGet$zidCode());
        builder.addInteger(columnInfo.zikCodeColumn, newObject.realmGet$zikCode());
        builder.addInteger(columnInfo.specialityCodeColumn, newObject.realmGet$specialityCode());
        builder.addInteger(columnInfo.practiceModeColumn, newObject.realmGet$practiceMode());
        builder.addBoolean(columnInfo.invoicingDisabledColumn, newObject.realmGet$invoicingDisabled());
        builder.addBoolean(columnInfo.teletransmissionDisabledColumn, newObject.realmGet$teletransmissionDisabled());
        builder.addBoolean(columnInfo.secureInvoicingDisabledColumn, newObject.realmGet$secureInvoicingDisabled());
        builder.addBoolean(columnInfo.smartcardReadColumn, newObject.realmGet$smartcardRead());
        builder.addInteger(columnInfo.executePracticeModeColumn, newObject.realmGet$executePracticeMode());
        builder.addInteger(columnInfo.substituteInvoiceModeColumn, newObject.realmGet$substituteInvoiceMode());
        builder.addInteger(columnInfo.nationalIdentificationTypeColumn, newObject.realmGet$nationalIdentificationType());
        builder.addString(columnInfo.nationalIdentificationNumberColumn, newObject.realmGet$nationalIdentificationNumber());
        builder.addBoolean(columnInfo.isInactiveColumn, newObject.realmGet$isInactive());
        builder.addString(columnInfo.csCategoryColumn, newObject.realmGet$csCategory());
        builder.addString(columnInfo.csLegalStatusColumn, newObject.realmGet$csLegalStatus());
        builder.addString(columnInfo.csMethodFixingPricesColumn, newObject.realmGet$csMethodFixingPrices());
        builder.addString(columnInfo.agendaColorColumn, newObject.realmGet$agendaColor());
        builder.addInteger(columnInfo.codeRegionColumn, newObject.realmGet$codeRegion());
        builder.addString(columnInfo.signatureColumn, newObject.realmGet$signature());
        builder.addString(columnInfo.mssEmailColumn, newObject.realmGet$mssEmail());
        builder.addString(columnInfo.mssPasswordColumn, newObject.realmGet$mssPassword());
        builder.addInteger(columnInfo.mssOTPReceiveTypeColumn, newObject.realmGet$mssOTPReceiveType());

        // realmObject needs no refresh afterwards, because its getters read the row on every call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the object is no longer valid. Otherwise it returns "Hp =
     * proxy[" then one {name:value} group per property in schema order, joined by commas and
     * closed by "]", for example "Hp = proxy[{pk:A},{id:B},...]".
     */
    @Override
    public String toString() {
        // Checked first so that none of the getters below runs on an invalid object and throws.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Hp = proxy[");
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
        stringBuilder.append("{localityId:");
        stringBuilder.append(realmGet$localityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Optional properties use a ternary that appends the literal "null". The getter runs
        // twice, so the row is read twice for each of these.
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
        // Primitive values are appended through StringBuilder's numeric and boolean overloads.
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
        stringBuilder.append("{normalizedFirstName:");
        stringBuilder.append(realmGet$normalizedFirstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedLastName:");
        stringBuilder.append(realmGet$normalizedLastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedInitials:");
        stringBuilder.append(realmGet$normalizedInitials());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initials:");
        stringBuilder.append(realmGet$initials());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{octId:");
        stringBuilder.append(realmGet$octId() != null ? realmGet$octId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicingNumber:");
        stringBuilder.append(realmGet$invoicingNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rppsNumber:");
        stringBuilder.append(realmGet$rppsNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kindType:");
        stringBuilder.append(realmGet$kindType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{structureIdentifierString:");
        stringBuilder.append(realmGet$structureIdentifierString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address1:");
        stringBuilder.append(realmGet$address1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address2:");
        stringBuilder.append(realmGet$address2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellNumber:");
        stringBuilder.append(realmGet$cellNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faxNumber:");
        stringBuilder.append(realmGet$faxNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinetCode:");
        stringBuilder.append(realmGet$cabinetCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conventionalCode:");
        stringBuilder.append(realmGet$conventionalCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zidCode:");
        stringBuilder.append(realmGet$zidCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zikCode:");
        stringBuilder.append(realmGet$zikCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialityCode:");
        stringBuilder.append(realmGet$specialityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{practiceMode:");
        stringBuilder.append(realmGet$practiceMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicingDisabled:");
        stringBuilder.append(realmGet$invoicingDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teletransmissionDisabled:");
        stringBuilder.append(realmGet$teletransmissionDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secureInvoicingDisabled:");
        stringBuilder.append(realmGet$secureInvoicingDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smartcardRead:");
        stringBuilder.append(realmGet$smartcardRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{executePracticeMode:");
        stringBuilder.append(realmGet$executePracticeMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{substituteInvoiceMode:");
        stringBuilder.append(realmGet$substituteInvoiceMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationalIdentificationType:");
        stringBuilder.append(realmGet$nationalIdentificationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationalIdentificationNumber:");
        stringBuilder.append(realmGet$nationalIdentificationNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInactive:");
        stringBuilder.append(realmGet$isInactive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{csCategory:");
        stringBuilder.append(realmGet$csCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{csLegalStatus:");
        stringBuilder.append(realmGet$csLegalStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{csMethodFixingPrices:");
        stringBuilder.append(realmGet$csMethodFixingPrices());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaColor:");
        stringBuilder.append(realmGet$agendaColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeRegion:");
        stringBuilder.append(realmGet$codeRegion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signature:");
        stringBuilder.append(realmGet$signature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mssEmail:");
        stringBuilder.append(realmGet$mssEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mssPassword:");
        stringBuilder.append(realmGet$mssPassword());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mssOTPReceiveType:");
        stringBuilder.append(realmGet$mssOTPReceiveType());
        stringBuilder.append("}");
        // Closes the bracket opened by "Hp = proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
