/*
 * The same rdvDateTime property as RdvDateTimeAccessor, written by the hour handler.
 */
package brivovo

import com.dornebex.albusair.models.rdv.Rdv

val RdvHourDateTimeAccessor = Rdv::rdvDateTime
