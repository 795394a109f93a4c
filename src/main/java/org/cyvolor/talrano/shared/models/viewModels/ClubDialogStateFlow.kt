package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.ClubState

/**
 * Maps each club state to its dialog state (null when none is open) and emits repeated values
 * again, without deduplicating.
 */
class ClubDialogStateFlow(private val upstream: Flow<ClubState>) : Flow<BaseDialogState?> {
    override suspend fun collect(collector: FlowCollector<BaseDialogState?>) =
        upstream.collect { collector.emit(value = it.dialogState) }
}
