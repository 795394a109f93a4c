package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.models.states.ContentDetailState
import org.cyvolor.talrano.shared.network.response.Response

/**
 * A detail page whose data comes from a cached source flow of [T], turned into [D] by
 * [transformData].
 */
abstract class CachedDetailViewModel<T, D, S : ContentDetailState<S>> : ContentDetailViewModel<D, S>() {

    /**
     * The id passed to getSourceFlow, on the first load and on every reload.
     */
    abstract override val contentId: String

    abstract fun getSourceFlow(id: Any): Flow<T?>

    abstract suspend fun transformData(data: T): D

    /**
     * A response set here is shown as it is; null shows the source flow again. Unlike a StateFlow it
     * keeps a repeated null, so every null subscribes to the source anew.
     */
    private val shown = MutableSharedFlow<Response<D, Throwable>?>(replay = 1).apply { tryEmit(null) }

    /**
     * Starts as Loading. The upstream stays active for 5 seconds after the last subscriber leaves,
     * so a quick return does not load again.
     */
    @Suppress("UNCHECKED_CAST")
    override val response = (shown.transformLatest(DetailResponseTransform(this)) as Flow<Response<D, Throwable>>)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Response.Loading)

    /**
     * Writes go through shown, so an emitted response replaces whatever source data was on screen.
     */
    override fun tryEmit(state: Response<D, Throwable>) = shown.tryEmit(state)

    override fun loadData() {
        shown.tryEmit(null)
    }

    /**
     * Rewrites the shown data; nothing happens while no data is shown.
     */
    protected fun updateData(update: (D) -> D) {
        (response.value as? Response.Success)?.let { tryEmit(Response.Success(update(it.data))) }
    }

    /**
     * Fetches the source again until its data meets [predicate], since the cache may still hold
     * the data from before a change; after the last attempt the source is shown again.
     */
    protected fun reloadData(predicate: (D) -> Boolean) {
        viewModelScope.launch {
            repeat(RELOAD_ATTEMPTS) {
                try {
                    // first() takes one value of the source. A null value, a failed transform or
                    // data that fails the predicate each count as a failed attempt.
                    val data = getSourceFlow(contentId).first()?.let { transformData(it) }
                    if (data != null && predicate(data)) {
                        tryEmit(Response.Success(data))
                        return@launch
                    }
                } catch (_: Exception) {
                }
                // 5 attempts 1 second apart, so about 5 seconds pass before giving up.
                delay(RELOAD_DELAY)
            }
            loadData()
        }
    }

    private companion object {
        const val RELOAD_ATTEMPTS = 5
        const val RELOAD_DELAY = 1000L
    }
}
