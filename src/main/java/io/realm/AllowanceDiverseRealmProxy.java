/*
 * Binds the AllowanceDiverse model to its table: static members describe the 33-column schema,
 * resolve column keys by name, write plain objects into a Realm and make unmanaged copies back
 * out, while each proxy instance serves the model's getters and setters from one table row.
 * copyOrUpdate picks between returning an object already managed, reusing a proxy made earlier in
 * the same call, updating the row found by pk through updateExisting, and building a new row in
 * copy. insert is a separate path that writes columns straight into the table and returns only a
 * row key. A proxy is set up from the context in BaseRealm.K, which newProxy and copyOrUpdate fill
 * through g() before constructing it and which b() reads into proxyState and columnInfo. Every
 * accessor depends on those two fields, and the column keys must cover the same field list as the
 * schema builder.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.AllowanceDiverse;

import io.realm.exceptions.RealmException;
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
 * Proxy subclass of AllowanceDiverse. Every realmGet$ and realmSet$ reads or writes the bound row
 * through the column keys in columnInfo, not the superclass fields.
 */
public class AllowanceDiverseRealmProxy extends AllowanceDiverse
implements RealmObjectProxy, AllowanceDiverseRealmProxyInterface {

    /**
     * Holds the column key of each AllowanceDiverse field, looked up by name in the schema. super
     * gets 33, the number of fields below. copy must transfer every one of them, or the
     * destination keeps its previous key for any field left out.
     */
    static final class AllowanceDiverseColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * Key of the primary-key column. copyOrUpdate passes it to table.h to find an existing
         * row, and insert uses it for both nativeFindFirstString and createRowWithPrimaryKey.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long timeStampIndex;
        long timeStampDatasIndex;
        long userStampIndex;
        long mobileRevisionIndex;
        long lastLocalUpdateIndex;
        long lastRejectDateIndex;
        long lastRejectCauseIndex;
        long lastRejectKindIndex;
        long rejectCountIndex;
        long dataDiffIndex;
        long isDeletedIndex;
        long allowanceCodeIndex;
        long isCdcSvIndex;
        long medicalTypeIndex;
        long containsHealthDataIndex;
        long maladyAllowedIndex;
        long workAccidentAllowedIndex;
        long freeMedicalCareAllowedIndex;
        long maternityAllowedIndex;
        long prescriptionRequiredIndex;
        long coefficientRequiredIndex;
        long coeffMinimumValueIndex;
        long coeffMaximumValueIndex;
        long compatibleWithTravelAllowanceIndex;
        long compatibleWithPublicHolidayIndex;
        long compatibleWithNightIndex;
        long compatibleWithEmergencyIndex;
        long amoRateIndex;
        long crpcenRateIndex;
        /**
         * Last of the 33 keys. A field declared here but not assigned in the constructor keeps the
         * long default 0.
         */
        long cdcSvIdIndex;

        /**
         * Each addColumnDetails call gets the same name string twice, plus the object schema for
         * AllowanceDiverse, and its long result becomes that field's key. The 33 lookups are made
         * by name, so their order does not matter, but each name must exist in the schema built by
         * createExpectedObjectSchemaInfo.
         */
        AllowanceDiverseColumnInfo(OsSchemaInfo schemaInfo) {
            super(33);
            // The names passed below match the property names in createExpectedObjectSchemaInfo; a
            // mismatch leaves a field without its column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AllowanceDiverse");
            this.pkIndex = this.addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = this.addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = this.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = this.addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = this.addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.mobileRevisionIndex = this.addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = this.addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = this.addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = this.addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = this.addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = this.addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = this.addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.isDeletedIndex = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.allowanceCodeIndex = this.addColumnDetails("allowanceCode", "allowanceCode", objectSchemaInfo);
            this.isCdcSvIndex = this.addColumnDetails("isCdcSv", "isCdcSv", objectSchemaInfo);
            this.medicalTypeIndex = this.addColumnDetails("medicalType", "medicalType", objectSchemaInfo);
            this.containsHealthDataIndex = this.addColumnDetails("containsHealthData", "containsHealthData", objectSchemaInfo);
            this.maladyAllowedIndex = this.addColumnDetails("maladyAllowed", "maladyAllowed", objectSchemaInfo);
            this.workAccidentAllowedIndex = this.addColumnDetails("workAccidentAllowed", "workAccidentAllowed", objectSchemaInfo);
            this.freeMedicalCareAllowedIndex = this.addColumnDetails("freeMedicalCareAllowed", "freeMedicalCareAllowed", objectSchemaInfo);
            this.maternityAllowedIndex = this.addColumnDetails("maternityAllowed", "maternityAllowed", objectSchemaInfo);
            this.prescriptionRequiredIndex = this.addColumnDetails("prescriptionRequired", "prescriptionRequired", objectSchemaInfo);
            this.coefficientRequiredIndex = this.addColumnDetails("coefficientRequired", "coefficientRequired", objectSchemaInfo);
            this.coeffMinimumValueIndex = this.addColumnDetails("coeffMinimumValue", "coeffMinimumValue", objectSchemaInfo);
            this.coeffMaximumValueIndex = this.addColumnDetails("coeffMaximumValue", "coeffMaximumValue", objectSchemaInfo);
            this.compatibleWithTravelAllowanceIndex = this.addColumnDetails("compatibleWithTravelAllowance", "compatibleWithTravelAllowance", objectSchemaInfo);
            this.compatibleWithPublicHolidayIndex = this.addColumnDetails("compatibleWithPublicHoliday", "compatibleWithPublicHoliday", objectSchemaInfo);
            this.compatibleWithNightIndex = this.addColumnDetails("compatibleWithNight", "compatibleWithNight", objectSchemaInfo);
            this.compatibleWithEmergencyIndex = this.addColumnDetails("compatibleWithEmergency", "compatibleWithEmergency", objectSchemaInfo);
            this.amoRateIndex = this.addColumnDetails("amoRate", "amoRate", objectSchemaInfo);
            this.crpcenRateIndex = this.addColumnDetails("crpcenRate", "crpcenRate", objectSchemaInfo);
            this.cdcSvIdIndex = this.addColumnDetails("cdcSvId", "cdcSvId", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info for another
            // model, so copy only works between two AllowanceDiverseColumnInfo objects.
            AllowanceDiverseColumnInfo src = (AllowanceDiverseColumnInfo)rawSrc;
            AllowanceDiverseColumnInfo dst = (AllowanceDiverseColumnInfo)rawDst;
            // Each key is a plain long, so after copy, dst holds the same numbers as src, and a
            // later change to src does not reach dst.
            dst.pkIndex = src.pkIndex;
            dst.idIndex = src.idIndex;
            dst.cabinetIdIndex = src.cabinetIdIndex;
            dst.timeStampIndex = src.timeStampIndex;
            dst.timeStampDatasIndex = src.timeStampDatasIndex;
            dst.userStampIndex = src.userStampIndex;
            dst.mobileRevisionIndex = src.mobileRevisionIndex;
            dst.lastLocalUpdateIndex = src.lastLocalUpdateIndex;
            dst.lastRejectDateIndex = src.lastRejectDateIndex;
            dst.lastRejectCauseIndex = src.lastRejectCauseIndex;
            dst.lastRejectKindIndex = src.lastRejectKindIndex;
            dst.rejectCountIndex = src.rejectCountIndex;
            dst.dataDiffIndex = src.dataDiffIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.allowanceCodeIndex = src.allowanceCodeIndex;
            dst.isCdcSvIndex = src.isCdcSvIndex;
            dst.medicalTypeIndex = src.medicalTypeIndex;
            dst.containsHealthDataIndex = src.containsHealthDataIndex;
            dst.maladyAllowedIndex = src.maladyAllowedIndex;
            dst.workAccidentAllowedIndex = src.workAccidentAllowedIndex;
            dst.freeMedicalCareAllowedIndex = src.freeMedicalCareAllowedIndex;
            dst.maternityAllowedIndex = src.maternityAllowedIndex;
            dst.prescriptionRequiredIndex = src.prescriptionRequiredIndex;
            dst.coefficientRequiredIndex = src.coefficientRequiredIndex;
            dst.coeffMinimumValueIndex = src.coeffMinimumValueIndex;
            dst.coeffMaximumValueIndex = src.coeffMaximumValueIndex;
            dst.compatibleWithTravelAllowanceIndex = src.compatibleWithTravelAllowanceIndex;
            dst.compatibleWithPublicHolidayIndex = src.compatibleWithPublicHolidayIndex;
            dst.compatibleWithNightIndex = src.compatibleWithNightIndex;
            dst.compatibleWithEmergencyIndex = src.compatibleWithEmergencyIndex;
            dst.amoRateIndex = src.amoRateIndex;
            dst.crpcenRateIndex = src.crpcenRateIndex;
            dst.cdcSvIdIndex = src.cdcSvIdIndex;
        }
    }

    /**
     * Built once when the class is loaded, and the same instance is returned by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = AllowanceDiverseRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Set together with proxyState in b(); both stay null until it runs.
     */
    private AllowanceDiverseColumnInfo columnInfo;
    /**
     * Every accessor reaches the realm through proxyState.e() and the row through proxyState.f().
     * The setters also branch on proxyState.g() and proxyState.c().
     */
    private ProxyState<AllowanceDiverse> proxyState;

    /**
     * Package-private, so only code in io.realm, such as newProxy and copyOrUpdate here, can
     * create a proxy. Both do it while the context in BaseRealm.K holds the realm, row and column
     * info for this proxy.
     */
    AllowanceDiverseRealmProxy() {
        this.proxyState.k();
    }

    @Override
    public void b() {
        // Runs its setup only once; later calls keep the first proxyState and columnInfo.
        // Everything is read from the context held in BaseRealm.K at the moment of the call.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The cast assumes the context holds AllowanceDiverseColumnInfo. newProxy puts
        // baseRealm.y().i(AllowanceDiverse.class) there and copyOrUpdate puts its columnInfo
        // parameter there, both through g(). A context filled for another model would throw
        // ClassCastException at this point.
        this.columnInfo = (AllowanceDiverseColumnInfo)realmObjectContext.c();
        // Assigned before the four calls below. If one of them throws, proxyState is already
        // non-null, so a later call to b() returns at once and does not retry them.
        this.proxyState = new ProxyState<>(this);
        this.proxyState.m(realmObjectContext.e());
        this.proxyState.n(realmObjectContext.f());
        this.proxyState.j(realmObjectContext.b());
        this.proxyState.l(realmObjectContext.d());
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds an unmanaged AllowanceDiverse holding the field values of realmObject. map is keyed
     * by source object and shared across one detach walk, so repeated objects share one copy.
     */
    public static AllowanceDiverse createDetachedCopy(AllowanceDiverse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        AllowanceDiverse allowanceDiverse;
        // Past maxDepth, or for a null input, the result is null. With currentDepth 0 and maxDepth
        // 0 the top object is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(realmObject);
        if (cacheData == null) {
            allowanceDiverse = new AllowanceDiverse();
            // Stored before the fields are filled, so any later path to the same source object
            // finds this entry instead of building a second copy.
            map.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, allowanceDiverse));
        } else {
            // An object already copied at this depth, or at a shallower one, is returned as it is.
            // If it is now reached at a smaller depth, the same instance is reused, its recorded
            // depth is lowered and its fields are filled again. Example: first met at depth 3 so
            // cacheData.a is 3, later reached at depth 1, so cacheData.a becomes 1.
            if (currentDepth >= cacheData.a) {
                return (AllowanceDiverse)cacheData.b;
            }
            allowanceDiverse = (AllowanceDiverse)cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).a().e();
        // Copies the 33 fields one at a time through the source getters into the new object's
        // setters. A managed source is therefore read column by column from its row. No field of
        // this model refers to another model object, so there is no recursion, and currentDepth
        // and maxDepth only decide whether the top object is copied at all.
        allowanceDiverse.realmSet$pk(realmObject.realmGet$pk());
        allowanceDiverse.realmSet$id(realmObject.realmGet$id());
        allowanceDiverse.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        allowanceDiverse.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        allowanceDiverse.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
        allowanceDiverse.realmSet$userStamp(realmObject.realmGet$userStamp());
        allowanceDiverse.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
        allowanceDiverse.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
        allowanceDiverse.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
        allowanceDiverse.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
        // lastRejectKind may be null and is passed on as null, while the int and boolean fields
        // around it are copied by value.
        allowanceDiverse.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
        allowanceDiverse.realmSet$rejectCount(realmObject.realmGet$rejectCount());
        allowanceDiverse.realmSet$dataDiff(realmObject.realmGet$dataDiff());
        allowanceDiverse.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        allowanceDiverse.realmSet$allowanceCode(realmObject.realmGet$allowanceCode());
        allowanceDiverse.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
        allowanceDiverse.realmSet$medicalType(realmObject.realmGet$medicalType());
        allowanceDiverse.realmSet$containsHealthData(realmObject.realmGet$containsHealthData());
        allowanceDiverse.realmSet$maladyAllowed(realmObject.realmGet$maladyAllowed());
        allowanceDiverse.realmSet$workAccidentAllowed(realmObject.realmGet$workAccidentAllowed());
        allowanceDiverse.realmSet$freeMedicalCareAllowed(realmObject.realmGet$freeMedicalCareAllowed());
        allowanceDiverse.realmSet$maternityAllowed(realmObject.realmGet$maternityAllowed());
        allowanceDiverse.realmSet$prescriptionRequired(realmObject.realmGet$prescriptionRequired());
        allowanceDiverse.realmSet$coefficientRequired(realmObject.realmGet$coefficientRequired());
        // The two Double fields carry a null through unchanged, so a column that is empty in the
        // row stays null in the copy.
        allowanceDiverse.realmSet$coeffMinimumValue(realmObject.realmGet$coeffMinimumValue());
        allowanceDiverse.realmSet$coeffMaximumValue(realmObject.realmGet$coeffMaximumValue());
        allowanceDiverse.realmSet$compatibleWithTravelAllowance(realmObject.realmGet$compatibleWithTravelAllowance());
        allowanceDiverse.realmSet$compatibleWithPublicHoliday(realmObject.realmGet$compatibleWithPublicHoliday());
        allowanceDiverse.realmSet$compatibleWithNight(realmObject.realmGet$compatibleWithNight());
        allowanceDiverse.realmSet$compatibleWithEmergency(realmObject.realmGet$compatibleWithEmergency());
        allowanceDiverse.realmSet$amoRate(realmObject.realmGet$amoRate());
        allowanceDiverse.realmSet$crpcenRate(realmObject.realmGet$crpcenRate());
        allowanceDiverse.realmSet$cdcSvId(realmObject.realmGet$cdcSvId());
        // The result is a plain AllowanceDiverse, never a proxy, whether it was made in this call
        // or taken from map.
        return allowanceDiverse;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 33 here must match the 33 passed to super in AllowanceDiverseColumnInfo and the number of b() calls below.
        // A new field also needs an AllowanceDiverseColumnInfo field, a constructor line, a copy line, and entries in
        // copy, insert, updateExisting, createDetachedCopy and toString.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AllowanceDiverse", false, 33, 0);
        // realmFieldType and realmFieldType2 are reassigned further down, so each column takes its
        // type from the last assignment above it. Moving a line can silently change a column's
        // type. For example, medicalType is INTEGER through realmFieldType, while
        // containsHealthData just below it is BOOLEAN through realmFieldType2.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The flags line up with the setters. pk alone has the first flag true, and it is the only
        // field whose setter refuses every change. The last flag is true for the primitive fields
        // and for the strings whose setters refuse null (id, cabinetId, userStamp, allowanceCode,
        // cdcSvId). It is false for the nullable Date, Double, Integer and String fields.
        builder.b("", "pk", realmFieldType, true, false, true);
        builder.b("", "id", realmFieldType, false, false, true);
        builder.b("", "cabinetId", realmFieldType, false, false, true);
        // The Date columns name DATE inline, so they leave realmFieldType at STRING for
        // timeStampDatas on the next line. mobileRevision below names INTEGER inline for the same
        // reason.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", realmFieldType, false, false, false);
        builder.b("", "userStamp", realmFieldType, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", realmFieldType, false, false, false);
        // realmFieldType2 starts as INTEGER while realmFieldType stays STRING. So lastRejectKind
        // and rejectCount are INTEGER, yet dataDiff, two lines down, is still STRING.
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        builder.b("", "lastRejectKind", realmFieldType2, false, false, false);
        builder.b("", "rejectCount", realmFieldType2, false, false, true);
        builder.b("", "dataDiff", realmFieldType, false, false, false);
        // Only realmFieldType2 turns BOOLEAN here. allowanceCode, placed between isDeleted and
        // isCdcSv, still takes STRING from realmFieldType.
        realmFieldType2 = RealmFieldType.BOOLEAN;
        builder.b("", "isDeleted", realmFieldType2, false, false, true);
        builder.b("", "allowanceCode", realmFieldType, false, false, true);
        builder.b("", "isCdcSv", realmFieldType2, false, false, true);
        // realmFieldType is INTEGER for medicalType alone, because it becomes BOOLEAN again before
        // maladyAllowed.
        realmFieldType = RealmFieldType.INTEGER;
        builder.b("", "medicalType", realmFieldType, false, false, true);
        builder.b("", "containsHealthData", realmFieldType2, false, false, true);
        realmFieldType = RealmFieldType.BOOLEAN;
        builder.b("", "maladyAllowed", realmFieldType, false, false, true);
        builder.b("", "workAccidentAllowed", realmFieldType, false, false, true);
        builder.b("", "freeMedicalCareAllowed", realmFieldType, false, false, true);
        builder.b("", "maternityAllowed", realmFieldType, false, false, true);
        builder.b("", "prescriptionRequired", realmFieldType, false, false, true);
        builder.b("", "coefficientRequired", realmFieldType, false, false, true);
        // DOUBLE is written inline, so realmFieldType keeps BOOLEAN for the compatibleWith columns
        // that follow. The last flag is false because both coefficient setters accept null.
        builder.b("", "coeffMinimumValue", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "coeffMaximumValue", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "compatibleWithTravelAllowance", realmFieldType, false, false, true);
        builder.b("", "compatibleWithPublicHoliday", realmFieldType, false, false, true);
        builder.b("", "compatibleWithNight", realmFieldType, false, false, true);
        realmFieldType = RealmFieldType.BOOLEAN;
        builder.b("", "compatibleWithEmergency", realmFieldType, false, false, true);
        // amoRate, crpcenRate and cdcSvId pass their types inline, so the last three columns do
        // not depend on either local variable.
        builder.b("", "amoRate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "crpcenRate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "cdcSvId", RealmFieldType.STRING, false, false, true);
        // The schema built here is what expectedObjectSchemaInfo holds and
        // getExpectedObjectSchemaInfo hands out.
        return builder.d();
    }

    /**
     * Creates a new row from all 33 field values and returns a proxy bound to it. set is passed
     * unchanged to OsObjectBuilder. No pk lookup happens here, unlike insert and the update path
     * of copyOrUpdate.
     */
    public static AllowanceDiverse copy(Realm realm, AllowanceDiverseColumnInfo columnInfo, AllowanceDiverse allowanceDiverse, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A source object already copied in this call gets its earlier proxy back, so an object
        // reached twice is stored once.
        RealmObjectProxy realmObjectProxy = map.get(allowanceDiverse);
        if (realmObjectProxy != null) {
            return (AllowanceDiverse)realmObjectProxy;
        }
        // The table comes from realm.I0 for AllowanceDiverse, and set is handed to the builder
        // unchanged, as updateExisting does too.
        Table table = realm.I0(AllowanceDiverse.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // The builder call follows each getter's Java type: s0 for String, f0 for Date, j0 for int
        // and Integer, e0 for boolean and g0 for Double. A new field needs the call that matches
        // its type both here and in updateExisting. pk goes in like any other column, so the new
        // row carries the source's primary key.
        osObjectBuilder.s0(columnInfo.pkIndex, allowanceDiverse.realmGet$pk());
        osObjectBuilder.s0(columnInfo.idIndex, allowanceDiverse.realmGet$id());
        osObjectBuilder.s0(columnInfo.cabinetIdIndex, allowanceDiverse.realmGet$cabinetId());
        osObjectBuilder.f0(columnInfo.timeStampIndex, allowanceDiverse.realmGet$timeStamp());
        osObjectBuilder.s0(columnInfo.timeStampDatasIndex, allowanceDiverse.realmGet$timeStampDatas());
        osObjectBuilder.s0(columnInfo.userStampIndex, allowanceDiverse.realmGet$userStamp());
        // mobileRevision, rejectCount, medicalType, amoRate and crpcenRate are ints, so a value is
        // always given for them. Only the Strings, the Dates, lastRejectKind and the Doubles can
        // pass null.
        osObjectBuilder.j0(columnInfo.mobileRevisionIndex, allowanceDiverse.realmGet$mobileRevision());
        osObjectBuilder.f0(columnInfo.lastLocalUpdateIndex, allowanceDiverse.realmGet$lastLocalUpdate());
        osObjectBuilder.f0(columnInfo.lastRejectDateIndex, allowanceDiverse.realmGet$lastRejectDate());
        osObjectBuilder.s0(columnInfo.lastRejectCauseIndex, allowanceDiverse.realmGet$lastRejectCause());
        // lastRejectKind is a possibly null Integer handed to j0 as it is, while rejectCount on
        // the next line passes an int.
        osObjectBuilder.j0(columnInfo.lastRejectKindIndex, allowanceDiverse.realmGet$lastRejectKind());
        osObjectBuilder.j0(columnInfo.rejectCountIndex, allowanceDiverse.realmGet$rejectCount());
        osObjectBuilder.s0(columnInfo.dataDiffIndex, allowanceDiverse.realmGet$dataDiff());
        osObjectBuilder.e0(columnInfo.isDeletedIndex, allowanceDiverse.realmGet$isDeleted());
        osObjectBuilder.s0(columnInfo.allowanceCodeIndex, allowanceDiverse.realmGet$allowanceCode());
        osObjectBuilder.e0(columnInfo.isCdcSvIndex, allowanceDiverse.realmGet$isCdcSv());
        osObjectBuilder.j0(columnInfo.medicalTypeIndex, allowanceDiverse.realmGet$medicalType());
        osObjectBuilder.e0(columnInfo.containsHealthDataIndex, allowanceDiverse.realmGet$containsHealthData());
        osObjectBuilder.e0(columnInfo.maladyAllowedIndex, allowanceDiverse.realmGet$maladyAllowed());
        osObjectBuilder.e0(columnInfo.workAccidentAllowedIndex, allowanceDiverse.realmGet$workAccidentAllowed());
        osObjectBuilder.e0(columnInfo.freeMedicalCareAllowedIndex, allowanceDiverse.realmGet$freeMedicalCareAllowed());
        osObjectBuilder.e0(columnInfo.maternityAllowedIndex, allowanceDiverse.realmGet$maternityAllowed());
        osObjectBuilder.e0(columnInfo.prescriptionRequiredIndex, allowanceDiverse.realmGet$prescriptionRequired());
        osObjectBuilder.e0(columnInfo.coefficientRequiredIndex, allowanceDiverse.realmGet$coefficientRequired());
        // Both Doubles go to g0 with any null kept, which matches the false last flag of these
        // columns in the schema.
        osObjectBuilder.g0(columnInfo.coeffMinimumValueIndex, allowanceDiverse.realmGet$coeffMinimumValue());
        osObjectBuilder.g0(columnInfo.coeffMaximumValueIndex, allowanceDiverse.realmGet$coeffMaximumValue());
        osObjectBuilder.e0(columnInfo.compatibleWithTravelAllowanceIndex, allowanceDiverse.realmGet$compatibleWithTravelAllowance());
        osObjectBuilder.e0(columnInfo.compatibleWithPublicHolidayIndex, allowanceDiverse.realmGet$compatibleWithPublicHoliday());
        osObjectBuilder.e0(columnInfo.compatibleWithNightIndex, allowanceDiverse.realmGet$compatibleWithNight());
        osObjectBuilder.e0(columnInfo.compatibleWithEmergencyIndex, allowanceDiverse.realmGet$compatibleWithEmergency());
        osObjectBuilder.j0(columnInfo.amoRateIndex, allowanceDiverse.realmGet$amoRate());
        osObjectBuilder.j0(columnInfo.crpcenRateIndex, allowanceDiverse.realmGet$crpcenRate());
        osObjectBuilder.s0(columnInfo.cdcSvIdIndex, allowanceDiverse.realmGet$cdcSvId());
        // The Row from w0() and this realm go to newProxy, which wraps them in a new proxy through
        // the BaseRealm.K context.
        AllowanceDiverseRealmProxy proxy = AllowanceDiverseRealmProxy.newProxy(realm, osObjectBuilder.w0());
        // Later references to the same source object in this call reuse this proxy.
        map.put(allowanceDiverse, proxy);
        return proxy;
    }

    /**
     * Writes allowanceDiverse into the table without creating a proxy and returns the row key.
     * Unlike copy, a row with the same pk is reused and overwritten.
     */
    public static long insert(Realm realm, AllowanceDiverse allowanceDiverse, Map<RealmModel, Long> map) {
        // An object already managed by a realm with the same path is not written again. Its
        // current row key is returned and map is left untouched.
        if (allowanceDiverse instanceof RealmObjectProxy && !RealmObject.d(allowanceDiverse) && ((RealmObjectProxy)allowanceDiverse).a().e() != null && ((RealmObjectProxy)allowanceDiverse).a().e().x().equals(realm.x())) {
            // h0() of the proxy's Row is its row key, the same value that hashCode folds in and
            // equals compares last.
            return ((RealmObjectProxy)allowanceDiverse).a().f().h0();
        }
        Table table = realm.I0(AllowanceDiverse.class);
        // The raw pointer is passed to every static Table.native call below, so all writes go
        // straight to the table, with no Row object or builder in between.
        long tableNativePtr = table.getNativePtr();
        // The column info comes from realm.y() here, not from a parameter as in copy and
        // copyOrUpdate.
        AllowanceDiverseColumnInfo columnInfo = (AllowanceDiverseColumnInfo)realm.y().i(AllowanceDiverse.class);
        long pkColumnKey = columnInfo.pkIndex;
        String primaryKeyValue = allowanceDiverse.realmGet$pk();
        // Rows are matched on pk. A found row is reused and every column is overwritten. A null pk
        // skips the lookup, so a new row is created with a null primary key.
        long rowKey = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
        // -1 comes either from a null pk or from nativeFindFirstString finding no match. In both
        // cases a row is created below with the pk value as its primary key.
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recorded before any column is written, so map holds the row key even if a later write
        // throws.
        map.put(allowanceDiverse, rowKey);
        // Every column after pk is written whether it changed or not, so a reused row ends up
        // holding exactly this object's values, with each null field going through nativeSetNull.
        String idValue = allowanceDiverse.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
        }
        String cabinetIdValue = allowanceDiverse.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowKey, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowKey, false);
        }
        Date timeStampValue = allowanceDiverse.realmGet$timeStamp();
        if (timeStampValue != null) {
            // Dates are stored as milliseconds since the epoch via getTime(); new Date(0), for
            // instance, is stored as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowKey, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowKey, false);
        }
        String timeStampDatasValue = allowanceDiverse.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowKey, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowKey, false);
        }
        String userStampValue = allowanceDiverse.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowKey, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowKey, false);
        }
        // Primitive fields have no null branch. A Java default such as 0 or false is stored as a
        // real value, not as null.
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowKey, allowanceDiverse.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = allowanceDiverse.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowKey, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowKey, false);
        }
        Date lastRejectDateValue = allowanceDiverse.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowKey, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowKey, false);
        }
        String lastRejectCauseValue = allowanceDiverse.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowKey, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowKey, false);
        }
        // Read as Number so that one longValue() call widens the Integer. A stored -3 is written
        // as -3L, because widening keeps the sign.
        Number lastRejectKindValue = allowanceDiverse.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowKey, false);
        }
        // rejectCount is an int widened to long on the way in. realmGet$rejectCount later casts it
        // back to int.
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowKey, allowanceDiverse.realmGet$rejectCount(), false);
        String dataDiffValue = allowanceDiverse.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowKey, allowanceDiverse.realmGet$isDeleted(), false);
        String allowanceCodeValue = allowanceDiverse.realmGet$allowanceCode();
        if (allowanceCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowanceCodeIndex, rowKey, allowanceCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowanceCodeIndex, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCdcSvIndex, rowKey, allowanceDiverse.realmGet$isCdcSv(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.medicalTypeIndex, rowKey, allowanceDiverse.realmGet$medicalType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.containsHealthDataIndex, rowKey, allowanceDiverse.realmGet$containsHealthData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.maladyAllowedIndex, rowKey, allowanceDiverse.realmGet$maladyAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.workAccidentAllowedIndex, rowKey, allowanceDiverse.realmGet$workAccidentAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.freeMedicalCareAllowedIndex, rowKey, allowanceDiverse.realmGet$freeMedicalCareAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.maternityAllowedIndex, rowKey, allowanceDiverse.realmGet$maternityAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.prescriptionRequiredIndex, rowKey, allowanceDiverse.realmGet$prescriptionRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.coefficientRequiredIndex, rowKey, allowanceDiverse.realmGet$coefficientRequired(), false);
        // The Double is unboxed for nativeSetDouble only after the null test, so a null
        // coefficient never throws NullPointerException here.
        Double coeffMinimumValue = allowanceDiverse.realmGet$coeffMinimumValue();
        if (coeffMinimumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.coeffMinimumValueIndex, rowKey, coeffMinimumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coeffMinimumValueIndex, rowKey, false);
        }
        Double coeffMaximumValue = allowanceDiverse.realmGet$coeffMaximumValue();
        if (coeffMaximumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.coeffMaximumValueIndex, rowKey, coeffMaximumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coeffMaximumValueIndex, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compatibleWithTravelAllowanceIndex, rowKey, allowanceDiverse.realmGet$compatibleWithTravelAllowance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compatibleWithPublicHolidayIndex, rowKey, allowanceDiverse.realmGet$compatibleWithPublicHoliday(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compatibleWithNightIndex, rowKey, allowanceDiverse.realmGet$compatibleWithNight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compatibleWithEmergencyIndex, rowKey, allowanceDiverse.realmGet$compatibleWithEmergency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.amoRateIndex, rowKey, allowanceDiverse.realmGet$amoRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.crpcenRateIndex, rowKey, allowanceDiverse.realmGet$crpcenRate(), false);
        String cdcSvIdValue = allowanceDiverse.realmGet$cdcSvId();
        if (cdcSvIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdcSvIdIndex, rowKey, cdcSvIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cdcSvIdIndex, rowKey, false);
        }
        // The row key returned is the one put in map above, whether the row was found by pk or
        // newly created.
        return rowKey;
    }

    /**
     * Called by copy with the Row that the builder produced. The column info is looked up from the
     * realm here rather than passed in as it is in copyOrUpdate.
     */
    static AllowanceDiverseRealmProxy newProxy(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The context holds this realm, the row and the column info from g() until a() is called.
        // b() takes its values from this same context through BaseRealm.K, so the proxy is created
        // between the two calls.
        realmObjectContext.g(baseRealm, row, baseRealm.y().i(AllowanceDiverse.class), false, Collections.emptyList());
        AllowanceDiverseRealmProxy proxy = new AllowanceDiverseRealmProxy();
        realmObjectContext.a();
        return proxy;
    }

    /**
     * Returns a managed AllowanceDiverse in one of four ways: the object itself when a realm with
     * this path already manages it, a proxy already made in this call, the existing row with that
     * pk updated, or a fresh copy.
     */
    public static AllowanceDiverse copyOrUpdate(Realm realm, AllowanceDiverseColumnInfo columnInfo, AllowanceDiverse allowanceDiverse, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only a proxy with a non-null realm, for which RealmObject.d returns false, reaches the
        // two checks below. A plain object, or one that fails these tests, goes straight to the
        // map lookup.
        if (allowanceDiverse instanceof RealmObjectProxy && !RealmObject.d(allowanceDiverse) && ((RealmObjectProxy)allowanceDiverse).a().e() != null) {
            BaseRealm baseRealm = ((RealmObjectProxy)allowanceDiverse).a().e();
            // An object from a realm whose B differs from this realm's B is refused with
            // IllegalArgumentException before map or the table is consulted.
            if (baseRealm.B != realm.B) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by a realm with this path, so the object itself is returned without
            // copying or updating.
            if (baseRealm.x().equals(realm.x())) {
                return allowanceDiverse;
            }
        }
        // Fetched once up front. It is only used if update is true and a row with this pk exists.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // An object met earlier in the same call returns the proxy made for it, so one source
        // object never produces two rows.
        RealmObjectProxy realmObjectProxy = map.get(allowanceDiverse);
        if (realmObjectProxy != null) {
            return (AllowanceDiverse)realmObjectProxy;
        }
        AllowanceDiverseRealmProxy proxy = null;
        boolean updateExisting;
        if (update) {
            Table table = realm.I0(AllowanceDiverse.class);
            // With update true, a row found by pk is bound to a new proxy and overwritten in
            // place. A result of -1 means no row has this pk, so control falls through to copy,
            // which creates one.
            long rowKey = table.h(columnInfo.pkIndex, allowanceDiverse.realmGet$pk());
            if (rowKey == -1) {
                // No row has this pk, so the copy path below creates one. The context is never
                // filled on this branch.
                updateExisting = false;
            } else {
                try {
                    // g() fills the context with this realm, the Row from table.u(rowKey) and the
                    // passed columnInfo, so the proxy constructed next binds to the row that was
                    // found.
                    realmObjectContext.g(realm, table.u(rowKey), columnInfo, false, Collections.emptyList());
                    proxy = new AllowanceDiverseRealmProxy();
                    // Stored in map before updateExisting writes anything, so a second occurrence
                    // of the same source in this call returns this proxy instead of looking the
                    // row up again.
                    map.put(allowanceDiverse, proxy);
                }
                finally {
                    // In finally, so a() is called even if creating the proxy throws after g()
                    // filled the context.
                    realmObjectContext.a();
                }
                updateExisting = update;
            }
        } else {
            // With update false the table is never searched, so copy is reached even if a row with
            // this pk already exists.
            updateExisting = update;
        }
        // updateExisting is true only when update was true and a row with this pk was found. proxy
        // is non-null in exactly that case.
        if (updateExisting) {
            return AllowanceDiverseRealmProxy.updateExisting(realm, columnInfo, proxy, allowanceDiverse, map, set);
        }
        // Reached when update is false, or when no row has this pk; a new row is built either way.
        return AllowanceDiverseRealmProxy.copy(realm, columnInfo, allowanceDiverse, update, map, set);
    }

    /**
     * Writes every column from newObject, pk included, into the row behind realmObject, and
     * returns realmObject, the managed proxy, not newObject. When called from copyOrUpdate, the pk
     * written is the one the row was found by.
     */
    static AllowanceDiverse updateExisting(Realm realm, AllowanceDiverseColumnInfo columnInfo, AllowanceDiverse realmObject, AllowanceDiverse newObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Uses the same table as copy and the same builder method for each Java type. set is
        // handed to the builder unchanged.
        Table table = realm.I0(AllowanceDiverse.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        osObjectBuilder.s0(columnInfo.idIndex, newObject.realmGet$id());
        osObjectBuilder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        osObjectBuilder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        osObjectBuilder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        osObjectBuilder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        // Primitive values are written exactly as newObject's getters return them, defaults
        // included, so an update always overwrites these columns.
        osObjectBuilder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        osObjectBuilder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        osObjectBuilder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        osObjectBuilder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        osObjectBuilder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        osObjectBuilder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        osObjectBuilder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        osObjectBuilder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        osObjectBuilder.s0(columnInfo.allowanceCodeIndex, newObject.realmGet$allowanceCode());
        osObjectBuilder.e0(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());
        osObjectBuilder.j0(columnInfo.medicalTypeIndex, newObject.realmGet$medicalType());
        osObjectBuilder.e0(columnInfo.containsHealthDataIndex, newObject.realmGet$containsHealthData());
        osObjectBuilder.e0(columnInfo.maladyAllowedIndex, newObject.realmGet$maladyAllowed());
        osObjectBuilder.e0(columnInfo.workAccidentAllowedIndex, newObject.realmGet$workAccidentAllowed());
        osObjectBuilder.e0(columnInfo.freeMedicalCareAllowedIndex, newObject.realmGet$freeMedicalCareAllowed());
        osObjectBuilder.e0(columnInfo.maternityAllowedIndex, newObject.realmGet$maternityAllowed());
        osObjectBuilder.e0(columnInfo.prescriptionRequiredIndex, newObject.realmGet$prescriptionRequired());
        osObjectBuilder.e0(columnInfo.coefficientRequiredIndex, newObject.realmGet$coefficientRequired());
        // A null Double from newObject is passed on, so an update can clear a coefficient bound
        // that the row held before.
        osObjectBuilder.g0(columnInfo.coeffMinimumValueIndex, newObject.realmGet$coeffMinimumValue());
        osObjectBuilder.g0(columnInfo.coeffMaximumValueIndex, newObject.realmGet$coeffMaximumValue());
        osObjectBuilder.e0(columnInfo.compatibleWithTravelAllowanceIndex, newObject.realmGet$compatibleWithTravelAllowance());
        osObjectBuilder.e0(columnInfo.compatibleWithPublicHolidayIndex, newObject.realmGet$compatibleWithPublicHoliday());
        osObjectBuilder.e0(columnInfo.compatibleWithNightIndex, newObject.realmGet$compatibleWithNight());
        osObjectBuilder.e0(columnInfo.compatibleWithEmergencyIndex, newObject.realmGet$compatibleWithEmergency());
        osObjectBuilder.j0(columnInfo.amoRateIndex, newObject.realmGet$amoRate());
        osObjectBuilder.j0(columnInfo.crpcenRateIndex, newObject.realmGet$crpcenRate());
        osObjectBuilder.s0(columnInfo.cdcSvIdIndex, newObject.realmGet$cdcSvId());
        // C0() comes after all 33 values are given. Unlike copy, no w0() and no new proxy follow,
        // because realmObject is already bound to the row.
        osObjectBuilder.C0();
        return realmObject;
    }

    /**
     * Builds a fresh column-info object on each call, running all 33 name lookups against
     * osSchemaInfo again.
     */
    public static AllowanceDiverseColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AllowanceDiverseColumnInfo(osSchemaInfo);
    }

    /**
     * copyOrUpdate, insert and createDetachedCopy reach another object's realm through a().e(),
     * and insert reads its row key through a().f(). This returns null for a proxy whose b() has
     * not run.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when they hold the same row key, in a table of the same name, in
     * realms with the same path, the same J() value and the same version ID. A plain
     * AllowanceDiverse is never equal to a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object object) {
        // The identity test comes first and reads no state, so a proxy always equals itself, even
        // before b() has run.
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Past this exact class test the cast below cannot fail.
        if (this.getClass() != object.getClass()) {
            return false;
        }
        AllowanceDiverseRealmProxy other = (AllowanceDiverseRealmProxy)object;
        // Both realms come from proxyState, so both proxies must have been set up by b() before
        // equals can compare them.
        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = other.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.J() != otherRealm.J()) {
            return false;
        }
        // Proxies on the same row but held by realms at different versions compare unequal.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }
        // The row's table is reached through f().j(), the same path the setters write through, and
        // r() supplies the name compared next.
        String tableName = this.proxyState.f().j().r();
        String otherTableName = other.proxyState.f().j().r();
        // Null-safe: two null table names count as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Row keys are compared last, as plain longs from h0(). Equal keys in differently named
        // tables were already ruled out above.
        return this.proxyState.f().h0() == other.proxyState.f().h0();
    }

    @Override
    public int hashCode() {
        // Reads through proxyState just as equals does, so it also needs b() to have run. J() and
        // the version ID are left out, so two proxies at different versions can share a hash while
        // being unequal.
        String realmName = this.proxyState.e().x();
        String tableName = this.proxyState.f().j().r();
        long rowKey = this.proxyState.f().h0();
        // Uses only the realm path, table name and row key. equals compares all three, so objects
        // that are equal under equals always hash alike. Starting at 17 and multiplying by 31 at
        // each step makes the order of the three parts matter.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. Because >>> binds tighter than ^, this is (rowKey
        // >>> 32) ^ rowKey, cast to int. For rowKey 5 the high half is 0 and the result is 5. For
        // rowKey 0x100000002 the high half 1 is XORed into the low half, giving 3.
        result = 31 * result + (int)(rowKey >>> 32 ^ rowKey);
        return result;
    }

    /**
     * Every getter calls proxyState.e().h() before reading, then reads with the key that b()
     * stored in columnInfo. String columns use Row.b0, booleans P, whole numbers R, Doubles z and
     * Dates T.
     */
    @Override
    public String realmGet$allowanceCode() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.allowanceCodeIndex);
    }

    @Override
    public int realmGet$amoRate() {
        this.proxyState.e().h();
        // The column holds a long, and the cast keeps only the low 32 bits: a stored 4294967297
        // reads back as 1. crpcenRate, medicalType, mobileRevision, rejectCount and lastRejectKind
        // are read the same way.
        return (int)this.proxyState.f().R(this.columnInfo.amoRateIndex);
    }

    @Override
    public String realmGet$cabinetId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.cabinetIdIndex);
    }

    @Override
    public String realmGet$cdcSvId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.cdcSvIdIndex);
    }

    @Override
    public Double realmGet$coeffMaximumValue() {
        this.proxyState.e().h();
        // A null column returns null before z() is called. The Date, Double and Integer getters
        // all test p() first, while the String getters return b0() directly, null or not.
        if (this.proxyState.f().p(this.columnInfo.coeffMaximumValueIndex)) {
            return null;
        }
        // z() runs only after p() has returned false, and its result becomes the Double returned.
        return this.proxyState.f().z(this.columnInfo.coeffMaximumValueIndex);
    }

    @Override
    public Double realmGet$coeffMinimumValue() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.coeffMinimumValueIndex)) {
            return null;
        }
        // Same null test and read as coeffMaximumValue, applied to the coeffMinimumValue key.
        return this.proxyState.f().z(this.columnInfo.coeffMinimumValueIndex);
    }

    @Override
    public boolean realmGet$coefficientRequired() {
        this.proxyState.e().h();
        // No null test for booleans: the schema gives every boolean column a true last flag, and
        // the setters take a primitive boolean, so P's result is returned directly.
        return this.proxyState.f().P(this.columnInfo.coefficientRequiredIndex);
    }

    @Override
    public boolean realmGet$compatibleWithEmergency() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.compatibleWithEmergencyIndex);
    }

    @Override
    public boolean realmGet$compatibleWithNight() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.compatibleWithNightIndex);
    }

    @Override
    public boolean realmGet$compatibleWithPublicHoliday() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.compatibleWithPublicHolidayIndex);
    }

    @Override
    public boolean realmGet$compatibleWithTravelAllowance() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.compatibleWithTravelAllowanceIndex);
    }

    @Override
    public boolean realmGet$containsHealthData() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.containsHealthDataIndex);
    }

    @Override
    public int realmGet$crpcenRate() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.crpcenRateIndex);
    }

    @Override
    public String realmGet$dataDiff() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.dataDiffIndex);
    }

    @Override
    public boolean realmGet$freeMedicalCareAllowed() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.freeMedicalCareAllowedIndex);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$isCdcSv() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.isCdcSvIndex);
    }

    @Override
    public boolean realmGet$isDeleted() {
        this.proxyState.e().h();
        // isDeleted is read like any other boolean column. Nothing in this class treats a true
        // value specially.
        return this.proxyState.f().P(this.columnInfo.isDeletedIndex);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        // T's Date is returned as it comes from the row. A cleared column has already returned
        // null above.
        return this.proxyState.f().T(this.columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.lastRejectCauseIndex);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.lastRejectDateIndex);
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastRejectKindIndex)) {
            return null;
        }
        // The long is cast to int before being boxed to Integer, so a stored 4294967297 comes back
        // as Integer 1.
        return (int)this.proxyState.f().R(this.columnInfo.lastRejectKindIndex);
    }

    @Override
    public boolean realmGet$maladyAllowed() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.maladyAllowedIndex);
    }

    @Override
    public boolean realmGet$maternityAllowed() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.maternityAllowedIndex);
    }

    @Override
    public int realmGet$medicalType() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.medicalTypeIndex);
    }

    @Override
    public int realmGet$mobileRevision() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.mobileRevisionIndex);
    }

    @Override
    public String realmGet$pk() {
        this.proxyState.e().h();
        // pk reads like any other string column. Its setter here never writes, so the value is the
        // one written by copy, insert or updateExisting.
        return this.proxyState.f().b0(this.columnInfo.pkIndex);
    }

    @Override
    public boolean realmGet$prescriptionRequired() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.prescriptionRequiredIndex);
    }

    @Override
    public int realmGet$rejectCount() {
        this.proxyState.e().h();
        return (int)this.proxyState.f().R(this.columnInfo.rejectCountIndex);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.timeStampIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.timeStampIndex);
    }

    @Override
    public String realmGet$timeStampDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.timeStampDatasIndex);
    }

    @Override
    public String realmGet$userStamp() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.userStampIndex);
    }

    @Override
    public boolean realmGet$workAccidentAllowed() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.workAccidentAllowedIndex);
    }

    @Override
    public void realmSet$allowanceCode(String value) {
        // The first branch writes through the row's table, using row.h0() as the key. The second
        // writes through the row itself. In the first branch a false proxyState.c() drops the
        // write before the null check. Otherwise null is refused with IllegalArgumentException in
        // both branches, because this field is non-nullable.
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
            }
            // The table write takes the column key, the row key from h0() and the value, plus a
            // trailing true that every table write in these setters passes.
            row.j().O(this.columnInfo.allowanceCodeIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value != null) {
            // Row.f writes Strings. id, cabinetId, cdcSvId, userStamp, dataDiff, lastRejectCause
            // and timeStampDatas use the same call.
            this.proxyState.f().f(this.columnInfo.allowanceCodeIndex, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
    }

    @Override
    public void realmSet$amoRate(int value) {
        // An int cannot be null, so there is no null check. A false proxyState.c() in the first
        // branch still drops the write silently. The other int and boolean setters behave the same
        // way.
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // Table M and Row o carry the int columns: amoRate, crpcenRate, medicalType,
            // mobileRevision, rejectCount, and lastRejectKind once null is ruled out.
            row.j().M(this.columnInfo.amoRateIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.amoRateIndex, value);
    }

    @Override
    public void realmSet$cabinetId(String value) {
        // Same rules as allowanceCode: null is refused except when the first branch returns early
        // on a false proxyState.c().
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(this.columnInfo.cabinetIdIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value != null) {
            this.proxyState.f().f(this.columnInfo.cabinetIdIndex, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
    }

    @Override
    public void realmSet$cdcSvId(String value) {
        // Same rules as allowanceCode: null is refused except when the first branch returns early
        // on a false proxyState.c().
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
            }
            row.j().O(this.columnInfo.cdcSvIdIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value != null) {
            this.proxyState.f().f(this.columnInfo.cdcSvIdIndex, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'cdcSvId' to null.");
    }

    /**
     * For a nullable column, null clears the column instead of throwing. coeffMinimumValue,
     * dataDiff, the three dates, lastRejectCause, lastRejectKind and timeStampDatas follow the
     * same pattern.
     */
    @Override
    public void realmSet$coeffMaximumValue(Double d) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (d == null) {
                // Table N and Row w appear only in the nullable setters. The non-nullable ones
                // throw before any write, so they never reach a null write.
                row.j().N(this.columnInfo.coeffMaximumValueIndex, row.h0(), true);
                return;
            }
            // Table J takes the Double here, while Row J in the boolean setters takes a boolean.
            // The same letter names different calls on the two types.
            row.j().J(this.columnInfo.coeffMaximumValueIndex, row.h0(), d, true);
            return;
        }
        this.proxyState.e().h();
        if (d == null) {
            this.proxyState.f().w(this.columnInfo.coeffMaximumValueIndex);
            return;
        }
        // Row g0 carries the Double, which cannot be null here because the null case has already
        // returned.
        this.proxyState.f().g0(this.columnInfo.coeffMaximumValueIndex, d);
    }

    @Override
    public void realmSet$coeffMinimumValue(Double d) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (d == null) {
                row.j().N(this.columnInfo.coeffMinimumValueIndex, row.h0(), true);
                return;
            }
            row.j().J(this.columnInfo.coeffMinimumValueIndex, row.h0(), d, true);
            return;
        }
        this.proxyState.e().h();
        if (d == null) {
            this.proxyState.f().w(this.columnInfo.coeffMinimumValueIndex);
            return;
        }
        this.proxyState.f().g0(this.columnInfo.coeffMinimumValueIndex, d);
    }

    @Override
    public void realmSet$coefficientRequired(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // Table H and Row J carry the boolean columns, and all 13 boolean setters use this
            // same pair.
            row.j().H(this.columnInfo.coefficientRequiredIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.coefficientRequiredIndex, value);
    }

    @Override
    public void realmSet$compatibleWithEmergency(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.compatibleWithEmergencyIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.compatibleWithEmergencyIndex, value);
    }

    @Override
    public void realmSet$compatibleWithNight(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.compatibleWithNightIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.compatibleWithNightIndex, value);
    }

    @Override
    public void realmSet$compatibleWithPublicHoliday(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.compatibleWithPublicHolidayIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.compatibleWithPublicHolidayIndex, value);
    }

    @Override
    public void realmSet$compatibleWithTravelAllowance(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.compatibleWithTravelAllowanceIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.compatibleWithTravelAllowanceIndex, value);
    }

    @Override
    public void realmSet$containsHealthData(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.containsHealthDataIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.containsHealthDataIndex, value);
    }

    @Override
    public void realmSet$crpcenRate(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.crpcenRateIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.crpcenRateIndex, value);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                // dataDiff is a nullable String, so null clears it, through N here and through w
                // below, where allowanceCode would throw.
                row.j().N(this.columnInfo.dataDiffIndex, row.h0(), true);
                return;
            }
            row.j().O(this.columnInfo.dataDiffIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.dataDiffIndex);
            return;
        }
        this.proxyState.f().f(this.columnInfo.dataDiffIndex, value);
    }

    @Override
    public void realmSet$freeMedicalCareAllowed(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.freeMedicalCareAllowedIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.freeMedicalCareAllowedIndex, value);
    }

    @Override
    public void realmSet$id(String value) {
        // Same rules as allowanceCode: null is refused except when the first branch returns early
        // on a false proxyState.c().
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(this.columnInfo.idIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value != null) {
            this.proxyState.f().f(this.columnInfo.idIndex, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }

    @Override
    public void realmSet$isCdcSv(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.isCdcSvIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.isCdcSvIndex, value);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.isDeletedIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.isDeletedIndex, value);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date date) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (date == null) {
                row.j().N(this.columnInfo.lastLocalUpdateIndex, row.h0(), true);
                return;
            }
            row.j().I(this.columnInfo.lastLocalUpdateIndex, row.h0(), date, true);
            return;
        }
        this.proxyState.e().h();
        if (date == null) {
            this.proxyState.f().w(this.columnInfo.lastLocalUpdateIndex);
            return;
        }
        this.proxyState.f().F(this.columnInfo.lastLocalUpdateIndex, date);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.lastRejectCauseIndex, row.h0(), true);
                return;
            }
            row.j().O(this.columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.lastRejectCauseIndex);
            return;
        }
        this.proxyState.f().f(this.columnInfo.lastRejectCauseIndex, value);
    }

    @Override
    public void realmSet$lastRejectDate(Date date) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (date == null) {
                row.j().N(this.columnInfo.lastRejectDateIndex, row.h0(), true);
                return;
            }
            row.j().I(this.columnInfo.lastRejectDateIndex, row.h0(), date, true);
            return;
        }
        this.proxyState.e().h();
        if (date == null) {
            this.proxyState.f().w(this.columnInfo.lastRejectDateIndex);
            return;
        }
        this.proxyState.f().F(this.columnInfo.lastRejectDateIndex, date);
    }

    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.lastRejectKindIndex, row.h0(), true);
                return;
            }
            // null was handled just above, so intValue() never unboxes a null here.
            row.j().M(this.columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.lastRejectKindIndex);
            return;
        }
        // Both branches turn null into a cleared column, so lastRejectKind can hold null where
        // rejectCount, an int, cannot.
        this.proxyState.f().o(this.columnInfo.lastRejectKindIndex, value.intValue());
    }

    @Override
    public void realmSet$maladyAllowed(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.maladyAllowedIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.maladyAllowedIndex, value);
    }

    @Override
    public void realmSet$maternityAllowed(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.maternityAllowedIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.maternityAllowedIndex, value);
    }

    @Override
    public void realmSet$medicalType(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.medicalTypeIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.medicalTypeIndex, value);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.mobileRevisionIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.mobileRevisionIndex, value);
    }

    @Override
    public void realmSet$pk(String value) {
        // pk cannot be changed. When proxyState.g() is false this always throws RealmException
        // after the h() call. When it is true the call returns without writing, and the value is
        // dropped silently.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$prescriptionRequired(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.prescriptionRequiredIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.prescriptionRequiredIndex, value);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().M(this.columnInfo.rejectCountIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.rejectCountIndex, value);
    }

    @Override
    public void realmSet$timeStamp(Date date) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (date == null) {
                row.j().N(this.columnInfo.timeStampIndex, row.h0(), true);
                return;
            }
            row.j().I(this.columnInfo.timeStampIndex, row.h0(), date, true);
            return;
        }
        this.proxyState.e().h();
        if (date == null) {
            this.proxyState.f().w(this.columnInfo.timeStampIndex);
            return;
        }
        this.proxyState.f().F(this.columnInfo.timeStampIndex, date);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.timeStampDatasIndex, row.h0(), true);
                return;
            }
            row.j().O(this.columnInfo.timeStampDatasIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value == null) {
            this.proxyState.f().w(this.columnInfo.timeStampDatasIndex);
            return;
        }
        this.proxyState.f().f(this.columnInfo.timeStampDatasIndex, value);
    }

    @Override
    public void realmSet$userStamp(String value) {
        // Same rules as allowanceCode: null is refused except when the first branch returns early
        // on a false proxyState.c().
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(this.columnInfo.userStampIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        if (value != null) {
            this.proxyState.f().f(this.columnInfo.userStampIndex, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
    }

    @Override
    public void realmSet$workAccidentAllowed(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            row.j().H(this.columnInfo.workAccidentAllowedIndex, row.h0(), value, true);
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.workAccidentAllowedIndex, value);
    }

    @Override
    public String toString() {
        // An object for which RealmObject.g returns false prints "Invalid object" without reading any
        // column.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // For a valid object the result reads AllowanceDiverse =
        // proxy[{pk:p},{id:i},…,{cdcSvId:c}]: one brace pair per field in schema order, with
        // commas between pairs and none after the last.
        StringBuilder stringBuilder = new StringBuilder("AllowanceDiverse = proxy[");
        stringBuilder.append("{pk:");
        // Non-nullable fields are appended exactly as read.
        stringBuilder.append(this.realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinetId:");
        stringBuilder.append(this.realmGet$cabinetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Nullable fields print the literal "null" when empty. Each such getter is called twice,
        // once for the test and once for the value.
        stringBuilder.append(this.realmGet$timeStamp() != null ? (Object)this.realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStampDatas:");
        // Both branches are Strings here, so no cast is needed, unlike for the Date, Integer and
        // Double fields.
        stringBuilder.append(this.realmGet$timeStampDatas() != null ? this.realmGet$timeStampDatas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStamp:");
        stringBuilder.append(this.realmGet$userStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileRevision:");
        // Primitive getters use the int and boolean overloads of append, so 0 prints as 0 and
        // flags print as true or false.
        stringBuilder.append(this.realmGet$mobileRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLocalUpdate:");
        // A Date prints through Date.toString, which formats it in the JVM's default time zone.
        stringBuilder.append(this.realmGet$lastLocalUpdate() != null ? (Object)this.realmGet$lastLocalUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRejectDate:");
        stringBuilder.append(this.realmGet$lastRejectDate() != null ? (Object)this.realmGet$lastRejectDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRejectCause:");
        stringBuilder.append(this.realmGet$lastRejectCause() != null ? this.realmGet$lastRejectCause() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRejectKind:");
        // With the (Object) cast, append prints the Integer through its toString, so a stored 7
        // prints as 7.
        stringBuilder.append(this.realmGet$lastRejectKind() != null ? (Object)this.realmGet$lastRejectKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectCount:");
        stringBuilder.append(this.realmGet$rejectCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataDiff:");
        stringBuilder.append(this.realmGet$dataDiff() != null ? this.realmGet$dataDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(this.realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowanceCode:");
        stringBuilder.append(this.realmGet$allowanceCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCdcSv:");
        stringBuilder.append(this.realmGet$isCdcSv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicalType:");
        stringBuilder.append(this.realmGet$medicalType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{containsHealthData:");
        stringBuilder.append(this.realmGet$containsHealthData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maladyAllowed:");
        stringBuilder.append(this.realmGet$maladyAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workAccidentAllowed:");
        stringBuilder.append(this.realmGet$workAccidentAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freeMedicalCareAllowed:");
        stringBuilder.append(this.realmGet$freeMedicalCareAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maternityAllowed:");
        stringBuilder.append(this.realmGet$maternityAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prescriptionRequired:");
        stringBuilder.append(this.realmGet$prescriptionRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coefficientRequired:");
        stringBuilder.append(this.realmGet$coefficientRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coeffMinimumValue:");
        // A Double prints through Double.toString, so a stored 1 prints as 1.0 and 0.25 prints as
        // 0.25.
        stringBuilder.append(this.realmGet$coeffMinimumValue() != null ? (Object)this.realmGet$coeffMinimumValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coeffMaximumValue:");
        stringBuilder.append(this.realmGet$coeffMaximumValue() != null ? (Object)this.realmGet$coeffMaximumValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compatibleWithTravelAllowance:");
        stringBuilder.append(this.realmGet$compatibleWithTravelAllowance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compatibleWithPublicHoliday:");
        stringBuilder.append(this.realmGet$compatibleWithPublicHoliday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compatibleWithNight:");
        stringBuilder.append(this.realmGet$compatibleWithNight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compatibleWithEmergency:");
        stringBuilder.append(this.realmGet$compatibleWithEmergency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amoRate:");
        stringBuilder.append(this.realmGet$amoRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crpcenRate:");
        stringBuilder.append(this.realmGet$crpcenRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdcSvId:");
        stringBuilder.append(this.realmGet$cdcSvId());
        stringBuilder.append("}");
        // Closes the bracket opened by the first append. No comma is added before it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
