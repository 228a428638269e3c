/*
 * Shows one GenericDocument full screen so the user can confirm it before it is picked.
 * createIntent parcels the document into the intent, and onCreate reads it back, uses its label as
 * the title and loads its imageUri with Picasso into a zoomable image while a progress bar is
 * shown. The select menu action returns the same document as RESULT_OK data, and the picker then
 * selects it. The up arrow closes without a result, and a failed load shows a dialog whose OK
 * button closes the screen.
 */
package com.dornebex.albusair.scenes.prescription.edit.document.generic.viewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.edit.document.generic.models.GenericDocument
import com.dornebex.albusair.utils.getGenericDocument
import com.dornebex.albusair.utils.putGenericDocument
import com.dornebex.albusair.views.image.TouchImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

@ActivityMarker
class GenericDocumentViewerActivity
    : CardReaderBaseActivity() {
    companion object ViewerIntentFactory : KoinComponent {
        fun createIntent(document: GenericDocument): Intent {
            return Intent(get<Context>(), GenericDocumentViewerActivity::class.java)
                    .putGenericDocument(document)
        }
    }

    private lateinit var image: TouchImageView
    private lateinit var loader: ProgressBar

    // Picasso loads the image asynchronously. Both outcomes hide the loader, and each callback
    // wraps its view work in runOnUiThread.
    private fun loadImage(url: String) {
        Picasso.get()
                .load(url)
                .into(image, object : Callback {
                    override fun onSuccess() {
                        runOnUiThread {
                            hideLoader()
                        }
                    }

                    override fun onError(e: Exception?) {
                        runOnUiThread {
                            hideLoader()

                            // The error dialog is skipped when the activity is already finishing,
                            // so it never opens over a closing screen.
                            if (!isFinishing) {
                                DialogBuilder(this@GenericDocumentViewerActivity)
                                        .setMessage(R.string.generic_document_loading_error)
                                        .setFirstButton(R.string.ok) {
                                            finish()
                                        }
                                        .show()
                            }
                        }
                    }
                })
    }

    private fun hideLoader() {
        loader.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_document_viewer)
        setSupportActionBar(findViewById(R.id.generic_document_viewer_toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        image = findViewById(R.id.generic_document_viewer_image)
        loader = findViewById(R.id.generic_document_viewer_loader)

        // Decoded from the parcel written by createIntent.
        val document = intent.getGenericDocument()

        document?.let {
            title = it.label

            loadImage(it.imageUri)
        } ?: run {
            // Without a document there is nothing to show, so the screen closes at once.
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_document_viewer, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()

                true
            }

            R.id.action_select -> {
                // The document is read again from the launching intent rather than kept in a
                // field.
                val document = intent.getGenericDocument()
                val data = if (document != null) {
                    Intent().putGenericDocument(document)
                } else {
                    null
                }

                // If the document could not be read, RESULT_OK is still set, but with null data,
                // and the picker's callback ignores null data.
                setResult(Activity.RESULT_OK, data)
                finish()

                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
