/*
 * Handles the bridge's PublicHoliday/SetSpecificPublicHolidaysActivatedValue request by setting
 * the activated flag on the current cabinet's public holidays of the requested types. It builds a
 * query that matches holidays of those types whose activated field passes whereFieldIsNotEmpty or
 * already holds the opposite value. It then detaches copies, sets the flag, touches their sync
 * state, writes them back in one transaction and notifies each one. It always replies OK with an
 * empty object, however many records matched.
 */
package app.bridge.handlers

import billing.MessageHandler
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.prescriptions.PublicHoliday
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereBooleanIs
import com.dornebex.albusair.utils.whereFieldIsNotEmpty
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent

class PublicHolidaySetHandler(
    private val sessionHolder: BridgeSession,
    private val changeNotifier: app.notifier.ModelChangeNotifier,
    private val realmExecutor: app.realm.migration.RealmExecutor,
) : MessageHandler, KoinComponent {
    private val handlerName = "PerformPost"
    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    override val name: String
        get() = handlerName

    /**
     * checkNotNull throws IllegalStateException when the session has no prescription or no cabinet
     * id; it is called inside the executor block, so the failure happens there.
     */
    private fun requireIdentifier() =
        checkNotNull(sessionHolder.prescriptionId?.cabinetId)

    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        val req = gson.fromJson(data, PerformPostRequest::class.java)
        // Any other URL returns false without calling the callback.
        if (req.url != "PublicHoliday/SetSpecificPublicHolidaysActivatedValue") {
            return false
        }

        // A missing _activated parameter counts as false, so such a request deactivates the
        // matched holidays.
        val activated = req.getBooleanParam("_activated") ?: false
        val types = req.getIntArrayParam("_specificPublicHolidayTypes")

        realmExecutor.execute { realm ->
            val allActive = realm.queryOfType<PublicHoliday>()
                .whereStringEqualToCased(PublicHoliday::cabinetId, requireIdentifier())
                .whereIntIn(PublicHoliday::type, types)
                .beginGroup()
                .whereFieldIsNotEmpty(PublicHoliday::activated)
                .or()
                .whereBooleanIs(PublicHoliday::activated, !activated)
                .endGroup()
                .findAll()
                .map { realm.copyFromRealm(it) }
                .map {
                    // These are detached copies from copyFromRealm, so they can be changed outside
                    // a transaction; copyToRealmOrUpdate below persists the edits.
                    it.apply {
                        this.activated = activated
                    }
                        .apply {
                            SyncModel.touch(this)
                        }
                }

            // All matched holidays are written in a single transaction, so they are stored
            // together.
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(allActive)
            }

            // Notification runs after the transaction, so observers see the committed values.
            allActive.forEach {
                changeNotifier.notifyModels(it)
            }
        }

        // The reply is built once execute has been called and carries no count of changed records.
        val resultJson = PerformPostResult("OK", JsonObject())
        val jsonElement = gson.toJsonTree(resultJson)
        callback(jsonElement)
        return true
    }
}
