/*
 * Shows the screen reached after a reader pairs, and the confirm button closes it with finish. The
 * companion builds the launch intent from the Context held by Koin, so callers need no context of
 * their own to start it.
 */
package com.dornebex.albusair.scenes.reader.velmeto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class VelmetoReaderPairSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pair_reader_success)
    }

    fun onConfirmClick(view: View) {
        finish()
    }

    companion object : KoinComponent {
        fun createIntent(): Intent {
            return Intent(get<Context>(), VelmetoReaderPairSuccessActivity::class.java)
        }
    }
}
