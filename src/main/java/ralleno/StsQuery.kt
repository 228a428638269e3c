package ralleno

import app.ble.api.CardTypes

/**
 * range may be null; reason and groupDatas are always required.
 */
data class StsQuery(val reason: CardTypes.Request.CallReason, val range: Int?, val groupDatas: String)
