package com.dornebex.albusair.scanner

import java.io.File

/**
 * Outcome of a perspective warp: a file to go on with, or the failure code of the native call.
 */
sealed class ScanResult {
    sealed class Success(val file: File) : ScanResult()
    class WarpSuccess(file: File) : Success(file)
    /** The original file, left as is when there was nothing to warp. */
    class Unchanged(original: File) : Success(original)

    sealed class Failure(val code: Int) : ScanResult()
    class WarpFailure(code: Int) : Failure(code)
}
