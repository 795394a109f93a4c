package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import io.ktor.client.plugins.auth.clearAuthTokens
import io.ktor.http.HttpStatusCode
import java.nio.channels.UnresolvedAddressException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.Token
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.LoginResponse
import org.cyvolor.talrano.shared.utils.enums.CommentableType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class ProfileViewModel(saved: SavedStateHandle) : UserViewModel(saved) {

    // Keeps concurrent login attempts from overlapping
    private val mutex = Mutex()

    val args = saved.toRoute<Screen.Login>()

    // The screen sees only the sign-in states, so the base's first plain Loading is left out. It loads
    // again each time it shows, so a sign-in made by the redirect's own entry shows here too.
    override val response = _response.filterIsInstance<LoginResponse>()
        .onStart { loadData() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LoginResponse.Loading)

    override val userId
        get() = preferences.userId.value

    override fun loadData() {
        // A stored token wins over a code in the route.
        if (preferences.token != null) {
            getProfile()
        } else if (args.code != null) login(args.code) else viewModelScope.launch {
            emit(LoginResponse.Unknown)
        }
    }

    private fun getProfile() {
        viewModelScope.launch {
            // A refresh of an already shown profile keeps Logged on screen instead of flashing the
            // loading state.
            if (response.value !is LoginResponse.Logged) emit(LoginResponse.Loading)
            try {
                setCommentParams(userId, CommentableType.USER)

                val profileMapper = user.await().mapper(
                    clubs = clubs.await(),
                    comments = comments,
                    friends = friends,
                    history = history,
                    favourites = favourites.await()
                )
                emit(LoginResponse.Logged(profileMapper))
                mailManager.getUnreadMessages()
            } catch (e: Exception) {
                // Only an unresolved host counts as a network error; any other failure shows
                // Unknown (signed out).
                if (e is UnresolvedAddressException)
                    emit(LoginResponse.Failure)
                else
                    emit(LoginResponse.Unknown)
            }
        }
    }

    private fun login(code: String) {
        viewModelScope.launch {
            emit(LoginResponse.Loading)
            // The lock is taken after Loading is emitted, so the UI shows progress while a second
            // attempt waits.
            mutex.withLock {
                try {
                    val response = Network.profile.getToken(code)
                    preferences.saveToken(response)
                    val userId = Network.profile.whoAmI()
                    // The userId getter reads this preference, so it is set before anything below
                    // can use userId.
                    preferences.userId.value = userId.id

                    // As in getProfile, the comments need this user's parameters before mapping.
                    setCommentParams(userId.id, CommentableType.USER)

                    val profileMapper = user.await().mapper(
                        clubs = clubs.await(),
                        comments = comments,
                        friends = friends,
                        history = history,
                        favourites = favourites.await()
                    )
                    emit(LoginResponse.Logged(profileMapper))
                    mailManager.getUnreadMessages()
                } catch (e: Exception) {
                    // Any failure clears the token and user id, so the next loadData call lands in
                    // Unknown rather than getProfile with a half-saved login.
                    preferences.saveToken(Token.empty)
                    preferences.userId.value = 0
                    emit(LoginResponse.Unknown)
                }
            }
        }
    }

    fun signOut() {
        viewModelScope.launch {
            updateState { it.copy(dialogState = null) }
            emit(LoginResponse.Loading)
            try {
                val response = Network.profile.signOut()
                // Local credentials are dropped only on a 200 reply; any other status keeps the
                // session.
                if (response.status == HttpStatusCode.OK) {
                    preferences.saveToken(Token.empty)
                    preferences.userId.value = 0
                    // Drops the bearer tokens cached by the Ktor Auth plugin, so later requests do
                    // not reuse the old login.
                    Network.client.clearAuthTokens()
                    emit(LoginResponse.Unknown)
                } else
                    emit(LoginResponse.Failure)
            } catch (_: Exception) {
                emit(LoginResponse.Failure)
            }
        }
    }

    fun onShowSignOut() {
        updateState { it.copy(dialogState = BaseDialogState.User.Logout) }
    }


}
