package com.dornebex.albusair.scenes.absence.details

import app.absence.details.AbsenceDetailsPresenter
import app.absence.details.AbsenceDetailsView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.callbacks.CabinetModelCallback
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getAbsenceId
import com.dornebex.albusair.utils.putAbsenceId
import com.dornebex.albusair.views.picker.DatePickerView
import app.dialog.DialogBuilder
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.util.Date

/**
 * Displays the details of a single absence: start/end dates, hours and reason.
 */
class AbsenceDetailsActivity : CardReaderBaseActivity(), AbsenceDetailsView, CabinetModelCallback.CabinetObjProvider {

    /**
     * Implements KoinComponent so createIntent can resolve a Context without an Activity instance.
     */
    companion object Launcher : KoinComponent {
        /**
         * Builds the intent for opening an absence details screen.
         *
         * @param absenceId Identifier of the absence whose details should be displayed.
         * @return Intent that can be launched to show the absence details.
         */
        fun createIntent(absenceId: CabinetObjIdentifier): Intent = Intent(get<Context>(), AbsenceDetailsActivity::class.java).putAbsenceId(absenceId)
    }

    private lateinit var contentContainer: ViewGroup
    private lateinit var startPicker: DatePickerView
    private lateinit var endPicker: DatePickerView
    private lateinit var fromHourWrapper: View
    private lateinit var fromHourValue: TextView
    private lateinit var toHourWrapper: View
    private lateinit var toHourValue: TextView
    private lateinit var reasonView: TextView

    val presenter: AbsenceDetailsPresenter by inject()

    /**
     * Sets up the absence details layout and triggers the presenter once the view is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.absenceDetails)

        setSupportActionBar(findViewById(ViewIds.absenceDetailsToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears the title until the presenter supplies one through showTitle.
        setTitle(null)

        contentContainer = findViewById(ViewIds.absenceDetailsContent)
        startPicker = findViewById(ViewIds.absenceDetailsStartPicker)
        endPicker = findViewById(ViewIds.absenceDetailsEndPicker)
        fromHourWrapper = findViewById(ViewIds.absenceDetailsFromHourWrapper)
        fromHourValue = findViewById(ViewIds.absenceDetailsFromHourValue)
        toHourWrapper = findViewById(ViewIds.absenceDetailsToHourWrapper)
        toHourValue = findViewById(ViewIds.absenceDetailsToHourValue)
        reasonView = findViewById(ViewIds.absenceDetailsReason)

        presenter.setValue(this)
        // Throws if the intent lacks an absence id, so this screen must be launched through
        // createIntent.
        presenter.setAbsenceId(intent.getAbsenceId() ?: error("Missing absence id"))
        presenter.start()
    }

    /**
     * Attaches the delete menu for the details screen and forwards creation to the base implementation.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu holds the deleteAbsence item handled in onOptionsItemSelected.
        menuInflater.inflate(StringResources.absenceDetails, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Stops the presenter when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    /**
     * Describes the displayed absence as a CabinetObjDefinition.
     *
     * @return CabinetObjDefinition referencing the current absence.
     */
    override fun getCabinetObjDefinition(): CabinetObjDefinition = CabinetObjDefinition(
            type = Absence::class,
            id = intent.getAbsenceId() ?: error("Required value was null."),
    )

    /**
     * Routes toolbar presses to the delete confirmation flow and keeps default navigation handling for other items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Finishing without setResult returns RESULT_CANCELED, which the list screen's result
        // callback ignores.
        android.R.id.home -> {
            finish()
            true
        }

        ViewIds.deleteAbsence -> {
            // The presenter deletes only when the confirming button is pressed; cancel just
            // dismisses the dialog.
            DialogBuilder(this).setTitle(ResourceIds.deleteAbsenceTitle).setMessage(ResourceIds.deleteAbsenceMessage).setThirdButton(ResourceIds.delete) {
                presenter.onDeleteClick()
            }.setCancelButton(ResourceIds.cancel).show()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Applies the absence's start date to the read-only picker.
     */
    override fun setStartDate(date: Date) {
        // The pickers only display the stored dates and never accept edits here.
        startPicker.disable()
        startPicker.bindDate(date)
    }

    /**
     * Applies the absence's end date to the read-only picker.
     */
    override fun setEndDate(date: Date) {
        endPicker.disable()
        endPicker.bindDate(date)
    }

    /**
     * Updates the screen title.
     */
    override fun showTitle(title: String) {
        setTitle(title)
    }

    /**
     * Shows the start hour in a disabled field.
     */
    override fun setStartHour(hour: String) {
        // The hour fields get the disabled look and state because this screen is read-only.
        fromHourWrapper.setBackgroundResource(DrawableRes.disabledFieldBackground)
        fromHourWrapper.isEnabled = false
        fromHourValue.setTextColor(getColor(ColorRes.disabledText))
        fromHourValue.text = hour
    }

    /**
     * Shows the end hour in a disabled field.
     */
    override fun setEndHour(hour: String) {
        toHourWrapper.setBackgroundResource(DrawableRes.disabledFieldBackground)
        toHourWrapper.isEnabled = false
        toHourValue.setTextColor(getColor(ColorRes.disabledText))
        toHourValue.text = hour
    }

    /**
     * Displays the label of the absence reason.
     */
    override fun setReason(reason: AbsenceReason) {
        reasonView.setText(reason.labelResId)
    }

    /**
     * Finishes the screen with the deletion result when the absence is removed.
     */
    override fun onAbsenceDeleted() {
        // Code 101 matches the list screen's deleted branch, which reloads, starts a sync and
        // shows the deleted snackbar.
        finishWithResult(resultCode = 101)
    }
}
