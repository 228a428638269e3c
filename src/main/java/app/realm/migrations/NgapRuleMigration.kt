/*
 * Moves rule data out of Ngap into a new NgapRule class: every existing Ngap object yields one
 * NgapRule with the same pk, its id and the fields named in copiedFieldNames, and those fields are
 * then dropped from Ngap. TreatmentCare also gains a nullable bsiDistribution, and Allowance
 * replaces expirationDate with a required startApplicationDate and an optional endApplicationDate.
 * NgapRule must be created before the Ngap transform creates objects in it, and each removeField
 * must follow the transform that still reads that column.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.prescriptions.Allowance
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute.INDEXED
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmObjectSchema
import java.util.Date

/**
 * Crée le schéma NgapRule et y convertit les objets Ngap existants.
 */
class NgapRuleMigration : RealmMigrations.Migration {

    private companion object {
        /**
         * Fields shared by Ngap and NgapRule: copyNgapToRule copies each one by name, then migrate
         * removes each one from Ngap, so every name must exist with a matching type in both
         * schemas.
         */
        private val copiedFieldNames = listOf(
            "designation",
            "normalizedDesignation",
            "bodyPart",
            "quantity",
            "allowanceCodeList",
            "coefficient",
            "activationState",
            "agreementRequired",
            "notes",
            "defaultRatio",
            "amoSupportedActCount",
            "amoSupportedDurationCount",
            "amoSupportedDurationType",
            "addMauAllowance",
            "addMciAllowance",
            "nightIncreaseForbidden",
            "publicHolidayIncreaseForbidden",
            "travelAllowanceForbidden",
            "ifdCode",
            "groupTreatmentAllowed",
            "parallelTreatmentForbidden"
        )
    }

    override fun migrate(realm: DynamicRealm) {
        // Added as a primitive int and then made nullable, giving an Int column that can hold
        // null.
        realm.schema["TreatmentCare"]?.apply {
            addField("bsiDistribution", Int::class.javaPrimitiveType!!)
                .setNullable("bsiDistribution", true)
        }

        realm.schema["Allowance"]?.apply {
            addField("startApplicationDate", Date::class.java, REQUIRED)
            addField("endApplicationDate", Date::class.java)
            // Every existing Allowance gets Allowance.DEFAULT_START_DATE, while endApplicationDate
            // stays null unless expirationDate had a value.
            transform { obj ->
                obj.set("startApplicationDate", Allowance.DEFAULT_START_DATE)
                if (!obj.isNull("expirationDate")) {
                    obj.set("endApplicationDate", obj.getDate("expirationDate"))
                }
            }
            // Removed only after the transform, which still reads expirationDate to fill
            // endApplicationDate.
            removeField("expirationDate")
        }

        val intType = Int::class.javaPrimitiveType!!
        val doubleType = Double::class.javaPrimitiveType!!

        // Created before the Ngap transform below, because copyNgapToRule creates NgapRule
        // objects; pk is the primary key, so each rule's key must be unique.
        realm.schema.create("NgapRule").apply {
            addField("pk", String::class.java, PRIMARY_KEY, REQUIRED, INDEXED)
            addField("id", String::class.java, REQUIRED)
            addField("cabinetId", String::class.java, REQUIRED, INDEXED)
            addField("timeStamp", Date::class.java)
            addField("timeStampDatas", String::class.java)
            addField("userStamp", String::class.java, REQUIRED)
            addField("mobileRevision", intType, REQUIRED)
            addField("lastLocalUpdate", Date::class.java)
            addField("lastRejectDate", Date::class.java)
            addField("rejectCount", intType, REQUIRED)
            addField("dataDiff", String::class.java)
            addField("isDeleted", Boolean::class.javaPrimitiveType!!, REQUIRED)

            addField("ngapId", String::class.java, REQUIRED)
            addField("startApplicationDate", Date::class.java, REQUIRED)
            addField("endApplicationDate", Date::class.java)
            addField("designation", String::class.java, REQUIRED)
            addField("normalizedDesignation", String::class.java, REQUIRED)
            addField("bodyPart", String::class.java, REQUIRED)
            addField("quantity", intType, REQUIRED)
            addField("allowanceCodeList", String::class.java, REQUIRED)
            addField("coefficient", doubleType, REQUIRED)
            addBooleanDefaultTrue("extraCare")
            addBooleanDefaultTrue("agreementRequired")
            addField("notes", String::class.java, REQUIRED)
            addField("defaultRatio", doubleType, REQUIRED)
            addField("amoSupportedActCount", intType, REQUIRED)
            addField("amoSupportedDurationCount", intType, REQUIRED)
            addField("amoSupportedDurationType", intType, REQUIRED)
            addBooleanDefaultTrue("addMauAllowance")
            addBooleanDefaultTrue("addMciAllowance")
            addBooleanDefaultTrue("nightIncreaseForbidden")
            addBooleanDefaultTrue("publicHolidayIncreaseForbidden")
            addBooleanDefaultTrue("travelAllowanceForbidden")
            addField("ifdCode", String::class.java, REQUIRED)
            addBooleanDefaultTrue("groupTreatmentAllowed")
            addBooleanDefaultTrue("parallelTreatmentForbidden")
            addField("activationState", intType, REQUIRED)
            addField("singlePrice", doubleType, REQUIRED)
        }

        realm.schema["Ngap"]?.apply {
            // Runs once for each existing Ngap object; the field removals come after because the
            // copy still reads those fields.
            transform { ngap -> copyNgapToRule(realm, ngap) }
            // ngapNamedByUser is dropped without being copied to NgapRule.
            removeField("ngapNamedByUser")
            for (fieldName in copiedFieldNames) {
                removeField(fieldName)
            }
        }
    }

    /**
     * Crée un `NgapRule` à partir d'un `Ngap` existant, en reprenant son `id` comme `ngapId`.
     */
    private fun copyNgapToRule(realm: DynamicRealm, ngap: DynamicRealmObject) {
        // The new rule takes the Ngap's pk as its primary key and its id as both id and ngapId,
        // keeping the two linked through ngapId.
        val ngapRule = realm.createObject("NgapRule", ngap.get<String>("pk")).apply {
            set("cabinetId", ngap.get<String>("cabinetId"))
            set("id", ngap.get<String>("id"))
            set("ngapId", ngap.get<String>("id"))
            set("timeStamp", ngap.get<Date?>("timeStamp"))
            set("timeStampDatas", "00000000000=")
            set("userStamp", ngap.get<String>("userStamp"))
            // Fields with no counterpart among the copied Ngap fields get fixed values: extraCare
            // null, singlePrice 0.0, startApplicationDate CabinetModel.EMPTY_DATE.
            setNull("extraCare")
            set("singlePrice", 0.0)
            set("startApplicationDate", CabinetModel.EMPTY_DATE)
        }
        // Values are read as Any? and written unchanged, so a null from Ngap only fits where the
        // NgapRule field is not REQUIRED.
        for (fieldName in copiedFieldNames) {
            ngapRule.set(fieldName, ngap.get<Any?>(fieldName))
        }
    }

    /** Ajoute un champ booléen rendu nullable. */
    private fun RealmObjectSchema.addBooleanDefaultTrue(field: String) {
        // A primitive boolean column is non-null in Realm, so setNullable switches it to accept
        // null.
        addField(field, Boolean::class.javaPrimitiveType!!)
        setNullable(field, true)
    }

    override val version: Long get() = 14L
}
