package app.status

/**
 * Records whether each of the CPS and Ralleno cards is present.
 */
data class CardsState(val hasCPS: Boolean, val hasRallenoCard: Boolean)
