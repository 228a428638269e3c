package com.dornebex.albusair.scenes.bridge

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.dornebex.albusair.R

/** Shown when the billing bridge fails while it runs. */
class BridgeInErrorActivity : Activity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(TextView(this).apply { setText(R.string.message_bridgeError_details) })
	}
}
