/*
 * Maps an AmoCodification model onto a 25-column table. AmoCodificationColumnInfo looks up each
 * column key by name, and every accessor reads or writes the Row held in the ProxyState field b,
 * using the key stored in the column info field a. b() fills both fields from the
 * RealmObjectContext. copyOrUpdate and newProxyInstance fill that context just before they
 * construct a proxy and clear it right after. copyOrUpdate returns an object already in the same
 * realm path, reuses an earlier result from the cache map, overwrites the row found by pk through
 * update, or inserts a new row through copy; insertOrUpdate does similar work directly on the
 * native table and returns a row index. createDetachedCopy goes the other way and fills a plain
 * AmoCodification from a proxy, while createExpectedObjectSchemaInfo lists the columns that the
 * column info, setters and builders must agree with.
 */
package io.realm;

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
 * Extends the model class, so getters and setters called on an AmoCodification reference run
 * against the stored row whenever the instance is this proxy.
 */
public class AmoCodificationRealmProxy extends com.dornebex.albusair.models.core.am.AmoCodification
        implements RealmObjectProxy, AmoCodificationRealmProxyInterface {

    /**
     * Holds one long key per persisted column, looked up once from the schema by column name; the
     * accessors, update, copy and insertOrUpdate pass these keys to the row, builder and native
     * table calls.
     */
    static final class AmoCodificationColumnInfo extends ColumnInfo {
        /**
         * Each field from e through C holds the key that addColumnDetails returns for the column
         * named beside it in the constructor, in schema order: e is pk, f is id, and so on up to C
         * for userCreation.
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
        long B;
        long C;

        /**
         * Built through createColumnInfo; all keys are found up front, so later reads and writes
         * use the stored keys and do no name lookups.
         */
        AmoCodificationColumnInfo(OsSchemaInfo schemaInfo) {
            // 25 is the number of addColumnDetails calls below. Adding a column means raising it
            // here and in createExpectedObjectSchemaInfo(), and adding the new field to copy.
            super(25);
            // Keys are looked up by the name "AmoCodification", which must match the name given in
            // createExpectedObjectSchemaInfo().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmoCodification");
            // Both name arguments are the same string for every column here, so renaming a column
            // means changing both, plus the matching entry in createExpectedObjectSchemaInfo.
            this.e = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.i = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.j = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.k = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.l = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.m = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.n = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.o = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.p = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.q = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.r = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.s = addColumnDetails("tableVersion", "tableVersion", objectSchemaInfo);
            this.t = addColumnDetails("regimeCode", "regimeCode", objectSchemaInfo);
            this.u = addColumnDetails("caisseCode", "caisseCode", objectSchemaInfo);
            this.v = addColumnDetails("centreCode", "centreCode", objectSchemaInfo);
            this.w = addColumnDetails("name", "name", objectSchemaInfo);
            this.x = addColumnDetails("recipientCode", "recipientCode", objectSchemaInfo);
            this.y = addColumnDetails("serverCode", "serverCode", objectSchemaInfo);
            this.z = addColumnDetails("editable", "editable", objectSchemaInfo);
            this.A = addColumnDetails("editionDate", "editionDate", objectSchemaInfo);
            this.B = addColumnDetails("userDeletetion", "userDeletetion", objectSchemaInfo);
            this.C = addColumnDetails("userCreation", "userCreation", objectSchemaInfo);
        }

        /**
         * Copies all 25 keys from src to dst. Both are cast to this type, so any other ColumnInfo
         * subclass throws ClassCastException. A column added to the constructor but not here would
         * keep its old key in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            AmoCodificationColumnInfo srcInfo = (AmoCodificationColumnInfo) src;
            AmoCodificationColumnInfo dstInfo = (AmoCodificationColumnInfo) dst;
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
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context in b() and read by every
     * getter and setter.
     */
    private AmoCodificationColumnInfo a;
    /**
     * Holds this proxy's realm and row and stays null until b() assigns it; every accessor
     * dereferences it, so b() must have run before any getter or setter is called.
     */
    private ProxyState<com.dornebex.albusair.models.core.am.AmoCodification> b;

    AmoCodificationRealmProxy() {
        b.k();
    }

    /**
     * Built while the class is initialized and shared by all proxies; getExpectedObjectSchemaInfo
     * hands out this same instance each time.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Returns the schema that createExpectedObjectSchemaInfo() builds once, when the class is loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject
     * itself, not a new proxy. copyOrUpdate calls it only after finding that row by newObject's pk
     * and caching realmObject, so the pk given to the builder equals the row's existing pk.
     */
    static com.dornebex.albusair.models.core.am.AmoCodification update(Realm realm, AmoCodificationColumnInfo columnInfo, com.dornebex.albusair.models.core.am.AmoCodification realmObject, com.dornebex.albusair.models.core.am.AmoCodification newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The table is looked up by model class on each call, and the builder takes the values
        // under the keys in columnInfo, in the same order that copy uses.
        Table table = realm.I0(com.dornebex.albusair.models.core.am.AmoCodification.class);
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
        builder.g0(columnInfo.s, newObject.realmGet$tableVersion());
        builder.s0(columnInfo.t, newObject.realmGet$regimeCode());
        builder.s0(columnInfo.u, newObject.realmGet$caisseCode());
        builder.s0(columnInfo.v, newObject.realmGet$centreCode());
        builder.s0(columnInfo.w, newObject.realmGet$name());
        builder.s0(columnInfo.x, newObject.realmGet$recipientCode());
        builder.s0(columnInfo.y, newObject.realmGet$serverCode());
        builder.e0(columnInfo.z, newObject.realmGet$editable());
        builder.f0(columnInfo.A, newObject.realmGet$editionDate());
        builder.e0(columnInfo.B, newObject.realmGet$userDeletetion());
        builder.e0(columnInfo.C, newObject.realmGet$userCreation());

        builder.C0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        if (b != null) {
            return;
        }
        // The caller must have filled the context for this class beforehand; its column info is
        // cast to AmoCodificationColumnInfo, so a context holding another class's info throws
        // ClassCastException here.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        a = (AmoCodificationColumnInfo) context.c();
        // All four values passed to the new ProxyState come from the context the caller filled for
        // this one construction, before that context is cleared.
        b = new ProxyState<com.dornebex.albusair.models.core.am.AmoCodification>(this);
        b.m(context.e());
        b.n(context.f());
        b.j(context.b());
        b.l(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public String realmGet$pk() {
        b.e().h();
        return b.f().b0(a.e);
    }

    @Override
    public void realmSet$pk(String value) {
        if (b.g()) {
            // Ignored while the object is under construction
            return;
        }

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
        if (b.g()) {
            // When b.g() is true and b.c() is false, the value is dropped silently with no
            // exception, even for a null that the later check would reject.
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // Null is rejected in both branches, in line with id's required flag in createExpectedObjectSchemaInfo().
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(a.f, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        b.f().f(a.f, value);
    }

    @Override
    public String realmGet$cabinetId() {
        b.e().h();
        return b.f().b0(a.g);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(a.g, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        b.f().f(a.g, value);
    }

    @Override
    public Date realmGet$timeStamp() {
        b.e().h();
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
            Row row = b.f();
            if (value == null) {
                row.j().N(a.h, row.h0(), true);
            } else {
                row.j().I(a.h, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.h);
        } else {
            b.f().F(a.h, value);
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
            Row row = b.f();
            if (value == null) {
                row.j().N(a.i, row.h0(), true);
            } else {
                row.j().O(a.i, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.i);
        } else {
            b.f().f(a.i, value);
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
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(a.j, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        b.f().f(a.j, value);
    }

    @Override
    public boolean realmGet$isDeleted() {
        b.e().h();
        return b.f().P(a.k);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.k, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().J(a.k, value);
    }

    @Override
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.l);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.l, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().o(a.l, value);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        b.e().h();
        if (b.f().p(a.m)) {
            return null;
        }
        return b.f().T(a.m);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.m, row.h0(), true);
            } else {
                row.j().I(a.m, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.m);
        } else {
            b.f().F(a.m, value);
        }
    }

    @Override
    public Date realmGet$lastRejectDate() {
        b.e().h();
        if (b.f().p(a.n)) {
            return null;
        }
        return b.f().T(a.n);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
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
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.n);
        } else {
            b.f().F(a.n, value);
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        b.e().h();
        return b.f().b0(a.o);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
            } else {
                row.j().O(a.o, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.o);
        } else {
            b.f().f(a.o, value);
        }
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        b.e().h();
        if (b.f().p(a.p)) {
            return null;
        }
        return (int) b.f().R(a.p);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.p, row.h0(), true);
            } else {
                row.j().M(a.p, row.h0(), value.intValue(), true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.p);
        } else {
            b.f().o(a.p, value.intValue());
        }
    }

    @Override
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.q);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.q, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().o(a.q, value);
    }

    @Override
    public String realmGet$dataDiff() {
        b.e().h();
        return b.f().b0(a.r);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.j().N(a.r, row.h0(), true);
            } else {
                row.j().O(a.r, row.h0(), value, true);
            }
            return;
        }

        b.e().h();
        if (value == null) {
            b.f().w(a.r);
        } else {
            b.f().f(a.r, value);
        }
    }

    @Override
    public double realmGet$tableVersion() {
        b.e().h();
        return b.f().z(a.s);
    }

    @Override
    public void realmSet$tableVersion(double value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().J(a.s, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().g0(a.s, value);
    }

    @Override
    public String realmGet$regimeCode() {
        b.e().h();
        return b.f().b0(a.t);
    }

    @Override
    public void realmSet$regimeCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
            }
            row.j().O(a.t, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
        }
        b.f().f(a.t, value);
    }

    @Override
    public String realmGet$caisseCode() {
        b.e().h();
        return b.f().b0(a.u);
    }

    @Override
    public void realmSet$caisseCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caisseCode' to null.");
            }
            row.j().O(a.u, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'caisseCode' to null.");
        }
        b.f().f(a.u, value);
    }

    @Override
    public String realmGet$centreCode() {
        b.e().h();
        return b.f().b0(a.v);
    }

    @Override
    public void realmSet$centreCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'centreCode' to null.");
            }
            row.j().O(a.v, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'centreCode' to null.");
        }
        b.f().f(a.v, value);
    }

    @Override
    public String realmGet$name() {
        b.e().h();
        return b.f().b0(a.w);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.j().O(a.w, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.f().f(a.w, value);
    }

    @Override
    public String realmGet$recipientCode() {
        b.e().h();
        return b.f().b0(a.x);
    }

    @Override
    public void realmSet$recipientCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientCode' to null.");
            }
            row.j().O(a.x, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'recipientCode' to null.");
        }
        b.f().f(a.x, value);
    }

    @Override
    public String realmGet$serverCode() {
        b.e().h();
        return b.f().b0(a.y);
    }

    @Override
    public void realmSet$serverCode(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverCode' to null.");
            }
            row.j().O(a.y, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serverCode' to null.");
        }
        b.f().f(a.y, value);
    }

    @Override
    public boolean realmGet$editable() {
        b.e().h();
        return b.f().P(a.z);
    }

    @Override
    public void realmSet$editable(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.z, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().J(a.z, value);
    }

    @Override
    public Date realmGet$editionDate() {
        b.e().h();
        return b.f().T(a.A);
    }

    @Override
    public void realmSet$editionDate(Date value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editionDate' to null.");
            }
            row.j().I(a.A, row.h0(), value, true);
            return;
        }

        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'editionDate' to null.");
        }
        b.f().F(a.A, value);
    }

    @Override
    public boolean realmGet$userDeletetion() {
        b.e().h();
        return b.f().P(a.B);
    }

    @Override
    public void realmSet$userDeletetion(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.B, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().J(a.B, value);
    }

    @Override
    public boolean realmGet$userCreation() {
        b.e().h();
        return b.f().P(a.C);
    }

    @Override
    public void realmSet$userCreation(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.C, row.h0(), value, true);
            return;
        }

        b.e().h();
        b.f().J(a.C, value);
    }

    /**
     * Column order and count here must match AmoCodificationColumnInfo and the builder calls in copy and update: 25 columns, pk
     * first. Only pk passes true as the fourth flag. The last flag is true for pk, for the
     * primitive columns and for every String or Date column whose setters reject null. It is false
     * for the seven columns whose setters accept null. Changing one side without the other lets
     * the setters and the stored schema disagree.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 25 here must equal the number of b(...) calls below, and it matches super(25) in
        // AmoCodificationColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmoCodification", false, 25, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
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
        builder.b("", "tableVersion", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "regimeCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "caisseCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "centreCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "serverCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "editable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "editionDate", RealmFieldType.DATE, false, false, true);
        builder.b("", "userDeletetion", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "userCreation", RealmFieldType.BOOLEAN, false, false, true);
        // The schema returned here is the one stored in c, so this builder runs only once per
        // class load.
        return builder.d();
    }

    /**
     * Builds a new set of keys from schemaInfo on each call; schemaInfo must hold an
     * AmoCodification entry, because the constructor looks it up by that name.
     */
    public static AmoCodificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmoCodificationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed AmoCodification for object, in one of four ways. It returns object itself
     * when object already belongs to a realm with the same path, or a cached proxy when the cache
     * already maps object. When update is true and pk matches a row, it returns that row
     * overwritten through update; otherwise it returns a new row from copy. Example: update is
     * true and pk "A7" is absent, so h(...) gives -1 and copy inserts a new row.
     */
    public static com.dornebex.albusair.models.core.am.AmoCodification copyOrUpdate(Realm realm, AmoCodificationColumnInfo columnInfo, com.dornebex.albusair.models.core.am.AmoCodification object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d(object) is false are checked here; plain objects go
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.a().e() != null) {
                BaseRealm realm$realm = existingProxy.a().e();
                // A proxy whose realm has a different B from this realm is refused outright,
                // before the paths are compared.
                if (realm$realm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already in this realm, so nothing is copied
                // and the cache is left untouched.
                if (realm$realm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache is keyed by the caller's object, so the same instance reached twice in one
        // operation yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.core.am.AmoCodification) cachedRealmObject;
        }

        com.dornebex.albusair.models.core.am.AmoCodification realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // The pk lookup runs only when update is requested; with update false the method goes
            // to copy without searching the table.
            Table table = realm.I0(com.dornebex.albusair.models.core.am.AmoCodification.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
            // -1 means no row with this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // b() takes its column info and state from this context, so the context is filled
                // before new AmoCodificationRealmProxy(). It is cleared in finally, so a failing constructor does not
                // leave it set for the next proxy.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AmoCodificationRealmProxy();
                    // The proxy is cached under the caller's object before update writes any column.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate stays true only when a row with this pk was found. In that case update overwrites
        // every column of that row from object, nulls included. Otherwise copy inserts a new row.
        return (canUpdate) ?
            update(realm, columnInfo, realmObject, object, cache, flags) :
            copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row. A cache hit returns the earlier copy, so an object reached
     * twice in one copy produces only one row. w0() creates the row from the builder, newProxyInstance wraps it
     * in a proxy, and the result is cached under newObject.
     */
    public static com.dornebex.albusair.models.core.am.AmoCodification copy(Realm realm, AmoCodificationColumnInfo columnInfo, com.dornebex.albusair.models.core.am.AmoCodification newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.core.am.AmoCodification) cachedRealmObject;
        }

        Table table = realm.I0(com.dornebex.albusair.models.core.am.AmoCodification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each field of newObject is read through its getter and given to the builder under the
        // matching key, pk first, in the same order as update.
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
        builder.g0(columnInfo.s, newObject.realmGet$tableVersion());
        builder.s0(columnInfo.t, newObject.realmGet$regimeCode());
        builder.s0(columnInfo.u, newObject.realmGet$caisseCode());
        builder.s0(columnInfo.v, newObject.realmGet$centreCode());
        builder.s0(columnInfo.w, newObject.realmGet$name());
        builder.s0(columnInfo.x, newObject.realmGet$recipientCode());
        builder.s0(columnInfo.y, newObject.realmGet$serverCode());
        builder.e0(columnInfo.z, newObject.realmGet$editable());
        builder.f0(columnInfo.A, newObject.realmGet$editionDate());
        builder.e0(columnInfo.B, newObject.realmGet$userDeletetion());
        builder.e0(columnInfo.C, newObject.realmGet$userCreation());

        // The proxy is cached only after w0() returns, so if w0() throws, the cache gets no entry
        // for newObject.
        AmoCodificationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Wraps an existing row in a new managed proxy
    static AmoCodificationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The column info comes from realm.y().i(...) for the class instead of a parameter. The
        // context is filled before the constructor runs because b() reads it, and
        // objectContext.a() runs once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(com.dornebex.albusair.models.core.am.AmoCodification.class), false, Collections.<String> emptyList());
        AmoCodificationRealmProxy proxy = new AmoCodificationRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes object's fields straight into the native table and returns the row index it used. A
     * proxy already in a realm with this path is not written at all; its own row index from h0()
     * is returned.
     */
    public static long insertOrUpdate(Realm realm, com.dornebex.albusair.models.core.am.AmoCodification object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realm.x())) {
                return realmObjectProxy.a().f().h0();
            }
        }
        Table table = realm.I0(com.dornebex.albusair.models.core.am.AmoCodification.class);
        long tableNativePtr = table.getNativePtr();
        AmoCodificationColumnInfo columnInfo = (AmoCodificationColumnInfo) realm.y().i(com.dornebex.albusair.models.core.am.AmoCodification.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        // -1 means no row with this primary key
        long rowIndex = -1L;
        // A null pk skips the search and leaves rowIndex at -1, so createRowWithPrimaryKey is
        // called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // When no row matches, a row is created with its primary key already set, so none of
            // the writes below touch pk.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is made before any field is written, so it exists even if a later write
        // throws.
        cache.put(object, rowIndex);
        // Every String, Date and Integer field follows the same split: a non-null value goes to
        // the typed native setter and null goes to nativeSetNull. Every call here passes false as
        // the last argument, where the proxy setters pass true.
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
            // Dates are stored as getTime() milliseconds since the epoch, so new Date(1500) stores
            // 1500.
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
        // Primitive fields have no null case and are written directly from the getters.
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
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // The Integer is read as a Number and widened with longValue(), so 7 is stored as 7L.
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
        // tableVersion is written as a double with no conversion.
        Table.nativeSetDouble(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$tableVersion(), false);
        String realmGet$regimeCode = object.realmGet$regimeCode();
        if (realmGet$regimeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$regimeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$caisseCode = object.realmGet$caisseCode();
        if (realmGet$caisseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$caisseCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$centreCode = object.realmGet$centreCode();
        if (realmGet$centreCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$centreCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$recipientCode = object.realmGet$recipientCode();
        if (realmGet$recipientCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$recipientCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$serverCode = object.realmGet$serverCode();
        if (realmGet$serverCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$serverCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$editable(), false);
        java.util.Date realmGet$editionDate = object.realmGet$editionDate();
        if (realmGet$editionDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$editionDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$userDeletetion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$userCreation(), false);
        // Returns the matched row's index when pk was found, otherwise the index of the row
        // created above.
        return rowIndex;
    }

    /**
     * Fills a plain AmoCodification from a managed one and returns null past maxDepth or for null
     * input. The cache records the shallowest depth at which each object was copied. A revisit at
     * that depth or deeper returns the cached copy unchanged; a shallower revisit reuses the same
     * instance, lowers the recorded depth and copies the fields again. Example: an object cached
     * at depth 2 and seen again at depth 1 fails 1 >= 2, so its depth becomes 1 and its fields are
     * refilled.
     */
    public static com.dornebex.albusair.models.core.am.AmoCodification createDetachedCopy(com.dornebex.albusair.models.core.am.AmoCodification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A currentDepth equal to maxDepth is still copied; only greater depths stop.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dornebex.albusair.models.core.am.AmoCodification unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dornebex.albusair.models.core.am.AmoCodification();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (com.dornebex.albusair.models.core.am.AmoCodification) cachedObject.b;
            }
            unmanagedObject = (com.dornebex.albusair.models.core.am.AmoCodification) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; any other AmoCodification throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // All 25 fields are copied, pk included, from realmObject's getters into the plain
        // object's setters.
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
        unmanagedObject.realmSet$tableVersion(realmObject.realmGet$tableVersion());
        unmanagedObject.realmSet$regimeCode(realmObject.realmGet$regimeCode());
        unmanagedObject.realmSet$caisseCode(realmObject.realmGet$caisseCode());
        unmanagedObject.realmSet$centreCode(realmObject.realmGet$centreCode());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$recipientCode(realmObject.realmGet$recipientCode());
        unmanagedObject.realmSet$serverCode(realmObject.realmGet$serverCode());
        unmanagedObject.realmSet$editable(realmObject.realmGet$editable());
        unmanagedObject.realmSet$editionDate(realmObject.realmGet$editionDate());
        unmanagedObject.realmSet$userDeletetion(realmObject.realmGet$userDeletetion());
        unmanagedObject.realmSet$userCreation(realmObject.realmGet$userCreation());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When RealmObject.g(this) is false, the method returns "Invalid object" without reading
        // any column.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The output looks like AmoCodification = proxy[{pk:A},{id:B},...,{userCreation:false}],
        // with each field in schema order, wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("AmoCodification = proxy[");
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
        // For nullable fields the text null is printed when no value is stored; the getter is
        // called twice, once for the test and once for the value.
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
        stringBuilder.append("{tableVersion:");
        stringBuilder.append(realmGet$tableVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regimeCode:");
        stringBuilder.append(realmGet$regimeCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caisseCode:");
        stringBuilder.append(realmGet$caisseCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centreCode:");
        stringBuilder.append(realmGet$centreCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientCode:");
        stringBuilder.append(realmGet$recipientCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverCode:");
        stringBuilder.append(realmGet$serverCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editable:");
        stringBuilder.append(realmGet$editable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editionDate:");
        stringBuilder.append(realmGet$editionDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userDeletetion:");
        stringBuilder.append(realmGet$userDeletetion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCreation:");
        stringBuilder.append(realmGet$userCreation());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its two halves: index 5 contributes
        // 5, and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared instead of using instanceof, so a plain AmoCodification or any
        // other subclass never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AmoCodificationRealmProxy aAmoCodification = (AmoCodificationRealmProxy)o;

        BaseRealm realm = b.e();
        BaseRealm otherRealm = aAmoCodification.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = b.f().j().r();
        String otherTableName = aAmoCodification.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the realm and table checks have passed.
        if (b.f().h0() != aAmoCodification.b.f().h0()) return false;

        return true;
    }
}
