/*
 * Shows a screen with a rounded image of the card reader and two buttons. Closing only finishes
 * the screen, while pairing finishes it and opens the Velmeto pairing screen. The launcher builds
 * its intent from the Context resolved through Koin.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.core.image.CornerRadiusTransformation
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * To add a new Velmeto card reader
 */
class NoAssociatedReaderActivity: BaseActivity() {

    /**
     * Launcher class for the activity
     */
    companion object Launcher: KoinComponent {

        /**
         * Create the intent to launch the [NoAssociatedReaderActivity]
         *
         * @return The intent to launch the [NoAssociatedReaderActivity]
         */
        internal fun createIntent() = Intent(get<Context>(), NoAssociatedReaderActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_associated_reader)
        // Picasso loads the drawable asynchronously. The transformation has to be attached before
        // into(), because into() starts the request.
        Picasso.get().load(R.drawable.velmeto_device).apply {
            this.transform(CornerRadiusTransformation())
            this.into(findViewById<ImageView>(R.id.activity_no_associated_reader_image))
        }
    }

    /**
     * Handler method
     */
    fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Handler method
     */
    fun onPairClick(view: View) {
        // finish() does not end this method. The pairing screen is still started, and Back from it
        // won't return here.
        finish()
        startActivity(VelmetoReaderPairActivity.createIntent())
    }
}
