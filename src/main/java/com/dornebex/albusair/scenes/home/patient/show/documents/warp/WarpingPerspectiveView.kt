/*
 * Screen callbacks that the warp presenter calls to show loading, saving, the image and corner
 * states, and to return the resulting file.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.warp

import app.perspective.Quadrilateral
import java.io.File

interface WarpingPerspectiveView {

    fun showImage()
    fun hideLoading()
    fun showLoading()
    fun showSaving()
    fun showDetectedQuadrilateral()
    fun showQuadrilateral(quadrilateral: Quadrilateral)
    fun showCustomQuadrilateral()
    fun resumeWithFile(file: File, failed: Boolean = false)
    fun showNoQuadrilateral()
}
