package amcdirectory

import app.media.UseCase
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery.SearchAmcDirectory
import com.google.gson.JsonObject
import java.io.FileNotFoundException
import ralleno.AmcDirectoryResult
import ralleno.AmcDirectoryResult.AmcDirectoryFailure
import ralleno.AmcDirectoryResult.AmcDirectoryFailure.AmcDirectoryError.HttpError
import ralleno.AmcDirectoryResult.AmcDirectorySuccess

/**
 * Stand-in for the outside AMC directory web service (the supplementary insurers' directory), which cannot be had here.
 * It holds the directory's entries given to it, by AMC number, and answers the reader process's search with the entry of
 * the addressed AMC; an AMC it does not list gets the service's "not found" (HTTP 404).
 */
class AmcDirectoryService(private val entries: Map<String, JsonObject> = emptyMap()) : UseCase<SearchAmcDirectory, AmcDirectoryResult> {
    override suspend fun defer(arg: SearchAmcDirectory): AmcDirectoryResult =
        entries[arg.addressing.amcNumber]?.let { AmcDirectorySuccess(it) }
            ?: AmcDirectoryFailure(HttpError(FileNotFoundException(arg.addressing.amcNumber), 404))
}
