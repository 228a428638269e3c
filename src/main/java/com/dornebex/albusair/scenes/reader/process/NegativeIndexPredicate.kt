/*
 * Tests whether an index is below zero; zero itself yields false.
 */
package com.dornebex.albusair.scenes.reader.process

object NegativeIndexPredicate : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        return index < 0
    }

}
