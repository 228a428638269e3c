/*
 * Bundles a CallReason, an optional range and a groupDatas string.
 */
package ralleno

import app.ble.api.TerminalOperations.CardTypes

data class StsQuery(val reason: CardTypes.CallReason, val range: Int?, val groupDatas: String)
