/*
 * Value holder pairing a list of displayable items with an optional selection string, compared on
 * both.
 */
package app.amo.rights

import com.dornebex.albusair.scenes.common.models.DisplayableItem

class AmoCoverages(val items: List<DisplayableItem>, private val selection: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmoCoverages) return false
        if (items != other.items) return false
        if (selection != other.selection) return false
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // A null selection contributes 0, so instances with equal items and null selections hash
        // identically.
        result = 31 * result + (selection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AmoCoverages(items=$items, selection=$selection)"
    }
}
