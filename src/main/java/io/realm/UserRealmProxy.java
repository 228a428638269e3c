/*
 * Backs User model objects with rows of the "User" table, so that the realmGet$ accessors read
 * columns of the row and the realmSet$ accessors write them, with id fixed once the row exists.
 * UserColumnInfo resolves the 21 column keys by name, and each proxy gets its column info, row and
 * realm in b() from the context in BaseRealm.K, which copyOrUpdate and newProxyInstance fill just
 * before calling the constructor and clear right after. Plain User objects enter storage through
 * copyOrUpdate, which looks the id up and then calls update() or copy(), or through
 * insertOrUpdate, which writes native columns directly and returns only a row key.
 * createDetachedCopy goes the other way and builds plain User objects down to a given depth, and
 * the identity map handed through each of these methods makes an object reached twice map to one
 * result.
 */
package io.realm;

import com.dornebex.albusair.models.core.Cabinet;
import com.dornebex.albusair.models.core.User;
import com.dornebex.albusair.models.core.UserParameter;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Extends User so a proxy can be used wherever a User is expected; its realmGet$ and realmSet$
 * methods go to the stored row through b and a, and it implements RealmObjectProxy so
 * copyOrUpdate, insertOrUpdate and the list setters can reach its ProxyState through a().
 */
public class UserRealmProxy extends User
    implements RealmObjectProxy, UserRealmProxyInterface {

    /**
     * Holds one column key per User field, looked up by name in the "User" schema. The count
     * passed to super, the 21 field lookups and the 21 properties declared in createExpectedObjectSchemaInfo() must all stay in
     * step when a field is added or removed.
     */
    static final class UserColumnInfo extends ColumnInfo {
        /**
         * e through y hold the column keys in the order the properties are declared in
         * createExpectedObjectSchemaInfo(): e is id, f and g are the cabinets and userParameters
         * lists, h to u cover the dates, strings and Booleans from timeStamp to isMobileBetaTest,
         * and v to y are the four int columns.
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
         * Fetches the "User" object schema once and stores the key that this.a(...) returns for
         * each property name; every accessor then takes its column key from these fields instead
         * of looking the name up again.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("User");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("cabinets", "cabinets", objectSchemaInfo);
            this.g = this.a("userParameters", "userParameters", objectSchemaInfo);
            this.h = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.k = this.a("createdDt", "createdDt", objectSchemaInfo);
            this.l = this.a("email", "email", objectSchemaInfo);
            this.m = this.a("phone", "phone", objectSchemaInfo);
            this.n = this.a("personalPhone", "personalPhone", objectSchemaInfo);
            this.o = this.a("name", "name", objectSchemaInfo);
            this.p = this.a("firstName", "firstName", objectSchemaInfo);
            this.q = this.a("expiredTestPeriod", "expiredTestPeriod", objectSchemaInfo);
            this.r = this.a("isExpiredTestPeriod", "isExpiredTestPeriod", objectSchemaInfo);
            this.s = this.a("isPasswordToRenew", "isPasswordToRenew", objectSchemaInfo);
            this.t = this.a("isAlbuSoinsUser", "isAlbuSoinsUser", objectSchemaInfo);
            this.u = this.a("isMobileBetaTest", "isMobileBetaTest", objectSchemaInfo);
            this.v = this.a("specialityCode", "specialityCode", objectSchemaInfo);
            this.w = this.a("features", "features", objectSchemaInfo);
            this.x = this.a("marketingType", "marketingType", objectSchemaInfo);
            this.y = this.a("payingMode", "payingMode", objectSchemaInfo);
        }

        /**
         * Copies all 21 keys from src to dst. Both casts throw ClassCastException unless the two
         * arguments are UserColumnInfo, and a field left out here would keep its old key in dst
         * after the copy.
         */
        @Override
        protected final void b(final ColumnInfo src, final ColumnInfo dst) {
            final UserColumnInfo srcInfo = (UserColumnInfo)src;
            final UserColumnInfo dstInfo = (UserColumnInfo)dst;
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
        }
    }

    /**
     * a and b are assigned only in b(); every accessor reads its column key from a and its row and
     * realm through b, so neither may be used before b() has run.
     */
    private UserColumnInfo a;
    private ProxyState<User> b;
    /**
     * c and d cache the RealmList wrappers built on the first call to realmGet$cabinets and
     * realmGet$userParameters, so later calls on the same proxy return the same instance instead
     * of wrapping the list again.
     */
    private RealmList<Cabinet> c;
    private RealmList<UserParameter> d;
    /**
     * The schema is built once, when the class loads, and shared through getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo e = createExpectedObjectSchemaInfo();

    /**
     * The body calls b.k() at once, so b must already be set when it runs; in this file only b()
     * sets it, using the context that copyOrUpdate or newProxyInstance fill before they call new
     * UserRealmProxy().
     */
    UserRealmProxy() {
        this.b.k();
    }

    /**
     * Returns at once when b is already set, so a second call keeps the first row and column info.
     * Otherwise it takes the column info and four more values from the context and hands them to a
     * new ProxyState, in that order: a is set first, then b is created and filled.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast requires the context to carry User column info; copyOrUpdate passes its
        // columnInfo argument and newProxyInstance passes realm.y().i(User.class).
        this.a = (UserColumnInfo) context.c();
        this.b = new ProxyState<>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter calls b.e().h() before reading from the row returned by b.f(), so the row is
        // never read without that call running first; the column key comes from a.
        b.e().h();
        return (java.lang.String) b.f().b0(a.e);
    }

    public void realmSet$id(String value) {
        // When b.g() is true the new id is dropped with no write and no error. Otherwise b.e().h()
        // runs and the call always throws, so a stored User keeps the id it was created with;
        // copy() and insertOrUpdate set it when the row is made.
        if (b.g()) {
            // Primary Key
            return;
        }
        b.e().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<Cabinet> realmGet$cabinets() {
        b.e().h();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The first read wraps the list stored in column f of this row in a RealmList bound to
            // the same realm; keeping it in c means later reads skip this step.
            OsList osList = b.f().S(a.f);
            c = new RealmList<Cabinet>(Cabinet.class, osList, b.e());
            return c;
        }
    }

    public void realmSet$cabinets(RealmList<Cabinet> value) {
        // With b.g() true the setter first returns without writing when b.c() is false or when
        // "cabinets" is in the collection returned by b.d(); only after both checks does it
        // prepare the items for the write below.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            if (b.d().contains("cabinets")) {
                return;
            }
            // A value that fails I0() is rebuilt into a new RealmList: null items and items for
            // which RealmObject.e is true are kept as they are, and any other item is replaced, in
            // the same position, by what realm.g0 returns for it, so the write below only sees the
            // resulting items.
            if (value != null && !value.I0()) {
                final Realm realm = (Realm) b.e();
                final RealmList<Cabinet> original = value;
                value = new RealmList<Cabinet>();
                for (Cabinet item : original) {
                    if (item == null || RealmObject.e(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.g0(item));
                    }
                }
            }
        }

        b.e().h();
        OsList osList = b.f().S(a.f);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.Y()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Cabinet linkedObject = value.get(i);
                // b.b runs on each element before its key is read, and the cast to
                // RealmObjectProxy means every element must be a proxy by this point; its row key
                // from h0() is what goes into the list.
                b.b(linkedObject);
                osList.V(i, ((RealmObjectProxy) linkedObject).a().f().h0());
            }
        } else {
            // A null value reaches this branch whatever the stored size, so it clears the list and
            // leaves it empty. For example, with 3 stored links a 3-item value overwrites slots 0
            // to 2 in place with V, while a 2-item value clears the list with K and appends two
            // keys with k.
            osList.K();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Cabinet linkedObject = value.get(i);
                b.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().f().h0());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<UserParameter> realmGet$userParameters() {
        b.e().h();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // Same caching as realmGet$cabinets, using column g and field d.
            OsList osList = b.f().S(a.g);
            d = new RealmList<UserParameter>(UserParameter.class, osList, b.e());
            return d;
        }
    }

    public void realmSet$userParameters(RealmList<UserParameter> value) {
        // Follows the same rules as realmSet$cabinets, but for column g, the skip name
        // "userParameters" and UserParameter items: null empties the list, an equal-length value
        // is written slot by slot and any other length clears and appends.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            if (b.d().contains("userParameters")) {
                return;
            }
            if (value != null && !value.I0()) {
                final Realm realm = (Realm) b.e();
                final RealmList<UserParameter> original = value;
                value = new RealmList<UserParameter>();
                for (UserParameter item : original) {
                    if (item == null || RealmObject.e(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.g0(item));
                    }
                }
            }
        }

        b.e().h();
        OsList osList = b.f().S(a.g);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.Y()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserParameter linkedObject = value.get(i);
                b.b(linkedObject);
                osList.V(i, ((RealmObjectProxy) linkedObject).a().f().h0());
            }
        } else {
            osList.K();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserParameter linkedObject = value.get(i);
                b.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().f().h0());
            }
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        b.e().h();
        // timeStamp is nullable, so the null check runs before T() and a stored null comes back as
        // null; required date columns such as createdDt are read without this check.
        if (b.f().p(a.h)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.h);
    }

    public void realmSet$timeStamp(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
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

    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.i);
    }

    public void realmSet$timeStampDatas(String value) {
        // Same two-branch pattern as realmSet$timeStamp, with the string writers O and f in place
        // of the date writers; null is accepted because timeStampDatas is declared nullable.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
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

    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.j);
    }

    /**
     * userStamp is declared required in createExpectedObjectSchemaInfo(), so null is rejected in both branches before anything
     * is written. The other required String and Date fields follow the same rule.
     */
    public void realmSet$userStamp(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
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

    @SuppressWarnings("cast")
    public Date realmGet$createdDt() {
        b.e().h();
        // Read without a null check, unlike realmGet$timeStamp, because createdDt is declared
        // required.
        return (java.util.Date) b.f().T(a.k);
    }

    public void realmSet$createdDt(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdDt' to null.");
            }
            row.j().I(a.k, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdDt' to null.");
            }
            b.f().F(a.k, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$email() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.l);
    }

    public void realmSet$email(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.j().O(a.l, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            b.f().f(a.l, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$phone() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.m);
    }

    public void realmSet$phone(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phone' to null.");
            }
            row.j().O(a.m, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phone' to null.");
            }
            b.f().f(a.m, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$personalPhone() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.n);
    }

    public void realmSet$personalPhone(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'personalPhone' to null.");
            }
            row.j().O(a.n, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'personalPhone' to null.");
            }
            b.f().f(a.n, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.o);
    }

    public void realmSet$name(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.j().O(a.o, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            b.f().f(a.o, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        b.e().h();
        return (java.lang.String) b.f().b0(a.p);
    }

    public void realmSet$firstName(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            row.j().O(a.p, row.h0(), value, true);
        } else {
            b.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            b.f().f(a.p, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$expiredTestPeriod() {
        b.e().h();
        // Nullable like timeStamp, so a stored null is reported before T() is called on column q.
        if (b.f().p(a.q)) {
            return null;
        }
        return (java.util.Date) b.f().T(a.q);
    }

    public void realmSet$expiredTestPeriod(Date value) {
        // Same shape as realmSet$timeStamp on column q: null is written as a null value, never
        // rejected.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.q, row.h0(), true);
            } else {
                row.j().I(a.q, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.q);
            } else {
                b.f().F(a.q, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isExpiredTestPeriod() {
        b.e().h();
        // The return type is the boxed Boolean so a stored null can come back as null; P() is
        // called only after p(a.r) returns false.
        if (b.f().p(a.r)) {
            return null;
        }
        return (java.lang.Boolean) b.f().P(a.r);
    }

    public void realmSet$isExpiredTestPeriod(Boolean value) {
        // Same shape as the nullable date setters, with H and J as the Boolean writers; only the
        // non-null path passes value on to them.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.r, row.h0(), true);
            } else {
                row.j().H(a.r, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.r);
            } else {
                b.f().J(a.r, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isPasswordToRenew() {
        b.e().h();
        if (b.f().p(a.s)) {
            return null;
        }
        return (java.lang.Boolean) b.f().P(a.s);
    }

    public void realmSet$isPasswordToRenew(Boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.s, row.h0(), true);
            } else {
                row.j().H(a.s, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.s);
            } else {
                b.f().J(a.s, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isAlbuSoinsUser() {
        b.e().h();
        // Same null-aware read as realmGet$isExpiredTestPeriod, on column t.
        if (b.f().p(a.t)) {
            return null;
        }
        return (java.lang.Boolean) b.f().P(a.t);
    }

    public void realmSet$isAlbuSoinsUser(Boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.t, row.h0(), true);
            } else {
                row.j().H(a.t, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.t);
            } else {
                b.f().J(a.t, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isMobileBetaTest() {
        b.e().h();
        if (b.f().p(a.u)) {
            return null;
        }
        return (java.lang.Boolean) b.f().P(a.u);
    }

    public void realmSet$isMobileBetaTest(Boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.u, row.h0(), true);
            } else {
                row.j().H(a.u, row.h0(), value, true);
            }
        } else {
            b.e().h();
            if (value == null) {
                b.f().w(a.u);
            } else {
                b.f().J(a.u, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$specialityCode() {
        b.e().h();
        // The value read by R() is narrowed by the (int) cast, keeping only its low 32 bits: a
        // column holding the long 4294967297 would read as 1. Values written through the setter
        // below are ints, so they come back unchanged.
        return (int) b.f().R(a.v);
    }

    public void realmSet$specialityCode(int value) {
        // No null branch because the field is a primitive int; the b.g() branch writes with M
        // through the row's table, the other with o on the row after b.e().h().
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.v, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.v, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$features() {
        b.e().h();
        return (int) b.f().R(a.w);
    }

    public void realmSet$features(int value) {
        // Same as realmSet$specialityCode, on column w.
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.w, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.w, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$marketingType() {
        b.e().h();
        return (int) b.f().R(a.x);
    }

    public void realmSet$marketingType(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.x, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.x, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$payingMode() {
        b.e().h();
        return (int) b.f().R(a.y);
    }

    public void realmSet$payingMode(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.y, row.h0(), value, true);
        } else {
            b.e().h();
            b.f().o(a.y, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return e;
    }

    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh UserColumnInfo on each call, repeating the 21 name lookups against the
        // given schema.
        return new UserColumnInfo(schemaInfo);
    }

    public static User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, User object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to a User that is already a proxy and for which RealmObject.d
        // returns false; a plain User goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final ProxyState currentState = objProxy.a();
            if (currentState.e() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
                // A proxy whose realm has a different B value than the target realm is refused
                // with IllegalArgumentException before anything is copied.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
                }
                // When the two realms report the same x() path the object already lives here, so
                // it is returned unchanged and nothing is copied or updated, even with update set.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The cache maps each source object to the proxy already made for it in this run, so a
        // User reached a second time gets that first proxy back instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        User realmObject = null;
        boolean canUpdate = update;
        // With update false the id lookup is skipped and copy() builds a new row; with update true
        // an existing row is looked up by the id in column e.
        if (canUpdate) {
            Table table = realm.I0(User.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            // A result of -1 means no row has this id, so the call falls through to copy() and
            // inserts a new row. The original update flag is still passed on, so linked objects
            // are still updated.
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled only long enough for the new UserRealmProxy() to read it in b(). The
                // finally block clears it even if construction throws, so a later proxy never
                // picks up this row.
                try {
                    realmObjectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserRealmProxy();
                    // The cache entry is made before update() runs, so nested copies handed the
                    // same cache that meet this User again get this proxy rather than looking it
                    // up anew.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        // Existing rows go to update(), which overwrites every field. New rows go to copy(), which creates
        // the row from scratch.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static User copy(Realm realm, UserColumnInfo columnInfo, User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier result, so the same source object never gets two rows in
        // one run.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        Table table = realm.I0(User.class);
        // The builder collects id and the 18 other non-list columns for table User; the list
        // columns f and g are left out and filled after the row exists, through the new proxy's
        // own lists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.s0(columnInfo.e, newObject.realmGet$id());
        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.f0(columnInfo.k, newObject.realmGet$createdDt());
        builder.s0(columnInfo.l, newObject.realmGet$email());
        builder.s0(columnInfo.m, newObject.realmGet$phone());
        builder.s0(columnInfo.n, newObject.realmGet$personalPhone());
        builder.s0(columnInfo.o, newObject.realmGet$name());
        builder.s0(columnInfo.p, newObject.realmGet$firstName());
        builder.f0(columnInfo.q, newObject.realmGet$expiredTestPeriod());
        builder.e0(columnInfo.r, newObject.realmGet$isExpiredTestPeriod());
        builder.e0(columnInfo.s, newObject.realmGet$isPasswordToRenew());
        builder.e0(columnInfo.t, newObject.realmGet$isAlbuSoinsUser());
        builder.e0(columnInfo.u, newObject.realmGet$isMobileBetaTest());
        builder.j0(columnInfo.v, newObject.realmGet$specialityCode());
        builder.j0(columnInfo.w, newObject.realmGet$features());
        builder.j0(columnInfo.x, newObject.realmGet$marketingType());
        builder.j0(columnInfo.y, newObject.realmGet$payingMode());

        // w0() yields the Row that newProxyInstance wraps in a new proxy.
        UserRealmProxy realmObject = newProxyInstance(realm, builder.w0());
        // The proxy is cached before the lists are walked, so a nested copy that is handed this
        // cache and comes back to newObject gets this proxy instead of recursing.
        cache.put(newObject, realmObject);


        RealmList<Cabinet> cabinetsList = newObject.realmGet$cabinets();
        // A null source list leaves the new row's cabinets list as it is; otherwise the list is
        // cleared and filled in source order. Cached items are reused, and any other item is
        // copied with D1_2.d using the same update flag and cache.
        if (cabinetsList != null) {
            RealmList<Cabinet> cabinetsRealmList = realmObject.realmGet$cabinets();
            cabinetsRealmList.clear();
            for (int i = 0; i < cabinetsList.size(); i++) {
                Cabinet cabinetsItem = cabinetsList.get(i);
                Cabinet cache_cabinets = (Cabinet) cache.get(cabinetsItem);
                if (cache_cabinets != null) {
                    cabinetsRealmList.add(cache_cabinets);
                } else {
                    cabinetsRealmList.add(D1_2.d(realm, (D1_2.a_2) realm.y().i(Cabinet.class), cabinetsItem, update, cache, flags));
                }
            }
        }


        RealmList<UserParameter> userParametersList = newObject.realmGet$userParameters();
        // Same steps for userParameters, with UserParameterRealmProxy.copyOrUpdate copying items
        // not yet in the cache.
        if (userParametersList != null) {
            RealmList<UserParameter> userParametersRealmList = realmObject.realmGet$userParameters();
            userParametersRealmList.clear();
            for (int i = 0; i < userParametersList.size(); i++) {
                UserParameter userParametersItem = userParametersList.get(i);
                UserParameter cache_userParameters = (UserParameter) cache.get(userParametersItem);
                if (cache_userParameters != null) {
                    userParametersRealmList.add(cache_userParameters);
                } else {
                    userParametersRealmList.add(UserParameterRealmProxy.copyOrUpdate(realm, (UserParameterRealmProxy.UserParameterColumnInfo) realm.y().i(UserParameter.class), userParametersItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object straight into the User table and returns its row key without creating a proxy.
     * The cache maps each written object to its row key, so an object met twice in one run is
     * written once.
     */
    public static long insertOrUpdate(Realm realm, User object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A proxy whose realm has the same x() path as realm already has a row here, so its
            // key from h0() is returned and nothing is written.
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.y().i(User.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // The search runs only for a non-null id. For a null id rowIndex stays -1, so
        // createRowWithPrimaryKey is called with the null value instead of matching an existing
        // row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the lists are written, so nested inserts handed the same cache
        // that reach this object again get this key back.
        cache.put(object, rowIndex);
        OsList cabinetsOsList = new OsList(table.u(rowIndex), columnInfo.f);
        RealmList<Cabinet> cabinetsList = object.realmGet$cabinets();
        // Same equal-length rule as realmSet$cabinets: an equal-size list is overwritten slot by
        // slot with V, any other size is cleared with K and rebuilt with k. Unlike copy(), a null
        // cabinets list ends up empty here.
        if (cabinetsList != null && cabinetsList.size() == cabinetsOsList.Y()) {
            int objectCount = cabinetsList.size();
            for (int i = 0; i < objectCount; i++) {
                Cabinet cabinetsItem = cabinetsList.get(i);
                Long cacheItemIndexcabinets = cache.get(cabinetsItem);
                // A cabinet not yet in the cache is inserted by D1_2.i, and its returned row key
                // is what goes into the list.
                if (cacheItemIndexcabinets == null) {
                    cacheItemIndexcabinets = D1_2.i(realm, cabinetsItem, cache);
                }
                cabinetsOsList.V(i, cacheItemIndexcabinets);
            }
        } else {
            cabinetsOsList.K();
            if (cabinetsList != null) {
                for (Cabinet cabinetsItem : cabinetsList) {
                    Long cacheItemIndexcabinets = cache.get(cabinetsItem);
                    if (cacheItemIndexcabinets == null) {
                        cacheItemIndexcabinets = D1_2.i(realm, cabinetsItem, cache);
                    }
                    cabinetsOsList.k(cacheItemIndexcabinets);
                }
            }
        }

        OsList userParametersOsList = new OsList(table.u(rowIndex), columnInfo.g);
        RealmList<UserParameter> userParametersList = object.realmGet$userParameters();
        // Same rules for userParameters, with UserParameterRealmProxy.insertOrUpdate supplying
        // keys for items not yet cached.
        if (userParametersList != null && userParametersList.size() == userParametersOsList.Y()) {
            int objectCount = userParametersList.size();
            for (int i = 0; i < objectCount; i++) {
                UserParameter userParametersItem = userParametersList.get(i);
                Long cacheItemIndexuserParameters = cache.get(userParametersItem);
                if (cacheItemIndexuserParameters == null) {
                    cacheItemIndexuserParameters = UserParameterRealmProxy.insertOrUpdate(realm, userParametersItem, cache);
                }
                userParametersOsList.V(i, cacheItemIndexuserParameters);
            }
        } else {
            userParametersOsList.K();
            if (userParametersList != null) {
                for (UserParameter userParametersItem : userParametersList) {
                    Long cacheItemIndexuserParameters = cache.get(userParametersItem);
                    if (cacheItemIndexuserParameters == null) {
                        cacheItemIndexuserParameters = UserParameterRealmProxy.insertOrUpdate(realm, userParametersItem, cache);
                    }
                    userParametersOsList.k(cacheItemIndexuserParameters);
                }
            }
        }

        // Each object-typed field, nullable or required, is written the same way: a non-null value
        // goes to the matching native setter and null goes to nativeSetNull, with no Java-side
        // null check. Dates are passed as getTime() milliseconds, so new Date(1000) is passed as
        // 1000.
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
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
        Date realmGet$createdDt = object.realmGet$createdDt();
        if (realmGet$createdDt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$createdDt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$personalPhone = object.realmGet$personalPhone();
        if (realmGet$personalPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$personalPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Date realmGet$expiredTestPeriod = object.realmGet$expiredTestPeriod();
        if (realmGet$expiredTestPeriod != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$expiredTestPeriod.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Boolean realmGet$isExpiredTestPeriod = object.realmGet$isExpiredTestPeriod();
        if (realmGet$isExpiredTestPeriod != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, realmGet$isExpiredTestPeriod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Boolean realmGet$isPasswordToRenew = object.realmGet$isPasswordToRenew();
        if (realmGet$isPasswordToRenew != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, realmGet$isPasswordToRenew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Boolean realmGet$isAlbuSoinsUser = object.realmGet$isAlbuSoinsUser();
        if (realmGet$isAlbuSoinsUser != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, realmGet$isAlbuSoinsUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Boolean realmGet$isMobileBetaTest = object.realmGet$isMobileBetaTest();
        if (realmGet$isMobileBetaTest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, realmGet$isMobileBetaTest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        // The four int fields are passed to nativeSetLong widened to long and need no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$specialityCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$features(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$marketingType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$payingMode(), false);
        return rowIndex;
    }

    /**
     * Fills the shared context with realm, row and User column info, constructs the proxy so that
     * b() picks them up, then clears the context with a().
     */
    static UserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(User.class), false, Collections.<String> emptyList());
        UserRealmProxy obj = new UserRealmProxy();
        objectContext.a();
        return obj;
    }

    static User update(Realm realm, UserColumnInfo columnInfo, User realmObject, User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id goes into the builder with every other column; the two list columns are also set
        // here, unlike copy(), which fills them after creating the row.
        builder.s0(columnInfo.e, newObject.realmGet$id());

        // A null source list writes an empty list, so the stored links are removed. Otherwise each
        // item is taken from the cache or copied with D1_2.d, and the update flag passed down is
        // always true here, whatever the caller asked for.
        RealmList<Cabinet> cabinetsList = newObject.realmGet$cabinets();
        if (cabinetsList != null) {
            RealmList<Cabinet> cabinetsRealmList = new RealmList<>();
            for (int i = 0; i < cabinetsList.size(); i++) {
                Cabinet cabinetsItem = cabinetsList.get(i);
                Cabinet cachecabinets = (Cabinet) cache.get(cabinetsItem);
                if (cachecabinets != null) {
                    cabinetsRealmList.add(cachecabinets);
                } else {
                    cabinetsRealmList.add(D1_2.d(realm, (D1_2.a_2) realm.y().i(Cabinet.class), cabinetsItem, true, cache, flags));
                }
            }
            builder.q0(columnInfo.f, cabinetsRealmList);
        } else {
            builder.q0(columnInfo.f, new RealmList<Cabinet>());
        }

        // Same for userParameters: null clears them, and uncached items go through
        // UserParameterRealmProxy.copyOrUpdate with update set to true.
        RealmList<UserParameter> userParametersList = newObject.realmGet$userParameters();
        if (userParametersList != null) {
            RealmList<UserParameter> userParametersRealmList = new RealmList<>();
            for (int i = 0; i < userParametersList.size(); i++) {
                UserParameter userParametersItem = userParametersList.get(i);
                UserParameter cacheuserParameters = (UserParameter) cache.get(userParametersItem);
                if (cacheuserParameters != null) {
                    userParametersRealmList.add(cacheuserParameters);
                } else {
                    userParametersRealmList.add(UserParameterRealmProxy.copyOrUpdate(realm, (UserParameterRealmProxy.UserParameterColumnInfo) realm.y().i(UserParameter.class), userParametersItem, true, cache, flags));
                }
            }
            builder.q0(columnInfo.g, userParametersRealmList);
        } else {
            builder.q0(columnInfo.g, new RealmList<UserParameter>());
        }

        builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.j, newObject.realmGet$userStamp());
        builder.f0(columnInfo.k, newObject.realmGet$createdDt());
        builder.s0(columnInfo.l, newObject.realmGet$email());
        builder.s0(columnInfo.m, newObject.realmGet$phone());
        builder.s0(columnInfo.n, newObject.realmGet$personalPhone());
        builder.s0(columnInfo.o, newObject.realmGet$name());
        builder.s0(columnInfo.p, newObject.realmGet$firstName());
        builder.f0(columnInfo.q, newObject.realmGet$expiredTestPeriod());
        builder.e0(columnInfo.r, newObject.realmGet$isExpiredTestPeriod());
        builder.e0(columnInfo.s, newObject.realmGet$isPasswordToRenew());
        builder.e0(columnInfo.t, newObject.realmGet$isAlbuSoinsUser());
        builder.e0(columnInfo.u, newObject.realmGet$isMobileBetaTest());
        builder.j0(columnInfo.v, newObject.realmGet$specialityCode());
        builder.j0(columnInfo.w, newObject.realmGet$features());
        builder.j0(columnInfo.x, newObject.realmGet$marketingType());
        builder.j0(columnInfo.y, newObject.realmGet$payingMode());

        // C0() applies the collected values; the method then returns the proxy it was given, which
        // copyOrUpdate made for the existing row.
        builder.C0();
        return realmObject;
    }

    /**
     * Builds a plain User from a managed one, following the two lists down to maxDepth. For
     * example, with currentDepth 0 and maxDepth 1 the root gets both lists, each listed object is
     * copied at depth 1, and a User met at depth 1 gets null lists but all scalar fields.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A call with currentDepth 2 and maxDepth 1 returns null, as does a null realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        // The first visit records the new copy with its depth before any field is filled, so a
        // cycle back to this object finds the entry and stops.
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // an object already copied at the same or a lower depth is reused
            if (currentDepth >= cachedObject.a) {
                return (User) cachedObject.b;
            }
            // Reached again at a shallower depth, the existing copy is reused but refilled and its
            // recorded depth lowered, so lists cut off earlier get filled. Example: first seen at
            // depth 2 with maxDepth 2, its lists are null; seen again at depth 0, they are filled.
            unmanagedObject = (User) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a proxy; a plain User passed in fails with
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // At maxDepth both lists are set to null rather than to empty lists, while the scalar
        // fields below are still copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cabinets(null);
        } else {
            RealmList<Cabinet> managedCabinetsList = realmObject.realmGet$cabinets();
            RealmList<Cabinet> unmanagedCabinetsList = new RealmList<Cabinet>();
            // The empty list is attached before it is filled, so the new User already holds it
            // while nested copies run.
            unmanagedObject.realmSet$cabinets(unmanagedCabinetsList);
            int nextDepth = currentDepth + 1;
            int size = managedCabinetsList.size();
            for (int i = 0; i < size; i++) {
                // Each cabinet is copied by D1_2.f one level deeper with the same cache, and
                // whatever it returns is added, in the managed list's order.
                unmanagedCabinetsList.add(D1_2.f(managedCabinetsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$userParameters(null);
        } else {
            RealmList<UserParameter> managedUserParametersList = realmObject.realmGet$userParameters();
            RealmList<UserParameter> unmanagedUserParametersList = new RealmList<UserParameter>();
            unmanagedObject.realmSet$userParameters(unmanagedUserParametersList);
            int nextDepth = currentDepth + 1;
            int size = managedUserParametersList.size();
            for (int i = 0; i < size; i++) {
                // Same for userParameters through UserParameterRealmProxy.createDetachedCopy.
                unmanagedUserParametersList.add(UserParameterRealmProxy.createDetachedCopy(managedUserParametersList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // The scalar fields are copied at every depth up to and including maxDepth.
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
        unmanagedObject.realmSet$createdDt(realmObject.realmGet$createdDt());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$personalPhone(realmObject.realmGet$personalPhone());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$expiredTestPeriod(realmObject.realmGet$expiredTestPeriod());
        unmanagedObject.realmSet$isExpiredTestPeriod(realmObject.realmGet$isExpiredTestPeriod());
        unmanagedObject.realmSet$isPasswordToRenew(realmObject.realmGet$isPasswordToRenew());
        unmanagedObject.realmSet$isAlbuSoinsUser(realmObject.realmGet$isAlbuSoinsUser());
        unmanagedObject.realmSet$isMobileBetaTest(realmObject.realmGet$isMobileBetaTest());
        unmanagedObject.realmSet$specialityCode(realmObject.realmGet$specialityCode());
        unmanagedObject.realmSet$features(realmObject.realmGet$features());
        unmanagedObject.realmSet$marketingType(realmObject.realmGet$marketingType());
        unmanagedObject.realmSet$payingMode(realmObject.realmGet$payingMode());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> a() {
        // Returns the state created in b(); it is null on a proxy whose b() has not run.
        return b;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.g is false gets the fixed text "Invalid object" and no
        // column is read.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The result lists every field in schema order, for example "User =
        // proxy[{id:u1},{cabinets:RealmList<Cabinet>[2]},...,{payingMode:0}]"; lists show only
        // their size.
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinets");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<Cabinet>[").append(realmGet$cabinets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userParameters");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<UserParameter>[").append(realmGet$userParameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp");
        stringBuilder.append(":");
        // Nullable fields print the text "null" through the ternary, which calls the getter twice;
        // required fields are appended directly.
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDt");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$createdDt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$phone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalPhone");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$personalPhone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$firstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredTestPeriod");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$expiredTestPeriod() != null ? realmGet$expiredTestPeriod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpiredTestPeriod");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isExpiredTestPeriod() != null ? realmGet$isExpiredTestPeriod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPasswordToRenew");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isPasswordToRenew() != null ? realmGet$isPasswordToRenew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAlbuSoinsUser");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isAlbuSoinsUser() != null ? realmGet$isAlbuSoinsUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMobileBetaTest");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isMobileBetaTest() != null ? realmGet$isMobileBetaTest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialityCode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$specialityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$features());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketingType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$marketingType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payingMode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$payingMode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Builds the hash from the realm's x() path, the table name and the row key, all three of
        // which equals() also compares, so equal proxies hash alike.
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded into 32 bits by XOR-ing its halves: key 5 gives 5, while key
        // 4294967297 gives 0 because its high and low halves are both 1 and cancel.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another UserRealmProxy can be equal; a plain User or any other class is never
        // equal, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        UserRealmProxy aUser = (UserRealmProxy)o;

        String path = b.e().x();
        String otherPath = aUser.b.e().x();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the path, both realms must agree on J() and on E.getVersionID(), so two proxies
        // for the same row key are unequal when either of these differs.
        if (b.e().J() != aUser.b.e().J()) return false;
        if (!b.e().E.getVersionID().equals(aUser.b.e().E.getVersionID())) return false;

        String tableName = b.f().j().r();
        String otherTableName = aUser.b.f().j().r();
        // Table names are compared null-safely like the paths, and then the row keys from h0()
        // must match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.f().h0() != aUser.b.f().h0()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 21 given to the builder matches its properties: 19 declared with b(...) and
        // the 2 lists declared with a(...).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "User", false, 21, 0);
        
            // The last boolean is true for id, for the seven String and Date fields whose setters
            // reject null, and for the four int fields; it is false for every field whose setter
            // stores null.
            builder.b("", "id", RealmFieldType.STRING, true, false, true);
            // The list properties name their item types, "Cabinet" and "UserParameter", matching
            // the classes whose objects are linked from columns f and g.
            builder.a("", "cabinets", RealmFieldType.LIST, "Cabinet");
            builder.a("", "userParameters", RealmFieldType.LIST, "UserParameter");
            builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
            builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
            builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
            builder.b("", "createdDt", RealmFieldType.DATE, false, false, true);
            builder.b("", "email", RealmFieldType.STRING, false, false, true);
            builder.b("", "phone", RealmFieldType.STRING, false, false, true);
            builder.b("", "personalPhone", RealmFieldType.STRING, false, false, true);
            builder.b("", "name", RealmFieldType.STRING, false, false, true);
            builder.b("", "firstName", RealmFieldType.STRING, false, false, true);
            builder.b("", "expiredTestPeriod", RealmFieldType.DATE, false, false, false);
            builder.b("", "isExpiredTestPeriod", RealmFieldType.BOOLEAN, false, false, false);
            builder.b("", "isPasswordToRenew", RealmFieldType.BOOLEAN, false, false, false);
            builder.b("", "isAlbuSoinsUser", RealmFieldType.BOOLEAN, false, false, false);
            builder.b("", "isMobileBetaTest", RealmFieldType.BOOLEAN, false, false, false);
            builder.b("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
            builder.b("", "features", RealmFieldType.INTEGER, false, false, true);
            builder.b("", "marketingType", RealmFieldType.INTEGER, false, false, true);
            builder.b("", "payingMode", RealmFieldType.INTEGER, false, false, true);

        return builder.d();
    }
}
