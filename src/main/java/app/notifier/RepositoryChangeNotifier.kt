package app.notifier

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter
import com.dornebex.albusair.models.core.parameters.InvoicingParameter
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
import com.dornebex.albusair.models.prescriptions.AllowanceAssociation
import com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary
import com.dornebex.albusair.models.prescriptions.AllowanceDiverse
import com.dornebex.albusair.models.prescriptions.AllowancePrice
import com.dornebex.albusair.models.prescriptions.AllowanceQualifier
import com.dornebex.albusair.models.prescriptions.AllowanceSpeciality
import com.dornebex.albusair.models.prescriptions.MelviRel
import com.dornebex.albusair.models.prescriptions.MelviRelAllowance
import com.dornebex.albusair.models.prescriptions.MelviRelSpeciality
import com.dornebex.albusair.models.prescriptions.PublicHoliday
import com.dornebex.albusair.models.prescriptions.SpecialitySaturdayIncrease
import cabinet.state.CabinetStore
import io.realm.RealmModel
import kotlin.reflect.KClass

/**
 * A change notifier that only notifies the repository for some conventions related models
 *
 * @property bridgeRepository the target bridge repository
 * @property targetedModels the targeted models
 */
class RepositoryChangeNotifier constructor(private val bridgeRepository: CabinetStore, private val targetedModels: List<KClass<out RealmModel>> = DEFAULT_TARGETED_MODELS) : ModelChangeNotifier {

    private companion object {

        /**
         * Default targets. Passing a custom list replaces this set rather than adding to it.
         */
        private val DEFAULT_TARGETED_MODELS: List<KClass<out CabinetModel>> = listOf(
                AgendaAndPlanningParameter::class, InvoicingParameter::class,
                PrescriptionParameter::class, HpExecute::class,
                AllowanceAssociation::class, AllowanceBeneficiary::class,
                AllowanceDiverse::class, AllowancePrice::class,
                AllowanceQualifier::class, AllowanceSpeciality::class,
                MelviRel::class, MelviRelAllowance::class,
                MelviRelSpeciality::class, PublicHoliday::class,
                SpecialitySaturdayIncrease::class
        )
    }

    /**
     * Clears the store's initialized cabinet at most once per call, however many targeted classes
     * match, so the bridge initializes again on its next use. An empty list never clears it.
     */
    private fun checkTargets(target: List<KClass<out RealmModel>>) {
        if (target.intersect(targetedModels).isNotEmpty())
            bridgeRepository.setCabinetId(null)
    }

    override fun notifyModelClass(arg: KClass<out RealmModel>) = checkTargets(listOf(arg))

    /**
     * Matching compares exact runtime classes, so an instance of a subclass matches only if its
     * own class is listed.
     */
    override fun notifyModels(vararg arg: RealmModel?) = checkTargets(arg.filterNotNull().map { it.javaClass.kotlin })

    override fun notifyModelsLocally(vararg arg: RealmModel?) = checkTargets(arg.filterNotNull().map { it.javaClass.kotlin })
}
