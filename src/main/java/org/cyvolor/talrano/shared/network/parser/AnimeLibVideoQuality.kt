package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

/**
 * The stream of one video in one quality (its height in pixels).
 */
@Serializable
data class AnimeLibVideoQuality(
    val href: String,
    val quality: Int,
)
