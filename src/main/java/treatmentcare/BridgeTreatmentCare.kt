package treatmentcare

/** The care editor's presenter and view, under the names the care fragment imports. */
typealias BridgeTreatmentCarePresenter = app.prescription.care.BridgeTreatmentView
typealias BridgeTreatmentCareView = app.prescription.care.BridgeTreatmentViewModel
