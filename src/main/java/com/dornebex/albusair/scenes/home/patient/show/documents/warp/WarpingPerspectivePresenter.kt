/*
 * Drives a perspective-crop screen. start downloads the file at the stored uri, finds its corners
 * and shows them; the user may then replace those corners. close warps the file with the current
 * corners and hands the result back to the view. showMessage must run before start, because start
 * reads uri, and close reads file, which start sets. Background work runs on scopes built from the
 * dispatcher plus the shared job, so stop cancels whatever is in flight, and
 * Quadrilateral.unitSquare stands for "no corners" in the comparisons.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.warp

import analytics.Analytics
import android.os.Bundle
import app.documents6.DocumentsWarpView
import app.logging3.ErrorLogger
import app.media.UseCase
import app.perspective.PerspectiveWarpQuery
import app.perspective.Quadrilateral
import com.dornebex.albusair.scanner.ScanResult
import com.dornebex.albusair.utils.setAndNotify
import com.dornebex.albusair.utils.withString
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WarpingPerspectivePresenter(
    private val errorLogger: ErrorLogger,
    private val analytics: Analytics,
    private val downloadFile: UseCase<String, File>,
    private val findCorners: UseCase<File, Quadrilateral>,
    private val perspectiveWarp: UseCase<PerspectiveWarpQuery, ScanResult>,
    private val dispatcher: CoroutineDispatcher
) : DocumentsWarpView {

    override lateinit var view: WarpingPerspectiveView
    private lateinit var uri: String
    private lateinit var file: File
    private var job: Job = Job()
    /**
     * These are the corners passed to the warp; unitSquare means none have been picked or found.
     */
    private var currentQuadrilateral = Quadrilateral.unitSquare
    private var detectedQuadrilateral = Quadrilateral.unitSquare
    /**
     * Sent as the "success" parameter of the crop analytics event; it stays SUCCESS unless the
     * corners were edited or reset.
     */
    private var warpStatus: WarpStatus =
        WarpStatus.SUCCESS

    /**
     * Current corners are checked before detected ones, so a manual edit shows as custom even when
     * detection also succeeded.
     */
    private fun updateViewState() {
        when {
            currentQuadrilateral != Quadrilateral.unitSquare -> view.showCustomQuadrilateral()
            detectedQuadrilateral != Quadrilateral.unitSquare -> view.showDetectedQuadrilateral()
            else -> view.showNoQuadrilateral()
        }
    }

    override fun showQuadrilateral(quadrilateral: Quadrilateral) {
        warpStatus =
            WarpStatus.QUADRILATERAL_CHANGED_MANUALLY
        currentQuadrilateral = quadrilateral
        updateViewState()
    }

    override fun close() {
        view.showSaving()
        // Uses the job created by start, so stop also cancels a pending save.
        CoroutineScope(dispatcher + job).launch {
            when (val result = perspectiveWarp.run(PerspectiveWarpQuery(file, currentQuadrilateral))) {
                is ScanResult.Success -> {
                    view.resumeWithFile(
                        result.file,
                        false
                    )
                    // The crop event is logged only when detection had found corners.
                    if (detectedQuadrilateral != Quadrilateral.unitSquare) {
                        analytics.logEvent(
                            "common_document_scan_crop",
                            Bundle()
                                .withString(
                                    "value",
                                    "detect"
                                )
                                .withString(
                                    "success",
                                    warpStatus.value
                                )
                        )
                    }
                }
                is ScanResult.Failure -> {
                    errorLogger.recordException(
                        PerspectiveWarpError(
                            result.code
                        )
                    )
                    // On failure the original downloaded file goes back, with failed set to true.
                    view.resumeWithFile(
                        file,
                        true
                    )
                }
            }
        }
    }

    override fun showMessage(message: String) {
        uri = message
    }

    override fun start() {
        // A fresh Job is needed because coroutines launched under a job cancelled by stop would be
        // cancelled at once.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            view.showLoading()
            file = downloadFile.run(uri)
            detectedQuadrilateral = findCorners.run(file)
            // Detected corners become the starting edit, so updateViewState reports custom unless
            // detection returned unitSquare.
            currentQuadrilateral = detectedQuadrilateral
            view.hideLoading()
            view.showQuadrilateral(
                currentQuadrilateral
            )
            view.showImage()
            updateViewState()
        }
    }

    override fun stop() {
        job.cancel()
    }

    // Resets a custom quadrilateral, otherwise falls back to the detected one.
    override fun refresh() {
        val newQuad: Quadrilateral
        when {
            // Calls alternate: set corners are cleared to unitSquare and the status becomes
            // extended; a second call then restores the detected corners, if any.
            currentQuadrilateral != Quadrilateral.unitSquare -> {
                newQuad = Quadrilateral.unitSquare
                warpStatus =
                    WarpStatus.QUADRILATERAL_EXTENDED
            }
            detectedQuadrilateral != Quadrilateral.unitSquare -> newQuad = detectedQuadrilateral
            else -> newQuad = currentQuadrilateral
        }
        ::currentQuadrilateral.setAndNotify(newQuad) {
            view.showQuadrilateral(currentQuadrilateral)
            updateViewState()
        }
    }

    /**
     * Puts the warp failure code into the logged exception's message.
     */
    private class PerspectiveWarpError(code: Int) : IOException("Got: $code")

    private enum class WarpStatus constructor(val value: String) {
        SUCCESS(
            "success"
        ),
        QUADRILATERAL_CHANGED_MANUALLY(
            "custom"
        ),
        QUADRILATERAL_EXTENDED(
            "ignored"
        )
    }
}
