/*
 * Pairs an invoicing number with a no-log situation, both as plain strings.
 */
package ralleno

data class CpsSituation(val invoicingNumber: String, val noLogSituation: String)
