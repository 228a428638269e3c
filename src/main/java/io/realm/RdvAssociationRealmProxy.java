/*
 * Maps one RdvAssociation model onto a database table row: each realmGet$ and realmSet$ accessor
 * reads or writes one of seventeen columns through the proxy's Row, using the column keys held in
 * RdvAssociationColumnInfo. A proxy becomes usable only after b() fills columnInfo and proxyState
 * from the context returned by BaseRealm.K.get(). newProxyInstance and copyOrUpdate pass realm,
 * row and column info to that context's g(...) just before constructing a proxy, and call a()
 * afterwards. The static methods move data the other way. copy and update push an object's fields
 * through an OsObjectBuilder, and copyOrUpdate picks between them by primary key lookup.
 * insertOrUpdate writes columns directly with native Table calls, and createDetachedCopy copies
 * every field into a plain RdvAssociation.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.RdvAssociation;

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
 * Realm proxy backing managed {@code RdvAssociation} objects.
 */
public class RdvAssociationRealmProxy extends RdvAssociation
        implements RealmObjectProxy, RdvAssociationRealmProxyInterface {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo, then returned unchanged by
     * getExpectedObjectSchemaInfo to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this model's seventeen fields. This stays null until b() takes it from the
     * object context, and every accessor indexes the row with it afterwards.
     */
    private RdvAssociationColumnInfo columnInfo;
    /**
     * Created by b(), which also tests it for null so that its body runs only once. Every accessor
     * dereferences it, so no getter or setter may run before b().
     */
    private ProxyState<RdvAssociation> proxyState;

    RdvAssociationRealmProxy() {
        proxyState.k();
    }

    /**
     * The body runs once per proxy, because the early return fires as soon as proxyState exists.
     * It casts the context's c() result to this model's column info, builds a ProxyState around
     * this proxy, and passes it four more context values through m, n, j and l. The context must
     * already hold those values when b() runs, which is why newProxyInstance and copyOrUpdate call
     * g(...) on it before constructing a proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (RdvAssociationColumnInfo) context.c();
        proxyState = new ProxyState<RdvAssociation>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Returns the state created by b(), or null if b() has not run yet. copyOrUpdate and
     * insertOrUpdate call this on other proxies to reach their realm through e() and their row
     * through f().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Every getter first calls h() on the realm object from proxyState.e(), then reads its column
     * from the row by the key in columnInfo. String columns come back through b0 and are cast to
     * String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * The primary key can't be reassigned. When g() is true the call does nothing at all.
     * Otherwise, after the same h() call the getters make, it always throws RealmException,
     * whatever the value, including one equal to the current key.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // Primary key fields are not allowed to be changed once an object has been created.
        } else {
            proxyState.e().h();
            throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Setters follow two paths. When g() is true, nothing is written unless c() is also true, and
     * then the value goes through row.j().O(column, row.h0(), value, true). Otherwise h() is
     * called first and the value is written straight to the row with f(column, value). A null
     * value throws IllegalArgumentException on either path, because id is one of the columns
     * declared non-nullable in the schema.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            // With g() true and c() false the value is dropped before any check, so even null
            // returns quietly here instead of throwing.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.f().f(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Same two-path shape as realmSet$id. The null check comes after the c() test on the first
     * path and after h() on the second, so a rejected null still triggers h().
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        proxyState.f().f(columnInfo.cabinetIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rdvId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.rdvIdIndex);
    }

    /**
     * Identical to realmSet$cabinetId apart from the column key; null is rejected on both writing
     * paths.
     */
    @Override
    public void realmSet$rdvId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rdvId' to null.");
            }
            row.j().O(columnInfo.rdvIdIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rdvId' to null.");
        }
        proxyState.f().f(columnInfo.rdvIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prescriptionId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.prescriptionIdIndex);
    }

    /**
     * Same pattern for prescriptionId: O on the first path, f on the second, and an
     * IllegalArgumentException for null whenever a write would happen.
     */
    @Override
    public void realmSet$prescriptionId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
            }
            row.j().O(columnInfo.prescriptionIdIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
        }
        proxyState.f().f(columnInfo.prescriptionIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.documentIdIndex);
    }

    /**
     * Same pattern for documentId, the last of the five non-nullable string columns that follow pk
     * in the schema.
     */
    @Override
    public void realmSet$documentId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'documentId' to null.");
            }
            row.j().O(columnInfo.documentIdIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'documentId' to null.");
        }
        proxyState.f().f(columnInfo.documentIdIndex, value);
    }

    /**
     * Nullable columns are tested with p() first, so a null cell yields null and T() is never
     * called for it. Otherwise T()'s value is cast to Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

    /**
     * Unlike the non-nullable setters, this one accepts null. On the first path null becomes
     * N(...) and a Date goes to I(...); on the second, null becomes w(column) and a Date goes to
     * F(...).
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampIndex);
            return;
        }
        proxyState.f().F(columnInfo.timeStampIndex, (Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * A nullable string column: null goes to N on the first path or w on the second, and any other
     * string goes to O or f, just as in the non-nullable string setters.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampDatasIndex);
            return;
        }
        proxyState.f().f(columnInfo.timeStampDatasIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * userStamp sits between nullable fields but is declared non-nullable, so this setter throws
     * on null like realmSet$id rather than clearing the column.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        proxyState.f().f(columnInfo.userStampIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return (boolean) proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * A boolean can't be null, so this setter has no null branch: the value goes to H(...) on the
     * first path or J(...) on the second.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().J(columnInfo.isDeletedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * Writes go through M(...) on the first path or o(...) on the second; the same pair also
     * serves rejectCount and the boxed lastRejectKind.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.mobileRevisionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastLocalUpdateIndex);
            return;
        }
        proxyState.f().F(columnInfo.lastLocalUpdateIndex, (Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Same shape as the other date setters, so passing null here is allowed and never throws.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectDateIndex);
            return;
        }
        proxyState.f().F(columnInfo.lastRejectDateIndex, (Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Null clears the column through N or w, and any other string is written with O or f, so this
     * field can be emptied at any time.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectCauseIndex);
            return;
        }
        proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * Null clears the column through N or w. A value is unboxed with intValue() for M on the first
     * path, while o on the second path receives the Integer and Java unboxes it implicitly.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
                return;
            }
            row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectKindIndex);
            return;
        }
        proxyState.f().o(columnInfo.lastRejectKindIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Uses the same M and o calls as realmSet$mobileRevision, with no null handling because the
     * parameter is an int.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.rejectCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Same null-clearing pattern as realmSet$lastRejectCause, applied to the dataDiff column.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.dataDiffIndex);
            return;
        }
        proxyState.f().f(columnInfo.dataDiffIndex, value);
    }

    /**
     * Declares the seventeen columns in the same order RdvAssociationColumnInfo reads them, and
     * passes 17 to the builder to match that count. Only pk gets true as its fourth argument. The
     * last argument is true for pk and for exactly those columns whose setters reject null or take
     * a primitive: id, cabinetId, rdvId, prescriptionId, documentId, userStamp, isDeleted,
     * mobileRevision and rejectCount.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "RdvAssociation", false, 17, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "rdvId", RealmFieldType.STRING, false, false, true);
        builder.b("", "prescriptionId", RealmFieldType.STRING, false, false, true);
        builder.b("", "documentId", RealmFieldType.STRING, false, false, true);
        builder.b("", "timeStamp",  RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas",  RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate",  RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate",  RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause",  RealmFieldType.STRING, false, false, false);
        builder.b("", "lastRejectKind",  RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff",  RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns the single instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys for this model from a whole-schema description; the
     * constructor of RdvAssociationColumnInfo does the lookups.
     */
    public static RdvAssociationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RdvAssociationColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row holding every field of newObject and returns a managed proxy for it. The
     * cache is checked first, so an object already copied in this pass maps to the same proxy
     * instead of producing a second row. The new proxy is cached under newObject afterwards for
     * the same reason.
     */
    public static RdvAssociation copy(Realm realm, RdvAssociationColumnInfo columnInfo, RdvAssociation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RdvAssociation) cachedRealmObject;
        }

        final Table table = realm.I0(RdvAssociation.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each value goes to the builder under its column key: s0 receives the strings, f0 the
        // dates, e0 the boolean and j0 the numbers, including the nullable lastRejectKind.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.rdvIdIndex, newObject.realmGet$rdvId());
        builder.s0(columnInfo.prescriptionIdIndex, newObject.realmGet$prescriptionId());
        builder.s0(columnInfo.documentIdIndex, newObject.realmGet$documentId());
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

        // The Row from w0() is handed to newProxyInstance, which wraps it in a new proxy.
        RdvAssociationRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object itself when it is already a proxy whose realm has the same x() as this
     * one, and throws for a proxy whose realm differs in B. Any other object has its row updated
     * if a row with its primary key exists and update is true, or is copied into a new row
     * otherwise.
     */
    public static RdvAssociation copyOrUpdate(Realm realm, RdvAssociationColumnInfo columnInfo, RdvAssociation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.d reports false are inspected here. All other
        // objects, plain RdvAssociation instances included, go straight to the cache and primary
        // key steps.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // B is compared before x(), so a mismatch in B throws even when x() would match.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A cache hit returns the proxy already produced for this object in the current pass,
        // before any table lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RdvAssociation) cachedRealmObject;
        }

        RdvAssociationRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.I0(RdvAssociation.class);
            // With update set, the object's pk is looked up with table.h. A result of -1 means no
            // row matched, and that sends the object to copy instead of update.
            long objKey = table.h(columnInfo.pkIndex, object.realmGet$pk());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // For an existing row, the context receives realm, row and column info before
                    // the proxy is constructed. a() is called in finally, so it runs even if
                    // construction throws.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new RdvAssociationRealmProxy();
                    // Caching the proxy before update runs lets a repeated reference to the same
                    // object during this pass resolve to it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Example: with update true and a matching pk, canUpdate is true and the found row is
        // rewritten through update. With update false, or with no row for that pk, the call falls
        // through to copy, which creates a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the object straight into the table without creating a proxy, and returns the key of
     * the row written. A proxy whose realm has the same x() as this realm only returns its
     * existing h0() value. Otherwise the row is found by pk or created, its key is cached, and
     * every column is written, with nativeSetNull for unset reference fields.
     */
    public static long insertOrUpdate(Realm realm, RdvAssociation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(RdvAssociation.class);
        long tableNativePtr = table.getNativePtr();
        RdvAssociationColumnInfo columnInfo = (RdvAssociationColumnInfo) realm.y().i(RdvAssociation.class);
        long pkColumnKey = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long foundKey;
        // A null pk skips the search, and a row is then created with a null primary key value.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Example: if nativeFindFirstString returns 12, row 12 is reused and overwritten; if it
        // returns -1, a new row with this pk is created.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before the columns are written, mapping the source object to its row.
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        // Each reference-typed field uses nativeSetNull when null and a typed setter otherwise;
        // every native call in this method passes false as its last argument.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, objKey, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, objKey, false);
        }
        String rdvIdValue = object.realmGet$rdvId();
        if (rdvIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rdvIdIndex, objKey, rdvIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rdvIdIndex, objKey, false);
        }
        String prescriptionIdValue = object.realmGet$prescriptionId();
        if (prescriptionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prescriptionIdIndex, objKey, prescriptionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prescriptionIdIndex, objKey, false);
        }
        String documentIdValue = object.realmGet$documentId();
        if (documentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, objKey, documentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, objKey, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored through getTime(), the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, objKey, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, objKey, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, objKey, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, objKey, false);
        }
        // Primitive fields have no null case and are written directly, with booleans through
        // nativeSetBoolean and ints widened for nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, objKey, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, false);
        }
        // lastRejectKind is held as a Number so that longValue() can widen it for nativeSetLong.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, objKey, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, objKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Builds an unmanaged RdvAssociation with the same field values. It returns null past maxDepth
     * or for a null input. The cache maps each source object to its copy and a depth, so one
     * source yields one copy.
     */
    public static RdvAssociation createDetachedCopy(RdvAssociation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);

        RdvAssociation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RdvAssociation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. For example, if a
            // is 1 and currentDepth is 2, the cached copy comes back untouched. At a shallower
            // depth such as 0, the cached copy is refilled below and a becomes 0.
            if (currentDepth >= cachedObject.a) {
                return (RdvAssociation) cachedObject.b;
            }

            unmanagedObject = (RdvAssociation) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // realmObject must be a RealmObjectProxy here, because this cast throws ClassCastException
        // otherwise.
        final Realm realm = (Realm)((RealmObjectProxy)realmObject).a().e();
        // Every field, pk included, is read through the source's getter and written with the
        // copy's setter.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$rdvId(realmObject.realmGet$rdvId());
        unmanagedObject.realmSet$prescriptionId(realmObject.realmGet$prescriptionId());
        unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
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

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context receives realm, row and this model's
     * column info from realm.y().i(...); then the constructor runs, and a() is called on the
     * context afterwards.
     */
    static RdvAssociationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(RdvAssociation.class), false, Collections.emptyList());
        RdvAssociationRealmProxy proxy = new RdvAssociationRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes every field of newObject, pk included, onto the existing row and returns realmObject,
     * the proxy already bound to that row. The builder finishes with C0() instead of w0(), so no
     * new proxy is made.
     */
    static RdvAssociation update(Realm realm, RdvAssociationColumnInfo columnInfo, RdvAssociation realmObject, RdvAssociation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.I0(RdvAssociation.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.rdvIdIndex, newObject.realmGet$rdvId());
        builder.s0(columnInfo.prescriptionIdIndex, newObject.realmGet$prescriptionId());
        builder.s0(columnInfo.documentIdIndex, newObject.realmGet$documentId());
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

        builder.C0();
        return realmObject;
    }

    /**
     * Prints "Invalid object" when RealmObject.g reports false. Otherwise it prints each field as
     * {name:value}, separated by commas, inside "RdvAssociation = proxy[" and "]", for example
     * {pk:a},{id:b}; nullable fields print the word null when unset.
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RdvAssociation = proxy[");            stringBuilder.append("{pk:");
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
        stringBuilder.append("{rdvId:");
        stringBuilder.append(realmGet$rdvId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriptionId:");
        stringBuilder.append(realmGet$prescriptionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's x() string, the row's j().r() string and the row's h0() key using the
     * 17 and 31 scheme. Proxies that equals accepts match in all three, so they always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the value shifted right by 32 folds the upper half of the 64-bit key into the
        // lower half. Example: key 0x100000002 becomes 0x100000003, which the int cast turns into
        // 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, their realms match in x(), J() and
     * getVersionID(), and their rows match in the j().r() string and the h0() key. A null string
     * compares equal only to null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RdvAssociationRealmProxy aRdvAssociation = (RdvAssociationRealmProxy)obj;

        final BaseRealm realm = proxyState.e();
        final BaseRealm otherRealm = aRdvAssociation.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Comparing version IDs makes two proxies over the same row unequal when their realms
        // report different versions.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aRdvAssociation.proxyState.f().j().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.f().h0() != aRdvAssociation.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * Holds one column key per model field, looked up by name from the schema when constructed and
     * copied wholesale by b().
     */
    static final class RdvAssociationColumnInfo extends ColumnInfo {
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long rdvIdIndex;
        long prescriptionIdIndex;
        long documentIdIndex;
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

        /**
         * Passes 17 to the superclass, matching the seventeen keys read below. Each key is the
         * result of a() called with the field name twice and the OsObjectSchemaInfo obtained for
         * "RdvAssociation".
         */
        RdvAssociationColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RdvAssociation");
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.rdvIdIndex = a("rdvId", "rdvId", objectSchemaInfo);
            this.prescriptionIdIndex = a("prescriptionId", "prescriptionId", objectSchemaInfo);
            this.documentIdIndex = a("documentId", "documentId", objectSchemaInfo);
            this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = a("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
        }

        /**
         * Copies all seventeen keys from src to dst. Both must be RdvAssociationColumnInfo
         * instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final RdvAssociationColumnInfo src2 = (RdvAssociationColumnInfo) src;
            final RdvAssociationColumnInfo dst2 = (RdvAssociationColumnInfo) dst;
            dst2.pkIndex = src2.pkIndex;
            dst2.idIndex = src2.idIndex;
            dst2.cabinetIdIndex = src2.cabinetIdIndex;
            dst2.rdvIdIndex = src2.rdvIdIndex;
            dst2.prescriptionIdIndex = src2.prescriptionIdIndex;
            dst2.documentIdIndex = src2.documentIdIndex;
            dst2.timeStampIndex = src2.timeStampIndex;
            dst2.timeStampDatasIndex = src2.timeStampDatasIndex;
            dst2.userStampIndex = src2.userStampIndex;
            dst2.isDeletedIndex = src2.isDeletedIndex;
            dst2.mobileRevisionIndex = src2.mobileRevisionIndex;
            dst2.lastLocalUpdateIndex = src2.lastLocalUpdateIndex;
            dst2.lastRejectDateIndex = src2.lastRejectDateIndex;
            dst2.lastRejectCauseIndex = src2.lastRejectCauseIndex;
            dst2.lastRejectKindIndex = src2.lastRejectKindIndex;
            dst2.rejectCountIndex = src2.rejectCountIndex;
            dst2.dataDiffIndex = src2.dataDiffIndex;
        }
    }
}
