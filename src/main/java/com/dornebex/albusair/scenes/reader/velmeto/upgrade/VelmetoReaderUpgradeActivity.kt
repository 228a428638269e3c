/*
 * Drives the screen that checks a paired reader for a firmware upgrade and then runs it. The
 * activity is the passive view: a presenter, injected through Koin, decides the flow and calls the
 * show methods. Those methods either change the in-layout views (title, message, warning, buttons,
 * two Lottie loaders) or open a fullscreen dialog or troubleshooting activity for a result. Every
 * answer comes back through onActivityResult, keyed by a request code. It is mapped to a presenter
 * call (retry the check, start the upgrade, permission granted, finalised) or to finishing the
 * screen. The views are bound in onCreate before the presenter is started.
 */
package com.dornebex.albusair.scenes.reader.velmeto.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.scenes.common.error.dialog.NavigationHandler.ErrorDialogListener
import com.dornebex.albusair.scenes.home.settings.CabinetSupportLauncher
import com.dornebex.albusair.scenes.reader.troubleshoot.GrantReaderLocationActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.TurnOnBluetoothActivity
import com.dornebex.albusair.utils.dialNumber
import com.dornebex.albusair.utils.setAndNotify
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import com.dornebex.albusair.widgets.lottie.states.LoaderStates
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Implements VelmetoReaderUpgradeView, so each screen state below is entered only when the
 * presenter calls it. Each outcome of a dialog or helper activity returns here as a request and
 * result code pair.
 */
class VelmetoReaderUpgradeActivity : BaseActivity(), ErrorDialogListener, VelmetoReaderUpgradeView {

    // View references
    private lateinit var headerView: View
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var warningView: TextView
    private lateinit var cancelView: TextView
    private lateinit var positiveView: TextView
    private lateinit var lottieView: LottieAnimationView
    private lateinit var smallLottieView: LottieAnimationView
    /**
     * Set to true only after the upgrade-available dialog has been shown. onResume passes a
     * reference to it to setAndNotify.
     */
    private var upgradeOffered = false

    override val presenter: VelmetoReaderUpgradePresenter by inject()

    /**
     * Launcher takes the Context from Koin instead of a caller, so other screens can build the
     * intent without a Context of their own.
     */
    companion object Launcher : KoinComponent {

        // Request codes tell onActivityResult which dialog or helper activity is answering. Each
        // one must stay unique within this activity.
        private const val REQUEST_CODE_ENABLE_BT = 99
        private const val REQUEST_CODE_LOCATION = 100
        private const val REQUEST_CODE_UPGRADE = 101
        private const val REQUEST_CODE_UPGRADE_CHECK_ERROR = 102
        private const val REQUEST_CODE_LOW_BATTERY = 103
        private const val REQUEST_CODE_UPGRADE_ERROR = 104
        private const val REQUEST_CODE_UPGRADED_ERROR = 105

        // Result codes returned by the error dialog buttons
        private const val BUTTON_PRIMARY = 102
        // These are compared only against resultCode, never requestCode. So BUTTON_PRIMARY sharing
        // the value 102 with REQUEST_CODE_UPGRADE_CHECK_ERROR does not collide.
        private const val BUTTON_SECONDARY = 109
        private const val BUTTON_ALTERNATIVE = 110

        fun intent(): Intent {
            val context: Context = get()
            return Intent(context, VelmetoReaderUpgradeActivity::class.java)
        }
    }

    /**
     * Every lateinit view is bound before LoaderStates.attach and before the presenter is attached
     * and started. If start called a show method before binding, reading an unbound lateinit view
     * would throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_velmeto_reader_upgrade)
        headerView = findViewById(R.id.activity_velmeto_reader_upgrade_header)
        titleView = findViewById(R.id.activity_velmeto_reader_upgrade_title)
        lottieView = findViewById(R.id.activity_velmeto_reader_upgrade_loader)
        smallLottieView = findViewById(R.id.activity_velmeto_reader_upgrade_loader_small)
        messageView = findViewById(R.id.activity_velmeto_reader_upgrade_message)
        warningView = findViewById(R.id.activity_velmeto_reader_upgrade_warning)
        cancelView = findViewById(R.id.activity_velmeto_reader_upgrade_cancel)
        positiveView = findViewById(R.id.activity_velmeto_reader_upgrade_positive)
        LoaderStates.attach(lottieView)
        LoaderStates.attach(smallLottieView)
        presenter.attach(this)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // The block hides every view and blanks the title, leaving an empty screen. Whether it
        // runs is decided by setAndNotify, which gets the upgradeOffered property and the value
        // false.
        this::upgradeOffered.setAndNotify(false) {
            titleView.setText(R.string.system_empty)
            messageView.setVisible(false)
            warningView.setVisible(false)
            positiveView.setVisible(false)
            lottieView.setVisible(false)
            headerView.setVisible(false)
            cancelView.setVisible(false)
            smallLottieView.setVisible(false)
        }
    }

    /**
     * Any result other than RESULT_OK, including RESULT_CANCELED from the back button, ends the
     * screen rather than leaving it half-configured.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_ENABLE_BT, REQUEST_CODE_LOCATION -> {
                if (resultCode == RESULT_OK) {
                    presenter.onPermissionGranted()
                } else {
                    finish()
                }
            }
            // upgrade request
            REQUEST_CODE_UPGRADE -> {
                // The upgrade-available dialog registers Cancel as RESULT_CANCELED and Upgrade as
                // RESULT_OK. So only the Upgrade button starts the upgrade.
                if (resultCode == RESULT_OK) {
                    presenter.startUpgrade()
                } else {
                    finish()
                }
            }
            // All three error dialogs share one button layout, so the result code picks the action
            // and, for Retry only, the request code picks what to retry. For example, Retry on the
            // check-error dialog returns 102 with request 102, which calls retryCheck.
            REQUEST_CODE_UPGRADED_ERROR, REQUEST_CODE_UPGRADE_ERROR, REQUEST_CODE_UPGRADE_CHECK_ERROR -> {
                when (resultCode) {
                    BUTTON_PRIMARY -> when (requestCode) {
                        REQUEST_CODE_UPGRADE_CHECK_ERROR -> presenter.retryCheck()
                        REQUEST_CODE_UPGRADE_ERROR -> presenter.startUpgrade()
                        REQUEST_CODE_UPGRADED_ERROR -> presenter.onFinalised()
                    }
                    // The screen is finished first, so that once the mail or dialer app returns,
                    // the user is not brought back to the failed upgrade.
                    BUTTON_SECONDARY -> {
                        finish()
                        CabinetSupportLauncher.launchEmail(this,
                            R.string.settings_support_email,
                            R.string.settings_support_email_title
                        )
                    }
                    BUTTON_ALTERNATIVE -> {
                        finish()
                        val number = getString(R.string.technical_support_phone)
                        dialNumber(number)
                    }
                    else -> finish()
                }
            }
            // The low-battery dialog has a single acknowledge button, and any result, including
            // back, just closes the upgrade screen.
            REQUEST_CODE_LOW_BATTERY -> {
                finish()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun showChecking() {
        titleView.setText(R.string.ble_reader_upgrade_checking)
        LoaderStates.showState(lottieView, LoaderStates.LOADING)
    }

    /**
     * Shown when a problem is found after the upgrade step. Its Retry goes through
     * REQUEST_CODE_UPGRADED_ERROR to presenter.onFinalised, not to a fresh check or upgrade.
     */
    override fun showUpgradedError() {
        FullscreenAlbusDialogActivity
            .Builder()
            .apply {
                setHeader(
                    R.string.ble_reader_upgrade_check_error_title,
                    R.string.ble_reader_upgrade_check_error_subtitle,
                    true
                )
                setIcon(R.drawable.vd_cancel_circle, R.color.albus_red)
                setMessages(
                    R.string.ble_reader_upgraded_error_p1,
                    R.string.ble_reader_upgraded_error_p2
                )
                addSecondaryButton(R.string.ble_reader_pair_support_email, BUTTON_SECONDARY)
                addPhoneButton(R.string.ble_reader_pair_support_phone, BUTTON_ALTERNATIVE)
                addPrimaryButton(R.string.common_retry, BUTTON_PRIMARY)
                show(
                    this@VelmetoReaderUpgradeActivity,
                    REQUEST_CODE_UPGRADED_ERROR
                )
            }
    }

    /**
     * The code is formatted into the first paragraph. For code 42, the message is p1 filled with
     * 42, a blank line, p2, a blank line, then p3, each ending in a newline from appendLine. Retry
     * here restarts the upgrade itself.
     */
    override fun showUpgradeError(code: Int) {
        FullscreenAlbusDialogActivity
            .Builder()
            .apply {
                setHeader(
                    R.string.ble_reader_upgrade_check_error_title,
                    R.string.ble_reader_upgrade_check_error_subtitle,
                    true
                )
                setIcon(R.drawable.vd_cancel_circle, R.color.albus_red)
                setMessage(
                    SpannableStringBuilder().apply {
                        appendLine(getString(R.string.ble_reader_upgrade_error_p1, code))
                        appendLine()
                        appendLine(getString(R.string.ble_reader_upgrade_error_p2))
                        appendLine()
                        appendLine(getString(R.string.ble_reader_upgrade_error_p3))
                    }
                )
                addSecondaryButton(R.string.ble_reader_pair_support_email, BUTTON_SECONDARY)
                addPhoneButton(R.string.ble_reader_pair_support_phone, BUTTON_ALTERNATIVE)
                addPrimaryButton(R.string.common_retry, BUTTON_PRIMARY)
                show(
                    this@VelmetoReaderUpgradeActivity,
                    REQUEST_CODE_UPGRADE_ERROR
                )
            }
    }

    /**
     * Retry from this dialog goes back through REQUEST_CODE_UPGRADE_CHECK_ERROR and calls
     * presenter.retryCheck.
     */
    override fun showCheckError() {
        FullscreenAlbusDialogActivity
            .Builder()
            .apply {
                setHeader(
                    R.string.ble_reader_upgrade_check_error_title,
                    R.string.ble_reader_upgrade_check_error_subtitle,
                    true
                )
                setIcon(R.drawable.vd_cancel_circle, R.color.albus_red)
                setMessages(
                    R.string.ble_reader_upgrade_check_error_p1,
                    R.string.ble_reader_upgrade_check_error_p2
                )
                addSecondaryButton(R.string.ble_reader_pair_support_email, BUTTON_SECONDARY)
                addPhoneButton(R.string.ble_reader_pair_support_phone, BUTTON_ALTERNATIVE)
                addPrimaryButton(R.string.common_retry, BUTTON_PRIMARY)
                show(
                    this@VelmetoReaderUpgradeActivity,
                    REQUEST_CODE_UPGRADE_CHECK_ERROR
                )
            }
    }

    /**
     * The button setup is passed as the block to showState with the SUCCESS state, rather than run
     * directly. The OK button and its finish listener are set inside that block.
     */
    override fun showUpToDate() {
        LoaderStates.showState(lottieView, LoaderStates.SUCCESS) {
            titleView.setText(R.string.ble_reader_upgrade_already_uptodate_title)
            positiveView.setText(R.string.common_ok)
            cancelView.visibility = View.GONE
            positiveView.visibility = View.VISIBLE
            positiveView.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * The flag is set right after the dialog is launched, not when it is answered.
     */
    override fun showUpgradeAvailable() {
        FullscreenAlbusDialogActivity
            .Builder()
            .apply {
                setIcon(R.drawable.vd_sync, R.color.albus_green)
                setTitle(R.string.ble_reader_upgrade_available_title)
                setMessages(
                    R.string.ble_reader_upgrade_available_text
                )
                addSecondaryButton(R.string.common_cancel, RESULT_CANCELED)
                addPrimaryButton(R.string.ble_reader_upgrade, RESULT_OK)
                show(
                    this@VelmetoReaderUpgradeActivity,
                    REQUEST_CODE_UPGRADE
                )
            }
        upgradeOffered = true
    }

    /**
     * Switches from the large loader to the small one and shows the warning text. No button stays
     * visible, so only the back button or the cancel handler can leave the screen while the
     * upgrade runs.
     */
    override fun showUpgrading() {
        titleView.setText(R.string.ble_reader_upgrade_title)
        messageView.setText(R.string.common_please_wait)
        messageView.setVisible(true)
        warningView.setVisible(true)
        positiveView.setVisible(false)
        lottieView.setVisible(false)
        headerView.setVisible(false)
        cancelView.setVisible(false)
        smallLottieView.setVisible(true)
        LoaderStates.showState(smallLottieView, LoaderStates.LOADING)
    }

    /**
     * Reuses the small loader's SUCCESS state. Its block swaps in the upgraded texts and an OK
     * button that closes the screen.
     */
    override fun showUpgradeSuccess() {
        LoaderStates.showState(smallLottieView, LoaderStates.SUCCESS) {
            titleView.setText(R.string.ble_reader_upgraded_title)
            messageView.setText(R.string.ble_reader_upgraded_text)
            cancelView.setVisible(false)
            positiveView.setVisible(true)
            positiveView.setText(R.string.common_ok)
            positiveView.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Clicking the done button calls presenter.onFinalised, the same call reached by Retry on the
     * upgraded-error dialog. The message is built as p1, a blank line, then p2.
     */
    override fun showFinalising() {
        LoaderStates.showState(smallLottieView, LoaderStates.SUCCESS) {
            warningView.setVisible(false)

            titleView.setText(R.string.ble_reader_upgrade_finalise_title)
            positiveView.setVisible(true)
            positiveView.setText(R.string.ble_reader_upgrade_finalise_done)
            positiveView.setOnClickListener {
                presenter.onFinalised()
            }
            val sb = SpannableStringBuilder()
            sb.appendLine(getString(R.string.ble_reader_upgrade_finalise_p1))
            sb.appendLine()
            sb.appendLine(getString(R.string.ble_reader_upgrade_finalise_p2))
            messageView.text = sb
        }
    }

    /**
     * Cancel stays visible during the restart so the user can leave, and the small loader keeps
     * running its LOADING state.
     */
    override fun showRestarting() {
        titleView.setText(R.string.ble_reader_upgrade_restart_title)
        messageView.setText(R.string.ble_reader_upgrade_restart_text)
        messageView.setVisible(true)
        positiveView.setVisible(false)
        cancelView.setVisible(true)
        headerView.setVisible(false)
        LoaderStates.showState(smallLottieView, LoaderStates.LOADING)
    }

    override fun showLowBatteryDialog() {
        FullscreenAlbusDialogActivity
            .Builder()
            .apply {
                setIcon(R.drawable.vd_battery_low, R.color.albus_red)
                setTitle(R.string.ble_reader_upgrade_low_battery_title)
                setMessages(
                    R.string.ble_reader_upgrade_low_battery_p1,
                    R.string.ble_reader_upgrade_low_battery_p2
                )
                addPrimaryButton(R.string.ble_reader_upgrade_low_battery_ok, RESULT_OK)
                show(
                    this@VelmetoReaderUpgradeActivity,
                    REQUEST_CODE_LOW_BATTERY
                )
            }
    }

    /**
     * Resets the layout to the scanning look: header, large loader and cancel are shown, and the
     * message, warning, positive button and small loader are hidden.
     */
    override fun showScanning() {
        titleView.setText(R.string.ble_reader_pair_process_scanning)
        messageView.setVisible(false)
        warningView.setVisible(false)
        positiveView.setVisible(false)
        lottieView.setVisible(true)
        smallLottieView.setVisible(false)
        cancelView.setVisible(true)
        headerView.setVisible(true)
        lottieView.setVisible(true)
        LoaderStates.showState(lottieView, LoaderStates.LOADING)
    }

    /**
     * Answered in onActivityResult. RESULT_OK tells the presenter the permission was granted, and
     * anything else finishes the screen. The same holds for openGrantLocation.
     */
    override fun openBluetoothSettings() {
        startActivityForResult(TurnOnBluetoothActivity.intent(), REQUEST_CODE_ENABLE_BT)
    }

    override fun openGrantLocation() {
        startActivityForResult(GrantReaderLocationActivity.intent(), REQUEST_CODE_LOCATION)
    }

    override fun close() {
        finish()
    }

    /**
     * Takes a View parameter so a layout onClick attribute can bind to it. The view itself is not
     * used.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onCancelClick(view: View) {
        finish()
    }
}
