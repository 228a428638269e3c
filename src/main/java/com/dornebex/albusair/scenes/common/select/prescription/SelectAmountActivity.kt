/*
 * Lets the user edit one money amount and returns it to the caller. SelectAmountLauncher.newIntent
 * packs the starting value and two string resource ids into the Intent, and onCreate reads them to
 * set the title, label the field and prefill it. Save parses the typed text and returns it with
 * RESULT_OK. The up button closes without setting a result.
 */
package com.dornebex.albusair.scenes.common.select.prescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.utils.getAmount
import com.dornebex.albusair.utils.putAmount
import app.form.CurrencySymbolWatcher
import ids.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import strings.StringUtils

class SelectAmountActivity : CardReaderBaseActivity() {
    /**
     * Assigned in onCreate, so it must not be read before that has run.
     */
    private lateinit var amountInfo: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amount_selection)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = getString(intent.getIntExtra("label", 0))

        // amount_info is an included view that holds both the EditText and its label. The label
        // uses the "field-label" id and falls back to the "label" id when that extra is absent.
        val amountView: View = findViewById(R.id.amount_info)
        amountInfo = amountView.findViewById(R.id.amount)
        (amountView.findViewById<TextView>(R.id.label)).setText(intent.getIntExtra("field-label", intent.getIntExtra("label", 0)))
        CurrencySymbolWatcher.attach(amountInfo)

        // A missing amount extra leaves the field empty rather than showing the text "null".
        val amount = intent?.run {
            getAmount()?.toString()
        } ?: ""
        amountInfo.setText(amount)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.save -> {
                setResult(
                    RESULT_OK, Intent().putAmount(
                        StringUtils.parseAmount(amountInfo.text.toString())
                    )
                )
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object SelectAmountLauncher : KoinComponent {
        fun newIntent(label: Int, fieldLabel: Int, value: Float?): Intent {
            // The Context comes from Koin, so callers need not pass one in.
            val appContext: Context = get()
            return Intent(appContext, SelectAmountActivity::class.java)
                .putAmount(value)
                .putExtra("label", label)
                .putExtra("field-label", fieldLabel)
        }
    }
}
