package org.cyvolor.talrano.shared.network.response

import org.cyvolor.talrano.shared.models.ui.User

/**
 * The profile page's state: not signed in, signing in or loading, signed in, or a network failure.
 */
sealed class LoginResponse : Response<Nothing, Nothing>() {
    /**
     * The base type is Response<Nothing, Nothing>, so every case fits a flow of any Response<D,
     * E>.
     */
    data object Unknown : LoginResponse()

    data object Loading : LoginResponse()

    data object Failure : LoginResponse()

    data class Logged(val user: User) : LoginResponse()
}
