package app.di4

import syrolia.ChargedCareFilter

/**
 * Both arguments are ignored, so each call returns a new ChargedCareFilter.
 */
internal val ChargedCareFilterFactory: (qq.a_2, nq.a_2) -> ChargedCareFilter = { _, _ -> ChargedCareFilter() }
