package app.rdv5

/**
 * Holds personal rdv text fields, each defaulting to an empty string.
 */
data class PersonalRdvData(
    val hpName: String = "",
    val title: String = "",
    val date: String = "",
    val zone: String = "",
    val note: String = ""
)
