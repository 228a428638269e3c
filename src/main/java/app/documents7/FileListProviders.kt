/*
 * Two file-listing transforms: one walks the root recursively, deepest entries first, and keeps
 * only regular files. The other lists a single level, directories included, and gives an empty
 * list if the root can't be listed.
 */
package app.documents7

import app.mapping.api.Transform
import java.io.File

object FileListProviders {
    fun filesOnlyMapper(): Transform<File, List<File>> =
            Transform.fromBlock { root ->
                root.walkBottomUp().filter { it.isFile }.toList()
            }

    fun allFilesMapper(): Transform<File, List<File>> =
            Transform.fromBlock { root ->
                root.listFiles()?.toList() ?: emptyList()
            }
}
