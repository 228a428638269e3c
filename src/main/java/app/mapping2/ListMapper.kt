/*
 * Turns a one-item Transform into one over lists, keeping order and size.
 */
package app.mapping2

import app.mapping.api.Transform

class ListMapper<I, O>(private val mapper: Transform<I, O>) : Transform<List<I>, List<O>> {

    override fun apply(arg: List<I>): List<O> = with(arg) {
        map(mapper::apply)
    }

    companion object {

        /**
         * Lets any mapper be lifted by writing mapper.mapEach().
         */
        fun <I, O> Transform<I, O>.mapEach(): Transform<List<I>, List<O>> {
            return ListMapper(this)
        }
    }
}
