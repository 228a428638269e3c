package sync.intro

/**
 * Base contract  for initial sync
 */
interface IntroView {

    val presenter: IntroPresenter

    fun showLoading()

    /**
     * Shown for an empty cabinet list or a failed user refresh.
     */
    fun showSetupRequired()

    fun showCabinets()

    fun showLoggedOut()
}
