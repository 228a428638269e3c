package dump

import java.io.File

/** Builds the zip of a support dump, with the texts that go along with it. */
interface DumpProducer {
    val message: String

    fun getDescription(): String

    fun getArchiveName(): String

    suspend fun createZip(): File

    /** Removes the files made for the dump. */
    fun delete()
}
