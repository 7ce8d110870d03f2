/*
 * Classifies a fling by the straight line from its first to its last touch point and runs the
 * callback registered for that direction. getDirection turns the two points into an angle with
 * getAngle, then buckets it with fromAngle, and onFling feeds them the fling's start and end
 * events. The only state is the per-direction callback map, which onSwipeDetection fills before
 * flings arrive.
 */
package com.cynenix.ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
    private val detectionListenerMap: MutableMap<SwipeDirection, () -> Unit> = mutableMapOf()

    companion object {
        fun getDirection(x1: Float, y1: Float, x2: Float, y2: Float): SwipeDirection {
            val angle = getAngle(x1, y1, x2, y2)
            return fromAngle(angle)
        }

        /**
         * Angle of the movement in degrees in [0, 360), counter-clockwise from the positive x-axis
         * (screen y-axis inverted).
         */
        fun getAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
            // atan2 yields (-π, π], and y is flipped so that upward on screen is positive. Adding
            // π here and 180° below makes a full turn, so the modulo maps the result to [0, 360):
            // a flat swipe right gives 0 and a swipe straight up gives 90.
            val rad = Math.atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()) + Math.PI
            return (rad * 180 / Math.PI + 180) % 360
        }

        // Ranges are half-open, so 45 goes to UP, 225 to DOWN and 315 to RIGHT, while everything
        // in [135, 225) falls through to LEFT.
        fun fromAngle(angle: Double): SwipeDirection {
            return if (inRange(angle, 45f, 135f)) {
                SwipeDirection.UP
            } else if (inRange(angle, 225f, 315f)) {
                SwipeDirection.DOWN
            } else if (inRange(angle, 0f, 45f) || inRange(angle, 315f, 360f)) {
                SwipeDirection.RIGHT
            } else {
                SwipeDirection.LEFT
            }
        }

        fun inRange(angle: Double, init: Float, end: Float): Boolean {
            return angle >= init && angle < end
        }
    }

    /**
     * Holds one callback per direction, so registering a direction again replaces its earlier
     * callback.
     */
    fun onSwipeDetection(direction: SwipeDirection, listener: () -> Unit) {
        detectionListenerMap[direction] = listener
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 != null && e2 != null) {
            val startX = e1.x
            val startY = e1.y
            val endX = e2.x
            val endY = e2.y

            val direction = getDirection(startX, startY, endX, endY)
            // Returns true only when a callback is registered for the detected direction; a fling
            // without one reports false.
            detectionListenerMap[direction]?.let { listener ->
                listener()
                return true
            }
        }

        return false
    }
}
