package app.fsv.client

import fsv.api.IxlerexApi
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.WIFI.KeyType
import com.ixlerex.kapelsefsv.models.WIFI.responses.AddNetworkWIFIResponseModel
import com.ixlerex.kapelsefsv.models.WIFI.responses.StatusWIFIResponseModel
import app.time.DateTimeProvider
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit

/**
 * [IxlerexApi] decorator that forwards every call to the [inner] implementation.
 *
 * [addWifiNetwork] records the time of the call via [DateTimeProvider]; a following
 * [getWifiStatus] call sleeps until [MIN_INTERVAL_MS] have passed since then before
 * being forwarded.
 */
class ThrottledIxlerexClient(
    private val inner: IxlerexApi,
    private val clock: DateTimeProvider
) : IxlerexApi by inner {

    companion object : KoinComponent {
        private val MIN_INTERVAL_MS = TimeUnit.SECONDS.toMillis(5)

        fun IxlerexApi.create(): ThrottledIxlerexClient =
            ThrottledIxlerexClient(this, getKoin().get())
    }

    private var lastCallTime: Long = 0

    private fun now(): Long = clock.now().time

    private fun throttle() {
        // lastCallTime starts at 0, so a status call before any addWifiNetwork never sleeps.
        // Example: a status call 2000 ms after an add sleeps 3000 ms.
        val diff = now() - lastCallTime
        if (diff < MIN_INTERVAL_MS) {
            // This blocks the calling thread. lastCallTime is not updated here, so every status
            // call in the window waits for the same deadline.
            Thread.sleep(MIN_INTERVAL_MS - diff)
        }
    }

    override fun addWifiNetwork(
        ssid: String,
        key: String?,
        type: KeyType,
        callback: AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel>
    ) {
        // Not throttled itself; the recorded time delays the next getWifiStatus() call.
        lastCallTime = now()
        // The time is taken before forwarding, so the interval runs from the request, not from its
        // response.
        inner.addWifiNetwork(ssid, key, type, callback)
    }

    override fun getWifiStatus(callback: AbsIxlerex.ResponseReceivedCallback<StatusWIFIResponseModel>) {
        throttle()
        inner.getWifiStatus(callback)
    }
}
