/*
 * Builds one semicolon-separated log line per battery state, holding the time of day as HH:mm:ss,
 * a fixed action label, the status, the current reader's serial and the formatted level. Instances
 * come only from the companion factories, each fixing its own label.
 */
package app.reader.mappers

import app.di.DateFormats
import app.mapping.api.Transform
import app.reader.api.ReaderMetadata.IxlerexReaderMetadata
import app.reader.api.ReaderRepository
import app.time.DateTimeProvider
import com.dornebex.albusair.utils.formatBatteryLevel
import com.dornebex.albusair.utils.formatFloat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import reader.battery.ReaderBatteryState
import java.util.Date

class ReaderLogFormatter(
    private val fenraTixRepository: ReaderRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val dateToStringMapper: Transform<Date, String>,
    private val action: String
) : Transform<ReaderBatteryState, String> {

    companion object : KoinComponent {
        /**
         * The repository and time provider are resolved through Koin's get(), so Koin must already
         * hold both definitions or this call throws.
         */
        private fun create(action: String): ReaderLogFormatter {
            return ReaderLogFormatter(
                get(),
                get(),
                DateFormats.formatterFor("HH:mm:ss"),
                action
            )
        }

        fun forKeepAlive() = create("keep-alive")
        fun forReading() = create("lecture")
        fun forSecuringInvoice() = create("securiserFacture")
        fun forConnection() = create("connexion")
        fun forInvoiceFormatting() = create("formaterFactures")
    }

    /**
     * An empty serial field is written when the current reader is not IxlerexReaderMetadata.
     */
    private fun readerStatusMessage(): String {
        val current = fenraTixRepository.getCurrent()
        return if (current is IxlerexReaderMetadata) {
            current.serial
        } else ""
    }

    override fun apply(arg: ReaderBatteryState): String {
        // Despite the name, this holds the current time formatted as HH:mm:ss and becomes the
        // first field.
        val lineSeparator = dateToStringMapper.apply(dateTimeProvider.now())

        // A null level gives "ERR" and 0 gives "UNK". Any other level is scaled to a percentage
        // and passed to formatFloat(0), e.g. 0.75 becomes 75 before formatting.
        val strValue = arg.level
            ?.let {
                if (it == 0f) "UNK"
                else (arg.level!! * 100).formatFloat(0)

            } ?: "ERR"


        // A null status is joined as the text "null". The level field also gets a flag for whether
        // the status is CHARGING.
        return arrayOf(
            lineSeparator,
            action,
            arg.status?.rawValue,
            readerStatusMessage(),
            formatBatteryLevel(strValue, arg.status == ReaderBatteryState.BatteryStatus.CHARGING)
        ).joinToString(";")
    }
}
