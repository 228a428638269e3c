/*
 * Two note kinds, each carrying an Int label taken from ResourceIds.
 */
package app.rdv

import app.ids.ResourceIds

enum class NoteType(val label: Int) {
    INVOICING(ResourceIds.invoicingLabel),
    NOTE(ResourceIds.noteLabel)
}
