/*
 * Maps the RallenoAmc model onto a 26-column table. The realmGet$ methods read one column each
 * from the row held by the ProxyState in b, using that column's key from the RallenoAmcColumnInfo
 * in a. The realmSet$ methods write one column each, except realmSet$pk, which never writes.
 * RallenoAmcColumnInfo reads its keys from the schema with the column names, and
 * createExpectedObjectSchemaInfo builds the expected schema once, so both must list the same 26
 * names. The static methods move whole objects: copy and copyOrUpdate write a plain RallenoAmc
 * into a new or pk-matched row through OsObjectBuilder, insertOrUpdate writes column by column
 * through Table's native setters and returns a row key, and createDetachedCopy reads a stored row
 * back into an unmanaged RallenoAmc up to a depth limit.
 */
package io.realm;

import com.dornebex.albusair.models.ralleno.RallenoAmc;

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
 * The proxy keeps two instance fields: a for the column keys and b for the ProxyState. Every
 * getter goes through b to reach the row and takes a key from a, so both must be set before any
 * accessor runs. Accessor order in the class body does not follow the schema, but the letter keys
 * do.
 */
public class RallenoAmcRealmProxy extends RallenoAmc
    implements RealmObjectProxy, RallenoAmcRealmProxyInterface {

    // Column keys of the RallenoAmc table
    static final class RallenoAmcColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each letter field holds the key that the constructor reads for one column: e for pk, f
         * for id, g for cabinetId, h for timeStamp, i for timeStampDatas, j for userStamp, k for
         * isDeleted, l for mobileRevision, m for lastLocalUpdate, n for lastRejectDate, o for
         * lastRejectCause and p for lastRejectKind.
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
        /**
         * The mapping continues: q for rejectCount, r for dataDiff, s for amcCode, t for
         * rallenoEdi, u for membershipNumber, v for processingIndicator, w for validityBegin, x
         * for validityEnd, y for routingCode, z for hostIdentifier, A for domainName, B for
         * stsSwitchCode, C for associatedServicesType and D for associatedServicesContract. The
         * letters run in the same order as the builder.b calls in createExpectedObjectSchemaInfo,
         * which helps when matching a key to its schema entry.
         */
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;

        /**
         * Each a call below names its column twice, and each name is the exact string given to
         * builder.b in createExpectedObjectSchemaInfo. Renaming a column means changing the string
         * here, in the schema builder and in the exception messages of the setters.
         */
        RallenoAmcColumnInfo(OsSchemaInfo schemaInfo) {
            // 26 must equal the number of columns read below and the count given to the builder in
            // createExpectedObjectSchemaInfo(). Adding a field means changing both counts, the reads below, and the copy in b.
            super(26);
            // The table name given to b here is the same string as the second argument of the
            // OsObjectSchemaInfo.Builder constructor, and both must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RallenoAmc");
            // e is the pk key. insertOrUpdate searches it with nativeFindFirstString, and
            // copyOrUpdate passes it to table.h to find an existing row.
            this.e = this.a("pk", "pk", objectSchemaInfo);
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.k = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.l = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.m = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.n = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.o = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.p = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.q = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.r = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.s = this.a("amcCode", "amcCode", objectSchemaInfo);
            this.t = this.a("rallenoEdi", "rallenoEdi", objectSchemaInfo);
            this.u = this.a("membershipNumber", "membershipNumber", objectSchemaInfo);
            this.v = this.a("processingIndicator", "processingIndicator", objectSchemaInfo);
            this.w = this.a("validityBegin", "validityBegin", objectSchemaInfo);
            this.x = this.a("validityEnd", "validityEnd", objectSchemaInfo);
            this.y = this.a("routingCode", "routingCode", objectSchemaInfo);
            this.z = this.a("hostIdentifier", "hostIdentifier", objectSchemaInfo);
            this.A = this.a("domainName", "domainName", objectSchemaInfo);
            this.B = this.a("stsSwitchCode", "stsSwitchCode", objectSchemaInfo);
            this.C = this.a("associatedServicesType", "associatedServicesType", objectSchemaInfo);
            this.D = this.a("associatedServicesContract", "associatedServicesContract", objectSchemaInfo);
        }

        // Copies all column keys from source to target
        @Override
        protected final void b(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
            // Both arguments must be RallenoAmcColumnInfo; any other ColumnInfo throws ClassCastException here.
            final RallenoAmcColumnInfo src = (RallenoAmcColumnInfo) source;
            final RallenoAmcColumnInfo dst = (RallenoAmcColumnInfo) target;
            // Every key field must be copied here. A field added to RallenoAmcColumnInfo but left out would keep
            // its old key in target.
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
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo() returns this same instance every time.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Reads amcCode through key s with b0 on the row from b.f(). The result is returned as is,
     * with no p check first; that check appears only in the Date and Integer getters.
     */
    @Override
    public String realmGet$amcCode() {
        // Every getter calls h on b.e() before touching the row, and every plain-branch setter
        // does the same. A new accessor should keep this step first so it behaves like the rest.
        this.b.e().h();
        return this.b.f().b0(this.a.s);
    }

    /**
     * Reads associatedServicesContract through key D, the last column of the schema, using the
     * same b0 read as the other String getters.
     */
    @Override
    public String realmGet$associatedServicesContract() {
        this.b.e().h();
        return this.b.f().b0(this.a.D);
    }

    /**
     * Reads associatedServicesType through key C with b0. The column is marked required in the
     * schema, and its setter refuses null.
     */
    @Override
    public String realmGet$associatedServicesType() {
        this.b.e().h();
        return this.b.f().b0(this.a.C);
    }

    /**
     * Reads cabinetId through key g with b0. The column is required, and realmSet$cabinetId throws
     * on null in both branches.
     */
    @Override
    public String realmGet$cabinetId() {
        this.b.e().h();
        return this.b.f().b0(this.a.g);
    }

    /**
     * Reads dataDiff through key r. dataDiff is nullable in the schema, yet like every String
     * getter this one calls b0 directly with no p check.
     */
    @Override
    public String realmGet$dataDiff() {
        this.b.e().h();
        return this.b.f().b0(this.a.r);
    }

    /**
     * Reads domainName through key A with b0. The column is required in the schema.
     */
    @Override
    public String realmGet$domainName() {
        this.b.e().h();
        return this.b.f().b0(this.a.A);
    }

    /**
     * Reads hostIdentifier through key z with b0. The column is required in the schema.
     */
    @Override
    public String realmGet$hostIdentifier() {
        this.b.e().h();
        return this.b.f().b0(this.a.z);
    }

    /**
     * Reads id through key f. id is a separate String column from pk: it has no primary-key flag,
     * and realmSet$id can change it after creation.
     */
    @Override
    public String realmGet$id() {
        this.b.e().h();
        return this.b.f().b0(this.a.f);
    }

    /**
     * Reads the boolean isDeleted through key k with P. The result is a primitive, so this getter
     * has no way to report an absent value.
     */
    @Override
    public boolean realmGet$isDeleted() {
        this.b.e().h();
        return this.b.f().P(this.a.k);
    }

    /**
     * Date getters call b.f() twice, once for p and once for T. When p returns true the getter
     * returns null and T is not called. lastLocalUpdate uses key m.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        this.b.e().h();
        return this.b.f().p(this.a.m)
                ? null : this.b.f().T(this.a.m);
    }

    /**
     * Reads lastRejectCause through key o with b0. The column is nullable, and its setter accepts
     * null.
     */
    @Override
    public String realmGet$lastRejectCause() {
        this.b.e().h();
        return this.b.f().b0(this.a.o);
    }

    /**
     * Reads lastRejectDate through key n with the same p-then-T pattern as the other Date getters.
     */
    @Override
    public Date realmGet$lastRejectDate() {
        this.b.e().h();
        return this.b.f().p(this.a.n)
                ? null : this.b.f().T(this.a.n);
    }

    /**
     * lastRejectKind is the only Integer getter. When p is false, R's long result is cast to int
     * and then autoboxed. The cast keeps the low 32 bits, so a stored 4294967297 would read back
     * as 1.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        this.b.e().h();
        return this.b.f().p(this.a.p)
                ? null : (int)this.b.f().R(this.a.p);
    }

    /**
     * Reads membershipNumber through key u with b0. The column is required in the schema.
     */
    @Override
    public String realmGet$membershipNumber() {
        this.b.e().h();
        return this.b.f().b0(this.a.u);
    }

    /**
     * Reads mobileRevision through key l by casting R's long to int. Values written through this
     * class come from int parameters, so they fit the cast.
     */
    @Override
    public int realmGet$mobileRevision() {
        this.b.e().h();
        return (int)this.b.f().R(this.a.l);
    }

    /**
     * Reads pk through key e like any other String column. Only its setter differs.
     */
    @Override
    public String realmGet$pk() {
        this.b.e().h();
        return this.b.f().b0(this.a.e);
    }

    /**
     * Reads processingIndicator through key v with b0. The column is required in the schema.
     */
    @Override
    public String realmGet$processingIndicator() {
        this.b.e().h();
        return this.b.f().b0(this.a.v);
    }

    /**
     * Reads rejectCount through key q as an int cast of R. The column has no null case, unlike
     * lastRejectKind.
     */
    @Override
    public int realmGet$rejectCount() {
        this.b.e().h();
        return (int)this.b.f().R(this.a.q);
    }

    /**
     * Reads routingCode through key y with b0. The column is required in the schema.
     */
    @Override
    public String realmGet$routingCode() {
        this.b.e().h();
        return this.b.f().b0(this.a.y);
    }

    /**
     * Reads stsSwitchCode through key B with b0. The column is required in the schema.
     */
    @Override
    public String realmGet$stsSwitchCode() {
        this.b.e().h();
        return this.b.f().b0(this.a.B);
    }

    /**
     * Reads timeStamp through key h. It returns null when p is true, otherwise the Date from T.
     */
    @Override
    public Date realmGet$timeStamp() {
        this.b.e().h();
        return this.b.f().p(this.a.h)
                ? null : this.b.f().T(this.a.h);
    }

    /**
     * timeStampDatas is a String column read through key i, unlike timeStamp, which is a DATE
     * column. It is nullable.
     */
    @Override
    public String realmGet$timeStampDatas() {
        this.b.e().h();
        return this.b.f().b0(this.a.i);
    }

    /**
     * Reads userStamp through key j with b0. The column is required in the schema.
     */
    @Override
    public String realmGet$userStamp() {
        this.b.e().h();
        return this.b.f().b0(this.a.j);
    }

    /**
     * Reads validityBegin through key w with the p-then-T Date pattern.
     */
    @Override
    public Date realmGet$validityBegin() {
        this.b.e().h();
        return this.b.f().p(this.a.w)
                ? null : this.b.f().T(this.a.w);
    }

    /**
     * Reads validityEnd through key x with the p-then-T Date pattern.
     */
    @Override
    public Date realmGet$validityEnd() {
        this.b.e().h();
        return this.b.f().p(this.a.x)
                ? null : this.b.f().T(this.a.x);
    }

    /**
     * Reads rallenoEdi through key t with b0. The column is required in the schema.
     */
    @Override
    public String realmGet$rallenoEdi() {
        this.b.e().h();
        return this.b.f().b0(this.a.t);
    }

    /**
     * The two branches write the same column in different ways. When g is true, nothing is written
     * unless c is also true, and the write goes through the object from row.j() with O, the row
     * key from h0 and a final true. Otherwise h runs on b.e() and then f writes on the row. In
     * both branches null throws IllegalArgumentException before any write, which matches amcCode's
     * required flag.
     */
    @Override
    public void realmSet$amcCode(String value) {
        if (this.b.g()) {
            // This return comes before the null check. So when g is true and c is false, even a
            // null value is accepted and dropped without an exception.
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
            }
            row.j().O(this.a.s, row.h0(), value, true);
        } else {
            // In the plain branch h runs before the null check, so anything h throws comes ahead
            // of the IllegalArgumentException.
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
            }
            this.b.f().f(this.a.s, value);
        }
    }

    /**
     * Follows the same required-String pattern as realmSet$amcCode, on key D. Null throws in both
     * branches, and a call with g true and c false is dropped.
     */
    @Override
    public void realmSet$associatedServicesContract(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesContract' to null.");
            }
            row.j().O(this.a.D, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesContract' to null.");
            }
            this.b.f().f(this.a.D, value);
        }
    }

    /**
     * Follows the required-String pattern on key C. Null throws in both branches.
     */
    @Override
    public void realmSet$associatedServicesType(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesType' to null.");
            }
            row.j().O(this.a.C, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedServicesType' to null.");
            }
            this.b.f().f(this.a.C, value);
        }
    }

    /**
     * Follows the required-String pattern on key g. Null throws in both branches.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(this.a.g, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            this.b.f().f(this.a.g, value);
        }
    }

    /**
     * Follows the nullable String pattern on key r. Null is not rejected but takes its own call: N
     * with the row key and true in the g branch, w in the plain branch. Non-null values go through
     * O or f, as for required Strings.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.r, row.h0(), true);
            } else {
                row.j().O(this.a.r, row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.r);
            } else {
                this.b.f().f(this.a.r, value);
            }
        }
    }

    /**
     * Follows the required-String pattern on key A.
     */
    @Override
    public void realmSet$domainName(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domainName' to null.");
            }
            row.j().O(this.a.A, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domainName' to null.");
            }
            this.b.f().f(this.a.A, value);
        }
    }

    /**
     * Follows the required-String pattern on key z.
     */
    @Override
    public void realmSet$hostIdentifier(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hostIdentifier' to null.");
            }
            row.j().O(this.a.z, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hostIdentifier' to null.");
            }
            this.b.f().f(this.a.z, value);
        }
    }

    /**
     * Unlike pk, id can be changed after creation. It uses the same required-String checks, on key
     * f.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(this.a.f, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            this.b.f().f(this.a.f, value);
        }
    }

    /**
     * A primitive boolean has no null case, so this setter branches only on g and c. It writes
     * with H in the g branch and J in the plain one, both on key k.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            row.j().H(this.a.k,
                    row.h0(), value, true);
        } else {
            this.b.e().h();
            this.b.f().J(this.a.k, value);
        }
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.m, row.h0(), true);
            } else {
                row.j().I(this.a.m,
                        row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.m);
            } else {
                this.b.f().F(this.a.m, value);
            }
        }
    }

    /**
     * Follows the nullable String pattern on key o. Null goes to N or w instead of throwing.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.o, row.h0(), true);
            } else {
                row.j().O(this.a.o,
                        row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.o);
            } else {
                this.b.f().f(this.a.o, value);
            }
        }
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.n, row.h0(), true);
            } else {
                row.j().I(this.a.n,
                        row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.n);
            } else {
                this.b.f().F(this.a.n, value);
            }
        }
    }

    /**
     * The Integer is unboxed with intValue only after the null test, so a null never reaches
     * intValue. M in the g branch and o in the plain branch take the int for key p.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.p, row.h0(), true);
            } else {
                row.j().M(this.a.p,
                        row.h0(), value.intValue(), true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.p);
            } else {
                this.b.f().o(this.a.p, value.intValue());
            }
        }
    }

    /**
     * Follows the required-String pattern on key u. Null throws in both branches.
     */
    @Override
    public void realmSet$membershipNumber(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'membershipNumber' to null.");
            }
            row.j().O(this.a.u, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'membershipNumber' to null.");
            }
            this.b.f().f(this.a.u, value);
        }
    }

    /**
     * An int setter on key l using M or o. It has no null case and no range check.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            row.j().M(this.a.l,
                    row.h0(), value, true);
        } else {
            this.b.e().h();
            this.b.f().o(this.a.l, value);
        }
    }

    @Override
    public void realmSet$pk(String value) {
        // When g() is true the call returns and the value is dropped. Otherwise it always throws,
        // so pk is set only when the row is created in copy or insertOrUpdate.
        if (!this.b.g()) {
            // h runs before the throw, so anything h throws is reported in place of the
            // RealmException.
            this.b.e().h();
            throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Follows the required-String pattern on key v.
     */
    @Override
    public void realmSet$processingIndicator(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'processingIndicator' to null.");
            }
            row.j().O(this.a.v, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'processingIndicator' to null.");
            }
            this.b.f().f(this.a.v, value);
        }
    }

    /**
     * An int setter on key q with the same shape as realmSet$mobileRevision.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            row.j().M(this.a.q,
                    row.h0(), value, true);
        } else {
            this.b.e().h();
            this.b.f().o(this.a.q, value);
        }
    }

    /**
     * Follows the required-String pattern on key y.
     */
    @Override
    public void realmSet$routingCode(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'routingCode' to null.");
            }
            row.j().O(this.a.y, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'routingCode' to null.");
            }
            this.b.f().f(this.a.y, value);
        }
    }

    /**
     * Follows the required-String pattern on key B.
     */
    @Override
    public void realmSet$stsSwitchCode(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsSwitchCode' to null.");
            }
            row.j().O(this.a.B, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stsSwitchCode' to null.");
            }
            this.b.f().f(this.a.B, value);
        }
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.h, row.h0(), true);
            } else {
                row.j().I(this.a.h,
                        row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.h);
            } else {
                this.b.f().F(this.a.h, value);
            }
        }
    }

    /**
     * Follows the nullable String pattern on key i. timeStampDatas takes a String, not a Date.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.i, row.h0(), true);
            } else {
                row.j().O(this.a.i,
                        row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.i);
            } else {
                this.b.f().f(this.a.i, value);
            }
        }
    }

    /**
     * Follows the required-String pattern on key j. Null throws in both branches.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(this.a.j, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            this.b.f().f(this.a.j, value);
        }
    }

    /**
     * Follows the Date setter pattern on key w.
     */
    @Override
    public void realmSet$validityBegin(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.w, row.h0(), true);
            } else {
                row.j().I(this.a.w,
                        row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.w);
            } else {
                this.b.f().F(this.a.w, value);
            }
        }
    }

    /**
     * Follows the Date setter pattern on key x. No code here ties validityEnd to validityBegin, so
     * either may be set, cleared or left alone without regard to the other.
     */
    @Override
    public void realmSet$validityEnd(Date value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                row.j().N(this.a.x, row.h0(), true);
            } else {
                row.j().I(this.a.x,
                        row.h0(), value, true);
            }
        } else {
            this.b.e().h();
            if (value == null) {
                this.b.f().w(this.a.x);
            } else {
                this.b.f().F(this.a.x, value);
            }
        }
    }

    /**
     * Follows the required-String pattern on key t. Null throws in both branches.
     */
    @Override
    public void realmSet$rallenoEdi(String value) {
        if (this.b.g()) {
            if (!this.b.c()) {
                return;
            }
            final Row row = this.b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoEdi' to null.");
            }
            row.j().O(this.a.t, row.h0(), value, true);
        } else {
            this.b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoEdi' to null.");
            }
            this.b.f().f(this.a.t, value);
        }
    }

    // Builds the schema expected for the RallenoAmc table
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 26 is the number of builder.b calls below and matches super(26) in RallenoAmcColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RallenoAmc", false, 26, 0);
        // Only pk has the first flag set, and it is the column that insertOrUpdate and copyOrUpdate look rows up by. The
        // last flag is true exactly for the fields whose setters reject null, and false for those
        // that accept it.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        // Column types must agree with the accessors: STRING columns are read with b0, DATE with p
        // and T, INTEGER with R, and BOOLEAN with P. Changing a type here without changing the
        // matching getter and setter breaks that pairing.
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // timeStamp and the other DATE columns have the last flag false. This fits their getters,
        // which return null when p is true, and their setters, which accept null.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // lastRejectKind is the one nullable INTEGER column and backs the Integer getter.
        // mobileRevision and rejectCount are required and map to int.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "amcCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "rallenoEdi", RealmFieldType.STRING, false, false, true);
        builder.b("", "membershipNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "processingIndicator", RealmFieldType.STRING, false, false, true);
        builder.b("", "validityBegin", RealmFieldType.DATE, false, false, false);
        builder.b("", "validityEnd", RealmFieldType.DATE, false, false, false);
        builder.b("", "routingCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "hostIdentifier", RealmFieldType.STRING, false, false, true);
        builder.b("", "domainName", RealmFieldType.STRING, false, false, true);
        builder.b("", "stsSwitchCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "associatedServicesType", RealmFieldType.STRING, false, false, true);
        builder.b("", "associatedServicesContract", RealmFieldType.STRING, false, false, true);
        // d builds the finished schema object. It is stored once in c and handed out by
        // getExpectedObjectSchemaInfo.
        return builder.d();
    }

    // Returns the expected schema of the RallenoAmc table
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    // Reads the column keys of the RallenoAmc table from the schema
    public static RallenoAmcColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new RallenoAmcColumnInfo and reads all 26 keys from schemaInfo.
        // Nothing is cached here.
        return new RallenoAmcColumnInfo(schemaInfo);
    }

    // Returns an unmanaged copy of the object, or null past maxDepth
    public static RallenoAmc createDetachedCopy(RallenoAmc realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Once currentDepth passes maxDepth the walk ends. With maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null. A null realmObject also gives null.
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        // The cache is keyed by source object, and each entry records the depth at which its copy
        // was made. One source therefore maps to one unmanaged object per pass.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RallenoAmc unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RallenoAmc();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source reached again at the same or a greater depth returns the earlier copy
            // untouched; for example, cached at depth 1 and reached at depth 2, it returns at
            // once. Reached at depth 0 instead, the same object is reused, its recorded depth is
            // lowered to 0, and its fields are copied again below.
            if (currentDepth >= cachedObject.a) {
                return (RallenoAmc)cachedObject.b;
            }
            unmanagedObject = (RallenoAmc) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must implement RealmObjectProxy here, or this cast throws
        // ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().e();
        // Values are read through realmObject's getters and stored with unmanagedObject's setters.
        // There is one call pair per column in schema order, 26 in all, pk included.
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
        unmanagedObject.realmSet$amcCode(realmObject.realmGet$amcCode());
        unmanagedObject.realmSet$rallenoEdi(realmObject.realmGet$rallenoEdi());
        unmanagedObject.realmSet$membershipNumber(realmObject.realmGet$membershipNumber());
        unmanagedObject.realmSet$processingIndicator(realmObject.realmGet$processingIndicator());
        unmanagedObject.realmSet$validityBegin(realmObject.realmGet$validityBegin());
        unmanagedObject.realmSet$validityEnd(realmObject.realmGet$validityEnd());
        unmanagedObject.realmSet$routingCode(realmObject.realmGet$routingCode());
        unmanagedObject.realmSet$hostIdentifier(realmObject.realmGet$hostIdentifier());
        unmanagedObject.realmSet$domainName(realmObject.realmGet$domainName());
        unmanagedObject.realmSet$stsSwitchCode(realmObject.realmGet$stsSwitchCode());
        unmanagedObject.realmSet$associatedServicesType(realmObject.realmGet$associatedServicesType());
        unmanagedObject.realmSet$associatedServicesContract(realmObject.realmGet$associatedServicesContract());
        return unmanagedObject;
    }

    // Overwrites the stored row with the values of newObject
    static RallenoAmc update(Realm realm, RallenoAmcColumnInfo columnInfo, RallenoAmc realmObject, RallenoAmc newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // A new OsObjectBuilder over the RallenoAmc table collects every column value of
        // newObject, pk included, keyed by columnInfo. No value is compared with what is stored,
        // and none is left out of the C0 call.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.I0(RallenoAmc.class), flags);
        // s0 takes the Strings, f0 the Dates, e0 the boolean, and j0 both the int columns and the
        // Integer lastRejectKind.
        builder.s0(columnInfo.e, newObject.realmGet$pk());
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
        builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.s, newObject.realmGet$amcCode());
        builder.s0(columnInfo.t, newObject.realmGet$rallenoEdi());
        builder.s0(columnInfo.u, newObject.realmGet$membershipNumber());
        builder.s0(columnInfo.v, newObject.realmGet$processingIndicator());
        builder.f0(columnInfo.w, newObject.realmGet$validityBegin());
        builder.f0(columnInfo.x, newObject.realmGet$validityEnd());
        builder.s0(columnInfo.y, newObject.realmGet$routingCode());
        builder.s0(columnInfo.z, newObject.realmGet$hostIdentifier());
        builder.s0(columnInfo.A, newObject.realmGet$domainName());
        builder.s0(columnInfo.B, newObject.realmGet$stsSwitchCode());
        builder.s0(columnInfo.C, newObject.realmGet$associatedServicesType());
        builder.s0(columnInfo.D, newObject.realmGet$associatedServicesContract());

        // C0 is called once, after all 26 values are set. The method then returns realmObject,
        // which in copyOrUpdate is the proxy just bound to the matching row, not a new one.
        builder.C0();
        return realmObject;
    }

    /**
     * Holds the column keys for this proxy, taken from the context's c in b(). Every getter and
     * setter reads its key from here. a and b have no initializer, and Java runs field
     * initializers after the superclass constructor, so adding one would overwrite any value set
     * earlier.
     */
    private RallenoAmcColumnInfo a;
    /**
     * Holds the state created in b() for this proxy. Getters reach the row through f and the realm
     * through e on it, and a() hands it to other code.
     */
    private ProxyState<RallenoAmc> b;

    /**
     * b is assigned only in b() within this class. So b() must have run before this body, or k
     * throws NullPointerException.
     */
    RallenoAmcRealmProxy() {
        this.b.k();
    }

    // Binds this proxy to the current object context
    @Override
    public void b() {
        // Returns at once if b is already set, so a second call keeps the first ProxyState and
        // column info.
        if (this.b != null) {
            return;
        }
        // K.get() gives the context object that newProxyInstance and copyOrUpdate call g on just
        // before constructing a proxy. Its c, e, f, b and d values are read here.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The column info from the context is cast to RallenoAmcColumnInfo. The context must therefore hold this
        // table's column info, or a ClassCastException follows.
        this.a = (RallenoAmcColumnInfo)context.c();
        // The ProxyState is created for this proxy and then given the context's e, f, b and d
        // through m, n, j and l, in that order.
        this.b = new ProxyState<RallenoAmc>(this);
        this.b.m(context.e());
        this.b.n(context.f());
        this.b.j(context.b());
        this.b.l(context.d());
    }

    @Override
    public ProxyState<?> a() {
        // Returns the same ProxyState that b() created. insertOrUpdate and copyOrUpdate reach
        // another proxy's realm and row through this method.
        return this.b;
    }

    @Override
    public String toString() {
        // If RealmObject.g returns false, no getter is called and the fixed text is returned.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The result has the form RallenoAmc = proxy[{pk:...},{id:...},...]. All 26 fields appear
        // in schema order, each wrapped in braces, joined by commas and closed with ].
        final StringBuilder stringBuilder = new StringBuilder("RallenoAmc = proxy[");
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
        // Nullable fields go through a ternary that calls the getter twice and writes the text
        // null when it returns null. Required String fields are appended directly.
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
        // The primitive fields isDeleted, mobileRevision and rejectCount are appended with
        // StringBuilder's boolean and int overloads.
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
        stringBuilder.append("{amcCode:");
        stringBuilder.append(realmGet$amcCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rallenoEdi:");
        stringBuilder.append(realmGet$rallenoEdi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipNumber:");
        stringBuilder.append(realmGet$membershipNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processingIndicator:");
        stringBuilder.append(realmGet$processingIndicator());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityBegin:");
        stringBuilder.append(realmGet$validityBegin() != null ? realmGet$validityBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityEnd:");
        stringBuilder.append(realmGet$validityEnd() != null ? realmGet$validityEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routingCode:");
        stringBuilder.append(realmGet$routingCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hostIdentifier:");
        stringBuilder.append(realmGet$hostIdentifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domainName:");
        stringBuilder.append(realmGet$domainName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stsSwitchCode:");
        stringBuilder.append(realmGet$stsSwitchCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedServicesType:");
        stringBuilder.append(realmGet$associatedServicesType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedServicesContract:");
        stringBuilder.append(realmGet$associatedServicesContract());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, the table name and the row key. equals compares the same
        // three values, plus J and the version, so proxies that are equal always hash alike.
        final String realmName = this.b.e().x();
        final String tableName = this.b.f().j().r();
        final long rowIndex = this.b.f().h0();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded to an int by XOR of its high and low halves. Worked through:
        // with path and table name both null and row key 5, result goes 17, 527, 16337, then
        // 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a proxy never equals a plain RallenoAmc, even one holding
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RallenoAmcRealmProxy aRallenoAmc = (RallenoAmcRealmProxy)o;

        final BaseRealm realm = this.b.e();
        final BaseRealm otherRealm = aRallenoAmc.b.e();
        final String path = realm.x();
        final String otherPath = otherRealm.x();
        // Paths are compared so that null on both sides counts as equal, while null on one side
        // only means not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) {
            return false;
        }
        // Both realms must report equal version IDs through E. Two proxies for the same row read
        // at different versions are therefore not equal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        final String tableName = this.b.f().j().r();
        final String otherTableName = aRallenoAmc.b.f().j().r();
        // Table names use the same null-aware comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys from h0 must match. Rows of the same table in the same realm and
        // version differ only in this key.
        if (this.b.f().h0() != aRallenoAmc.b.f().h0()) return false;

        return true;
    }

    // Writes the object into the row with its primary key, creating the row if needed, and returns the row key
    public static long insertOrUpdate(Realm realm, RallenoAmc object,
                              Map<RealmModel, Long> cache) {
        // An object is not written again if it is already a proxy, passes the !RealmObject.d test,
        // has a realm in its ProxyState, and its realm path equals this realm's. Its own row key
        // is returned, and cache is not updated.
        if (object instanceof RealmObjectProxy
                && !RealmObject.d(object)
                && ((RealmObjectProxy)object).a().e() != null
                && ((RealmObjectProxy)object).a().e().x().equals(realm.x())) {
            return ((RealmObjectProxy)object).a().f().h0();
        }
        final Table table = realm.I0(RallenoAmc.class);
        final long tableNativePtr = table.getNativePtr();
        // The column info is fetched from realm.y() by class and cast, rather than taken as a
        // parameter as copy and update do.
        final RallenoAmcColumnInfo columnInfo = (RallenoAmcColumnInfo) realm.y().i(RallenoAmc.class);
        final long pkColumnIndex = columnInfo.e;
        final String primaryKeyValue = (String) object.realmGet$pk();
        long rowIndex = -1;
        // With a null pk no search is made and rowIndex stays -1, so createRowWithPrimaryKey is
        // called with null. With a pk that matches an existing row, that row is reused and its
        // other columns are overwritten below.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached with its row key before any column is written.
        cache.put(object, rowIndex);
        // The pk column is not written below; it is set only when the row is created. Each String,
        // Date or Integer column that follows has a null test choosing nativeSetNull or the typed
        // setter, and each write passes false as its last argument.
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
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as the long from getTime(), the milliseconds since the epoch.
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
        // The boolean and the two int columns have no null case. The ints widen to long for
        // nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // lastRejectKind is stored as a long through longValue. A null Integer goes to
            // nativeSetNull instead.
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$amcCode = object.realmGet$amcCode();
        if (realmGet$amcCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$amcCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$rallenoEdi = object.realmGet$rallenoEdi();
        if (realmGet$rallenoEdi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$rallenoEdi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$membershipNumber = object.realmGet$membershipNumber();
        if (realmGet$membershipNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$membershipNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$processingIndicator = object.realmGet$processingIndicator();
        if (realmGet$processingIndicator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$processingIndicator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        java.util.Date realmGet$validityBegin = object.realmGet$validityBegin();
        if (realmGet$validityBegin != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.w, rowIndex, realmGet$validityBegin.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        java.util.Date realmGet$validityEnd = object.realmGet$validityEnd();
        if (realmGet$validityEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.x, rowIndex, realmGet$validityEnd.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$routingCode = object.realmGet$routingCode();
        if (realmGet$routingCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$routingCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        String realmGet$hostIdentifier = object.realmGet$hostIdentifier();
        if (realmGet$hostIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$hostIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        String realmGet$domainName = object.realmGet$domainName();
        if (realmGet$domainName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$domainName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        String realmGet$stsSwitchCode = object.realmGet$stsSwitchCode();
        if (realmGet$stsSwitchCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$stsSwitchCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        String realmGet$associatedServicesType = object.realmGet$associatedServicesType();
        if (realmGet$associatedServicesType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$associatedServicesType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        String realmGet$associatedServicesContract = object.realmGet$associatedServicesContract();
        if (realmGet$associatedServicesContract != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$associatedServicesContract, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        // The returned key is the row that was found or created, the same value put in cache.
        return rowIndex;
    }

    // Returns the object itself if it already lives in this Realm; otherwise updates the row
    // with the same primary key or copies the object into a new row
    public static RallenoAmc copyOrUpdate(Realm realm, RallenoAmcColumnInfo columnInfo, RallenoAmc object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The early exit applies only to a proxy that passes the !RealmObject.d test and whose
        // ProxyState has a realm.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // When B differs between the two realms, the IllegalArgumentException about other
                // threads is thrown before anything is copied or cached.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already in this Realm file. It is returned
                // unchanged, with nothing written.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache test but used only on the update path.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        // A source already handled in this pass returns the proxy made for it then, with no
        // further writes.
        if (cachedProxy != null) {
            return (RallenoAmc) cachedProxy;
        }
        RallenoAmcRealmProxy realmObject = null;
        if (update) {
            Table table = realm.I0(RallenoAmc.class);
            // The result is -1L when no row has this pk. In that case update is turned off and the
            // object is inserted by copy. Despite the variable's name, this value is what table.u is
            // given to reach the existing row.
            long pkColumnIndex = table.h(columnInfo.e, (String) object.realmGet$pk());
            if (pkColumnIndex == -1L) {
                update = false;
            } else {
                try {
                    // g is passed the realm, the row from table.u and the column info just before
                    // the constructor runs, so the new proxy's b() reads this context. a() sits in
                    // finally and runs whether or not construction succeeds.
                    objectContext.g(realm, table.u(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RallenoAmcRealmProxy();
                    // The proxy is cached against the source before update copies the values, so later
                    // lookups of the same source in this pass return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Only an existing row with the same pk takes the update path, which overwrites every column
        // from object. All other cases create a new row in copy.
        return update ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from the object's values and returns its proxy
    public static RallenoAmc copy(Realm realm, RallenoAmcColumnInfo columnInfo, RallenoAmc newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache itself, so a source already copied returns its earlier proxy even
        // when copy is called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RallenoAmc) cachedRealmObject;
        }

        // All 26 columns, pk first, are set on a builder over the RallenoAmc table with the
        // caller's flags. So pk is fixed at creation, which realmSet$pk relies on.
        final Table table = realm.I0(RallenoAmc.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.e, newObject.realmGet$pk());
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
        builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.s, newObject.realmGet$amcCode());
        builder.s0(columnInfo.t, newObject.realmGet$rallenoEdi());
        builder.s0(columnInfo.u, newObject.realmGet$membershipNumber());
        builder.s0(columnInfo.v, newObject.realmGet$processingIndicator());
        builder.f0(columnInfo.w, newObject.realmGet$validityBegin());
        builder.f0(columnInfo.x, newObject.realmGet$validityEnd());
        builder.s0(columnInfo.y, newObject.realmGet$routingCode());
        builder.s0(columnInfo.z, newObject.realmGet$hostIdentifier());
        builder.s0(columnInfo.A, newObject.realmGet$domainName());
        builder.s0(columnInfo.B, newObject.realmGet$stsSwitchCode());
        builder.s0(columnInfo.C, newObject.realmGet$associatedServicesType());
        builder.s0(columnInfo.D, newObject.realmGet$associatedServicesContract());

        // The new row from w0() is wrapped in a proxy by newProxyInstance and cached against newObject. Copying
        // the same source again in this pass returns this proxy.
        RallenoAmcRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Creates a proxy bound to the given row
    static RallenoAmcRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The thread's context is passed the realm, the row and the RallenoAmc column info from
        // realm.y() through g before the constructor runs, and b() reads them during binding. a()
        // is called once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(RallenoAmc.class), false, Collections.<String>emptyList());
        RallenoAmcRealmProxy obj = new RallenoAmcRealmProxy();
        objectContext.a();
        return obj;
    }
}
