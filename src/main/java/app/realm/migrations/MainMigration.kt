/*
 * Reshapes many Realm tables in one migration step. It renames three classes, converts or renames
 * single fields, runs applyCommonSchema over a fixed list of tables, and then makes more per-table
 * field changes. Every schema.get lookup uses a safe call, so a class missing from a given
 * database is skipped. defaultToNowIfNull, transformField and setEmptyDefault share one pattern:
 * they check the field with p and t, rewrite stored values through transform, and call B. Order
 * inside migrate matters, because later steps find tables by their new names and touch fields that
 * earlier steps prepare.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import com.dornebex.albusair.utils.nullIfBlank
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import java.util.Date

class MainMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        // Rename plural table names to singular ones
        realm.schema.rename("AgendaAndPlanningParameters", "AgendaAndPlanningParameter")
        realm.schema.rename("InvoicingParameters", "InvoicingParameter")
        realm.schema.rename("PrescriptionParameters", "PrescriptionParameter")

        // Absence
        realm.schema.get("Absence")?.b("patientId")

        // Ralleno
        realm.schema.get("Ralleno")?.b("patientId")

        // Document
        realm.schema.get("Document")
            ?.renameField("localFilePath", "localImage")

        // Invoicing parameters
        realm.schema.get("InvoicingParameter")?.stringToInt("allowancePriceLocation")

        // Amo support
        realm.schema.get("AmoSupport")?.also {
            it.stringToDate("beneficiaryAmoServiceEnd")
            it.stringToDate("beneficiaryAmoServiceBegin")
        }

        // User
        realm.schema.get("User")
            ?.also {
                it.addField("expiredTestPeriod", Date::class.java)
                // createdDt goes through stringToDate before defaultToNowIfNull runs on it,
                // because that helper fills empty values with setDate.
                it.stringToDate("createdDt")
                it.stringToDate("timeStamp")
                it.defaultToNowIfNull("createdDt")
                it.transformField("timeStampDatas")
            }

        // SyncDates
        realm.schema.get("SyncDates")?.also {
            it.u("commonSyncDate")
            it.stringToDate("coreSyncDate")
            it.stringToDate("prescriptionsSyncDate")
            it.stringToDate("vitalesSyncDate")
            it.stringToDate("rdvSyncDate")
        }

        // Cabinet
        realm.schema.get("Cabinet")?.also {
            it.stringToDate("purgeDatabaseDate")
            it.stringToDate("creationDate")
            // Cabinet is not in the applyCommonSchema list below, so its userStamp gets the
            // empty-string default here instead.
            it.setEmptyDefault("userStamp")
        }

        // These calls run after the renames at the top, which is why AgendaAndPlanningParameter,
        // InvoicingParameter and PrescriptionParameter resolve by their singular names.
        realm.applyCommonSchema("DraftMetadata")
        realm.applyCommonSchema("Absence")
        realm.applyCommonSchema("Document")
        realm.applyCommonSchema("Hp")
        realm.applyCommonSchema("HpExecute")
        realm.applyCommonSchema("Locality")
        realm.applyCommonSchema("Patient")
        realm.applyCommonSchema("Prescriber")
        realm.applyCommonSchema("Zone")
        realm.applyCommonSchema("Amc")
        realm.applyCommonSchema("AmcSupport")
        realm.applyCommonSchema("Amo")
        realm.applyCommonSchema("AmoSupport")
        realm.applyCommonSchema("AgendaAndPlanningParameter")
        realm.applyCommonSchema("InvoicingParameter")
        realm.applyCommonSchema("PrescriptionParameter")
        realm.applyCommonSchema("Allowance")
        realm.applyCommonSchema("AllowanceAssociation")
        realm.applyCommonSchema("AllowanceBeneficiary")
        realm.applyCommonSchema("AllowanceDiverse")
        realm.applyCommonSchema("AllowancePrice")
        realm.applyCommonSchema("AllowanceQualifier")
        realm.applyCommonSchema("AllowanceSpeciality")
        realm.applyCommonSchema("MelviRel")
        realm.applyCommonSchema("MelviRelAllowance")
        realm.applyCommonSchema("MelviRelSpeciality")
        realm.applyCommonSchema("Ngap")
        realm.applyCommonSchema("Prescription")
        realm.applyCommonSchema("PublicHoliday")
        realm.applyCommonSchema("SpecialitySaturdayIncrease")
        realm.applyCommonSchema("Treatment")
        realm.applyCommonSchema("TreatmentCare")
        realm.applyCommonSchema("TreatmentCareAgreement")
        realm.applyCommonSchema("TreatmentInterval")
        realm.applyCommonSchema("TreatmentWorkAccident")
        realm.applyCommonSchema("Planning")
        realm.applyCommonSchema("Rdv")
        realm.applyCommonSchema("RdvTreatmentCare")
        realm.applyCommonSchema("Ralleno")
        realm.applyCommonSchema("RallenoAmc")
        realm.applyCommonSchema("RallenoAmoRight")
        realm.applyCommonSchema("RallenoBeneficiary")
        realm.applyCommonSchema("RallenoBeneficiaryRuf")
        realm.applyCommonSchema("RallenoCoverage")
        realm.applyCommonSchema("RallenoFamilyAmoService")
        realm.applyCommonSchema("RallenoMutual")
        realm.applyCommonSchema("RallenoMutualRight")
        realm.applyCommonSchema("RallenoWorkAccident")

        // The per-table steps from here on run after applyCommonSchema, so tables in that list
        // already have pk and the shared fields when these steps reach them.
        realm.schema.get("AllowanceDiverse")?.u("coverageCode")
        realm.schema.get("AllowancePrice")
            ?.also {
                it.defaultToNowIfNull("applicationDate")
                it.changeToFloat("priceDomTom")
                it.changeToFloat("price")
            }
        realm.schema.get("HpExecute")?.stringToInt("substituteWithCpsSessionStatus")
        realm.schema.get("Planning")
            ?.B("date", false)
        realm.schema.get("Patient")
            ?.also {
                it.defaultToNowIfNull("createdDt")
                it.u("updatedAt")
                it.u("lastModifiedByUserId")
                it.stringToDate("rallenoReadDate")
                it.renameField("favoritePrescriberId", "prescriberId")
            }
        realm.schema.get("Prescription")
            ?.also {
                it.stringToDate("maternityDate")
                it.stringToDate("privacyAccidentDate")
                it.stringToInt("amcSupportSourceType")
            }
        realm.schema.get("Rdv")
            ?.also {
                it.renameField("description", "desc")
                it.stringToInt("state")
                it.stringToDate("rdvGeneratedDateTime")
            }
        realm.schema.get("Treatment")
            ?.stringToDate("requestedCareBeginDate")
        realm.schema.get("TreatmentWorkAccident")
            ?.stringToDate("accidentDate")
    }

    // Replaces compoundId by a "pk" primary key and adds the shared synchronization fields
    private fun DynamicRealm.applyCommonSchema(tableName: String) {
        // Each step works on the same object schema, and the table is skipped entirely when it
        // does not exist.
        schema.get(tableName)?.also {
            it.addField("pk", String::class.java, FieldAttribute.REQUIRED)
            // Every row gets its pk before u("compoundId") runs below, because compoundId is read
            // here. For example, a compoundId of "17|42" becomes a pk of "17_42".
            it.transform { obj -> obj.set("pk", obj.getString("compoundId").replace('|', '_')) }
            it.w()
            it.c("pk")
            it.u("compoundId")
            // Nine shared fields go through addNecessaryField. A third argument of true is passed
            // only for isDeleted, mobileRevision, rejectCount and userStamp.
            it.addNecessaryField("isDeleted", Boolean::class.java, true)
            it.addNecessaryField("mobileRevision", Int::class.java, true)
            it.addNecessaryField("lastLocalUpdate", Date::class.java)
            it.addNecessaryField("lastRejectDate", Date::class.java)
            it.addNecessaryField("rejectCount", Int::class.java, true)
            it.addNecessaryField("dataDiff", String::class.java)
            it.addNecessaryField("timeStamp", Date::class.java)
            it.addNecessaryField("timeStampDatas", String::class.java)
            it.addNecessaryField("userStamp", String::class.java, true)
            // These three run last, after the addNecessaryField calls that name the same fields.
            it.stringToDate("timeStamp")
            it.setEmptyDefault("userStamp")
            it.transformField("timeStampDatas")
        }
    }

    /**
     * Runs only when p(fieldName) is true and t(fieldName) is false. For example, if C holds for 2
     * of 3 rows, those 2 receive the current date and the third keeps its value.
     */
    private fun RealmObjectSchema.defaultToNowIfNull(fieldName: String) {
        if (p(fieldName) && !t(fieldName)) {
            // new Date() is evaluated per object, so rows visited later can get a slightly later
            // time.
            transform { obj ->
                if (obj.C(fieldName)) {
                    obj.setDate(fieldName, Date())
                }
            }
            // B is called only after transform has visited every object.
            B(fieldName, true)
        }
    }

    // Changes the field's nullability and rewrites each stored value
    private fun RealmObjectSchema.transformField(fieldName: String) {
        // The guard is the reverse of the other two helpers in its t(fieldName) check: here t must
        // be true.
        if (p(fieldName) && t(fieldName)) {
            // B is called before transform, so each string rewritten through nullIfBlank is stored
            // after the field change.
            B(fieldName, false)
            transform { obj -> obj.setString(fieldName, obj.getString(fieldName).nullIfBlank()) }
        }
    }

    /**
     * Same guard and order as defaultToNowIfNull, except that rows where C holds get an empty
     * string instead of a date.
     */
    private fun RealmObjectSchema.setEmptyDefault(fieldName: String) {
        if (p(fieldName) && !t(fieldName)) {
            transform { obj ->
                if (obj.C(fieldName)) {
                    obj.set(fieldName, "")
                }
            }
            B(fieldName, true)
        }
    }

    override val version = 8L

    companion object
}
