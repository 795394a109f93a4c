package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

/**
 * Передаёт в сборщик список жанров для выбранного пункта меню каталога
 *
 * @constructor
 *
 * @param model модель каталога, у которой берутся жанры
 *
 */
class CatalogMenuGenresTransform(private val model: CatalogViewModel) :
    suspend (FlowCollector<Any?>, CatalogItem) -> Unit {

    /**
     * Пересылает жанры аниме или манги (для остальных пунктов — пустой список)
     *
     * @param collector получатель значений
     * @param item выбранный пункт меню каталога
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, item: CatalogItem) {
        // Each flow is collected to its end, and switching items cancels the old collection. The
        // genre flows are cold, so returning to a section requests its genres again.
        when (item) {
            // Any item other than ANIME, MANGA or RANOBE gets a single empty list, so the
            // collector still receives a value and clears the old genres.
            CatalogItem.ANIME -> model.genresAnime
            // MANGA and RANOBE share one genre flow, so both menu items show the same genre list.
            CatalogItem.MANGA, CatalogItem.RANOBE -> model.genresManga
            else -> flowOf(emptyList())
        }
            .let { collector.emitAll(it) }
    }
}
