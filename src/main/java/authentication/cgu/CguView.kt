package authentication.cgu

/**
 * The presenter picks one of these from the Android version.
 */
interface CguView {
    fun showLegacyCgu()
    fun showCgu()
}
