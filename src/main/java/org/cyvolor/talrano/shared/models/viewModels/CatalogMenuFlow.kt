package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.talrano.shared.models.states.CatalogState
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

/**
 * Флоу пунктов меню каталога, взятых из его состояний
 *
 * @property flow события изменения состояния каталога
 *
 */
class CatalogMenuFlow(private val flow: Flow<CatalogState>) : Flow<CatalogItem> {

    /**
     * Сборщик состояний
     *
     * @param collector получатель пунктов меню
     */
    override suspend fun collect(collector: FlowCollector<CatalogItem>) {
        // Every state is forwarded, including repeats of the same menu item; nothing here drops
        // duplicates.
        flow.collect {
            collector.emit(it.menu)
        }
    }
}
