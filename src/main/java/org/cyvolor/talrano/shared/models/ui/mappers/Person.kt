package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.Date
import org.cyvolor.talrano.shared.models.data.Person
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.extensions.toFullUrl
import org.cyvolor.talrano.shared.models.ui.Person as UiPerson

/**
 * The person is added to favourites as a seyu, a mangaka or a producer, in that order of
 * preference, else as a plain person.
 */
fun Person.mapper(comments: Flow<PagingData<Comment>>): UiPerson {
    // Each work gives one related entry from its anime, else its manga. A work with neither is
    // dropped, and a missing role becomes an empty string.
    val related = works.mapNotNull { (it.anime ?: it.manga)?.toRelated(it.role.orEmpty()) }
    val kind = when {
        seyu -> "seyu"
        mangaka -> "mangaka"
        producer -> "producer"
        else -> "person"
    }
    // relatedMap holds the same entries as relatedList, grouped by linked type, keeping their
    // order within each group. A missing image gives an empty image URL.
    return UiPerson(
        birthday = birthday?.toText(),
        characters = characters.map { it.toBasicContent() },
        comments = comments,
        deathday = deceasedOn?.toText(),
        english = name,
        favoured = AsyncData.Success(favoured),
        grouppedRoles = grouppedRoles,
        image = image.original?.toFullUrl().orEmpty(),
        japanese = japanese,
        jobTitle = jobTitle,
        personKind = kind,
        relatedList = related,
        relatedMap = related.groupBy { it.linkedType },
        russian = russian,
        url = url.toFullUrl(),
        website = website,
    )
}

/**
 * Known parts as "dd.mm.yyyy"; a date with no part gives null.
 */
private fun Date.toText(): ResourceText? =
    listOfNotNull(day?.toString()?.padStart(2, '0'), month?.toString()?.padStart(2, '0'), year?.toString())
        .takeIf { it.isNotEmpty() }
        ?.let { ResourceText.StaticString(it.joinToString(".")) }
