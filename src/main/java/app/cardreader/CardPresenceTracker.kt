/*
 * Keeps a nullable presence flag for each of the CPS and Ralleno cards. Connecting or
 * disconnecting resets both to null, meaning unknown. A presence-query response then sets both
 * flags at once, and insertion or removal notifications flip one flag at a time. A mute card is
 * counted as present.
 */
package app.cardreader

import app.fsv.devicelisteners.NoOpDeviceListener
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.core.IDevice
import com.ixlerex.kapelsefsv.models.internal.CardState
import com.ixlerex.kapelsefsv.models.internal.responses.GetPresenceCardInternalResponseModel
import com.ixlerex.kapelsefsv.models.utils.Notification
import com.ixlerex.kapelsefsv.models.utils.NotificationId

/**
 * Device and notification listener that tracks the presence status of the CPS and Ralleno cards
 * in the FSV.
 *
 * The state is reset on connection and disconnection, and updated from presence responses and
 * from card insertion and removal notifications. A mute card counts as present.
 */
class CardPresenceTracker : NoOpDeviceListener(), AbsIxlerex.OnNotificationListener {

    /**
     * Stays null from connect or disconnect until a presence response with a listed state, or a
     * CPS insertion or removal notification, sets it.
     */
    private var _cpsPresent: Boolean? = null
    val cpsPresent get() = _cpsPresent

    private var _rallenoPresent: Boolean? = null
    val rallenoPresent get() = _rallenoPresent

    private fun setPresence(cpsPresent_: Boolean?, rallenoPresent_: Boolean?) {
        _cpsPresent = cpsPresent_
        _rallenoPresent = rallenoPresent_
    }

    override fun onDisconnected() = setPresence(null, null)

    override fun onConnected(device: IDevice) = setPresence(null, null)

    /**
     * Each listed state sets both flags together; for example, RallenoMuetteCPSAbsente gives
     * cps=false and ralleno=true, because a mute card counts as present. Any state not listed
     * falls to the else branch and leaves both flags as they were.
     */
    fun applyResponse(response: GetPresenceCardInternalResponseModel) = when (response.state) {
        CardState.AucuneCarte ->
            setPresence(cpsPresent_ = false, rallenoPresent_ = false)
        CardState.CPSPresente ->
            setPresence(cpsPresent_ = true, rallenoPresent_ = false)
        CardState.RallenoPresente ->
            setPresence(cpsPresent_ = false, rallenoPresent_ = true)
        CardState.ToutesPresente ->
            setPresence(cpsPresent_ = true, rallenoPresent_ = true)
        CardState.RallenoMuetteCPSPresente ->
            setPresence(cpsPresent_ = true, rallenoPresent_ = true)
        CardState.RallenoPresenteCPSMuette ->
            setPresence(cpsPresent_ = true, rallenoPresent_ = true)
        CardState.RallenoMuetteCPSMuette ->
            setPresence(cpsPresent_ = true, rallenoPresent_ = true)
        CardState.RallenoMuetteCPSAbsente ->
            setPresence(cpsPresent_ = false, rallenoPresent_ = true)
        CardState.RallenoAbsenteCPSMuette ->
            setPresence(cpsPresent_ = true, rallenoPresent_ = false)
        else -> { }
    }

    /**
     * Only the flag for the card named in the event changes, so right after connecting, an
     * InsertionCPS gives cps=true while ralleno stays null.
     */
    override fun onNotification(notification: Notification) {
        when (notification.eventId) {
            NotificationId.InsertionCPS -> _cpsPresent = true
            NotificationId.RetraitCPS -> _cpsPresent = false
            NotificationId.InsertionRalleno -> _rallenoPresent = true
            NotificationId.RetraitRalleno -> _rallenoPresent = false
            else -> { }
        }
    }
}
