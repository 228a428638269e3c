/*
 * Pairs a patient identifier with a from date as a value-equal key.
 */
package app.soltelor

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class RdvQuery(val patientId: CabinetObjIdentifier,
                    val from: Date)
