/*
 * Adds an SSV error code and its readable description to a JSON object when invoked as a callback.
 * The object is held by reference and changed in place, so the caller sees the added properties
 * afterwards.
 */
package com.dornebex.albusair.scenes.reader.process

import app.ble.api.CallResult
import com.google.gson.JsonObject
import app.invoice3.FormatInvoiceForBridge

class SsvErrorWriter(
    private val api: JsonObject,
    private val success: CallResult.Success<FormatInvoiceForBridge.FormatInvoiceForBridgeResult>,
    private val presenter: ReaderProcessPresenter,
) : (FormatInvoiceForBridge.FormatInvoiceForBridgeResult) -> Unit {
    // Adds the SSV error and its readable description to the JSON payload.
    override fun invoke(result: FormatInvoiceForBridge.FormatInvoiceForBridgeResult) {
        // Both properties come from the success value fixed at construction, and the description
        // is produced by the presenter's ssvErrorMapper from that same value.
        api.addProperty("SSVError", success.value)
        api.addProperty("SSVErrorDescription", presenter.ssvErrorMapper.map(success.value))
    }

}
