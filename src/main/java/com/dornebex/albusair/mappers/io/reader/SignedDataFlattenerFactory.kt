package com.dornebex.albusair.mappers.io.reader

import app.ble.api.CallResult
import app.mapping.api.Transform

/**
 * Joins the reader's answers to a batch of calls into one answer: the first failure, else pending while one is pending,
 * else a success with every answer's items, in order, and the code of the last answer.
 */
object SignedDataFlattenerFactory {

    fun <E, F> create(flatNumber: Transform<E, List<F>>): Transform<List<CallResult<E>>, CallResult<List<F>>> =
        Transform.fromBlock { results ->
            val failed = results.firstOrNull { it is CallResult.Failed } as CallResult.Failed?
            when {
                failed != null -> CallResult.Failed(failed.failure, failed.code)
                results.any { it is CallResult.Pending } -> CallResult.Pending()
                else -> CallResult.Success(
                    results.flatMap { flatNumber.apply((it as CallResult.Success).data) },
                    results.lastOrNull()?.code() ?: 0
                )
            }
        }
}
