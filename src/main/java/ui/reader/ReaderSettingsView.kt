package ui.reader

/** The card reader row of the settings, driven by [SettingsReaderPresenter]. */
interface ReaderSettingsView {
    fun showNoReader()
    fun showReaderDetails()
    fun showCardDetected()
    fun showCPSFlag()
    fun hideCPSFlag()
    fun showRallenoCardFlag()
    fun hideRallenoCardFlag()
}
