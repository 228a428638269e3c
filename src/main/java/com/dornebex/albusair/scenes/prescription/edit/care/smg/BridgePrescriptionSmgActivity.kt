/*
 * Edits a single decimal amount in a prescription's care form. Typing, the keyboard action, menu
 * actions and back presses go to the injected SmgPresenter. The presenter answers through SmgView:
 * showAmount fills the field and raises the keyboard, and setDirty switches the validate action
 * and the unsaved-changes prompt on or off. The amount, flag and JSON data come from the launching
 * intent, and a newer intent only resets the amount.
 */
package com.dornebex.albusair.scenes.prescription.edit.care.smg

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dornebex.albusair.R
import com.dornebex.albusair.common.screen.annotations.ScreenAnnotation
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSmgData
import com.dornebex.albusair.utils.showKeyboard
import com.dornebex.albusair.utils.getBooleanValue
import com.dornebex.albusair.utils.getJsonData
import com.dornebex.albusair.utils.getStringValue
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.views.dialogs.UnsavedChangesDialog
import com.dornebex.albusair.widgets.text.SimpleTextWatcher
import com.google.gson.Gson
import org.koin.android.ext.android.inject

@ScreenAnnotation
class BridgePrescriptionSmgActivity : BaseActivity(), SmgView {

    // region vars
    private var dirty = false
    val presenter: SmgPresenter by inject()
    /**
     * The dialog is created with the activity, and setDirty keeps its enabled flag equal to dirty.
     */
    private val unsavedChangesDialog = UnsavedChangesDialog()
    private lateinit var amountInfo: EditText
    //endregion

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_prescription_smg)
        setSupportActionBar(findViewById<Toolbar>(R.id.activity_edit_prescription_smg_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.prescription_careform_title)
        supportActionBar?.setSubtitle(R.string.prescription_smgform_title)
        findViewById<View>(R.id.activity_edit_prescription_smg_amount).apply {
            findViewById<TextView>(R.id.inc_edittext_label).setText(R.string.prescription_smgform_amount)
            amountInfo = findViewById(R.id.inc_edittext_info)
            // The field accepts digits with a decimal point but no sign.
            amountInfo.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            amountInfo.addTextChangedListener(object : SimpleTextWatcher() {
                // This also fires when showAmount calls setText, so the presenter is told the
                // value it just pushed.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    presenter.onAmountChanged(s.toString())
                }
            })
            // Any editor action hides the keyboard and validates, and returning true consumes it.
            amountInfo.setOnEditorActionListener { _, _, _ ->
                hideKeyboard()
                presenter.onValidate()
                true
            }
        }
        presenter.attachView(this)
        // The order matters: attach first, then set the amount, flag and data, and call start
        // last.
        presenter.setAmount(intent.getStringValue().orEmpty())
        presenter.setFlag(intent.getBooleanValue())
        presenter.data = Gson().fromJson(intent.getJsonData(), BridgeSmgData::class.java)
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // With dirty false the menu gets no validate item, so a clean form cannot be validated
        // from the toolbar.
        if (dirty) menuInflater.inflate(R.menu.menu_validate, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow goes through the same confirmDiscard path as the system back key,
                // with onBackClick as the callback.
                unsavedChangesDialog.confirmDiscard(this, presenter::onBackClick)
                true
            }
            R.id.action_validate -> {
                presenter.onValidate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is closed whenever the screen leaves the foreground.
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            setIntent(it)
            // Only the amount is refreshed from the new intent, and the flag and data keep their
            // onCreate values.
            presenter.setAmount(it.getStringValue().orEmpty())
        }
    }

    override fun onBackPressed() {
        unsavedChangesDialog.confirmDiscard(this, presenter::onBackClick)
    }
    //endregion

    //region view methods
    override fun showAmount(rawValue: String) {
        amountInfo.setText(rawValue)
        // The keyboard is raised on the amount field each time the presenter pushes a value.
        showKeyboard(amountInfo)
    }

    override fun setDirty(dirty: Boolean) {
        this.dirty = dirty
        unsavedChangesDialog.enabled = dirty
        // This makes the system rebuild the menu, so onCreateOptionsMenu runs again and adds or
        // drops the validate item to match the new dirty value.
        invalidateOptionsMenu()
    }
    //endregion
}
