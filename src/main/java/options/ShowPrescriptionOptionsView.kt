/*
 * Shows an overlay with three prescription options (renew, invoice, stop) and forwards each click
 * to an OptionListener. On construction, each Action entry is bound to its view: a coroutine runs
 * the entry's suspending isDisplayed check against the given ActionSource, then sets the view's
 * visibility and click action. The eligibility checkers come from Koin. For a NoneSource, the
 * checks read the patient from BridgeSession. The two companion use cases run the same checks and
 * report whether any option would be shown.
 */
package options

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import app.bridge.documents.CareWithoutRdvsChecker
import app.bridge.documents.IsolatedCareDisabledChecker
import app.bridge.documents.IsolatedCareEligibility
import app.ids.IdResources
import app.ids.ViewIds
import app.media.SuspendingUseCase
import app.prescription.draft.EditedPrescriptionChecker
import app.prescription.draft.EditedPrescriptionCheck
import app.services.AppServices
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setVisibleChained
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Click handler for a single option. */
private typealias ActionClickHandler = (
    ShowPrescriptionOptionsView,
    ShowPrescriptionOptionsView.OptionListener
) -> Unit

@SuppressLint("ViewConstructor")
class ShowPrescriptionOptionsView(
    activity: Activity,
    source: ActionSource,
    listener: OptionListener,
) : DismissableOverlay(activity), KoinComponent {
    /**
     * Each callback receives this overlay as a DismissableOverlay.
     */
    interface OptionListener {
        fun onRenew(view: DismissableOverlay)
        fun onInvoice(view: DismissableOverlay)
        fun onStop(view: DismissableOverlay)
    }

    init {
        // Each entry is bound separately, so each check runs in its own coroutine and the three
        // views may update in any order.
        Action.values().forEach { option ->
            bind(
                viewId = option.viewId,
                shouldDisplay = { option.isDisplayed(source) },
            ) {
                option.handler.invoke(this, listener)
            }
        }
    }

    // region Companion

    companion object : KoinComponent {
        /**
         * NoneSource makes every option depend on the patient selected in BridgeSession, while
         * SyroNix checks the given draft instead.
         */
        sealed class ActionSource {
            object NoneSource : ActionSource()
            data class SyroNix(val draft: SyroNixDraft) : ActionSource()
        }

        // region UseCase

        class HasSummaryOptionsView :
            SuspendingUseCase<CabinetObjIdentifier, Boolean>(AppServices.secondaryService), KoinComponent {
            override suspend fun suspendRun(patientId: CabinetObjIdentifier): Boolean {
                // NoneSource ties the result to the session's selected patient. any() stops at the
                // first displayed option, so later checkers may not run.
                return Action.values().any { option ->
                    option.isDisplayed(ActionSource.NoneSource)
                }
            }
        }

        class HasSyroNixOptionsView :
            SuspendingUseCase<SyroNixDraft, Boolean>(AppServices.secondaryService), KoinComponent {
            /**
             * This runs the same per-option checks the overlay uses for an SyroNix source,
             * so true means the overlay will show at least one option.
             */
            override suspend fun suspendRun(syroNix: SyroNixDraft): Boolean {
                return Action.values().any { option ->
                    option.isDisplayed(ActionSource.SyroNix(syroNix))
                }
            }
        }

        // endregion

        private enum class Action(
            @IdRes val viewId: Int,
            val handler: ActionClickHandler,
        ) {
            /**
             * The order of entries sets both the binding order in init and the order in which
             * any() checks them in the use cases.
             */
            RENEW(ViewIds.renewOption, { view, listener -> listener.onRenew(view) }),
            INVOICE(ViewIds.invoiceOption, { view, listener -> listener.onInvoice(view) }),
            STOP(ViewIds.stopOption, { view, listener -> listener.onStop(view) }),
            ;

            /**
             * Returns whether a given option is available.
             *
             * For a prescription draft the draft itself is checked; otherwise the option depends on the
             * currently selected patient and is never available when there is none.
             */
            suspend fun isDisplayed(source: ActionSource): Boolean = when (source) {
                is ActionSource.SyroNix -> when (this) {
                    RENEW -> get<EditedPrescriptionChecker>().run(source.draft)
                    // A draft without a patient id yields false without calling
                    // IsolatedCareEligibility.
                    INVOICE -> source.draft.patientId
                        ?.let { get<IsolatedCareEligibility>().run(it) } ?: false
                    STOP -> get<EditedPrescriptionCheck>().run(source.draft)
                }
                ActionSource.NoneSource -> {
                    val patientId = get<BridgeSession>().patientId ?: return false
                    when (this) {
                        // RENEW and STOP use patient-level checkers here, not the draft checkers
                        // used for a SyroNix source, while INVOICE uses IsolatedCareEligibility in
                        // both cases.
                        RENEW -> get<CareWithoutRdvsChecker>().run(patientId)
                        INVOICE -> get<IsolatedCareEligibility>().run(patientId)
                        STOP -> get<IsolatedCareDisabledChecker>().run(patientId)
                    }
                }
            }
        }

        // endregion
    }

    /**
     * bind looks up each Action.viewId in this layout.
     */
    override fun getLayoutResId() = IdResources.showPrescriptionOptions

    // region Helpers

    /** Bind visibility and click action to an option view. */
    private fun bind(
        @IdRes viewId: Int,
        shouldDisplay: suspend () -> Boolean,
        onClick: () -> Unit,
    ) {
        // Each call opens a new scope on the primary service. The view keeps its layout visibility
        // until shouldDisplay returns. The click action is attached after the check, whatever its
        // result.
        CoroutineScope(AppServices.primaryService).launch {
            findViewById<View>(viewId)
                .setVisibleChained(shouldDisplay())
                .setClickAction(onClick)
        }
    }

    // endregion
}
