package org.cyvolor.talrano.shared.screens

import kotlinx.coroutines.flow.Flow

import org.cyvolor.talrano.shared.models.ui.User

/**
 * Selects the comments flow from a User state; the element type is left unchecked as Flow<*>.
 */
internal object UserScreenUserScreenClosure2 : (User) -> Flow<*> {
    override fun invoke(state: User): Flow<*> {
        return state.comments
    }
}
