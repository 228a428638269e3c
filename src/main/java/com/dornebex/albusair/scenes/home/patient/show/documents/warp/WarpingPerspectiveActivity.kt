/*
 * Shows an image from a wrapped intent in a four-corner picker and passes the file it is given to
 * that wrapped intent. User input and lifecycle events go to the injected presenter. The
 * WarpingPerspectiveView methods below only switch the progress bar, the mode button, the close
 * menu item and the picker outline. When resumeWithFile runs, the wrapped intent is launched with
 * the file, and this activity finishes with that launch's result.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.warp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getIntent
import com.dornebex.albusair.utils.putFileUri
import com.dornebex.albusair.utils.putIntent
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setVisibleChained
import com.dornebex.albusair.utils.getUri
import com.dornebex.albusair.views.image.QuadrilateralPickerView
import app.dialog.DialogBuilder
import app.documents6.DocumentsWarpView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.perspective.Quadrilateral
import java.io.File

class WarpingPerspectiveActivity : CardReaderBaseActivity(), WarpingPerspectiveView {
    val presenter: DocumentsWarpView by inject()

    private lateinit var progressView: View
    private lateinit var button: ImageView
    private lateinit var pickerView: QuadrilateralPickerView
    private var menuEnabled = false

    companion object: KoinComponent {
        /**
         * The Context comes from Koin rather than from a caller, and the target intent is nested
         * inside the returned intent. onCreate and startWithFile read it back with getIntent.
         */
        fun createIntent(target: Intent): Intent {
            val intent = Intent(get<Context>(), WarpingPerspectiveActivity::class.java)
            return intent.putIntent(target)
        }
    }

    /**
     * The launcher is registered in a field initializer, so registration happens before the
     * activity is started, as the activity-result API requires. Any result from the launched
     * screen, including its code and data, is forwarded unchanged.
     */
    private val resultLauncher = this.registerActivityResultCallback() { resultCode, data ->
        finishWithResult(data, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warping_perspective)
        setSupportActionBar(findViewById(R.id.Toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = null

        // Falls back to an empty string when there is no wrapped intent or no URI. The same value
        // goes to both the picker and the presenter.
        val imageUri = intent.getIntent()?.getUri() ?: ""

        progressView = findViewById(R.id.ProgressBar)
        button = findViewById(R.id.ImageButton)
        button.setClickAction(presenter::refresh)
        pickerView = findViewById(R.id.QuadrilateralPickerView)
        pickerView.setOnQuadrilateralChangeListener(presenter::showQuadrilateral)
        pickerView.setImage(imageUri)
        // The presenter receives this activity through setValue before showMessage and start are
        // called.
        presenter.also { presenter ->
            presenter.setValue(this)
            presenter.showMessage(imageUri)
            presenter.start()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_warping_perspective, menu)

        // The enabled state is read from menuEnabled here, so setMenuEnabled must invalidate the
        // menu for a change to appear.
        menu.findItem(R.id.MenuClose).setEnabled(menuEnabled)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Up navigation finishes without setting a result.
            finish()
            true
        }
        R.id.MenuClose -> {
            presenter.close()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showLoading() {
        progressView.setVisible(true)
    }

    override fun hideLoading() {
        progressView.setVisible(false)
    }

    override fun showDetectedQuadrilateral() {
        setButtonImage(R.drawable.ic_auto_img24)
    }

    override fun showCustomQuadrilateral() {
        setButtonImage(R.drawable.ic_crop_img24)
    }

    /**
     * The button stays hidden until setButtonImage makes it visible again.
     */
    override fun showNoQuadrilateral() {
        button.setVisible(false)
    }

    override fun showImage() {
        setMenuEnabled(true)
    }

    override fun showSaving() {
        setMenuEnabled(false)
    }

    override fun showQuadrilateral(quadrilateral: Quadrilateral) {
        pickerView.setQuadrilateral(quadrilateral)
    }

    override fun resumeWithFile(file: File, failed: Boolean) {
        // When failed is true, a dialog is built first, and the file is passed on only from that
        // dialog's callback.
        if (failed) {
            DialogBuilder(this)
                .setTitle(R.string.EditPatientDocume)
                .setMessage(R.string.DataTruncatedPlease)
                .setFirstButton(R.string.Ok)
                .create { startWithFile(file) }
        } else {
            startWithFile(file)
        }
    }

    // Launches the wrapped target intent with the file attached, or finishes when there is none.
    private fun startWithFile(file: File) {
        // If there is no wrapped intent, or putFileUri yields null, the activity finishes without
        // launching anything.
        intent.getIntent()?.putFileUri(file)?.let { resultLauncher.launch(it) } ?: finish()
    }

    private fun setMenuEnabled(newState: Boolean) {
        // The stored flag is what onCreateOptionsMenu applies once the invalidated menu is
        // rebuilt.
        menuEnabled = newState
        invalidateOptionsMenu()
    }

    private fun setButtonImage(imageId: Int) {
        button.setVisibleChained(true).setImageResource(imageId)
    }
}
