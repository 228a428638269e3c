/*
 * An immutable pairing of agenda rows with a list of identifiers.
 */
package velnelio

import app.rdv.agenda.RdvAgendaRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class VelneLioList(val rows: List<RdvAgendaRow>, val fromChecklist: List<CabinetObjIdentifier>)
