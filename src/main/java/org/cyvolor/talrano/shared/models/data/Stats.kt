/*
 * Wraps Statuses; a missing statuses key decodes to empty lists.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
data class Stats(
    val statuses: Statuses = Statuses()
)
