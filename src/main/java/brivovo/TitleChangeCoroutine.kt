/*
 * Writes the given title through the presenter's updateRdvProperty using TitleProperty.
 */
package brivovo

internal class TitleChangeCoroutine(private val presenter: BrivoVoPresenter, private val title: String) {
  suspend fun run() {
    presenter.updateRdvProperty(TitleProperty, title)
  }
}
