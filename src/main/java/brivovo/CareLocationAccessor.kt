/*
 * Property reference to Rdv's careLocation, written by the location-chosen handler.
 */
package brivovo

import com.dornebex.albusair.models.rdv.Rdv

val CareLocationAccessor = Rdv::careLocation
