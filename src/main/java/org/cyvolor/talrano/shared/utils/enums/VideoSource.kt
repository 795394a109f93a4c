package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * The video hosts an episode can be watched from.
 */
enum class VideoSource(val title: StringResource) {
    // Only a label per host; no URLs or API values are kept here.
    KODIK(Res.string.video_source_kodik),
    CVH(Res.string.video_source_videohub),
    ANIMELIB(Res.string.video_source_animelib),
    COLLAPS(Res.string.video_source_collapse),
}
