/*
 * Limit durations, each pairing a stored key with a label resource.
 */
package app.limit

import app.ids.ResourceIds

enum class LimitOption(val key: String, val labelResId: Int) {
    INDEFINITELY("unlimited", ResourceIds.limitIndefinitely),
    FOR12HOURS("12h", ResourceIds.limitFor12Hours);
}
