package amc.form

import amc.AmcView
import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.amc.models.AmcData

/**
 * The contract for the AMC form presenter.
 */
interface AmcPresenter : ValueHolder<AmcView> {

    /**
     * Checks the form data and reports the outcome to the bound view.
     */
    fun validate(data: AmcData)

}
