package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.talrano.shared.models.states.CatalogState
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

/**
 * Второй флоу пунктов меню каталога, взятых из его состояний
 *
 * @property flow события изменения состояния каталога
 *
 */
class CatalogMenuSecondFlow(private val flow: Flow<CatalogState>) : Flow<CatalogItem> {

    /**
     * Сборщик состояний
     *
     * @param collector получатель пунктов меню
     */
    override suspend fun collect(collector: FlowCollector<CatalogItem>) {
        // Same mapping as CatalogMenuFlow: one menu item per state, in order, with no
        // deduplication.
        flow.collect {
            collector.emit(it.menu)
        }
    }
}
