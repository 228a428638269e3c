package app.perspective

import java.io.File

/**
 * Inputs required to request a warp of [file] along the given [quadrilateral].
 *
 * @property file Image file to warp.
 * @property quadrilateral Corners of the region to warp.
 */
data class PerspectiveWarpQuery(val file: File, val quadrilateral: Quadrilateral)
