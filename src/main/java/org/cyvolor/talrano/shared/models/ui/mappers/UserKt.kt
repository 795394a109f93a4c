/*
 * Converts a data-layer user profile and its already-loaded related lists into the UI user model,
 * and maps user records to list content. mapper runs on Dispatchers.Default. It builds anime and
 * manga status statistics, parses the about HTML, converts clubs at once and friends inside their
 * paging flow, then passes every value positionally to the UI constructor. Whether statistics show
 * depends on the stored user id read at call time.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.cyvolor.talrano.generated.common.UsersQuery
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.models.data.User
import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.History
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.FavouriteItem
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser

/**
 * Comments and history flows pass through unchanged. Only friends gets a per-item map, so its
 * conversion runs as each page is collected.
 */
suspend fun User.mapper(
    clubs: List<ClubBasic>,
    comments: Flow<PagingData<Comment>>,
    friends: Flow<PagingData<UserBasic>>,
    history: Flow<PagingData<History>>,
    favourites: Map<FavouriteItem, List<BasicContent>>,
): org.cyvolor.talrano.shared.models.ui.User = withContext(Dispatchers.Default) {
    // Each status bucket supplies its size as the value and a watch-status label chosen by status
    // name and anime type. Manga below uses the manga type.
    val anime = this@mapper.stats.statuses.anime.toStatistics(
        valueBlock = { it.size.toInt() },
        nameBlock = { ResourceText.StringResource(Formatter.getWatchStatus(it.name, LinkedType.ANIME)) },
    )
    val manga = this@mapper.stats.statuses.manga.toStatistics(
        valueBlock = { it.size.toInt() },
        nameBlock = { ResourceText.StringResource(Formatter.getWatchStatus(it.name, LinkedType.MANGA)) },
    )
    val about = HtmlParser.parseComment(text = this@mapper.aboutHtml)
    val avatar = this@mapper.image.x160
    val banned = this@mapper.banned
    val club = clubs.map {
        BasicContent(
            id = it.id.toString(),
            title = it.name,
            poster = it.logo.original ?: ""
        )
    }
    val comment = comments
    val commonInfo = this@mapper.commonInfo.joinToString(" / ").fromHtml()
    val friend = friends.map { data ->
        data.map {
            BasicContent(
                id = it.id.toString(),
                title = it.nickname,
                poster = it.image.x148
            )
        }
    }
    val historyData = history
    val id = this@mapper.id
    // A null inFriends counts as not a friend.
    val inFriends = this@mapper.inFriends == true
    val lastOnline = this@mapper.lastOnline ?: ""
    val name = this@mapper.nickname
    val sex = this@mapper.sex
    val showComments = this@mapper.showComments
    // Statistics are shown only on other users' profiles that have at least one rate
    val showStatistics = preferences.userId.value != this@mapper.id && anime.first + manga.first > 0
    val statistics = Pair(
        Statistics(anime.first, anime.second),
        Statistics(manga.first, manga.second)
    )

    // Arguments are positional, so their order must match the UI constructor's parameter order.
    // Swapping two values of the same type would still compile.
    org.cyvolor.talrano.shared.models.ui.User(
        about,
        avatar,
        banned,
        club,
        comment,
        commonInfo,
        favourites,
        friend,
        historyData,
        id,
        inFriends,
        lastOnline,
        name,
        sex,
        showComments,
        showStatistics,
        statistics,
    )
}

fun UsersQuery.Data.User.toContent() = BasicContent(
    id = id,
    title = nickname,
    poster = avatarUrl
)

/**
 * Uses the x160 image, while the friend mapping above uses x148.
 */
fun UserBasic.toContent() = BasicContent(
    id = id.toString(),
    title = nickname,
    poster = image.x160
)
