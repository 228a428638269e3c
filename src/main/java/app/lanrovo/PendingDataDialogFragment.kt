/*
 * Shows a dialog for pending data whose content is driven by PendingDataPresenter through the
 * PendingDataView callbacks. Once the view exists, it binds its child views, passes the presenter
 * the state from its arguments, registers itself with setValue and starts the presenter.
 * onDestroyView stops the presenter again. Each show method rewrites the visibility, texts, click
 * handlers and cancelability of the shared message, warning, progress and button views it uses.
 * The companion show method packs the state into arguments and adds the dialog under the
 * class-name tag.
 */
package app.lanrovo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.dialog.FixedWidthDialogFragment
import app.dump.AutoDumps
import app.ids.Ids
import app.ids.ResourceIds
import app.ids.StyleResources
import app.ids.ViewIds
import dump.DumpTransmitter
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getDataState
import com.dornebex.albusair.utils.putDataState
import com.dornebex.albusair.utils.withArguments
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.click.MultiClickListener.Companion.setMultiClickListener

class PendingDataDialogFragment : FixedWidthDialogFragment(), KoinComponent, PendingDataView {
    private lateinit var messageView: TextView
    private lateinit var warningView: TextView
    private lateinit var progressView: View
    private lateinit var neutralButton: TextView
    private lateinit var positiveButton: TextView
    private lateinit var negativeButton: TextView

    /**
     * Resolved from Koin on first access, so one presenter instance serves this fragment for its
     * whole life.
     */
    private val presenter: PendingDataPresenter by lazy { get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(Ids.dialog, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with start in onViewCreated, so each created view gets a matching stop.
        presenter.stop()
    }

    private fun onRetryClick(view: View) {
        presenter.retry()
    }

    /**
     * Skip action of the user state: it sends an auto dump and closes the dialog without calling
     * the presenter.
     */
    private fun onNeutralClick(view: View) {
        DumpTransmitter.transmit(AutoDumps.stuckDataSkipDropMultiUser())
        dismiss()
    }

    /**
     * Wired to the negative button in showUserState, where it is labelled as retry, so it calls
     * retry like onRetryClick.
     */
    private fun onCancelClick(view: View) {
        presenter.retry()
    }

    private fun onConfirmClick(view: View) {
        presenter.confirm()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        messageView = view.findViewById(ViewIds.message)
        warningView = view.findViewById(ViewIds.warning)
        progressView = view.findViewById(ViewIds.progress)
        neutralButton = view.findViewById(ViewIds.neutralButton)
        positiveButton = view.findViewById(ViewIds.positiveButton)
        negativeButton = view.findViewById(ViewIds.negativeButton)
        // Missing arguments or a missing state fall back to a default PendingDataState.
        val state = argumentsOrEmpty().getDataState()
        presenter.showPendingData(state ?: PendingDataState())
        // The view is registered before start is called, and after the state has been handed over.
        presenter.setValue(this)
        presenter.start()
    }

    override fun openHome() {
        HomeActivity.startWithTab()
    }

    override fun showWarningWithDays(
        isMultiCabinet: Boolean,
        remainingDayCount: Int,
    ) {
        progressView.visibility = View.GONE
        negativeButton.visibility = View.GONE

        warningView.visibility = View.VISIBLE
        // With zero days left, a fixed text replaces the plural one, and the steps below make the
        // dialog non-cancellable and hide the close button.
        if (remainingDayCount == 0) {
            warningView.setText(ResourceIds.pendingDataNoDaysLeft)
        } else {
            // remainingDayCount is both the plural quantity and the format argument, so 3 selects
            // the plural form and fills in 3.
            warningView.text = resources.getQuantityString(StyleResources.pendingDataRemainingDays, remainingDayCount, remainingDayCount)
        }
        // The quantity 2 or 1 only selects the multi-cabinet or single-cabinet wording of the same
        // message.
        messageView.text = resources.getQuantityString(StyleResources.pendingDataMessage, if (isMultiCabinet) 2 else 1)
        // A multi-click listener with count 10 on the message calls dismiss, which does not depend
        // on setCancelable.
        messageView.setMultiClickListener(count = 10) { dismiss() }

        positiveButton.visibility = View.VISIBLE
        positiveButton.setText(ResourceIds.pendingDataConfirm)
        positiveButton.setOnClickListener(this@PendingDataDialogFragment::onConfirmClick)

        // Back and outside taps close the dialog only while days remain.
        setCancelable(remainingDayCount > 0)

        neutralButton.setText(ResourceIds.close)
        neutralButton.setOnClickListener(this@PendingDataDialogFragment::onDismissClick)
        neutralButton.visibility = if (remainingDayCount > 0) View.VISIBLE else View.GONE
    }

    override fun showLoading(
        isMultiCabinet: Boolean,
        isCancellable: Boolean,
    ) {
        messageView.visibility = View.VISIBLE
        progressView.visibility = View.VISIBLE
        warningView.visibility = View.GONE
        positiveButton.visibility = View.GONE
        neutralButton.visibility = HIDDEN_VISIBILITY
        negativeButton.visibility = HIDDEN_VISIBILITY

        messageView.setText(ResourceIds.pendingDataLoading)
        // Removes any multi-click dismiss left on the message by showWarningWithDays.
        messageView.setOnClickListener(null)
        setCancelable(isCancellable)
    }

    override fun showError(isCancellable: Boolean) {
        messageView.visibility = View.VISIBLE
        progressView.visibility = View.GONE
        warningView.visibility = View.GONE
        positiveButton.visibility = View.GONE
        negativeButton.visibility = HIDDEN_VISIBILITY

        messageView.setText(ResourceIds.pendingDataError)
        messageView.setOnClickListener(null)
        // In the error state the positive button becomes a retry button that calls
        // presenter.retry.
        positiveButton.visibility = View.VISIBLE
        positiveButton.setText(ResourceIds.retry)
        positiveButton.setOnClickListener(this@PendingDataDialogFragment::onRetryClick)
        setCancelable(isCancellable)
    }

    override fun showUserState(
        isMultiCabinet: Boolean,
        isCancellable: Boolean,
        user: String,
        isBlocked: Boolean,
    ) {
        setCancelable(isCancellable)
        positiveButton.visibility = View.GONE
        progressView.visibility = View.GONE
        warningView.visibility = View.VISIBLE
        // user is inserted as the format argument of either the blocked text or the other-user
        // text.
        warningView.text = resources.getString(if (isBlocked) ResourceIds.pendingDataUserBlocked else ResourceIds.pendingDataOtherUser, user)
        messageView.visibility = View.VISIBLE
        messageView.text = resources.getQuantityString(StyleResources.pendingDataMessage, if (isMultiCabinet) 2 else 1)
        messageView.setOnClickListener(null)
        neutralButton.visibility = View.VISIBLE
        // Here the neutral button skips through onNeutralClick and the negative button retries
        // through onCancelClick.
        neutralButton.setText(ResourceIds.pendingDataSkip)
        neutralButton.setOnClickListener(this@PendingDataDialogFragment::onNeutralClick)
        negativeButton.visibility = View.VISIBLE
        negativeButton.setText(ResourceIds.pendingDataRetry)
        negativeButton.setOnClickListener(this@PendingDataDialogFragment::onCancelClick)
    }

    companion object {
        /**
         * Alias of View.GONE, used for the neutral and negative buttons in the loading and error
         * states.
         */
        private const val HIDDEN_VISIBILITY = View.GONE

        private val TAG: String = PendingDataDialogFragment::class.java.simpleName

        /**
         * The state travels in the fragment arguments, which onViewCreated reads back with
         * getDataState.
         */
        fun show(
            manager: FragmentManager,
            state: PendingDataState,
        ) = PendingDataDialogFragment()
            .withArguments { putDataState(state) }
            .show(manager, TAG)
    }
}
