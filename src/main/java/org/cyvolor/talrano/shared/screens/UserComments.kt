/*
 * Used as a plain function value; invoke returns state.comments as is, adding no mapping or paging
 * configuration of its own.
 */
package org.cyvolor.talrano.shared.screens

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.User

/**
 * Selects the comments flow from a User state.
 */
internal object UserComments : (User) -> Flow<PagingData<Comment>> {
    override fun invoke(state: User): Flow<PagingData<Comment>> {
        return state.comments
    }
}
