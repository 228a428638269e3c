package app.ble.filter

import app.config3.AppConfig
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import predicate.Predicate

/**
 * From the given reader id, this class will try to figure out if it's a compatible
 * Ixlerex reader that supports 5 Ghz Wifi.
 */
class ReaderSerialFilter(
    private val fenraTixRepository: ReaderRepository,
    private val remoteConfig: AppConfig,
) : Predicate<String> {
    /**
     * Strips non-digits, so "KP-0042" gives 42; null when nothing is left or the number overflows
     * Long.
     */
    private fun String.digits(): Long? {
        return this.replace("\\D".toRegex(), "").toLongOrNull()
    }

    override fun apply(candidate: String): Boolean {
        val metadata = fenraTixRepository.getMetadataList().find { it.id == candidate }
        // Unknown, non-Ixlerex or serial-less readers fail; serials without digits pass; others
        // must strictly exceed the remote threshold.
        if (metadata is ReaderMetadata.IxlerexReaderMetadata && metadata.serial != null)
            metadata.serial.digits()?.let {
                return it > remoteConfig.getLong("ixlerex_serial_supporting_5ghz_wifi")
            } ?: return true
        return false
    }
}
