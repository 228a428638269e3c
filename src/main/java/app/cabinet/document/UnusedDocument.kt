/*
 * Value pairing a cabinet object identifier with a date kept as a string.
 */
package app.cabinet.document

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class UnusedDocument(val documentId: CabinetObjIdentifier, val date: String)
