package cabinet.data

import java.util.Date

/**
 * Every lookup is keyed by cabinet ID. Date getters return null when the date isn't available.
 * Both status getters are non-null and share one enum.
 */
interface CabinetDates {
    /**
     * Returns the creation date of given cabinet.
     */
    fun getCreationDate(cabinetId: String): Date?

    /**
     * Returns the start date for the active cabinet.
     *
     * @return The start date, if available.
     */
    fun getStartDate(cabinetId: String): Date?

    /**
     * Returns the end date for the active cabinet.
     *
     * @return The end date, if available.
     */
    fun getEndDate(cabinetId: String): Date?

    /**
     * Returns the expiry date for the active cabinet.
     *
     * @return The expiry date, if available.
     */
    fun getExpiryDate(cabinetId: String): Date?

    /**
     * Returns the date of the last check performed on the active cabinet.
     *
     * @return The last check date, if available.
     */
    fun getLastCheckDate(cabinetId: String): Date?

    /**
     * Returns the date of the last order placed from the active cabinet.
     *
     * @return The last order date, if available.
     */
    fun getLastOrderDate(cabinetId: String): Date?

    /**
     * Returns the date of the last update for the active cabinet.
     *
     * @return The last update date, if available.
     */
    fun getLastUpdateDate(cabinetId: String): Date?

    /**
     * Returns the date of the last inventory taken for the active cabinet.
     *
     * @return The last inventory date, if available.
     */
    fun getLastInventoryDate(cabinetId: String): Date?

    /**
     * Returns the current status of the cabinet.
     *
     * @return The status of the cabinet.
     */
    fun getStatus(cabinetId: String): CabinetStatus

    /**
     * Returns the synchronization status of the cabinet.
     *
     * @return The synchronization status of the cabinet.
     */
    fun getSyncStatus(cabinetId: String): CabinetStatus

    /**
     * Enumeration representing various statuses of a cabinet.
     */
    enum class CabinetStatus {
        /**
         * The declaration order fixes the ordinals, so reordering changes ordinal() and compareTo
         * results.
         */
        SUCCESS, WARNING, ERROR, UNKNOWN
    }
}
