/*
 * Shows the login screen and first tells the user why they were disconnected, then hands control
 * to the injected presenter. Callers build the launch Intent with createIntent, which stores an
 * optional DisconnectOption as a parcelable extra. onCreate reads the extra back and picks a
 * snackbar, a non-cancelable dialog or a follow-up activity according to its subtype. The
 * presenter is attached and started at the end of onCreate and stopped in onDestroy, so its
 * lifetime follows the activity.
 */
package com.dornebex.albusair.scenes.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import app.base.BaseView
import app.base.Presenter
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.ids.LayoutIds
import app.ids.ResourceIds
import app.ids.ViewIds
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.scenes.home.models.DisconnectOption.WithHostChangedConfirm
import com.dornebex.albusair.scenes.home.models.DisconnectOption.WithLogoutError
import com.dornebex.albusair.scenes.home.models.DisconnectOption.WithLogoutPendingIntent
import com.dornebex.albusair.scenes.home.models.DisconnectOption.WithLogoutWarning
import com.dornebex.albusair.scenes.home.models.DisconnectOption.WithMultiCabinetForbidden
import com.dornebex.albusair.scenes.home.models.DisconnectOption.WithPasswordResetConfirm
import com.dornebex.albusair.utils.dialNumber
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class LoginActivity : CardReaderBaseActivity(), BaseView {

    companion object : KoinComponent {
        /**
         * Uses the Koin-provided Context, not an activity, so any code with Koin started can build
         * this Intent. Passing null leads to no disconnect message at all.
         */
        fun createIntent(disconnectOption: DisconnectOption?): Intent {
            return Intent(get<Context>(), LoginActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_DISCONNECT_OPTION", disconnectOption)
        }
    }

    override val presenter: Presenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_login)
        val rootLayout = findViewById<ViewGroup>(ViewIds.login_root)
        // The typed getParcelableExtra overload exists only from API 33, so older releases use the
        // untyped form. Both branches must use the same key as createIntent.
        val disconnectOption = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // TIRAMISU
            intent.getParcelableExtra("com.dornebex.albusair.EXTRA_DISCONNECT_OPTION", DisconnectOption::class.java)
        } else {
            intent.getParcelableExtra<DisconnectOption>("com.dornebex.albusair.EXTRA_DISCONNECT_OPTION")
        }
        if (disconnectOption != null) {
            // Each subtype gets its own presentation. A subtype that is not listed here shows
            // nothing.
            when (disconnectOption) {
                is WithLogoutError -> {
                    TimedSnackbar.showErrorTextIn(rootLayout, disconnectOption.title, disconnectOption.errorText).show()
                }
                is WithLogoutWarning -> {
                    TimedSnackbar.showErrorTextIn(rootLayout, ResourceIds.logout_warning_title, disconnectOption.warningText).show()
                }
                is WithPasswordResetConfirm -> {
                    TimedSnackbar.showWarningIn(rootLayout, ResourceIds.password_reset_confirmation).show()
                }
                is WithMultiCabinetForbidden -> {
                    // Back presses and outside taps can't dismiss this dialog. Its button dials
                    // the support number carried by the option.
                    DialogBuilder(this)
                        .setTitle(ResourceIds.multi_cabinet_forbidden_title)
                        .setMessage(disconnectOption.dialogMessage)
                        .setCancelable(false)
                        .setFourthButton(ResourceIds.call_technical_support) { _ ->
                            dialNumber(disconnectOption.technicalSupportPhone)
                        }.show()
                }
                  is WithHostChangedConfirm -> {
                      // The message is the localized host-changed label followed by the new URL on
                      // a second line.
                      TimedSnackbar.showWarningTextIn(
                          rootLayout,
                          "${getString(ResourceIds.host_changed)} :\n${disconnectOption.url}"
                      ).show()
                  }
                is WithLogoutPendingIntent -> {
                    // Launches the Intent carried in the option. This activity still finishes
                    // onCreate, and its presenter is still started below.
                    startActivity(disconnectOption.pendingIntent)
                }
            }
        }
        // setValue is called before start, and both run after any disconnect message has been
        // queued.
        presenter.setValue(this)
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopped after super.onDestroy, so it pairs with the start call made in onCreate.
        presenter.stop()
    }
}
