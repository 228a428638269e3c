/*
 * Pushes the current user's stats to the server each time an activity starts. Each start launches
 * a coroutine on the given dispatcher, which passes a block to the spreader. The block reads the
 * session's user id, turns that user's stats map into StatEntry items and sends them through the
 * injected MiscApi, together with the dev API version. It returns true only for a successful
 * response whose body has no error.
 */
package app.scenes.stats

import android.app.Activity
import app.api.request.StatEntry
import app.api.request.StatsPush
import app.common.provider.Provider
import app.logging3.ErrorLogger
import app.media.UseCase
import app.network.api.MiscApi
import app.services.AppServices
import app.session.SessionRepository
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.di.AlertModule
import app.spreader.Spreader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Send user stats to server.
 *
 * @property sessionRepository Handle sessions.
 * @property errorLogger Log errors.
 * @property statsService Push `Retrofit` API.
 * @property getUserStats Provide user stats data.
 * @property spreader Spread code execution.
 * @property dispatcher Code executor service.
 */
internal class SendingUserStatsActivityCallback(
    private val sessionRepository: SessionRepository,
    private val errorLogger: ErrorLogger,
    private val devApiVersionProvider: Provider<String>,
    private val getUserStats: UseCase<String, Map<String, String>>,
    private val spreader: Spreader =
        AlertModule.userStatsPushSchedule,
    private val dispatcher: CoroutineDispatcher = AppServices.secondaryService
) : BaseLifecycleCallbacks(), KoinComponent {

    /**
     * Resolved from Koin lazily, on first access inside the pushed block.
     */
    private val statsService: MiscApi by inject()

    override fun onActivityStarted(activity: Activity) {
        CoroutineScope(dispatcher).launch {
            spreader.executeAsync {
                try {
                    // With no session or no user id, nothing is sent and the block reports false.
                    val userId = sessionRepository.getSession()?.userId ?: return@executeAsync false

                    val statEntries =
                        getUserStats.run(userId).map {
                            StatEntry(
                                key = it.key,
                                value = it.value
                            )
                        }

                    val request = StatsPush(userStats = statEntries)

                    // A null call or a null result gives false, and so does a successful status
                    // whose body carries an error.
                    statsService.sendStats(devApiVersionProvider.get(), userId, request)?.execute()
                        ?.let { result ->
                            result.isSuccessful && result.body()?.error == null
                        } ?: false
                } catch (throwable: Throwable) {
                    // Every Throwable, network failures included, is logged and turned into false
                    // instead of escaping the spreader's block.
                    errorLogger.recordException(throwable)
                    false
                }
            }
        }
    }
}
