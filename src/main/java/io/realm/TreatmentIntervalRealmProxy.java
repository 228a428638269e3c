/*
 * Maps a TreatmentInterval model onto a stored row of 19 columns and moves data between plain
 * objects and stored rows. Every getter, and every setter outside its proxyState.g() branch, first
 * calls proxyState.e().h() and then uses the column index held in TreatmentIntervalColumnInfo, so
 * b() must fill proxyState and columnInfo before any accessor runs. Writing goes three ways:
 * copyOrUpdate picks update for an existing primary key or copy for a new row, and both put every
 * field into an OsObjectBuilder; insertOrUpdate writes straight through native Table calls
 * instead. createDetachedCopy goes the other way and fills a plain TreatmentInterval, limited by
 * depth. Identity in equals and hashCode rests on realm path, table name and row index, not on
 * field values.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.TreatmentInterval;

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

public class TreatmentIntervalRealmProxy extends TreatmentInterval
        implements RealmObjectProxy, TreatmentIntervalRealmProxyInterface {

    /**
     * Built once when the class is initialised and shared by every instance;
     * getExpectedObjectSchemaInfo returns this same object on each call, so the field list in
     * createExpectedObjectSchemaInfo is only read at class initialisation.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this type, taken in b() from the object context. Every getter and setter
     * finds its column through this field, so an accessor called before b() has set it throws
     * NullPointerException.
     */
    private TreatmentIntervalColumnInfo columnInfo;
    /**
     * Stays null until b() runs. b() uses that null as its only guard, so the first successful b()
     * fixes the state for the life of the proxy, and later calls change nothing.
     */
    private ProxyState<TreatmentInterval> proxyState;

    TreatmentIntervalRealmProxy() {
        proxyState.k();
    }

    /**
     * Fills columnInfo and a new ProxyState from the context returned by BaseRealm.K.get().
     * newProxyInstance and copyOrUpdate call objectContext.g(...) before new
     * TreatmentIntervalRealmProxy() and objectContext.a() afterwards, so the values taken here
     * come from whatever they put in that window.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast ties this proxy to TreatmentIntervalColumnInfo. A context holding another
        // ColumnInfo subclass throws ClassCastException here, before proxyState is assigned, so
        // proxyState is still null and a later b() call tries again.
        columnInfo = (TreatmentIntervalColumnInfo) context.c();
        proxyState = new ProxyState<TreatmentInterval>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Exposes the state set by b(). copyOrUpdate, insertOrUpdate and createDetachedCopy call a()
     * on incoming objects after casting them to RealmObjectProxy, while equals reads the other
     * proxy's field directly.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Getters share one order: proxyState.e().h() first, then a read from proxyState.f() at the
     * field's column index. String getters return b0(...) as it is, with no null test of their
     * own.
     */
    @Override
    public String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * Outside the early return below, any value, including the current key, ends in the
     * RealmException after e().h(). In this class the key reaches storage through copy, update and
     * insertOrUpdate instead.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // Ignored while the proxy is under construction.
            return;
        }

        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Setters share one shape. When proxyState.g() is true, the write goes through the row's table
     * with row.h0() and a final true, and it is skipped silently if proxyState.c() is false.
     * Otherwise e().h() runs and the row's own setter takes the value. id's last schema flag is
     * true, and null is refused in both branches.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            // This return comes before the null check, so when c() is false even a null id is
            // dropped without an exception.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // The check sits before O(...), so a refused null leaves the stored id as it was.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
        } else {
            // In this branch e().h() runs before the null check, which keeps the getters' order
            // even when the value is then refused.
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().f(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Same shape as realmSet$id. cabinetId also refuses null in both branches, but only on a path
     * that would write, since the c() early return comes first.
     */
    @Override
    public void realmSet$cabinetId(String value) {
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
    public String realmGet$treatmentId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.treatmentIdIndex);
    }

    /**
     * treatmentId is another non-nullable string with the same pair of null checks as id and
     * cabinetId.
     */
    @Override
    public void realmSet$treatmentId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentId' to null.");
            }
            row.j().O(columnInfo.treatmentIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentId' to null.");
            }
            proxyState.f().f(columnInfo.treatmentIdIndex, value);
        }
    }

    /**
     * Nullable columns are tested with p(index) first. A true result returns null without calling
     * T(index), so T only ever sees a non-empty cell.
     */
    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.timeStampIndex);
    }

    /**
     * Nullable counterpart of the id setter. Null is not an error: it goes to N(...) in the table
     * branch and to w(...) on the row, while a Date goes to I(...) or F(...). timeStamp's last
     * schema flag is false, matching this null path.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampIndex);
            } else {
                proxyState.f().F(columnInfo.timeStampIndex, value);
            }
        }
    }

    /**
     * No p() test here, unlike the Date getters; the value comes straight from b0(...).
     */
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * A String column that takes null. Strings go through O(...) and f(...) as in realmSet$id, and
     * null takes the same N(...) and w(...) calls the Date setters use.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampDatasIndex);
            } else {
                proxyState.f().f(columnInfo.timeStampDatasIndex, value);
            }
        }
    }

    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * userStamp is the fourth non-nullable string, after id, cabinetId and treatmentId, and it
     * throws IllegalArgumentException on null in the same two places.
     */
    @Override
    public void realmSet$userStamp(String value) {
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

    /**
     * The boolean comes from P(...) with no null test; the column's last schema flag is true.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Primitive setters have no null case, so both branches write at once: H(...) in the table
     * branch, J(...) on the row.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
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

    /**
     * The stored number comes back through R(...) and is narrowed by the (int) cast. There is no
     * p() test, matching the true last schema flag for this column.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * Int setters use M(...) in the table branch and o(...) on the row; the same pair serves
     * rejectCount, intervalType, intervalInDays and passingDayOfWeek.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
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

    /**
     * Same null-then-T pattern as realmGet$timeStamp: an empty cell returns null.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Same as realmSet$timeStamp: null becomes N(...) or w(...), and a Date becomes I(...) or
     * F(...).
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateIndex);
            } else {
                proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
            }
        }
    }

    /**
     * lastRejectDate is read the same way as the other three Date fields.
     */
    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateIndex);
            } else {
                proxyState.f().F(columnInfo.lastRejectDateIndex, value);
            }
        }
    }

    /**
     * A nullable string; b0(...) supplies it with no separate null test.
     */
    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseIndex);
            } else {
                proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
            }
        }
    }

    /**
     * The one boxed Integer field. p() is checked first, so an empty cell yields null, while a
     * stored number goes through the (int) cast and is autoboxed. The int getters such as
     * rejectCount have no such path and cannot return null.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * value.intValue() is only reached after the null test, so a null Integer is never unboxed; it
     * is stored as null through N(...) or w(...) instead.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
            } else {
                row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindIndex);
            } else {
                proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
            }
        }
    }

    /**
     * A plain int with no null path, unlike lastRejectKind just above.
     */
    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    @Override
    public void realmSet$rejectCount(int value) {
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

    /**
     * dataDiff is a nullable string, read like lastRejectCause.
     */
    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
            } else {
                row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.dataDiffIndex);
            } else {
                proxyState.f().f(columnInfo.dataDiffIndex, value);
            }
        }
    }

    /**
     * intervalType, intervalInDays and passingDayOfWeek are all non-nullable INTEGER columns read
     * through R(...) and cast to int.
     */
    @Override
    public int realmGet$intervalType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.intervalTypeIndex);
    }

    @Override
    public void realmSet$intervalType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.intervalTypeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.intervalTypeIndex, value);
        }
    }

    @Override
    public int realmGet$intervalInDays() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.intervalInDaysIndex);
    }

    @Override
    public void realmSet$intervalInDays(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.intervalInDaysIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.intervalInDaysIndex, value);
        }
    }

    @Override
    public int realmGet$passingDayOfWeek() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.passingDayOfWeekIndex);
    }

    @Override
    public void realmSet$passingDayOfWeek(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.passingDayOfWeekIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.passingDayOfWeekIndex, value);
        }
    }

    /**
     * passingDate is the last of the four nullable Date fields and follows the same p()-then-T
     * order.
     */
    @Override
    public Date realmGet$passingDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.passingDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.passingDateIndex);
    }

    @Override
    public void realmSet$passingDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.passingDateIndex, row.h0(), true);
            } else {
                row.j().I(columnInfo.passingDateIndex, row.h0(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.passingDateIndex);
            } else {
                proxyState.f().F(columnInfo.passingDateIndex, value);
            }
        }
    }

    /**
     * pk is the only field whose first flag is true. The last flag is true for pk and for the ten
     * fields whose setters refuse null or take a primitive, and false for the eight whose setters
     * store null. Changing a field's nullability therefore means changing this flag and its setter
     * together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // This lists all 19 persisted fields. The 19 passed here, super(19) in TreatmentIntervalColumnInfo, and the number
        // of b(...) calls below must stay equal. Each name must match the one used in TreatmentIntervalColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TreatmentInterval", false, 19, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "treatmentId", RealmFieldType.STRING, false, false, true);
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
        builder.b("", "intervalType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "intervalInDays", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "passingDayOfWeek", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "passingDate", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    /**
     * Returns the instance built at class initialisation, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Makes a new TreatmentIntervalColumnInfo on each call, holding the indices read from the
     * given schema.
     */
    public static TreatmentIntervalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TreatmentIntervalColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one. An object already in a realm at the same x()
     * path comes back as it is. When update is true and a row with the same pk exists, that row is
     * overwritten in place; otherwise copy inserts a new row. The cache maps each source to its
     * managed result, so the same source met again with the same cache returns the same proxy.
     */
    public static TreatmentInterval copyOrUpdate(Realm realm, TreatmentIntervalColumnInfo columnInfo, TreatmentInterval object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are proxies and for which RealmObject.d(...) is false take this
        // shortcut; a plain TreatmentInterval goes straight to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                BaseRealm otherRealm = proxy.a().e();
                // Objects whose realm has a different B value are refused outright, even when the
                // paths match. The path comparison below only runs once B agrees.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same x() path: the object is returned unchanged, and no cache entry is added for
                // it.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Keyed by the source object. A hit returns the earlier result without touching the table,
        // so a source reached twice with the same cache is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TreatmentInterval) cachedRealmObject;
        }

        TreatmentIntervalRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Update only when a row with the same primary key already exists.
            Table table = realm.I0(TreatmentInterval.class);
            // Searches the pk column for the source's pk. -1L is treated as not found, which turns
            // an update request into a plain copy; update=true is still passed on to copy.
            long rowIndex = table.h(columnInfo.pkIndex, object.realmGet$pk());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before new TreatmentIntervalRealmProxy(), because the proxy's b() copies
                    // from it during construction.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source with this cache maps to this proxy.
                    realmObject = new TreatmentIntervalRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // The finally block empties the context even if constructing the proxy throws,
                    // so a failed construction does not leave this row in the context for the next
                    // proxy built from it.
                    objectContext.a();
                }
            }
        }

        // update writes the source's values onto the row behind realmObject and returns that
        // proxy; copy returns a new one.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache itself, since it is public and can be called without copyOrUpdate's check.
     * All 19 values, pk included, are gathered in one OsObjectBuilder and turned into a row by
     * w0(). The proxy built on that row is cached against the plain source.
     */
    public static TreatmentInterval copy(Realm realm, TreatmentIntervalColumnInfo columnInfo, TreatmentInterval newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TreatmentInterval) cachedRealmObject;
        }

        Table table = realm.I0(TreatmentInterval.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // s0, f0, e0 and j0 follow the schema types: strings, dates, the boolean and the integers.
        // lastRejectKind passes its Integer, so a null there is handed to j0 as it is.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.treatmentIdIndex, newObject.realmGet$treatmentId());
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
        builder.j0(columnInfo.intervalTypeIndex, newObject.realmGet$intervalType());
        builder.j0(columnInfo.intervalInDaysIndex, newObject.realmGet$intervalInDays());
        builder.j0(columnInfo.passingDayOfWeekIndex, newObject.realmGet$passingDayOfWeek());
        builder.f0(columnInfo.passingDateIndex, newObject.realmGet$passingDate());

        // newProxyInstance fills and empties the object context around construction, so the proxy
        // picks up this new row in b().
        TreatmentIntervalRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object's fields into a row found or created by primary key and returns that row's
     * index, without building a proxy. The cache maps each source object to its row index. Every
     * native call here passes false as its last argument, where the setters' table branch passes
     * true.
     */
    public static long insertOrUpdate(Realm realm, TreatmentInterval object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same x() path is not rewritten; its own row
        // index h0() is returned directly.
        if (object instanceof RealmObjectProxy
                && !RealmObject.d(object)
                && ((RealmObjectProxy) object).a().e() != null
                && ((RealmObjectProxy) object).a().e().x().equals(realm.x())) {
            return ((RealmObjectProxy) object).a().f().h0();
        }
        Table table = realm.I0(TreatmentInterval.class);
        long tableNativePtr = table.getNativePtr();
        TreatmentIntervalColumnInfo columnInfo = (TreatmentIntervalColumnInfo) realm.y().i(TreatmentInterval.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // A null pk skips the search and leaves rowIndex at -1L, so the next step asks for a new
        // row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Only reached when no row has the key. A non-null key that is found reuses that row,
            // and its fields are overwritten one by one below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any field is written, keyed by the source object.
        cache.put(object, rowIndex);
        // Each reference-typed field follows one pattern: a value goes to its typed native setter,
        // and null goes to nativeSetNull.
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
        String realmGet$treatmentId = object.realmGet$treatmentId();
        if (realmGet$treatmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentIdIndex, rowIndex, realmGet$treatmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.treatmentIdIndex, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime() milliseconds; a Date one second after the epoch is
            // written as 1000.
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
        // Primitive fields have no null case and are written directly: the boolean through
        // nativeSetBoolean, and the ints widened to long through nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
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
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // longValue() is only called after the null test, so a null lastRejectKind goes to
            // nativeSetNull rather than being unboxed.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.intervalTypeIndex, rowIndex, object.realmGet$intervalType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.intervalInDaysIndex, rowIndex, object.realmGet$intervalInDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.passingDayOfWeekIndex, rowIndex, object.realmGet$passingDayOfWeek(), false);
        Date realmGet$passingDate = object.realmGet$passingDate();
        if (realmGet$passingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.passingDateIndex, rowIndex, realmGet$passingDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passingDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds a plain TreatmentInterval from a managed one; currentDepth above maxDepth or a null
     * source yields null. The cache stores each result with the depth it was made at. A later
     * visit at the same or greater depth reuses it, while a shallower visit refills the same
     * object and records the smaller depth. Example: made at depth 3 and met again at depth 1, it
     * is refilled and marked 1; met at depth 2 after that, it is returned untouched.
     */
    public static TreatmentInterval createDetachedCopy(TreatmentInterval realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TreatmentInterval unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TreatmentInterval();
            // Stored before the fields are copied, so any later visit with this cache finds the
            // object even while it is being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TreatmentInterval) cachedObject.b;
            }

            unmanagedObject = (TreatmentInterval) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // All 19 fields go from the managed getters into the plain object's setters. None of them
        // is a linked object, so depth only matters for the top-level check and the cache.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$treatmentId(realmObject.realmGet$treatmentId());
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
        unmanagedObject.realmSet$intervalType(realmObject.realmGet$intervalType());
        unmanagedObject.realmSet$intervalInDays(realmObject.realmGet$intervalInDays());
        unmanagedObject.realmSet$passingDayOfWeek(realmObject.realmGet$passingDayOfWeek());
        unmanagedObject.realmSet$passingDate(realmObject.realmGet$passingDate());

        return unmanagedObject;
    }

    /**
     * Fills the object context with realm, row and this type's column info from realm.y().i(...),
     * constructs the proxy so b() can read them, then calls objectContext.a().
     */
    static TreatmentIntervalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(TreatmentInterval.class), false, Collections.emptyList());
        TreatmentIntervalRealmProxy proxy = new TreatmentIntervalRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Puts every field of newObject, pk included, into a builder on the same table and finishes
     * with C0(). realmObject is returned as given, so the result is the caller's proxy, built on
     * the row that was found.
     */
    static TreatmentInterval update(Realm realm, TreatmentIntervalColumnInfo columnInfo, TreatmentInterval realmObject, TreatmentInterval newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(TreatmentInterval.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.treatmentIdIndex, newObject.realmGet$treatmentId());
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
        builder.j0(columnInfo.intervalTypeIndex, newObject.realmGet$intervalType());
        builder.j0(columnInfo.intervalInDaysIndex, newObject.realmGet$intervalInDays());
        builder.j0(columnInfo.passingDayOfWeekIndex, newObject.realmGet$passingDayOfWeek());
        builder.f0(columnInfo.passingDateIndex, newObject.realmGet$passingDate());

        // C0() is the finishing call here, where copy uses w0(); no new proxy or row index comes
        // out of it.
        builder.C0();
        return realmObject;
    }

    /**
     * Two proxies are equal when they have the same class, their realms agree on path x(), on J()
     * and on E.getVersionID(), and their rows share the table name r() and the index h0(). Field
     * values are not compared, so two rows with identical data but different indices are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TreatmentIntervalRealmProxy aTreatmentInterval = (TreatmentIntervalRealmProxy) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aTreatmentInterval.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aTreatmentInterval.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().h0() != aTreatmentInterval.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * Built from the path, table name and row index, a subset of what equals compares, so equal
     * proxies always hash alike. Example with both names null and index 5: 17, then 31*17 = 527,
     * then 31*527 = 16337, then 16337 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR with its upper half. For index 2^32+1 the XOR
        // gives 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Gives "Invalid object" when RealmObject.g(this) is false, before any getter is called.
     * Otherwise the text is "TreatmentInterval = proxy[", then each field as {name:value} in
     * schema order, joined by commas, then "]", e.g. starting "TreatmentInterval =
     * proxy[{pk:a},{id:b},".
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TreatmentInterval = proxy[");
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
        stringBuilder.append("{treatmentId:");
        stringBuilder.append(realmGet$treatmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // For nullable fields the getter runs twice, once for the test and once for the value. A
        // null prints as "null" either way, since StringBuilder.append writes a null reference as
        // "null".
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
        stringBuilder.append("{intervalType:");
        stringBuilder.append(realmGet$intervalType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intervalInDays:");
        stringBuilder.append(realmGet$intervalInDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passingDayOfWeek:");
        stringBuilder.append(realmGet$passingDayOfWeek());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passingDate:");
        stringBuilder.append(realmGet$passingDate() != null ? realmGet$passingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each of the 19 fields for one schema. The accessors, copy, update
     * and insertOrUpdate all find their columns through these fields.
     */
    static final class TreatmentIntervalColumnInfo extends ColumnInfo {
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long treatmentIdIndex;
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
        long intervalTypeIndex;
        long intervalInDaysIndex;
        long passingDayOfWeekIndex;
        long passingDateIndex;

        /**
         * super(19) has to match the number of fields. Each addColumnDetails call gives the same
         * name for the Java field and the schema field and stores the index it returns.
         */
        TreatmentIntervalColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TreatmentInterval");
            this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.treatmentIdIndex = addColumnDetails("treatmentId", "treatmentId", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.intervalTypeIndex = addColumnDetails("intervalType", "intervalType", objectSchemaInfo);
            this.intervalInDaysIndex = addColumnDetails("intervalInDays", "intervalInDays", objectSchemaInfo);
            this.passingDayOfWeekIndex = addColumnDetails("passingDayOfWeek", "passingDayOfWeek", objectSchemaInfo);
            this.passingDateIndex = addColumnDetails("passingDate", "passingDate", objectSchemaInfo);
        }

        /**
         * Copies all 19 indices from src to dst; both must be TreatmentIntervalColumnInfo, or the
         * casts throw ClassCastException. A field added to the class must be copied here too, or
         * dst keeps its old index for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TreatmentIntervalColumnInfo srcInfo = (TreatmentIntervalColumnInfo) src;
            final TreatmentIntervalColumnInfo dstInfo = (TreatmentIntervalColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
            dstInfo.treatmentIdIndex = srcInfo.treatmentIdIndex;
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
            dstInfo.intervalTypeIndex = srcInfo.intervalTypeIndex;
            dstInfo.intervalInDaysIndex = srcInfo.intervalInDaysIndex;
            dstInfo.passingDayOfWeekIndex = srcInfo.passingDayOfWeekIndex;
            dstInfo.passingDateIndex = srcInfo.passingDateIndex;
        }
    }
}
