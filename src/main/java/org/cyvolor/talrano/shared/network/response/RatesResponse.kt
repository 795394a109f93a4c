package org.cyvolor.talrano.shared.network.response

import org.cyvolor.talrano.shared.models.ui.UserRate

/**
 * The rate list's state; NoAccess is a closed profile, Unlogged a missing sign-in.
 */
sealed class RatesResponse : Response<Nothing, Nothing>() {
    data object Loading : RatesResponse()

    data object Error : RatesResponse()

    data object Unlogged : RatesResponse()

    data object NoAccess : RatesResponse()

    /**
     * An empty rates list is still Success, distinct from Error, NoAccess and Unlogged.
     */
    data class Success(val rates: List<UserRate>) : RatesResponse()
}
