/*
 * Binds the RallenoBeneficiary model to a Realm table with 34 columns. Each realmGet$ and
 * realmSet$ override reads or writes one column of the row held in proxyState, using the column
 * index cached in columnInfo. In this file the constructor is called only from newProxyInstance
 * and copyOrUpdate, and both prepare BaseRealm.K.get() first so that b() can fill columnInfo and
 * proxyState from it. copyOrUpdate, copy and update push an object's values into the table through
 * OsObjectBuilder, and insertOrUpdate writes them column by column through Table's native setters.
 * createDetachedCopy reads them back out into a plain RallenoBeneficiary. The same field order
 * recurs in the schema builder, the column info class, every copy routine and toString, so a field
 * change touches all of them.
 */
package io.realm;

import com.dornebex.albusair.models.ralleno.RallenoBeneficiary;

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
 * Extends the model class and overrides its realmGet$ and realmSet$ accessors. Code holding a
 * RallenoBeneficiary reference that is really this proxy therefore reaches the table row through
 * these overrides, while the static helpers below convert between such proxies and plain
 * instances.
 */
public class RallenoBeneficiaryRealmProxy extends com.dornebex.albusair.models.ralleno.RallenoBeneficiary
    implements RealmObjectProxy, RallenoBeneficiaryRealmProxyInterface {

    /**
     * Built once at class initialization, then handed out by getExpectedObjectSchemaInfo. Every
     * caller gets this same instance, and nothing in the file rebuilds it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in b(), together with proxyState. Every accessor takes its column index from
     * here, so the value must be the RallenoBeneficiary column info that matches the row in
     * proxyState, or reads and writes land in the wrong column.
     */
    private RallenoBeneficiaryColumnInfo columnInfo;
    /**
     * Null until b() first runs. b() returns at once when this is non-null, so the first
     * successful b() call fixes both this and columnInfo for the rest of the proxy's life.
     */
    private ProxyState<RallenoBeneficiary> proxyState;

    /**
     * Holds the column index of each of the 34 persisted fields, looked up by name in the
     * "RallenoBeneficiary" object schema. A field added to the model needs an index field here, a
     * line in the constructor and a line in b(src, dst).
     */
    @SuppressWarnings("unused")
    static final class RallenoBeneficiaryColumnInfo extends ColumnInfo {
        /**
         * Used by copyOrUpdate and insertOrUpdate to search for an existing row with the same pk
         * value. It is also the column that realmSet$pk refuses to change once the object exists.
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
        long firstNameIndex;
        long lastNameIndex;
        long usualLastNameIndex;
        long address1Index;
        long address2Index;
        long address3Index;
        long address4Index;
        long address5Index;
        long birthdayIndex;
        long birthRankIndex;
        long beneficiaryTypeIndex;
        long certifiedNirNumberIndex;
        long certifiedNirKeyIndex;
        long certifiedNirDateIndex;
        long beneficiaryAmoServiceIndex;
        long beneficiaryAmoServiceCodeIndex;
        long beneficiaryAmoServiceBeginIndex;
        long beneficiaryAmoServiceEndIndex;
        long beneficiaryAmoRufDataIndex;
        long virtualCardIndex;

        /**
         * super(34) has to agree with the number of a(...) calls below, one per persisted field.
         * Each call passes the field name twice together with the object schema, and its result
         * becomes that field's column index. The order of the calls follows
         * createExpectedObjectSchemaInfo, but each index is resolved per field, so the index
         * values need not be 0 to 33 in this order.
         */
        RallenoBeneficiaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(34);
            // Uses the same class name string that createExpectedObjectSchemaInfo registers and
            // that toString prints. If that name changes in one place, the other two need to
            // change with it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RallenoBeneficiary");
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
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
            this.firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
            this.usualLastNameIndex = a("usualLastName", "usualLastName", objectSchemaInfo);
            this.address1Index = a("address1", "address1", objectSchemaInfo);
            this.address2Index = a("address2", "address2", objectSchemaInfo);
            this.address3Index = a("address3", "address3", objectSchemaInfo);
            this.address4Index = a("address4", "address4", objectSchemaInfo);
            this.address5Index = a("address5", "address5", objectSchemaInfo);
            this.birthdayIndex = a("birthday", "birthday", objectSchemaInfo);
            this.birthRankIndex = a("birthRank", "birthRank", objectSchemaInfo);
            this.beneficiaryTypeIndex = a("beneficiaryType", "beneficiaryType", objectSchemaInfo);
            this.certifiedNirNumberIndex = a("certifiedNirNumber", "certifiedNirNumber", objectSchemaInfo);
            this.certifiedNirKeyIndex = a("certifiedNirKey", "certifiedNirKey", objectSchemaInfo);
            this.certifiedNirDateIndex = a("certifiedNirDate", "certifiedNirDate", objectSchemaInfo);
            this.beneficiaryAmoServiceIndex = a("beneficiaryAmoService", "beneficiaryAmoService", objectSchemaInfo);
            this.beneficiaryAmoServiceCodeIndex = a("beneficiaryAmoServiceCode", "beneficiaryAmoServiceCode", objectSchemaInfo);
            this.beneficiaryAmoServiceBeginIndex = a("beneficiaryAmoServiceBegin", "beneficiaryAmoServiceBegin", objectSchemaInfo);
            this.beneficiaryAmoServiceEndIndex = a("beneficiaryAmoServiceEnd", "beneficiaryAmoServiceEnd", objectSchemaInfo);
            this.beneficiaryAmoRufDataIndex = a("beneficiaryAmoRufData", "beneficiaryAmoRufData", objectSchemaInfo);
            this.virtualCardIndex = a("virtualCard", "virtualCard", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both must be RallenoBeneficiaryColumnInfo or the
         * casts throw ClassCastException. An index left out here keeps dst's previous value.
         */
        @SuppressWarnings("SuspiciousSystemArraycopy")
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts run before the first assignment. A wrong argument type therefore throws
            // before dst is touched, instead of leaving dst half copied.
            final RallenoBeneficiaryColumnInfo srcInfo = (RallenoBeneficiaryColumnInfo) src;
            final RallenoBeneficiaryColumnInfo dstInfo = (RallenoBeneficiaryColumnInfo) dst;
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
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.usualLastNameIndex = srcInfo.usualLastNameIndex;
            dstInfo.address1Index = srcInfo.address1Index;
            dstInfo.address2Index = srcInfo.address2Index;
            dstInfo.address3Index = srcInfo.address3Index;
            dstInfo.address4Index = srcInfo.address4Index;
            dstInfo.address5Index = srcInfo.address5Index;
            dstInfo.birthdayIndex = srcInfo.birthdayIndex;
            dstInfo.birthRankIndex = srcInfo.birthRankIndex;
            dstInfo.beneficiaryTypeIndex = srcInfo.beneficiaryTypeIndex;
            dstInfo.certifiedNirNumberIndex = srcInfo.certifiedNirNumberIndex;
            dstInfo.certifiedNirKeyIndex = srcInfo.certifiedNirKeyIndex;
            dstInfo.certifiedNirDateIndex = srcInfo.certifiedNirDateIndex;
            dstInfo.beneficiaryAmoServiceIndex = srcInfo.beneficiaryAmoServiceIndex;
            dstInfo.beneficiaryAmoServiceCodeIndex = srcInfo.beneficiaryAmoServiceCodeIndex;
            dstInfo.beneficiaryAmoServiceBeginIndex = srcInfo.beneficiaryAmoServiceBeginIndex;
            dstInfo.beneficiaryAmoServiceEndIndex = srcInfo.beneficiaryAmoServiceEndIndex;
            dstInfo.beneficiaryAmoRufDataIndex = srcInfo.beneficiaryAmoRufDataIndex;
            dstInfo.virtualCardIndex = srcInfo.virtualCardIndex;
        }
    }

    /**
     * proxyState has no field initializer, so a value assigned to it during the superclass
     * constructor, for example by b(), is kept when this constructor body runs. If nothing
     * assigned it by then, this k() call throws NullPointerException. This is why both callers in
     * this file set up the context before calling new.
     */
    RallenoBeneficiaryRealmProxy() {
        proxyState.k();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // Every accessor indexes columns through columnInfo, so this cast must give the
        // RallenoBeneficiaryColumnInfo for this class's table.
        columnInfo = (RallenoBeneficiaryColumnInfo) context.c();
        proxyState = new ProxyState<RallenoBeneficiary>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * This is the only setter that never writes. When g() holds it returns at once. Otherwise it
     * runs h() and then throws RealmException without exception. A row's pk value is therefore
     * written only through the builders in copy and update or through createRowWithPrimaryKey in
     * insertOrUpdate.
     */
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // Nothing to do while the object is still under construction.
            return;
        }
        // h() runs before the throw, so any exception h() raises takes precedence over the
        // RealmException below.
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Shows the pattern shared by the non-nullable String setters. When g() holds, the value is
     * written only if c() also holds, through the table's O with the row's h0() and a final true.
     * Otherwise h() runs and the value goes through Row.f. The null test sits in both branches
     * before any write, so a rejected null leaves the stored id unchanged.
     */
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            // With g() true and c() false, the call returns before the null test.
            // realmSet$id(null) in that state returns quietly instead of throwing
            // IllegalArgumentException.
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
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

    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        // cabinetId has its last schema argument set to true, the same as id. Its getter has the
        // same shape as realmGet$id and returns b0's value with no null test.
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Rejects null in both branches, as realmSet$id does. A caller that needs to clear this column
     * cannot do so through the setter. In the g() branch the value is written through O with the
     * final true, and outside it through Row.f.
     */
    public void realmSet$cabinetId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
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

    @SuppressWarnings("cast")
    public java.util.Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

    /**
     * Nullable pattern: null is not an error here. In the g() branch, null goes to N and a Date
     * goes to I. In the other branch, null goes to Row.w and a Date goes to Row.F. After
     * realmSet$timeStamp(null), a later realmGet$timeStamp returns null through the p() test.
     */
    public void realmSet$timeStamp(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampIndex);
            return;
        }
        proxyState.f().F(columnInfo.timeStampIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * Differs from realmSet$id only in the null case, where N or w store null instead of throwing.
     * realmSet$lastRejectCause and realmSet$dataDiff have the same shape.
     */
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampDatasIndex);
            return;
        }
        proxyState.f().f(columnInfo.timeStampDatasIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * Non-nullable, like id. A null userStamp throws IllegalArgumentException from either branch,
     * except when g() holds and c() does not, in which case the call returns before the null test
     * is reached.
     */
    public void realmSet$userStamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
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

    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Primitive setters have no null check. The g() branch writes through the table's H, and the
     * other branch writes through Row.J. A false value is stored as a real value, just as true is.
     */
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().J(columnInfo.isDeletedIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * int columns use the table's M in the g() branch and Row.o otherwise. The same pair serves
     * every primitive int field and, after unboxing, lastRejectKind. Any int is stored as given,
     * including zero and negative values.
     */
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.mobileRevisionIndex, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Example: realmSet$lastLocalUpdate(null) with g() false calls h(), then Row.w, and returns
     * before reaching F. With a Date d instead, w is skipped and F(index, d) runs.
     */
    public void realmSet$lastLocalUpdate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastLocalUpdateIndex);
            return;
        }
        proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * lastRejectDate, lastRejectCause and lastRejectKind each accept null. Each can be cleared or
     * set on its own, and nothing here keeps the three in step with each other or with
     * rejectCount.
     */
    public void realmSet$lastRejectDate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectDateIndex);
            return;
        }
        proxyState.f().F(columnInfo.lastRejectDateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Nullable String setter. null goes to N or w, and any non-null String goes to O or f and is
     * stored as a normal value.
     */
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectCauseIndex);
            return;
        }
        proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
    }

    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * value.intValue() is reached only after the null test, so a null Integer is never unboxed.
     * The int then goes through the same M or o calls as the primitive int setters.
     */
    public void realmSet$lastRejectKind(java.lang.Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
                return;
            }
            row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectKindIndex);
            return;
        }
        proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
    }

    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Nothing ties this count to the lastReject fields above. Incrementing it is up to the caller,
     * through a get followed by a set.
     */
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.rejectCountIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Nullable String. Setting null clears the column through N in the g() branch, or through w
     * otherwise. A later realmGet$dataDiff then returns b0's value for the cleared column.
     */
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.dataDiffIndex);
            return;
        }
        proxyState.f().f(columnInfo.dataDiffIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.firstNameIndex);
    }

    /**
     * Non-nullable String setter. lastName, usualLastName, address1 to address5, birthday,
     * certifiedNirNumber and beneficiaryAmoRufData follow the same shape. They differ only in the
     * column index and in the field name inside the exception message.
     */
    public void realmSet$firstName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            row.j().O(columnInfo.firstNameIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
        }
        proxyState.f().f(columnInfo.firstNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        // Reads column lastNameIndex as it was resolved when columnInfo was built. If the schema's
        // columns sit in another order, the read still hits the right column, because the index
        // was resolved per field and not assumed.
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastNameIndex);
    }

    public void realmSet$lastName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            row.j().O(columnInfo.lastNameIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
        }
        proxyState.f().f(columnInfo.lastNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$usualLastName() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.usualLastNameIndex);
    }

    /**
     * usualLastName is a separate non-nullable column from lastName. Setting one never changes the
     * other, and both reject null.
     */
    public void realmSet$usualLastName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usualLastName' to null.");
            }
            row.j().O(columnInfo.usualLastNameIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'usualLastName' to null.");
        }
        proxyState.f().f(columnInfo.usualLastNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$address1() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.address1Index);
    }

    /**
     * Each address line is its own non-nullable column. An unused line has to hold some non-null
     * String, because null throws here in both branches.
     */
    public void realmSet$address1(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
            }
            row.j().O(columnInfo.address1Index, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
        }
        proxyState.f().f(columnInfo.address1Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$address2() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.address2Index);
    }

    public void realmSet$address2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
            }
            row.j().O(columnInfo.address2Index, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
        }
        proxyState.f().f(columnInfo.address2Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$address3() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.address3Index);
    }

    public void realmSet$address3(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address3' to null.");
            }
            row.j().O(columnInfo.address3Index, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address3' to null.");
        }
        proxyState.f().f(columnInfo.address3Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$address4() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.address4Index);
    }

    public void realmSet$address4(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address4' to null.");
            }
            row.j().O(columnInfo.address4Index, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address4' to null.");
        }
        proxyState.f().f(columnInfo.address4Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$address5() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.address5Index);
    }

    /**
     * Last of the five address setters. It has the same shape as address1, with address5Index and
     * 'address5' in the message.
     */
    public void realmSet$address5(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address5' to null.");
            }
            row.j().O(columnInfo.address5Index, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address5' to null.");
        }
        proxyState.f().f(columnInfo.address5Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$birthday() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.birthdayIndex);
    }

    /**
     * Because birthday is a String column, any non-null text is accepted, and nothing here checks
     * its format. A null value throws, as for the other non-nullable Strings.
     */
    public void realmSet$birthday(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'birthday' to null.");
            }
            row.j().O(columnInfo.birthdayIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'birthday' to null.");
        }
        proxyState.f().f(columnInfo.birthdayIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$birthRank() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.birthRankIndex);
    }

    public void realmSet$birthRank(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            row.j().M(columnInfo.birthRankIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.birthRankIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$beneficiaryType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.beneficiaryTypeIndex);
    }

    public void realmSet$beneficiaryType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            row.j().M(columnInfo.beneficiaryTypeIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.beneficiaryTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$certifiedNirNumber() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.certifiedNirNumberIndex);
    }

    public void realmSet$certifiedNirNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'certifiedNirNumber' to null.");
            }
            row.j().O(columnInfo.certifiedNirNumberIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'certifiedNirNumber' to null.");
        }
        proxyState.f().f(columnInfo.certifiedNirNumberIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$certifiedNirKey() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.certifiedNirKeyIndex);
    }

    /**
     * Primitive int setter, so there is no null check. The value goes through M or o like the
     * other int fields.
     */
    public void realmSet$certifiedNirKey(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            row.j().M(columnInfo.certifiedNirKeyIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.certifiedNirKeyIndex, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$certifiedNirDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.certifiedNirDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.certifiedNirDateIndex);
    }

    public void realmSet$certifiedNirDate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.certifiedNirDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.certifiedNirDateIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.certifiedNirDateIndex);
            return;
        }
        proxyState.f().F(columnInfo.certifiedNirDateIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$beneficiaryAmoService() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.beneficiaryAmoServiceIndex);
    }

    public void realmSet$beneficiaryAmoService(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            row.j().H(columnInfo.beneficiaryAmoServiceIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().J(columnInfo.beneficiaryAmoServiceIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$beneficiaryAmoServiceCode() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.beneficiaryAmoServiceCodeIndex);
    }

    public void realmSet$beneficiaryAmoServiceCode(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            row.j().M(columnInfo.beneficiaryAmoServiceCodeIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.beneficiaryAmoServiceCodeIndex, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$beneficiaryAmoServiceBegin() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.beneficiaryAmoServiceBeginIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.beneficiaryAmoServiceBeginIndex);
    }

    public void realmSet$beneficiaryAmoServiceBegin(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.beneficiaryAmoServiceBeginIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.beneficiaryAmoServiceBeginIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.beneficiaryAmoServiceBeginIndex);
            return;
        }
        proxyState.f().F(columnInfo.beneficiaryAmoServiceBeginIndex, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$beneficiaryAmoServiceEnd() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.beneficiaryAmoServiceEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.beneficiaryAmoServiceEndIndex);
    }

    /**
     * Clearing End with null leaves Begin as it was. Each date goes through its own N/w or I/F
     * pair.
     */
    public void realmSet$beneficiaryAmoServiceEnd(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.beneficiaryAmoServiceEndIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.beneficiaryAmoServiceEndIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.beneficiaryAmoServiceEndIndex);
            return;
        }
        proxyState.f().F(columnInfo.beneficiaryAmoServiceEndIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$beneficiaryAmoRufData() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.beneficiaryAmoRufDataIndex);
    }

    /**
     * Non-nullable, even though the neighbouring Begin and End dates accept null. A null here
     * throws IllegalArgumentException in either branch.
     */
    public void realmSet$beneficiaryAmoRufData(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'beneficiaryAmoRufData' to null.");
            }
            row.j().O(columnInfo.beneficiaryAmoRufDataIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'beneficiaryAmoRufData' to null.");
        }
        proxyState.f().f(columnInfo.beneficiaryAmoRufDataIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$virtualCard() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.virtualCardIndex);
    }

    /**
     * Last of the 34 accessors. Its column is also the last one written by copy, update and
     * insertOrUpdate, and the last one printed by toString.
     */
    public void realmSet$virtualCard(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row =proxyState.f();
            row.j().H(columnInfo.virtualCardIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().J(columnInfo.virtualCardIndex, value);
    }

    /**
     * Returns a managed RallenoBeneficiary for object. A proxy whose realm has the same x() path is
     * returned unchanged, and a result already in cache is reused. With update true, the row
     * matched by pk is overwritten through update(). Every other case goes to copy(), which adds a
     * new row.
     */
    @SuppressWarnings("ReturnValueIgnored")
    static public RallenoBeneficiary copyOrUpdate(Realm realm, RallenoBeneficiaryColumnInfo columnInfo, RallenoBeneficiary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unmanaged object, or a proxy for which RealmObject.d is true, skips this block and is
        // copied below. For any other proxy, a B value that differs from realm.B throws
        // IllegalArgumentException before the x() comparison is made.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().e();
            if (otherRealm != null) {
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal x() values return object unchanged, even when update is true. None of its
                // values are rewritten, and the cache is not consulted or filled.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // A cache hit returns the proxy stored for object earlier, before any table lookup.
        // Passing the same object twice with the same cache yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RallenoBeneficiary) cachedRealmObject;
        }

        RallenoBeneficiary realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // The code treats h's result of -1 as 'no row with this pk'. Example: with update true
            // and a pk value absent from the table, rowIndex is -1, canUpdate becomes false, and
            // copy() inserts a new row instead of updating.
            Table table = realm.I0(RallenoBeneficiary.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String value = object.realmGet$pk();
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g(...) sets up the context with the found row, table.u(rowIndex), before the
                    // constructor below calls b(). The finally block calls a() whether or not the
                    // constructor or cache.put throws, so this g(...) is always followed by one
                    // a().
                    context.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RallenoBeneficiaryRealmProxy();
                    // The proxy is cached before update() fills in its values, so the entry
                    // already exists while update runs. update() itself never writes to the cache.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // update() overwrites the matched row and returns that same proxy. copy() receives the
        // original update flag, but it is reached here only when update was false or no row
        // matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject in one OsObjectBuilder pass. Each value is
     * read through newObject's getters and passed by column index, w0() yields the Row, and
     * newProxyInstance wraps it. A cached entry for newObject is returned first, so one source
     * object never yields two rows through the same cache.
     */
    public static RallenoBeneficiary copy(Realm realm, RallenoBeneficiaryColumnInfo columnInfo, RallenoBeneficiary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RallenoBeneficiary) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(RallenoBeneficiary.class), flags);
        // The builder call matches the column type: s0 for STRING, f0 for DATE, e0 for BOOLEAN and
        // j0 for INTEGER, including the boxed lastRejectKind. The pk value is handed over here
        // along with the other 33 values.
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
        builder.s0(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.s0(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.s0(columnInfo.usualLastNameIndex, newObject.realmGet$usualLastName());
        builder.s0(columnInfo.address1Index, newObject.realmGet$address1());
        builder.s0(columnInfo.address2Index, newObject.realmGet$address2());
        builder.s0(columnInfo.address3Index, newObject.realmGet$address3());
        builder.s0(columnInfo.address4Index, newObject.realmGet$address4());
        builder.s0(columnInfo.address5Index, newObject.realmGet$address5());
        builder.s0(columnInfo.birthdayIndex, newObject.realmGet$birthday());
        builder.j0(columnInfo.birthRankIndex, newObject.realmGet$birthRank());
        builder.j0(columnInfo.beneficiaryTypeIndex, newObject.realmGet$beneficiaryType());
        builder.s0(columnInfo.certifiedNirNumberIndex, newObject.realmGet$certifiedNirNumber());
        builder.j0(columnInfo.certifiedNirKeyIndex, newObject.realmGet$certifiedNirKey());
        builder.f0(columnInfo.certifiedNirDateIndex, newObject.realmGet$certifiedNirDate());
        builder.e0(columnInfo.beneficiaryAmoServiceIndex, newObject.realmGet$beneficiaryAmoService());
        builder.j0(columnInfo.beneficiaryAmoServiceCodeIndex, newObject.realmGet$beneficiaryAmoServiceCode());
        builder.f0(columnInfo.beneficiaryAmoServiceBeginIndex, newObject.realmGet$beneficiaryAmoServiceBegin());
        builder.f0(columnInfo.beneficiaryAmoServiceEndIndex, newObject.realmGet$beneficiaryAmoServiceEnd());
        builder.s0(columnInfo.beneficiaryAmoRufDataIndex, newObject.realmGet$beneficiaryAmoRufData());
        builder.e0(columnInfo.virtualCardIndex, newObject.realmGet$virtualCard());

        // The proxy is cached under newObject only after w0() and newProxyInstance have returned.
        // A failure in either leaves no cache entry for newObject.
        RallenoBeneficiaryRealmProxy realmObject = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Rewrites every column of the row behind realmObject with newObject's values, pk included,
     * using the same 34 builder calls as copy. It returns realmObject itself. No new proxy is made
     * here, and the cache entry was already stored by copyOrUpdate.
     */
    static RallenoBeneficiary update(Realm realm, RallenoBeneficiaryColumnInfo columnInfo, RallenoBeneficiary realmObject, RallenoBeneficiary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(RallenoBeneficiary.class), flags);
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
        builder.s0(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.s0(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.s0(columnInfo.usualLastNameIndex, newObject.realmGet$usualLastName());
        builder.s0(columnInfo.address1Index, newObject.realmGet$address1());
        builder.s0(columnInfo.address2Index, newObject.realmGet$address2());
        builder.s0(columnInfo.address3Index, newObject.realmGet$address3());
        builder.s0(columnInfo.address4Index, newObject.realmGet$address4());
        builder.s0(columnInfo.address5Index, newObject.realmGet$address5());
        builder.s0(columnInfo.birthdayIndex, newObject.realmGet$birthday());
        builder.j0(columnInfo.birthRankIndex, newObject.realmGet$birthRank());
        builder.j0(columnInfo.beneficiaryTypeIndex, newObject.realmGet$beneficiaryType());
        builder.s0(columnInfo.certifiedNirNumberIndex, newObject.realmGet$certifiedNirNumber());
        builder.j0(columnInfo.certifiedNirKeyIndex, newObject.realmGet$certifiedNirKey());
        builder.f0(columnInfo.certifiedNirDateIndex, newObject.realmGet$certifiedNirDate());
        builder.e0(columnInfo.beneficiaryAmoServiceIndex, newObject.realmGet$beneficiaryAmoService());
        builder.j0(columnInfo.beneficiaryAmoServiceCodeIndex, newObject.realmGet$beneficiaryAmoServiceCode());
        builder.f0(columnInfo.beneficiaryAmoServiceBeginIndex, newObject.realmGet$beneficiaryAmoServiceBegin());
        builder.f0(columnInfo.beneficiaryAmoServiceEndIndex, newObject.realmGet$beneficiaryAmoServiceEnd());
        builder.s0(columnInfo.beneficiaryAmoRufDataIndex, newObject.realmGet$beneficiaryAmoRufData());
        builder.e0(columnInfo.virtualCardIndex, newObject.realmGet$virtualCard());
        // C0() runs once, after all 34 values have been handed to the builder. The method has no
        // other step that touches the table, and it returns realmObject afterwards.
        builder.C0();
        return realmObject;
    }

    /**
     * Builds a new RallenoBeneficiaryColumnInfo from schemaInfo on every call; nothing is cached
     * here.
     */
    public static RallenoBeneficiaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RallenoBeneficiaryColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain RallenoBeneficiary holding the current values of realmObject. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth, for example currentDepth 3 with
     * maxDepth 2. The cache maps each managed object to its copy and the depth that copy was made
     * at.
     */
    public static RallenoBeneficiary createDetachedCopy(RallenoBeneficiary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes before the cache lookup. currentDepth 0 with maxDepth 0 passes,
        // while currentDepth 1 with maxDepth 0 returns null, even if the cache already holds a
        // copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        RallenoBeneficiary unmanagedObject;
        // First visit: a fresh RallenoBeneficiary is stored with currentDepth before any field is
        // filled. If a getter below throws, the cache still holds that partly filled object.
        if (cachedObject == null) {
            unmanagedObject = new RallenoBeneficiary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.a) {
                // Example: a copy cached at depth 1 with currentDepth 2 gives 2 >= 1, so the
                // cached copy is returned untouched. A copy cached at depth 3 with currentDepth 1
                // falls through, its depth becomes 1, and every field is copied again into the
                // same object.
                return (RallenoBeneficiary) cachedObject.b;
            }
            unmanagedObject = (RallenoBeneficiary) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy here. A plain RallenoBeneficiary makes this cast
        // throw ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // unmanagedObject was created with new RallenoBeneficiary(), so these calls run the
        // model's own realmSet$ methods, not this proxy's overrides. The proxy's null checks and
        // its pk exception do not apply on this side.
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
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$usualLastName(realmObject.realmGet$usualLastName());
        unmanagedObject.realmSet$address1(realmObject.realmGet$address1());
        unmanagedObject.realmSet$address2(realmObject.realmGet$address2());
        unmanagedObject.realmSet$address3(realmObject.realmGet$address3());
        unmanagedObject.realmSet$address4(realmObject.realmGet$address4());
        unmanagedObject.realmSet$address5(realmObject.realmGet$address5());
        unmanagedObject.realmSet$birthday(realmObject.realmGet$birthday());
        unmanagedObject.realmSet$birthRank(realmObject.realmGet$birthRank());
        unmanagedObject.realmSet$beneficiaryType(realmObject.realmGet$beneficiaryType());
        unmanagedObject.realmSet$certifiedNirNumber(realmObject.realmGet$certifiedNirNumber());
        unmanagedObject.realmSet$certifiedNirKey(realmObject.realmGet$certifiedNirKey());
        unmanagedObject.realmSet$certifiedNirDate(realmObject.realmGet$certifiedNirDate());
        unmanagedObject.realmSet$beneficiaryAmoService(realmObject.realmGet$beneficiaryAmoService());
        unmanagedObject.realmSet$beneficiaryAmoServiceCode(realmObject.realmGet$beneficiaryAmoServiceCode());
        unmanagedObject.realmSet$beneficiaryAmoServiceBegin(realmObject.realmGet$beneficiaryAmoServiceBegin());
        unmanagedObject.realmSet$beneficiaryAmoServiceEnd(realmObject.realmGet$beneficiaryAmoServiceEnd());
        unmanagedObject.realmSet$beneficiaryAmoRufData(realmObject.realmGet$beneficiaryAmoRufData());
        unmanagedObject.realmSet$virtualCard(realmObject.realmGet$virtualCard());
        return unmanagedObject;
    }

    /**
     * The builder receives the class name, the count 34 and 0, then one b(...) entry per field
     * with its name and RealmFieldType. d() produces the OsObjectSchemaInfo kept in
     * expectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 34 must equal the number of b(...) calls below and the super(34) in
        // RallenoBeneficiaryColumnInfo. Adding or removing a field changes all three.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RallenoBeneficiary", false, 34, 0);
        // pk is the only entry whose fourth argument is true. The last argument is true for the
        // primitive columns and for every field whose setter throws on null, and false for every
        // field whose setter stores null, such as timeStamp, dataDiff and lastRejectKind.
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
        builder.b("", "firstName", RealmFieldType.STRING, false, false, true);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, true);
        builder.b("", "usualLastName", RealmFieldType.STRING, false, false, true);
        builder.b("", "address1", RealmFieldType.STRING, false, false, true);
        builder.b("", "address2", RealmFieldType.STRING, false, false, true);
        builder.b("", "address3", RealmFieldType.STRING, false, false, true);
        builder.b("", "address4", RealmFieldType.STRING, false, false, true);
        builder.b("", "address5", RealmFieldType.STRING, false, false, true);
        // Declared STRING, which is why the birthday accessors, the builder call s0 and
        // insertOrUpdate's nativeSetString all deal in String rather than Date.
        builder.b("", "birthday", RealmFieldType.STRING, false, false, true);
        builder.b("", "birthRank", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "beneficiaryType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "certifiedNirNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "certifiedNirKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "certifiedNirDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "beneficiaryAmoService", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "beneficiaryAmoServiceCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "beneficiaryAmoServiceBegin", RealmFieldType.DATE, false, false, false);
        builder.b("", "beneficiaryAmoServiceEnd", RealmFieldType.DATE, false, false, false);
        builder.b("", "beneficiaryAmoRufData", RealmFieldType.STRING, false, false, true);
        builder.b("", "virtualCard", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Returns the instance built when the class was initialized. Repeated calls do no schema work.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object straight into the table with Table's native setters and returns its row index,
     * without creating a proxy. A row is found by pk or made with createRowWithPrimaryKey,
     * recorded in cache, and then each of the other 33 columns is set in schema order. An existing
     * row has every one of those columns overwritten.
     */
    public static long insertOrUpdate(Realm realm, RallenoBeneficiary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm has the same x() as realm returns its own row's h0(), and
            // nothing is written. Its table values stay exactly as they are, and no cache entry is
            // added.
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(RallenoBeneficiary.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices here come from realm.y().i(...) for this class, not from a column info
        // passed in by the caller as in copyOrUpdate.
        RallenoBeneficiaryColumnInfo columnInfo = (RallenoBeneficiaryColumnInfo) realm.y().i(RallenoBeneficiary.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long foundRow;
        // A null pk skips the search and goes straight to createRowWithPrimaryKey with null as the
        // key. Example: pk 'X1' found at row 12 gives rowIndex 12, and every column of row 12 is
        // rewritten. If 'X1' is absent, foundRow is -1 and a new row is made.
        if (primaryKeyValue != null) {
            foundRow = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundRow = -1L;
        }
        long rowIndex = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRow;
        // The row index is recorded in cache as soon as it is known, before any other column is
        // written.
        cache.put(object, rowIndex);
        // Every reference-typed value is tested for null. null goes to nativeSetNull, and any
        // other value goes to the setter for its type.
        String idValue = object.realmGet$id();
        if (idValue != null) {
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
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored by their getTime() value, the count of milliseconds since the
            // epoch. The same conversion is used for all five Date columns below.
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
        // Primitive booleans and ints have no null case, so they are written directly, without a
        // test.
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
        // lastRejectKind is held as a Number so that longValue() can widen it for nativeSetLong. A
        // null value goes to nativeSetNull instead.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        String firstNameValue = object.realmGet$firstName();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String lastNameValue = object.realmGet$lastName();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String usualLastNameValue = object.realmGet$usualLastName();
        if (usualLastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usualLastNameIndex, rowIndex, usualLastNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usualLastNameIndex, rowIndex, false);
        }
        String address1Value = object.realmGet$address1();
        if (address1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1Index, rowIndex, address1Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1Index, rowIndex, false);
        }
        String address2Value = object.realmGet$address2();
        if (address2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2Index, rowIndex, address2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address2Index, rowIndex, false);
        }
        String address3Value = object.realmGet$address3();
        if (address3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address3Index, rowIndex, address3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address3Index, rowIndex, false);
        }
        String address4Value = object.realmGet$address4();
        if (address4Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address4Index, rowIndex, address4Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address4Index, rowIndex, false);
        }
        String address5Value = object.realmGet$address5();
        if (address5Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address5Index, rowIndex, address5Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address5Index, rowIndex, false);
        }
        String birthdayValue = object.realmGet$birthday();
        if (birthdayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, birthdayValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.birthRankIndex, rowIndex, object.realmGet$birthRank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.beneficiaryTypeIndex, rowIndex, object.realmGet$beneficiaryType(), false);
        String certifiedNirNumberValue = object.realmGet$certifiedNirNumber();
        if (certifiedNirNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.certifiedNirNumberIndex, rowIndex, certifiedNirNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.certifiedNirNumberIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.certifiedNirKeyIndex, rowIndex, object.realmGet$certifiedNirKey(), false);
        Date certifiedNirDateValue = object.realmGet$certifiedNirDate();
        if (certifiedNirDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.certifiedNirDateIndex, rowIndex, certifiedNirDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.certifiedNirDateIndex, rowIndex, false);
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
        String beneficiaryAmoRufDataValue = object.realmGet$beneficiaryAmoRufData();
        if (beneficiaryAmoRufDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beneficiaryAmoRufDataIndex, rowIndex, beneficiaryAmoRufDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beneficiaryAmoRufDataIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.virtualCardIndex, rowIndex, object.realmGet$virtualCard(), false);
        // This is the same index that was stored in cache above, whether the row was found or
        // newly created.
        return rowIndex;
    }

    /**
     * Wraps row in a new proxy bound to the RallenoBeneficiary column info of realm. b() reads its
     * state through BaseRealm.K.get(), the same call used here. So the constructor has to run
     * after objectContext.g(...) and before objectContext.a().
     */
    static RallenoBeneficiaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(RallenoBeneficiary.class), false, Collections.<String> emptyList());
        RallenoBeneficiaryRealmProxy proxyObject = new RallenoBeneficiaryRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // With a null realm name, a null table name and row 5, the result is 31*(31*(31*17)) + 5 =
        // 506452. The int arithmetic wraps on overflow for real names.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For rowIndex 5 the term is 5. For 2^32 + 5 it
        // is 4, because the high word 1 is XORed into the low word before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm path, the J() value, the version ID, the
     * table name and the row index. Field values are never compared. A plain RallenoBeneficiary
     * never equals a proxy, because getClass() differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than using instanceof, so only another
        // RallenoBeneficiaryRealmProxy can pass. A subclass instance would fail here too.
        if (o == null || getClass() != o.getClass()) return false;

        RallenoBeneficiaryRealmProxy aRallenoBeneficiary = (RallenoBeneficiaryRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aRallenoBeneficiary.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // A null path on both sides counts as a match. A null on only one side returns false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Two proxies on the same row whose realms report different version IDs compare unequal,
        // even though hashCode gives them the same value.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aRallenoBeneficiary.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last. Proxies with matching realms and tables but different
        // rows are different objects.
        if (proxyState.f().h0() != aRallenoBeneficiary.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * Returns "Invalid object" when RealmObject.g(this) is false, before any getter runs.
     * Otherwise it lists all 34 fields in schema order, as in RallenoBeneficiary =
     * proxy[{pk:...},{id:...},...]. Names and address lines are included.
     */
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value}, and every entry except the last is followed by a
        // comma. The list closes with ']'.
        StringBuilder stringBuilder = new StringBuilder("RallenoBeneficiary = proxy[");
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
        // Nullable fields are printed through a ternary that calls the getter twice.
        // StringBuilder.append writes "null" for a null reference anyway, so the non-nullable
        // fields print the same way without it.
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
        // Booleans print as true or false and ints print in decimal, through StringBuilder's own
        // conversions.
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileRevision:");
        stringBuilder.append(realmGet$mobileRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLocalUpdate:");
        // Dates print through Date.toString(), which uses the JVM's default time zone. The same
        // row can therefore print differently on devices set to different zones.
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
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usualLastName:");
        stringBuilder.append(realmGet$usualLastName());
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
        stringBuilder.append("{address3:");
        stringBuilder.append(realmGet$address3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address4:");
        stringBuilder.append(realmGet$address4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address5:");
        stringBuilder.append(realmGet$address5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthRank:");
        stringBuilder.append(realmGet$birthRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beneficiaryType:");
        stringBuilder.append(realmGet$beneficiaryType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certifiedNirNumber:");
        stringBuilder.append(realmGet$certifiedNirNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certifiedNirKey:");
        stringBuilder.append(realmGet$certifiedNirKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certifiedNirDate:");
        stringBuilder.append(realmGet$certifiedNirDate() != null ? realmGet$certifiedNirDate() : "null");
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
        stringBuilder.append("{beneficiaryAmoRufData:");
        stringBuilder.append(realmGet$beneficiaryAmoRufData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{virtualCard:");
        stringBuilder.append(realmGet$virtualCard());
        stringBuilder.append("}");
        // Closes the list. The virtualCard entry just before it has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
