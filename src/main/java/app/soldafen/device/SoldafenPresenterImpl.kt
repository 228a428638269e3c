/*
 * Chooses what the SoldafenView shows, based on a TeleconsultationResult given before start.
 * NO_SUBSCRIPTION shows the no-subscription state. NO_APP asks DeviceChecks whether the app
 * described by TeleconsultationLauncher is installed at its minimum version, then either closes
 * the view or shows the no-app state.
 */
package app.soldafen.device

import app.device.checks.DeviceChecks
import app.patient.detail2.TeleconsultationLauncher
import patient.data.TeleconsultationState

class SoldafenPresenterImpl(
        private val deviceInspector: DeviceChecks
) : SoldafenPresenter {

    /**
     * This is lateinit, so setTeleconsultationResult must run before start; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var teleconsultationResult: TeleconsultationState.TeleconsultationResult

    override lateinit var view: SoldafenView
    override fun setValue(view: SoldafenView) {
        this.view = view
    }

    override fun start() {
        // The install check runs on every start, so a later start after the app has been installed
        // closes the view.
        when (teleconsultationResult) {
            TeleconsultationState.TeleconsultationResult.NO_SUBSCRIPTION -> view.showNoSubscription()
            TeleconsultationState.TeleconsultationResult.NO_APP -> {
                val appInfo = TeleconsultationLauncher.getAppInfo()
                // nothing left to show once the required app is installed
                if (deviceInspector.isAppInstalledWithMinVersion(appInfo)) {
                    view.close()
                } else {
                    view.showNoApp()
                }
            }
            else -> throw UnsupportedOperationException("This screen can only support 'NO_SUBSCRIPTION' and 'NO_APP' values.")
        }
    }

    override fun stop() {
        // no op
    }

    override fun setTeleconsultationResult(result: TeleconsultationState.TeleconsultationResult) {
        teleconsultationResult = result
    }

}
