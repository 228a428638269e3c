/*
 * Observer type: a ValueHolder<Any?> that adds no members.
 */
package app.callback

import app.cardreader2.ValueHolder

interface Observer : ValueHolder<Any?>
