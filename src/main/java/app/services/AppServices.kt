package app.services

import app.realm.executor.RealmDispatchers
import wp.E0_2
import wp.G_2
import wp.X_2
import wp.j0_2

/**
 * Each service is read once, when this object is first accessed.
 */
public object AppServices {
    public val primaryService: E0_2 = X_2.c()
    public val secondaryService: G_2 = X_2.b()
    public val tertiaryService: j0_2 = RealmDispatchers.dispatcher
}
