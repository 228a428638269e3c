/*
 * Shows and edits the AMO section of a bridge prescription as a passive view. The injected
 * presenter sets every field by calling the AmoEditView methods here, and the activity hands user
 * input back to it: switch toggles, row clicks, date picks, and results from the item and period
 * selection screens. Each selection screen is started through a launcher that is registered when
 * the activity is built and that turns the returned identifier into a presenter call. The
 * dataUpdated flag and the unsaved-changes guard are shared state: the options menu and both back
 * paths read them. onCreate binds every view first, then gives the presenter this view, the intent
 * identifiers and the JSON-decoded initial data, and only then calls start; onDestroy stops the
 * presenter.
 */
package com.dornebex.albusair.scenes.prescription.edit.amo

import app.scenes.activityfilter.ActivityMarkerPredicate
import app.prescription.amo.AmoEditPresenter
import app.prescription.amo.AmoEditView
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.enums.am.BeneficiaryAmoService
import com.dornebex.albusair.models.prescriptions.AmoRightsDocumentType
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmoData
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.checkEditAllowed
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setEditableState
import com.dornebex.albusair.utils.setErrorStyle
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.views.form.AlbusSwitch
import com.google.gson.GsonBuilder
import app.dialog.NonNullDatePickerDialog
import app.dialog.UpdateAlertDialog
import app.localized.LargeExtraStore
import app.mapping.period.PeriodTextMapper
import app.ids.ColorRes
import ids.LayoutIds
import ids.MenuIds
import app.ids.ResourceIds
import ids.StyleIds
import app.ids.ViewIds
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.inject
import app.snackbar.TimedSnackbar

/**
 * Carries the activity marker annotation and inherits from CardReaderBaseActivity. The rest of its
 * behaviour is spread across the AmoEditView callbacks below.
 */
@ActivityMarkerPredicate.ActivityMarker
class BridgePrescriptionAmoActivity : CardReaderBaseActivity(), AmoEditView {

    /**
     * Koin resolves the presenter lazily on first access. onCreate reaches it only after the views
     * are bound, so later view callbacks find their lateinit fields set.
     */
    val presenter by inject<AmoEditPresenter>()
    private lateinit var tmExoView: View
    private lateinit var infoInvoiceDegraded: View
    private lateinit var snackbarWrapper: ViewGroup
    private lateinit var rightsInfo: TextView
    private lateinit var amoRightsDocumentTypeView: View
    private lateinit var amoRightsDocumentTypeInfo: TextView
    private lateinit var isPregnancyPastSwitch: AlbusSwitch
    private lateinit var tmExoInfo: TextView
    private lateinit var tmExoLabel: TextView
    private lateinit var beneficiaryInfo: TextView
    private lateinit var beneficiarySeparator: View
    private lateinit var servicePeriodView: View
    private lateinit var servicePeriodIcon: View
    private lateinit var servicePeriodInfo: TextView
    private lateinit var servicePeriodLabel: TextView
    private lateinit var fundView: View
    private lateinit var fundInfo: TextView
    private lateinit var coverageView: View
    private lateinit var coverageInfo: TextView
    private lateinit var localPlanSwitch: AlbusSwitch
    private lateinit var aldPeriodView: View
    private lateinit var aldPeriodIcon: View
    private lateinit var aldPeriodInfo: TextView
    private lateinit var aldPeriodLabel: TextView
    private lateinit var aldCoverSwitch: AlbusSwitch
    private lateinit var moreInfoHeaderView: View
    private lateinit var moreInfoHeaderTitle: TextView
    private lateinit var ignoreDataSection: View
    private lateinit var ignoreFromAdrSwitch: AlbusSwitch
    private lateinit var ignoreFromRallenoSwitch: AlbusSwitch
    private lateinit var birthDateView: View
    private lateinit var birthDateIcon: View
    private lateinit var birthDateInfo: TextView
    private lateinit var birthDateLabel: TextView
    /**
     * This flag mirrors the presenter's last setUpdated call. onCreateOptionsMenu reads it, so the
     * save action exists only while it is true.
     */
    private var dataUpdated: Boolean = false
    /**
     * This guard is shown on both system back and the toolbar home button. setUpdated keeps its
     * hasBeenUpdated in step with dataUpdated.
     */
    private val unsavedChangesGuard = UpdateAlertDialog()
    /**
     * The launcher is registered as a field initializer, which runs while the activity is
     * constructed, before it is started. A result with no intent or no period is ignored, so the
     * presenter hears only about a real choice.
     */
    private val servicePeriodLauncher =
            registerIntentResultCallback {
                val period = it?.getPeriod()
                if (period != null) {
                    presenter.onPeriodUpdated(period)
                }
            }

    /**
     * Unlike the period launchers, this one always calls the presenter. When the selection screen
     * returns nothing, or a value that is not a String, the cast yields null and the presenter
     * receives null.
     */
    private val amoSelectLauncher =
            registerIntentResultCallback {
                presenter
                        .onAmoIdSubmitted(
                                it?.getSelectionIdentifierSerializable() as? String)
            }

    /**
     * Handles the coverage picker opened by showCoverages. It forwards the selected identifier, or
     * null when nothing usable came back.
     */
    private val coverageSelectLauncher =
            registerIntentResultCallback {
                presenter
                        .onCoverageChanged(
                                it?.getSelectionIdentifierSerializable() as? String)
            }

    /**
     * Handles the picker opened by showAldPeriodPicker. It forwards only a non-null period, to
     * onPeriodChanged rather than to the service period's onPeriodUpdated.
     */
    private val aldPeriodLauncher =
            registerIntentResultCallback {
                val period = it?.getPeriod()
                if (period != null) {
                    presenter.onPeriodChanged(period)
                }
            }

    /**
     * The identifier is the enum constant's name, because showAmoRightsDocumentTypePicker builds
     * its items from it.name. valueOf turns it back into the constant and throws
     * IllegalArgumentException for any other string. A missing identifier becomes a null document
     * type.
     */
    private val rightsDocumentLauncher =
            registerIntentResultCallback { intent ->
                presenter
                        .onAmoRightsDocumentTypeChosen(
                                (intent?.getSelectionIdentifierSerializable() as? String)
                                        ?.let { AmoRightsDocumentType.valueOf(it) })
            }

    /**
     * Uses the same name round trip as the rights document launcher, with BeneficiaryAmoService.
     * The item ids come from showBeneficiaryServicePicker, so each one maps back to a constant; an
     * empty result passes null to setService.
     */
    private val beneficiaryLauncher =
            registerIntentResultCallback { intent ->
                presenter
                        .setService(
                                (intent?.getSelectionIdentifierSerializable() as? String)
                                        ?.let { BeneficiaryAmoService.valueOf(it) })
            }

    /**
     * lockEdition installs these listeners in place of the editing handlers. They only call
     * checkEditAllowed. The trailing let {} turns the result into Unit, so each function fits a
     * View.OnClickListener reference.
     */
    private fun onBirthDateInfoClick(view: View) = checkEditAllowed().let {}
    private fun onAldInfoClick(view: View) = checkEditAllowed().let {}
    private fun onBeneficiaryInfoClick(view: View) = checkEditAllowed().let {}

    /**
     * Used as the locked click action for the service period row.
     */
    private fun onServicePeriodInfoClick(view: View) = checkEditAllowed().let {}

    /**
     * Used as the locked click action for the fund row.
     */
    private fun onFundInfoClick(view: View) = checkEditAllowed().let {}

    /**
     * Used as the locked click action for the coverage row.
     */
    private fun onCoverageInfoClick(view: View) = checkEditAllowed().let {}

    /**
     * Used as the locked click action for the rights document type row. It is the only locked row
     * whose editable state lockEdition does not change.
     */
    private fun onRightsDocumentInfoClick(view: View) =
            checkEditAllowed().let {}

    /**
     * The DatePicker gives a month that starts at 0, which is the same numbering Calendar.set
     * expects, so it is passed on unchanged. Calendar.set keeps the current time of day, and
     * startOfDay then clears it. Picking day 5 of the first month therefore gives midnight of that
     * day rather than the moment of the pick.
     */
    private fun onBirthDatePicked(view: DatePicker, year: Int, month: Int, day: Int) {
        presenter.onDateChanged(
                Calendar.getInstance()
                        .apply { set(year, month, day) }
                        .timeInMillis
                        .let(::Date)
                        .startOfDay())
    }

    /**
     * The editing click handler for the ALD period row, set in onCreate. lockEdition replaces it
     * with onAldInfoClick.
     */
    private fun onAldPeriodClick(view: View) =
            presenter.onDetailsRequested().let {}

    /**
     * The editing click handler for the beneficiary row. lockEdition replaces it with
     * onBeneficiaryInfoClick.
     */
    private fun onBeneficiaryClick(view: View) =
            presenter.onCoverageCleared().let {}

    /**
     * The editing click handler for the service period row. lockEdition replaces it with
     * onServicePeriodInfoClick.
     */
    private fun onServicePeriodClick(view: View) = presenter.onConfirm().let {}

    /**
     * The editing click handler for the birth date row. lockEdition replaces it with
     * onBirthDateInfoClick.
     */
    private fun onBirthDateClick(view: View) =
            presenter.onCoverageSelectionRequested().let {}

    /**
     * Sets isEnabled as well as visibility. updatePeriodsVisibility later uses the enabled flag to
     * decide whether the row should be shown again.
     */
    override fun showAldPeriod() {
        aldPeriodView.visibility = View.VISIBLE
        aldPeriodView.isEnabled = true
    }

    override fun hideAldCoverSwitch() {
        aldCoverSwitch.visibility = View.GONE
    }

    override fun enableTmExo() {
        tmExoView.isEnabled = true
        tmExoInfo.setTextAppearance(StyleIds.info_enabled)
        tmExoLabel.setTextAppearance(StyleIds.label_enabled)
    }

    override fun hideMoreInfoHeader() {
        moreInfoHeaderView.visibility = View.GONE
    }

    /**
     * The placeholder color marks the text as not a real value. setFundName turns that color off
     * again.
     */
    override fun showFundUndefined() {
        fundInfo.setPlaceholderColor(true)
        fundInfo.setText(ResourceIds.value_undefined)
    }

    override fun hideExtraSection() {
        findViewById<View>(ViewIds.extra_section).visibility = View.GONE
    }

    override fun showExtraSection() {
        findViewById<View>(ViewIds.extra_section).visibility = View.VISIBLE
    }

    override fun showInvoiceDegradedInfo() {
        infoInvoiceDegraded.visibility = View.VISIBLE
    }

    override fun showServicePeriodUndefined() {
        servicePeriodInfo.setText(ResourceIds.period_undefined)
    }

    /**
     * The beneficiary row's separator appears only together with the service period row, and
     * hideServicePeriod removes both.
     */
    override fun showServicePeriod() {
        servicePeriodView.isEnabled = true
        servicePeriodView.visibility = View.VISIBLE
        beneficiarySeparator.visibility = View.VISIBLE
    }

    override fun showIgnoreFromRalleno(enabled: Boolean) {
        ignoreFromRallenoSwitch.visibility = View.VISIBLE
        ignoreFromRallenoSwitch.isChecked = enabled
    }

    override fun setHasAld(hasAld: Boolean) {
        aldCoverSwitch.isChecked = hasAld
    }

    /**
     * Clears the placeholder color that showCoverageUndefined may have set before the real name is
     * shown.
     */
    override fun setCoverageName(name: CharSequence) {
        coverageInfo.setPlaceholderColor(false)
        coverageInfo.text = name
    }

    override fun setTmExoLabel(label: String) {
        tmExoInfo.text = label
    }

    override fun setBirthDate(date: String) {
        birthDateInfo.text = date
    }

    override fun setDocumentType(type: AmoRightsDocumentType) {
        amoRightsDocumentTypeInfo.setText(type.labelResId)
    }

    override fun showIgnoreFromAdr(enabled: Boolean) {
        ignoreFromAdrSwitch.visibility = View.VISIBLE
        ignoreFromAdrSwitch.isChecked = enabled
    }

    override fun setLocalPlanChecked(localPlan: Boolean) {
        localPlanSwitch.isChecked = localPlan
    }

    override fun setPregnancyPast(value: Boolean) {
        isPregnancyPastSwitch.isChecked = value
    }

    override fun setFundName(name: CharSequence) {
        fundInfo.setPlaceholderColor(false)
        fundInfo.text = name
    }

    /**
     * Uses the rights_period color and a mapper without from and to wording. showRightsPeriodEnd
     * uses a different color and the default mapper, and showRightsUndefined uses a third pair, so
     * each state is told apart by both color and text.
     */
    override fun showRightsPeriod(period: Period) {
        rightsInfo.setTextColor(ContextCompat.getColor(this, ColorRes.rights_period))
        rightsInfo.setText(PeriodTextMapper.createWithoutFromAndTo().apply(period))
    }

    override fun showRightsPeriodEnd(period: Period) {
        rightsInfo.setTextColor(ContextCompat.getColor(this, ColorRes.rights_period_end))
        rightsInfo.setText(PeriodTextMapper.createDefault().apply(period))
    }

    /**
     * Removes any error style that showAldPeriodError left on the row before showing the new text.
     */
    override fun setAldPeriod(period: String) {
        aldPeriodView.setErrorStyle(false)
        aldPeriodInfo.text = period
    }

    override fun showIgnoreFromAdrSeparator() {
        ignoreFromAdrSwitch.hasSeparator = true
    }

    /**
     * Sets the row disabled as well as hidden, so updatePeriodsVisibility keeps it hidden.
     */
    override fun hideAldPeriod() {
        aldPeriodView.visibility = View.GONE
        aldPeriodView.isEnabled = false
    }

    /**
     * Lists every BeneficiaryAmoService constant, using its name as the id and its localized label
     * as the text. current?.name preselects the present value. canBeErased lets the user clear it,
     * and beneficiaryLauncher then receives no identifier.
     */
    override fun showBeneficiaryServicePicker(current: BeneficiaryAmoService?) {
        SelectItemActivity.makeIntent(
                        ResourceIds.amo_beneficiary,
                        BeneficiaryAmoService.values().map {
                            SelectItemActivity.Item(it.name, getString(it.labelResId))
                        },
                        current?.name) { canBeErased = true }
                .run(beneficiaryLauncher::launch)
    }

    /**
     * Unlike the beneficiary picker, this offers only the values the presenter passes in. Their
     * names must still be AmoRightsDocumentType constants for valueOf in rightsDocumentLauncher.
     */
    override fun showAmoRightsDocumentTypePicker(
            current: AmoRightsDocumentType?,
            values: List<AmoRightsDocumentType>
    ) {
        SelectItemActivity.makeIntent(
                        ResourceIds.amo_rights_document_type,
                        values.map {
                            SelectItemActivity.Item(it.name, getString(it.labelResId))
                        },
                        current?.name) { canBeErased = true }
                .run(rightsDocumentLauncher::launch)
    }

    /**
     * invalidateOptionsMenu leads to onCreateOptionsMenu running again. The save action therefore
     * appears or disappears as soon as the flag changes.
     */
    override fun setUpdated(hasBeenUpdated: Boolean) {
        dataUpdated = hasBeenUpdated
        unsavedChangesGuard.hasBeenUpdated = hasBeenUpdated
        invalidateOptionsMenu()
    }

    override fun showBirthDateUndefined() {
        birthDateInfo.setText(ResourceIds.birth_date_undefined)
    }

    override fun showIgnoreDataSection() {
        ignoreDataSection.visibility = View.VISIBLE
    }

    override fun showTmExoUndefined() {
        tmExoInfo.setText(ResourceIds.tm_exo_undefined)
    }

    /**
     * The fund list is the only picker with search turned on. Item ids are the DisplayableItem
     * ids, which amoSelectLauncher hands back to onAmoIdSubmitted.
     */
    override fun showAmos(amos: List<DisplayableItem>, selection: String?) {
        SelectItemActivity
                .makeIntent(
                        ResourceIds.amo_fund,
                        amos.map {
                            SelectItemActivity.Item(
                                    it.id,
                                    it.label)
                        },
                        selection) {
                    canBeErased = true
                    searchEnabled = true
                }.run(amoSelectLauncher::launch)
    }

    /**
     * Hides both period rows without touching isEnabled. updatePeriodsVisibility can therefore
     * restore each row later from its own enabled flag.
     */
    override fun hidePeriods() {
        aldPeriodView.visibility = View.GONE
        servicePeriodView.visibility = View.GONE
    }

    /**
     * Shows or hides the fund row, the local plan switch and the coverage row as one group.
     * hideFundSection is the reverse.
     */
    override fun showFundSection() {
        fundView.visibility = View.VISIBLE
        localPlanSwitch.visibility = View.VISIBLE
        coverageView.visibility = View.VISIBLE
    }

    override fun showAldPeriodUndefined() {
        aldPeriodInfo.setText(ResourceIds.period_undefined)
    }

    /**
     * Marks the ALD row with the error style and shows a timed snackbar inside snackbarWrapper.
     * setAldPeriod clears the error style again.
     */
    override fun showAldPeriodError() {
        aldPeriodView.setErrorStyle(true)
        TimedSnackbar.showSuccessIn(
                        snackbarWrapper,
                        ResourceIds.period_error_title,
                        ResourceIds.period_error_message)
                .show()
    }

    /**
     * Builds the same kind of list as showAmos, without search. The chosen id goes back through
     * coverageSelectLauncher.
     */
    override fun showCoverages(coverages: List<DisplayableItem>, selection: String?) {
        SelectItemActivity
                .makeIntent(
                        ResourceIds.amo_coverage,
                        coverages.map {
                            SelectItemActivity.Item(
                                    it.id,
                                    it.label)
                        },
                        selection) { canBeErased = true }
                .run(coverageSelectLauncher::launch)
    }

    override fun showAldCoverSwitch() {
        aldCoverSwitch.visibility = View.VISIBLE
    }

    /**
     * The parameters arrive as day, month, year, but the dialog constructor takes year, month,
     * day, so they are reordered here. The month has to use the DatePicker numbering, because
     * onBirthDatePicked passes it to Calendar unchanged.
     */
    override fun showDatePicker(day: Int, month: Int, year: Int) {
        NonNullDatePickerDialog(
                        this,
                        StyleIds.date_picker,
                        ::onBirthDatePicked,
                        year,
                        month,
                        day)
                .show()
    }

    override fun showAmoRightsDocumentTypeUndefined() {
        amoRightsDocumentTypeInfo.setText(ResourceIds.value_undefined)
    }

    override fun hideIgnoreDataSection() {
        ignoreDataSection.visibility = View.GONE
    }

    override fun showMoreInfoHeader() {
        moreInfoHeaderView.visibility = View.VISIBLE
    }

    override fun hideFundSection() {
        fundView.visibility = View.GONE
        localPlanSwitch.visibility = View.GONE
        coverageView.visibility = View.GONE
    }

    /**
     * Shows the row's icon and switches both texts to the enabled styles. disableBirthDate undoes
     * each of these steps.
     */
    override fun enableBirthDate() {
        birthDateView.isEnabled = true
        birthDateIcon.visibility = View.VISIBLE
        birthDateInfo.setTextAppearance(StyleIds.info_enabled)
        birthDateLabel.setTextAppearance(StyleIds.label_enabled)
    }

    override fun disableTmExo() {
        tmExoView.isEnabled = false
        tmExoInfo.setTextAppearance(StyleIds.info_disabled)
        tmExoLabel.setTextAppearance(StyleIds.label_disabled)
    }

    override fun hideServicePeriod() {
        servicePeriodView.isEnabled = false
        servicePeriodView.visibility = View.GONE
        beneficiarySeparator.visibility = View.GONE
    }

    override fun showCoverageUndefined() {
        coverageInfo.setPlaceholderColor(true)
        coverageInfo.setText(ResourceIds.value_undefined)
    }

    override fun showBeneficiaryUndefined() {
        beneficiaryInfo.setText(ResourceIds.value_undefined)
    }

    /**
     * Looks up the row by id, which is the same view stored in servicePeriodView, and marks it
     * with the error style. setServicePeriod clears that style.
     */
    override fun showServicePeriodError() {
        findViewById<View>(ViewIds.service_period_view).setErrorStyle(true)
        TimedSnackbar.showSuccessIn(
                        snackbarWrapper,
                        ResourceIds.period_error_title,
                        ResourceIds.period_error_message)
                .show()
    }

    override fun showDefaultMoreInfoTitle() {
        moreInfoHeaderTitle.setText(ResourceIds.amo_more_info)
    }

    override fun showAlternateMoreInfoTitle() {
        moreInfoHeaderTitle.setText(ResourceIds.amo_more_info_alternate)
    }

    override fun checkIgnoreFromAdr() {
        ignoreFromAdrSwitch.isChecked = true
    }

    /**
     * The result comes back through servicePeriodLauncher, which passes only a non-null period to
     * onPeriodUpdated.
     */
    override fun showServicePeriodPicker(current: Period) {
        SelectPeriodActivity.createIntent(
                        ResourceIds.amo_service_period,
                        selection = current)
                .run(servicePeriodLauncher::launch)
    }

    override fun setServicePeriod(period: String) {
        findViewById<View>(ViewIds.service_period_view).setErrorStyle(false)
        servicePeriodInfo.text = period
    }

    override fun hideInvoiceDegradedInfo() {
        infoInvoiceDegraded.visibility = View.GONE
    }

    override fun showRightsUndefined() {
        rightsInfo.setTextColor(ContextCompat.getColor(this, ColorRes.rights_undefined))
        rightsInfo.setText(ResourceIds.rights_undefined)
    }

    override fun setBeneficiaryService(service: BeneficiaryAmoService) {
        beneficiaryInfo.setText(service.labelResId)
    }

    override fun hideAmoRightsDocumentType() {
        amoRightsDocumentTypeView.visibility = View.GONE
    }

    /**
     * Shows each period row exactly when it is enabled. showAldPeriod, hideAldPeriod,
     * showServicePeriod and hideServicePeriod set that flag, while hidePeriods only hides.
     */
    override fun updatePeriodsVisibility() {
        aldPeriodView.setVisible(aldPeriodView.isEnabled)
        servicePeriodView.setVisible(servicePeriodView.isEnabled)
    }

    override fun disableBirthDate() {
        birthDateView.isEnabled = false
        birthDateIcon.visibility = View.GONE
        birthDateInfo.setTextAppearance(StyleIds.info_disabled)
        birthDateLabel.setTextAppearance(StyleIds.label_disabled)
    }

    override fun showAmoRightsDocumentType() {
        amoRightsDocumentTypeView.visibility = View.VISIBLE
    }

    override fun showAldPeriodPicker(current: Period) {
        SelectPeriodActivity.createIntent(
                        ResourceIds.ald_period_selection,
                        selection = current)
                .run(aldPeriodLauncher::launch)
    }

    /**
     * Replaces each editing action with one that only calls checkEditAllowed. Switches get this
     * through setClickAction, and rows through a new click listener after setEditableState(false).
     * The tm exo row and the ALD period icon are not changed here.
     */
    override fun lockEdition() {
        ignoreFromAdrSwitch.setClickAction(true) { checkEditAllowed() }
        ignoreFromRallenoSwitch.setClickAction(true) { checkEditAllowed() }
        findViewById<View>(ViewIds.ald_period_view).run {
            setEditableState(false)
            setOnClickListener(::onAldInfoClick)
        }

        aldCoverSwitch.setClickAction(true) { checkEditAllowed() }
        localPlanSwitch.setClickAction(true) { checkEditAllowed() }
        findViewById<View>(ViewIds.beneficiary_view).run {
            setEditableState(false)
            setOnClickListener(::onBeneficiaryInfoClick)
        }
        findViewById<View>(ViewIds.service_period_view).run {
            setEditableState(false)
            setOnClickListener(::onServicePeriodInfoClick)
        }
        findViewById<View>(ViewIds.fund_view).run {
            setEditableState(false)
            setOnClickListener(::onFundInfoClick)
        }
        findViewById<View>(ViewIds.coverage_view).run {
            setEditableState(false)
            setOnClickListener(::onCoverageInfoClick)
        }
        amoRightsDocumentTypeView.setOnClickListener(::onRightsDocumentInfoClick)
        isPregnancyPastSwitch.setClickAction(true) { checkEditAllowed() }
        findViewById<View>(ViewIds.birth_date_view).run {
            setEditableState(false)
            setOnClickListener(::onBirthDateInfoClick)
        }
    }

    /**
     * System back and the toolbar home button both go through the same guard, which receives
     * presenter::onClose as the action to run.
     */
    override fun onBackPressed() {
        // Does not call super. Leaving the screen is therefore up to the guard and the
        // presenter::onClose action it receives.
        unsavedChangesGuard.show(this, presenter::onClose)
    }

    /**
     * Every lateinit view field must be assigned before presenter.start, because start may call
     * the view methods above. A lateinit field read before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_bridge_prescription_amo)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(ResourceIds.amo_title)
        supportActionBar?.setSubtitle(ResourceIds.amo_subtitle)
        snackbarWrapper = findViewById(ViewIds.snackbar_wrapper)
        moreInfoHeaderView = findViewById(ViewIds.more_info_header)

        // The header title is looked up inside the more-info header. showDefaultMoreInfoTitle and
        // showAlternateMoreInfoTitle change its text later.
        moreInfoHeaderTitle =
                moreInfoHeaderView.findViewById(ViewIds.header_title)

        findViewById<View>(ViewIds.main_section_header).setFieldLabel(ResourceIds.amo_main_section)
        moreInfoHeaderView.setFieldLabel(ResourceIds.amo_more_info)
        findViewById<View>(ViewIds.secondary_section_header).setFieldLabel(ResourceIds.amo_secondary_section)
        findViewById<View>(ViewIds.additional_section_header).setFieldLabel(ResourceIds.amo_additional_section)
        ignoreDataSection = findViewById(ViewIds.ignore_data_section)
        ignoreFromAdrSwitch = findViewById(ViewIds.ignore_from_adr_switch)
        // Toggling this switch reaches presenter.setLocalPlanVisible. The switch only has its
        // click action replaced when lockEdition runs.
        ignoreFromAdrSwitch.setOnCheckedChangeListener { _, checked ->
            presenter.setLocalPlanVisible(checked)
        }

        ignoreFromRallenoSwitch = findViewById(ViewIds.ignore_from_ralleno_switch)
        // Toggling this switch reaches presenter.setSaveEnabled with the new checked state.
        ignoreFromRallenoSwitch.setOnCheckedChangeListener { _, checked ->
            presenter.setSaveEnabled(checked)
        }

        infoInvoiceDegraded = findViewById(ViewIds.info_invoice_degraded)
        infoInvoiceDegraded
                .findViewById<TextView>(ViewIds.info_text)
                .setText(ResourceIds.amo_invoice_degraded)
        aldCoverSwitch = findViewById(ViewIds.ald_cover_switch)
        aldCoverSwitch.setOnCheckedChangeListener { _, checked ->
            presenter.setHasAld(checked)
        }

        // Binds the ALD row and its child views. Its item_label text is set once here, while its
        // info text changes through setAldPeriod and showAldPeriodUndefined.
        aldPeriodView = findViewById(ViewIds.ald_period_view)
        aldPeriodView.setOnClickListener(::onAldPeriodClick)
        aldPeriodIcon = aldPeriodView.findViewById(ViewIds.item_icon)
        aldPeriodInfo = aldPeriodView.findViewById(ViewIds.item_info)
        aldPeriodLabel = aldPeriodView.findViewById(ViewIds.item_label)
        aldPeriodLabel.setText(ResourceIds.amo_ald_period)
        localPlanSwitch = findViewById(ViewIds.local_plan_switch)
        localPlanSwitch.setOnCheckedChangeListener { _, checked ->
            presenter.setHasLocalPlan(checked)
        }

        fundView = findViewById(ViewIds.fund_view)
        // addClickableItem returns the TextView that the setters later fill. The click lambda
        // given here is the fund row's editing action.
        fundInfo = fundView.addClickableItem(ResourceIds.amo_fund) { presenter.onAmoClick() }
        coverageView = findViewById(ViewIds.coverage_view)
        coverageInfo =
                coverageView.addClickableItem(ResourceIds.amo_coverage) { presenter.onCoverageClick() }

        // This row's click reaches presenter.onRefresh. lockEdition later puts
        // onRightsDocumentInfoClick in its place.
        amoRightsDocumentTypeView = findViewById(ViewIds.amo_rights_document_type_view)
        amoRightsDocumentTypeInfo =
                amoRightsDocumentTypeView.addClickableItem(ResourceIds.amo_rights_document_type) {
                    presenter.onRefresh()
                }

        // The beneficiary row is kept only as a local. lockEdition finds it again by
        // ViewIds.beneficiary_view.
        val beneficiaryView = findViewById<View>(ViewIds.beneficiary_view)
        beneficiaryView.findViewById<TextView>(ViewIds.item_label).setText(ResourceIds.amo_beneficiary)
        beneficiaryView.setOnClickListener(::onBeneficiaryClick)
        beneficiaryInfo = beneficiaryView.findViewById(ViewIds.item_info)
        beneficiarySeparator = beneficiaryView.findViewById(ViewIds.item_separator)
        servicePeriodView = findViewById(ViewIds.service_period_view)
        // Hides the separator inside the service period row. The visible separator between these
        // rows is the beneficiary row's own, which showServicePeriod and hideServicePeriod switch.
        servicePeriodView
                .findViewById<View>(ViewIds.item_separator)
                .visibility = View.GONE

        servicePeriodView.setOnClickListener(::onServicePeriodClick)
        servicePeriodIcon = servicePeriodView.findViewById(ViewIds.item_icon)
        servicePeriodInfo = servicePeriodView.findViewById(ViewIds.item_info)
        servicePeriodLabel = servicePeriodView.findViewById(ViewIds.item_label)
        servicePeriodLabel.setText(ResourceIds.amo_service_period)
        isPregnancyPastSwitch = findViewById(ViewIds.is_pregnancy_past_switch)
        isPregnancyPastSwitch.setOnCheckedChangeListener { _, checked ->
            presenter.onPastFilterChanged(checked)
        }

        birthDateView = findViewById(ViewIds.birth_date_view)
        birthDateView.setOnClickListener(::onBirthDateClick)
        birthDateIcon = birthDateView.findViewById(ViewIds.item_icon)
        birthDateInfo = birthDateView.findViewById(ViewIds.item_info)
        birthDateLabel = birthDateView.findViewById(ViewIds.item_label)
        birthDateLabel.setText(ResourceIds.amo_birth_date)
        // The tm exo row has no click listener set in this code. enableTmExo and disableTmExo
        // change only its enabled flag and text styles.
        tmExoView = findViewById(ViewIds.tm_exo_view)
        tmExoView
                .findViewById<View>(ViewIds.item_separator)
                .visibility = View.GONE

        tmExoInfo = tmExoView.findViewById(ViewIds.item_info)
        tmExoLabel = tmExoView.findViewById(ViewIds.item_label)
        tmExoLabel.setText(ResourceIds.amo_tm_exo)
        // Only the info TextView of the rights row is kept. The three rights methods set both its
        // color and its text.
        rightsInfo = findViewById<View>(ViewIds.rights_view).findViewById(ViewIds.item_info)
        // Hands this view to the presenter before any other presenter state is set here.
        presenter.setValue(this)
        // A missing callback id becomes an empty string rather than null.
        presenter.callbackId = intent.getCallbackId().orEmpty()
        presenter.patientId = intent.getPatientIdentifier()
        // Dates in the JSON payload are read with this pattern, which has no zone or fraction
        // part. Any other date layout makes Gson fail when it parses.
        val deserializer = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
        // With Gson, a null JSON string yields a null result rather than an exception, and that
        // null fails when it is handed to the presenter as initialAmo.
        val bridgeData = deserializer.fromJson(
                with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") },
                BridgeAmoData::class.java)
        // The decoded bridge data must be set before start, so the presenter starts from the
        // incoming values.
        presenter.initialAmo = bridgeData
        presenter.start()
    }

    /**
     * Runs again after each invalidateOptionsMenu call from setUpdated. The save menu is inflated
     * only while dataUpdated is true.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (dataUpdated) {
            menuInflater.inflate(MenuIds.save, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * super.onDestroy runs first, then the presenter is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    /**
     * setIntent makes later getIntent calls see the new intent. Only the callback id is read again
     * here: the patient id and the JSON data keep the values read in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            presenter.callbackId = intent.getCallbackId().orEmpty()
        }
    }

    /**
     * The save action is handled only when it is on the menu, which depends on dataUpdated. The
     * home button goes through the same guard as onBackPressed, and any other item falls back to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.action_save -> {
                presenter.onSaveClicked()
                return true
            }

            android.R.id.home -> {
                unsavedChangesGuard.show(this, presenter::onClose)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
