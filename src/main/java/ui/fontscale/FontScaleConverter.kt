/*
 * Maps sp values to dp through a piecewise-linear table, where fromSp holds the sp keys and toDp
 * holds the dp value at the same index. convert looks up the magnitude of the input by binary
 * search, so fromSp must be sorted ascending for results to mean anything. equals and hashCode
 * compare array contents, not references.
 */
package ui.fontscale

class FontScaleConverter(
    fromSp: FloatArray,
    toDp: FloatArray,
) : SpConverter {
    private val fromSpValues = fromSp
    private val toDpValues = toDp

    init {
        // Matching lengths let each index pair up, and a nonempty table guarantees interpolate
        // always has a last entry to read.
        require(fromSpValues.size == toDpValues.size && fromSpValues.size != 0) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convert(sp: Float) = interpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is FontScaleConverter) {
            return false
        }
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int = fromSpValues.contentHashCode() * 31 + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{" +
            "fromSpValues=${fromSpValues.contentToString()}, " +
            "toDpValues=${toDpValues.contentToString()}" +
            "}"

    companion object {
        private fun interpolate(
            sourceValue: Float,
            sourceValues: FloatArray,
            targetValues: FloatArray,
        ): Float {
            val sourceAmount = kotlin.math.abs(sourceValue)
            val sourceSign = kotlin.math.sign(sourceValue)
            // binarySearch returns the index on an exact hit, otherwise minus the insertion point
            // minus one.
            val index = sourceValues.binarySearch(sourceAmount)
            val amountOut =
                if (index >= 0) {
                    targetValues[index]
                } else {
                    // right is the insertion point. Example: keys 8, 10, 12 with input 11 give
                    // index -3, right 2, left 1.
                    val right = -(index + 1)
                    val left = right - 1
                    when {
                        // The input is past the last key. This case returns directly, skipping the
                        // sign multiplication at the end. Example: last pair 100 to 200 turns 150
                        // into 300.
                        left >= sourceValues.size - 1 -> {
                            val lastSourceSize = sourceValues[sourceValues.size - 1]
                            val lastTargetSize = targetValues[sourceValues.size - 1]
                            // Beyond the last entry: scale by the last ratio, the input keeps its own sign
                            return if (lastSourceSize == 0f) {
                                0f
                            } else {
                                (sourceValue * (lastTargetSize / lastSourceSize))
                            }
                        }
                        else -> {
                            // Below the first key left is -1, so the missing left point becomes
                            // (0, 0).
                            val leftSourceSize = sourceValues.getOrElse(left) { 0f }
                            val rightSourceSize = sourceValues[right]
                            val leftTargetSize = targetValues.getOrElse(left) { 0f }
                            val rightTargetSize = targetValues[right]
                            // The target bounds come first, then the source bounds, then the
                            // unsigned amount.
                            LinearInterpolator.interpolate(
                                leftTargetSize,
                                rightTargetSize,
                                leftSourceSize,
                                rightSourceSize,
                                sourceAmount,
                            )
                        }
                    }
                }
            // Restores the sign, so -11 is looked up as 11 and then negated. sign(0) is 0, so an
            // input of 0 stays 0.
            return sourceSign * amountOut
        }
    }
}
