/*
 * Property reference to Rdv's rdvDateTime, written by the date-picked handler.
 */
package brivovo

import com.dornebex.albusair.models.rdv.Rdv

val RdvDateTimeAccessor = Rdv::rdvDateTime
