package com.cynenix.configuration.model

/**
 * A group of rows on a configured form screen.
 */
data class Section(
    val rows: List<Row>
)
