package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.jetbrains.compose.resources.StringResource

/**
 * A manga's or ranobe's page. kindTitle is the kind's title, kindString says manga or ranobe.
 */
data class Manga(
    val airedOn: String,
    val chapters: String,
    val charactersAll: List<BasicContent>,
    val charactersMain: List<BasicContent>,
    val chronology: List<Content>,
    val comments: Flow<PagingData<Comment>>,
    val description: AnnotatedString,
    val favoured: AsyncData<Boolean>,
    val franchise: String,
    val franchiseList: List<Franchise>,
    val genres: List<Genre>?,
    val id: String,
    val isOngoing: Boolean,
    val kindEnum: Kind,
    val kindTitle: StringResource,
    val kindString: StringResource,
    val licenseNameRu: String,
    val licensors: List<String>,
    val links: List<ExternalLink>,
    val personAll: List<Content>,
    val personMain: List<Content>,
    val poster: String,
    val publisher: Publisher?,
    val related: List<Related>,
    val releasedOn: String,
    val score: String,
    val similar: List<Content>,
    val stats: Pair<Statistics?, Statistics?>,
    val status: StringResource,
    val title: String,
    val userRate: AsyncData<UserRate?>,
    val url: String,
    val volumes: String,
)
