/*
 * Maps the Allowance model onto a 23-column Realm table and reads and writes one row of it through
 * a proxy object. The nested column-info type looks up one column key per field, and every getter
 * and setter reaches its column only through those keys. A proxy takes its keys and row from
 * BaseRealm.K, which copyOrUpdate() and newProxyInstance() fill just before construction and clear
 * just after; b() moves those values into the proxy's own fields. copyOrUpdate() returns the
 * object unchanged, returns a proxy already in the cache, overwrites the row found by pk through
 * update(), or adds a new row through copy(). insertOrUpdate() writes columns directly by native
 * table pointer, createDetachedCopy() copies every field into a plain Allowance, and toString(),
 * hashCode() and equals() identify a proxy by its realm, table and row.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.Allowance;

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
 * A RealmObject proxy for the {@link Allowance} class.
 */
public class AllowanceRealmProxy extends Allowance
    implements RealmObjectProxy, AllowanceRealmProxyInterface {

    // Column keys of the "Allowance" table, one per field.
    static final class AllowanceColumnInfo extends ColumnInfo {
        /**
         * Fields e to A follow the order of the constructor below: e holds the key read for "pk",
         * f for "id", and so on up to A for "cdcSvId". The accessors, copy(), update() and
         * insertOrUpdate() reach columns only through these fields. A new column therefore needs a
         * field here, a line in the constructor, a copy line in b(...), and its own place in each
         * of those methods.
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
        long A;

        /**
         * Each key is looked up by column name in the "Allowance" schema, so every name must match
         * one added in createExpectedObjectSchemaInfo(). super(23) equals the number of columns read here.
         */
        AllowanceColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Allowance");
            this.e = a("pk", "pk", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = a("userStamp", "userStamp", objectSchemaInfo);
            this.k = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.l = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.m = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.n = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.o = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.p = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.q = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.r = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.s = a("startApplicationDate", "startApplicationDate", objectSchemaInfo);
            this.t = a("endApplicationDate", "endApplicationDate", objectSchemaInfo);
            this.u = a("allowanceCode", "allowanceCode", objectSchemaInfo);
            this.v = a("designation", "designation", objectSchemaInfo);
            this.w = a("allowanceType", "allowanceType", objectSchemaInfo);
            this.x = a("functionalGroup", "functionalGroup", objectSchemaInfo);
            this.y = a("functionalGroupDetail", "functionalGroupDetail", objectSchemaInfo);
            this.z = a("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.A = a("cdcSvId", "cdcSvId", objectSchemaInfo);
        }

        /**
         * Copies all 23 keys. Both arguments must be AllowanceColumnInfo, or the casts throw ClassCastException. A
         * column added to the constructor must be copied here too, or dst keeps its old key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AllowanceColumnInfo srcInfo = (AllowanceColumnInfo) src;
            final AllowanceColumnInfo dstInfo = (AllowanceColumnInfo) dst;

            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
        }
    }

    /**
     * The column keys for this proxy. This field is null until b() assigns it from the context, so
     * b() must run before any getter or setter reads a key from it.
     */
    private AllowanceColumnInfo a;
    /**
     * The ProxyState that b() creates with this proxy as its owner, and that a() hands out. Its
     * e() returns the BaseRealm and its f() returns the Row that the accessors, hashCode() and
     * equals() work on.
     */
    private ProxyState<Allowance> b;

    AllowanceRealmProxy() {
        b.k();
    }

    /**
     * Fills a and b from the context in BaseRealm.K. The early return makes later calls do
     * nothing, so an existing state is never replaced. The context is filled only between g(...)
     * and a() in copyOrUpdate() and newProxyInstance().
     */
    @Override
    public void b() {

        if (b != null) {
            return;
        }

        // The context is the one the caller filled just before new AllowanceRealmProxy(). The cast
        // relies on that caller: copyOrUpdate() stores an AllowanceColumnInfo, and
        // newProxyInstance() stores the value of realm.y().i(Allowance.class), which
        // insertOrUpdate() casts the same way.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        a = (AllowanceColumnInfo) context.c();
        b = new ProxyState<Allowance>(this);

        // The other four context values are copied into the new state here, before b() returns. No
        // accessor can therefore reach a half-filled state once b() is done.
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    @Override
    public String realmGet$pk() {
        // All getters follow this order: b.e().h() runs on the state's BaseRealm first, and then
        // the value is read from the state's Row with this field's key. String getters such as
        // this one return b0(...) as it is, with no separate null test.
        b.e().h();
        return b.f().b0(a.e);
    }

    @Override
    public void realmSet$pk(String value) {
        if (b.g()) {
            // Ignored while the object is under construction.
            return;
        }

        // Outside the branch above, this setter always ends in RealmException after b.e().h() has
        // run, whatever value is passed. An existing row's pk is never rewritten here; copy() and
        // update() supply pk through the builder instead.
        b.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        b.e().h();
        return b.f().b0(a.f);
    }

    @Override
    public void realmSet$id(String value) {
        // Every setter uses these two paths. When b.g() is true, the method returns early unless
        // b.c() is also true; otherwise it writes through row.j(), passing the row's h0() and a
        // final true. When b.g() is false, it runs b.e().h() and writes through the Row from
        // b.f().
        if (b.g()) {
            // This return comes before the null test, so while b.c() is false a null id is dropped
            // silently instead of throwing.
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(a.f, row.h0(), value, true);
        } else {
            b.e().h();
            // The null test comes before the write on both paths, so a rejected null leaves the
            // stored id as it was.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            b.f().f(a.f, value);
        }
    }

    @Override
    public String realmGet$cabinetId() {
        b.e().h();
        return b.f().b0(a.g);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Same shape as realmSet$id(): a null cabinetId throws IllegalArgumentException on either
        // writing path, and its last schema flag is true.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(a.g, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            b.f().f(a.g, value);
        }
    }

    @Override
    public Date realmGet$timeStamp() {
        b.e().h();
        // For this Date column, p(...) is tested first and null is returned when it is true;
        // T(...) is read only otherwise. The same guard protects lastLocalUpdate, lastRejectDate,
        // endApplicationDate, lastRejectKind and functionalGroupDetail.
        if (b.f().p(a.h)) {
            return null;
        }
        return b.f().T(a.h);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // This setter accepts null. On the first path N(...) takes the place of I(...), and on
            // the second w(...) takes the place of F(...). This matches the false last flag for
            // timeStamp in createExpectedObjectSchemaInfo().
            if (value == null) {
                row.j().N(a.h, row.h0(), true);
            } else {
                row.j().I(a.h, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.h);
            } else {
                b.f().F(a.h, value);
            }
        }
    }

    @Override
    public String realmGet$timeStampDatas() {
        b.e().h();
        return b.f().b0(a.i);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Nullable String: unlike realmSet$id(), a null value here is passed to N(...) or
            // w(...) instead of being rejected.
            if (value == null) {
                row.j().N(a.i, row.h0(), true);
            } else {
                row.j().O(a.i, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.i);
            } else {
                b.f().f(a.i, value);
            }
        }
    }

    @Override
    public String realmGet$userStamp() {
        b.e().h();
        return b.f().b0(a.j);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Rejects null like id does. The exception is thrown before row.j() is reached, so
            // nothing is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(a.j, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            b.f().f(a.j, value);
        }
    }

    @Override
    public int realmGet$mobileRevision() {
        b.e().h();
        // The cast to int keeps only the low 32 bits of the value read by R(...). For example, a
        // stored 4294967297 (2^32 + 1) would read back as 1, and 2147483648 would read back as
        // -2147483648.
        return (int) b.f().R(a.k);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // A primitive int needs no null test, so once b.c() has been checked the value goes
            // straight to M(...); the other path uses o(...) instead.
            row.j().M(a.k, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.k, value);
        }
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.l)) {
            return null;
        }
        return b.f().T(a.l);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Nullable Date, handled exactly like realmSet$timeStamp(): null goes to N(...) on the
            // first path.
            if (value == null) {
                row.j().N(a.l, row.h0(), true);
            } else {
                row.j().I(a.l, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.l);
            } else {
                b.f().F(a.l, value);
            }
        }
    }

    @Override
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.m)) {
            return null;
        }
        return b.f().T(a.m);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Nullable Date: null clears the column through N(...) or w(...) instead of throwing.
            if (value == null) {
                row.j().N(a.m, row.h0(), true);
            } else {
                row.j().I(a.m, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.m);
            } else {
                b.f().F(a.m, value);
            }
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        b.e().h();
        return b.f().b0(a.n);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Nullable like timeStampDatas: a null cause is written as null on both paths.
            if (value == null) {
                row.j().N(a.n, row.h0(), true);
            } else {
                row.j().O(a.n, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.n);
            } else {
                b.f().f(a.n, value);
            }
        }
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        // The boxed Integer return type is what lets this getter return null. A non-null value is
        // narrowed with the same int cast as in realmGet$mobileRevision().
        if (b.f().p(a.o)) {
            return null;
        }
        return (int) b.f().R(a.o);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
            } else {
                // value.intValue() runs only after the null test, so a null Integer is never
                // unboxed here; unboxing it would throw NullPointerException.
                row.j().M(a.o, row.h0(), value.intValue(), true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.o);
            } else {
                b.f().o(a.o, value.intValue());
            }
        }
    }

    @Override
    public int realmGet$rejectCount() {
        // Same 32-bit narrowing as realmGet$mobileRevision(); there is no p(...) test because the
        // return type is a primitive int.
        b.e().h();
        return (int) b.f().R(a.p);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Both paths write the int directly, because a primitive has no null case.
            row.j().M(a.p, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.p, value);
        }
    }

    @Override
    public String realmGet$dataDiff() {
        b.e().h();
        return b.f().b0(a.q);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Nullable String handled like lastRejectCause: N(...) on the first path, w(...) on
            // the second.
            if (value == null) {
                row.j().N(a.q, row.h0(), true);
            } else {
                row.j().O(a.q, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.q);
            } else {
                b.f().f(a.q, value);
            }
        }
    }

    @Override
    public boolean realmGet$isDeleted() {
        b.e().h();
        // A boolean column read with P(...). The primitive return type leaves no null case, so
        // there is no p(...) test.
        return b.f().P(a.r);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // The boolean goes to H(...) on the first path and to J(...) on the second, with no
            // null branch.
            row.j().H(a.r, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.r, value);
        }
    }

    @Override
    public Date realmGet$startApplicationDate() {
        b.e().h();
        // There is no null test here. This matches the setters, which reject null for this field,
        // and its last flag in createExpectedObjectSchemaInfo().
        return b.f().T(a.s);
    }

    @Override
    public void realmSet$startApplicationDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Unlike endApplicationDate below, null is rejected here. On the first path this test
            // is reached only after b.c() has been checked.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startApplicationDate' to null.");
            }
            row.j().I(a.s, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startApplicationDate' to null.");
            }
            b.f().F(a.s, value);
        }
    }

    @Override
    public Date realmGet$endApplicationDate() {
        b.e().h();
        if (b.f().p(a.t)) {
            return null;
        }
        return b.f().T(a.t);
    }

    @Override
    public void realmSet$endApplicationDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Nullable Date: null goes to N(...) or w(...) rather than throwing, which is why the
            // getter above tests p(...).
            if (value == null) {
                row.j().N(a.t, row.h0(), true);
            } else {
                row.j().I(a.t, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.t);
            } else {
                b.f().F(a.t, value);
            }
        }
    }

    @Override
    public String realmGet$allowanceCode() {
        b.e().h();
        return b.f().b0(a.u);
    }

    @Override
    public void realmSet$allowanceCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Rejects null like id does, on both paths, before any write.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            row.j().O(a.u, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            b.f().f(a.u, value);
        }
    }

    @Override
    public String realmGet$designation() {
        b.e().h();
        return b.f().b0(a.v);
    }

    @Override
    public void realmSet$designation(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Rejects null like allowanceCode, before any write on either path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'designation' to null.");
            }
            row.j().O(a.v, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'designation' to null.");
            }
            b.f().f(a.v, value);
        }
    }

    @Override
    public int realmGet$allowanceType() {
        b.e().h();
        // Same int narrowing as realmGet$mobileRevision(): only the low 32 bits of R(...) are
        // kept.
        return (int) b.f().R(a.w);
    }

    @Override
    public void realmSet$allowanceType(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // A primitive int, so no null test is needed; M(...) on the first path and o(...) on
            // the second.
            row.j().M(a.w, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.w, value);
        }
    }

    @Override
    public int realmGet$functionalGroup() {
        b.e().h();
        return (int) b.f().R(a.x);
    }

    @Override
    public void realmSet$functionalGroup(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Written like allowanceType, with no null case.
            row.j().M(a.x, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.x, value);
        }
    }

    @Override
    public Integer realmGet$functionalGroupDetail() {
        b.e().h();
        if (b.f().p(a.y)) {
            return null;
        }
        // This is read only when p(...) is false; the value is then narrowed to int and boxed.
        return (int) b.f().R(a.y);
    }

    @Override
    public void realmSet$functionalGroupDetail(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            if (value == null) {
                // A null Integer clears the column; otherwise it is unboxed only after the null
                // test.
                row.j().N(a.y, row.h0(), true);
            } else {
                row.j().M(a.y, row.h0(), value.intValue(), true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.y);
            } else {
                b.f().o(a.y, value.intValue());
            }
        }
    }

    @Override
    public boolean realmGet$isCdcSv() {
        b.e().h();
        // A boolean read with P(...), like isDeleted.
        return b.f().P(a.z);
    }

    @Override
    public void realmSet$isCdcSv(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // The same boolean write pair as realmSet$isDeleted(): H(...) or J(...).
            row.j().H(a.z, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.z, value);
        }
    }

    @Override
    public String realmGet$cdcSvId() {
        b.e().h();
        return b.f().b0(a.A);
    }

    @Override
    public void realmSet$cdcSvId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.f();
            // Rejects null like id does, on both paths, so cdcSvId is never cleared through this
            // setter.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            row.j().O(a.A, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            b.f().f(a.A, value);
        }
    }

    /**
     * Returns the static c rather than building a new schema, so every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    // Builds the expected schema of the "Allowance" table.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 23 must equal the number of b(...) calls below and the count passed to super in AllowanceColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Allowance", false, 23, 0);
        // After the empty first argument come the column name, its type and three flags. The first
        // flag is true only for pk, and the middle flag is false on every line. The last flag is
        // true for pk, for each String or Date whose setter rejects null, and for every int and
        // boolean field; it is false for each of the nine fields whose setters accept null. A new
        // column should keep this flag in step with its setter.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "startApplicationDate", RealmFieldType.DATE, false, false, true);
        builder.b("", "endApplicationDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "allowanceCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "designation", RealmFieldType.STRING, false, false, true);
        builder.b("", "allowanceType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "functionalGroup", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "functionalGroupDetail", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "cdcSvId", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Builds a new set of keys on each call by reading the 23 names from the schema passed in;
     * nothing is cached here.
     */
    public static AllowanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AllowanceColumnInfo(schemaInfo);
    }

    // Returns the managed copy of the object, updating an existing row with the same primary key when requested.
    public static Allowance copyOrUpdate(Realm realm, AllowanceColumnInfo columnInfo, Allowance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The early checks apply only when the object is a proxy, RealmObject.d(object) is false,
        // and its state has a BaseRealm from e(). Any other input, including a plain Allowance,
        // goes on to the cache and pk lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object) && ((RealmObjectProxy) object).a().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            // The B values of the two realms must match, or IllegalArgumentException is thrown.
            // Only then are their x() values compared.
            if (otherRealm.B != realm.B) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal x() values mean the object is returned as it is and no row is touched. If the
            // B values match but x() differs, the object falls through and is copied like an
            // unmanaged one.
            if (otherRealm.x().equals(realm.x())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache maps each source object to the proxy made for it earlier in the same run. A
        // hit returns that proxy and skips the pk lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Allowance) cachedRealmObject;
        }

        Allowance realmObject = null;
        boolean canUpdate = update;
        // The pk lookup runs only when update was asked for. A NO_MATCH result clears canUpdate,
        // and the object goes to the insert path in copy().
        if (canUpdate) {
            Table table = realm.I0(Allowance.class);
            long pkColumnIndex = columnInfo.e;
            // The pk comes from the source's own getter, so when the source is a proxy this reads
            // its own row.
            String value = object.realmGet$pk();
            // h(...) returns either a row value or Table.NO_MATCH. Only the NO_MATCH constant is
            // tested, so any other value is treated as a match and leads to update().
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before new AllowanceRealmProxy() and emptied after it, because
                    // the proxy takes its row and column keys from the context. a() sits in
                    // finally, so a failed construction does not leave this row in the context for
                    // the next proxy.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AllowanceRealmProxy();
                    // The proxy is registered before update() writes the values, so a later reference
                    // to the same object in this call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update() overwrites the row that was found; copy() creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Inserts the object as a new row and returns its managed proxy.
    public static Allowance copy(Realm realm, AllowanceColumnInfo columnInfo, Allowance newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache rule as in copyOrUpdate(): an object already copied in this call returns its proxy and
        // nothing is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Allowance) cachedRealmObject;
        }

        // One value per column is read from the source's getters. The builder method follows the
        // getter's type: s0 for String, f0 for Date, j0 for int and Integer, and e0 for boolean.
        // pk is supplied here together with every other column.
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(Allowance.class), flags);
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.j0(columnInfo.k, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.l, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.m, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.n, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.o, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.p, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.q, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.r, newObject.realmGet$isDeleted());
        builder.f0(columnInfo.s, newObject.realmGet$startApplicationDate());
        builder.f0(columnInfo.t, newObject.realmGet$endApplicationDate());
        builder.s0(columnInfo.u, newObject.realmGet$allowanceCode());
        builder.s0(columnInfo.v, newObject.realmGet$designation());
        builder.j0(columnInfo.w, newObject.realmGet$allowanceType());
        builder.j0(columnInfo.x, newObject.realmGet$functionalGroup());
        builder.j0(columnInfo.y, newObject.realmGet$functionalGroupDetail());
        builder.e0(columnInfo.z, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.A, newObject.realmGet$cdcSvId());

        // w0() yields the Row that is passed to newProxyInstance(), and the proxy bound to that
        // row is what the caller receives.
        AllowanceRealmProxy realmObject = newProxyInstance(realm, builder.w0());
        // The cache entry is added once the row exists, so another reference to newObject later in
        // the same run gets this proxy instead of a second row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    // Writes the object straight into the table and returns its row key.
    public static long insertOrUpdate(Realm realm, Allowance object, Map<RealmModel,Long> cache) {
        // An object that is already a proxy of a realm with an equal x() is not written. The h0()
        // of its own row is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object) && ((RealmObjectProxy) object).a().e() != null && ((RealmObjectProxy) object).a().e().x().equals(realm.x())) {
            return ((RealmObjectProxy) object).a().f().h0();
        }
        // Unlike copy(), this path builds no proxy and no builder. It takes the table's native
        // pointer and writes each column with the static Table setters, using the keys from
        // realm.y().i(Allowance.class).
        Table table = realm.I0(Allowance.class);
        long tableNativePtr = table.getNativePtr();
        AllowanceColumnInfo columnInfo = (AllowanceColumnInfo) realm.y().i(Allowance.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = Table.NO_MATCH;
        // A null pk skips the search, so rowIndex stays Table.NO_MATCH and the next step always
        // creates a new row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its pk already set, which is why none of the writes below
            // touch pk.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is stored before any column is written. It maps the source object to the
        // same value this method returns.
        cache.put(object, rowIndex);
        // Each reference-typed value is read once into a local and then either written or, when
        // null, passed to nativeSetNull. Every native call here passes false as its last argument.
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
            // A Date is stored as getTime(), its milliseconds since the epoch; for example, a Date
            // one second after the epoch is written as 1000.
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
        // Primitive int fields have no null branch and go straight to nativeSetLong, with the int
        // widened to long.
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
            // The Integer is held as a Number and written through longValue(), but only after the
            // null test, so it is never unboxed when null.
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
        // A boolean field goes straight to nativeSetBoolean with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDeleted(), false);
        Date realmGet$startApplicationDate = object.realmGet$startApplicationDate();
        if (realmGet$startApplicationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, rowIndex, realmGet$startApplicationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Date realmGet$endApplicationDate = object.realmGet$endApplicationDate();
        if (realmGet$endApplicationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$endApplicationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$allowanceCode = object.realmGet$allowanceCode();
        if (realmGet$allowanceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$allowanceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$designation = object.realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$designation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$allowanceType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$functionalGroup(), false);
        // Handled like lastRejectKind: a null Integer becomes nativeSetNull, and otherwise its
        // longValue() is written.
        Number realmGet$functionalGroupDetail = object.realmGet$functionalGroupDetail();
        if (realmGet$functionalGroupDetail != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, realmGet$functionalGroupDetail.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$isCdcSv(), false);
        String realmGet$cdcSvId = object.realmGet$cdcSvId();
        if (realmGet$cdcSvId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$cdcSvId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        // This is the same value that was put in the cache above.
        return rowIndex;
    }

    // Creates a proxy bound to the given row through the shared object context.
    static AllowanceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The same context order as in copyOrUpdate() applies: fill the context, construct, then clear it
        // with a().
        objectContext.g((realm), row, realm.y().i(Allowance.class), false, Collections.<String>emptyList());
        AllowanceRealmProxy obj = new AllowanceRealmProxy();
        objectContext.a();
        return obj;
    }

    // Overwrites the existing row with the values of newObject.
    static Allowance update(Realm realm, AllowanceColumnInfo columnInfo, Allowance realmObject, Allowance newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Builds values for all 23 columns from newObject, pk included, with the same builder
        // methods and in the same order as copy().
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(Allowance.class), flags);
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.j0(columnInfo.k, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.l, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.m, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.n, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.o, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.p, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.q, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.r, newObject.realmGet$isDeleted());
        builder.f0(columnInfo.s, newObject.realmGet$startApplicationDate());
        builder.f0(columnInfo.t, newObject.realmGet$endApplicationDate());
        builder.s0(columnInfo.u, newObject.realmGet$allowanceCode());
        builder.s0(columnInfo.v, newObject.realmGet$designation());
        builder.j0(columnInfo.w, newObject.realmGet$allowanceType());
        builder.j0(columnInfo.x, newObject.realmGet$functionalGroup());
        builder.j0(columnInfo.y, newObject.realmGet$functionalGroupDetail());
        builder.e0(columnInfo.z, newObject.realmGet$isCdcSv());
        builder.s0(columnInfo.A, newObject.realmGet$cdcSvId());
        // C0() is called here where copy() calls w0(). No Row is taken back and no new proxy is
        // made.
        builder.C0();
        // The proxy passed in is returned, not a new one, so callers keep the instance cached in
        // copyOrUpdate().
        return realmObject;
    }

    // Makes an unmanaged copy of a managed object, reusing copies already made at a lower depth.
    public static Allowance createDetachedCopy(Allowance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth guard: with maxDepth 0, the top object at currentDepth 0 is copied, and anything
        // reached at depth 1 returns null. A null realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the depth at which that copy was
        // made, so an object reached twice in one run yields a single copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Allowance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Allowance();
            // The entry is stored before the fields are copied, so any later lookup of this object
            // during the run finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a copy cached at depth 2 and met again at depth 2 or 3 is returned at
            // once. Met at depth 1, the same instance is filled again below and its recorded depth
            // drops to 1.
            if (currentDepth >= cachedObject.a) {
                return (Allowance) cachedObject.b;
            }
            unmanagedObject = (Allowance) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // All 23 fields are copied, pk included, by reading each managed getter and passing the
        // value to the matching setter of the new Allowance.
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
        unmanagedObject.realmSet$startApplicationDate(realmObject.realmGet$startApplicationDate());
        unmanagedObject.realmSet$endApplicationDate(realmObject.realmGet$endApplicationDate());
        unmanagedObject.realmSet$allowanceCode(realmObject.realmGet$allowanceCode());
        unmanagedObject.realmSet$designation(realmObject.realmGet$designation());
        unmanagedObject.realmSet$allowanceType(realmObject.realmGet$allowanceType());
        unmanagedObject.realmSet$functionalGroup(realmObject.realmGet$functionalGroup());
        unmanagedObject.realmSet$functionalGroupDetail(realmObject.realmGet$functionalGroupDetail());
        unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        unmanagedObject.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy for which RealmObject.g(this) is false prints only "Invalid object" and reads no
        // column.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The output has the shape Allowance = proxy[{pk:...},{id:...},...,{cdcSvId:...}], with
        // one braced pair per field in schema order, separated by commas. For pk A1 and id 7 it
        // begins Allowance = proxy[{pk:A1},{id:7},
        StringBuilder stringBuilder = new StringBuilder("Allowance = proxy[");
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
        // Each nullable field prints the text null when it is empty. Its getter runs twice, once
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
        stringBuilder.append("{startApplicationDate:");
        // No ternary here, in line with realmGet$startApplicationDate(), which has no null test.
        stringBuilder.append(realmGet$startApplicationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endApplicationDate:");
        stringBuilder.append(realmGet$endApplicationDate() != null ? realmGet$endApplicationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowanceCode:");
        stringBuilder.append(realmGet$allowanceCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designation:");
        stringBuilder.append(realmGet$designation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowanceType:");
        stringBuilder.append(realmGet$allowanceType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{functionalGroup:");
        stringBuilder.append(realmGet$functionalGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{functionalGroupDetail:");
        stringBuilder.append(realmGet$functionalGroupDetail() != null ? realmGet$functionalGroupDetail() : "null");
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
    public ProxyState<?> a() {
        // Returns the state created in b(); it stays null until b() has run.
        return b;
    }

    @Override
    public int hashCode() {
        // Combines the realm's x(), the table's r() and the row's h0(). equals() requires all
        // three to match, so proxies that are equal always get the same hash.
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        // Standard 17/31 mixing. For example, with both names null and rowIndex 5, the steps give
        // 527, then 16337, then 31 * 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded by XORing its high and low halves before the int cast. For example,
        // 4294967297 (2^32 + 1) XOR 1 gives 2^32, which casts to 0, the same contribution a
        // rowIndex of 0 makes.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() must be equal, only another AllowanceRealmProxy can match; a plain
        // Allowance with the same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AllowanceRealmProxy aAllowance = (AllowanceRealmProxy)o;

        BaseRealm otherRealm = aAllowance.b.e();
        BaseRealm realm = b.e();
        String path1 = realm.x();
        String path2 = otherRealm.x();
        // The x() values are compared in a null-safe way: two nulls count as a match, and one null
        // does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Beyond the path, J() and E.getVersionID() must also agree. Two proxies for the same row
        // whose realms report different getVersionID() values are therefore not equal.
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) { return false; }

        String tableName = b.f().j().r();
        String otherTableName = aAllowance.b.f().j().r();
        // The table names are compared in the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The check that decides equality last is that the h0() values of both rows are equal.
        if (b.f().h0() != aAllowance.b.f().h0()) return false;

        return true;
    }

}
