/*
 * Edits two custom SMS texts, a cancel message and a delay message, under an injected
 * ReminderPresenter. Each text field sends every change to the presenter's matching check method.
 * The presenter writes text back through showCancelMessage and showDelayMessage and reveals the
 * validate action through showMessageMismatch. Validating sends both current texts to the
 * presenter, which can end the screen with finishEdit. Back and up never close the screen
 * directly; both go through presenter.showDialog, and the presenter answers with showDialogState.
 */
package com.dornebex.albusair.scenes.home.setting.customsms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import analytics.Analytics
import app.cardreader2.CardReaderBaseActivity
import app.dialog.UpdateAlertDialog
import app.form.SimpleTextWatcher
import app.ids.IdResources
import ids.MenuResources
import app.ids.StringResources
import app.ids.ViewIds
import app.cancel.ReminderPresenter
import app.cancel.ReminderView

import com.dornebex.albusair.utils.hideKeyboard

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CustomSMSActivity : CardReaderBaseActivity(), ReminderView {

	/* Dependencies */

	val presenter: ReminderPresenter by Companion.inject()
	/**
	 * One dialog per activity, reused by every showDialogState call.
	 */
	private val updateDialog = UpdateAlertDialog()

	private lateinit var cancelCustomEditText: EditText
	private lateinit var delayCustomEditText: EditText
	private lateinit var cancelCustomLabel: TextView
	private lateinit var delayCustomLabel: TextView
	/**
	 * Assigned only in onCreateOptionsMenu; showMessageMismatch depends on it being set.
	 */
	private lateinit var validateMenuItem: MenuItem

	/**
	 * The dialog is shown in both cases; it is marked updated only when displayDialog is true.
	 */
	override fun showDialogState(displayDialog: Boolean) {
		if (displayDialog) {
			updateDialog.markAsUpdated()
		}
		updateDialog.show(this)
	}

	override fun showCancelMessage(message: String) {
		// setText fires this field's watcher, so presenter.checkCancelMessage runs again on the
		// new text.
		cancelCustomEditText.setText(message)
	}

	override fun finishEdit() {
		// RESULT_OK tells the caller that the edit was accepted before the screen closes.
		setResult(Activity.RESULT_OK)
		finish()
	}

	override fun showDelayMessage(message: String) {
		delayCustomEditText.setText(message)
	}


	/**
	 * The back press does not finish the activity; the presenter decides through showDialogState.
	 */
	override fun onBackPressed() {
		presenter.showDialog()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(IdResources.customSmsLayout)

		// Toolbar
		val toolbar = findViewById<Toolbar>(ViewIds.customSmsToolbar)
		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setTitle(getString(StringResources.customSmsTitle))

		val cancelCustomView = findViewById<View>(ViewIds.cancelCustomField)
		cancelCustomLabel = cancelCustomView.findViewById(ViewIds.fieldLabel)
		cancelCustomLabel.setText(StringResources.cancelCustomLabel)

		cancelCustomEditText = cancelCustomView.findViewById(ViewIds.fieldInput)
		// Both fields get six lines for the longer SMS text.
		cancelCustomEditText.setLines(6)
		cancelCustomEditText.addTextChangedListener(
			object : SimpleTextWatcher() {
				override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
					presenter.checkCancelMessage(s.toString())
				}
			}
		)

		val delayCustomView = findViewById<View>(ViewIds.delayCustomField)
		delayCustomLabel = delayCustomView.findViewById(ViewIds.fieldLabel)
		delayCustomLabel.setText(StringResources.delayCustomLabel)

		delayCustomEditText = delayCustomView.findViewById(ViewIds.fieldInput)
		delayCustomEditText.setLines(6)
		delayCustomEditText.addTextChangedListener(
			object : SimpleTextWatcher() {
				override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
					presenter.checkDelayMessage(s.toString())
				}
			}
		)

		// As in onCreate of other screens, the view is attached before start so that start
		// callbacks can fill the fields.
		presenter.setValue(this)
		presenter.start()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {

		super.onCreateOptionsMenu(menu)
		// Inflate the menu; this adds items to the action bar if it is present.
		menuInflater.inflate(MenuResources.customSmsMenu, menu)

		// Looked up after inflation so that showMessageMismatch can later make it visible.
		validateMenuItem = menu.findItem(ViewIds.validateAction)
		return true
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.stop()
	}


	override fun onOptionsItemSelected(item: MenuItem): Boolean {

		when (item.itemId) {
			// The up arrow follows the same presenter path as the back button.
			android.R.id.home -> presenter.showDialog()

			ViewIds.validateAction -> {
				// Hides the keyboard and logs the event, then sends both texts as they stand at
				// the moment of the tap.
				this@CustomSMSActivity.hideKeyboard()
				Analytics.logEvent("preference_agenda_customize_sms")
				presenter.showCancelAndDelayMessages(cancelCustomEditText.text.toString(), delayCustomEditText.text.toString())
			}
			else             -> return super.onOptionsItemSelected(item)
		}

		// Reached only by the up and validate branches; other items return from the super call.
		return true
	}

	override fun showMessageMismatch() {
		// Shows the validate action; nothing in this activity hides it again.
		validateMenuItem.isVisible = true
	}

	companion object : KoinComponent {

		/**
		 * Builds an explicit intent with the Context from Koin; the caller starts it and can read
		 * RESULT_OK from finishEdit.
		 */
		fun createIntent(): Intent {
			return Intent(
				getKoin().get<Context>(),
				CustomSMSActivity::class.java
			)
		}
	}
}
