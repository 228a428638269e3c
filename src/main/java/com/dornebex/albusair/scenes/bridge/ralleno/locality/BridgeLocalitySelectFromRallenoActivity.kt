/*
 * Parses a list of localities from the intent's JSON payload, stamps each with the session's
 * cabinet id, and shows them in a list with a cancel button and, when the list is not empty, an
 * add button. Every exit goes through sendResult, which reports to the registered callback and
 * finishes. A list tap or a locality created through AddLocalityActivity reports success, and
 * cancel reports failure. The add flow returns through addLocalityLauncher, which looks up the new
 * locality in the repository before reporting it.
 */
package com.dornebex.albusair.scenes.bridge.ralleno.locality

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackRegistry
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.scenes.locality.add.AddLocalityActivity
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getLocalityIdentifier
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import com.google.gson.JsonObject
import app.data2.CabinetModelRepository
import app.di.GsonFactory
import launcher.ActivityLauncher
import app.bridge.mapper.CabinetModelSerializer
import app.locality.mapping.LocalityItemMapper
import org.koin.android.ext.android.inject
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration

/**
 * Lists the localities sent from the Ralleno flow and lets the user pick one or add a new one. The
 * choice goes back to the callback as a success flag plus the serialized locality.
 */
class BridgeLocalitySelectFromRallenoActivity : AppCompatActivity() {

	private val sessionService by inject<BridgeSession>()

	private val callbackRegistry by inject<CallbackRegistry>()

	private val labelBuilder by inject<LocalityItemMapper>()

	private val localityMapper by inject<CabinetModelSerializer>()

	private val localityRepository by inject<CabinetModelRepository>()

	private val gson = GsonFactory.createSyncableGson()

	/**
	 * The locality is serialized by localityMapper, and a null locality is stored as JSON null
	 * under "locality". Without a callback id or a registered callback nothing is sent, but finish
	 * still runs.
	 */
	private fun sendResult(success: Boolean, locality: Locality?) {

		val callbackId = intent?.getCallbackId()

		callbackId?.let { callbackRegistry[it] }?.let { callback ->

			// send the result to the callback

			val result = JsonObject()

			result.addProperty("success", success)

			result.add("locality", (locality?.let(localityMapper::apply)))

			callback(result)

		}

		finish()

	}

	private fun onCancelClicked(view: View) {

		// cancel operation and exit
		// send failure result

		sendResult(false, null)

	}

	/**
	 * If the returned intent is null, carries no locality identifier, or the repository has no
	 * matching locality, nothing is sent and this activity stays open.
	 */
	private val addLocalityLauncher: ActivityLauncher<Intent> = registerIntentResultCallback { data ->

		data?.getLocalityIdentifier()?.let { identifier ->

			val localityId = identifier.objectId

			val cabinetId = identifier.cabinetId

			localityRepository.findLocality(localityId, cabinetId)?.let { locality ->

				// send success result

				sendResult(true, locality)

			}

		}

	}

	private fun onAddLocalityClicked(firstLocality: Locality, view: View) {

		// Falls back to an empty cabinet id when the session has no prescription id.
		val cabinetId = sessionService.prescriptionId?.cabinetId ?: ""

		// The new locality is prefilled with the first listed locality's name and zip code.
		val intent = AddLocalityActivity.createIntent(

				cabinetId,
				"ralleno",
				firstLocality.name,
				firstLocality.zipCode,

				)

		addLocalityLauncher.launch(intent)

	}

	private fun bindLocalityItem(view: View, locality: Locality?) {

		// Throws on a null item; the mapper supplies both the label and the distance text shown in
		// the row.
		val output = labelBuilder.apply(locality!!)

		view.findViewById<TextView>(R.id.tv_locality_label).setTextValue(output.label)

		view.findViewById<TextView>(R.id.tv_locality_distance).setTextValue(output.distance)

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val payload = (intent.getJson() as? JsonObject)

		val localities = payload?.get("localities")?.asJsonArray?.map { element ->

			gson.fromJson(element, Locality::class.java)

		}?.onEach { item ->

			val cabinetId = sessionService.prescriptionId?.cabinetId ?: ""

			// The cabinet id comes from the session rather than the payload, so every parsed
			// locality gets the same value.
			item.cabinetId = cabinetId

		}.orEmpty()

		setContentView(R.layout.v_locality_select_ralleno)

		// Exactly one locality selects the found-locality strings. Zero, two or more select the
		// zip-code strings, so an empty payload shows the zip-code wording over an empty list.
		findViewById<TextView>(R.id.tv_locality_select_ralleno_subtitle).setText(when {

			localities.size == 1 -> R.string.age_suitable

			else -> R.string.ralleno_not_found_zip_code

		})

		findViewById<TextView>(R.id.tv_locality_select_ralleno_title).apply {

			setText(

					when {
						localities.size == 1 -> R.string.ralleno_found

						else -> R.string.zip_code_choice
					},

					)

			setVisible(true)

		}

		findViewById<TextView>(R.id.bt_locality_select_ralleno_cancel).setOnClickListener(::onCancelClicked)

		val firstLocality = localities.firstOrNull()

		// With no localities, the add button is not configured here and gets no click listener.
		if (firstLocality != null) {

			findViewById<TextView>(R.id.bt_locality_select_ralleno_add).apply {

				setText(R.string.other_code)

				setVisible(true)

				setOnClickListener { view ->

					onAddLocalityClicked(firstLocality, view)

				}

			}

		}

		findViewById<RecyclerView>(R.id.rv_locality_options).apply {

			layoutManager = LinearLayoutManager(this@BridgeLocalitySelectFromRallenoActivity)

			addItemDecoration(ListDividerDecoration())

			adapter = BindingListAdapter(

					itemLayout = R.layout.v_item_locality_select,

					onClickHandler = { item, position ->

						// send success result

						sendResult(true, item)

					},

					items = localities,

					binder = ::bindLocalityItem,

					)

		}

	}

}
