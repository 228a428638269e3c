/*
 * Lets the user pick one reader from a list passed in by intent. The launch intent carries the
 * found devices as a parcelable list, the screen shows each short name, and a tap finishes with a
 * result intent holding the chosen device. Both directions use the same extra key. This causes no
 * clash because the list and the single device travel in separate intents. Callers read the choice
 * back with getDeviceExtra.
 */
package com.dornebex.albusair.scenes.reader.association.ixlerex.process

import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activitycallbacks.ReadingRallenoActivityCallback
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.scenes.reader.association.ixlerex.process.models.IxlerexFoundDevice
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.setTextValue
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration

class PairingSelectIxlerexDeviceActivity : AppCompatActivity(), ReadingRallenoActivityCallback.ReaderHostActivity {

    companion object Launcher : KoinComponent {

        private fun putDeviceExtra(intent: Intent, device: IxlerexFoundDevice): Intent {
            return intent.putExtra(EXTRA_DEVICE, device)
        }

        private fun putDevicesExtra(intent: Intent, devices: List<IxlerexFoundDevice>): Intent {
            // Copies into an ArrayList because the intent API takes that type, not a read-only
            // List.
            return intent.putParcelableArrayListExtra(EXTRA_DEVICE, ArrayList(devices))
        }

        /**
         * Uses the typed overload on API 33 and later and the deprecated untyped one below that.
         * Either returns null when the extra is absent.
         */
        fun getDeviceExtra(intent: Intent): IxlerexFoundDevice? =
            if (SDK_INT >= TIRAMISU) {
                intent.getParcelableExtra(EXTRA_DEVICE, IxlerexFoundDevice::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_DEVICE)
            }

        /**
         * A missing list becomes an empty list, so the screen shows no rows instead of failing.
         */
        fun getDevicesExtra(intent: Intent): List<IxlerexFoundDevice> {
            val result = if (SDK_INT >= TIRAMISU) {
                intent.getParcelableArrayListExtra(EXTRA_DEVICE, IxlerexFoundDevice::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<IxlerexFoundDevice>(EXTRA_DEVICE)
            }?.toList() ?: emptyList()
            return result
        }

        fun createIntent(devices: List<IxlerexFoundDevice>): Intent {
            val result = putDevicesExtra(
                Intent(get<Context>(), PairingSelectIxlerexDeviceActivity::class.java),
                devices
            )
            return result
        }

        /**
         * Extra key holding the selected [IxlerexFoundDevice] or the list of found devices.
         */
        private const val EXTRA_DEVICE = "com.dornebex.albusair.EXTRA_DEVICE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.u)

        findViewById<TextView>(ViewIds.k3).setText(ResourceIds.B7)

        val cancel = findViewById<TextView>(ViewIds.g3)
        // Cancel finishes without setting a result here, so the caller receives the default cancel
        // result.
        cancel.setOnClickListener { finish() }

        val recyclerView = findViewById<RecyclerView>(ViewIds.j3)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(ListDividerDecoration())
        // A tap finishes with a fresh intent that holds only the tapped device, so the original
        // list is not sent back.
        recyclerView.adapter = BindingListAdapter(
            itemLayout = IdResources.d5,
            onClickHandler = { item, _ ->
                finishWithResult(
                    Launcher.putDeviceExtra(Intent(), item)
                )
            },
            items = Launcher.getDevicesExtra(intent),
            binder = ItemBinder
        )
    }

    /**
     * Implements the function type directly, so one stateless instance serves as the binder for
     * every row.
     */
    private object ItemBinder : (View, IxlerexFoundDevice) -> Unit {

        override fun invoke(view: View, item: IxlerexFoundDevice) {
            bindItem(view, item)
        }

        fun bindItem(view: View, item: IxlerexFoundDevice) {
            // Each row shows only the device's short name.
            view.findViewById<TextView>(ViewIds.rf).setTextValue(item.shortName)
        }
    }
}
