/*
 * Builds the UI character from a data character, a poster URL and a paging flow of comments. Anime
 * and manga entries are mapped twice: as separate Content lists, and as one combined Related list
 * that is also grouped by linkedType.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.Character
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.network.client.ApiRoutes
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.models.ui.Character as UiCharacter

object CharacterMapper {

    /**
     * The favoured flag is wrapped as an already loaded Success. A null image becomes an empty
     * poster. The url is the character's relative url with ApiRoutes.workingBaseUrl in front of
     * it.
     */
    fun create(
        character: Character,
        image: String?,
        comments: Flow<PagingData<Comment>>,
    ): UiCharacter {
        // Anime entries come before manga entries, and groupBy keeps that order inside each
        // relatedMap group. relationText keeps its empty default.
        val related = (character.animes + character.mangas)
            .map { it.toRelated() }
        return UiCharacter(
            altName = character.altName,
            animes = character.animes.map { it.toContent() },
            comments = comments,
            description = character.descriptionHTML.fromHtml(),
            favoured = AsyncData.Success(character.favoured),
            id = character.id.toString(),
            japanese = character.japanese,
            mangas = character.mangas.map { it.toContent() },
            poster = image ?: "",
            relatedList = related,
            relatedMap = related.groupBy { it.linkedType },
            russian = character.russian,
            seyu = character.seyu.map { it.toBasicContent() },
            url = ApiRoutes.workingBaseUrl + character.url,
        )
    }
}
