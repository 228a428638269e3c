/*
 * Lists two document kinds, each carrying a fixed integer raw value.
 */
package app.document

enum class DocumentType2(private val rawValue: Int) {
	PATIENT_FILE(0),
	PRESCRIPTION(1);

	companion object
}
