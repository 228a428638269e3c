/*
 * Hosts the timeline item creation flow in a navigation graph whose start screen depends on the
 * item type in the launch intent. The companion builds launch intents in several forms and
 * converts extras to and from TimelineItemFormData. parseExtras prefers a JSON payload over
 * individual extras, and editExtras writes its edited result back through that same path.
 */
package com.dornebex.albusair.scenes.timeline.item

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI.setupActionBarWithNavController

import app.di.GsonFactory
import app.ids.LayoutIds
import app.ids.LayoutResources
import app.ids.ViewIds
import app.cabinet2.toValidOrNull
import app.cardreader2.CardReaderBaseActivity
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.timeline.form.TimelineItemFormData

import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getPatientId
import com.dornebex.albusair.utils.getRdvId
import com.dornebex.albusair.utils.getTimelineItemType
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentId
import com.dornebex.albusair.utils.putJsonData
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putRdvId
import com.dornebex.albusair.utils.putTimelineItemType
import com.dornebex.albusair.utils.setOfItems

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@ActivityMarkerPredicate.ActivityMarker
class TimelineItemActivity: CardReaderBaseActivity()
{
	/**
	 * Set in onCreate. onSupportNavigateUp reads it, so touching it before onCreate throws.
	 */
	private lateinit var navController: NavController

	override fun onSupportNavigateUp(): Boolean =
		navController.navigateUp()

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		setContentView(LayoutIds.activity_common)

		setSupportActionBar(findViewById(ViewIds.toolbar))

		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// The cast fails if the layout's nav_host_fragment is not a NavHostFragment.
		navController = (supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment).navController

		var graph = navController.navInflater.inflate(LayoutResources.nav_timeline_item)

		// A null intent or type falls to the else branch, as do AUDIO and any other type besides
		// CARE and CONSTANT.
		val type = intent?.getTimelineItemType()

		graph.setStartDestination(
			when (type) {
				TimelineItemType.CARE -> ViewIds.timeline_create_care
				TimelineItemType.CONSTANT -> ViewIds.timeline_create_constant
				else -> ViewIds.timeline_create_item
			}
		)

		// The start destination must be chosen before setGraph installs the graph.
		navController.setGraph(graph, null)

		// With no top-level destinations, every screen shows an up arrow. The fallback returns
		// false when navigateUp has nothing left to pop.
		setupActionBarWithNavController(this, navController, AppBarConfiguration(emptySet(), null) { false })
	}

	companion object: KoinComponent
	{
		const val MAX_DEPTH = 8

		// Used by createIntentForData and parseExtras to serialize and deserialize the form data.
		private val gson = GsonFactory.createFileGson()

		fun createAudioIntent(cabinetId: String): Intent =
			Intent(get<Context>(), TimelineItemActivity::class.java).putCabinetId(cabinetId)
				.putTimelineItemType(TimelineItemType.AUDIO)

		@Suppress("unused")
		fun createIntent(
			patientId: CabinetObjIdentifier,
			type: TimelineItemType,
			documentId: CabinetObjIdentifier?,
			rdvId: String?
		): Intent
		{
			// Only the object id of documentId is stored, not its cabinet id.
			var intent = Intent(get<Context>(), TimelineItemActivity::class.java).putPatientIdentifier(patientId).putTimelineItemType(type)

			intent = intent.putDocumentId(documentId?.objectId ?: "")

			// The appointment id is added only when one is given.
			if (rdvId != null) intent.putRdvId(rdvId)

			return intent
		}

		fun createIntentForData(data: TimelineItemFormData): Intent =
			Intent(get<Context>(), TimelineItemActivity::class.java).putJsonData(data, gson)

		@Suppress("MemberVisibilityCanBePrivate")
		fun Intent.parseExtras(): TimelineItemFormData =
			getJson()?.let {
				gson.fromJson(it, TimelineItemFormData::class.java)
			} ?: TimelineItemFormData(
				type = getTimelineItemType() ?: TimelineItemType.CARE,
				patientId = getPatientId(),
				cabinetId = getCabinetId(),
				documents = listOfNotNull(getDocumentIdentifier().toValidOrNull()).toMutableSet(),
				rdvId = getRdvId()
			)

		fun Intent.editExtras(block: TimelineItemFormData.() -> Unit)
		{
			// Applies block to the current form data and stores the result as JSON, so later
			// parseExtras calls see the edits.
			putJsonData(parseExtras().apply(block))
		}
	}
}
