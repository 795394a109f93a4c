/*
 * Holds one club picture: an id plus main_url and original_url. A missing URL decodes as null and
 * a missing id as 0.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClubImages(
    val id: Long = 0,
    @SerialName("main_url") val mainUrl: String? = null,
    @SerialName("original_url") val originalUrl: String? = null,
)
