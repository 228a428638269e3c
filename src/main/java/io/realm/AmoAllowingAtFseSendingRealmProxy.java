/*
 * Binds an AmoAllowingAtFseSending object to one row of its table, so each getter and setter reads
 * or writes that row through indices held in a column-info object. A proxy takes its Realm, Row
 * and column info from the BaseRealm.K context in b(). newProxyInstance and copyOrUpdate fill that
 * context just before constructing a proxy and empty it right after. The static methods move whole
 * objects: insert and insertRow write an object's values into a row, copyOrUpdate chooses between
 * insert and update by primary key, and createDetachedCopy copies a row back into a plain object.
 * equals and hashCode both work from the Realm's x() value, the table name and the row key.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending;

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
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs AmoAllowingAtFseSending with a row of the "AmoAllowingAtFseSending" table. The
 * same 21 fields are listed in AmoAllowingAtFseSendingColumnInfo, createExpectedObjectSchemaInfo, insert, insertRow, update,
 * createDetachedCopy and toString. A field left out of one of them is not stored, copied or
 * printed by that path.
 */
public class AmoAllowingAtFseSendingRealmProxy extends com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending
    implements RealmObjectProxy, AmoAllowingAtFseSendingRealmProxyInterface {

    /**
     * Column indices for the table, looked up by field name. Every accessor reads and writes
     * through these numbers, so they must match the schema the Realm was opened with.
     */
    static final class AmoAllowingAtFseSendingColumnInfo extends ColumnInfo {
        /**
         * Each index is assigned in the constructor from the column named after the field. After
         * that it can be replaced only by b(src, dst).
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
        long regimeCodeIndex;
        long caisseCodeIndex;
        long centreCodeIndex;
        long atFseSendingAllowedIndex;
        long isCdcSvIndex;
        long cdcSvIdIndex;
        long managementCodeIndex;

        /**
         * Looks up all 21 columns once, by name. The two name arguments passed to addColumnDetails
         * are the same string for every field here.
         */
        AmoAllowingAtFseSendingColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 is the number of addColumnDetails calls below; adding or removing a field means
            // changing it too.
            super(21);
            // This table name must match the one given to the builder in
            // createExpectedObjectSchemaInfo, or the lookup reads a different schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmoAllowingAtFseSending");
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
            this.regimeCodeIndex = addColumnDetails("regimeCode", "regimeCode", objectSchemaInfo);
            this.caisseCodeIndex = addColumnDetails("caisseCode", "caisseCode", objectSchemaInfo);
            this.centreCodeIndex = addColumnDetails("centreCode", "centreCode", objectSchemaInfo);
            this.atFseSendingAllowedIndex = addColumnDetails("atFseSendingAllowed", "atFseSendingAllowed", objectSchemaInfo);
            this.isCdcSvIndex = addColumnDetails("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.cdcSvIdIndex = addColumnDetails("cdcSvId", "cdcSvId", objectSchemaInfo);
            this.managementCodeIndex = addColumnDetails("managementCode", "managementCode", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("UnsafeCast")
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AmoAllowingAtFseSendingColumnInfo srcInfo = (AmoAllowingAtFseSendingColumnInfo) src;
            final AmoAllowingAtFseSendingColumnInfo dstInfo = (AmoAllowingAtFseSendingColumnInfo) dst;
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
            dstInfo.regimeCodeIndex = srcInfo.regimeCodeIndex;
            dstInfo.caisseCodeIndex = srcInfo.caisseCodeIndex;
            dstInfo.centreCodeIndex = srcInfo.centreCodeIndex;
            dstInfo.atFseSendingAllowedIndex = srcInfo.atFseSendingAllowedIndex;
            dstInfo.isCdcSvIndex = srcInfo.isCdcSvIndex;
            dstInfo.cdcSvIdIndex = srcInfo.cdcSvIdIndex;
            dstInfo.managementCodeIndex = srcInfo.managementCodeIndex;
        }
    }

    /**
     * Null until b() runs. Every accessor dereferences it to pick its column, so an accessor
     * called before b() throws NullPointerException.
     */
    private AmoAllowingAtFseSendingColumnInfo columnInfo;
    /**
     * Also assigned only in b(). Its e() gives the BaseRealm and its f() gives the bound Row,
     * which every getter and setter goes through.
     */
    private ProxyState<com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending> proxyState;
    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo gets the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    AmoAllowingAtFseSendingRealmProxy() {
        // Calls k() on proxyState, so proxyState must already be non-null when this body runs. The
        // only assignment to it is in b().
        proxyState.k();
    }

    /**
     * Sets columnInfo and proxyState on the first call only. Later calls return at once and keep
     * the original state.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // newProxyInstance and copyOrUpdate fill this context with g(...) just before creating a
        // proxy and empty it with a() just after. The cast assumes the context holds an AmoAllowingAtFseSendingColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (AmoAllowingAtFseSendingColumnInfo) context.c();
        proxyState = new ProxyState<com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending>(this);
        // The four values are copied out of the context now because the context does not stay
        // filled. newProxyInstance calls a() on it as soon as the constructor returns, and
        // copyOrUpdate does the same in its finally block.
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> a() {
        // Other code reaches a proxy's Realm and Row through the returned state. insertRow and
        // copyOrUpdate compare its e() with their own Realm, and createDetachedCopy casts its e()
        // to Realm.
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$pk() {
        // Every getter has this shape: h() is called on the proxy's BaseRealm, then the value is
        // read from the bound Row at this field's cached index. The cast is the only conversion
        // done.
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * On the g() branch the call has no effect. On the other branch every call throws
     * RealmException, whatever the value, so the key of an existing row can never change here.
     */
    @Override
    public void realmSet$pk(java.lang.String value) {
        if (proxyState.g()) {
            // ignored while the object is under construction
            return;
        } else {
            proxyState.e().h();
            // h() is still called before the throw, so any exception from h() takes precedence
            // over this one.
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$id() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * On the g() branch nothing is written unless c() is true. 'id' is required: null throws
     * IllegalArgumentException in either branch before any write, so the column keeps its previous
     * value.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // The g() branch writes through the Table returned by row.j(), addresses the row by
            // its key row.h0() and passes true as the last argument. The other branch writes
            // through the Row itself after calling h() on the BaseRealm. Every setter below keeps
            // this split.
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
            // On this branch Row.f(index, value) is the String write. The g() branch uses O on the
            // Table for the same field type.
            proxyState.f().f(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$cabinetId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * 'cabinetId' is required; null throws IllegalArgumentException and leaves the column
     * unchanged.
     */
    @Override
    public void realmSet$cabinetId(java.lang.String value) {
        if (proxyState.g()) {
            // When c() is false the value is dropped silently, with no write and no exception.
            // This holds even for null, which would otherwise throw a few lines below.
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
     * A null column comes back as null; only a non-null column is read as a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

    /**
     * Nullable: in both branches null clears the column instead of throwing.
     */
    @Override
    public void realmSet$timeStamp(java.util.Date value) {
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

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$timeStampDatas() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * Nullable: null clears the column.
     */
    @Override
    public void realmSet$timeStampDatas(java.lang.String value) {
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
    @SuppressWarnings("cast")
    public java.lang.String realmGet$userStamp() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * 'userStamp' is required; null throws IllegalArgumentException in either branch.
     */
    @Override
    public void realmSet$userStamp(java.lang.String value) {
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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        // There is no p() check here, unlike the Date getters and the Integer getter. P's result
        // is simply cast to boolean.
        return (boolean) proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Primitive boolean, so there is no null case.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Booleans go through H on the Table in this branch and through J on the Row in the
            // other.
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // Read with R and cast to int, the same read that realmGet$lastRejectKind performs after
        // its p() check.
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * Primitive int, so there is no null case.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Ints go through M on the Table and o on the Row. realmSet$lastRejectKind and
            // realmSet$rejectCount use the same pair.
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        // Uses the same p() check before T as realmGet$timeStamp.
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Nullable: null clears the column.
     */
    @Override
    public void realmSet$lastLocalUpdate(java.util.Date value) {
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
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Nullable: null clears the column.
     */
    @Override
    public void realmSet$lastRejectDate(java.util.Date value) {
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
    @SuppressWarnings("cast")
    public java.lang.String realmGet$lastRejectCause() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Nullable: null clears the column.
     */
    @Override
    public void realmSet$lastRejectCause(java.lang.String value) {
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
     * The null check must come first. Without it a null column would come back as a boxed number
     * instead of null.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        // The int from R is autoboxed to Integer on return.
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * value.intValue() is reached only after the null check, so null clears the column instead of
     * throwing NullPointerException.
     */
    @Override
    public void realmSet$lastRejectKind(java.lang.Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
            } else {
                // intValue() unboxes to the int that M takes; for example, Integer.valueOf(3) is
                // written as 3.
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
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.e().h();
        // Read the same way as mobileRevision. There is no p() check because rejectCount is a
        // primitive int in both getter and setter.
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Primitive int, so there is no null case.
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
    @SuppressWarnings("cast")
    public java.lang.String realmGet$dataDiff() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Nullable: null clears the column.
     */
    @Override
    public void realmSet$dataDiff(java.lang.String value) {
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

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$regimeCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.regimeCodeIndex);
    }

    /**
     * 'regimeCode' is required; null throws IllegalArgumentException in either branch.
     */
    @Override
    public void realmSet$regimeCode(java.lang.String value) {
        // regimeCode, caisseCode, centreCode and cdcSvId all repeat the id pattern exactly, each
        // naming its own field in the exception text.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
            }
            row.j().O(columnInfo.regimeCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
            }
            proxyState.f().f(columnInfo.regimeCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$caisseCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.caisseCodeIndex);
    }

    /**
     * 'caisseCode' is required; null throws IllegalArgumentException in either branch.
     */
    @Override
    public void realmSet$caisseCode(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caisseCode' to null.");
            }
            row.j().O(columnInfo.caisseCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caisseCode' to null.");
            }
            proxyState.f().f(columnInfo.caisseCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$centreCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.centreCodeIndex);
    }

    /**
     * 'centreCode' is required; null throws IllegalArgumentException in either branch.
     */
    @Override
    public void realmSet$centreCode(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'centreCode' to null.");
            }
            row.j().O(columnInfo.centreCodeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'centreCode' to null.");
            }
            proxyState.f().f(columnInfo.centreCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$atFseSendingAllowed() {
        proxyState.e().h();
        // atFseSendingAllowed and isCdcSv follow isDeleted: P is read with a boolean cast, and H
        // and J do the writes.
        return (boolean) proxyState.f().P(columnInfo.atFseSendingAllowedIndex);
    }

    /**
     * Primitive boolean, so there is no null case.
     */
    @Override
    public void realmSet$atFseSendingAllowed(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().H(columnInfo.atFseSendingAllowedIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.atFseSendingAllowedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCdcSv() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.isCdcSvIndex);
    }

    /**
     * Primitive boolean, so there is no null case.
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

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$cdcSvId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cdcSvIdIndex);
    }

    /**
     * 'cdcSvId' is required; null throws IllegalArgumentException in either branch.
     */
    @Override
    public void realmSet$cdcSvId(java.lang.String value) {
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

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$managementCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.managementCodeIndex);
    }

    /**
     * Nullable: null clears the column.
     */
    @Override
    public void realmSet$managementCode(java.lang.String value) {
        // managementCode is nullable in the schema, unlike cdcSvId just above. Its setter follows
        // the timeStampDatas pattern.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.managementCodeIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.managementCodeIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.managementCodeIndex);
            } else {
                proxyState.f().f(columnInfo.managementCodeIndex, value);
            }
        }
    }

    /**
     * Only pk has the first flag set. The last flag is true exactly for the primitive fields and
     * the fields whose setters reject null, and false for those whose setters accept null. The two
     * must stay in agreement when a field changes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 21 matches the number of fields added below and the count passed to ColumnInfo in AmoAllowingAtFseSendingColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmoAllowingAtFseSending", false, 21, 0);
        // Each call passes an empty first string, the field name, its RealmFieldType and three
        // flags. Fields are added in the same order as the addColumnDetails calls, although the
        // column-info constructor looks columns up by name, not by position.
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
        // lastRejectKind is INTEGER with the last flag false, matching its Integer getter and
        // setter, which both allow null. mobileRevision and rejectCount keep the flag true.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "regimeCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "caisseCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "centreCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "atFseSendingAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "cdcSvId", RealmFieldType.STRING, false, false, true);
        builder.b("", "managementCode", RealmFieldType.STRING, false, false, false);
        // The result of d() is what the static field expectedObjectSchemaInfo stores, so this
        // method runs once per class load.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AmoAllowingAtFseSendingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates a new column-info object on every call. Its indices reflect the schemaInfo
        // passed in, not the expected schema built above.
        return new AmoAllowingAtFseSendingColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row from an unmanaged object. If the map already holds a proxy for this
     * object, that proxy is returned and no row is added, so an object reached twice yields one
     * row. z is not read here.
     */
    public static com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending insert(Realm realm, AmoAllowingAtFseSendingColumnInfo columnInfo, com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending object, boolean z, Map<RealmModel, RealmObjectProxy> importFlags, Set<ImportFlag> flags) {
        // The map is keyed by the source object, and a hit returns the stored proxy cast back to
        // the model type without building a row.
        RealmObjectProxy realmObjectProxy = importFlags.get(object);
        if (realmObjectProxy != null) {
            return (com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending) realmObjectProxy;
        }
        // The builder is tied to the table from realm.I0 and given the caller's flags. Values are
        // staged by column index: s0 takes strings, f0 takes dates, e0 takes booleans, and j0
        // takes both int and Integer values.
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending.class), flags);
        // Unlike the setters, nothing here checks required strings for null. Each getter's result
        // is handed to the builder as it is.
        builder.s0(columnInfo.pkIndex, object.realmGet$pk());
        builder.s0(columnInfo.idIndex, object.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, object.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, object.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, object.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, object.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, object.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, object.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, object.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, object.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, object.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, object.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, object.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, object.realmGet$dataDiff());
        builder.s0(columnInfo.regimeCodeIndex, object.realmGet$regimeCode());
        builder.s0(columnInfo.caisseCodeIndex, object.realmGet$caisseCode());
        builder.s0(columnInfo.centreCodeIndex, object.realmGet$centreCode());
        builder.e0(columnInfo.atFseSendingAllowedIndex, object.realmGet$atFseSendingAllowed());
        builder.e0(columnInfo.isCdcSvIndex, object.realmGet$isCdcSv());
        builder.s0(columnInfo.cdcSvIdIndex, object.realmGet$cdcSvId());
        builder.s0(columnInfo.managementCodeIndex, object.realmGet$managementCode());
        // The proxy is cached under the source object so later lookups in the same import reuse
        // it.
        AmoAllowingAtFseSendingRealmProxy newProxyInstance = newProxyInstance(realm, builder.w0());
        importFlags.put(object, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Writes object into the table and returns its row key. An object already in a Realm with the
     * same x() value is not written again; its existing row key is returned.
     */
    public static long insertRow(Realm realm, com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending object, Map<RealmModel, Long> importFlags) {
        // A proxy whose a().e() is null, or one whose Realm has a different x(), falls through. It
        // is then written as a new or matched row, just like a plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // When this shortcut is taken, the existing row key is returned and importFlags is not
            // updated for that object.
            if (realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realm.x())) {
                return realmObjectProxy.a().f().h0();
            }
        }
        Table table = realm.I0(com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending.class);
        // nativePtr is read once and used for every native call below, all aimed at row j.
        long nativePtr = table.getNativePtr();
        // Unlike insert, the column info here is looked up from realm rather than passed in by the
        // caller.
        AmoAllowingAtFseSendingColumnInfo columnInfo = (AmoAllowingAtFseSendingColumnInfo) realm.y().i(com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending.class);
        long j2 = columnInfo.pkIndex;
        java.lang.String realmGet$pk = object.realmGet$pk();
        // A null primary key skips the lookup and always creates a new row. With a non-null key,
        // an existing row with that key is reused and every column below is overwritten.
        long j = realmGet$pk != null ? Table.nativeFindFirstString(nativePtr, j2, realmGet$pk) : -1;
        if (j == -1) {
            // createRowWithPrimaryKey receives the key as it is, null included. The key it returns
            // becomes j for all the writes below.
            j = OsObject.createRowWithPrimaryKey(table, j2, realmGet$pk);
        }
        // Recorded before the columns are written, so the map already holds the key if a later
        // write throws.
        importFlags.put(object, Long.valueOf(j));
        // Required strings such as id are not checked here. A null value becomes nativeSetNull
        // instead of the IllegalArgumentException the setters throw.
        java.lang.String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, columnInfo.idIndex, j, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.idIndex, j, false);
        }
        java.lang.String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(nativePtr, columnInfo.cabinetIdIndex, j, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.cabinetIdIndex, j, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as milliseconds since the epoch, e.g. new Date(1000) is written as
            // 1000.
            Table.nativeSetTimestamp(nativePtr, columnInfo.timeStampIndex, j, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.timeStampIndex, j, false);
        }
        java.lang.String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(nativePtr, columnInfo.timeStampDatasIndex, j, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.timeStampDatasIndex, j, false);
        }
        java.lang.String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(nativePtr, columnInfo.userStampIndex, j, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userStampIndex, j, false);
        }
        // Primitive fields have no null branch; the value is passed straight to the native call.
        Table.nativeSetBoolean(nativePtr, columnInfo.isDeletedIndex, j, object.realmGet$isDeleted(), false);
        // The int widens to long for nativeSetLong without any change in value; for instance, -5
        // is written as -5.
        Table.nativeSetLong(nativePtr, columnInfo.mobileRevisionIndex, j, object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.lastLocalUpdateIndex, j, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastLocalUpdateIndex, j, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.lastRejectDateIndex, j, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastRejectDateIndex, j, false);
        }
        java.lang.String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(nativePtr, columnInfo.lastRejectCauseIndex, j, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastRejectCauseIndex, j, false);
        }
        // Read as Number so longValue() widens the Integer without a cast. A null value clears the
        // column.
        java.lang.Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(nativePtr, columnInfo.lastRejectKindIndex, j, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastRejectKindIndex, j, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.rejectCountIndex, j, object.realmGet$rejectCount(), false);
        java.lang.String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(nativePtr, columnInfo.dataDiffIndex, j, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.dataDiffIndex, j, false);
        }
        java.lang.String realmGet$regimeCode = object.realmGet$regimeCode();
        if (realmGet$regimeCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.regimeCodeIndex, j, realmGet$regimeCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.regimeCodeIndex, j, false);
        }
        java.lang.String realmGet$caisseCode = object.realmGet$caisseCode();
        if (realmGet$caisseCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.caisseCodeIndex, j, realmGet$caisseCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.caisseCodeIndex, j, false);
        }
        java.lang.String realmGet$centreCode = object.realmGet$centreCode();
        if (realmGet$centreCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.centreCodeIndex, j, realmGet$centreCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.centreCodeIndex, j, false);
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.atFseSendingAllowedIndex, j, object.realmGet$atFseSendingAllowed(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.isCdcSvIndex, j, object.realmGet$isCdcSv(), false);
        java.lang.String realmGet$cdcSvId = object.realmGet$cdcSvId();
        if (realmGet$cdcSvId != null) {
            Table.nativeSetString(nativePtr, columnInfo.cdcSvIdIndex, j, realmGet$cdcSvId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.cdcSvIdIndex, j, false);
        }
        java.lang.String realmGet$managementCode = object.realmGet$managementCode();
        if (realmGet$managementCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.managementCodeIndex, j, realmGet$managementCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.managementCodeIndex, j, false);
        }
        // j is the key of the row that was found or created, the same value already stored in
        // importFlags.
        return j;
    }

    /**
     * Returns a managed version of object. A proxy whose Realm has a different B is rejected with
     * IllegalArgumentException. A proxy whose Realm has the same x() value is returned unchanged,
     * with nothing copied.
     */
    public static com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending copyOrUpdate(Realm realm, AmoAllowingAtFseSendingColumnInfo columnInfo, com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending object, boolean z, Map<RealmModel, RealmObjectProxy> importFlags, Set<ImportFlag> flags) {
        // Only a RealmObjectProxy for which RealmObject.d is false enters this block. Any other
        // object goes on to the cache lookup and the copy.
        if ((object instanceof RealmObjectProxy) && !RealmObject.d(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose e() is null skips both checks below and is copied like any other
            // object.
            if (realmObjectProxy.a().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().e();
                // B is compared with !=, not equals.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is fetched here but used only when z is true and a row with the key exists.
        BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        RealmObjectProxy realmObjectProxy2 = importFlags.get(object);
        // A proxy already cached under the same importFlags map is returned, so an object reached
        // twice is copied once.
        if (realmObjectProxy2 != null) {
            return (com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending) realmObjectProxy2;
        }
        AmoAllowingAtFseSendingRealmProxy amoAllowingAtFseSendingRealmProxy = null;
        // With z set, an existing row with the same primary key is overwritten through update.
        // When no such row exists, z is cleared and a new row is inserted instead.
        if (z) {
            Table table = realm.I0(com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending.class);
            // j here is the primary-key column index, not a row key; the row key is held in h
            // below.
            long j = columnInfo.pkIndex;
            java.lang.String realmGet$pk = object.realmGet$pk();
            // -1 means no row holds this primary key.
            long h = table.h(j, realmGet$pk);
            if (h != -1) {
                try {
                    // The context is filled with the row from table.u(h) and with the caller's
                    // columnInfo. newProxyInstance instead looks the column info up from realm.
                    context.g(realm, table.u(h), columnInfo, false, Collections.emptyList());
                    // Constructed while the context holds that row, which is the state b() reads
                    // when the proxy is set up.
                    amoAllowingAtFseSendingRealmProxy = new AmoAllowingAtFseSendingRealmProxy();
                    // Cached before update runs, so the mapping exists even if a later step
                    // throws.
                    importFlags.put(object, amoAllowingAtFseSendingRealmProxy);
                } finally {
                    // Runs in finally so the context filled by g(...) is emptied even when
                    // constructing the proxy throws.
                    context.a();
                }
            } else {
                z = false;
            }
        }
        if (z) {
            // The proxy is non-null here, because z stays true only when h was not -1 and the
            // construction above completed.
            return update(realm, columnInfo, amoAllowingAtFseSendingRealmProxy, object, importFlags, flags);
        }
        // z is always false at this point: a true z has either returned through update above or
        // been cleared.
        return insert(realm, columnInfo, object, z, importFlags, flags);
    }

    /**
     * Copies a managed object into a new unmanaged one. Returns null for null input or when
     * currentDepth exceeds maxDepth. realmObject must be a RealmObjectProxy, or the cast below
     * throws ClassCastException.
     */
    public static com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending createDetachedCopy(com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        AmoAllowingAtFseSending unmanagedObject;
        // The depth test comes first. For example, currentDepth 4 with maxDepth 3 returns null
        // without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object. Its CacheData carries the recorded
        // depth in a and the copy in b.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A first visit creates the copy. A later visit at the same or a deeper level reuses the
        // copy as is. A visit at a shallower level rewrites the fields and lowers the recorded
        // depth. For example, an object first seen at depth 3 and then at depth 1 is recopied and
        // recorded at 1.
        if (cachedObject == null) {
            unmanagedObject = new AmoAllowingAtFseSending();
            // The cache entry is made before any field is copied, recording the current depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (AmoAllowingAtFseSending) cachedObject.b;
        } else {
            unmanagedObject = (AmoAllowingAtFseSending) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // pk is set on a plain model instance, so this proxy's throwing realmSet$pk is not
        // involved. Every other field is copied through its getter, in schema order.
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
        unmanagedObject.realmSet$regimeCode(realmObject.realmGet$regimeCode());
        unmanagedObject.realmSet$caisseCode(realmObject.realmGet$caisseCode());
        unmanagedObject.realmSet$centreCode(realmObject.realmGet$centreCode());
        unmanagedObject.realmSet$atFseSendingAllowed(realmObject.realmGet$atFseSendingAllowed());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        unmanagedObject.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());
        unmanagedObject.realmSet$managementCode(realmObject.realmGet$managementCode());
        return unmanagedObject;
    }

    /**
     * Fills the context with g(...), constructs the proxy, then empties the context with a().
     */
    static AmoAllowingAtFseSendingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The column info comes from realm.y().i(...) for the model class, not from a
        // caller-supplied object as in copyOrUpdate.
        objectContext.g(realm, row, realm.y().i(com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending.class), false, Collections.emptyList());
        AmoAllowingAtFseSendingRealmProxy proxy = new AmoAllowingAtFseSendingRealmProxy();
        // The context is emptied right after construction, and b() reads it. A proxy must
        // therefore be built between these two calls.
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites every column of realmObject's row with newObject's values, pk included. It
     * returns realmObject, not newObject, so callers keep the proxy bound to the existing row.
     */
    static com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending update(Realm realm, AmoAllowingAtFseSendingColumnInfo columnInfo, com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending realmObject, com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a fresh builder over the same table and stages every value from newObject.
        // realmObject is neither read nor written before it is returned.
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending.class), flags);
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
        builder.s0(columnInfo.regimeCodeIndex, newObject.realmGet$regimeCode());
        builder.s0(columnInfo.caisseCodeIndex, newObject.realmGet$caisseCode());
        builder.s0(columnInfo.centreCodeIndex, newObject.realmGet$centreCode());
        builder.e0(columnInfo.atFseSendingAllowedIndex, newObject.realmGet$atFseSendingAllowed());
        builder.e0(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.cdcSvIdIndex, newObject.realmGet$cdcSvId());
        builder.s0(columnInfo.managementCodeIndex, newObject.realmGet$managementCode());
        builder.C0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public java.lang.String toString() {
        // If RealmObject.g(this) is false, returns fixed text without reading any column.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The output has the form AmoAllowingAtFseSending =
        // proxy[{pk:...},{id:...},...,{managementCode:...}], with fields in schema order,
        // separated by commas, and no comma after the last one.
        StringBuilder stringBuilder = new StringBuilder("AmoAllowingAtFseSending = proxy[");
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
        // For a null value the nullable fields append the text null, and StringBuilder.append also
        // writes null for a null reference, so both forms print the same. Each such getter is
        // called twice, so its column is read twice.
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
        // Primitives are appended directly as true or false, or as decimal digits.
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
        stringBuilder.append("{regimeCode:");
        stringBuilder.append(realmGet$regimeCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caisseCode:");
        stringBuilder.append(realmGet$caisseCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centreCode:");
        stringBuilder.append(realmGet$centreCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{atFseSendingAllowed:");
        stringBuilder.append(realmGet$atFseSendingAllowed());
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
        stringBuilder.append("{managementCode:");
        stringBuilder.append(realmGet$managementCode() != null ? realmGet$managementCode() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder constructor.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same x() value, table name and row key that equals compares, so equal proxies
     * get equal hashes.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public int hashCode() {
        String realmGetPath = proxyState.e().x();
        // The table name comes from the Table returned by the Row's j(), the same source that
        // equals uses.
        String tableName = proxyState.f().j().r();
        long objectKey = proxyState.f().h0();
        // The hash starts at 17 and is multiplied by 31 before each part is added, so the parts
        // count in the order path, table, key.
        int result = 17;
        // A null path or table name contributes 0 to the hash.
        result = 31 * result + ((realmGetPath != null) ? realmGetPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: key 0x1_00000002 gives 1 ^ 2 =
        // 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Equal only for the same class and the same row key in the same table, with matching x(), J()
     * and version ID. The same row seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals a plain AmoAllowingAtFseSending,
        // even one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot throw, because the classes matched above.
        AmoAllowingAtFseSendingRealmProxy aAmoAllowingAtFseSending = (AmoAllowingAtFseSendingRealmProxy) o;

        // Both proxies must have their proxyState set, since both are dereferenced here without
        // null checks.
        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aAmoAllowingAtFseSending.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().j().r();
        String otherTableName = aAmoAllowingAtFseSending.proxyState.f().j().r();
        // Table names are compared null-safely, in the same way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row keys are compared only after the Realm and table checks have all passed.
        return proxyState.f().h0() == aAmoAllowingAtFseSending.proxyState.f().h0();
    }
}
