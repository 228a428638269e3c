package si

import android.app.Application

/** A part of the app that must be set up once, when the [Application] is created. */
interface AppInitializer {
    fun init(application: Application)
}
