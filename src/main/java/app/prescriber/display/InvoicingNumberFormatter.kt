package app.prescriber.display

import app.mapping.api.Transform

class InvoicingNumberFormatter : Transform<String, String?> {
    // Numbers longer than 8 characters are grouped as 2-1-5-1 characters, separated by spaces.
    override fun apply(arg: String): String? =
        if (arg.length > 8) {
            // For example, "123456789" becomes "12 3 45678 9". Characters past index 8 are
            // dropped.
            listOf(0..1, 2..2, 3..7, 8..8).joinToString(" ", transform = arg::substring)
        } else {
            arg
        }
}
