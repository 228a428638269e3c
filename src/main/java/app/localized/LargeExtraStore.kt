/*
 * Stores a string extra under two keys, an int length under "<key>.length" and the value under
 * "<key>.value", so that strings longer than 1,000,000 characters travel as a File rather than
 * inline. putLargeString writes both keys and readLargeString reads them back, using the stored
 * length to decide whether the value is a String or a File. copyBundleExtra and copyIntentExtra
 * carry both keys between a Bundle and an Intent without reading file contents.
 */
package app.localized

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import app.files.CacheTempFileProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File

object LargeExtraStore : KoinComponent {
    /**
     * Resolved from Koin on first use, which only putLargeString's file branch triggers.
     */
    private val fileManager by lazy { get<CacheTempFileProvider>() }

    /**
     * For a key "note" the two entries are "note.length" and "note.value".
     */
    private fun lengthKey(key: String) = key + ".length"
    private fun valueKey(key: String) = key + ".value"

    fun Bundle.copyBundleExtra(to: Intent, key: String): Bundle {
        // A missing length reads as 0, so the value is then copied as a plain String.
        val length = getInt(lengthKey(key), 0)
        to.putExtra(lengthKey(key), length)
        // Same threshold as putLargeString: exactly 1,000,000 characters stays inline, while
        // 1,000,001 means the value entry holds a File.
        if (length > 1_000_000)
            to.putExtra(
                valueKey(key),
                if (Build.VERSION.SDK_INT >= 33) getSerializable(valueKey(key), File::class.java)
                else getSerializable(valueKey(key)) as File?
            )
        else
            to.putExtra(valueKey(key), getString(valueKey(key)))
        return this
    }

    // Work-around for the intent size limit: values longer than 1,000,000 characters
    // are passed through a file instead of the intent itself.
    fun Intent.readLargeString(key: String): String? {
        val length = getIntExtra(lengthKey(key), 0)
        return if (length > 1_000_000) {
            // From API 33 the typed getter is used; older releases use the untyped getter plus a
            // cast.
            val file = if (Build.VERSION.SDK_INT >= 33) getSerializableExtra(valueKey(key), File::class.java)
            else getSerializableExtra(valueKey(key)) as File?
            file?.readText() ?: throw IllegalStateException()
        } else
            getStringExtra(valueKey(key))
    }

    fun Bundle.copyIntentExtra(from: Intent, key: String): Bundle {
        val length = from.getIntExtra(lengthKey(key), 0)
        withInt(lengthKey(key), length)
        if (length > 1_000_000)
            putSerializable(
                valueKey(key),
                if (Build.VERSION.SDK_INT >= 33) from.getSerializableExtra(valueKey(key), File::class.java)
                else from.getSerializableExtra(valueKey(key)) as File?
            )
        else
            withString(valueKey(key), from.getStringExtra(valueKey(key)) ?: "")
        return this
    }

    fun Intent.putLargeString(key: String, value: String): Intent {
        // The length must always be written, because every reader chooses String or File from it.
        putExtra(lengthKey(key), value.length)
        if (value.length > 1_000_000)
            putExtra(valueKey(key), fileManager.get().apply { writeText(value) })
        else
            putExtra(valueKey(key), value)
        return this
    }
}
