package strings

import android.content.res.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Strings read from the app's resources, for code that holds no Context. */
object StringProvider : KoinComponent {

    fun getString(id: Int): String = get<Resources>().getString(id)

    fun getText(id: Int): CharSequence = get<Resources>().getText(id)
}
