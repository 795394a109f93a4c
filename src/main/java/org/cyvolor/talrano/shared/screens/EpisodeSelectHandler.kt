/*
 * Works as an (EpisodeModel) -> Unit callback that passes each episode it receives to
 * selectEpisode on the stored receiver.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.viewModels.WatchViewModel

/**
 * Bound reference to WatchViewModel.selectEpisode.
 */
internal class EpisodeSelectHandler(private val receiver: Any) :
    (EpisodeModel) -> Unit {
    /**
     * The receiver is typed Any, so if it is not a WatchViewModel the cast throws
     * ClassCastException on each call, not when the handler is constructed.
     */
    override fun invoke(episode: EpisodeModel) {
        (receiver as WatchViewModel).selectEpisode(episode)
    }
}
