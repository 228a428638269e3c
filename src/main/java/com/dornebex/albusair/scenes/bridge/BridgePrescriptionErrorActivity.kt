/*
 * Shows a string resource message in a bare TextView. createIntent puts the resource id in the
 * intent, and onCreate reads it back.
 */
package com.dornebex.albusair.scenes.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.dornebex.albusair.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Tells the user why the billing bridge refused the prescription; the message is a string resource. */
class BridgePrescriptionErrorActivity : Activity() {
	companion object Launcher : KoinComponent {
		fun createIntent(message: Int): Intent = Intent(get<Context>(), BridgePrescriptionErrorActivity::class.java)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			.putExtra("com.dornebex.albusair.EXTRA_MESSAGE", message)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(TextView(this).apply { setText(intent.getIntExtra("com.dornebex.albusair.EXTRA_MESSAGE", R.string.message_bridgeError_details)) })
	}
}
