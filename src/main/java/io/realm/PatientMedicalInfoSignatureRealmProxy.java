/*
 * Maps PatientMedicalInfoSignature objects onto rows of a table with 19 columns. A static schema,
 * built once, lists the columns. A per-schema column-info object resolves each property name to a
 * column index, and each proxy instance reads and writes its row through those indices.
 * newProxyInstance() and copyOrUpdate() fill the thread's BaseRealm.K context before constructing
 * a proxy, so that b() can bind the proxy's state and column info. copyOrUpdate() then picks
 * copy(), which builds a new row, or update(), which rewrites an existing row found by its pk
 * value. insertOrUpdate() writes columns with native table calls and returns a row index;
 * createDetachedCopy() fills plain objects from a managed one, with identity caches so each source
 * object gets one result.
 */
package io.realm;

import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature;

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
 * Proxy for PatientMedicalInfoSignature. Every realmGet$/realmSet$ pair goes through the
 * ProxyState in b, and the column indices come from the PatientMedicalInfoSignatureColumnInfo held in a.
 */
public class PatientMedicalInfoSignatureRealmProxy extends PatientMedicalInfoSignature
        implements RealmObjectProxy, PatientMedicalInfoSignatureRealmProxyInterface {

    /**
     * Column indices for the 19 properties of PatientMedicalInfoSignature. Each field from e to w
     * maps to one property, in the same order as the schema built in createExpectedObjectSchemaInfo().
     */
    static final class PatientMedicalInfoSignatureColumnInfo extends ColumnInfo {
        /**
         * e holds the pk column index; insertOrUpdate() and copyOrUpdate() use it as the
         * primary-key column for their row lookups.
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

        /**
         * Called only through createColumnInfo() in the code shown here. Each index is resolved by
         * property name against the schema's PatientMedicalInfoSignature entry, so the values
         * depend on that schema and not on field order.
         */
        PatientMedicalInfoSignatureColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 here must match the 19 index fields below and the 19 properties declared in
            // createExpectedObjectSchemaInfo(). Adding a property means changing all three.
            super(19);
            // Every name passed to a(...) must equal a property name registered in createExpectedObjectSchemaInfo(), since that
            // is how the index is looked up.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PatientMedicalInfoSignature");
            this.e = a("pk", "pk", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = a("patientMedicalInfoId", "patientMedicalInfoId", objectSchemaInfo);
            this.i = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.j = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.k = a("userStamp", "userStamp", objectSchemaInfo);
            this.l = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.m = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.n = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.o = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.p = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.q = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.r = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.s = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.t = a("creatorUserId", "creatorUserId", objectSchemaInfo);
            this.u = a("creationDate", "creationDate", objectSchemaInfo);
            this.v = a("localFile", "localFile", objectSchemaInfo);
            this.w = a("url", "url", objectSchemaInfo);
        }

        /**
         * Copies all 19 indices from src to dst, one field each. Both arguments are cast to this
         * subclass, so passing any other ColumnInfo type throws ClassCastException before anything
         * is copied.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PatientMedicalInfoSignatureColumnInfo src = (PatientMedicalInfoSignatureColumnInfo) rawSrc;
            final PatientMedicalInfoSignatureColumnInfo dst = (PatientMedicalInfoSignatureColumnInfo) rawDst;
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
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo() hands back this same instance on every call.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * a and b both stay null until b() assigns them. Every accessor below dereferences them
     * without a check, so calling an accessor before b() has run throws NullPointerException.
     */
    private PatientMedicalInfoSignatureColumnInfo a;
    private ProxyState<PatientMedicalInfoSignature> b;

    /**
     * Calls k() on the ProxyState, so b must already be assigned when this body runs. b() is the
     * only shown code that assigns it.
     */
    PatientMedicalInfoSignatureRealmProxy() {
        b.k();
    }

    /**
     * Binds this proxy to the state in the context returned by BaseRealm.K.get(). That context
     * must already be filled, as copyOrUpdate() and newProxyInstance() do before calling new PatientMedicalInfoSignatureRealmProxy().
     */
    @Override
    public void b() {
        // A second call keeps the first binding and ignores whatever the context holds at that
        // time.
        if (b != null) {
            return;
        }
        // BaseRealm.K is read as a static, so the values taken from it are whatever the caller
        // stored just before construction; newProxyInstance() and copyOrUpdate() store them
        // immediately before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast needs the context's column info to be an PatientMedicalInfoSignatureColumnInfo, which is why newProxyInstance() passes the info
        // looked up for PatientMedicalInfoSignature.
        a = (PatientMedicalInfoSignatureColumnInfo) context.c();
        b = new ProxyState<PatientMedicalInfoSignature>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$pk() {
        b.e().h();
        // String getters return b0's result without checking it, for required and nullable columns
        // alike. A nullable string column such as timeStampDatas therefore needs no separate p()
        // test the way the Date getters do.
        return b.f().b0(a.e);
    }

    @Override
    public void realmSet$pk(String value) {
        // When b.g() is true the call returns without using value at all. Otherwise it always
        // throws after the h() call, so pk can never be rewritten through this proxy, whatever
        // value is passed.
        if (b.g()) {
            // Primary Key
            return;
        }

        b.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$id() {
        b.e().h();
        return b.f().b0(a.f);
    }

    @Override
    public void realmSet$id(String value) {
        // Required string, as declared in createExpectedObjectSchemaInfo(). Both branches reject null before anything is
        // written, so the column never receives null from this setter.
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Direct write to the proxy's own row at the id column index taken from a.
            b.f().f(a.f, value);
            return;
        }

        // When b.g() is true, the write happens only if b.c() also holds; otherwise the value is
        // dropped without an error. This branch goes through the row's table, using h0() as the
        // row index, which is the same index hashCode() and equals() compare.
        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(a.f, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$cabinetId() {
        b.e().h();
        return b.f().b0(a.g);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Same two-branch shape as realmSet$id. cabinetId is required, so null is rejected in both
        // branches.
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            b.f().f(a.g, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(a.g, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$patientMedicalInfoId() {
        b.e().h();
        return b.f().b0(a.h);
    }

    @Override
    public void realmSet$patientMedicalInfoId(String value) {
        // patientMedicalInfoId is declared required in the schema, so both branches throw on null
        // before any write.
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientMedicalInfoId' to null.");
            }
            b.f().f(a.h, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientMedicalInfoId' to null.");
            }
            row.j().O(a.h, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")

    @Override
    public Date realmGet$timeStamp() {
        b.e().h();
        // timeStamp is a nullable DATE column. p() is checked before T() is called, so when p() is
        // true the getter returns null and T() is never read.
        if (b.f().p(a.i)) {
            return null;
        }
        return b.f().T(a.i);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (!b.g()) {
            b.e().h();
            // A nullable column takes null as a value: it goes to w() on the direct path and to
            // N() on the table path, with no exception.
            if (value == null) {
                b.f().w(a.i);
                return;
            }
            b.f().F(a.i, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                row.j().N(a.i, row.h0(), true);
            } else {
                row.j().I(a.i, row.h0(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$timeStampDatas() {
        b.e().h();
        return b.f().b0(a.j);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        // timeStampDatas is a nullable string, unlike the required strings around it. Null is
        // stored through w() or N() rather than rejected.
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                b.f().w(a.j);
                return;
            }
            b.f().f(a.j, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                row.j().N(a.j, row.h0(), true);
            } else {
                row.j().O(a.j, row.h0(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$userStamp() {
        b.e().h();
        return b.f().b0(a.k);
    }

    @Override
    public void realmSet$userStamp(String value) {
        // userStamp is required, so null throws IllegalArgumentException in either branch, as it
        // does for id.
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            b.f().f(a.k, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(a.k, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")

    @Override
    public boolean realmGet$isDeleted() {
        b.e().h();
        // isDeleted is a primitive BOOLEAN column with no null state, so the getter needs no p()
        // check and the setter no null branch.
        return (boolean) b.f().P(a.l);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (!b.g()) {
            b.e().h();
            b.f().J(a.l, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            row.j().H(a.l, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")

    @Override
    public int realmGet$mobileRevision() {
        b.e().h();
        // R() returns a long, and the cast keeps only the low 32 bits. For example, a stored
        // 4294967297 (2^32 + 1) would come back as 1. Values written through
        // realmSet$mobileRevision are ints, so those always read back unchanged.
        return (int) b.f().R(a.m);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (!b.g()) {
            b.e().h();
            // The int is passed to o() with no null case, because the column is declared required.
            b.f().o(a.m, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            row.j().M(a.m, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")

    @Override
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        // lastLocalUpdate follows the same nullable-Date pattern as timeStamp.
        if (b.f().p(a.n)) {
            return null;
        }
        return b.f().T(a.n);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                b.f().w(a.n);
                return;
            }
            b.f().F(a.n, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                row.j().N(a.n, row.h0(), true);
            } else {
                row.j().I(a.n, row.h0(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")

    @Override
    public Date realmGet$lastRejectDate() {
        b.e().h();
        // lastRejectDate follows the same nullable-Date pattern as timeStamp: null when p() is
        // true, otherwise T().
        if (b.f().p(a.o)) {
            return null;
        }
        return b.f().T(a.o);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                b.f().w(a.o);
                return;
            }
            b.f().F(a.o, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
            } else {
                row.j().I(a.o, row.h0(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$lastRejectCause() {
        // lastRejectCause is a nullable string; a null stored by its setter comes back as null
        // here.
        b.e().h();
        return b.f().b0(a.p);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                b.f().w(a.p);
                return;
            }
            b.f().f(a.p, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                row.j().N(a.p, row.h0(), true);
            } else {
                row.j().O(a.p, row.h0(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")

    @Override
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        // lastRejectKind is the only nullable INTEGER column. A true p() gives null; otherwise the
        // long from R() is narrowed to int and boxed as an Integer.
        if (b.f().p(a.q)) {
            return null;
        }
        return (int) b.f().R(a.q);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                b.f().w(a.q);
                return;
            }
            // intValue() is reached only after the null check above, so unboxing here cannot throw
            // NullPointerException.
            b.f().o(a.q, value.intValue());
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                row.j().N(a.q, row.h0(), true);
            } else {
                row.j().M(a.q, row.h0(), value.intValue(), true);
            }
        }
    }

    @SuppressWarnings("cast")

    @Override
    public int realmGet$rejectCount() {
        b.e().h();
        // rejectCount is a required INTEGER, read with the same long-to-int narrowing as
        // mobileRevision.
        return (int) b.f().R(a.r);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (!b.g()) {
            b.e().h();
            b.f().o(a.r, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            row.j().M(a.r, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$dataDiff() {
        b.e().h();
        // dataDiff is nullable; the setter below stores null through w() or N().
        return b.f().b0(a.s);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                b.f().w(a.s);
                return;
            }
            b.f().f(a.s, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                row.j().N(a.s, row.h0(), true);
            } else {
                row.j().O(a.s, row.h0(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$creatorUserId() {
        b.e().h();
        return b.f().b0(a.t);
    }

    @Override
    public void realmSet$creatorUserId(String value) {
        // creatorUserId is required, so its setter rejects null in both branches.
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creatorUserId' to null.");
            }
            b.f().f(a.t, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creatorUserId' to null.");
            }
            row.j().O(a.t, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")

    @Override
    public Date realmGet$creationDate() {
        b.e().h();
        // creationDate is a nullable DATE, read and written like timeStamp.
        if (b.f().p(a.u)) {
            return null;
        }
        return b.f().T(a.u);
    }

    @Override
    public void realmSet$creationDate(Date value) {
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                b.f().w(a.u);
                return;
            }
            b.f().F(a.u, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                row.j().N(a.u, row.h0(), true);
            } else {
                row.j().I(a.u, row.h0(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$localFile() {
        b.e().h();
        return b.f().b0(a.v);
    }

    @Override
    public void realmSet$localFile(String value) {
        // localFile is required, so null is refused on both write paths.
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localFile' to null.");
            }
            b.f().f(a.v, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localFile' to null.");
            }
            row.j().O(a.v, row.h0(), value, true);
        }
    }

    @SuppressWarnings("cast")

    @Override
    public String realmGet$url() {
        b.e().h();
        return b.f().b0(a.w);
    }

    @Override
    public void realmSet$url(String value) {
        // url is required: null throws before any write in both branches.
        if (!b.g()) {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            b.f().f(a.w, value);
            return;
        }

        if (b.c()) {
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            row.j().O(a.w, row.h0(), value, true);
        }
    }

    /**
     * Lists the 19 properties in e-to-w order. Only pk is the primary key, and no property is
     * indexed. Eleven properties are required (pk, id, cabinetId, patientMedicalInfoId, userStamp,
     * isDeleted, mobileRevision, rejectCount, creatorUserId, localFile, url) and eight are
     * nullable; the setters' null handling follows this split.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PatientMedicalInfoSignature", false, 19, 0);
        // Arguments after the type: primary key, indexed, required
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "patientMedicalInfoId", RealmFieldType.STRING, false, false, true);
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
        builder.b("", "creatorUserId", RealmFieldType.STRING, false, false, true);
        builder.b("", "creationDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "localFile", RealmFieldType.STRING, false, false, true);
        builder.b("", "url", RealmFieldType.STRING, false, false, true);
        // d() produces the finished schema object stored once in c.
        return builder.d();
    }

    /**
     * Returns the same instance on every call; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Returns a fresh PatientMedicalInfoSignatureColumnInfo on each call, with indices resolved against the given schema.
     */
    public static PatientMedicalInfoSignatureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PatientMedicalInfoSignatureColumnInfo(schemaInfo);
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or realmObject is null. For example, with
     * maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. The cache maps each
     * managed source to its plain copy and to the depth at which that copy was made.
     */
    public static PatientMedicalInfoSignature createDetachedCopy(PatientMedicalInfoSignature realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes before the cache lookup, so an over-deep call returns null even
        // when a copy already exists.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatientMedicalInfoSignature unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PatientMedicalInfoSignature();
            // The new copy is cached before its fields are filled, so a repeat of the same source
            // during this fill gets this object back.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy already made at the same or a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (PatientMedicalInfoSignature) cachedObject.b;
            }
            // The cached copy was made deeper than the current call, for example at depth 2 when
            // this call is at depth 1. It is reused, its depth is lowered to 1, and it is filled
            // again below instead of being returned as is.
            unmanagedObject = (PatientMedicalInfoSignature) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Each field is read through the managed getters and passed to the plain object's setters
        // one property at a time. A field added to the schema must also be added to this list, or
        // the copy leaves it at the plain object's default.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$patientMedicalInfoId(realmObject.realmGet$patientMedicalInfoId());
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
        unmanagedObject.realmSet$creatorUserId(realmObject.realmGet$creatorUserId());
        unmanagedObject.realmSet$creationDate(realmObject.realmGet$creationDate());
        unmanagedObject.realmSet$localFile(realmObject.realmGet$localFile());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        return unmanagedObject;
    }

    /**
     * Writes object into its pk row without creating a proxy and returns the row index; cache
     * records object-to-row so callers can resolve repeats.
     */
    public static long insertOrUpdate(Realm realm, PatientMedicalInfoSignature object, Map<RealmModel, Long> cache) {
        // A proxy that RealmObject.d() rejects, or whose x() value differs from this realm's,
        // falls through and is written like any other object. Only a matching one returns its
        // existing row index untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        final Table table = realm.I0(PatientMedicalInfoSignature.class);
        long tableNativePtr = table.getNativePtr();
        PatientMedicalInfoSignatureColumnInfo columnInfo = (PatientMedicalInfoSignatureColumnInfo) realm.y().i(PatientMedicalInfoSignature.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        // -1 stands for "no row found". When pk is null the lookup is skipped, so a new row is
        // created with a null key.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // nativeFindFirstString returns -1 when no row has this key, which the next check
            // handles by creating a row.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the columns are written, so the entry is in place even if a write below
        // throws.
        cache.put(object, rowIndex);

        // Each object-typed column is written as a value or explicitly set to null, so stale
        // values in an existing row are overwritten either way.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String patientMedicalInfoIdValue = object.realmGet$patientMedicalInfoId();
        if (patientMedicalInfoIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, patientMedicalInfoIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // Primitive columns have no null branch; boolean and int go straight to their native
        // setters, with the int widened to long.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // Read as Number so the Integer can be widened with longValue() for nativeSetLong.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String creatorUserIdValue = object.realmGet$creatorUserId();
        if (creatorUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, creatorUserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Date creationDateValue = object.realmGet$creationDate();
        if (creationDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, creationDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String localFileValue = object.realmGet$localFile();
        if (localFileValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, localFileValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String urlValue = object.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        // The same row index is returned whether the row was found by pk or newly created.
        return rowIndex;
    }

    public static PatientMedicalInfoSignature copyOrUpdate(Realm realm, PatientMedicalInfoSignatureColumnInfo columnInfo, PatientMedicalInfoSignature object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy of this same realm (matching x()) is returned
        // unchanged. A proxy bound to a BaseRealm whose B differs is refused with the cross-thread
        // exception instead of being copied.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().e();
            if (otherRealm != null) {
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache check runs before any lookup, so a source object met twice in one operation
        // yields the same managed proxy both times.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatientMedicalInfoSignature) cachedRealmObject;
        } else {
            PatientMedicalInfoSignature realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.I0(PatientMedicalInfoSignature.class);
                long pkColumnIndex = columnInfo.e;
                String value = object.realmGet$pk();
                // A -1 result means no row has this pk, so the code falls back to copy(), which
                // creates a row.
                long rowIndex = table.h(pkColumnIndex, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row and this column info are stored in the thread's context so
                        // that the proxy constructed next binds to that row.
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new PatientMedicalInfoSignatureRealmProxy();
                        // Cached before update() writes the fields, so a repeat of the same source
                        // object gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Runs even if construction throws, so the context is cleared on every
                        // path through this block.
                        objectContext.a();
                    }
                }
            }
            // copy() receives the caller's update flag, not canUpdate.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PatientMedicalInfoSignature copy(Realm realm, PatientMedicalInfoSignatureColumnInfo columnInfo, PatientMedicalInfoSignature newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier result without building a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatientMedicalInfoSignature) cachedRealmObject;
        } else {
            final Table table = realm.I0(PatientMedicalInfoSignature.class);
            // flags go to the builder; every property, pk included, is added to it before w0() is
            // called.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.s0(columnInfo.e, newObject.realmGet$pk());
            builder.s0(columnInfo.f, newObject.realmGet$id());
            builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
            builder.s0(columnInfo.h, newObject.realmGet$patientMedicalInfoId());
            builder.f0(columnInfo.i, newObject.realmGet$timeStamp());
            builder.s0(columnInfo.j, newObject.realmGet$timeStampDatas());
            builder.s0(columnInfo.k, newObject.realmGet$userStamp());
            builder.e0(columnInfo.l, newObject.realmGet$isDeleted());
            builder.j0(columnInfo.m, newObject.realmGet$mobileRevision());
            builder.f0(columnInfo.n, newObject.realmGet$lastLocalUpdate());
            builder.f0(columnInfo.o, newObject.realmGet$lastRejectDate());
            builder.s0(columnInfo.p, newObject.realmGet$lastRejectCause());
            builder.j0(columnInfo.q, newObject.realmGet$lastRejectKind());
            builder.j0(columnInfo.r, newObject.realmGet$rejectCount());
            builder.s0(columnInfo.s, newObject.realmGet$dataDiff());
            builder.s0(columnInfo.t, newObject.realmGet$creatorUserId());
            builder.f0(columnInfo.u, newObject.realmGet$creationDate());
            builder.s0(columnInfo.v, newObject.realmGet$localFile());
            builder.s0(columnInfo.w, newObject.realmGet$url());

            // w0() creates the row; newProxyInstance() then wraps it in a proxy.
            PatientMedicalInfoSignatureRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * The proxy's column info is looked up from realm for PatientMedicalInfoSignature, not passed
     * in by the caller.
     */
    static PatientMedicalInfoSignatureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Must come before new PatientMedicalInfoSignatureRealmProxy(), because b() reads this context to set up the proxy.
        objectContext.g(realm, row, realm.y().i(PatientMedicalInfoSignature.class), false, Collections.<String> emptyList());
        PatientMedicalInfoSignatureRealmProxy proxyObject = new PatientMedicalInfoSignatureRealmProxy();
        // a() runs after construction, which clears the context once b() has read it.
        objectContext.a();
        return proxyObject;
    }

    /**
     * realmObject is the proxy that copyOrUpdate() built for the found row; it is returned as is
     * after C0() writes the new values.
     */
    static PatientMedicalInfoSignature update(Realm realm, PatientMedicalInfoSignatureColumnInfo columnInfo, PatientMedicalInfoSignature realmObject, PatientMedicalInfoSignature newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.I0(PatientMedicalInfoSignature.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$patientMedicalInfoId());
        builder.f0(columnInfo.i, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.j, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.k, newObject.realmGet$userStamp());
        builder.e0(columnInfo.l, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.m, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.n, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.o, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.p, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.q, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.r, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.s, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.t, newObject.realmGet$creatorUserId());
        builder.f0(columnInfo.u, newObject.realmGet$creationDate());
        builder.s0(columnInfo.v, newObject.realmGet$localFile());
        builder.s0(columnInfo.w, newObject.realmGet$url());

        // C0() applies the collected values; nothing is written to the row before this call.
        builder.C0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when RealmObject.g() rejects this proxy, without reading any
        // field.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Produces text such as "PatientMedicalInfoSignature =
        // proxy[{pk:abc},{id:x},...,{url:y}]", one brace pair per property in schema order,
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("PatientMedicalInfoSignature = proxy[");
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
        stringBuilder.append("{patientMedicalInfoId:");
        stringBuilder.append(realmGet$patientMedicalInfoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Nullable fields print "null" explicitly. Required string fields are appended directly,
        // and StringBuilder prints a null String as "null" too.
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
        stringBuilder.append("{creatorUserId:");
        stringBuilder.append(realmGet$creatorUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFile:");
        stringBuilder.append(realmGet$localFile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Exposes the ProxyState set in b(); createDetachedCopy(), insertOrUpdate() and
        // copyOrUpdate() reach the source proxy's realm and row through this.
        return b;
    }

    @Override
    public int hashCode() {
        // Hashes the realm's x() value, the table name and the row index, all three of which
        // equals() also compares. Objects that equals() treats as equal therefore always have
        // equal hashes.
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, with both names null and rowIndex 5,
        // result goes 17, then 527, then 16337, then 16337*31 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so only another instance of this exact
        // proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        PatientMedicalInfoSignatureRealmProxy aPatientMedicalInfoSignature = (PatientMedicalInfoSignatureRealmProxy)o;

        final BaseRealm realm = b.e();
        final BaseRealm otherRealm = aPatientMedicalInfoSignature.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the x() value, equality also requires the same J() value and the same version ID
        // from E on both realms.
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        String tableName = b.f().j().r();
        String otherTableName = aPatientMedicalInfoSignature.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: both proxies must point at the same row index in the same table.
        if (b.f().h0() != aPatientMedicalInfoSignature.b.f().h0()) return false;

        return true;
    }
}
