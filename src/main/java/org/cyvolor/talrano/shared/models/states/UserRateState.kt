package org.cyvolor.talrano.shared.models.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Which rate cards are busy: a +1 in flight, or an edit or deletion.
 */
interface UserRateState {
    fun isIncrementing(id: Long): Boolean
    fun isEditing(id: Long): Boolean
}

/**
 * The side of [UserRateState] that the rate events drive.
 */
interface UserRateImpl {
    fun onIncrementStart(id: Long)
    fun onIncrementFinish()
    fun onUpdateStart(id: Long)
    fun onUpdateFinish()
    fun onDeleteStart(id: Long)
    fun onDeleteFinish()
}

class RateState : UserRateState, UserRateImpl {
    /**
     * One id per busy kind, so starting a second +1 moves the spinner off the first card.
     */
    private var incrementing by mutableStateOf<Long?>(null)
    /**
     * Update and delete share this slot, so a deletion started during an edit replaces it.
     */
    private var editing by mutableStateOf<Long?>(null)

    override fun isIncrementing(id: Long) = incrementing == id
    override fun isEditing(id: Long) = editing == id
    override fun onIncrementStart(id: Long) { incrementing = id }
    /**
     * Finish clears whatever id is held, not only the one that was started.
     */
    override fun onIncrementFinish() { incrementing = null }
    override fun onUpdateStart(id: Long) { editing = id }
    override fun onUpdateFinish() { editing = null }
    override fun onDeleteStart(id: Long) { editing = id }
    override fun onDeleteFinish() { editing = null }
}

/**
 * Remembered across recompositions, so the busy ids survive them.
 */
@Composable
fun rememberRateState() = remember { RateState() }

/**
 * What the rate list's view model tells the screen: card spinners and failures.
 */
sealed interface UserRateUiEvent {
    data object Error : UserRateUiEvent
    data class IncrementStart(val rateId: Long) : UserRateUiEvent
    data object IncrementFinish : UserRateUiEvent
    data class UpdateStart(val rateId: Long) : UserRateUiEvent
    data object UpdateFinish : UserRateUiEvent
    data class DeleteStart(val rateId: Long) : UserRateUiEvent
    data object DeleteFinish : UserRateUiEvent
}
