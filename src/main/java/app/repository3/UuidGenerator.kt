/*
 * Supplies random UUID strings, the default id source for RealmMessageStore.
 */
package app.repository3

import java.util.UUID

internal object UuidGenerator : () -> String {
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}
