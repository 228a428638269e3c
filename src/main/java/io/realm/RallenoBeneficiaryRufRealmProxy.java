/*
 * Maps one stored RallenoBeneficiaryRuf record of 15 columns onto the model's realmGet$ and
 * realmSet$ accessors, and moves such records into and out of a Realm. A proxy takes its column
 * indexes and ProxyState from the context object that BaseRealm.K.get() returns.
 * createProxyFromRow and copyOrUpdate fill that context with g() before constructing a proxy and
 * call a() afterwards. The getters and most setters then reach their cells through proxyState.f(),
 * at indexes held in RallenoBeneficiaryRufColumnInfo. copyOrUpdate picks copy, which builds a new
 * row, or update, which overwrites the row that already holds the same pk. insert writes through
 * Table's native setters, and createDetachedCopy reads a managed record back into a plain model
 * object.
 */
package io.realm;

import com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf;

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
 * Managed proxy for RallenoBeneficiaryRuf. Field reads and writes go to a stored row through
 * proxyState and columnInfo rather than to fields of the model class. It serves both as a
 * RealmObjectProxy and as a BeneficiaryRealmProxy.
 */
public class RallenoBeneficiaryRufRealmProxy extends RallenoBeneficiaryRuf implements RealmObjectProxy, BeneficiaryRealmProxy {

    /**
     * Built once during class initialization. Every proxy and every call to
     * getExpectedObjectSchemaInfo share this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until b() runs. b() sets both together, and every
     * accessor and equals/hashCode dereference them.
     */
    private RallenoBeneficiaryRufColumnInfo columnInfo;
    private ProxyState<RallenoBeneficiaryRuf> proxyState;

    /**
     * Holds one long column index per stored field. The values come from a() in the constructor,
     * or are copied across by b(ColumnInfo, ColumnInfo).
     */
    static final class RallenoBeneficiaryRufColumnInfo extends ColumnInfo {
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
        long beneficiaryRufDataIndex;

        /**
         * The 15 passed to super equals the number of index fields and of a() calls below. Each
         * a() call gets the same string twice, and these strings match the column names declared
         * in createExpectedObjectSchemaInfo.
         */
        RallenoBeneficiaryRufColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RallenoBeneficiaryRuf");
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
            this.beneficiaryRufDataIndex = a("beneficiaryRufData", "beneficiaryRufData", objectSchemaInfo);
        }

        /**
         * Copies every column index from src to dst. An index left out here keeps its old value in
         * dst, so reads and writes through dst would hit the wrong column. Both arguments must be
         * RallenoBeneficiaryRufColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final RallenoBeneficiaryRufColumnInfo srcInfo = (RallenoBeneficiaryRufColumnInfo) src;
            final RallenoBeneficiaryRufColumnInfo dstInfo = (RallenoBeneficiaryRufColumnInfo) dst;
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
            dstInfo.beneficiaryRufDataIndex = srcInfo.beneficiaryRufDataIndex;
        }
    }

    /**
     * The body calls k() on proxyState, so proxyState must already be non-null when it runs; the
     * field has no initializer of its own.
     */
    RallenoBeneficiaryRufRealmProxy() {
        proxyState.k();
    }

    /**
     * Returns at once when proxyState is already set, so a second call neither replaces the state
     * nor rereads the context. Otherwise it copies the context's e(), f(), b() and d() values into
     * a new ProxyState through m, n, j and l, in that pairing.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The context must hold a RallenoBeneficiaryRufColumnInfo, or this cast throws
        // ClassCastException.
        columnInfo = (RallenoBeneficiaryRufColumnInfo) context.c();
        proxyState = new ProxyState<RallenoBeneficiaryRuf>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Returns null if b() has not run yet.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Each getter calls e().h() on the proxy state before reading, then reads at this record's
     * index for the column. String columns are read with b0 directly and have no null branch of
     * their own here.
     */
    @Override
    public String realmGet$beneficiaryRufData() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.beneficiaryRufDataIndex);
    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * The boolean column is read with P and returned as a primitive, so there is no null path.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Nullable Date columns test p() first and return null when it is true. T() is reached only
     * when p() is false for that column.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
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
     * Same p() test as the Date getters. The value from R() is narrowed to int by the cast and
     * then boxed; a stored value outside int range would wrap. For example, 3 stored comes back as
     * Integer 3.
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
     * A primitive int column, so there is no p() test. The value written by
     * realmSet$mobileRevision is widened from int, so it round-trips exactly through this cast.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    @Override
    public String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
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
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    @Override
    public void realmSet$beneficiaryRufData(String beneficiaryRufData) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (beneficiaryRufData == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'beneficiaryRufData' to null.");
            }
            proxyState.f().f(columnInfo.beneficiaryRufDataIndex, beneficiaryRufData);
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (beneficiaryRufData == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'beneficiaryRufData' to null.");
            }
            row$realm.j().O(columnInfo.beneficiaryRufDataIndex, row$realm.h0(), beneficiaryRufData, true);
        }
    }

    @Override
    public void realmSet$cabinetId(String cabinetId) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (cabinetId == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdIndex, cabinetId);
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (cabinetId == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row$realm.j().O(columnInfo.cabinetIdIndex, row$realm.h0(), cabinetId, true);
        }
    }

    /**
     * Nullable String column. In the first path a null clears the cell with w(); in the second
     * path it goes to N. A non-null value is written like the non-nullable strings.
     */
    @Override
    public void realmSet$dataDiff(String dataDiff) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (dataDiff == null) {
                proxyState.f().w(columnInfo.dataDiffIndex);
            } else {
                proxyState.f().f(columnInfo.dataDiffIndex, dataDiff);
            }
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (dataDiff == null) {
                row$realm.j().N(columnInfo.dataDiffIndex, row$realm.h0(), true);
            } else {
                row$realm.j().O(columnInfo.dataDiffIndex, row$realm.h0(), dataDiff, true);
            }
        }
    }

    @Override
    public void realmSet$id(String id) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (id == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idIndex, id);
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (id == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row$realm.j().O(columnInfo.idIndex, row$realm.h0(), id, true);
        }
    }

    /**
     * A primitive boolean, so no null check. H is the table-level write for this column type.
     */
    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        if (!proxyState.g()) {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, isDeleted);
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            row$realm.j().H(columnInfo.isDeletedIndex, row$realm.h0(), isDeleted, true);
        }
    }

    /**
     * A nullable Date. The (Date) casts are on a value already typed Date and change nothing.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date lastLocalUpdate) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (lastLocalUpdate == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateIndex);
            } else {
                proxyState.f().F(columnInfo.lastLocalUpdateIndex, (Date) lastLocalUpdate);
            }
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (lastLocalUpdate == null) {
                row$realm.j().N(columnInfo.lastLocalUpdateIndex, row$realm.h0(), true);
            } else {
                row$realm.j().I(columnInfo.lastLocalUpdateIndex, row$realm.h0(), (Date) lastLocalUpdate, true);
            }
        }
    }

    @Override
    public void realmSet$lastRejectCause(String lastRejectCause) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (lastRejectCause == null) {
                proxyState.f().w(columnInfo.lastRejectCauseIndex);
            } else {
                proxyState.f().f(columnInfo.lastRejectCauseIndex, lastRejectCause);
            }
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (lastRejectCause == null) {
                row$realm.j().N(columnInfo.lastRejectCauseIndex, row$realm.h0(), true);
            } else {
                row$realm.j().O(columnInfo.lastRejectCauseIndex, row$realm.h0(), lastRejectCause, true);
            }
        }
    }

    @Override
    public void realmSet$lastRejectDate(Date lastRejectDate) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (lastRejectDate == null) {
                proxyState.f().w(columnInfo.lastRejectDateIndex);
            } else {
                proxyState.f().F(columnInfo.lastRejectDateIndex, (Date) lastRejectDate);
            }
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (lastRejectDate == null) {
                row$realm.j().N(columnInfo.lastRejectDateIndex, row$realm.h0(), true);
            } else {
                row$realm.j().I(columnInfo.lastRejectDateIndex, row$realm.h0(), (Date) lastRejectDate, true);
            }
        }
    }

    /**
     * intValue() is widened to long for o and M, which is always exact. A null clears the cell,
     * like the other nullable columns.
     */
    @Override
    public void realmSet$lastRejectKind(Integer lastRejectKind) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (lastRejectKind == null) {
                proxyState.f().w(columnInfo.lastRejectKindIndex);
            } else {
                proxyState.f().o(columnInfo.lastRejectKindIndex, (long) lastRejectKind.intValue());
            }
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (lastRejectKind == null) {
                row$realm.j().N(columnInfo.lastRejectKindIndex, row$realm.h0(), true);
            } else {
                row$realm.j().M(columnInfo.lastRejectKindIndex, row$realm.h0(), (long) lastRejectKind.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$mobileRevision(int mobileRevision) {
        if (!proxyState.g()) {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionIndex, (long) mobileRevision);
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            row$realm.j().M(columnInfo.mobileRevisionIndex, row$realm.h0(), (long) mobileRevision, true);
        }
    }

    /**
     * When g() is true this method returns without writing, so the argument is ignored. When g()
     * is false it calls e().h() first and then always throws, whatever value is passed.
     */
    @Override
    public void realmSet$pk(String pk) {
        // The primary key can only be assigned while the object is being constructed.
        if (!proxyState.g()) {
            proxyState.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Same shape as realmSet$mobileRevision: the int is widened to long for both o and M.
     */
    @Override
    public void realmSet$rejectCount(int rejectCount) {
        if (!proxyState.g()) {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountIndex, (long) rejectCount);
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            row$realm.j().M(columnInfo.rejectCountIndex, row$realm.h0(), (long) rejectCount, true);
        }
    }

    @Override
    public void realmSet$timeStamp(Date timeStamp) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (timeStamp == null) {
                proxyState.f().w(columnInfo.timeStampIndex);
            } else {
                proxyState.f().F(columnInfo.timeStampIndex, (Date) timeStamp);
            }
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (timeStamp == null) {
                row$realm.j().N(columnInfo.timeStampIndex, row$realm.h0(), true);
            } else {
                row$realm.j().I(columnInfo.timeStampIndex, row$realm.h0(), (Date) timeStamp, true);
            }
        }
    }

    /**
     * Nullable String column, handled like realmSet$dataDiff.
     */
    @Override
    public void realmSet$timeStampDatas(String timeStampDatas) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (timeStampDatas == null) {
                proxyState.f().w(columnInfo.timeStampDatasIndex);
            } else {
                proxyState.f().f(columnInfo.timeStampDatasIndex, timeStampDatas);
            }
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (timeStampDatas == null) {
                row$realm.j().N(columnInfo.timeStampDatasIndex, row$realm.h0(), true);
            } else {
                row$realm.j().O(columnInfo.timeStampDatasIndex, row$realm.h0(), timeStampDatas, true);
            }
        }
    }

    /**
     * Non-nullable like id and cabinetId: a null throws IllegalArgumentException in either path.
     */
    @Override
    public void realmSet$userStamp(String userStamp) {
        if (!proxyState.g()) {
            proxyState.e().h();
            if (userStamp == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampIndex, userStamp);
        } else if (proxyState.c()) {
            Row row$realm = proxyState.f();
            if (userStamp == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row$realm.j().O(columnInfo.userStampIndex, row$realm.h0(), userStamp, true);
        }
    }

    /**
     * The 15 passed to the Builder equals the number of b() calls below and the column count in
     * RallenoBeneficiaryRufColumnInfo. A single STRING, DATE or INTEGER local is reused for every
     * column of that type.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RallenoBeneficiaryRuf", false, 15, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // pk is the only column with the first flag set to true. copyOrUpdate and insert look up
        // rows by this column.
        builder.b("", "pk", realmFieldType, true, false, true);
        builder.b("", "id", realmFieldType, false, false, true);
        builder.b("", "cabinetId", realmFieldType, false, false, true);
        RealmFieldType dateTypes = RealmFieldType.DATE;
        // The last flag is false for exactly the columns whose setters accept null (timeStamp,
        // timeStampDatas, lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind,
        // dataDiff). It is true for the columns whose setters reject null or take primitives.
        builder.b("", "timeStamp", dateTypes, false, false, false);
        builder.b("", "timeStampDatas", realmFieldType, false, false, false);
        builder.b("", "userStamp", realmFieldType, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        RealmFieldType number = RealmFieldType.INTEGER;
        builder.b("", "mobileRevision", number, false, false, true);
        builder.b("", "lastLocalUpdate", dateTypes, false, false, false);
        builder.b("", "lastRejectDate", dateTypes, false, false, false);
        builder.b("", "lastRejectCause", realmFieldType, false, false, false);
        builder.b("", "lastRejectKind", number, false, false, false);
        builder.b("", "rejectCount", number, false, false, true);
        builder.b("", "dataDiff", realmFieldType, false, false, false);
        builder.b("", "beneficiaryRufData", realmFieldType, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info on every call; nothing is cached here.
     */
    public static RallenoBeneficiaryRufColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RallenoBeneficiaryRufColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row from the 15 values of newObject and returns a proxy over it. The cache
     * lookup comes first, so an object already copied in this pass maps to the proxy made the
     * first time.
     */
    public static RallenoBeneficiaryRuf copy(Realm realm, RallenoBeneficiaryRufColumnInfo columnInfo, RallenoBeneficiaryRuf newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RallenoBeneficiaryRuf) realmObjectProxy;
        }
        Table table = realm.I0(RallenoBeneficiaryRuf.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The pk is set through the builder with the other columns, so the row is created with its
        // key already in place rather than assigned later.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, Integer.valueOf(newObject.realmGet$mobileRevision()));
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, Integer.valueOf(newObject.realmGet$rejectCount()));
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.beneficiaryRufDataIndex, newObject.realmGet$beneficiaryRufData());
        // w0() yields the row, which createProxyFromRow wraps. The cache entry is keyed by the
        // source object, not by the new proxy.
        RallenoBeneficiaryRufRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.w0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * g() fills the context returned by BaseRealm.K.get() with the realm, the row and the column
     * info from realm.y().i(...). b() draws its column info and state from that same context, so
     * the context has to be filled before the new proxy takes its values from it. a() follows once
     * the proxy exists.
     */
    static RallenoBeneficiaryRufRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(RallenoBeneficiaryRuf.class), false, Collections.emptyList());
        RallenoBeneficiaryRufRealmProxy obj = new RallenoBeneficiaryRufRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns object itself when d() is false for it and its state's realm has the same B and an
     * equal x() to the target realm. It throws when the B values differ. Otherwise it returns a
     * cached result if one exists. Next, when update is true, it looks up pk: a row found leads to
     * update() over a proxy built on that row, and a miss (-1) falls back to copy().
     */
    public static RallenoBeneficiaryRuf copyOrUpdate(Realm realm, RallenoBeneficiaryRufColumnInfo columnInfo, RallenoBeneficiaryRuf object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                BaseRealm realm2 = proxy.a().e();
                // This comparison runs before the x() test, so an object whose B differs is
                // rejected even when its x() would match.
                if (realm2.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RallenoBeneficiaryRuf) cachedRealmObject;
        }
        RallenoBeneficiaryRuf realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and is cleared when h() finds no row for the key. With update
        // true and an unknown pk, the result is therefore a fresh copy rather than an update.
        if (canUpdate) {
            Table table = realm.I0(RallenoBeneficiaryRuf.class);
            long pkColumnKey = columnInfo.pkIndex;
            String value = object.realmGet$pk();
            long rowIndex = table.h(pkColumnKey, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // a() sits in finally, so it runs even when building the proxy throws. The cache
                // entry is made before update() runs.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    RallenoBeneficiaryRufRealmProxy realmObjectCopy = new RallenoBeneficiaryRufRealmProxy();
                    realmObject = realmObjectCopy;
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }
        // realmObject is non-null on the update path, because canUpdate stays true only when the
        // row lookup succeeded and the proxy was built.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns a plain RallenoBeneficiaryRuf holding the record's 15 values. It returns null for a
     * null input or when currentDepth exceeds maxDepth. For example, with maxDepth 0, depth 0 is
     * copied and depth 1 gives null.
     */
    public static RallenoBeneficiaryRuf createDetachedCopy(RallenoBeneficiaryRuf realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RallenoBeneficiaryRuf unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // With no cache entry, a new object is made and its depth recorded. If the entry was
        // recorded deeper than currentDepth (say 2 now at 1), the same instance is reused, its
        // depth lowered to 1 and its fields refilled. At equal or shallower recorded depth the
        // cached instance is returned untouched.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new RallenoBeneficiaryRuf();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth < cachedObject.a) {
            cachedObject.a = currentDepth;
            unmanagedObject = (RallenoBeneficiaryRuf) cachedObject.b;
        } else {
            return (RallenoBeneficiaryRuf) cachedObject.b;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // These calls go to the plain model object's own setters, since unmanagedObject is a new
        // RallenoBeneficiaryRuf and not a proxy.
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
        unmanagedObject.realmSet$beneficiaryRufData(realmObject.realmGet$beneficiaryRufData());
        return unmanagedObject;
    }

    /**
     * Writes all 15 values of newObject through a builder over the table, then C0() applies them.
     * It returns realmObject, the proxy built over the existing row in copyOrUpdate, not
     * newObject.
     */
    static RallenoBeneficiaryRuf update(Realm realm, RallenoBeneficiaryRufColumnInfo columnInfo, RallenoBeneficiaryRuf realmObject, RallenoBeneficiaryRuf newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(RallenoBeneficiaryRuf.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is written too; the row was found by this same key value in copyOrUpdate.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, Integer.valueOf(newObject.realmGet$mobileRevision()));
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, Integer.valueOf(newObject.realmGet$rejectCount()));
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.beneficiaryRufDataIndex, newObject.realmGet$beneficiaryRufData());
        builder.C0();
        return realmObject;
    }

    /**
     * Writes object into the table and returns its row index. If a row with the same non-null pk
     * already exists, that row is reused and all its other columns are overwritten, so a repeated
     * key updates instead of adding a row.
     */
    public static long insert(Realm realm, RallenoBeneficiaryRuf object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm keeps its existing row.
        if ((object instanceof RealmObjectProxy) && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(RallenoBeneficiaryRuf.class);
        long tableNativePtr = table.getNativePtr();
        RallenoBeneficiaryRufColumnInfo columnInfo = (RallenoBeneficiaryRufColumnInfo) realm.y().i(RallenoBeneficiaryRuf.class);
        long pkColumnKey = columnInfo.pkIndex;
        String value = object.realmGet$pk();
        // nativeFindFirstString is called only for a non-null key. A null pk keeps rowIndex at -1
        // and goes straight to createRowWithPrimaryKey with null.
        long rowIndex = -1;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // The cache maps the source object to its row index as soon as the row is known, before
        // the columns are filled.
        cache.put(object, Long.valueOf(rowIndex));
        // Each value below that can be null takes the nativeSetNull branch when it is null and the
        // typed native setter otherwise. Every native call passes false as its last argument.
        String realmGet$id = object.realmGet$id();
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
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        // Dates are stored as Date.getTime(), the milliseconds since the epoch.
        if (realmGet$timeStamp != null) {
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
        // Primitive columns have no null branch. The int values are widened to long, which is
        // always exact.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, (long) object.realmGet$mobileRevision(), false);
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
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // longValue() of the boxed Integer is an exact widening, so a stored 7 reads back as 7
            // through realmGet$lastRejectKind.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, (long) object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        String realmGet$beneficiaryRufData = object.realmGet$beneficiaryRufData();
        if (realmGet$beneficiaryRufData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beneficiaryRufDataIndex, rowIndex, realmGet$beneficiaryRufData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beneficiaryRufDataIndex, rowIndex, false);
        }
        // Either the existing row for the key or the newly created one.
        return rowIndex;
    }

    /**
     * Combines x() of the realm, r() of the row's table and h0() of the row, each of which equals
     * compares as well. So two proxies that equals accepts get the same hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();
        // Worked example with both names null and row index 5: result stays 527, result2 is 527 *
        // 31 = 16337, and the return is 5 + 16337 * 31 = 506452. The xor with the shifted row
        // index folds its upper 32 bits into the lower ones.
        int result = 31 * 17;
        if (realmName != null) {
            result = (31 * 17) + realmName.hashCode();
        }
        int result2 = result * 31;
        if (tableName != null) {
            result2 += tableName.hashCode();
        }
        return ((int) (rowIndex ^ (rowIndex >>> 32))) + (result2 * 31);
    }

    /**
     * Equal only for two proxies of exactly this class over the same row. The realm x() values
     * must match, as must J() and the version IDs, the table r() names and the row h0() values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means a plain RallenoBeneficiaryRuf, or any subclass, is never equal
        // to a proxy, even with the same field values.
        if (o != null && getClass() == o.getClass()) {
            RallenoBeneficiaryRufRealmProxy aRallenoBeneficiaryRuf = (RallenoBeneficiaryRufRealmProxy) o;
            BaseRealm realm = this.proxyState.e();
            BaseRealm otherRealm = aRallenoBeneficiaryRuf.proxyState.e();
            String str = realm.x();
            String str2 = otherRealm.x();
            if (str == null ? str2 != null : !str.equals(str2)) {
                return false;
            }
            // J() and the version IDs of E must both match. The same row seen at two different
            // versions therefore compares unequal.
            if (realm.J() != otherRealm.J() || !realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
                return false;
            }
            String str3 = this.proxyState.f().j().r();
            String str4 = aRallenoBeneficiaryRuf.proxyState.f().j().r();
            if (str3 == null ? str4 != null : !str3.equals(str4)) {
                return false;
            }
            if (this.proxyState.f().h0() == aRallenoBeneficiaryRuf.proxyState.f().h0()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Builds text of the form RallenoBeneficiaryRuf = proxy[{pk:...},{id:...},...] with all 15
     * columns in schema order.
     */
    @Override
    public String toString() {
        // The "Invalid object" text is returned before any getter runs, so no cell is read when
        // g() is false for this object.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RallenoBeneficiaryRuf = proxy[");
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
        // Nullable columns print the literal "null" when empty. Each of them is read twice: once
        // for the test and once for the value.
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
        stringBuilder.append("{beneficiaryRufData:");
        stringBuilder.append(realmGet$beneficiaryRufData());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
