/*
 * Immutable value pairing an identifier with initials, a name and color ints.
 */
package app.evmevan

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class Evmevan(val id: CabinetObjIdentifier, val initials: String, val name: String, val colors: List<Int>)
