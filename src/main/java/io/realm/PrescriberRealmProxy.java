/*
 * Binds Prescriber objects to rows of the Realm table named Prescriber, which has 42 columns and
 * uses pk as its string primary key. A proxy takes its Realm, row and column keys from the
 * thread-local object context that newProxyInstance() and copyOrUpdate() fill just before
 * constructing it. Its realmGet$/realmSet$ overrides then read and write that row. Static methods
 * build the expected schema once, resolve column keys per schema, copy plain objects in, and copy
 * rows back out with createDetachedCopy(). The property list and its order repeat in each of
 * these, so they must change together.
 */
package io.realm;

import com.dornebex.albusair.models.core.Prescriber;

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
 * Extends Prescriber so a managed object can be used wherever a Prescriber is expected. Every
 * realmGet$/realmSet$ override here goes to the bound row, through the ProxyState in b and the
 * column keys in a, and none of them calls the Prescriber versions.
 */
public class PrescriberRealmProxy extends Prescriber
        implements RealmObjectProxy, PrescriberRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo() returns this single instance, so the schema is not
     * rebuilt for each Realm.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for the Prescriber table, one long per persisted field, in the same
     * order as createExpectedObjectSchemaInfo(). Keys are read from the schema passed in, so they fit that schema only.
     */
    static final class PrescriberColumnInfo extends ColumnInfo {
        /**
         * e to T are the 42 column keys, filled in the constructor in schema order: e is pk, f is
         * id, g is cabinetId, and so on, one letter per property. The accessors, update(), copy()
         * and insertOrUpdate() all pick columns through them, so a key stored under the wrong
         * letter would make those methods read or write another column.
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
        long z;
        /**
         * The capital letters continue the sequence after z: A holds cellNumber, and the run goes
         * on to T for officeName, the 42nd key.
         */
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;
        long L;
        long M;
        long N;
        long O;
        long P;
        long Q;
        long R;
        long S;
        long T;

        /**
         * Reached through createColumnInfo(). Each addColumnDetails call records one column under
         * its Java field name and returns its key, which is kept in the matching letter field.
         */
        PrescriberColumnInfo(OsSchemaInfo schemaInfo) {
            // 42 is the column count. It must equal the number of addColumnDetails calls below and
            // the count given to the builder in createExpectedObjectSchemaInfo(), so adding a field means changing all three.
            super(42);
            // "Prescriber" must match the table name given to the builder in createExpectedObjectSchemaInfo(), since the column
            // keys are read from that object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Prescriber");
            // The first argument is the Java field name and the second is the column name in the
            // table. The two are identical for all 42 properties here.
            this.e = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = addColumnDetails("localityId", "localityId", objectSchemaInfo);
            this.i = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.j = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.k = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.l = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.m = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.n = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.o = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.p = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.q = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.r = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.s = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.t = addColumnDetails("normalizedLastName", "normalizedLastName", objectSchemaInfo);
            this.u = addColumnDetails("normalizedFirstName", "normalizedFirstName", objectSchemaInfo);
            this.v = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.w = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.x = addColumnDetails("address1", "address1", objectSchemaInfo);
            this.y = addColumnDetails("address2", "address2", objectSchemaInfo);
            this.z = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.A = addColumnDetails("cellNumber", "cellNumber", objectSchemaInfo);
            this.B = addColumnDetails("faxNumber", "faxNumber", objectSchemaInfo);
            this.C = addColumnDetails("personalNumber", "personalNumber", objectSchemaInfo);
            this.D = addColumnDetails("normalizedAddress1", "normalizedAddress1", objectSchemaInfo);
            this.E = addColumnDetails("normalizedAddress2", "normalizedAddress2", objectSchemaInfo);
            this.F = addColumnDetails("normalizedPhoneNumber", "normalizedPhoneNumber", objectSchemaInfo);
            this.G = addColumnDetails("normalizedCellNumber", "normalizedCellNumber", objectSchemaInfo);
            this.H = addColumnDetails("normalizedFaxNumber", "normalizedFaxNumber", objectSchemaInfo);
            this.I = addColumnDetails("normalizedPersonalNumber", "normalizedPersonalNumber", objectSchemaInfo);
            this.J = addColumnDetails("email", "email", objectSchemaInfo);
            this.K = addColumnDetails("isInactive", "isInactive", objectSchemaInfo);
            this.L = addColumnDetails("isHadSsiad", "isHadSsiad", objectSchemaInfo);
            this.M = addColumnDetails("hadInvoicingMode", "hadInvoicingMode", objectSchemaInfo);
            this.N = addColumnDetails("account", "account", objectSchemaInfo);
            this.O = addColumnDetails("rppsNumber", "rppsNumber", objectSchemaInfo);
            this.P = addColumnDetails("structureNumber", "structureNumber", objectSchemaInfo);
            this.Q = addColumnDetails("invoicingNumber", "invoicingNumber", objectSchemaInfo);
            this.R = addColumnDetails("specialityCode", "specialityCode", objectSchemaInfo);
            this.S = addColumnDetails("practiceMode", "practiceMode", objectSchemaInfo);
            this.T = addColumnDetails("officeName", "officeName", objectSchemaInfo);
        }

        /**
         * ColumnInfo calls this when keys are copied from one instance into another. Both casts
         * throw ClassCastException unless both arguments are PrescriberColumnInfo. Every one of
         * the 42 keys is copied, so a key field added to the class must be added here too, or the
         * destination keeps its old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrescriberColumnInfo src = (PrescriberColumnInfo) rawSrc;
            final PrescriberColumnInfo dst = (PrescriberColumnInfo) rawDst;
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
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
            dst.L = src.L;
            dst.M = src.M;
            dst.N = src.N;
            dst.O = src.O;
            dst.P = src.P;
            dst.Q = src.Q;
            dst.R = src.R;
            dst.S = src.S;
            dst.T = src.T;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext(). Every getter and setter reads its column key from here.
     */
    private PrescriberColumnInfo a;
    /**
     * Holds the Realm, the row and the construction flags of this proxy. It is null until
     * realm$injectObjectContext() runs, and realmGet$proxyState() returns it as is.
     */
    private ProxyState<Prescriber> b;

    /**
     * Package-private. Only newProxyInstance() and copyOrUpdate() create proxies, and each first
     * fills the thread-local object context with the Realm, row and column info this instance must
     * take.
     */
    PrescriberRealmProxy() {
        // b must already be non-null here, so realm$injectObjectContext() has to run before this
        // line. Marking construction finished moves every setter from its under-construction
        // branch to the branch that checks validity and writes through the row.
        b.setConstructionFinished();
    }

    /**
     * Takes Realm, row, column keys and flags from the thread-local context that newProxyInstance() and copyOrUpdate() fill
     * just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Keeps the first binding: a second call leaves the Realm, row and column keys that are
        // already set untouched.
        if (this.b != null) {
            return;
        }
        // Valid only while newProxyInstance() or copyOrUpdate() has filled the context on this thread; both clear it right
        // after new PrescriberRealmProxy() returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only when the context carries this class's column info.
        // newProxyInstance() supplies it through
        // realm.getSchema().getColumnInfo(Prescriber.class), and copyOrUpdate() passes the
        // columnInfo it was handed.
        this.a = (PrescriberColumnInfo) context.getColumnInfo();
        // The constructor later calls setConstructionFinished() on this state. That ends the phase
        // the setters test with isUnderConstruction().
        this.b = new ProxyState<Prescriber>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // With false, which is what newProxyInstance() and copyOrUpdate() pass, every setter called during construction
        // returns early, so Prescriber's field initializers cannot overwrite values already stored
        // in the row.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Both callers pass an empty list here, so no field is excluded.
        b.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public String realmGet$pk() {
        // Every getter first calls checkIfValid() on the Realm. A read from a proxy whose Realm
        // can no longer be used therefore fails there, before the row is touched.
        b.getRealm$realm().checkIfValid();
        // The value comes straight from the row on each call and nothing is cached in the proxy,
        // so a later change written to this row shows on the next read.
        return b.getRow$realm().getString(a.e);
    }

    @Override
    public void realmSet$pk(String value) {
        if (b.isUnderConstruction()) {
            // The primary key is assigned when the row is created
            return;
        }
        // Validity is checked before the throw, so an unusable Realm reports its own error rather
        // than the primary-key error.
        b.getRealm$realm().checkIfValid();
        // Any call after construction throws, even one passing the current value. The pk of a row
        // is set only when the row is created, as copy() and insertOrUpdate() do.
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        b.getRealm$realm().checkIfValid();
        // id is declared required in the schema, and its setter rejects null in both branches. The
        // getter itself does no null test.
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$id(String value) {
        // This branch runs only before the constructor calls setConstructionFinished(); every
        // later call takes the else branch.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // The null check comes after the default-value test, so with default values off even a
            // null is ignored rather than rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Writes through the Table, using the bound row's object key. The final true marks the
            // value as a default, unlike the plain row write in the else branch.
            b.getRow$realm().getTable().setString(a.f, b.getRow$realm().getObjectKey(), value, true);
        } else {
            // After construction, validity is checked before the null test, so on an unusable
            // Realm the validity error comes first.
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            b.getRow$realm().setString(a.f, value);
        }
    }

    @Override
    public String realmGet$cabinetId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // cabinetId follows the same two-phase pattern as realmSet$id. During construction the
        // value is ignored or written as a default; after construction it is checked and written
        // through the row. Null is rejected in both phases because the column is required.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            // The row's own object key selects the cell, so the write lands on the row this proxy
            // was bound to at injection.
            b.getRow$realm().getTable().setString(a.g, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            b.getRow$realm().setString(a.g, value);
        }
    }

    @Override
    public String realmGet$localityId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    @Override
    public void realmSet$localityId(String value) {
        // localityId is required too. A null from either phase raises IllegalArgumentException
        // naming the field, and the row is left unchanged.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localityId' to null.");
            }
            b.getRow$realm().getTable().setString(a.h, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localityId' to null.");
            }
            // Row.setString on the bound row, using key h, which stays fixed from injection on.
            b.getRow$realm().setString(a.h, value);
        }
    }

    @Override
    public Date realmGet$timeStamp() {
        b.getRealm$realm().checkIfValid();
        // timeStamp is a nullable DATE column. A null cell is tested first and returned as null
        // instead of being read with getDate.
        if (b.getRow$realm().isNull(a.i)) {
            return null;
        }
        return (java.util.Date) b.getRow$realm().getDate(a.i);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // In nullable columns, null is stored as a null cell rather than rejected. The early
            // return keeps the setDate call below from running with null.
            if (value == null) {
                b.getRow$realm().getTable().setNull(a.i, b.getRow$realm().getObjectKey(), true);
                return;
            }
            // During construction, a non-null Date is stored as a default through the Table, as
            // the string setters do.
            b.getRow$realm().getTable().setDate(a.i, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.i);
                return;
            }
            b.getRow$realm().setDate(a.i, value);
        }
    }

    @Override
    public String realmGet$timeStampDatas() {
        b.getRealm$realm().checkIfValid();
        // timeStampDatas is a nullable string column. getString can return null here, and the
        // caller gets that null unchanged; unlike the Date getters, there is no isNull test.
        return b.getRow$realm().getString(a.j);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // timeStampDatas is declared nullable, so null is written with setNull, where the
            // required string setters throw instead.
            if (value == null) {
                b.getRow$realm().getTable().setNull(a.j, b.getRow$realm().getObjectKey(), true);
                return;
            }
            b.getRow$realm().getTable().setString(a.j, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.j);
                return;
            }
            b.getRow$realm().setString(a.j, value);
        }
    }

    @Override
    public String realmGet$userStamp() {
        b.getRealm$realm().checkIfValid();
        // userStamp is a required string. Its setter throws on null in both phases, so a stored
        // row holds a string here.
        return b.getRow$realm().getString(a.k);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            b.getRow$realm().getTable().setString(a.k, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            b.getRow$realm().setString(a.k, value);
        }
    }

    @Override
    public boolean realmGet$isDeleted() {
        b.getRealm$realm().checkIfValid();
        // isDeleted is a required BOOLEAN column, so no null test is needed and the stored value
        // maps directly to the primitive.
        return b.getRow$realm().getBoolean(a.l);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // There is no null branch, because a primitive boolean cannot be null. The setter
            // keeps only the default-value and validity rules.
            b.getRow$realm().getTable().setBoolean(a.l, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            // The row is written only after checkIfValid(), the same order used in every other
            // else branch.
            b.getRow$realm().setBoolean(a.l, value);
        }
    }

    @Override
    public int realmGet$mobileRevision() {
        b.getRealm$realm().checkIfValid();
        // Realm integer columns hold 64-bit values, and the cast keeps the low 32 bits. A stored
        // 4294967297 would read back as 1, while any value written by this setter fits an int and
        // comes back unchanged.
        return (int) b.getRow$realm().getLong(a.m);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // The int widens to long for setLong with no change in value; for example, -5 is
            // stored as -5.
            b.getRow$realm().getTable().setLong(a.m, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.m, value);
        }
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.n)) {
            return null;
        }
        return (java.util.Date) b.getRow$realm().getDate(a.n);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                // lastLocalUpdate accepts null in both phases. During construction it is stored as
                // a null default.
                b.getRow$realm().getTable().setNull(a.n, b.getRow$realm().getObjectKey(), true);
                return;
            }
            b.getRow$realm().getTable().setDate(a.n, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.n);
                return;
            }
            b.getRow$realm().setDate(a.n, value);
        }
    }

    @Override
    public Date realmGet$lastRejectDate() {
        b.getRealm$realm().checkIfValid();
        // lastRejectDate has the same nullable handling as timeStamp: a null cell returns null
        // before getDate is called.
        if (b.getRow$realm().isNull(a.o)) {
            return null;
        }
        return (java.util.Date) b.getRow$realm().getDate(a.o);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                b.getRow$realm().getTable().setNull(a.o, b.getRow$realm().getObjectKey(), true);
                return;
            }
            b.getRow$realm().getTable().setDate(a.o, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.o);
                return;
            }
            b.getRow$realm().setDate(a.o, value);
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.p);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                // lastRejectCause, like the other nullable strings, stores null as a null cell
                // rather than throwing.
                b.getRow$realm().getTable().setNull(a.p, b.getRow$realm().getObjectKey(), true);
                return;
            }
            b.getRow$realm().getTable().setString(a.p, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.p);
                return;
            }
            b.getRow$realm().setString(a.p, value);
        }
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        b.getRealm$realm().checkIfValid();
        // lastRejectKind is a nullable INTEGER column, hence the Integer return type. A null cell
        // gives null; any other cell gives the low 32 bits of the stored long, autoboxed.
        if (b.getRow$realm().isNull(a.q)) {
            return null;
        }
        return (int) b.getRow$realm().getLong(a.q);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                b.getRow$realm().getTable().setNull(a.q, b.getRow$realm().getObjectKey(), true);
                return;
            }
            // value is unboxed here. The null case has already returned above, so unboxing never
            // meets null.
            b.getRow$realm().getTable().setLong(a.q, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.q);
                return;
            }
            // Outside construction, a non-null Integer is likewise unboxed and widened to long for
            // the row write.
            b.getRow$realm().setLong(a.q, value);
        }
    }

    @Override
    public int realmGet$rejectCount() {
        b.getRealm$realm().checkIfValid();
        // rejectCount is a required INTEGER column read through the same long-to-int cast as
        // mobileRevision.
        return (int) b.getRow$realm().getLong(a.r);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Zero gets no special handling; 0 is written like any other number.
            b.getRow$realm().getTable().setLong(a.r, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.r, value);
        }
    }

    @Override
    public String realmGet$dataDiff() {
        b.getRealm$realm().checkIfValid();
        // dataDiff is nullable, so this may return null, and toString() prints the text null for
        // it.
        return b.getRow$realm().getString(a.s);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                b.getRow$realm().getTable().setNull(a.s, b.getRow$realm().getObjectKey(), true);
                return;
            }
            b.getRow$realm().getTable().setString(a.s, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.s);
                return;
            }
            b.getRow$realm().setString(a.s, value);
        }
    }

    @Override
    public String realmGet$normalizedLastName() {
        b.getRealm$realm().checkIfValid();
        // normalizedLastName is required, so its setter throws on null. The getter does no null
        // handling.
        return b.getRow$realm().getString(a.t);
    }

    @Override
    public void realmSet$normalizedLastName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedLastName' to null.");
            }
            b.getRow$realm().getTable().setString(a.t, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedLastName' to null.");
            }
            b.getRow$realm().setString(a.t, value);
        }
    }

    @Override
    public String realmGet$normalizedFirstName() {
        b.getRealm$realm().checkIfValid();
        // Reads key u. normalizedFirstName is required, so stored rows hold a string here.
        return b.getRow$realm().getString(a.u);
    }

    @Override
    public void realmSet$normalizedFirstName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedFirstName' to null.");
            }
            b.getRow$realm().getTable().setString(a.u, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedFirstName' to null.");
            }
            b.getRow$realm().setString(a.u, value);
        }
    }

    @Override
    public String realmGet$lastName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.v);
    }

    @Override
    public void realmSet$lastName(String value) {
        // lastName follows the required-string pattern. During construction with default values
        // off, the call returns before the null check.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            b.getRow$realm().getTable().setString(a.v, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            b.getRow$realm().setString(a.v, value);
        }
    }

    @Override
    public String realmGet$firstName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.w);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            // Stored through the Table as a default only during construction with default values
            // on.
            b.getRow$realm().getTable().setString(a.w, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            b.getRow$realm().setString(a.w, value);
        }
    }

    @Override
    public String realmGet$address1() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.x);
    }

    @Override
    public void realmSet$address1(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
            }
            b.getRow$realm().getTable().setString(a.x, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
            }
            // address1 is required, so an empty value must be passed as a string, not as null;
            // null throws.
            b.getRow$realm().setString(a.x, value);
        }
    }

    @Override
    public String realmGet$address2() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.y);
    }

    @Override
    public void realmSet$address2(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
            }
            // address2 is required as well, and is written as a default during construction.
            b.getRow$realm().getTable().setString(a.y, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
            }
            b.getRow$realm().setString(a.y, value);
        }
    }

    @Override
    public String realmGet$phoneNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.z);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
            }
            // phoneNumber is written to key z, the 22nd column.
            b.getRow$realm().getTable().setString(a.z, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
            }
            b.getRow$realm().setString(a.z, value);
        }
    }

    @Override
    public String realmGet$cellNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.A);
    }

    @Override
    public void realmSet$cellNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cellNumber' to null.");
            }
            // cellNumber uses key A, the first capital-letter key.
            b.getRow$realm().getTable().setString(a.A, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cellNumber' to null.");
            }
            b.getRow$realm().setString(a.A, value);
        }
    }

    @Override
    public String realmGet$faxNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.B);
    }

    @Override
    public void realmSet$faxNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'faxNumber' to null.");
            }
            b.getRow$realm().getTable().setString(a.B, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'faxNumber' to null.");
            }
            b.getRow$realm().setString(a.B, value);
        }
    }

    @Override
    public String realmGet$personalNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.C);
    }

    @Override
    public void realmSet$personalNumber(String value) {
        // personalNumber follows the same required-string rules as the other number fields.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'personalNumber' to null.");
            }
            b.getRow$realm().getTable().setString(a.C, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'personalNumber' to null.");
            }
            b.getRow$realm().setString(a.C, value);
        }
    }

    @Override
    public String realmGet$normalizedAddress1() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.D);
    }

    @Override
    public void realmSet$normalizedAddress1(String value) {
        // normalizedAddress1 and the other normalized fields are all required strings in the
        // schema, and each setter throws on null.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedAddress1' to null.");
            }
            b.getRow$realm().getTable().setString(a.D, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedAddress1' to null.");
            }
            b.getRow$realm().setString(a.D, value);
        }
    }

    @Override
    public String realmGet$normalizedAddress2() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.E);
    }

    @Override
    public void realmSet$normalizedAddress2(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedAddress2' to null.");
            }
            b.getRow$realm().getTable().setString(a.E, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedAddress2' to null.");
            }
            b.getRow$realm().setString(a.E, value);
        }
    }

    @Override
    public String realmGet$normalizedPhoneNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.F);
    }

    @Override
    public void realmSet$normalizedPhoneNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedPhoneNumber' to null.");
            }
            b.getRow$realm().getTable().setString(a.F, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedPhoneNumber' to null.");
            }
            b.getRow$realm().setString(a.F, value);
        }
    }

    @Override
    public String realmGet$normalizedCellNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.G);
    }

    @Override
    public void realmSet$normalizedCellNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedCellNumber' to null.");
            }
            b.getRow$realm().getTable().setString(a.G, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedCellNumber' to null.");
            }
            b.getRow$realm().setString(a.G, value);
        }
    }

    @Override
    public String realmGet$normalizedFaxNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.H);
    }

    @Override
    public void realmSet$normalizedFaxNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedFaxNumber' to null.");
            }
            b.getRow$realm().getTable().setString(a.H, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedFaxNumber' to null.");
            }
            b.getRow$realm().setString(a.H, value);
        }
    }

    @Override
    public String realmGet$normalizedPersonalNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.I);
    }

    @Override
    public void realmSet$normalizedPersonalNumber(String value) {
        // normalizedPersonalNumber writes key I. The null check happens before any write, so a
        // rejected call leaves the row untouched.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedPersonalNumber' to null.");
            }
            b.getRow$realm().getTable().setString(a.I, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedPersonalNumber' to null.");
            }
            b.getRow$realm().setString(a.I, value);
        }
    }

    @Override
    public String realmGet$email() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.J);
    }

    @Override
    public void realmSet$email(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // email is required, so null is refused even during construction whenever default
            // values are accepted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            b.getRow$realm().getTable().setString(a.J, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            b.getRow$realm().setString(a.J, value);
        }
    }

    @Override
    public boolean realmGet$isInactive() {
        b.getRealm$realm().checkIfValid();
        // isInactive is a required BOOLEAN, unlike isHadSsiad just below.
        return b.getRow$realm().getBoolean(a.K);
    }

    @Override
    public void realmSet$isInactive(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            b.getRow$realm().getTable().setBoolean(a.K, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setBoolean(a.K, value);
        }
    }

    @Override
    public Boolean realmGet$isHadSsiad() {
        b.getRealm$realm().checkIfValid();
        // isHadSsiad is the only nullable BOOLEAN column. A null cell returns null rather than
        // false.
        if (b.getRow$realm().isNull(a.L)) {
            return null;
        }
        // The boolean read from the row is autoboxed to match the Boolean return type.
        return (boolean) b.getRow$realm().getBoolean(a.L);
    }

    @Override
    public void realmSet$isHadSsiad(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                b.getRow$realm().getTable().setNull(a.L, b.getRow$realm().getObjectKey(), true);
                return;
            }
            // setBoolean takes a primitive, so value is unboxed here after the null case has
            // returned.
            b.getRow$realm().getTable().setBoolean(a.L, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.L);
                return;
            }
            b.getRow$realm().setBoolean(a.L, value);
        }
    }

    @Override
    public int realmGet$hadInvoicingMode() {
        b.getRealm$realm().checkIfValid();
        // hadInvoicingMode is a required INTEGER column read through the long-to-int cast.
        return (int) b.getRow$realm().getLong(a.M);
    }

    @Override
    public void realmSet$hadInvoicingMode(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            b.getRow$realm().getTable().setLong(a.M, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.M, value);
        }
    }

    @Override
    public String realmGet$account() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.N);
    }

    @Override
    public void realmSet$account(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'account' to null.");
            }
            // account is written as a default during construction when default values are
            // accepted.
            b.getRow$realm().getTable().setString(a.N, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'account' to null.");
            }
            b.getRow$realm().setString(a.N, value);
        }
    }

    @Override
    public String realmGet$rppsNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.O);
    }

    /**
     * rppsNumber is required, so null throws in both phases.
     */
    @Override
    public void realmSet$rppsNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rppsNumber' to null.");
            }
            b.getRow$realm().getTable().setString(a.O, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rppsNumber' to null.");
            }
            b.getRow$realm().setString(a.O, value);
        }
    }

    @Override
    public String realmGet$structureNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.P);
    }

    @Override
    public void realmSet$structureNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'structureNumber' to null.");
            }
            b.getRow$realm().getTable().setString(a.P, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'structureNumber' to null.");
            }
            b.getRow$realm().setString(a.P, value);
        }
    }

    @Override
    public String realmGet$invoicingNumber() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.Q);
    }

    @Override
    public void realmSet$invoicingNumber(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
            }
            b.getRow$realm().getTable().setString(a.Q, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
            }
            b.getRow$realm().setString(a.Q, value);
        }
    }

    @Override
    public int realmGet$specialityCode() {
        b.getRealm$realm().checkIfValid();
        // specialityCode is read as the low 32 bits of the stored long.
        return (int) b.getRow$realm().getLong(a.R);
    }

    @Override
    public void realmSet$specialityCode(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            b.getRow$realm().getTable().setLong(a.R, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.R, value);
        }
    }

    @Override
    public int realmGet$practiceMode() {
        b.getRealm$realm().checkIfValid();
        // practiceMode is a required INTEGER column read the same way.
        return (int) b.getRow$realm().getLong(a.S);
    }

    @Override
    public void realmSet$practiceMode(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            b.getRow$realm().getTable().setLong(a.S, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.S, value);
        }
    }

    @Override
    public String realmGet$officeName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.T);
    }

    @Override
    public void realmSet$officeName(String value) {
        // officeName, the last of the 42 properties, is a required string using key T.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'officeName' to null.");
            }
            b.getRow$realm().getTable().setString(a.T, b.getRow$realm().getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'officeName' to null.");
            }
            b.getRow$realm().setString(a.T, value);
        }
    }

    /**
     * Builds the Prescriber table schema. Each addPersistedProperty gives the name, type, then the
     * primary key, indexed and required flags. The required flag must agree with the setters:
     * required columns throw on null, the others call setNull. The order must match PrescriberColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 42 persisted and 0 computed properties; 42 must equal the number of calls below
        // and the value passed to super in PrescriberColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Prescriber", false, 42, 0);
        // pk is the only primary key column; copyOrUpdate() and insertOrUpdate() find rows by it with findFirstString.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        // Each of these three key columns is required and neither indexed nor a primary key.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "localityId", RealmFieldType.STRING, false, false, true);
        // DATE with required false: the matching getter tests isNull, and the setter stores null
        // with setNull.
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        // Nullable STRING, matching the setNull branch in realmSet$timeStampDatas.
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        // A required BOOLEAN backs the primitive boolean accessors.
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        // A required INTEGER backs an int accessor and is read back with a cast from long.
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // A non-required INTEGER backs the Integer accessors of lastRejectKind, while the required
        // INTEGER columns back int accessors.
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        // dataDiff is the last nullable string. From here on, every property is required except
        // isHadSsiad.
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "normalizedLastName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "normalizedFirstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "address1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "address2", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "phoneNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cellNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "faxNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "personalNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "normalizedAddress1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "normalizedAddress2", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "normalizedPhoneNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "normalizedCellNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "normalizedFaxNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "normalizedPersonalNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isInactive", RealmFieldType.BOOLEAN, false, false, true);
        // The one non-required BOOLEAN, matching the Boolean type of realmGet$isHadSsiad().
        builder.addPersistedProperty("", "isHadSsiad", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "hadInvoicingMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "account", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "rppsNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "structureNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "invoicingNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "practiceMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "officeName", RealmFieldType.STRING, false, false, true);
        // Runs once, from the static initializer of c.
        return builder.build();
    }

    /**
     * Returns the shared instance built by createExpectedObjectSchemaInfo(), not a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds fresh keys for the given schema on each call. Unlike getExpectedObjectSchemaInfo(),
     * nothing is shared between calls.
     */
    public static PrescriberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrescriberColumnInfo(schemaInfo);
    }

    /**
     * Writes the values of newObject into the existing row behind realmObject and returns realmObject.
     */
    static Prescriber update(Realm realm, PrescriberRealmProxy.PrescriberColumnInfo columnInfo, Prescriber realmObject, Prescriber newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder collects values for this table and writes nothing until
        // updateExistingTopLevelObject() runs.
        Table table = realm.getTable(Prescriber.class);
        // flags are handed to the builder unchanged; update() does not read them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // pk of newObject is the value copyOrUpdate() used to find realmObject, so the update lands on that
        // row.
        builder.addString(columnInfo.e, newObject.realmGet$pk());
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$cabinetId());
        builder.addString(columnInfo.h, newObject.realmGet$localityId());
        // Each add call gets the value exactly as the getter returns it, null included for
        // nullable properties such as timeStamp.
        builder.addDate(columnInfo.i, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.j, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.k, newObject.realmGet$userStamp());
        // Primitive booleans and ints from newObject are boxed into the add calls. They have no
        // null case.
        builder.addBoolean(columnInfo.l, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.m, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.n, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.o, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.p, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.q, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.r, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.s, newObject.realmGet$dataDiff());
        builder.addString(columnInfo.t, newObject.realmGet$normalizedLastName());
        builder.addString(columnInfo.u, newObject.realmGet$normalizedFirstName());
        builder.addString(columnInfo.v, newObject.realmGet$lastName());
        builder.addString(columnInfo.w, newObject.realmGet$firstName());
        builder.addString(columnInfo.x, newObject.realmGet$address1());
        builder.addString(columnInfo.y, newObject.realmGet$address2());
        builder.addString(columnInfo.z, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.A, newObject.realmGet$cellNumber());
        builder.addString(columnInfo.B, newObject.realmGet$faxNumber());
        builder.addString(columnInfo.C, newObject.realmGet$personalNumber());
        builder.addString(columnInfo.D, newObject.realmGet$normalizedAddress1());
        builder.addString(columnInfo.E, newObject.realmGet$normalizedAddress2());
        builder.addString(columnInfo.F, newObject.realmGet$normalizedPhoneNumber());
        builder.addString(columnInfo.G, newObject.realmGet$normalizedCellNumber());
        builder.addString(columnInfo.H, newObject.realmGet$normalizedFaxNumber());
        builder.addString(columnInfo.I, newObject.realmGet$normalizedPersonalNumber());
        builder.addString(columnInfo.J, newObject.realmGet$email());
        builder.addBoolean(columnInfo.K, newObject.realmGet$isInactive());
        // isHadSsiad is passed as a Boolean, so a null here stays null.
        builder.addBoolean(columnInfo.L, newObject.realmGet$isHadSsiad());
        builder.addInteger(columnInfo.M, newObject.realmGet$hadInvoicingMode());
        builder.addString(columnInfo.N, newObject.realmGet$account());
        builder.addString(columnInfo.O, newObject.realmGet$rppsNumber());
        builder.addString(columnInfo.P, newObject.realmGet$structureNumber());
        builder.addString(columnInfo.Q, newObject.realmGet$invoicingNumber());
        builder.addInteger(columnInfo.R, newObject.realmGet$specialityCode());
        builder.addInteger(columnInfo.S, newObject.realmGet$practiceMode());
        builder.addString(columnInfo.T, newObject.realmGet$officeName());

        // Writes the 42 collected values into the row whose pk matches the pk added above. Until
        // this call the row is untouched.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, not a new object. It reads from the row, so its getters now
        // show the values just written.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the live state. copyOrUpdate() and insertOrUpdate() read the Realm and row of
        // other proxies through this method.
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a plain Prescriber never equals a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrescriberRealmProxy other = (PrescriberRealmProxy) o;
        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = other.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, one null and one non-null
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen proxy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different Realm versions are unequal, even when they point to the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = other.b.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // With Realm, state and table all matching, the row's object key decides. For example, two
        // proxies on key 7 of the Prescriber table in the same file and version are equal.
        return b.getRow$realm().getObjectKey() == other.b.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Uses only path, table name and object key, leaving out frozen state and version. Objects
        // that are equal share all three, so equal objects always get equal hashes.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        // The usual 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Key 5 gives 5, and
        // key 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid proxy prints fixed text without touching the row; otherwise each getter would
        // fail in checkIfValid().
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output is one {name:value} group per property, comma-separated, in schema order, for
        // example Prescriber = proxy[{pk:...},{id:...},...].
        StringBuilder stringBuilder = new StringBuilder("Prescriber = proxy[");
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
        stringBuilder.append("{localityId:");
        stringBuilder.append(realmGet$localityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Nullable properties go through a ternary that prints the text null. When a value is
        // present, the getter runs twice.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
        // Required properties are appended directly, without the null test.
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        // Primitive values are appended through StringBuilder's primitive overloads, so isDeleted
        // prints as true or false.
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
        stringBuilder.append("{normalizedLastName:");
        stringBuilder.append(realmGet$normalizedLastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedFirstName:");
        stringBuilder.append(realmGet$normalizedFirstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName());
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
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellNumber:");
        stringBuilder.append(realmGet$cellNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faxNumber:");
        stringBuilder.append(realmGet$faxNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalNumber:");
        stringBuilder.append(realmGet$personalNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedAddress1:");
        stringBuilder.append(realmGet$normalizedAddress1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedAddress2:");
        stringBuilder.append(realmGet$normalizedAddress2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedPhoneNumber:");
        stringBuilder.append(realmGet$normalizedPhoneNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedCellNumber:");
        stringBuilder.append(realmGet$normalizedCellNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedFaxNumber:");
        stringBuilder.append(realmGet$normalizedFaxNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedPersonalNumber:");
        stringBuilder.append(realmGet$normalizedPersonalNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInactive:");
        stringBuilder.append(realmGet$isInactive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHadSsiad:");
        stringBuilder.append(realmGet$isHadSsiad() != null ? realmGet$isHadSsiad() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hadInvoicingMode:");
        stringBuilder.append(realmGet$hadInvoicingMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account:");
        stringBuilder.append(realmGet$account());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rppsNumber:");
        stringBuilder.append(realmGet$rppsNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{structureNumber:");
        stringBuilder.append(realmGet$structureNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicingNumber:");
        stringBuilder.append(realmGet$invoicingNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialityCode:");
        stringBuilder.append(realmGet$specialityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{practiceMode:");
        stringBuilder.append(realmGet$practiceMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officeName:");
        stringBuilder.append(realmGet$officeName());
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; no comma follows the last group.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static Prescriber copy(Realm realm, PrescriberRealmProxy.PrescriberColumnInfo columnInfo, Prescriber object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects already written in this operation to their proxies, so one
        // source object yields one row, not two.
        final RealmObjectProxy existingCache = cache.get(object);
        if (existingCache != null) {
            return (Prescriber) existingCache;
        }
        // realmObject here is the object passed in, whose getters supply each value below.
        final Prescriber realmObject = object;
        Table table = realm.getTable(Prescriber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The pk is added like any other value, and createNewObject() uses it as the new row's
        // primary key.
        builder.addString(columnInfo.e, realmObject.realmGet$pk());
        builder.addString(columnInfo.f, realmObject.realmGet$id());
        builder.addString(columnInfo.g, realmObject.realmGet$cabinetId());
        builder.addString(columnInfo.h, realmObject.realmGet$localityId());
        // Nullable values such as timeStamp are passed as the getter returns them, null included.
        builder.addDate(columnInfo.i, realmObject.realmGet$timeStamp());
        builder.addString(columnInfo.j, realmObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.k, realmObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.l, realmObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.m, realmObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.n, realmObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.o, realmObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.p, realmObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.q, realmObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.r, realmObject.realmGet$rejectCount());
        builder.addString(columnInfo.s, realmObject.realmGet$dataDiff());
        builder.addString(columnInfo.t, realmObject.realmGet$normalizedLastName());
        builder.addString(columnInfo.u, realmObject.realmGet$normalizedFirstName());
        builder.addString(columnInfo.v, realmObject.realmGet$lastName());
        builder.addString(columnInfo.w, realmObject.realmGet$firstName());
        builder.addString(columnInfo.x, realmObject.realmGet$address1());
        builder.addString(columnInfo.y, realmObject.realmGet$address2());
        builder.addString(columnInfo.z, realmObject.realmGet$phoneNumber());
        builder.addString(columnInfo.A, realmObject.realmGet$cellNumber());
        builder.addString(columnInfo.B, realmObject.realmGet$faxNumber());
        builder.addString(columnInfo.C, realmObject.realmGet$personalNumber());
        builder.addString(columnInfo.D, realmObject.realmGet$normalizedAddress1());
        builder.addString(columnInfo.E, realmObject.realmGet$normalizedAddress2());
        builder.addString(columnInfo.F, realmObject.realmGet$normalizedPhoneNumber());
        builder.addString(columnInfo.G, realmObject.realmGet$normalizedCellNumber());
        builder.addString(columnInfo.H, realmObject.realmGet$normalizedFaxNumber());
        builder.addString(columnInfo.I, realmObject.realmGet$normalizedPersonalNumber());
        builder.addString(columnInfo.J, realmObject.realmGet$email());
        builder.addBoolean(columnInfo.K, realmObject.realmGet$isInactive());
        // isHadSsiad goes in boxed, so null stays null.
        builder.addBoolean(columnInfo.L, realmObject.realmGet$isHadSsiad());
        builder.addInteger(columnInfo.M, realmObject.realmGet$hadInvoicingMode());
        builder.addString(columnInfo.N, realmObject.realmGet$account());
        builder.addString(columnInfo.O, realmObject.realmGet$rppsNumber());
        builder.addString(columnInfo.P, realmObject.realmGet$structureNumber());
        builder.addString(columnInfo.Q, realmObject.realmGet$invoicingNumber());
        builder.addInteger(columnInfo.R, realmObject.realmGet$specialityCode());
        builder.addInteger(columnInfo.S, realmObject.realmGet$practiceMode());
        builder.addString(columnInfo.T, realmObject.realmGet$officeName());
        // newProxyInstance() binds the proxy to the new row. The cache entry below lets later references to the
        // same source object reuse it.
        PrescriberRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        // The proxy is returned, not the source object. Callers must use the returned value to
        // work with the managed data.
        cache.put(realmObject, proxy);
        return proxy;
    }

    /**
     * Returns a managed copy of object; with update set, a row with the same primary key is overwritten.
     */
    public static Prescriber copyOrUpdate(Realm realm, PrescriberRealmProxy.PrescriberColumnInfo columnInfo, Prescriber object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies take this path. Frozen objects skip the check and are copied like
        // plain ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm set also skips the checks below and is copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused with an exception before
                // anything is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged and
                // nothing is written, even when update is true. A proxy from a different file
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front but only filled and cleared inside the update branch below; the insert
        // path builds its proxy through newProxyInstance() instead.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // Reuses the proxy already made for this source object in the current operation.
        if (cachedRealmObject != null) {
            return (Prescriber) cachedRealmObject;
        }
        // Stays null unless update is true and a row with the object's pk exists.
        PrescriberRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Prescriber.class);
            // Lookup by primary key; -1 means no row has this pk, and the object is then inserted
            // through copy() instead of updated.
            long rowIndex = table.findFirstString(columnInfo.e, object.realmGet$pk());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // false stops Prescriber's field initializers from overwriting the existing
                    // row while new PrescriberRealmProxy() runs; the empty list means no fields are excluded.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new PrescriberRealmProxy();
                    // Cached before update() runs, so later references to the same source object in
                    // this operation reuse this proxy instead of touching the row again.
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
                // update is true on this path, so canUpdate becomes true.
                canUpdate = update;
            }
        } else {
            // With update false no lookup is done, and copy() is chosen below.
            canUpdate = update;
        }
        // Only update() uses realmObject; copy() builds a fresh proxy. Example: with update true
        // and the pk absent, rowIndex is -1 and canUpdate is false, so copy() inserts a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object into the table without creating a proxy and returns the row's object key.
     * cache records the key for each object written.
     */
    public static long insertOrUpdate(Realm realm, Prescriber object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already managed by a Realm at this path is not rewritten; its own row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Prescriber.class);
        // The static Table.native* calls below take this pointer and write straight into the
        // table.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's own schema here, not from a caller-supplied columnInfo
        // as in copyOrUpdate().
        PrescriberRealmProxy.PrescriberColumnInfo columnInfo = (PrescriberRealmProxy.PrescriberColumnInfo) realm.getSchema().getColumnInfo(Prescriber.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // A null pk skips the lookup and leaves rowIndex at -1, so a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // No existing row was found, so a new one is created with its pk already set. The
            // column writes below then apply the same way to a new row or an existing one.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the columns are written. The value stored is the object key returned by
        // the lookup or the creation.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // The final false marks each write as a regular value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        } else {
            // A null from the getter takes this branch and overwrites whatever value the column
            // held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$localityId = object.realmGet$localityId();
        if (realmGet$localityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$localityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored from getTime(), in milliseconds since the epoch; the epoch itself
            // is 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // Primitive properties have no null case and are written directly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // longValue() widens the Integer; 3 becomes 3L.
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$normalizedLastName = object.realmGet$normalizedLastName();
        if (realmGet$normalizedLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$normalizedLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$normalizedFirstName = object.realmGet$normalizedFirstName();
        if (realmGet$normalizedFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$normalizedFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$address1 = object.realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$address1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$address2 = object.realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$address2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        String realmGet$phoneNumber = object.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        String realmGet$cellNumber = object.realmGet$cellNumber();
        if (realmGet$cellNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$cellNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        String realmGet$faxNumber = object.realmGet$faxNumber();
        if (realmGet$faxNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$faxNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        String realmGet$personalNumber = object.realmGet$personalNumber();
        if (realmGet$personalNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$personalNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        String realmGet$normalizedAddress1 = object.realmGet$normalizedAddress1();
        if (realmGet$normalizedAddress1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$normalizedAddress1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        String realmGet$normalizedAddress2 = object.realmGet$normalizedAddress2();
        if (realmGet$normalizedAddress2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$normalizedAddress2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }
        String realmGet$normalizedPhoneNumber = object.realmGet$normalizedPhoneNumber();
        if (realmGet$normalizedPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$normalizedPhoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
        String realmGet$normalizedCellNumber = object.realmGet$normalizedCellNumber();
        if (realmGet$normalizedCellNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$normalizedCellNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }
        String realmGet$normalizedFaxNumber = object.realmGet$normalizedFaxNumber();
        if (realmGet$normalizedFaxNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$normalizedFaxNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
        }
        String realmGet$normalizedPersonalNumber = object.realmGet$normalizedPersonalNumber();
        if (realmGet$normalizedPersonalNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$normalizedPersonalNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.K, rowIndex, object.realmGet$isInactive(), false);
        Boolean realmGet$isHadSsiad = object.realmGet$isHadSsiad();
        if (realmGet$isHadSsiad != null) {
            // Unboxed to a primitive for the native call; null was handled by the branch above.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.L, rowIndex, realmGet$isHadSsiad, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.M, rowIndex, object.realmGet$hadInvoicingMode(), false);
        String realmGet$account = object.realmGet$account();
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.N, rowIndex, realmGet$account, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.N, rowIndex, false);
        }
        String realmGet$rppsNumber = object.realmGet$rppsNumber();
        if (realmGet$rppsNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.O, rowIndex, realmGet$rppsNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
        }
        String realmGet$structureNumber = object.realmGet$structureNumber();
        if (realmGet$structureNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.P, rowIndex, realmGet$structureNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.P, rowIndex, false);
        }
        String realmGet$invoicingNumber = object.realmGet$invoicingNumber();
        if (realmGet$invoicingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Q, rowIndex, realmGet$invoicingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Q, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.R, rowIndex, object.realmGet$specialityCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.S, rowIndex, object.realmGet$practiceMode(), false);
        String realmGet$officeName = object.realmGet$officeName();
        if (realmGet$officeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.T, rowIndex, realmGet$officeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.T, rowIndex, false);
        }
        // The same key stored in cache. It identifies the row whether the row was found or
        // created.
        return rowIndex;
    }

    /**
     * Builds a plain Prescriber holding the current values of a managed object, down to maxDepth
     * levels. cache keeps one plain copy per source.
     */
    @SuppressWarnings("cast")
    public static Prescriber createDetachedCopy(Prescriber realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input; for example, currentDepth 3 with
        // maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Prescriber unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Prescriber();
            // Recorded with the depth at which the object was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at this depth or a shallower one, the earlier copy
            // is reused. When it is reached at a shallower depth than before, for example depth 1
            // after a copy made at depth 2, it is refilled below and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Prescriber) cachedObject.object;
            }
            unmanagedObject = (Prescriber) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The cast requires realmObject to be a proxy; a plain Prescriber throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Prescriber proxyObject = realmObject;

        // Each value is read through the managed getters, and each read checks the Realm's
        // validity. Every property is a simple value, so depth does not limit any of them.
        unmanagedObject.realmSet$pk(proxyObject.realmGet$pk());
        unmanagedObject.realmSet$id(proxyObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(proxyObject.realmGet$cabinetId());
        unmanagedObject.realmSet$localityId(proxyObject.realmGet$localityId());
        unmanagedObject.realmSet$timeStamp(proxyObject.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(proxyObject.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(proxyObject.realmGet$userStamp());
        unmanagedObject.realmSet$isDeleted(proxyObject.realmGet$isDeleted());
        unmanagedObject.realmSet$mobileRevision(proxyObject.realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(proxyObject.realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(proxyObject.realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(proxyObject.realmGet$lastRejectCause());
        unmanagedObject.realmSet$lastRejectKind(proxyObject.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(proxyObject.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(proxyObject.realmGet$dataDiff());
        unmanagedObject.realmSet$normalizedLastName(proxyObject.realmGet$normalizedLastName());
        unmanagedObject.realmSet$normalizedFirstName(proxyObject.realmGet$normalizedFirstName());
        unmanagedObject.realmSet$lastName(proxyObject.realmGet$lastName());
        unmanagedObject.realmSet$firstName(proxyObject.realmGet$firstName());
        unmanagedObject.realmSet$address1(proxyObject.realmGet$address1());
        unmanagedObject.realmSet$address2(proxyObject.realmGet$address2());
        unmanagedObject.realmSet$phoneNumber(proxyObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$cellNumber(proxyObject.realmGet$cellNumber());
        unmanagedObject.realmSet$faxNumber(proxyObject.realmGet$faxNumber());
        unmanagedObject.realmSet$personalNumber(proxyObject.realmGet$personalNumber());
        unmanagedObject.realmSet$normalizedAddress1(proxyObject.realmGet$normalizedAddress1());
        unmanagedObject.realmSet$normalizedAddress2(proxyObject.realmGet$normalizedAddress2());
        unmanagedObject.realmSet$normalizedPhoneNumber(proxyObject.realmGet$normalizedPhoneNumber());
        unmanagedObject.realmSet$normalizedCellNumber(proxyObject.realmGet$normalizedCellNumber());
        unmanagedObject.realmSet$normalizedFaxNumber(proxyObject.realmGet$normalizedFaxNumber());
        unmanagedObject.realmSet$normalizedPersonalNumber(proxyObject.realmGet$normalizedPersonalNumber());
        unmanagedObject.realmSet$email(proxyObject.realmGet$email());
        unmanagedObject.realmSet$isInactive(proxyObject.realmGet$isInactive());
        unmanagedObject.realmSet$isHadSsiad(proxyObject.realmGet$isHadSsiad());
        unmanagedObject.realmSet$hadInvoicingMode(proxyObject.realmGet$hadInvoicingMode());
        unmanagedObject.realmSet$account(proxyObject.realmGet$account());
        unmanagedObject.realmSet$rppsNumber(proxyObject.realmGet$rppsNumber());
        unmanagedObject.realmSet$structureNumber(proxyObject.realmGet$structureNumber());
        unmanagedObject.realmSet$invoicingNumber(proxyObject.realmGet$invoicingNumber());
        unmanagedObject.realmSet$specialityCode(proxyObject.realmGet$specialityCode());
        unmanagedObject.realmSet$practiceMode(proxyObject.realmGet$practiceMode());
        unmanagedObject.realmSet$officeName(proxyObject.realmGet$officeName());
        // The result is the Prescriber made with its own constructor above, not a proxy.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to row; copy() gets the proxy for a newly created row this way.
     */
    static PrescriberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column info is looked up from the schema of realm on each call, so the proxy's keys fit
        // that Realm.
        context.set(realm, row, realm.getSchema().getColumnInfo(Prescriber.class), false, Collections.<String>emptyList());
        // The context must hold this Realm and row while the proxy is constructed, because
        // realm$injectObjectContext() reads them from there.
        PrescriberRealmProxy obj = new PrescriberRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row.
        context.clear();
        return obj;
    }
}
