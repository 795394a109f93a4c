/*
 * Turns each incoming value into emissions for a collector, as a suspend function over a collector
 * and a value: a non-null response is re-emitted alone, while null makes the model fetch its
 * source flow for its content id, wrapped in SourceResponseFlow and emitted in full.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.cyvolor.talrano.shared.models.states.ContentDetailState
import org.cyvolor.talrano.shared.network.response.Response

class DetailResponseTransform<T, D, S : ContentDetailState<S>>(
    private val model: CachedDetailViewModel<T, D, S>,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a Response or null; any other type makes this cast throw
        // ClassCastException before anything is emitted.
        val response = value as Response<*, *>?

        // A ready response is emitted as is, otherwise the source flow is mapped
        val flow: Flow<Any?> = if (response != null) {
            flowOf(response)
        } else {
            val sourceFlow = model.getSourceFlow(model.contentId)
            SourceResponseFlow(sourceFlow, model)
        }

        // Отправить значение в коллектор
        collector.emitAll(flow)
    }
}
