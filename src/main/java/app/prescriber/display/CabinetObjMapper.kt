package app.prescriber.display

import app.mapping.api.Transform
import app.prescriber4.FilterMelvevanQuery
import app.prescriber4.IxreRixMelvevanQuery

class CabinetObjMapper : Transform<IxreRixMelvevanQuery, FilterMelvevanQuery> {
    /**
     * A null patientId leaves cabinetId null. The other fields are copied unchanged.
     */
    override fun apply(arg: IxreRixMelvevanQuery): FilterMelvevanQuery =
        FilterMelvevanQuery(
            cabinetId = arg.patientId?.cabinetId,
            filter = arg.filter,
            search = arg.search,
            onlyHadSsiad = arg.onlyHadSsiad
        )
}
