package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.models.ui.list.ContentViewType
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_anime
import talrano.composeapp.generated.resources.text_characters
import talrano.composeapp.generated.resources.text_clubs
import talrano.composeapp.generated.resources.text_favourite
import talrano.composeapp.generated.resources.text_friends
import talrano.composeapp.generated.resources.text_history
import talrano.composeapp.generated.resources.text_manga
import talrano.composeapp.generated.resources.text_members
import talrano.composeapp.generated.resources.text_pictures
import talrano.composeapp.generated.resources.text_ranobe

/**
 * The overlay (dialog, sheet or full-screen list) open over a detail screen; null when none is.
 */
sealed interface BaseDialogState {
    data object Poster : BaseDialogState
    data object Sheet : BaseDialogState
    data object Comments : BaseDialogState

    /**
     * Overlays of title pages; showCharacters and showAuthors test for these on any detail state.
     */
    sealed interface Media : BaseDialogState {
        data object Related : Media
        data object Characters : Media
        data object Authors : Media
        data object Rate : Media
        data object Links : Media
        data object Stats : Media
        data object Similar : Media

        /**
         * The image viewer at [index]; closing it goes back to [parentDialog].
         */
        data class Image(val index: Int, val parentDialog: BaseDialogState? = null) : Media
    }

    sealed interface Anime : BaseDialogState {
        data object Reviews : Anime
        data object Video : Anime
        data object Screenshots : Anime
        data object Fandubbers : Anime
        data object Fansubbers : Anime
    }

    /**
     * Club overlays; Image holds the picture's url rather than an index, unlike Media.Image.
     */
    sealed interface Club : BaseDialogState {
        data class Image(val url: String) : Club

        /**
         * The club's sections, each a full-screen list.
         */
        enum class Menu(val title: StringResource, val viewType: ContentViewType) : Club {
            /**
             * Entry order sets the order of items; viewType picks each section's list layout.
             */
            ANIME(Res.string.text_anime, ContentViewType.ADAPTIVE_ITEM),
            MANGA(Res.string.text_manga, ContentViewType.ADAPTIVE_ITEM),
            RANOBE(Res.string.text_ranobe, ContentViewType.ADAPTIVE_ITEM),
            CHARACTERS(Res.string.text_characters, ContentViewType.PROFILE),
            MEMBERS(Res.string.text_members, ContentViewType.PROFILE),
            CLUBS(Res.string.text_clubs, ContentViewType.PROFILE),
            IMAGES(Res.string.text_pictures, ContentViewType.IMAGE);

            /**
             * The page of a list item; images open in the viewer instead.
             */
            fun navigateTo(id: String): Screen = when (this) {
                ANIME -> Screen.Anime(id)
                MANGA, RANOBE -> Screen.Manga(id)
                CHARACTERS -> Screen.Character(id)
                // Members and clubs take numeric ids; toLong throws NumberFormatException when id
                // is not a number.
                MEMBERS -> Screen.User(id.toLong())
                CLUBS -> Screen.Club(id.toLong())
                // IMAGES has no page, so this always throws for it; picture taps must go to the
                // viewer instead.
                IMAGES -> throw IllegalStateException("Images have no page")
            }

            /**
             * Subtracting keeps entry order, so every other section stays in place.
             */
            companion object {
                /**
                 * The sections listed on the club page; the images list opens from the sheet.
                 */
                val items = entries - IMAGES
            }
        }
    }

    sealed interface User : BaseDialogState {
        data object Settings : User
        data object Logout : User

        /**
         * The mail: news, notifications and the list of conversations.
         */
        data object DialogAll : User

        /**
         * One conversation, with the user in [UserMessagesState.userId].
         */
        data object Dialog : User

        /**
         * The profile's sections; unlike the club menu they carry no list layout or page route.
         */
        enum class Menu(val title: StringResource) : User {
            FRIENDS(Res.string.text_friends),
            CLUBS(Res.string.text_clubs),
            FAVOURITES(Res.string.text_favourite),
            HISTORY(Res.string.text_history),
        }
    }
}
