/*
 * Backs AmoRefusingAvpFse objects with a row in a Realm table. Each realmGet$/realmSet$ override
 * reads or writes one column through proxyState, using the column indexes held in
 * AmoRefusingAvpFseColumnInfo. The static methods move whole objects across that boundary.
 * copyOrUpdate chooses between copy, which inserts a new row, and update, which overwrites the row
 * found by pk. insertOrUpdate writes fields straight through native Table calls and returns a row
 * key, and createDetachedCopy fills a plain AmoRefusingAvpFse from a proxy. New proxies are built
 * only after objectContext.g has loaded the shared RealmObjectContext, because b() takes
 * columnInfo and proxyState from it; the 19 fields, their order and their null rules repeat in the
 * column info, the schema builder, the setters and the copy, update and insert methods, so they
 * must change together.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.AmoRefusingAvpFse;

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
 * Overrides every realmGet$/realmSet$ pair so that values go to and from the table row held by
 * proxyState. copy, update, insertOrUpdate and createDetachedCopy read the other side only through
 * these same accessors.
 */
public class AmoRefusingAvpFseRealmProxy extends AmoRefusingAvpFse
    implements RealmObjectProxy, AmoRefusingAvpFseRealmProxyInterface {

    /**
     * Holds one long index per persisted field, resolved by name against the live schema, so
     * accessors never look a column up by name. The 19 passed to super matches the 19
     * addColumnDetails calls below and the 19 properties in createExpectedObjectSchemaInfo; adding
     * a field means raising all three.
     */
    static final class AmoRefusingAvpFseColumnInfo extends ColumnInfo {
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
        long avpFseRefusedIndex;
        long isCdcSvIndex;
        long cdcSvIdIndex;

        AmoRefusingAvpFseColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Looks the class up by the name "AmoRefusingAvpFse". The same string is given to the
            // builder in createExpectedObjectSchemaInfo, so the two must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmoRefusingAvpFse");
            // Each index is the value addColumnDetails returns for that field name. Accessors and
            // the copy methods reach a column only through these fields, never by its name.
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
            this.avpFseRefusedIndex = addColumnDetails("avpFseRefused", "avpFseRefused", objectSchemaInfo);
            this.isCdcSvIndex = addColumnDetails("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.cdcSvIdIndex = addColumnDetails("cdcSvId", "cdcSvId", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AmoRefusingAvpFseColumnInfo srcInfo = (AmoRefusingAvpFseColumnInfo) src;
            final AmoRefusingAvpFseColumnInfo dstInfo = (AmoRefusingAvpFseColumnInfo) dst;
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
            dstInfo.avpFseRefusedIndex = srcInfo.avpFseRefusedIndex;
            dstInfo.isCdcSvIndex = srcInfo.isCdcSvIndex;
            dstInfo.cdcSvIdIndex = srcInfo.cdcSvIdIndex;
        }
    }

    /**
     * Set by b() from context.c(). Every accessor reads it on each call to find its column.
     */
    private AmoRefusingAvpFseColumnInfo columnInfo;
    /**
     * Null until b() runs. b() treats that null as its signal to initialize, so a state that
     * already exists is never replaced.
     */
    private ProxyState<AmoRefusingAvpFse> proxyState;
    /**
     * Built once, when the class is initialized, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so b() must already have assigned it when this runs.
     * newProxyInstance and copyOrUpdate load the context with objectContext.g right before calling
     * new, so that b() finds the row and column info there.
     */
    AmoRefusingAvpFseRealmProxy() {
        proxyState.k();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (AmoRefusingAvpFseColumnInfo) context.c();
        proxyState = new ProxyState<AmoRefusingAvpFse>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$pk() {
        // Every getter calls proxyState.e().h() before it touches the row. String getters return
        // b0's result as is, while the Date and Integer getters test p() first.
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // Primary Key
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

    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            // On this branch a false c() ends the call silently, so nothing is written and no null
            // check happens.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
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
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdIndex, value);
        }
    }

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
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, value);
        }
    }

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
            final Row row = proxyState.f();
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
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseIndex);
            } else {
                proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
            }
        }
    }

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
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
            } else {
                row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindIndex);
            } else {
                proxyState.f().o(columnInfo.lastRejectKindIndex, value);
            }
        }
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
    public String realmGet$regimeCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.regimeCodeIndex);
    }

    @Override
    public void realmSet$regimeCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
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
    public String realmGet$caisseCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.caisseCodeIndex);
    }

    @Override
    public void realmSet$caisseCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.caisseCodeIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.caisseCodeIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.caisseCodeIndex);
            } else {
                proxyState.f().f(columnInfo.caisseCodeIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$avpFseRefused() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.avpFseRefusedIndex);
    }

    @Override
    public void realmSet$avpFseRefused(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.avpFseRefusedIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.avpFseRefusedIndex, value);
        }
    }

    @Override
    public boolean realmGet$isCdcSv() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isCdcSvIndex);
    }

    @Override
    public void realmSet$isCdcSv(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.isCdcSvIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isCdcSvIndex, value);
        }
    }

    @Override
    public String realmGet$cdcSvId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cdcSvIdIndex);
    }

    @Override
    public void realmSet$cdcSvId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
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
     * Describes the table this class expects, with 19 properties in the same order as the column
     * info. The first flag is true only on pk, and the second flag is false on all 19. The last
     * flag is true on pk, on the five strings whose setters reject null, and on every boolean and
     * int field. It is false on the nullable Date, Integer and String fields, which are the ones
     * whose setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 here must match the number of b(...) calls below and the super(19) in the column
        // info.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmoRefusingAvpFse",
            false, 19, 0);
        RealmFieldType type_string = RealmFieldType.STRING;
        builder.b("", "pk", type_string, true, false, true);
        builder.b("", "id", type_string, false, false, true);
        builder.b("", "cabinetId", type_string, false, false, true);
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", type_string, false, false, false);
        builder.b("", "userStamp", type_string, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", type_string, false, false, false);
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", type_string, false, false, false);
        builder.b("", "regimeCode", type_string, false, false, true);
        builder.b("", "caisseCode", type_string, false, false, false);
        builder.b("", "avpFseRefused", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "cdcSvId", type_string, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info from the given schema on every call; nothing here caches it.
     */
    public static AmoRefusingAvpFseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmoRefusingAvpFseColumnInfo(schemaInfo);
    }

    /**
     * Inserts a new row holding every field of newObject and returns a proxy on it. pk goes to the
     * builder like any other field. The row comes from builder.w0() and is wrapped by
     * newProxyInstance.
     */
    public static AmoRefusingAvpFse copy(Realm realm, AmoRefusingAvpFseColumnInfo columnInfo,
            AmoRefusingAvpFse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // If newObject was already copied in this operation, the earlier proxy is returned and
        // nothing is written. An object reached twice therefore yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AmoRefusingAvpFse) cachedRealmObject;
        }
        Table table = realm.I0(AmoRefusingAvpFse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value is read through newObject's getters, so the source may be a plain object or a
        // proxy of a realm with a different path.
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
        builder.e0(columnInfo.avpFseRefusedIndex, newObject.realmGet$avpFseRefused());
        builder.e0(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.cdcSvIdIndex, newObject.realmGet$cdcSvId());
        AmoRefusingAvpFseRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        // Stored once the row exists, so later look-ups of newObject in the same operation return
        // this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns object unchanged, reuses a cached result, calls update, or calls copy. With update
     * false it always copies. With update true it copies only when no row has object's pk.
     * Example: if a row already holds pk "A", a proxy for that row is cached and update rewrites
     * it; for pk "B" with no row, copy inserts one.
     */
    public static AmoRefusingAvpFse copyOrUpdate(Realm realm, AmoRefusingAvpFseColumnInfo columnInfo,
            AmoRefusingAvpFse object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only a proxy that passes RealmObject.d is checked here. Plain objects go straight to the
        // cache and pk logic.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy that is attached to no realm skips both checks below.
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // Compares the B field of both realms. A mismatch throws before any cache or table
                // work, and the message describes it as an object from a Realm instance on another
                // thread.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If both realms give equal x() values (what equals() calls the path), the object
                // already lives here and is returned without copying.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // Fetched before the update branch because that branch loads it with the found row to
        // build the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Checked only after the realm tests, so a proxy that already belongs to this realm is
        // returned before the cache is consulted.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmoRefusingAvpFse) cachedRealmObject;
        }
        AmoRefusingAvpFseRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.I0(AmoRefusingAvpFse.class);
            // Finds the key of the row whose pk column matches object's pk. -1 means no such row,
            // which sends the call to copy even though update was requested.
            long objKey = table.h(columnInfo.pkIndex, object.realmGet$pk());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The context holds the found row and columnInfo only while the constructor runs.
                // The finally resets it with a() on both normal and exceptional exit.
                try {
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new AmoRefusingAvpFseRealmProxy();
                    // Cached before update runs, so object maps to its managed proxy for the rest
                    // of the operation.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate is true only on this branch, which is also the only place realmObject
                // becomes non-null, so update never receives a null realmObject.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain AmoRefusingAvpFse whose fields are copied from realmObject's getters. Returns
     * null when realmObject is null or currentDepth exceeds maxDepth. cache maps each source to a
     * CacheData that holds the depth it was copied at (a) and the copy (b).
     */
    public static AmoRefusingAvpFse createDetachedCopy(AmoRefusingAvpFse realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AmoRefusingAvpFse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AmoRefusingAvpFse();
            // Registered before the fields are filled, with the depth of this visit.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is reused unchanged. If it was made
            // deeper, the same object is refilled and its recorded depth lowered. For example,
            // seen first at depth 3 and then at depth 1: 1 < 3, so it is refilled and a becomes 1;
            // a later visit at depth 2 then returns it as is.
            if (currentDepth >= cachedObject.a) {
                return (AmoRefusingAvpFse) cachedObject.b;
            }
            unmanagedObject = (AmoRefusingAvpFse) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Each field is read through the proxy getter and passed to the plain object's setter, in
        // schema order.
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
        unmanagedObject.realmSet$avpFseRefused(realmObject.realmGet$avpFseRefused());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        unmanagedObject.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());
        return unmanagedObject;
    }

    /**
     * Writes object into the table with native calls instead of building a proxy, and returns the
     * row key. A proxy already in this realm, with equal x() values, returns its own row key and
     * nothing is written. Otherwise the row is found or created by pk, and every other column is
     * overwritten: an existing row keeps its key but all its non-pk values are replaced.
     */
    public static long insertOrUpdate(Realm realm, AmoRefusingAvpFse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(AmoRefusingAvpFse.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from realm.y().i(...) for the class, not from a parameter as in copy
        // and update.
        AmoRefusingAvpFseColumnInfo columnInfo = (AmoRefusingAvpFseColumnInfo) realm.y().i(AmoRefusingAvpFse.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long foundKey;
        // A null pk skips the search and counts as not found, so createRowWithPrimaryKey is called
        // with null.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Example: pk "A" found at key 7 gives objKey 7, and the columns below are overwritten. If
        // it is not found, a new row is created with pk "A" and its key is used.
        long objKey = foundKey == -1L
            ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        // Cached before the field writes, mapping the object to the row key.
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        // Each object-typed field has two branches: null goes through nativeSetNull, and any other
        // value through the matching typed native setter.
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
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored as getTime(), the milliseconds since the epoch.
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
        // Primitive fields have no null branch and are written directly.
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
        // Held as Number so that longValue() can widen it for nativeSetLong. The getter returns a
        // boxed Integer, so null is still possible.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, false);
        }
        // rejectCount is a primitive int and is written directly, like mobileRevision.
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, objKey, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, objKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, objKey, false);
        }
        String regimeCodeValue = object.realmGet$regimeCode();
        if (regimeCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regimeCodeIndex, objKey, regimeCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regimeCodeIndex, objKey, false);
        }
        String caisseCodeValue = object.realmGet$caisseCode();
        if (caisseCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caisseCodeIndex, objKey, caisseCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caisseCodeIndex, objKey, false);
        }
        // Both remaining booleans are primitives and are written without a null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.avpFseRefusedIndex, objKey, object.realmGet$avpFseRefused(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCdcSvIndex, objKey, object.realmGet$isCdcSv(), false);
        String cdcSvIdValue = object.realmGet$cdcSvId();
        if (cdcSvIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdcSvIdIndex, objKey, cdcSvIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cdcSvIdIndex, objKey, false);
        }
        // The same key that was put into cache above, whether the row was found or created.
        return objKey;
    }

    /**
     * Wraps an existing row in a new proxy. It loads the shared context with realm, row and the
     * realm's column info for the class, constructs the proxy (whose b() reads that context), and
     * then resets the context with a().
     */
    static AmoRefusingAvpFseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(AmoRefusingAvpFse.class), false, Collections.emptyList());
        AmoRefusingAvpFseRealmProxy obj = new AmoRefusingAvpFseRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites every column of the row behind realmObject with newObject's values, pk included,
     * and returns realmObject itself rather than a new proxy. copyOrUpdate calls it only when the
     * row was found by that same pk, so the pk written matches the one already stored.
     */
    static AmoRefusingAvpFse update(Realm realm, AmoRefusingAvpFseColumnInfo columnInfo,
            AmoRefusingAvpFse realmObject, AmoRefusingAvpFse newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.I0(AmoRefusingAvpFse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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
        builder.e0(columnInfo.avpFseRefusedIndex, newObject.realmGet$avpFseRefused());
        builder.e0(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.cdcSvIdIndex, newObject.realmGet$cdcSvId());
        // C0 is called only after all 19 values have been passed to the builder.
        builder.C0();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they share the class, have realms with equal x() (path),
     * equal J() and equal version IDs from E, and point at the same table name r() and the same
     * row key h0().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of any other class, subclasses
        // included, is never equal to a proxy of this class.
        if (o == null || getClass() != o.getClass()) return false;

        AmoRefusingAvpFseRealmProxy aAmoRefusingAvpFse = (AmoRefusingAvpFseRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aAmoRefusingAvpFse.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-safe: two null paths count as equal, but one null path against a non-null one does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aAmoRefusingAvpFse.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares h0() of both rows, the value hashCode names rowIndex.
        return proxyState.f().h0() == aAmoRefusingAvpFse.proxyState.f().h0();
    }

    /**
     * Combines only the realm name, table name and row key, each of which equals() also requires
     * to match, so equal proxies always get equal hashes. The version is left out, so proxies that
     * differ only in version share a hash. Example: with both names null and row key 5, the result
     * is 17*31*31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its two halves. For keys below 2^32 this
        // gives the key itself, for example 5 becomes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.g rejects this, without reading any column.
     * Otherwise it lists every field in schema order as {name:value} groups joined by commas
     * inside "AmoRefusingAvpFse = proxy[...]", for example beginning "AmoRefusingAvpFse =
     * proxy[{pk:A},{id:7},".
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AmoRefusingAvpFse = proxy[");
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
        // Nullable fields print the text "null" through the ternary and call their getter twice.
        // The other fields are appended directly.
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
        stringBuilder.append("{regimeCode:");
        stringBuilder.append(realmGet$regimeCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caisseCode:");
        stringBuilder.append(realmGet$caisseCode() != null ? realmGet$caisseCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avpFseRefused:");
        stringBuilder.append(realmGet$avpFseRefused());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCdcSv:");
        stringBuilder.append(realmGet$isCdcSv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdcSvId:");
        stringBuilder.append(realmGet$cdcSvId());
        stringBuilder.append("}");
        // The closing bracket follows the last group directly, so there is no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
