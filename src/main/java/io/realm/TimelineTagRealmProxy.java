/*
 * Binds the TimelineTag model to rows of a table named "TimelineTag" with 17 columns. A static
 * schema description lists each column's type and flags, TimelineTagColumnInfo resolves the column
 * names to keys, and the proxy class routes every getter and setter through a ProxyState to one
 * row. Static helpers move data the other way: copyOrUpdate chooses between update of the row
 * sharing the primary key and copy into a new row, insert writes fields through native Table
 * calls, and createDetachedCopy fills a plain TimelineTag from a proxy. New proxies take their
 * realm, row and column info from the shared object context BaseRealm.K, so callers fill it with
 * g() before constructing one and clear it with a() afterwards. Each static helper takes a cache
 * map from source object to result, so an object met twice in one operation yields one result.
 */
package io.realm;

import com.dornebex.albusair.models.timeline.TimelineTag;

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
 * Each instance stands for one row. Every realmGet$ and realmSet$ method dereferences proxyState,
 * so an instance is usable only after b() has set it, and columnInfo supplies the column key each
 * accessor passes to the row or table.
 */
public class TimelineTagRealmProxy extends TimelineTag
    implements RealmObjectProxy, TimelineTagRealmProxyInterface {

    /**
     * Holds one column key per model field, resolved against a schema once per instance; every
     * accessor, copy, update and insert finds its column only through one of these fields, never
     * by name.
     */
    static final class TimelineTagColumnInfo extends ColumnInfo {
        /**
         * Each of these fields stores what a() returned for the column named after it; they are
         * package-visible and not final because b() below overwrites them from another instance.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long timeStampIndex;
        long timeStampDatasIndex;
        long userStampIndex;
        long isDeletedIndex;
        long mobileRevisionIndex;
        long lastLocalUpdateIndex;
        long lastRejectDateIndex;
        long lastRejectCauseIndex;
        long lastRejectKindIndex;
        long rejectCountIndex;
        long dataDiffIndex;
        long nameIndex;
        long typeIndex;
        long colorIndex;

        /**
         * Requires schemaInfo to hold an object schema under the name "TimelineTag". Each a() call
         * receives the column name twice along with that object schema, and the names here match
         * those declared in createExpectedObjectSchemaInfo one for one.
         */
        TimelineTagColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed here equals both the number of fields assigned below and the column
            // count given to the schema builder, so adding a column means changing all three
            // places together.
            super(17);
            // The lookup name must equal the class name passed to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineTag");
            this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.colorIndex = this.a("color", "color", objectSchemaInfo);
        }

        // Copies all column keys from src to dst.
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument belongs to another model
            // class; each of the 17 keys has to be copied here, since a key left out would keep
            // its old value in dst.
            final TimelineTagColumnInfo srcInfo = (TimelineTagColumnInfo) src;
            final TimelineTagColumnInfo dstInfo = (TimelineTagColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
            dstInfo.timeStampIndex = srcInfo.timeStampIndex;
            dstInfo.timeStampDatasIndex = srcInfo.timeStampDatasIndex;
            dstInfo.userStampIndex = srcInfo.userStampIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.mobileRevisionIndex = srcInfo.mobileRevisionIndex;
            dstInfo.lastLocalUpdateIndex = srcInfo.lastLocalUpdateIndex;
            dstInfo.lastRejectDateIndex = srcInfo.lastRejectDateIndex;
            dstInfo.lastRejectCauseIndex = srcInfo.lastRejectCauseIndex;
            dstInfo.lastRejectKindIndex = srcInfo.lastRejectKindIndex;
            dstInfo.rejectCountIndex = srcInfo.rejectCountIndex;
            dstInfo.dataDiffIndex = srcInfo.dataDiffIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.colorIndex = srcInfo.colorIndex;
        }
    }

    /**
     * Built once during class initialisation and then shared, so every call to
     * getExpectedObjectSchemaInfo returns this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 17 matches the seventeen b() calls that follow; each call names a column, its
        // RealmFieldType and three flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TimelineTag", false, 17, 0);
        // Only pk has true as its first flag, which lines up with realmSet$pk refusing changes.
        // Apart from pk, the last flag is true exactly for the columns whose setters either reject
        // null (id, cabinetId, userStamp, name, color) or take a primitive (isDeleted,
        // mobileRevision, rejectCount, type), and false for every column whose setter stores null.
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
        // lastRejectKind is INTEGER like rejectCount but has false as its last flag, matching its
        // boxed Integer accessors that can carry null.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "color", RealmFieldType.STRING, false, false, true);
        // d() produces the finished description once all 17 columns are added; nothing is added to
        // the builder after this call.
        return builder.d();
    }

    /**
     * Returns the single instance built at class initialisation rather than a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new TimelineTagColumnInfo, looking up every column key again from the given schema.
     */
    public static TimelineTagColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimelineTagColumnInfo(schemaInfo);
    }

    /**
     * Both fields stay null until b() runs; no method here checks them for null before use except
     * b() itself.
     */
    private TimelineTagColumnInfo columnInfo;
    private ProxyState<TimelineTag> proxyState;

    /**
     * proxyState is dereferenced here, so b() must already have set it before this line. Because
     * neither field has an initializer, values assigned during superclass construction are not
     * reset when this constructor body starts.
     */
    TimelineTagRealmProxy() {
        proxyState.k();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void b() {
        // Returning early keeps the first binding, so a second call cannot swap in the row or
        // column info of a later context.
        if (this.proxyState != null) {
            return;
        }
        // The context read here is the one copyOrUpdate and newProxyInstance fill with g() just
        // before calling the constructor, so b() must run while that context is still filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast requires the context to carry column info of type TimelineTagColumnInfo, which is the type
        // createColumnInfo produces.
        this.columnInfo = (TimelineTagColumnInfo) context.c();
        this.proxyState = new ProxyState<TimelineTag>(this);
        // The four values taken from the context are set on the fresh ProxyState through m, n, j
        // and l in this order. After this the proxy reads nothing more from the context, which is
        // why callers may clear it with a() straight after construction.
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public void realmSet$pk(String value) {
        // When g() is true the call returns without writing or throwing. On every other path h()
        // runs and then a RealmException is thrown, so pk keeps the value it was given when the
        // row was built through copy, insert or update.
        if (proxyState.g()) {
            return;
        }

        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$pk() {
        // h() is called on the realm before every read in this class, and the read goes through
        // the row's b0() with the key resolved in columnInfo.
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Setters follow two paths chosen by g(). When it is true and c() is false, the value is
        // dropped silently; when both are true, the write goes to the row's table j() at row key
        // h0() with a final true; when g() is false, h() runs on the realm and the value is
        // written through the row itself.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            // The null check sits before the write in both branches, so a rejected null leaves the
            // stored id unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }

            row.j().O(columnInfo.idIndex, row.h0(), value, true);
        } else {

            // This branch mirrors the one above but writes through the row's f() instead of
            // addressing the table by row key.
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Same two-path structure as realmSet$id, including the IllegalArgumentException on null
        // before any write.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }

            row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdIndex, value);
        }

    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        // For this nullable Date, null is stored instead of rejected: N() on the table in the
        // first branch and w() on the row in the second, each followed by return so the date write
        // below is skipped.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
                return;
            }

            row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                proxyState.f().w(columnInfo.timeStampIndex);
                return;
            }
            proxyState.f().F(columnInfo.timeStampIndex, value);
        }

    }

    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        // p() is asked first so that a null cell yields null rather than reaching T().
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.timeStampIndex);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        // Nullable text column: null is cleared through N() or w() exactly as for timeStamp, and
        // other values go through the same O() or f() calls used by the non-nullable strings.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
                return;
            }

            row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                proxyState.f().w(columnInfo.timeStampDatasIndex);
                return;
            }
            proxyState.f().f(columnInfo.timeStampDatasIndex, value);
        }

    }

    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        // Unlike the Date and Integer getters there is no p() check; whatever b0() returns, null
        // included, is passed straight back.
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    @Override
    public void realmSet$userStamp(String value) {
        // Rejects null the same way as realmSet$id; userStamp is one of the columns with true as
        // its last schema flag.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }

            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampIndex, value);
        }

    }

    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        // A primitive boolean cannot be null, so no check is needed; the write uses H() on the
        // table or J() on the row.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();
            proxyState.f().J(columnInfo.isDeletedIndex, value);
        }

    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        // The int is handed to M() or o() without range checks; every primitive int setter in this
        // class shares this shape.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionIndex, value);
        }

    }

    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // The (int) cast narrows whatever R() returns; a stored value outside the int range would
        // keep only its low 32 bits, so 2^32 + 5 would read back as 5.
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        // Nullable Date handled exactly like timeStamp, with N() or w() for null and I() or F()
        // for a value.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
                return;
            }

            row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateIndex);
                return;
            }
            proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
        }

    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        // Same pattern as lastLocalUpdate; lastRejectDate is also declared nullable in the schema.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
                return;
            }

            row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateIndex);
                return;
            }
            proxyState.f().F(columnInfo.lastRejectDateIndex, value);
        }

    }

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        // Nullable string, handled the same way as timeStampDatas.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
                return;
            }

            row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseIndex);
                return;
            }
            proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
        }

    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        // The boxed Integer lets null reach the N() or w() calls; intValue() is called only after
        // that check, so unboxing never sees null.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
                return;
            }

            row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
        } else {

            proxyState.e().h();

            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindIndex);
                return;
            }
            proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
        }

    }

    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        // Checking p() before R() keeps a null cell from being read as a number; a stored value is
        // cast to int and boxed on return.
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        // Same shape as realmSet$mobileRevision; rejectCount is a primitive int and never stores
        // null.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountIndex, value);
        }

    }

    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        // Nullable string, handled like lastRejectCause.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
                return;
            }

            row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                proxyState.f().w(columnInfo.dataDiffIndex);
                return;
            }
            proxyState.f().f(columnInfo.dataDiffIndex, value);
        }

    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Non-nullable like id: null throws in either branch before any write.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            row.j().O(columnInfo.nameIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.f().f(columnInfo.nameIndex, value);
        }

    }

    @Override
    public String realmGet$name() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$type(int value) {
        // Primitive int written with M() or o(), as for mobileRevision.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();
            row.j().M(columnInfo.typeIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();
            proxyState.f().o(columnInfo.typeIndex, value);
        }

    }

    @Override
    public int realmGet$type() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$color(String value) {
        // Non-nullable like name; this is the last string column declared in the schema.
        if (proxyState.g()) {

            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'color' to null.");
            }

            row.j().O(columnInfo.colorIndex, row.h0(), value, true);
        } else {

            proxyState.e().h();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'color' to null.");
            }
            proxyState.f().f(columnInfo.colorIndex, value);
        }

    }

    @Override
    public String realmGet$color() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.colorIndex);
    }

    /**
     * Returns a managed TimelineTag for object. That is the same instance if a realm with the same
     * x() value already manages it, or an earlier result from cache. When update is true and a row
     * with the same pk exists, that row is updated in place; otherwise copy builds a new row.
     */
    public static TimelineTag copyOrUpdate(Realm realm, TimelineTagColumnInfo columnInfo, TimelineTag object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d() is false take part in the same-realm shortcut;
        // plain TimelineTag instances and the rest go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {

            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // Compares field B of the two realms; a mismatch throws before any row is looked
                // up or written.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same x() on both realms means the object already lives here, so it is
                // returned as it stands without copying or updating.
                if (otherRealm.x().equals(realm.x())) {

                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache holds results keyed by source object; a hit returns the earlier proxy and
        // writes nothing again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimelineTag) cachedRealmObject;
        }

        TimelineTag realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(TimelineTag.class);
            // h() searches the pk column for the source object's pk; -1 is the value this code
            // treats as no match.
            long rowIndex = table.h(columnInfo.pkIndex, object.realmGet$pk());
            if (rowIndex != -1L) {
                // g() fills the shared object context that the TimelineTagRealmProxy constructor reads through b().
                // a() sits in finally so it runs even if building the proxy throws.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new TimelineTagRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // With no matching row, update cannot apply, so the flow falls through to copy,
                // which creates the row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy still receives the caller's update flag, even when canUpdate was set to false
            // because no row matched.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from all 17 fields of newObject and returns a proxy over it, unless cache
     * already holds a result for newObject.
     */
    public static TimelineTag copy(Realm realm, TimelineTagColumnInfo columnInfo, TimelineTag newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimelineTag) cachedRealmObject;
        }

        // The builder is tied to the TimelineTag table and receives the caller's flags; values are
        // staged on it by column key, and w0() at the end yields the Row the new proxy is bound
        // to.
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(TimelineTag.class), flags);

        // pk is passed like any other column. s0 receives every String, f0 every Date, e0 the
        // boolean, and j0 every int or Integer.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        // lastRejectKind passes an Integer that may be null, while the other j0 calls pass
        // primitive ints.
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.j0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.s0(columnInfo.colorIndex, newObject.realmGet$color());

        // The proxy is created over the builder's row and then cached, so later references to
        // newObject in the same operation reuse it.
        TimelineTagRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Wraps an existing row in a proxy, using the column info that realm.y().i() holds for
     * TimelineTag. It fills the shared context, constructs the proxy, then clears the context.
     */
    static TimelineTagRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(TimelineTag.class), false, Collections.emptyList());
        TimelineTagRealmProxy proxy = new TimelineTagRealmProxy();
        // Clearing right after construction works because b() has already copied what it needs
        // from the context into the proxy.
        objectContext.a();
        return proxy;
    }

    // Writes every field to the row with the same primary key, creating the row if it does not exist.
    public static long insert(Realm realm, TimelineTag object, Map<RealmModel,Long> cache) {
        // A proxy already managed by a realm with the same x() is not written again; its current
        // row key h0() is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e() != null && objectProxy.a().e().x().equals(realm.x())) {
                return objectProxy.a().f().h0();
            }
        }
        // All writes below go through the table's native pointer and static Table methods, so the
        // IllegalArgumentException checks in the realmSet$ methods do not run here; null goes to
        // nativeSetNull for every object-typed field.
        Table table = realm.I0(TimelineTag.class);
        long tableNativePtr = table.getNativePtr();
        TimelineTagColumnInfo columnInfo = (TimelineTagColumnInfo) realm.y().i(TimelineTag.class);
        long pkColumnIndex = columnInfo.pkIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$pk();
        // A null pk skips the search and leaves rowIndex at -1, so createRowWithPrimaryKey is then
        // called with null as the key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with this pk is reused, and every field below overwrites it; only a
        // missing row leads to createRowWithPrimaryKey.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before the fields are written, mapping the source object to the
        // row its data goes into.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime() milliseconds through nativeSetTimestamp; for example,
            // a Date at the epoch is written as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // Primitive fields have no null branch and are written directly: isDeleted as a boolean,
        // and the int fields through nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // The Integer is read as a Number so that longValue() widens it without a cast; null takes
        // the nativeSetNull branch.
        Number objectLastRejectKind = object.realmGet$lastRejectKind();
        if (objectLastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, objectLastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$color = object.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        // The returned value is the row key, whether the row was found by pk or newly created.
        return rowIndex;
    }

    /**
     * Produces an unmanaged TimelineTag holding the values of a managed one. It keeps a per-object
     * depth in cache, so a shared object is copied once and refilled only when reached at a
     * shallower depth.
     */
    public static TimelineTag createDetachedCopy(TimelineTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth yields null: with maxDepth 0, a call at depth 0 copies while one
        // at depth 1 returns null. A null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineTag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimelineTag();
            // The new copy is cached before its fields are filled, together with the depth it was
            // reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 2 is reused unchanged when reached again at depth 2 or
            // deeper. Reached at depth 1, the same instance is kept but refilled below, and its
            // recorded depth is lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (TimelineTag) cachedObject.b;
            }
            unmanagedObject = (TimelineTag) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // Each field is read from the managed object through its realmGet$ method and passed to
        // the unmanaged object's realmSet$, in the schema's column order.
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
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$color(realmObject.realmGet$color());
        return unmanagedObject;
    }

    /**
     * Writes all 17 fields of newObject into the row that realmObject already represents and
     * returns realmObject itself, so the caller keeps the proxy found in copyOrUpdate.
     */
    static TimelineTag update(Realm realm, TimelineTagColumnInfo columnInfo, TimelineTag realmObject, TimelineTag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(TimelineTag.class), flags);
        // pk is staged as well; when called from copyOrUpdate, the existing row was found by this
        // same pk value.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.j0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.s0(columnInfo.colorIndex, newObject.realmGet$color());
        // C0() runs once after all fields are staged, and no new proxy is created here, unlike
        // copy's w0() path.
        builder.C0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.g() is false prints "Invalid object", and none of the
        // getters below run.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The output looks like TimelineTag = proxy[{pk:a},{id:b},...,{color:c}], with fields in
        // schema order separated by commas.
        StringBuilder stringBuilder = new StringBuilder("TimelineTag = proxy[");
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
        // Nullable fields print the literal "null" when empty; otherwise the getter is called a
        // second time to fetch the value.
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
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the proxy state of this object.
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm's x(), the table name r() and the row key h0(). equals
        // compares these same three values, so equal proxies share a hash.
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // Uses the usual 17/31 accumulation; a null realm name or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR of its high and low halves: row key 5 adds
        // 5, and row key 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain TimelineTag is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TimelineTagRealmProxy aTimelineTag = (TimelineTagRealmProxy)o;

        String path = proxyState.e().x();
        String otherPath = aTimelineTag.proxyState.e().x();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Both realms must also agree on J().
        if (proxyState.e().J() != aTimelineTag.proxyState.e().J()) return false;

        // Two proxies on the same row are not equal if their realms are at different versions, as
        // reported by E.getVersionID().
        if (!proxyState.e().E.getVersionID().equals(aTimelineTag.proxyState.e().E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aTimelineTag.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check requires the same row key h0() in a table of the same name.
        if (proxyState.f().h0() != aTimelineTag.proxyState.f().h0()) return false;

        return true;
    }
}
