/*
 * Provides a fixed list of six model code strings, built anew on each get call.
 */
package reader.models

import app.common.provider.Provider

class SupportedReaderModels : Provider<List<String>> {

    override fun get(): List<String> {
        return listOf(
            "PSG",
            "SC",
            "CSC",
            "PVAG",
            "PV19",
            "PC19"
        )
    }
}
