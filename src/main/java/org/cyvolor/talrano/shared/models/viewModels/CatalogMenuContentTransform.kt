package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

/**
 * Передаёт в сборщик значения потока каталога для выбранного пункта меню
 *
 * @constructor
 *
 * @param model модель каталога, у которой берётся поток
 */
class CatalogMenuContentTransform(private val model: CatalogViewModel) :
    suspend (FlowCollector<Any?>, CatalogItem) -> Unit {

    /**
     * Пересылает все значения потока выбранного пункта в сборщик
     *
     * @param collector получатель значений
     * @param item выбранный пункт меню каталога
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, item: CatalogItem) {
        // Each call collects the flow for the given item to its end before returning, so when this
        // runs under flatMapLatest a new menu item cancels the emitAll still running for the
        // previous one.
        model.getOrCreateFlow(item).let { collector.emitAll(it) }
    }
}
