// Stand-in for the chat SDK's asynchronous result (Salesforce chat SDK, not served), under the name the app
// calls: it holds one result or one error and hands it to the handlers added with n (result) and e (error),
// at once when it is already there, else when it arrives.
package uo

class a_2<T> {
    private var result: Result<T>? = null
    private val resultHandlers = mutableListOf<(a_2<T>, T) -> Unit>()
    private val errorHandlers = mutableListOf<(a_2<T>, Throwable) -> Unit>()

    fun complete(value: Result<T>) = apply {
        check(result == null) { "already completed" }
        result = value
        value.onSuccess { v -> resultHandlers.forEach { it(this, v) } }.onFailure { t -> errorHandlers.forEach { it(this, t) } }
    }

    fun n(handler: (a_2<T>, T) -> Unit) = apply {
        result?.onSuccess { handler(this, it) } ?: resultHandlers.add(handler)
    }

    fun e(handler: (a_2<T>, Throwable) -> Unit) = apply {
        result?.onFailure { handler(this, it) } ?: errorHandlers.add(handler)
    }
}
