/*
 * Shows a bottom sheet with close, help and mail-report buttons, plus a host picker that is made
 * visible in demo mode. Picking a host either saves it at once or first asks for a port or a
 * domain; each path then asks HomeActivity to disconnect with a host-changed confirmation. The
 * help and close listeners read the current HostSelectionListener when clicked. The input
 * callbacks need the container view for error snackbars. Callers should open the dialog through
 * the three-argument show, which sets both the listener and the container before it is displayed.
 */
package app.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.utils.applyIf
import app.config.Environment
import app.dialog.DialogBuilder
import app.dialog.ExpandedBottomSheetFragment
import app.feature.flags.AppDecider
import network.host.ApiHostProvider
import network.host.HostListProvider
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.dialog2.NumberInputDialog
import app.dialog2.TextInputDialog
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.settings.AppPreferences
import app.snackbar.TimedSnackbar

class HostSelectionDialog : ExpandedBottomSheetFragment(), KoinComponent {
    private val hostRepository: AppPreferences by inject()
    private val domainStore: HostListProvider by inject()
    private val hostSettings: ApiHostProvider by inject()
    private val featureFlags: AppDecider by inject()

    private var containerView: ViewGroup? = null
    private var hostListener: HostSelectionListener? = null

    /**
     * Adds no members of its own; implementing SendingReportClickListener.Callback is enough to
     * receive help and close events.
     */
    interface HostSelectionListener :
        SendingReportClickListener.Callback

    /**
     * The listenerHolder lambda reads hostListener when the click happens, so a listener assigned
     * later by show is still used. Each click dismisses the sheet first through onStartListener.
     */
    private val helpClickListener: SendingReportClickListener = SendingReportClickListener.createDefault(
        onStartListener = ::dismiss,
        listenerHolder = { hostListener }
    )

    private val closeClickListener: SendingReportClickListener = SendingReportClickListener.createLight(
        onStartListener = ::dismiss,
        listenerHolder = { hostListener }
    )

    /**
     * Unlike the help and close listeners, this one gets no HostSelectionListener; it only
     * dismisses the sheet when it starts.
     */
    private val mailReportClickListener: SendingMailReportClickListener =
        SendingMailReportClickListener.create(
            onStartListener = ::dismiss
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(IdResources.hostSelectionDialog, container, false).apply {
            findViewById<View>(ViewIds.closeButton).setOnClickListener(closeClickListener)
            findViewById<View>(ViewIds.helpButton).setOnClickListener(helpClickListener)
            findViewById<View>(ViewIds.mailReportButton).setOnClickListener(mailReportClickListener)
            // The host button is only shown in demo mode
            findViewById<View>(ViewIds.hostButton)
                .applyIf(hostRepository.isDemoMode()) { visibility = View.VISIBLE }
                .setOnClickListener { view -> onPortClick(this, view) }
        }

    /**
     * The list comes from domainStore, with the current host's code pre-checked. The tapped index
     * is passed to Environment.fromCode, so list positions must line up with environment codes.
     */
    private fun onPortClick(view: View, clickedView: View) {
        DialogBuilder(view.context)
            .setChoiceItems(items = domainStore.get(), checkedItem = hostRepository.getHost().code) { index ->
                val selected = Environment.fromCode(index)
                // LOCAL needs a domain and DEV_CA needs a port before anything is saved. Every
                // other environment is saved and applied at once.
                when (selected) {
                    Environment.LOCAL -> showDomainDialog()
                    Environment.DEV_CA -> showPortDialog(selected)
                    else -> setApiHost(selected)
                }
            }
            .setFirstButton(android.R.string.cancel, null)
            .create { dismiss() }
    }

    /**
     * Saves the host before reading hostSettings.get() for the confirmation text.
     */
    private fun setApiHost(apiHostType: Environment) {
        hostRepository.setHost(apiHostType)
        HomeActivity.disconnect(DisconnectOption.WithHostChangedConfirm(hostSettings.get()))
    }

    private fun showPortDialog(type: Environment) {
        NumberInputDialog.show(
            requireContext(),
        ) { port ->
            val container = containerView ?: return@show
            // For example, "8080" becomes 8080, which is stored as the schema version and shown as
            // the host followed by "/8080". A value like "80a" gives null and shows the
            // invalid-port snackbar without saving anything.
            val p = port.toIntOrNull()
            if (p != null) {
                hostRepository.setHost(type)
                hostRepository.setSchemaVersion(p)
                HomeActivity.disconnect(DisconnectOption.WithHostChangedConfirm(hostSettings.get() + "/$p"))
            } else {
                TimedSnackbar.showErrorDetailedIn(container, ResourceIds.errorTitle, ResourceIds.invalidPortMessage).show()
            }
        }
    }

    private fun showDomainDialog() {
        // On API 28 and up with the restricted flag, only an informational dialog appears. Its
        // button does nothing, and the local host is not saved.
        if (Build.VERSION.SDK_INT >= 28 && featureFlags.isRestricted()) {
            DialogBuilder(requireContext())
                .setTitle(ResourceIds.localHostTitle)
                .setMessage(ResourceIds.localHostMessage)
                .setSecondButton(ResourceIds.localHostButton) {}
                .show()
        } else {
            TextInputDialog.show(requireContext()) { domain ->
                val container = containerView ?: return@show
                // Only emptiness is checked: any non-empty text is saved as the LOCAL domain, and
                // whitespace counts as non-empty.
                if (domain.isNotEmpty()) {
                    hostRepository.setHost(Environment.LOCAL)
                    hostRepository.setDomain(domain)
                    // The confirmation shows the typed domain with a fixed API path appended.
                    HomeActivity.disconnect(DisconnectOption.WithHostChangedConfirm(domain + "/Snal.Medical.MobileApi.Web"))
                } else {
                    TimedSnackbar.showErrorDetailedIn(container, ResourceIds.errorTitle, ResourceIds.emptyDomainMessage).show()
                }
            }
        }
    }

    fun show(manager: FragmentManager?, listener: HostSelectionListener, viewGroup: ViewGroup?) {
        hostListener = listener
        containerView = viewGroup
        // With a null manager, the listener and container are still stored but no sheet is shown.
        if (manager != null) {
            show(manager, HostSelectionDialog::class.java.name)
        }
    }
}
