/*
 * Names the four screen directions a detected fling can take.
 */
package com.cynenix.ui.gesture

/**
 * Direction of a fling on screen.
 */
enum class SwipeDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
