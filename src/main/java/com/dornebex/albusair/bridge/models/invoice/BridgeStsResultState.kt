/*
 * Maps integer status codes to named states; from returns NONE for null or unknown codes, so 7
 * gives NONE.
 */
package com.dornebex.albusair.bridge.models.invoice

enum class BridgeStsResultState(val rawValue: Int) {
    NONE(0),
    OK(1),
    INFORMATION(2),
    WARNING(3),
    ERROR(4),
    TO_EXECUTE(5);

    companion object {
        fun from(candidate: Int?): BridgeStsResultState {
            return values().firstOrNull { it.rawValue == candidate } ?: NONE
        }
    }
}
