/*
 * Display contract that shows a stored work-accident number.
 */
package app.prescription.accident

interface AccidentNumberView {
    fun showWorkAccidentNumber(number: String)
}
