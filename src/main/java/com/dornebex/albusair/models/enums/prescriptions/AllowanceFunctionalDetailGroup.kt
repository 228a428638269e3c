/*
 * Maps a nullable integer code, 0 through 8, to an allowance detail group.
 */
package com.dornebex.albusair.models.enums.prescriptions

enum class AllowanceFunctionalDetailGroup(val rawValue: Int) {
    NONE(0),
    INCLUSIVE(1),
    KILOMETRIC(2),
    REIMBURSABLE(3),
    NOT_REIMBURSABLE(4),
    ATTACK_VICTIM(5),
    ACCOMPANIMENT(6),
    REMOTE_CONSULTING(7),
    REMOTE_MONITORING(8);

    companion object {
        /**
         * Null, negative or out-of-range codes such as 9 resolve to NONE, which is also what code
         * 0 gives.
         */
        fun from(candidate: Int?) = entries.firstOrNull { it.rawValue == candidate } ?: NONE
    }
}
