package promo.lead

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.promo.models.PromoLeadData

/**
 * Presenter for the promoted lead screen; view and data must be assigned before start() or any
 * action is called.
 */
interface PromoLeadPresenter : ValueHolder<PromoLeadView> {
    /**
     * Data of the promoted lead
     */
    var data: PromoLeadData

    /**
     * Execute "Learn More" action
     */
    fun onLearnMore()

    /**
     * Execute "Cancel" action
     */
    fun onCancel()

    /**
     * Execute "Confirm" action
     */
    fun onConfirm()

    /**
     * Perform "start" actions
     */
    fun start()

    /**
     * Perform "stop" actions
     */
    fun stop()
}
