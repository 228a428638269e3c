package app.bridge.alertopen

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.AlertOpenIdentifier
import com.dornebex.albusair.bridge.models.AlertOpenRequest
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.permission.CabinetFeatureDecider
import app.postit.usecase.HasPostIts
import app.transactioner.Transactioner
import app.di.TransactionFactory
import app.filter.planning.MobileWithoutSyroLia
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import predicate.Predicate

/**
 *  Alert open handler that shows a dialog for qualifying invoice sessions instead of
 *  passing the message to [defaultHandler].
 *
 *  @property defaultHandler                Handler used when no bypass is required.
 *  @property context                Context for resources and the dialog
 *  @property userStateDecider      User State decider
 *  @property bridgeSessionHolder      Bridge Session
 *  @property transactioner                                 Transactioner
 *  @property isSyroNix	    Check if prescription is ATL
 *  @property hasPendingPostIt      Pending PostIt
 *  @property uiDispatcher Dispatcher the dialog is shown on.
*/
class BypassingAtlAlertOpenHandler(
	private val defaultHandler: MessageHandler,
	private val context: Context,
	private val userStateDecider: CabinetFeatureDecider,
	private val bridgeSessionHolder: BridgeSession,
    private val transactioner: Transactioner,
    private val isSyroNix: Predicate<CabinetObjIdentifier>,
    private val hasPendingPostIt: HasPostIts,
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main) : MessageHandler, KoinComponent
{
    override val name = "AlertOpen"
	private val gson = Gson()

    private fun isBypassRequired(data: JsonElement): Boolean
	{
		// The same data is parsed again by defaultHandler when no bypass is needed.
		val request = gson.fromJson(data, AlertOpenRequest::class.java)
		val identifer = AlertOpenIdentifier.fromIndex(request.identifier)
		// These three identifiers are never bypassed and always go to defaultHandler.
		if (identifer in listOf(
				AlertOpenIdentifier.NO_RDV_TO_INVOICE,
				AlertOpenIdentifier.NOTHING_TO_INVOICE,
				AlertOpenIdentifier.WITH_RDV_TO_VALIDATE))
		{
			return false
		}
		
		// A bypass needs a holder-only or allowed user and an Invoice session with a scope. A
		// patient scope always bypasses. A prescription scope bypasses only when isSyroNix
		// accepts its id.
		return when (userStateDecider.isHolderOnly() || userStateDecider.isAllowed(CabinetFeatureDecider.CabinetTarget.NoTarget)) {
			true -> {
				val mode = bridgeSessionHolder.mode as? BridgeSessionMode.Invoice ?: return false
				val invoiceScope = mode.scope ?: return false
				when(invoiceScope) {
					is BridgeSessionMode.InvoiceScope.PatientInvoiceScope ->  true
					is BridgeSessionMode.InvoiceScope.PrescriptionInvoiceScope -> isSyroNix.apply(invoiceScope.prescriptionId)
				}
			}
			false -> false
		}
	}

	override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean
	{
		return when
		{
			// When bypassing, defaultHandler is skipped and callback is never invoked.
			isBypassRequired(data)  -> bypassForAtlUsers()
			else                    -> defaultHandler.handle(data, callback)
		}
	}

	/**
	 *  Shows the bypass dialog on [uiDispatcher], then clears the transactioner and the session.
	 *
	 *  @return always true
	 */
	private fun bypassForAtlUsers() : Boolean
	{
		// The work runs on uiDispatcher, so handle returns true before the dialog is shown or the
		// session is cleared.
		CoroutineScope(uiDispatcher).launch {
			val message = SpannableStringBuilder()

			val builder = FullscreenAlbusDialogActivity.Builder()
				.setHeader(ResourceIds.atl_bypass_title, ResourceIds.atl_bypass_subtitle, true)
            message.append(
				context.getString(ResourceIds.atl_bypass_message),
				ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.message_text)),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

				// let returns Unit when there is a prescription id, so the run branch only runs
				// when the id is null. The post-it note is added only when an id exists and a
				// post-it is pending.
				bridgeSessionHolder.prescriptionId?.let {
				if (hasPendingPostIt.run(it))
				{
					// A blank line separates the post-it note from the main message.
					message.append("\n\n")
					message.append(
							context.getString(ResourceIds.atl_bypass_post_it_message),
							ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.post_it_text)),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
			} ?: run {
				builder
					.setMessage(message)
					.setIcon(DrawableRes.dialog_icon, ColorRes.dialog_icon_tint)
					.setFirstNeutralButton(ResourceIds.dialog_neutral_button, -1)
					.show(context)

				// Both branches end the same way: show the dialog, delete synced transactions,
				// then reset the session.
				transactioner.deleteSynced()
				bridgeSessionHolder.reset()
				return@launch
			}

			builder
                    .setMessage(message)
                    .setIcon(DrawableRes.dialog_icon, ColorRes.dialog_icon_tint)
                    .setFirstNeutralButton(ResourceIds.dialog_neutral_button, -1)
					.show(context)

			transactioner.deleteSynced()
			bridgeSessionHolder.reset()
		}

		return true // handled
	}


	companion object : KoinComponent
	{

		/**
		 *  Creates a handler that falls back to this one, with its dependencies from Koin.
		 */
		fun MessageHandler.create(): BypassingAtlAlertOpenHandler =
			BypassingAtlAlertOpenHandler(
				this,
				getKoin().get(),
				getKoin().get(),
				getKoin().get(),
				TransactionFactory.create(),
				getKoin().get<MobileWithoutSyroLia>(),
				getKoin().get<HasPostIts>())
	}

}
