/*
 * Hosts the SMG amount entry fragment in a standalone screen with a toolbar and up navigation, and
 * returns the entered amount to the caller as an activity result. createIntent puts the starting
 * amount into the intent, and the fragment reads it from there. onCreate then replaces the
 * fragment's amount listener, so a confirmed value is written back into that same intent and the
 * activity finishes with it.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.type.smg

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.putSmgAmount
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@ActivityMarkerPredicate.ActivityMarker
class PrescriptionPaymentContextSmgAmountActivity : CardReaderBaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_prescription_payment_context_smg_amount)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)

    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
    }

    // The listener is assigned again on each onCreate, because a recreated fragment comes back
    // with its default listener property.
    val fragment = this.getOrAddFragment(R.id.fragment_container) {
      PrescriptionPaymentContextSmgAmountFragment()
    }

    // Hand the entered amount back to the caller instead of navigating back
    (fragment as? PrescriptionPaymentContextSmgAmountFragment)?.amountListener = {
      finishWithResult(intent?.putSmgAmount(it))
    }
  }

  companion object : KoinComponent {
    /**
     * Builds the intent from the Koin-provided Context, so callers need no Activity of their own.
     */
    fun createIntent(amount: Double) = Intent(get<Context>(), PrescriptionPaymentContextSmgAmountActivity::class.java).putSmgAmount(amount)
  }
}
