/*
 * Serializable user record; every property has a default, so decoded input may omit any key.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
open class UserBasic {
    var id: Long = 0L
        private set
    val nickname: String = ""
    val avatar: String = ""
    val image: UserImage = UserImage()
    var url: String? = null
        private set
}
