/*
 * Season number with its CollapsEpisodeData entries; absent episodes decode as an empty list.
 */
package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

@Serializable
 data class CollapsSeasonData(
     val season: Int,
     val episodes: List<CollapsEpisodeData> = emptyList()
 )
