/*
 * Shows the case where no reader is found. It hosts NoReaderFoundFragment in fragmentHolder and
 * offers a close button that calls plain finish(). The launch intent carries a DeviceModel brand,
 * attached with FenraTixPairActivity.putBrand.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ble.api.DeviceModel
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.reader.error.NoReaderFoundFragment
import res.R

internal class UndetectedFenraTixActivity : CardReaderBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_undetected_ble_reader)

        // Add fragment
        val current = supportFragmentManager.findFragmentById(R.id.fragmentHolder)
        // After a rotation the fragment manager restores the earlier fragment on its own. Without
        // this check every recreation would replace it with a new instance and lose its state.
        if (current !is NoReaderFoundFragment) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentHolder, NoReaderFoundFragment())
                .commit()
        }
    }

    fun onCloseClick(view: View) {
        finish()
    }

    companion object : KoinComponent {

        /**
         * The brand is attached through FenraTixPairActivity's helper, so both screens carry it
         * on the intent the same way.
         */
        fun createIntentForBrand(brand: DeviceModel): Intent =
            FenraTixPairActivity.putBrand(Intent(get<Context>(), UndetectedFenraTixActivity::class.java), brand)
    }
}
