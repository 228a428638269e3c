/*
 * Reads the bundled open source license JSON asset and turns it into one License per distinct
 * license URL, listing every project that uses it. Raw entries are parsed, entries without a
 * license name or URL are dropped, the rest are grouped by URL, and the groups are sorted by
 * project count, fewest first.
 */
package licenses2

import android.content.res.AssetManager
import app.media.SyncUseCase
import com.dornebex.albusair.utils.getStringOrNull
import com.dornebex.albusair.utils.nullIfBlank
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import licenses.License

class LicenseLoader(
    private val assets: AssetManager,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, List<License>>(dispatcher) {

    companion object {
        const val SIZE = 8
    }

    /**
     * Entries sharing a URL merge even if their license names differ, and the first entry's name
     * wins.
     */
    override fun compute(input: Void?): List<License> = readLicenses().groupBy(RawLicense::url).map { it.value }.map {
        License(
            name = it.first().license,
            url = it.first().url.nullIfBlank(),
            content = null,
            projects = it.map(RawLicense::project).sorted(),
        )
    }.sortedWith(LicenseSizeComparator())

    private data class RawLicense(
        val project: String,
        val license: String,
        val url: String
    )

    /**
     * The buffer holds 8 * 8 * 128 = 8192 chars, and use closes the reader once Gson has parsed
     * the whole array.
     */
    private fun readLicenses(): List<RawLicense> = assets.open("open_source_licenses.json")
        .reader(Charsets.UTF_8)
        .buffered(SIZE * SIZE * 128)
        .use {
            Gson().fromJson(it, JsonArray::class.java)
        }.filterIsInstance(JsonObject::class.java).map { entry ->
            RawLicense(
                project = entry.getStringOrNull("project").orEmpty(),
                license = entry.getStringOrNull("licenses", "license").orEmpty(),
                url = entry.getStringOrNull("licenses", "license_url").orEmpty(),
            )
        }.filter {
            it.license.isNotEmpty() && it.url.isNotEmpty()
        }
}
