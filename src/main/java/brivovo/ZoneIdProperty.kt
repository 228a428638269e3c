/*
 * Exposes Rdv's nullable zoneId as a mutable property object delegating to Rdv::zoneId.
 */
package brivovo

import com.dornebex.albusair.models.rdv.Rdv
import kotlin.reflect.KMutableProperty1

internal object ZoneIdProperty : KMutableProperty1<Rdv, String?> by Rdv::zoneId
