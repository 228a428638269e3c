/*
 * Models an association outcome as a success object or an error that carries a Cause. Every Cause
 * passes its description through ellipsize with 256 at construction, and IxlerexError also keeps a
 * numeric code.
 */
package com.dornebex.albusair.repositories.system.reader

import com.dornebex.albusair.utils.ellipsize

sealed class AssociationResult {
    data object AssociationSuccess : AssociationResult()
    data class AssociationError(val cause: Cause) : AssociationResult()

    sealed class Cause(description: String) {
        val description: String = description.ellipsize(256)

        class IxlerexError(
            val code: Int,
            description: String
        ) : Cause(description)

        class Timeout(
            description: String
        ) : Cause(description)

        class UnknownException(description: String) : Cause(description)
    }
}
