package solsabex

import app.cardreader2.ValueHolder

/**
 * Exposes the SolsaBexScreen through the ValueHolder view property.
 */
interface SolsaBexView: ValueHolder<SolsaBexScreen>
