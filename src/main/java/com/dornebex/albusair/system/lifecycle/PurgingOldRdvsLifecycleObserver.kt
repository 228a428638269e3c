/*
 * On each lifecycle start, deletes old synced Rdv records and their linked RdvTreatmentCare rows
 * from Realm on a background dispatcher. The work is wrapped in spreader.runIfDue, so the spreader
 * decides whether a given start actually purges. The default spreader is keyed by a fixed name and
 * the configured interval. The purge runs in one Realm transaction: it computes a date cutoff,
 * collects the identifiers still referenced by RDV_TO_VALIDATE checklist items, then removes each
 * older Rdv that is not among them.
 */
package com.dornebex.albusair.system.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.services.AppServices
import com.dornebex.albusair.core.realm.RealmExecutor
import com.dornebex.albusair.models.enums.ChecklistItemType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.models.system.ChecklistItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.services.config.AppConfig
import app.time.DateTimeProvider
import com.dornebex.albusair.tools.time.spreading.Spreader
import com.dornebex.albusair.tools.time.spreading.SpreaderFactory
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.RealmQueryHelper

import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.where

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PurgingOldRdvsLifecycleObserver(
    private val realmExecutor: RealmExecutor,
    private val dateTimeProvider: DateTimeProvider,
    private val remoteConfig: AppConfig,
    private val spreader: Spreader = SpreaderFactory.create(
        "system-purge-old-rdvs",
        purgeIntervalMillis
    ),
    private val dispatcher: CoroutineDispatcher = AppServices.secondaryService
) : LifecycleObserver, KoinComponent {

    private companion object : KoinComponent {

        /**
         * Example: a config value of 7 days gives 604,800,000 ms.
         */
        private val purgeIntervalMillis =
            TimeUnit.DAYS.toMillis(get<AppConfig>().getLong("min_duration_between_rdv_purge_in_days"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onApplicationStart() = GlobalScope.launch(dispatcher) {
        // The block returns true on success and false on any throwable, so a failed purge is
        // reported to the spreader instead of being thrown.
        spreader.runIfDue {
            try {
                purgeOldRdvs()
                true
            } catch (thr: Throwable) {
                false
            }
        }
    }

    private fun purgeOldRdvs() {
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                val daysToFetchInPast = remoteConfig.getInt("purge_rdvDaysToFetchInPast")
                // Example: with a config value of 30, a run at any hour of a day yields midnight
                // at the start of that day minus 30 days; a value of 0 keeps the cutoff at today's
                // midnight.
                val earliestFetchDate = dateTimeProvider.now().startOfDay()
                    .addField(Calendar.DAY_OF_MONTH, -daysToFetchInPast)

                val checklistItemsQuery = realm.where<ChecklistItem>()
                RealmQueryHelper.equalToInt(
                    checklistItemsQuery,
                    ChecklistItem::type,
                    ChecklistItemType.RDV_TO_VALIDATE.rawValue
                )
                val checklistItems = checklistItemsQuery.findAll()
                // Rdvs matching any of these identifiers are kept whatever their age; the match
                // relies on CabinetObjIdentifier equality.
                val treatmentsToMaintainIds =
                    checklistItems.mapTo(ArrayList(checklistItems.size)) {
                        CabinetObjIdentifier(
                            it.objectId,
                            it.cabinetId
                        )
                    }

                val rdvsQuery = realm.where<Rdv>()
                RealmQueryHelper.lessThan(rdvsQuery, Rdv::startDate, earliestFetchDate)
                // Rdvs with no start date are never purged.
                RealmQueryHelper.isNotNull(rdvsQuery, Rdv::startDate)
                val rdvsForDeletion =
                    rdvsQuery.findAll()
                        .filter {
                            it.isSynced() && !treatmentsToMaintainIds.contains(it.cabinetObjId())
                        }

                rdvsForDeletion.forEach { rdv ->
                    val rdvId = rdv.id
                    rdv.deleteFromRealm()

                    val treatmentsForDeletion = realm.where<RdvTreatmentCare>()
                    RealmQueryHelper.equalToString(
                        treatmentsForDeletion,
                        RdvTreatmentCare::rdvId,
                        rdvId
                    )
                    // Treatment rows are removed per Rdv inside the same transaction, so an
                    // exception cancels the whole purge, including the Rdvs already deleted in
                    // this run.
                    RealmQueryHelper.deleteAll(treatmentsForDeletion)
                }
            }
        }
    }
}
