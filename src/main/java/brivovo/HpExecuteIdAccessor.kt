/*
 * Property reference to Rdv's hpExecuteId, written by the hpExecute-chosen handler.
 */
package brivovo

import com.dornebex.albusair.models.rdv.Rdv

val HpExecuteIdAccessor = Rdv::hpExecuteId
