/*
 * Maps one persisted record type onto a table named "BDK" with 16 columns. Instances subclass BDK,
 * and each realmGet$/realmSet$ pair reads or writes one column of the row held in proxyState,
 * using a column index taken from the BDKColumnInfo in columnInfo. Both fields start null and are
 * filled by realm$injectObjectContext from the context object in BaseRealm.K. So newProxyInstance
 * and copyOrUpdate fill that context with g(...) before calling the constructor and call a() on it
 * afterwards. The static methods describe the expected schema, write plain objects into rows
 * (insert, copy, update, copyOrUpdate) and rebuild plain objects from managed ones
 * (createDetachedCopy).
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.BDK;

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
 * Each accessor overrides the BDK one, so code that holds a BDK reference reads and writes the
 * table row without knowing it has a proxy.
 */
public class BDKRealmProxy extends BDK    implements RealmObjectProxy, BDKRealmProxyInterface {

    /**
     * Built once when the class is initialised and then shared, so any error thrown by the schema
     * builder surfaces as a class initialisation failure.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Realm this proxy belongs to; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private BDKColumnInfo columnInfo;
    /**
     * Null means the object context has not been injected yet; realm$injectObjectContext tests
     * exactly this, so injection happens at most once per instance.
     */
    private ProxyState<BDK> proxyState;

    /**
     * Package-private; in this file it is called only by newProxyInstance and copyOrUpdate, each
     * right after filling the BaseRealm.K context with g(...) and before calling a() on it.
     */
    BDKRealmProxy() {
        proxyState.k();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the column info and state from the first injection are
        // kept even if the context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values that the creating code just stored with g(...); the cast assumes the
        // context was filled with the BDK column info, as both creators in this file do.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        this.columnInfo = (BDKColumnInfo) context.c();
        // The four values copied from the context must be in place before any accessor runs,
        // because each accessor reaches the realm and row only through proxyState.
        this.proxyState = new ProxyState<BDK>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Like every getter here, it first calls h() on the realm from proxyState.e(), then reads its
     * column from the row returned by proxyState.f().
     */
    @SuppressWarnings("all")
    public String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$pk(String value) {
        // The primary key can only be set while the object is under construction
        if (!proxyState.g()) {
            proxyState.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the string stored in the id column; the setter below rejects null, so values written
     * through it are never null.
     */
    @SuppressWarnings("all")
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Every setter except the pk one has two branches chosen by proxyState.g(). When g() is true
     * and c() is false, it returns without writing anything. Otherwise it writes through the row's
     * table j() using the row key h0(). When g() is false it calls h() on the realm and writes
     * straight to the row.
     */
    @SuppressWarnings("all")
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // The null check comes before the write in both branches, so a rejected value leaves
            // the column unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("all")
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Same two-branch pattern as realmSet$id; cabinetId is another field whose null value throws
     * instead of being stored.
     */
    @SuppressWarnings("all")
    public void realmSet$cabinetId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(columnInfo.cabinetIdIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdIndex, value);
        }
    }

    /**
     * The p() check runs before T(), so an empty date column comes back as null instead of being
     * read as a date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.timeStampIndex);
    }

    /**
     * Nullable date: a null value is written as an empty cell through N(...) or w(...), depending
     * on the branch, instead of being rejected.
     */
    @SuppressWarnings("all")
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.timeStampIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampIndex);
                return;
            }
            proxyState.f().F(columnInfo.timeStampIndex, value);
        }
    }

    /**
     * String column that may be empty; its setter stores null instead of throwing.
     */
    @SuppressWarnings("all")
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * Strings and dates share this layout; the only difference is that dates are written with I/F
     * and strings with O/f.
     */
    @SuppressWarnings("all")
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.timeStampDatasIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampDatasIndex);
                return;
            }
            proxyState.f().f(columnInfo.timeStampDatasIndex, value);
        }
    }

    @SuppressWarnings("all")
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * userStamp rejects null in both branches, matching the other required string fields id and
     * cabinetId.
     */
    @SuppressWarnings("all")
    public void realmSet$userStamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(columnInfo.userStampIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampIndex, value);
        }
    }

    /**
     * The (int) cast narrows what R() returns; insert writes this column with nativeSetLong, so
     * the stored form is a long.
     */
    @SuppressWarnings("all")
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * Primitive field: there is no null case, so the value goes straight to M(...) or o(...).
     */
    @SuppressWarnings("all")
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionIndex, value);
        }
    }

    /**
     * Same null-aware date read as realmGet$timeStamp, applied to the lastLocalUpdate column.
     */
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * A null date clears the cell; for example, setting null after a date was stored makes the
     * getter return null again, through its p() check.
     */
    @SuppressWarnings("all")
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastLocalUpdateIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateIndex);
                return;
            }
            proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
        }
    }

    /**
     * Reads the lastRejectDate column, returning null when p() reports an empty cell.
     */
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Nullable date setter, handled the same way as realmSet$lastLocalUpdate.
     */
    @SuppressWarnings("all")
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastRejectDateIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateIndex);
                return;
            }
            proxyState.f().F(columnInfo.lastRejectDateIndex, value);
        }
    }

    /**
     * Nullable string getter; an empty cell is returned as it is from b0().
     */
    @SuppressWarnings("all")
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Null is stored as an empty cell, so lastRejectCause can be cleared after being set.
     */
    @SuppressWarnings("all")
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.lastRejectCauseIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseIndex);
                return;
            }
            proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
        }
    }

    /**
     * Boxed Integer getter: the p() check lets an empty cell come back as null, while a stored
     * number is narrowed to int and boxed.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * After the null case returns, value is unboxed into M(...) or o(...); a non-null Integer
     * never reaches the null path.
     */
    @SuppressWarnings("all")
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
                return;
            }
            row.j().M(columnInfo.lastRejectKindIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindIndex);
                return;
            }
            proxyState.f().o(columnInfo.lastRejectKindIndex, value);
        }
    }

    /**
     * Primitive int column with no null case; its getter returns the narrowed value from R().
     */
    @SuppressWarnings("all")
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Written like mobileRevision and type, with no null handling because the parameter is
     * primitive.
     */
    @SuppressWarnings("all")
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountIndex, value);
        }
    }

    /**
     * Nullable string getter for dataDiff.
     */
    @SuppressWarnings("all")
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Null clears the cell instead of throwing, unlike the required string fields.
     */
    @SuppressWarnings("all")
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.dataDiffIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.dataDiffIndex);
                return;
            }
            proxyState.f().f(columnInfo.dataDiffIndex, value);
        }
    }

    /**
     * Boolean column read with P(); there is no empty-cell check because the field is primitive.
     */
    @SuppressWarnings("all")
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Boolean writes use H(...) in the first branch and J(...) in the second; as a primitive, the
     * value has no null case.
     */
    @SuppressWarnings("all")
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, value);
        }
    }

    /**
     * Integer column read and narrowed to int in the same way as mobileRevision.
     */
    @SuppressWarnings("all")
    public int realmGet$type() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.typeIndex);
    }

    /**
     * Primitive int setter with the same two branches as the other int fields.
     */
    @SuppressWarnings("all")
    public void realmSet$type(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.typeIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.typeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$invoicingDate() {
        proxyState.e().h();
        return proxyState.f().T(columnInfo.invoicingDateIndex);
    }

    /**
     * invoicingDate is the only date field whose setter throws on null; the other three dates
     * accept null.
     */
    @SuppressWarnings("all")
    public void realmSet$invoicingDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingDate' to null.");
            }
            row.j().I(columnInfo.invoicingDateIndex,  row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingDate' to null.");
            }
            proxyState.f().F(columnInfo.invoicingDateIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 16 equals the number of b calls below and the super(16) in BDKColumnInfo. Adding a field means
        // changing all three, plus the index field, its lookup and its copy in BDKColumnInfo.b.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BDK", false, 16, 0);
        // Only pk passes true as the first flag, and it is the column that insert and copyOrUpdate
        // search by. The last flag is true for exactly the fields whose setters reject null or
        // take a primitive.
        builder.b("",
                "pk",
                RealmFieldType.STRING,
                true, false, true);
        builder.b("",
                "id",
                RealmFieldType.STRING,
                false, false, true);
        builder.b("",
                "cabinetId",
                RealmFieldType.STRING,
                false, false, true);
        builder.b("",
                "timeStamp",
                RealmFieldType.DATE,
                false, false, false);
        builder.b("",
                "timeStampDatas",
                RealmFieldType.STRING,
                false, false, false);
        builder.b("",
                "userStamp",
                RealmFieldType.STRING,
                false, false, true);
        builder.b("",
                "mobileRevision",
                RealmFieldType.INTEGER,
                false, false, true);
        builder.b("",
                "lastLocalUpdate",
                RealmFieldType.DATE,
                false, false, false);
        builder.b("",
                "lastRejectDate",
                RealmFieldType.DATE,
                false, false, false);
        builder.b("",
                "lastRejectCause",
                RealmFieldType.STRING,
                false, false, false);
        builder.b("",
                "lastRejectKind",
                RealmFieldType.INTEGER,
                false, false, false);
        builder.b("",
                "rejectCount",
                RealmFieldType.INTEGER,
                false, false, true);
        builder.b("",
                "dataDiff",
                RealmFieldType.STRING,
                false, false, false);
        builder.b("",
                "isDeleted",
                RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("",
                "type",
                RealmFieldType.INTEGER,
                false, false, true);
        builder.b("",
                "invoicingDate",
                RealmFieldType.DATE,
                false, false, true);
        // d() produces the finished schema; the 16 calls above give its column order, which copy
        // and update follow when filling their builders.
        return builder.d();
    }

    /**
     * Returns the single instance built at class initialisation; callers share it instead of
     * getting a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * A new BDKColumnInfo is made on each call, with indices resolved against the given schema.
     */
    public static BDKColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BDKColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    static BDKRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The context is filled with the realm, the row, the BDK column info from
        // realm.y().i(...), false and an empty list; the constructor reads these back through
        // realm$injectObjectContext.
        objectContext.g(realm, row, realm.y().i(BDK.class), false, Collections.<String> emptyList());
        BDKRealmProxy obj = new BDKRealmProxy();
        // a() is called once the constructor has read the context, so a later creation cannot pick
        // up this row.
        objectContext.a();
        return obj;
    }

    /**
     * Writes a plain or foreign BDK into a row and returns that row's key. The row is found by pk
     * and reused when present, and created otherwise, so an existing row has every column
     * overwritten. For example, with pk "A" already at row 5, the method returns 5 and maps object
     * to 5 in cache. Every write passes false as the last argument.
     */
    public static long insert(Realm realm, BDK object, Map<RealmModel, Long> cache) {
        // A proxy that RealmObject.d rejects, has a realm, and whose realm path x() equals this
        // realm's path is already stored here, so its row key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object) && ((RealmObjectProxy)object).realmGet$proxyState().e() != null && ((RealmObjectProxy)object).realmGet$proxyState().e().x().equals(realm.x())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().f().h0();
        }
        Table table = realm.I0(BDK.class);
        final long nativePtr = table.getNativePtr();
        final BDKColumnInfo columnInfo = (BDKColumnInfo) realm.y().i(BDK.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = Table.NO_MATCH;
        // A null pk skips the search and leaves rowIndex at NO_MATCH, so a new row is created with
        // a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached only when no row holds the key; the new row receives the key value before
            // any other column is written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is mapped to its row key before the columns are written, so the cache entry
        // exists even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(nativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as the milliseconds from getTime(); a null date writes an empty
            // cell instead.
            Table.nativeSetTimestamp(nativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(nativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(nativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // Primitive fields need no null branch and are written directly.
        Table.nativeSetLong(nativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(nativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // Read as Number so that longValue() widens the boxed Integer for nativeSetLong.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(nativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(nativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(nativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Date realmGet$invoicingDate = object.realmGet$invoicingDate();
        if (realmGet$invoicingDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.invoicingDateIndex, rowIndex, realmGet$invoicingDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.invoicingDateIndex, rowIndex, false);
        }
        // Returns the key of the row just written or reused, which matches the value put in cache.
        return rowIndex;
    }

    /**
     * Returns a managed BDK for object. A managed object from a realm whose B differs throws, and
     * one whose realm path matches is returned as it is. A cache hit returns the earlier result,
     * so one source yields one managed object. Otherwise, with update set, a row holding the same
     * pk is wrapped and overwritten by update; without such a row, or without update, copy creates
     * a new row.
     */
    public static BDK copyOrUpdate(Realm realm, BDKColumnInfo columnInfo, BDK object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm realm1 = cachedRealmObject.realmGet$proxyState().e();
            if (realm1 != null) {
                // Tested before the path comparison, so a managed object from a realm with a
                // different B throws even when the paths match.
                if (realm1.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Checked before any row lookup, so an object met twice during one copy maps to the same
        // managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BDK) cachedRealmObject;
        }

        BDKRealmProxy realmObject = null;
        // Starts as the caller's flag and drops to false when no row has the key, so an update
        // request for a missing key makes a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(BDK.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String value = object.realmGet$pk();
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the found row, and the proxy's constructor reads
                    // it back; the finally block calls a() even if construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new BDKRealmProxy();
                    // Cached before update runs, so the cache holds the proxy while its fields are
                    // being overwritten.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, imports) : copy(realm, columnInfo, object, update, cache, imports);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. Values go to
     * the builder in schema order: s0 for strings, f0 for dates, j0 for ints and the boxed
     * lastRejectKind, e0 for the boolean. w0() builds the row, and the cache maps newObject to the
     * new proxy, so a repeat call returns the same proxy.
     */
    public static BDK copy(Realm realm, BDKColumnInfo columnInfo, BDK newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BDK) cachedRealmObject;
        }

        Table table = realm.I0(BDK.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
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
        builder.j0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.f0(columnInfo.invoicingDateIndex, newObject.realmGet$invoicingDate());
        BDKRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Rebuilds a plain BDK from a managed one, keeping nesting depth in the cache. It returns null
     * when the source is null or currentDepth is past maxDepth. An entry recorded at a depth no
     * deeper than now is returned as it is. A deeper entry is reused, marked with the smaller
     * depth and refilled. For example, met at depth 2 and then at depth 1, the object is refilled
     * and marked 1; met again at depth 3, the cached object is returned.
     */
    public static BDK createDetachedCopy(BDK realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BDK unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BDK();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (BDK) cachedObject.b;
            } else {
                unmanagedObject = (BDK) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        final BDK source = realmObject;
        // The cast requires realmObject to be a RealmObjectProxy; a plain BDK passed in throws
        // ClassCastException here.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e();
        final BDK target = unmanagedObject;
        // Every field is copied through the plain BDK's own setters, so the new object has no link
        // to the row.
        target.realmSet$pk((String) source.realmGet$pk());
        target.realmSet$id((String) source.realmGet$id());
        target.realmSet$cabinetId((String) source.realmGet$cabinetId());
        target.realmSet$timeStamp((Date) source.realmGet$timeStamp());
        target.realmSet$timeStampDatas((String) source.realmGet$timeStampDatas());
        target.realmSet$userStamp((String) source.realmGet$userStamp());
        target.realmSet$mobileRevision((int) source.realmGet$mobileRevision());
        target.realmSet$lastLocalUpdate((Date) source.realmGet$lastLocalUpdate());
        target.realmSet$lastRejectDate((Date) source.realmGet$lastRejectDate());
        target.realmSet$lastRejectCause((String) source.realmGet$lastRejectCause());
        target.realmSet$lastRejectKind((Integer) source.realmGet$lastRejectKind());
        target.realmSet$rejectCount((int) source.realmGet$rejectCount());
        target.realmSet$dataDiff((String) source.realmGet$dataDiff());
        target.realmSet$isDeleted((boolean) source.realmGet$isDeleted());
        target.realmSet$type((int) source.realmGet$type());
        target.realmSet$invoicingDate((Date) source.realmGet$invoicingDate());
        return unmanagedObject;
    }

    /**
     * Overwrites a row with every field of newObject and returns realmObject, the proxy, rather
     * than newObject. The builder is filled in the same order and with the same methods as in
     * copy, then C0() applies the values. copyOrUpdate calls this with the proxy it built for the
     * row that matched newObject's pk.
     */
    static BDK update(Realm realm, BDKColumnInfo columnInfo, BDK realmObject, BDK newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final BDK realmObjectSource = newObject;
        Table table = realm.I0(BDK.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.pkIndex, realmObjectSource.realmGet$pk());
        builder.s0(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, realmObjectSource.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, realmObjectSource.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, realmObjectSource.realmGet$userStamp());
        builder.j0(columnInfo.mobileRevisionIndex, realmObjectSource.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, realmObjectSource.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, realmObjectSource.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, realmObjectSource.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, realmObjectSource.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, realmObjectSource.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, realmObjectSource.realmGet$dataDiff());
        builder.e0(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.j0(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.f0(columnInfo.invoicingDateIndex, realmObjectSource.realmGet$invoicingDate());
        builder.C0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.g is false is shown as "Invalid object", and none of its
        // fields are read.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The result looks like BDK = proxy[{pk:A},{id:1},...], with one {name:value} group per
        // field, in schema order and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("BDK = proxy[");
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
        // The nullable fields print the literal "null" when empty; each such line calls the getter
        // twice, once to test and once to append.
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
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicingDate:");
        stringBuilder.append(realmGet$invoicingDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name from r() and the row key: the same values that
        // equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain BDK is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        BDKRealmProxy aBDK = (BDKRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aBDK.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Paths are compared null-aware: two null paths match, while a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // The J() values and the version IDs from E must both match, so two proxies for one row in
        // realms at different versions are unequal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aBDK.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table agree, the objects are equal only when they point at the same row
        // key.
        return proxyState.f().h0() == aBDK.proxyState.f().h0();
    }

    /**
     * Holds the position of each BDK column as a long, resolved by name against a real schema; the
     * accessors and the static write methods read their indices from here.
     */
    static final class BDKColumnInfo extends ColumnInfo {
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
        long typeIndex;
        long invoicingDateIndex;

        BDKColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // The lookup name "BDK" must match the name given to the schema builder, or this
            // returns a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BDK");
            // Each index is resolved from the field's name, passed twice, in the same order the
            // schema declares the columns.
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = a("userStamp", "userStamp", objectSchemaInfo);
            this.mobileRevisionIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.invoicingDateIndex = a("invoicingDate", "invoicingDate", objectSchemaInfo);
        }

        /**
         * Copies all 16 indices from src to dst; both casts require BDKColumnInfo and throw
         * ClassCastException for any other ColumnInfo.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final BDKColumnInfo srcInfo = (BDKColumnInfo) src;
            final BDKColumnInfo dstInfo = (BDKColumnInfo) dst;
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
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.invoicingDateIndex = srcInfo.invoicingDateIndex;
        }
    }
}
