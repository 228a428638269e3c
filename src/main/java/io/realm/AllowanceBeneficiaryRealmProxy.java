/*
 * Maps each AllowanceBeneficiary property onto a column of the stored AllowanceBeneficiary table,
 * so that a managed instance reads and writes its row instead of Java fields. The nested
 * column-info class looks up one column index per property by name, and every accessor passes that
 * index to the Row obtained from proxyState, with different handling for nullable and required
 * columns. Static helpers move data in both directions: copyOrUpdate picks between copy, which
 * builds a new row through OsObjectBuilder, and update, which rewrites the row found by pk;
 * insertOrUpdate writes the same values through Table's native setters; createDetachedCopy fills a
 * plain AllowanceBeneficiary from a managed one. A proxy gets its state only in b(), from the
 * shared object context, so newProxy and copyOrUpdate call g on that context with the realm and
 * row just before constructing one, then call a() afterward. Equality and hashing use the realm
 * path, table name and row index, not field values.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary;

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
 * Every realmGet$/realmSet$ override replaces the plain field access of AllowanceBeneficiary with
 * a read or write on the bound row, so a value set on a proxy is visible to every other proxy of
 * the same row and is not kept in the superclass fields.
 */
public class AllowanceBeneficiaryRealmProxy extends AllowanceBeneficiary
    implements RealmObjectProxy, AllowanceBeneficiaryRealmProxyInterface {

    /**
     * One column index per persisted property. Indexes are resolved by property name against the
     * live schema, so they do not depend on the order in which the properties are declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class AllowanceBeneficiaryColumnInfo extends ColumnInfo {
        /**
         * Adding a property means adding a field here, an addColumnDetails call in the
         * constructor, a copy line in b(src, dst), a schema entry, accessors, and a line in copy,
         * update, insertOrUpdate, createDetachedCopy and toString; leaving out any one of them
         * silently drops that column from the path that lacks it.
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
        long allowanceCodeIndex;
        long beneficiaryTypeIndex;
        long ageMinimumIndex;
        long ageMaximumIndex;
        long isCdcSvIndex;
        long cdcSvIdIndex;
        long startApplicationDateIndex;
        long endApplicationDateIndex;

        /**
         * Resolves every index against the object schema named AllowanceBeneficiary inside the
         * given schema info; each assignment stores the value returned by addColumnDetails for
         * that property.
         */
        AllowanceBeneficiaryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 passed here matches the 22 addColumnDetails calls below and the 22 properties
            // in the expected schema, so the three counts must change together.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AllowanceBeneficiary");
            // The Java name and the stored name are the same string for every property of this
            // model, so renaming a Java field also renames the column the proxy looks for.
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
            this.allowanceCodeIndex = addColumnDetails("allowanceCode", "allowanceCode", objectSchemaInfo);
            this.beneficiaryTypeIndex = addColumnDetails("beneficiaryType", "beneficiaryType", objectSchemaInfo);
            this.ageMinimumIndex = addColumnDetails("ageMinimum", "ageMinimum", objectSchemaInfo);
            this.ageMaximumIndex = addColumnDetails("ageMaximum", "ageMaximum", objectSchemaInfo);
            this.isCdcSvIndex = addColumnDetails("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.cdcSvIdIndex = addColumnDetails("cdcSvId", "cdcSvId", objectSchemaInfo);
            this.startApplicationDateIndex = addColumnDetails("startApplicationDate", "startApplicationDate", objectSchemaInfo);
            this.endApplicationDateIndex = addColumnDetails("endApplicationDate", "endApplicationDate", objectSchemaInfo);
        }

        /**
         * Copies all 22 indexes from src into dst so that dst addresses the same columns
         * afterward. Both casts throw ClassCastException if either argument is column info for
         * another model, and any index left out here keeps whatever value dst already held.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AllowanceBeneficiaryColumnInfo srcInfo = (AllowanceBeneficiaryColumnInfo) src;
            final AllowanceBeneficiaryColumnInfo dstInfo = (AllowanceBeneficiaryColumnInfo) dst;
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
            dstInfo.allowanceCodeIndex = srcInfo.allowanceCodeIndex;
            dstInfo.beneficiaryTypeIndex = srcInfo.beneficiaryTypeIndex;
            dstInfo.ageMinimumIndex = srcInfo.ageMinimumIndex;
            dstInfo.ageMaximumIndex = srcInfo.ageMaximumIndex;
            dstInfo.isCdcSvIndex = srcInfo.isCdcSvIndex;
            dstInfo.cdcSvIdIndex = srcInfo.cdcSvIdIndex;
            dstInfo.startApplicationDateIndex = srcInfo.startApplicationDateIndex;
            dstInfo.endApplicationDateIndex = srcInfo.endApplicationDateIndex;
        }
    }

    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo, so changes to createExpectedObjectSchemaInfo take effect only
     * on a fresh class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set together with proxyState in b(), and null until b() has run; every accessor dereferences
     * both without a check.
     */
    private AllowanceBeneficiaryColumnInfo columnInfo;
    private ProxyState<AllowanceBeneficiary> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be non-null when this body runs, or the
     * constructor throws NullPointerException. b() is the only shown code that assigns it, and
     * because the field has no initializer, a value assigned before this body starts is not
     * overwritten.
     */
    AllowanceBeneficiaryRealmProxy() {
        proxyState.k();
    }

    /**
     * Binds this proxy to the realm, row and column info taken from the shared object context. The
     * null test makes it run once per instance, so later calls cannot rebind an existing proxy to
     * a different row.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast requires the context to hold AllowanceBeneficiaryColumnInfo; column info of any
        // other model throws ClassCastException here, before proxyState is created.
        columnInfo = (AllowanceBeneficiaryColumnInfo) context.c();
        // The new state receives its four values from the context only after columnInfo has been
        // assigned, and the order of the m, n, j and l calls matches the order in which the
        // context values are read.
        proxyState = new ProxyState<AllowanceBeneficiary>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Returns the state created by b(), or null if b() has not run. copyOrUpdate, insertOrUpdate
     * and createDetachedCopy use it to reach the realm and row behind another proxy.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Strings come back exactly as b0 returns them from the row, with no separate null test. By
     * contrast, the Date and Integer getters below call p(index) first and return null when it is
     * true.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * In neither branch is the argument written, so pk only reaches storage through copy, update
     * or insertOrUpdate, which pass it when the row is created or rebuilt.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // The primary key is only set while the object is being constructed
            return;
        }
        // With proxyState.g() false, every call throws RealmException regardless of the argument,
        // even when the value equals the stored pk.
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Shows the pattern used by every setter. When proxyState.g() is true, the write goes through
     * the row's table at row index h0() with a trailing true. Otherwise h() is called on the realm
     * first and the row is written directly. When g() is true and c() is false, nothing is written
     * at all.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            // This early return comes before the null test, so in this case a null argument is
            // ignored instead of throwing, unlike the other paths of this setter.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // id is required in the schema, so null is rejected before any write and the row keeps
            // its old value; the same check is repeated in the other branch.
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

    /**
     * Same string read as the other text getters; cabinetId is required in the schema, so a stored
     * row is expected to hold a value here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Required text column, following the same rules as realmSet$id: null throws
     * IllegalArgumentException in both branches, except when g() is true and c() is false, where
     * the call returns first.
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
     * A null test through p(index) comes first, because timeStamp is a nullable column; only a
     * non-null cell is read with T and cast to Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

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
     * Despite its name, this is a text column, not a date, and it is nullable in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * Null is stored as an empty cell through N or w; a non-null string uses O in the table branch
     * and f in the direct branch.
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

    /**
     * Required text column with no null test here, unlike the nullable getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * Required text column: a null value throws before anything is written, except in the
     * early-return case where the call is skipped.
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
     * R yields a long and the cast keeps the low 32 bits. Every writer in this class stores an int
     * here, so a value round-trips, for example 7 is written and read back as 7.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * Primitive parameter, so there is no null case; the int is widened for M in the table branch
     * and for o in the direct branch.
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

    /**
     * Nullable Date, read the same way as timeStamp: null when p(index) is true, otherwise T cast
     * to Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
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

    /**
     * Same nullable Date read as lastLocalUpdate, on its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Follows the nullable Date rules of realmSet$timeStamp on the lastRejectDate column.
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

    /**
     * Nullable text column; b0's result is returned without a p(index) test.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Null is stored as an empty cell, and a string is stored with O or f.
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
     * Nullable integer: p(index) decides between null and the stored number, which is narrowed to
     * int and then autoboxed to Integer.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * intValue() is called only after the null test, so unboxing cannot throw NullPointerException
     * here; null clears the cell through N or w instead.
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

    /**
     * Required integer column read as a primitive, so an int is returned with no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Same primitive write pattern as mobileRevision, on the rejectCount column.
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

    /**
     * Nullable text column read through b0.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Null clears the cell through N or w, and a non-null string is stored with O or f.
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
     * P returns the stored flag; the column is required, so there is no null test.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Boolean column: H writes in the table branch and J writes in the direct branch; a primitive
     * argument has no null case.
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

    /**
     * Required text column read through b0.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$allowanceCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.allowanceCodeIndex);
    }

    /**
     * Null is rejected in both branches, except when g() is true and c() is false, where the call
     * returns before the test.
     */
    @Override
    public void realmSet$allowanceCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            row.j().O(columnInfo.allowanceCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            proxyState.f().f(columnInfo.allowanceCodeIndex, value);
        }
    }

    /**
     * Stored as a required integer column, narrowed from long to int as in
     * realmGet$mobileRevision.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$beneficiaryType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.beneficiaryTypeIndex);
    }

    /**
     * Primitive int written with M or o, as for the other required integer columns.
     */
    @Override
    public void realmSet$beneficiaryType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.beneficiaryTypeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.beneficiaryTypeIndex, value);
        }
    }

    /**
     * The age bounds are stored as text, not numbers, so any numeric comparison has to parse them
     * first; compared as strings, "9" sorts after "10".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ageMinimum() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.ageMinimumIndex);
    }

    /**
     * Required text column: null throws IllegalArgumentException and leaves the stored bound
     * unchanged.
     */
    @Override
    public void realmSet$ageMinimum(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ageMinimum' to null.");
            }
            row.j().O(columnInfo.ageMinimumIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ageMinimum' to null.");
            }
            proxyState.f().f(columnInfo.ageMinimumIndex, value);
        }
    }

    /**
     * Text column read with b0, like ageMinimum.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ageMaximum() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.ageMaximumIndex);
    }

    /**
     * Same required-text rules as realmSet$ageMinimum, on the ageMaximum column.
     */
    @Override
    public void realmSet$ageMaximum(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ageMaximum' to null.");
            }
            row.j().O(columnInfo.ageMaximumIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ageMaximum' to null.");
            }
            proxyState.f().f(columnInfo.ageMaximumIndex, value);
        }
    }

    /**
     * Required boolean column, read through P.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCdcSv() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.isCdcSvIndex);
    }

    /**
     * Writes with H or J; there is no null case for a primitive.
     */
    @Override
    public void realmSet$isCdcSv(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.isCdcSvIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isCdcSvIndex, value);
        }
    }

    /**
     * Required text column read through b0.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cdcSvId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cdcSvIdIndex);
    }

    /**
     * Null throws IllegalArgumentException in both branches, unless the early return is taken
     * first.
     */
    @Override
    public void realmSet$cdcSvId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            row.j().O(columnInfo.cdcSvIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            proxyState.f().f(columnInfo.cdcSvIdIndex, value);
        }
    }

    /**
     * No p(index) test before T, unlike the other Date getters; this matches the column being
     * required in the schema, so a null cell is not expected here.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$startApplicationDate() {
        proxyState.e().h();
        return (java.util.Date) proxyState.f().T(columnInfo.startApplicationDateIndex);
    }

    @Override
    public void realmSet$startApplicationDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startApplicationDate' to null.");
            }
            row.j().I(columnInfo.startApplicationDateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startApplicationDate' to null.");
            }
            proxyState.f().F(columnInfo.startApplicationDateIndex, value);
        }
    }

    /**
     * Nullable Date, so an open-ended range can be stored as null and is returned as null here.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$endApplicationDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.endApplicationDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.endApplicationDateIndex);
    }

    @Override
    public void realmSet$endApplicationDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.endApplicationDateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.endApplicationDateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.endApplicationDateIndex);
            } else {
                proxyState.f().F(columnInfo.endApplicationDateIndex, value);
            }
        }
    }

    /**
     * Describes the 22 properties that the stored AllowanceBeneficiary table is expected to have,
     * in declaration order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 22 must equal the number of builder.b calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AllowanceBeneficiary", false, 22, 0);
        // Only pk has the first of the three booleans set. The third boolean is true exactly for
        // the columns whose setters reject null or take a primitive, and false for the columns
        // whose setters accept null.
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
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "allowanceCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "beneficiaryType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "ageMinimum", RealmFieldType.STRING, false, false, true);
        builder.b("", "ageMaximum", RealmFieldType.STRING, false, false, true);
        builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "cdcSvId", RealmFieldType.STRING, false, false, true);
        // Set to required here, which is why realmGet$startApplicationDate skips the p(index) null
        // test that the nullable endApplicationDate getter makes.
        builder.b("", "startApplicationDate", RealmFieldType.DATE, false, false, true);
        builder.b("", "endApplicationDate", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    /**
     * Returns the single instance built at class initialization, not a new description on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info each time, with indexes resolved against the given schema, so two
     * schemas with different column layouts get different indexes.
     */
    public static AllowanceBeneficiaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AllowanceBeneficiaryColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed AllowanceBeneficiary for the given object. A proxy already in the same
     * realm is returned as is; otherwise, with update true and a row holding the same pk, that row
     * is rewritten, and in every other case a new row is created by copy.
     */
    @SuppressWarnings("cast")
    public static AllowanceBeneficiary copyOrUpdate(Realm realm, AllowanceBeneficiaryColumnInfo columnInfo, AllowanceBeneficiary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that pass the RealmObject.d test and are proxies reach the realm checks
        // below; plain objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // A proxy whose realm has a different B value from the target realm is rejected
                // with IllegalArgumentException before anything is cached or written.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same realm path means the object already lives in the target, so it is returned
                // unchanged and none of its fields are rewritten.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache maps each source object to the proxy already produced for it during this
        // operation, so a source seen twice yields the same managed object rather than a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllowanceBeneficiary) cachedRealmObject;
        }

        AllowanceBeneficiary realmObject = null;
        boolean canUpdate = update;
        // Only when update is requested is the table searched by pk; with update false, copy runs
        // directly and pk uniqueness is left to the row creation inside copy.
        if (canUpdate) {
            Table table = realm.I0(AllowanceBeneficiary.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String value = object.realmGet$pk();
            long rowIndex = table.h(pkColumnIndex, value);
            // A result of -1 means no row holds this pk. For example, update true with pk "A7"
            // absent from the table turns canUpdate false, and copy creates the row instead of
            // update.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row and column info before the proxy is
                    // constructed, because the constructor path reads it in b(); the new proxy is
                    // cached before update runs.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AllowanceBeneficiaryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if construction throws, so the shared context is not left holding
                    // this row for the next proxy created on the thread.
                    objectContext.a();
                }
            }
        }

        // update receives the proxy bound to the existing row and rewrites it from object, while
        // copy builds a new row from object.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 22 values of newObject and returns a proxy bound to it. A cache
     * hit returns the earlier result without touching the table.
     */
    @SuppressWarnings("cast")
    public static AllowanceBeneficiary copy(Realm realm, AllowanceBeneficiaryColumnInfo columnInfo, AllowanceBeneficiary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AllowanceBeneficiary) cachedRealmObject;
        }

        Table table = realm.I0(AllowanceBeneficiary.class);
        // The builder collects every value first and creates the row in one step through w0, which
        // hands newProxy the Row to bind to.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        // The builder method follows the value type: s0 for String, f0 for Date, j0 for int or
        // Integer, and e0 for boolean. pk is passed in the same way as the other properties.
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
        builder.s0(columnInfo.allowanceCodeIndex, newObject.realmGet$allowanceCode());
        builder.j0(columnInfo.beneficiaryTypeIndex, newObject.realmGet$beneficiaryType());
        builder.s0(columnInfo.ageMinimumIndex, newObject.realmGet$ageMinimum());
        builder.s0(columnInfo.ageMaximumIndex, newObject.realmGet$ageMaximum());
        builder.e0(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.cdcSvIdIndex, newObject.realmGet$cdcSvId());
        builder.f0(columnInfo.startApplicationDateIndex, newObject.realmGet$startApplicationDate());
        builder.f0(columnInfo.endApplicationDateIndex, newObject.realmGet$endApplicationDate());

        // Create the underlying object and cache it
        AllowanceBeneficiaryRealmProxy realmObjectCopy = newProxy(realm, builder.w0());

        // The cache entry is made only after the row exists, so a failure while building the row
        // leaves no stale entry for newObject.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Writes the object straight into its table, creating the row when its primary key is not found
    public static long insertOrUpdate(Realm realm, AllowanceBeneficiary object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has the same path as the target returns its existing row index with
        // nothing written, so changes it holds are not copied again.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(AllowanceBeneficiary.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the realm's schema for this class rather than from a parameter,
        // unlike copy and update.
        AllowanceBeneficiaryColumnInfo columnInfo = (AllowanceBeneficiaryColumnInfo) realm.y().i(AllowanceBeneficiary.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        // A null pk skips the lookup and keeps -1, so createRowWithPrimaryKey is then called with
        // null.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A new row is created only when no existing row has this pk; otherwise the found row
            // is overwritten field by field below, and pk itself is not written again.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the row before the fields are set, so the caller's cache maps the object to its
        // row index even while the writes below are still running.
        cache.put(object, rowIndex);

        // Every string column follows this shape: nativeSetString for a value, and nativeSetNull
        // otherwise, each with a trailing false.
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
            // Dates are stored as their getTime() millisecond count; for example, new Date(1000)
            // is written as 1000.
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
        // Primitive columns are written unconditionally, since their getters cannot return null.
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
        // Read as Number so that a non-null value is stored through longValue(); null goes to
        // nativeSetNull.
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
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        String allowanceCodeValue = object.realmGet$allowanceCode();
        if (allowanceCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowanceCodeIndex, rowIndex, allowanceCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowanceCodeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.beneficiaryTypeIndex, rowIndex, object.realmGet$beneficiaryType(), false);
        String ageMinimumValue = object.realmGet$ageMinimum();
        if (ageMinimumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageMinimumIndex, rowIndex, ageMinimumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageMinimumIndex, rowIndex, false);
        }
        String ageMaximumValue = object.realmGet$ageMaximum();
        if (ageMaximumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageMaximumIndex, rowIndex, ageMaximumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageMaximumIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCdcSvIndex, rowIndex, object.realmGet$isCdcSv(), false);
        String cdcSvIdValue = object.realmGet$cdcSvId();
        if (cdcSvIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdcSvIdIndex, rowIndex, cdcSvIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cdcSvIdIndex, rowIndex, false);
        }
        Date startApplicationDateValue = object.realmGet$startApplicationDate();
        if (startApplicationDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startApplicationDateIndex, rowIndex, startApplicationDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startApplicationDateIndex, rowIndex, false);
        }
        Date endApplicationDateValue = object.realmGet$endApplicationDate();
        if (endApplicationDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endApplicationDateIndex, rowIndex, endApplicationDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endApplicationDateIndex, rowIndex, false);
        }
        // The returned index is the row that now holds the object, whether it was found by pk or
        // newly created.
        return rowIndex;
    }

    /**
     * g fills the shared context with the realm, the row and this class's column info from the
     * realm schema before the proxy is constructed, because b() reads that context during
     * construction; a() is called immediately afterward.
     */
    static AllowanceBeneficiaryRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(AllowanceBeneficiary.class), false, Collections.<String> emptyList());
        AllowanceBeneficiaryRealmProxy proxy = new AllowanceBeneficiaryRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes all 22 values of newObject into the row behind realmObject and returns realmObject
     * itself, so the caller keeps the proxy created in copyOrUpdate.
     */
    static AllowanceBeneficiary update(Realm realm, AllowanceBeneficiaryColumnInfo columnInfo, AllowanceBeneficiary realmObject, AllowanceBeneficiary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(AllowanceBeneficiary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        // The values are gathered in the same order and with the same type-specific methods as in
        // copy, and pk is included again even though it is the value the row was found by.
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
        builder.s0(columnInfo.allowanceCodeIndex, newObject.realmGet$allowanceCode());
        builder.j0(columnInfo.beneficiaryTypeIndex, newObject.realmGet$beneficiaryType());
        builder.s0(columnInfo.ageMinimumIndex, newObject.realmGet$ageMinimum());
        builder.s0(columnInfo.ageMaximumIndex, newObject.realmGet$ageMaximum());
        builder.e0(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.cdcSvIdIndex, newObject.realmGet$cdcSvId());
        builder.f0(columnInfo.startApplicationDateIndex, newObject.realmGet$startApplicationDate());
        builder.f0(columnInfo.endApplicationDateIndex, newObject.realmGet$endApplicationDate());

        // C0 applies the collected values to the existing row instead of creating one, which is
        // the difference from copy's w0.
        builder.C0();
        return realmObject;
    }

    /**
     * Produces a plain AllowanceBeneficiary that holds the values of the managed realmObject.
     * Depth limits and a shared cache keep one plain copy per source object across a copy graph.
     */
    public static AllowanceBeneficiary createDetachedCopy(AllowanceBeneficiary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null object returns null. For example, with maxDepth 0,
        // currentDepth 0 is copied and currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AllowanceBeneficiary unmanagedObject;
        // The new plain object is cached before its fields are filled, so any later lookup of the
        // same source during this copy finds it instead of building another.
        if (cachedObject == null) {
            unmanagedObject = new AllowanceBeneficiary();
            // Put the current object in the cache before copying its fields
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // The cached plain object is returned unchanged when currentDepth is at least the
                // entry's a value; only a shallower visit refills it.
                return (AllowanceBeneficiary) cachedObject.b;
            } else {
                // A shallower visit reuses the cached entry's b object, lowers the entry's a to
                // currentDepth, and refills every field below.
                unmanagedObject = (AllowanceBeneficiary) cachedObject.b;
                // Record the lower depth
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm)((RealmObjectProxy) realmObject).a().e();
        // Each value is read through this class's getters, so the nullable columns carry null
        // across and the required ones carry their stored values.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
        unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
        unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$allowanceCode(realmObject.realmGet$allowanceCode());
        unmanagedObject.realmSet$beneficiaryType(realmObject.realmGet$beneficiaryType());
        unmanagedObject.realmSet$ageMinimum(realmObject.realmGet$ageMinimum());
        unmanagedObject.realmSet$ageMaximum(realmObject.realmGet$ageMaximum());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        unmanagedObject.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());
        unmanagedObject.realmSet$startApplicationDate(realmObject.realmGet$startApplicationDate());
        unmanagedObject.realmSet$endApplicationDate(realmObject.realmGet$endApplicationDate());
        return unmanagedObject;
    }

    /**
     * Lists every property as {name:value} inside "AllowanceBeneficiary = proxy[...]", for example
     * "AllowanceBeneficiary = proxy[{pk:A7},{id:...},...]"; an object that fails the RealmObject.g
     * test prints "Invalid object" and no field is read.
     */
    @Override
    public String toString() {
        // The check comes before any getter, so a proxy that fails the RealmObject.g test does not
        // reach its row.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AllowanceBeneficiary = proxy[");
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
        // For the nullable properties, the getter is called twice, once for the test and once for
        // the value, so each of these fields is read from the row twice.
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
        stringBuilder.append("{allowanceCode:");
        stringBuilder.append(realmGet$allowanceCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beneficiaryType:");
        stringBuilder.append(realmGet$beneficiaryType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ageMinimum:");
        stringBuilder.append(realmGet$ageMinimum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ageMaximum:");
        stringBuilder.append(realmGet$ageMaximum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCdcSv:");
        stringBuilder.append(realmGet$isCdcSv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdcSvId:");
        stringBuilder.append(realmGet$cdcSvId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startApplicationDate:");
        stringBuilder.append(realmGet$startApplicationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endApplicationDate:");
        stringBuilder.append(realmGet$endApplicationDate() != null ? realmGet$endApplicationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row index in the usual 31-multiplier form
     * starting at 17. The version that equals also compares is left out, which keeps equal proxies
     * on equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // Worked example: for a row index of 5, the final step adds (int)(5 ^ (5 >>> 32)) = 5 to
        // 31 times the value accumulated from the path and table name hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the upper 32 bits into the lower ones lets row indexes above the int range still
        // affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share x(), J(), the version ID of E, the table name and
     * the row index. So the same row read at two different versions is unequal. Only exact AllowanceBeneficiaryRealmProxy
     * instances compare, so a plain AllowanceBeneficiary never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rather than instanceof, so only another AllowanceBeneficiaryRealmProxy
        // can be equal, and the cast below cannot fail.
        if (o == null || getClass() != o.getClass()) return false;

        AllowanceBeneficiaryRealmProxy aAllowanceBeneficiary = (AllowanceBeneficiaryRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aAllowanceBeneficiary.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-tolerant comparison: two null paths count as equal, while a null path and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().j().r();
        String otherTableName = aAllowanceBeneficiary.proxyState.f().j().r();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index test comes last, after the realm, version and table tests, so the same
        // index in a different realm, version or table is still unequal.
        if (proxyState.f().h0() != aAllowanceBeneficiary.proxyState.f().h0()) return false;

        return true;
    }
}
