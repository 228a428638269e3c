/*
 * Declares the display calls for a cabinet and patient list: cabinet items, plain or filtered
 * patient rows, cabinet highlighting, keyboard hiding, and loading, error, empty, no-patient,
 * no-result and filter-empty states.
 */
package app.cabinets

import app.patient.PatientRow
import com.dornebex.albusair.scenes.common.models.DisplayableItem

/**
 * Display target driven by ZalviNexPresenter, which holds this view as its value.
 */
interface ZalviNexView {

    fun showCabinets(cabinets: List<DisplayableItem>)

    fun showEmptyState()

    fun showErrorState()

    fun showLoadingState()

    fun showNoPatientsState()

    fun showFilterEmptyState(hasResultsWithoutFilter: Boolean)

    fun showItems(rows: List<PatientRow>)

    fun setHighlighted(isHighlighted: Boolean)

    fun highlightCabinet(cabinetId: String)

    fun showNoResults()

    fun showFilteredItems(rows: List<PatientRow>)

    fun hideKeyboard()
}
