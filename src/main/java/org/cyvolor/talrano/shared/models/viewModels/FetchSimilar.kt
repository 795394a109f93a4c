/*
 * Extension that asks the network layer for anime similar to the view model's contentId.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.network.client.Network

internal suspend fun AnimeViewModel.fetchSimilar(): List<AnimeBasic> {
    return Network.anime.getSimilar(this.contentId)
}
