/*
 * On each device connection, brings the fsv lib version in line with the version supplied by a
 * provider. onConnected launches a coroutine on the injected dispatcher, reads the current version
 * through VersionFetchAction and sends VersionSetAction only if that version differs from the
 * target. Both actions run through executeRequest on the shared SuspendApi, which passes them the
 * IxlerexApi and a response callback.
 */
package app.fsv.devicelisteners

import app.ble.api.TerminalOperations.CardTypes
import app.common.provider.Provider
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.core.IDevice
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion
import com.ixlerex.kapelsefsv.models.internal.responses.GetFsvVersionInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.SetFsvVersionInternalResponseModel
import fsv.api.IxlerexApi
import fsv.api.SuspendApi
import fsv.api.toSupportedFsvVersion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listener in charge of setting the correct version of the fsv lib on each new device connection
 */
class FsvVersionSettingListener(
    private val ixlerexConnectionHolder: SuspendApi,
    private val targetedFsvVersionProvider: Provider<CardTypes.FsvVersion>,
    private val dispatcher: CoroutineDispatcher
) : NoOpDeviceListener() {

    override fun onConnected(device: IDevice) {
        // A new scope is created for each connection and not stored, so the launched job is not
        // cancelled on disconnect.
        CoroutineScope(dispatcher).launch {
            val newVersion = targetedFsvVersionProvider.get().toSupportedFsvVersion()
            val currentVersion = currentVersion()
            // When the fetch fails, currentVersion is null, so the version is set unless the
            // target is also null.
            if(newVersion != currentVersion) {
                ixlerexConnectionHolder.executeRequest(
                    VersionSetAction(newVersion)
                )
            }
        }
    }

    private suspend fun currentVersion(): SupportedFSVVersion? {
        return when (val res =
            ixlerexConnectionHolder.executeRequest(VersionFetchAction)) {
            is SuspendApi.ApiResult.Success -> {
                // A successful result may still carry no body, and the safe call then also yields
                // null.
                res.result?.version
            }
            else -> null
        }
    }

    /**
     * Captures the target version so that executeRequest can invoke it later with the api and the
     * callback.
     */
    private class VersionSetAction(
        private val version: SupportedFSVVersion
    ) : (
        IxlerexApi,
        AbsIxlerex.ResponseReceivedCallback<SetFsvVersionInternalResponseModel>
    ) -> Unit {
        override fun invoke(
            api: IxlerexApi,
            callback: AbsIxlerex.ResponseReceivedCallback<SetFsvVersionInternalResponseModel>
        ) {
            return api.setFsvVersion(version, callback)
        }
    }

    private object VersionFetchAction : (
        IxlerexApi,
        AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>
    ) -> Unit {
        override fun invoke(
            api: IxlerexApi,
            callback: AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>
        ) {
            return api.getFsvVersion(callback)
        }

    }
}
