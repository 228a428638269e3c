/*
 * Holds a mutable pair of filter choices: a set of identifiers and a sort order.
 */
package app.order

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class TodoSelectedFilters(
    var hpExecuteIds: Set<CabinetObjIdentifier>,
    var orderType: SortOrder
)
