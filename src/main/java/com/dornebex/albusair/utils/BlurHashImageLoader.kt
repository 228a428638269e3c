/*
 * Builds a Picasso request for an image, with an optional placeholder decoded from the file made
 * for the blur hash. Dependencies are fetched from Koin on every call through a throwaway
 * KoinComponent, so Koin must already be started.
 */
package com.dornebex.albusair.utils

import app.bitmap.FileBitmapDrawableDecoder
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import app.image.conversion.PathToFileWorker
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.settings.AppPreferences
import java.io.File

suspend fun Picasso.loadImage(file: File?, blurHash: String?): RequestCreator? {

    val koinComponent = object : KoinComponent {}
    val appPreferences: AppPreferences = koinComponent.get()
    val pathToFileWorker: PathToFileWorker = koinComponent.get()
    val decoder: FileBitmapDrawableDecoder = koinComponent.get()

    val blurFile: File? = blurHash?.let { pathToFileWorker.defer(it) }
    var imageFile: File? = file
    // When the flag is set, the file made from the blur hash replaces the given file
    if (appPreferences.isFirstLaunch()) {
        imageFile = blurFile
    }
    // Null means nothing to load. Example: with the flag off and file null, or with the flag on
    // and blurHash null, no request is built.
    return imageFile?.let {
        load(it).apply {
            // The placeholder is decoded before the request is returned, and only when a blur file
            // exists.
            blurFile?.let { placeholderFile -> placeholder(decoder.decode(placeholderFile)) }
        }
    }
}
