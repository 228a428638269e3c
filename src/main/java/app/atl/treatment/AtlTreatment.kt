package app.atl.treatment

/**
 * evmevan is null when the treatment has none.
 */
data class AtlTreatment(
    val ngaps: List<String>,
    val passages: CharSequence,
    val evmevan: Evmevan?
){
    data class Evmevan(
        val initials: String,
        val name: String,
        val colors: List<Int>
    )
}
