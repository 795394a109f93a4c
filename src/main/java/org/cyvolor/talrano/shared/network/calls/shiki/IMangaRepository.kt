/*
 * Assembles a manga's data from two queries, main and extra, each read through cachedFlow and
 * narrowed to its first manga. The latest pair of results is wrapped in ShikiMangaT.
 */
package org.cyvolor.talrano.shared.network.calls.shiki

import com.apollographql.apollo.ApolloClient

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import org.cyvolor.talrano.generated.common.MangaMainQuery
import org.cyvolor.talrano.generated.talrano.MangaExtraQuery
import org.cyvolor.talrano.shared.models.ui.MangaT
import org.cyvolor.talrano.shared.network.calls.repository.MangaRepository
import org.cyvolor.talrano.shared.utils.extensions.cachedFlow

class IMangaRepository(
    private val apollo: ApolloClient,
) : MangaRepository {

    override fun getMangaRawData(id: String) : Flow<MangaT> {

        // first() throws NoSuchElementException when the response's mangas list is empty.
        val mainQueryFlow = apollo.cachedFlow(MangaMainQuery(id)){
            it.mangas.first()
        }
        val extraQueryFlow = apollo.cachedFlow(MangaExtraQuery(id)){
            it.mangas.first()
        }

        // combine waits until both flows have emitted, then re-pairs the latest main and extra on
        // each later emission.
        return combine(mainQueryFlow, extraQueryFlow){ main, extra ->
            ShikiMangaT(main, extra)
        }
    }
}
