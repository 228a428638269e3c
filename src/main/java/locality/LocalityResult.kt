/*
 * Holds one locality match: its identifier, label and distance as text.
 */
package locality

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class LocalityResult(val localityId: CabinetObjIdentifier, val label: String, val distance: String)
