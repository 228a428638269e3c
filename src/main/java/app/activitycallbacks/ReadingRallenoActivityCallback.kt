/*
 * Watches card-reader broadcasts and, while a CardReaderBaseActivity is in the foreground, sends
 * the user to the form screen or to a Ralleno read when a Ralleno card is found. Activity
 * callbacks track which reader screen is resumed. The LifecycleOwner's onStart and onStop register
 * and unregister the receiver, so they must come in pairs. Each broadcast checks the feature flag
 * and the screen's eligibility, then queries the terminal in a coroutine and acts only on a
 * connection change or a changed card result.
 */
package app.activitycallbacks

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ble.api.TerminalOperations
import app.cardreader2.CardReaderBaseActivity
import app.permission.CabinetFeatureDecider
import app.services.AppServices
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.troubleshoot.FulfillFormToUseReaderActivity
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.getBridgeSessionId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import predicate.Predicate

/** Leads the user to read a Ralleno card when one is inserted while a reader screen is shown. */
class ReadingRallenoActivityCallback(
  private val context: Context,
  private val fenraTixInterface: TerminalOperations,
  private val userStateDecider: CabinetFeatureDecider,
  private val featureStateDecider: FeatureDecider,
  private val bridgeSessionHolder: BridgeSession,
  private val isFormPredicate: Predicate<Activity>,
) : BaseLifecycleCallbacks(),
  DefaultLifecycleObserver {

  /**
   * Null when the foreground activity is not a reader screen, or after it pauses; the receiver
   * reads it to pick its target.
   */
  private var resumedReader: CardReaderBaseActivity? = null
  /**
   * Last card result seen; it starts as null, so the first card-moved event always acts.
   */
  private var lastReadingResult: Boolean? = null

  override fun onActivityResumed(activity: Activity) {
    resumedReader = activity as? CardReaderBaseActivity
  }

  override fun onActivityPaused(activity: Activity) {
    resumedReader = null
  }

  override fun onStart(owner: LifecycleOwner) {
    ContextCompat.registerReceiver(
      context,
      receiver,
      IntentFilter().apply {
        addAction("com.dornebex.albusair.ACTION_CARD_READER_CARD_MOVED")
        addAction("com.dornebex.albusair.ACTION_CARD_READER_CONNECTION_STATE_CHANGED")
      },
      ContextCompat.RECEIVER_NOT_EXPORTED,
    )
  }

  override fun onStop(owner: LifecycleOwner) {
    context.unregisterReceiver(receiver)
  }

  private val receiver = ReceiverFactory.createReceiver { _, _, intent ->
    val reader = resumedReader
    if (reader != null && featureStateDecider.isEnabled(FeatureDecider.Feature.READER_RALLENO) && reader.isEligibleForReading()) {
      CoroutineScope(
        context = AppServices.secondaryService,
      ).launch {
        val isRallenoConnected = fenraTixInterface.hasRallenoCard()
        // A connection-state change always re-evaluates, but a card-moved event acts only when the
        // result differs from the previous one, so repeated moves with the same card do nothing.
        if (intent.action == "com.dornebex.albusair.ACTION_CARD_READER_CONNECTION_STATE_CHANGED" || isRallenoConnected != lastReadingResult) {
          lastReadingResult = isRallenoConnected
          if (isRallenoConnected) {
            // need form
            if (isFormPredicate.apply(reader)) {
              // Uses resumedReader again rather than reader, so nothing opens if the screen paused
              // while the terminal was queried.
              resumedReader?.startActivity(FulfillFormToUseReaderActivity.createIntent())
            } else { // read ralleno card
              resumedReader?.openReader(ReaderProcessQuery.RallenoRead(ReaderProcessQuery.RallenoRead.RallenoReadFrom.CV_INSERTION))
            }
          }
        }
      }
    }
  }

  /**
   * Not eligible for shared users or ReaderHostActivity screens; when the intent carries a bridge
   * session id, also not eligible while the session mode is one of the three invoice modes.
   */
  private fun Activity.isEligibleForReading() = !userStateDecider.isSharedWith() &&
      this !is ReaderHostActivity && (intent.getBridgeSessionId().isEmpty() || bridgeSessionHolder.mode::class !in listOf(
        BridgeSessionMode.NewPrescriptionToInvoice::class,
        BridgeSessionMode.EditPrescriptionToInvoice::class,
        BridgeSessionMode.Invoice::class
      ))

  /**
   * Marker interface: screens implementing it never trigger the Ralleno redirect.
   */
  interface ReaderHostActivity
}
