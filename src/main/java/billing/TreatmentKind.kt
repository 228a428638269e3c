/*
 * Maps integer codes to treatment kinds; null or unknown codes such as 5 fall back to
 * ISOLATED_CARE.
 */
package billing

enum class TreatmentKind(val rawValue: Int) {
	ISOLATED_CARE(0), SHORT_SERIES(1), INVOICE_PATIENT(2);

	companion object {
		fun fromRawValue(rawValue: Int?) : TreatmentKind =
			values().firstOrNull { rawValue != null && it.rawValue == rawValue } ?: ISOLATED_CARE
	}
}
