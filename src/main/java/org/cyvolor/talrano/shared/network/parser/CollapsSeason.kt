/*
 * Season number and its episodes; a missing episodes field decodes as an empty list.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
 data class CollapsSeason(
     val season: Int,
     val episodes: List<CollapsEpisode> = emptyList()
 )
