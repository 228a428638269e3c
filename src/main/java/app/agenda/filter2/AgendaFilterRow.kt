/*
 * Two row kinds share one sealed base so callers can handle both in a single exhaustive `when`.
 * Each kind wraps exactly one value, and its equals, hashCode and toString are built from that
 * value alone. This keeps equality and hashing consistent, so rows work as set members or map
 * keys.
 */
package app.agenda.filter2

import app.evmevan.Evmevan
import com.dornebex.albusair.models.core.Zone

/**
 * Rows compare by their wrapped zone or evmevan only, so a new row for the same zone matches an
 * existing one.
 */
sealed class AgendaFilterRow {
    class ZoneFilterRow(val zone: Zone) : AgendaFilterRow() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact-type check means a zone row never equals an evmevan row.
            if (other !is ZoneFilterRow) return false

            return zone == other.zone
        }

        override fun hashCode(): Int {
            return zone.hashCode()
        }

        override fun toString(): String {
            return "ZoneAgendaFilterRow(zone=$zone)"
        }
    }

    class HpFilterRow(val evmevan: Evmevan) : AgendaFilterRow() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HpFilterRow) return false

            return evmevan == other.evmevan
        }

        /**
         * Matches equals, so equal rows always land in the same hash bucket.
         */
        override fun hashCode(): Int {
            return evmevan.hashCode()
        }

        override fun toString(): String {
            return "HpAgendaFilterRow(evmevan=$evmevan)"
        }
    }
}
