/*
 * Writes the picked duration to rdvDuration through setRdvField and redisplays nothing.
 */
package brivovo

suspend fun durationChangeCoroutine(presenter: BrivoVoPresenter, duration: Int) {
    presenter.setRdvField(RdvDurationAccessor, duration)
}
