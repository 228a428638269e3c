/*
 * Thrown when a model changes while the user is anonymous; the message names the model class and
 * its local-only flag.
 */
package com.dornebex.albusair.sync.errors

import com.dornebex.albusair.models.SyncModel

class AnonymousChangeException(source: SyncModel) : IllegalStateException(
    "Model has been touch but user is anonymous. Type=${source::class.java.simpleName}, isLocalOnly=${source.isLocalOnly()}"
)
