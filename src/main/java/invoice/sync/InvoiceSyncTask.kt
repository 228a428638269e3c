/*
 * Pulls invoices and their items for the selected cabinets and stores every received row in Realm
 * under its cabinet id. It overrides AbstractAlteMexAction's cabinet selection, request and save
 * hooks.
 */
package invoice.sync

import app.api.request.CabinetsRequest
import app.data.InvoiceData
import app.network.api.PullApi
import app.permission.CabinetFeatureDecider
import app.sync.action.AbstractAlteMexAction
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter
import app.sync5.SyncQueue
import com.dornebex.albusair.sync.io.network.models.CabinetData
import predicate.Predicate
import holders.RealmHolder
import holders.SyncDataHolder

class InvoiceSyncTask(
    private val realmHolder: RealmHolder,
    private val pullService: PullApi,
    private val userStateDecider: CabinetFeatureDecider,
    private val canInvoicePatientPredicate: Predicate<String>,
    syncDataHolder: SyncDataHolder,
    syncDateRepository: SyncTimeStampRepository,
    syncConfig: SyncQueue
) : AbstractAlteMexAction<InvoiceData>(syncDataHolder, syncDateRepository, syncConfig) {

    override fun createApiContract() = SyncReporter.SyncEntity.INVOICE

    /**
     * Keeps cabinets accepted by canInvoicePatientPredicate, and only for an admin; for a
     * non-admin the set is always empty.
     */
    override fun getCabinetIds(): Set<String> = super.getCabinetIds()
        .filter { canInvoicePatientPredicate.apply(it) }
        .filter { userStateDecider.isAdmin() }
        .toSet()

    override suspend fun requestSyncData(
        versionUrl: String,
        userId: String,
        request: CabinetsRequest
    ): CabinetData<InvoiceData> = pullService.pullInvoice(versionUrl, userId, request)

    /**
     * Null invoice or item lists are skipped; each row is written with the response's cabinetId.
     */
    override fun onSyncDataSaved(data: InvoiceData) {
        data.invoices?.forEach { invoice ->
            RealmHolder.RealmWriter.write(realmHolder, invoice, data.cabinetId)
        }
        data.invoiceItems?.forEach { item ->
            RealmHolder.RealmWriter.write(realmHolder, item, data.cabinetId)
        }
    }
}
