package com.dornebex.albusair.scenes.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.ReceiverFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Asks for the PIN code of the CPS card. Leaving the screen broadcasts the exit action, which
 * carries the entered code only when the user confirmed one.
 */
class CpsCodeActivity : AppCompatActivity() {

    private var cpsCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cps_code)

        if (intent.getBooleanExtra(EXTRA_WRONG_CODE, false)) {
            findViewById<TextView>(R.id.cps_code_message).setText(R.string.cps_code_wrong)
        }
        val codeField = findViewById<EditText>(R.id.cps_code_field)
        findViewById<View>(R.id.cps_code_confirm).setOnClickListener {
            cpsCode = codeField.text.toString()
            finish()
        }
        findViewById<View>(R.id.cps_code_cancel).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        if (!isChangingConfigurations) {
            sendBroadcast(ReceiverFactory.createPackageIntent(ACTION_EXIT).putExtra(EXTRA_CPS_CODE, cpsCode))
        }
        super.onDestroy()
    }

    companion object : KoinComponent {
        const val ACTION_EXIT = "com.dornebex.albusair.ACTION_CARD_READER_CPS_CODE_SET_EXIT"
        private const val EXTRA_WRONG_CODE = "com.dornebex.albusair.EXTRA_CPS_WRONG_CODE"
        private const val EXTRA_CPS_CODE = "com.dornebex.albusair.EXTRA_CPS_CODE"

        /**
         * newTask is needed when the screen is started from a context that is not an activity.
         */
        fun newIntent(isWrongCode: Boolean, newTask: Boolean): Intent =
            Intent(get<Context>(), CpsCodeActivity::class.java)
                .putExtra(EXTRA_WRONG_CODE, isWrongCode)
                .apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

        /**
         * Null when the screen was left without confirming a code.
         */
        fun extractCpsCode(intent: Intent): String? = intent.getStringExtra(EXTRA_CPS_CODE)
    }
}
