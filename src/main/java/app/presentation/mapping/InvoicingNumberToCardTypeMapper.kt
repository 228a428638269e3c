/*
 * Classifies an invoicing number by its first two characters; for example "0012" gives TEST and
 * "1299" gives PRODUCTION.
 */
package app.presentation.mapping

import app.ble.api.TerminalOperations.CardTypes.CardType
import app.mapping.api.Transform

class InvoicingNumberToCardTypeMapper : Transform<String, CardType> {

    override fun apply(arg: String): CardType {
        // Invoicing numbers starting with "00" or "99" denote test cards.
        return if (arg.startsWith("00") || arg.startsWith("99")) {
            CardType.TEST
        } else {
            CardType.PRODUCTION
        }
    }
}
