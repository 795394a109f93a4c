package org.cyvolor.talrano.shared.models.ui

import kotlin.time.Instant
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.jetbrains.compose.resources.StringResource

/**
 * One entry of a user's list. id is the rate's own id, contentId the title's; status is the API
 * value; scoreString is "-" for no score; fullEpisodes and fullChapters are the totals as shown;
 * episodesSorting is the number the list sorts by.
 */
data class UserRate(
    val chapters: Int,
    val contentId: String,
    val createdAt: Instant,
    val episodes: Int,
    val episodesSorting: Int,
    val fullChapters: String,
    val fullEpisodes: String,
    val id: Long,
    val kindEnum: Kind,
    val kindString: StringResource,
    val poster: String,
    val rewatches: Int,
    val rewatchExists: Boolean,
    val score: Int,
    val scoreString: String,
    val status: String,
    val text: String?,
    val title: String,
    val updatedAt: Instant,
    val volumes: Int,
)
