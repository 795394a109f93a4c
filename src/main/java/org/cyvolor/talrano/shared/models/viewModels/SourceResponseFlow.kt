package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.cyvolor.talrano.shared.models.states.ContentDetailState
import org.cyvolor.talrano.shared.network.response.Response

/**
 * Each source value becomes a Success of its transformed data; a missing value or a failure
 * becomes an Error.
 */
class SourceResponseFlow<T, D, S : ContentDetailState<S>>(
    private val source: Flow<T?>,
    private val model: CachedDetailViewModel<T, D, S>,
) : Flow<Any?> {
    /**
     * catch emits one Error and then ends the flow, so a null or failing value stops all later
     * source values. Exceptions thrown by the collector itself are not caught, since catch only
     * sees upstream failures.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = source
        .map<T?, Any?> { Response.Success(model.transformData(it ?: throw NoSuchElementException())) }
        .catch { emit(Response.Error(it)) }
        .collect(collector)
}
