/*
 * Backs an AllowanceQualifier with a row of the "AllowanceQualifier" table: each realmGet$ and
 * realmSet$ override works on that row through proxyState and addresses columns by the keys held
 * in columnInfo. A proxy fills both fields in b() from the context returned by BaseRealm.K.get().
 * newProxyInstance and copyOrUpdate set that context with g() right before constructing a proxy
 * and call a() right after. The static methods declare the table's 18 properties and build column
 * keys. They also turn a managed object into an unmanaged copy, and write plain objects either
 * through OsObjectBuilder (insert, updateExistingObject) or by direct native calls (insertRow).
 * equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.AllowanceQualifier;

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

public class AllowanceQualifierRealmProxy extends AllowanceQualifier
        implements RealmObjectProxy, AllowanceQualifierRealmProxyInterface {

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo returns this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor. It is assigned only in b(), which returns early once
     * proxyState is set, so it is assigned at most once per proxy.
     */
    private AllowanceQualifierColumnInfo columnInfo;
    /**
     * Stays null until b() runs. Every getter and setter dereferences it, and a() hands it to the
     * static helpers, which read the owning realm through e() and the row through f().
     */
    private ProxyState<AllowanceQualifier> proxyState;

    /**
     * Holds the column keys for the "AllowanceQualifier" schema, looked up by field name. Each of
     * the 18 fields must appear both in the constructor and in b(), or a copied AllowanceQualifierColumnInfo keeps a stale
     * key.
     */
    static final class AllowanceQualifierColumnInfo extends ColumnInfo {

        /**
         * Each field holds the key that addColumnDetails returned for the property of the same
         * name. Accessors and writers only read these keys and never compute them.
         */
        long pkColumn;
        long idColumn;
        long cabinetIdColumn;
        long timeStampColumn;
        long timeStampDatasColumn;
        long userStampColumn;
        long mobileRevisionColumn;
        long lastLocalUpdateColumn;
        long lastRejectDateColumn;
        long lastRejectCauseColumn;
        long lastRejectKindColumn;
        long rejectCountColumn;
        long dataDiffColumn;
        long isDeletedColumn;
        long allowanceCodeColumn;
        long qualifierCodeColumn;
        long isCdcSvColumn;
        long cdcSvIdColumn;

        /**
         * The count passed to super must match the number of addColumnDetails calls below, and
         * each call passes the same string as both of its names.
         */
        AllowanceQualifierColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 equals the number of addColumnDetails calls below.
            super(18);
            // Every key below is looked up in this one object schema, so the schemaInfo passed in
            // must contain "AllowanceQualifier".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AllowanceQualifier");
            this.pkColumn = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdColumn = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampColumn = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasColumn = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampColumn = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.mobileRevisionColumn = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateColumn = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateColumn = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseColumn = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindColumn = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountColumn = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffColumn = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.isDeletedColumn = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.allowanceCodeColumn = addColumnDetails("allowanceCode", "allowanceCode", objectSchemaInfo);
            this.qualifierCodeColumn = addColumnDetails("qualifierCode", "qualifierCode", objectSchemaInfo);
            this.isCdcSvColumn = addColumnDetails("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.cdcSvIdColumn = addColumnDetails("cdcSvId", "cdcSvId", objectSchemaInfo);
        }

        /**
         * Both arguments must be AllowanceQualifierColumnInfo instances or the casts below throw
         * ClassCastException. Only the 18 key fields are copied.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AllowanceQualifierColumnInfo srcInfo = (AllowanceQualifierColumnInfo) src;
            final AllowanceQualifierColumnInfo dstInfo = (AllowanceQualifierColumnInfo) dst;
            dstInfo.pkColumn = srcInfo.pkColumn;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.cabinetIdColumn = srcInfo.cabinetIdColumn;
            dstInfo.timeStampColumn = srcInfo.timeStampColumn;
            dstInfo.timeStampDatasColumn = srcInfo.timeStampDatasColumn;
            dstInfo.userStampColumn = srcInfo.userStampColumn;
            dstInfo.mobileRevisionColumn = srcInfo.mobileRevisionColumn;
            dstInfo.lastLocalUpdateColumn = srcInfo.lastLocalUpdateColumn;
            dstInfo.lastRejectDateColumn = srcInfo.lastRejectDateColumn;
            dstInfo.lastRejectCauseColumn = srcInfo.lastRejectCauseColumn;
            dstInfo.lastRejectKindColumn = srcInfo.lastRejectKindColumn;
            dstInfo.rejectCountColumn = srcInfo.rejectCountColumn;
            dstInfo.dataDiffColumn = srcInfo.dataDiffColumn;
            dstInfo.isDeletedColumn = srcInfo.isDeletedColumn;
            dstInfo.allowanceCodeColumn = srcInfo.allowanceCodeColumn;
            dstInfo.qualifierCodeColumn = srcInfo.qualifierCodeColumn;
            dstInfo.isCdcSvColumn = srcInfo.isCdcSvColumn;
            dstInfo.cdcSvIdColumn = srcInfo.cdcSvIdColumn;
        }
    }

    /**
     * proxyState is used here but never assigned in this constructor. The field has no
     * initializer, so a value stored while the superclass constructor ran is still present at this
     * point. Adding "= null" or any other initializer would overwrite that value after super()
     * returns.
     */
    AllowanceQualifierRealmProxy() {
        // Requires proxyState to be set by the time this body runs; if it is still null, this call
        // throws NullPointerException.
        proxyState.k();
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // Once state is present, a later call keeps the realm, row and column info first copied,
        // even if the context has changed since.
        if (proxyState != null) {
            return;
        }
        // The context is expected to have been filled by g() in newProxyInstance or copyOrUpdate,
        // which pass the realm, the row and the class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The context must carry an AllowanceQualifierColumnInfo for this class, or this cast throws ClassCastException.
        this.columnInfo = (AllowanceQualifierColumnInfo) context.c();
        // The ProxyState is built over this proxy and then given four values from the same context
        // through m, n, j and l. All four must be read before a() resets the context.
        this.proxyState = new ProxyState<AllowanceQualifier>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public String realmGet$pk() {
        // Every getter first calls h() on the realm from e(), then reads the row from f() by
        // column key. String getters return whatever b0 gives, with no p() check even for nullable
        // text columns such as dataDiff.
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkColumn);
    }

    @Override
    public void realmSet$pk(String value) {
        // pk is never stored through this setter: one branch returns without writing and the other
        // always throws.
        if (proxyState.g()) {
            // nothing to do while the object is under construction
            return;
        }
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        // While g() holds, the value is written through the row's table at the row index, and is
        // silently dropped when c() is false. Otherwise the write goes through the row itself.
        if (proxyState.g()) {
            // When c() is false, the method returns before the null check, so even a null id is
            // accepted without error and nothing is written.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Null is refused in both branches before any write, matching the last flag being true
            // for "id" in createExpectedObjectSchemaInfo.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // In this path the write goes to the table from row.j() at index row.h0(), and the h()
            // call made by the other branch is skipped.
            row.j().O(columnInfo.idColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Outside g(), h() runs first and the string is written through the row's own f().
            proxyState.f().f(columnInfo.idColumn, value);
        }
    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdColumn);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Same two-path write as realmSet$id with the same null refusal; cabinetId carries the
        // last schema flag true.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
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

    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        // This column is nullable, so p() is checked first and a missing value reads as null
        // instead of going through T().
        if (proxyState.f().p(columnInfo.timeStampColumn)) {
            return null;
        }
        return proxyState.f().T(columnInfo.timeStampColumn);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // timeStamp is nullable, so null clears the column instead of throwing.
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
                proxyState.f().F(columnInfo.timeStampColumn, value);
            }
        }
    }

    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasColumn);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // Unlike id, this string column takes null: N clears it here and w() clears it
                // below. It is declared with the last schema flag false.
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

    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampColumn);
    }

    @Override
    public void realmSet$userStamp(String value) {
        // userStamp follows the non-nullable string pattern: a null value throws
        // IllegalArgumentException in either path before anything is written.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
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

    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // The (int) cast keeps only the low 32 bits: a stored 4294967301 (2^32 + 5) reads back as
        // 5. The setter takes an int, so values written through it always fit.
        return (int) proxyState.f().R(columnInfo.mobileRevisionColumn);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // An int has no null case, so M writes it in the table path and o() writes it in the
            // direct path, with no guard besides c().
            row.j().M(columnInfo.mobileRevisionColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionColumn, value);
        }
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateColumn)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastLocalUpdateColumn);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // As with timeStamp, a null Date clears the column instead of throwing, in both
                // paths.
                row.j().N(columnInfo.lastLocalUpdateColumn, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastLocalUpdateColumn, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateColumn);
            } else {
                proxyState.f().F(columnInfo.lastLocalUpdateColumn, value);
            }
        }
    }

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateColumn)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastRejectDateColumn);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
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
                proxyState.f().F(columnInfo.lastRejectDateColumn, value);
            }
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseColumn);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                // A null cause clears the column, so a later realmGet$lastRejectCause returns
                // whatever b0 reports for the cleared cell.
                return;
            }
            final Row row = proxyState.f();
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

    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindColumn)) {
            return null;
        }
        // The int is autoboxed into the Integer return value. Null can only come from the p()
        // check above.
        return (int) proxyState.f().R(columnInfo.lastRejectKindColumn);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindColumn, row.h0(), true);
            } else {
                // value.intValue() is reached only after the null test, so a null Integer is never
                // unboxed here; the same holds for o() in the direct path.
                row.j().M(columnInfo.lastRejectKindColumn, row.h0(), value.intValue(), true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindColumn);
            } else {
                proxyState.f().o(columnInfo.lastRejectKindColumn, value.intValue());
            }
        }
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        // The value is read as a long and narrowed to int, so it round-trips exactly only for
        // values written through the int setter.
        return (int) proxyState.f().R(columnInfo.rejectCountColumn);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Same int write as mobileRevision: M on the table at row.h0(), or o() on the row.
            row.j().M(columnInfo.rejectCountColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountColumn, value);
        }
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffColumn);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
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

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        // P returns the stored boolean directly. isDeleted is non-nullable in the schema, so no
        // p() check comes first.
        return proxyState.f().P(columnInfo.isDeletedColumn);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Booleans are written with H in the table path and with J on the row otherwise, and
            // neither path has a null case.
            row.j().H(columnInfo.isDeletedColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedColumn, value);
        }
    }

    @Override
    public String realmGet$allowanceCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.allowanceCodeColumn);
    }

    @Override
    public void realmSet$allowanceCode(String value) {
        // allowanceCode follows the same non-nullable string pattern as id, cabinetId and
        // userStamp.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            row.j().O(columnInfo.allowanceCodeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            proxyState.f().f(columnInfo.allowanceCodeColumn, value);
        }
    }

    @Override
    public String realmGet$qualifierCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.qualifierCodeColumn);
    }

    @Override
    public void realmSet$qualifierCode(String value) {
        // When c() is false the write is skipped silently; otherwise a null value throws
        // IllegalArgumentException before either path writes.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qualifierCode' to null.");
            }
            row.j().O(columnInfo.qualifierCodeColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qualifierCode' to null.");
            }
            proxyState.f().f(columnInfo.qualifierCodeColumn, value);
        }
    }

    @Override
    public boolean realmGet$isCdcSv() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isCdcSvColumn);
    }

    @Override
    public void realmSet$isCdcSv(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Same boolean write as isDeleted, using H in the table path and J on the row.
            row.j().H(columnInfo.isCdcSvColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isCdcSvColumn, value);
        }
    }

    @Override
    public String realmGet$cdcSvId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cdcSvIdColumn);
    }

    @Override
    public void realmSet$cdcSvId(String value) {
        // cdcSvId is the last of the non-nullable strings, and its null refusal matches the last
        // flag being true in the schema.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            row.j().O(columnInfo.cdcSvIdColumn, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            proxyState.f().f(columnInfo.cdcSvIdColumn, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 18 properties, matching super(18) in AllowanceQualifierColumnInfo and its 18 addColumnDetails calls; all
        // three must change together. The second flag is true only for "pk", the column that
        // insertRow and copyOrUpdate look rows up by. The last flag is true exactly for pk, the
        // primitive fields, and the string fields whose setters reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AllowanceQualifier", false, 18, 0);
        // Each b() call names a property, its RealmFieldType and three flags. The properties
        // follow the same order as the ColumnInfo fields, while keys are looked up by name through
        // addColumnDetails.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // All three DATE columns carry the last flag false, and each of their getters checks p()
        // before calling T().
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        // mobileRevision, rejectCount and lastRejectKind all map to INTEGER. Only lastRejectKind
        // has the last flag false, matching its null-aware getter and setter.
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "allowanceCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "qualifierCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "cdcSvId", RealmFieldType.STRING, false, false, true);
        // The info is built once per class load through the static field initializer; a change to
        // the property list here only takes effect through that field.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AllowanceQualifierColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh ColumnInfo with keys looked up in the given schemaInfo, and
        // nothing is cached here.
        return new AllowanceQualifierColumnInfo(schemaInfo);
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. realmObject must be a
     * proxy, because it is cast to RealmObjectProxy below.
     */
    public static AllowanceQualifier createDetachedCopy(AllowanceQualifier realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The CacheData is built from currentDepth and the copy. Below, its a is compared against
        // the depth and its b is cast back to the copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AllowanceQualifier unmanagedObject;
        // On the first visit the copy is registered before its fields are filled, so later lookups
        // of the same object reuse this instance.
        if (cachedObject == null) {
            unmanagedObject = new AllowanceQualifier();
            // The cache entry points at the new, still-empty copy, so a cycle back to realmObject
            // during the copy finds this instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is reused as it is. One made deeper is reused
            // but refilled, and its recorded depth drops. For example, an object first seen at
            // depth 3 and met again at depth 1 gets cachedObject.a set to 1 and its fields copied
            // again.
            if (currentDepth >= cachedObject.a) {
                return (AllowanceQualifier) cachedObject.b;
            }
            unmanagedObject = (AllowanceQualifier) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // pk can be set here because unmanagedObject comes from new AllowanceQualifier(), so the
        // proxy's throwing realmSet$pk override does not apply to it.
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
        // lastRejectKind passes an Integer that may be null straight across, while mobileRevision,
        // rejectCount and the two booleans pass primitives.
        unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$allowanceCode(realmObject.realmGet$allowanceCode());
        unmanagedObject.realmSet$qualifierCode(realmObject.realmGet$qualifierCode());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        unmanagedObject.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());

        // The result is a plain AllowanceQualifier, not a proxy, so later reads of it do not go
        // through any proxyState.
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static AllowanceQualifier insert(Realm realm, AllowanceQualifierColumnInfo columnInfo, AllowanceQualifier object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // One source object yields one managed copy per cache: a repeat returns the earlier result
        // without writing anything.
        RealmObjectProxy objectProxy = cache.get(object);
        if (objectProxy != null) {
            return (AllowanceQualifier) objectProxy;
        }

        // The builder works on the table for AllowanceQualifier in this realm and is fed one value
        // per column before w0() is called.
        Table table = realm.I0(AllowanceQualifier.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are handed over by type: s0 for strings, f0 for dates, j0 for integers and e0 for
        // booleans. The source is read only through its getters, so a proxy source is read from
        // its own row.
        builder.s0(columnInfo.pkColumn, object.realmGet$pk());
        builder.s0(columnInfo.idColumn, object.realmGet$id());
        builder.s0(columnInfo.cabinetIdColumn, object.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampColumn, object.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColumn, object.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColumn, object.realmGet$userStamp());
        builder.j0(columnInfo.mobileRevisionColumn, object.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColumn, object.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColumn, object.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColumn, object.realmGet$lastRejectCause());
        // lastRejectKind goes to j0 as an Integer that may be null, unlike the two int fields
        // around it.
        builder.j0(columnInfo.lastRejectKindColumn, object.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColumn, object.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColumn, object.realmGet$dataDiff());
        // The booleans come from primitive getters, so no null ever reaches e0.
        builder.e0(columnInfo.isDeletedColumn, object.realmGet$isDeleted());
        builder.s0(columnInfo.allowanceCodeColumn, object.realmGet$allowanceCode());
        builder.s0(columnInfo.qualifierCodeColumn, object.realmGet$qualifierCode());
        builder.e0(columnInfo.isCdcSvColumn, object.realmGet$isCdcSv());
        builder.s0(columnInfo.cdcSvIdColumn, object.realmGet$cdcSvId());

        // w0() creates the row from the collected values; the proxy wraps that row and is cached
        // under the source object.
        AllowanceQualifierRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insertRow(Realm realm, AllowanceQualifier object, Map<RealmModel, Long> cache) {
        // An object that is already a proxy of a realm with the same path is not written again;
        // its existing row index is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e() != null && objectProxy.a().e().x().equals(realm.x())) {
                // The index comes from the existing proxy's row through a().f().h0(), and nothing
                // is added to the cache on this path.
                return objectProxy.a().f().h0();
            }
        }

        Table table = realm.I0(AllowanceQualifier.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's own schema here, not from a ColumnInfo passed in by
        // the caller as in insert and copyOrUpdate.
        AllowanceQualifierColumnInfo columnInfo = (AllowanceQualifierColumnInfo) realm.y().i(AllowanceQualifier.class);
        long pkColumn = columnInfo.pkColumn;
        long rowIndex = -1L;
        // This is an upsert by pk. An existing row with this pk is reused and every column below
        // is overwritten; -1 means no match, and a new row is created with the key. A null pk
        // skips the lookup and always goes to row creation.
        Object primaryKeyValue = object.realmGet$pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumn, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Example: for pk "A" already at row 4, rowIndex stays 4 and that row's columns are
            // overwritten below. For a pk not yet stored, a new row is created and its index is
            // used.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKeyValue);
        }
        // The row index is cached before any column is written.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // Each string column gets either nativeSetString or nativeSetNull, depending on
            // whether its getter returned null. The last argument is false on every native write
            // in this method.
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColumn, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColumn, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime(), milliseconds since the epoch, so new Date(1500) is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColumn, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumn, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColumn, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColumn, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampColumn, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampColumn, rowIndex, false);
        }
        // The int is widened to long for nativeSetLong, and there is no null branch for a
        // primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionColumn, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColumn, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColumn, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColumn, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColumn, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColumn, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColumn, rowIndex, false);
        }
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // A non-null Integer is widened with longValue(), so 7 is stored as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColumn, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountColumn, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColumn, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColumn, rowIndex, false);
        }
        // The boolean is written directly with nativeSetBoolean, since a primitive cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.realmGet$isDeleted(), false);
        String realmGet$allowanceCode = object.realmGet$allowanceCode();
        if (realmGet$allowanceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowanceCodeColumn, rowIndex, realmGet$allowanceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowanceCodeColumn, rowIndex, false);
        }
        String realmGet$qualifierCode = object.realmGet$qualifierCode();
        if (realmGet$qualifierCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualifierCodeColumn, rowIndex, realmGet$qualifierCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualifierCodeColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCdcSvColumn, rowIndex, object.realmGet$isCdcSv(), false);
        String realmGet$cdcSvId = object.realmGet$cdcSvId();
        if (realmGet$cdcSvId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdcSvIdColumn, rowIndex, realmGet$cdcSvId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cdcSvIdColumn, rowIndex, false);
        }
        // Returns the index already cached above, whether the row was found by pk or newly
        // created.
        return rowIndex;
    }

    /**
     * b() copies its state from this same context, so g() has to run before new AllowanceQualifierRealmProxy() and a()
     * after it. Reordering these steps changes what the new proxy is built over.
     */
    static AllowanceQualifierRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // realm.y().i(...) supplies the column info placed in the context, so b() in the new proxy
        // picks up the realm's own keys.
        objectContext.g(realm, row, realm.y().i(AllowanceQualifier.class), false, Collections.<String> emptyList());
        AllowanceQualifierRealmProxy proxy = new AllowanceQualifierRealmProxy();
        objectContext.a();
        return proxy;
    }

    @SuppressWarnings("cast")
    public static AllowanceQualifier copyOrUpdate(Realm realm, AllowanceQualifierColumnInfo columnInfo, AllowanceQualifier object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().e();
            if (otherRealm != null) {
                // Objects whose realm has a different B are refused outright. Objects from a realm
                // with the same path are returned unchanged, not copied.
                if (otherRealm.B != realm.B) {
                    // The exception is thrown before the cache is consulted, so a cached entry for
                    // such an object is never returned.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is fetched here but used only by the update branch below, which sets and
        // resets it around the constructor.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A source already copied in this call returns its earlier proxy, so both insert and the
        // update path run at most once per object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllowanceQualifier) cachedRealmObject;
        }

        AllowanceQualifier realmObject = null;
        boolean canUpdate = update;
        // With update set, the row matching pk is looked up first. -1 means there is no such row,
        // and the call falls back to insert as if update were false.
        if (canUpdate) {
            Table table = realm.I0(AllowanceQualifier.class);
            // Example: if h() returns 9, table.u(9) is passed to g() as the row and the new proxy
            // is built over it. If h() returns -1, no proxy is made and insert runs.
            long pkColumnInfo = table.h(columnInfo.pkColumn, object.realmGet$pk());
            if (pkColumnInfo == -1L) {
                canUpdate = false;
            } else {
                // The try/finally keeps a() paired with g() even when the constructor throws.
                try {
                    objectContext.g(realm, table.u(pkColumnInfo), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AllowanceQualifierRealmProxy();
                    // The proxy is cached before updateExistingObject writes to it. A repeat
                    // lookup of the same source object within this call then returns this proxy
                    // instead of creating a second one.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // With update false the lookup is skipped entirely and insert runs directly, writing a
            // new row through the builder.
            return updateExistingObject(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Every column, including pk, is handed to the builder from newObject, not only the changed
     * ones, and C0() runs once after all 18 are set. The return value is realmObject, the proxy
     * over the existing row, never newObject.
     */
    static AllowanceQualifier updateExistingObject(Realm realm, AllowanceQualifierColumnInfo columnInfo, AllowanceQualifier realmObject, AllowanceQualifier newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Column values come only from newObject. realmObject is neither read nor written here and
        // is returned as it came in.
        Table table = realm.I0(AllowanceQualifier.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.s0(columnInfo.pkColumn, newObject.realmGet$pk());
        builder.s0(columnInfo.idColumn, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdColumn, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampColumn, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColumn, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColumn, newObject.realmGet$userStamp());
        // Integers go through j0 and booleans through e0, the same calls as in insert, so both
        // paths hand the builder values in the same shape.
        builder.j0(columnInfo.mobileRevisionColumn, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColumn, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColumn, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColumn, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindColumn, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColumn, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColumn, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.s0(columnInfo.allowanceCodeColumn, newObject.realmGet$allowanceCode());
        builder.s0(columnInfo.qualifierCodeColumn, newObject.realmGet$qualifierCode());
        builder.e0(columnInfo.isCdcSvColumn, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.cdcSvIdColumn, newObject.realmGet$cdcSvId());

        builder.C0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" without reading any field when RealmObject.g(this) is false.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Output example: for pk "A", id "B" and no timeStamp, the text starts with
        // "AllowanceQualifier = proxy[{pk:A},{id:B},{cabinetId:...},{timeStamp:null}," and ends
        // with "]".
        StringBuilder stringBuilder = new StringBuilder("AllowanceQualifier = proxy[");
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
        stringBuilder.append("timeStamp:");
        // The null test gives the same "null" that StringBuilder.append prints for a null
        // reference. A non-null Date is appended through its toString(), and in that case the
        // getter runs twice.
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
        stringBuilder.append("isDeleted:");
        // Primitive fields are appended directly as true/false or decimal digits, with no null
        // case.
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("allowanceCode:");
        stringBuilder.append(realmGet$allowanceCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("qualifierCode:");
        stringBuilder.append(realmGet$qualifierCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isCdcSv:");
        stringBuilder.append(realmGet$isCdcSv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cdcSvId:");
        stringBuilder.append(realmGet$cdcSvId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // copyOrUpdate and insertRow read a().e() for the owning realm and a().f() for the row;
        // createDetachedCopy casts a().e() to Realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash covers path, table name and row index but not the version that equals() also
        // compares. Because equals() is the stricter test, equal proxies still share a hash.
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // Example: path P, table T and row 5 give 31 * (31 * (31 * 17 + P.hashCode()) +
        // T.hashCode()) + 5.
        int result = 17;
        // A null path or table name contributes 0, so two proxies with both names null differ only
        // by row index.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low: row index 4294967299 (2^32 + 3) gives 3 ^ 1 = 2,
        // the same hash input as row 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AllowanceQualifierRealmProxy can be equal; a plain AllowanceQualifier never is.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe here because getClass() was just compared, so o is an
        // AllowanceQualifierRealmProxy.
        AllowanceQualifierRealmProxy aAllowanceQualifier = (AllowanceQualifierRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aAllowanceQualifier.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Paths are compared null-safely: two null paths count as equal, and a null path never
        // equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // J() must also match, along with the versionID of E, so the same row seen at two versions
        // compares unequal.
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().j().r();
        String otherTableName = aAllowanceQualifier.proxyState.f().j().r();
        // Table names use the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last check. With path, J(), version and table already matched, an
        // equal index means equal proxies.
        if (proxyState.f().h0() != aAllowanceQualifier.proxyState.f().h0()) return false;

        // Reached only when path, J(), version, table name and row index all match.
        return true;
    }
}
