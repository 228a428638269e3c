package app.bridge.alertopen

import android.os.Bundle
import analytics.Analytics
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.AlertOpenIdentifier
import com.dornebex.albusair.bridge.models.AlertOpenRequest
import com.dornebex.albusair.utils.withString
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent

/**
 *  Analytics alert open handler; logs the alert identifier, then passes the message to
 *  [defaultHandler].
 */
class AnalyticsAlertOpenHandler(
	private val defaultHandler: MessageHandler,
    private val analytics: Analytics) : MessageHandler, KoinComponent
{

	override val name = "AlertOpen"
	private val gson = Gson()

	/**
	 *  Logs an analytics event for identifiers that have one.
	 */
	private fun reportIdentifier(identifier: AlertOpenIdentifier)
	{
		// NONE, like every identifier without a case below, logs nothing.
		if (identifier == AlertOpenIdentifier.NONE) return
		when (identifier)
		{
			// Both identifiers share one event name. The value parameter tells them apart: "none"
			// versus "unaffected".
			AlertOpenIdentifier.NO_RDV_TO_INVOICE   ->
                analytics.logEvent("invoicing_patient_nothing",
					Bundle().withString("value", "none"))
            AlertOpenIdentifier.NOTHING_TO_INVOICE  ->
                analytics.logEvent("invoicing_patient_nothing",
					Bundle().withString("value", "unaffected"))
			else -> Unit
		}
	}

	override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean
	{
		// If parsing fails, it throws before the message reaches defaultHandler.
		val request = gson.fromJson(data, AlertOpenRequest::class.java)
		val identifer = AlertOpenIdentifier.fromIndex(request.identifier)

		reportIdentifier(identifer)
		
		// Logging always happens before delegation, and defaultHandler's result is returned
		// unchanged.
		return defaultHandler.handle(data, callback)
	}


	companion object : KoinComponent
	{

		/**
		 *  Creates a handler that passes messages on to this one, with analytics from Koin.
		 */
		fun MessageHandler.create(): AnalyticsAlertOpenHandler =
			AnalyticsAlertOpenHandler(
				this,
				getKoin().get())
	}

}
