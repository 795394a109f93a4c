package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * Sort orders of the rate lists; titleManga replaces title on manga lists where the wording differs.
 */
enum class OrderRates(val title: StringResource, val titleManga: StringResource? = null) {
    // For example EPISODES reads as chapters on a manga list; every other order keeps title there.
    TITLE(Res.string.order_name),
    SCORE(Res.string.text_score),
    EPISODES(Res.string.order_episodes, Res.string.order_chapters),
    KIND(Res.string.order_kind),
    CREATED_AT(Res.string.order_created_at),
    UPDATED_AT(Res.string.order_updated_at),
}
