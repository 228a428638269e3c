package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cabinet.repository.CabinetRepository
import app.data2.UserContext
import app.realm.migration.RealmExecutor
import app.spreader.Spreader
import app.spreader.Spreader.Companion.executeWithSuccess
import app.sync.store.CabinetDataSource
import cabinet.data.RealmTimelineQueries
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.containsAnyOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Removes unsynced models of any invoice that shares an item identifier with an earlier invoice of
 * the same cabinet. Invoices are checked in the order getInvoices returns them.
 */
class CleaningBlockedDataObserver(
    private val modelToSynchronizeRepository: CabinetDataSource,
    private val userRepository: UserContext,
    private val realmExecutor: RealmExecutor,
    private val treeResolver: RealmTimelineQueries,
    private val objectRepository: CabinetRepository,
    private val dispatcher: CoroutineDispatcher,
    private val spreader: Spreader
) : DefaultLifecycleObserver, KoinComponent {

    override fun onCreate(owner: LifecycleOwner) {
        // Runs in a new scope that nothing cancels, so onCreate returns at once and the cleanup
        // outlives the owner.
        CoroutineScope(dispatcher).launch {
            spreader.executeWithSuccess {
                val user = userRepository.cabinets

                user.forEach { userUnit ->
                    realmExecutor.execute { realm ->
                        val myInvoices = modelToSynchronizeRepository.getInvoices(userUnit.id)
                        // Reset for each cabinet, so overlap is only detected between invoices of
                        // one cabinet.
                        val ids = mutableListOf<CabinetObjIdentifier>()

                        myInvoices.forEach { invoice ->
                            val relatedInvoices = treeResolver
                                .queryInvoices(realm, invoice.cabinetObjId())

                            val items = relatedInvoices.filterIsInstance<InvoiceItem>()

                            val rdvTreatmentCareIds = items.map {
                                CabinetObjIdentifier.CREATOR.fromSameCabinet(it) { rdvTreatmentCareId }
                            }

                            // The first invoice to claim an identifier keeps it. Example: A has
                            // items [x, y] and B has [y], so B's unsynced models are removed.
                            val contained = ids.containsAnyOf(rdvTreatmentCareIds)
                            if (contained) {
                                val models = relatedInvoices
                                    .map { current -> realm.copyFromRealm(current) }
                                    .filterIsInstance<SyncModel>()
                                    .filter { model -> model.isNotSynced() }

                                models.forEach { model -> objectRepository.remove(model) }
                            } else {
                                // Only invoices that were kept add their identifiers, so a removed
                                // invoice never blocks later ones.
                                ids.addAll(rdvTreatmentCareIds)
                            }
                        }
                    }
                }
            }
        }
    }
}
