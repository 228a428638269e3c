package app.validation

/** Checks a candidate and lists every error found; an empty list means the candidate is valid. */
fun interface Validator<A, E> {
    fun validate(candidate: A): List<E>
}
