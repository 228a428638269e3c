package io.realm;

import com.dornebex.albusair.models.core.am.AmcConvention;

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
 * Proxy for AmcConvention rows. Its getters and setters go through the bound row, and its static
 * methods copy objects into a Realm. pk is the only primary key column and cannot change once a
 * row exists.
 */
public class AmcConventionRealmProxy extends AmcConvention
    implements RealmObjectProxy, AmcConventionRealmProxyInterface {

    /**
     * Column indexes for the AmcConvention table, one long per persisted field. Adding or removing
     * a field means changing the field list, the constructor, b(...),
     * createExpectedObjectSchemaInfo and both counts of 36 together.
     */
    static final class AmcConventionColumnInfo extends ColumnInfo {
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
        long categoryCodeColumnIndex;
        long specialityCodeColumnIndex;
        long signatoryCodeColumnIndex;
        long signatoryNameColumnIndex;
        long conventionGroupedColumnIndex;
        long conventionTypeColumnIndex;
        long conventionDesignationColumnIndex;
        long secondaryEndPointColumnIndex;
        long agreementTypeColumnIndex;
        long amcCodeColumnIndex;
        long amcDesignationColumnIndex;
        long paperAttestationUseColumnIndex;
        long stsDeactivatedColumnIndex;
        long stsSwitchCodeColumnIndex;
        long cancellationDreAllowedColumnIndex;
        long correctionDreAllowedColumnIndex;
        long operatorCodeColumnIndex;
        long routingCodeColumnIndex;
        long hostIdentifierColumnIndex;
        long domaineNameColumnIndex;
        long choiceConfirmationRequiredColumnIndex;
        long csvImportedColumnIndex;

        AmcConventionColumnInfo(OsSchemaInfo schemaInfo) {
            // 36 is the number of columns registered below, and it must match the 36 in
            // createExpectedObjectSchemaInfo.
            super(36);
            // The class name passed here must be the same as the one given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmcConvention");
            // Both name arguments are identical for every column, so the Java field name is also
            // the stored column name. Renaming a field means changing both arguments.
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
            this.categoryCodeColumnIndex = addColumnDetails("categoryCode", "categoryCode", objectSchemaInfo);
            this.specialityCodeColumnIndex = addColumnDetails("specialityCode", "specialityCode", objectSchemaInfo);
            this.signatoryCodeColumnIndex = addColumnDetails("signatoryCode", "signatoryCode", objectSchemaInfo);
            this.signatoryNameColumnIndex = addColumnDetails("signatoryName", "signatoryName", objectSchemaInfo);
            this.conventionGroupedColumnIndex = addColumnDetails("conventionGrouped", "conventionGrouped", objectSchemaInfo);
            this.conventionTypeColumnIndex = addColumnDetails("conventionType", "conventionType", objectSchemaInfo);
            this.conventionDesignationColumnIndex = addColumnDetails("conventionDesignation", "conventionDesignation", objectSchemaInfo);
            this.secondaryEndPointColumnIndex = addColumnDetails("secondaryEndPoint", "secondaryEndPoint", objectSchemaInfo);
            this.agreementTypeColumnIndex = addColumnDetails("agreementType", "agreementType", objectSchemaInfo);
            this.amcCodeColumnIndex = addColumnDetails("amcCode", "amcCode", objectSchemaInfo);
            this.amcDesignationColumnIndex = addColumnDetails("amcDesignation", "amcDesignation", objectSchemaInfo);
            this.paperAttestationUseColumnIndex = addColumnDetails("paperAttestationUse", "paperAttestationUse", objectSchemaInfo);
            this.stsDeactivatedColumnIndex = addColumnDetails("stsDeactivated", "stsDeactivated", objectSchemaInfo);
            this.stsSwitchCodeColumnIndex = addColumnDetails("stsSwitchCode", "stsSwitchCode", objectSchemaInfo);
            this.cancellationDreAllowedColumnIndex = addColumnDetails("cancellationDreAllowed", "cancellationDreAllowed", objectSchemaInfo);
            this.correctionDreAllowedColumnIndex = addColumnDetails("correctionDreAllowed", "correctionDreAllowed", objectSchemaInfo);
            this.operatorCodeColumnIndex = addColumnDetails("operatorCode", "operatorCode", objectSchemaInfo);
            this.routingCodeColumnIndex = addColumnDetails("routingCode", "routingCode", objectSchemaInfo);
            this.hostIdentifierColumnIndex = addColumnDetails("hostIdentifier", "hostIdentifier", objectSchemaInfo);
            this.domaineNameColumnIndex = addColumnDetails("domaineName", "domaineName", objectSchemaInfo);
            this.choiceConfirmationRequiredColumnIndex = addColumnDetails("choiceConfirmationRequired", "choiceConfirmationRequired", objectSchemaInfo);
            this.csvImportedColumnIndex = addColumnDetails("csvImported", "csvImported", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AmcConventionColumnInfo src = (AmcConventionColumnInfo) rawSrc;
            final AmcConventionColumnInfo dst = (AmcConventionColumnInfo) rawDst;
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
            dst.categoryCodeColumnIndex = src.categoryCodeColumnIndex;
            dst.specialityCodeColumnIndex = src.specialityCodeColumnIndex;
            dst.signatoryCodeColumnIndex = src.signatoryCodeColumnIndex;
            dst.signatoryNameColumnIndex = src.signatoryNameColumnIndex;
            dst.conventionGroupedColumnIndex = src.conventionGroupedColumnIndex;
            dst.conventionTypeColumnIndex = src.conventionTypeColumnIndex;
            dst.conventionDesignationColumnIndex = src.conventionDesignationColumnIndex;
            dst.secondaryEndPointColumnIndex = src.secondaryEndPointColumnIndex;
            dst.agreementTypeColumnIndex = src.agreementTypeColumnIndex;
            dst.amcCodeColumnIndex = src.amcCodeColumnIndex;
            dst.amcDesignationColumnIndex = src.amcDesignationColumnIndex;
            dst.paperAttestationUseColumnIndex = src.paperAttestationUseColumnIndex;
            dst.stsDeactivatedColumnIndex = src.stsDeactivatedColumnIndex;
            dst.stsSwitchCodeColumnIndex = src.stsSwitchCodeColumnIndex;
            dst.cancellationDreAllowedColumnIndex = src.cancellationDreAllowedColumnIndex;
            dst.correctionDreAllowedColumnIndex = src.correctionDreAllowedColumnIndex;
            dst.operatorCodeColumnIndex = src.operatorCodeColumnIndex;
            dst.routingCodeColumnIndex = src.routingCodeColumnIndex;
            dst.hostIdentifierColumnIndex = src.hostIdentifierColumnIndex;
            dst.domaineNameColumnIndex = src.domaineNameColumnIndex;
            dst.choiceConfirmationRequiredColumnIndex = src.choiceConfirmationRequiredColumnIndex;
            dst.csvImportedColumnIndex = src.csvImportedColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private AmcConventionColumnInfo columnInfo;
    /**
     * Stays null until b() has run. a() returns it unchanged, so a() can return null before that.
     */
    private ProxyState<AmcConvention> proxyState;

    AmcConventionRealmProxy() {
        proxyState.k();
    }

    @Override
    public void b() {
        // Only the first call sets anything up. Later calls return at once and keep the columnInfo
        // and proxyState built the first time.
        if (proxyState != null) {
            return;
        }
        // Every value below is read from this one context object. b() therefore has to run while
        // the context holds this proxy's realm, row and column info, before a() is called on it.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        this.columnInfo = (AmcConventionColumnInfo) context.c();
        this.proxyState = new ProxyState<AmcConvention>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pkColumnIndex);
    }

    @Override
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // Ignored while the object is still being constructed.
            return;
        }
        // Outside the g() branch every call throws, whatever the value, even one equal to the
        // current pk. The pk column is written only by insert's builder, by update's builder, or
        // by createRowWithPrimaryKey in insertOrUpdate.
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Every setter below has the same two paths. When proxyState.g() holds, the value goes to
        // the row's table under row.h0(), or is dropped silently if proxyState.c() is false.
        // Otherwise proxyState.e().h() runs first and the value is written through the row.
        if (proxyState.g()) {
            // This return comes before the null check. A null passed here is therefore dropped
            // silently when proxyState.c() is false, and the exception below is reached only when
            // c() is true.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            // The null check comes before the write, so a rejected null leaves the column's
            // previous value in place.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdColumnIndex);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(columnInfo.cabinetIdColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        // Nullable columns are tested with p(...) first and yield null. The same test guards
        // lastLocalUpdate, lastRejectDate and lastRejectKind.
        if (proxyState.f().p(columnInfo.timeStampColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampColumnIndex);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampColumnIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.timeStampColumnIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampColumnIndex);
            } else {
                proxyState.f().F(columnInfo.timeStampColumnIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasColumnIndex);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // timeStampDatas is nullable, unlike id. A null here clears the column instead of
            // throwing, and the same holds for lastRejectCause and dataDiff.
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasColumnIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.timeStampDatasColumnIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampDatasColumnIndex);
            } else {
                proxyState.f().f(columnInfo.timeStampDatasColumnIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.userStampColumnIndex);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(columnInfo.userStampColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        // Boolean and int columns are marked required in createExpectedObjectSchemaInfo, so these
        // getters read without a null test.
        return (boolean) proxyState.f().P(columnInfo.isDeletedColumnIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedColumnIndex, value);
        }
    }

    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionColumnIndex);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateColumnIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateColumnIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastLocalUpdateColumnIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateColumnIndex);
            } else {
                proxyState.f().F(columnInfo.lastLocalUpdateColumnIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateColumnIndex);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateColumnIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastRejectDateColumnIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateColumnIndex);
            } else {
                proxyState.f().F(columnInfo.lastRejectDateColumnIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseColumnIndex);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseColumnIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.lastRejectCauseColumnIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseColumnIndex);
            } else {
                proxyState.f().f(columnInfo.lastRejectCauseColumnIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindColumnIndex)) {
            return null;
        }
        // Boxed into an Integer only after the null test. The int and boolean getters have no such
        // test because their columns are required in the schema.
        return (int) proxyState.f().R(columnInfo.lastRejectKindColumnIndex);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindColumnIndex, row.h0(), true);
            } else {
                row.j().M(columnInfo.lastRejectKindColumnIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindColumnIndex);
            } else {
                proxyState.f().o(columnInfo.lastRejectKindColumnIndex, value);
            }
        }
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountColumnIndex);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffColumnIndex);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffColumnIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.dataDiffColumnIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.dataDiffColumnIndex);
            } else {
                proxyState.f().f(columnInfo.dataDiffColumnIndex, value);
            }
        }
    }

    @Override
    public int realmGet$categoryCode() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.categoryCodeColumnIndex);
    }

    @Override
    public void realmSet$categoryCode(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.categoryCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.categoryCodeColumnIndex, value);
        }
    }

    @Override
    public int realmGet$specialityCode() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.specialityCodeColumnIndex);
    }

    @Override
    public void realmSet$specialityCode(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.specialityCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.specialityCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$signatoryCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.signatoryCodeColumnIndex);
    }

    @Override
    public void realmSet$signatoryCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryCode' to null.");
            }
            row.j().O(columnInfo.signatoryCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryCode' to null.");
            }
            proxyState.f().f(columnInfo.signatoryCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$signatoryName() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.signatoryNameColumnIndex);
    }

    @Override
    public void realmSet$signatoryName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryName' to null.");
            }
            row.j().O(columnInfo.signatoryNameColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryName' to null.");
            }
            proxyState.f().f(columnInfo.signatoryNameColumnIndex, value);
        }
    }

    @Override
    public int realmGet$conventionGrouped() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.conventionGroupedColumnIndex);
    }

    @Override
    public void realmSet$conventionGrouped(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.conventionGroupedColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.conventionGroupedColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$conventionType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.conventionTypeColumnIndex);
    }

    @Override
    public void realmSet$conventionType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conventionType' to null.");
            }
            row.j().O(columnInfo.conventionTypeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conventionType' to null.");
            }
            proxyState.f().f(columnInfo.conventionTypeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$conventionDesignation() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.conventionDesignationColumnIndex);
    }

    @Override
    public void realmSet$conventionDesignation(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conventionDesignation' to null.");
            }
            row.j().O(columnInfo.conventionDesignationColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conventionDesignation' to null.");
            }
            proxyState.f().f(columnInfo.conventionDesignationColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$secondaryEndPoint() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.secondaryEndPointColumnIndex);
    }

    @Override
    public void realmSet$secondaryEndPoint(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'secondaryEndPoint' to null.");
            }
            row.j().O(columnInfo.secondaryEndPointColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'secondaryEndPoint' to null.");
            }
            proxyState.f().f(columnInfo.secondaryEndPointColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$agreementType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.agreementTypeColumnIndex);
    }

    @Override
    public void realmSet$agreementType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agreementType' to null.");
            }
            row.j().O(columnInfo.agreementTypeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agreementType' to null.");
            }
            proxyState.f().f(columnInfo.agreementTypeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$amcCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.amcCodeColumnIndex);
    }

    @Override
    public void realmSet$amcCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
            }
            row.j().O(columnInfo.amcCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
            }
            proxyState.f().f(columnInfo.amcCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$amcDesignation() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.amcDesignationColumnIndex);
    }

    @Override
    public void realmSet$amcDesignation(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcDesignation' to null.");
            }
            row.j().O(columnInfo.amcDesignationColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcDesignation' to null.");
            }
            proxyState.f().f(columnInfo.amcDesignationColumnIndex, value);
        }
    }

    @Override
    public int realmGet$paperAttestationUse() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.paperAttestationUseColumnIndex);
    }

    @Override
    public void realmSet$paperAttestationUse(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.paperAttestationUseColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.paperAttestationUseColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$stsDeactivated() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.stsDeactivatedColumnIndex);
    }

    @Override
    public void realmSet$stsDeactivated(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.stsDeactivatedColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.stsDeactivatedColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stsSwitchCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.stsSwitchCodeColumnIndex);
    }

    @Override
    public void realmSet$stsSwitchCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsSwitchCode' to null.");
            }
            row.j().O(columnInfo.stsSwitchCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsSwitchCode' to null.");
            }
            proxyState.f().f(columnInfo.stsSwitchCodeColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$cancellationDreAllowed() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.cancellationDreAllowedColumnIndex);
    }

    @Override
    public void realmSet$cancellationDreAllowed(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.cancellationDreAllowedColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.cancellationDreAllowedColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$correctionDreAllowed() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.correctionDreAllowedColumnIndex);
    }

    @Override
    public void realmSet$correctionDreAllowed(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.correctionDreAllowedColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.correctionDreAllowedColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$operatorCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.operatorCodeColumnIndex);
    }

    @Override
    public void realmSet$operatorCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operatorCode' to null.");
            }
            row.j().O(columnInfo.operatorCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operatorCode' to null.");
            }
            proxyState.f().f(columnInfo.operatorCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$routingCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.routingCodeColumnIndex);
    }

    @Override
    public void realmSet$routingCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'routingCode' to null.");
            }
            row.j().O(columnInfo.routingCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'routingCode' to null.");
            }
            proxyState.f().f(columnInfo.routingCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hostIdentifier() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.hostIdentifierColumnIndex);
    }

    @Override
    public void realmSet$hostIdentifier(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hostIdentifier' to null.");
            }
            row.j().O(columnInfo.hostIdentifierColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hostIdentifier' to null.");
            }
            proxyState.f().f(columnInfo.hostIdentifierColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$domaineName() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.domaineNameColumnIndex);
    }

    @Override
    public void realmSet$domaineName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domaineName' to null.");
            }
            row.j().O(columnInfo.domaineNameColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domaineName' to null.");
            }
            proxyState.f().f(columnInfo.domaineNameColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$choiceConfirmationRequired() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.choiceConfirmationRequiredColumnIndex);
    }

    @Override
    public void realmSet$choiceConfirmationRequired(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.choiceConfirmationRequiredColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.choiceConfirmationRequiredColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$csvImported() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.csvImportedColumnIndex);
    }

    @Override
    public void realmSet$csvImported(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.csvImportedColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.csvImportedColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast,hiding")
    public ProxyState<?> a() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 36 persisted properties and 0 more. The 36 must equal the number of b(...) calls below
        // and the 36 passed to super in AmcConventionColumnInfo's constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmcConvention", false, 36, 0);
        // The first flag is true only for pk, the field copyOrUpdate and insertOrUpdate look rows
        // up by. The last flag is true for every field whose setter rejects null or takes a
        // primitive. It is false for the seven nullable ones: timeStamp, timeStampDatas,
        // lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind and dataDiff.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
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
        builder.b("", "categoryCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "signatoryCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "signatoryName", RealmFieldType.STRING, false, false, true);
        builder.b("", "conventionGrouped", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "conventionType", RealmFieldType.STRING, false, false, true);
        builder.b("", "conventionDesignation", RealmFieldType.STRING, false, false, true);
        builder.b("", "secondaryEndPoint", RealmFieldType.STRING, false, false, true);
        builder.b("", "agreementType", RealmFieldType.STRING, false, false, true);
        builder.b("", "amcCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "amcDesignation", RealmFieldType.STRING, false, false, true);
        builder.b("", "paperAttestationUse", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "stsDeactivated", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "stsSwitchCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "cancellationDreAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "correctionDreAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "operatorCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "routingCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "hostIdentifier", RealmFieldType.STRING, false, false, true);
        builder.b("", "domaineName", RealmFieldType.STRING, false, false, true);
        builder.b("", "choiceConfirmationRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "csvImported", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new AmcConventionColumnInfo on each call, with its indexes read from the given schema.
     */
    public static AmcConventionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmcConventionColumnInfo(schemaInfo);
    }

    public static AmcConvention copyOrUpdate(Realm realm, AmcConventionColumnInfo columnInfo, AmcConvention object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose proxyState.e() is null skips both checks. It then goes through the
            // cache and the pk lookup like an unmanaged object.
            if (proxy.a().e() != null) {
                BaseRealm realm2 = proxy.a().e();
                // A managed source whose realm differs from the target in B is refused before any
                // field is read from it. The message describes this case as a copy across threads.
                if (realm2.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // At the same realm path the object is already in the target, so it comes back as
                // is. No copy is made, nothing goes into the cache and the update flag is ignored.
                if (realm2.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache is keyed on the source object. A source already handled earlier in the same
        // call returns the proxy made then, so no second row is built for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmcConvention) cachedRealmObject;
        }

        AmcConventionRealmProxy realmObject = null;
        // When update is false the primary key is never looked up. insert runs even if a row with
        // this pk already exists.
        boolean canUpdate = update;
        if (canUpdate) {
            // The lookup uses object.realmGet$pk(), the same value that update later writes back
            // into the pk column. That write therefore leaves the row's key as it was.
            Table table = realm.I0(AmcConvention.class);
            long pkColumnIndex = columnInfo.pkColumnIndex;
            long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
            // No row has this pk, so the call falls through to insert. insert still receives the
            // caller's update flag.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy has to be constructed after objectContext.g(...) and before
                    // objectContext.a(), because b() takes its column info and its ProxyState
                    // settings from the context returned by BaseRealm.K.get(). The finally makes
                    // sure a() still runs if construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AmcConventionRealmProxy();
                    // Cached before update runs, so for the rest of the call this source maps to
                    // the proxy for the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update writes into the existing row and returns the wrapped proxy, never the source
        // object. insert returns a fresh proxy for the new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    public static AmcConvention insert(Realm realm, AmcConventionColumnInfo columnInfo, AmcConvention object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this call returns that proxy instead of building a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmcConvention) cachedRealmObject;
        }

        AmcConvention realmObject = object;

        Table table = realm.I0(AmcConvention.class);
        // All 36 columns go to the builder, pk included. The pk can only be set on this path,
        // because realmSet$pk refuses any change once the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkColumnIndex, realmObject.realmGet$pk());
        builder.s0(columnInfo.idColumnIndex, realmObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdColumnIndex, realmObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampColumnIndex, realmObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColumnIndex, realmObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColumnIndex, realmObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedColumnIndex, realmObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionColumnIndex, realmObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColumnIndex, realmObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColumnIndex, realmObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColumnIndex, realmObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindColumnIndex, realmObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColumnIndex, realmObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColumnIndex, realmObject.realmGet$dataDiff());
        builder.j0(columnInfo.categoryCodeColumnIndex, realmObject.realmGet$categoryCode());
        builder.j0(columnInfo.specialityCodeColumnIndex, realmObject.realmGet$specialityCode());
        builder.s0(columnInfo.signatoryCodeColumnIndex, realmObject.realmGet$signatoryCode());
        builder.s0(columnInfo.signatoryNameColumnIndex, realmObject.realmGet$signatoryName());
        builder.j0(columnInfo.conventionGroupedColumnIndex, realmObject.realmGet$conventionGrouped());
        builder.s0(columnInfo.conventionTypeColumnIndex, realmObject.realmGet$conventionType());
        builder.s0(columnInfo.conventionDesignationColumnIndex, realmObject.realmGet$conventionDesignation());
        builder.s0(columnInfo.secondaryEndPointColumnIndex, realmObject.realmGet$secondaryEndPoint());
        builder.s0(columnInfo.agreementTypeColumnIndex, realmObject.realmGet$agreementType());
        builder.s0(columnInfo.amcCodeColumnIndex, realmObject.realmGet$amcCode());
        builder.s0(columnInfo.amcDesignationColumnIndex, realmObject.realmGet$amcDesignation());
        builder.j0(columnInfo.paperAttestationUseColumnIndex, realmObject.realmGet$paperAttestationUse());
        builder.e0(columnInfo.stsDeactivatedColumnIndex, realmObject.realmGet$stsDeactivated());
        builder.s0(columnInfo.stsSwitchCodeColumnIndex, realmObject.realmGet$stsSwitchCode());
        builder.e0(columnInfo.cancellationDreAllowedColumnIndex, realmObject.realmGet$cancellationDreAllowed());
        builder.e0(columnInfo.correctionDreAllowedColumnIndex, realmObject.realmGet$correctionDreAllowed());
        builder.s0(columnInfo.operatorCodeColumnIndex, realmObject.realmGet$operatorCode());
        builder.s0(columnInfo.routingCodeColumnIndex, realmObject.realmGet$routingCode());
        builder.s0(columnInfo.hostIdentifierColumnIndex, realmObject.realmGet$hostIdentifier());
        builder.s0(columnInfo.domaineNameColumnIndex, realmObject.realmGet$domaineName());
        builder.e0(columnInfo.choiceConfirmationRequiredColumnIndex, realmObject.realmGet$choiceConfirmationRequired());
        builder.e0(columnInfo.csvImportedColumnIndex, realmObject.realmGet$csvImported());

        // newProxyFromRow wraps the Row returned by w0() in a new proxy bound to this realm.
        AmcConventionRealmProxy uncManagedObject = newProxyFromRow(realm, builder.w0());
        // Registered under the source object, so later lookups in the same call reuse this proxy.
        cache.put(object, uncManagedObject);
        return uncManagedObject;
    }

    public static AmcConvention createDetachedCopy(AmcConvention realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. For example, with maxDepth 0
        // only the top object is copied, and a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AmcConvention unmanagedObject;
        if (cachedObject == null) {
            // A plain AmcConvention, not a AmcConventionRealmProxy. The setters below are therefore AmcConvention's
            // own, and the pk refusal in this class does not apply to it.
            unmanagedObject = new AmcConvention();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same depth or a shallower one: that copy is reused as it is.
            // Reached now at a shallower depth: the same instance is kept, the smaller depth is
            // recorded and the fields are copied again. For example, an object first met at depth
            // 2 and met again at depth 1 ends with depth 1 in its entry.
            if (currentDepth >= cachedObject.a) {
                return (AmcConvention) cachedObject.b;
            }
            unmanagedObject = (AmcConvention) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // Deep copy of all non-'object reference' fields
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
            // All 36 fields are copied by value through the getters. There are no reference
            // fields, so depth only decides whether a copy is made at all.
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
            unmanagedObject.realmSet$categoryCode(realmObject.realmGet$categoryCode());
            unmanagedObject.realmSet$specialityCode(realmObject.realmGet$specialityCode());
            unmanagedObject.realmSet$signatoryCode(realmObject.realmGet$signatoryCode());
            unmanagedObject.realmSet$signatoryName(realmObject.realmGet$signatoryName());
            unmanagedObject.realmSet$conventionGrouped(realmObject.realmGet$conventionGrouped());
            unmanagedObject.realmSet$conventionType(realmObject.realmGet$conventionType());
            unmanagedObject.realmSet$conventionDesignation(realmObject.realmGet$conventionDesignation());
            unmanagedObject.realmSet$secondaryEndPoint(realmObject.realmGet$secondaryEndPoint());
            unmanagedObject.realmSet$agreementType(realmObject.realmGet$agreementType());
            unmanagedObject.realmSet$amcCode(realmObject.realmGet$amcCode());
            unmanagedObject.realmSet$amcDesignation(realmObject.realmGet$amcDesignation());
            unmanagedObject.realmSet$paperAttestationUse(realmObject.realmGet$paperAttestationUse());
            unmanagedObject.realmSet$stsDeactivated(realmObject.realmGet$stsDeactivated());
            unmanagedObject.realmSet$stsSwitchCode(realmObject.realmGet$stsSwitchCode());
            unmanagedObject.realmSet$cancellationDreAllowed(realmObject.realmGet$cancellationDreAllowed());
            unmanagedObject.realmSet$correctionDreAllowed(realmObject.realmGet$correctionDreAllowed());
            unmanagedObject.realmSet$operatorCode(realmObject.realmGet$operatorCode());
            unmanagedObject.realmSet$routingCode(realmObject.realmGet$routingCode());
            unmanagedObject.realmSet$hostIdentifier(realmObject.realmGet$hostIdentifier());
            unmanagedObject.realmSet$domaineName(realmObject.realmGet$domaineName());
            unmanagedObject.realmSet$choiceConfirmationRequired(realmObject.realmGet$choiceConfirmationRequired());
            unmanagedObject.realmSet$csvImported(realmObject.realmGet$csvImported());

        return unmanagedObject;
    }

    // Writes the object straight into its table, finding or creating the row by primary key; returns the row key.
    public static long insertOrUpdate(Realm realm, AmcConvention object, Map<RealmModel, Long> cache) {
        // An object already managed in a realm at the same path is not written again. Its current
        // row key is returned and no column is touched.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(AmcConvention.class);
        long tableNativePtr = table.getNativePtr();
        AmcConventionColumnInfo columnInfo = (AmcConventionColumnInfo) realm.y().i(AmcConvention.class);
        long pkColumnIndex = columnInfo.pkColumnIndex;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex;
        // A null pk skips the lookup and always leads to a new row being created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = Table.NO_MATCH;
        }
        // A row is created only when none matches. An existing row keeps its key and has every
        // other column overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached as soon as the row key is known, before any column is written.
        cache.put(object, rowIndex);
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColumnIndex, rowIndex, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColumnIndex, rowIndex, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored as epoch milliseconds from getTime(). For example, new Date(1500)
            // is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColumnIndex, rowIndex, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumnIndex, rowIndex, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColumnIndex, rowIndex, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColumnIndex, rowIndex, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampColumnIndex, rowIndex, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampColumnIndex, rowIndex, false);
        }
        // Primitive fields have no null case and are always written. A false or 0 on the source
        // therefore replaces whatever the row held.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionColumnIndex, rowIndex, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColumnIndex, rowIndex, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColumnIndex, rowIndex, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColumnIndex, rowIndex, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColumnIndex, rowIndex, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColumnIndex, rowIndex, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColumnIndex, rowIndex, false);
        }
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            // The Integer is widened with longValue() for nativeSetLong. The getter narrows it
            // back with an (int) cast.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColumnIndex, rowIndex, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountColumnIndex, rowIndex, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColumnIndex, rowIndex, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryCodeColumnIndex, rowIndex, object.realmGet$categoryCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.specialityCodeColumnIndex, rowIndex, object.realmGet$specialityCode(), false);
        String signatoryCodeValue = object.realmGet$signatoryCode();
        if (signatoryCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatoryCodeColumnIndex, rowIndex, signatoryCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatoryCodeColumnIndex, rowIndex, false);
        }
        String signatoryNameValue = object.realmGet$signatoryName();
        if (signatoryNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatoryNameColumnIndex, rowIndex, signatoryNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatoryNameColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.conventionGroupedColumnIndex, rowIndex, object.realmGet$conventionGrouped(), false);
        String conventionTypeValue = object.realmGet$conventionType();
        if (conventionTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conventionTypeColumnIndex, rowIndex, conventionTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conventionTypeColumnIndex, rowIndex, false);
        }
        String conventionDesignationValue = object.realmGet$conventionDesignation();
        if (conventionDesignationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conventionDesignationColumnIndex, rowIndex, conventionDesignationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conventionDesignationColumnIndex, rowIndex, false);
        }
        String secondaryEndPointValue = object.realmGet$secondaryEndPoint();
        if (secondaryEndPointValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryEndPointColumnIndex, rowIndex, secondaryEndPointValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryEndPointColumnIndex, rowIndex, false);
        }
        String agreementTypeValue = object.realmGet$agreementType();
        if (agreementTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agreementTypeColumnIndex, rowIndex, agreementTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agreementTypeColumnIndex, rowIndex, false);
        }
        String amcCodeValue = object.realmGet$amcCode();
        if (amcCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amcCodeColumnIndex, rowIndex, amcCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amcCodeColumnIndex, rowIndex, false);
        }
        String amcDesignationValue = object.realmGet$amcDesignation();
        if (amcDesignationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amcDesignationColumnIndex, rowIndex, amcDesignationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amcDesignationColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paperAttestationUseColumnIndex, rowIndex, object.realmGet$paperAttestationUse(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stsDeactivatedColumnIndex, rowIndex, object.realmGet$stsDeactivated(), false);
        String stsSwitchCodeValue = object.realmGet$stsSwitchCode();
        if (stsSwitchCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stsSwitchCodeColumnIndex, rowIndex, stsSwitchCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stsSwitchCodeColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancellationDreAllowedColumnIndex, rowIndex, object.realmGet$cancellationDreAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.correctionDreAllowedColumnIndex, rowIndex, object.realmGet$correctionDreAllowed(), false);
        String operatorCodeValue = object.realmGet$operatorCode();
        if (operatorCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorCodeColumnIndex, rowIndex, operatorCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorCodeColumnIndex, rowIndex, false);
        }
        String routingCodeValue = object.realmGet$routingCode();
        if (routingCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routingCodeColumnIndex, rowIndex, routingCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routingCodeColumnIndex, rowIndex, false);
        }
        String hostIdentifierValue = object.realmGet$hostIdentifier();
        if (hostIdentifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostIdentifierColumnIndex, rowIndex, hostIdentifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostIdentifierColumnIndex, rowIndex, false);
        }
        String domaineNameValue = object.realmGet$domaineName();
        if (domaineNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domaineNameColumnIndex, rowIndex, domaineNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.domaineNameColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.choiceConfirmationRequiredColumnIndex, rowIndex, object.realmGet$choiceConfirmationRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.csvImportedColumnIndex, rowIndex, object.realmGet$csvImported(), false);
        return rowIndex;
    }

    // Wraps an existing row in a new proxy bound to the given realm.
    static AmcConventionRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Same ordering as in copyOrUpdate. The AmcConventionRealmProxy must be created after g(...) fills the
        // context and before a() is called, since b() reads everything from that context. The
        // column info here comes from realm.y().i(AmcConvention.class), not from an AmcConventionColumnInfo passed in
        // by the caller.
        objectContext.g(realm, row, realm.y().i(AmcConvention.class), false, Collections.<String> emptyList());
        AmcConventionRealmProxy obj = new AmcConventionRealmProxy();
        objectContext.a();
        return obj;
    }

    static AmcConvention update(Realm realm, AmcConventionColumnInfo columnInfo, AmcConvention realmObject, AmcConvention newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column of the existing row with newObject's values, nulls and primitive
        // defaults included. No field is skipped for being unchanged.
        Table table = realm.I0(AmcConvention.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkColumnIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdColumnIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampColumnIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColumnIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColumnIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedColumnIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionColumnIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColumnIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColumnIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColumnIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindColumnIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColumnIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColumnIndex, newObject.realmGet$dataDiff());
        builder.j0(columnInfo.categoryCodeColumnIndex, newObject.realmGet$categoryCode());
        builder.j0(columnInfo.specialityCodeColumnIndex, newObject.realmGet$specialityCode());
        builder.s0(columnInfo.signatoryCodeColumnIndex, newObject.realmGet$signatoryCode());
        builder.s0(columnInfo.signatoryNameColumnIndex, newObject.realmGet$signatoryName());
        builder.j0(columnInfo.conventionGroupedColumnIndex, newObject.realmGet$conventionGrouped());
        builder.s0(columnInfo.conventionTypeColumnIndex, newObject.realmGet$conventionType());
        builder.s0(columnInfo.conventionDesignationColumnIndex, newObject.realmGet$conventionDesignation());
        builder.s0(columnInfo.secondaryEndPointColumnIndex, newObject.realmGet$secondaryEndPoint());
        builder.s0(columnInfo.agreementTypeColumnIndex, newObject.realmGet$agreementType());
        builder.s0(columnInfo.amcCodeColumnIndex, newObject.realmGet$amcCode());
        builder.s0(columnInfo.amcDesignationColumnIndex, newObject.realmGet$amcDesignation());
        builder.j0(columnInfo.paperAttestationUseColumnIndex, newObject.realmGet$paperAttestationUse());
        builder.e0(columnInfo.stsDeactivatedColumnIndex, newObject.realmGet$stsDeactivated());
        builder.s0(columnInfo.stsSwitchCodeColumnIndex, newObject.realmGet$stsSwitchCode());
        builder.e0(columnInfo.cancellationDreAllowedColumnIndex, newObject.realmGet$cancellationDreAllowed());
        builder.e0(columnInfo.correctionDreAllowedColumnIndex, newObject.realmGet$correctionDreAllowed());
        builder.s0(columnInfo.operatorCodeColumnIndex, newObject.realmGet$operatorCode());
        builder.s0(columnInfo.routingCodeColumnIndex, newObject.realmGet$routingCode());
        builder.s0(columnInfo.hostIdentifierColumnIndex, newObject.realmGet$hostIdentifier());
        builder.s0(columnInfo.domaineNameColumnIndex, newObject.realmGet$domaineName());
        builder.e0(columnInfo.choiceConfirmationRequiredColumnIndex, newObject.realmGet$choiceConfirmationRequired());
        builder.e0(columnInfo.csvImportedColumnIndex, newObject.realmGet$csvImported());

        builder.C0();
        // Returns the proxy for the existing row, not newObject, so callers go on using the
        // managed instance.
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.g(this) is false the result is only "Invalid object", and no getter is
        // called.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Output shape: AmcConvention = proxy[{pk:…},{id:…},…,{csvImported:…}], with fields in
        // schema order and commas only between the braces.
        StringBuilder stringBuilder = new StringBuilder("AmcConvention = proxy[");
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
        // The ternary only appears for nullable fields. StringBuilder.append(Object) already
        // prints a null as "null", so the output is the same either way. Each such getter runs
        // twice.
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
        stringBuilder.append("{categoryCode:");
        stringBuilder.append(realmGet$categoryCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialityCode:");
        stringBuilder.append(realmGet$specialityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatoryCode:");
        stringBuilder.append(realmGet$signatoryCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatoryName:");
        stringBuilder.append(realmGet$signatoryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conventionGrouped:");
        stringBuilder.append(realmGet$conventionGrouped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conventionType:");
        stringBuilder.append(realmGet$conventionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conventionDesignation:");
        stringBuilder.append(realmGet$conventionDesignation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryEndPoint:");
        stringBuilder.append(realmGet$secondaryEndPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agreementType:");
        stringBuilder.append(realmGet$agreementType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amcCode:");
        stringBuilder.append(realmGet$amcCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amcDesignation:");
        stringBuilder.append(realmGet$amcDesignation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paperAttestationUse:");
        stringBuilder.append(realmGet$paperAttestationUse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stsDeactivated:");
        stringBuilder.append(realmGet$stsDeactivated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stsSwitchCode:");
        stringBuilder.append(realmGet$stsSwitchCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancellationDreAllowed:");
        stringBuilder.append(realmGet$cancellationDreAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correctionDreAllowed:");
        stringBuilder.append(realmGet$correctionDreAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorCode:");
        stringBuilder.append(realmGet$operatorCode());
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
        stringBuilder.append("{domaineName:");
        stringBuilder.append(realmGet$domaineName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceConfirmationRequired:");
        stringBuilder.append(realmGet$choiceConfirmationRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{csvImported:");
        stringBuilder.append(realmGet$csvImported());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and row key only, never from field values. Two rows
        // with identical fields hash differently, and a row keeps its hash when edited.
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // A null realm path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits. For example, key 5 gives 5, and key 4294967299
        // (2^32 + 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AmcConventionRealmProxy can be equal. An unmanaged AmcConvention holding the same values never
        // is, since getClass() differs.
        if (o == null || getClass() != o.getClass()) return false;

        AmcConventionRealmProxy aAmcConvention = (AmcConventionRealmProxy)o;

        BaseRealm otherRealm = this.proxyState.e();
        BaseRealm thisRealm = aAmcConvention.proxyState.e();
        String otherRealmPath = otherRealm.x();
        String thisRealmPath = thisRealm.x();
        // Equal proxies need the same realm path, J() result, version ID, table name and row key.
        // hashCode uses only realm path, table name and row key, so equal proxies always hash
        // alike.
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.J() != thisRealm.J()) return false;
        // Two proxies for the same row held at different version IDs are not equal, even if no
        // field differs.
        if (!otherRealm.E.getVersionID().equals(thisRealm.E.getVersionID())) return false;

        String otherTableName = this.proxyState.f().j().r();
        String thisTableName = aAmcConvention.proxyState.f().j().r();
        if (otherTableName != null ? !otherTableName.equals(thisTableName) : thisTableName != null) return false;

        // Field values are never compared. The row key within the same table and realm decides.
        if (this.proxyState.f().h0() != aAmcConvention.proxyState.f().h0()) return false;

        return true;
    }
}
