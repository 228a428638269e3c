/*
 * Property reference to the note field of Rdv.
 */
package brivovo

import com.dornebex.albusair.models.rdv.Rdv

val NoteAccessor = Rdv::note
