package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.cyvolor.talrano.shared.models.ui.Comment

class CommentListState(
    val comments: LazyPagingItems<Comment>,
    val listState: LazyListState,
    val textFieldState: TextFieldState,
    val focusRequester: FocusRequester,
    private val scope: CoroutineScope,
) {
    private var errorTriggerState = mutableLongStateOf(0L)
    internal var eventJob: Job? = null
    var errorTrigger : Long
        get() = errorTriggerState.longValue
        internal set(value) { errorTriggerState.longValue = value }

    // The off-topic flag of the comment being written; it goes back to off with the text once sent.
    val isOfftopic = mutableStateOf(false)

    fun hideError() {
        errorTrigger = 0L
    }

    /**
     * Escucha el resultado del envío de comentarios: si tiene éxito, limpia el campo de texto
     * y espera a que Paging pase por carga y termine; si falla, activa el aviso de error.
     */
    fun onEventListener(event : Flow<Boolean>) {
        eventJob = scope.launch(block = CommentSendResultCollector(event, this)::invoke)
    }

    /**
     * Refresca la lista de comentarios haciendo scroll al inicio si hay contenido
     * y cediendo el hilo antes de forzar la recarga de Paging.
     */
    fun refresh() {
        scope.launch {
            if (comments.itemCount > 0) {
                listState.scrollToItem(0)
            }
            // Lets the scroll settle before Paging reloads the list.
            yield()
            comments.refresh()
        }
    }
}
