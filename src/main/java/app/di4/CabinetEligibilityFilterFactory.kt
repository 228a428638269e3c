package app.di4

import app.filter.CabinetEligibilityFilter

/**
 * This filter needs no dependencies, and each call returns a new instance.
 */
internal val CabinetEligibilityFilterFactory: (qq.a_2, nq.a_2) -> CabinetEligibilityFilter = { _, _ -> CabinetEligibilityFilter() }
