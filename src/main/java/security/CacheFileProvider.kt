package security

import app.files.UniqueDirFileProvider
import app.image.PicassoImageFileMapper
import app.mapping.api.Transform
import org.koin.core.component.KoinComponent
import java.io.File

/**
 * File cache provider
 */
object CacheFileProvider : KoinComponent {

    /**
     * Create file cache [File]
     *
     * @return [Transform] of [File]
     */
    fun createFileCache(): Transform<String, File> {
        // A new mapper is built on every call; nothing is cached in this object.
        return PicassoImageFileMapper(UniqueDirFileProvider.imagesProvider())
    }

}
