/*
 * Reads invoice-related records from Realm for the repository interface, scoping most queries to
 * the user's cabinets or to one cabinet/object identifier pair. Each method passes a query to the
 * executor and returns plain detached lists or counts. Cabinets are read from the user context
 * before each query starts, so a query sees the cabinet set that was current when the method was
 * called.
 */
package app.repository3

import app.data2.InvoiceRepository
import app.data2.UserContext
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.enums.FseDreState
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.filterByCabinets
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.notEqualToDateIfPresent
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.greaterThanOrEqualToDateIfPresent
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import java.util.Date

/**
 * Holds no state of its own beyond the user context and the executor. Every list returned is
 * copied out of Realm with copyFromRealm, so callers get unmanaged objects they can still use
 * after the executor's realm is gone.
 */
class RealmInvoiceDataSource(
    private val userRepository: UserContext,
    private val realmExecutor: RealmExecutor,
) : InvoiceRepository {

    override fun getInvoicesToSecure(
        secureType: SecureType,
        patientId: CabinetObjIdentifier?,
    ): List<InvoiceToSecure> {
        // Captured outside the lambda so the cabinet list is fixed before the query runs.
        val currentCabinets = userRepository.cabinets
        return realmExecutor.execute { realm: Realm ->
            val query = realm.queryOfType(InvoiceToSecure::class)
                .whereIntegerEqualTo(InvoiceToSecure::secureType, secureType.rawValue)
                .let {
                    // With no patient, results cover all of the user's cabinets. With a patient,
                    // the cabinet filter is replaced by an exact match on that patient's cabinetId
                    // and objectId, so the user's cabinet list is not applied.
                    if (patientId == null) it.filterByCabinets(currentCabinets)
                    else it.whereStringEqualToCased(InvoiceToSecure::cabinetId, patientId.cabinetId)
                        .whereStringEqualToCased(InvoiceToSecure::patientId, patientId.objectId)
                }
            // Copying detaches each result; the managed results are only valid inside the executor
            // block.
            query.findAll()
                .map(realm::copyFromRealm)
        }
    }

    override fun findAllFseDreDesynchroToSecure(): List<FseDreDesynchroToSecure> {
        val currentCabinets = userRepository.cabinets
        return realmExecutor.execute { realm: Realm ->
            realm.queryOfType(FseDreDesynchroToSecure::class)
                .filterByCabinets(currentCabinets)
                .findAll()
                .map(realm::copyFromRealm)
        }
    }

    override fun findPendingInvoicesToSecure(): List<InvoiceToSecure> {
        val currentCabinets = userRepository.cabinets
        return realmExecutor.execute { realm: Realm ->
            realm.queryOfType(InvoiceToSecure::class)
                .filterByCabinets(currentCabinets)
                .findAll()
                .map(realm::copyFromRealm)
        }
    }

    /**
     * Counts only SV_DEGRADED invoices whose signatory is one of hpIds. The count runs in the
     * database, so no objects are copied.
     */
    override fun countHpInvoices(hpIds: List<CabinetObjIdentifier>): Long {
        val currentCabinets = userRepository.cabinets
        return realmExecutor.execute { realm: Realm ->
            realm.queryOfType(InvoiceToSecure::class)
                .filterByCabinets(currentCabinets)
                .whereIntegerEqualTo(
                    InvoiceToSecure::secureType,
                    SecureType.SV_DEGRADED.rawValue
                )
                .filterByObjIdentifiers(
                    field = InvoiceToSecure::signatoryHpId,
                    values = hpIds
                )
                .count()
        }
    }

    /**
     * Counts distinct invoices rather than rows, because one invoice can have several desynchro
     * records. For example, rows with invoiceIds A, A and B give the keys {A, B}, so the result is
     * 2. All matching rows are loaded for this count.
     */
    override fun countInvoices(hpIds: List<CabinetObjIdentifier>): Long {
        val currentCabinets = userRepository.cabinets
        return realmExecutor.execute { realm: Realm ->
            realm.queryOfType(FseDreDesynchroToSecure::class)
                .filterByCabinets(currentCabinets)
                .filterByObjIdentifiers(
                    field = FseDreDesynchroToSecure::signatoryHpId,
                    values = hpIds
                )
                .findAll()
                .groupBy { it.invoiceId }
                .keys
                .count()
                .toLong()
        }
    }

    /**
     * Matches on the given cabinet and invoice only. The user's cabinet list is not applied here.
     */
    override fun findFseDreDesynchroToSecure(invoiceId: CabinetObjIdentifier): List<FseDreDesynchroToSecure> {
        return realmExecutor.execute { realm: Realm ->
            realm.queryOfType(FseDreDesynchroToSecure::class)
                .whereStringEqualToCased(FseDreDesynchroToSecure::cabinetId, invoiceId.cabinetId)
                .whereStringEqualToCased(FseDreDesynchroToSecure::invoiceId, invoiceId.objectId)
                .findAll()
                .map(realm::copyFromRealm)
        }
    }

    /**
     * Finds a patient's invoices by period. The upper bound is used only when to is non-null. For
     * example, with to at day 20, an invoice whose periodBegin is day 21 is excluded. The from
     * date is compared against periodEnd through the date helper.
     */
    override fun findInvoices(
        patientId: CabinetObjIdentifier,
        from: Date,
        to: Date?
    ): List<Invoice> {
        return realmExecutor.execute { realm: Realm ->
            realm.queryOfType(Invoice::class)
                .whereStringEqualToCased(Invoice::cabinetId, patientId.cabinetId)
                .whereStringEqualToCased(Invoice::patientId, patientId.objectId)
                .let { if (to != null) it.lessThanOrEqualTo(Invoice::periodBegin.name, to) else it }
                .greaterThanOrEqualToDateIfPresent(Invoice::periodEnd, from)
                .findAll()
                .map(realm::copyFromRealm)
        }
    }

    /**
     * Selects items by their invoiceId using the identifier filter, with no user cabinet filter.
     */
    override fun findInvoiceItems(invoiceIds: List<CabinetObjIdentifier>): List<InvoiceItem> {
        return realmExecutor.execute { realm: Realm ->
            realm.queryOfType(InvoiceItem::class)
                .filterByObjIdentifiers(
                    field = InvoiceItem::invoiceId,
                    values = invoiceIds
                )
                .findAll()
                .map(realm::copyFromRealm)
        }
    }

    /**
     * Always limited to the user's cabinets. The filter value then decides whether a status
     * condition is added.
     */
    override fun findSecuredFseDresByFilter(query: InvoiceRepository.InvoiceQueryFilter): List<SecuredFseDre> {
        val currentCabinets = userRepository.cabinets
        return realmExecutor.execute { realm: Realm ->
            var realmQuery = realm.queryOfType(SecuredFseDre::class)
                .filterByCabinets(currentCabinets)
            // ALL adds nothing beyond the cabinet filter. The when covers the three filter values
            // used here.
            when (query) {
                InvoiceRepository.InvoiceQueryFilter.ALL -> {}
                InvoiceRepository.InvoiceQueryFilter.ONLY_NOT_FINALIZED -> {
                    // not() negates the whereIntIn that follows, so this branch keeps statuses
                    // other than TO_BATCH and TO_FINALIZE_SECURISATION. The result is reassigned
                    // so the narrowed query reaches findAll.
                    realmQuery = realmQuery.not().whereIntIn(
                        SecuredFseDre::status,
                        listOf(
                            FseDreState.TO_BATCH.rawValue,
                            FseDreState.TO_FINALIZE_SECURISATION.rawValue
                        )
                    )
                }
                // Keeps only records whose status is TO_BATCH or TO_FINALIZE_SECURISATION.
                InvoiceRepository.InvoiceQueryFilter.ONLY_FINALIZED -> {
                    realmQuery = realmQuery.whereIntIn(
                        SecuredFseDre::status,
                        listOf(
                            FseDreState.TO_BATCH.rawValue,
                            FseDreState.TO_FINALIZE_SECURISATION.rawValue
                        )
                    )
                }
            }
            realmQuery.findAll()
                .map(realm::copyFromRealm)
        }
    }

    /**
     * Uses an exact cabinetId and invoiceId match. The user's cabinet list is not applied.
     */
    override fun findSecuredFseDres(invoiceId: CabinetObjIdentifier): List<SecuredFseDre> {
        return realmExecutor.execute { realm: Realm ->
            realm.queryOfType(SecuredFseDre::class)
                .whereStringEqualToCased(SecuredFseDre::cabinetId, invoiceId.cabinetId)
                .whereStringEqualToCased(SecuredFseDre::invoiceId, invoiceId.objectId)
                .findAll()
                .map(realm::copyFromRealm)
        }
    }

}
