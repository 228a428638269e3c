/*
 * Backs the PostItHp model with a stored row: each realmGet$/realmSet$ accessor reads or writes
 * one column of the row reached through the ProxyState field b, using column keys held in a
 * PostItHpColumnInfo. The static methods move data between an unmanaged PostItHp and the table.
 * copyOrUpdate looks up a row by pk and hands off to update or copy, which both fill an
 * OsObjectBuilder with all sixteen fields. insertOrUpdate writes the same fields through the Table
 * native setters, and createDetachedCopy goes the other way, filling a new plain PostItHp. A proxy
 * takes its column info and state from the thread-local BaseRealm.K context, so newProxyInstance
 * and copyOrUpdate call context.g(...) before the constructor and context.a() after it. equals and
 * hashCode identify a proxy by realm path, table name and row key, not by its field values.
 */
package io.realm;

import com.dornebex.albusair.models.core.PostItHp;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Each persisted property of PostItHp has its getter and setter overridden here so that it goes to
 * the row reached through b. The static helpers below are the only code in this class that creates
 * rows or proxies.
 */
public class PostItHpRealmProxy extends PostItHp
        implements RealmObjectProxy, PostItHpRealmProxyInterface {

    /**
     * Holds one column key per PostItHp property, sixteen in all. The fields e through t follow
     * the same order as the properties declared in createExpectedObjectSchemaInfo(), so e is pk and t is isDeleted.
     */
    static final class PostItHpColumnInfo extends ColumnInfo {
        /**
         * The constructor fills every key from the schema it is given, and b(src, dst) is the only
         * other place that replaces them. Every accessor and static writer below reads these keys
         * rather than holding its own.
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

        PostItHpColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here must equal the number of a(...) lookups below and the number
            // of properties built in createExpectedObjectSchemaInfo(). Adding a property means changing all three.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PostItHp");
            this.e = a("pk", "pk", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = a("postItId", "postItId", objectSchemaInfo);
            this.i = a("hpId", "hpId", objectSchemaInfo);
            this.j = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.k = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.l = a("userStamp", "userStamp", objectSchemaInfo);
            this.m = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.n = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.o = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.p = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.q = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.r = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.s = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.t = a("isDeleted", "isDeleted", objectSchemaInfo);
        }

        /**
         * Copies all sixteen keys from src to dst. Both casts throw ClassCastException if either
         * argument is another ColumnInfo subclass. A key added to the constructor but left out
         * here would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final PostItHpColumnInfo srcInfo = (PostItHpColumnInfo) src;
            final PostItHpColumnInfo dstInfo = (PostItHpColumnInfo) dst;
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
        }
    }

    /**
     * Stays null until b() runs. The accessors read their column keys from it on every call.
     */
    private PostItHpColumnInfo a;
    /**
     * Stays null until b() runs. a() returns this same reference, and equals and hashCode read the
     * realm and row through it.
     */
    private ProxyState<PostItHp> b;
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * In this file, only newProxyInstance and copyOrUpdate call this constructor, and each does so
     * after context.g(...).
     */
    PostItHpRealmProxy() {
        b.k();
    }

    /**
     * Returns early once b is set, so repeated calls keep the first state. The values come from
     * the thread-local context K, so that context must be filled by context.g(...) before a proxy
     * is constructed, as newProxyInstance() and copyOrUpdate() do.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast assumes the context holds a PostItHpColumnInfo. newProxyInstance supplies
        // realm.y().i(PostItHp.class), and copyOrUpdate supplies its columnInfo argument.
        a = (PostItHpColumnInfo) context.c();
        b = new ProxyState<PostItHp>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        // Every getter, and the second branch of every setter, runs b.e().h() before touching the
        // row. An exception from it stops the access before any value is read or written.
        b.e().h();
        return (java.lang.String) b.f().b0(a.e);
    }

    @Override
    public void realmSet$pk(String value) {
        // When b.g() is true the call returns and has no effect. Otherwise it always throws after
        // b.e().h(). In this file, pk is written only by the builders in copy() and update() and
        // by createRowWithPrimaryKey in insertOrUpdate.
        if (b.g()) {
            // Primary Key
            return;
        }
        b.e().h();
        throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.f);
    }

    @Override
    public void realmSet$id(String value) {
        // Every setter below splits on b.g(). When it is true, the setter returns unless b.c() is
        // true, then writes through row.j() with the row key row.h0() and a final true flag. When
        // it is false, the setter runs b.e().h() and writes through b.f() directly. A change to a
        // field's rules has to be made in both branches.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // This check runs only after the b.c() test. When b.c() is false, a null id returns
            // quietly instead of throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(a.f, row.h0(), value, true);
        } else {
            b.e().h();
            // In this branch b.e().h() runs before the null check, so any exception it throws
            // comes first.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            b.f().f(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.g);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Same shape and null rule as realmSet$id, applied to column key g.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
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
    @SuppressWarnings("cast")
    public String realmGet$postItId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.h);
    }

    @Override
    public void realmSet$postItId(String value) {
        // Same shape and null rule as realmSet$id, applied to column key h.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postItId' to null.");
            }
            row.j().O(a.h, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postItId' to null.");
            }
            b.f().f(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hpId() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.i);
    }

    @Override
    public void realmSet$hpId(String value) {
        // Same shape and null rule as realmSet$id, applied to column key i.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpId' to null.");
            }
            row.j().O(a.i, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpId' to null.");
            }
            b.f().f(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        b.e().h();
        // Date and Integer getters test b.f().p(...) first and return null when it is true, so
        // T(...) or R(...) is reached only when that test is false.
        if (b.f().p(a.j)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.j);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                // Null is not rejected for nullable fields. It is written with N(...) in this
                // branch and with w(...) in the other.
                row.j().N(a.j, row.h0(), true);
            } else {
                row.j().I(a.j, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.j);
            } else {
                b.f().F(a.j, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        b.e().h();
        // String getters skip the p(...) test used for Date and Integer fields and return b0(...)
        // as it is, whether or not the field is nullable.
        return (java.lang.String) b.f().b0(a.k);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                // Same null handling as realmSet$timeStamp, but non-null values go through O(...)
                // or f(...), as for the other strings.
                row.j().N(a.k, row.h0(), true);
            } else {
                row.j().O(a.k, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.k);
            } else {
                b.f().f(a.k, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.l);
    }

    @Override
    public void realmSet$userStamp(String value) {
        // userStamp refuses null in both branches, like id.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(a.l, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            b.f().f(a.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        b.e().h();
        // In this file, every write to mobileRevision comes from an int, so the (int) cast gives
        // back what was written through this class.
        return (int) b.f().R(a.m);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // Primitive fields have no null case, so neither branch has a check.
            row.j().M(a.m, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        // Same null test and read path as realmGet$timeStamp, using column key n.
        if (b.f().p(a.n)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.n);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.n, row.h0(), true);
            } else {
                row.j().I(a.n, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.n);
            } else {
                b.f().F(a.n, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.o)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.o);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        // Same branches as realmSet$timeStamp, using column key o.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
            } else {
                row.j().I(a.o, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.o);
            } else {
                b.f().F(a.o, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.p);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        // Nullable string: null goes to N(...) or w(...), and any other value goes to O(...) or
        // f(...).
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.p, row.h0(), true);
            } else {
                row.j().O(a.p, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.p);
            } else {
                b.f().f(a.p, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        // The boxed Integer return lets this getter report null. Other values are narrowed to int
        // and then autoboxed.
        if (b.f().p(a.q)) {
            return null;
        }
        return (int) b.f().R(a.q);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // Unlike the primitive int setters, this one has a null case, sent to N(...) or
            // w(...).
            if (value == null) {
                row.j().N(a.q, row.h0(), true);
            } else {
                row.j().M(a.q, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.q);
            } else {
                b.f().o(a.q, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        b.e().h();
        // Read like mobileRevision: no null test, and the result is narrowed to int.
        return (int) b.f().R(a.r);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.r, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.r, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.s);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        // Nullable string, handled like lastRejectCause, using column key s.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.s, row.h0(), true);
            } else {
                row.j().O(a.s, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.s);
            } else {
                b.f().f(a.s, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        b.e().h();
        // Primitive boolean: no null test, and the result is cast directly.
        return (boolean) b.f().P(a.t);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // H(...) and J(...) are the boolean counterparts of the int writers M(...) and o(...)
            // used above.
            row.j().H(a.t, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().J(a.t, value);
        }
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Declares sixteen properties in the same order as PostItHpColumnInfo. The last flag is true for exactly the
     * fields whose setters reject null, plus the primitive int and boolean fields. Only pk has the
     * first flag set, and pk is the column that copyOrUpdate() and insertOrUpdate() search by.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PostItHp", false, 16, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "postItId", RealmFieldType.STRING, false, false, true);
        builder.b("", "hpId", RealmFieldType.STRING, false, false, true);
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
        // The only caller is the initialiser of c, so this schema is built once per class load.
        return builder.d();
    }

    /**
     * Returns the same instance on every call, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Makes a new PostItHpColumnInfo on every call, with its keys read from the schemaInfo passed
     * in.
     */
    public static PostItHpColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PostItHpColumnInfo(schemaInfo);
    }

    public static PostItHp copy(Realm realm, PostItHpColumnInfo columnInfo, PostItHp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the proxy already made for newObject in this pass, so the same unmanaged
        // object copied twice gives a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PostItHp) cachedRealmObject;
        }
        Table table = realm.I0(PostItHp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are added in schema order. s0 takes strings, f0 dates, j0 integers and e0
        // booleans.
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$postItId());
        builder.s0(columnInfo.i, newObject.realmGet$hpId());
        builder.f0(columnInfo.j, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.k, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.l, newObject.realmGet$userStamp());
        // mobileRevision and rejectCount are boxed to match j0, which also receives
        // lastRejectKind, an Integer that may be null.
        builder.j0(columnInfo.m, Integer.valueOf(newObject.realmGet$mobileRevision()));
        builder.f0(columnInfo.n, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.o, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.p, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.q, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.r, Integer.valueOf(newObject.realmGet$rejectCount()));
        builder.s0(columnInfo.s, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.t, Boolean.valueOf(newObject.realmGet$isDeleted()));
        // The builder's w0() result is the Row that the new proxy wraps.
        PostItHpRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        // Caching after creation lets a later lookup of newObject in the same pass reuse this
        // proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static PostItHp copyOrUpdate(Realm realm, PostItHpColumnInfo columnInfo, PostItHp object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d(object) is false get the realm checks. Any other
        // object goes straight to the cache and the pk lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // A mismatch of the B fields ends the call with IllegalArgumentException before
                // the cache is read.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is fetched here but filled only in the update branch below.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PostItHp) cachedRealmObject;
        }

        PostItHpRealmProxy realmObject = null;
        // canUpdate starts as the caller's update flag and is cleared when no row has this pk.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(PostItHp.class);
            // -1 means no row has this pk. The call then falls through to copy() and creates one,
            // even though update was requested.
            long objKey = table.h(columnInfo.e, object.realmGet$pk());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // context.a() runs in the finally block, so it always follows g(...), even
                    // when the constructor or cache.put throws.
                    context.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new PostItHpRealmProxy();
                    // The proxy is cached before update() copies the fields into it.
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // With update true and pk found, the existing row is overwritten through update(). With
        // update true and pk not found, or update false with no lookup at all, copy() builds a new
        // row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * currentDepth starts at the caller's value and is compared with maxDepth. With maxDepth 0, a
     * call at depth 0 proceeds and a call at depth 1 returns null. A null realmObject also returns
     * null.
     */
    public static PostItHp createDetachedCopy(PostItHp realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        PostItHp unmanagedObject;
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        // A first visit creates the plain copy and records the depth. A later visit at the same or
        // a deeper depth returns the cached copy unchanged. A visit at a shallower depth reuses
        // the copy, lowers the recorded depth and fills the fields again. For example, a copy
        // cached at depth 2 and reached again at depth 1 is refilled, with its depth set to 1.
        if (cachedObject == null) {
            unmanagedObject = new PostItHp();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (PostItHp) cachedObject.b;
        } else {
            unmanagedObject = (PostItHp) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // Every field is copied in schema order, and pk is included because unmanagedObject is a
        // plain PostItHp, not a proxy.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$postItId(realmObject.realmGet$postItId());
        unmanagedObject.realmSet$hpId(realmObject.realmGet$hpId());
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
        return unmanagedObject;
    }

    public static long insertOrUpdate(Realm realm, PostItHp object, Map<RealmModel, Long> cache) {
        // A proxy whose realm path x() matches returns its existing row key, and none of its
        // fields are written. Unlike copyOrUpdate, this check does not compare the B fields.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(PostItHp.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys come from the realm's own info for PostItHp, not from a caller argument
        // as in copy().
        PostItHpColumnInfo columnInfo = (PostItHpColumnInfo) realm.y().i(PostItHp.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long objKey = -1L;
        // A null pk skips the search, so objKey stays -1 and a new row is created with the null pk
        // passed to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the fields are written.
        cache.put(object, objKey);

        // Unlike realmSet$id, a null id is not rejected here but passed to nativeSetNull. The same
        // holds for cabinetId, postItId, hpId and userStamp.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String postItIdValue = object.realmGet$postItId();
        if (postItIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, postItIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String hpIdValue = object.realmGet$hpId();
        if (hpIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, hpIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored as getTime() milliseconds, so new Date(0) is written as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, objKey, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        // The int is widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, objKey, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, objKey, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            // longValue() widens the Integer. Null is kept apart through nativeSetNull.
            Table.nativeSetLong(tableNativePtr, columnInfo.q, objKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, objKey, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        // The last field written. Each native setter here passes false as its final flag, while
        // the setters above pass true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, objKey, object.realmGet$isDeleted(), false);
        return objKey;
    }

    static PostItHpRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the context with the realm, the row, the registered PostItHp column info, false
        // and an empty list. b(), run for the new proxy, reads these values back.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        context.g(realm, row, realm.y().i(PostItHp.class), false, Collections.emptyList());
        PostItHpRealmProxy proxy = new PostItHpRealmProxy();
        context.a();
        return proxy;
    }

    /**
     * Writes every field, pk included, into a builder for the same table. It ends with C0() rather
     * than w0(), then returns the realmObject that copyOrUpdate cached, not a new proxy.
     */
    static PostItHp update(Realm realm, PostItHpColumnInfo columnInfo, PostItHp realmObject, PostItHp newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(PostItHp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.e, newObject.realmGet$pk());
        builder.s0(columnInfo.f, newObject.realmGet$id());
        builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.h, newObject.realmGet$postItId());
        builder.s0(columnInfo.i, newObject.realmGet$hpId());
        builder.f0(columnInfo.j, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.k, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.l, newObject.realmGet$userStamp());
        builder.j0(columnInfo.m, Integer.valueOf(newObject.realmGet$mobileRevision()));
        builder.f0(columnInfo.n, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.o, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.p, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.q, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.r, Integer.valueOf(newObject.realmGet$rejectCount()));
        builder.s0(columnInfo.s, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.t, Boolean.valueOf(newObject.realmGet$isDeleted()));
        builder.C0();
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.g(this) is false, this fixed text is returned and no getter is called.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PostItHp = proxy[");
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
        stringBuilder.append("{postItId:");
        stringBuilder.append(realmGet$postItId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hpId:");
        stringBuilder.append(realmGet$hpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Nullable fields print the literal "null" through the ternary, which calls the getter
        // twice. Required fields are appended directly. Output looks like PostItHp =
        // proxy[{pk:x},{id:y},...].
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the realm path, the table name and the row key, so writing a field
        // never changes it. Two proxies on the same row in the same realm hash alike.
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For example, a row key of 5 contributes 5, because
        // 5 >>> 32 is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another PostItHpRealmProxy can be equal. A plain PostItHp is never equal to a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        PostItHpRealmProxy aPostItHp = (PostItHpRealmProxy)o;

        // Checks run in this order: realm path (null-safe), J(), the version id of E, table name,
        // then row key. Any mismatch returns false at once. The same row read at two different
        // version ids is therefore unequal.
        String path = b.e().x();
        String otherPath = aPostItHp.b.e().x();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e().J() != aPostItHp.b.e().J()) {
            return false;
        }
        if (!b.e().E.getVersionID().equals(aPostItHp.b.e().E.getVersionID())) {
            return false;
        }

        String tableName = b.f().j().r();
        String otherTableName = aPostItHp.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.f().h0() != aPostItHp.b.f().h0()) return false;

        return true;
    }
}
