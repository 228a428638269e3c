package com.dornebex.albusair.scenes.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cardreader2.CardReaderBaseActivity
import app.reader.api.ReaderRepository
import com.dornebex.albusair.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Shown when the in-app code is turned off on a device without a screen lock while a reader is
 * associated: the code is what protects the reader there, so removing it dissociates the reader.
 * Ends with RESULT_OK once the reader is dissociated; keeping the code ends without a result.
 */
class InAppCodeNeededForReaderActivity : CardReaderBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_code_needed_for_reader)
        findViewById<View>(R.id.in_app_code_dissociate_button).setOnClickListener {
            Factory.get<ReaderRepository>().clear()
            setResult(RESULT_OK)
            finish()
        }
        findViewById<View>(R.id.in_app_code_keep_button).setOnClickListener { finish() }
    }

    companion object Factory : KoinComponent {
        fun newIntent(): Intent = Intent(get<Context>(), InAppCodeNeededForReaderActivity::class.java)
    }
}
