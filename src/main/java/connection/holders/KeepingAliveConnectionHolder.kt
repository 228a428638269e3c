/*
 * Keeps a reader session from idling by arming a timer after each data request and each connect
 * call, whatever their result. If no newer call re-arms it first, the timer sends a version query
 * through the wrapped SuspendApi, logs battery state when that feature is on, and re-arms itself.
 * Scheduling always cancels the previous job, so at most one timer is pending at a time. Status
 * observation and reset forward unchanged.
 */
package connection.holders

import app.ble.api.TerminalOperations
import app.di.LoggerProvider
import app.logging.core.Logger
import app.mapping.api.Transform
import app.reader.mappers.ReaderLogFormatter
import app.services.AppServices
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.APIResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetFsvVersionInternalResponseModel
import fsv.api.IxlerexApi
import fsv.api.SuspendApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import reader.battery.ReaderBatteryState

/**
 * Decorates requests handling to provide possibility to keep device alive for long interaction with it.
 *
 * Battery level is logged when the feature is enabled.
 **/
class KeepingAliveConnectionHolder(
    private val ixlerexBleWrapper: IxlerexApi,
    private val holder: SuspendApi,
    private val featureStateDecider: FeatureDecider,
    private val fenraTixInterface: TerminalOperations,
    private val logger: Logger,
    private val keepAliveRowFactory: Transform<ReaderBatteryState, String>,
    private val delayInMillis: Long,
    private val dispatcher: CoroutineDispatcher
) : SuspendApi by holder {

    /**
     * The pending or running timer; it is replaced on every scheduling call.
     */
    private var keepAliveJob: Job? = null

    /**
     * Requests the FSV version from the reader, logs battery level and reschedules next event.
     */
    private suspend fun keepAlive() {
        // Returning here skips rescheduling, so the loop stops until the next proceedData or
        // connect call starts it again.
        if (!ixlerexBleWrapper.isConnected()) return
        // The query goes to the wrapped holder, not to this class's proceedData, so it does not
        // schedule a second timer; its result is ignored.
        holder.proceedData<GetFsvVersionInternalResponseModel> {
            getFsvVersion(it)
        }
        logBatteryLevel()

        scheduleJob()
    }

    private suspend fun logBatteryLevel() {
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.READER_LOG_BATTERY)) {
            val readerBatteryState: ReaderBatteryState = fenraTixInterface.getBatteryState()
            logger.log(keepAliveRowFactory(readerBatteryState))
        }
    }

    /**
     * Synchronized so that concurrent callers cannot each launch a job and leave one of them
     * uncancelled.
     */
    @Synchronized
    private fun scheduleJob() {
        // When this runs from keepAlive, the cancelled job is the one currently running; nothing
        // suspends after scheduleJob returns, so that run finishes and the new job continues.
        keepAliveJob?.cancel()
        // Each job gets a fresh scope with no parent, so it outlives the caller's coroutine and
        // stops only when it is cancelled here or finds the reader disconnected.
        keepAliveJob = CoroutineScope(dispatcher).launch {
            delay(delayInMillis)
            keepAlive()
        }
    }

    /**
     * Starts keeping alive job.
     */
    override suspend fun <E : APIResponseModel> proceedData(block: IxlerexApi.(listener: AbsIxlerex.ResponseReceivedCallback<E>) -> Unit): SuspendApi.ApiResult<E> {
        val result = holder.proceedData(block)
        scheduleJob()
        return result
    }


    /**
     * Forwards request to internal API instance and starts keeping alive job.
     */
    override suspend fun connect(): SuspendApi.ApiResult<Unit> {
        val result = holder.connect()
        scheduleJob()
        return result
    }

    /**
     * @see SuspendApi.observeStatus
     */
    override suspend fun observeStatus(): Flow<String> = holder.observeStatus()

    /**
     * @see SuspendApi.reset
     */
    override suspend fun reset() = holder.reset()

    companion object : KoinComponent {

        // The three get() calls resolve IxlerexApi, FeatureDecider and TerminalOperations from
        // Koin by parameter type; the one-minute delay sends a ping after each minute without
        // traffic.
        fun SuspendApi.create(): KeepingAliveConnectionHolder = KeepingAliveConnectionHolder(
            get(),
            this,
            get(),
            get(),
            LoggerProvider.createReaderBatteryLogger(),
            ReaderLogFormatter.forKeepAlive(),
            TimeUnit.MINUTES.toMillis(1),
            AppServices.secondaryService
        )
    }
}
