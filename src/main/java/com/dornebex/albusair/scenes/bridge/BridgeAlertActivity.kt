/*
 * Shows an alert described by the AlertOpenRequest carried in the launching intent, with a title,
 * a message and a list of choices shown either as a divided item list or as padded buttons.
 * Picking a choice turns it into JSON and hands it to the callback that CallbackRegistry holds
 * under the intent's callback id. The close button, and back when the alert is cancelable, instead
 * call reloadView on the PrescriptionBridge with that same id. Launch through createIntent so the
 * request, session id and callback id extras are all present.
 */
package com.dornebex.albusair.scenes.bridge

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.PrescriptionBridge
import app.callbacks.CallbackRegistry
import app.cardreader2.CardReaderBaseActivity
import app.choice.ButtonListAdapter
import app.choice.ItemListAdapter
import com.dornebex.albusair.bridge.models.AlertOpenRequest
import com.dornebex.albusair.bridge.models.CallbackRequest
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.utils.getAlertOpenRequest
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.putAlertOpenRequest
import com.dornebex.albusair.utils.putBridgeSessionId
import com.dornebex.albusair.utils.putCallbackId
import com.google.gson.Gson
import com.google.gson.JsonElement
import ui.recycler.ListDividerDecoration
import app.ids.DimenIds
import app.ids.IdResources
import app.ids.ViewIds
import app.logging3.ErrorLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import text.format.HtmlTextFormatter

@ActivityMarkerPredicate.ActivityMarker
class BridgeAlertActivity : CardReaderBaseActivity() {
	companion object Launcher : KoinComponent {
		/**
		 * Reads the Context and the current BridgeSession from Koin. The callbackId picks both the
		 * callback run on a choice and the view that close or back reloads.
		 */
		fun createIntent(request: AlertOpenRequest, callbackId: String): Intent {
			val intent = Intent(this.get<Context>(), BridgeAlertActivity::class.java)
				.putAlertOpenRequest(request)
				.putBridgeSessionId(this.get<BridgeSession>().sessionTitle)
				.putCallbackId(callbackId)
			return intent
		}
	}

	private val sessionManager: BridgeSession by inject()
	private val controller: PrescriptionBridge by inject()
	private val callbacks: CallbackRegistry by inject()
	private val textFormatter: HtmlTextFormatter by inject()
	private val errorReporter: ErrorLogger by inject()

	private lateinit var closeButton: ImageView
	private lateinit var reducedTitleView: TextView

	private lateinit var messageView: TextView
	private lateinit var titleView: TextView
	private lateinit var recyclerView: RecyclerView
	private lateinit var scroller: View
	private lateinit var wrapper: ViewGroup
	private lateinit var alertOpenRequest: AlertOpenRequest

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(IdResources.activity_bridge_alert)

		// With no request extra, onCreate stops here: the layout shows, but no text, list or
		// listeners are set up.
		alertOpenRequest = intent.getAlertOpenRequest() ?: return

		closeButton = findViewById(ViewIds.bridge_alert_close)
		// INVISIBLE rather than GONE keeps the button's space in the layout.
		closeButton.visibility = if (alertOpenRequest.isCancelable) View.VISIBLE else View.INVISIBLE
		closeButton.setOnClickListener {
			// With no callback id in the intent, a click does nothing.
			intent.getCallbackId()?.let { callbackId ->
				controller.reloadView(callbackId)
			}
		}

		reducedTitleView = findViewById(ViewIds.bridge_alert_reduced_title)
		// The reduced title gets a plain string, so any formatting spans are dropped; the full
		// title below keeps the formatted CharSequence.
		reducedTitleView.text = textFormatter.apply(alertOpenRequest.title).toString()

		titleView = findViewById(ViewIds.bridge_alert_title)
		titleView.text = textFormatter.apply(alertOpenRequest.title)

		messageView = findViewById(ViewIds.bridge_alert_message)
		messageView.text = textFormatter.apply(alertOpenRequest.message)

		wrapper = findViewById(ViewIds.bridge_alert_wrapper)
		scroller = findViewById(ViewIds.bridge_alert_scroller)

		recyclerView = findViewById(ViewIds.bridge_alert_list)
		recyclerView.layoutManager = LinearLayoutManager(this)

		// Item-list choices are wrapped in a CallbackRequest and turned into a Gson tree, while
		// the button adapter passes a JsonElement straight through.
		val adapter = when {
			alertOpenRequest.isMultipleChoice -> {
				ItemListAdapter(alertOpenRequest.buttonsText) {
					invokeCallback(Gson().toJsonTree(CallbackRequest(it)))
				}
			}

			else -> {
				ButtonListAdapter(alertOpenRequest.buttonsText, alertOpenRequest.buttonsIsImportant) {
					invokeCallback(it)
				}
			}
		}

		recyclerView.adapter = adapter

		if (alertOpenRequest.isMultipleChoice) {
			recyclerView.addItemDecoration(ListDividerDecoration())
		} else {
			// Button mode pads the list by the same dimension on all four sides.
			val marginTopTitleAndList =
				resources.getDimension(DimenIds.margin_top_title_and_list).toInt()
			recyclerView.setPadding(
				marginTopTitleAndList,
				marginTopTitleAndList,
				marginTopTitleAndList,
				marginTopTitleAndList
			)

			// The listener removes itself first, so it runs only once. Example: scroller 1000,
			// list 300, title 100, padding top 20 gives a message minHeight of 580. Returning
			// false skips this frame so the new size is laid out before drawing.
			wrapper.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
				override fun onPreDraw(): Boolean {
					this@BridgeAlertActivity.wrapper.viewTreeObserver.removeOnPreDrawListener(this)
					// When the content is shorter than the scroller, stretch the message so the content fills it.
					val isWrapperSmallerThanScroll = this@BridgeAlertActivity.wrapper.height < this@BridgeAlertActivity.scroller.height
					if (isWrapperSmallerThanScroll) {
						this@BridgeAlertActivity.messageView.minHeight = this@BridgeAlertActivity.scroller.height -
							this@BridgeAlertActivity.recyclerView.height -
							this@BridgeAlertActivity.titleView.height -
							this@BridgeAlertActivity.scroller.paddingTop
					}
					return !isWrapperSmallerThanScroll
				}
			})
		}

		// The request's technicalError is logged each time the alert is created, before the user
		// does anything.
		errorReporter.recordException(AlbusBridgeAlertError(alertOpenRequest.technicalError))

		scroller.setOnScrollChangeListener { view: View, _: Int, _: Int, _: Int, _: Int ->
			// Fade in the reduced title while the full title scrolls out of view.
			val bottom = titleView.bottom
			val height = reducedTitleView.height
			val top = bottom - height
			// Slope works out to 1 / reduced title height. Example: title bottom 200, reduced
			// height 50 gives top 150, so scrollY 150 gives alpha 0, 175 gives 0.5, and 200 or
			// more gives 1.
			val slope = 1f / (titleView.bottom - top).toFloat()
			val intercept = -slope * top
			reducedTitleView.alpha = (slope * view.scrollY + intercept).coerceAtLeast(0f).coerceAtMost(1f)
		}

		// When the alert is not cancelable, back is swallowed. Disabling this callback before
		// dispatching again lets the default back handling run instead of looping here.
		onBackPressedDispatcher.addCallback(this) {
			// Back acts like the close button when the alert is cancelable
			if (alertOpenRequest.isCancelable) {
				intent.getCallbackId()?.let {
					controller.reloadView(it)
				}
				isEnabled = false
				onBackPressedDispatcher.onBackPressed()
			}
		}
	}

	/**
	 * The mode check is by class, so any OneShot, Invoice or NewPrescription instance counts.
	 * finish only schedules closing, so the action below still runs. A missing callback id looks
	 * up the empty string, and if no action is registered, nothing is invoked.
	 */
	private fun invokeCallback(json: JsonElement) {
		val invalidatingModes = listOf(
			BridgeSessionMode.OneShot::class, BridgeSessionMode.Invoice::class,
			BridgeSessionMode.NewPrescription::class
		)
		val isSessionAlive =
			!invalidatingModes.contains(sessionManager.mode::class)

		val action = callbacks.get(intent.getCallbackId().orEmpty())

		if (!isSessionAlive) {
			finish()
		}

		action?.invoke(json)
	}

	/**
	 * Wraps the technicalError text so ErrorLogger can record it as an exception.
	 */
	private class AlbusBridgeAlertError(override val message: String) :
		Exception(message)
}
