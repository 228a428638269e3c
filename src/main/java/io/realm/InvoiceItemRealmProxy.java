/*
 * Lets an InvoiceItem live in a Realm table. A managed instance keeps a ProxyState b and column
 * keys a, and its realmGet$ and realmSet$ overrides read and write row columns through them
 * instead of the inherited field code. InvoiceItemColumnInfo resolves 66 field names to column
 * keys per schema, and createExpectedObjectSchemaInfo() declares the same 66 properties.
 * insertOrUpdate() writes any InvoiceItem straight into native columns keyed by pk. copyOrUpdate()
 * either overwrites the row already holding that pk through update() or creates a row with copy(),
 * and createDetachedCopy() reads a managed row back into a plain InvoiceItem. b() must fill a and
 * b before any accessor, equals() or hashCode() runs.
 */
package io.realm;

import com.dornebex.albusair.models.invoices.InvoiceItem;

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
 * Extends InvoiceItem, so a proxy is accepted wherever the model is, and implements
 * RealmObjectProxy, whose a() exposes the state. It also implements the accessor interface that
 * insertOrUpdate() and createDetachedCopy() cast their arguments to before reading fields.
 */
public class InvoiceItemRealmProxy extends InvoiceItem implements RealmObjectProxy, InvoiceItemRealmProxyInterface {

    /**
     * Holds the column key of every InvoiceItem field, looked up once by name, so accessors index
     * the row without name lookups. It has one long per field, 66 in all, in the same order as the
     * schema in createExpectedObjectSchemaInfo().
     */
    static final class InvoiceItemColumnInfo extends ColumnInfo {
        /**
         * e holds the pk key. insertOrUpdate() reads it as pkColumnIndex, copyOrUpdate() searches
         * it with table.h(...), and copy() and update() give it to the builder before any other
         * column.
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
         * The keys run e to z, then A to Z, then a0 to r0. A letter alone tells nothing about its
         * field. Only the a(...) calls in the constructor pair each key with a name, so check
         * there before using a key.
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
        long U;
        long V;
        long W;
        long X;
        long Y;
        long Z;
        long a0;
        long b0;
        long c0;
        long d0;
        long e0;
        long f0;
        long g0;
        long h0;
        long i0;
        long j0;
        long k0;
        long l0;
        long m0;
        long n0;
        long o0;
        long p0;
        long q0;
        /**
         * r0 is the last key and is paired with ngapEngineExcluded. That is also the last column
         * every writer in this class fills and the last entry toString() prints.
         */
        long r0;

        InvoiceItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 66 must equal the number of a(...) calls below and the count passed to the builder
            // in createExpectedObjectSchemaInfo(). e to z is 22 fields, A to Z is 26 and a0 to r0 is 18, which makes 66.
            super(66);
            // Looks up the object schema by the name InvoiceItem, the same name createExpectedObjectSchemaInfo() registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InvoiceItem");
            // Each call pairs a field name with its column name, and the two are identical for
            // every field here.
            this.e = a("pk", "pk", objectSchemaInfo);
            // The accessors, insertOrUpdate(), copy() and update() reach columns only through
            // these fields. A key paired with the wrong name here would send every one of them to
            // another column.
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = a("userStamp", "userStamp", objectSchemaInfo);
            this.k = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.l = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.m = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.n = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.o = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.p = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.q = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.r = a("dataDiff", "dataDiff", objectSchemaInfo);
            // The fourteen names before this one, pk through dataDiff, are also declared in
            // HpSmartcardRealmProxyInterface with the same Java types. invoiceId is the first
            // field that interface does not have.
            this.s = a("invoiceId", "invoiceId", objectSchemaInfo);
            this.t = a("hpExecuteId", "hpExecuteId", objectSchemaInfo);
            this.u = a("rdvTreatmentCareId", "rdvTreatmentCareId", objectSchemaInfo);
            this.v = a("treatmentCareAgreementId", "treatmentCareAgreementId", objectSchemaInfo);
            this.w = a("ngapId", "ngapId", objectSchemaInfo);
            this.x = a("rightsReferenceDate", "rightsReferenceDate", objectSchemaInfo);
            this.y = a("lineNumber", "lineNumber", objectSchemaInfo);
            this.z = a("mainLineNumber", "mainLineNumber", objectSchemaInfo);
            this.A = a("rdvDate", "rdvDate", objectSchemaInfo);
            this.B = a("isRunningAtHome", "isRunningAtHome", objectSchemaInfo);
            this.C = a("counting", "counting", objectSchemaInfo);
            this.D = a("originalQuantity", "originalQuantity", objectSchemaInfo);
            this.E = a("invoiceQuantity", "invoiceQuantity", objectSchemaInfo);
            this.F = a("allowanceCode", "allowanceCode", objectSchemaInfo);
            this.G = a("increaseCode", "increaseCode", objectSchemaInfo);
            this.H = a("originalCoefficient", "originalCoefficient", objectSchemaInfo);
            this.I = a("ratio", "ratio", objectSchemaInfo);
            this.J = a("invoiceCoefficient", "invoiceCoefficient", objectSchemaInfo);
            this.K = a("allowancePrice", "allowancePrice", objectSchemaInfo);
            this.L = a("increasePrice", "increasePrice", objectSchemaInfo);
            this.M = a("reimbursableBasis", "reimbursableBasis", objectSchemaInfo);
            this.N = a("exceedingAmount", "exceedingAmount", objectSchemaInfo);
            this.O = a("qualifierCode", "qualifierCode", objectSchemaInfo);
            this.P = a("preventionQualifier", "preventionQualifier", objectSchemaInfo);
            this.Q = a("agreementRequired", "agreementRequired", objectSchemaInfo);
            this.R = a("exemptionCode", "exemptionCode", objectSchemaInfo);
            this.S = a("amoRate", "amoRate", objectSchemaInfo);
            this.T = a("totalAmoForcing", "totalAmoForcing", objectSchemaInfo);
            this.U = a("totalAmcForcing", "totalAmcForcing", objectSchemaInfo);
            this.V = a("totalAmount", "totalAmount", objectSchemaInfo);
            this.W = a("totalAmountFinal", "totalAmountFinal", objectSchemaInfo);
            this.X = a("totalAmo", "totalAmo", objectSchemaInfo);
            this.Y = a("totalAmc", "totalAmc", objectSchemaInfo);
            this.Z = a("totalPatient", "totalPatient", objectSchemaInfo);
            this.a0 = a("totalPatientToPay", "totalPatientToPay", objectSchemaInfo);
            this.b0 = a("selmeLixSts", "selmeLixSts", objectSchemaInfo);
            this.c0 = a("selmeLixCode", "selmeLixCode", objectSchemaInfo);
            this.d0 = a("selmeLixText", "selmeLixText", objectSchemaInfo);
            this.e0 = a("selmeLixExpression", "selmeLixExpression", objectSchemaInfo);
            this.f0 = a("selmeLixParams", "selmeLixParams", objectSchemaInfo);
            this.g0 = a("amcForcingCode", "amcForcingCode", objectSchemaInfo);
            this.h0 = a("amoForcingCode", "amoForcingCode", objectSchemaInfo);
            this.i0 = a("stsDiagnosticCode", "stsDiagnosticCode", objectSchemaInfo);
            this.j0 = a("stsDiagnosticLevel", "stsDiagnosticLevel", objectSchemaInfo);
            this.k0 = a("stsDiagnosticText", "stsDiagnosticText", objectSchemaInfo);
            this.l0 = a("rdvTreatmentCareCanceledId", "rdvTreatmentCareCanceledId", objectSchemaInfo);
            this.m0 = a("ehpadSupplementCoefficient", "ehpadSupplementCoefficient", objectSchemaInfo);
            this.n0 = a("isBsxIfiEhpadSupplement", "isBsxIfiEhpadSupplement", objectSchemaInfo);
            this.o0 = a("covidPositiveTestSupplementCoefficient", "covidPositiveTestSupplementCoefficient", objectSchemaInfo);
            this.p0 = a("isBsxIfiCovidPositiveTestSupplement", "isBsxIfiCovidPositiveTestSupplement", objectSchemaInfo);
            this.q0 = a("ikAbatementRate", "ikAbatementRate", objectSchemaInfo);
            this.r0 = a("ngapEngineExcluded", "ngapEngineExcluded", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. A field added to InvoiceItemColumnInfo must be copied here too,
         * or dst keeps a stale key. Both arguments must be InvoiceItemColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InvoiceItemColumnInfo src = (InvoiceItemColumnInfo) rawSrc;
            final InvoiceItemColumnInfo dst = (InvoiceItemColumnInfo) rawDst;
            // Each key is copied as a plain value and nothing is looked up again. After this call
            // dst addresses exactly the columns src was built against, whatever schema dst was
            // first made from.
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
            dst.U = src.U;
            dst.V = src.V;
            dst.W = src.W;
            dst.X = src.X;
            dst.Y = src.Y;
            dst.Z = src.Z;
            dst.a0 = src.a0;
            dst.b0 = src.b0;
            dst.c0 = src.c0;
            dst.d0 = src.d0;
            dst.e0 = src.e0;
            dst.f0 = src.f0;
            dst.g0 = src.g0;
            dst.h0 = src.h0;
            dst.i0 = src.i0;
            dst.j0 = src.j0;
            dst.k0 = src.k0;
            dst.l0 = src.l0;
            dst.m0 = src.m0;
            dst.n0 = src.n0;
            dst.o0 = src.o0;
            dst.p0 = src.p0;
            dst.q0 = src.q0;
            dst.r0 = src.r0;
        }
    }

    /**
     * Column keys used by every accessor, assigned only in b().
     */
    private InvoiceItemColumnInfo a;
    /**
     * b.e() yields the BaseRealm and b.f() the Row that every accessor works on.
     */
    private ProxyState<InvoiceItem> b;

    /**
     * The body calls b.k() on the state field, so b() must already have assigned b when this runs.
     * Nothing else in this class assigns b.
     */
    InvoiceItemRealmProxy() {
        b.k();
    }

    /**
     * Fills a and b from the context returned by BaseRealm.K.get(). It returns at once when b is
     * already set, so a second call keeps the first state. Every getter and setter dereferences a
     * and b, so this must run first.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        // The context is only read here. newProxyInstance() and copyOrUpdate() call g(...) on this same context before new
        // InvoiceItemRealmProxy() and a() after it.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast needs the context to carry an InvoiceItemColumnInfo. newProxyInstance() passes the InvoiceItem column info and
        // copyOrUpdate() passes its InvoiceItemColumnInfo argument.
        this.a = (InvoiceItemColumnInfo) context.c();
        // This is the only place b is assigned, with this proxy as its object.
        this.b = new ProxyState<InvoiceItem>(this);
        // The four values from context.e(), f(), b() and d() go into the new state once. No other
        // code in this class calls m, n, j or l on b, so these values stay for the proxy's life.
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    /**
     * Every accessor calls b.e().h() before touching the row; keep that order when adding fields.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        b.e().h();
        // b0 is the String read that every String getter uses. For pk it reads column e, which
        // insertOrUpdate() fills only through createRowWithPrimaryKey() and never with
        // nativeSetString.
        return (java.lang.String) b.f().b0(a.e);
    }

    /**
     * The primary key cannot change once the row exists. While b.g() is true the call returns
     * without writing; otherwise it always throws RealmException. The key reaches the row through
     * the builder in copy() and update(), or through insertOrUpdate().
     */
    @Override
    public void realmSet$pk(String value) {
        if (b.g()) {
            // Primary Key
            return;
        }
        // Reached only when b.g() is false. b.e().h() runs and then the exception is thrown
        // unconditionally. value is never read, so passing the row's current key throws as well.
        b.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.e().h();
        // insertOrUpdate() calls nativeSetNull for a null id. A row written that way can therefore
        // return null here, even though realmSet$id refuses null.
        return (java.lang.String) b.f().b0(a.f);
    }

    /**
     * While b.g() is true the value goes through the row's table with a trailing true, and it is
     * dropped silently when b.c() is false. Otherwise b.e().h() runs first and the row is written
     * directly. In both paths null throws IllegalArgumentException before any write.
     */
    @Override
    public void realmSet$id(String value) {
        // The b.g() test picks the path. The table path never calls b.e().h() and is gated by
        // b.c(). The row path below always calls b.e().h() before touching the row. Every setter
        // in this class has this same split.
        if (b.g()) {
            // With b.c() false the method returns before the null test. On this path a null id is
            // therefore dropped without an exception, while the row path below would throw for it.
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // h0() gives the row key. O writes the String through the row's table, j(), with a
            // trailing true, which every table-path write in this class passes. insertOrUpdate()
            // passes false to each of its native writes instead.
            row.j().O(a.f, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        // f is the direct row write that every String setter uses on this path. It is reached only
        // after b.e().h() and the null test have passed, so a rejected value never touches column
        // f.
        b.f().f(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        b.e().h();
        // Column g. createDetachedCopy() passes this result straight to the copy's own
        // realmSet$cabinetId, so whatever b0 returns here is what that setter receives.
        return (java.lang.String) b.f().b0(a.g);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(a.g, row.h0(), value, true);
            return;
        }
        b.e().h();
        // On the row path b.e().h() runs before this null test, so h() is called even for a value
        // that is then rejected. The table path above rejects null without any b.e().h() call.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        b.f().f(a.g, value);
    }

    /**
     * Returns null when p(a.h) is true, before T is called, so an empty column never becomes a
     * Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        b.e().h();
        // p comes first, so T is called only for a column that p() does not flag. A non-null Date
        // therefore costs two row calls, and toString() calls this whole getter twice for such a
        // value.
        if (b.f().p(a.h)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.h);
    }

    /**
     * Nullable: null clears the column instead of throwing, with N in the b.g() path and w
     * otherwise.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // On this path a null Date reaches N only after b.c() has passed. When b.c() is false,
            // null and non-null values alike return above without any write.
            if (value == null) {
                row.j().N(a.h, row.h0(), true);
                return;
            }
            row.j().I(a.h, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            // w is the row-path clear and pairs with N on the table path. All nine nullable
            // setters in this class use this same pair for a null value.
            b.f().w(a.h);
            return;
        }
        b.f().F(a.h, value);
    }

    /**
     * Nullable String read with no p() check, unlike the Date and boxed getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.i);
    }

    /**
     * Nullable: null clears the column with N in the b.g() path and w otherwise.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.i, row.h0(), true);
                return;
            }
            // A non-null value goes to O exactly as in realmSet$id. Only the null branch above
            // separates this setter from the non-nullable String setters.
            row.j().O(a.i, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            // Where realmSet$id would throw, this clears column i, in line with the false last
            // flag that timeStampDatas has in createExpectedObjectSchemaInfo().
            b.f().w(a.i);
            return;
        }
        b.f().f(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.j);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(a.j, row.h0(), value, true);
            return;
        }
        b.e().h();
        // Same shape as realmSet$id, with key j. A null is refused here after b.e().h(), while
        // insertOrUpdate() would send a null userStamp to nativeSetNull instead of throwing.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        b.f().f(a.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        b.e().h();
        // P reads column k directly, with no p() test. isDeleted is a primitive column, so a
        // missing value cannot come back as null the way isBsxIfiEhpadSupplement can.
        return (boolean) b.f().P(a.k);
    }

    /**
     * Primitive: no null case. The b.g() path writes through the row's table, the other through
     * the row after b.e().h().
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // H is the table-path boolean write and J the row-path one. The two nullable Boolean
            // setters use the same pair once their null check has returned.
            row.j().H(a.k, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().J(a.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        b.e().h();
        // R is the integer read that every int getter uses, including lastRejectKind. Its result
        // is cast to int before it is returned.
        return (int) b.f().R(a.l);
    }

    /**
     * Primitive int: same two paths as the other int setters, with no null case.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // M writes an int through the table and o writes it on the row.
            // realmSet$lastRejectKind uses the same pair, passing value.intValue().
            row.j().M(a.l, row.h0(), value, true);
            return;
        }
        b.e().h();
        // Row path for column l: b.e().h() and then o with the int unchanged, so 12 is written as
        // 12. No range or sign check happens.
        b.f().o(a.l, value);
    }

    /**
     * Returns null when p(a.m) is true, before T is called.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.m)) {
            return null;
        }
        // T is the Date read shared by timeStamp, lastLocalUpdate and lastRejectDate, each behind
        // its own p() test on keys h, m and n.
        return (java.util.Date) b.f().T(a.m);
    }

    /**
     * Nullable: null clears the column instead of throwing.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.m, row.h0(), true);
                return;
            }
            row.j().I(a.m, row.h0(), value, true);
            return;
        }
        // As in every row-path setter, b.e().h() runs before any use of the row, including when
        // the value is null and the column is only cleared.
        b.e().h();
        if (value == null) {
            b.f().w(a.m);
            return;
        }
        b.f().F(a.m, value);
    }

    /**
     * Returns null when p(a.n) is true, before T is called.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.n)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.n);
    }

    /**
     * Nullable: null clears the column instead of throwing.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.n, row.h0(), true);
                return;
            }
            row.j().I(a.n, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.n);
            return;
        }
        b.f().F(a.n, value);
    }

    /**
     * Nullable String read with no p() check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.o);
    }

    /**
     * Nullable: null clears the column instead of throwing.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
                return;
            }
            row.j().O(a.o, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            // lastRejectCause, dataDiff and timeStampDatas are the three nullable String fields.
            // Each clears its column with w here and with N on the table path.
            b.f().w(a.o);
            return;
        }
        b.f().f(a.o, value);
    }

    /**
     * Returns null rather than 0 when p(a.p) is true. A non-null value is cast to int and boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        // lastRejectKind is the one int field with a p() test, which is why its getter returns
        // Integer rather than int.
        b.e().h();
        if (b.f().p(a.p)) {
            return null;
        }
        // The int from R is boxed into an Integer by the return, so a stored 7 comes back as
        // Integer 7. Only the branch above yields null.
        return (int) b.f().R(a.p);
    }

    /**
     * The only Integer setter: null clears the column, and any other value is written through
     * intValue().
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.p, row.h0(), true);
                return;
            }
            // intValue() runs only after the null branch has returned, so a null Integer never
            // reaches M and cannot throw NullPointerException here.
            row.j().M(a.p, row.h0(), value.intValue(), true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.p);
            return;
        }
        // The same unboxing happens on the row path: Integer 3 reaches o as the int 3.
        b.f().o(a.p, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.q);
    }

    /**
     * Primitive int, with no null case.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().M(a.q, row.h0(), value, true);
            return;
        }
        b.e().h();
        // No range check is made. o stores whatever int is given, negative values and zero
        // included, and rejectCount has no null branch because the parameter is a primitive.
        b.f().o(a.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.r);
    }

    /**
     * Nullable: null clears the column instead of throwing.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.r, row.h0(), true);
                return;
            }
            row.j().O(a.r, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.r);
            return;
        }
        // A non-null dataDiff is stored as given. Neither path checks its length or content.
        b.f().f(a.r, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$invoiceId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.s);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$invoiceId(String value) {
        // Every non-nullable String setter has this layout. The table path has a b.c() gate, then
        // a null test, then O. The row path has h(), then a null test, then f. Only the key and
        // the field name in the message change.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
            }
            row.j().O(a.s, row.h0(), value, true);
            return;
        }
        // If the null test below throws, column s is left as it was, because f runs only
        // afterwards.
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
        }
        b.f().f(a.s, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hpExecuteId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.t);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$hpExecuteId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
            }
            row.j().O(a.t, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
        }
        b.f().f(a.t, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rdvTreatmentCareId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.u);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$rdvTreatmentCareId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rdvTreatmentCareId' to null.");
            }
            row.j().O(a.u, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rdvTreatmentCareId' to null.");
        }
        b.f().f(a.u, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$treatmentCareAgreementId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.v);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$treatmentCareAgreementId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentCareAgreementId' to null.");
            }
            row.j().O(a.v, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentCareAgreementId' to null.");
        }
        b.f().f(a.v, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ngapId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.w);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$ngapId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ngapId' to null.");
            }
            row.j().O(a.w, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ngapId' to null.");
        }
        b.f().f(a.w, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rightsReferenceDate() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.x);
    }

    /**
     * Stored as a String column, not a DATE; null throws in either path.
     */
    @Override
    public void realmSet$rightsReferenceDate(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rightsReferenceDate' to null.");
            }
            // The text goes to column x as given. Neither path parses it or checks a date format,
            // so any String that is not null is accepted.
            row.j().O(a.x, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rightsReferenceDate' to null.");
        }
        b.f().f(a.x, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lineNumber() {
        // lineNumber comes from R on column y and is cast to int. copy() hands the same field to
        // builder.j0, and insertOrUpdate() hands it to nativeSetLong.
        b.e().h();
        return (int) b.f().R(a.y);
    }

    /**
     * Primitive int, with no null case.
     */
    @Override
    public void realmSet$lineNumber(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().M(a.y, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().o(a.y, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mainLineNumber() {
        b.e().h();
        return (int) b.f().R(a.z);
    }

    /**
     * Primitive int, with no null case.
     */
    @Override
    public void realmSet$mainLineNumber(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().M(a.z, row.h0(), value, true);
            return;
        }
        b.e().h();
        // mainLineNumber is written to its own column z. Neither this setter nor
        // realmSet$lineNumber reads or checks the other column.
        b.f().o(a.z, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rdvDate() {
        b.e().h();
        // rdvDate, like rightsReferenceDate, is read back by b0 as stored and is not converted to
        // a Date.
        return (java.lang.String) b.f().b0(a.A);
    }

    /**
     * Stored as a String column, not a DATE; null throws in either path.
     */
    @Override
    public void realmSet$rdvDate(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rdvDate' to null.");
            }
            row.j().O(a.A, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rdvDate' to null.");
        }
        b.f().f(a.A, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRunningAtHome() {
        b.e().h();
        return (boolean) b.f().P(a.B);
    }

    /**
     * Primitive boolean, with no null case.
     */
    @Override
    public void realmSet$isRunningAtHome(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().H(a.B, row.h0(), value, true);
            return;
        }
        b.e().h();
        // isRunningAtHome takes the primitive path: there is no null case and the getter has no
        // p() test, and the row-path write is J on key B.
        b.f().J(a.B, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$counting() {
        b.e().h();
        // counting is a plain int column, read with R on key C like the other int fields, and it
        // has no null case.
        return (int) b.f().R(a.C);
    }

    /**
     * Primitive int, with no null case.
     */
    @Override
    public void realmSet$counting(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().M(a.C, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().o(a.C, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$originalQuantity() {
        b.e().h();
        return (int) b.f().R(a.D);
    }

    /**
     * Primitive int, with no null case.
     */
    @Override
    public void realmSet$originalQuantity(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().M(a.D, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().o(a.D, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$invoiceQuantity() {
        b.e().h();
        return (int) b.f().R(a.E);
    }

    /**
     * Primitive int, with no null case.
     */
    @Override
    public void realmSet$invoiceQuantity(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().M(a.E, row.h0(), value, true);
            return;
        }
        b.e().h();
        // No relation between invoiceQuantity and originalQuantity is enforced. Each setter writes
        // its own column, D or E, with the value as given.
        b.f().o(a.E, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$allowanceCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.F);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$allowanceCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            row.j().O(a.F, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
        }
        b.f().f(a.F, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$increaseCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.G);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$increaseCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'increaseCode' to null.");
            }
            row.j().O(a.G, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'increaseCode' to null.");
        }
        b.f().f(a.G, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$originalCoefficient() {
        b.e().h();
        // z is the double read that every double getter uses, here on column H. The setter pairs
        // it with J on the table path and g0 on the row path.
        return (double) b.f().z(a.H);
    }

    /**
     * Primitive double, written with J on the table or g0 on the row.
     */
    @Override
    public void realmSet$originalCoefficient(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.H, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.H, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ratio() {
        b.e().h();
        // ratio is an int column read with R, though it sits between the two double coefficient
        // fields in schema order.
        return (int) b.f().R(a.I);
    }

    /**
     * Primitive int, with no null case.
     */
    @Override
    public void realmSet$ratio(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().M(a.I, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().o(a.I, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$invoiceCoefficient() {
        b.e().h();
        return (double) b.f().z(a.J);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$invoiceCoefficient(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.J, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.J, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$allowancePrice() {
        b.e().h();
        return (double) b.f().z(a.K);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$allowancePrice(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.K, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.K, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$increasePrice() {
        b.e().h();
        return (double) b.f().z(a.L);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$increasePrice(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.L, row.h0(), value, true);
            return;
        }
        b.e().h();
        // increasePrice, like allowancePrice before it, is a double with no null case, written
        // with J through the table or g0 on the row, key L.
        b.f().g0(a.L, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$reimbursableBasis() {
        b.e().h();
        return (double) b.f().z(a.M);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$reimbursableBasis(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.M, row.h0(), value, true);
            return;
        }
        b.e().h();
        // Neither path rounds. A value such as 12.345 is handed to J or g0 unchanged.
        b.f().g0(a.M, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$exceedingAmount() {
        b.e().h();
        return (double) b.f().z(a.N);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$exceedingAmount(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.N, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.N, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$qualifierCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.O);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$qualifierCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qualifierCode' to null.");
            }
            row.j().O(a.O, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'qualifierCode' to null.");
        }
        b.f().f(a.O, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$preventionQualifier() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.P);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$preventionQualifier(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preventionQualifier' to null.");
            }
            row.j().O(a.P, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'preventionQualifier' to null.");
        }
        b.f().f(a.P, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$agreementRequired() {
        b.e().h();
        // agreementRequired is read with P on key Q. Like the other primitive booleans, its getter
        // has no p() test and its setter has no null branch.
        return (boolean) b.f().P(a.Q);
    }

    /**
     * Primitive boolean, with no null case.
     */
    @Override
    public void realmSet$agreementRequired(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().H(a.Q, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().J(a.Q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$exemptionCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.R);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$exemptionCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exemptionCode' to null.");
            }
            row.j().O(a.R, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'exemptionCode' to null.");
        }
        b.f().f(a.R, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$amoRate() {
        b.e().h();
        return (int) b.f().R(a.S);
    }

    /**
     * Primitive int, with no null case.
     */
    @Override
    public void realmSet$amoRate(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().M(a.S, row.h0(), value, true);
            return;
        }
        b.e().h();
        // amoRate is an int, so a rate is stored as a whole number such as 70. Neither path checks
        // its range.
        b.f().o(a.S, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$totalAmoForcing() {
        b.e().h();
        return (boolean) b.f().P(a.T);
    }

    /**
     * Primitive boolean, with no null case.
     */
    @Override
    public void realmSet$totalAmoForcing(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().H(a.T, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().J(a.T, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$totalAmcForcing() {
        b.e().h();
        return (boolean) b.f().P(a.U);
    }

    /**
     * Primitive boolean, with no null case.
     */
    @Override
    public void realmSet$totalAmcForcing(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().H(a.U, row.h0(), value, true);
            return;
        }
        b.e().h();
        // totalAmcForcing mirrors totalAmoForcing, with key U in place of T.
        b.f().J(a.U, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalAmount() {
        b.e().h();
        return (double) b.f().z(a.V);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$totalAmount(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.V, row.h0(), value, true);
            return;
        }
        b.e().h();
        // The six total amounts, keys V to a0, are doubles written this same way. The two total
        // Forcing flags stored next to them are booleans.
        b.f().g0(a.V, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalAmountFinal() {
        b.e().h();
        return (double) b.f().z(a.W);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$totalAmountFinal(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.W, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.W, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalAmo() {
        b.e().h();
        return (double) b.f().z(a.X);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$totalAmo(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.X, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.X, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalAmc() {
        b.e().h();
        return (double) b.f().z(a.Y);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$totalAmc(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.Y, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.Y, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalPatient() {
        b.e().h();
        return (double) b.f().z(a.Z);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$totalPatient(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.Z, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.Z, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$totalPatientToPay() {
        b.e().h();
        return (double) b.f().z(a.a0);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$totalPatientToPay(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.a0, row.h0(), value, true);
            return;
        }
        b.e().h();
        // Nothing here computes or checks any relation among the six totals. Each setter stores
        // only its own value.
        b.f().g0(a.a0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$selmeLixSts() {
        b.e().h();
        return (boolean) b.f().P(a.b0);
    }

    /**
     * Primitive boolean, with no null case.
     */
    @Override
    public void realmSet$selmeLixSts(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().H(a.b0, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().J(a.b0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selmeLixCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.c0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$selmeLixCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixCode' to null.");
            }
            row.j().O(a.c0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixCode' to null.");
        }
        b.f().f(a.c0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selmeLixText() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.d0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$selmeLixText(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixText' to null.");
            }
            row.j().O(a.d0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixText' to null.");
        }
        b.f().f(a.d0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selmeLixExpression() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.e0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$selmeLixExpression(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixExpression' to null.");
            }
            row.j().O(a.e0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixExpression' to null.");
        }
        b.f().f(a.e0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selmeLixParams() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.f0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$selmeLixParams(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixParams' to null.");
            }
            row.j().O(a.f0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixParams' to null.");
        }
        // The four selmeLix String fields, keys c0 to f0, share this pattern and each refuses null
        // on both paths. selmeLixSts, key b0, is a boolean.
        b.f().f(a.f0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$amcForcingCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.g0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$amcForcingCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcForcingCode' to null.");
            }
            row.j().O(a.g0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amcForcingCode' to null.");
        }
        b.f().f(a.g0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$amoForcingCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.h0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$amoForcingCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amoForcingCode' to null.");
            }
            row.j().O(a.h0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amoForcingCode' to null.");
        }
        b.f().f(a.h0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stsDiagnosticCode() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.i0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$stsDiagnosticCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsDiagnosticCode' to null.");
            }
            row.j().O(a.i0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stsDiagnosticCode' to null.");
        }
        b.f().f(a.i0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stsDiagnosticLevel() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.j0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$stsDiagnosticLevel(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsDiagnosticLevel' to null.");
            }
            row.j().O(a.j0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stsDiagnosticLevel' to null.");
        }
        // stsDiagnosticLevel is a String column, so a level is stored as text, not as a number.
        b.f().f(a.j0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stsDiagnosticText() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.k0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$stsDiagnosticText(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsDiagnosticText' to null.");
            }
            row.j().O(a.k0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stsDiagnosticText' to null.");
        }
        b.f().f(a.k0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rdvTreatmentCareCanceledId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.l0);
    }

    /**
     * Non-nullable: null throws in either path before any write.
     */
    @Override
    public void realmSet$rdvTreatmentCareCanceledId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rdvTreatmentCareCanceledId' to null.");
            }
            row.j().O(a.l0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rdvTreatmentCareCanceledId' to null.");
        }
        b.f().f(a.l0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$ehpadSupplementCoefficient() {
        b.e().h();
        // ehpadSupplementCoefficient is a plain double read with z on key m0. The related flag
        // isBsxIfiEhpadSupplement, just below, is the nullable one.
        return (double) b.f().z(a.m0);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$ehpadSupplementCoefficient(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.m0, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.m0, value);
    }

    /**
     * Returns null rather than false when p(a.n0) is true.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isBsxIfiEhpadSupplement() {
        b.e().h();
        // Only this getter and the covid one test p() before P. That lets them return null where
        // the primitive boolean getters cannot.
        if (b.f().p(a.n0)) {
            return null;
        }
        return (boolean) b.f().P(a.n0);
    }

    /**
     * Nullable Boolean: null clears the column, and any other value is unboxed only after the null
     * check.
     */
    @Override
    public void realmSet$isBsxIfiEhpadSupplement(Boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.n0, row.h0(), true);
                return;
            }
            // value is unboxed to reach H, and this cannot throw because a null value has already
            // returned above.
            row.j().H(a.n0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.n0);
            return;
        }
        b.f().J(a.n0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$covidPositiveTestSupplementCoefficient() {
        b.e().h();
        // covidPositiveTestSupplementCoefficient is the same kind of plain double, key o0, next to
        // the nullable flag on key p0.
        return (double) b.f().z(a.o0);
    }

    /**
     * Primitive double, with no null case.
     */
    @Override
    public void realmSet$covidPositiveTestSupplementCoefficient(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().J(a.o0, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().g0(a.o0, value);
    }

    /**
     * Returns null rather than false when p(a.p0) is true.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isBsxIfiCovidPositiveTestSupplement() {
        b.e().h();
        if (b.f().p(a.p0)) {
            return null;
        }
        return (boolean) b.f().P(a.p0);
    }

    /**
     * Nullable Boolean: null clears the column, and any other value is unboxed only after the null
     * check.
     */
    @Override
    public void realmSet$isBsxIfiCovidPositiveTestSupplement(Boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.p0, row.h0(), true);
                return;
            }
            row.j().H(a.p0, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.p0);
            return;
        }
        // J on the row receives the unboxed value. A null never gets here, because it took the w
        // branch above.
        b.f().J(a.p0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ikAbatementRate() {
        b.e().h();
        return (int) b.f().R(a.q0);
    }

    /**
     * Primitive int, with no null case.
     */
    @Override
    public void realmSet$ikAbatementRate(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().M(a.q0, row.h0(), value, true);
            return;
        }
        b.e().h();
        // ikAbatementRate is stored as an int, so 50 is written as the whole number 50. Neither
        // path checks its range.
        b.f().o(a.q0, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$ngapEngineExcluded() {
        b.e().h();
        return (boolean) b.f().P(a.r0);
    }

    /**
     * Primitive boolean, with no null case.
     */
    @Override
    public void realmSet$ngapEngineExcluded(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            row.j().H(a.r0, row.h0(), value, true);
            return;
        }
        b.e().h();
        // ngapEngineExcluded is the last setter and follows the primitive boolean pattern: H
        // through the table, J on the row, key r0.
        b.f().J(a.r0, value);
    }

    /**
     * Returns the state set in b(), or null if b() has not run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal only when realm path, J(), the version ID from E, table name and row
     * key all match. The exact getClass test means a plain InvoiceItem never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        // The identity test runs before any realm or row call, so a proxy equals itself even
        // before b() has run.
        if (this == o) return true;

        if (o == null || getClass() != o.getClass())
            return false;

        InvoiceItemRealmProxy aInvoiceItem = (InvoiceItemRealmProxy)o;

        // b.e() is dereferenced on both proxies, so each needs b() to have run. If either b is
        // null, a NullPointerException follows here.
        final BaseRealm realm = b.e();
        final BaseRealm otherRealm = aInvoiceItem.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // A null path equals only another null path. Null on one side alone makes the objects
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J())
            return false;
        // Two proxies for the same row read at different version IDs are not equal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID()))
            return false;

        // Both table names come through each row's own table, j().r(), not from the class, so the
        // two proxies are compared by the tables their rows really belong to.
        String tableName = b.f().j().r();
        String otherTableName = aInvoiceItem.b.f().j().r();
        // Table names follow the same null rule as paths. A null name on one side alone means
        // unequal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, once the realm and table already match.
        return b.f().h0() == aInvoiceItem.b.f().h0();
    }

    /**
     * Hashes only path, table name and row key. These are a subset of what equals compares, so
     * equal proxies always hash alike. Proxies of one row at different versions share a hash,
     * which is allowed.
     */
    @Override
    public int hashCode() {
        final BaseRealm realm = b.e();
        String realmName = realm.x();
        String tableName = b.f().j().r();
        // h0() is the same row key that equals() compares last.
        long rowIndex = b.f().h0();

        // Starts at 17 and folds each part in with 31. With a null path and a null table name the
        // value is 31 * (31 * 17 + 0) + 0 = 16337 before the row key is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // With a null path, a null table name and row key 3, the result is 31 * 16337 + 3 =
        // 506450.
        return result;
    }

    /**
     * Returns "Invalid object" without reading any field when RealmObject.g(this) is false.
     * Otherwise every field is listed in schema order, as "InvoiceItem =
     * proxy[{pk:A},{id:B},...,{ngapEngineExcluded:false}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Between 66 and 75 getter calls follow: one per field, plus a second read for each of the
        // nine nullable fields that holds a value.
        StringBuilder stringBuilder = new StringBuilder("InvoiceItem = proxy[");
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
        // Nullable fields print the text null when absent; for a non-null value the getter runs
        // twice.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
        // Non-nullable Strings need no guard, because StringBuilder.append(String) already prints
        // the text null for a null reference.
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        // Primitives go through StringBuilder's typed append overloads, so true prints as true and
        // an int 4 as 4.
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
        // The ternary's type here is Object, so Integer 7 prints as 7 through String.valueOf.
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
        stringBuilder.append("{invoiceId:");
        stringBuilder.append(realmGet$invoiceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hpExecuteId:");
        stringBuilder.append(realmGet$hpExecuteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rdvTreatmentCareId:");
        stringBuilder.append(realmGet$rdvTreatmentCareId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{treatmentCareAgreementId:");
        stringBuilder.append(realmGet$treatmentCareAgreementId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ngapId:");
        stringBuilder.append(realmGet$ngapId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightsReferenceDate:");
        stringBuilder.append(realmGet$rightsReferenceDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineNumber:");
        stringBuilder.append(realmGet$lineNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainLineNumber:");
        stringBuilder.append(realmGet$mainLineNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rdvDate:");
        stringBuilder.append(realmGet$rdvDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRunningAtHome:");
        stringBuilder.append(realmGet$isRunningAtHome());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counting:");
        stringBuilder.append(realmGet$counting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalQuantity:");
        stringBuilder.append(realmGet$originalQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceQuantity:");
        stringBuilder.append(realmGet$invoiceQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowanceCode:");
        stringBuilder.append(realmGet$allowanceCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{increaseCode:");
        stringBuilder.append(realmGet$increaseCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalCoefficient:");
        // Doubles print with Double.toString, so 0.1 prints as 0.1 and 10000000.0 prints as 1.0E7.
        stringBuilder.append(realmGet$originalCoefficient());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratio:");
        stringBuilder.append(realmGet$ratio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceCoefficient:");
        stringBuilder.append(realmGet$invoiceCoefficient());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowancePrice:");
        stringBuilder.append(realmGet$allowancePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{increasePrice:");
        stringBuilder.append(realmGet$increasePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reimbursableBasis:");
        stringBuilder.append(realmGet$reimbursableBasis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exceedingAmount:");
        stringBuilder.append(realmGet$exceedingAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualifierCode:");
        stringBuilder.append(realmGet$qualifierCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preventionQualifier:");
        stringBuilder.append(realmGet$preventionQualifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agreementRequired:");
        stringBuilder.append(realmGet$agreementRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exemptionCode:");
        stringBuilder.append(realmGet$exemptionCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amoRate:");
        stringBuilder.append(realmGet$amoRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmoForcing:");
        stringBuilder.append(realmGet$totalAmoForcing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmcForcing:");
        stringBuilder.append(realmGet$totalAmcForcing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmount:");
        stringBuilder.append(realmGet$totalAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmountFinal:");
        stringBuilder.append(realmGet$totalAmountFinal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmo:");
        stringBuilder.append(realmGet$totalAmo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmc:");
        stringBuilder.append(realmGet$totalAmc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPatient:");
        stringBuilder.append(realmGet$totalPatient());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPatientToPay:");
        stringBuilder.append(realmGet$totalPatientToPay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selmeLixSts:");
        stringBuilder.append(realmGet$selmeLixSts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selmeLixCode:");
        stringBuilder.append(realmGet$selmeLixCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selmeLixText:");
        stringBuilder.append(realmGet$selmeLixText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selmeLixExpression:");
        stringBuilder.append(realmGet$selmeLixExpression());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selmeLixParams:");
        stringBuilder.append(realmGet$selmeLixParams());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amcForcingCode:");
        stringBuilder.append(realmGet$amcForcingCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amoForcingCode:");
        stringBuilder.append(realmGet$amoForcingCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stsDiagnosticCode:");
        stringBuilder.append(realmGet$stsDiagnosticCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stsDiagnosticLevel:");
        stringBuilder.append(realmGet$stsDiagnosticLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stsDiagnosticText:");
        stringBuilder.append(realmGet$stsDiagnosticText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rdvTreatmentCareCanceledId:");
        stringBuilder.append(realmGet$rdvTreatmentCareCanceledId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ehpadSupplementCoefficient:");
        stringBuilder.append(realmGet$ehpadSupplementCoefficient());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBsxIfiEhpadSupplement:");
        // The two nullable Booleans print as true, false or the text null, through the same
        // double-call guard as the other nullable fields.
        stringBuilder.append(realmGet$isBsxIfiEhpadSupplement() != null ? realmGet$isBsxIfiEhpadSupplement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{covidPositiveTestSupplementCoefficient:");
        stringBuilder.append(realmGet$covidPositiveTestSupplementCoefficient());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBsxIfiCovidPositiveTestSupplement:");
        stringBuilder.append(realmGet$isBsxIfiCovidPositiveTestSupplement() != null ? realmGet$isBsxIfiCovidPositiveTestSupplement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ikAbatementRate:");
        stringBuilder.append(realmGet$ikAbatementRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ngapEngineExcluded:");
        stringBuilder.append(realmGet$ngapEngineExcluded());
        stringBuilder.append("}");
        // The last field has no trailing comma before the closing bracket.
        stringBuilder.append("]");
        // The text is rebuilt on every call, and nothing is kept between calls.
        return stringBuilder.toString();
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo() hands out this same instance.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Declares the InvoiceItem schema with 66 properties, matching super(66) in InvoiceItemColumnInfo and the 66
     * b(...) calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name InvoiceItem passed here is the same name the InvoiceItemColumnInfo
        // constructor looks up with schemaInfo.b(...).
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InvoiceItem", false, 66, 0);
        // Only pk has the second flag set; it is the field realmSet$pk refuses to change and the
        // key insertOrUpdate() and copyOrUpdate() search by.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // The last flag is false exactly for the fields whose setters store null. Those are
        // timeStamp, timeStampDatas, lastLocalUpdate, lastRejectDate, lastRejectCause,
        // lastRejectKind, dataDiff and the two isBsxIfi booleans; every other field has true.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        // Properties are added in the same order as keys e to r0 are assigned, as insertOrUpdate()
        // writes columns and as toString() prints fields.
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "invoiceId", RealmFieldType.STRING, false, false, true);
        builder.b("", "hpExecuteId", RealmFieldType.STRING, false, false, true);
        builder.b("", "rdvTreatmentCareId", RealmFieldType.STRING, false, false, true);
        builder.b("", "treatmentCareAgreementId", RealmFieldType.STRING, false, false, true);
        builder.b("", "ngapId", RealmFieldType.STRING, false, false, true);
        builder.b("", "rightsReferenceDate", RealmFieldType.STRING, false, false, true);
        builder.b("", "lineNumber", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "mainLineNumber", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "rdvDate", RealmFieldType.STRING, false, false, true);
        builder.b("", "isRunningAtHome", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "counting", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "originalQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "invoiceQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "allowanceCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "increaseCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "originalCoefficient", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "ratio", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "invoiceCoefficient", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "allowancePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "increasePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "reimbursableBasis", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "exceedingAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "qualifierCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "preventionQualifier", RealmFieldType.STRING, false, false, true);
        builder.b("", "agreementRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "exemptionCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "amoRate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "totalAmoForcing", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "totalAmcForcing", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "totalAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "totalAmountFinal", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "totalAmo", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "totalAmc", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "totalPatient", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "totalPatientToPay", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "selmeLixSts", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "selmeLixCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "selmeLixText", RealmFieldType.STRING, false, false, true);
        builder.b("", "selmeLixExpression", RealmFieldType.STRING, false, false, true);
        builder.b("", "selmeLixParams", RealmFieldType.STRING, false, false, true);
        builder.b("", "amcForcingCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "amoForcingCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "stsDiagnosticCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "stsDiagnosticLevel", RealmFieldType.STRING, false, false, true);
        builder.b("", "stsDiagnosticText", RealmFieldType.STRING, false, false, true);
        builder.b("", "rdvTreatmentCareCanceledId", RealmFieldType.STRING, false, false, true);
        builder.b("", "ehpadSupplementCoefficient", RealmFieldType.DOUBLE, false, false, true);
        // A nullable BOOLEAN is why realmGet$isBsxIfiEhpadSupplement returns Boolean and tests
        // p(a.n0) before reading.
        builder.b("", "isBsxIfiEhpadSupplement", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "covidPositiveTestSupplementCoefficient", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "isBsxIfiCovidPositiveTestSupplement", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "ikAbatementRate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "ngapEngineExcluded", RealmFieldType.BOOLEAN, false, false, true);
        // d() builds the result. c's static initializer is the only caller shown, so this runs
        // once per class load.
        return builder.d();
    }

    /**
     * Returns the schema cached in c rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Builds fresh column info against the given schema, redoing all 66 name lookups on each call.
     */
    public static InvoiceItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InvoiceItemColumnInfo(schemaInfo);
    }

    /**
     * Writes object into realm's InvoiceItem table and returns the row key without creating a
     * proxy. A row that already has the same pk is overwritten in every column; otherwise a row is
     * created.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, InvoiceItem object, Map<RealmModel, Long> cache) {
        // A managed proxy already stored in a realm with this path returns its own row key, and
        // nothing is written. When RealmObject.d(object) is true, this shortcut is skipped.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Path equality decides here, not the realm instance. A proxy whose b.e() is null, or
            // whose realm has another path, falls through and is written as a row.
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        // I0 gives the InvoiceItem table. Its native pointer is taken once and passed to every
        // Table.native call below.
        Table table = realm.I0(InvoiceItem.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the realm's own y().i(...) lookup, while copy() and update()
        // receive columnInfo from their caller.
        InvoiceItemColumnInfo columnInfo = (InvoiceItemColumnInfo) realm.y().i(InvoiceItem.class);
        long pkColumnIndex = columnInfo.e;
        // Each read casts object to InvoiceItemRealmProxyInterface, so an object not implementing it fails with
        // ClassCastException before any write.
        String primaryKeyValue = ((InvoiceItemRealmProxyInterface) object).realmGet$pk();
        long rowIndex = Table.NO_MATCH;
        // A null pk skips the search, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            // The search yields either a row key or Table.NO_MATCH, and the next test checks
            // which.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Reached for a missing key and for a null pk alike. A row found by pk is reused, and
        // every column below overwrites it.
        if (rowIndex == Table.NO_MATCH) {
            // The pk value goes in with the new row, so no nativeSetString for column e follows.
            // The 65 writes below cover every other column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the column writes, so cache holds the key even if a later write throws.
        cache.put(object, rowIndex);
        // From here on, each field is read once through the interface cast and written to its own
        // column, in schema order.
        String realmGet$id = ((InvoiceItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // Every native write in this method passes false as its last argument, where the
            // instance setters pass true to their table writes.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        } else {
            // A null value writes null, so an existing row found by pk loses its previous content
            // in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$cabinetId = ((InvoiceItemRealmProxyInterface) object).realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = ((InvoiceItemRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as epoch milliseconds from getTime(). A Date 1.5 seconds after the
            // epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$timeStampDatas = ((InvoiceItemRealmProxyInterface) object).realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$userStamp = ((InvoiceItemRealmProxyInterface) object).realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // Primitive getters cannot return null, so boolean, int and double columns are written
        // with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$isDeleted(), false);
        // The int getter result goes to nativeSetLong. A mobileRevision of -1 is stored as -1,
        // since widening an int to a long keeps its value.
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = ((InvoiceItemRealmProxyInterface) object).realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = ((InvoiceItemRealmProxyInterface) object).realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$lastRejectCause = ((InvoiceItemRealmProxyInterface) object).realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Number realmGet$lastRejectKind = ((InvoiceItemRealmProxyInterface) object).realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // lastRejectKind is the one Integer field. A non-null value is widened with
            // longValue() for the long write, and null writes null.
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // rejectCount is a primitive int, so it has no null branch, unlike lastRejectKind just
        // above.
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$rejectCount(), false);
        String realmGet$dataDiff = ((InvoiceItemRealmProxyInterface) object).realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$invoiceId = ((InvoiceItemRealmProxyInterface) object).realmGet$invoiceId();
        if (realmGet$invoiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$invoiceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$hpExecuteId = ((InvoiceItemRealmProxyInterface) object).realmGet$hpExecuteId();
        if (realmGet$hpExecuteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$hpExecuteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$rdvTreatmentCareId = ((InvoiceItemRealmProxyInterface) object).realmGet$rdvTreatmentCareId();
        if (realmGet$rdvTreatmentCareId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$rdvTreatmentCareId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$treatmentCareAgreementId = ((InvoiceItemRealmProxyInterface) object).realmGet$treatmentCareAgreementId();
        if (realmGet$treatmentCareAgreementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$treatmentCareAgreementId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$ngapId = ((InvoiceItemRealmProxyInterface) object).realmGet$ngapId();
        if (realmGet$ngapId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$ngapId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$rightsReferenceDate = ((InvoiceItemRealmProxyInterface) object).realmGet$rightsReferenceDate();
        if (realmGet$rightsReferenceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$rightsReferenceDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        // lineNumber and mainLineNumber go to y and z in turn as longs, and nothing checks any
        // relation between them.
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$lineNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$mainLineNumber(), false);
        String realmGet$rdvDate = ((InvoiceItemRealmProxyInterface) object).realmGet$rdvDate();
        if (realmGet$rdvDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$rdvDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$isRunningAtHome(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$counting(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$originalQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$invoiceQuantity(), false);
        String realmGet$allowanceCode = ((InvoiceItemRealmProxyInterface) object).realmGet$allowanceCode();
        if (realmGet$allowanceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$allowanceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
        String realmGet$increaseCode = ((InvoiceItemRealmProxyInterface) object).realmGet$increaseCode();
        if (realmGet$increaseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$increaseCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }
        // Doubles go to nativeSetDouble with no check or rounding on this side, and the same holds
        // for the other thirteen double fields.
        Table.nativeSetDouble(tableNativePtr, columnInfo.H, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$originalCoefficient(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$ratio(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.J, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$invoiceCoefficient(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.K, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$allowancePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.L, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$increasePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.M, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$reimbursableBasis(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.N, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$exceedingAmount(), false);
        String realmGet$qualifierCode = ((InvoiceItemRealmProxyInterface) object).realmGet$qualifierCode();
        if (realmGet$qualifierCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.O, rowIndex, realmGet$qualifierCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
        }
        String realmGet$preventionQualifier = ((InvoiceItemRealmProxyInterface) object).realmGet$preventionQualifier();
        if (realmGet$preventionQualifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.P, rowIndex, realmGet$preventionQualifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.P, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.Q, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$agreementRequired(), false);
        String realmGet$exemptionCode = ((InvoiceItemRealmProxyInterface) object).realmGet$exemptionCode();
        if (realmGet$exemptionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.R, rowIndex, realmGet$exemptionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.R, rowIndex, false);
        }
        // amoRate goes in as a long widened from its int value, like every int field in this
        // method.
        Table.nativeSetLong(tableNativePtr, columnInfo.S, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$amoRate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.T, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$totalAmoForcing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.U, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$totalAmcForcing(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.V, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$totalAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.W, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$totalAmountFinal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.X, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$totalAmo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.Y, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$totalAmc(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.Z, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$totalPatient(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.a0, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$totalPatientToPay(), false);
        // Primitive booleans are written directly. Only n0 and p0 further down get a null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b0, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$selmeLixSts(), false);
        String realmGet$selmeLixCode = ((InvoiceItemRealmProxyInterface) object).realmGet$selmeLixCode();
        if (realmGet$selmeLixCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c0, rowIndex, realmGet$selmeLixCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c0, rowIndex, false);
        }
        String realmGet$selmeLixText = ((InvoiceItemRealmProxyInterface) object).realmGet$selmeLixText();
        if (realmGet$selmeLixText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d0, rowIndex, realmGet$selmeLixText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d0, rowIndex, false);
        }
        String realmGet$selmeLixExpression = ((InvoiceItemRealmProxyInterface) object).realmGet$selmeLixExpression();
        if (realmGet$selmeLixExpression != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e0, rowIndex, realmGet$selmeLixExpression, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e0, rowIndex, false);
        }
        String realmGet$selmeLixParams = ((InvoiceItemRealmProxyInterface) object).realmGet$selmeLixParams();
        if (realmGet$selmeLixParams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f0, rowIndex, realmGet$selmeLixParams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f0, rowIndex, false);
        }
        String realmGet$amcForcingCode = ((InvoiceItemRealmProxyInterface) object).realmGet$amcForcingCode();
        if (realmGet$amcForcingCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g0, rowIndex, realmGet$amcForcingCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g0, rowIndex, false);
        }
        String realmGet$amoForcingCode = ((InvoiceItemRealmProxyInterface) object).realmGet$amoForcingCode();
        if (realmGet$amoForcingCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h0, rowIndex, realmGet$amoForcingCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h0, rowIndex, false);
        }
        String realmGet$stsDiagnosticCode = ((InvoiceItemRealmProxyInterface) object).realmGet$stsDiagnosticCode();
        if (realmGet$stsDiagnosticCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i0, rowIndex, realmGet$stsDiagnosticCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i0, rowIndex, false);
        }
        String realmGet$stsDiagnosticLevel = ((InvoiceItemRealmProxyInterface) object).realmGet$stsDiagnosticLevel();
        if (realmGet$stsDiagnosticLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j0, rowIndex, realmGet$stsDiagnosticLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j0, rowIndex, false);
        }
        String realmGet$stsDiagnosticText = ((InvoiceItemRealmProxyInterface) object).realmGet$stsDiagnosticText();
        if (realmGet$stsDiagnosticText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k0, rowIndex, realmGet$stsDiagnosticText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k0, rowIndex, false);
        }
        String realmGet$rdvTreatmentCareCanceledId = ((InvoiceItemRealmProxyInterface) object).realmGet$rdvTreatmentCareCanceledId();
        if (realmGet$rdvTreatmentCareCanceledId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l0, rowIndex, realmGet$rdvTreatmentCareCanceledId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l0, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.m0, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$ehpadSupplementCoefficient(), false);
        Boolean realmGet$isBsxIfiEhpadSupplement = ((InvoiceItemRealmProxyInterface) object).realmGet$isBsxIfiEhpadSupplement();
        if (realmGet$isBsxIfiEhpadSupplement != null) {
            // Unboxing happens only after the null check, so a null Boolean never throws here.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n0, rowIndex, realmGet$isBsxIfiEhpadSupplement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n0, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.o0, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$covidPositiveTestSupplementCoefficient(), false);
        Boolean realmGet$isBsxIfiCovidPositiveTestSupplement = ((InvoiceItemRealmProxyInterface) object).realmGet$isBsxIfiCovidPositiveTestSupplement();
        if (realmGet$isBsxIfiCovidPositiveTestSupplement != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p0, rowIndex, realmGet$isBsxIfiCovidPositiveTestSupplement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p0, rowIndex, false);
        }
        // ikAbatementRate and ngapEngineExcluded close the list in schema order, ending at key r0.
        Table.nativeSetLong(tableNativePtr, columnInfo.q0, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$ikAbatementRate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r0, rowIndex, ((InvoiceItemRealmProxyInterface) object).realmGet$ngapEngineExcluded(), false);
        // Returns the key of the row written, whether it was found by pk or created above.
        return rowIndex;
    }

    /**
     * Builds an unmanaged InvoiceItem holding a copy of every field of realmObject. Returns null
     * when realmObject is null or currentDepth exceeds maxDepth; depth 3 with a max of 2 gives
     * null.
     */
    public static InvoiceItem createDetachedCopy(InvoiceItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the source object, so the same source reached twice yields one
        // copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InvoiceItem unmanagedObject;
        if (cachedObject == null) {
            // The target is a new plain InvoiceItem, not a proxy, so the copy has no row of its
            // own.
            unmanagedObject = new InvoiceItem();
            // Registered before any field is copied, so a reentrant call for the same source gets
            // this same, still-empty instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy cached at depth 1 is reused unchanged when met again at depth 1 or 3.
                // Only a smaller depth refills it.
                return (InvoiceItem)cachedObject.b;
            }
            // Met at a smaller depth than before, the same instance is refilled below and its
            // recorded depth lowered, for example from 2 to 1.
            unmanagedObject = (InvoiceItem)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().e();
        // The target is a plain InvoiceItem, not this proxy, so its own pk setter runs rather than
        // the throwing override in this class.
        unmanagedObject.realmSet$pk(((InvoiceItemRealmProxyInterface)realmObject).realmGet$pk());
        // Each field is read from the managed source, so every getter's b.e().h() runs once per
        // field during the copy.
        unmanagedObject.realmSet$id(((InvoiceItemRealmProxyInterface)realmObject).realmGet$id());
        unmanagedObject.realmSet$cabinetId(((InvoiceItemRealmProxyInterface)realmObject).realmGet$cabinetId());
        unmanagedObject.realmSet$timeStamp(((InvoiceItemRealmProxyInterface)realmObject).realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(((InvoiceItemRealmProxyInterface)realmObject).realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(((InvoiceItemRealmProxyInterface)realmObject).realmGet$userStamp());
        // Primitive fields such as isDeleted and mobileRevision copy their current value, since
        // they have no null to carry.
        unmanagedObject.realmSet$isDeleted(((InvoiceItemRealmProxyInterface)realmObject).realmGet$isDeleted());
        unmanagedObject.realmSet$mobileRevision(((InvoiceItemRealmProxyInterface)realmObject).realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(((InvoiceItemRealmProxyInterface)realmObject).realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(((InvoiceItemRealmProxyInterface)realmObject).realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(((InvoiceItemRealmProxyInterface)realmObject).realmGet$lastRejectCause());
        // lastRejectKind passes through as an Integer, so a null stays null in the copy instead of
        // becoming 0.
        unmanagedObject.realmSet$lastRejectKind(((InvoiceItemRealmProxyInterface)realmObject).realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(((InvoiceItemRealmProxyInterface)realmObject).realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(((InvoiceItemRealmProxyInterface)realmObject).realmGet$dataDiff());
        unmanagedObject.realmSet$invoiceId(((InvoiceItemRealmProxyInterface)realmObject).realmGet$invoiceId());
        unmanagedObject.realmSet$hpExecuteId(((InvoiceItemRealmProxyInterface)realmObject).realmGet$hpExecuteId());
        unmanagedObject.realmSet$rdvTreatmentCareId(((InvoiceItemRealmProxyInterface)realmObject).realmGet$rdvTreatmentCareId());
        unmanagedObject.realmSet$treatmentCareAgreementId(((InvoiceItemRealmProxyInterface)realmObject).realmGet$treatmentCareAgreementId());
        unmanagedObject.realmSet$ngapId(((InvoiceItemRealmProxyInterface)realmObject).realmGet$ngapId());
        unmanagedObject.realmSet$rightsReferenceDate(((InvoiceItemRealmProxyInterface)realmObject).realmGet$rightsReferenceDate());
        unmanagedObject.realmSet$lineNumber(((InvoiceItemRealmProxyInterface)realmObject).realmGet$lineNumber());
        unmanagedObject.realmSet$mainLineNumber(((InvoiceItemRealmProxyInterface)realmObject).realmGet$mainLineNumber());
        unmanagedObject.realmSet$rdvDate(((InvoiceItemRealmProxyInterface)realmObject).realmGet$rdvDate());
        unmanagedObject.realmSet$isRunningAtHome(((InvoiceItemRealmProxyInterface)realmObject).realmGet$isRunningAtHome());
        unmanagedObject.realmSet$counting(((InvoiceItemRealmProxyInterface)realmObject).realmGet$counting());
        unmanagedObject.realmSet$originalQuantity(((InvoiceItemRealmProxyInterface)realmObject).realmGet$originalQuantity());
        unmanagedObject.realmSet$invoiceQuantity(((InvoiceItemRealmProxyInterface)realmObject).realmGet$invoiceQuantity());
        unmanagedObject.realmSet$allowanceCode(((InvoiceItemRealmProxyInterface)realmObject).realmGet$allowanceCode());
        unmanagedObject.realmSet$increaseCode(((InvoiceItemRealmProxyInterface)realmObject).realmGet$increaseCode());
        // Doubles copy exactly, because each getter returns a double and the matching setter takes
        // the same type.
        unmanagedObject.realmSet$originalCoefficient(((InvoiceItemRealmProxyInterface)realmObject).realmGet$originalCoefficient());
        unmanagedObject.realmSet$ratio(((InvoiceItemRealmProxyInterface)realmObject).realmGet$ratio());
        unmanagedObject.realmSet$invoiceCoefficient(((InvoiceItemRealmProxyInterface)realmObject).realmGet$invoiceCoefficient());
        unmanagedObject.realmSet$allowancePrice(((InvoiceItemRealmProxyInterface)realmObject).realmGet$allowancePrice());
        unmanagedObject.realmSet$increasePrice(((InvoiceItemRealmProxyInterface)realmObject).realmGet$increasePrice());
        unmanagedObject.realmSet$reimbursableBasis(((InvoiceItemRealmProxyInterface)realmObject).realmGet$reimbursableBasis());
        unmanagedObject.realmSet$exceedingAmount(((InvoiceItemRealmProxyInterface)realmObject).realmGet$exceedingAmount());
        unmanagedObject.realmSet$qualifierCode(((InvoiceItemRealmProxyInterface)realmObject).realmGet$qualifierCode());
        unmanagedObject.realmSet$preventionQualifier(((InvoiceItemRealmProxyInterface)realmObject).realmGet$preventionQualifier());
        unmanagedObject.realmSet$agreementRequired(((InvoiceItemRealmProxyInterface)realmObject).realmGet$agreementRequired());
        unmanagedObject.realmSet$exemptionCode(((InvoiceItemRealmProxyInterface)realmObject).realmGet$exemptionCode());
        unmanagedObject.realmSet$amoRate(((InvoiceItemRealmProxyInterface)realmObject).realmGet$amoRate());
        unmanagedObject.realmSet$totalAmoForcing(((InvoiceItemRealmProxyInterface)realmObject).realmGet$totalAmoForcing());
        unmanagedObject.realmSet$totalAmcForcing(((InvoiceItemRealmProxyInterface)realmObject).realmGet$totalAmcForcing());
        unmanagedObject.realmSet$totalAmount(((InvoiceItemRealmProxyInterface)realmObject).realmGet$totalAmount());
        unmanagedObject.realmSet$totalAmountFinal(((InvoiceItemRealmProxyInterface)realmObject).realmGet$totalAmountFinal());
        unmanagedObject.realmSet$totalAmo(((InvoiceItemRealmProxyInterface)realmObject).realmGet$totalAmo());
        unmanagedObject.realmSet$totalAmc(((InvoiceItemRealmProxyInterface)realmObject).realmGet$totalAmc());
        unmanagedObject.realmSet$totalPatient(((InvoiceItemRealmProxyInterface)realmObject).realmGet$totalPatient());
        unmanagedObject.realmSet$totalPatientToPay(((InvoiceItemRealmProxyInterface)realmObject).realmGet$totalPatientToPay());
        unmanagedObject.realmSet$selmeLixSts(((InvoiceItemRealmProxyInterface)realmObject).realmGet$selmeLixSts());
        unmanagedObject.realmSet$selmeLixCode(((InvoiceItemRealmProxyInterface)realmObject).realmGet$selmeLixCode());
        unmanagedObject.realmSet$selmeLixText(((InvoiceItemRealmProxyInterface)realmObject).realmGet$selmeLixText());
        unmanagedObject.realmSet$selmeLixExpression(((InvoiceItemRealmProxyInterface)realmObject).realmGet$selmeLixExpression());
        unmanagedObject.realmSet$selmeLixParams(((InvoiceItemRealmProxyInterface)realmObject).realmGet$selmeLixParams());
        unmanagedObject.realmSet$amcForcingCode(((InvoiceItemRealmProxyInterface)realmObject).realmGet$amcForcingCode());
        unmanagedObject.realmSet$amoForcingCode(((InvoiceItemRealmProxyInterface)realmObject).realmGet$amoForcingCode());
        unmanagedObject.realmSet$stsDiagnosticCode(((InvoiceItemRealmProxyInterface)realmObject).realmGet$stsDiagnosticCode());
        unmanagedObject.realmSet$stsDiagnosticLevel(((InvoiceItemRealmProxyInterface)realmObject).realmGet$stsDiagnosticLevel());
        unmanagedObject.realmSet$stsDiagnosticText(((InvoiceItemRealmProxyInterface)realmObject).realmGet$stsDiagnosticText());
        unmanagedObject.realmSet$rdvTreatmentCareCanceledId(((InvoiceItemRealmProxyInterface)realmObject).realmGet$rdvTreatmentCareCanceledId());
        unmanagedObject.realmSet$ehpadSupplementCoefficient(((InvoiceItemRealmProxyInterface)realmObject).realmGet$ehpadSupplementCoefficient());
        // The two isBsxIfi values copy as Boolean objects, so a null on the source stays null on
        // the copy.
        unmanagedObject.realmSet$isBsxIfiEhpadSupplement(((InvoiceItemRealmProxyInterface)realmObject).realmGet$isBsxIfiEhpadSupplement());
        unmanagedObject.realmSet$covidPositiveTestSupplementCoefficient(((InvoiceItemRealmProxyInterface)realmObject).realmGet$covidPositiveTestSupplementCoefficient());
        unmanagedObject.realmSet$isBsxIfiCovidPositiveTestSupplement(((InvoiceItemRealmProxyInterface)realmObject).realmGet$isBsxIfiCovidPositiveTestSupplement());
        unmanagedObject.realmSet$ikAbatementRate(((InvoiceItemRealmProxyInterface)realmObject).realmGet$ikAbatementRate());
        unmanagedObject.realmSet$ngapEngineExcluded(((InvoiceItemRealmProxyInterface)realmObject).realmGet$ngapEngineExcluded());
        // The instance returned is the one put in cache at the start, now with all 66 fields set.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context from BaseRealm.K.get() receives realm, row
     * and the InvoiceItem column info before new InvoiceItemRealmProxy(), because b() reads them from that context.
     * a() is called on it once the proxy exists.
     */
    static InvoiceItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The false and the empty list are the same values copyOrUpdate() passes when it builds a proxy.
        objectContext.g(realm, row, realm.y().i(InvoiceItem.class), false, Collections.emptyList());
        InvoiceItemRealmProxy proxy = new InvoiceItemRealmProxy();
        objectContext.a();
        // The proxy is not cached here. copy() puts it in its cache right after this returns.
        return proxy;
    }

    /**
     * Creates a row from newObject through OsObjectBuilder and returns a proxy for it. A cache hit
     * returns the proxy already made for newObject, so an object referenced twice is stored once.
     */
    public static InvoiceItem copy(Realm realm, InvoiceItemColumnInfo columnInfo, InvoiceItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns before the table or builder is touched, so no second row is created
        // for newObject.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvoiceItem) cachedRealmObject;
        }
        Table table = realm.I0(InvoiceItem.class);
        // flags go to the builder unchanged; this method does not read them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is added like any other column. No search by key happens in this method, unlike in
        // copyOrUpdate().
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        // f0 takes a Date that may be null. timeStamp, lastLocalUpdate and lastRejectDate all go
        // through it.
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        // e0 takes the boolean columns, j0 the int ones, g0 the doubles, and s0 every String
        // column, nullable or not.
        builder.e0(columnInfo.k, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.l, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.m, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.n, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.o, newObject.realmGet$lastRejectCause());
        // The boxed Integer for lastRejectKind is passed as it is and may be null.
        builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.s, newObject.realmGet$invoiceId());
        builder.s0(columnInfo.t, newObject.realmGet$hpExecuteId());
        builder.s0(columnInfo.u, newObject.realmGet$rdvTreatmentCareId());
        builder.s0(columnInfo.v, newObject.realmGet$treatmentCareAgreementId());
        builder.s0(columnInfo.w, newObject.realmGet$ngapId());
        builder.s0(columnInfo.x, newObject.realmGet$rightsReferenceDate());
        // Int fields go to j0 as plain ints. j0 also received the boxed lastRejectKind above.
        builder.j0(columnInfo.y, newObject.realmGet$lineNumber());
        builder.j0(columnInfo.z, newObject.realmGet$mainLineNumber());
        builder.s0(columnInfo.A, newObject.realmGet$rdvDate());
        builder.e0(columnInfo.B, newObject.realmGet$isRunningAtHome());
        builder.j0(columnInfo.C, newObject.realmGet$counting());
        builder.j0(columnInfo.D, newObject.realmGet$originalQuantity());
        builder.j0(columnInfo.E, newObject.realmGet$invoiceQuantity());
        builder.s0(columnInfo.F, newObject.realmGet$allowanceCode());
        builder.s0(columnInfo.G, newObject.realmGet$increaseCode());
        // g0 receives each double value as given.
        builder.g0(columnInfo.H, newObject.realmGet$originalCoefficient());
        builder.j0(columnInfo.I, newObject.realmGet$ratio());
        builder.g0(columnInfo.J, newObject.realmGet$invoiceCoefficient());
        builder.g0(columnInfo.K, newObject.realmGet$allowancePrice());
        builder.g0(columnInfo.L, newObject.realmGet$increasePrice());
        builder.g0(columnInfo.M, newObject.realmGet$reimbursableBasis());
        builder.g0(columnInfo.N, newObject.realmGet$exceedingAmount());
        builder.s0(columnInfo.O, newObject.realmGet$qualifierCode());
        builder.s0(columnInfo.P, newObject.realmGet$preventionQualifier());
        builder.e0(columnInfo.Q, newObject.realmGet$agreementRequired());
        builder.s0(columnInfo.R, newObject.realmGet$exemptionCode());
        builder.j0(columnInfo.S, newObject.realmGet$amoRate());
        builder.e0(columnInfo.T, newObject.realmGet$totalAmoForcing());
        builder.e0(columnInfo.U, newObject.realmGet$totalAmcForcing());
        builder.g0(columnInfo.V, newObject.realmGet$totalAmount());
        builder.g0(columnInfo.W, newObject.realmGet$totalAmountFinal());
        builder.g0(columnInfo.X, newObject.realmGet$totalAmo());
        builder.g0(columnInfo.Y, newObject.realmGet$totalAmc());
        builder.g0(columnInfo.Z, newObject.realmGet$totalPatient());
        builder.g0(columnInfo.a0, newObject.realmGet$totalPatientToPay());
        builder.e0(columnInfo.b0, newObject.realmGet$selmeLixSts());
        builder.s0(columnInfo.c0, newObject.realmGet$selmeLixCode());
        builder.s0(columnInfo.d0, newObject.realmGet$selmeLixText());
        builder.s0(columnInfo.e0, newObject.realmGet$selmeLixExpression());
        builder.s0(columnInfo.f0, newObject.realmGet$selmeLixParams());
        builder.s0(columnInfo.g0, newObject.realmGet$amcForcingCode());
        builder.s0(columnInfo.h0, newObject.realmGet$amoForcingCode());
        builder.s0(columnInfo.i0, newObject.realmGet$stsDiagnosticCode());
        builder.s0(columnInfo.j0, newObject.realmGet$stsDiagnosticLevel());
        builder.s0(columnInfo.k0, newObject.realmGet$stsDiagnosticText());
        builder.s0(columnInfo.l0, newObject.realmGet$rdvTreatmentCareCanceledId());
        builder.g0(columnInfo.m0, newObject.realmGet$ehpadSupplementCoefficient());
        // The two isBsxIfi Boolean values may be null; they are the nullable booleans declared in
        // createExpectedObjectSchemaInfo().
        builder.e0(columnInfo.n0, newObject.realmGet$isBsxIfiEhpadSupplement());
        builder.g0(columnInfo.o0, newObject.realmGet$covidPositiveTestSupplementCoefficient());
        builder.e0(columnInfo.p0, newObject.realmGet$isBsxIfiCovidPositiveTestSupplement());
        builder.j0(columnInfo.q0, newObject.realmGet$ikAbatementRate());
        builder.e0(columnInfo.r0, newObject.realmGet$ngapEngineExcluded());
        // The row from builder.w0() is wrapped by newProxyInstance(), and the proxy is cached only once it
        // exists.
        InvoiceItemRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        // Cached so later references to newObject in the same copy return this proxy from the top
        // of copy() or copyOrUpdate().
        cache.put(newObject, managedCopy);
        // The returned proxy wraps the new row, and newObject is not changed by this method.
        return managedCopy;
    }

    /**
     * Returns a managed InvoiceItem for object. With update true and a row already holding
     * object's pk, that row is overwritten through update(). Otherwise copy() inserts a new row.
     */
    public static InvoiceItem copyOrUpdate(Realm realm, InvoiceItemColumnInfo columnInfo, InvoiceItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy whose realm is this realm's path is returned unchanged. When
        // RealmObject.d(object) is true, the checks below are skipped and the object is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // A proxy whose realm has a different B from this realm is rejected before any
                // cache lookup, pk search or write.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so it comes back
                // without a copy or an update.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache test, but only the update branch below uses it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache is checked only after the realm tests, so an object met twice in one copy or
        // update maps to a single managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvoiceItem) cachedRealmObject;
        }
        InvoiceItemRealmProxy realmObject = null;
        // canUpdate starts as the caller's update flag. It is cleared below when no row holds the
        // pk.
        boolean canUpdate = update;
        if (canUpdate) {
            // I0 gives the table searched for the pk. It is fetched here only when an update was
            // requested.
            Table table = realm.I0(InvoiceItem.class);
            // The row is searched in the pk column, key e, with object's pk passed as it is.
            long objectKey = table.h(columnInfo.e, object.realmGet$pk());
            // No row holds this pk, so update falls back to creating a new row through copy().
            if (objectKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // a() is called in finally, so it runs even when the constructor or cache.put
                // throws.
                try {
                    // table.u(objectKey) supplies the row that was found. The column info passed
                    // is the caller's, and b() later casts it to InvoiceItemColumnInfo.
                    objectContext.g(realm, table.u(objectKey), columnInfo, false, Collections.emptyList());
                    // The constructor runs between g(...) and a(), the same window that
                    // newProxyInstance() uses, so b() finds this row and column info in the
                    // context.
                    realmObject = new InvoiceItemRealmProxy();
                    // The proxy is cached before update() writes the fields, so later references to
                    // object in the same call resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // canUpdate is true only when update was requested and a row with this pk was found. In
        // that case realmObject is the proxy just built for that row. Otherwise copy() creates a new
        // row even though update was asked for.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values and returns
     * realmObject, not newObject. Nullable columns are set to null when newObject's field is null.
     */
    static InvoiceItem update(Realm realm, InvoiceItemColumnInfo columnInfo, InvoiceItem realmObject, InvoiceItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A new builder is made on the same table with the caller's flags, as in copy().
        Table table = realm.I0(InvoiceItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is written as well. It equals the key copyOrUpdate() used to find this row, so the row keeps its
        // key.
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        // Every column is added to the builder, changed or not, so fields left at their defaults
        // in newObject are written to the row too.
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.e0(columnInfo.k, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.l, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.m, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.n, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.o, newObject.realmGet$lastRejectCause());
        // lastRejectKind goes in boxed, as in copy(). A null Integer here is the case where the
        // row's column becomes null.
        builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.s, newObject.realmGet$invoiceId());
        builder.s0(columnInfo.t, newObject.realmGet$hpExecuteId());
        builder.s0(columnInfo.u, newObject.realmGet$rdvTreatmentCareId());
        builder.s0(columnInfo.v, newObject.realmGet$treatmentCareAgreementId());
        builder.s0(columnInfo.w, newObject.realmGet$ngapId());
        builder.s0(columnInfo.x, newObject.realmGet$rightsReferenceDate());
        builder.j0(columnInfo.y, newObject.realmGet$lineNumber());
        builder.j0(columnInfo.z, newObject.realmGet$mainLineNumber());
        builder.s0(columnInfo.A, newObject.realmGet$rdvDate());
        builder.e0(columnInfo.B, newObject.realmGet$isRunningAtHome());
        builder.j0(columnInfo.C, newObject.realmGet$counting());
        builder.j0(columnInfo.D, newObject.realmGet$originalQuantity());
        builder.j0(columnInfo.E, newObject.realmGet$invoiceQuantity());
        builder.s0(columnInfo.F, newObject.realmGet$allowanceCode());
        builder.s0(columnInfo.G, newObject.realmGet$increaseCode());
        builder.g0(columnInfo.H, newObject.realmGet$originalCoefficient());
        builder.j0(columnInfo.I, newObject.realmGet$ratio());
        builder.g0(columnInfo.J, newObject.realmGet$invoiceCoefficient());
        builder.g0(columnInfo.K, newObject.realmGet$allowancePrice());
        builder.g0(columnInfo.L, newObject.realmGet$increasePrice());
        builder.g0(columnInfo.M, newObject.realmGet$reimbursableBasis());
        builder.g0(columnInfo.N, newObject.realmGet$exceedingAmount());
        builder.s0(columnInfo.O, newObject.realmGet$qualifierCode());
        builder.s0(columnInfo.P, newObject.realmGet$preventionQualifier());
        builder.e0(columnInfo.Q, newObject.realmGet$agreementRequired());
        builder.s0(columnInfo.R, newObject.realmGet$exemptionCode());
        builder.j0(columnInfo.S, newObject.realmGet$amoRate());
        builder.e0(columnInfo.T, newObject.realmGet$totalAmoForcing());
        builder.e0(columnInfo.U, newObject.realmGet$totalAmcForcing());
        builder.g0(columnInfo.V, newObject.realmGet$totalAmount());
        builder.g0(columnInfo.W, newObject.realmGet$totalAmountFinal());
        builder.g0(columnInfo.X, newObject.realmGet$totalAmo());
        builder.g0(columnInfo.Y, newObject.realmGet$totalAmc());
        builder.g0(columnInfo.Z, newObject.realmGet$totalPatient());
        builder.g0(columnInfo.a0, newObject.realmGet$totalPatientToPay());
        builder.e0(columnInfo.b0, newObject.realmGet$selmeLixSts());
        builder.s0(columnInfo.c0, newObject.realmGet$selmeLixCode());
        builder.s0(columnInfo.d0, newObject.realmGet$selmeLixText());
        builder.s0(columnInfo.e0, newObject.realmGet$selmeLixExpression());
        builder.s0(columnInfo.f0, newObject.realmGet$selmeLixParams());
        builder.s0(columnInfo.g0, newObject.realmGet$amcForcingCode());
        builder.s0(columnInfo.h0, newObject.realmGet$amoForcingCode());
        builder.s0(columnInfo.i0, newObject.realmGet$stsDiagnosticCode());
        builder.s0(columnInfo.j0, newObject.realmGet$stsDiagnosticLevel());
        builder.s0(columnInfo.k0, newObject.realmGet$stsDiagnosticText());
        builder.s0(columnInfo.l0, newObject.realmGet$rdvTreatmentCareCanceledId());
        builder.g0(columnInfo.m0, newObject.realmGet$ehpadSupplementCoefficient());
        // Both isBsxIfi Booleans go in boxed and may be null, like lastRejectKind above.
        builder.e0(columnInfo.n0, newObject.realmGet$isBsxIfiEhpadSupplement());
        builder.g0(columnInfo.o0, newObject.realmGet$covidPositiveTestSupplementCoefficient());
        builder.e0(columnInfo.p0, newObject.realmGet$isBsxIfiCovidPositiveTestSupplement());
        builder.j0(columnInfo.q0, newObject.realmGet$ikAbatementRate());
        builder.e0(columnInfo.r0, newObject.realmGet$ngapEngineExcluded());
        // The builder is finished with C0() against the existing row. copy() uses w0() instead to get
        // a new row, and no new row is read back here.
        builder.C0();
        // realmObject is the proxy that copyOrUpdate() built and cached for the found row, so the
        // caller gets a managed object back, not newObject.
        return realmObject;
    }
}
