/*
 * Decodes one page of a title's reviews into a list of items, each with its author, HTML body,
 * opinion and creation time.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a title's reviews.
 */
@Serializable
data class Review(
    val reviews: List<Item> = emptyList(),
) {
    /**
     * Fields missing from the JSON take their defaults.
     */
    @Serializable
    data class Item(
        val id: Long = 0,
        val user: UserBasic = UserBasic(),
        @SerialName("html_body") val htmlBody: String = "",
        val opinion: String = "",
        @SerialName("created_at") val createdAt: String = "",
    )
}
