/*
 * Maps AllowancePrice objects onto rows of a Realm table with 21 columns, one per persisted field,
 * with pk as the string primary key. Each instance is a managed proxy: its getters and setters
 * read and write its bound row through column keys held in an AllowancePriceColumnInfo, after
 * checking that the owning Realm is still valid. A proxy takes its Realm, row and column keys from
 * the thread-local object context inside initProxyState, so newProxyInstance and copyOrUpdate set
 * that context just before constructing one and clear it afterwards. Static helpers move data in
 * and out: copyOrUpdate picks between copy, which builds a new row, and update, which overwrites
 * the row found by pk. insertOrUpdate writes fields directly through native table calls, and
 * createDetachedCopy builds an unmanaged copy. The column description is built once in
 * createExpectedObjectSchemaInfo and exposed through getExpectedObjectSchemaInfo.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.AllowancePrice;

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
 * Subclasses the model so that a managed object can stand wherever an AllowancePrice is expected.
 * None of the realmGet$ and realmSet$ overrides call the superclass; they go to the row held in b,
 * and a supplies the column key for each property.
 */
public class AllowancePriceRealmProxy extends AllowancePrice
        implements RealmObjectProxy, AllowancePriceRealmProxyInterface {

    // Column keys of the AllowancePrice table.
    static final class AllowancePriceColumnInfo extends ColumnInfo {
        /**
         * e through y each hold one column key, in the order the constructor assigns them: e pk, f
         * id, g cabinetId, h timeStamp, i timeStampDatas, j userStamp, k mobileRevision, l
         * lastLocalUpdate, m lastRejectDate, n lastRejectCause, o lastRejectKind, p rejectCount, q
         * dataDiff, r isDeleted, s allowanceCode, t applicationDate, u specialityCode, v price, w
         * priceDomTom, x isCdcSv, y cdcSvId.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;

        /**
         * Looks up each column by property name in the AllowancePrice object schema; each
         * addColumnDetails call returns the key that is stored in the matching field.
         */
        AllowancePriceColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for the 21 addColumnDetails calls that follow; adding a
            // property means raising this count as well.
            super(21);
            // Every key below is read from this one object schema, so the schema passed in must
            // already contain the AllowancePrice type.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AllowancePrice");
            this.e = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.k = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.l = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.m = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.n = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.o = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.p = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.q = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.r = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.s = addColumnDetails("allowanceCode", "allowanceCode", objectSchemaInfo);
            this.t = addColumnDetails("applicationDate", "applicationDate", objectSchemaInfo);
            this.u = addColumnDetails("specialityCode", "specialityCode", objectSchemaInfo);
            this.v = addColumnDetails("price", "price", objectSchemaInfo);
            this.w = addColumnDetails("priceDomTom", "priceDomTom", objectSchemaInfo);
            this.x = addColumnDetails("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.y = addColumnDetails("cdcSvId", "cdcSvId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AllowancePriceColumnInfo, otherwise these casts throw
            // ClassCastException.
            final AllowancePriceColumnInfo src = (AllowancePriceColumnInfo) rawSrc;
            final AllowancePriceColumnInfo dst = (AllowancePriceColumnInfo) rawDst;
            // Overwrites each of the 21 keys in dst with the one in src. A field added to the
            // class but left out of this list would keep its old key in dst.
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
        }
    }

    // Expected schema of this type.
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    // Column keys of the managed object.
    private AllowancePriceColumnInfo a;
    // State of the managed object.
    private ProxyState<AllowancePrice> b;

    /**
     * b must already be non-null here, so initProxyState has to run before this body with the
     * thread-local object context set; otherwise this line throws NullPointerException. Until this
     * call, b reports the proxy as under construction and the setters take their default-value
     * branch; after it, they write straight to the row.
     */
    AllowancePriceRealmProxy() {
        b.setConstructionFinished();
    }

    @Override
    public void realmSet$pk(String value) {
        // While the proxy is under construction, any value passed in is dropped. The pk is
        // supplied when the row itself is created, through the builder in copy or through
        // createRowWithPrimaryKey in insertOrUpdate.
        if (b.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction, the Realm is checked first, so a closed Realm or a call from the
        // wrong thread fails here before the RealmException below. A call that passes the check
        // still throws, whatever the value.
        b.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$pk() {
        b.getRealm$realm().checkIfValid();
        // Reads column e of the bound row. a is only assigned in initProxyState, so a proxy that
        // never ran it fails here.
        return b.getRow$realm().getString(a.e);
    }

    @Override
    public void realmSet$id(String value) {
        if (b.isUnderConstruction()) {
            // In both contexts set within this file the accept-default flag is false, so default
            // values arriving during construction of those proxies are dropped here.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // Null is rejected even as a default, because id is a required column in createExpectedObjectSchemaInfo.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Writes through the table using the row's object key. The trailing true flags the
            // value as a default, unlike the plain Row write used after construction.
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }
        // Validity is checked before the null test, so a closed Realm reports that error first,
        // even when the value is null.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        // By now the row is fully bound, so a plain row write is used without the default flag.
        b.getRow$realm().setString(a.f, value);
    }

    @Override
    public String realmGet$id() {
        b.getRealm$realm().checkIfValid();
        // id is a required column, so the value read here comes from a cell that the setters never
        // leave null.
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // cabinetId follows the same rule as id: it is a required column, so null is refused
            // both during and after construction.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        // Uses column key g; a mismatch between this key and the cabinetId schema entry would
        // write to another column without any error here.
        b.getRow$realm().setString(a.g, value);
    }

    @Override
    public String realmGet$cabinetId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // timeStamp is nullable in the schema, so null clears the cell with setNull instead of
            // throwing.
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(a.h, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        // After construction, a null value also maps to setNull, so setting null and reading it
        // back gives null.
        if (value == null) {
            b.getRow$realm().setNull(a.h);
            return;
        }
        b.getRow$realm().setDate(a.h, value);
    }

    @Override
    public Date realmGet$timeStamp() {
        b.getRealm$realm().checkIfValid();
        // isNull is checked before getDate, so an empty cell comes back as a null Date.
        if (b.getRow$realm().isNull(a.h)) {
            return null;
        }
        return b.getRow$realm().getDate(a.h);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // timeStampDatas is nullable, so null is stored as an empty cell in both phases.
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.i, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
            return;
        }
        b.getRow$realm().setString(a.i, value);
    }

    @Override
    public String realmGet$timeStampDatas() {
        b.getRealm$realm().checkIfValid();
        // Unlike the Date getters, this makes no isNull check; the value comes straight from
        // getString.
        return b.getRow$realm().getString(a.i);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                // userStamp is required, so a null value throws even when it arrives as a default.
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.getTable().setString(a.j, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        b.getRow$realm().setString(a.j, value);
    }

    @Override
    public String realmGet$userStamp() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.j);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // The int widens to the long that the column stores. A primitive cannot be null, so
            // there is no null branch.
            row.getTable().setLong(a.k, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.k, value);
    }

    @Override
    public int realmGet$mobileRevision() {
        b.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, and the cast keeps only the low 32 bits: 5 reads
        // back as 5, but a stored 4294967301 would also read back as 5.
        return (int) b.getRow$realm().getLong(a.k);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // lastLocalUpdate is nullable like timeStamp, so null clears the cell rather than
            // throwing.
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(a.l, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
            return;
        }
        b.getRow$realm().setDate(a.l, value);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        b.getRealm$realm().checkIfValid();
        // An empty cell returns null instead of reaching getDate.
        if (b.getRow$realm().isNull(a.l)) {
            return null;
        }
        return b.getRow$realm().getDate(a.l);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // lastRejectDate follows the same nullable Date pattern as lastLocalUpdate.
            if (value == null) {
                row.getTable().setNull(a.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(a.m, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
            return;
        }
        b.getRow$realm().setDate(a.m, value);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.m)) {
            return null;
        }
        return b.getRow$realm().getDate(a.m);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // lastRejectCause is a nullable string, so null clears the cell in both phases.
            if (value == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.n, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
            return;
        }
        b.getRow$realm().setString(a.n, value);
    }

    @Override
    public String realmGet$lastRejectCause() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.n);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // The boxed Integer may be null, which clears the cell. Otherwise intValue unboxes it,
            // and it is stored in the long column.
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(a.o, row.getObjectKey(), value.intValue(), true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
            return;
        }
        // After construction, a non-null value is unboxed and written as a long.
        b.getRow$realm().setLong(a.o, value.intValue());
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        b.getRealm$realm().checkIfValid();
        // A null cell maps back to a null Integer. Otherwise the long is narrowed to int and
        // boxed.
        if (b.getRow$realm().isNull(a.o)) {
            return null;
        }
        return (int) b.getRow$realm().getLong(a.o);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // rejectCount is a primitive int, so, as with mobileRevision, there is no null path.
            row.getTable().setLong(a.p, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.p, value);
    }

    @Override
    public int realmGet$rejectCount() {
        b.getRealm$realm().checkIfValid();
        // The same narrowing as mobileRevision applies: only the low 32 bits of the stored long
        // survive.
        return (int) b.getRow$realm().getLong(a.p);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // dataDiff is nullable, so null is written as an empty cell.
            if (value == null) {
                row.getTable().setNull(a.q, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.q, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.q);
            return;
        }
        b.getRow$realm().setString(a.q, value);
    }

    @Override
    public String realmGet$dataDiff() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.q);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // isDeleted is written as a plain boolean column value; false is a real value here,
            // not an empty cell.
            row.getTable().setBoolean(a.r, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.r, value);
    }

    @Override
    public boolean realmGet$isDeleted() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.r);
    }

    @Override
    public void realmSet$allowanceCode(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                // allowanceCode is required, so null throws in both phases.
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            row.getTable().setString(a.s, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
        }
        b.getRow$realm().setString(a.s, value);
    }

    @Override
    public String realmGet$allowanceCode() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.s);
    }

    @Override
    public void realmSet$applicationDate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                // applicationDate is required, so unlike the other Date setters it refuses null
                // instead of clearing the cell.
                throw new IllegalArgumentException("Trying to set non-nullable field 'applicationDate' to null.");
            }
            row.getTable().setDate(a.t, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'applicationDate' to null.");
        }
        b.getRow$realm().setDate(a.t, value);
    }

    @Override
    public Date realmGet$applicationDate() {
        b.getRealm$realm().checkIfValid();
        // Unlike the nullable Date getters, no isNull check is made here; the column is marked
        // required in the schema.
        return b.getRow$realm().getDate(a.t);
    }

    @Override
    public void realmSet$specialityCode(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // specialityCode is stored as a long like the other int fields and narrowed back to
            // int on read.
            row.getTable().setLong(a.u, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.u, value);
    }

    @Override
    public int realmGet$specialityCode() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.u);
    }

    @Override
    public void realmSet$price(double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // The double is stored as is; price has no null path and no rounding.
            row.getTable().setDouble(a.v, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setDouble(a.v, value);
    }

    @Override
    public double realmGet$price() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getDouble(a.v);
    }

    @Override
    public void realmSet$priceDomTom(double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // priceDomTom is handled exactly like price, in its own column w.
            row.getTable().setDouble(a.w, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setDouble(a.w, value);
    }

    @Override
    public double realmGet$priceDomTom() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getDouble(a.w);
    }

    @Override
    public void realmSet$isCdcSv(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // isCdcSv is a required boolean stored in column x.
            row.getTable().setBoolean(a.x, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.x, value);
    }

    @Override
    public boolean realmGet$isCdcSv() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.x);
    }

    @Override
    public void realmSet$cdcSvId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                // cdcSvId is required, so null throws both during and after construction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            row.getTable().setString(a.y, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
        }
        // Writes the string to column y once the Realm has been checked and null has been ruled
        // out.
        b.getRow$realm().setString(a.y, value);
    }

    @Override
    public String realmGet$cdcSvId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.y);
    }

    @Override
    public void initProxyState() {
        // Returns at once if b is already set, so repeated calls keep the first binding and never
        // read the context again.
        if (b != null) {
            return;
        }

        // The context is only populated between set and clear, as in newProxyInstance and copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this type's column info, as newProxyInstance
        // and copyOrUpdate do.
        this.a = (AllowancePriceColumnInfo) context.getColumnInfo();
        b = new ProxyState<AllowancePrice>(this);

        // Copies the Realm, row, accept-default flag and excluded fields out of the context into
        // b. The context is cleared right after construction, so these values must be captured
        // here.
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns b as is, which is null until initProxyState has run.
        return b;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single description built when the class loads, so every caller shares this
        // instance.
        return c;
    }

    // Describes the columns expected for this type.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 21 must equal the number of persisted properties added below and the column count in
        // AllowancePriceColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AllowancePrice", false, 21, 0);
        // The three booleans are primary key, indexed and required. pk is the only primary key and
        // no column is indexed. Seven columns are nullable: timeStamp, timeStampDatas,
        // lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind and dataDiff. The other
        // 14 are required.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "allowanceCode", RealmFieldType.STRING, false, false, true);
        // applicationDate is the only required Date column, which is why its setter throws on null
        // while the other Date setters clear the cell.
        builder.addPersistedProperty("", "applicationDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceDomTom", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cdcSvId", RealmFieldType.STRING, false, false, true);
        // The built description is stored once in c through the static initializer.
        return builder.build();
    }

    // Reads the column keys of this type from the given schema.
    public static AllowancePriceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Returns a new instance on each call, with keys read from the schema passed in.
        return new AllowancePriceColumnInfo(schemaInfo);
    }

    // Copies an unmanaged object into the Realm as a new managed row.
    public static AllowancePrice copy(Realm realm, AllowancePriceColumnInfo columnInfo, AllowancePrice newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source that was already copied during this operation returns its earlier managed copy,
        // so an unmanaged object reached twice yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AllowancePrice) cachedRealmObject;
        }
        Table table = realm.getTable(AllowancePrice.class);
        // The builder collects values by column key; no row exists until createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is added along with the other values, so the row is created with its primary key in a
        // single step.
        builder.addString(columnInfo.e, newObject.realmGet$pk());
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$cabinetId());
        builder.addDate(columnInfo.h, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.j, newObject.realmGet$userStamp());
        builder.addInteger(columnInfo.k, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.l, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.m, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.n, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.o, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.p, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.q, newObject.realmGet$dataDiff());
        builder.addBoolean(columnInfo.r, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.s, newObject.realmGet$allowanceCode());
        builder.addDate(columnInfo.t, newObject.realmGet$applicationDate());
        builder.addInteger(columnInfo.u, newObject.realmGet$specialityCode());
        builder.addDouble(columnInfo.v, newObject.realmGet$price());
        builder.addDouble(columnInfo.w, newObject.realmGet$priceDomTom());
        builder.addBoolean(columnInfo.x, newObject.realmGet$isCdcSv());
        builder.addString(columnInfo.y, newObject.realmGet$cdcSvId());
        // Wrapping the new row goes through the thread-local object context; see newProxyInstance.
        AllowancePriceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The mapping is cached only after the row exists, so later references to the same source
        // in this call tree reuse this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Returns a managed object for the given one; with update set, an existing row with the same primary key is overwritten.
    public static AllowancePrice copyOrUpdate(Realm realm, AllowancePriceColumnInfo columnInfo, AllowancePrice object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, unfrozen objects are checked first. A frozen object falls through to the copy
        // path, just like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object that belongs to a Realm on another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a Realm at the same path is returned unchanged and nothing
                // is written. One from a Realm at another path falls through and is copied into
                // this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Read here so that the update branch below can bind a proxy to an existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled during this operation maps to the proxy cached for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllowancePrice) cachedRealmObject;
        }
        AllowancePriceRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(AllowancePrice.class);
            // Searches column e for the object's pk. For example, with update true and pk P1 found
            // at key 7, a proxy is bound to row 7 and update overwrites that row; if P1 is not
            // found, copy inserts a new row.
            long objKey = table.findFirstString(columnInfo.e, object.realmGet$pk());
            // -1 means no row holds this primary key. The object is then inserted through copy
            // instead of updated.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set with accept-default false and no excluded fields, so the
                    // new proxy binds to the found row without writing any defaults.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new AllowancePriceRealmProxy();
                    // The proxy is cached before update runs, so the same source met again during
                    // this operation maps to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // The finally block clears the context even if construction throws, so the row
                    // cannot carry over into the next proxy built on this thread.
                    objectContext.clear();
                }
                // This branch is reached only when update is true and the pk was found, so
                // canUpdate becomes true.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // update overwrites the row found above by pk; copy creates a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Writes the object into its table, creating the row for its primary key if needed, and returns the row key.
    public static long insertOrUpdate(Realm realm, AllowancePrice object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not rewritten; its existing row
        // key is returned instead.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AllowancePrice.class);
        // Every write below is a static native call on this table pointer, using the column keys
        // read from the schema.
        long tableNativePtr = table.getNativePtr();
        AllowancePriceColumnInfo columnInfo = (AllowancePriceColumnInfo) realm.getSchema().getColumnInfo(AllowancePrice.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        // rowIndex starts as NO_MATCH and stays that way when pk is null, so a null pk goes
        // straight to createRowWithPrimaryKey.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row holds the pk; otherwise the row that was found
            // is overwritten field by field.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key, not a proxy, is cached, and this happens before the field writes.
        cache.put(object, rowIndex);
        // Each object-typed field is written with a set call when it is non-null and with
        // nativeSetNull otherwise. The final false marks these as ordinary writes, not defaults.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored from getTime, which gives milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // Primitive fields such as mobileRevision have no null branch and are written directly.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // lastRejectKind is read as a Number and written as its longValue.
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // Boolean fields are written directly with nativeSetBoolean.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDeleted(), false);
        String realmGet$allowanceCode = object.realmGet$allowanceCode();
        if (realmGet$allowanceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$allowanceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Date realmGet$applicationDate = object.realmGet$applicationDate();
        if (realmGet$applicationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$applicationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$specialityCode(), false);
        // price and priceDomTom are written as doubles without conversion.
        Table.nativeSetDouble(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$priceDomTom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$isCdcSv(), false);
        String realmGet$cdcSvId = object.realmGet$cdcSvId();
        if (realmGet$cdcSvId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$cdcSvId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        // Returns the object key of the row that was found or created.
        return rowIndex;
    }

    // Wraps an existing row in a new proxy.
    static AllowancePriceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor takes its row, Realm and column keys from this thread-local context
        // through initProxyState. The context must therefore be set before new AllowancePriceRealmProxy() and cleared
        // right after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set with this Realm's column info for AllowancePrice, accept-default
        // false and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AllowancePrice.class), false, Collections.emptyList());
        AllowancePriceRealmProxy obj = new AllowancePriceRealmProxy();
        // The context is cleared once the proxy holds its state, so later constructions on this
        // thread do not pick up this row.
        objectContext.clear();
        return obj;
    }

    // Builds an unmanaged copy of a managed object, down to the given depth.
    public static AllowancePrice createDetachedCopy(AllowancePrice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input; for example, currentDepth 3 with maxDepth
        // 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AllowancePrice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AllowancePrice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AllowancePrice) cachedObject.object;
            }
            // For example, with a cached minDepth of 2, reaching the object again at depth 3
            // returns the cached copy. Reaching it at depth 1 refills the same unmanaged object,
            // and minDepth drops to 1.
            unmanagedObject = (AllowancePrice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read through the managed getters, so the source's Realm must still be
        // valid. Values are set through the realmSet$ methods of an unmanaged instance.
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
        unmanagedObject.realmSet$applicationDate(realmObject.realmGet$applicationDate());
        unmanagedObject.realmSet$specialityCode(realmObject.realmGet$specialityCode());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$priceDomTom(realmObject.realmGet$priceDomTom());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        unmanagedObject.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());

        return unmanagedObject;
    }

    // Overwrites the row of an existing managed object with the fields of another object.
    static AllowancePrice update(Realm realm, AllowancePriceColumnInfo columnInfo, AllowancePrice realmObject, AllowancePrice newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Builds the full set of values from newObject, pk included, against this type's table.
        Table table = realm.getTable(AllowancePrice.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$pk());
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$cabinetId());
        builder.addDate(columnInfo.h, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.j, newObject.realmGet$userStamp());
        builder.addInteger(columnInfo.k, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.l, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.m, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.n, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.o, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.p, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.q, newObject.realmGet$dataDiff());
        builder.addBoolean(columnInfo.r, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.s, newObject.realmGet$allowanceCode());
        builder.addDate(columnInfo.t, newObject.realmGet$applicationDate());
        builder.addInteger(columnInfo.u, newObject.realmGet$specialityCode());
        builder.addDouble(columnInfo.v, newObject.realmGet$price());
        builder.addDouble(columnInfo.w, newObject.realmGet$priceDomTom());
        builder.addBoolean(columnInfo.x, newObject.realmGet$isCdcSv());
        builder.addString(columnInfo.y, newObject.realmGet$cdcSvId());

        // Writes the collected values over the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which now shows the new values; newObject itself is not
        // changed.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm makes the proxy invalid, and reading fields would then
        // fail, so a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as AllowancePrice = proxy[{pk:P1},{id:7},...,{cdcSvId:X}], with one
        // brace group per field in schema order.
        StringBuilder stringBuilder = new StringBuilder("AllowancePrice = proxy[");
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
        // Nullable fields fall back to an explicit null text; required fields are appended as
        // read.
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
        stringBuilder.append("{applicationDate:");
        stringBuilder.append(realmGet$applicationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialityCode:");
        stringBuilder.append(realmGet$specialityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceDomTom:");
        stringBuilder.append(realmGet$priceDomTom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCdcSv:");
        stringBuilder.append(realmGet$isCdcSv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdcSvId:");
        stringBuilder.append(realmGet$cdcSvId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row key, not the field values, so editing fields
        // leaves the hash unchanged. Objects that equals treats as equal share all three parts.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 for each part. With a null path, a null table name and
        // key 5, the result is 17*31*31 + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5 ^ 0 = 5, and key 4294967301 gives
        // 4294967301 ^ 1, which is 4 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, only another AllowancePriceRealmProxy can be equal; an
        // unmanaged AllowancePrice never is.
        if (o == null || getClass() != o.getClass()) return false;
        AllowancePriceRealmProxy aAllowancePrice = (AllowancePriceRealmProxy) o;

        BaseRealm otherRealm = aAllowancePrice.b.getRealm$realm();
        BaseRealm thisRealm = b.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: they match when both are null or when both are equal
        // strings.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen view and a live view of the same row are unequal, as are two views at different
        // Realm versions, even when the row and its values match.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) {
            return false;
        }

        String tableName1 = b.getRow$realm().getTable().getName();
        String tableName2 = aAllowancePrice.b.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Finally, the object keys must match. Field values are never compared, so two different
        // rows with identical contents are unequal.
        if (b.getRow$realm().getObjectKey() != aAllowancePrice.b.getRow$realm().getObjectKey()) return false;
        return true;
    }

}
