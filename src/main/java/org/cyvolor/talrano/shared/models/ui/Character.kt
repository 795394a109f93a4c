/*
 * Holds a character's page as shown: names, description, favourite state loaded asynchronously,
 * the anime and manga it appears in, voice actors and paged comments. Related titles come both as
 * a flat list and as a map keyed by LinkedType.
 */
package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.enums.LinkedType

data class Character(
    val altName: String?,
    val animes: List<Content>,
    val comments: Flow<PagingData<Comment>>,
    val description: AnnotatedString,
    val favoured: AsyncData<Boolean>,
    val id: String,
    val japanese: String?,
    val mangas: List<Content>,
    val poster: String,
    val relatedList: List<Related>,
    val relatedMap: Map<LinkedType, List<Related>>,
    val russian: String?,
    val seyu: List<BasicContent>,
    val url: String,
)
