package org.cyvolor.talrano.shared.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.ui.CommentContent

/**
 * A news item's page; images are its pictures in order, for the picture viewer.
 */
data class NewsDetail(
    val id: Long,
    val title: String,
    val userName: String,
    val avatarUrl: String,
    val createdAt: String,
    val body: List<CommentContent>,
    val images: List<String>,
    val comments: Flow<PagingData<Comment>>,
)
