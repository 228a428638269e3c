/*
 * Shows a screen with a close action and a pairing action, and ties an injected presenter to the
 * activity's lifecycle. The presenter gets this activity as its view and is started only after the
 * layout is set in onCreate, then stopped in onDestroy.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot.noreader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import app.ids.IdResources
import lifecycle.Startable
import lifecycle.StartableView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class NoAssociatedReaderActivity : CardReaderBaseActivity(), StartableView {

    companion object : KoinComponent {
        /**
         * The Context comes from Koin rather than from a caller, so no Context needs to be passed
         * in.
         */
        fun createIntent(): Intent {
            val context = getKoin().get<Context>()
            return Intent(context, NoAssociatedReaderActivity::class.java)
        }
    }

    override val presenter: Startable by inject()

    fun onCloseClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_no_associated_reader)
        presenter.setValue(this)
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    fun onPairClick(view: View) {
        // The current screen is finished first so it does not stay under the pairing screen.
        // startActivity still runs after finish() because finish() does not return early.
        finish()
        startActivity(FenraTixPairActivity.createIntent())
    }
}
