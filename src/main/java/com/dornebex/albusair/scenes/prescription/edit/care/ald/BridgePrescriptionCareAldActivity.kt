/*
 * Runs an Android screen where the user picks one of three ALD-related care options for a
 * prescription care item. On creation it builds the toolbar, wires the three choice views to one
 * shared click listener, and hands the prescription id, care id and JSON-decoded care data from
 * the intent to a presenter supplied by Koin before starting it. Clicks, toolbar actions and back
 * presses are all passed to the presenter. The presenter's view callback selectChoice highlights
 * the matching option.
 */
package com.dornebex.albusair.scenes.prescription.edit.care.ald

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.core.ui.annotations.ScreenAnnotation
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.scenes.prescription.edit.models.AldRelatedActs
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeCareAldData
import com.dornebex.albusair.utils.IntentExtras
import com.dornebex.albusair.utils.SectionViewHelper
import com.google.gson.Gson
import org.koin.core.component.KoinComponent

@ScreenAnnotation
class BridgePrescriptionCareAldActivity : BaseActivity(), PrescriptionCareAldView, KoinComponent {

    /**
     * The presenter is resolved from Koin on first access, and every later access returns that
     * same instance.
     */
    private val presenterLazy =
        lazy { getKoin().get<PrescriptionCareAldPresenter>() }
    val presenter: PrescriptionCareAldPresenter get() = presenterLazy.value

    private lateinit var choiceAll: TextView
    private lateinit var choiceAny: TextView
    private lateinit var choiceNo: TextView

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_prescription_care_ald)

        setSupportActionBar(findViewById(R.id.activity_edit_prescription_care_ald_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.prescription_detailsform_details)
        supportActionBar?.setSubtitle(R.string.prescription_careform_title)

        choiceAll = findViewById(R.id.activity_edit_prescription_care_ald_choice_all)
        choiceAny = findViewById(R.id.activity_edit_prescription_care_ald_choice_any)
        choiceNo = findViewById(R.id.activity_edit_prescription_care_ald_choice_no)

        val listener = ChoiceClickListener()
        choiceAll.setOnClickListener(listener)
        choiceAny.setOnClickListener(listener)
        choiceNo.setOnClickListener(listener)
        // Android resource ids are never 0, so no view matches and all three options start
        // unselected.
        setSelectedChoice(0)

        // The view is attached before the fields are set and start is called, so the presenter
        // already has its view when start runs.
        presenter.attachView(this)
        // A missing prescription id becomes an empty string rather than null.
        presenter.prescriptionId = IntentExtras.getPrescriptionId(intent) ?: ""
        presenter.careId = IntentExtras.getCareId(intent)
        // Gson decodes the care data from the JSON string extra into a BridgeCareAldData instance.
        presenter.careAldData = Gson().fromJson<BridgeCareAldData>(
            IntentExtras.getCareAldDataJson(intent),
            BridgeCareAldData::class.java
        )
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_validate, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped after the activity's own teardown has run.
        presenter.stop()
    }

    /**
     * On a new intent, only prescriptionId is refreshed. The care id and care data from the first
     * intent stay on the presenter.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            setIntent(it)
            presenter.prescriptionId = IntentExtras.getPrescriptionId(it) ?: ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> presenter.goBack()
            R.id.action_validate -> presenter.validate()
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the up and validate actions as handled.
        return true
    }

    /**
     * super is not called, so the activity only finishes if the presenter's goBack makes it do so.
     */
    override fun onBackPressed() {
        presenter.goBack()
    }
    //endregion

    //region presenter
    override fun selectChoice(choice: AldRelatedActs) {
        // choiceView maps the enum to one of the three views, and that view's own id is then used
        // to highlight it.
        choiceView(choice)?.let { setSelectedChoice(it.id) }
        when (choice) {
            AldRelatedActs.ALL_ALD_CARE -> setSelectedChoice(R.id.activity_edit_prescription_care_ald_choice_all)
            AldRelatedActs.ANY_ALD_CARE -> setSelectedChoice(R.id.activity_edit_prescription_care_ald_choice_any)
            AldRelatedActs.NO_ALD_CARE -> setSelectedChoice(R.id.activity_edit_prescription_care_ald_choice_no)
        }
    }
    //endregion

    //region helpers
    private fun choiceView(acts: AldRelatedActs): View? =
        when (acts) {
            AldRelatedActs.ALL_ALD_CARE -> choiceAll
            AldRelatedActs.ANY_ALD_CARE -> choiceAny
            AldRelatedActs.NO_ALD_CARE -> choiceNo
            else -> null
        }

    // Marks the choice view with the given id as selected and clears the others
    fun setSelectedChoice(id: Int) {
        // Every choice is updated on each call: the matching id is set selected and the other two
        // are cleared.
        listOf(choiceAll, choiceAny, choiceNo).forEach {
            SectionViewHelper.setChoiceSelected(it, it.id == id)
        }
    }
    //endregion

    private inner class ChoiceClickListener : View.OnClickListener {
        /**
         * Clicks on any other view id, or a null view, are ignored.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.activity_edit_prescription_care_ald_choice_all -> {
                    presenter.selectChoice(AldRelatedActs.ALL_ALD_CARE)
                }
                R.id.activity_edit_prescription_care_ald_choice_any -> {
                    presenter.selectChoice(AldRelatedActs.ANY_ALD_CARE)
                }
                R.id.activity_edit_prescription_care_ald_choice_no -> {
                    presenter.selectChoice(AldRelatedActs.NO_ALD_CARE)
                }
            }
        }
    }
}
