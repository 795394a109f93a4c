package org.cyvolor.talrano.shared.screens

import kotlin.jvm.internal.FunctionReferenceImpl
import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.viewModels.WatchViewModel

/**
 * Bound reference to WatchViewModel.selectEpisode; the arity is 1 and the signature string must
 * match the method's JVM descriptor.
 */
internal class WatchScreenWatchScreenClosure6x3x1(viewModel: Any) :
    FunctionReferenceImpl(
        1,
        viewModel,
        WatchViewModel::class.java,
        "selectEpisode",
        "selectEpisode(Lorg/cyvolor/talrano/shared/models/ui/EpisodeModel;)V",
        0,
    ),
    (EpisodeModel) -> Unit {
    /**
     * The receiver is cast back to WatchViewModel, so a receiver of any other type throws
     * ClassCastException.
     */
    override fun invoke(episode: EpisodeModel) {
        (receiver as WatchViewModel).selectEpisode(episode)
    }
}
