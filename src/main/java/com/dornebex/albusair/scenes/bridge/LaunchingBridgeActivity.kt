/*
 * Shows a launching screen that stays up until a broadcast with the bridge-ready action arrives,
 * then finishes with an exit animation. The receiver is registered in onCreate and unregistered in
 * onDestroy, so it only lives as long as the activity.
 */
package com.dornebex.albusair.scenes.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.cardreader2.CardReaderBaseActivity
import ids.AnimationIds
import app.ids.IdResources
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LaunchingBridgeActivity : CardReaderBaseActivity() {

    companion object : KoinComponent {
        fun createIntent(): Intent {
            // The Context from Koin need not be an activity, and starting an activity from a
            // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            return Intent(get<Context>(), LaunchingBridgeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private val readyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            closeBridge()
        }
    }

    private fun closeBridge() {
        finish()
        // No enter animation for the screen underneath, and bridge_exit for this one; it must come
        // right after finish to apply to this transition.
        overridePendingTransition(0, AnimationIds.bridge_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_launching_bridge)

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver.
        ContextCompat.registerReceiver(
            this,
            readyReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_BRIDGE_READY"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(readyReceiver)
    }

}
