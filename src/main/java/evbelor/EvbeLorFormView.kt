package evbelor

/** The form that creates a timeline item definition in a cabinet. */
interface EvbeLorFormView {
    val presenter: EvbeLorFormPresenter
    fun showMissingValue()
    fun showMissingInitials()
    fun onSaved()
}
