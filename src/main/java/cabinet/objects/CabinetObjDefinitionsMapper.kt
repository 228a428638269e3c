/*
 * Turns a cabinet push payload into one list of object definitions for both changed and deleted
 * objects. The updated collections are flattened together, and each item supplies its own
 * definition. Each deleted object is rebuilt from its id, the payload's cabinet id and a class
 * looked up by the injected type resolver.
 */
package cabinet.objects

import app.api.request.CabinetPush
import app.mapping.api.Transform
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlin.reflect.KClass

class CabinetObjDefinitionsMapper(
    private val typeResolver: Transform<String, KClass<*>>,
) : Transform<CabinetPush.CabinetPushData, List<CabinetObjDefinition>> {

    override fun apply(arg: CabinetPush.CabinetPushData): List<CabinetObjDefinition> {
        // Only the collections listed here are read, so a new collection on the payload is ignored
        // until it is added. Flatten keeps the listed collection order and each list's own order.
        val updatedItems = with(arg) {
            listOf(
                absences,
                amos,
                amcs,
                amcSupports,
                amoSupports,
                localities,
                patients,
                melvevan,
                prescriptions,
                publicHolidays,
                rdvAssociations,
                rdvs,
                rdvTreatmentCares,
                securedFseDres,
                treatments,
                treatmentWorkAccidents,
                treatmentCares,
                treatmentCareAgreements,
                treatmentIntervals,
                withoutNgapTreatmentCareInfos,
                vitales,
                rallenoAmcs,
                rallenoAmoRights,
                rallenoBeneficiaries,
                rallenoBeneficiaryRufs,
                rallenoCoverages,
                rallenoFamilyAmoServices,
                rallenoMutuals,
                rallenoMutualRights,
                rallenoWorkAccidents,
                invoices,
                invoiceItems,
                fseDres,
                postIts,
                patientPeriods,
                transientActions,
                timelineItems,
                timelineItemDefinitions,
                timelineItemTags,
                timelineItemVisibilities,
                timelineOptionsItems,
                timelineTags
            ).flatten()
        }

        val obviousMap = updatedItems.map { it.cabinetObjDefinition() }

        // A deleted object carries only an id and a type name. Every deletion is therefore scoped
        // to the payload's cabinet id.
        val deletedItems = arg.deletedObjects.map { deletedObject ->
            CabinetObjIdentifier(
                deletedObject.id,
                arg.cabinet.id
            ).let {
                CabinetObjDefinition(
                    typeResolver.apply(deletedObject.objectType) as KClass<out CabinetModel>,
                    it
                )
            }
        }

        // Updates come first, then deletions. Nothing is deduplicated, so an object that is both
        // updated and deleted appears twice.
        return obviousMap + deletedItems
    }
}
