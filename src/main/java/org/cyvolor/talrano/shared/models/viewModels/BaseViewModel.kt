/*
 * Base for screen view models: a Response stream starting at Loading runs loadData when collection
 * begins, and subclasses publish results into it through emit or tryEmit. Separate screen state of
 * type S changes only through updateState, which applies the change atomically.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import org.cyvolor.talrano.shared.network.response.Response

abstract class BaseViewModel<D, S, E> : ViewModel() {

    abstract val contentId: Any?
    protected val _response = MutableStateFlow<Response<D, Throwable>>(Response.Loading)

    // Data is loaded when the flow gets its first collector
    open val response = _response
        .onStart { loadData() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            Response.Loading
        )
    abstract fun initState(): S
    abstract fun loadData()
    protected suspend fun emit(state : Response<D, Throwable>) {
        _response.emit(state)
    }
    /**
     * On a MutableStateFlow this never suspends and always returns true.
     */
    protected open fun tryEmit(state: Response<D, Throwable>): Boolean {
        return _response.tryEmit(state)
    }

    /**
     * initState runs twice, once to seed _state and once as state's initial value.
     */
    private val _state = MutableStateFlow(initState())
    open val state = _state.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initState()
    )
    internal fun updateState(update: (S) -> S) {
        _state.update(update)
    }

    abstract fun onEvent(event: E)
}
