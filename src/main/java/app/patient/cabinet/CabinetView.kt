package app.patient.cabinet

/**
 * The cabinet overlay of a patient, driven by its presenter.
 */
interface CabinetView {
    val presenter: CabinetPresenter
}
