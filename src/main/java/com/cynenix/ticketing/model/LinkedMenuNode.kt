package com.cynenix.ticketing.model

/**
 * A menu node that leads on to another node once one of its choices is made.
 */
interface LinkedMenuNode {
    /** Key of the node that follows, or null when the menu ends here. */
    fun nextNodeKey(): String?
}
