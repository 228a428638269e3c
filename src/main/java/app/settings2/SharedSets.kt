package app.settings2

import X.u0_2
import X.v_2

object SharedSets {
    /**
     * The initial value is null, not an empty set.
     */
    val sets: u0_2<Set<Setting>?> = v_2.e { null }
}
