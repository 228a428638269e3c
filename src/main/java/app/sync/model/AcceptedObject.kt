package app.sync.model

import com.google.gson.JsonObject

/**
 * An object that has been accepted by server then accepted by client.
 *
 * @property mobileRevision Object revision sent by the client to the server, that he previously received.
 */
data class AcceptedObject(
    val mobileRevision: Int,
    val timeStampDatas: String?,
    val url: String?,
    val objectData: JsonObject? = null

) : ObjectReference()
