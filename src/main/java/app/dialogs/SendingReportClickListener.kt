/*
 * Handles a click by showing a non-cancelable sending dialog and launching a coroutine that builds
 * a dump with the supplied producer factory and sends it through SimpleDumpTransmitter. Success
 * calls onSendFinished on the callback. A Failure result closes the dialog and opens an error
 * dialog with the repository's message, offering a retry of the same flow or an alternative send
 * through GuaranteedDumpTransmitter. The callback is fetched through listenerHolder only when a
 * result arrives, so a null callback drops that result.
 */
package app.dialogs

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.R
import app.dialog.DialogBuilder
import dump.DumpLevel
import dump.DumpProducer
import app.dump2.GuaranteedDumpTransmitter
import app.dump2.SimpleDumpTransmitter
import app.dumperror.DumpRepository
import app.dump.ReportFactory
import app.services.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The producer factory is invoked anew for every send attempt, so retries and alternative sends
 * each get a fresh DumpProducer.
 */
class SendingReportClickListener(
    private val dumpProducerFactory: () -> DumpProducer,
    private val dialogTitle: Int,
    private val onStartListener: () -> Unit,
    private val listenerHolder: () -> Callback?
): View.OnClickListener, KoinComponent {
    interface Callback {
        fun onSendSucceeded()
        fun onSendFailed()
        fun onSendFinished()
    }

    /**
     * Both factories differ only in the ReportFactory producer and title string they pass.
     */
    companion object : KoinComponent {
        fun createDefault(
            onStartListener: () -> Unit,
            listenerHolder: () -> Callback?
        ): SendingReportClickListener = SendingReportClickListener(
            dumpProducerFactory = ReportFactory::manualReport,
            dialogTitle = R.string.full_report_title,
            onStartListener = onStartListener,
            listenerHolder = listenerHolder
        )

        fun createLight(
            onStartListener: () -> Unit,
            listenerHolder: () -> Callback?
        ): SendingReportClickListener = SendingReportClickListener(
            dumpProducerFactory = ReportFactory::manualLite,
            dialogTitle = R.string.light_report_title,
            onStartListener = onStartListener,
            listenerHolder = listenerHolder
        )
    }

    /**
     * Holds the running simple send; the dialog's cancel button and every new send cancel it.
     */
    private var sendJob: Job? = null

    private val dumpRepository: DumpRepository by inject()

    override fun onClick(view: View) {
        // Only a click counts as the first send, so onStartListener fires once per click and not
        // again on retry.
        showSendingDialog(view.context, isFirstSend = true)
    }

    private fun forwardReportError(context: Context, reportError: String) {
        val builder = DialogBuilder(context, 1)
            .setTitle(dialogTitle)
            .setMessage(R.string.report_send_failed)

        val content = SpannableStringBuilder()
        content.append(context.getString(R.string.report_send_failed))
        content.append('\n')
        content.append('\n')

        val color = context.getColor(R.color.error_text)
        val span = ForegroundColorSpan(color)
        // The span starts after the failure text and two newlines; with a 20-character failure
        // text it starts at 22, so only the error text is coloured.
        val start = content.length
        content.append(reportError)
        content.setSpan(span, start, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.setMessage(content)
            .setSecondButton(R.string.cancel)
            .setFourthButton(R.string.retry) { showSendingDialog(context) }
            .setFirstButton(R.string.send_alternatively) {
                // Sends the report again through the alternative transmitter
                CoroutineScope(AppServices.primaryService).launch {
                    val transmitter = GuaranteedDumpTransmitter.create(dumpProducerFactory())
                    val result = transmitter.send()
                    // Any result other than Success, not just Failure, is reported as
                    // onSendFailed.
                    if (result == DumpLevel.Success) {
                        listenerHolder()?.onSendSucceeded()
                    } else {
                        listenerHolder()?.onSendFailed()
                    }
                }
            }
            .show()
    }

    private fun showSendingDialog(context: Context, isFirstSend: Boolean = false) {
        val builder = DialogBuilder(context)
            .setTitle(dialogTitle)
            .setMessage(R.string.report_sending)
            .setFirstButton(R.string.cancel) { sendJob?.cancel() }
            .setLoaderVisible(true)
            .setCancelable(false)

        val dialog = builder.show()
        if (isFirstSend) {
            onStartListener.invoke()
        }

        // Cancelling the previous job first leaves a single tracked send, so the cancel button
        // stops the latest one.
        sendJob?.cancel()
        sendJob = CoroutineScope(AppServices.primaryService).launch {
            val transmitter = SimpleDumpTransmitter.create(dumpProducerFactory())
            val result = transmitter.send()

            // A result that is neither Success nor Failure only closes the dialog and notifies no
            // one.
            dialog?.cancel()
            if (result == DumpLevel.Success) {
                listenerHolder()?.onSendFinished()
            } else if (result is DumpLevel.Failure) {
                forwardReportError(context, dumpRepository.toMessage(result.error))
            }
        }
    }
}
