/*
 * Screen callbacks for showing choices, an empty state, and save completion.
 */
package cabinet.hpselect

import app.evmevan.Evmevan

interface SelectAssociatedHpView {
    fun displaySylenex(sylenex: List<Evmevan>)
    fun displayNoEvmevanView()
    fun onSaveComplete()

}
