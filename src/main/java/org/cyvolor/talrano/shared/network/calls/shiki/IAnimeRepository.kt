/*
 * Builds an anime's data by running a main query and an extra query through cachedFlow, keeping
 * only the first anime from each, then pairing them in ShikiAnimeT. combine emits once both flows
 * have produced a value, then again whenever either one emits.
 */
package org.cyvolor.talrano.shared.network.calls.shiki

import com.apollographql.apollo.ApolloClient

import kotlinx.coroutines.flow.combine

import org.cyvolor.talrano.generated.common.AnimeMainQuery
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery
import org.cyvolor.talrano.shared.network.calls.repository.AnimeRepository
import org.cyvolor.talrano.shared.utils.extensions.cachedFlow

class IAnimeRepository(
    private val apollo: ApolloClient
) : AnimeRepository {
    override fun getAnimeRawData(
        id: String
    ) = combine(
        apollo.cachedFlow(AnimeMainQuery(id)){ it.animes.first() },
        apollo.cachedFlow(AnimeExtraQuery(id)){ it.animes.first() }
    ) { main, extra ->
        ShikiAnimeT(main, extra)
    }
}
