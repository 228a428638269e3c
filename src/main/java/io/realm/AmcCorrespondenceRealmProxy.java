/*
 * Binds AmcCorrespondence objects to rows of a 22-column Realm table. AmcCorrespondenceColumnInfo
 * resolves each column's index from the schema when it is built, and every realmGet$/realmSet$
 * accessor reads or writes the backing row at those indices through proxyState. copy, update and
 * insertOrUpdate write an object's 22 values into the table keyed by pk, and copyOrUpdate chooses
 * between copy and update. createDetachedCopy reads the values back into a plain
 * AmcCorrespondence. A proxy takes its state in b() from the BaseRealm.K.get() context, so callers
 * wrap its construction in objectContext.g(...) and objectContext.a(), and equality and hashing
 * never depend on field values.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.AmcCorrespondence;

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
 * Realm-managed proxy for {@link AmcCorrespondence}.
 */
public class AmcCorrespondenceRealmProxy extends AmcCorrespondence
    implements RealmObjectProxy, AmcCorrespondenceRealmProxyInterface {

    /**
     * Holds the 22 column indices of the AmcCorrespondence table, one long per property. A new
     * column needs a field here, an addColumnDetails call, a line in b(...) and a builder line in
     * createExpectedObjectSchemaInfo. It also needs matching lines in copy, update,
     * insertOrUpdate, createDetachedCopy and toString, or those paths leave it out.
     */
    static final class AmcCorrespondenceColumnInfo extends ColumnInfo {
        /**
         * This is the column that copyOrUpdate searches with table.h and insertOrUpdate searches
         * with nativeFindFirstString. realmSet$pk never writes to it.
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
        long mutnumIndex;
        long amoCodeIndex;
        long amcCodeIndex;
        long amcDesignationIndex;
        long signatoryCodeIndex;
        long signatoryDesignationIndex;
        long secondaryEndPointIndex;
        long csvImportedIndex;

        /**
         * Property name and column name are passed identically, e.g. "rejectCount" twice, and each
         * returned long becomes the matching index field. The "AmcCorrespondence" name given to
         * schemaInfo.b is the same class name that createExpectedObjectSchemaInfo uses, so the two
         * must be renamed together.
         */
        AmcCorrespondenceColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmcCorrespondence");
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
            this.mutnumIndex = addColumnDetails("mutnum", "mutnum", objectSchemaInfo);
            this.amoCodeIndex = addColumnDetails("amoCode", "amoCode", objectSchemaInfo);
            this.amcCodeIndex = addColumnDetails("amcCode", "amcCode", objectSchemaInfo);
            this.amcDesignationIndex = addColumnDetails("amcDesignation", "amcDesignation", objectSchemaInfo);
            this.signatoryCodeIndex = addColumnDetails("signatoryCode", "signatoryCode", objectSchemaInfo);
            this.signatoryDesignationIndex = addColumnDetails("signatoryDesignation", "signatoryDesignation", objectSchemaInfo);
            this.secondaryEndPointIndex = addColumnDetails("secondaryEndPoint", "secondaryEndPoint", objectSchemaInfo);
            this.csvImportedIndex = addColumnDetails("csvImported", "csvImported", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be AmcCorrespondenceColumnInfo instances. Any other ColumnInfo subclass fails these
            // casts with ClassCastException.
            final AmcCorrespondenceColumnInfo srcInfo = (AmcCorrespondenceColumnInfo) src;
            final AmcCorrespondenceColumnInfo dstInfo = (AmcCorrespondenceColumnInfo) dst;
            // All 22 fields are copied, so afterwards dst points at exactly the columns that src
            // does. A field left out here would keep dst's previous index.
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
            dstInfo.mutnumIndex = srcInfo.mutnumIndex;
            dstInfo.amoCodeIndex = srcInfo.amoCodeIndex;
            dstInfo.amcCodeIndex = srcInfo.amcCodeIndex;
            dstInfo.amcDesignationIndex = srcInfo.amcDesignationIndex;
            dstInfo.signatoryCodeIndex = srcInfo.signatoryCodeIndex;
            dstInfo.signatoryDesignationIndex = srcInfo.signatoryDesignationIndex;
            dstInfo.secondaryEndPointIndex = srcInfo.secondaryEndPointIndex;
            dstInfo.csvImportedIndex = srcInfo.csvImportedIndex;
        }
    }

    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until b() assigns them. Every accessor, hashCode and equals
     * dereferences proxyState, and the accessors also read columnInfo.
     */
    private AmcCorrespondenceColumnInfo columnInfo;
    private ProxyState<AmcCorrespondence> proxyState;

    /**
     * The body dereferences proxyState, so b() has to have run on this instance first. b() is the
     * only shown code that assigns the field.
     */
    AmcCorrespondenceRealmProxy() {
        proxyState.k();
    }

    @Override
    public void b() {
        // An instance whose proxyState is already set keeps the column info and state from its
        // first b() call, and later calls change nothing.
        if (proxyState != null) {
            return;
        }
        // The proxy constructions in newProxyInstance and copyOrUpdate both sit between
        // objectContext.g(...) and objectContext.a(), on a context obtained the same way, from
        // BaseRealm.K.get().
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // c() must return an AmcCorrespondenceColumnInfo, because any other ColumnInfo type fails
        // this cast with ClassCastException.
        this.columnInfo = (AmcCorrespondenceColumnInfo) context.c();
        this.proxyState = new ProxyState<AmcCorrespondence>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Null until b() has run on this instance.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Each getter first calls proxyState.e().h(), so whatever h() checks or throws happens before
     * the row is read. b0 then reads the string at the cached pk index.
     */
    @Override
    public String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(String value) {
        // With g() true the value is dropped without error. Otherwise the method always ends in
        // RealmException after e().h(), so no path here ever writes pk. New rows get their pk from
        // copy's builder or from createRowWithPrimaryKey in insertOrUpdate.
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.e().h();
        throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Template for the ten non-nullable string setters: id, cabinetId, userStamp, mutnum, amoCode,
     * amcCode, amcDesignation, signatoryCode, signatoryDesignation and secondaryEndPoint. With
     * proxyState.g() true, the value is written through the row's table j() at row key h0() with a
     * trailing true. With g() false, e().h() runs first and the row itself takes the value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            // The early return comes before the null check, so when g() is true and c() is false,
            // even null is accepted and nothing is written or thrown.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // The check comes before the write, so a rejected null leaves the stored id as it
                // was. The branch below repeats the check for the g() false path.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.f().f(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        proxyState.f().f(columnInfo.cabinetIdIndex, value);
    }

    /**
     * Template for the nullable getters: when p(index) is true the getter returns null and T is
     * never called, so a Date is read only when p reports false.
     */
    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.timeStampIndex);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampIndex);
        } else {
            proxyState.f().F(columnInfo.timeStampIndex, value);
        }
    }

    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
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
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampDatasIndex);
        } else {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        proxyState.f().f(columnInfo.userStampIndex, value);
    }

    /**
     * P's result is cast to boolean. The schema marks isDeleted non-nullable and a primitive
     * cannot carry null, so there is no p(index) check here.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * A primitive parameter leaves no error path. The value is either written, through H on the
     * table or J on the row, or dropped when g() is true and c() is false.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().J(columnInfo.isDeletedIndex, value);
    }

    /**
     * R's result is narrowed with an (int) cast. The setter and insertOrUpdate only ever store int
     * values into this column, so the cast returns what they wrote.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.mobileRevisionIndex, value);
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
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastLocalUpdateIndex);
        } else {
            proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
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

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectDateIndex);
        } else {
            proxyState.f().F(columnInfo.lastRejectDateIndex, value);
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * lastRejectCause, dataDiff and timeStampDatas are the three nullable STRING columns, and they
     * share this routing of null to N or w.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectCauseIndex);
        } else {
            proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
        }
    }

    /**
     * This is the only nullable integer column. A true p(index) gives null; otherwise the (int)
     * value is autoboxed, so a stored 3 comes back as Integer 3.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // The null test runs before value.intValue(), so a null Integer is routed to N or w
            // and is never unboxed, which would throw NullPointerException.
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
            } else {
                row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectKindIndex);
        } else {
            proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
        }
    }

    /**
     * rejectCount is non-nullable in the schema and uses a primitive int, whereas lastRejectKind
     * uses Integer for its nullable column.
     */
    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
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
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.rejectCountIndex, value);
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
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
            } else {
                row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.dataDiffIndex);
        } else {
            proxyState.f().f(columnInfo.dataDiffIndex, value);
        }
    }

    @Override
    public String realmGet$mutnum() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.mutnumIndex);
    }

    @Override
    public void realmSet$mutnum(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mutnum' to null.");
            }
            row.j().O(columnInfo.mutnumIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mutnum' to null.");
        }
        proxyState.f().f(columnInfo.mutnumIndex, value);
    }

    @Override
    public String realmGet$amoCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.amoCodeIndex);
    }

    @Override
    public void realmSet$amoCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amoCode' to null.");
            }
            row.j().O(columnInfo.amoCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amoCode' to null.");
        }
        proxyState.f().f(columnInfo.amoCodeIndex, value);
    }

    @Override
    public String realmGet$amcCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.amcCodeIndex);
    }

    @Override
    public void realmSet$amcCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
            }
            row.j().O(columnInfo.amcCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
        }
        proxyState.f().f(columnInfo.amcCodeIndex, value);
    }

    @Override
    public String realmGet$amcDesignation() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.amcDesignationIndex);
    }

    @Override
    public void realmSet$amcDesignation(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcDesignation' to null.");
            }
            row.j().O(columnInfo.amcDesignationIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amcDesignation' to null.");
        }
        proxyState.f().f(columnInfo.amcDesignationIndex, value);
    }

    @Override
    public String realmGet$signatoryCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.signatoryCodeIndex);
    }

    @Override
    public void realmSet$signatoryCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryCode' to null.");
            }
            row.j().O(columnInfo.signatoryCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryCode' to null.");
        }
        proxyState.f().f(columnInfo.signatoryCodeIndex, value);
    }

    @Override
    public String realmGet$signatoryDesignation() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.signatoryDesignationIndex);
    }

    @Override
    public void realmSet$signatoryDesignation(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryDesignation' to null.");
            }
            row.j().O(columnInfo.signatoryDesignationIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryDesignation' to null.");
        }
        proxyState.f().f(columnInfo.signatoryDesignationIndex, value);
    }

    @Override
    public String realmGet$secondaryEndPoint() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.secondaryEndPointIndex);
    }

    @Override
    public void realmSet$secondaryEndPoint(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'secondaryEndPoint' to null.");
            }
            row.j().O(columnInfo.secondaryEndPointIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'secondaryEndPoint' to null.");
        }
        proxyState.f().f(columnInfo.secondaryEndPointIndex, value);
    }

    /**
     * csvImported and isDeleted are the two BOOLEAN columns. This getter and its setter follow
     * realmGet$isDeleted and realmSet$isDeleted exactly.
     */
    @Override
    public boolean realmGet$csvImported() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.csvImportedIndex);
    }

    @Override
    public void realmSet$csvImported(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.csvImportedIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().J(columnInfo.csvImportedIndex, value);
    }

    private static io.realm.internal.OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 22 matches the number of b calls below and the super(22) in AmcCorrespondenceColumnInfo. All three must change
        // together.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmcCorrespondence", false, 22, 0);
        // The fourth argument is true only for pk. The last argument is false for exactly the
        // seven columns whose accessors handle null (timeStamp, timeStampDatas, lastLocalUpdate,
        // lastRejectDate, lastRejectCause, lastRejectKind, dataDiff) and true for the other
        // fifteen. These calls follow the field order of AmcCorrespondenceColumnInfo.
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
        builder.b("", "mutnum", RealmFieldType.STRING, false, false, true);
        builder.b("", "amoCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "amcCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "amcDesignation", RealmFieldType.STRING, false, false, true);
        builder.b("", "signatoryCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "signatoryDesignation", RealmFieldType.STRING, false, false, true);
        builder.b("", "secondaryEndPoint", RealmFieldType.STRING, false, false, true);
        builder.b("", "csvImported", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Every call builds a fresh AmcCorrespondenceColumnInfo and resolves all 22 indices again from
     * schemaInfo, and nothing is cached here.
     */
    public static AmcCorrespondenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmcCorrespondenceColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row. All 22 values of newObject, pk included, go to an OsObjectBuilder on this
     * realm's AmcCorrespondence table, and newProxyInstance wraps the resulting Row. Unlike
     * copyOrUpdate, this method makes no lookup by pk.
     */
    public static AmcCorrespondence copy(Realm realm, AmcCorrespondenceColumnInfo columnInfo, AmcCorrespondence newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is keyed by the source object, so a source already copied with this cache gets
        // its earlier proxy back instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AmcCorrespondence) cachedRealmObject;
        }
        Table table = realm.I0(AmcCorrespondence.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through newObject's realmGet$ accessors, so newObject may be a plain
        // AmcCorrespondence or a proxy reading its own row.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        // lastRejectKind is passed as an Integer that may be null, and rejectCount as a primitive
        // int.
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.mutnumIndex, newObject.realmGet$mutnum());
        builder.s0(columnInfo.amoCodeIndex, newObject.realmGet$amoCode());
        builder.s0(columnInfo.amcCodeIndex, newObject.realmGet$amcCode());
        builder.s0(columnInfo.amcDesignationIndex, newObject.realmGet$amcDesignation());
        builder.s0(columnInfo.signatoryCodeIndex, newObject.realmGet$signatoryCode());
        builder.s0(columnInfo.signatoryDesignationIndex, newObject.realmGet$signatoryDesignation());
        builder.s0(columnInfo.secondaryEndPointIndex, newObject.realmGet$secondaryEndPoint());
        builder.e0(columnInfo.csvImportedIndex, newObject.realmGet$csvImported());
        // The new proxy, not newObject, goes into the cache, so later lookups of newObject in this
        // map get the managed copy.
        AmcCorrespondenceRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns a proxy for object in this realm by one of three routes. Object itself comes back
     * when it already belongs to a realm with the same x(). When update is true, the existing row
     * found by pk is overwritten. Otherwise copy makes a new row.
     */
    public static AmcCorrespondence copyOrUpdate(Realm realm, AmcCorrespondenceColumnInfo columnInfo, AmcCorrespondence object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d is false take this shortcut. Any other object falls
        // through to the copy or update below.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // Proxies whose realm has a different B value are refused with
                // IllegalArgumentException before any cache lookup or write.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The realm has the same x() as the target realm, so object is returned as it is
                // and nothing is copied or cached.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A source object already handled with this cache returns its earlier result, which is
        // either a proxy from copy or a proxy made for update.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmcCorrespondence) cachedRealmObject;
        }
        AmcCorrespondenceRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.I0(AmcCorrespondence.class);
            // Searches the pk column for object's pk. A result of -1 means no row matches, so
            // canUpdate becomes false and the call falls through to copy, which inserts a new row.
            long objKey = table.h(columnInfo.pkIndex, object.realmGet$pk());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is constructed between g(...) and a(), and the
                    // finally block makes a() run even if construction throws. The proxy is cached
                    // before update fills it, so a repeat of the same source returns it.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new AmcCorrespondenceRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate mirrors update, here and in the else below. For example, with update
                // true a pk "A1" that is present leads to update and one that is absent leads to
                // copy, while update false always leads to copy once the earlier returns are
                // passed.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate
                ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Produces a plain AmcCorrespondence holding realmObject's current values, and the cache gives
     * each source a single copy. It returns null when realmObject is null or when currentDepth
     * exceeds maxDepth, e.g. a depth of 2 with maxDepth 1.
     */
    public static AmcCorrespondence createDetachedCopy(AmcCorrespondence realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            AmcCorrespondence unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AmcCorrespondence();
                // The copy is cached together with its depth before its fields are filled.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy unless it was created at a deeper level
                if (currentDepth >= cachedObject.a) {
                    return (AmcCorrespondence) cachedObject.b;
                }
                // Reached only when currentDepth is below the cached depth. A copy first made at
                // depth 3 and met again at depth 1 is refilled and recorded at depth 1. Meeting it
                // again at depth 3 or deeper returns it at once, without refreshing it.
                unmanagedObject = (AmcCorrespondence) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
            // All 22 values are scalars copied by value through getter and setter pairs. With no
            // link fields, maxDepth only decides whether a copy is made at all.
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
            unmanagedObject.realmSet$mutnum(realmObject.realmGet$mutnum());
            unmanagedObject.realmSet$amoCode(realmObject.realmGet$amoCode());
            unmanagedObject.realmSet$amcCode(realmObject.realmGet$amcCode());
            unmanagedObject.realmSet$amcDesignation(realmObject.realmGet$amcDesignation());
            unmanagedObject.realmSet$signatoryCode(realmObject.realmGet$signatoryCode());
            unmanagedObject.realmSet$signatoryDesignation(realmObject.realmGet$signatoryDesignation());
            unmanagedObject.realmSet$secondaryEndPoint(realmObject.realmGet$secondaryEndPoint());
            unmanagedObject.realmSet$csvImported(realmObject.realmGet$csvImported());
            return unmanagedObject;
        }
        // Reached for a null realmObject or when currentDepth > maxDepth, and nothing is cached in
        // that case.
        return null;
    }

    /**
     * Writes object's values straight into the table through native Table calls, without creating
     * a proxy, and returns the row key. A row with the same pk is reused and overwritten;
     * otherwise a row is created with that pk.
     */
    public static long insertOrUpdate(Realm realm, AmcCorrespondence object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy on a realm with the same x() returns its row key h0(), and no column is
            // written.
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(AmcCorrespondence.class);
        // Every native call below takes this table handle together with the column indices read
        // from columnInfo.
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the realm rather than from a parameter, and the cast requires
        // it to be an AmcCorrespondenceColumnInfo.
        AmcCorrespondenceColumnInfo columnInfo = (AmcCorrespondenceColumnInfo) realm.y().i(AmcCorrespondence.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long foundKey;
        // A null pk is never searched for: foundKey is set to -1, so createRowWithPrimaryKey is
        // called with null as the key.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        // The key is cached before any column is written, so cache holds it even if a later native
        // call throws.
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        // Unlike the realmSet$ methods, nothing here throws on null. Every non-pk object-typed
        // column takes nativeSetNull for a null value, whatever its flag in the schema.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, objKey, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, objKey, false);
        }
        // Dates are stored as their getTime() milliseconds, so new Date(0) writes 0.
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, objKey, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, objKey, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, objKey, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, objKey, false);
        }
        // The four primitive columns (isDeleted, mobileRevision, rejectCount, csvImported) have no
        // null branch and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, objKey, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, false);
        }
        // The value is read as a Number so that longValue() widens the Integer, e.g. 7 becomes 7L.
        // A null value goes to nativeSetNull instead.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, objKey, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, objKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, objKey, false);
        }
        String mutnumValue = object.realmGet$mutnum();
        if (mutnumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mutnumIndex, objKey, mutnumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mutnumIndex, objKey, false);
        }
        String amoCodeValue = object.realmGet$amoCode();
        if (amoCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amoCodeIndex, objKey, amoCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amoCodeIndex, objKey, false);
        }
        String amcCodeValue = object.realmGet$amcCode();
        if (amcCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amcCodeIndex, objKey, amcCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amcCodeIndex, objKey, false);
        }
        String amcDesignationValue = object.realmGet$amcDesignation();
        if (amcDesignationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amcDesignationIndex, objKey, amcDesignationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amcDesignationIndex, objKey, false);
        }
        String signatoryCodeValue = object.realmGet$signatoryCode();
        if (signatoryCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatoryCodeIndex, objKey, signatoryCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatoryCodeIndex, objKey, false);
        }
        String signatoryDesignationValue = object.realmGet$signatoryDesignation();
        if (signatoryDesignationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatoryDesignationIndex, objKey, signatoryDesignationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatoryDesignationIndex, objKey, false);
        }
        String secondaryEndPointValue = object.realmGet$secondaryEndPoint();
        if (secondaryEndPointValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryEndPointIndex, objKey, secondaryEndPointValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryEndPointIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.csvImportedIndex, objKey, object.realmGet$csvImported(), false);
        // Returns the key that was found or newly created, the same value stored in cache.
        return objKey;
    }

    /**
     * Wraps an existing row in a new proxy. The column info for AmcCorrespondence is taken from
     * otherRealm and handed with the row to objectContext.g(...) before the constructor runs, and
     * objectContext.a() follows it.
     */
    static AmcCorrespondenceRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(otherRealm, row, otherRealm.y().i(AmcCorrespondence.class), false, Collections.emptyList());
        AmcCorrespondenceRealmProxy obj = new AmcCorrespondenceRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with all 22 values of newObject and returns
     * realmObject. copyOrUpdate calls it only after finding a row by pk and building realmObject
     * for that row, so realmObject is non-null on that path.
     */
    static AmcCorrespondence update(Realm realm, AmcCorrespondenceColumnInfo columnInfo, AmcCorrespondence realmObject,
            AmcCorrespondence newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(AmcCorrespondence.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is passed along with the other 21 columns here, even though realmSet$pk refuses every
        // change.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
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
        builder.s0(columnInfo.mutnumIndex, newObject.realmGet$mutnum());
        builder.s0(columnInfo.amoCodeIndex, newObject.realmGet$amoCode());
        builder.s0(columnInfo.amcCodeIndex, newObject.realmGet$amcCode());
        builder.s0(columnInfo.amcDesignationIndex, newObject.realmGet$amcDesignation());
        builder.s0(columnInfo.signatoryCodeIndex, newObject.realmGet$signatoryCode());
        builder.s0(columnInfo.signatoryDesignationIndex, newObject.realmGet$signatoryDesignation());
        builder.s0(columnInfo.secondaryEndPointIndex, newObject.realmGet$secondaryEndPoint());
        builder.e0(columnInfo.csvImportedIndex, newObject.realmGet$csvImported());
        // C0() is the last builder call. The builder is not used after it, and realmObject is
        // returned exactly as it was passed in.
        builder.C0();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy for which RealmObject.g is false prints "Invalid object" without reading any column.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Output has the form AmcCorrespondence = proxy[{pk:A1},{id:7},...,{csvImported:false}].
        // Each column gives one {name:value} pair, in schema order, joined by commas.
        StringBuilder stringBuilder = new StringBuilder("AmcCorrespondence = proxy[");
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
        // For nullable columns the getter is called twice. The ternary prints the same as a plain
        // append, since StringBuilder.append(Object) writes "null" for a null reference.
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
        stringBuilder.append("{mutnum:");
        stringBuilder.append(realmGet$mutnum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amoCode:");
        stringBuilder.append(realmGet$amoCode());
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
        stringBuilder.append("{signatoryCode:");
        stringBuilder.append(realmGet$signatoryCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatoryDesignation:");
        stringBuilder.append(realmGet$signatoryDesignation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryEndPoint:");
        stringBuilder.append(realmGet$secondaryEndPoint());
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
        // Hashes the same x(), table name and row key that equals compares, so two equal proxies
        // always get the same hash. Field values do not affect it.
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // Combines the parts with 17 and 31. The XOR with rowIndex >>> 32 folds the 64-bit key
        // into 32 bits: rowIndex 4294967296 gives 4294967297, of which the int cast keeps 1, while
        // rowIndex 5 stays 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share x(), J(), the getVersionID() of E, the table name and
     * the row key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain AmcCorrespondence never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        AmcCorrespondenceRealmProxy aAmcCorrespondence = (AmcCorrespondenceRealmProxy) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aAmcCorrespondence.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // The comparison handles null: two null x() values count as equal, while one null and one
        // non-null value count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Proxies of the same row that were read at different getVersionID() values are unequal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().j().r();
        String otherTableName = aAmcCorrespondence.proxyState.f().j().r();
        // Table names are compared with the same null handling as the x() values above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys h0() decide last. Proxies with the same realm path, version and table but
        // keys 4 and 5 are unequal.
        if (proxyState.f().h0() != aAmcCorrespondence.proxyState.f().h0()) return false;

        return true;
    }
}
