package app.soltelor

/**
 * One row of a patient's appointment list: a section header ([RdvRowSection]) or an appointment
 * ([RdvRowCell]).
 */
sealed class RdvRow
