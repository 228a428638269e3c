/*
 * A bare Throwable subclass, not an Exception, with no message or cause.
 */
package com.dornebex.albusair.sync.errors

class EmptyRecordException : Throwable()
