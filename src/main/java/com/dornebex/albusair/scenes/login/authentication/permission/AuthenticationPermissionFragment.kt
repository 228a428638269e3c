/*
 * Asks for the notification permission and reports completion through a FinishListener, which
 * navigates to the PIN step unless a host replaces it. The allow button calls the presenter's
 * refresh. render chooses one of three cases: already granted finishes, permanently denied shows a
 * dialog pointing at app settings, and anything else launches the system request. The request
 * result is handled in onPermissionResult, and the later button finishes straight away.
 */
package com.dornebex.albusair.scenes.login.authentication.permission

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import app.dialog.DialogBuilder
import notification.PermissionDirections
import notification.PermissionView
import app.presenter.Presenter
import org.koin.android.ext.android.inject
import permission.store.PermissionStore

class AuthenticationPermissionFragment : Fragment(), PermissionView {
    override val permissionPresenter: Presenter by inject()
    private val permissionHelper: PermissionStore by inject()
    /**
     * Defaults to PinNavigator; setListener replaces it, as AuthenticationPermissionActivity does.
     */
    private var listener: FinishListener? = PinNavigator()

    /**
     * Registered in a property initializer because the activity-result API requires registration
     * before the fragment is created. Every result is routed to onPermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    private fun onAllowClick(view: View) {
        permissionPresenter.refresh()
    }

    private fun onLaterClick(view: View) {
        listener?.onFinished()
    }

    /**
     * A grant finishes at once. A denial is first recorded with updateDeniedForever and then
     * finishes. If the fragment has lost its activity, a denial leads to neither the record nor
     * the listener call.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            listener?.onFinished()
        } else {
            activity?.let {
                permissionHelper.updateDeniedForever(it, POST_NOTIFICATIONS)
                listener?.onFinished()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_authentication_permission, container, false)
        view.findViewById<AppCompatButton>(R.id.allowButton).setOnClickListener(::onAllowClick)
        view.findViewById<AppCompatButton>(R.id.laterButton).setOnClickListener(::onLaterClick)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        permissionPresenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionPresenter.setValue(this)
        permissionPresenter.start()
    }

    fun setListener(listener: FinishListener) {
        this.listener = listener
    }

    override fun render() {
        when {
            permissionHelper.isGranted(POST_NOTIFICATIONS) -> {
                listener?.onFinished()
            }

            // With no activity, the let yields null, which is not equal to true, so this branch is
            // skipped and the system request is launched instead.
            activity?.let { activity ->
                permissionHelper.isDeniedForever(activity, POST_NOTIFICATIONS)
            } == true -> {
                // The system dialog will not show again; point the user to the app settings instead.
                DialogBuilder(activity)
                    .setMessage(R.string.sDescriptionNotification)
                    .setTitle(R.string.sErrorTitle)
                    .setFourthButton(R.string.sButtonSettings) {
                        // Opens the system details screen for this app, addressed by a package
                        // URI, where the user can change the permission by hand.
                        startActivity(
                            Intent(ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                                Uri.fromParts("package", "com.dornebex.albusair", null)
                            )
                        )
                    }
                    .show()
            }

            else -> {
                permissionLauncher.launch(POST_NOTIFICATIONS)
            }
        }
    }

    interface FinishListener {
        fun onFinished()
    }

    /**
     * The default listener. It calls navigateToDirectionsIfFrom on the fragment's NavController
     * with fragmentAuthenticationPin as the origin id and the PermissionDirections PIN action.
     */
    inner class PinNavigator : FinishListener {
        override fun onFinished() {
            this@AuthenticationPermissionFragment.findNavController().navigateToDirectionsIfFrom(
                R.id.fragmentAuthenticationPin,
                PermissionDirections.actionFragmentAuthenticationPin(),
            )
        }
    }
}
