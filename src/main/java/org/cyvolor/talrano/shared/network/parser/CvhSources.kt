package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

/**
 * The streams of one video: an adaptive HLS playlist and MP4 files of four sizes, each may be absent.
 */
@Serializable
data class CvhSources(
    val hlsUrl: String? = null,
    val mpegLowUrl: String? = null,
    val mpegMediumUrl: String? = null,
    val mpegHighUrl: String? = null,
    val mpegFullHdUrl: String? = null,
)
