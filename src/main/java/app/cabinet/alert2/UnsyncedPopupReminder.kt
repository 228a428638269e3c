/*
 * Prompts the user about unsynchronized data when an Ignored alert event arrives. Four conditions
 * must all hold: the user is not shared with, some blocked sync model is stale and newer than the
 * last support report, and the scheduler allows a run. Showing the popup logs an analytics event
 * and calls scheduler.finish before the dialog appears. The dialog offers a plain button, an email
 * to support, and a report-sending action whose outcome opens a follow-up dialog. Both config
 * values come from one key and are read once, through the companion's Koin scope.
 */
package app.cabinet.alert2

import alert.AppAlertEvent
import analytics.Analytics
import android.content.Context
import android.content.res.Resources
import app.common.provider.Provider
import app.config3.AppConfig
import app.data2.UserContext
import app.dialog.DialogBuilder
import app.dialogs.SendingReportClickListener
import app.di.AlertModule
import app.events.store.EventStore
import app.ids.ResourceIds
import app.permission.CabinetFeatureDecider
import scheduling.Scheduler
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer.Companion.instantiateMail
import app.sync.store.CabinetDataSource
import app.time.DateTimeProvider
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.startOfDay
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicate.Predicate
import java.util.concurrent.TimeUnit

class UnsyncedPopupReminder(
        private val modelToSynchronizeRepository: CabinetDataSource,
        private val userRepository: UserContext,
        private val userStateDecider: CabinetFeatureDecider,
        private val reportMetadataRepository: EventStore,
        private val analytics: Analytics,
        private val dateTimeProvider: DateTimeProvider,
        private val supportEmailProvider: Provider<String>,
        private val isModelBlockedPredicate: Predicate<SyncModel>,
        private val scheduler: Scheduler = AlertModule.notDumpAlert
) : Reminder {

    override fun show(context: Context) {
        analytics.logEvent("unsynced_popup", null)
        // Runs on every show, whichever button the user later picks or if the dialog is dismissed.
        scheduler.finish(true, dateTimeProvider.now().startOfDay())
        DialogBuilder(context, 1)
                .setTitle(ResourceIds.ib)
                .setMessage(ResourceIds.Vz, remindAfterMillis)
                .setFirstButton(ResourceIds.e9)
                .setSecondButton(ResourceIds.U9) {
                    // Resources for the subject are resolved through Koin via the companion, which
                    // is an implicit receiver here. The support address is fetched at click time.
                    val descriptor = MailDescriptor.Builder()
                            .setSingleTo(supportEmailProvider.get())
                            .setSubject(get<Resources>().run {
                                getString(ResourceIds.Uz, getString(ResourceIds.m8), remindAfterMillis)
                            })
                            .build()
                    context.instantiateMail(descriptor)
                }
                .setFourthButton(ResourceIds.Va, sendingReportClickListener(context))
                .show()
    }

    /**
     * Ordering matters: the costlier model scan runs only after the event type and sharing checks
     * pass, and the scheduler is consulted last.
     */
    override fun isTriggeredBy(alertEvent: AppAlertEvent): Boolean = alertEvent is AppAlertEvent.Ignored
            && !userStateDecider.isSharedWith()
            && hasUnsyncedModels()
            && scheduler.canRun(dateTimeProvider.now())

    /**
     * Gathers sync models across all of the user's cabinets and keeps only those the predicate
     * accepts.
     */
    private fun hasUnsyncedModels(): Boolean {
        val now = dateTimeProvider.now()
        val lastReportTime = reportMetadataRepository.getEventDate(EventStore.EventResult.SupportReport::class)
        val models = userRepository.cabinets
                .flatMap { modelToSynchronizeRepository.getSyncModels(it.id) }
                .filter { predicate -> isModelBlockedPredicate.apply(predicate) }
        return models.any { model ->
            val modelUpdateTime = model.timeStamp ?: return@any false
            val dataStaleness = now.time - modelUpdateTime.time
            // With a 48-hour threshold, a model updated 50 hours ago counts if the last report was
            // 60 hours ago or none exists. It does not count if a report was sent 10 hours ago.
            dataStaleness > staleThresholdMillis && (lastReportTime === null || lastReportTime.before(modelUpdateTime))
        }
    }

    /**
     * Each callback opens a separate dialog for success, finish or failure, built on the same
     * context that showed the popup.
     */
    private fun sendingReportClickListener(context: Context) = SendingReportClickListener.createDefault(onStartListener = {

    }, listenerHolder = {
        object : SendingReportClickListener.Callback {
            override fun onSendSucceeded() {
                DialogBuilder(context)
                        .setMessage(ResourceIds.nx)
                        .setFourthButton(ResourceIds.ea)
                        .show()
            }

            override fun onSendFinished() {
                DialogBuilder(context)
                        .setTitle(ResourceIds.ya)
                        .setMessage(ResourceIds.ox)
                        .setFourthButton(ResourceIds.ea)
                        .show()
            }

            override fun onSendFailed() {
                DialogBuilder(context)
                        .setTitle(ResourceIds.ib)
                        .setMessage(ResourceIds.mx)
                        .setFourthButton(ResourceIds.ea)
                        .show()
            }
        }
    })

    private companion object : KoinComponent {

        // Read once and converted by AppConfig.convertTimeUnit from hours to days. The result is
        // inserted into both the dialog message and the email subject.
        val remindAfterMillis: Long = run {
            val key = "alert_dump_incite_delayInHours"
            val appConfig: AppConfig = get()
            with(AppConfig) { appConfig.convertTimeUnit(key, TimeUnit.HOURS, TimeUnit.DAYS) }
        }

        // Uses the same key as remindAfterMillis, so the staleness cutoff and the figure shown to
        // the user come from one setting.
        private val staleThresholdMillis: Long = run {
            val key = "alert_dump_incite_delayInHours"
            val appConfig: AppConfig = get()
            with(AppConfig) { appConfig.getMillis(key, TimeUnit.HOURS) }
        }

    }

}
