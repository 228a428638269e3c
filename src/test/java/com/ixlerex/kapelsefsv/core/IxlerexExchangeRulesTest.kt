package com.ixlerex.kapelsefsv.core

import com.ixlerex.kapelsefsv.GZipCompressor
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion
import com.ixlerex.kapelsefsv.models.internal.requests.GetFsvVersionInternalRequestModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetFsvVersionInternalResponseModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The reader SDK's request/response exchange: an answer is taken only when it is the SDK's compressed JSON of the request's own message. */
@RunWith(RobolectricTestRunner::class)
class IxlerexExchangeRulesTest {

    @After
    fun tearDown() = stopKoin()

    /** Sends one FSV version request to a transport that answers [answer] (null: nothing) and gives back the version read, or the failure code. */
    private fun exchange(answer: ByteArray?): Any? {
        val outcome = LinkedBlockingQueue<Any>()
        val transport = object : AbsIxlerex() {
            override fun connect(device: IDevice) = Unit
            override fun disconnect() = Unit
            override fun sendIxlerexRequest(data: ByteArray) = 0
            override fun receiveIxlerexResponse() = answer
        }
        transport.sendReceiveIxlerexRequest(GetFsvVersionInternalRequestModel(), GetFsvVersionInternalResponseModel::class.java,
            object : AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel> {
                override fun onResponseReceived(data: GetFsvVersionInternalResponseModel) { outcome.put(data.version) }
                override fun onResponseFailed(errorCode: Int, msg: String) { outcome.put(errorCode) }
            })
        return outcome.poll(10, TimeUnit.SECONDS)
    }

    private fun packed(json: String) = GZipCompressor.compress(json.toByteArray(Charsets.UTF_8))

    private val fsvVersionId = GetFsvVersionInternalResponseModel().id

    @Test
    fun theAnswerToTheRequestsOwnMessageIsRead() =
        assertEquals(SupportedFSVVersion.V1_40_14, exchange(packed("""{"messageId":$fsvVersionId,"status":0,"currentVersion":2}""")))

    @Test
    fun noAnswerAnUnreadableOneOrOneToAnotherMessageFail() {
        assertEquals(listOf(2, 3, 1), listOf(
            exchange(null),
            exchange("not compressed".toByteArray()),
            exchange(packed("""{"messageId":${fsvVersionId + 1},"status":0}""")), // another message: its type cannot be checked either
        ))
    }

    @Test
    fun anAnswerThatIsNotTheMessagesJsonFails() = assertEquals(3, exchange(packed("not json")))
}
