/*
 * Pairs a draft identifier with a lambda whose receiver is AmcSupport.
 */
package draft

import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class DraftBlock(val draftId: CabinetObjIdentifier, val block: AmcSupport.() -> Unit)
