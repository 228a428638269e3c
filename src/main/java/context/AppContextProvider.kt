package context

import android.content.Context

/** Gives the application context a component was created with. */
object AppContextProvider {
    fun getAppContext(context: Context): Context? = context.applicationContext
}
