/*
 * Shows a fixed confirmation layout whose only handler, onConfirmClick, finishes the activity;
 * createIntent builds the launch intent from the Context that Koin provides.
 */
package com.dornebex.albusair.scenes.reader.association

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cardreader2.CardReaderBaseActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ids.IdResources

class FenraTixPairSuccessActivity : CardReaderBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.fenraTixPairSuccess)
    }

    fun onConfirmClick(view: View) {
        finish()
    }

    companion object : KoinComponent {
        fun createIntent() = Intent(get<Context>(), FenraTixPairSuccessActivity::class.java)
    }
}
