/*
 * Binds the RallenoFamilyAmoService model to a Realm table of 17 columns. A nested ColumnInfo
 * holds each column's key, and the proxy's realmGet$ and realmSet$ methods read and write the
 * bound Row through proxyState using those keys. The static methods move data in: copyOrUpdate
 * either rewrites an existing row found by pk through update, or makes a new row through copy and
 * newProxyInstance, while insertOrUpdate writes straight through native Table setters and returns
 * the row key. createDetachedCopy goes the other way and fills a plain model from a managed one.
 * The field order is the same in the schema builder, the ColumnInfo, every copy path and toString,
 * and the count 17 appears in both ColumnInfo and the schema builder.
 */
package io.realm;

import com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService;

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
 * Within this file, instances are made by newProxyInstance and by the update branch of
 * copyOrUpdate. Both load the shared object context with g(...) just before the constructor and
 * call a() on it afterwards.
 */
public class RallenoFamilyAmoServiceRealmProxy extends RallenoFamilyAmoService
    implements RealmObjectProxy, RallenoFamilyAmoServiceRealmProxyInterface {

    /**
     * Holds one column key per model field, resolved by name when the schema is read. The getters,
     * setters and static copy paths all index rows with these keys, so a new field needs a key
     * here, a line in the constructor and a line in b.
     */
    static final class RallenoFamilyAmoServiceColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate searches it with table.h, and insertOrUpdate
         * searches it with nativeFindFirstString.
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
        long serviceCodeIndex;
        long serviceBeginIndex;
        long serviceEndIndex;

        /**
         * The 17 given to super equals the number of addColumnDetails calls below and the column
         * count passed to the schema builder in createExpectedObjectSchemaInfo.
         */
        RallenoFamilyAmoServiceColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // Column details come from the object schema named RallenoFamilyAmoService, the same
            // class name the schema builder declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RallenoFamilyAmoService");
            // Each call passes the field name twice and keeps the key it returns. The names are
            // the same strings used in createExpectedObjectSchemaInfo.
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
            this.serviceCodeIndex = addColumnDetails("serviceCode", "serviceCode", objectSchemaInfo);
            this.serviceBeginIndex = addColumnDetails("serviceBegin", "serviceBegin", objectSchemaInfo);
            this.serviceEndIndex = addColumnDetails("serviceEnd", "serviceEnd", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final RallenoFamilyAmoServiceColumnInfo src2 = (RallenoFamilyAmoServiceColumnInfo) src;
            final RallenoFamilyAmoServiceColumnInfo dst2 = (RallenoFamilyAmoServiceColumnInfo) dst;
            dst2.pkIndex = src2.pkIndex;
            dst2.idIndex = src2.idIndex;
            dst2.cabinetIdIndex = src2.cabinetIdIndex;
            dst2.timeStampIndex = src2.timeStampIndex;
            dst2.timeStampDatasIndex = src2.timeStampDatasIndex;
            dst2.userStampIndex = src2.userStampIndex;
            dst2.isDeletedIndex = src2.isDeletedIndex;
            dst2.mobileRevisionIndex = src2.mobileRevisionIndex;
            dst2.lastLocalUpdateIndex = src2.lastLocalUpdateIndex;
            dst2.lastRejectDateIndex = src2.lastRejectDateIndex;
            dst2.lastRejectCauseIndex = src2.lastRejectCauseIndex;
            dst2.lastRejectKindIndex = src2.lastRejectKindIndex;
            dst2.rejectCountIndex = src2.rejectCountIndex;
            dst2.dataDiffIndex = src2.dataDiffIndex;
            dst2.serviceCodeIndex = src2.serviceCodeIndex;
            dst2.serviceBeginIndex = src2.serviceBeginIndex;
            dst2.serviceEndIndex = src2.serviceEndIndex;
        }
    }

    /**
     * Built once when the class is initialized and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned in b(). Every realmGet$ and realmSet$ method dereferences them, so
     * none of those methods can run before b() has set them.
     */
    private RallenoFamilyAmoServiceColumnInfo columnInfo;
    private ProxyState<RallenoFamilyAmoService> proxyState;

    RallenoFamilyAmoServiceRealmProxy() {
        this.proxyState.k();
    }

    @Override
    public void b() {
        // Returns at once when proxyState already exists, so a second call keeps the first binding
        // and ignores the current context.
        if (proxyState != null) {
            return;
        }
        // This is the context that newProxyInstance and copyOrUpdate fill with g(...) right before
        // they construct a proxy, so it holds the values for the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast assumes the context holds this class's column info. Any other ColumnInfo
        // subtype would throw ClassCastException here.
        columnInfo = (RallenoFamilyAmoServiceColumnInfo) context.c();
        proxyState = new ProxyState<RallenoFamilyAmoService>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$pk() {
        // Each getter calls h() on proxyState.e() before reading the row. Every String column is
        // read with b0, and no null conversion is done here.
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pk(java.lang.String value) {
        // On the g() path the call returns with no effect. Otherwise it calls h() and then always
        // throws RealmException. So in this class the pk column is written by copy, update and
        // insertOrUpdate, never by this setter.
        if (proxyState.g()) {
            return;
        }
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(java.lang.String value) {
        // Setters take one of two paths. When g() is true, the write goes through the row's table
        // with a trailing true, but only if c() is also true; otherwise the value is dropped
        // silently. When g() is false, the setter calls h() and writes through the row itself.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // id is non-nullable on both paths. A null value throws IllegalArgumentException
            // before any write, and id's last flag in createExpectedObjectSchemaInfo is true.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // row.h0() is the same long that insertOrUpdate returns for a managed object and that
            // hashCode folds. Here it picks the row inside row.j().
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
    @SuppressWarnings("cast")
    public java.lang.String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    @Override
    public void realmSet$cabinetId(java.lang.String value) {
        // Same two-path shape as realmSet$id, including the null check that runs before any write
        // on either path.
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
    public java.util.Date realmGet$timeStamp() {
        proxyState.e().h();
        // When p() is true the getter returns null without calling T(). Otherwise the result is
        // cast to Date. The other four date columns are read the same way.
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

    @Override
    public void realmSet$timeStamp(java.util.Date value) {
        // For nullable columns null is not rejected. The g() path writes it with N(...) and the
        // other path with w(...).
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
        proxyState.f().F(columnInfo.timeStampIndex, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    @Override
    public void realmSet$timeStampDatas(java.lang.String value) {
        // Unlike id, this String column accepts null and writes it with N or w. Its last schema
        // flag is false.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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
    public java.lang.String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    @Override
    public void realmSet$userStamp(java.lang.String value) {
        // Rejects null on both paths, like id and cabinetId, even though the neighbouring
        // timeStamp and timeStampDatas accept it.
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
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        // Read with P(). As a primitive boolean it has no null test here and no null branch in its
        // setter.
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        // No null check is needed for a primitive. The value goes to H on the g() path and to J
        // otherwise.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().J(columnInfo.isDeletedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // The (int) cast narrows R()'s result. If that result is a long outside int range, only
        // the low 32 bits survive, so 4294967297 would read back as 1.
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        // The int is written as given with M or o. Every int value, including 0 and negatives, is
        // stored without checks.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.mobileRevisionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        // Same p()/T() pattern as timeStamp, so a column with no date reads as null.
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(java.util.Date value) {
        // The null branch and the Date branch mirror realmSet$timeStamp, with lastLocalUpdateIndex
        // as the key.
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
        proxyState.f().F(columnInfo.lastLocalUpdateIndex, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    @Override
    public void realmSet$lastRejectDate(java.util.Date value) {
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
        proxyState.f().F(columnInfo.lastRejectDateIndex, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public void realmSet$lastRejectCause(java.lang.String value) {
        // A nullable String column. Null is written with N or w instead of throwing, unlike id,
        // cabinetId and userStamp.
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
    public java.lang.Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        // This is the only boxed Integer field. Null comes back when p() is true; otherwise the
        // int from R() is autoboxed, so a stored 0 and a missing value stay distinct.
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    @Override
    public void realmSet$lastRejectKind(java.lang.Integer value) {
        // Null is written with N or w. A non-null value is written with M or o, the same methods
        // used by the primitive int columns.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
                return;
            }
            row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectKindIndex);
            return;
        }
        proxyState.f().o(columnInfo.lastRejectKindIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.e().h();
        // Same (int) narrowing as mobileRevision, with no null test because the field is a
        // primitive.
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        // Writes the int with M or o and has no null path.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.rejectCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$dataDiff() {
        proxyState.e().h();
        // Read with b0 like the other String columns. A null stored value is returned unchanged.
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    @Override
    public void realmSet$dataDiff(java.lang.String value) {
        // Nullable String setter with the same shape as realmSet$lastRejectCause.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$serviceCode() {
        proxyState.e().h();
        // Same (int) narrowing as the other int getters.
        return (int) proxyState.f().R(columnInfo.serviceCodeIndex);
    }

    @Override
    public void realmSet$serviceCode(int value) {
        // The primitive int is written with M or o and has no null handling.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.serviceCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.serviceCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$serviceBegin() {
        proxyState.e().h();
        // Same nullable date read as timeStamp.
        if (proxyState.f().p(columnInfo.serviceBeginIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.serviceBeginIndex);
    }

    @Override
    public void realmSet$serviceBegin(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.serviceBeginIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.serviceBeginIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.serviceBeginIndex);
            return;
        }
        proxyState.f().F(columnInfo.serviceBeginIndex, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$serviceEnd() {
        proxyState.e().h();
        // Same nullable date read as serviceBegin.
        if (proxyState.f().p(columnInfo.serviceEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.serviceEndIndex);
    }

    @Override
    public void realmSet$serviceEnd(java.util.Date value) {
        // Last of the nullable date setters. It follows the shape of realmSet$serviceBegin
        // exactly.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.serviceEndIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.serviceEndIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.serviceEndIndex);
            return;
        }
        proxyState.f().F(columnInfo.serviceEndIndex, (java.util.Date) value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 17 properties in the same order as the ColumnInfo constructor. The 17 given to
        // the Builder equals the number of b calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RallenoFamilyAmoService", false, 17, 0);
        // pk is the only property whose first boolean is true. The last boolean is true for pk,
        // id, cabinetId, userStamp and the four primitive fields, which are exactly the fields
        // whose setters never store null. It is false for every field whose setter accepts null.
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
        builder.b("", "serviceCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "serviceBegin", RealmFieldType.DATE, false, false, false);
        builder.b("", "serviceEnd", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    /**
     * Returns the instance built during class initialization, so all callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info from the given schema on every call; nothing is cached here.
     */
    public static RallenoFamilyAmoServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RallenoFamilyAmoServiceColumnInfo(schemaInfo);
    }

    static RallenoFamilyAmoServiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // g(...) loads the shared context with the realm, the row and this class's column info
        // from realm.y().i(...). The constructor then runs, and a() is called on the same context
        // afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(RallenoFamilyAmoService.class), false, Collections.emptyList());
        RallenoFamilyAmoServiceRealmProxy proxyObject = new RallenoFamilyAmoServiceRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed RallenoFamilyAmoService for object. An existing proxy in this realm is
     * returned as is. With update set and the pk already present, the existing row is overwritten;
     * otherwise a new row is created.
     */
    public static RallenoFamilyAmoService copyOrUpdate(Realm realm, RallenoFamilyAmoServiceColumnInfo columnInfo, RallenoFamilyAmoService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the object itself when it is a proxy whose realm has the same B value and an
        // equal x() path as the target. A proxy from a realm whose B differs throws before
        // anything is read or copied.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache is checked only after the managed test. An entry found here was put by copy,
        // or by the update branch below, for this same source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RallenoFamilyAmoService) cachedRealmObject;
        }

        RallenoFamilyAmoServiceRealmProxy realmObject = null;
        boolean canUpdate;
        // The pk lookup happens only when update is true. Example: with update true and the pk
        // absent, table.h gives -1 and copy makes a new row; with update true and the pk present,
        // a proxy is bound to that row and update rewrites it; with update false, copy runs
        // without any lookup.
        if (update) {
            Table table = realm.I0(RallenoFamilyAmoService.class);
            long objKey = table.h(columnInfo.pkIndex, ((RallenoFamilyAmoServiceRealmProxyInterface) object).realmGet$pk());
            if (objKey == -1L) {
                // No existing row with this primary key, so a new copy is created
                canUpdate = false;
            } else {
                try {
                    // objectContext.a() sits in finally, so it runs even when the constructor or
                    // cache.put throws. The proxy is cached under the source object before update
                    // runs.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new RallenoFamilyAmoServiceRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // update is true on this branch, so canUpdate ends up true only when a row with
                // the pk was found.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RallenoFamilyAmoService copy(Realm realm, RallenoFamilyAmoServiceColumnInfo columnInfo, RallenoFamilyAmoService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second call with the same source object and cache returns the first managed copy
        // instead of making another row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RallenoFamilyAmoService) cachedRealmObject;
        }

        RallenoFamilyAmoServiceRealmProxyInterface realmObjectSource = (RallenoFamilyAmoServiceRealmProxyInterface) newObject;

        // I0 gives this model's table. All 17 values are given to the OsObjectBuilder by column
        // key, then builder.w0() yields the Row that newProxyInstance wraps.
        Table table = realm.I0(RallenoFamilyAmoService.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Builder methods follow the column type: s0 for String, f0 for Date, e0 for boolean, and
        // j0 for both int and Integer. The pk is passed like any other column.
        builder.s0(columnInfo.pkIndex, realmObjectSource.realmGet$pk());
        builder.s0(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, realmObjectSource.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, realmObjectSource.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, realmObjectSource.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, realmObjectSource.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, realmObjectSource.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, realmObjectSource.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, realmObjectSource.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, realmObjectSource.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, realmObjectSource.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, realmObjectSource.realmGet$dataDiff());
        builder.j0(columnInfo.serviceCodeIndex, realmObjectSource.realmGet$serviceCode());
        builder.f0(columnInfo.serviceBeginIndex, realmObjectSource.realmGet$serviceBegin());
        builder.f0(columnInfo.serviceEndIndex, realmObjectSource.realmGet$serviceEnd());

        RallenoFamilyAmoServiceRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        // The cache entry is added only after the row exists and is keyed by the unmanaged source.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insertOrUpdate(Realm realm, RallenoFamilyAmoService object, Map<RealmModel, Long> cache) {
        // Returns the existing row key, with no writes, when the object already belongs to a realm
        // with an equal x() path. Only that path is compared here.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(RallenoFamilyAmoService.class);
        // All writes below go through this native pointer and static Table methods rather than
        // through a builder or proxy.
        long tableNativePtr = table.getNativePtr();
        RallenoFamilyAmoServiceColumnInfo columnInfo = (RallenoFamilyAmoServiceColumnInfo) realm.y().i(RallenoFamilyAmoService.class);
        long pkColumnKey = columnInfo.pkIndex;
        RallenoFamilyAmoServiceRealmProxyInterface realmObjectSource = (RallenoFamilyAmoServiceRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$pk();
        long objKey = -1L;
        // A null pk skips the search, so objKey stays -1 and createRowWithPrimaryKey is given null
        // as the key value.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 from the search means no match. In that case a row is created and its key replaces
        // -1.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before any field is written, mapping the source object to its row key.
        cache.put(object, objKey);

        // Every column after pk is written on each call, including nulls through nativeSetNull, so
        // an existing row is fully overwritten rather than merged.
        String idValue = realmObjectSource.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String cabinetIdValue = realmObjectSource.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, objKey, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, objKey, false);
        }
        Date timeStampValue = realmObjectSource.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored as getTime(), in milliseconds since the epoch; for example, new
            // Date(1500) writes 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, objKey, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, objKey, false);
        }
        String timeStampDatasValue = realmObjectSource.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, false);
        }
        String userStampValue = realmObjectSource.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, objKey, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, objKey, false);
        }
        // Primitive fields have no null branch and are written directly. The int fields widen to
        // long for nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, realmObjectSource.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, objKey, realmObjectSource.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = realmObjectSource.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, false);
        }
        Date lastRejectDateValue = realmObjectSource.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, false);
        }
        String lastRejectCauseValue = realmObjectSource.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, false);
        }
        // Read as Number so that the null test and longValue() work on the boxed Integer; a value
        // of 7 is stored as 7L.
        Number lastRejectKindValue = realmObjectSource.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, objKey, realmObjectSource.realmGet$rejectCount(), false);
        String dataDiffValue = realmObjectSource.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, objKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceCodeIndex, objKey, realmObjectSource.realmGet$serviceCode(), false);
        Date serviceBeginValue = realmObjectSource.realmGet$serviceBegin();
        if (serviceBeginValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.serviceBeginIndex, objKey, serviceBeginValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceBeginIndex, objKey, false);
        }
        Date serviceEndValue = realmObjectSource.realmGet$serviceEnd();
        if (serviceEndValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.serviceEndIndex, objKey, serviceEndValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceEndIndex, objKey, false);
        }
        // Returns the same key that was stored in cache for object.
        return objKey;
    }

    /**
     * Builds a plain RallenoFamilyAmoService holding the field values of a managed one. Detached
     * copies are shared through cache, keyed by source object and tracked by depth.
     */
    public static RallenoFamilyAmoService createDetachedCopy(RallenoFamilyAmoService realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. With maxDepth 0, only currentDepth 0
        // copies, and currentDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RallenoFamilyAmoService unmanagedObject;
        // On a first visit, the plain object is created and recorded with currentDepth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new RallenoFamilyAmoService();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RallenoFamilyAmoService) cachedObject.b;
            } else {
                unmanagedObject = (RallenoFamilyAmoService) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        RallenoFamilyAmoServiceRealmProxyInterface unmanagedCopy = (RallenoFamilyAmoServiceRealmProxyInterface) unmanagedObject;
        RallenoFamilyAmoServiceRealmProxyInterface realmSource = (RallenoFamilyAmoServiceRealmProxyInterface) realmObject;
        // unmanagedObject is a plain RallenoFamilyAmoService, so these calls run the model class's
        // realmSet$ methods, not this proxy's. Each value comes from the managed getters above.
        unmanagedCopy.realmSet$pk(realmSource.realmGet$pk());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$cabinetId(realmSource.realmGet$cabinetId());
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedCopy.realmSet$timeStampDatas(realmSource.realmGet$timeStampDatas());
        unmanagedCopy.realmSet$userStamp(realmSource.realmGet$userStamp());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$mobileRevision(realmSource.realmGet$mobileRevision());
        unmanagedCopy.realmSet$lastLocalUpdate(realmSource.realmGet$lastLocalUpdate());
        unmanagedCopy.realmSet$lastRejectDate(realmSource.realmGet$lastRejectDate());
        unmanagedCopy.realmSet$lastRejectCause(realmSource.realmGet$lastRejectCause());
        unmanagedCopy.realmSet$lastRejectKind(realmSource.realmGet$lastRejectKind());
        unmanagedCopy.realmSet$rejectCount(realmSource.realmGet$rejectCount());
        unmanagedCopy.realmSet$dataDiff(realmSource.realmGet$dataDiff());
        unmanagedCopy.realmSet$serviceCode(realmSource.realmGet$serviceCode());
        unmanagedCopy.realmSet$serviceBegin(realmSource.realmGet$serviceBegin());
        unmanagedCopy.realmSet$serviceEnd(realmSource.realmGet$serviceEnd());

        return unmanagedObject;
    }

    static RallenoFamilyAmoService update(Realm realm, RallenoFamilyAmoServiceColumnInfo columnInfo, RallenoFamilyAmoService realmObject, RallenoFamilyAmoService newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites every column of the existing row from newObject, pk included. It returns the
        // realmObject passed in, which copyOrUpdate has already bound to that row.
        Table table = realm.I0(RallenoFamilyAmoService.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        RallenoFamilyAmoServiceRealmProxyInterface realmObjectSource = (RallenoFamilyAmoServiceRealmProxyInterface) newObject;

        builder.s0(columnInfo.pkIndex, realmObjectSource.realmGet$pk());
        builder.s0(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, realmObjectSource.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, realmObjectSource.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, realmObjectSource.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, realmObjectSource.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, realmObjectSource.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, realmObjectSource.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, realmObjectSource.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, realmObjectSource.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, realmObjectSource.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, realmObjectSource.realmGet$dataDiff());
        builder.j0(columnInfo.serviceCodeIndex, realmObjectSource.realmGet$serviceCode());
        builder.f0(columnInfo.serviceBeginIndex, realmObjectSource.realmGet$serviceBegin());
        builder.f0(columnInfo.serviceEndIndex, realmObjectSource.realmGet$serviceEnd());

        // builder.C0() is called once, after all 17 values have been given to the builder.
        builder.C0();
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns the fixed text when RealmObject.g(this) is false, before any getter runs.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Produces text of the form "RallenoFamilyAmoService =
        // proxy[{pk:A},{id:B},...,{serviceEnd:null}]", with fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("RallenoFamilyAmoService = proxy[");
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
        // For nullable fields each getter runs twice, once for the test and once for the value.
        // StringBuilder.append already prints a null as null, so the text is the same as with a
        // single call.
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
        stringBuilder.append("{serviceCode:");
        stringBuilder.append(realmGet$serviceCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceBegin:");
        stringBuilder.append(realmGet$serviceBegin() != null ? realmGet$serviceBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceEnd:");
        stringBuilder.append(realmGet$serviceEnd() != null ? realmGet$serviceEnd() : "null");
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
        // Hashes the same x() path, table name r() and h0() key that equals compares, so equal
        // proxies always hash alike. With both names null and key 5, the result is 17*31*31 + 5 =
        // 16342.
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low halves are xored before the int cast. For example, 4294967297
        // becomes 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() must match exactly, a plain RallenoFamilyAmoService is never equal to
        // a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        RallenoFamilyAmoServiceRealmProxy aRallenoFamilyAmoService = (RallenoFamilyAmoServiceRealmProxy)o;

        // Two proxies are equal when their realms have equal x() paths, the same J() value and
        // equal getVersionID() results through E, and their rows share table name r() and key
        // h0(). Field values are never compared.
        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aRallenoFamilyAmoService.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aRallenoFamilyAmoService.proxyState.f().j().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The key comparison runs last, after realm and table both match, because the same key
        // value can appear in different tables or realms.
        if (proxyState.f().h0() != aRallenoFamilyAmoService.proxyState.f().h0()) return false;

        return true;
    }
}
