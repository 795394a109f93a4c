/*
 * Adds profile fields to the brief user. Each field has a default, so a response lacking any of
 * them still decodes.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A user's profile.
 */
@Serializable
class User : UserBrief() {
    @SerialName("about_html")
    val aboutHtml: String = ""
    val banned: Boolean = false
    @SerialName("common_info")
    val commonInfo: List<String> = emptyList()
    /**
     * Nullable, unlike the other flags, so an absent value stays distinct from false.
     */
    @SerialName("in_friends")
    val inFriends: Boolean? = null
    @SerialName("last_online")
    val lastOnline: String? = null
    @SerialName("show_comments")
    val showComments: Boolean = false
    /**
     * Falls back to a new Stats() when absent.
     */
    val stats: Stats = Stats()
}
