package org.cyvolor.talrano.shared.screens

import kotlin.jvm.internal.PropertyReference1Impl
import org.cyvolor.talrano.shared.models.ui.Anime

/**
 * Property reference to Anime.comments; reads the flow from any Anime passed in, and a non-Anime
 * receiver fails the cast.
 */
internal object AnimeScreenAnimeScreenClosure3 : PropertyReference1Impl(
    Anime::class.java,
    "comments",
    "getComments()Lkotlinx/coroutines/flow/Flow;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Anime).comments
}
