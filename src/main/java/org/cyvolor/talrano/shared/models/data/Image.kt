package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * Image paths of an entry; main is the club logo's medium size.
 */
@Serializable
data class Image(
    val original: String? = null,
    val main: String? = null,
)
