package com.dornebex.albusair.domain.qrcode

/**
 * Sorts the codes the Velmeto pairing steps scan. The reader carries two: its serial number (scanned first; the reader
 * advertises itself over Bluetooth as "DSC-BT" followed by it) and its pairing key under the cover (scanned second). Any
 * other text is no code of the reader. Nothing here gives the codes' formats: the serial number is taken as 8 to 16 digits
 * and the key as 32 hexadecimal characters.
 */
class QrCodeValidator {

    /** The serial number's code, the one the first scan expects. */
    fun isValidCode(code: String): Boolean = SERIAL_NUMBER_PATTERN.matches(code)

    /** The reader's other code, the key, scanned where its serial number is expected. */
    fun isWrongCode(code: String): Boolean = KEY_PATTERN.matches(code)

    /** The key's code, the one the second scan expects. */
    fun isSecondScanCode(code: String): Boolean = KEY_PATTERN.matches(code)

    /** Either of the reader's codes. */
    fun isKnownCode(code: String): Boolean = isValidCode(code) || isSecondScanCode(code)

    companion object {
        private val SERIAL_NUMBER_PATTERN = """^[0-9]{8,16}$""".toRegex()
        private val KEY_PATTERN = """^[0-9A-Fa-f]{32}$""".toRegex()
    }
}
