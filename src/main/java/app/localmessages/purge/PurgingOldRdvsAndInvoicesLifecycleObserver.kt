/*
 * On each lifecycle start, deletes old synced appointments and invoices from the local Realm store
 * on a background coroutine, along with their child rows. onStart hands the Spreader a block that
 * returns a Boolean. That block builds a cutoff day from a remote config value and the current
 * time, then purges appointments before invoices. Each purge runs in its own Realm transaction, so
 * appointments can already be deleted when the invoice step fails. Appointments that are invoiced
 * or still flagged for team validation are kept.
 */
package app.localmessages.purge

import app.time.DateTimeProvider
import app.spreader.Spreader
import deletion.ModelDeleter
import app.config3.AppConfig
import app.di.AlertModule
import app.permission.CabinetFeatureDecider
import app.realm.migration.RealmExecutor
import app.services.AppServices
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dornebex.albusair.models.enums.ChecklistItemType
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.models.system.ChecklistItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.lessThanDateIfPresent
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.whereFieldIsNull
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import org.koin.core.component.KoinComponent
import io.realm.kotlin.where
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PurgingOldRdvsAndInvoicesLifecycleObserver(
        private val realmExecutor: RealmExecutor,
        private val dateTimeProvider: DateTimeProvider,
        private val remoteConfig: AppConfig,
        private val userStateDecider: CabinetFeatureDecider,
        private val spreader: Spreader = AlertModule.oldRdvsPurgeSchedule,
        private val dispatcher: CoroutineDispatcher = AppServices.secondaryService
): DefaultLifecycleObserver, KoinComponent {

    /**
     * A new CoroutineScope is created on the injected dispatcher at every start, so the purge work
     * is not done on the caller's thread; the Spreader receives the block's true or false result.
     */
    override fun onStart(owner: LifecycleOwner) {
        CoroutineScope(dispatcher).launch {
            spreader.execute {
                // When isSynced() is false, no purge happens and the run is reported as not done.
                if (!userStateDecider.isSynced()) {
                    return@execute false
                }

                // Any failure while purging is swallowed and reported as not done
                try {
                    val daysToFetchInPast = remoteConfig.getInt("purge_invoiceAndRdvDaysToFetchInPast")
                    // For example, a config value of 30 gives a cutoff at the start of today moved
                    // back 30 days, and records before that cutoff are candidates.
                    val localOldestDay = dateTimeProvider.now()
                            .startOfDay()
                            .addField(Calendar.DATE, -daysToFetchInPast)
                    // Appointments are purged first; an exception here skips the invoice purge
                    // entirely and the run reports false.
                    purgeRdvsBefore(localOldestDay)
                    purgeInvoicesBefore(localOldestDay)
                    true
                } catch (e: Throwable) {
                    false
                }
            }
        }
    }

    private fun purgeInvoicesBefore(localOldestDay: Date) {
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                // Only synced invoices dated before the cutoff are selected; the sync check is
                // done in memory after the query, so unsynced invoices are never deleted.
                val toDeleteItems = realm.where<Invoice>()
                        .lessThanDateIfPresent(Invoice::invoiceDate, localOldestDay)
                        .findAll()
                        .filter { it.isSynced() }
                // Each invoice's id is read before the invoice is deleted. It is then used to
                // remove every InvoiceItem with exactly that invoiceId in the same transaction.
                toDeleteItems.forEach { invoice ->
                    val id = invoice.id
                    ModelDeleter.delete(invoice)
                    realm.where<InvoiceItem>().whereStringEqualToCased(InvoiceItem::invoiceId, id).deleteAllAndCount()
                }
            }
        }
    }

    private fun purgeRdvsBefore(localOldestDay: Date) {
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                //Avoid deleting Rdvs that have existing treatment care to validate with team
                val rdvIdsWithExistingTreatmentCareToValidateWithTeam = realm.where<ChecklistItem>()
                        .whereIntegerEqualTo(ChecklistItem::type, ChecklistItemType.RDV_TO_VALIDATE.rawValue)
                        .findAll()
                        .map { CabinetObjIdentifier(it.objectId, it.cabinetId) }
                // then delete appointments
                val toDeleteItems = realm.where<Rdv>()
                        .lessThanDateIfPresent(Rdv::rdvDateTime, localOldestDay)
                        .whereFieldIsNull(Rdv::invoicedHpExecuteId)
                        .findAll()
                        .filter { it.isSynced() && !rdvIdsWithExistingTreatmentCareToValidateWithTeam.contains(it.cabinetObjId()) }
                // An Rdv is removed only if it matches every condition: dated before the cutoff,
                // no invoicedHpExecuteId, synced, and absent from the validation list. Its
                // RdvTreatmentCare rows are then removed by rdvId in the same transaction.
                toDeleteItems.forEach { rdv ->
                    val id = rdv.id
                    ModelDeleter.delete(rdv)
                    realm.where<RdvTreatmentCare>().whereStringEqualToCased(RdvTreatmentCare::rdvId, id).deleteAllAndCount()
                }
            }
        }
    }
}
