/*
 * Holds one snapshot of a graphics layer's transform, alpha, shadow and camera values. readFrom
 * fills it from a GraphicsLayerScope, copyFrom copies another snapshot, and matches compares every
 * field. Together they let a caller keep a previous snapshot and tell whether a layer's values
 * changed. Floats are compared with ==, so a NaN field never matches and 0f equals -0f.
 */
package ui.layout

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerState {
    private var scaleX = 1f
    private var scaleY = 1f
    /**
     * A fresh snapshot starts fully transparent, while both scales start at 1.
     */
    private var alpha = 0f
    private var translationX = 0f
    private var translationY = 0f
    private var shadowElevation = 0f
    private var rotationZ = 0f
    private var cameraDistance = DefaultDistance
    private var transformOrigin: TransformOrigin = TransformOrigin.Center

    /**
     * Copies all nine fields, the same set that readFrom and matches use.
     */
    fun copyFrom(other: GraphicsLayerState) {
        scaleX = other.scaleX
        scaleY = other.scaleY
        alpha = other.alpha
        translationX = other.translationX
        translationY = other.translationY
        shadowElevation = other.shadowElevation
        rotationZ = other.rotationZ
        cameraDistance = other.cameraDistance
        transformOrigin = other.transformOrigin
    }

    fun readFrom(scope: GraphicsLayerScope) {
        scaleX = scope.scaleX
        scaleY = scope.scaleY
        alpha = scope.alpha
        translationX = scope.translationX
        translationY = scope.translationY
        shadowElevation = scope.shadowElevation
        rotationZ = scope.rotationZ
        cameraDistance = scope.cameraDistance
        transformOrigin = scope.transformOrigin
    }

    fun matches(other: GraphicsLayerState): Boolean =
        scaleX == other.scaleX &&
                scaleY == other.scaleY &&
                alpha == other.alpha &&
                translationX == other.translationX &&
                translationY == other.translationY &&
                shadowElevation == other.shadowElevation &&
                rotationZ == other.rotationZ &&
                cameraDistance == other.cameraDistance &&
                transformOrigin == other.transformOrigin

    private companion object {
        /**
         * Used only until readFrom or copyFrom overwrites cameraDistance.
         */
        private const val DefaultDistance = 8.0f
    }
}
