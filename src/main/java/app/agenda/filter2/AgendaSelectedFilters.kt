package app.agenda.filter2

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Holds the selected id sets for each filter kind, the unaffected and inactive cabinet ids, and
 * the active filter type. Every property is `var` and is part of equals and hashCode. Reassigning
 * any property changes the hash, so an instance must not be mutated while it sits in a hash-based
 * collection.
 */
class AgendaSelectedFilters(
  var hpExecuteIds: Set<CabinetObjIdentifier>,
  var zoneIds: Set<CabinetObjIdentifier>,
  var unaffectedRdvCabinetIds: Set<String>,
  var inactiveRdvCabinetIds: Set<String>,
  var filter: AgendaFilterType
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgendaSelectedFilters) return false

        // Sets compare by contents, so ids inserted in a different order still compare equal.
        if (hpExecuteIds != other.hpExecuteIds) return false
        if (zoneIds != other.zoneIds) return false
        if (unaffectedRdvCabinetIds != other.unaffectedRdvCabinetIds) return false
        if (inactiveRdvCabinetIds != other.inactiveRdvCabinetIds) return false
        return filter == other.filter
    }

    override fun hashCode(): Int {
        // Each field is folded in with a 31 multiplier, so swapping two fields' values changes the
        // hash.
        var result = hpExecuteIds.hashCode()
        result = 31 * result + zoneIds.hashCode()
        result = 31 * result + unaffectedRdvCabinetIds.hashCode()
        result = 31 * result + inactiveRdvCabinetIds.hashCode()
        result = 31 * result + filter.hashCode()
        return result
    }

    override fun toString(): String {
        return "AgendaSelectedFilters(hpExecuteIds=$hpExecuteIds, zoneIds=$zoneIds, " +
            "unaffectedRdvCabinetIds=$unaffectedRdvCabinetIds, " +
            "inactiveRdvCabinetIds=$inactiveRdvCabinetIds, filter=$filter)"
    }
}
