/*
 * Orders video sources by voice count, largest first; b and a are swapped in compareValues, so
 * sizes 3 and 5 put 5 first.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlin.comparisons.compareValues
import org.cyvolor.talrano.shared.models.ui.VideoSourceData

class MoreVoicesFirst : Comparator<VideoSourceData> {
    override fun compare(
        a: VideoSourceData,
        b: VideoSourceData,
    ): Int = compareValues(b.voices.size, a.voices.size)
}
