/*
 * Immutable value of identifying text fields; the association date stays a plain string.
 */
package app.ble

data class FenraTixAssociationInfos(
    val shortName: String,
    val serialNumber: String,
    val model: String,
    val associationDate: String
)
