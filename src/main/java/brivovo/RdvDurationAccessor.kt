/*
 * Property reference to Rdv's rdvDuration, written by the duration-change handler.
 */
package brivovo

import com.dornebex.albusair.models.rdv.Rdv

val RdvDurationAccessor = Rdv::rdvDuration
