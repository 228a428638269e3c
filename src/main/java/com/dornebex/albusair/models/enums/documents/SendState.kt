/*
 * Maps integer codes to document send states; the codes run from 0x00 to 0x2A with gaps, so many
 * numbers in that range have no entry.
 */
package com.dornebex.albusair.models.enums.documents

enum class SendState(val rawValue: Int) {
    TO_CONTROL(0x00),
    TO_SEND_PAPER(0x02),
    TO_RESCAN(0x03),
    NEW(0x04),
    TO_TRANSMIT(0x0A),
    TO_TREAT_MANUALLY(0x0B),
    TO_SEND_CD_ROM(0x0C),
    TO_RECONSTITUTE(0x0D),
    TO_RECONSTITUTE_RELAY(0x0E),
    TO_RELAY(0x0F),
    PAPER_TO_TRANSMIT(0x10),
    TRANSMITTED(0x14),
    RELAYED(0x15),
    TRANSMITTED_PENDING(0x19),
    RELAYED_PENDING(0x1A),
    RECEIVED_AM(0x1E),
    CD_ROM_SENT(0x20),
    RECONSTITUTED(0x21),
    ARCHIVED(0x28),
    FSE_BATCH_REJECTED(0x29),
    PAPER_SENT(0x2A);

    companion object {
        /**
         * A code with no entry, such as 0x01, resolves to TO_CONTROL, the same result as code
         * 0x00.
         */
        fun fromIndex(rawValue: Int) = values().find { it.rawValue == rawValue } ?: TO_CONTROL
    }
}
