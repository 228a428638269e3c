package lifecycle

/** The value a Startable holds: the screen it was started for. */
typealias LifecycleState = StartableView
