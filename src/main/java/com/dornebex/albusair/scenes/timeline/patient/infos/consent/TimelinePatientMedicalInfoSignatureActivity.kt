/*
 * Hosts a screen where a signature is drawn, or a stored one is shown read-only, while a
 * SignaturePresenter resolved through Koin holds the logic. onCreate wires the drawing view and
 * clear button to the presenter, hands it this view and the incoming signature, then starts it,
 * and the presenter answers through the SignatureView callbacks. The toolbar menu is rebuilt
 * whenever the read-only or modified flag changes. Back presses open the tracker dialog instead of
 * closing the screen.
 */
package com.dornebex.albusair.scenes.timeline.patient.infos.consent

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getSignature
import com.dornebex.albusair.utils.putSignature
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setFormattedText
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setVisibleChained
import com.dornebex.albusair.utils.setupToolbar
import com.dornebex.albusair.views.view.DrawingView
import app.dialog.UpdateAlertDialog
import java.io.File
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import app.timeline.signature.SignaturePresenter
import app.timeline.signature.SignatureView

class TimelinePatientMedicalInfoSignatureActivity : CardReaderBaseActivity(), SignatureView {
    companion object Launcher : KoinComponent {
        /**
         * Builds the intent with the Koin-provided Context and attaches the optional signature
         * through putSignature, which onCreate reads back with getSignature.
         */
        fun createIntent(signature: Signature?): Intent {
            val intent = Intent(getKoin().get<Context>(), TimelinePatientMedicalInfoSignatureActivity::class.java)
            return intent.putSignature(signature)
        }

    }

    /**
     * True while a stored signature is on screen; updateMenu uses it to pick the menu.
     */
    private var readOnly = false
    private lateinit var drawingView: DrawingView
    private lateinit var dateView: TextView
    private lateinit var clearButton: View

    private fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
        updateMenu()
    }

    private val presenter: SignaturePresenter by lazy { get() }
    /**
     * Its hasBeenUpdated flag records whether the drawing changed, and its show() is what back
     * presses trigger.
     */
    private val touchTracker = UpdateAlertDialog()

    private fun updateMenu() {
        // Modified wins over read-only, which wins over edit: with hasBeenUpdated true and
        // readOnly true, signature_modified is shown.
        setupToolbar(
            when {
                touchTracker.hasBeenUpdated -> R.menu.signature_modified
                readOnly -> R.menu.signature_read_only
                else -> R.menu.signature_edit
            }
        ){
            when(it.itemId){
                R.id.menu_cancel -> presenter.onCancel()
                R.id.menu_save -> presenter.saveSignature()
                android.R.id.home -> {
                    // Sends the up arrow through the dispatcher, so it reaches the same callback
                    // as the back key.
                    onBackPressedDispatcher.onBackPressed()
                    return@setupToolbar true
                }
                else -> return@setupToolbar false
            }
            true
        }
    }

    override fun showPreview() {
        clearButton.setVisible(true)
    }

    override fun showSavedSignature(signature: File) {
        // The saved file goes back to the caller as a file Uri in the result data.
        finishWithResult(Intent().setData(Uri.fromFile(signature)))
    }

    override fun showSignature(bitmap: Bitmap, date: String) {
        // A stored signature is shown read-only: drawing is disabled, the clear button is hidden
        // and the date is shown.
        drawingView.isEnabled = false
        setReadOnly(true)

        drawingView.loadBitmap(bitmap)
        clearButton.setVisible(false)

        val visible = dateView.setVisibleChained(true)
        visible.setFormattedText(
            R.string.signature_date,
            date
        )
    }

    override fun hideProgress() {
        clearButton.setVisible(false)
    }

    override fun showEmptyState() {
        // Reverses showSignature: it enables drawing again, wipes the canvas and hides the clear
        // button and the date.
        drawingView.isEnabled = true
        setReadOnly(false)

        drawingView.clear()
        clearButton.setVisible(false)
        dateView.setVisible(false)
    }

    override fun dismissSignature() {
        finishWithResult(resultCode = 101)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timeline_patient_medical_info_signature)

        setSupportActionBar(findViewById<Toolbar>(R.id.signature_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.signature_title)

        findViewById<TextView>(R.id.signature_description).setFormattedText(
            R.string.signature_description,
            getString(R.string.signature_description_argument)
        )

        drawingView = findViewById(R.id.signature_drawing_view)
        // Each drawing is passed on to the presenter's showBitmap.
        drawingView.setOnDrawListener(presenter::showBitmap)

        dateView = findViewById(R.id.signature_date)

        clearButton = findViewById(R.id.signature_clear)
        clearButton.setClickAction(presenter::clear)

        // Replaces the default back behaviour with showing the tracker dialog.
        onBackPressedDispatcher.addCallback(this){
            touchTracker.show(this@TimelinePatientMedicalInfoSignatureActivity)
        }

        // The view and the incoming signature are handed over before start(), so the presenter has
        // both when it begins.
        presenter.setValue(this)
        presenter.setSignature(intent.getSignature())
        presenter.start()

        updateMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun notifyUpdate(wasTouched: Boolean) {
        // Stores the flag, then rebuilds the menu, so wasTouched=true switches it to
        // signature_modified.
        touchTracker.hasBeenUpdated = wasTouched
        updateMenu()
    }
}
