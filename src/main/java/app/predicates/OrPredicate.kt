/*
 * Combines predicates with logical OR. apply checks each one in list order, returns true at the
 * first match, and returns false for an empty list.
 */
package app.predicates

import predicate.Predicate

class OrPredicate<E>(private val predicates: List<Predicate<E>>) : Predicate<E> {

  companion object Builder {
    fun <E> of(vararg predicates: Predicate<E>): OrPredicate<E> {
      return OrPredicate(*predicates)
    }
  }

  constructor(vararg predicates: Predicate<E>) : this(predicates.toList())

  override fun apply(candidate: E): Boolean {
    for (predicate in this.predicates) {
      if (predicate.apply(candidate)) return true
    }
    return false
  }

}
