package lifecycle

import androidx.lifecycle.Lifecycle

/** The lifecycle state a Startable exposes. */
typealias LifecycleState = Lifecycle.State
