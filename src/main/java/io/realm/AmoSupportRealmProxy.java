/*
 * Maps the AmoSupport model onto a Realm table. AmoSupportColumnInfo looks up one column index per
 * field, by name, in the schema that buildSchemaInfo describes. The proxy's getters and setters
 * then read or write the bound row at those indexes instead of Java fields. A proxy gets its state
 * in b(), which copies into a ProxyState what createFromRow or copyOrUpdate placed in the
 * BaseRealm.K.get() context through g(...). Plain objects reach the table through copyOrUpdate,
 * which updates the row holding the same pk or falls back to copy, or through insertOrUpdate,
 * which writes cells by native table pointer. createDetachedCopy reads a managed row back into a
 * new plain AmoSupport.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.AmoSupport;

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
 * Proxy for AmoSupport. Every accessor reads and writes through proxyState's row, using the column
 * indexes in columnInfo, instead of keeping values on this object. Each of the 39 fields appears
 * in the column info, the schema, an accessor pair, toString, copy, update, insertOrUpdate and
 * createDetachedCopy. Adding a field means touching all of them.
 */
@SuppressWarnings("all")
public class AmoSupportRealmProxy extends AmoSupport
    implements RealmObjectProxy, AmoSupportRealmProxyInterface {

    /**
     * Holds one column index per field, looked up by name in the AmoSupport schema. Each a(...)
     * call takes the field name as both arguments.
     */
    static final class AmoSupportColumnInfo extends ColumnInfo {
        /**
         * copyOrUpdate searches this column through table.h, and insertOrUpdate searches it
         * through nativeFindFirstString, to find an existing row. The builders in copy and update
         * write it, but no proxy setter ever does.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long amoIdIndex;
        long timeStampIndex;
        long timeStampDatasIndex;
        long userStampIndex;
        long isDeletedIndex;
        /**
         * Both int accessors of mobileRevision use this index: R() to read, and M(...) or o(...)
         * to write. The column is INTEGER and flagged non-null in buildSchemaInfo.
         */
        long mobileRevisionIndex;
        long lastLocalUpdateIndex;
        long lastRejectDateIndex;
        long lastRejectCauseIndex;
        /**
         * Points at the only INTEGER column that buildSchemaInfo leaves nullable. The getter
         * therefore tests p() before R(), and the setters can clear the cell.
         */
        long lastRejectKindIndex;
        long rejectCountIndex;
        long dataDiffIndex;
        long amoRightsDocumentTypeIndex;
        long melviRelTextIndex;
        long melviRelEndIndex;
        long amoManagementCodeIndex;
        long localPlanIndex;
        long warPensionerIndex;
        long aldBeneficiaryIndex;
        long aldBeneficiaryBeginIndex;
        long aldBeneficiaryEndIndex;
        long beneficiaryAmoServiceIndex;
        long beneficiaryAmoServiceCodeIndex;
        long beneficiaryAmoServiceBeginIndex;
        long beneficiaryAmoServiceEndIndex;
        long smgSupportIndex;
        /**
         * Points at the only DOUBLE column. Its accessors read with z() and write with table
         * J(...) or row g0(...). These calls differ from the ones the integer and boolean fields
         * use.
         */
        long smgAmountIndex;
        long childBirthAtOtherDateIndex;
        long childBirthRealDateIndex;
        long maternityRiskEndDateIndex;
        long aDRiQueryDateIndex;
        long aDRiQueryResponseDateIndex;
        long aDRiRightsSupportCodeIndex;
        long aDRiBeneficiaryAmoRightsSupportCodeIndex;
        long aDRiRightsPeriodBeginIndex;
        long aDRiRightsPeriodEndIndex;

        /**
         * createColumnInfo calls this constructor. Each index field is assigned from a(...) with
         * that field's name. A field given no a(...) call would keep Java's default of 0, and its
         * accessors would then address column 0.
         */
        AmoSupportColumnInfo(OsSchemaInfo schemaInfo) {
            // The 39 passed here must equal the number of a(...) calls below. It must also equal
            // the field count given to the builder in buildSchemaInfo. All three are 39 now.
            super(39);
            // The class name looked up here must match the "AmoSupport" name given to the builder
            // in buildSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmoSupport");
            // Each lookup passes the name twice. Renaming a field means changing both strings here
            // and the matching name in buildSchemaInfo.
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.amoIdIndex = a("amoId", "amoId", objectSchemaInfo);
            this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = a("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.amoRightsDocumentTypeIndex = a("amoRightsDocumentType", "amoRightsDocumentType", objectSchemaInfo);
            this.melviRelTextIndex = a("melviRelText", "melviRelText", objectSchemaInfo);
            this.melviRelEndIndex = a("melviRelEnd", "melviRelEnd", objectSchemaInfo);
            this.amoManagementCodeIndex = a("amoManagementCode", "amoManagementCode", objectSchemaInfo);
            this.localPlanIndex = a("localPlan", "localPlan", objectSchemaInfo);
            this.warPensionerIndex = a("warPensioner", "warPensioner", objectSchemaInfo);
            this.aldBeneficiaryIndex = a("aldBeneficiary", "aldBeneficiary", objectSchemaInfo);
            this.aldBeneficiaryBeginIndex = a("aldBeneficiaryBegin", "aldBeneficiaryBegin", objectSchemaInfo);
            this.aldBeneficiaryEndIndex = a("aldBeneficiaryEnd", "aldBeneficiaryEnd", objectSchemaInfo);
            this.beneficiaryAmoServiceIndex = a("beneficiaryAmoService", "beneficiaryAmoService", objectSchemaInfo);
            this.beneficiaryAmoServiceCodeIndex = a("beneficiaryAmoServiceCode", "beneficiaryAmoServiceCode", objectSchemaInfo);
            this.beneficiaryAmoServiceBeginIndex = a("beneficiaryAmoServiceBegin", "beneficiaryAmoServiceBegin", objectSchemaInfo);
            this.beneficiaryAmoServiceEndIndex = a("beneficiaryAmoServiceEnd", "beneficiaryAmoServiceEnd", objectSchemaInfo);
            this.smgSupportIndex = a("smgSupport", "smgSupport", objectSchemaInfo);
            this.smgAmountIndex = a("smgAmount", "smgAmount", objectSchemaInfo);
            this.childBirthAtOtherDateIndex = a("childBirthAtOtherDate", "childBirthAtOtherDate", objectSchemaInfo);
            this.childBirthRealDateIndex = a("childBirthRealDate", "childBirthRealDate", objectSchemaInfo);
            this.maternityRiskEndDateIndex = a("maternityRiskEndDate", "maternityRiskEndDate", objectSchemaInfo);
            this.aDRiQueryDateIndex = a("aDRiQueryDate", "aDRiQueryDate", objectSchemaInfo);
            this.aDRiQueryResponseDateIndex = a("aDRiQueryResponseDate", "aDRiQueryResponseDate", objectSchemaInfo);
            this.aDRiRightsSupportCodeIndex = a("aDRiRightsSupportCode", "aDRiRightsSupportCode", objectSchemaInfo);
            this.aDRiBeneficiaryAmoRightsSupportCodeIndex = a("aDRiBeneficiaryAmoRightsSupportCode", "aDRiBeneficiaryAmoRightsSupportCode", objectSchemaInfo);
            this.aDRiRightsPeriodBeginIndex = a("aDRiRightsPeriodBegin", "aDRiRightsPeriodBegin", objectSchemaInfo);
            this.aDRiRightsPeriodEndIndex = a("aDRiRightsPeriodEnd", "aDRiRightsPeriodEnd", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both must be AmoSupportColumnInfo or the casts
         * throw. Any index field left out here keeps its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts run before the first assignment, so an argument of the wrong type throws
            // while dst is still unchanged.
            final AmoSupportColumnInfo srcInfo = (AmoSupportColumnInfo) src;
            final AmoSupportColumnInfo dstInfo = (AmoSupportColumnInfo) dst;
            // The assignments follow the constructor's order one for one. There are 39 lines here
            // and 39 a(...) calls there, so comparing the counts shows a missed field.
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
            dstInfo.amoIdIndex = srcInfo.amoIdIndex;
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
            dstInfo.amoRightsDocumentTypeIndex = srcInfo.amoRightsDocumentTypeIndex;
            dstInfo.melviRelTextIndex = srcInfo.melviRelTextIndex;
            dstInfo.melviRelEndIndex = srcInfo.melviRelEndIndex;
            dstInfo.amoManagementCodeIndex = srcInfo.amoManagementCodeIndex;
            dstInfo.localPlanIndex = srcInfo.localPlanIndex;
            dstInfo.warPensionerIndex = srcInfo.warPensionerIndex;
            dstInfo.aldBeneficiaryIndex = srcInfo.aldBeneficiaryIndex;
            dstInfo.aldBeneficiaryBeginIndex = srcInfo.aldBeneficiaryBeginIndex;
            dstInfo.aldBeneficiaryEndIndex = srcInfo.aldBeneficiaryEndIndex;
            dstInfo.beneficiaryAmoServiceIndex = srcInfo.beneficiaryAmoServiceIndex;
            dstInfo.beneficiaryAmoServiceCodeIndex = srcInfo.beneficiaryAmoServiceCodeIndex;
            dstInfo.beneficiaryAmoServiceBeginIndex = srcInfo.beneficiaryAmoServiceBeginIndex;
            dstInfo.beneficiaryAmoServiceEndIndex = srcInfo.beneficiaryAmoServiceEndIndex;
            dstInfo.smgSupportIndex = srcInfo.smgSupportIndex;
            dstInfo.smgAmountIndex = srcInfo.smgAmountIndex;
            dstInfo.childBirthAtOtherDateIndex = srcInfo.childBirthAtOtherDateIndex;
            dstInfo.childBirthRealDateIndex = srcInfo.childBirthRealDateIndex;
            dstInfo.maternityRiskEndDateIndex = srcInfo.maternityRiskEndDateIndex;
            dstInfo.aDRiQueryDateIndex = srcInfo.aDRiQueryDateIndex;
            dstInfo.aDRiQueryResponseDateIndex = srcInfo.aDRiQueryResponseDateIndex;
            dstInfo.aDRiRightsSupportCodeIndex = srcInfo.aDRiRightsSupportCodeIndex;
            dstInfo.aDRiBeneficiaryAmoRightsSupportCodeIndex = srcInfo.aDRiBeneficiaryAmoRightsSupportCodeIndex;
            dstInfo.aDRiRightsPeriodBeginIndex = srcInfo.aDRiRightsPeriodBeginIndex;
            dstInfo.aDRiRightsPeriodEndIndex = srcInfo.aDRiRightsPeriodEndIndex;
        }
    }

    /**
     * Built once when the class loads. getSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Assigned only in b(). Every accessor reads its column index through this field, so an
     * accessor called before b() throws NullPointerException here or on proxyState.
     */
    private AmoSupportColumnInfo columnInfo;
    /**
     * Also assigned only in b(). Its e() gives the BaseRealm and its f() gives the Row. Its g()
     * and c() choose which write path a setter takes.
     */
    private ProxyState<AmoSupport> proxyState;

    /**
     * This line dereferences proxyState, and b() is the only place shown that assigns it. b() must
     * therefore have run on this instance before this line, or it throws NullPointerException.
     */
    AmoSupportRealmProxy() {
        proxyState.k();
    }

    /**
     * All five values stored here come from the one context fetched below. The proxy is therefore
     * bound to whatever the last g(...) on that context placed there. columnInfo comes from c(),
     * and the other four go to the new ProxyState through m, n, j and l.
     */
    @Override
    public void b() {
        // Returns early once proxyState is set. Repeated calls keep the first values and never
        // rebind this proxy to another row.
        if (proxyState != null) {
            return;
        }
        // createFromRow and copyOrUpdate call objectContext.g(...) on the object from
        // BaseRealm.K.get() immediately before new AmoSupportRealmProxy(), and objectContext.a() immediately
        // after. Any new construction path must stay inside the same bracket.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast requires the column info read here to be an AmoSupportColumnInfo. Any other
        // ColumnInfo subclass throws ClassCastException at this line.
        columnInfo = (AmoSupportColumnInfo) context.c();
        // The new ProxyState receives this proxy when it is built, then the four context values
        // below. proxyState is non-null from this line on, so a second b() call returns at the
        // check above even if one of the calls below threw.
        proxyState = new ProxyState<>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Returns null until b() has run on this instance.
     */
    @Override
    public ProxyState<?> a() {
        // copyOrUpdate, insertOrUpdate and createDetachedCopy call a() on other AmoSupport proxies
        // and dereference the result at once. For a proxy whose b() never ran, those callers throw
        // NullPointerException.
        return proxyState;
    }

    /**
     * Every getter calls proxyState.e().h() before reading the row. Setters call it only on the
     * branch where proxyState.g() is false. Keep that order when adding a field.
     */
    @Override
    public String realmGet$pk() {
        proxyState.e().h();
        // b0 reads the string cell at pkIndex of the bound row. The value is whatever copy, update
        // or insertOrUpdate stored, since no proxy setter writes pk.
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(String value) {
        // This setter never writes pk. While proxyState.g() is true it returns with no effect. pk
        // reaches the row only through the builder in copy and update, or through
        // createRowWithPrimaryKey in insertOrUpdate.
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        // If h() throws, its exception replaces the RealmException below.
        proxyState.e().h();
        // Once proxyState.g() is false this throws for any value, even the one already stored. A
        // managed object's pk therefore stays fixed for the life of its row.
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Setters have two paths. When proxyState.g() is true, the value goes through row.j() with
        // row.h0() and is dropped if proxyState.c() is false. Otherwise it is written on the row
        // itself, after proxyState.e().h().
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // row.j() and row.h0() both come from this one Row, so the table write below targets
            // the bound row's own index.
            final Row row = proxyState.f();
            // The null check comes after the proxyState.c() test. So when proxyState.g() is true
            // and proxyState.c() is false, a null id is dropped without an error instead of being
            // rejected. Every non-nullable string setter below uses the same order.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The table-level O(...) takes the row index explicitly from row.h0(), while the
            // row-level f(...) below takes only the column. Every setter on this branch passes
            // true as the last argument.
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
        } else {
            // h() runs before the null test, so on this path it is called even when the call then
            // throws IllegalArgumentException for null.
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // f(...) is the row-level string write. It is reached only with a non-null value.
            proxyState.f().f(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Same pattern as realmSet$id. With g() true and c() false, the value, null included, is
        // dropped. Otherwise null throws IllegalArgumentException on either path.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdIndex, value);
        }
    }

    @Override
    public String realmGet$amoId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.amoIdIndex);
    }

    @Override
    public void realmSet$amoId(String value) {
        // amoId is non-nullable like cabinetId. buildSchemaInfo flags this STRING column true,
        // matching the throws below.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amoId' to null.");
            }
            row.j().O(columnInfo.amoIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amoId' to null.");
            }
            proxyState.f().f(columnInfo.amoIdIndex, value);
        }
    }

    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        // Date columns can hold null, so p() is tested first and null is returned instead of a
        // Date.
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        // Reached only when p() reported the cell as not null. T(...) is cast to Date for the
        // return.
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // A null Date goes to N(...) instead of I(...). Date setters never throw on null.
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
                return;
            }
            // I(...) is the table-level Date write and F(...) the row-level one. The same pair
            // serves all fourteen Date fields.
            row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                // w(...) is the row-level null write, the counterpart of N(...) on the table path.
                proxyState.f().w(columnInfo.timeStampIndex);
                return;
            }
            proxyState.f().F(columnInfo.timeStampIndex, value);
        }
    }

    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        // Nullable strings get no separate null test. They use the same b0() read as the
        // non-nullable ones.
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // A null here becomes N(...), and w(...) below, with no exception. timeStampDatas,
                // lastRejectCause and dataDiff are the three strings handled this way, and the
                // schema flags exactly those three with false.
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampDatasIndex);
                return;
            }
            proxyState.f().f(columnInfo.timeStampDatasIndex, value);
        }
    }

    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // userStamp is one of the eight string setters that throw on null. This matches
                // the true flag in buildSchemaInfo.
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampIndex, value);
        }
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        // There is no p() test, because every BOOLEAN column is flagged non-null in
        // buildSchemaInfo.
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Booleans are written with H(...) on the table and J(...) on the row. A primitive
            // cannot be null, so there is no null branch.
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, value);
        }
    }

    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // The value is read through R() and narrowed to int. Every setter shown writes an int, so
        // a value written here reads back unchanged.
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // M(...) and o(...) are the integer writes on the table and on the row. The same pair
            // serves mobileRevision, lastRejectKind, rejectCount, amoRightsDocumentType and
            // beneficiaryAmoServiceCode, the five INTEGER columns.
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionIndex, value);
        }
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        // The same p() then T(...) sequence appears in every Date getter. Only the index changes.
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateIndex);
                return;
            }
            proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
        }
    }

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateIndex);
                return;
            }
            proxyState.f().F(columnInfo.lastRejectDateIndex, value);
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseIndex);
                return;
            }
            proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
        }
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        // lastRejectKind is the only nullable number in this type. It returns null when p() is
        // true, and its setter takes an Integer rather than an int.
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        // Reached only when p() is false. R()'s value is narrowed to int and autoboxed to Integer,
        // so a stored 3 comes back as Integer 3.
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // A null clears the cell through N(...) instead of throwing. This is the Integer
                // counterpart of the nullable strings and dates.
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
                return;
            }
            // Unboxing happens only after the null test above, because unboxing null throws
            // NullPointerException.
            row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindIndex);
                return;
            }
            // o(...) receives the unboxed int, the same call the primitive int setters use.
            proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
        }
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        // Unlike lastRejectKind there is no p() test, because rejectCount is an int and its column
        // is flagged non-null.
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountIndex, value);
        }
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        // dataDiff is one of the three nullable strings, so this getter can return null. toString
        // guards it with a null test.
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.dataDiffIndex);
                return;
            }
            proxyState.f().f(columnInfo.dataDiffIndex, value);
        }
    }

    @Override
    public int realmGet$amoRightsDocumentType() {
        proxyState.e().h();
        // A non-null INTEGER column, read through R() and narrowed to int.
        return (int) proxyState.f().R(columnInfo.amoRightsDocumentTypeIndex);
    }

    @Override
    public void realmSet$amoRightsDocumentType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.amoRightsDocumentTypeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.amoRightsDocumentTypeIndex, value);
        }
    }

    @Override
    public String realmGet$melviRelText() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.melviRelTextIndex);
    }

    @Override
    public void realmSet$melviRelText(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // melviRelText sits next to a nullable date but is itself a non-nullable string. A
                // null throws here, and its schema flag is true.
                throw new IllegalArgumentException("Trying to set non-nullable field 'melviRelText' to null.");
            }
            row.j().O(columnInfo.melviRelTextIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'melviRelText' to null.");
            }
            proxyState.f().f(columnInfo.melviRelTextIndex, value);
        }
    }

    @Override
    public Date realmGet$melviRelEnd() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.melviRelEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.melviRelEndIndex);
    }

    @Override
    public void realmSet$melviRelEnd(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.melviRelEndIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.melviRelEndIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.melviRelEndIndex);
                return;
            }
            proxyState.f().F(columnInfo.melviRelEndIndex, value);
        }
    }

    @Override
    public String realmGet$amoManagementCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.amoManagementCodeIndex);
    }

    @Override
    public void realmSet$amoManagementCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amoManagementCode' to null.");
            }
            row.j().O(columnInfo.amoManagementCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amoManagementCode' to null.");
            }
            proxyState.f().f(columnInfo.amoManagementCodeIndex, value);
        }
    }

    @Override
    public boolean realmGet$localPlan() {
        proxyState.e().h();
        // isDeleted, localPlan, warPensioner, aldBeneficiary, beneficiaryAmoService, smgSupport
        // and childBirthAtOtherDate are the seven boolean fields. All of them use this same P()
        // read.
        return proxyState.f().P(columnInfo.localPlanIndex);
    }

    @Override
    public void realmSet$localPlan(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.localPlanIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.localPlanIndex, value);
        }
    }

    @Override
    public boolean realmGet$warPensioner() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.warPensionerIndex);
    }

    @Override
    public void realmSet$warPensioner(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.warPensionerIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.warPensionerIndex, value);
        }
    }

    @Override
    public boolean realmGet$aldBeneficiary() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.aldBeneficiaryIndex);
    }

    @Override
    public void realmSet$aldBeneficiary(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.aldBeneficiaryIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.aldBeneficiaryIndex, value);
        }
    }

    @Override
    public Date realmGet$aldBeneficiaryBegin() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.aldBeneficiaryBeginIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.aldBeneficiaryBeginIndex);
    }

    @Override
    public void realmSet$aldBeneficiaryBegin(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.aldBeneficiaryBeginIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.aldBeneficiaryBeginIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.aldBeneficiaryBeginIndex);
                return;
            }
            proxyState.f().F(columnInfo.aldBeneficiaryBeginIndex, value);
        }
    }

    @Override
    public Date realmGet$aldBeneficiaryEnd() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.aldBeneficiaryEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.aldBeneficiaryEndIndex);
    }

    @Override
    public void realmSet$aldBeneficiaryEnd(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.aldBeneficiaryEndIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.aldBeneficiaryEndIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.aldBeneficiaryEndIndex);
                return;
            }
            proxyState.f().F(columnInfo.aldBeneficiaryEndIndex, value);
        }
    }

    @Override
    public boolean realmGet$beneficiaryAmoService() {
        proxyState.e().h();
        // beneficiaryAmoService is a boolean. beneficiaryAmoServiceCode just below is a separate
        // INTEGER column with its own index.
        return proxyState.f().P(columnInfo.beneficiaryAmoServiceIndex);
    }

    @Override
    public void realmSet$beneficiaryAmoService(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.beneficiaryAmoServiceIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.beneficiaryAmoServiceIndex, value);
        }
    }

    @Override
    public int realmGet$beneficiaryAmoServiceCode() {
        proxyState.e().h();
        // Read as INTEGER through R() and narrowed to int, with no null test.
        return (int) proxyState.f().R(columnInfo.beneficiaryAmoServiceCodeIndex);
    }

    @Override
    public void realmSet$beneficiaryAmoServiceCode(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.beneficiaryAmoServiceCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.beneficiaryAmoServiceCodeIndex, value);
        }
    }

    @Override
    public Date realmGet$beneficiaryAmoServiceBegin() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.beneficiaryAmoServiceBeginIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.beneficiaryAmoServiceBeginIndex);
    }

    @Override
    public void realmSet$beneficiaryAmoServiceBegin(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.beneficiaryAmoServiceBeginIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.beneficiaryAmoServiceBeginIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.beneficiaryAmoServiceBeginIndex);
                return;
            }
            proxyState.f().F(columnInfo.beneficiaryAmoServiceBeginIndex, value);
        }
    }

    @Override
    public Date realmGet$beneficiaryAmoServiceEnd() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.beneficiaryAmoServiceEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.beneficiaryAmoServiceEndIndex);
    }

    @Override
    public void realmSet$beneficiaryAmoServiceEnd(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.beneficiaryAmoServiceEndIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.beneficiaryAmoServiceEndIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.beneficiaryAmoServiceEndIndex);
                return;
            }
            proxyState.f().F(columnInfo.beneficiaryAmoServiceEndIndex, value);
        }
    }

    @Override
    public boolean realmGet$smgSupport() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.smgSupportIndex);
    }

    @Override
    public void realmSet$smgSupport(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.smgSupportIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.smgSupportIndex, value);
        }
    }

    @Override
    public double realmGet$smgAmount() {
        proxyState.e().h();
        // smgAmount is the only double column. It is read with z() and written with J(...) or
        // g0(...).
        return (double) proxyState.f().z(columnInfo.smgAmountIndex);
    }

    @Override
    public void realmSet$smgAmount(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Table-level J(...) takes a double here, while row-level J(...) in the boolean
            // setters takes a boolean. The receiver, row.j() or proxyState.f(), decides which
            // write is meant.
            row.j().J(columnInfo.smgAmountIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            // g0(...) is the row-level double write. The builder in copy and update writes
            // smgAmount through a method of the same name.
            proxyState.f().g0(columnInfo.smgAmountIndex, value);
        }
    }

    @Override
    public boolean realmGet$childBirthAtOtherDate() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.childBirthAtOtherDateIndex);
    }

    @Override
    public void realmSet$childBirthAtOtherDate(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.childBirthAtOtherDateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.childBirthAtOtherDateIndex, value);
        }
    }

    @Override
    public Date realmGet$childBirthRealDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.childBirthRealDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.childBirthRealDateIndex);
    }

    @Override
    public void realmSet$childBirthRealDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.childBirthRealDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.childBirthRealDateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.childBirthRealDateIndex);
                return;
            }
            proxyState.f().F(columnInfo.childBirthRealDateIndex, value);
        }
    }

    @Override
    public Date realmGet$maternityRiskEndDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.maternityRiskEndDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.maternityRiskEndDateIndex);
    }

    @Override
    public void realmSet$maternityRiskEndDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.maternityRiskEndDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.maternityRiskEndDateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.maternityRiskEndDateIndex);
                return;
            }
            proxyState.f().F(columnInfo.maternityRiskEndDateIndex, value);
        }
    }

    @Override
    public Date realmGet$aDRiQueryDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.aDRiQueryDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.aDRiQueryDateIndex);
    }

    @Override
    public void realmSet$aDRiQueryDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.aDRiQueryDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.aDRiQueryDateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.aDRiQueryDateIndex);
                return;
            }
            proxyState.f().F(columnInfo.aDRiQueryDateIndex, value);
        }
    }

    @Override
    public Date realmGet$aDRiQueryResponseDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.aDRiQueryResponseDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.aDRiQueryResponseDateIndex);
    }

    @Override
    public void realmSet$aDRiQueryResponseDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.aDRiQueryResponseDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.aDRiQueryResponseDateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.aDRiQueryResponseDateIndex);
                return;
            }
            proxyState.f().F(columnInfo.aDRiQueryResponseDateIndex, value);
        }
    }

    @Override
    public String realmGet$aDRiRightsSupportCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.aDRiRightsSupportCodeIndex);
    }

    @Override
    public void realmSet$aDRiRightsSupportCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // Both aDRi code strings are non-nullable. The aDRi dates around them accept null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'aDRiRightsSupportCode' to null.");
            }
            row.j().O(columnInfo.aDRiRightsSupportCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aDRiRightsSupportCode' to null.");
            }
            proxyState.f().f(columnInfo.aDRiRightsSupportCodeIndex, value);
        }
    }

    @Override
    public String realmGet$aDRiBeneficiaryAmoRightsSupportCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.aDRiBeneficiaryAmoRightsSupportCodeIndex);
    }

    @Override
    public void realmSet$aDRiBeneficiaryAmoRightsSupportCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aDRiBeneficiaryAmoRightsSupportCode' to null.");
            }
            row.j().O(columnInfo.aDRiBeneficiaryAmoRightsSupportCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aDRiBeneficiaryAmoRightsSupportCode' to null.");
            }
            proxyState.f().f(columnInfo.aDRiBeneficiaryAmoRightsSupportCodeIndex, value);
        }
    }

    @Override
    public Date realmGet$aDRiRightsPeriodBegin() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.aDRiRightsPeriodBeginIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.aDRiRightsPeriodBeginIndex);
    }

    @Override
    public void realmSet$aDRiRightsPeriodBegin(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.aDRiRightsPeriodBeginIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.aDRiRightsPeriodBeginIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.aDRiRightsPeriodBeginIndex);
                return;
            }
            proxyState.f().F(columnInfo.aDRiRightsPeriodBeginIndex, value);
        }
    }

    @Override
    public Date realmGet$aDRiRightsPeriodEnd() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.aDRiRightsPeriodEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.aDRiRightsPeriodEndIndex);
    }

    @Override
    public void realmSet$aDRiRightsPeriodEnd(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.aDRiRightsPeriodEndIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.aDRiRightsPeriodEndIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.aDRiRightsPeriodEndIndex);
                return;
            }
            proxyState.f().F(columnInfo.aDRiRightsPeriodEndIndex, value);
        }
    }

    /**
     * Runs once, from the initializer of schemaInfo. Columns are added in the same order as in the
     * AmoSupportColumnInfo constructor, and d() turns the builder into the returned
     * OsObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 39 here must match the 39 columns added below and the count in AmoSupportColumnInfo.
        // Each column type must also match its accessors: DATE for the Date getters, INTEGER for
        // the int and Integer ones, DOUBLE for smgAmount.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmoSupport", false, 39, 0);
        // The last flag of each column is true exactly where the accessors treat the field as
        // non-nullable. That covers the string setters that throw on null and every primitive
        // boolean, int or double field. It is false for every Date, for lastRejectKind (an
        // Integer) and for the strings whose setters accept null. Keep the flags and the setters
        // in step when a field is added or changed.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        // Only pk passes true as the fourth argument, and all 38 other columns pass false there.
        // Every column passes false as the fifth argument.
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "amoId", RealmFieldType.STRING, false, false, true);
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
        builder.b("", "amoRightsDocumentType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "melviRelText", RealmFieldType.STRING, false, false, true);
        builder.b("", "melviRelEnd", RealmFieldType.DATE, false, false, false);
        builder.b("", "amoManagementCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "localPlan", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "warPensioner", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "aldBeneficiary", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "aldBeneficiaryBegin", RealmFieldType.DATE, false, false, false);
        builder.b("", "aldBeneficiaryEnd", RealmFieldType.DATE, false, false, false);
        builder.b("", "beneficiaryAmoService", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "beneficiaryAmoServiceCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "beneficiaryAmoServiceBegin", RealmFieldType.DATE, false, false, false);
        builder.b("", "beneficiaryAmoServiceEnd", RealmFieldType.DATE, false, false, false);
        builder.b("", "smgSupport", RealmFieldType.BOOLEAN, false, false, true);
        // The only DOUBLE column. The builder's g0 and nativeSetDouble write it.
        builder.b("", "smgAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "childBirthAtOtherDate", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "childBirthRealDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "maternityRiskEndDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "aDRiQueryDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "aDRiQueryResponseDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "aDRiRightsSupportCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "aDRiBeneficiaryAmoRightsSupportCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "aDRiRightsPeriodBegin", RealmFieldType.DATE, false, false, false);
        builder.b("", "aDRiRightsPeriodEnd", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static AmoSupportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Makes a new AmoSupportColumnInfo on each call, resolved against the OsSchemaInfo passed
        // in. Unlike schemaInfo, nothing is kept here.
        return new AmoSupportColumnInfo(schemaInfo);
    }

    /**
     * Lists all 39 fields in schema order as {name:value} pairs inside AmoSupport = proxy[ and ].
     * With pk a and id b, the text starts AmoSupport = proxy[{pk:a},{id:b}, and it ends with the
     * aDRiRightsPeriodEnd entry.
     */
    @Override
    public String toString() {
        // If RealmObject.g(this) is false, only "Invalid object" is printed and no field is read.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AmoSupport = proxy[");
        stringBuilder.append("{pk:");
        // Non-nullable strings get no null guard. StringBuilder.append prints null for a null
        // value anyway, so the output would look the same as the guarded form.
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
        stringBuilder.append("{amoId:");
        stringBuilder.append(realmGet$amoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Nullable fields print the literal "null" when empty. Each such getter is called twice,
        // once for the test and once for the value.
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
        // Booleans and ints are appended in their plain text form, such as true or 0.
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
        // lastRejectKind is the only number with a null guard. A stored 3 prints as 3.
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
        stringBuilder.append("{amoRightsDocumentType:");
        stringBuilder.append(realmGet$amoRightsDocumentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{melviRelText:");
        stringBuilder.append(realmGet$melviRelText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{melviRelEnd:");
        stringBuilder.append(realmGet$melviRelEnd() != null ? realmGet$melviRelEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amoManagementCode:");
        stringBuilder.append(realmGet$amoManagementCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPlan:");
        stringBuilder.append(realmGet$localPlan());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warPensioner:");
        stringBuilder.append(realmGet$warPensioner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aldBeneficiary:");
        stringBuilder.append(realmGet$aldBeneficiary());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aldBeneficiaryBegin:");
        stringBuilder.append(realmGet$aldBeneficiaryBegin() != null ? realmGet$aldBeneficiaryBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aldBeneficiaryEnd:");
        stringBuilder.append(realmGet$aldBeneficiaryEnd() != null ? realmGet$aldBeneficiaryEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beneficiaryAmoService:");
        stringBuilder.append(realmGet$beneficiaryAmoService());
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
        stringBuilder.append("{smgSupport:");
        stringBuilder.append(realmGet$smgSupport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smgAmount:");
        // The double is printed through Double.toString, so 12.5 shows as 12.5 and zero as 0.0.
        stringBuilder.append(realmGet$smgAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childBirthAtOtherDate:");
        stringBuilder.append(realmGet$childBirthAtOtherDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childBirthRealDate:");
        stringBuilder.append(realmGet$childBirthRealDate() != null ? realmGet$childBirthRealDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maternityRiskEndDate:");
        stringBuilder.append(realmGet$maternityRiskEndDate() != null ? realmGet$maternityRiskEndDate() : "null");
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
        stringBuilder.append(",");
        stringBuilder.append("{aDRiBeneficiaryAmoRightsSupportCode:");
        stringBuilder.append(realmGet$aDRiBeneficiaryAmoRightsSupportCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aDRiRightsPeriodBegin:");
        stringBuilder.append(realmGet$aDRiRightsPeriodBegin() != null ? realmGet$aDRiRightsPeriodBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aDRiRightsPeriodEnd:");
        stringBuilder.append(realmGet$aDRiRightsPeriodEnd() != null ? realmGet$aDRiRightsPeriodEnd() : "null");
        stringBuilder.append("}");
        // No comma follows the last field, so the text closes as }].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from proxyState.e().x(), the table name and the row index, not from field
     * values, so it stays the same while fields change. equals checks the same three parts plus
     * the version, so objects that are equal always share a hash.
     */
    @Override
    public int hashCode() {
        // Taken from x() of the realm bound to this proxy. Like the rest of this method, this
        // throws NullPointerException if b() never ran.
        String realmName = proxyState.e().x();
        // j() is the row's table, and r() gives that table's name.
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // Starts at 17 and multiplies by 31 before adding each part. A null part counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Row 5 gives 5. Row 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // Worked value: if both names were null, result is 17*31*31 = 16337 before the row part.
        // Row index 5 then gives 16337*31 + 5 = 506452.
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Checked before any proxyState access, so an object equals itself even if b() never ran.
        if (this == o) return true;
        // Because getClass() must match, a plain AmoSupport is never equal to a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        // The getClass() test above ensures that this cast succeeds.
        AmoSupportRealmProxy aAmoSupport = (AmoSupportRealmProxy)o;

        // Both realms come from their proxies' ProxyState. The path test below is null-safe, but
        // J() and E are reached on each realm directly.
        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aAmoSupport.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Two null paths count as equal. One null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // J() values are compared with !=. If J() returns an object type, this is an identity
        // test, not equals.
        if (realm.J() != otherRealm.J()) return false;
        // Proxies for the same row still compare unequal when their realms report different
        // version IDs.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        // Table names are compared with the same null-safe pattern as the paths.
        String tableName = proxyState.f().j().r();
        String otherTableName = aAmoSupport.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row index is tested last. Two proxies are equal only when they share the x() value,
        // the J() value, the version, the table name and the row.
        if (proxyState.f().h0() != aAmoSupport.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * copy builds a new row from every field of newObject. The cache is keyed on the source
     * object, so copying the same source twice with one cache returns the first proxy, not a
     * second row.
     */
    @SuppressWarnings("cast")
    public static AmoSupport copy(Realm realm, AmoSupportColumnInfo columnInfo, AmoSupport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns before the table is touched, so a repeated source causes no write.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AmoSupport) cachedRealmObject;
        }

        // I0 returns the AmoSupport table, the same lookup that update and copyOrUpdate use.
        Table table = realm.I0(AmoSupport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        // Each type has its own builder call: s0 for strings, f0 for dates, e0 for booleans, j0
        // for int and Integer, g0 for the double. update uses the same calls in the same order.
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.amoIdIndex, newObject.realmGet$amoId());
        // Dates go to f0 whether or not they are null, so the builder receives the null itself.
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        // j0 receives the Integer from realmGet$lastRejectKind here, which may be null, while the
        // other j0 calls pass ints.
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.j0(columnInfo.amoRightsDocumentTypeIndex, newObject.realmGet$amoRightsDocumentType());
        builder.s0(columnInfo.melviRelTextIndex, newObject.realmGet$melviRelText());
        builder.f0(columnInfo.melviRelEndIndex, newObject.realmGet$melviRelEnd());
        builder.s0(columnInfo.amoManagementCodeIndex, newObject.realmGet$amoManagementCode());
        builder.e0(columnInfo.localPlanIndex, newObject.realmGet$localPlan());
        builder.e0(columnInfo.warPensionerIndex, newObject.realmGet$warPensioner());
        builder.e0(columnInfo.aldBeneficiaryIndex, newObject.realmGet$aldBeneficiary());
        builder.f0(columnInfo.aldBeneficiaryBeginIndex, newObject.realmGet$aldBeneficiaryBegin());
        builder.f0(columnInfo.aldBeneficiaryEndIndex, newObject.realmGet$aldBeneficiaryEnd());
        builder.e0(columnInfo.beneficiaryAmoServiceIndex, newObject.realmGet$beneficiaryAmoService());
        builder.j0(columnInfo.beneficiaryAmoServiceCodeIndex, newObject.realmGet$beneficiaryAmoServiceCode());
        builder.f0(columnInfo.beneficiaryAmoServiceBeginIndex, newObject.realmGet$beneficiaryAmoServiceBegin());
        builder.f0(columnInfo.beneficiaryAmoServiceEndIndex, newObject.realmGet$beneficiaryAmoServiceEnd());
        builder.e0(columnInfo.smgSupportIndex, newObject.realmGet$smgSupport());
        // smgAmount goes through g0, the only double in the list.
        builder.g0(columnInfo.smgAmountIndex, newObject.realmGet$smgAmount());
        builder.e0(columnInfo.childBirthAtOtherDateIndex, newObject.realmGet$childBirthAtOtherDate());
        builder.f0(columnInfo.childBirthRealDateIndex, newObject.realmGet$childBirthRealDate());
        builder.f0(columnInfo.maternityRiskEndDateIndex, newObject.realmGet$maternityRiskEndDate());
        builder.f0(columnInfo.aDRiQueryDateIndex, newObject.realmGet$aDRiQueryDate());
        builder.f0(columnInfo.aDRiQueryResponseDateIndex, newObject.realmGet$aDRiQueryResponseDate());
        builder.s0(columnInfo.aDRiRightsSupportCodeIndex, newObject.realmGet$aDRiRightsSupportCode());
        builder.s0(columnInfo.aDRiBeneficiaryAmoRightsSupportCodeIndex, newObject.realmGet$aDRiBeneficiaryAmoRightsSupportCode());
        builder.f0(columnInfo.aDRiRightsPeriodBeginIndex, newObject.realmGet$aDRiRightsPeriodBegin());
        // This is the last of the 39 values. update repeats this list, so a field added here must
        // be added there too.
        builder.f0(columnInfo.aDRiRightsPeriodEndIndex, newObject.realmGet$aDRiRightsPeriodEnd());

        // Create the underlying object and cache it
        AmoSupportRealmProxy realmObjectCopy = createFromRow(realm, builder.w0());
        // The entry is added only after the row exists. If building the row throws, nothing is
        // cached.
        cache.put(newObject, realmObjectCopy);

        // The returned proxy is bound to the new row, and it is the same object now stored in the
        // cache.
        return realmObjectCopy;
    }

    /**
     * Returns a managed AmoSupport for object. The checks run in this order: the object itself if
     * a realm with the same x() already holds it, then a proxy already in the cache, then the
     * existing row with the same pk rewritten by update, and last a new row from copy. The thread
     * test throws before any of these can return.
     */
    public static AmoSupport copyOrUpdate(Realm realm, AmoSupportColumnInfo columnInfo, AmoSupport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d(object) is false go through these checks. Every
        // other object goes straight to the cache lookup below.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            // a() is the object's ProxyState and e() its realm. A null realm skips both checks
            // below.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            if (otherRealm != null) {
                // Instances whose B values differ are rejected here, before anything is written.
                // The message ties this case to threads.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the object is already held by a realm with the same x() value, it is returned
                // as is. Nothing is copied or updated, and the cache is not touched.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // Taken before the cache lookup. It is filled through g(...) only on the update path.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // A proxy cached earlier in the same operation wins over both update and copy.
            return (AmoSupport) cachedRealmObject;
        }

        AmoSupport realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the update argument and only turns false when no row holds this pk.
        if (canUpdate) {
            // The table and pk column are looked up only when an update is requested.
            Table table = realm.I0(AmoSupport.class);
            long pkColumnIndex = columnInfo.pkIndex;
            // Looks up the existing row by pk. A result of -1 means no row matched.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
            if (rowIndex == -1L) {
                // With no matching row the call falls back to copy, which creates a new row even
                // though update was requested.
                canUpdate = false;
            } else {
                try {
                    // table.u(rowIndex) gives the found row. g(...) places the realm, that row and
                    // columnInfo in the context, and b() takes its values from there while the
                    // proxy below is built.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AmoSupportRealmProxy();
                    // The proxy is cached before update runs. Any later lookup of the same source
                    // object in this cache returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // This sits in finally, so objectContext.a() is reached even when new AmoSupportRealmProxy()
                    // throws.
                    objectContext.a();
                }
            }
        }

        // update writes into the row found above and returns the proxy built for it. copy builds a
        // new row and returns a new proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * insertOrUpdate writes every field of object into the row with the same pk, creating that row
     * if needed. It returns the row index, not a proxy.
     */
    public static long insertOrUpdate(Realm realm, AmoSupport object, Map<RealmModel, Long> cache) {
        // When RealmObject.d(object) is true this shortcut is skipped, and such an object is
        // written in full below.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // If the object is already held by a realm with the same x() value, its own row index
            // is returned at once. None of its fields are rewritten.
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                // Returns the object's existing row index without touching the cache.
                return proxy.a().f().h0();
            }
        }
        // From here on the method works on the native table pointer and the realm's own column
        // info, not on column info supplied by the caller.
        Table table = realm.I0(AmoSupport.class);
        long tableNativePtr = table.getNativePtr();
        // y().i(AmoSupport.class) is the same lookup that createFromRow uses. The cast throws if
        // the result is not an AmoSupportColumnInfo.
        AmoSupportColumnInfo columnInfo = (AmoSupportColumnInfo) realm.y().i(AmoSupport.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // A null pk skips the lookup. rowIndex then stays -1, so createRowWithPrimaryKey is always
        // called with null.
        if (primaryKeyValue != null) {
            // nativeFindFirstString returns -1 when no row holds this pk, and the test below
            // relies on that.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The row is created with its pk already set, which is why pk is missing from the
            // writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before any field is written, so the cache holds the index even
        // if a later write throws.
        cache.put(object, rowIndex);

        // Every column is written on both the insert and the update path. A null in a nullable
        // field therefore replaces whatever the row held, through nativeSetNull.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            // Every native write in this method passes false as its last argument, whereas the
            // proxy setters pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        String amoIdValue = object.realmGet$amoId();
        if (amoIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amoIdIndex, rowIndex, amoIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amoIdIndex, rowIndex, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored as getTime() milliseconds. new Date(0) is written as 0, and a date
            // one second later as 1000.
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
        // Primitive fields have no null branch and are written every time.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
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
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            // The Integer is widened to long before writing, so -1 is stored as -1L. A null goes
            // through nativeSetNull instead.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        // rejectCount, like mobileRevision, amoRightsDocumentType and beneficiaryAmoServiceCode,
        // is an int written with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.amoRightsDocumentTypeIndex, rowIndex, object.realmGet$amoRightsDocumentType(), false);
        String melviRelTextValue = object.realmGet$melviRelText();
        if (melviRelTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.melviRelTextIndex, rowIndex, melviRelTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.melviRelTextIndex, rowIndex, false);
        }
        Date melviRelEndValue = object.realmGet$melviRelEnd();
        if (melviRelEndValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.melviRelEndIndex, rowIndex, melviRelEndValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.melviRelEndIndex, rowIndex, false);
        }
        String amoManagementCodeValue = object.realmGet$amoManagementCode();
        if (amoManagementCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amoManagementCodeIndex, rowIndex, amoManagementCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amoManagementCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.localPlanIndex, rowIndex, object.realmGet$localPlan(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.warPensionerIndex, rowIndex, object.realmGet$warPensioner(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.aldBeneficiaryIndex, rowIndex, object.realmGet$aldBeneficiary(), false);
        Date aldBeneficiaryBeginValue = object.realmGet$aldBeneficiaryBegin();
        if (aldBeneficiaryBeginValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.aldBeneficiaryBeginIndex, rowIndex, aldBeneficiaryBeginValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aldBeneficiaryBeginIndex, rowIndex, false);
        }
        Date aldBeneficiaryEndValue = object.realmGet$aldBeneficiaryEnd();
        if (aldBeneficiaryEndValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.aldBeneficiaryEndIndex, rowIndex, aldBeneficiaryEndValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aldBeneficiaryEndIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.beneficiaryAmoServiceIndex, rowIndex, object.realmGet$beneficiaryAmoService(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.beneficiaryAmoServiceCodeIndex, rowIndex, object.realmGet$beneficiaryAmoServiceCode(), false);
        Date beneficiaryAmoServiceBeginValue = object.realmGet$beneficiaryAmoServiceBegin();
        if (beneficiaryAmoServiceBeginValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.beneficiaryAmoServiceBeginIndex, rowIndex, beneficiaryAmoServiceBeginValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beneficiaryAmoServiceBeginIndex, rowIndex, false);
        }
        Date beneficiaryAmoServiceEndValue = object.realmGet$beneficiaryAmoServiceEnd();
        if (beneficiaryAmoServiceEndValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.beneficiaryAmoServiceEndIndex, rowIndex, beneficiaryAmoServiceEndValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beneficiaryAmoServiceEndIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.smgSupportIndex, rowIndex, object.realmGet$smgSupport(), false);
        // smgAmount is the only value written with nativeSetDouble.
        Table.nativeSetDouble(tableNativePtr, columnInfo.smgAmountIndex, rowIndex, object.realmGet$smgAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.childBirthAtOtherDateIndex, rowIndex, object.realmGet$childBirthAtOtherDate(), false);
        Date childBirthRealDateValue = object.realmGet$childBirthRealDate();
        if (childBirthRealDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.childBirthRealDateIndex, rowIndex, childBirthRealDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.childBirthRealDateIndex, rowIndex, false);
        }
        Date maternityRiskEndDateValue = object.realmGet$maternityRiskEndDate();
        if (maternityRiskEndDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.maternityRiskEndDateIndex, rowIndex, maternityRiskEndDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maternityRiskEndDateIndex, rowIndex, false);
        }
        Date aDRiQueryDateValue = object.realmGet$aDRiQueryDate();
        if (aDRiQueryDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.aDRiQueryDateIndex, rowIndex, aDRiQueryDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiQueryDateIndex, rowIndex, false);
        }
        Date aDRiQueryResponseDateValue = object.realmGet$aDRiQueryResponseDate();
        if (aDRiQueryResponseDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.aDRiQueryResponseDateIndex, rowIndex, aDRiQueryResponseDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiQueryResponseDateIndex, rowIndex, false);
        }
        String aDRiRightsSupportCodeValue = object.realmGet$aDRiRightsSupportCode();
        if (aDRiRightsSupportCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aDRiRightsSupportCodeIndex, rowIndex, aDRiRightsSupportCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiRightsSupportCodeIndex, rowIndex, false);
        }
        String aDRiBeneficiaryAmoRightsSupportCodeValue = object.realmGet$aDRiBeneficiaryAmoRightsSupportCode();
        if (aDRiBeneficiaryAmoRightsSupportCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aDRiBeneficiaryAmoRightsSupportCodeIndex, rowIndex, aDRiBeneficiaryAmoRightsSupportCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiBeneficiaryAmoRightsSupportCodeIndex, rowIndex, false);
        }
        Date aDRiRightsPeriodBeginValue = object.realmGet$aDRiRightsPeriodBegin();
        if (aDRiRightsPeriodBeginValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.aDRiRightsPeriodBeginIndex, rowIndex, aDRiRightsPeriodBeginValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiRightsPeriodBeginIndex, rowIndex, false);
        }
        Date aDRiRightsPeriodEndValue = object.realmGet$aDRiRightsPeriodEnd();
        if (aDRiRightsPeriodEndValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.aDRiRightsPeriodEndIndex, rowIndex, aDRiRightsPeriodEndValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiRightsPeriodEndIndex, rowIndex, false);
        }
        // This is the index of the row found by pk or of the row just created. The same value was
        // put in the cache above.
        return rowIndex;
    }

    /**
     * Returns an unmanaged AmoSupport holding the values of realmObject. This type has no link
     * fields, so depth only decides whether a copy is made and how a cache entry is reused.
     */
    public static AmoSupport createDetachedCopy(AmoSupport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Nothing is copied past maxDepth. With maxDepth 0, depth 0 yields a copy and depth 1
        // yields null. A null realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed on the managed source object, so one source gives at most one
        // detached object per cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AmoSupport unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not yet contain this object, perform a regular copy.
            // Create the detached object and cache it.
            unmanagedObject = new AmoSupport();
            // The entry records the depth at which the copy was first made. Later hits compare
            // against it.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // You have two possible detached objects. Either the one cached, or the original
            // object. The cached object might be more correct than the original, so return the
            // cached one.
            if (currentDepth >= cachedObject.a) {
                // Example: a copy made at depth 1 and met again at depth 1 or 2 is returned here
                // unchanged. Met again at depth 0, it falls to the else branch and is filled
                // again.
                return (AmoSupport) cachedObject.b;
            } else {
                // Reuse cached object because it was encountered at a lower depth.
                unmanagedObject = (AmoSupport) cachedObject.b;
                // A hit at a smaller depth than recorded lowers the stored depth. The fields below
                // are then copied again into the same cached object.
                cachedObject.a = currentDepth;
            }
        }
        // Copy the internal fields of the original RealmObject. This will not trigger
        // recursive deep copies.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Every pass that reaches here copies all 39 fields into unmanagedObject.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        // The Realm cast above requires realmObject to be a RealmObjectProxy whose realm is a
        // Realm, or it throws ClassCastException before any field is set. These calls dispatch to
        // AmoSupport's own setters, since unmanagedObject is a plain AmoSupport, while the reads
        // go through realmObject's getters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$amoId(realmObject.realmGet$amoId());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
        // A null lastRejectKind read from the row is handed to the setter as null.
        unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
        unmanagedObject.realmSet$amoRightsDocumentType(realmObject.realmGet$amoRightsDocumentType());
        unmanagedObject.realmSet$melviRelText(realmObject.realmGet$melviRelText());
        unmanagedObject.realmSet$melviRelEnd(realmObject.realmGet$melviRelEnd());
        unmanagedObject.realmSet$amoManagementCode(realmObject.realmGet$amoManagementCode());
        unmanagedObject.realmSet$localPlan(realmObject.realmGet$localPlan());
        unmanagedObject.realmSet$warPensioner(realmObject.realmGet$warPensioner());
        unmanagedObject.realmSet$aldBeneficiary(realmObject.realmGet$aldBeneficiary());
        unmanagedObject.realmSet$aldBeneficiaryBegin(realmObject.realmGet$aldBeneficiaryBegin());
        unmanagedObject.realmSet$aldBeneficiaryEnd(realmObject.realmGet$aldBeneficiaryEnd());
        unmanagedObject.realmSet$beneficiaryAmoService(realmObject.realmGet$beneficiaryAmoService());
        unmanagedObject.realmSet$beneficiaryAmoServiceCode(realmObject.realmGet$beneficiaryAmoServiceCode());
        unmanagedObject.realmSet$beneficiaryAmoServiceBegin(realmObject.realmGet$beneficiaryAmoServiceBegin());
        unmanagedObject.realmSet$beneficiaryAmoServiceEnd(realmObject.realmGet$beneficiaryAmoServiceEnd());
        unmanagedObject.realmSet$smgSupport(realmObject.realmGet$smgSupport());
        unmanagedObject.realmSet$smgAmount(realmObject.realmGet$smgAmount());
        unmanagedObject.realmSet$childBirthAtOtherDate(realmObject.realmGet$childBirthAtOtherDate());
        unmanagedObject.realmSet$childBirthRealDate(realmObject.realmGet$childBirthRealDate());
        unmanagedObject.realmSet$maternityRiskEndDate(realmObject.realmGet$maternityRiskEndDate());
        unmanagedObject.realmSet$aDRiQueryDate(realmObject.realmGet$aDRiQueryDate());
        unmanagedObject.realmSet$aDRiQueryResponseDate(realmObject.realmGet$aDRiQueryResponseDate());
        unmanagedObject.realmSet$aDRiRightsSupportCode(realmObject.realmGet$aDRiRightsSupportCode());
        unmanagedObject.realmSet$aDRiBeneficiaryAmoRightsSupportCode(realmObject.realmGet$aDRiBeneficiaryAmoRightsSupportCode());
        unmanagedObject.realmSet$aDRiRightsPeriodBegin(realmObject.realmGet$aDRiRightsPeriodBegin());
        unmanagedObject.realmSet$aDRiRightsPeriodEnd(realmObject.realmGet$aDRiRightsPeriodEnd());

        // The same instance sits in the cache. A later call with this source, at a depth equal to
        // or above the one recorded, returns it directly.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The objectContext.g(...) and objectContext.a() calls
     * must stay on either side of new AmoSupportRealmProxy(), as in copyOrUpdate.
     */
    static AmoSupportRealmProxy createFromRow(BaseRealm realm, Row row) {
        // copy calls this to wrap the row from builder.w0().
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The column info comes from realm.y().i(AmoSupport.class), not from a caller, so it
        // matches what insertOrUpdate casts.
        objectContext.g(realm, row, realm.y().i(AmoSupport.class), false, Collections.<String> emptyList());
        AmoSupportRealmProxy proxy = new AmoSupportRealmProxy();
        objectContext.a();
        // No cache is read or written here. copy puts the result in its cache itself.
        return proxy;
    }

    /**
     * update rewrites all 39 columns of the row, pk included, from newObject through one builder.
     * It then returns the existing proxy realmObject rather than a new one.
     */
    static AmoSupport update(Realm realm, AmoSupportColumnInfo columnInfo, AmoSupport realmObject, AmoSupport newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copyOrUpdate calls this after finding the row with this pk. It ends with C0() and
        // ignores the result, whereas copy ends with w0() and wraps the row that call returns.
        Table table = realm.I0(AmoSupport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is written here too. copyOrUpdate found this row by the same pk value, so the value
        // written matches the stored one.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        // The field order and builder calls are the same as in copy, so the two lists can be
        // compared line by line.
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.amoIdIndex, newObject.realmGet$amoId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        // As in copy, lastRejectKind passes a possibly null Integer to j0.
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.j0(columnInfo.amoRightsDocumentTypeIndex, newObject.realmGet$amoRightsDocumentType());
        builder.s0(columnInfo.melviRelTextIndex, newObject.realmGet$melviRelText());
        builder.f0(columnInfo.melviRelEndIndex, newObject.realmGet$melviRelEnd());
        builder.s0(columnInfo.amoManagementCodeIndex, newObject.realmGet$amoManagementCode());
        builder.e0(columnInfo.localPlanIndex, newObject.realmGet$localPlan());
        builder.e0(columnInfo.warPensionerIndex, newObject.realmGet$warPensioner());
        builder.e0(columnInfo.aldBeneficiaryIndex, newObject.realmGet$aldBeneficiary());
        builder.f0(columnInfo.aldBeneficiaryBeginIndex, newObject.realmGet$aldBeneficiaryBegin());
        builder.f0(columnInfo.aldBeneficiaryEndIndex, newObject.realmGet$aldBeneficiaryEnd());
        builder.e0(columnInfo.beneficiaryAmoServiceIndex, newObject.realmGet$beneficiaryAmoService());
        builder.j0(columnInfo.beneficiaryAmoServiceCodeIndex, newObject.realmGet$beneficiaryAmoServiceCode());
        builder.f0(columnInfo.beneficiaryAmoServiceBeginIndex, newObject.realmGet$beneficiaryAmoServiceBegin());
        builder.f0(columnInfo.beneficiaryAmoServiceEndIndex, newObject.realmGet$beneficiaryAmoServiceEnd());
        builder.e0(columnInfo.smgSupportIndex, newObject.realmGet$smgSupport());
        builder.g0(columnInfo.smgAmountIndex, newObject.realmGet$smgAmount());
        builder.e0(columnInfo.childBirthAtOtherDateIndex, newObject.realmGet$childBirthAtOtherDate());
        builder.f0(columnInfo.childBirthRealDateIndex, newObject.realmGet$childBirthRealDate());
        builder.f0(columnInfo.maternityRiskEndDateIndex, newObject.realmGet$maternityRiskEndDate());
        builder.f0(columnInfo.aDRiQueryDateIndex, newObject.realmGet$aDRiQueryDate());
        builder.f0(columnInfo.aDRiQueryResponseDateIndex, newObject.realmGet$aDRiQueryResponseDate());
        builder.s0(columnInfo.aDRiRightsSupportCodeIndex, newObject.realmGet$aDRiRightsSupportCode());
        builder.s0(columnInfo.aDRiBeneficiaryAmoRightsSupportCodeIndex, newObject.realmGet$aDRiBeneficiaryAmoRightsSupportCode());
        builder.f0(columnInfo.aDRiRightsPeriodBeginIndex, newObject.realmGet$aDRiRightsPeriodBegin());
        builder.f0(columnInfo.aDRiRightsPeriodEndIndex, newObject.realmGet$aDRiRightsPeriodEnd());
        // C0() is called for its effect, and its result is discarded.
        builder.C0();
        // realmObject is the proxy that copyOrUpdate cached before calling this method.
        return realmObject;
    }
}
