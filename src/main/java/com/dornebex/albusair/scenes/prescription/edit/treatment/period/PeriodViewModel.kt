package com.dornebex.albusair.scenes.prescription.edit.treatment.period

/**
 * The treatment period being chosen, shared by the screens of one treatment, and whether the
 * treatment is an isolated care: the one period view model that the acts, NGAP, increase and
 * intervals screens read as [app.prescription.duration.DurationViewModel].
 */
typealias PeriodViewModel = app.prescription.duration.DurationViewModel
