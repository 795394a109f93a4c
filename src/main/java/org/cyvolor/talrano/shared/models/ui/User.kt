package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.enums.FavouriteItem
import org.cyvolor.talrano.shared.utils.ui.CommentContent

/**
 * A user's profile; statistics holds the anime and the manga list statistics.
 */
data class User(
    val about: List<CommentContent>,
    val avatar: String,
    val banned: Boolean,
    val clubs: List<BasicContent>,
    val comments: Flow<PagingData<Comment>>,
    val commonInfo: AnnotatedString,
    val favourites: Map<FavouriteItem, List<BasicContent>>,
    val friends: Flow<PagingData<BasicContent>>,
    val history: Flow<PagingData<History>>,
    val id: Long,
    val inFriends: Boolean,
    val lastOnline: String,
    val name: String,
    val sex: String?,
    val showComments: Boolean,
    val showStatistics: Boolean,
    val statistics: Pair<Statistics, Statistics>,
)
