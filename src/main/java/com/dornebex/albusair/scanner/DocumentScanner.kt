/*
 * Wraps a native image library in Kotlin functions that take a source image path and write their
 * output into the app cache directory. Most functions go through createImportFile, which picks a
 * random file name and passes it to a native call that fills it in. The File is returned whether
 * or not the native step wrote anything. Integer codes from native calls become a ScanImageStatus,
 * a ScanResult or a file extension. warpImage takes four points in the same index order that
 * findCorners returns them, and passes them as top-left, top-right, bottom-right and bottom-left.
 */
package com.dornebex.albusair.scanner

import android.content.Context
import android.graphics.PointF
import com.dornebex.albusair.utils.CollectionUtils
import java.io.File
import java.util.UUID

object DocumentScanner {

    data class ContrastedFile(val file: File, val wasResized: Boolean)

    init {
        /**
         * The library is loaded the first time the object is used, so every external function
         * below depends on that load succeeding.
         */
        System.loadLibrary("native-lib")
    }

    enum class ScanImageStatus { COLORIZED, TOO_LARGE, UNKNOWN }

    private external fun checkScorImageNative(src: String): Int
    private external fun cropNative(src: String, dest: String, ratio: Float)
    private external fun grayifyNative(src: String, dest: String)
    private external fun optimizeFileNative(src: String, dest: String)
    private external fun resizeNative(src: String, dest: String, width: Int, height: Int)
    private external fun rotateAndCompressNative(
        src: String,
        dest: String,
        rotation: Int,
        isScor: Boolean
    ): Int

    private external fun rotateNative(src: String, dest: String, rotation: Int)

    private external fun findCornersNative(src: String): FloatArray?
    private external fun warpNative(
        src: String,
        dest: String,
        topLeft: FloatArray,
        topRight: FloatArray,
        bottomRight: FloatArray,
        bottomLeft: FloatArray
    ): Int

    private external fun preprocessNative(src: String, dest: String)

    private external fun changeContrastNative(
        src: String,
        dest: String,
        contrastValue: Int
    ): Boolean

    /**
     * The random UUID in the name stops repeated imports from overwriting each other. The block
     * runs before the File is returned, so the caller gets a path the native call has already
     * written to.
     */
    private fun createImportFile(
        context: Context,
        extension: String = "png",
        block: (File) -> Unit
    ): File {
        val importedLoc = UUID.randomUUID()
        return File(context.cacheDir, "import-$importedLoc.$extension")
            .also { portraitUnsortedSnapImagePath -> block(portraitUnsortedSnapImagePath) }
    }

    /**
     * A native code of 0 maps to null, meaning there is no status to report. Codes 1 and 2 map to
     * specific statuses, and any other value, such as -1, becomes UNKNOWN.
     */
    fun checkImage(srcImagePath: String): ScanImageStatus? =
        when (checkScorImageNative(srcImagePath)) {
            1 -> ScanImageStatus.COLORIZED
            2 -> ScanImageStatus.TOO_LARGE
            0 -> null
            else -> ScanImageStatus.UNKNOWN
        }

    fun cropImage(context: Context, srcImagePath: String, ratio: Float): File =
        createImportFile(context) { cropNative(srcImagePath, it.path, ratio) }

    // The native result holds four corners as consecutive x/y pairs; anything but 8 values is rejected.
    fun findCorners(srcImagePath: String): List<PointF>? =
        CollectionUtils.nullIf(findCornersNative(srcImagePath)) { it?.size != 8 }?.let { arrayResults ->
            listOf(
                PointF(arrayResults[0], arrayResults[1]),
                PointF(arrayResults[2], arrayResults[3]),
                PointF(arrayResults[4], arrayResults[5]),
                PointF(arrayResults[6], arrayResults[7])
            )
        }

    /**
     * Builds five variants from one preprocessed copy; for example, contrast 17 writes
     * import-<uuid>-17.png. The Boolean from changeContrastNative is stored unchanged in
     * wasResized.
     */
    fun createContrastVariants(context: Context, srcImagePath: String): List<ContrastedFile> {

        val importedLoc = UUID.randomUUID()
        val contrastValues = listOf(17, 13, 8, 5, 3)

        // This name is fixed, so each call overwrites the previous preprocessed file, and every
        // variant in this call reads from it.
        val preprocessedFile = File(context.cacheDir, "preprocessedFile.png")
        val destPreProcessedImagePath = preprocessedFile.path

        preprocessNative(srcImagePath, destPreProcessedImagePath)

        return contrastValues.map {
            val file = File(context.cacheDir, "import-$importedLoc-$it.png")
            val result = changeContrastNative(preprocessedFile.path, file.path, it)
            ContrastedFile(file, result)
        }
    }

    fun grayifyImage(context: Context, srcImagePath: String): File =
        createImportFile(context) { grayifyNative(srcImagePath, it.path) }

    /**
     * This is the only createImportFile caller that writes a .jpg rather than a .png.
     */
    fun optimizeImage(context: Context, srcImagePath: String): File =
        createImportFile(context, extension = "jpg") { optimizeFileNative(srcImagePath, it.path) }

    /**
     * When omitted, width and height default to -1, and that value is passed unchanged to the
     * native code.
     */
    fun resizeImage(
        context: Context,
        srcImagePath: String,
        width: Int = -1,
        height: Int = -1
    ): File = createImportFile(context) { resizeNative(srcImagePath, it.path, width, height) }

    /**
     * Writes to a path the caller chooses rather than to the cache. The returned File appends .png
     * when the native code returns 0 and .jpg otherwise; for example, "out" with a result of 3
     * gives "out.jpg". toInt drops any fraction, so 90.7f becomes 90.
     */
    fun rotateAndCompressFile(
        srcImagePath: String,
        destImagePath: String,
        rotation: Float,
        isScor: Boolean
    ): File =
        rotateAndCompressNative(srcImagePath, destImagePath, rotation.toInt(), isScor)
            .let { result ->
                File("$destImagePath${if (result == 0) ".png" else ".jpg"}")
            }

    fun rotateImage(context: Context, srcImagePath: String, rotation: Float): File =
        createImportFile(context) { rotateNative(srcImagePath, it.path, rotation.toInt()) }

    /**
     * params needs at least four points, or indexing throws IndexOutOfBoundsException. A native
     * result of 0 gives WarpSuccess with the file, and any other code is carried in WarpFailure.
     */
    fun warpImage(context: Context, srcImagePath: String, params: List<PointF>): ScanResult {
        val importLoc = UUID.randomUUID()
        val file = File(context.cacheDir, "import-$importLoc.png")
        return warpNative(
            srcImagePath,
            file.path,
            floatArrayOf(params[0].x, params[0].y),
            floatArrayOf(params[1].x, params[1].y),
            floatArrayOf(params[2].x, params[2].y),
            floatArrayOf(params[3].x, params[3].y)
        ).let { if (it == 0) ScanResult.WarpSuccess(file) else ScanResult.WarpFailure(it) }
    }


}
