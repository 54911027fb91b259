package coop.nisc.android.core.ui.animation

import android.graphics.Camera
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ViewAnimator

/**
 * Turns a view half a turn about its vertical axis around (centerX, centerY). Halfway through it
 * swaps the faces: from the animator's chart to the details container when the graph was
 * showing, and back otherwise.
 */
class Flip3dAnimation(
    private val animator: ViewAnimator,
    private val details: ViewGroup,
    private val centerX: Int,
    private val centerY: Int,
    private val graphVisible: Boolean
) : Animation() {

    private val camera = Camera()
    private var swapped = false

    init {
        duration = 500
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime >= 0.5F && !swapped) {
            swapped = true
            animator.visibility = if (graphVisible) View.GONE else View.VISIBLE
            details.visibility = if (graphVisible) View.VISIBLE else View.GONE
        }
        // The second half turns the new face in from the other side.
        val degrees = if (interpolatedTime < 0.5F) 180F * interpolatedTime else 180F * (interpolatedTime - 1F)
        val matrix = t.matrix
        camera.save()
        camera.rotateY(if (graphVisible) degrees else -degrees)
        camera.getMatrix(matrix)
        camera.restore()
        matrix.preTranslate(-centerX.toFloat(), -centerY.toFloat())
        matrix.postTranslate(centerX.toFloat(), centerY.toFloat())
    }
}
