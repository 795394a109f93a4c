/*
 * Serializable wrapper holding a single required string field named tokn.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
data class KodikTokenItem(
    val tokn: String
)
