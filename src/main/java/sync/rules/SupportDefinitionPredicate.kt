/*
 * Tells whether an AMO or AMC support definition is referenced by a patient that belongs to the
 * same cabinet and needs sync. Any other definition type gives false.
 */
package sync.rules

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereNeedsSync
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import kotlin.reflect.KProperty1
import predicate.Predicate

class SupportDefinitionPredicate(private val realmExecutor: RealmExecutor) : Predicate<CabinetObjDefinition> {

    /**
     * The isNotEmpty check keeps removeAt(0) from running on an empty list. The first field opens
     * the group and each remaining field is added with or(), so the AMC case matches either
     * rallenoAmcSupportId or attestationAmcSupportId equal to the object id.
     */
    private fun hasMatchingPatient(arg: CabinetObjDefinition, vararg fields: KProperty1<Patient, String?>) = fields.isNotEmpty() && fields.toMutableList().let { fieldList ->
        realmExecutor.execute {
            // The count of the grouped query is compared with zero, so a single matching patient
            // is enough.
            it.queryOfType<Patient>().whereStringEqualToIfPresent(Patient::cabinetId, arg.id.cabinetId).whereNeedsSync().beginGroup().whereStringEqualToIfPresent(
                fieldList.removeAt(0), arg.id.objectId
            ).apply {
                fieldList.forEach { field -> or().whereStringEqualToIfPresent(field, arg.id.objectId) }
            }.endGroup().count() > 0
        }!!
    }

    override fun apply(candidate: CabinetObjDefinition) = when (candidate.type) {
        AmoSupport::class -> hasMatchingPatient(candidate, Patient::amoSupportId)
        AmcSupport::class -> hasMatchingPatient(candidate, Patient::rallenoAmcSupportId, Patient::attestationAmcSupportId)
        else -> false
    }

}
