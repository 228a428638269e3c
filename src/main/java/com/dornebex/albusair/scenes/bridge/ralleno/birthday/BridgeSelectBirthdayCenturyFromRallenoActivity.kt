/*
 * Shows a full-screen dialog built from the JSON payload in the launching intent, then waits for
 * the dialog's result. onCreate must run first, because it fills the two birthday fields that the
 * result callback reads. The result code is mapped to one of those strings and passed to
 * submitBirthday, which hands it to the registered callback and closes the activity.
 */
package com.dornebex.albusair.scenes.bridge.ralleno.birthday

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.callbacks.CallbackRegistry
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import com.google.gson.JsonObject
import launcher.ActivityLauncher
import org.koin.android.ext.android.inject

/**
 * Lets the user choose between the birthday read from the Ralleno card and the corrected one, then
 * reports the choice to the callback named in the intent.
 */
class BridgeSelectBirthdayCenturyFromRallenoActivity : CardReaderBaseActivity() {

	private companion object

	private val callbackRegistry: CallbackRegistry by inject()

	// the dialog buttons report 13 for the Ralleno birthday and 14 for the corrected one
	private val dialogLauncher: ActivityLauncher<Intent> = registerActivityResultCallback { result, extras ->

		val selectedBirthday = when (result) {
			13 -> rallenoBirthday
			14 -> correctedBirthday
			else -> ""
		}

		submitBirthday(selectedBirthday)

	}

	/**
	 * Set only in onCreate from the payload; reading them earlier throws, so the dialog is
	 * launched only after both are assigned.
	 */
	private lateinit var rallenoBirthday: String
	private lateinit var correctedBirthday: String

	/**
	 * Sends a payload shaped like {"birthday": value}. If the intent has no callback id, or the
	 * registry has no entry for it, nothing is sent but the activity still finishes. Always
	 * returns true.
	 */
	private fun submitBirthday(birthday: String): Boolean {

		val callbackId = intent?.getCallbackId()

		callbackId?.let { callbackRegistry[it] }?.let { callback ->

			// send the result to the callback

			val payload = JsonObject()

			payload.addProperty("birthday", birthday)

			callback(payload)

		}

		finish()

		return true

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A missing or non-object payload leaves this null, so the name and both birthdays fall
		// back to empty strings.
		val payload = (intent.getJson() as? JsonObject)

		val patientFullName = payload?.get("patientFullName")?.asString ?: ""

		rallenoBirthday = payload?.get("rallenoBirthday")?.asString ?: ""

		correctedBirthday = payload?.get("correctedBirthday")?.asString ?: ""

		val messageText = SpannableStringBuilder()

		LabelValueRow.FACTORY.createFromResources(R.string.select_identity_ralleno_label_un, R.string.select_identity_ralleno_value_un).apply {
			appendTo(messageText)
		}

		LabelValueRow.FACTORY.createFromLabelResource(R.string.select_identity_ralleno_label_deux, patientFullName).apply {
			appendTo(messageText)
		}

		LabelValueRow.FACTORY.createFromResources(R.string.select_identity_ralleno_label_trois, R.string.select_identity_ralleno_value_trois).apply {
			appendTo(messageText)
		}

		// Ends the three label/value rows with a period, then a blank line sets off the visit
		// description below.
		messageText.append(".").appendLine()

		messageText.appendLine()

		val getVisiteText = getString(R.string.get_visite_description)

		messageText.append(getVisiteText.trim()).appendLine()

		FullscreenAlbusDialogActivity
				.Builder()
				.setTitle(R.string.select_identity_title)
				.setMessage(messageText)
				.setSecondNeutralButtonText(

						SpannableStringBuilder().apply {

							val getCarteRallenoButtonText = getString(R.string.get_carte_ralleno_button_text)

							// Trimming the resource text and adding one space leaves exactly one
							// space before the bold birthday.
							append(getCarteRallenoButtonText.trim())
							append(" ")

							// The bold span covers only the birthday, and SPAN_EXCLUSIVE_EXCLUSIVE
							// keeps it from spreading over text appended later.
							append(rallenoBirthday, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

						},

						13,

						)
				.setFirstNeutralButtonText(

						SpannableStringBuilder().apply {

							val addVisiteButtonText = getString(R.string.add_visite_button_text)

							append(addVisiteButtonText.trim())
							append(" ")

							append(correctedBirthday, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

						},

						14,

						)
				.launch(dialogLauncher)

	}

}
