package app.di4

import app.filter2.QuadrilateralFilter

/**
 * Both arguments are ignored, so each call builds a new QuadrilateralFilter.
 */
internal val QuadrilateralFilterFactory: (qq.a_2, nq.a_2) -> QuadrilateralFilter = { _, _ -> QuadrilateralFilter() }
