/*
 * Writes the given observation text through the presenter's updateRdvProperty with NoteAccessor.
 */
package brivovo

internal class ObservationChangeCoroutine(
    private val presenter: BrivoVoPresenter,
    private val observation: String
  ) {
  suspend fun run() {
    presenter.updateRdvProperty(NoteAccessor, observation)
  }
}
