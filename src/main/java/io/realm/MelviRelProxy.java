/*
 * Backs the MelviRel model with a 30-column table row: each realmGet$/realmSet$ pair reads or
 * writes one column through the ProxyState created in b(), and finds that column by an index held
 * in MelviRelColumnInfo. The static methods build the expected schema once, wrap rows in proxies
 * in newProxyInstance, and copy an object into a Realm in copyOrUpdate, reusing the row whose pk
 * matches when update is requested and otherwise going through copy. insert writes rows directly
 * with native setters, and createDetachedCopy makes unmanaged copies. Building a proxy depends on
 * call order: the context from BaseRealm.K.get() receives realm, row and column info through
 * g(...) before the constructor runs, b() reads them, and a() is called on the context afterwards.
 * equals and hashCode compare realm, table name and row index, never field values.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.MelviRel;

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

public class MelviRelProxy extends MelviRel
    implements RealmObjectProxy, MelviRelRealmProxyInterface {

    /**
     * Holds one long per persisted field, 30 in all; each is the column index that the getters,
     * setters, copy, update and insert use to reach that field's column. The constructor looks the
     * indexes up by name and b copies them between instances. Adding a field to the model
     * therefore means adding a field here, a lookup in the constructor, a copy line in b and a
     * builder entry in createExpectedObjectSchemaInfo, and raising both counts of 30.
     */
    static final class MelviRelColumnInfo extends ColumnInfo {
        /**
         * Index of the string primary key column. copyOrUpdate searches this column for an
         * existing row when update is true, and insert searches it before deciding whether to
         * create a row.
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
        long specialityListIndex;
        long regimeListIndex;
        long coverageTextIndex;
        long coverageCodeIndex;
        long exemptionCodeIndex;
        long rateIndex;
        long reimbursementTypeIndex;
        long exemptionTypeIndex;
        long coverageCodeResponseIndex;
        long aldResponseIndex;
        long accidentResponseIndex;
        long prescriberResponseIndex;
        long prescriberTypeIndex;
        long prescriberSpecialityListIndex;
        long allowanceTypeIndex;
        long allowanceCodeListIndex;

        MelviRelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 30 here matches the 30 index fields, the 30 lookups below and the 30 passed to
            // the schema builder, so all four must change together when the field list changes.
            super(30);
            // The "MelviRel" name must match the class name passed to the schema builder, or
            // the indexes below are looked up in a different schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MelviRel");
            // Every lookup passes the same field name for both name arguments and stores the
            // returned index in the matching field, so each string must be spelled exactly as in
            // createExpectedObjectSchemaInfo.
            this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.mobileRevisionIndex = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.isDeletedIndex = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.specialityListIndex = this.a("specialityList", "specialityList", objectSchemaInfo);
            this.regimeListIndex = this.a("regimeList", "regimeList", objectSchemaInfo);
            this.coverageTextIndex = this.a("coverageText", "coverageText", objectSchemaInfo);
            this.coverageCodeIndex = this.a("coverageCode", "coverageCode", objectSchemaInfo);
            this.exemptionCodeIndex = this.a("exemptionCode", "exemptionCode", objectSchemaInfo);
            this.rateIndex = this.a("rate", "rate", objectSchemaInfo);
            this.reimbursementTypeIndex = this.a("reimbursementType", "reimbursementType", objectSchemaInfo);
            this.exemptionTypeIndex = this.a("exemptionType", "exemptionType", objectSchemaInfo);
            this.coverageCodeResponseIndex = this.a("coverageCodeResponse", "coverageCodeResponse", objectSchemaInfo);
            this.aldResponseIndex = this.a("aldResponse", "aldResponse", objectSchemaInfo);
            this.accidentResponseIndex = this.a("accidentResponse", "accidentResponse", objectSchemaInfo);
            this.prescriberResponseIndex = this.a("prescriberResponse", "prescriberResponse", objectSchemaInfo);
            this.prescriberTypeIndex = this.a("prescriberType", "prescriberType", objectSchemaInfo);
            this.prescriberSpecialityListIndex = this.a("prescriberSpecialityList", "prescriberSpecialityList", objectSchemaInfo);
            this.allowanceTypeIndex = this.a("allowanceType", "allowanceType", objectSchemaInfo);
            this.allowanceCodeListIndex = this.a("allowanceCodeList", "allowanceCodeList", objectSchemaInfo);
        }

        /**
         * Copies all 30 indexes from src to dst, field by field. Both casts throw
         * ClassCastException unless both arguments are MelviRelColumnInfo instances. Any index
         * left out of this list keeps dst's previous value after the copy, so the list has to stay
         * complete.
         */
        @Override
        protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            MelviRelColumnInfo srcInfo = (MelviRelColumnInfo) src;
            MelviRelColumnInfo dstInfo = (MelviRelColumnInfo) dst;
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
            dstInfo.specialityListIndex = srcInfo.specialityListIndex;
            dstInfo.regimeListIndex = srcInfo.regimeListIndex;
            dstInfo.coverageTextIndex = srcInfo.coverageTextIndex;
            dstInfo.coverageCodeIndex = srcInfo.coverageCodeIndex;
            dstInfo.exemptionCodeIndex = srcInfo.exemptionCodeIndex;
            dstInfo.rateIndex = srcInfo.rateIndex;
            dstInfo.reimbursementTypeIndex = srcInfo.reimbursementTypeIndex;
            dstInfo.exemptionTypeIndex = srcInfo.exemptionTypeIndex;
            dstInfo.coverageCodeResponseIndex = srcInfo.coverageCodeResponseIndex;
            dstInfo.aldResponseIndex = srcInfo.aldResponseIndex;
            dstInfo.accidentResponseIndex = srcInfo.accidentResponseIndex;
            dstInfo.prescriberResponseIndex = srcInfo.prescriberResponseIndex;
            dstInfo.prescriberTypeIndex = srcInfo.prescriberTypeIndex;
            dstInfo.prescriberSpecialityListIndex = srcInfo.prescriberSpecialityListIndex;
            dstInfo.allowanceTypeIndex = srcInfo.allowanceTypeIndex;
            dstInfo.allowanceCodeListIndex = srcInfo.allowanceCodeListIndex;
        }
    }

    /**
     * Built once, when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call, so the builder in createExpectedObjectSchemaInfo runs once per class
     * load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until b() runs. Every getter and setter dereferences
     * both of them, so they rely on b() having completed first.
     */
    private MelviRelColumnInfo columnInfo;
    private ProxyState<MelviRel> proxyState;

    /**
     * The constructor dereferences proxyState, which only b() assigns. So the context b() reads
     * must already be filled when `new MelviRelProxy()` runs, as newProxyInstance and
     * copyOrUpdate arrange.
     */
    MelviRelProxy() {
        proxyState.k();
    }

    /**
     * Binds this proxy to the values currently held by the shared context. It stores the column
     * info and builds a ProxyState from four more context values.
     */
    @Override
    public void b() {
        // Makes b() idempotent: after the first call, later calls return here and keep the
        // existing columnInfo and ProxyState instead of reading the context again.
        if (proxyState != null) {
            return;
        }
        // The column info comes from context.c() and is cast to MelviRelColumnInfo, so the context
        // must hold this model's column info at that moment or the cast throws ClassCastException.
        // newProxyInstance and copyOrUpdate pass that info to g(...) just before they construct a
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (MelviRelColumnInfo) context.c();
        proxyState = new ProxyState<MelviRel>(this);
        // The four remaining context values are copied into the new state here, while the context
        // still holds them. newProxyInstance and copyOrUpdate call a() on the context as soon as
        // the constructor returns.
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Returns the ProxyState created in b(). copyOrUpdate, insert and createDetachedCopy reach
     * another object's realm through a().e(), and insert also reads its row index through a().f().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }


    /**
     * Every getter first calls proxyState.e().h() and then reads the row returned by
     * proxyState.f() at this field's index. String getters call b0 directly, with no null test of
     * their own. The Date and Integer getters test p(...) first and return null when it reports
     * true.
     */
    @Override
    public String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * The value argument is never written. When proxyState.g() is false, this method always ends
     * in a RealmException after the e().h() call, so the primary key is set only where a row is
     * created: through the builder in copy, or through createRowWithPrimaryKey in insert.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // Ignored while the proxy is under construction.
            return;
        }
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Each setter has two write paths. When proxyState.g() is true, it returns without writing
     * unless c() is also true, and in that case it writes through the row's table, row.j(), at row
     * index row.h0(), with true as the last argument. Otherwise it calls e().h() and writes on the
     * row itself. For id, a null throws IllegalArgumentException on both paths before anything is
     * written, which matches the true last flag of its schema entry.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            // The null check comes after this test, so while g() is true and c() is false a null
            // id is ignored silently instead of rejected.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Same two paths and the same null rule as realmSet$id. A null throws IllegalArgumentException
     * before any write, except in the branch that returns early when g() is true and c() is false.
     */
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
            row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdIndex, value);
        }
    }

    /**
     * Tests p(...) before reading, so a stored null comes back as null and never reaches T(...).
     * lastLocalUpdate and lastRejectDate use the same getter shape.
     */
    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.timeStampIndex);
    }

    /**
     * Nullable Date field, so no value is rejected. A null is written with N(...) on the table or
     * w(...) on the row, and any other Date with I(...) or F(...). This matches the false last
     * flag of this field's schema entry.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampIndex);
            } else {
                proxyState.f().F(columnInfo.timeStampIndex, value);
            }
        }
    }

    /**
     * Reads with b0, like the non-nullable string getters. Only the setter differs: it stores null
     * instead of rejecting it.
     */
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * Unlike realmSet$id, a null here is written with N(...) or w(...) instead of being rejected,
     * because this column's schema entry has false as its last flag. Non-null strings go through
     * O(...) or f(...), as they do for id.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampDatasIndex);
            } else {
                proxyState.f().f(columnInfo.timeStampDatasIndex, value);
            }
        }
    }

    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * Non-nullable string: follows realmSet$id exactly; only the column index and the field name
     * in the exception message change.
     */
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
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampIndex, value);
        }
    }

    /**
     * Integer columns are read with R(...) and narrowed with an (int) cast, which keeps only the
     * low 32 bits of a long, so 4294967297 (2^32 + 1) would read back as 1. Values written from an
     * int through the setters, copy or insert stay within int range.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * A primitive int cannot be null, so the int setters have no null branch. The value goes to
     * M(...) on the table or to o(...) on the row.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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
        return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateIndex);
            } else {
                proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Same null handling as realmSet$timeStamp: a null clears the column instead of throwing.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateIndex);
            } else {
                proxyState.f().F(columnInfo.lastRejectDateIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Nullable string: a null is written through N(...) or w(...). The non-nullable strings such
     * as id throw instead.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseIndex);
            } else {
                proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
            }
        }
    }

    /**
     * The only boxed numeric field. When p(...) reports true the getter returns null; otherwise
     * the R(...) result is narrowed to int and autoboxed to Integer on return.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * intValue() is called only after the null test, so a null Integer goes to N(...) or w(...)
     * and never causes a NullPointerException from unboxing.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
            } else {
                row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindIndex);
            } else {
                proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
            }
        }
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Non-nullable int column, handled exactly like mobileRevision: the value reaches the table
     * through M(...) or the row through o(...), with no null branch.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountIndex, value);
        }
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Nullable string, with the same null handling as lastRejectCause.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.dataDiffIndex);
            } else {
                proxyState.f().f(columnInfo.dataDiffIndex, value);
            }
        }
    }

    /**
     * Boolean column read with P(...). The schema marks it non-nullable and the getter returns a
     * primitive, so there is no null test.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Writes with H(...) on the table or J(...) on the row. A primitive boolean needs no null
     * branch.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, value);
        }
    }

    @Override
    public String realmGet$specialityList() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.specialityListIndex);
    }

    /**
     * Non-nullable string: a null throws IllegalArgumentException on both writing paths, as it
     * does for id.
     */
    @Override
    public void realmSet$specialityList(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'specialityList' to null.");
            }
            row.j().O(columnInfo.specialityListIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'specialityList' to null.");
            }
            proxyState.f().f(columnInfo.specialityListIndex, value);
        }
    }

    @Override
    public String realmGet$regimeList() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.regimeListIndex);
    }

    @Override
    public void realmSet$regimeList(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeList' to null.");
            }
            row.j().O(columnInfo.regimeListIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeList' to null.");
            }
            proxyState.f().f(columnInfo.regimeListIndex, value);
        }
    }

    @Override
    public String realmGet$coverageText() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.coverageTextIndex);
    }

    /**
     * Non-nullable string: the null check runs before either write path, so a null never reaches
     * O(...) or f(...).
     */
    @Override
    public void realmSet$coverageText(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coverageText' to null.");
            }
            row.j().O(columnInfo.coverageTextIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coverageText' to null.");
            }
            proxyState.f().f(columnInfo.coverageTextIndex, value);
        }
    }

    @Override
    public int realmGet$coverageCode() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.coverageCodeIndex);
    }

    @Override
    public void realmSet$coverageCode(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.coverageCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.coverageCodeIndex, value);
        }
    }

    @Override
    public String realmGet$exemptionCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.exemptionCodeIndex);
    }

    /**
     * exemptionCode is a string column, although coverageCode beside it is an integer one, so it
     * follows the non-nullable string pattern and throws on null.
     */
    @Override
    public void realmSet$exemptionCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exemptionCode' to null.");
            }
            row.j().O(columnInfo.exemptionCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exemptionCode' to null.");
            }
            proxyState.f().f(columnInfo.exemptionCodeIndex, value);
        }
    }

    @Override
    public int realmGet$rate() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rateIndex);
    }

    /**
     * A primitive int, so there is no null check. Any int, negative values included, is passed
     * through unchanged.
     */
    @Override
    public void realmSet$rate(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.rateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rateIndex, value);
        }
    }

    @Override
    public int realmGet$reimbursementType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.reimbursementTypeIndex);
    }

    @Override
    public void realmSet$reimbursementType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.reimbursementTypeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.reimbursementTypeIndex, value);
        }
    }

    @Override
    public int realmGet$exemptionType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.exemptionTypeIndex);
    }

    @Override
    public void realmSet$exemptionType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.exemptionTypeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.exemptionTypeIndex, value);
        }
    }

    @Override
    public int realmGet$coverageCodeResponse() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.coverageCodeResponseIndex);
    }

    @Override
    public void realmSet$coverageCodeResponse(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.coverageCodeResponseIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.coverageCodeResponseIndex, value);
        }
    }

    @Override
    public int realmGet$aldResponse() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.aldResponseIndex);
    }

    @Override
    public void realmSet$aldResponse(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.aldResponseIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.aldResponseIndex, value);
        }
    }

    @Override
    public int realmGet$accidentResponse() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.accidentResponseIndex);
    }

    @Override
    public void realmSet$accidentResponse(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.accidentResponseIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.accidentResponseIndex, value);
        }
    }

    @Override
    public int realmGet$prescriberResponse() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.prescriberResponseIndex);
    }

    @Override
    public void realmSet$prescriberResponse(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.prescriberResponseIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.prescriberResponseIndex, value);
        }
    }

    @Override
    public int realmGet$prescriberType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.prescriberTypeIndex);
    }

    @Override
    public void realmSet$prescriberType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.prescriberTypeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.prescriberTypeIndex, value);
        }
    }

    @Override
    public String realmGet$prescriberSpecialityList() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.prescriberSpecialityListIndex);
    }

    /**
     * Non-nullable string: the same rule as id applies, and the exception message names
     * prescriberSpecialityList.
     */
    @Override
    public void realmSet$prescriberSpecialityList(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriberSpecialityList' to null.");
            }
            row.j().O(columnInfo.prescriberSpecialityListIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriberSpecialityList' to null.");
            }
            proxyState.f().f(columnInfo.prescriberSpecialityListIndex, value);
        }
    }

    @Override
    public int realmGet$allowanceType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.allowanceTypeIndex);
    }

    @Override
    public void realmSet$allowanceType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.allowanceTypeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.allowanceTypeIndex, value);
        }
    }

    @Override
    public String realmGet$allowanceCodeList() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.allowanceCodeListIndex);
    }

    /**
     * Last accessor pair. As with every non-nullable string here, a null is refused before any row
     * or table write.
     */
    @Override
    public void realmSet$allowanceCodeList(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCodeList' to null.");
            }
            row.j().O(columnInfo.allowanceCodeListIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCodeList' to null.");
            }
            proxyState.f().f(columnInfo.allowanceCodeListIndex, value);
        }
    }

    /**
     * Runs only from the static initialiser of expectedObjectSchemaInfo. It declares each column's
     * name, type and three flags, in the same order as the index fields in MelviRelColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 30 passed here equals the number of b(...) entries that follow and the super(30) in
        // MelviRelColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MelviRel", false, 30, 0);
        // pk is the only entry whose first boolean is true, and it is the column that copyOrUpdate
        // and insert search by. The last boolean is false for exactly seven entries (timeStamp,
        // timeStampDatas, lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind and
        // dataDiff), and these are also exactly the fields whose setters store null instead of
        // throwing or taking a primitive.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // lastRejectKind is the only INTEGER entry with a false last flag, which lines up with its
        // boxed Integer accessors. Every other INTEGER entry backs a primitive int field.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        // isDeleted is the only BOOLEAN column. It is read by P(...) and written by H(...),
        // J(...), e0 and nativeSetBoolean.
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "specialityList", RealmFieldType.STRING, false, false, true);
        builder.b("", "regimeList", RealmFieldType.STRING, false, false, true);
        builder.b("", "coverageText", RealmFieldType.STRING, false, false, true);
        builder.b("", "coverageCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "exemptionCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "rate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "reimbursementType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "exemptionType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "coverageCodeResponse", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "aldResponse", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "accidentResponse", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "prescriberResponse", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "prescriberType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "prescriberSpecialityList", RealmFieldType.STRING, false, false, true);
        builder.b("", "allowanceType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "allowanceCodeList", RealmFieldType.STRING, false, false, true);
        // d() produces the finished schema info, which the static field then keeps.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new MelviRelColumnInfo on every call and resolves all 30 indexes against the given
     * schemaInfo. Nothing is cached here.
     */
    public static MelviRelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MelviRelColumnInfo(schemaInfo);
    }

    /**
     * Passes the realm, the row, the column info from realm.y().i(MelviRel.class), false and an
     * empty list to the context through g(...), so that the constructor's b() finds them. It then
     * calls a() on the context once the proxy exists. The returned proxy is bound to that row and
     * is not cached anywhere.
     */
    static MelviRelProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(MelviRel.class), false, Collections.emptyList());
        MelviRelProxy proxy = new MelviRelProxy();
        objectContext.a();
        return proxy;
    }

    // Returns the object itself when it already belongs to this Realm; otherwise updates the
    // row with the same primary key (if requested and present) or inserts a new managed copy.
    public static MelviRel copyOrUpdate(Realm realm, MelviRelColumnInfo columnInfo, MelviRel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d returns false and whose state holds a realm reach
        // the checks below. A plain MelviRel goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                BaseRealm otherRealm = proxy.a().e();
                // Realms whose B fields differ are refused with IllegalArgumentException before
                // any lookup or write.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms report equal x() values, the object is returned unchanged and
                // nothing is copied. With different x() values it falls through and is copied like
                // an unmanaged object.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache maps each source object to the proxy already produced for it during this
        // operation. A source reached twice therefore yields one result instead of two rows or two
        // updates.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MelviRel) cachedRealmObject;
        }
        MelviRelProxy realmObject = null;
        boolean canUpdate = update;
        // The table is searched for the source's pk only when update is true. A result of -1 turns
        // canUpdate off, so update true with an unmatched pk ends in copy(...), which builds a new
        // row. A match builds a proxy on that row and hands it to update(...).
        if (canUpdate) {
            Table table = realm.I0(MelviRel.class);
            long rowIndex = table.h(columnInfo.pkIndex, object.realmGet$pk());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block calls a() on the context even if the constructor throws.
                    // The new proxy is cached under the source before update writes any field.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new MelviRelProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // update(...) returns the proxy on the existing row built above; copy(...) returns a proxy
        // on a newly built row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because copy is public and may be called without copyOrUpdate; a
     * source that is already cached returns its earlier result and adds no row. Otherwise it reads
     * all 30 fields from newObject into one builder and wraps the resulting row.
     */
    public static MelviRel copy(Realm realm, MelviRelColumnInfo columnInfo, MelviRel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MelviRel) cachedRealmObject;
        }
        Table table = realm.I0(MelviRel.class);
        // The builder is created with the import flags and receives one value per column before
        // w0() is called on it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are handed over in schema column order, each under its own column index: strings
        // use s0, Dates f0, int and Integer values j0, and the boolean e0.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.s0(columnInfo.specialityListIndex, newObject.realmGet$specialityList());
        builder.s0(columnInfo.regimeListIndex, newObject.realmGet$regimeList());
        builder.s0(columnInfo.coverageTextIndex, newObject.realmGet$coverageText());
        builder.j0(columnInfo.coverageCodeIndex, newObject.realmGet$coverageCode());
        builder.s0(columnInfo.exemptionCodeIndex, newObject.realmGet$exemptionCode());
        builder.j0(columnInfo.rateIndex, newObject.realmGet$rate());
        builder.j0(columnInfo.reimbursementTypeIndex, newObject.realmGet$reimbursementType());
        builder.j0(columnInfo.exemptionTypeIndex, newObject.realmGet$exemptionType());
        builder.j0(columnInfo.coverageCodeResponseIndex, newObject.realmGet$coverageCodeResponse());
        builder.j0(columnInfo.aldResponseIndex, newObject.realmGet$aldResponse());
        builder.j0(columnInfo.accidentResponseIndex, newObject.realmGet$accidentResponse());
        builder.j0(columnInfo.prescriberResponseIndex, newObject.realmGet$prescriberResponse());
        builder.j0(columnInfo.prescriberTypeIndex, newObject.realmGet$prescriberType());
        builder.s0(columnInfo.prescriberSpecialityListIndex, newObject.realmGet$prescriberSpecialityList());
        builder.j0(columnInfo.allowanceTypeIndex, newObject.realmGet$allowanceType());
        builder.s0(columnInfo.allowanceCodeListIndex, newObject.realmGet$allowanceCodeList());
        // w0() is called only after every column value is set, and its row is wrapped through
        // newProxyInstance. The wrapper is cached under the source so that later lookups in the
        // same operation reuse it.
        MelviRelProxy managedCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object's fields straight into the table through native setters without creating a
     * proxy, and returns the row index it wrote.
     */
    public static long insert(Realm realm, MelviRel object, Map<RealmModel,Long> cache) {
        // A proxy that already belongs to this realm (equal x()) is not inserted again: its
        // existing row index h0() is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object) && ((RealmObjectProxy)object).a().e() != null && ((RealmObjectProxy)object).a().e().x().equals(realm.x())) {
            return ((RealmObjectProxy)object).a().f().h0();
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // write below. The column info comes from realm.y().i(MelviRel.class), the same source
        // newProxyInstance uses.
        Table table = realm.I0(MelviRel.class);
        long tableNativePtr = table.getNativePtr();
        MelviRelColumnInfo columnInfo = (MelviRelColumnInfo) realm.y().i(MelviRel.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = ((MelviRelRealmProxyInterface) object).realmGet$pk();
        // rowIndex starts at -1 and is searched for only when pk is non-null, so a null pk always
        // leads to createRowWithPrimaryKey.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            // Takes the first row whose pk column equals primaryKeyValue; -1 means no match.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When a row with this pk already exists, no new row is made and the writes below
        // overwrite its columns, so insert acts as insert-or-replace keyed on pk. For example,
        // with pk "X" already at row 5, the other 29 columns are rewritten at row 5 and 5 is
        // returned.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached under the source object before any column is written.
        cache.put(object, rowIndex);
        String realmGet$id = ((MelviRelRealmProxyInterface) object).realmGet$id();
        // Each reference field follows the same rule: a non-null value is written with its typed
        // native setter and a null with nativeSetNull, both at the same row index.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$cabinetId = ((MelviRelRealmProxyInterface) object).realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        Date realmGet$timeStamp = ((MelviRelRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // The Date is passed as getTime(), its millisecond count, so a Date 1000 ms after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = ((MelviRelRealmProxyInterface) object).realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        String realmGet$userStamp = ((MelviRelRealmProxyInterface) object).realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // int fields are written with nativeSetLong, which widens the int to a long without loss,
        // and need no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = ((MelviRelRealmProxyInterface) object).realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = ((MelviRelRealmProxyInterface) object).realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = ((MelviRelRealmProxyInterface) object).realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // The boxed Integer is read as a Number and, after the null test, written through
        // longValue(); a value of 3 is written as 3L.
        Number realmGet$lastRejectKind = ((MelviRelRealmProxyInterface) object).realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$rejectCount(), false);
        String realmGet$dataDiff = ((MelviRelRealmProxyInterface) object).realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        // The primitive boolean is written without any condition.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$isDeleted(), false);
        String realmGet$specialityList = ((MelviRelRealmProxyInterface) object).realmGet$specialityList();
        if (realmGet$specialityList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialityListIndex, rowIndex, realmGet$specialityList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specialityListIndex, rowIndex, false);
        }
        String realmGet$regimeList = ((MelviRelRealmProxyInterface) object).realmGet$regimeList();
        if (realmGet$regimeList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regimeListIndex, rowIndex, realmGet$regimeList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regimeListIndex, rowIndex, false);
        }
        String realmGet$coverageText = ((MelviRelRealmProxyInterface) object).realmGet$coverageText();
        if (realmGet$coverageText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverageTextIndex, rowIndex, realmGet$coverageText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverageTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.coverageCodeIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$coverageCode(), false);
        String realmGet$exemptionCode = ((MelviRelRealmProxyInterface) object).realmGet$exemptionCode();
        if (realmGet$exemptionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exemptionCodeIndex, rowIndex, realmGet$exemptionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exemptionCodeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rateIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$rate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reimbursementTypeIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$reimbursementType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.exemptionTypeIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$exemptionType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coverageCodeResponseIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$coverageCodeResponse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.aldResponseIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$aldResponse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.accidentResponseIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$accidentResponse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.prescriberResponseIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$prescriberResponse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.prescriberTypeIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$prescriberType(), false);
        String realmGet$prescriberSpecialityList = ((MelviRelRealmProxyInterface) object).realmGet$prescriberSpecialityList();
        if (realmGet$prescriberSpecialityList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prescriberSpecialityListIndex, rowIndex, realmGet$prescriberSpecialityList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prescriberSpecialityListIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.allowanceTypeIndex, rowIndex, ((MelviRelRealmProxyInterface) object).realmGet$allowanceType(), false);
        String realmGet$allowanceCodeList = ((MelviRelRealmProxyInterface) object).realmGet$allowanceCodeList();
        if (realmGet$allowanceCodeList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowanceCodeListIndex, rowIndex, realmGet$allowanceCodeList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowanceCodeListIndex, rowIndex, false);
        }
        // Returns the index of the row that was written, whether it was found by pk or newly
        // created.
        return rowIndex;
    }

    /**
     * Copies a managed object into a plain MelviRel, field by field. It stops at a null source or
     * beyond maxDepth: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns
     * null. The source is cast to RealmObjectProxy, so it must be a proxy.
     */
    public static MelviRel createDetachedCopy(MelviRel realmObject, int currentDepth, int maxDepth, Map<RealmModel,CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final MelviRel unmanagedCopy;
        if (cachedObject == null) {
            // On a first visit a fresh MelviRel is created and cached before its fields are
            // filled, so a later lookup of the same source during this copy finds it.
            unmanagedCopy = new MelviRel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Example: a source cached with a = 2 and reached again at depth 1 fails this test, so
            // its cached copy b is refilled below and a becomes 1. Reached again at depth 3, it
            // passes and b is returned as it stands.
            if (currentDepth >= cachedObject.a) {
                // Object is already in cache and no depth restrictions apply
                return (MelviRel) cachedObject.b;
            } else {
                // Reuse the cached object, now reached at a lower depth.
                unmanagedCopy = (MelviRel) cachedObject.b;
                // Record the lower depth; the fields are copied again below.
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().e();

        final MelviRelRealmProxyInterface unmanagedObject = (MelviRelRealmProxyInterface) unmanagedCopy;
        final MelviRelRealmProxyInterface realmSource = (MelviRelRealmProxyInterface) realmObject;
        // unmanagedCopy was created with new MelviRel(), so these calls dispatch to MelviRel's own
        // realmSet$ methods, not this proxy's; realmSet$pk here is not the throwing proxy version.
        // Each value is read from the source through its getter, one field at a time, in schema
        // order.
        unmanagedObject.realmSet$pk(realmSource.realmGet$pk());
        unmanagedObject.realmSet$id(realmSource.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmSource.realmGet$cabinetId());
        unmanagedObject.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(realmSource.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(realmSource.realmGet$userStamp());
        unmanagedObject.realmSet$mobileRevision(realmSource.realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(realmSource.realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(realmSource.realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(realmSource.realmGet$lastRejectCause());
        unmanagedObject.realmSet$lastRejectKind(realmSource.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(realmSource.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(realmSource.realmGet$dataDiff());
        unmanagedObject.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedObject.realmSet$specialityList(realmSource.realmGet$specialityList());
        unmanagedObject.realmSet$regimeList(realmSource.realmGet$regimeList());
        unmanagedObject.realmSet$coverageText(realmSource.realmGet$coverageText());
        unmanagedObject.realmSet$coverageCode(realmSource.realmGet$coverageCode());
        unmanagedObject.realmSet$exemptionCode(realmSource.realmGet$exemptionCode());
        unmanagedObject.realmSet$rate(realmSource.realmGet$rate());
        unmanagedObject.realmSet$reimbursementType(realmSource.realmGet$reimbursementType());
        unmanagedObject.realmSet$exemptionType(realmSource.realmGet$exemptionType());
        unmanagedObject.realmSet$coverageCodeResponse(realmSource.realmGet$coverageCodeResponse());
        unmanagedObject.realmSet$aldResponse(realmSource.realmGet$aldResponse());
        unmanagedObject.realmSet$accidentResponse(realmSource.realmGet$accidentResponse());
        unmanagedObject.realmSet$prescriberResponse(realmSource.realmGet$prescriberResponse());
        unmanagedObject.realmSet$prescriberType(realmSource.realmGet$prescriberType());
        unmanagedObject.realmSet$prescriberSpecialityList(realmSource.realmGet$prescriberSpecialityList());
        unmanagedObject.realmSet$allowanceType(realmSource.realmGet$allowanceType());
        unmanagedObject.realmSet$allowanceCodeList(realmSource.realmGet$allowanceCodeList());

        return unmanagedCopy;
    }

    /**
     * Writes every field of newObject, pk included, into a builder for the table. The pk written
     * is the same value copyOrUpdate used to find realmObject's row.
     */
    static MelviRel update(Realm realm, MelviRelColumnInfo columnInfo, MelviRel realmObject, MelviRel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final MelviRelRealmProxyInterface realmObjectSource = (MelviRelRealmProxyInterface) newObject;
        Table table = realm.I0(MelviRel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.pkIndex, realmObjectSource.realmGet$pk());
        builder.s0(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, realmObjectSource.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, realmObjectSource.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, realmObjectSource.realmGet$userStamp());
        builder.j0(columnInfo.mobileRevisionIndex, realmObjectSource.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, realmObjectSource.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, realmObjectSource.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, realmObjectSource.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, realmObjectSource.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, realmObjectSource.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, realmObjectSource.realmGet$dataDiff());
        builder.e0(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.s0(columnInfo.specialityListIndex, realmObjectSource.realmGet$specialityList());
        builder.s0(columnInfo.regimeListIndex, realmObjectSource.realmGet$regimeList());
        builder.s0(columnInfo.coverageTextIndex, realmObjectSource.realmGet$coverageText());
        builder.j0(columnInfo.coverageCodeIndex, realmObjectSource.realmGet$coverageCode());
        builder.s0(columnInfo.exemptionCodeIndex, realmObjectSource.realmGet$exemptionCode());
        builder.j0(columnInfo.rateIndex, realmObjectSource.realmGet$rate());
        builder.j0(columnInfo.reimbursementTypeIndex, realmObjectSource.realmGet$reimbursementType());
        builder.j0(columnInfo.exemptionTypeIndex, realmObjectSource.realmGet$exemptionType());
        builder.j0(columnInfo.coverageCodeResponseIndex, realmObjectSource.realmGet$coverageCodeResponse());
        builder.j0(columnInfo.aldResponseIndex, realmObjectSource.realmGet$aldResponse());
        builder.j0(columnInfo.accidentResponseIndex, realmObjectSource.realmGet$accidentResponse());
        builder.j0(columnInfo.prescriberResponseIndex, realmObjectSource.realmGet$prescriberResponse());
        builder.j0(columnInfo.prescriberTypeIndex, realmObjectSource.realmGet$prescriberType());
        builder.s0(columnInfo.prescriberSpecialityListIndex, realmObjectSource.realmGet$prescriberSpecialityList());
        builder.j0(columnInfo.allowanceTypeIndex, realmObjectSource.realmGet$allowanceType());
        builder.s0(columnInfo.allowanceCodeListIndex, realmObjectSource.realmGet$allowanceCodeList());
        // C0() is called once, after all 30 values are in the builder.
        builder.C0();
        // Returns the proxy passed in as realmObject, not newObject, so the caller gets an object
        // bound to the row.
        return realmObject;
    }

    /**
     * Combines the realm's x(), the table name r() and the row index using 17 as seed and 31 as
     * multiplier, with a null name counting as 0. Example with both names null and row 5: 17, then
     * 527, then 16337, then 16337 × 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // rowIndex ^ (rowIndex >>> 32) mixes the upper 32 bits of the long into the lower 32
        // before the int cast; for row 5 the upper half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so an unmanaged MelviRel never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        MelviRelProxy aMelviRel = (MelviRelProxy)o;

        // Two proxies are equal only if their x() values match (two nulls count as a match), J()
        // matches, the version ids of their E fields are equal, their table names match and their
        // row indexes match. Field values are never compared.
        String path = proxyState.e().x();
        String otherPath = aMelviRel.proxyState.e().x();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e().J() != aMelviRel.proxyState.e().J()) return false;

        // Proxies on the same row with different version ids compare unequal here, yet hashCode,
        // which ignores the version, gives them the same hash.
        if (!proxyState.e().E.getVersionID().equals(aMelviRel.proxyState.e().E.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().j().r();
        String otherTableName = aMelviRel.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().h0() != aMelviRel.proxyState.f().h0()) return false;
        return true;
    }

    @Override
    public String toString() {
        // When RealmObject.g(this) is false, only the fixed text "Invalid object" is returned and
        // no getter is called.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The output has the form MelviRel = proxy[{pk:A},{id:B},...], with every field in schema
        // order and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("MelviRel = proxy[");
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
        // For nullable fields the getter is called twice, once for the test and once for the
        // value. A null prints as the literal null, the same text StringBuilder.append gives for a
        // null Object.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
        // Non-nullable fields are appended directly, without a null test.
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
        stringBuilder.append("{specialityList:");
        stringBuilder.append(realmGet$specialityList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regimeList:");
        stringBuilder.append(realmGet$regimeList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverageText:");
        stringBuilder.append(realmGet$coverageText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverageCode:");
        stringBuilder.append(realmGet$coverageCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exemptionCode:");
        stringBuilder.append(realmGet$exemptionCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate:");
        stringBuilder.append(realmGet$rate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reimbursementType:");
        stringBuilder.append(realmGet$reimbursementType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exemptionType:");
        stringBuilder.append(realmGet$exemptionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverageCodeResponse:");
        stringBuilder.append(realmGet$coverageCodeResponse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aldResponse:");
        stringBuilder.append(realmGet$aldResponse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accidentResponse:");
        stringBuilder.append(realmGet$accidentResponse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriberResponse:");
        stringBuilder.append(realmGet$prescriberResponse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriberType:");
        stringBuilder.append(realmGet$prescriberType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriberSpecialityList:");
        stringBuilder.append(realmGet$prescriberSpecialityList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowanceType:");
        stringBuilder.append(realmGet$allowanceType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowanceCodeList:");
        stringBuilder.append(realmGet$allowanceCodeList());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
