package org.cyvolor.talrano.shared.utils.navigation

/**
 * Хранит последнюю внешнюю ссылку, пока не назначен [listener],
 * и передаёт её слушателю при его назначении
 */
object ExternalUriHandler {
    private var cached: String? = null
    var listener: ((String) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                // A link cached before any listener existed goes to the first non-null one,
                // exactly once.
                cached?.let(value)
                cached = null
            }
        }

    fun onNewUri(uri: String) {
        cached = uri
        // Once delivered the link is dropped, so a later listener never gets it again.
        listener?.let { it(uri); cached = null }
    }
}
