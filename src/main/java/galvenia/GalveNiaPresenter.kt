package galvenia

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeGalveNiaInfo

/**
 * Contract for the presenter that manages the routing screen within an
 * AMC flow.
 *
 * @see [GalveNiaView]
 */
interface GalveNiaPresenter : ValueHolder<GalveNiaView> {

    /**
     * The [String] representing the amc routing screen's title
     */
    var title: String

    /**
     * The id of the callback to be executed once the flow has completed
     */
    var callbackId: String

    /**
     * Whether the presenter is loading; while it is, the routing result is
     * sent without its data
     */
    var isLoading: Boolean

    /**
     * The routing information to be used for the flow
     */
    var data: BridgeGalveNiaInfo

    /**
     * Sends the [BridgeGalveNiaInfo] associated with the current presenter to
     * the invoice flow.
     */
    fun sendRoutingResult()

    /**
     * Starts the amc routing presenter
     */
    fun start()

    /**
     * Stops the amc routing presenter
     */
    fun stop()
}
