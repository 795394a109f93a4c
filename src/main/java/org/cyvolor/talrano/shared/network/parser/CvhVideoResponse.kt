/*
 * Deserializes a video response; a missing sources field falls back to CvhSources().
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class CvhVideoResponse(
    val sources: CvhSources = CvhSources()
)
