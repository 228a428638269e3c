package com.dornebex.albusair.scenes.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.ReceiverFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Tells that the CPS card is missing or blocked. Leaving the screen broadcasts the same exit
 * action as the CPS code screen.
 */
class CpsBlockedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cps_blocked)
        findViewById<View>(R.id.cps_blocked_close).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        if (!isChangingConfigurations) {
            sendBroadcast(ReceiverFactory.createPackageIntent(CpsCodeActivity.ACTION_EXIT))
        }
        super.onDestroy()
    }

    companion object : KoinComponent {
        fun newIntent(): Intent =
            Intent(get<Context>(), CpsBlockedActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
