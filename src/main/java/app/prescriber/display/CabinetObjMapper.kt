package app.prescriber.display

import app.mapping.api.Transform
import app.prescriber4.FilterMelvevanQuery
import app.prescriber4.IxreRixMelvevanQuery

class CabinetObjMapper : Transform<IxreRixMelvevanQuery, FilterMelvevanQuery> {
    /**
     * A null patientId leaves cabinetId null. The other fields are copied unchanged under new
     * names.
     */
    override fun apply(arg: IxreRixMelvevanQuery): FilterMelvevanQuery =
        FilterMelvevanQuery(
            cabinetId = arg.patientId?.cabinetId,
            sortBy = arg.filter,
            query = arg.search,
            onlySsiad = arg.isOnlyHadSsiad
        )
}
