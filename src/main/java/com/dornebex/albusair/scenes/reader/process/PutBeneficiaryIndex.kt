/*
 * Stores a beneficiary index and writes it into any Intent passed to invoke.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Intent
import com.dornebex.albusair.scenes.reader.process.select.ReaderSelectBeneficiaryActivity

internal class PutBeneficiaryIndex(private val index: Int) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // with makes the companion's member extension putBeneficiaryIndex callable here.
        with(ReaderSelectBeneficiaryActivity) { intent.putBeneficiaryIndex(index) }
    }
}
