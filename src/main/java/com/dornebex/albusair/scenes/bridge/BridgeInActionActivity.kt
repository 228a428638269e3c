/*
 * Shows a loading screen while the bridge session is working: a Lottie animation set to its
 * LOADING frame, plus a timed snackbar whose text is a string resource passed in the intent.
 * createIntent adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a non-activity
 * Context. Only onCreate reads the snackbar extra.
 */
package com.dornebex.albusair.scenes.bridge

import app.scenes.activityfilter.ActivityMarkerPredicate
import animation.LottieState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putBridgeSessionId
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.activitycallbacks.ReadingRallenoActivityCallback
import app.snackbar.TimedSnackbar

@ActivityMarkerPredicate.ActivityMarker
class BridgeInActionActivity : Activity(), ReadingRallenoActivityCallback.ReaderHostActivity {
	companion object Launcher : KoinComponent {
		private val sessionManager: BridgeSession by inject()

		/**
		 * withToast is a string resource id. Null falls back to bridge_in_action_message.
		 */
		fun createIntent(withToast: Int? = null): Intent {
			val intent = Intent(this.get<Context>(), BridgeInActionActivity::class.java)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putBridgeSessionId(sessionManager.sessionTitle)
				.putExtra("com.dornebex.albusair.EXTRA_TOAST", withToast ?: ResourceIds.bridge_in_action_message)
			return intent
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(IdResources.activity_bridge_in_action)

		val animationView: LottieAnimationView = findViewById(ViewIds.bridge_in_action_animation)
		with(LottieState) {
			prepare(animationView)
			jumpTo(animationView, LottieState.LOADING)
		}

		// The same default covers intents built without createIntent. If the resolved string is
		// blank, no snackbar is shown.
		val resId = intent.getIntExtra("com.dornebex.albusair.EXTRA_TOAST", ResourceIds.bridge_in_action_message)
		resources.getString(resId).nullIfBlank()?.also {
			TimedSnackbar.make(this, it).show()
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// Keeps getIntent returning the newest intent. Its snackbar text is not shown, since only
		// onCreate reads that extra.
		setIntent(intent)
	}
}
