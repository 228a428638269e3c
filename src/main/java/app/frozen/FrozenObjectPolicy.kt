/*
 * Implements FrozenPolicy with no body of its own, only keeping the returnFrozenObjects flag.
 */
package app.frozen

import app.frozen.api.FrozenPolicy

class FrozenObjectPolicy(private val returnFrozenObjects: Boolean) : FrozenPolicy
