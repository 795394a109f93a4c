/*
 * Returns a friend's id as its key, via get or as a function value.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.UserBasic

internal object FriendKey : (UserBasic) -> Long {
    internal fun get(friend: UserBasic) = friend.id

    override fun invoke(friend: UserBasic): Long = get(friend)
}
