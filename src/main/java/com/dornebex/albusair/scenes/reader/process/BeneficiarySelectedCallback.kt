/*
 * Forwards a chosen beneficiary and its list index unchanged to the presenter's view, which
 * receives both values for the selection.
 */
package com.dornebex.albusair.scenes.reader.process

import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary

class BeneficiarySelectedCallback(
    private val presenter: ReaderProcessPresenter,
) : (Beneficiary, Int) -> Unit {
    override fun invoke(beneficiary: Beneficiary, index: Int) {
        presenter.view.selectBeneficiary(beneficiary, index)
    }

}
