/*
 * Moves quantity and coefficient off TreatmentCare into a new WithoutNgapTreatmentCareInfo class,
 * but only for cares that do not match an active NgapRule. migrate creates the new class first,
 * then adds the link column, walks every care with transform, and removes the two old columns only
 * afterwards. The walk both reads those columns and inserts new objects, so this order must hold.
 */
package app.realm.migrations

import com.dornebex.albusair.utils.startOfDay
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import app.realm.migration.RealmMigrations
import java.util.Date

class WithoutNgapTreatmentCareMigration : RealmMigrations.Migration {

    override val version: Long get() {
        return 19
    }

    override fun migrate(realm: DynamicRealm) {
        createWithoutNgapTreatmentCareSchema(realm.schema)

        // When TreatmentCare is absent, the new class is still created and simply stays empty.
        val treatmentCareSchema = realm.schema["TreatmentCare"]
        if (treatmentCareSchema != null) {
            treatmentCareSchema
                .addField("withoutNgapTreatmentCareInfoId", String::class.java, FieldAttribute.REQUIRED)
                .migrateTreatmentCares(realm)
                .removeField("coefficient")
                .removeField("quantity")
        }
    }

    /**
     * Only id, cabinetId, timeStampDatas, quantity and coefficient are filled later by
     * insertWithoutNgapTreatmentCareInfo. The other required fields keep their defaults, and the
     * nullable ones stay null.
     */
    private fun createWithoutNgapTreatmentCareSchema(schema: RealmSchema): RealmObjectSchema {
        return schema.create("WithoutNgapTreatmentCareInfo")
            .addField("pk", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("id", String::class.java, FieldAttribute.REQUIRED)
            .addField("cabinetId", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("timeStamp", Date::class.java)
            .addField("timeStampDatas", String::class.java)
            .addField("userStamp", String::class.java, FieldAttribute.REQUIRED)
            .addField("mobileRevision", Int::class.java, FieldAttribute.REQUIRED)
            .addField("lastLocalUpdate", Date::class.java)
            .addField("lastRejectDate", Date::class.java)
            .addField("rejectCount", Int::class.java, FieldAttribute.REQUIRED)
            .addField("dataDiff", String::class.java)
            .addField("isDeleted", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("quantity", Int::class.java, FieldAttribute.REQUIRED)
            .addField("coefficient", Double::class.java, FieldAttribute.REQUIRED)
    }

    private fun RealmObjectSchema.migrateTreatmentCares(realm: DynamicRealm): RealmObjectSchema {
        return this.transform { treatmentCare ->
            migrateTreatmentCare(realm, treatmentCare)
        }
    }

    private fun migrateTreatmentCare(realm: DynamicRealm, treatmentCare: DynamicRealmObject) {
        val cabinetId = treatmentCare.getString("cabinetId")
        val ngapId = treatmentCare.getString("ngapId")
        val treatmentId = treatmentCare.getString("treatmentId")
        // The lookup date is the parent Treatment's careBeginDate cut to the start of the day. It
        // falls back to the start of today when no Treatment matches the id and cabinet, or when
        // that Treatment has no begin date.
        val treatmentCareDate = findTreatmentCareBeginDate(realm, treatmentId, cabinetId)?.startOfDay()
            ?: Date().startOfDay()
        val quantity = treatmentCare.getInt("quantity")
        val coefficient = treatmentCare.getDouble("coefficient")
        val allowanceCode = treatmentCare.getString("allowanceCode")

        val ngapRule = findNgapRule(realm, ngapId, cabinetId, treatmentCareDate)

        // Cares without an NGAP id, without a matching rule, or whose values differ from the matching rule, keep their own values
        if (ngapId.isEmpty() || ngapRule == null) {
            insertWithoutNgapTreatmentCareInfo(realm, treatmentCare, cabinetId, quantity, coefficient)
        } else if (ngapRule != null) {
            val ruleQuantity = ngapRule.getInt("quantity")
            val ruleCoefficient = ngapRule.getDouble("coefficient")
            val allowanceCodes = ngapRule.getString("allowanceCodeList")
            // A care stays tied to its rule only when its quantity and coefficient equal the
            // rule's exactly and allowanceCodeList contains allowanceCode as a substring. For
            // example, quantity 2 against a rule quantity of 1 moves the care out. An empty
            // allowanceCode always passes the substring test.
            val withoutNgap = (quantity != ruleQuantity
                    || coefficient != ruleCoefficient
                    || !allowanceCodes.contains(allowanceCode))
            if (withoutNgap) {
                insertWithoutNgapTreatmentCareInfo(realm, treatmentCare, cabinetId, quantity, coefficient)
            }
        }
    }

    private fun insertWithoutNgapTreatmentCareInfo(
        realm: DynamicRealm, treatmentCare: DynamicRealmObject, cabinetId: String, tcQuantity: Int, tcCoefficient: Double
    ) {
        val id = treatmentCare.getString("id")
        // The new object reuses the care's pk as its primary key, so each care yields at most one
        // info row. The link set below stores the care's id, not its pk.
        val withoutNgapTreatmentCareInfo = realm.createObject(
            "WithoutNgapTreatmentCareInfo", treatmentCare.get<Any>("pk")
        )
        withoutNgapTreatmentCareInfo.set("id", id)
        withoutNgapTreatmentCareInfo.set("cabinetId", cabinetId)
        withoutNgapTreatmentCareInfo.set("timeStampDatas", "00000000000=")
        withoutNgapTreatmentCareInfo.set("quantity", tcQuantity)
        withoutNgapTreatmentCareInfo.set("coefficient", tcCoefficient)

        // After this the migrated care has no rule reference. Cares that keep their rule retain
        // the empty withoutNgapTreatmentCareInfoId given by the required column's default.
        treatmentCare.set("ngapId", "")
        treatmentCare.set("withoutNgapTreatmentCareInfoId", id)
    }

    private fun findNgapRule(
        realm: DynamicRealm, ngapId: String, cabinetId: String, treatmentCareDate: Date
    ): DynamicRealmObject? {
        // A rule qualifies when it belongs to the care's cabinet or has an empty cabinetId, has
        // activationState 0, started on or before the date, and has not ended before it. When
        // several rules match, findFirst returns whichever comes first, because no sort is
        // applied.
        return realm.where("NgapRule")
            .beginGroup()
            .equalTo("cabinetId", cabinetId)
            .or().equalTo("cabinetId", "")
            .endGroup()
            .equalTo("ngapId", ngapId)
            .equalTo("activationState", 0)
            .lessThanOrEqualTo("startApplicationDate", treatmentCareDate)
            .beginGroup()
            .isNull("endApplicationDate")
            .or().greaterThanOrEqualTo("endApplicationDate", treatmentCareDate)
            .endGroup()
            .findFirst()
    }

    private fun findTreatmentCareBeginDate(
        realm: DynamicRealm, treatmentId: String, cabinetId: String
    ): Date? {
        val selectedTreatment = realm.where("Treatment")
            .equalTo("id", treatmentId)
            .equalTo("cabinetId", cabinetId)
            .findFirst()
        return selectedTreatment?.getDate("careBeginDate")
    }

    private companion object
}
