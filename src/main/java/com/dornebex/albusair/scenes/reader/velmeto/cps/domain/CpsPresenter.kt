package com.dornebex.albusair.scenes.reader.velmeto.cps.domain

import com.dornebex.albusair.domain.reader.velmeto.ConnexionHolder
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import com.dornebex.albusair.scenes.reader.velmeto.cps.model.CpsInsertResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** The pairing's CPS step: waits for a professional card in the paired Velmeto reader, then reads it. */
class CpsPresenter(
    private val connexionHolder: ConnexionHolder,
    private val timeoutSource: ReaderTimeoutSource,
    private val dispatcher: CoroutineDispatcher,
) {

    /** Asks the reader its state every 500 ms until its CPS slot holds a card (state "P…"); false once the insertion timeout ends. */
    private suspend fun waitForCps(): Boolean = withTimeoutOrNull(timeoutSource.getCardInsertionTimeout(null)) {
        while ((connexionHolder.proceedState() as? ConnexionHolder.Result.Success)?.data?.startsWith("P") != true) {
            delay(500)
        }
        true
    } ?: false

    suspend fun insert(arg: Nothing?): CpsInsertResult = withContext(dispatcher) {
        if (!waitForCps()) return@withContext CpsInsertResult.UNDETECTED
        val code = when (val result = connexionHolder.proceedBuffer { wrapper, handler -> wrapper.manager.readCPS(handler) }) {
            is ConnexionHolder.Result.Success -> result.code
            is ConnexionHolder.Result.ReaderError -> result.code
            else -> null
        }
        // A card that asks for its code is a CPS in place.
        when (code) {
            0, PIN_NEEDED -> CpsInsertResult.INSERTED
            NOT_A_CPS -> CpsInsertResult.WRONG_CARD
            else -> CpsInsertResult.ERROR
        }
    }

    private companion object {
        const val PIN_NEEDED = 0xFF21
        const val NOT_A_CPS = 0xF001
    }
}
