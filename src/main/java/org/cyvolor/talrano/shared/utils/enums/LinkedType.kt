package org.cyvolor.talrano.shared.utils.enums

import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * What a link, a favourite or a rate points at.
 */
enum class LinkedType(val title: StringResource) {
    ANIME(Res.string.text_anime),
    MANGA(Res.string.text_manga),
    RANOBE(Res.string.text_ranobe),
    CHARACTER(Res.string.text_character),
    PERSON(Res.string.text_people);

    fun navigateTo(id: String): Screen = when (this) {
        ANIME -> Screen.Anime(id)
        // Ranobe has no screen of its own and opens on the manga page.
        MANGA, RANOBE -> Screen.Manga(id)
        CHARACTER -> Screen.Character(id)
        // Person routes take a Long, so a non-numeric id throws NumberFormatException.
        PERSON -> Screen.Person(id.toLong())
    }

    /**
     * Anime lists use the watching wording; the others use the reading one where the status has it.
     */
    fun getWatchStatusTitle(status: WatchStatus): StringResource =
        if (this == ANIME) status.titleAnime else status.titleManga ?: status.titleAnime

    // RANOBE is left out, so a user keeps rates under ANIME and MANGA only.
    companion object {
        /**
         * The list kinds a user keeps rates in.
         */
        val userRatesType = listOf(ANIME, MANGA)
    }
}
