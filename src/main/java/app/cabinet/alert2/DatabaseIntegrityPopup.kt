/*
 * An alert reminder that fires on a Paused event when the user is active and not shared-with, the
 * scheduler allows a run, and at least one of the user's cabinets has no "MCI" allowance
 * association. isTriggeredBy checks those conditions. show records a DatabaseIntegrityException
 * and stops if the DB_INTEGRITY_CHECK feature is negated. Otherwise it marks the scheduler
 * finished and opens a dialog whose message and buttons depend on whether any cabinet has pending
 * CabinetModel sync entries.
 */
package app.cabinet.alert2

import android.content.Context
import app.common.provider.Provider
import app.data2.CabinetDataRepository
import app.data2.UserContext
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import app.di.AlertModule
import app.logging3.ErrorLogger
import app.permission.CabinetFeatureDecider
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer.Companion.instantiateMail
import app.sync.store.CabinetDataSource
import alert.AppAlertEvent
import scheduling.Scheduler
import app.time.DateTimeProvider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.FeatureDeciderCompanion.negated
import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.startOfDay

/**
 * Alert when database inconsistency is detected.
 */
class DatabaseIntegrityPopup(
    private val userStateDecider: CabinetFeatureDecider,
    private val dateTimeProvider: DateTimeProvider,
    private val userRepository: UserContext,
    private val cabinetRepository: CabinetDataRepository,
    private val modelToSynchronizeRepository: CabinetDataSource,
    private val errorLogger: ErrorLogger,
    private val featureStateDecider: FeatureDecider,
    private val supportEmailProvider: Provider<String>,
    private val scheduler: Scheduler = AlertModule.dbIntegrityAlert
) : app.cabinet.alert2.Reminder {

    /**
     * A non-active user yields false at once. Otherwise it yields true for a cabinet with no
     * associations at all, because none on an empty list is true.
     */
    private fun hasCabinetWithoutMci(): Boolean {
        if (!userStateDecider.isActive()) {
            return false
        }
        // any stops at the first matching cabinet, so repositories for later cabinets are not
        // queried.
        return userRepository.cabinets.any inner@{ cabinet ->
            return@inner cabinetRepository.findAllowanceAssociations(cabinet.id)
                .none { allowanceModel -> allowanceModel.allowanceCode == "MCI" }
        }
    }

    /**
     * The mail goes to the single address from the provider, with a subject formatted around the
     * app name taken from this Context's resources.
     */
    private fun Context.sendSupportEmail() {
        val descriptor = MailDescriptor.Builder()
            .setSingleTo(supportEmailProvider.get())
            .setSubject(getString(ResourceIds.dbIntegritySupportSubject, getString(ResourceIds.appName)))
            .build()
        instantiateMail(descriptor)
    }

    override fun show(context: Context) {
        // The exception is recorded on every call, even when the feature check below returns
        // early.
        errorLogger.recordException(ReportedThrowable.DatabaseIntegrityException())
        if (featureStateDecider.negated(FeatureDecider.Feature.DB_INTEGRITY_CHECK)) {
            return
        }

        // Completion is stamped with the start of the current day before the dialog appears, so
        // the run counts whichever button the user picks.
        scheduler.finish(true, dateTimeProvider.now().startOfDay())

        val cabinetIds = userRepository.cabinets.map { cabinet -> cabinet.id }
        // Only CabinetModel entries survive the filter, and each one contributes its cabinetId. So
        // this holds ids of cabinets with pending cabinet-model syncs, not every id.
        val syncModels = cabinetIds
            .flatMap { cabinetId ->
                modelToSynchronizeRepository.getSyncModels(cabinetId)
            }
            .filterIsInstance<CabinetModel>()
            .mapToLinkedSet { cabinetModel ->
                cabinetModel.cabinetId
            }

        val isCabinetModelsPresent = syncModels.isNotEmpty()
        DialogBuilder(context, 1)
            .setTitle(ResourceIds.alertTitle)
            .setMessage(if (isCabinetModelsPresent) ResourceIds.dbIntegrityMessageWithModels else ResourceIds.dbIntegrityMessage)
            .setFirstButton(ResourceIds.alertDismiss)
            .setSecondButton(ResourceIds.contactSupport) { context.sendSupportEmail() }
            .runIf(isCabinetModelsPresent) {
                // first() cannot fail here, because this block only runs when
                // isCabinetModelsPresent is true.
                setFourthButton(ResourceIds.openCabinetDetails) {
                    context.startActivity(
                        SettingsCabinetDetailsActivity
                            .createIntent(syncModels.first())
                    )
                }
            }
            .show()
    }

    /**
     * The && chain short-circuits, so the per-cabinet repository scan in hasCabinetWithoutMci only
     * runs for Paused events from non-shared users.
     */
    override fun isTriggeredBy(alertEvent: AppAlertEvent): Boolean {
        return alertEvent is AppAlertEvent.Paused &&
               !userStateDecider.isSharedWith() &&
               hasCabinetWithoutMci() &&
               scheduler.canRun(dateTimeProvider.now())
    }
}
