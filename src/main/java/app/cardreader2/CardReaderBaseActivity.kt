package app.cardreader2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery

/**
 * Base of the app's screens. Any of them can open the card reader; the card-reader callbacks
 * (ReadingRallenoActivityCallback) act only while one of them is in the foreground.
 */
open class CardReaderBaseActivity : AppCompatActivity() {

    /** Opens the card reader screen for the given query. */
    fun openReader(query: ReaderProcessQuery) {
        // Started by class name with the extra ReaderProcessActivity.newIntent sets, so this base class does not depend on that screen.
        startActivity(
            Intent().setClassName(this, "com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity")
                .putExtra("com.dornebex.albusair.EXTRA_READER_QUERY", query)
        )
    }
}
