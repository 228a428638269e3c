/*
 * Combines predicates with logical AND. apply checks each one in list order, stops at the first
 * false, and returns true for an empty list.
 */
package app.predicates

import predicate.Predicate

class AndPredicate<E>(private val predicates: List<Predicate<E>>) : Predicate<E> {

  companion object Builder {
    fun <E> of(vararg predicates: Predicate<E>): AndPredicate<E> {
      return AndPredicate(*predicates)
    }
  }

  constructor(vararg predicates: Predicate<E>) : this(predicates.toList())

  override fun apply(candidate: E): Boolean {
    for (predicate in this.predicates) {
      if (!predicate.apply(candidate)) return false
    }
    return true
  }

}
