/*
 * Fetches app info from the remote API and sorts the installed app into one of four
 * AppVersionState states. Any error carried in the response is thrown before the version codes are
 * compared. The first matching rule wins, in this order: unsupported OS, mandatory update,
 * optional update, up to date.
 */
package com.dornebex.albusair.scenes.version.usecases

import android.annotation.SuppressLint
import android.os.Build
import app.common.provider.Provider
import app.network.api.MiscApi
import app.media.SuspendingUseCase
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.scenes.version.models.AppVersionState
import com.dornebex.albusair.scenes.version.models.AppVersionState.State
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import kotlinx.coroutines.CoroutineDispatcher

class CheckRemoteVersion(
    private val service: MiscApi,
    private val userStateDecider: CabinetFeatureDecider,
    private val devApiVersionProvider: Provider<String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, AppVersionState>(dispatcher) {

    @SuppressLint("ObsoleteSdkInt")
    override suspend fun suspendRun(arg: Void?): AppVersionState {
        // The request carries the provider's API version string and whether the user is delegated.
        val result = service.fetchAppInfo(devApiVersionProvider.get(), userStateDecider.isDelegated())
        result.error.throwIfNotNull()
        val lastVersion = result.lastVersion.toInt()
        // 20472 is the version code of the installed app
        return when {
            // For example, with minOSVersion 26 on SDK 24 the result is OS_NOT_SUPPORTED_ANYMORE
            // whatever the versions are. Otherwise, minVersion 20500 gives
            // MANDATORY_VERSION_AVAILABLE, while minVersion 20000 with lastVersion 20480 gives
            // NEW_VERSION_AVAILABLE.
            Build.VERSION.SDK_INT < result.minOSVersion.toInt() ->
                AppVersionState(State.OS_NOT_SUPPORTED_ANYMORE, result.storeUrl, lastVersion)
            20472 < result.minVersion.toInt() ->
                AppVersionState(State.MANDATORY_VERSION_AVAILABLE, result.storeUrl, lastVersion)
            20472 < lastVersion ->
                AppVersionState(State.NEW_VERSION_AVAILABLE, result.storeUrl, lastVersion)
            else ->
                AppVersionState(State.UP_TO_DATE, result.storeUrl, lastVersion)
        }
    }
}
