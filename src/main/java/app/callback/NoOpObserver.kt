/*
 * An Observer that declares no members of its own.
 */
package app.callback

class NoOpObserver : Observer
