package app.prescription.mapping

import app.mapping.api.Transform
import java.util.Locale

class PriceFormatter : Transform<Float, String> {

    // An all-zero decimal part is dropped, e.g. "12,00" becomes "12"
    override fun apply(arg: Float): String =
        "%.2f".format(Locale.FRANCE, arg).replace(Regex("([,.])00$"), "") + "€"
}
