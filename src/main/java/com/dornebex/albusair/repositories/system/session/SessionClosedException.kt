/*
 * Internal IllegalStateException subtype with no message or cause, so catch sites can tell it
 * apart by type alone.
 */
package com.dornebex.albusair.repositories.system.session

internal class SessionClosedException : IllegalStateException()
