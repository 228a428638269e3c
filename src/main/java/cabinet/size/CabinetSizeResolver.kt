/*
 * Contract for per-cabinet timeout tracking and cabinet size resolution.
 */
package cabinet.size

import com.dornebex.albusair.models.enums.CabinetSize

interface CabinetSizeResolver {
    fun isTimedOut(cabinetId: String): Boolean
    fun recordTimeout(cabinetId: String)
    fun resolveSize(cabinetId: String): CabinetSize
}
