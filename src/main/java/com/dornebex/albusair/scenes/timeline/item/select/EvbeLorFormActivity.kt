/*
 * A form screen that collects a name and uppercase initials for the cabinet whose id came with the
 * launching Intent. When the toolbar's validate action is tapped, it hands the values to the
 * injected presenter as SolsaBexFormData. The screen closes with a result once the presenter calls
 * onSaved. Edits in either field mark one shared exit guard as updated, and both the system back
 * press and the toolbar home button go through that guard. The presenter is bound and started at
 * the end of onCreate, after all views are found, and is stopped in onDestroy.
 */
package com.dornebex.albusair.scenes.timeline.item.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.cardreader2.CardReaderBaseActivity
import app.dialog.UpdateAlertDialog
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.setupToolbar
import com.dornebex.albusair.validators.fields.FieldDescriptionSource
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import timeline.settings.SolsaBexFormData
import evbelor.EvbeLorFormPresenter
import evbelor.EvbeLorFormView

class EvbeLorFormActivity : CardReaderBaseActivity(), EvbeLorFormView {

    companion object : KoinComponent {
        /**
         * Builds the Intent from the Context resolved through Koin rather than one passed in by
         * the caller, and stores the cabinet id as an extra that readCabinetId reads back at
         * validation time.
         */
        fun createIntent(cabinetId: String): Intent {
            return Intent(getKoin().get<Context>(), EvbeLorFormActivity::class.java)
                .putCabinetId(cabinetId)
        }
    }

    override val presenter: EvbeLorFormPresenter by inject()

    private lateinit var visibilityView: HorizontalSelectorView

    private lateinit var fragment: View
    private lateinit var nameView: View
    private lateinit var nameLabel: TextView
    private lateinit var nameEditText: EditText
    private lateinit var initialsView: View
    private lateinit var initialsLabel: TextView
    private lateinit var initialsEditText: EditText

    private lateinit var snackbarWrapper: ViewGroup

    /**
     * There is one guard per activity: both text watchers flag it and the back callback shows it,
     * so an edit in either field reaches the same dialog.
     */
    private val exitGuard: UpdateAlertDialog = UpdateAlertDialog()

    /**
     * Falls back to an empty id when the Intent or its extra is missing, so SolsaBexFormData never
     * receives null here.
     */
    private fun readCabinetId(): String {
        return intent?.getCabinetId() ?: ""
    }

    /**
     * This is a presenter callback that writes into snackbarWrapper, so it relies on onCreate
     * having already assigned that view.
     */
    override fun showMissingInitials() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.app__app_name, R.string.timeline_form_missing_initials)
            .show()
    }

    override fun onSaved() {
        finishWithResult()
    }

    override fun showMissingValue() {
        TimedSnackbar.showSuccessIn(snackbarWrapper, R.string.app__app_name, R.string.field_must_be_set)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_app_item_select_form)
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.control_panel_new_item_definition_button)

        fragment = findViewById(R.id.fragment)

        visibilityView = fragment.findViewById(R.id.visibility)
        // The shared layout's visibility selector is hidden because this form only submits a name
        // and initials.
        visibilityView.visibility = View.GONE

        nameView = fragment.findViewById(R.id.name)
        nameLabel = nameView.findViewById(R.id.label)
        nameLabel.setText(R.string.app__name)

        nameEditText = nameView.findViewById(R.id.edit_text)

        // Every text change, including one made in code, marks the guard as updated.
        nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                exitGuard.markAsUpdated()
            }
        })

        initialsView = fragment.findViewById(R.id.acronim)
        initialsView.isVisible = true
        initialsLabel = initialsView.findViewById(R.id.label)
        initialsLabel.setText(R.string.app__initials)

        initialsEditText = initialsView.findViewById(R.id.edit_text)
        // limitWith is an extension defined inside FieldDescriptionSource, so it is only
        // reachable within this scope.
        with(FieldDescriptionSource) {
            initialsEditText.limitWith("TimelineItemDefinition.ShortName")
        }
        // Appending to the existing array keeps any filter already installed, for example one
        // added by limitWith above. A length filter plus AllCaps then gives two filters instead of
        // AllCaps alone.
        val currentFilters = initialsEditText.filters
        initialsEditText.filters = currentFilters + InputFilter.AllCaps()
        initialsEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                exitGuard.markAsUpdated()
            }
        })

        snackbarWrapper = findViewById(R.id.shake)

        // While this callback is registered, a back press shows the exit guard instead of
        // finishing the activity directly.
        onBackPressedDispatcher.addCallback(this@EvbeLorFormActivity) {
            exitGuard.show(this@EvbeLorFormActivity)
        }

        // The view is bound before start and only after every view field above is assigned, so
        // presenter callbacks made during start can use them.
        presenter.setValue(this)
        presenter.start()

        // The handler returns true for validate and home and false for any other item, so those
        // other items fall through to default menu handling.
        setupToolbar(R.menu.menu_validate, true) { item ->
            if (item.itemId == R.id.validate) {
                val cabinetId = readCabinetId()

                // The texts are passed raw, with no trimming or empty check; checks for missing
                // values are left to the presenter.
                val name = nameEditText.text.toString()
                val acronym = initialsEditText.text.toString()

                presenter.onValidateClick(
                    SolsaBexFormData(
                        cabinetId = cabinetId,
                        name = name,
                        shortName = acronym
                    )
                )
            } else if (item.itemId == android.R.id.home) {
                // Home goes through the dispatcher rather than calling finish, so it hits the same
                // exit guard as the system back press.
                onBackPressedDispatcher.onBackPressed()
            } else
                return@setupToolbar false
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stop is paired with the start at the end of onCreate.
        presenter.stop()
    }
}
