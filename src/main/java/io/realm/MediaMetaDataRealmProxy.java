/*
 * Maps a MediaMetaData model onto a 25-column Realm table row. A proxy takes its column keys and
 * ProxyState lazily in b() from the object returned by BaseRealm.K.get(). After that, each
 * realmGet$ and realmSet$ accessor reads or writes one column by the key held in
 * MediaMetaDataColumnInfo. Static helpers move data in and out: copyOrUpdate either updates the
 * row found by pk or copies into a new row, createDetachedCopy builds a plain MediaMetaData down
 * to a depth limit, and insertRow writes through Table native calls. A cache map passed through
 * these helpers ties each source to one result and keeps each embedded AIData or AIUserData child
 * to one parent.
 */
package io.realm;

import com.dornebex.albusair.models.core.AIData;
import com.dornebex.albusair.models.core.AIUserData;
import com.dornebex.albusair.models.core.MediaMetaData;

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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MediaMetaDataRealmProxy extends MediaMetaData
    implements RealmObjectProxy, MediaMetaDataRealmProxyInterface {

    /**
     * Holds one long column key per persisted field, resolved once from the schema so the
     * accessors never look columns up by name. The constructor and b() each handle all 25 fields,
     * and buildSchemaInfo declares the same 25. A new model field needs an index field here and a
     * line in each of those three places, and the count 25 passed to super and to the builder
     * moves with them.
     */
    static final class MediaMetaDataColumnInfo extends ColumnInfo {
        /**
         * Column key of the string primary key. copyOrUpdate and insertRow search this column for
         * an existing row before deciding whether to write into it or to create a new one.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long documentIdIndex;
        long voiceMessageIdIndex;
        long prescriptionIdIndex;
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
        long aIFieldsExploitedCountIndex;
        long aISuccessRateIndex;
        long userFieldsModifiedCountIndex;
        /**
         * aIData and aIUserData are link columns to embedded children, declared with builder.a in
         * buildSchemaInfo rather than builder.b. The copy helpers read the child row key from
         * these columns with k(..., RealmFieldType.OBJECT).
         */
        long aIDataIndex;
        long aIUserDataIndex;
        long oSTypeIndex;
        long platformVersionIndex;
        long appVersionIndex;

        /**
         * Looks up the object schema named "MediaMetaData" in the given OsSchemaInfo, which is the
         * same class name buildSchemaInfo passes to its builder. It records each column key under
         * an identical Java and internal name.
         */
        MediaMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MediaMetaData");
            this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.documentIdIndex = addColumnDetails("documentId", "documentId", objectSchemaInfo);
            this.voiceMessageIdIndex = addColumnDetails("voiceMessageId", "voiceMessageId", objectSchemaInfo);
            this.prescriptionIdIndex = addColumnDetails("prescriptionId", "prescriptionId", objectSchemaInfo);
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
            this.aIFieldsExploitedCountIndex = addColumnDetails("aIFieldsExploitedCount", "aIFieldsExploitedCount", objectSchemaInfo);
            this.aISuccessRateIndex = addColumnDetails("aISuccessRate", "aISuccessRate", objectSchemaInfo);
            this.userFieldsModifiedCountIndex = addColumnDetails("userFieldsModifiedCount", "userFieldsModifiedCount", objectSchemaInfo);
            this.aIDataIndex = addColumnDetails("aIData", "aIData", objectSchemaInfo);
            this.aIUserDataIndex = addColumnDetails("aIUserData", "aIUserData", objectSchemaInfo);
            this.oSTypeIndex = addColumnDetails("oSType", "oSType", objectSchemaInfo);
            this.platformVersionIndex = addColumnDetails("platformVersion", "platformVersion", objectSchemaInfo);
            this.appVersionIndex = addColumnDetails("appVersion", "appVersion", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst. Both arguments are cast to
         * MediaMetaDataColumnInfo, so column info of another class throws ClassCastException. A
         * field left out here would keep dst's old key for that column.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final MediaMetaDataColumnInfo srcInfo = (MediaMetaDataColumnInfo) src;
            final MediaMetaDataColumnInfo dstInfo = (MediaMetaDataColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
            dstInfo.documentIdIndex = srcInfo.documentIdIndex;
            dstInfo.voiceMessageIdIndex = srcInfo.voiceMessageIdIndex;
            dstInfo.prescriptionIdIndex = srcInfo.prescriptionIdIndex;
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
            dstInfo.aIFieldsExploitedCountIndex = srcInfo.aIFieldsExploitedCountIndex;
            dstInfo.aISuccessRateIndex = srcInfo.aISuccessRateIndex;
            dstInfo.userFieldsModifiedCountIndex = srcInfo.userFieldsModifiedCountIndex;
            dstInfo.aIDataIndex = srcInfo.aIDataIndex;
            dstInfo.aIUserDataIndex = srcInfo.aIUserDataIndex;
            dstInfo.oSTypeIndex = srcInfo.oSTypeIndex;
            dstInfo.platformVersionIndex = srcInfo.platformVersionIndex;
            dstInfo.appVersionIndex = srcInfo.appVersionIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo, so every caller
     * sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();
    /**
     * Both fields stay null until b() runs. The accessors, hashCode and equals dereference
     * proxyState without a check, so calling any of them on an unbound proxy throws
     * NullPointerException.
     */
    private MediaMetaDataColumnInfo columnInfo;
    private ProxyState<MediaMetaData> proxyState;

    MediaMetaDataRealmProxy() {
        proxyState.k();
    }

    /**
     * Binds the proxy once: a non-null proxyState means it is already bound, and the call returns,
     * so later calls never replace the first binding. Otherwise columnInfo comes from context.c(),
     * and a new ProxyState is filled from four more values of the same context object. That
     * context must therefore describe a MediaMetaData row when this runs; another class's column
     * info fails at the cast.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (MediaMetaDataColumnInfo) context.c();

        proxyState = new ProxyState<MediaMetaData>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Returns the shared ProxyState. The static helpers reach another proxy's BaseRealm through
     * a().e() and its Row through a().f().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$pk() {
        // Every getter in this class first calls proxyState.e().h(). Only then does it read the
        // column from the Row returned by proxyState.f(), using the key from columnInfo.
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * pk can never change once the row exists. When proxyState.g() is true, the value is dropped
     * with no write and no error. Otherwise proxyState.e().h() runs and a RealmException is always
     * thrown, even when value equals the stored key.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.e().h();
        throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Setters have two paths. When proxyState.g() is true, nothing is written unless
     * proxyState.c() is also true; the write then goes to row.j() with the row key from row.h0()
     * and a trailing true. Otherwise proxyState.e().h() runs and the value is written through the
     * Row. id rejects null on both paths, but on the first path only after the c() check, so a
     * null set while c() is false returns quietly instead of throwing.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
        } else {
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
     * Same two paths and null rule as realmSet$id, on the cabinetId column. documentId,
     * voiceMessageId, prescriptionId, userStamp, oSType, platformVersion and appVersion repeat
     * this pattern for their own columns.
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
    public String realmGet$documentId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.documentIdIndex);
    }

    @Override
    public void realmSet$documentId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'documentId' to null.");
            }
            row.j().O(columnInfo.documentIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'documentId' to null.");
            }
            proxyState.f().f(columnInfo.documentIdIndex, value);
        }
    }

    @Override
    public String realmGet$voiceMessageId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.voiceMessageIdIndex);
    }

    @Override
    public void realmSet$voiceMessageId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voiceMessageId' to null.");
            }
            row.j().O(columnInfo.voiceMessageIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voiceMessageId' to null.");
            }
            proxyState.f().f(columnInfo.voiceMessageIdIndex, value);
        }
    }

    @Override
    public String realmGet$prescriptionId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.prescriptionIdIndex);
    }

    @Override
    public void realmSet$prescriptionId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
            }
            row.j().O(columnInfo.prescriptionIdIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
            }
            proxyState.f().f(columnInfo.prescriptionIdIndex, value);
        }
    }

    /**
     * Nullable column: when proxyState.f().p reports true for it, the getter returns null before
     * the cast, so the java.util.Date cast only sees a stored value. lastLocalUpdate and
     * lastRejectDate are read the same way.
     */
    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
    }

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
     * Reads a string column that, unlike id, allows null. Its setter stores null instead of
     * throwing, and its buildSchemaInfo entry ends in false where id's ends in true.
     */
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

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
     * Primitive boolean read with P, so there is no null branch and the getter returns whatever
     * the column holds.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Booleans go through H on the first path and J on the second. There is no null check because
     * a boolean parameter cannot be null.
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
     * The int is widened to long when written, and the getter narrows it back with (int). For a
     * long, that cast keeps only the low 32 bits, so a stored 4294967297 would read as 1; values
     * written through the int setter round-trip unchanged. rejectCount, aIFieldsExploitedCount and
     * userFieldsModifiedCount work the same way.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * Written through M on the first path and o on the second. Both take a long, so the int
     * parameter is widened on the way in.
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
     * Same nullable Date handling as timeStamp, on the lastLocalUpdate column.
     */
    @Override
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

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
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
     * Nullable string handled like timeStampDatas: null is stored, not rejected. dataDiff follows
     * the same rules.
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
     * Nullable Integer: returns null when p reports the column as null. Otherwise the long read by
     * R is narrowed to int and autoboxed, so a stored 4 comes back as Integer 4.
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
     * null clears the column through N or w. A non-null Integer is widened with longValue(), so 7
     * is written as 7L through M or o, the same calls the primitive int setters use.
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
                row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.longValue(), true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindIndex);
            } else {
                proxyState.f().o(columnInfo.lastRejectKindIndex, value.longValue());
            }
        }
    }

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

    @Override
    public int realmGet$aIFieldsExploitedCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.aIFieldsExploitedCountIndex);
    }

    @Override
    public void realmSet$aIFieldsExploitedCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.aIFieldsExploitedCountIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.aIFieldsExploitedCountIndex, value);
        }
    }

    /**
     * Double column read with z and written through J on the first path or g0 on the second. The
     * double is passed through without any range check or conversion in this class.
     */
    @Override
    public double realmGet$aISuccessRate() {
        proxyState.e().h();
        return proxyState.f().z(columnInfo.aISuccessRateIndex);
    }

    @Override
    public void realmSet$aISuccessRate(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().J(columnInfo.aISuccessRateIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().g0(columnInfo.aISuccessRateIndex, value);
        }
    }

    @Override
    public int realmGet$userFieldsModifiedCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.userFieldsModifiedCountIndex);
    }

    @Override
    public void realmSet$userFieldsModifiedCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.j().M(columnInfo.userFieldsModifiedCountIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.userFieldsModifiedCountIndex, value);
        }
    }

    /**
     * Returns null when a0 reports no link in the aIData column. Otherwise it asks the BaseRealm,
     * through r, for an AIData bound to the child key from C, passing false and an empty list.
     * Nothing is kept in this proxy, so every call goes back through r.
     */
    @Override
    public AIData realmGet$aIData() {
        proxyState.e().h();
        if (proxyState.f().a0(columnInfo.aIDataIndex)) {
            return null;
        }
        return proxyState.e().r(AIData.class, proxyState.f().C(columnInfo.aIDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the embedded AIData child. The (Realm) cast at the top runs before either path, so a
     * proxy whose BaseRealm is not a Realm throws ClassCastException before any check.
     */
    @Override
    public void realmSet$aIData(AIData value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // On the first path, the call is also skipped when proxyState.d() contains "aIData",
            // in addition to the c() check above.
            if (proxyState.d().contains("aIData")) {
                return;
            }
            // A value for which RealmObject.e is false is never linked as it is. A fresh child row
            // is created under this parent with k0 and filled from value by updateEmbeddedObject,
            // and that new child replaces value before the link is written.
            if (value != null && !RealmObject.e(value)) {
                final AIData $realm$aIData = realm.k0(AIData.class, this, "aIData");
                AIDataRealmProxy.updateEmbeddedObject(realm, value, $realm$aIData, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = $realm$aIData;
            }

            Row row = proxyState.f();
            // null removes the link with X. Otherwise proxyState.b(value) runs first, then the row
            // key of value's own Row, from h0, is stored in the link column through L.
            if (value == null) {
                row.X(columnInfo.aIDataIndex);
            } else {
                proxyState.b(value);
                row.j().L(columnInfo.aIDataIndex, row.h0(), ((RealmObjectProxy)value).a().f().h0(), true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                // Remove relationship.
                proxyState.f().X(columnInfo.aIDataIndex);
                return;
            }

            // On the second path, a new child is always created with k0 and filled from value,
            // whatever RealmObject.e reports; proxyState.b(value) runs first only when e is true.
            // So even a value that e accepts is copied into a new child rather than linked.
            if (RealmObject.e(value)) {
                proxyState.b(value);
            }

            // Create new embedded object and set relationship.
            AIData $realm$aIData = realm.k0(AIData.class, this, "aIData");
            AIDataRealmProxy.updateEmbeddedObject(realm, value, $realm$aIData, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Same lookup as realmGet$aIData, on the aIUserData link column and the AIUserData class.
     */
    @Override
    public AIUserData realmGet$aIUserData() {
        proxyState.e().h();
        if (proxyState.f().a0(columnInfo.aIUserDataIndex)) {
            return null;
        }
        return proxyState.e().r(AIUserData.class, proxyState.f().C(columnInfo.aIUserDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$aIData, with AIUserDataRealmProxy.updateEmbedded filling the child.
     */
    @Override
    public void realmSet$aIUserData(AIUserData value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("aIUserData")) {
                return;
            }
            if (value != null && !RealmObject.e(value)) {
                final AIUserData $realm$aIUserData = realm.k0(AIUserData.class, this, "aIUserData");
                AIUserDataRealmProxy.updateEmbedded(realm, value, $realm$aIUserData, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = $realm$aIUserData;
            }

            Row row = proxyState.f();
            if (value == null) {
                row.X(columnInfo.aIUserDataIndex);
            } else {
                proxyState.b(value);
                row.j().L(columnInfo.aIUserDataIndex, row.h0(), ((RealmObjectProxy)value).a().f().h0(), true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                // Remove relationship.
                proxyState.f().X(columnInfo.aIUserDataIndex);
                return;
            }

            if (RealmObject.e(value)) {
                proxyState.b(value);
            }

            // Create new embedded object and set relationship.
            AIUserData $realm$aIUserData = realm.k0(AIUserData.class, this, "aIUserData");
            AIUserDataRealmProxy.updateEmbedded(realm, value, $realm$aIUserData, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public String realmGet$oSType() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.oSTypeIndex);
    }

    @Override
    public void realmSet$oSType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oSType' to null.");
            }
            row.j().O(columnInfo.oSTypeIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oSType' to null.");
            }
            proxyState.f().f(columnInfo.oSTypeIndex, value);
        }
    }

    @Override
    public String realmGet$platformVersion() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.platformVersionIndex);
    }

    @Override
    public void realmSet$platformVersion(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'platformVersion' to null.");
            }
            row.j().O(columnInfo.platformVersionIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'platformVersion' to null.");
            }
            proxyState.f().f(columnInfo.platformVersionIndex, value);
        }
    }

    @Override
    public String realmGet$appVersion() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.appVersionIndex);
    }

    @Override
    public void realmSet$appVersion(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appVersion' to null.");
            }
            row.j().O(columnInfo.appVersionIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appVersion' to null.");
            }
            proxyState.f().f(columnInfo.appVersionIndex, value);
        }
    }

    /**
     * Declares the expected MediaMetaData schema with 25 columns, matching the count passed to the
     * builder. In each b entry, the first boolean is true only for pk, the field realmSet$pk
     * refuses to change. The last boolean is true exactly for the fields whose setters reject null
     * or take a primitive, and false for the nullable Date, Integer and string fields. The two a
     * entries declare links to the AIData and AIUserData classes.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MediaMetaData", false, 25, 0);
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "documentId", RealmFieldType.STRING, false, false, true);
        builder.b("", "voiceMessageId", RealmFieldType.STRING, false, false, true);
        builder.b("", "prescriptionId", RealmFieldType.STRING, false, false, true);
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
        builder.b("", "aIFieldsExploitedCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "aISuccessRate", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "userFieldsModifiedCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "aIData", RealmFieldType.OBJECT, "AIData");
        builder.a("", "aIUserData", RealmFieldType.OBJECT, "AIUserData");
        builder.b("", "oSType", RealmFieldType.STRING, false, false, true);
        builder.b("", "platformVersion", RealmFieldType.STRING, false, false, true);
        builder.b("", "appVersion", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh MediaMetaDataColumnInfo from the given schema. Nothing is kept here, so each
     * call resolves all 25 keys again.
     */
    public static MediaMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MediaMetaDataColumnInfo(schemaInfo);
    }

    /**
     * Returns a Realm-backed MediaMetaData for object. Already-bound objects and cache hits are
     * returned as they are. Otherwise, when update is true, the pk is searched in the table: a
     * match is rewritten in place by update, and no match falls through to copy, which makes a new
     * row. For example, update true with a pk that has no row gives the same outcome as update
     * false.
     */
    public static MediaMetaData copyOrUpdate(Realm realm, MediaMetaDataColumnInfo columnInfo, MediaMetaData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // When object is a proxy for which RealmObject.d is false and that has a BaseRealm, the B
        // values must match or the call throws. If realm.x() also matches, object is returned with
        // no copy and no cache entry.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A source already present in the same cache map yields the earlier result, so one object
        // reachable twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MediaMetaData) cachedRealmObject;
        }

        MediaMetaDataRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(MediaMetaData.class);
            // h searches the pk column for object's pk. Table.NO_MATCH switches the call to copy
            // into a new row.
            long objKey = table.h(columnInfo.pkIndex, object.realmGet$pk());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // objectContext.g(...) runs before new MediaMetaDataRealmProxy(), and objectContext.a() runs
                    // after it inside finally, so a() still runs if construction throws.
                    // newProxyInstance keeps the same order without the try. b() takes its
                    // columnInfo and proxyState inputs from the object returned by
                    // BaseRealm.K.get(), which is the same object these calls are made on, so the
                    // proxy must be constructed between the two calls.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new MediaMetaDataRealmProxy();
                    // Cached before update runs, so any later lookup of this source in the same
                    // map returns this proxy rather than making another.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new MediaMetaData row from newObject's values; a cache hit for newObject returns
     * the earlier copy instead. Scalar columns are staged in an OsObjectBuilder and turned into a
     * row by w0(). The two embedded children are then created under that row.
     */
    public static MediaMetaData copy(Realm realm, MediaMetaDataColumnInfo columnInfo, MediaMetaData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MediaMetaData) cachedRealmObject;
        }

        Table table = realm.I0(MediaMetaData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pk is staged like any other string. This method does not search for an existing row with
        // that pk; copyOrUpdate and insertRow do that search.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.documentIdIndex, newObject.realmGet$documentId());
        builder.s0(columnInfo.voiceMessageIdIndex, newObject.realmGet$voiceMessageId());
        builder.s0(columnInfo.prescriptionIdIndex, newObject.realmGet$prescriptionId());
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
        builder.j0(columnInfo.aIFieldsExploitedCountIndex, newObject.realmGet$aIFieldsExploitedCount());
        builder.g0(columnInfo.aISuccessRateIndex, newObject.realmGet$aISuccessRate());
        builder.j0(columnInfo.userFieldsModifiedCountIndex, newObject.realmGet$userFieldsModifiedCount());
        builder.s0(columnInfo.oSTypeIndex, newObject.realmGet$oSType());
        builder.s0(columnInfo.platformVersionIndex, newObject.realmGet$platformVersion());
        builder.s0(columnInfo.appVersionIndex, newObject.realmGet$appVersion());

        // Create the underlying object and cache it before setting any object/objectlist references
        MediaMetaDataRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, managedCopy);

        AIData aIDataObj = newObject.realmGet$aIData();
        if (aIDataObj == null) {
            managedCopy.realmSet$aIData(null);
        } else {
            // Enforces one parent per embedded child. Suppose two MediaMetaData sources share one
            // AIData instance and are copied with the same cache map. The first copy caches that
            // AIData against its child proxy, and the second copy finds it here and throws.
            AIData cacheaIData = (AIData) cache.get(aIDataObj);
            if (cacheaIData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaIData.toString()");
            }
            // Reads the child row key from the new row's aIData column and wraps that AIData row
            // in a proxy. The proxy is cached under the source child before the fill, so the
            // source child is already marked as taken while updateEmbeddedObject copies its
            // values.
            long objKey = managedCopy.a().f().k(columnInfo.aIDataIndex, RealmFieldType.OBJECT);
            AIDataRealmProxy aIDataProxy = AIDataRealmProxy.newProxyInstance(realm, realm.I0(AIData.class).u(objKey));
            cache.put(aIDataObj, aIDataProxy);
            AIDataRealmProxy.updateEmbeddedObject(realm, aIDataObj, aIDataProxy, cache, flags);
        }

        AIUserData aIUserDataObj = newObject.realmGet$aIUserData();
        if (aIUserDataObj == null) {
            managedCopy.realmSet$aIUserData(null);
        } else {
            // The aIUserData child goes through the same check, key lookup, caching and fill as
            // aIData above.
            AIUserData cacheaIUserData = (AIUserData) cache.get(aIUserDataObj);
            if (cacheaIUserData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaIUserData.toString()");
            }
            long objKey = managedCopy.a().f().k(columnInfo.aIUserDataIndex, RealmFieldType.OBJECT);
            AIUserDataRealmProxy aIUserDataProxy = AIUserDataRealmProxy.newProxyInstance(realm, realm.I0(AIUserData.class).u(objKey));
            cache.put(aIUserDataObj, aIUserDataProxy);
            AIUserDataRealmProxy.updateEmbedded(realm, aIUserDataObj, aIUserDataProxy, cache, flags);
        }

        return managedCopy;
    }

    /**
     * Overwrites the row wrapped by realmObject with newObject's values, including the unchanged
     * pk. Scalars are staged in an OsObjectBuilder, and builder.C0() is the last call, after the
     * embedded children have already been filled through their own proxies.
     */
    static MediaMetaData update(Realm realm, MediaMetaDataColumnInfo columnInfo, MediaMetaData realmObject, MediaMetaData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(MediaMetaData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.documentIdIndex, newObject.realmGet$documentId());
        builder.s0(columnInfo.voiceMessageIdIndex, newObject.realmGet$voiceMessageId());
        builder.s0(columnInfo.prescriptionIdIndex, newObject.realmGet$prescriptionId());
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
        builder.j0(columnInfo.aIFieldsExploitedCountIndex, newObject.realmGet$aIFieldsExploitedCount());
        builder.g0(columnInfo.aISuccessRateIndex, newObject.realmGet$aISuccessRate());
        builder.j0(columnInfo.userFieldsModifiedCountIndex, newObject.realmGet$userFieldsModifiedCount());

        AIData aIDataObj = newObject.realmGet$aIData();
        // A null child is handed to the builder through o0. copy instead calls the setter with
        // null.
        if (aIDataObj == null) {
            builder.o0(columnInfo.aIDataIndex);
        } else {
            AIData cacheaIData = (AIData) cache.get(aIDataObj);
            if (cacheaIData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaIData.toString()");
            }
            // Unlike copy, the child key here comes from the existing row passed in as
            // realmObject. That row must therefore be a RealmObjectProxy, and copyOrUpdate
            // guarantees this by building a MediaMetaDataRealmProxy around the found row.
            long objKey = ((RealmObjectProxy) realmObject).a().f().k(columnInfo.aIDataIndex, RealmFieldType.OBJECT);
            AIDataRealmProxy aIDataProxy = AIDataRealmProxy.newProxyInstance(realm, realm.I0(AIData.class).u(objKey));
            cache.put(aIDataObj, aIDataProxy);
            AIDataRealmProxy.updateEmbeddedObject(realm, aIDataObj, aIDataProxy, cache, flags);
        }

        AIUserData aIUserDataObj = newObject.realmGet$aIUserData();
        if (aIUserDataObj == null) {
            builder.o0(columnInfo.aIUserDataIndex);
        } else {
            AIUserData cacheaIUserData = (AIUserData) cache.get(aIUserDataObj);
            if (cacheaIUserData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaIUserData.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).a().f().k(columnInfo.aIUserDataIndex, RealmFieldType.OBJECT);
            AIUserDataRealmProxy aIUserDataProxy = AIUserDataRealmProxy.newProxyInstance(realm, realm.I0(AIUserData.class).u(objKey));
            cache.put(aIUserDataObj, aIUserDataProxy);
            AIUserDataRealmProxy.updateEmbedded(realm, aIUserDataObj, aIUserDataProxy, cache, flags);
        }
        builder.s0(columnInfo.oSTypeIndex, newObject.realmGet$oSType());
        builder.s0(columnInfo.platformVersionIndex, newObject.realmGet$platformVersion());
        builder.s0(columnInfo.appVersionIndex, newObject.realmGet$appVersion());

        builder.C0();
        // Returns the proxy passed in, not a new object, so callers get the same instance that
        // copyOrUpdate cached.
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy. The column info comes from
     * realm.y().i(MediaMetaData.class) rather than from a caller, and it is set on the shared
     * context by g(...) before construction.
     */
    static MediaMetaDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(MediaMetaData.class), false, Collections.<String>emptyList());
        MediaMetaDataRealmProxy proxy = new MediaMetaDataRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Builds a plain MediaMetaData holding realmObject's values and follows the embedded children
     * toward maxDepth. It returns null past maxDepth or for null input. For example, with maxDepth
     * 0 the top object is copied at depth 0, and its children are requested with nextDepth 1,
     * which already exceeds maxDepth.
     */
    public static MediaMetaData createDetachedCopy(MediaMetaData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each source's copy together with a recorded depth in cachedObject.a. A
        // source met again at the same or a greater depth returns the recorded copy untouched. At
        // a smaller depth, the same copy is refilled and its depth is lowered. For example,
        // recorded at 2 with maxDepth 3 and met again at 1: a becomes 1 and the children are
        // requested at depth 2 instead of 3.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MediaMetaData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MediaMetaData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MediaMetaData) cachedObject.b;
            }
            unmanagedObject = (MediaMetaData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
        unmanagedObject.realmSet$voiceMessageId(realmObject.realmGet$voiceMessageId());
        unmanagedObject.realmSet$prescriptionId(realmObject.realmGet$prescriptionId());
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
        unmanagedObject.realmSet$aIFieldsExploitedCount(realmObject.realmGet$aIFieldsExploitedCount());
        unmanagedObject.realmSet$aISuccessRate(realmObject.realmGet$aISuccessRate());
        unmanagedObject.realmSet$userFieldsModifiedCount(realmObject.realmGet$userFieldsModifiedCount());
        // Children sit one level below this object and share the same cache map, so the depth rule
        // above also applies to them.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$aIData(AIDataRealmProxy.createDetachedCopy(realmObject.realmGet$aIData(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$aIUserData(AIUserDataRealmProxy.createDetachedCopy(realmObject.realmGet$aIUserData(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$oSType(realmObject.realmGet$oSType());
        unmanagedObject.realmSet$platformVersion(realmObject.realmGet$platformVersion());
        unmanagedObject.realmSet$appVersion(realmObject.realmGet$appVersion());

        return unmanagedObject;
    }

    /**
     * Writes object into this Realm without creating proxies and returns its row key. A proxy for
     * which RealmObject.d is false and whose BaseRealm x() equals realm.x() returns its own row
     * key with nothing written. Otherwise the row with the same pk is reused if found, or created
     * if not, and every column is then overwritten. For example, a pk already at row key 7 returns
     * 7 after that row is rewritten.
     */
    public static long insertRow(Realm realm, MediaMetaData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
                return proxy.a().f().h0();
            }
        }
        Table table = realm.I0(MediaMetaData.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's own schema via realm.y().i(...) rather than from a
        // caller. tableNativePtr lets the writes below go straight to Table's native setters.
        MediaMetaDataColumnInfo columnInfo = (MediaMetaDataColumnInfo) realm.y().i(MediaMetaData.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = Table.NO_MATCH;
        // A null pk skips the search, so rowIndex stays NO_MATCH and createRowWithPrimaryKey is
        // called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before any column is written. The embedded checks below look children up in
        // this same map, so a child already recorded by an earlier insert in the batch makes this
        // call throw after the parent's scalar columns have been set.
        cache.put(object, rowIndex);
        // Strings, Dates and the Integer are written with their native setter when present and
        // with nativeSetNull when null, the same way for every such column. Each native call here
        // passes false as its last argument.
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
        String realmGet$documentId = object.realmGet$documentId();
        if (realmGet$documentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, rowIndex, realmGet$documentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, rowIndex, false);
        }
        String realmGet$voiceMessageId = object.realmGet$voiceMessageId();
        if (realmGet$voiceMessageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voiceMessageIdIndex, rowIndex, realmGet$voiceMessageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voiceMessageIdIndex, rowIndex, false);
        }
        String realmGet$prescriptionId = object.realmGet$prescriptionId();
        if (realmGet$prescriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prescriptionIdIndex, rowIndex, realmGet$prescriptionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prescriptionIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored from getTime(), milliseconds since the epoch, so new Date(1000L) is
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
        // Primitive columns have no null case; ints are widened to long for nativeSetLong, and the
        // double goes to nativeSetDouble as is.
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
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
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
        Table.nativeSetLong(tableNativePtr, columnInfo.aIFieldsExploitedCountIndex, rowIndex, object.realmGet$aIFieldsExploitedCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.aISuccessRateIndex, rowIndex, object.realmGet$aISuccessRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userFieldsModifiedCountIndex, rowIndex, object.realmGet$userFieldsModifiedCount(), false);
        AIData $realm$aIData = object.realmGet$aIData();
        // A non-null AIData child is checked against the cache; the error message then ends with
        // the row key the child was recorded under. A child that passes is handed to
        // AIDataRealmProxy.insertOrUpdate with this table, the aIData column and this row key. A
        // null child clears the link with nativeNullifyLink.
        if ($realm$aIData != null) {
            Long cacheaIData = cache.get($realm$aIData);
            if (cacheaIData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaIData.toString());
            }
            AIDataRealmProxy.insertOrUpdate(realm, table, columnInfo.aIDataIndex, rowIndex, $realm$aIData, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aIDataIndex, rowIndex);
        }

        AIUserData $realm$aIUserData = object.realmGet$aIUserData();
        // AIUserData gets the same cache check but goes through AIUserDataRealmProxy.insert with
        // the matching arguments.
        if ($realm$aIUserData != null) {
            Long cacheaIUserData = cache.get($realm$aIUserData);
            if (cacheaIUserData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaIUserData.toString());
            }
            AIUserDataRealmProxy.insert(realm, table, columnInfo.aIUserDataIndex, rowIndex, $realm$aIUserData, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aIUserDataIndex, rowIndex);
        }
        String realmGet$oSType = object.realmGet$oSType();
        if (realmGet$oSType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oSTypeIndex, rowIndex, realmGet$oSType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oSTypeIndex, rowIndex, false);
        }
        String realmGet$platformVersion = object.realmGet$platformVersion();
        if (realmGet$platformVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformVersionIndex, rowIndex, realmGet$platformVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.platformVersionIndex, rowIndex, false);
        }
        String realmGet$appVersion = object.realmGet$appVersion();
        if (realmGet$appVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appVersionIndex, rowIndex, realmGet$appVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appVersionIndex, rowIndex, false);
        }
        // The reused or created row key, the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Returns "Invalid object" when RealmObject.g(this) is false. Otherwise it lists every field,
     * in the same order as buildSchemaInfo, as {name:value} pairs inside "MediaMetaData =
     * proxy[...]". Nullable fields print the text null. The embedded children print only their
     * class name, so their own columns are not read. Each nullable getter is called twice, once
     * for the check and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MediaMetaData = proxy[");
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
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voiceMessageId:");
        stringBuilder.append(realmGet$voiceMessageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriptionId:");
        stringBuilder.append(realmGet$prescriptionId());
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
        stringBuilder.append(",");
        stringBuilder.append("{aIFieldsExploitedCount:");
        stringBuilder.append(realmGet$aIFieldsExploitedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aISuccessRate:");
        stringBuilder.append(realmGet$aISuccessRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFieldsModifiedCount:");
        stringBuilder.append(realmGet$userFieldsModifiedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aIData:");
        stringBuilder.append(realmGet$aIData() != null ? "AIData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aIUserData:");
        stringBuilder.append(realmGet$aIUserData() != null ? "AIUserData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oSType:");
        stringBuilder.append(realmGet$oSType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{platformVersion:");
        stringBuilder.append(realmGet$platformVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appVersion:");
        stringBuilder.append(realmGet$appVersion());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm.x() string, the table string from j().r() and the row key with a 17/31
     * scheme. The hash therefore depends on which row is wrapped, not on its field values. The row
     * key is folded as rowIndex ^ (rowIndex >>> 32): key 5 gives 5, and key 4294967296 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm.x() string, the J() result,
     * E.getVersionID(), the table string and the row key. Every input to hashCode is among these,
     * so equal proxies hash alike. Two proxies over the same row at different versions share a
     * hash but are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another MediaMetaDataRealmProxy can be equal. An unmanaged MediaMetaData with the same values never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        MediaMetaDataRealmProxy aMediaMetaData = (MediaMetaDataRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aMediaMetaData.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-safe comparison: two null x() strings count as equal, while a null against a
        // non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aMediaMetaData.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared as longs. The same key in two different tables has already been
        // excluded by the table-string check above.
        if (proxyState.f().h0() != aMediaMetaData.proxyState.f().h0()) return false;

        return true;
    }
}
