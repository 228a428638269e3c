package io.realm;

import com.dornebex.albusair.models.core.am.AmcSupport;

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
 * A managed view of one AmcSupport row. Every accessor reads or writes that row through proxyState
 * instead of fields. The nullable fields are timeStamp, timeStampDatas, lastLocalUpdate,
 * lastRejectDate, lastRejectCause, lastRejectKind, dataDiff, beneficiaryAmoServiceBegin,
 * beneficiaryAmoServiceEnd, amoCmuAttestation, rightsPeriodBegin, rightsPeriodEnd, aDRiQueryDate
 * and aDRiQueryResponseDate; all others refuse null.
 */
public class AmcSupportProxy extends AmcSupport
        implements RealmObjectProxy, AmcSupportRealmAccessor {

    /**
     * Maps each AmcSupport field to its column key in the "AmcSupport" table. The getters and
     * setters index rows with these keys.
     */
    static final class AmcSupportColumnInfo extends ColumnInfo {

        long pkColumn;
        long idColumn;
        long cabinetIdColumn;
        long timeStampColumn;
        long timeStampDatasColumn;
        long userStampColumn;
        long isDeletedColumn;
        long mobileRevisionColumn;
        long lastLocalUpdateColumn;
        long lastRejectDateColumn;
        long lastRejectCauseColumn;
        long lastRejectKindColumn;
        long rejectCountColumn;
        long dataDiffColumn;
        long amcIdColumn;
        long rightsSupportTypeColumn;
        long managementTypeColumn;
        long dataTypeColumn;
        long contentTypeColumn;
        long beneficiaryAmoServiceCodeColumn;
        long beneficiaryAmoServiceBeginColumn;
        long beneficiaryAmoServiceEndColumn;
        long cmuOrAmeTypeColumn;
        long amoCmuAttestationColumn;
        long mutnumColumn;
        long amcCodeColumn;
        long conventionTypeColumn;
        long secondaryEndPointColumn;
        long membershipNumberColumn;
        long assuredIdentificationColumn;
        long contractTypeColumn;
        long rightsPeriodForcingColumn;
        long rightsPeriodOpenedColumn;
        long rightsPeriodBeginColumn;
        long rightsPeriodEndColumn;
        long guarantiesForcingColumn;
        long effectiveGuarantiesColumn;
        long rallenoEdiColumn;
        long stsSwitchCodeColumn;
        long processingIndicatorColumn;
        long routingCodeColumn;
        long hostIdentifierColumn;
        long domainNameColumn;
        long associatedServicesTypeColumn;
        long associatedServicesContractColumn;
        long selectedConventionCompositeKeyColumn;
        long rallenoRufColumn;
        long pecReferenceColumn;
        long pecResponsePresentationColumn;
        long pecResponseByThisAmcColumn;
        long pecPeriodValidColumn;
        long pecThirdPayingModeColumn;
        long dataMatrixColumn;
        long aDRiQueryDateColumn;
        long aDRiQueryResponseDateColumn;
        long aDRiRightsSupportCodeColumn;

        AmcSupportColumnInfo(OsSchemaInfo schemaInfo) {
            // The 56 here must match the number of addColumnDetails calls below.
            super(56);
            // "AmcSupport" must match the class name given to the builder in createSchemaInfo, or
            // the lookup finds a different table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmcSupport");
            this.pkColumn = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdColumn = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampColumn = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasColumn = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampColumn = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedColumn = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionColumn = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateColumn = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateColumn = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseColumn = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindColumn = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountColumn = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffColumn = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.amcIdColumn = addColumnDetails("amcId", "amcId", objectSchemaInfo);
            this.rightsSupportTypeColumn = addColumnDetails("rightsSupportType", "rightsSupportType", objectSchemaInfo);
            this.managementTypeColumn = addColumnDetails("managementType", "managementType", objectSchemaInfo);
            this.dataTypeColumn = addColumnDetails("dataType", "dataType", objectSchemaInfo);
            this.contentTypeColumn = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.beneficiaryAmoServiceCodeColumn = addColumnDetails("beneficiaryAmoServiceCode", "beneficiaryAmoServiceCode", objectSchemaInfo);
            this.beneficiaryAmoServiceBeginColumn = addColumnDetails("beneficiaryAmoServiceBegin", "beneficiaryAmoServiceBegin", objectSchemaInfo);
            this.beneficiaryAmoServiceEndColumn = addColumnDetails("beneficiaryAmoServiceEnd", "beneficiaryAmoServiceEnd", objectSchemaInfo);
            this.cmuOrAmeTypeColumn = addColumnDetails("cmuOrAmeType", "cmuOrAmeType", objectSchemaInfo);
            this.amoCmuAttestationColumn = addColumnDetails("amoCmuAttestation", "amoCmuAttestation", objectSchemaInfo);
            this.mutnumColumn = addColumnDetails("mutnum", "mutnum", objectSchemaInfo);
            this.amcCodeColumn = addColumnDetails("amcCode", "amcCode", objectSchemaInfo);
            this.conventionTypeColumn = addColumnDetails("conventionType", "conventionType", objectSchemaInfo);
            this.secondaryEndPointColumn = addColumnDetails("secondaryEndPoint", "secondaryEndPoint", objectSchemaInfo);
            this.membershipNumberColumn = addColumnDetails("membershipNumber", "membershipNumber", objectSchemaInfo);
            this.assuredIdentificationColumn = addColumnDetails("assuredIdentification", "assuredIdentification", objectSchemaInfo);
            this.contractTypeColumn = addColumnDetails("contractType", "contractType", objectSchemaInfo);
            this.rightsPeriodForcingColumn = addColumnDetails("rightsPeriodForcing", "rightsPeriodForcing", objectSchemaInfo);
            this.rightsPeriodOpenedColumn = addColumnDetails("rightsPeriodOpened", "rightsPeriodOpened", objectSchemaInfo);
            this.rightsPeriodBeginColumn = addColumnDetails("rightsPeriodBegin", "rightsPeriodBegin", objectSchemaInfo);
            this.rightsPeriodEndColumn = addColumnDetails("rightsPeriodEnd", "rightsPeriodEnd", objectSchemaInfo);
            this.guarantiesForcingColumn = addColumnDetails("guarantiesForcing", "guarantiesForcing", objectSchemaInfo);
            this.effectiveGuarantiesColumn = addColumnDetails("effectiveGuaranties", "effectiveGuaranties", objectSchemaInfo);
            this.rallenoEdiColumn = addColumnDetails("rallenoEdi", "rallenoEdi", objectSchemaInfo);
            this.stsSwitchCodeColumn = addColumnDetails("stsSwitchCode", "stsSwitchCode", objectSchemaInfo);
            this.processingIndicatorColumn = addColumnDetails("processingIndicator", "processingIndicator", objectSchemaInfo);
            this.routingCodeColumn = addColumnDetails("routingCode", "routingCode", objectSchemaInfo);
            this.hostIdentifierColumn = addColumnDetails("hostIdentifier", "hostIdentifier", objectSchemaInfo);
            this.domainNameColumn = addColumnDetails("domainName", "domainName", objectSchemaInfo);
            this.associatedServicesTypeColumn = addColumnDetails("associatedServicesType", "associatedServicesType", objectSchemaInfo);
            this.associatedServicesContractColumn = addColumnDetails("associatedServicesContract", "associatedServicesContract", objectSchemaInfo);
            this.selectedConventionCompositeKeyColumn = addColumnDetails("selectedConventionCompositeKey", "selectedConventionCompositeKey", objectSchemaInfo);
            this.rallenoRufColumn = addColumnDetails("rallenoRuf", "rallenoRuf", objectSchemaInfo);
            this.pecReferenceColumn = addColumnDetails("pecReference", "pecReference", objectSchemaInfo);
            this.pecResponsePresentationColumn = addColumnDetails("pecResponsePresentation", "pecResponsePresentation", objectSchemaInfo);
            this.pecResponseByThisAmcColumn = addColumnDetails("pecResponseByThisAmc", "pecResponseByThisAmc", objectSchemaInfo);
            this.pecPeriodValidColumn = addColumnDetails("pecPeriodValid", "pecPeriodValid", objectSchemaInfo);
            this.pecThirdPayingModeColumn = addColumnDetails("pecThirdPayingMode", "pecThirdPayingMode", objectSchemaInfo);
            this.dataMatrixColumn = addColumnDetails("dataMatrix", "dataMatrix", objectSchemaInfo);
            this.aDRiQueryDateColumn = addColumnDetails("aDRiQueryDate", "aDRiQueryDate", objectSchemaInfo);
            this.aDRiQueryResponseDateColumn = addColumnDetails("aDRiQueryResponseDate", "aDRiQueryResponseDate", objectSchemaInfo);
            this.aDRiRightsSupportCodeColumn = addColumnDetails("aDRiRightsSupportCode", "aDRiRightsSupportCode", objectSchemaInfo);
        }

        /**
         * Copies all 56 column keys from src to dst. A field added to the class but not copied
         * here keeps dst's old key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume that src and dst describe this same class.
            final AmcSupportColumnInfo srcInfo = (AmcSupportColumnInfo) src;
            final AmcSupportColumnInfo dstInfo = (AmcSupportColumnInfo) dst;
            dstInfo.pkColumn = srcInfo.pkColumn;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.cabinetIdColumn = srcInfo.cabinetIdColumn;
            dstInfo.timeStampColumn = srcInfo.timeStampColumn;
            dstInfo.timeStampDatasColumn = srcInfo.timeStampDatasColumn;
            dstInfo.userStampColumn = srcInfo.userStampColumn;
            dstInfo.isDeletedColumn = srcInfo.isDeletedColumn;
            dstInfo.mobileRevisionColumn = srcInfo.mobileRevisionColumn;
            dstInfo.lastLocalUpdateColumn = srcInfo.lastLocalUpdateColumn;
            dstInfo.lastRejectDateColumn = srcInfo.lastRejectDateColumn;
            dstInfo.lastRejectCauseColumn = srcInfo.lastRejectCauseColumn;
            dstInfo.lastRejectKindColumn = srcInfo.lastRejectKindColumn;
            dstInfo.rejectCountColumn = srcInfo.rejectCountColumn;
            dstInfo.dataDiffColumn = srcInfo.dataDiffColumn;
            dstInfo.amcIdColumn = srcInfo.amcIdColumn;
            dstInfo.rightsSupportTypeColumn = srcInfo.rightsSupportTypeColumn;
            dstInfo.managementTypeColumn = srcInfo.managementTypeColumn;
            dstInfo.dataTypeColumn = srcInfo.dataTypeColumn;
            dstInfo.contentTypeColumn = srcInfo.contentTypeColumn;
            dstInfo.beneficiaryAmoServiceCodeColumn = srcInfo.beneficiaryAmoServiceCodeColumn;
            dstInfo.beneficiaryAmoServiceBeginColumn = srcInfo.beneficiaryAmoServiceBeginColumn;
            dstInfo.beneficiaryAmoServiceEndColumn = srcInfo.beneficiaryAmoServiceEndColumn;
            dstInfo.cmuOrAmeTypeColumn = srcInfo.cmuOrAmeTypeColumn;
            dstInfo.amoCmuAttestationColumn = srcInfo.amoCmuAttestationColumn;
            dstInfo.mutnumColumn = srcInfo.mutnumColumn;
            dstInfo.amcCodeColumn = srcInfo.amcCodeColumn;
            dstInfo.conventionTypeColumn = srcInfo.conventionTypeColumn;
            dstInfo.secondaryEndPointColumn = srcInfo.secondaryEndPointColumn;
            dstInfo.membershipNumberColumn = srcInfo.membershipNumberColumn;
            dstInfo.assuredIdentificationColumn = srcInfo.assuredIdentificationColumn;
            dstInfo.contractTypeColumn = srcInfo.contractTypeColumn;
            dstInfo.rightsPeriodForcingColumn = srcInfo.rightsPeriodForcingColumn;
            dstInfo.rightsPeriodOpenedColumn = srcInfo.rightsPeriodOpenedColumn;
            dstInfo.rightsPeriodBeginColumn = srcInfo.rightsPeriodBeginColumn;
            dstInfo.rightsPeriodEndColumn = srcInfo.rightsPeriodEndColumn;
            dstInfo.guarantiesForcingColumn = srcInfo.guarantiesForcingColumn;
            dstInfo.effectiveGuarantiesColumn = srcInfo.effectiveGuarantiesColumn;
            dstInfo.rallenoEdiColumn = srcInfo.rallenoEdiColumn;
            dstInfo.stsSwitchCodeColumn = srcInfo.stsSwitchCodeColumn;
            dstInfo.processingIndicatorColumn = srcInfo.processingIndicatorColumn;
            dstInfo.routingCodeColumn = srcInfo.routingCodeColumn;
            dstInfo.hostIdentifierColumn = srcInfo.hostIdentifierColumn;
            dstInfo.domainNameColumn = srcInfo.domainNameColumn;
            dstInfo.associatedServicesTypeColumn = srcInfo.associatedServicesTypeColumn;
            dstInfo.associatedServicesContractColumn = srcInfo.associatedServicesContractColumn;
            dstInfo.selectedConventionCompositeKeyColumn = srcInfo.selectedConventionCompositeKeyColumn;
            dstInfo.rallenoRufColumn = srcInfo.rallenoRufColumn;
            dstInfo.pecReferenceColumn = srcInfo.pecReferenceColumn;
            dstInfo.pecResponsePresentationColumn = srcInfo.pecResponsePresentationColumn;
            dstInfo.pecResponseByThisAmcColumn = srcInfo.pecResponseByThisAmcColumn;
            dstInfo.pecPeriodValidColumn = srcInfo.pecPeriodValidColumn;
            dstInfo.pecThirdPayingModeColumn = srcInfo.pecThirdPayingModeColumn;
            dstInfo.dataMatrixColumn = srcInfo.dataMatrixColumn;
            dstInfo.aDRiQueryDateColumn = srcInfo.aDRiQueryDateColumn;
            dstInfo.aDRiQueryResponseDateColumn = srcInfo.aDRiQueryResponseDateColumn;
            dstInfo.aDRiRightsSupportCodeColumn = srcInfo.aDRiRightsSupportCodeColumn;
        }
    }

    /**
     * Column keys read here must come from the same schema as the row in proxyState. Every getter
     * and setter indexes the row with them.
     */
    private AmcSupportColumnInfo columnInfo;
    /**
     * proxyState is assigned only in b(), and b() never replaces it once it is set.
     */
    private ProxyState<AmcSupport> proxyState;

    /**
     * proxyState must already be set when this body runs. It has no field initializer, so a value
     * assigned while the superclass was being constructed is kept.
     */
    AmcSupportProxy() {
        proxyState.k();
    }

    /**
     * The schema description is built once, when the class is initialised, and the same instance
     * is shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Describes the 56 stored fields in order. The names must match those used in
     * AmcSupportColumnInfo, and the types must match the accessors below.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        // The 56 here must equal the number of fields added below and the count passed to super in
        // AmcSupportColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmcSupport", false, 56, 0);
        // pk is the only field with the second flag set, and it is the field that copyOrUpdate and
        // insertOrUpdate search on.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // The last flag is false for exactly the fields whose setters accept null, and true for
        // those that refuse it. Keep each flag in step with its setter.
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
        builder.b("", "amcId", RealmFieldType.STRING, false, false, true);
        builder.b("", "rightsSupportType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "managementType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "contentType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "beneficiaryAmoServiceCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "beneficiaryAmoServiceBegin", RealmFieldType.DATE, false, false, false);
        builder.b("", "beneficiaryAmoServiceEnd", RealmFieldType.DATE, false, false, false);
        builder.b("", "cmuOrAmeType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "amoCmuAttestation", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "mutnum", RealmFieldType.STRING, false, false, true);
        builder.b("", "amcCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "conventionType", RealmFieldType.STRING, false, false, true);
        builder.b("", "secondaryEndPoint", RealmFieldType.STRING, false, false, true);
        builder.b("", "membershipNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "assuredIdentification", RealmFieldType.STRING, false, false, true);
        builder.b("", "contractType", RealmFieldType.STRING, false, false, true);
        builder.b("", "rightsPeriodForcing", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "rightsPeriodOpened", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "rightsPeriodBegin", RealmFieldType.DATE, false, false, false);
        builder.b("", "rightsPeriodEnd", RealmFieldType.DATE, false, false, false);
        builder.b("", "guarantiesForcing", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "effectiveGuaranties", RealmFieldType.STRING, false, false, true);
        builder.b("", "rallenoEdi", RealmFieldType.STRING, false, false, true);
        builder.b("", "stsSwitchCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "processingIndicator", RealmFieldType.STRING, false, false, true);
        builder.b("", "routingCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "hostIdentifier", RealmFieldType.STRING, false, false, true);
        builder.b("", "domainName", RealmFieldType.STRING, false, false, true);
        builder.b("", "associatedServicesType", RealmFieldType.STRING, false, false, true);
        builder.b("", "associatedServicesContract", RealmFieldType.STRING, false, false, true);
        builder.b("", "selectedConventionCompositeKey", RealmFieldType.STRING, false, false, true);
        builder.b("", "rallenoRuf", RealmFieldType.STRING, false, false, true);
        builder.b("", "pecReference", RealmFieldType.STRING, false, false, true);
        builder.b("", "pecResponsePresentation", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "pecResponseByThisAmc", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "pecPeriodValid", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "pecThirdPayingMode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataMatrix", RealmFieldType.STRING, false, false, true);
        builder.b("", "aDRiQueryDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "aDRiQueryResponseDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "aDRiRightsSupportCode", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static AmcSupportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmcSupportColumnInfo(schemaInfo);
    }

    /**
     * Sets up this proxy's column info and state from the context returned by BaseRealm.K.get().
     * Callers must have filled that context with g() before the proxy is constructed.
     */
    @Override
    public void b() {
        // Only the first call takes effect. A proxy that already has a state keeps it, even if the
        // context now holds a different row or realm.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast relies on the context holding an AmcSupportColumnInfo. g() must be called with
        // the AmcSupport column info, as newProxyInstance and copyOrUpdate do.
        columnInfo = (AmcSupportColumnInfo) context.c();
        proxyState = new ProxyState<AmcSupport>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Required String getters read the column without a p() check. Their setters never store null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pk() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pkColumn);
    }

    /**
     * pk cannot be changed through this setter. The branch where proxyState.g() holds returns
     * without writing, and every other call throws RealmException.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            return;
        }
        proxyState.e().h();
        // The throw ignores the value, so passing the current pk is rejected just the same.
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.idColumn);
    }

    /**
     * Pattern shared by all setters of required String fields: null is refused with
     * IllegalArgumentException in both branches, and no column is written before that check.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            // When proxyState.c() is false, the write is dropped without any error, whatever the
            // value is.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // The null check comes before the write, so a rejected null leaves the stored value
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idColumn, row.h0(), value, true);
        } else {
            // In this branch, e().h() runs before the null check, so it is reached even when the
            // call ends up throwing for null.
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$cabinetId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(columnInfo.cabinetIdColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdColumn, value);
        }
    }

    /**
     * Pattern shared by all nullable getters: p() is checked first, so an unset column returns
     * null instead of a value read from it.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$timeStamp(Date value) {
        // Pattern shared by all nullable setters: null goes to N() or w() and clears the column,
        // and any other value is stored.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.timeStampColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampColumn);
            } else {
                proxyState.f().F(columnInfo.timeStampColumn, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasColumn, row.h0(), true);
            } else {
                row.j().O(columnInfo.timeStampDatasColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampDatasColumn);
            } else {
                proxyState.f().f(columnInfo.timeStampDatasColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.userStampColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$userStamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(columnInfo.userStampColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampColumn, value);
        }
    }

    /**
     * There is no p() check here because the schema marks isDeleted as required, so there is no
     * null to turn into a Boolean.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.isDeletedColumn);
    }

    /**
     * Primitive setters have no null case. In the g() branch, a false c() still drops the write
     * without any error.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastLocalUpdateColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateColumn);
            } else {
                proxyState.f().F(columnInfo.lastLocalUpdateColumn, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastRejectDateColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateColumn);
            } else {
                proxyState.f().F(columnInfo.lastRejectDateColumn, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseColumn, row.h0(), true);
            } else {
                row.j().O(columnInfo.lastRejectCauseColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseColumn);
            } else {
                proxyState.f().f(columnInfo.lastRejectCauseColumn, value);
            }
        }
    }

    /**
     * Returns null for an unset column. rejectCount, by contrast, is required and always returns
     * an int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindColumn)) {
            return null;
        }
        // The cast to int happens only after the null check, so an unset column never produces 0
        // here.
        return (int) proxyState.f().R(columnInfo.lastRejectKindColumn);
    }

    /**
     * Accepts null, which clears the column. Any other value is auto-unboxed when it is written.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindColumn, row.h0(), true);
            } else {
                row.j().M(columnInfo.lastRejectKindColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindColumn);
            } else {
                // Passing the Integer here unboxes it. That is only safe because null was handled
                // just above.
                proxyState.f().o(columnInfo.lastRejectKindColumn, value);
            }
        }
    }

    /**
     * The stored integer is narrowed to int by the cast, and no range check is made.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffColumn, row.h0(), true);
            } else {
                row.j().O(columnInfo.dataDiffColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.dataDiffColumn);
            } else {
                proxyState.f().f(columnInfo.dataDiffColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$amcId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.amcIdColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$amcId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcId' to null.");
            }
            row.j().O(columnInfo.amcIdColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcId' to null.");
            }
            proxyState.f().f(columnInfo.amcIdColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$rightsSupportType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rightsSupportTypeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$rightsSupportType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.rightsSupportTypeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rightsSupportTypeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$managementType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.managementTypeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$managementType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.managementTypeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.managementTypeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$dataType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.dataTypeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dataType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.dataTypeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.dataTypeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$contentType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.contentTypeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$contentType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.contentTypeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.contentTypeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$beneficiaryAmoServiceCode() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.beneficiaryAmoServiceCodeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$beneficiaryAmoServiceCode(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.beneficiaryAmoServiceCodeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.beneficiaryAmoServiceCodeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$beneficiaryAmoServiceBegin() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.beneficiaryAmoServiceBeginColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.beneficiaryAmoServiceBeginColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$beneficiaryAmoServiceBegin(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.beneficiaryAmoServiceBeginColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.beneficiaryAmoServiceBeginColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.beneficiaryAmoServiceBeginColumn);
            } else {
                proxyState.f().F(columnInfo.beneficiaryAmoServiceBeginColumn, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$beneficiaryAmoServiceEnd() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.beneficiaryAmoServiceEndColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.beneficiaryAmoServiceEndColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$beneficiaryAmoServiceEnd(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.beneficiaryAmoServiceEndColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.beneficiaryAmoServiceEndColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.beneficiaryAmoServiceEndColumn);
            } else {
                proxyState.f().F(columnInfo.beneficiaryAmoServiceEndColumn, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$cmuOrAmeType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.cmuOrAmeTypeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$cmuOrAmeType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.cmuOrAmeTypeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.cmuOrAmeTypeColumn, value);
        }
    }

    /**
     * This Boolean is nullable. An unset column returns null, never false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$amoCmuAttestation() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.amoCmuAttestationColumn)) {
            return null;
        }
        return (boolean) proxyState.f().P(columnInfo.amoCmuAttestationColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$amoCmuAttestation(Boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.amoCmuAttestationColumn, row.h0(), true);
            } else {
                row.j().H(columnInfo.amoCmuAttestationColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.amoCmuAttestationColumn);
            } else {
                // The explicit unboxing would throw NullPointerException on null, which is why the
                // null branch must come first.
                proxyState.f().J(columnInfo.amoCmuAttestationColumn, (boolean) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mutnum() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.mutnumColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mutnum(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mutnum' to null.");
            }
            row.j().O(columnInfo.mutnumColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mutnum' to null.");
            }
            proxyState.f().f(columnInfo.mutnumColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$amcCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.amcCodeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$amcCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
            }
            row.j().O(columnInfo.amcCodeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
            }
            proxyState.f().f(columnInfo.amcCodeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$conventionType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.conventionTypeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$conventionType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conventionType' to null.");
            }
            row.j().O(columnInfo.conventionTypeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conventionType' to null.");
            }
            proxyState.f().f(columnInfo.conventionTypeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$secondaryEndPoint() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.secondaryEndPointColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$secondaryEndPoint(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'secondaryEndPoint' to null.");
            }
            row.j().O(columnInfo.secondaryEndPointColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'secondaryEndPoint' to null.");
            }
            proxyState.f().f(columnInfo.secondaryEndPointColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$membershipNumber() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.membershipNumberColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$membershipNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'membershipNumber' to null.");
            }
            row.j().O(columnInfo.membershipNumberColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'membershipNumber' to null.");
            }
            proxyState.f().f(columnInfo.membershipNumberColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$assuredIdentification() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.assuredIdentificationColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$assuredIdentification(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assuredIdentification' to null.");
            }
            row.j().O(columnInfo.assuredIdentificationColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assuredIdentification' to null.");
            }
            proxyState.f().f(columnInfo.assuredIdentificationColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$contractType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.contractTypeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$contractType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractType' to null.");
            }
            row.j().O(columnInfo.contractTypeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractType' to null.");
            }
            proxyState.f().f(columnInfo.contractTypeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$rightsPeriodForcing() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.rightsPeriodForcingColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$rightsPeriodForcing(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.rightsPeriodForcingColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.rightsPeriodForcingColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$rightsPeriodOpened() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.rightsPeriodOpenedColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$rightsPeriodOpened(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.rightsPeriodOpenedColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.rightsPeriodOpenedColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$rightsPeriodBegin() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.rightsPeriodBeginColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.rightsPeriodBeginColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$rightsPeriodBegin(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.rightsPeriodBeginColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.rightsPeriodBeginColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.rightsPeriodBeginColumn);
            } else {
                proxyState.f().F(columnInfo.rightsPeriodBeginColumn, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$rightsPeriodEnd() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.rightsPeriodEndColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.rightsPeriodEndColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$rightsPeriodEnd(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.rightsPeriodEndColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.rightsPeriodEndColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.rightsPeriodEndColumn);
            } else {
                proxyState.f().F(columnInfo.rightsPeriodEndColumn, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$guarantiesForcing() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.guarantiesForcingColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$guarantiesForcing(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.guarantiesForcingColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.guarantiesForcingColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$effectiveGuaranties() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.effectiveGuarantiesColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$effectiveGuaranties(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'effectiveGuaranties' to null.");
            }
            row.j().O(columnInfo.effectiveGuarantiesColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'effectiveGuaranties' to null.");
            }
            proxyState.f().f(columnInfo.effectiveGuarantiesColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$rallenoEdi() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.rallenoEdiColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$rallenoEdi(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoEdi' to null.");
            }
            row.j().O(columnInfo.rallenoEdiColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoEdi' to null.");
            }
            proxyState.f().f(columnInfo.rallenoEdiColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$stsSwitchCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.stsSwitchCodeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$stsSwitchCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsSwitchCode' to null.");
            }
            row.j().O(columnInfo.stsSwitchCodeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsSwitchCode' to null.");
            }
            proxyState.f().f(columnInfo.stsSwitchCodeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$processingIndicator() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.processingIndicatorColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$processingIndicator(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'processingIndicator' to null.");
            }
            row.j().O(columnInfo.processingIndicatorColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'processingIndicator' to null.");
            }
            proxyState.f().f(columnInfo.processingIndicatorColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$routingCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.routingCodeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$routingCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'routingCode' to null.");
            }
            row.j().O(columnInfo.routingCodeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'routingCode' to null.");
            }
            proxyState.f().f(columnInfo.routingCodeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$hostIdentifier() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.hostIdentifierColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hostIdentifier(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hostIdentifier' to null.");
            }
            row.j().O(columnInfo.hostIdentifierColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hostIdentifier' to null.");
            }
            proxyState.f().f(columnInfo.hostIdentifierColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$domainName() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.domainNameColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$domainName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domainName' to null.");
            }
            row.j().O(columnInfo.domainNameColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domainName' to null.");
            }
            proxyState.f().f(columnInfo.domainNameColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$associatedServicesType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.associatedServicesTypeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$associatedServicesType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesType' to null.");
            }
            row.j().O(columnInfo.associatedServicesTypeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesType' to null.");
            }
            proxyState.f().f(columnInfo.associatedServicesTypeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$associatedServicesContract() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.associatedServicesContractColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$associatedServicesContract(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesContract' to null.");
            }
            row.j().O(columnInfo.associatedServicesContractColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesContract' to null.");
            }
            proxyState.f().f(columnInfo.associatedServicesContractColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$selectedConventionCompositeKey() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.selectedConventionCompositeKeyColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$selectedConventionCompositeKey(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedConventionCompositeKey' to null.");
            }
            row.j().O(columnInfo.selectedConventionCompositeKeyColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedConventionCompositeKey' to null.");
            }
            proxyState.f().f(columnInfo.selectedConventionCompositeKeyColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$rallenoRuf() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.rallenoRufColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$rallenoRuf(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoRuf' to null.");
            }
            row.j().O(columnInfo.rallenoRufColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoRuf' to null.");
            }
            proxyState.f().f(columnInfo.rallenoRufColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pecReference() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pecReferenceColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pecReference(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pecReference' to null.");
            }
            row.j().O(columnInfo.pecReferenceColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pecReference' to null.");
            }
            proxyState.f().f(columnInfo.pecReferenceColumn, value);
        }
    }

    /**
     * pecResponsePresentation, pecResponseByThisAmc and pecPeriodValid are required booleans, so
     * they read as false until they are set.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$pecResponsePresentation() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.pecResponsePresentationColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pecResponsePresentation(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.pecResponsePresentationColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.pecResponsePresentationColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$pecResponseByThisAmc() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.pecResponseByThisAmcColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pecResponseByThisAmc(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.pecResponseByThisAmcColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.pecResponseByThisAmcColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$pecPeriodValid() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.pecPeriodValidColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pecPeriodValid(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.pecPeriodValidColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.pecPeriodValidColumn, value);
        }
    }

    /**
     * pecThirdPayingMode is a required int with no null state. A row that was never set reads 0.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$pecThirdPayingMode() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.pecThirdPayingModeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pecThirdPayingMode(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.pecThirdPayingModeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.pecThirdPayingModeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$dataMatrix() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataMatrixColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dataMatrix(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataMatrix' to null.");
            }
            row.j().O(columnInfo.dataMatrixColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataMatrix' to null.");
            }
            proxyState.f().f(columnInfo.dataMatrixColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$aDRiQueryDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.aDRiQueryDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.aDRiQueryDateColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$aDRiQueryDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.aDRiQueryDateColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.aDRiQueryDateColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.aDRiQueryDateColumn);
            } else {
                proxyState.f().F(columnInfo.aDRiQueryDateColumn, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$aDRiQueryResponseDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.aDRiQueryResponseDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.aDRiQueryResponseDateColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$aDRiQueryResponseDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.aDRiQueryResponseDateColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.aDRiQueryResponseDateColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.aDRiQueryResponseDateColumn);
            } else {
                proxyState.f().F(columnInfo.aDRiQueryResponseDateColumn, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$aDRiRightsSupportCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.aDRiRightsSupportCodeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$aDRiRightsSupportCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aDRiRightsSupportCode' to null.");
            }
            row.j().O(columnInfo.aDRiRightsSupportCodeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aDRiRightsSupportCode' to null.");
            }
            proxyState.f().f(columnInfo.aDRiRightsSupportCodeColumn, value);
        }
    }

    /**
     * Dumps every field in schema order. For example, the output starts as "AmcSupport =
     * proxy[{pk:P1},{id:I1},{cabinetId:C1},{timeStamp:null},..." and ends with "]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.g(this) is false, a fixed string is returned and no getter is called.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AmcSupport = proxy[");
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
        // Nullable fields print the literal "null" when unset, and their getter is called a second
        // time when a value is present.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
        // Required fields are appended straight from their getter, with no null guard.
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
        stringBuilder.append("{amcId:");
        stringBuilder.append(realmGet$amcId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightsSupportType:");
        stringBuilder.append(realmGet$rightsSupportType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managementType:");
        stringBuilder.append(realmGet$managementType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataType:");
        stringBuilder.append(realmGet$dataType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beneficiaryAmoServiceCode:");
        stringBuilder.append(realmGet$beneficiaryAmoServiceCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beneficiaryAmoServiceBegin:");
        stringBuilder.append(realmGet$beneficiaryAmoServiceBegin() != null ? realmGet$beneficiaryAmoServiceBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beneficiaryAmoServiceEnd:");
        stringBuilder.append(realmGet$beneficiaryAmoServiceEnd() != null ? realmGet$beneficiaryAmoServiceEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cmuOrAmeType:");
        stringBuilder.append(realmGet$cmuOrAmeType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amoCmuAttestation:");
        stringBuilder.append(realmGet$amoCmuAttestation() != null ? realmGet$amoCmuAttestation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutnum:");
        stringBuilder.append(realmGet$mutnum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amcCode:");
        stringBuilder.append(realmGet$amcCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conventionType:");
        stringBuilder.append(realmGet$conventionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryEndPoint:");
        stringBuilder.append(realmGet$secondaryEndPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipNumber:");
        stringBuilder.append(realmGet$membershipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assuredIdentification:");
        stringBuilder.append(realmGet$assuredIdentification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractType:");
        stringBuilder.append(realmGet$contractType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightsPeriodForcing:");
        stringBuilder.append(realmGet$rightsPeriodForcing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightsPeriodOpened:");
        stringBuilder.append(realmGet$rightsPeriodOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightsPeriodBegin:");
        stringBuilder.append(realmGet$rightsPeriodBegin() != null ? realmGet$rightsPeriodBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightsPeriodEnd:");
        stringBuilder.append(realmGet$rightsPeriodEnd() != null ? realmGet$rightsPeriodEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guarantiesForcing:");
        stringBuilder.append(realmGet$guarantiesForcing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectiveGuaranties:");
        stringBuilder.append(realmGet$effectiveGuaranties());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rallenoEdi:");
        stringBuilder.append(realmGet$rallenoEdi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stsSwitchCode:");
        stringBuilder.append(realmGet$stsSwitchCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processingIndicator:");
        stringBuilder.append(realmGet$processingIndicator());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routingCode:");
        stringBuilder.append(realmGet$routingCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hostIdentifier:");
        stringBuilder.append(realmGet$hostIdentifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domainName:");
        stringBuilder.append(realmGet$domainName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedServicesType:");
        stringBuilder.append(realmGet$associatedServicesType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedServicesContract:");
        stringBuilder.append(realmGet$associatedServicesContract());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedConventionCompositeKey:");
        stringBuilder.append(realmGet$selectedConventionCompositeKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rallenoRuf:");
        stringBuilder.append(realmGet$rallenoRuf());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pecReference:");
        stringBuilder.append(realmGet$pecReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pecResponsePresentation:");
        stringBuilder.append(realmGet$pecResponsePresentation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pecResponseByThisAmc:");
        stringBuilder.append(realmGet$pecResponseByThisAmc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pecPeriodValid:");
        stringBuilder.append(realmGet$pecPeriodValid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pecThirdPayingMode:");
        stringBuilder.append(realmGet$pecThirdPayingMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataMatrix:");
        stringBuilder.append(realmGet$dataMatrix());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aDRiQueryDate:");
        stringBuilder.append(realmGet$aDRiQueryDate() != null ? realmGet$aDRiQueryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aDRiQueryResponseDate:");
        stringBuilder.append(realmGet$aDRiQueryResponseDate() != null ? realmGet$aDRiQueryResponseDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aDRiRightsSupportCode:");
        stringBuilder.append(realmGet$aDRiRightsSupportCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * This is how other proxies reach this object's state. copyOrUpdate, insertOrUpdate and
     * createDetachedCopy read the realm and row through it.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * The hash is built from the realm path, the table name and the row index, never from field
     * values. Editing any field therefore leaves the hash unchanged. Each of these inputs is also
     * checked in equals, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // Seed 17 with multiplier 31. A null path or table name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit row index into an int by XOR-ing its high and low words. For
        // example, rowIndex 5 gives 5, while rowIndex 4294967297 (high word 1, low word 1) gives 1
        // ^ 1 = 0 and collides with row 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row index of the same table, in
     * realms with the same path, the same J() result and the same version ID. Field values are
     * never compared, so two distinct rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o1) {
        if (this == o1) return true;
        // The getClass() test means a plain AmcSupport is never equal to a proxy, even when it
        // carries the same pk and field values.
        if (o1 == null || getClass() != o1.getClass()) return false;

        AmcSupportProxy obj2 = (AmcSupportProxy) o1;
        BaseRealm thisRealm = proxyState.e();
        BaseRealm otherRealm = obj2.proxyState.e();
        String path1 = thisRealm.x();
        String path2 = otherRealm.x();
        // Paths are compared null-safely: two null paths pass, and a null path against a non-null
        // one fails.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.J() != otherRealm.J()) return false;
        // The same row read at two different version IDs counts as two unequal objects. Keep this
        // check if the row comparison below is ever changed.
        if (!thisRealm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName1 = proxyState.f().j().r();
        String tableName2 = obj2.proxyState.f().j().r();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The row index is compared last. A matching index only means the same row once the path,
        // J(), version and table name have all matched above.
        return proxyState.f().h0() == obj2.proxyState.f().h0();
    }

    /**
     * Writes every field of object into a new row and returns a managed proxy for it. object
     * itself stays unmanaged.
     */
    public static AmcSupport insert(Realm realm, AmcSupportColumnInfo columnInfo, AmcSupport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already inserted earlier in the same call graph returns its existing proxy, so
        // it is never turned into two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmcSupport) cachedRealmObject;
        }

        Table table = realm.I0(AmcSupport.class);
        // The builder collects all 56 column values before any row exists. The row is created only
        // by w0() below, with every value at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkColumn, object.realmGet$pk());
        // Each builder call pairs a column key with the value of the same field. Moving a value
        // onto another field's column key would store it in the wrong column without any error, as
        // long as the types match.
        builder.s0(columnInfo.idColumn, object.realmGet$id());
        builder.s0(columnInfo.cabinetIdColumn, object.realmGet$cabinetId());
        // f0 receives Date values that may be null, matching the nullable date columns in the
        // schema.
        builder.f0(columnInfo.timeStampColumn, object.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColumn, object.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColumn, object.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedColumn, object.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionColumn, object.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColumn, object.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColumn, object.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColumn, object.realmGet$lastRejectCause());
        // lastRejectKind is passed as an Integer that may be null. rejectCount on the next line is
        // passed as a primitive int.
        builder.j0(columnInfo.lastRejectKindColumn, object.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColumn, object.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColumn, object.realmGet$dataDiff());
        builder.s0(columnInfo.amcIdColumn, object.realmGet$amcId());
        builder.j0(columnInfo.rightsSupportTypeColumn, object.realmGet$rightsSupportType());
        builder.j0(columnInfo.managementTypeColumn, object.realmGet$managementType());
        builder.j0(columnInfo.dataTypeColumn, object.realmGet$dataType());
        builder.j0(columnInfo.contentTypeColumn, object.realmGet$contentType());
        builder.j0(columnInfo.beneficiaryAmoServiceCodeColumn, object.realmGet$beneficiaryAmoServiceCode());
        builder.f0(columnInfo.beneficiaryAmoServiceBeginColumn, object.realmGet$beneficiaryAmoServiceBegin());
        builder.f0(columnInfo.beneficiaryAmoServiceEndColumn, object.realmGet$beneficiaryAmoServiceEnd());
        builder.j0(columnInfo.cmuOrAmeTypeColumn, object.realmGet$cmuOrAmeType());
        // amoCmuAttestation is passed as a Boolean that may be null. The other boolean fields go
        // in as primitives.
        builder.e0(columnInfo.amoCmuAttestationColumn, object.realmGet$amoCmuAttestation());
        builder.s0(columnInfo.mutnumColumn, object.realmGet$mutnum());
        builder.s0(columnInfo.amcCodeColumn, object.realmGet$amcCode());
        builder.s0(columnInfo.conventionTypeColumn, object.realmGet$conventionType());
        builder.s0(columnInfo.secondaryEndPointColumn, object.realmGet$secondaryEndPoint());
        builder.s0(columnInfo.membershipNumberColumn, object.realmGet$membershipNumber());
        builder.s0(columnInfo.assuredIdentificationColumn, object.realmGet$assuredIdentification());
        builder.s0(columnInfo.contractTypeColumn, object.realmGet$contractType());
        builder.e0(columnInfo.rightsPeriodForcingColumn, object.realmGet$rightsPeriodForcing());
        builder.e0(columnInfo.rightsPeriodOpenedColumn, object.realmGet$rightsPeriodOpened());
        builder.f0(columnInfo.rightsPeriodBeginColumn, object.realmGet$rightsPeriodBegin());
        builder.f0(columnInfo.rightsPeriodEndColumn, object.realmGet$rightsPeriodEnd());
        builder.e0(columnInfo.guarantiesForcingColumn, object.realmGet$guarantiesForcing());
        builder.s0(columnInfo.effectiveGuarantiesColumn, object.realmGet$effectiveGuaranties());
        builder.s0(columnInfo.rallenoEdiColumn, object.realmGet$rallenoEdi());
        builder.s0(columnInfo.stsSwitchCodeColumn, object.realmGet$stsSwitchCode());
        builder.s0(columnInfo.processingIndicatorColumn, object.realmGet$processingIndicator());
        builder.s0(columnInfo.routingCodeColumn, object.realmGet$routingCode());
        builder.s0(columnInfo.hostIdentifierColumn, object.realmGet$hostIdentifier());
        builder.s0(columnInfo.domainNameColumn, object.realmGet$domainName());
        builder.s0(columnInfo.associatedServicesTypeColumn, object.realmGet$associatedServicesType());
        builder.s0(columnInfo.associatedServicesContractColumn, object.realmGet$associatedServicesContract());
        builder.s0(columnInfo.selectedConventionCompositeKeyColumn, object.realmGet$selectedConventionCompositeKey());
        builder.s0(columnInfo.rallenoRufColumn, object.realmGet$rallenoRuf());
        builder.s0(columnInfo.pecReferenceColumn, object.realmGet$pecReference());
        builder.e0(columnInfo.pecResponsePresentationColumn, object.realmGet$pecResponsePresentation());
        builder.e0(columnInfo.pecResponseByThisAmcColumn, object.realmGet$pecResponseByThisAmc());
        builder.e0(columnInfo.pecPeriodValidColumn, object.realmGet$pecPeriodValid());
        builder.j0(columnInfo.pecThirdPayingModeColumn, object.realmGet$pecThirdPayingMode());
        builder.s0(columnInfo.dataMatrixColumn, object.realmGet$dataMatrix());
        builder.f0(columnInfo.aDRiQueryDateColumn, object.realmGet$aDRiQueryDate());
        builder.f0(columnInfo.aDRiQueryResponseDateColumn, object.realmGet$aDRiQueryResponseDate());
        builder.s0(columnInfo.aDRiRightsSupportCodeColumn, object.realmGet$aDRiRightsSupportCode());

        // The new row is wrapped in a fresh proxy, and that proxy is what callers receive back.
        AmcSupportProxy managedCopy = newProxyInstance(realm, builder.w0());
        // The cache maps the unmanaged source to its managed copy, so later references to the same
        // source return this copy.
        cache.put(object, managedCopy);

        return managedCopy;
    }

    /**
     * Returns either the given object itself, a managed proxy from the cache, an existing row
     * updated from the object's values (only when update is true and the pk is found), or a newly
     * inserted row.
     */
    public static AmcSupport copyOrUpdate(Realm realm, AmcSupportColumnInfo columnInfo, AmcSupport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d returns false take this shortcut. Every other
        // object, unmanaged ones included, goes on to the cache and pk lookup below.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().e();
                // This check runs before the path comparison. An object whose realm differs in B
                // is rejected with IllegalArgumentException even when both paths match.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path is returned as is.
                // Nothing is copied, and the cache is left untouched.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache is consulted only after the managed-object shortcut. Within one call graph, an
        // unmanaged object that has been seen before maps to the proxy already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmcSupport) cachedRealmObject;
        }

        AmcSupport realmObject = null;
        boolean canUpdate = update;
        // A pk lookup is done only when update is true. When there is no match, canUpdate drops to
        // false and the object is inserted as a new row.
        if (canUpdate) {
            Table table = realm.I0(AmcSupport.class);
            // The pk is looked up with the value read from the unmanaged object. Two objects with
            // the same pk in one update call resolve to the same row.
            long pkColumnIndex = table.h(columnInfo.pkColumn, object.realmGet$pk());
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // g() has to run before the constructor and a() has to run after it: b()
                    // builds the new proxy's state from the context returned by BaseRealm.K.get().
                    objectContext.g(realm, table.u(pkColumnIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new AmcSupportProxy();
                    // The proxy goes into the cache before update() copies the fields. A second
                    // reference to the same source object during this call then returns this proxy
                    // instead of looking the row up again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Putting a() in finally pairs it with g() even if the proxy constructor
                    // throws.
                    objectContext.a();
                }
            }
        }

        // The update path writes into the row that was found. The insert path creates a row from
        // scratch.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies a managed object into a new unmanaged AmcSupport. Objects deeper than maxDepth become
     * null. Each source object gets one copy per cache.
     */
    public static AmcSupport createDetachedCopy(AmcSupport realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the top call. For example, with maxDepth 0 only the object at depth 0
        // is copied, and anything reached at depth 1 comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AmcSupport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AmcSupport();
            // The cache entry is stored before any field is copied. A later visit to the same
            // source within this copy then finds it instead of creating a second copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An object already copied at the same or a shallower depth is returned unchanged.
                return (AmcSupport) cachedObject.b;
            } else {
                // An object met again at a shallower depth than before is filled again, and the
                // recorded depth is lowered. For example, an object cached at depth 2 and now
                // reached at depth 1 is refilled and recorded as depth 1.
                unmanagedObject = (AmcSupport) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        AmcSupport unmanagedCopy = unmanagedObject;
        AmcSupport realmSource = realmObject;
        // The cast to Realm requires realmObject to be a managed proxy. An unmanaged argument
        // would fail the cast to RealmObjectProxy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // Deep copy of pk
        unmanagedCopy.realmSet$pk(realmSource.realmGet$pk());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of cabinetId
        unmanagedCopy.realmSet$cabinetId(realmSource.realmGet$cabinetId());

        // Deep copy of timeStamp
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());

        // Deep copy of timeStampDatas
        unmanagedCopy.realmSet$timeStampDatas(realmSource.realmGet$timeStampDatas());

        // Deep copy of userStamp
        unmanagedCopy.realmSet$userStamp(realmSource.realmGet$userStamp());

        // Deep copy of isDeleted
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

        // Deep copy of mobileRevision
        unmanagedCopy.realmSet$mobileRevision(realmSource.realmGet$mobileRevision());

        // Deep copy of lastLocalUpdate
        unmanagedCopy.realmSet$lastLocalUpdate(realmSource.realmGet$lastLocalUpdate());

        // Deep copy of lastRejectDate
        unmanagedCopy.realmSet$lastRejectDate(realmSource.realmGet$lastRejectDate());

        // Deep copy of lastRejectCause
        unmanagedCopy.realmSet$lastRejectCause(realmSource.realmGet$lastRejectCause());

        // Deep copy of lastRejectKind
        unmanagedCopy.realmSet$lastRejectKind(realmSource.realmGet$lastRejectKind());

        // Deep copy of rejectCount
        unmanagedCopy.realmSet$rejectCount(realmSource.realmGet$rejectCount());

        // Deep copy of dataDiff
        unmanagedCopy.realmSet$dataDiff(realmSource.realmGet$dataDiff());

        // Deep copy of amcId
        unmanagedCopy.realmSet$amcId(realmSource.realmGet$amcId());

        // Deep copy of rightsSupportType
        unmanagedCopy.realmSet$rightsSupportType(realmSource.realmGet$rightsSupportType());

        // Deep copy of managementType
        unmanagedCopy.realmSet$managementType(realmSource.realmGet$managementType());

        // Deep copy of dataType
        unmanagedCopy.realmSet$dataType(realmSource.realmGet$dataType());

        // Deep copy of contentType
        unmanagedCopy.realmSet$contentType(realmSource.realmGet$contentType());

        // Deep copy of beneficiaryAmoServiceCode
        unmanagedCopy.realmSet$beneficiaryAmoServiceCode(realmSource.realmGet$beneficiaryAmoServiceCode());

        // Deep copy of beneficiaryAmoServiceBegin
        unmanagedCopy.realmSet$beneficiaryAmoServiceBegin(realmSource.realmGet$beneficiaryAmoServiceBegin());

        // Deep copy of beneficiaryAmoServiceEnd
        unmanagedCopy.realmSet$beneficiaryAmoServiceEnd(realmSource.realmGet$beneficiaryAmoServiceEnd());

        // Deep copy of cmuOrAmeType
        unmanagedCopy.realmSet$cmuOrAmeType(realmSource.realmGet$cmuOrAmeType());

        // Deep copy of amoCmuAttestation
        unmanagedCopy.realmSet$amoCmuAttestation(realmSource.realmGet$amoCmuAttestation());

        // Deep copy of mutnum
        unmanagedCopy.realmSet$mutnum(realmSource.realmGet$mutnum());

        // Deep copy of amcCode
        unmanagedCopy.realmSet$amcCode(realmSource.realmGet$amcCode());

        // Deep copy of conventionType
        unmanagedCopy.realmSet$conventionType(realmSource.realmGet$conventionType());

        // Deep copy of secondaryEndPoint
        unmanagedCopy.realmSet$secondaryEndPoint(realmSource.realmGet$secondaryEndPoint());

        // Deep copy of membershipNumber
        unmanagedCopy.realmSet$membershipNumber(realmSource.realmGet$membershipNumber());

        // Deep copy of assuredIdentification
        unmanagedCopy.realmSet$assuredIdentification(realmSource.realmGet$assuredIdentification());

        // Deep copy of contractType
        unmanagedCopy.realmSet$contractType(realmSource.realmGet$contractType());

        // Deep copy of rightsPeriodForcing
        unmanagedCopy.realmSet$rightsPeriodForcing(realmSource.realmGet$rightsPeriodForcing());

        // Deep copy of rightsPeriodOpened
        unmanagedCopy.realmSet$rightsPeriodOpened(realmSource.realmGet$rightsPeriodOpened());

        // Deep copy of rightsPeriodBegin
        unmanagedCopy.realmSet$rightsPeriodBegin(realmSource.realmGet$rightsPeriodBegin());

        // Deep copy of rightsPeriodEnd
        unmanagedCopy.realmSet$rightsPeriodEnd(realmSource.realmGet$rightsPeriodEnd());

        // Deep copy of guarantiesForcing
        unmanagedCopy.realmSet$guarantiesForcing(realmSource.realmGet$guarantiesForcing());

        // Deep copy of effectiveGuaranties
        unmanagedCopy.realmSet$effectiveGuaranties(realmSource.realmGet$effectiveGuaranties());

        // Deep copy of rallenoEdi
        unmanagedCopy.realmSet$rallenoEdi(realmSource.realmGet$rallenoEdi());

        // Deep copy of stsSwitchCode
        unmanagedCopy.realmSet$stsSwitchCode(realmSource.realmGet$stsSwitchCode());

        // Deep copy of processingIndicator
        unmanagedCopy.realmSet$processingIndicator(realmSource.realmGet$processingIndicator());

        // Deep copy of routingCode
        unmanagedCopy.realmSet$routingCode(realmSource.realmGet$routingCode());

        // Deep copy of hostIdentifier
        unmanagedCopy.realmSet$hostIdentifier(realmSource.realmGet$hostIdentifier());

        // Deep copy of domainName
        unmanagedCopy.realmSet$domainName(realmSource.realmGet$domainName());

        // Deep copy of associatedServicesType
        unmanagedCopy.realmSet$associatedServicesType(realmSource.realmGet$associatedServicesType());

        // Deep copy of associatedServicesContract
        unmanagedCopy.realmSet$associatedServicesContract(realmSource.realmGet$associatedServicesContract());

        // Deep copy of selectedConventionCompositeKey
        unmanagedCopy.realmSet$selectedConventionCompositeKey(realmSource.realmGet$selectedConventionCompositeKey());

        // Deep copy of rallenoRuf
        unmanagedCopy.realmSet$rallenoRuf(realmSource.realmGet$rallenoRuf());

        // Deep copy of pecReference
        unmanagedCopy.realmSet$pecReference(realmSource.realmGet$pecReference());

        // Deep copy of pecResponsePresentation
        unmanagedCopy.realmSet$pecResponsePresentation(realmSource.realmGet$pecResponsePresentation());

        // Deep copy of pecResponseByThisAmc
        unmanagedCopy.realmSet$pecResponseByThisAmc(realmSource.realmGet$pecResponseByThisAmc());

        // Deep copy of pecPeriodValid
        unmanagedCopy.realmSet$pecPeriodValid(realmSource.realmGet$pecPeriodValid());

        // Deep copy of pecThirdPayingMode
        unmanagedCopy.realmSet$pecThirdPayingMode(realmSource.realmGet$pecThirdPayingMode());

        // Deep copy of dataMatrix
        unmanagedCopy.realmSet$dataMatrix(realmSource.realmGet$dataMatrix());

        // Deep copy of aDRiQueryDate
        unmanagedCopy.realmSet$aDRiQueryDate(realmSource.realmGet$aDRiQueryDate());

        // Deep copy of aDRiQueryResponseDate
        unmanagedCopy.realmSet$aDRiQueryResponseDate(realmSource.realmGet$aDRiQueryResponseDate());

        // Deep copy of aDRiRightsSupportCode
        unmanagedCopy.realmSet$aDRiRightsSupportCode(realmSource.realmGet$aDRiRightsSupportCode());

        // unmanagedObject and unmanagedCopy refer to the same instance, so this returns the filled
        // copy.
        return unmanagedObject;
    }

    /**
     * Writes object into the table through the native setters and returns the row index. No proxy
     * is created.
     */
    public static long insertOrUpdate(Realm realm, AmcSupport object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a realm with the same path returns its row index immediately.
        // None of its fields are rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realm.x())) {
                return realmObjectProxy.a().f().h0();
            }
        }
        Table table = realm.I0(AmcSupport.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's registered column info for AmcSupport, not from a
        // caller-supplied columnInfo as in insert and update.
        AmcSupportColumnInfo columnInfo = (AmcSupportColumnInfo) realm.y().i(AmcSupport.class);
        // Despite its name, this variable holds the pk column key taken from columnInfo.
        long pkColumnIndex = columnInfo.pkColumn;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = Table.NO_MATCH;
        // With a null pk the search is skipped, and a row is created through
        // createRowWithPrimaryKey with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When a row with this pk already exists, it is reused and every column below is
        // overwritten. No new row is added.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before any field is written, so the index is recorded even if a
        // later setter throws.
        cache.put(object, rowIndex);

        // From here on every column is rewritten from object. A null in object clears the stored
        // value instead of keeping it.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColumn, rowIndex, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColumn, rowIndex, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored as milliseconds from getTime(). For example, new Date(0) is written
            // as 0 and new Date(1500) as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColumn, rowIndex, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumn, rowIndex, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColumn, rowIndex, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColumn, rowIndex, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampColumn, rowIndex, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampColumn, rowIndex, false);
        }
        // Primitive fields have no null branch and are always written, so a default false or 0 in
        // object replaces the stored value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionColumn, rowIndex, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColumn, rowIndex, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColumn, rowIndex, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColumn, rowIndex, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColumn, rowIndex, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColumn, rowIndex, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColumn, rowIndex, false);
        }
        // The Integer is handled as a Number and widened with longValue(). For example, an Integer
        // 7 is written as 7L.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColumn, rowIndex, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountColumn, rowIndex, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColumn, rowIndex, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColumn, rowIndex, false);
        }
        String amcIdValue = object.realmGet$amcId();
        if (amcIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amcIdColumn, rowIndex, amcIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amcIdColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rightsSupportTypeColumn, rowIndex, object.realmGet$rightsSupportType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.managementTypeColumn, rowIndex, object.realmGet$managementType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataTypeColumn, rowIndex, object.realmGet$dataType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeColumn, rowIndex, object.realmGet$contentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.beneficiaryAmoServiceCodeColumn, rowIndex, object.realmGet$beneficiaryAmoServiceCode(), false);
        Date beneficiaryAmoServiceBeginValue = object.realmGet$beneficiaryAmoServiceBegin();
        if (beneficiaryAmoServiceBeginValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.beneficiaryAmoServiceBeginColumn, rowIndex, beneficiaryAmoServiceBeginValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beneficiaryAmoServiceBeginColumn, rowIndex, false);
        }
        Date beneficiaryAmoServiceEndValue = object.realmGet$beneficiaryAmoServiceEnd();
        if (beneficiaryAmoServiceEndValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.beneficiaryAmoServiceEndColumn, rowIndex, beneficiaryAmoServiceEndValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beneficiaryAmoServiceEndColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cmuOrAmeTypeColumn, rowIndex, object.realmGet$cmuOrAmeType(), false);
        Boolean amoCmuAttestationValue = object.realmGet$amoCmuAttestation();
        if (amoCmuAttestationValue != null) {
            // The Boolean is auto-unboxed here. That is only safe because the null case was split
            // off first.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.amoCmuAttestationColumn, rowIndex, amoCmuAttestationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amoCmuAttestationColumn, rowIndex, false);
        }
        String mutnumValue = object.realmGet$mutnum();
        if (mutnumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mutnumColumn, rowIndex, mutnumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mutnumColumn, rowIndex, false);
        }
        String amcCodeValue = object.realmGet$amcCode();
        if (amcCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amcCodeColumn, rowIndex, amcCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amcCodeColumn, rowIndex, false);
        }
        String conventionTypeValue = object.realmGet$conventionType();
        if (conventionTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conventionTypeColumn, rowIndex, conventionTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conventionTypeColumn, rowIndex, false);
        }
        String secondaryEndPointValue = object.realmGet$secondaryEndPoint();
        if (secondaryEndPointValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryEndPointColumn, rowIndex, secondaryEndPointValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryEndPointColumn, rowIndex, false);
        }
        String membershipNumberValue = object.realmGet$membershipNumber();
        if (membershipNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipNumberColumn, rowIndex, membershipNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipNumberColumn, rowIndex, false);
        }
        String assuredIdentificationValue = object.realmGet$assuredIdentification();
        if (assuredIdentificationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assuredIdentificationColumn, rowIndex, assuredIdentificationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assuredIdentificationColumn, rowIndex, false);
        }
        String contractTypeValue = object.realmGet$contractType();
        if (contractTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractTypeColumn, rowIndex, contractTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contractTypeColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rightsPeriodForcingColumn, rowIndex, object.realmGet$rightsPeriodForcing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rightsPeriodOpenedColumn, rowIndex, object.realmGet$rightsPeriodOpened(), false);
        Date rightsPeriodBeginValue = object.realmGet$rightsPeriodBegin();
        if (rightsPeriodBeginValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rightsPeriodBeginColumn, rowIndex, rightsPeriodBeginValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rightsPeriodBeginColumn, rowIndex, false);
        }
        Date rightsPeriodEndValue = object.realmGet$rightsPeriodEnd();
        if (rightsPeriodEndValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rightsPeriodEndColumn, rowIndex, rightsPeriodEndValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rightsPeriodEndColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.guarantiesForcingColumn, rowIndex, object.realmGet$guarantiesForcing(), false);
        String effectiveGuarantiesValue = object.realmGet$effectiveGuaranties();
        if (effectiveGuarantiesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectiveGuarantiesColumn, rowIndex, effectiveGuarantiesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectiveGuarantiesColumn, rowIndex, false);
        }
        String rallenoEdiValue = object.realmGet$rallenoEdi();
        if (rallenoEdiValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rallenoEdiColumn, rowIndex, rallenoEdiValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rallenoEdiColumn, rowIndex, false);
        }
        String stsSwitchCodeValue = object.realmGet$stsSwitchCode();
        if (stsSwitchCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stsSwitchCodeColumn, rowIndex, stsSwitchCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stsSwitchCodeColumn, rowIndex, false);
        }
        String processingIndicatorValue = object.realmGet$processingIndicator();
        if (processingIndicatorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processingIndicatorColumn, rowIndex, processingIndicatorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.processingIndicatorColumn, rowIndex, false);
        }
        String routingCodeValue = object.realmGet$routingCode();
        if (routingCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routingCodeColumn, rowIndex, routingCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routingCodeColumn, rowIndex, false);
        }
        String hostIdentifierValue = object.realmGet$hostIdentifier();
        if (hostIdentifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostIdentifierColumn, rowIndex, hostIdentifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostIdentifierColumn, rowIndex, false);
        }
        String domainNameValue = object.realmGet$domainName();
        if (domainNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainNameColumn, rowIndex, domainNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.domainNameColumn, rowIndex, false);
        }
        String associatedServicesTypeValue = object.realmGet$associatedServicesType();
        if (associatedServicesTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.associatedServicesTypeColumn, rowIndex, associatedServicesTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.associatedServicesTypeColumn, rowIndex, false);
        }
        String associatedServicesContractValue = object.realmGet$associatedServicesContract();
        if (associatedServicesContractValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.associatedServicesContractColumn, rowIndex, associatedServicesContractValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.associatedServicesContractColumn, rowIndex, false);
        }
        String selectedConventionCompositeKeyValue = object.realmGet$selectedConventionCompositeKey();
        if (selectedConventionCompositeKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedConventionCompositeKeyColumn, rowIndex, selectedConventionCompositeKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedConventionCompositeKeyColumn, rowIndex, false);
        }
        String rallenoRufValue = object.realmGet$rallenoRuf();
        if (rallenoRufValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rallenoRufColumn, rowIndex, rallenoRufValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rallenoRufColumn, rowIndex, false);
        }
        String pecReferenceValue = object.realmGet$pecReference();
        if (pecReferenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pecReferenceColumn, rowIndex, pecReferenceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pecReferenceColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pecResponsePresentationColumn, rowIndex, object.realmGet$pecResponsePresentation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pecResponseByThisAmcColumn, rowIndex, object.realmGet$pecResponseByThisAmc(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pecPeriodValidColumn, rowIndex, object.realmGet$pecPeriodValid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pecThirdPayingModeColumn, rowIndex, object.realmGet$pecThirdPayingMode(), false);
        String dataMatrixValue = object.realmGet$dataMatrix();
        if (dataMatrixValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataMatrixColumn, rowIndex, dataMatrixValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataMatrixColumn, rowIndex, false);
        }
        Date aDRiQueryDateValue = object.realmGet$aDRiQueryDate();
        if (aDRiQueryDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.aDRiQueryDateColumn, rowIndex, aDRiQueryDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiQueryDateColumn, rowIndex, false);
        }
        Date aDRiQueryResponseDateValue = object.realmGet$aDRiQueryResponseDate();
        if (aDRiQueryResponseDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.aDRiQueryResponseDateColumn, rowIndex, aDRiQueryResponseDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiQueryResponseDateColumn, rowIndex, false);
        }
        String aDRiRightsSupportCodeValue = object.realmGet$aDRiRightsSupportCode();
        if (aDRiRightsSupportCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aDRiRightsSupportCodeColumn, rowIndex, aDRiRightsSupportCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiRightsSupportCodeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with g() before construction and
     * cleared with a() afterwards.
     */
    static AmcSupportProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The column info passed to g() is the realm's registered one for AmcSupport, which b()
        // then reads back through the context.
        objectContext.g(realm, row, realm.y().i(AmcSupport.class), false, Collections.<String>emptyList());
        AmcSupportProxy obj = new AmcSupportProxy();
        // Here a() is not inside finally, unlike in copyOrUpdate. It runs only when the
        // constructor returns normally.
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every column of realmObject's row with the values of newObject, pk included, and
     * returns realmObject. newObject is only read, never changed.
     */
    static AmcSupport update(Realm realm, AmcSupportColumnInfo columnInfo, AmcSupport realmObject, AmcSupport newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every field is copied across, so a null or default value in newObject replaces whatever
        // the row held. No field keeps its stored value.
        AmcSupport realmObjectSource = newObject;
        Table table = realm.I0(AmcSupport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkColumn, realmObjectSource.realmGet$pk());
        // Field order and column keys match insert line for line. A field added to one method must
        // be added to the other.
        builder.s0(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.s0(columnInfo.cabinetIdColumn, realmObjectSource.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampColumn, realmObjectSource.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColumn, realmObjectSource.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColumn, realmObjectSource.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedColumn, realmObjectSource.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionColumn, realmObjectSource.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColumn, realmObjectSource.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColumn, realmObjectSource.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColumn, realmObjectSource.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindColumn, realmObjectSource.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColumn, realmObjectSource.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColumn, realmObjectSource.realmGet$dataDiff());
        builder.s0(columnInfo.amcIdColumn, realmObjectSource.realmGet$amcId());
        builder.j0(columnInfo.rightsSupportTypeColumn, realmObjectSource.realmGet$rightsSupportType());
        builder.j0(columnInfo.managementTypeColumn, realmObjectSource.realmGet$managementType());
        builder.j0(columnInfo.dataTypeColumn, realmObjectSource.realmGet$dataType());
        builder.j0(columnInfo.contentTypeColumn, realmObjectSource.realmGet$contentType());
        builder.j0(columnInfo.beneficiaryAmoServiceCodeColumn, realmObjectSource.realmGet$beneficiaryAmoServiceCode());
        builder.f0(columnInfo.beneficiaryAmoServiceBeginColumn, realmObjectSource.realmGet$beneficiaryAmoServiceBegin());
        builder.f0(columnInfo.beneficiaryAmoServiceEndColumn, realmObjectSource.realmGet$beneficiaryAmoServiceEnd());
        builder.j0(columnInfo.cmuOrAmeTypeColumn, realmObjectSource.realmGet$cmuOrAmeType());
        builder.e0(columnInfo.amoCmuAttestationColumn, realmObjectSource.realmGet$amoCmuAttestation());
        builder.s0(columnInfo.mutnumColumn, realmObjectSource.realmGet$mutnum());
        builder.s0(columnInfo.amcCodeColumn, realmObjectSource.realmGet$amcCode());
        builder.s0(columnInfo.conventionTypeColumn, realmObjectSource.realmGet$conventionType());
        builder.s0(columnInfo.secondaryEndPointColumn, realmObjectSource.realmGet$secondaryEndPoint());
        builder.s0(columnInfo.membershipNumberColumn, realmObjectSource.realmGet$membershipNumber());
        builder.s0(columnInfo.assuredIdentificationColumn, realmObjectSource.realmGet$assuredIdentification());
        builder.s0(columnInfo.contractTypeColumn, realmObjectSource.realmGet$contractType());
        builder.e0(columnInfo.rightsPeriodForcingColumn, realmObjectSource.realmGet$rightsPeriodForcing());
        builder.e0(columnInfo.rightsPeriodOpenedColumn, realmObjectSource.realmGet$rightsPeriodOpened());
        builder.f0(columnInfo.rightsPeriodBeginColumn, realmObjectSource.realmGet$rightsPeriodBegin());
        builder.f0(columnInfo.rightsPeriodEndColumn, realmObjectSource.realmGet$rightsPeriodEnd());
        builder.e0(columnInfo.guarantiesForcingColumn, realmObjectSource.realmGet$guarantiesForcing());
        builder.s0(columnInfo.effectiveGuarantiesColumn, realmObjectSource.realmGet$effectiveGuaranties());
        builder.s0(columnInfo.rallenoEdiColumn, realmObjectSource.realmGet$rallenoEdi());
        builder.s0(columnInfo.stsSwitchCodeColumn, realmObjectSource.realmGet$stsSwitchCode());
        builder.s0(columnInfo.processingIndicatorColumn, realmObjectSource.realmGet$processingIndicator());
        builder.s0(columnInfo.routingCodeColumn, realmObjectSource.realmGet$routingCode());
        builder.s0(columnInfo.hostIdentifierColumn, realmObjectSource.realmGet$hostIdentifier());
        builder.s0(columnInfo.domainNameColumn, realmObjectSource.realmGet$domainName());
        builder.s0(columnInfo.associatedServicesTypeColumn, realmObjectSource.realmGet$associatedServicesType());
        builder.s0(columnInfo.associatedServicesContractColumn, realmObjectSource.realmGet$associatedServicesContract());
        builder.s0(columnInfo.selectedConventionCompositeKeyColumn, realmObjectSource.realmGet$selectedConventionCompositeKey());
        builder.s0(columnInfo.rallenoRufColumn, realmObjectSource.realmGet$rallenoRuf());
        builder.s0(columnInfo.pecReferenceColumn, realmObjectSource.realmGet$pecReference());
        builder.e0(columnInfo.pecResponsePresentationColumn, realmObjectSource.realmGet$pecResponsePresentation());
        builder.e0(columnInfo.pecResponseByThisAmcColumn, realmObjectSource.realmGet$pecResponseByThisAmc());
        builder.e0(columnInfo.pecPeriodValidColumn, realmObjectSource.realmGet$pecPeriodValid());
        builder.j0(columnInfo.pecThirdPayingModeColumn, realmObjectSource.realmGet$pecThirdPayingMode());
        builder.s0(columnInfo.dataMatrixColumn, realmObjectSource.realmGet$dataMatrix());
        builder.f0(columnInfo.aDRiQueryDateColumn, realmObjectSource.realmGet$aDRiQueryDate());
        builder.f0(columnInfo.aDRiQueryResponseDateColumn, realmObjectSource.realmGet$aDRiQueryResponseDate());
        builder.s0(columnInfo.aDRiRightsSupportCodeColumn, realmObjectSource.realmGet$aDRiRightsSupportCode());

        // Unlike insert, which ends with w0() and wraps a new row, this ends with C0() and returns
        // the proxy it was given.
        builder.C0();
        // The managed target is returned, not newObject. Callers must use this return value to see
        // the stored state.
        return realmObject;
    }
}
