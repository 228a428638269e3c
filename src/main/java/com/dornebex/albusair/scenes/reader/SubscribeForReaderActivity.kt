/*
 * Shows a screen that asks the user to subscribe, with a bundled image given rounded corners and a
 * message formatted with the brand name. The close button just finishes. The subscribe button
 * opens a link from resources in whatever app handles ACTION_VIEW and then finishes too. The click
 * handlers take a View, the shape a layout onClick attribute binds to.
 */
package com.dornebex.albusair.scenes.reader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.core.image.CornerRadiusTransformation
import com.dornebex.albusair.base.BaseActivity
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SubscribeForReaderActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscribe_for_reader)

        // Fill image
        Picasso
            .get()
            .load(R.drawable.velmeto_device)
            .transform(CornerRadiusTransformation())
            .into(findViewById<ImageView>(R.id.activity_subscribe_for_reader_image))

        // Fill text
        val summary = findViewById<TextView>(R.id.activity_subscribe_for_reader_text_1)
        // The brand name fills the message's format argument; the ?. skips the assignment if
        // findViewById finds no such view.
        summary?.text = getString(R.string.ble_reader_no_subscription_message_p1, getString(R.string.brand_company))
    }

    fun onCloseClick(view: View) {
        finish()
    }

    fun onSubscribeClick(view: View) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.ble_reader_no_association_subscribe_link))
        )
        startActivity(intent)
        // Finishing right after the launch keeps this screen off the back stack once the user
        // leaves for the link.
        finish()
    }

    companion object : KoinComponent {
        /**
         * Koin's get supplies the Context registered in its graph, so callers need no context of
         * their own.
         */
        fun createIntent(): Intent {
            return Intent(get<Context>(), SubscribeForReaderActivity::class.java)
        }
    }
}
