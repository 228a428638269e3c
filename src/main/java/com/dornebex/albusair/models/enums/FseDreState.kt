/*
 * Sparse integer codes for FSE and DRE states, with no lookup helper from a code.
 */
package com.dornebex.albusair.models.enums

enum class FseDreState(val rawValue: Int) {
    TO_SEND_MOBILE(3),

    TO_FINALIZE_SECURISATION(24),
    TO_FINALIZE_SECURISATION_TLA(25),
    TO_FINALIZE_SECURING_WITHOUT_RALLENO(26),

    TO_BATCH(30),
}
