package app.di4

import java.util.UUID

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val RandomIdFactory: Function0<String> = { UUID.randomUUID().toString() }
