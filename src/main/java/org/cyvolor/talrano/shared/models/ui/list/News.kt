package org.cyvolor.talrano.shared.models.ui.list

/**
 * A news card; poster is the news item's first picture, if any.
 */
data class News(
    val id: Long,
    val title: String,
    val poster: String?,
    val userName: String,
    val avatarUrl: String,
    val createdAt: String,
    val commentsCount: Int,
)
