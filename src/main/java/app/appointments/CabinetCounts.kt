/*
 * Returns nullable per-cabinet counts of appointments, pending items and documents, and exposes
 * clear().
 */
package app.appointments

interface CabinetCounts {
  fun countAppointments(cabinetId: String): Int?
  fun countPending(cabinetId: String): Int?
  fun countDocuments(cabinetId: String): Int?
  fun clear()
}
