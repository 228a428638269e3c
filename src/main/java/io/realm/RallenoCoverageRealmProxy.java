/*
 * Maps a RallenoCoverage onto one table row of nineteen columns and moves its values between plain
 * objects, managed proxies and raw rows. RallenoCoverageColumnInfo resolves a column key for each
 * field name. b() then takes that column info and the ProxyState parts from the BaseRealm.K
 * context, and the accessors read and write their columns through proxyState, pk excepted for
 * writes. newProxyInstance and copyOrUpdate fill that context with g(...) before constructing a
 * proxy and call a() after. copyOrUpdate chooses between returning the object, reusing a cached
 * proxy, update and copy; insert writes a row with native table calls and returns its key, and
 * createDetachedCopy goes the other way into an unmanaged object.
 */
package io.realm;

import com.dornebex.albusair.models.ralleno.RallenoCoverage;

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
 * Managed proxy for RallenoCoverage. The accessors here never touch the model's own fields: every
 * read and write goes through proxyState to the backing row. The companion static methods copy,
 * update, insert and detach the 19 persisted fields.
 */
public class RallenoCoverageRealmProxy extends RallenoCoverage
    implements RealmObjectProxy, RallenoCoverageRealmProxyInterface {

    /**
     * Holds one column key per persisted field of the "RallenoCoverage" schema, looked up by name.
     * A field added to the model needs an entry here, in the copy method b, in
     * createExpectedSchemaInfo, and in copy, update, insert, createDetachedCopy and toString.
     */
    static final class RallenoCoverageColumnInfo extends ColumnInfo {
        /**
         * pkIndex is also the column that copyOrUpdate and insert search for an existing pk before
         * they create a row, so it must resolve to the pk column for those lookups to find
         * matches.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long rallenoBeneficiaryIdIndex;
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
        long coverageBeginIndex;
        long coverageEndIndex;
        long aldCodeIndex;
        long contextCodeIndex;

        /**
         * The 19 passed to ColumnInfo equals the number of addColumnDetails calls below and the
         * field count given to the schema builder in createExpectedSchemaInfo; a new field has to
         * raise all three together.
         */
        RallenoCoverageColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // The name "RallenoCoverage" must match the class name given to the builder in
            // createExpectedSchemaInfo; the OsObjectSchemaInfo returned here is what every
            // addColumnDetails call below searches.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RallenoCoverage");
            // Each call passes the same string as both name arguments, and the key it returns is
            // the one the matching accessor later hands to the row.
            this.pkIndex = this.addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = this.addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.rallenoBeneficiaryIdIndex = this.addColumnDetails("rallenoBeneficiaryId", "rallenoBeneficiaryId", objectSchemaInfo);
            this.timeStampIndex = this.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = this.addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = this.addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = this.addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = this.addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = this.addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = this.addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = this.addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = this.addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = this.addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.coverageBeginIndex = this.addColumnDetails("coverageBegin", "coverageBegin", objectSchemaInfo);
            this.coverageEndIndex = this.addColumnDetails("coverageEnd", "coverageEnd", objectSchemaInfo);
            this.aldCodeIndex = this.addColumnDetails("aldCode", "aldCode", objectSchemaInfo);
            this.contextCodeIndex = this.addColumnDetails("contextCode", "contextCode", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. A field left out here keeps its old key in dst,
         * so later reads and writes would hit the wrong column. Both arguments must be RallenoCoverageColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RallenoCoverageColumnInfo src = (RallenoCoverageColumnInfo) rawSrc;
            final RallenoCoverageColumnInfo dst = (RallenoCoverageColumnInfo) rawDst;
            dst.pkIndex = src.pkIndex;
            dst.idIndex = src.idIndex;
            dst.cabinetIdIndex = src.cabinetIdIndex;
            dst.rallenoBeneficiaryIdIndex = src.rallenoBeneficiaryIdIndex;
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
            dst.coverageBeginIndex = src.coverageBeginIndex;
            dst.coverageEndIndex = src.coverageEndIndex;
            dst.aldCodeIndex = src.aldCodeIndex;
            dst.contextCodeIndex = src.contextCodeIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

    /**
     * Both fields stay null until b() fills them. Every accessor dereferences proxyState, so an
     * accessor that runs before b() throws NullPointerException.
     */
    private RallenoCoverageColumnInfo columnInfo;
    private ProxyState<RallenoCoverage> proxyState;

    RallenoCoverageRealmProxy() {
        proxyState.k();
    }

    /**
     * A non-null proxyState marks setup as done, so a second call returns at once and keeps the
     * column info and state it already has.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.K.get() returns the RealmObjectContext that newProxyInstance or copyOrUpdate
        // filled with objectContext.g(...) just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The context must carry this class's RallenoCoverageColumnInfo. Any other ColumnInfo fails this cast with
        // ClassCastException.
        this.columnInfo = (RallenoCoverageColumnInfo) context.c();
        this.proxyState = new ProxyState<RallenoCoverage>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        // The e().h() call comes before the row read in every getter; a new getter should keep
        // that order.
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(String value) {
        // Whatever the value, null included, this setter never writes. When proxyState.g() is true
        // it returns silently; otherwise it throws RealmException right after e().h().
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.e().h();
        throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * id is non-nullable. Both branches reject null with IllegalArgumentException before anything
     * is written, matching its required flag in createExpectedSchemaInfo. cabinetId,
     * rallenoBeneficiaryId and userStamp follow the same pattern.
     */
    @Override
    public void realmSet$id(String value) {
        // Setters have two paths. When proxyState.g() is true they write only if proxyState.c() is
        // also true, through row.j() with row.h0() and a trailing true. Otherwise they call
        // e().h() and write through the Row from proxyState.f().
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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
        // The null test comes before f, so a rejected null leaves the column as it was on both
        // paths.
        proxyState.f().f(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdIndex);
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
            row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        proxyState.f().f(columnInfo.cabinetIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rallenoBeneficiaryId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.rallenoBeneficiaryIdIndex);
    }

    @Override
    public void realmSet$rallenoBeneficiaryId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoBeneficiaryId' to null.");
            }
            row.j().O(columnInfo.rallenoBeneficiaryIdIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoBeneficiaryId' to null.");
        }
        proxyState.f().f(columnInfo.rallenoBeneficiaryIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        // A nullable column is tested with p first, and T runs only when that test is false, so
        // null comes back without reaching the Date cast.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Nullable strings share the timeStamp shape, with N or w for null, but a non-null
            // value goes to O or f as id's does.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.userStampIndex);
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
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        proxyState.f().f(columnInfo.userStampIndex, value);
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        // There is no p test here: isDeleted is a primitive column, and a boolean result could not
        // carry null anyway.
        return (boolean) proxyState.f().P(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // isDeleted is written as given; nothing in this class keeps a row with isDeleted true
            // out of reads, copies or inserts.
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().J(columnInfo.isDeletedIndex, value);
    }

    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // Every value this class writes to an int column starts as a Java int, so the (int) cast
        // on R's result gives back the same number; 42 written through o reads back as 42.
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Primitive setters have no null branch; the int goes unchanged to M or o.
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.mobileRevisionIndex, value);
    }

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

    @Override
    @SuppressWarnings("cast")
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
            Row row = proxyState.f();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        // lastRejectKind is boxed so it can be null: a true p test returns null, and otherwise the
        // int from R is autoboxed.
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
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
                return;
            }
            // intValue() is reached only after the null test, so unboxing cannot throw
            // NullPointerException here.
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
            Row row = proxyState.f();
            // rejectCount, unlike lastRejectKind, is a primitive int, so this setter has no null
            // path and its getter no p test.
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.rejectCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                // dataDiff and lastRejectCause are nullable strings handled exactly like
                // timeStampDatas.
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

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$coverageBegin() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.coverageBeginIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.coverageBeginIndex);
    }

    /**
     * Nothing here ties coverageBegin to coverageEnd. Each setter stores its own date, so an end
     * earlier than the begin is written as given.
     */
    @Override
    public void realmSet$coverageBegin(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.coverageBeginIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.coverageBeginIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.coverageBeginIndex);
            return;
        }
        proxyState.f().F(columnInfo.coverageBeginIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$coverageEnd() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.coverageEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.coverageEndIndex);
    }

    @Override
    public void realmSet$coverageEnd(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.coverageEndIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.coverageEndIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.coverageEndIndex);
            return;
        }
        proxyState.f().F(columnInfo.coverageEndIndex, value);
    }

    @Override
    public int realmGet$aldCode() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.aldCodeIndex);
    }

    @Override
    public void realmSet$aldCode(int value) {
        // aldCode and contextCode follow the rejectCount pattern: an int goes in and comes out,
        // with no null handling.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.aldCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.aldCodeIndex, value);
    }

    @Override
    public int realmGet$contextCode() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.contextCodeIndex);
    }

    @Override
    public void realmSet$contextCode(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.contextCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.contextCodeIndex, value);
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Builds an unmanaged RallenoCoverage holding the current values of a managed object. cache
     * maps each source object to its copy and the shallowest depth at which it was filled.
     */
    @SuppressWarnings("all")
    public static RallenoCoverage createDetachedCopy(RallenoCoverage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Nothing past maxDepth is copied. With maxDepth 0, a call at depth 0 copies and a call at
        // depth 1 returns null. A null realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RallenoCoverage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RallenoCoverage();
            // The cache entry goes in before any field is copied, so the same source met again
            // during this copy gets this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at this depth or shallower is returned as is. One made deeper is
            // refilled in place and its minDepth lowered: if it was cached at 3 and is reached now
            // at 1, the fields are copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RallenoCoverage) cachedObject.object;
            }
            // This branch reuses the cached instance rather than making a new one, so references
            // already handed out at the deeper level see the refreshed values.
            unmanagedObject = (RallenoCoverage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // unmanagedObject is a plain RallenoCoverage, so these calls reach the model's own setters,
        // not the proxy overrides above that refuse to change pk.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$rallenoBeneficiaryId(realmObject.realmGet$rallenoBeneficiaryId());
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
        unmanagedObject.realmSet$coverageBegin(realmObject.realmGet$coverageBegin());
        unmanagedObject.realmSet$coverageEnd(realmObject.realmGet$coverageEnd());
        unmanagedObject.realmSet$aldCode(realmObject.realmGet$aldCode());
        unmanagedObject.realmSet$contextCode(realmObject.realmGet$contextCode());

        return unmanagedObject;
    }

    /**
     * Passes all nineteen values of newObject, pk included, to one OsObjectBuilder over the
     * RallenoCoverage table, with no skip for null or default values, then calls C0 once. It
     * returns realmObject, the proxy copyOrUpdate built for the row found by pk, not a new object.
     */
    static RallenoCoverage update(Realm realm, RallenoCoverageColumnInfo columnInfo, RallenoCoverage realmObject, RallenoCoverage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(RallenoCoverage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is written too, with the value copyOrUpdate used to find this row, so it matches what
        // the row already holds.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.rallenoBeneficiaryIdIndex, newObject.realmGet$rallenoBeneficiaryId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        // j0 takes the Integer lastRejectKind as well as the int fields mobileRevision,
        // rejectCount, aldCode and contextCode.
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.f0(columnInfo.coverageBeginIndex, newObject.realmGet$coverageBegin());
        builder.f0(columnInfo.coverageEndIndex, newObject.realmGet$coverageEnd());
        builder.j0(columnInfo.aldCodeIndex, newObject.realmGet$aldCode());
        builder.j0(columnInfo.contextCodeIndex, newObject.realmGet$contextCode());
        builder.C0();
        // Returning realmObject hands copyOrUpdate back the proxy it already cached, so the caller
        // gets the object mapped in cache.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.g(this) is false, no column is read and the fixed text "Invalid object"
        // is returned.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The result reads RallenoCoverage = proxy[{pk:…},{id:…},…,{contextCode:…}], with the
        // fields comma-separated in the order of RallenoCoverageColumnInfo.
        StringBuilder stringBuilder = new StringBuilder("RallenoCoverage = proxy[");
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
        stringBuilder.append("{rallenoBeneficiaryId:");
        stringBuilder.append(realmGet$rallenoBeneficiaryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Each nullable field is read twice, once for the test and once for the value. A null
        // prints as "null" either way, since StringBuilder.append writes null references the same
        // way, so the untested id, cabinetId, rallenoBeneficiaryId and userStamp lines behave
        // alike.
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
        stringBuilder.append("{coverageBegin:");
        stringBuilder.append(realmGet$coverageBegin() != null ? realmGet$coverageBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverageEnd:");
        stringBuilder.append(realmGet$coverageEnd() != null ? realmGet$coverageEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aldCode:");
        stringBuilder.append(realmGet$aldCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contextCode:");
        stringBuilder.append(realmGet$contextCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only realmName, tableName and rowIndex and never field values, so setting
        // a field leaves it unchanged. These are among the values equals compares, so equal
        // objects hash alike.
        String realmName = proxyState.e().x();
        // tableName and rowIndex come from the row in proxyState.f() and realmName from
        // proxyState.e(); each call reads them again.
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        // The result starts at 17 and is multiplied by 31 before each part is added. A null name
        // adds 0, so a null realmName and a realmName whose hash is 0 give the same result.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded to 32 bits. rowIndex 5 contributes 5, and rowIndex 4294967296
        // (2^32) gives 4294967296 ^ 1, whose low 32 bits are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain unmanaged RallenoCoverage never equals a proxy,
        // and the cast below cannot fail.
        if (o == null || getClass() != o.getClass()) return false;

        RealmObjectProxy aObject = (RealmObjectProxy)o;

        // Field values are never compared. Two proxies are equal when x(), J(), E's
        // getVersionID(), the table's r() and h0() all agree.
        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aObject.a().e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // The x() test is null-safe: two null results count as equal, and one null against one
        // non-null counts as different. The r() test below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Matching x() and J() is not enough: the version IDs must also be equal, so objects with
        // different versions compare unequal even if every other check passes.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String table = proxyState.f().j().r();
        String otherTable = aObject.a().f().j().r();
        if (table != null ? !table.equals(otherTable) : otherTable != null) return false;

        // This last test compares the h0() values of the two rows and is reached only after the
        // realm and table checks have all matched.
        long objectIndex = proxyState.f().h0() ;
        long otherObjectIndex = aObject.a().f().h0() ;
        if (objectIndex != otherObjectIndex) return false;

        return true;
    }

    /**
     * Declares the 19 fields in the same order and with the same names that RallenoCoverageColumnInfo looks up. pk alone
     * has the fourth flag set. Apart from pk, the last flag is true exactly for the fields whose
     * setters reject null or take a primitive.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The 19 here must equal the number of b(...) declarations that follow and the count
        // passed in RallenoCoverageColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RallenoCoverage", false, 19, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "rallenoBeneficiaryId", RealmFieldType.STRING, false, false, true);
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
        builder.b("", "coverageBegin", RealmFieldType.DATE, false, false, false);
        builder.b("", "coverageEnd", RealmFieldType.DATE, false, false, false);
        builder.b("", "aldCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "contextCode", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new RallenoCoverageColumnInfo resolves its column keys from schemaInfo, so it must be built from the schema of
     * the realm it will be used with.
     */
    public static RallenoCoverageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RallenoCoverageColumnInfo(schemaInfo);
    }

    /**
     * Fills the BaseRealm.K context with realm, row and the column info that realm.y().i(...)
     * returns for RallenoCoverage, constructs the proxy, then calls objectContext.a().
     */
    static RallenoCoverageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Callers supply no column info here; the final false and empty list are the same values
        // copyOrUpdate passes.
        objectContext.g(realm, row, realm.y().i(RallenoCoverage.class), false, Collections.<String>emptyList());
        RallenoCoverageRealmProxy obj = new RallenoCoverageRealmProxy();
        // a() is called only after the constructor has returned, so the context still holds this
        // realm and row while the proxy is being built.
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed RallenoCoverage for object. It either reuses object itself, reuses the
     * proxy cached for it, updates the row that has the same pk (when update is true), or creates
     * a new row.
     */
    public static RallenoCoverage copyOrUpdate(Realm realm, RallenoCoverageColumnInfo columnInfo, RallenoCoverage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The early return needs all of these: object is a proxy, RealmObject.d(object) is false,
        // a().e() is non-null, its B equals this realm's B, and both x() results are equal. A
        // different B throws IllegalArgumentException before anything is written; a matching B
        // with a different x() falls through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose a().e() is null skips this block and is copied like an unmanaged
            // object.
            if (objectProxy.a().e() != null) {
                BaseRealm otherRealm = objectProxy.a().e();
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache is checked before any lookup, so a source already handled in this call chain
        // maps to the same managed object.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (RallenoCoverage) realmObject;
        }

        RallenoCoverage realmObject1 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // A null pk is passed to table.h as it is, whereas insert skips the search when pk is
            // null.
            Table table = realm.I0(RallenoCoverage.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String primaryKeyValue = object.realmGet$pk();
            // table.h searches the pk column for primaryKeyValue. A result of -1 turns canUpdate
            // off, and the object then goes to copy, which builds a new row.
            long rowIndex = table.h(pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is constructed while the context holds that row,
                    // and the finally makes objectContext.a() run even when construction throws.
                    // The proxy is cached under the source object before update writes its values.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject1 = new RallenoCoverageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    objectContext.a();
                }
            }
        }

        // With update true and a row whose pk equals object's pk, that row is overwritten through
        // update. With update false, or no such row, copy creates a new one.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject1, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Unlike copyOrUpdate, copy never looks up pk first: it returns a cached proxy for newObject
     * or builds a fresh row. flags reach OsObjectBuilder unchanged.
     */
    public static RallenoCoverage copy(Realm realm, RallenoCoverageColumnInfo columnInfo, RallenoCoverage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RallenoCoverage) cachedRealmObject;
        }

        Table table = realm.I0(RallenoCoverage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The source is read through its realmGet$ methods, so when newObject is a
        // RallenoCoverageRealmProxy the values come from its row.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.rallenoBeneficiaryIdIndex, newObject.realmGet$rallenoBeneficiaryId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        // The ints and the Integer go through j0 exactly as in update, so copy and update hand the
        // builder the same values for the same source.
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.f0(columnInfo.coverageBeginIndex, newObject.realmGet$coverageBegin());
        builder.f0(columnInfo.coverageEndIndex, newObject.realmGet$coverageEnd());
        builder.j0(columnInfo.aldCodeIndex, newObject.realmGet$aldCode());
        builder.j0(columnInfo.contextCodeIndex, newObject.realmGet$contextCode());

        // builder.w0() yields the Row that newProxyInstance wraps. Caching the proxy under
        // newObject makes a later copy of the same source in this chain return this proxy.
        RallenoCoverageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table with native calls and returns the row key from the pk
     * lookup or row creation, without creating a proxy. A proxy whose realm has the same x() is
     * not rewritten; its own h0() is returned.
     */
    public static long insert(Realm realm, RallenoCoverage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realm.x())) {
                // This early return skips cache, so that object is not recorded in the map.
                return realmObjectProxy.a().f().h0();
            }
        }
        Table table = realm.I0(RallenoCoverage.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the column info that realm.y().i(...) holds for RallenoCoverage,
        // not from a caller argument as in copy.
        RallenoCoverageColumnInfo columnInfo = (RallenoCoverageColumnInfo) realm.y().i(RallenoCoverage.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // A null pk skips the search and goes straight to createRowWithPrimaryKey with null. A pk
        // that is found reuses that row, so insert then overwrites all of its other columns.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache gets the row key, keyed by the source object, before any column is written.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Null values reach nativeSetNull here even for id, cabinetId, rallenoBeneficiaryId and
        // userStamp, whose proxy setters throw on null; insert makes no such check of its own.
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
        String realmGet$rallenoBeneficiaryId = object.realmGet$rallenoBeneficiaryId();
        if (realmGet$rallenoBeneficiaryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rallenoBeneficiaryIdIndex, rowIndex, realmGet$rallenoBeneficiaryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rallenoBeneficiaryIdIndex, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as Date.getTime() milliseconds: a Date one second after the epoch
            // is passed as 1000.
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
        // Primitive fields have no null branch and are written directly; the int from
        // mobileRevision widens to long for nativeSetLong.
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
        // lastRejectKind is read into a Number so that longValue() widens it: Integer 7 is stored
        // as 7L, and null goes to nativeSetNull.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        Date realmGet$coverageBegin = object.realmGet$coverageBegin();
        if (realmGet$coverageBegin != null) {
            // coverageBegin and coverageEnd are written independently; insert, like the setters,
            // keeps no ordering between them.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.coverageBeginIndex, rowIndex, realmGet$coverageBegin.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverageBeginIndex, rowIndex, false);
        }
        Date realmGet$coverageEnd = object.realmGet$coverageEnd();
        if (realmGet$coverageEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.coverageEndIndex, rowIndex, realmGet$coverageEnd.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverageEndIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.aldCodeIndex, rowIndex, object.realmGet$aldCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contextCodeIndex, rowIndex, object.realmGet$contextCode(), false);
        // The returned key is the same one stored in cache for object.
        return rowIndex;
    }
}
