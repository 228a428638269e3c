/*
 * Hosts the authentication setup flow (terms, PIN, fingerprint) in a navigation graph and chooses
 * its first screen from Intent extras. createSkippableIntent reads the PinLockStore and requests
 * only the steps not yet done, and it also marks PIN setup as skippable. createIntent lets callers
 * choose the steps directly. onCreate reads these flags and, when the terms need no acceptance,
 * navigates on from the terms fragment. finishWithResult ends the flow with a result code for the
 * caller.
 */
package com.dornebex.albusair.scenes.login.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.cardreader2.CardReaderBaseActivity
import app.ids.LayoutIds
import app.ids.ViewIds
import app.session2.PinLockStore
import authentication.cgu.AuthenticationDirections
import authentication.settings.AuthenticationSettingsView
import solsabex.SolsaBexView
import com.dornebex.albusair.utils.navigate
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class AuthenticationSettingsActivity : CardReaderBaseActivity(), AuthenticationSettingsView {

  companion object : KoinComponent {
    private val authSettings: PinLockStore by inject()

    /**
     * Example: terms accepted, no PIN, fingerprint configured gives showCGU=false,
     * setPinAuthentication=true and setFingerprintAuthentication=false. onCreate then opens the
     * PIN screen with the fingerprint option off and a skip button shown.
     */
    fun createSkippableIntent(): Intent {
      return createIntent(
        showCGU = !authSettings.isCguAccepted(),
        setPinAuthentication = !authSettings.hasPinCode(),
        setFingerprintAuthentication = !authSettings.isFingerprintConfigured()
      ).putExtra("com.dornebex.albusair.EXTRA_PIN_SKIPPABLE", true)
    }

    fun createIntent(
      showCGU: Boolean,
      setPinAuthentication: Boolean,
      setFingerprintAuthentication: Boolean
    ): Intent {
      return Intent(get<Context>(), AuthenticationSettingsActivity::class.java)
        .putExtra("com.dornebex.albusair.EXTRA_SHOW_CGU", showCGU)
        .putExtra("com.dornebex.albusair.EXTRA_SET_PIN_AUTHENTICATION", setPinAuthentication)
        .putExtra("com.dornebex.albusair.EXTRA_SET_FINGERPRINT_AUTHENTICATION", setFingerprintAuthentication)
    }
  }
  private lateinit var navController: NavController
  override val presenter: SolsaBexView by inject()

  fun finishWithResult(resultCode: Int) {
    setResult(resultCode)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutIds.activity_authentication_settings)
    presenter.setValue(this)
    // Missing extras default to the full flow: show the terms and ask for both PIN and
    // fingerprint. Skipping stays off unless createSkippableIntent set it.
    val showAcceptCguOnFirstFragment = intent.getBooleanExtra("com.dornebex.albusair.EXTRA_SHOW_CGU", true)
    val skippableAuthentication  = intent.getBooleanExtra("com.dornebex.albusair.EXTRA_PIN_SKIPPABLE", false)
    val setPinAuthentication = intent.getBooleanExtra("com.dornebex.albusair.EXTRA_SET_PIN_AUTHENTICATION", true)
    val setFingerprintAuthentication = intent.getBooleanExtra("com.dornebex.albusair.EXTRA_SET_FINGERPRINT_AUTHENTICATION", true)

    // This lookup must come after setContentView, because the nav host is only found once the
    // layout is inflated.
    navController = Navigation.findNavController(this, ViewIds.authentication_nav_host)

    // When the terms must be shown, the current destination is kept. If the terms are not needed
    // and neither PIN nor fingerprint is requested, no navigation happens either.
    if (!showAcceptCguOnFirstFragment) {
      if (setPinAuthentication) {
        navController.navigate(
          ViewIds.authentication_cgu_fragment,
          ViewIds.action_to_authentication_pin,
          Bundle().apply {
            // The fingerprint and skip flags travel as arguments to the PIN destination.
            putBoolean("com.dornebex.albusair.BUNDLE_SHOW_FINGERPRINT", setFingerprintAuthentication)
            putBoolean("com.dornebex.albusair.BUNDLE_SHOW_SKIP_BUTTON", skippableAuthentication)
          }
        )
      } else if (setFingerprintAuthentication) {
        // Fingerprint-only setup skips the PIN screen and needs no arguments.
        navController.navigate(ViewIds.authentication_cgu_fragment, AuthenticationDirections.actionAuthenticationFingerprint())
      }
    }
  }
}
