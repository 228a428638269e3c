package strings

object StringUtils {
    /** The amount typed in a field, with a comma or a dot as decimal separator; null when the text is no number. */
    fun parseAmount(text: String): Float? = text.trim().replace(',', '.').toFloatOrNull()
}
