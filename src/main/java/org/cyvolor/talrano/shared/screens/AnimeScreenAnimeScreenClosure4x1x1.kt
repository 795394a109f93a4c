package org.cyvolor.talrano.shared.screens

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.viewModels.AnimeViewModel

/**
 * Function reference bound to one AnimeViewModel, so each event raised by the screen is forwarded
 * to that model's onEvent.
 */
internal class AnimeScreenAnimeScreenClosure4x1x1(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AnimeViewModel::class.java,
    "onEvent",
    "onEvent(Lorg/cyvolor/talrano/shared/events/ContentDetailEvent;)V",
    0
), Function1<ContentDetailEvent, Unit> {
    /**
     * The stored receiver must be an AnimeViewModel, or the cast throws here.
     */
    override fun invoke(event: ContentDetailEvent) {
        (receiver as AnimeViewModel).onEvent(event)
    }
}
