/*
 * Presents and edits one locality draft. Each handler launches a coroutine on the injected
 * dispatcher under the shared scopeJob, changes the draft through saveLocalityDraft, then pushes
 * the result to the view. The view and draftId must be assigned before start or any handler runs.
 * stop cancels the job and all its in-flight work, and start creates a fresh job. Kilometre edits
 * also reset the main type to NONE when its reading drops to zero, and the type selector appears
 * only when more than one type is declared.
 */
package kilometers.zone

import app.data2.CabinetModelRepository
import app.draft.errors.ErrorRepository
import app.mapping.api.Transform
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.validation.LocalityError
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.enums.KilometersMainType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import draft.update.ModelUpdate
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocalityFormPresenter(
    private var modelResolver: CabinetModelRepository,
    private val getCabinetName: UseCase<String, String>,
    private val loadLocalityDraft: UseCase<CabinetObjIdentifier, Locality>,
    private val saveLocalityDraft: UseCase<ModelUpdate<Locality>, Locality>,
    private val getZones: UseCase<String, List<DisplayableItem>>,
    private val declaredTypesResolver: Transform<Locality, List<KilometersMainType>>,
    private val errorRepository: ErrorRepository<LocalityError>,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    private val dispatcher: CoroutineDispatcher,
) : KilometersZonePresenter {

    /**
     * Must be set before start or any handler, or the first access throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var view: KilometersZoneView
    override lateinit var draftId: CabinetObjIdentifier
    /**
     * Parent of every coroutine launched here, so cancelling it stops them all; launches made
     * while it is cancelled are cancelled at once.
     */
    private var scopeJob: Job = Job()

    override fun start() {
        // A cancelled Job cannot be reused, so each start replaces it before launching.
        scopeJob = Job()
        CoroutineScope(dispatcher + scopeJob).launch {
            val locality = loadLocality()

            // The cabinet name is only shown when the user is offline.
            if (userStateDecider.isOffline()) {
                view.showCabinetName(loadCabinetName())
            }
            // Empty name or zip code is not pushed, so the view keeps whatever it shows by
            // default.
            if (locality.name.isNotEmpty()) view.showLocality(locality.name)
            if (locality.zipCode.isNotEmpty()) view.showZipCode(locality.zipCode)
            view.showKmPlain(locality.kilometersNumberPlain)
            view.showKmMountain(locality.kilometersNumberMontain)
            view.showKmSpecial(locality.kilometersNumberSpecial)
            updateKmTypes(locality)

            if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
                // A null lookup result still calls showZone with an empty string, clearing any
                // previous zone label.
                val zone = modelResolver.findZone(locality.zoneId, draftId.cabinetId)
                if (zone != null) {
                    view.showZone(zone.name)
                } else {
                    view.showZone("")
                }
            }
        }
    }

    override fun stop() {
        scopeJob.cancel()
    }

    override fun onSaveClicked() {
        reportErrors()
    }

    override fun onLocationSelected(name: String, zipCode: String) {
        CoroutineScope(dispatcher + scopeJob).launch {
            // Name and zip code are saved as two separate draft updates; the reload afterwards
            // shows the stored values rather than the arguments.
            updateField(Locality::name, name)
            updateField(Locality::zipCode, zipCode)

            val locality = loadLocality()
            view.showLocality(locality.name)
            view.showZipCode(locality.zipCode)
        }
    }

    override fun onTypeSelected(value: KilometersMainType) {
        CoroutineScope(dispatcher + scopeJob).launch {
            updateField(Locality::kilometersMainType, value.rawValue)
        }
    }

    override fun onZoneSelected(zoneId: String?) {
        CoroutineScope(dispatcher + scopeJob).launch {
            // A null id is stored as an empty string, but the zone lookup below still receives the
            // original nullable id.
            updateField(Locality::zoneId, zoneId ?: "")

            val zone = modelResolver.findZone(zoneId, draftId.cabinetId)
            if (zone != null) {
                view.showZone(zone.name)
            } else {
                view.showZone("")
            }
        }
    }

    override fun onKmPlainChanged(kilometers: Int) {
        CoroutineScope(dispatcher + scopeJob).launch {
            // Both steps run inside one save block and in this order, so the type check sees the
            // new reading. For example, with main type PLAIN and a plain reading set to 0, the
            // type becomes NONE.
            val updatedLocality = saveLocality {
                update(Locality::kilometersNumberPlain, kilometers)(it)
                updateTypeByKmReadings()(it)
            }
            // Uses the locality returned by the save, not the one loaded earlier, so the type
            // selector reflects the reset.
            updateKmTypes(updatedLocality)
        }
    }

    override fun onKmMountainChanged(kilometers: Int) {
        CoroutineScope(dispatcher + scopeJob).launch {
            val updatedLocality = saveLocality {
                update(Locality::kilometersNumberMontain, kilometers)(it)
                updateTypeByKmReadings()(it)
            }
            updateKmTypes(updatedLocality)
        }
    }

    override fun onKmSpecialChanged(kilometers: Int) {
        CoroutineScope(dispatcher + scopeJob).launch {
            val updatedLocality = saveLocality {
                update(Locality::kilometersNumberSpecial, kilometers)(it)
                updateTypeByKmReadings()(it)
            }
            updateKmTypes(updatedLocality)
        }
    }

    override fun onBackClicked() {
        CoroutineScope(dispatcher + scopeJob).launch {
            val zones = getZones.run(draftId.cabinetId)
            // The draft's current zoneId is passed along with the list so the view can mark the
            // selected zone.
            view.showZones(zones, loadLocality().zoneId)
        }
    }

    private suspend fun loadCabinetName(): String {
        return getCabinetName.run(draftId.cabinetId)
    }

    private suspend fun loadLocality(): Locality {
        return loadLocalityDraft.run(draftId)
    }

    private fun reportErrors() {
        // Only the two name and zip code errors map to view calls; any other error for this draft
        // is ignored.
        errorRepository.getErrors(draftId).forEach {
            when(it) {
                LocalityError.LOCALITY_EMPTY_NAME -> view.showEmptyState()
                LocalityError.LOCALITY_EMPTY_ZIP_CODE -> view.showLoading()
                else -> { /* do nothing*/ }
            }
        }
    }

    private suspend fun saveLocality(update: (Locality) -> Unit): Locality {
        // The block mutates the Locality in place; it is wrapped with draftId and the use case's
        // result is returned.
        return saveLocalityDraft.run(ModelUpdate(draftId, block = update))
    }

    private fun updateKmTypes(draft: Locality) {
        val types = declaredTypesResolver.apply(draft)
        // For example, a resolver result of [PLAIN, MOUNTAIN] shows the selector with the current
        // main type; zero or one type calls hideEmptyState instead.
        if (types.size > 1) {
            view.showTypes(types, KilometersMainType.fromIndex(draft.kilometersMainType))
        } else {
            view.hideEmptyState()
        }
    }

    /**
     * Returns a mutating lambda rather than mutating directly, so it can be composed inside a save
     * block. An unchanged value leaves the locality untouched and skips clearFields.
     */
    private fun <T> update(property: KMutableProperty1<Locality, T>, value: T): (Locality) -> Unit = { locality ->
        val oldValue = property.get(locality)
        if (oldValue != value) {
            property.set(locality, value)
            CoroutineScope(dispatcher + scopeJob).launch {
                view.clearFields()
            }
        }
    }

    /**
     * Suspends until the save finishes, so any view call after it sees the stored draft.
     */
    private suspend fun <T> updateField(property: KMutableProperty1<Locality, T>, value: T): Locality {
        return saveLocality(update(property, value))
    }

    // Falls back to NONE when the reading of the selected main type is zero.
    private fun updateTypeByKmReadings(): (Locality) -> Unit = { locality ->
        val mainType = KilometersMainType.fromIndex(locality.kilometersMainType)
        val property = when(mainType) {
            KilometersMainType.PLAIN -> Locality::kilometersNumberPlain
            KilometersMainType.MOUNTAIN -> Locality::kilometersNumberMontain
            KilometersMainType.SPECIAL -> Locality::kilometersNumberSpecial
            // NONE has no reading, so a draft without a main type is left as is.
            KilometersMainType.NONE -> null
        }

        if (property != null) {
            val value = property.get(locality)
            if (value == 0) {
                locality.kilometersMainType = KilometersMainType.NONE.rawValue
            }
        }
    }

    override fun onZoneChanged(value: String) {
        CoroutineScope(dispatcher + scopeJob).launch {
            // The view is notified only after the save has returned.
            updateField(Locality::zipCode, value)
            view.showError()
        }
    }

    override fun onLocalityChanged(value: String) {
        CoroutineScope(dispatcher + scopeJob).launch {
            // hideLoading runs only once the name update has been saved.
            updateField(Locality::name, value)
            view.hideLoading()
        }
    }
}
