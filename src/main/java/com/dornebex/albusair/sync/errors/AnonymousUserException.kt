/*
 * Signals an anonymous user through an IllegalStateException with a fixed message.
 */
package com.dornebex.albusair.sync.errors

class AnonymousUserException : IllegalStateException("Anonymous (logged out?) user. ")
