/*
 * An immutable query value made of a date and an hpExecuteId identifier.
 */
package velnelio

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class VelneLioListQuery(val date: Date, val hpExecuteId: CabinetObjIdentifier)
