package ble.connector

import app.ble.api.CallResult

/**
 * Connects the app to a reader; auto marks an attempt the user did not ask for.
 */
interface FenraTixConnector {
    suspend fun smartConnect(auto: Boolean): CallResult<Unit>
}
