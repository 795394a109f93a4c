/*
 * Serializable date whose day, month and year may each be null.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
data class Date(
    val day: Int?,
    val month: Int?,
    val year: Int?
)
