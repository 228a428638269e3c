/*
 * Stores the chosen hpExecute id, then reloads the hpExecutes to redisplay the choice.
 */
package brivovo

suspend fun hpExecuteChosenCoroutine(presenter: BrivoVoPresenter, hpExecuteId: String?) {
    // A null id is stored as an empty string.
    val rdv = presenter.setRdvField(HpExecuteIdAccessor, hpExecuteId ?: "")
    val hpExecutes = presenter.loadHpExecutes()
    presenter.displayHpExecute(rdv, hpExecutes)
}
