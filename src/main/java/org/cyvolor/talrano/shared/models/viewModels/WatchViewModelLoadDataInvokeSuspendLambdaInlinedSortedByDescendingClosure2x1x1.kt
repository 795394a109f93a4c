package org.cyvolor.talrano.shared.models.viewModels

import kotlin.comparisons.compareValues
import org.cyvolor.talrano.shared.models.ui.VideoSourceData

class WatchViewModelLoadDataInvokeSuspendLambdaInlinedSortedByDescendingClosure2x1x1 : Comparator<VideoSourceData> {
    override fun compare(
        a: VideoSourceData,
        b: VideoSourceData,
    ): Int = compareValues(b.voices.size, a.voices.size)
}
