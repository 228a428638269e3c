/*
 * Wraps another Transactioner and delegates all its members to it except deleteSynced. Any
 * Throwable from deleteSynced is recorded through the ErrorLogger, wrapped in
 * TransactionerException, instead of propagating.
 */
package com.dornebex.albusair.io.transactioner

import app.logging3.ErrorLogger
import app.transactioner.Transactioner
import org.koin.core.component.KoinComponent

class CatchingExceptionTransactioner(
        private val errorLogger: ErrorLogger,
        private val innerTransactioner: Transactioner
) : Transactioner by innerTransactioner {


    class TransactionerException(t: Throwable) : Exception(t)


    companion object : KoinComponent {
        /**
         * Resolves the ErrorLogger from Koin, so Koin must be started before this is called.
         */
        fun Transactioner.create(): CatchingExceptionTransactioner {
            return CatchingExceptionTransactioner(
                    getKoin().get<ErrorLogger>(),
                    this
            )
        }
    }

    override fun deleteSynced() {
        try {
            innerTransactioner.deleteSynced()
        } catch (t: Throwable) {
            errorLogger.recordException(TransactionerException(t))
        }
    }
}
