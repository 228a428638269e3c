/*
 * Shows PrescriptionPaymentContextAtCodeFragment in a container and finishes with a result once
 * the fragment reports it is done. createIntent packs AtInfosData with the same JSON helper the
 * fragment reads, so the fragment gets its args from this activity's intent. The fragment may
 * write work-accident details into that intent before it calls onDone. Because of this, the result
 * intent carries the updated data.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ViewIds
import app.scenes.activityfilter.ActivityMarkerPredicate
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.PrescriptionPaymentContextAtActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getOrAddFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@ActivityMarkerPredicate.ActivityMarker
class PrescriptionPaymentContextAtCodeActivity : CardReaderBaseActivity() {

    companion object : KoinComponent {

        fun createIntent(args: AtInfosData): Intent {
            // Uses the Context provided by Koin, so callers can build the intent without a Context
            // of their own.
            val intent = Intent(get<Context>(), PrescriptionPaymentContextAtCodeActivity::class.java)
            return with(PrescriptionPaymentContextAtActivity) { intent.writeArgs(args) }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_payment_context_at_code)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.payment_context_at_code_toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The safe cast yields null when the container holds another fragment type; onDone is then
        // left unset.
        val fragment =
                getOrAddFragment(ViewIds.payment_context_at_code_container) {
                    PrescriptionPaymentContextAtCodeFragment()
                } as? PrescriptionPaymentContextAtCodeFragment
        // Replaces the fragment's default onDone, which would open the summary screen, so this
        // screen returns its own possibly updated intent instead.
        fragment?.onDone = {
            finishWithResult(intent)
        }
    }
}
