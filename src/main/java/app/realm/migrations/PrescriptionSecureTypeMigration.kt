/*
 * Version 44 step that adds an invoicingType field to InvoicingParameter, removes the one on
 * PrescriptionParameter, and then reshapes Prescription. For each Prescription object,
 * applySecureTypeRules reads secureType and useRallenoCoverage and writes isPaper,
 * ignoreRallenoDatas and type. Both source fields are dropped afterwards.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import org.koin.core.component.KoinComponent
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject

class PrescriptionSecureTypeMigration : Migration, KoinComponent {

    override val version: Long get() = 44

    override fun migrate(realm: DynamicRealm) {
        // Int::class.java is the primitive int class, so Realm stores this column as non-null.
        realm.schema.get("InvoicingParameter")?.addField("invoicingType", Int::class.java)
        realm.schema.get("PrescriptionParameter")?.removeField("invoicingType")
        // New fields must exist and transform must run before secureType and useRallenoCoverage are
        // removed, because applySecureTypeRules reads both.
        realm.schema.get("Prescription")?.apply {
            // Makes nullable the field that version 43 added as a non-null primitive boolean.
            setNullable("maternityRiskAsked", true)
            addNecessaryField("isPaper", Boolean::class.java)
            addNecessaryField("ignoreRallenoDatas", Boolean::class.java)
            transform { applySecureTypeRules(it) }
            removeField("secureType")
            removeField("useRallenoCoverage")
        }
    }
    companion object {
        // Derives isPaper, ignoreRallenoDatas and type from the secureType being removed
        private fun applySecureTypeRules(obj: DynamicRealmObject) {
            val secureType = obj.getInt("secureType")
            // Overwrites isPaper on every object: PAPER, HAD_SSIAD or HORS_NOMENCLATURE give true,
            // and any other secureType gives false.
            obj.set("isPaper", secureType == SecureType.PAPER.rawValue || secureType == SecureType.HAD_SSIAD.rawValue || secureType == SecureType.HORS_NOMENCLATURE.rawValue)
            // A null useRallenoCoverage leaves ignoreRallenoDatas untouched. Otherwise it is stored
            // inverted.
            if (secureType == SecureType.SV_DEGRADED.rawValue && !obj.isNull("useRallenoCoverage"))
                obj.setBoolean("ignoreRallenoDatas", !obj.getBoolean("useRallenoCoverage"))
            // Only HAD_SSIAD and HORS_NOMENCLATURE change type; a PAPER object gets isPaper true
            // but keeps its existing type.
            if (secureType == SecureType.HAD_SSIAD.rawValue)
                obj.set("type", PrescriptionType.HAD_SSIAD.rawValue)
            else if (secureType == SecureType.HORS_NOMENCLATURE.rawValue)
                obj.set("type", PrescriptionType.HORS_NOMENCLATURE.rawValue)
        }
    }
}
