package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sign-in tokens; times are in seconds.
 */
@Serializable
data class Token(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("expires_in") val expiresIn: Long = 0,
    @SerialName("created_at") val createdAt: Long = 0,
) {
    /**
     * A single shared instance; both its times keep their zero defaults.
     */
    companion object {
        /**
         * No sign-in: saving it drops the stored tokens.
         */
        val empty = Token("", "")
    }
}
