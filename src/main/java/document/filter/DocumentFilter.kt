/*
 * Declares a single yes-or-no check that decides whether a Document is accepted.
 */
package document.filter

import com.dornebex.albusair.models.core.Document

interface DocumentFilter {

    fun accepts(candidate: Document): Boolean
}
