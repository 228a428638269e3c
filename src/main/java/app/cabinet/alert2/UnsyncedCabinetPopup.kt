/*
 * A reminder that, on an Ignored event, prompts the user about the first enabled cabinet, taken in
 * CabinetSize ordinal order, that has a blocked sync model and whose last inventory is older than
 * a configured delay. findCabinetAlert turns the elapsed time into no alert, a Default alert or a
 * Strong alert, using millisecond thresholds from the companion. show logs analytics, marks the
 * scheduler finished and repeats the lookup. It then builds a dialog: Strong alerts add a second
 * paragraph and a contact-support button, and both kinds offer a button that opens the cabinet's
 * details.
 */
package app.cabinet.alert2

import android.content.Context
import android.content.res.Resources
import app.cabinet.state.CabinetStateDecider
import app.common.provider.Provider
import app.config3.AppConfig
import app.config3.AppConfig.Companion.convertTimeUnit
import app.config3.AppConfig.Companion.getMillis
import app.data2.UserContext
import app.dialog.DialogBuilder
import app.ids.PluralIds
import app.ids.ResourceIds
import app.di.AlertModule
import app.permission.CabinetFeatureDecider
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer.Companion.instantiateMail
import app.sync.store.CabinetDataSource
import analytics.Analytics
import alert.AppAlertEvent
import cabinet.data.CabinetDates
import predicate.Predicate
import scheduling.Scheduler
import app.time.DateTimeProvider
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.CabinetSize
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.startOfDay
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Prompts user to synchronize unsynced cabinets.
 */
class UnsyncedCabinetPopup(
    private val resources: Resources,
    private val syncStateResolver: CabinetDates,
    private val userRepository: UserContext,
    private val userStateDecider: CabinetFeatureDecider,
    private val cabinetStateDecider: CabinetStateDecider,
    private val modelToSynchronizeRepository: CabinetDataSource,
    private val analytics: Analytics,
    private val dateTimeProvider: DateTimeProvider,
    private val supportEmailProvider: Provider<String>,
    private val isModelBlockedPredicate: Predicate<SyncModel>,
    private val scheduler: Scheduler = AlertModule.unsyncAlert
) : app.cabinet.alert2.Reminder {

    /**
     * threshold is a day count, and show uses it as both the plural quantity and the number in the
     * message.
     */
    sealed class CabinetAlert(
        open val cabinetId: String,
        val threshold: Int
    ) {
        /**
         * Both subclasses take their threshold from the companion's day values, narrowed to Int.
         */
        data class Default(override val cabinetId: String) : CabinetAlert(cabinetId, inciteDelayDays.toInt())
        data class Strong(override val cabinetId: String) : CabinetAlert(cabinetId, strongInciteDelayDays.toInt())
    }

    /**
     * The sequence is lazy after sorting, so sync models and inventory dates are read only until
     * the first cabinet yields an alert. For example, with delays of 48 and 168 hours, a cabinet
     * last inventoried 1 day ago is skipped, 3 days ago gives Default, and 8 days ago gives
     * Strong.
     */
    private fun findCabinetAlert(): CabinetAlert? {
        val now = dateTimeProvider.now()
        return userRepository.cabinets.asSequence()
            .sortedBy { cabinet -> CabinetSize.fromIndex(cabinet.size).ordinal }
            .map { cabinet -> cabinet.id }
            .filter { cabinetId -> cabinetStateDecider.isCabinetEnabled(cabinetId) }
            .filter { cabinetId -> modelToSynchronizeRepository.getSyncModels(cabinetId).any { isModelBlockedPredicate.apply(it) } }
            .mapNotNull { cabinetId ->
                val elapsed = syncStateResolver.getLastInventoryDate(cabinetId)
                    ?.let { lastSync -> now.time - lastSync.time }
                return@mapNotNull when {
                    // A cabinet with no last inventory date produces no alert, and the next
                    // cabinet is tried.
                    elapsed == null || elapsed < inciteDelayMillis -> null
                    elapsed < strongInciteDelayMillis -> CabinetAlert.Default(cabinetId)
                    else -> CabinetAlert.Strong(cabinetId)
                }
            }
            .firstOrNull()
    }

    /**
     * The subject strings come from the popup's injected Resources, not from the Context receiver.
     */
    private fun Context.sendSupportEmail() {
        val descriptor = MailDescriptor.Builder()
            .setSingleTo(supportEmailProvider.get())
            .setSubject(
                this@UnsyncedCabinetPopup.resources.getString(
                    ResourceIds.unsyncedSupportSubject,
                    this@UnsyncedCabinetPopup.resources.getString(ResourceIds.appName)
                )
            )
            .build()
        instantiateMail(descriptor)
    }

    override fun show(context: Context) {
        // The event is logged before the lookup, so it is logged even when show returns without a
        // dialog.
        analytics.logEvent("unsynced_popup", null)
        // The run is consumed before the lookup, so a null result below still marks the scheduler
        // finished.
        scheduler.finish(true, dateTimeProvider.now().startOfDay())
        // The cabinet may have stopped qualifying since isTriggeredBy ran, and then no dialog is
        // shown.
        val cabinetAlert = findCabinetAlert() ?: return

        // With a Strong threshold of 7 days, this selects the plural form for 7 and formats 7 into
        // it.
        val messageStatement = resources.getQuantityString(
            PluralIds.unsyncedMessage,
            cabinetAlert.threshold,
            cabinetAlert.threshold
        )

        DialogBuilder(context, 1)
            .setTitle(ResourceIds.alertTitle)
            .run {
                when (cabinetAlert) {
                    is CabinetAlert.Default -> {
                        setMessage(messageStatement)
                    }
                    is CabinetAlert.Strong -> {
                        // The Strong message keeps the Default text as its first paragraph and
                        // adds the strong text as a second one.
                        setMessageParagraphs(
                            messageStatement,
                            resources.getString(ResourceIds.unsyncedStrongMessage)
                        )
                    }
                }
            }
            .setFirstButton(ResourceIds.alertDismiss)
            .runIf(cabinetAlert is CabinetAlert.Strong) {
                // The contact-support button appears only for Strong alerts.
                setSecondButton(ResourceIds.contactSupport) { context.sendSupportEmail() }
            }
            .setFourthButton(ResourceIds.openCabinetDetails) {
                context.startActivity(
                    SettingsCabinetDetailsActivity
                        .createIntent(cabinetAlert.cabinetId)
                )
            }
            .show()
    }

    /**
     * findCabinetAlert runs here and again in show, so the cabinet shown can differ if state
     * changes in between.
     */
    override fun isTriggeredBy(alertEvent: AppAlertEvent): Boolean {
        // Short-circuit order means the costly lookup runs only for Ignored events from non-shared
        // users.
        return alertEvent is AppAlertEvent.Ignored
                && !userStateDecider.isSharedWith()
                && findCabinetAlert() != null
                && scheduler.canRun(dateTimeProvider.now())
    }

    /**
     * These values are read from AppConfig through Koin once, on first use of the companion.
     * AppConfig must be registered by then, and later config changes are not picked up.
     */
    private companion object : KoinComponent {
        /**
         * The same config keys feed both the day values for message thresholds and the millisecond
         * values used for elapsed-time comparisons.
         */
        val inciteDelayDays: Long = get<AppConfig>().convertTimeUnit("alert_sync_incite_delayInHours", TimeUnit.HOURS, TimeUnit.DAYS)
        val strongInciteDelayDays: Long = get<AppConfig>().convertTimeUnit("alert_sync_strong_incite_delayInHours", TimeUnit.HOURS, TimeUnit.DAYS)
        val inciteDelayMillis: Long = get<AppConfig>().getMillis("alert_sync_incite_delayInHours", TimeUnit.HOURS)
        val strongInciteDelayMillis: Long = get<AppConfig>().getMillis("alert_sync_strong_incite_delayInHours", TimeUnit.HOURS)
    }
}
