package app.common.provider

import app.mapping.api.Transform
import org.koin.core.component.KoinComponent

interface Provider<E> {

    fun get(): E

    companion object : KoinComponent {

        /** Returns a provider that applies [mapper] to each value of this provider. */
        fun <I, O> Provider<I>.map(mapper: Transform<I, O>): Provider<O> = object : Provider<O> {
            // Reads the source provider on each call, so no mapped value is kept.
            override fun get(): O = mapper.apply(this@map.get())
        }
    }
}
