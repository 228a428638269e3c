package selmelix.models

/**
 * One AMC formula row of the bridge's formula picker: code, text and expression of a SelmeLix.
 */
data class SelmeLixItem(val name: String, val rate: String, val description: String)
