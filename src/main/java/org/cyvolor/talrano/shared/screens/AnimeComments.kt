package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Anime

/**
 * Property reference to Anime.comments; reads the flow from any Anime passed in.
 */
internal val AnimeComments = Anime::comments
