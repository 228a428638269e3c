/*
 * Callbacks that receive the loaded rows and the end of a save.
 */
package app.agenda.substitute

import app.cabinet.query.HpSubstituteRows

interface SubstituteListView {

    fun showRows(rows: HpSubstituteRows)

    fun onSaveComplete()
}
