/*
 * Asks the user to turn on Bluetooth for the card reader. A click on enable first asks for
 * BLUETOOTH_CONNECT through a requester set up for Android S. Only when that is granted does it
 * launch the system request to enable Bluetooth. When that system screen returns, enableLauncher
 * finishes with result. If the permission is refused, nothing happens and the screen stays open.
 * Close uses plain finish().
 */
package com.dornebex.albusair.scenes.reader.troubleshoot

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.registerIntentResultCallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.permissions.ActivityPermissionRequester
import app.permissions.PermissionRequester
import app.permissions.PreMarshmallowPermissions
import res.R

@AnalyticsCallbacks.TypedEvent(
    key = "cardreader_connexion_error",
    value = "CO-03"
)
internal class TurnOnBluetoothActivity : CardReaderBaseActivity() {

    //region vars

    private val permissionRequester: PermissionRequester =
        with(PreMarshmallowPermissions) {
            // BLUETOOTH_CONNECT was added in API 31 (S), the version passed here.
            ActivityPermissionRequester(this@TurnOnBluetoothActivity).forVersion(Build.VERSION_CODES.S)
        }

    /**
     * The callback never reads the returned result, so the screen finishes with result whether or
     * not the user turned Bluetooth on.
     */
    private val enableLauncher = registerIntentResultCallback {
        this@TurnOnBluetoothActivity.finishWithResult()
    }

    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_turn_on_bluetooth)
    }

    fun onCloseClick(view: View) {
        finish()
    }

    /**
     * The lint suppression covers the reference to BLUETOOTH_CONNECT, an API 31 constant.
     */
    @SuppressLint("InlinedApi")
    fun onEnableClick(view: View) {
        permissionRequester.request(Manifest.permission.BLUETOOTH_CONNECT) {
            // The enable request is launched only once the permission is granted.
            if (it) {
                enableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }
    }

    companion object : KoinComponent {

        fun createIntent(): Intent = Intent(get<Context>(), TurnOnBluetoothActivity::class.java)
    }
}
