/*
 * Maps the TreatmentWorkAccident model onto stored rows. Each realmGet$/realmSet$ accessor reads
 * or writes one column of a Row, using the column indexes held in a
 * TreatmentWorkAccidentColumnInfo. Static helpers move data into storage (copyOrUpdate, which
 * hands off to copy or update, and insertOrUpdate) and back out to plain model objects
 * (createDetachedCopy). A proxy gets its columnInfo and proxyState in b(), from the context
 * returned by BaseRealm.K.get(). newProxyInstance and copyOrUpdate pass that context a realm, row
 * and column info through g(...) before calling the constructor, and call a() on it afterwards.
 * equals and hashCode compare storage identity (realm path, table name, row index), not field
 * values.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident;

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
 * Extends the model class, so a proxy can be used wherever a TreatmentWorkAccident is expected.
 * Every accessor is overridden to go through proxyState and columnInfo instead of plain Java
 * fields.
 */
@SuppressWarnings("all")
public class TreatmentWorkAccidentRealmProxy extends TreatmentWorkAccident
        implements RealmObjectProxy, TreatmentWorkAccidentRealmInterface {

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands back this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one long column index per model field, 21 in all, which matches the count passed to
     * super. Accessors, copy, update and insertOrUpdate all address columns through these indexes
     * rather than by name.
     */
    static final class TreatmentWorkAccidentColumnInfo extends ColumnInfo {
        /**
         * Index of the key column. copyOrUpdate's lookup through table.h and insertOrUpdate's
         * nativeFindFirstString both search this column.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long amoIdIndex;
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
        long declarationSupportTypeIndex;
        long amoCodeIndex;
        long accidentDateIndex;
        long accidentNumberIndex;
        long accidentCoveredByShipOwnerIndex;
        long aDRiRightsSupportCodeIndex;

        /**
         * Each index comes from a(fieldName, columnName, objectSchemaInfo), with both strings
         * identical for every field here. Renaming a model field means changing both strings
         * together with the matching entry in createExpectedObjectSchemaInfo, or the lookup and
         * the declared schema drift apart.
         */
        TreatmentWorkAccidentColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // Looks the object schema up under the name "TreatmentWorkAccident", the same class
            // name that createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TreatmentWorkAccident");
            this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.amoIdIndex = this.a("amoId", "amoId", objectSchemaInfo);
            this.timeStampIndex = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.declarationSupportTypeIndex =
                    this.a("declarationSupportType", "declarationSupportType", objectSchemaInfo);
            this.amoCodeIndex = this.a("amoCode", "amoCode", objectSchemaInfo);
            this.accidentDateIndex = this.a("accidentDate", "accidentDate", objectSchemaInfo);
            this.accidentNumberIndex = this.a("accidentNumber", "accidentNumber", objectSchemaInfo);
            this.accidentCoveredByShipOwnerIndex =
                    this.a("accidentCoveredByShipOwner", "accidentCoveredByShipOwner", objectSchemaInfo);
            this.aDRiRightsSupportCodeIndex =
                    this.a("aDRiRightsSupportCode", "aDRiRightsSupportCode", objectSchemaInfo);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TreatmentWorkAccidentColumnInfo src = (TreatmentWorkAccidentColumnInfo) rawSrc;
            final TreatmentWorkAccidentColumnInfo dst = (TreatmentWorkAccidentColumnInfo) rawDst;
            dst.pkIndex = src.pkIndex;
            dst.idIndex = src.idIndex;
            dst.cabinetIdIndex = src.cabinetIdIndex;
            dst.amoIdIndex = src.amoIdIndex;
            dst.timeStampIndex = src.timeStampIndex;
            dst.timeStampDatasIndex = src.timeStampDatasIndex;
            dst.userStampIndex = src.userStampIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.mobileRevisionIndex = src.mobileRevisionIndex;
            dst.lastLocalUpdateIndex = src.lastLocalUpdateIndex;
            dst.lastRejectDateIndex = src.lastRejectDateIndex;
            dst.lastRejectCauseIndex = src.lastRejectCauseIndex;
            dst.lastRejectKindIndex = src.lastRejectKindIndex;
            dst.rejectCountIndex = src.rejectCountIndex;
            dst.dataDiffIndex = src.dataDiffIndex;
            dst.declarationSupportTypeIndex = src.declarationSupportTypeIndex;
            dst.amoCodeIndex = src.amoCodeIndex;
            dst.accidentDateIndex = src.accidentDateIndex;
            dst.accidentNumberIndex = src.accidentNumberIndex;
            dst.accidentCoveredByShipOwnerIndex = src.accidentCoveredByShipOwnerIndex;
            dst.aDRiRightsSupportCodeIndex = src.aDRiRightsSupportCodeIndex;
        }
    }

    /**
     * Assigned only in b(), from the context's c(). Every accessor reads its column index from
     * this object, so accessors depend on b() having run.
     */
    private TreatmentWorkAccidentColumnInfo columnInfo;
    /**
     * Stays null until b() runs. b() uses that null as its test for "not yet bound", and a()
     * returns the field as it is, null included.
     */
    private ProxyState<TreatmentWorkAccident> proxyState;

    TreatmentWorkAccidentRealmProxy() {
        proxyState.k();
    }

    @Override
    public void b() {
        // The null test makes b() idempotent: a second call leaves the first columnInfo and
        // ProxyState in place rather than rebinding them to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast throws ClassCastException if the context's c() holds any ColumnInfo other than
        // a TreatmentWorkAccidentColumnInfo. copyOrUpdate passes the typed columnInfo it receives.
        this.columnInfo = (TreatmentWorkAccidentColumnInfo) context.c();
        this.proxyState = new ProxyState<TreatmentWorkAccident>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * Never stores a value. With g() true it returns silently; otherwise it calls e().h() and then
     * always throws RealmException. The key is therefore set only through copy or update, which
     * pass pk to the builder, or through insertOrUpdate, which passes it to
     * createRowWithPrimaryKey.
     */
    public void realmSet$pk(String value) {
        // The primary key is only accepted while the object is under construction
        if (proxyState.g()) {
            return;
        }
        // h() runs before the throw, so any exception it raises propagates in place of the
        // RealmException.
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Setter pattern for a non-nullable string. If g() is true, the write goes through row.j().O
     * with row.h0() and a trailing true, but only when c() is also true. With c() false the call
     * does nothing at all, null check included. If g() is false, e().h() runs, then the null
     * check, then Row.f writes the string.
     */
    public void realmSet$id(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                // The null check comes before O, so a rejected null leaves this call with nothing
                // written.
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'id' to null.");
                }
                row.j().O(columnInfo.idIndex, row.h0(), value, true);
            }
        } else {
            // e().h() runs before the null check on this path, so h() is still invoked when the
            // value is null, just before the IllegalArgumentException.
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Same two-path shape as realmSet$id. Null is rejected on both paths, except when g() is true
     * and c() is false, where the call writes nothing and checks nothing.
     */
    public void realmSet$cabinetId(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'cabinetId' to null.");
                }
                row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$amoId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.amoIdIndex);
    }

    /**
     * Non-nullable string setter: null raises IllegalArgumentException; non-null values go to O on
     * the g() path or to Row.f on the direct path.
     */
    public void realmSet$amoId(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'amoId' to null.");
                }
                row.j().O(columnInfo.amoIdIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amoId' to null.");
            }
            proxyState.f().f(columnInfo.amoIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

    public void realmSet$timeStamp(Date value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    row.j().N(columnInfo.timeStampIndex, row.h0(), true);
                } else {
                    row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
                }
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampIndex);
            } else {
                proxyState.f().F(columnInfo.timeStampIndex, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * Nullable string setter. Null goes to N or w, and non-null values to O or f, the same writers
     * the non-nullable string setters use for their values.
     */
    public void realmSet$timeStampDatas(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
                } else {
                    row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
                }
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

    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * Non-nullable string setter with the same shape as realmSet$id. Here too, e().h() on the
     * direct path runs before the null check.
     */
    public void realmSet$userStamp(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'userStamp' to null.");
                }
                row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Booleans have no null case: the g() path writes through H when c() is true, and the direct
     * path writes through J after e().h().
     */
    public void realmSet$isDeleted(boolean value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * Int setter: M on the g() path, o on the direct path. A primitive parameter means there is no
     * null branch.
     */
    public void realmSet$mobileRevision(int value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    public void realmSet$lastLocalUpdate(Date value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
                } else {
                    row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
                }
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateIndex);
            } else {
                proxyState.f().F(columnInfo.lastLocalUpdateIndex, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Nullable Date setter for lastRejectDate. Null takes the clearing path instead of raising an
     * exception.
     */
    public void realmSet$lastRejectDate(Date value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
                } else {
                    row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
                }
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateIndex);
            } else {
                proxyState.f().F(columnInfo.lastRejectDateIndex, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Nullable string setter: null goes to N or w, any other value to O or f.
     */
    public void realmSet$lastRejectCause(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
                } else {
                    row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
                }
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

    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * The null test comes before value.intValue(), so a null Integer goes to N or w and never
     * reaches intValue; non-null values are unboxed and written through M or o like the primitive
     * int columns.
     */
    public void realmSet$lastRejectKind(Integer value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
                } else {
                    row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
                }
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

    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Primitive int setter for rejectCount, written with M or o.
     */
    public void realmSet$rejectCount(int value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Nullable string setter for dataDiff: null is cleared through N or w instead of being
     * rejected.
     */
    public void realmSet$dataDiff(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
                } else {
                    row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
                }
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

    @SuppressWarnings("cast")
    public int realmGet$declarationSupportType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.declarationSupportTypeIndex);
    }

    /**
     * Primitive int setter. The g() path with c() false ignores the value.
     */
    public void realmSet$declarationSupportType(int value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                row.j().M(columnInfo.declarationSupportTypeIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.declarationSupportTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$amoCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.amoCodeIndex);
    }

    /**
     * Non-nullable string setter for amoCode: null throws IllegalArgumentException on both paths,
     * unless g() is true and c() is false.
     */
    public void realmSet$amoCode(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'amoCode' to null.");
                }
                row.j().O(columnInfo.amoCodeIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amoCode' to null.");
            }
            proxyState.f().f(columnInfo.amoCodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$accidentDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.accidentDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.accidentDateIndex);
    }

    public void realmSet$accidentDate(Date value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    row.j().N(columnInfo.accidentDateIndex, row.h0(), true);
                } else {
                    row.j().I(columnInfo.accidentDateIndex, row.h0(), value, true);
                }
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.accidentDateIndex);
            } else {
                proxyState.f().F(columnInfo.accidentDateIndex, (java.util.Date) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$accidentNumber() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.accidentNumberIndex);
    }

    /**
     * Non-nullable string setter for accidentNumber. On the direct path, e().h() is called before
     * the null check.
     */
    public void realmSet$accidentNumber(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'accidentNumber' to null.");
                }
                row.j().O(columnInfo.accidentNumberIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accidentNumber' to null.");
            }
            proxyState.f().f(columnInfo.accidentNumberIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$accidentCoveredByShipOwner() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.accidentCoveredByShipOwnerIndex);
    }

    /**
     * Boolean setter: H on the g() path when c() is true, J on the direct path.
     */
    public void realmSet$accidentCoveredByShipOwner(boolean value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                row.j().H(columnInfo.accidentCoveredByShipOwnerIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.accidentCoveredByShipOwnerIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aDRiRightsSupportCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.aDRiRightsSupportCodeIndex);
    }

    /**
     * Non-nullable string setter for aDRiRightsSupportCode, with the same null rule and path order
     * as realmSet$id.
     */
    public void realmSet$aDRiRightsSupportCode(String value) {

        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.f();
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'aDRiRightsSupportCode' to null.");
                }
                row.j().O(columnInfo.aDRiRightsSupportCodeIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aDRiRightsSupportCode' to null.");
            }
            proxyState.f().f(columnInfo.aDRiRightsSupportCodeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 21 equals the number of b(...) calls below and the super(21) in
        // TreatmentWorkAccidentColumnInfo, so a column added here needs all three changed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TreatmentWorkAccident", false, 21, 0);
        // Only pk has the first boolean set to true. The final boolean is true exactly on the
        // columns whose setters reject null or take a primitive, and false on the Date, nullable
        // String and Integer columns whose setters accept null.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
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
        builder.b("", "declarationSupportType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "amoCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "accidentDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "accidentNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "accidentCoveredByShipOwner", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "aDRiRightsSupportCode", RealmFieldType.STRING, false, false, true);
        // d() runs once, during class initialisation, through the static field.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class initialisation rather than rebuilding the
        // schema on each call.
        return expectedObjectSchemaInfo;
    }

    public static TreatmentWorkAccidentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh column info by reading indexes from the given schemaInfo, so
        // the indexes reflect that schema and not the expected one.
        return new TreatmentWorkAccidentColumnInfo(schemaInfo);
    }

    static TreatmentWorkAccidentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The context is given the realm, the row, the column info that realm.y().i finds for this
        // model class, false, and an empty list, and only then is the proxy constructed. a() is
        // called right after construction.
        objectContext.g(realm, row, realm.y().i(TreatmentWorkAccident.class), false, Collections.<String>emptyList());
        TreatmentWorkAccidentRealmProxy obj = new TreatmentWorkAccidentRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed counterpart of object. Already-managed objects from the same realm path
     * come back unchanged, and earlier results come from the cache. If update is true and a row
     * with the same pk exists, that row is overwritten through update; in every other case copy
     * creates a new row.
     */
    public static TreatmentWorkAccident copyOrUpdate(Realm realm,
                                                     TreatmentWorkAccidentColumnInfo columnInfo,
                                                     TreatmentWorkAccident object,
                                                     boolean update,
                                                     Map<RealmModel, RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        // Short-circuit for objects that are already proxies, with RealmObject.d false and a
        // non-null realm. A differing B raises IllegalArgumentException. A matching path x()
        // returns the object itself, with nothing copied and nothing cached.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().e() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().e();
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache is keyed by the incoming object, so the same unmanaged instance reached twice
        // during one import maps to a single managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TreatmentWorkAccident) cachedRealmObject;
        }

        TreatmentWorkAccidentRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row holds this pk. So update=true
        // with a new key still ends up in copy, with update passed on as true.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(TreatmentWorkAccident.class);
            long pkColumnIndex = columnInfo.pkIndex;
            // table.h searches the key column for the object's pk and returns -1 when nothing
            // matches. Example: update true, pk "A" absent, gives rowIndex -1, canUpdate false,
            // and the call goes to copy.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context receives the realm, the found row and columnInfo before the
                    // constructor runs. The finally block calls a() even if the constructor or
                    // cache.put throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new TreatmentWorkAccidentRealmProxy();
                    // The proxy is cached under the incoming object before update fills it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update returns the existing proxy passed in as realmObject; copy returns a proxy for a
        // newly built row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from newObject's current field values and returns a proxy for it, caching
     * the result under newObject.
     */
    public static TreatmentWorkAccident copy(Realm realm,
                                             TreatmentWorkAccidentColumnInfo columnInfo,
                                             TreatmentWorkAccident newObject, boolean update,
                                             Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        // The cache check is repeated because copy is public and can be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TreatmentWorkAccident) cachedRealmObject;
        }

        Table table = realm.I0(TreatmentWorkAccident.class);
        // One builder per call, tied to this model's table and the caller's flags.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        // The builder method is chosen by field type: s0 for strings, f0 for Dates, e0 for
        // booleans, j0 for int and Integer. Each value is read through newObject's own getters,
        // whatever class newObject is.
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
        // lastRejectKind is passed to j0 as an Integer, possibly null, with no branch here.
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.j0(columnInfo.declarationSupportTypeIndex, newObject.realmGet$declarationSupportType());
        builder.s0(columnInfo.amoCodeIndex, newObject.realmGet$amoCode());
        builder.f0(columnInfo.accidentDateIndex, newObject.realmGet$accidentDate());
        builder.s0(columnInfo.accidentNumberIndex, newObject.realmGet$accidentNumber());
        builder.e0(columnInfo.accidentCoveredByShipOwnerIndex, newObject.realmGet$accidentCoveredByShipOwner());
        builder.s0(columnInfo.aDRiRightsSupportCodeIndex, newObject.realmGet$aDRiRightsSupportCode());

        // Create the underlying object and cache it
        Row row = builder.w0();
        // The row returned by w0() is wrapped through newProxyInstance, which runs the context
        // handshake around the constructor.
        TreatmentWorkAccidentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached after creation, so later lookups of newObject in the same cache return this proxy
        // instead of building a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object's fields straight into the table through native calls and returns the row
     * index used, without building a proxy. Rows are matched on pk: an existing row is overwritten
     * in place, and otherwise a new row is created with that key.
     */
    public static long insertOrUpdate(Realm realm, TreatmentWorkAccident object,
                                      Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path x() returns its own row index
        // h0() and writes nothing. Unlike copyOrUpdate, this check compares only the path, not B.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(TreatmentWorkAccident.class);
        // The native pointer is taken once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        // Column info is looked up from realm.y() rather than passed in. The cast throws
        // ClassCastException if the entry is some other ColumnInfo type.
        TreatmentWorkAccidentColumnInfo columnInfo = (TreatmentWorkAccidentColumnInfo) realm.y().i(TreatmentWorkAccident.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String pk = object.realmGet$pk();
        long rowIndex = -1L;
        // A null pk skips the search, so rowIndex stays -1 and createRowWithPrimaryKey is handed a
        // null key.
        if (pk != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, pk);
        }
        // Either way, rowIndex now names one row, and every column below is written to it, so no
        // old value survives an overwrite.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, pk);
        }
        // The row index is cached before the field writes, under the incoming object.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // No null check of its own on this path: a null from any reference getter is written with
        // nativeSetNull, whatever flags the schema gives the column, and no
        // IllegalArgumentException is raised. Every native call here passes false as its last
        // argument.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        String realmGet$amoId = object.realmGet$amoId();
        if (realmGet$amoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amoIdIndex, rowIndex, realmGet$amoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amoIdIndex, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as Date.getTime() milliseconds; for example, new Date(1500L) is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // Primitive boolean and int fields are written directly, with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // The Integer is read as a Number and widened with longValue, so Integer 7 is stored as 7L
        // and null goes to nativeSetNull.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        // rejectCount is a primitive int, widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.declarationSupportTypeIndex, rowIndex, object.realmGet$declarationSupportType(), false);
        String realmGet$amoCode = object.realmGet$amoCode();
        if (realmGet$amoCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amoCodeIndex, rowIndex, realmGet$amoCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amoCodeIndex, rowIndex, false);
        }
        Date realmGet$accidentDate = object.realmGet$accidentDate();
        if (realmGet$accidentDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.accidentDateIndex, rowIndex, realmGet$accidentDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accidentDateIndex, rowIndex, false);
        }
        String realmGet$accidentNumber = object.realmGet$accidentNumber();
        if (realmGet$accidentNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accidentNumberIndex, rowIndex, realmGet$accidentNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accidentNumberIndex, rowIndex, false);
        }
        // The boolean accidentCoveredByShipOwner is written with nativeSetBoolean, like isDeleted.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accidentCoveredByShipOwnerIndex, rowIndex, object.realmGet$accidentCoveredByShipOwner(), false);
        String realmGet$aDRiRightsSupportCode = object.realmGet$aDRiRightsSupportCode();
        if (realmGet$aDRiRightsSupportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aDRiRightsSupportCodeIndex, rowIndex, realmGet$aDRiRightsSupportCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDRiRightsSupportCodeIndex, rowIndex, false);
        }
        // Returns the found or created row index, the same value already placed in the cache.
        return rowIndex;
    }

    /**
     * Builds a plain TreatmentWorkAccident holding the same field values as realmObject, reusing
     * results from the depth-aware cache.
     */
    public static TreatmentWorkAccident createDetachedCopy(TreatmentWorkAccident realmObject,
                                                           int currentDepth, int maxDepth,
                                                           Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth guard stops the walk: currentDepth 3 with maxDepth 2 returns null, and so does
        // a null realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TreatmentWorkAccident unmanagedObject;
        // On a first visit a new model instance is created and cached with currentDepth as its
        // minDepth before any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new TreatmentWorkAccident();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or a greater depth returns the cached instance untouched. A
            // shallower revisit reuses it, lowers minDepth and copies the fields again. Example:
            // cached minDepth 2, revisit at 1 refills and sets minDepth to 1; a later revisit at 3
            // returns it as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (TreatmentWorkAccident) cachedObject.object;
            }
            unmanagedObject = (TreatmentWorkAccident) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Fields are copied one at a time through realmObject's getters and the new instance's
        // setters, in column order, pk included.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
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
        unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
        unmanagedObject.realmSet$declarationSupportType(realmObject.realmGet$declarationSupportType());
        unmanagedObject.realmSet$amoCode(realmObject.realmGet$amoCode());
        unmanagedObject.realmSet$accidentDate(realmObject.realmGet$accidentDate());
        unmanagedObject.realmSet$accidentNumber(realmObject.realmGet$accidentNumber());
        unmanagedObject.realmSet$accidentCoveredByShipOwner(realmObject.realmGet$accidentCoveredByShipOwner());
        unmanagedObject.realmSet$aDRiRightsSupportCode(realmObject.realmGet$aDRiRightsSupportCode());
        return unmanagedObject;
    }

    /**
     * Overwrites the columns behind realmObject with newObject's values and returns realmObject.
     */
    static TreatmentWorkAccident update(Realm realm,
                                        TreatmentWorkAccidentColumnInfo columnInfo,
                                        TreatmentWorkAccident realmObject,
                                        TreatmentWorkAccident newObject,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        Table table = realm.I0(TreatmentWorkAccident.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every column is sent to the builder, pk included, using the same type-to-method mapping
        // as copy. Where copy finishes with w0(), this method finishes with C0().
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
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
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.j0(columnInfo.declarationSupportTypeIndex, newObject.realmGet$declarationSupportType());
        builder.s0(columnInfo.amoCodeIndex, newObject.realmGet$amoCode());
        builder.f0(columnInfo.accidentDateIndex, newObject.realmGet$accidentDate());
        builder.s0(columnInfo.accidentNumberIndex, newObject.realmGet$accidentNumber());
        builder.e0(columnInfo.accidentCoveredByShipOwnerIndex, newObject.realmGet$accidentCoveredByShipOwner());
        builder.s0(columnInfo.aDRiRightsSupportCodeIndex, newObject.realmGet$aDRiRightsSupportCode());
        builder.C0();
        // The caller receives the existing managed proxy passed in, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.g(this) is false, "Invalid object" is returned without calling any
        // getter.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Produces, for example, "TreatmentWorkAccident =
        // proxy[{pk:A},{id:B},…,{aDRiRightsSupportCode:C}]", with each field in its own braces and
        // commas between them.
        StringBuilder stringBuilder = new StringBuilder("TreatmentWorkAccident = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("pk:");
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
        stringBuilder.append("amoId:");
        stringBuilder.append(realmGet$amoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeStamp:");
        // For nullable columns the getter is tested and, when non-null, called a second time.
        // StringBuilder.append(Object) already prints "null" for null, so the output is the same
        // as with a plain append.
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
        stringBuilder.append("isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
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
        // lastRejectKind prints as its Integer value, or as "null".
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
        stringBuilder.append("declarationSupportType:");
        stringBuilder.append(realmGet$declarationSupportType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("amoCode:");
        stringBuilder.append(realmGet$amoCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accidentDate:");
        stringBuilder.append(realmGet$accidentDate() != null ? realmGet$accidentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accidentNumber:");
        stringBuilder.append(realmGet$accidentNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accidentCoveredByShipOwner:");
        stringBuilder.append(realmGet$accidentCoveredByShipOwner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("aDRiRightsSupportCode:");
        stringBuilder.append(realmGet$aDRiRightsSupportCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high and low halves of the row index: row 5 gives 5, and row 4294967296 (2^32)
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means a plain TreatmentWorkAccident, or any other subclass, never
        // equals a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        TreatmentWorkAccidentRealmProxy aTreatmentWorkAccident = (TreatmentWorkAccidentRealmProxy) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aTreatmentWorkAccident.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-safe path comparison: two null paths count as equal, and a null against a non-null
        // path as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // The version IDs must match as well, so the same row seen through realms at differing
        // versions compares unequal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().j().r();
        String otherTableName = aTreatmentWorkAccident.proxyState.f().j().r();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after every realm and table check has passed.
        if (proxyState.f().h0() != aTreatmentWorkAccident.proxyState.f().h0()) return false;

        return true;
    }
}
