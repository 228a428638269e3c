/*
 * Maps the Zone model onto a 19-column table. Each getter and setter reads or writes the bound row
 * through the column keys cached in ZoneColumnInfo. Static helpers build the expected schema,
 * write rows keyed by the string column pk, copy unmanaged objects in, and make unmanaged copies
 * out. copyOrUpdate() chooses between update() and copy(), and both stage every column in an
 * OsObjectBuilder. Before a proxy is constructed, objectContext.g(...) is called on the
 * RealmObjectContext from BaseRealm.K.get(), and objectContext.a() is called after; b() reads that
 * context on first use. The column order and the count 19 must stay aligned across ZoneColumnInfo,
 * createExpectedObjectSchemaInfo(), copy() and update().
 */
package io.realm;

import com.dornebex.albusair.models.core.Zone;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Managed Realm proxy for {@link Zone}.
 */
public class ZoneRealmProxy extends Zone implements RealmObjectProxy, ZoneRealmProxyInterface {

    /**
     * Column keys of the Zone table.
     */
    static final class ZoneColumnInfo extends ColumnInfo {
        /**
         * The 19 long fields below each receive the key for one column, in schema order. e is set
         * from "pk" and is the key that insertOrUpdate(), copyOrUpdate(), copy() and update() use
         * for primary key work.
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

        ZoneColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 must equal the number of keys read below and the field count given to the schema
            // builder in createExpectedObjectSchemaInfo(). Each key is looked up by column name in the "Zone" schema.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Zone");
            // Both name arguments are identical for every column here. The field a result lands in
            // decides which getter and setter use it, so swapping two assignments silently swaps
            // the columns those properties read.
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
            this.s = a("normalizedName", "normalizedName", objectSchemaInfo);
            this.t = a("name", "name", objectSchemaInfo);
            this.u = a("normalizedInitials", "normalizedInitials", objectSchemaInfo);
            this.v = a("initials", "initials", objectSchemaInfo);
            this.w = a("priorityLevel", "priorityLevel", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ZoneColumnInfo srcInfo = (ZoneColumnInfo) src;
            final ZoneColumnInfo dstInfo = (ZoneColumnInfo) dst;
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
        }
    }

    /**
     * Column keys read by every getter and setter. It stays null until b() takes them from the
     * context.
     */
    private ZoneColumnInfo a;
    /**
     * Per-proxy state. b() returns early once this is non-null, so the setup from the context runs
     * at most once per proxy.
     */
    private ProxyState<Zone> b;


    ZoneRealmProxy() {
        b.k();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        // Column info and state come from the current context, which newProxyInstance() and copyOrUpdate() fill around proxy
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast requires that the context holds a ZoneColumnInfo; any other ColumnInfo subtype
        // throws ClassCastException here.
        a = (ZoneColumnInfo) context.c();
        b = new ProxyState<Zone>(this);
        // These four values are copied from the context at the moment of this call, so they
        // reflect whatever g(...) last stored before the proxy was built.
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
            // Ignored while the object is under construction.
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
            if (!b.c()) {
                return;
            }
            Row row = b.f();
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
                return;
            }
            row.j().I(a.h, row.h0(), value, true);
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
                return;
            }
            row.j().O(a.i, row.h0(), value, true);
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
    public int realmGet$mobileRevision() {
        b.e().h();
        return (int) b.f().R(a.k);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.k, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().o(a.k, value);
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
            Row row = b.f();
            if (value == null) {
                row.j().N(a.l, row.h0(), true);
                return;
            }
            row.j().I(a.l, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.l);
        } else {
            b.f().F(a.l, value);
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
            Row row = b.f();
            if (value == null) {
                row.j().N(a.m, row.h0(), true);
                return;
            }
            row.j().I(a.m, row.h0(), value, true);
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
            Row row = b.f();
            if (value == null) {
                row.j().N(a.n, row.h0(), true);
                return;
            }
            row.j().O(a.n, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.n);
        } else {
            b.f().f(a.n, value);
        }
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        b.e().h();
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
            Row row = b.f();
            if (value == null) {
                row.j().N(a.o, row.h0(), true);
                return;
            }
            row.j().M(a.o, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.o);
        } else {
            b.f().o(a.o, value);
        }
    }

    @Override
    public int realmGet$rejectCount() {
        b.e().h();
        return (int) b.f().R(a.p);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.p, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().o(a.p, value);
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
            Row row = b.f();
            if (value == null) {
                row.j().N(a.q, row.h0(), true);
                return;
            }
            row.j().O(a.q, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            b.f().w(a.q);
        } else {
            b.f().f(a.q, value);
        }
    }

    @Override
    public boolean realmGet$isDeleted() {
        b.e().h();
        return b.f().P(a.r);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().H(a.r, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().J(a.r, value);
    }

    @Override
    public String realmGet$normalizedName() {
        b.e().h();
        return b.f().b0(a.s);
    }

    @Override
    public void realmSet$normalizedName(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedName' to null.");
            }
            row.j().O(a.s, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedName' to null.");
        }
        b.f().f(a.s, value);
    }

    @Override
    public String realmGet$name() {
        b.e().h();
        return b.f().b0(a.t);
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
            row.j().O(a.t, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.f().f(a.t, value);
    }

    @Override
    public String realmGet$normalizedInitials() {
        b.e().h();
        return b.f().b0(a.u);
    }

    @Override
    public void realmSet$normalizedInitials(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedInitials' to null.");
            }
            row.j().O(a.u, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedInitials' to null.");
        }
        b.f().f(a.u, value);
    }

    @Override
    public String realmGet$initials() {
        b.e().h();
        return b.f().b0(a.v);
    }

    @Override
    public void realmSet$initials(String value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initials' to null.");
            }
            row.j().O(a.v, row.h0(), value, true);
            return;
        }
        b.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'initials' to null.");
        }
        b.f().f(a.v, value);
    }

    @Override
    public int realmGet$priorityLevel() {
        b.e().h();
        return (int) b.f().R(a.w);
    }

    @Override
    public void realmSet$priorityLevel(int value) {
        if (b.g()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.j().M(a.w, row.h0(), value, true);
            return;
        }
        b.e().h();
        b.f().o(a.w, value);
    }
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo() hands out this same instance.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Returns the single instance held in c, so every call yields the same object rather than
     * building a new schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 19 is the number of fields added below and must match super(19) in ZoneColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Zone", false, 19, 0);
        // Field order matches the key order in ZoneColumnInfo and the builder calls in copy() and update(). The last
        // flag is true exactly for the columns whose setters reject null, and the first flag is
        // true only for pk.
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
        builder.b("", "normalizedName", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "normalizedInitials", RealmFieldType.STRING, false, false, true);
        builder.b("", "initials", RealmFieldType.STRING, false, false, true);
        builder.b("", "priorityLevel", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    /**
     * Builds a new ZoneColumnInfo on each call. All 19 keys are read from schemaInfo during
     * construction, not lazily.
     */
    public static ZoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ZoneColumnInfo(schemaInfo);
    }

    /**
     * Writes every field of object straight into the row whose pk matches, creating the row when
     * none does, and returns that row's index without building a proxy. A proxy bound to a Realm
     * whose x() equals realm.x() is not written; its own row index is returned instead.
     */
    public static long insertOrUpdate(Realm realm, Zone object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().e() != null && objProxy.a().e().x().equals(realm.x())) {
                return objProxy.a().f().h0();
            }
        }
        Table table = realm.I0(Zone.class);
        long tableNativePtr = table.getNativePtr();
        ZoneColumnInfo columnInfo = (ZoneColumnInfo) realm.y().i(Zone.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // A null pk skips the lookup and leaves rowIndex at -1, so a new row is then created with
        // a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 is the lookup's no-match value. In that case createRowWithPrimaryKey() makes the row
        // that all following writes target.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // cache maps the input object to its row index and is filled before any column is written.
        cache.put(object, rowIndex);
        // Each reference-typed value is written when non-null and otherwise nulled. Every native
        // write here passes false as its last flag, where the setters' b.g() branch passes true.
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
            // Dates are stored as getTime() milliseconds since the epoch. For example, new
            // Date(1000) is written as 1000.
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
        // Primitive columns have no null branch. The int is widened to long for nativeSetLong().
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
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // The boxed Integer is passed as longValue() only after the null check, so a null
            // lastRejectKind becomes a null cell rather than an unboxing error.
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
        // isDeleted is written directly as a boolean, so there is no null path.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$isDeleted(), false);
        String realmGet$normalizedName = object.realmGet$normalizedName();
        if (realmGet$normalizedName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$normalizedName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$normalizedInitials = object.realmGet$normalizedInitials();
        if (realmGet$normalizedInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$normalizedInitials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$initials = object.realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$initials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$priorityLevel(), false);
        // This is the same value that was stored in cache for object.
        return rowIndex;
    }

    /**
     * Returns a managed Zone for newObject. That is newObject itself if it is already a proxy of
     * this Realm, or the proxy cached earlier for it. Otherwise it is the proxy of the row sharing
     * its pk, overwritten by update() when update is true and such a row exists, or a new proxy
     * from copy().
     */
    public static Zone copyOrUpdate(Realm realm, ZoneColumnInfo columnInfo, Zone newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.d(newObject)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) newObject;
            if (objProxy.a().e() != null) {
                final BaseRealm otherRealm = objProxy.a().e();
                // B is compared with != on both Realms. A mismatch throws before any lookup, cache
                // access or write.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal x() values mean newObject already belongs here, so it is returned as is,
                // with no cache entry and no write.
                if (otherRealm.x().equals(realm.x())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A cache hit returns the proxy already made for this key, so the same input reached twice
        // in one call chain maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Zone) cachedRealmObject;
        }

        Zone realmObject = null;
        if (update) {
            Table table = realm.I0(Zone.class);
            // Looks the row up by primary key. -1 means none exists, and the call then falls back
            // to a plain insert through copy().
            long rowIndex = table.h(columnInfo.e, newObject.realmGet$pk());
            if (rowIndex != -1L) {
                // try/finally pairs objectContext.g(...) with objectContext.a(), so a() still runs
                // if the proxy constructor throws.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ZoneRealmProxy();
                    // The proxy for the matched row is cached before update() writes to it.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // With no matching row, update is cleared, so the branch below takes copy() and
                // passes false to it.
                update = false;
            }
        }

        if (update) {
            // update() stages newObject's values for the row found above and returns the proxy for that
            // row, not newObject.
            return update(realm, columnInfo, realmObject, newObject, cache, flags);
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Creates a row from newObject's 19 values through one builder, wraps it in a new proxy and
     * caches it, unless a proxy for newObject is already cached.
     */
    public static Zone copy(Realm realm, ZoneColumnInfo columnInfo, Zone newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Zone) cachedRealmObject;
        }

        Table table = realm.I0(Zone.class);
        // flags travel with the builder, so import options reach the write done in w0().
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Columns are staged in the same order as the schema in createExpectedObjectSchemaInfo(). w0() yields the row that newProxyInstance()
        // wraps.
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
        builder.s0(columnInfo.s, newObject.realmGet$normalizedName());
        builder.s0(columnInfo.t, newObject.realmGet$name());
        builder.s0(columnInfo.u, newObject.realmGet$normalizedInitials());
        builder.s0(columnInfo.v, newObject.realmGet$initials());
        builder.j0(columnInfo.w, newObject.realmGet$priorityLevel());

        // The proxy, not newObject, goes into cache. A later copy() or copyOrUpdate() with the
        // same key in that map returns this proxy without writing again.
        ZoneRealmProxy realmObject = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    // Wraps the given row in a new managed proxy.
    static ZoneRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Unlike copyOrUpdate(), which is handed its ZoneColumnInfo, this looks the column info up
        // through realm.y() for Zone before the proxy is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(Zone.class), false, Collections.<String> emptyList());
        ZoneRealmProxy proxy = new ZoneRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Deep copy of Zone to the specified {@code maxDepth}.
     *
     * @param realmObject RealmObject to copy.
     * @param currentDepth current object depth.
     * @param maxDepth maximum depth to deep copy.
     * @param cache cache of already seen objects.
     * @return the detached deep copy, or {@code null} if {@code currentDepth} exceeds {@code maxDepth} or the object is {@code null}.
     */
    public static Zone createDetachedCopy(Zone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first. With currentDepth 3 and maxDepth 2, the result is null even
        // for a non-null object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Zone unmanagedObject;
        // On the first visit, the new unmanaged Zone is cached with its depth before any field is
        // copied.
        if (cachedObject == null) {
            unmanagedObject = new Zone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                // The object in the cache is already deeper, no changes needed, return it.
                return (Zone) cachedObject.b;
            }
            // On a revisit from a shallower depth, the cached copy is reused and refilled. For
            // example, if it was cached at depth 3 and is now reached at depth 1, the entry drops
            // to 1 and all fields are copied again.
            unmanagedObject = (Zone) cachedObject.b;
            cachedObject.a = currentDepth; // Update the depth for later use.
        }

        final Zone unmanagedCopy = unmanagedObject;
        final Zone realmSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmSource).a().e();

        // Values are copied through the setters of a plain Zone from new Zone(). Because that
        // object is not a ZoneRealmProxy, the throwing pk setter above is not the one called.
        unmanagedCopy.realmSet$pk(realmSource.realmGet$pk());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$cabinetId(realmSource.realmGet$cabinetId());
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedCopy.realmSet$timeStampDatas(realmSource.realmGet$timeStampDatas());
        unmanagedCopy.realmSet$userStamp(realmSource.realmGet$userStamp());
        unmanagedCopy.realmSet$mobileRevision(realmSource.realmGet$mobileRevision());
        unmanagedCopy.realmSet$lastLocalUpdate(realmSource.realmGet$lastLocalUpdate());
        unmanagedCopy.realmSet$lastRejectDate(realmSource.realmGet$lastRejectDate());
        unmanagedCopy.realmSet$lastRejectCause(realmSource.realmGet$lastRejectCause());
        unmanagedCopy.realmSet$lastRejectKind(realmSource.realmGet$lastRejectKind());
        unmanagedCopy.realmSet$rejectCount(realmSource.realmGet$rejectCount());
        unmanagedCopy.realmSet$dataDiff(realmSource.realmGet$dataDiff());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$normalizedName(realmSource.realmGet$normalizedName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$normalizedInitials(realmSource.realmGet$normalizedInitials());
        unmanagedCopy.realmSet$initials(realmSource.realmGet$initials());
        unmanagedCopy.realmSet$priorityLevel(realmSource.realmGet$priorityLevel());

        // unmanagedObject and unmanagedCopy are the same reference, so this is the filled copy.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all 19 values from newObject through one builder.
     * realmObject is the proxy that copyOrUpdate() bound to the row matched by pk.
     */
    static Zone update(Realm realm, ZoneColumnInfo columnInfo, Zone realmObject, Zone newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(Zone.class);
        // The same table and flags are used as in copy(), so both paths stage columns identically
        // and differ only in the final builder call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // pk is staged too, with the same value copyOrUpdate() used to find the row.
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
        builder.s0(columnInfo.s, newObject.realmGet$normalizedName());
        builder.s0(columnInfo.t, newObject.realmGet$name());
        builder.s0(columnInfo.u, newObject.realmGet$normalizedInitials());
        builder.s0(columnInfo.v, newObject.realmGet$initials());
        builder.j0(columnInfo.w, newObject.realmGet$priorityLevel());
        // Unlike copy(), no new proxy is built here; the returned object is the one passed in.
        builder.C0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // If RealmObject.g(this) is false, this returns "Invalid object" before any getter runs.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Builds text such as "Zone = proxy[{pk:a},{id:b},...,{priorityLevel:2}]", one brace group
        // per column in schema order, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Zone = proxy[");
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
        // Nullable columns use a ternary that prints "null" for a missing value. StringBuilder
        // prints a null from the required columns as "null" too.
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
        stringBuilder.append("{normalizedName:");
        stringBuilder.append(realmGet$normalizedName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedInitials:");
        stringBuilder.append(realmGet$normalizedInitials());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initials:");
        stringBuilder.append(realmGet$initials());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priorityLevel:");
        stringBuilder.append(realmGet$priorityLevel());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the Realm's x(), the table's r() string and the row index. equals() compares
        // all three, so equal proxies always produce equal hash codes.
        String realmName = b.e().x();
        String tableName = b.f().j().r();
        long rowIndex = b.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For rowIndex 4294967298 (2^32 + 2), the high word 1
        // XOR the low word 2 gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means a plain Zone or any other class never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        ZoneRealmProxy aZone = (ZoneRealmProxy)o;

        BaseRealm realm = b.e();
        BaseRealm otherRealm = aZone.b.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // This null-aware comparison treats two null x() values as equal and one null value as
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Beyond the x() and J() checks, the getVersionID() results from each Realm's E must
        // match. The same row seen at different versions therefore compares unequal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = b.f().j().r();
        String otherTableName = aZone.b.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, both proxies must point at the same row index from h0().
        if (b.f().h0() != aZone.b.f().h0()) return false;

        return true;
    }
}
