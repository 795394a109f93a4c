package org.cyvolor.talrano.shared.network.response

/**
 * The state of a screen's data: loading, loaded, or failed with an error. The login and rate list
 * answers are cases of it too, so a view model can emit them on its response flow.
 */
sealed class Response<out D, out E> {
    /**
     * Nothing and out variance make this one object a Response of any D and E.
     */
    data object Loading : Response<Nothing, Nothing>()

    data class Success<out D>(val data: D) : Response<D, Nothing>()

    data class Error<out E>(val e: E) : Response<Nothing, E>()
}
