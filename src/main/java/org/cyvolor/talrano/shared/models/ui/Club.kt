/*
 * Holds a club's page: name, optional image, description as comment content pieces, paged
 * comments, a censorship flag, and join and comment policies as strings.
 */
package org.cyvolor.talrano.shared.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.ui.CommentContent

data class Club(
    val name: String,
    val image: String?,
    val description: List<CommentContent>,
    val comments: Flow<PagingData<Comment>>,
    val isCensored: Boolean,
    val joinPolicy: String,
    val commentPolicy: String,
)
