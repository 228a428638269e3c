/*
 * Shows a document inside the timeline by extending the patient document viewer. It adds an export
 * menu action and a companion helper that builds the launch intent.
 */
package com.dornebex.albusair.scenes.timeline.item

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.viewer.PatientDocumentViewerActivity
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentId

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import app.ids.MenuIds
import app.ids.StringResources
import app.ids.ViewIds

import analytics.Analytics

class TimelineDocumentViewerActivity: PatientDocumentViewerActivity()
{
	override fun onCreateOptionsMenu(menu: Menu): Boolean
	{
		// The export item only exists when isCanDelete() holds, so otherwise it can never reach
		// onOptionsItemSelected.
		if (isCanDelete()) menuInflater.inflate(MenuIds.menu_document_export, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		when (item.itemId) {
			// The up arrow closes this activity with finish() rather than navigating elsewhere.
			android.R.id.home     -> {
				finish()
				true
			}
			ViewIds.action_export -> {
				// The presenter handles the sharing, and the analytics event is logged once
				// shareDocument returns.
				presenter.shareDocument()

				Analytics.logEvent("common_document_export")

				true
			}
			else                  -> super.onOptionsItemSelected(item)
		}

	companion object: KoinComponent
	{
		// Uses the Koin-provided Context. The cabinet and object parts of the identifier travel as
		// separate extras, and the title defaults to StringResources.vitals_constants.
		fun createIntent(documentId: CabinetObjIdentifier, titleId: Int = StringResources.vitals_constants): Intent =
			Intent(get<Context>(), TimelineDocumentViewerActivity::class.java)
				.putCabinetId(documentId.cabinetId)
				.putDocumentId(documentId.objectId)
				.putExtra("com.dornebex.albusair.EXTRA_TITLE_ID", titleId)
	}
}
