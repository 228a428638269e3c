package app.notifier

import app.cache.Cache
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Planning
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.resolvers.agenda.CachingRdvTagResolver
import io.realm.RealmModel
import app.planning.CachingPlanningRepository
import app.data2.RdvDao
import app.repository2.CachedRepository
import kotlin.reflect.KClass

class ModelCacheInvalidator(
    private val cache: Cache,
    private val rdvRepository: RdvDao,
    private val cachingPlanningRepository: CachingPlanningRepository,
    private val cachingTodoRepository: CachedRepository,
    private val cachingRdvTagResolver: CachingRdvTagResolver
) : ModelChangeNotifier {

    private fun invalidateModelCaches(models: List<RealmModel?>) {
        cache.clear()
        // Groups the RdvTreatmentCare items by cabinetId and makes one getRdvsByIds call per
        // cabinet. For example, three items spread over two cabinets cause two lookups. The result
        // maps cabinetId to the Rdvs found.
        val rdvs = models
            .filterIsInstance<RdvTreatmentCare>()
            .groupBy { it.cabinetId }
            .mapValues { (key, value) ->
                rdvRepository.getRdvsByIds(
                    value.map { it.rdvId },
                    key
                )
            }
        models.forEach {
            it?.let { model -> cachingPlanningRepository.evictFor(model) }
            it?.let { model -> cachingRdvTagResolver.invalidateFor(model) }
            when (it) {
                null -> {
                }
                is Document -> cachingTodoRepository.onDocumentRemoved(it)
                is Prescription -> cachingTodoRepository.onPrescriptionChanged(it)
                is RdvTreatmentCare -> rdvs[it.cabinetId]?.firstOrNull { rdv -> rdv.id == it.rdvId }
                    ?.let { rdv ->
                        cachingTodoRepository.onRdvChanged(rdv)
                    }
                is Rdv -> cachingTodoRepository.onRdvChanged(it)
            }
        }
    }

    override fun notifyModelClass(arg: KClass<out RealmModel>) {
        cache.clear()
        when (arg) {
            Rdv::class,
            RdvTreatmentCare::class,
            -> {
                cachingTodoRepository.clear()
                cachingPlanningRepository.clearCache()
            }
            Document::class,
            Prescription::class,
            -> cachingTodoRepository.clear()
            Planning::class,
            Treatment::class,
            TreatmentCare::class,
            Zone::class,
            Patient::class,
            Locality::class,
            AgendaAndPlanningParameter::class,
            -> {
                cachingPlanningRepository.clearCache()
            }
        }
    }

    override fun notifyModels(vararg arg: RealmModel?) {
        invalidateModelCaches(arg.toList())
    }

    override fun notifyModelsLocally(vararg arg: RealmModel?) {
        invalidateModelCaches(arg.toList())
    }
}
