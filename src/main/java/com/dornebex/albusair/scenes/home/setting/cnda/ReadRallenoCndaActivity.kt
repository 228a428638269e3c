/*
 * Lets the user enter an invoicing date and then read a Ralleno card in CNDA mode, with an
 * injected presenter making the decisions. onCreate turns the date field into a numeric input with
 * a date formatter and sends every text change to presenter.onDateChanged. The presenter answers
 * through showDate, showValidDate, showInvalidDate, showCancelled and close. showCancelled starts
 * the reader process, and its result comes back through readerLauncher. readerLauncher checks the
 * saving mode in the shared PatientSavingModeHolder before it passes the read identifier to
 * presenter.onConfirm. The presenter gets this view before start and is stopped in onDestroy.
 */
package com.dornebex.albusair.scenes.home.setting.cnda

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.cardreader2.CardReaderBaseActivity
import app.activitycallbacks.ReadingRallenoActivityCallback
import app.form.FormButtonBinder
import app.form.DateFormatter
import app.form.SimpleTextWatcher
import app.ids.IdResources
import app.ids.StringResources
import app.ids.ViewIds
import app.bridge2.InvoicingContract
import app.bridge2.InvoicingView
import app.patient.save2.PatientSavingModeHolder
import app.snackbar.TimedSnackbar

import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.PatientSavingMode
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.utils.MessageLevel
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.showError
import com.dornebex.albusair.utils.setValidationState

import kotlin.reflect.KFunction1

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

/**
 * Screen for reading a Ralleno card in CNDA mode with an invoicing date. The presenter drives the
 * flow and calls back through the InvoicingView methods below.
 */
class ReadRallenoCndaActivity : CardReaderBaseActivity(), InvoicingView , ReadingRallenoActivityCallback.ReaderHostActivity {

	/**
	 * Ends the screen by finishing the activity, so the presenter or reader host can close it
	 * without knowing it is an activity.
	 */
	override fun close() {
		finish()
	}

	/**
	 * Resolved lazily by Koin, so the first real lookup happens in onCreate.
	 */
	val presenter: InvoicingContract by inject()
	private val readerState: PatientSavingModeHolder by inject()
	/**
	 * The input inside the date field, which holds the text; invoicingDateView below is the
	 * field's root and only carries the validation styling.
	 */
	private lateinit var invoicingDateInfo: EditText

	private lateinit var invoicingDateView: View
	private lateinit var readRallenoCardButton: Button

	/**
	 * Registered as a field initializer, so it exists when the activity is constructed, before the
	 * activity starts.
	 */
	private val readerLauncher = registerIntentResultCallback {
		// The read identifier is only used for a new patient or an updated existing patient,
		// any other saving mode shows an error instead
		val state = readerState.savingMode
		// For example, ExistingPatient with updated false goes to the snackbar branch, while
		// NewPatient always confirms.
		val enableButton =
			(state is PatientSavingMode.NewPatient) ||
					(state is PatientSavingMode.ExistingPatient
							&& state.updated)
		if (enableButton) {
			// A null result intent or a missing identifier confirms nothing and shows no error
			// either.
			it?.getPatientIdentifier()?.let { identifier ->
				presenter.onConfirm(identifier)
			}
		} else {
			TimedSnackbar.make(
				this, StringResources.toolError, StringResources.toolErrorDetail
			).show()
		}
	}


	/**
	 * Finds the field container by id, sets its shared label child, makes its input child numeric
	 * and forwards every text change as a String; it returns the input so the caller can keep it.
	 */
	private fun bindNumericField(id: Int, labelId: Int, onChanged: KFunction1<String, Unit>): EditText {
		val root = findViewById<ViewGroup>(id)

		root.findViewById<TextView>(ViewIds.fieldLabel).setText(labelId)

		return root.findViewById<EditText>(ViewIds.fieldInput).apply {
			inputType = InputType.TYPE_CLASS_NUMBER
			// Also fires for programmatic setText, so showDate feeds the presenter's own text back
			// into onDateChanged.
			addTextChangedListener(object : SimpleTextWatcher() {
				override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
					onChanged(s.toString())
				}
			})
		}
	}

	override fun showValidDate() {
		invoicingDateView.showError(false)
	}

	/**
	 * Valid and invalid states use two different helpers on the field root: showError(false)
	 * clears it and setValidationState marks it as an error.
	 */
	override fun showInvalidDate() {
		invoicingDateView.setValidationState(MessageLevel.ERROR)
	}

	override fun showDate(date: String) {
		invoicingDateInfo.setText(date)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(IdResources.readRallenoCndaLayout)

		val toolbar = findViewById<Toolbar>(ViewIds.readRallenoCndaToolbar)
		toolbar.setTitle(StringResources.readRallenoCndaTitle)
		toolbar.setSubtitle(StringResources.readRallenoCndaSubtitle)
		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// Same id as the container passed to bindNumericField, kept for the validation styling.
		invoicingDateView = findViewById<View>(ViewIds.invoicingDateField)
		invoicingDateInfo = bindNumericField(
			ViewIds.invoicingDateField,
			StringResources.invoicingDateLabel,
			presenter::onDateChanged
		).apply {
			DateFormatter.attach(this)
		}

		readRallenoCardButton = findViewById<Button>(ViewIds.readRallenoCardButton)
		// The binder receives the lifecycle along with the click action, which forwards to
		// presenter.onCancel.
		FormButtonBinder.bind(readRallenoCardButton, lifecycle) {
			presenter.onCancel()
		}

		// The view is handed over before start, so any callbacks made during start reach this
		// activity.
		presenter.setValue(this)
		presenter.start()
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.stop()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val handled: Boolean
		when (item.itemId) {
			// The toolbar up arrow acts like a back press and counts as handled.
			android.R.id.home -> {
				handled = true
				onBackPressed()
			}
			else -> handled = super.onOptionsItemSelected(item)
		}
		return handled
	}

	override fun showCancelled() {

		// Builds a reader query marked as coming from CNDA; the result returns to readerLauncher
		// above.
		val intent = ReaderProcessActivity.newIntent(
			ReaderProcessQuery.RallenoRead(
				ReaderProcessQuery.RallenoRead.RallenoReadFrom.CNDA
			)
		)

		readerLauncher.launch(intent)
	}


	companion object : KoinComponent {

		/**
		 * The companion is a KoinComponent, so the Context comes from Koin and callers need none;
		 * the caller still has to start the returned intent.
		 */
		fun createIntent(): Intent {
			return Intent(
				getKoin().get<Context>(),
				ReadRallenoCndaActivity::class.java
			)
		}
	}
}
