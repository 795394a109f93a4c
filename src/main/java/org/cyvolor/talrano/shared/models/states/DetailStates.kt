package org.cyvolor.talrano.shared.models.states

/**
 * What every detail screen's state has, so the shared detail view model can open overlays and
 * mark a comment as being sent on any of them.
 */
interface ContentDetailState<S : ContentDetailState<S>> {
    val dialogState: BaseDialogState?
    val isSendingComment: Boolean

    /**
     * A copy with the given overlay and sending flag; what is not given keeps its value.
     */
    fun copyDetail(dialogState: BaseDialogState? = this.dialogState, isSendingComment: Boolean = this.isSendingComment): S
}

/**
 * screenshot is read from the open overlay, so it is 0 whenever no image viewer is open.
 */
data class AnimeState(
    override val dialogState: BaseDialogState? = null,
    override val isSendingComment: Boolean = false,
) : ContentDetailState<AnimeState> {
    /**
     * The screenshot the image viewer opens at.
     */
    val screenshot: Int
        get() = (dialogState as? BaseDialogState.Media.Image)?.index ?: 0

    /**
     * Forwards to copy, so only the overlay and the sending flag change.
     */
    override fun copyDetail(dialogState: BaseDialogState?, isSendingComment: Boolean) = copy(dialogState = dialogState, isSendingComment = isSendingComment)
}

data class MangaState(
    override val dialogState: BaseDialogState? = null,
    override val isSendingComment: Boolean = false,
    val error: String? = null,
) : ContentDetailState<MangaState> {
    /**
     * error is outside copyDetail, so opening or closing an overlay leaves it as it was.
     */
    override fun copyDetail(dialogState: BaseDialogState?, isSendingComment: Boolean) = copy(dialogState = dialogState, isSendingComment = isSendingComment)
}

data class CharacterState(
    override val dialogState: BaseDialogState? = null,
    override val isSendingComment: Boolean = false,
) : ContentDetailState<CharacterState> {
    override fun copyDetail(dialogState: BaseDialogState?, isSendingComment: Boolean) = copy(dialogState = dialogState, isSendingComment = isSendingComment)
}

data class PersonState(
    override val dialogState: BaseDialogState? = null,
    override val isSendingComment: Boolean = false,
) : ContentDetailState<PersonState> {
    override fun copyDetail(dialogState: BaseDialogState?, isSendingComment: Boolean) = copy(dialogState = dialogState, isSendingComment = isSendingComment)
}

/**
 * openedImageIndex is kept apart from the overlay, so it keeps its value after the viewer closes.
 */
data class NewsDetailState(
    override val dialogState: BaseDialogState? = null,
    override val isSendingComment: Boolean = false,
    val openedImageIndex: Int = 0,
) : ContentDetailState<NewsDetailState> {
    override fun copyDetail(dialogState: BaseDialogState?, isSendingComment: Boolean) = copy(dialogState = dialogState, isSendingComment = isSendingComment)
}

/**
 * [image] is the club picture open in the viewer.
 */
data class ClubState(
    override val dialogState: BaseDialogState? = null,
    override val isSendingComment: Boolean = false,
    val image: String? = null,
    val isMember: Boolean = false,
) : ContentDetailState<ClubState> {
    /**
     * image and isMember, like error on manga, are untouched by copyDetail.
     */
    override fun copyDetail(dialogState: BaseDialogState?, isSendingComment: Boolean) = copy(dialogState = dialogState, isSendingComment = isSendingComment)
}

data class UserState(
    override val dialogState: BaseDialogState? = null,
    override val isSendingComment: Boolean = false,
) : ContentDetailState<UserState> {
    override fun copyDetail(dialogState: BaseDialogState?, isSendingComment: Boolean) = copy(dialogState = dialogState, isSendingComment = isSendingComment)
}

/**
 * These test only the overlay, so they work for every detail state.
 */
val ContentDetailState<*>.showCharacters get() = dialogState is BaseDialogState.Media.Characters

val ContentDetailState<*>.showAuthors get() = dialogState is BaseDialogState.Media.Authors

/**
 * The screenshots list; the viewer over it is Media.Image, which screenshot reads.
 */
val AnimeState.showScreenshots get() = dialogState is BaseDialogState.Anime.Screenshots

/**
 * Voice actors only; showSheetContent also covers the subtitle teams.
 */
val AnimeState.showFandubbers get() = dialogState is BaseDialogState.Anime.Fandubbers

/**
 * The voice-actor or the subtitle list sheet is open.
 */
val AnimeState.showSheetContent get() = showFandubbers || dialogState is BaseDialogState.Anime.Fansubbers

/**
 * A club section is open, or a picture over the pictures section.
 */
val ClubState.showContent get() = dialogState is BaseDialogState.Club.Menu || dialogState is BaseDialogState.Club.Image

/**
 * The mail or a conversation is open.
 */
val UserState.showDialogs get() = dialogState is BaseDialogState.User.DialogAll || dialogState is BaseDialogState.User.Dialog
