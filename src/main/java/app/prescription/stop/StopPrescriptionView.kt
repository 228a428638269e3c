package app.prescription.stop

import app.prescription.bounds.PrescriptionBounds

interface StopPrescriptionView {
    /**
     * Show a date picker within the given bounds
     */
    fun showDatePicker(bounds: PrescriptionBounds, day: Int, month: Int, year: Int)


    /**
     * Show a time picker with the appropriate hour
     */
    fun showTime(hours: Int, minutes: Int)

    fun showDate(date: String)

    fun showHour(hour: String)

    fun showLoading()

    fun hideLoading()

    fun showInvalidDateError()

    /**
     * Called when the stop is refused because the date falls outside the safe zone.
     */
    fun showSafeZone(safeZoneInDays: Int)

    fun showPeriod(date: String)

    /**
     * Called once the prescription has been stopped.
     */
    fun close()

}
