/*
 * Lists the catalog sort orders with their titles; each time-based order has separate ascending
 * and descending entries.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * Catalog sort orders; the lower-case name is the API order value.
 */
enum class Order(val title: StringResource) {
    // RANKED is the first entry, so catalogOrder in Preferences falls back to it when no order is
    // stored.
    RANKED(Res.string.order_ranked),
    POPULARITY(Res.string.order_popularity),
    NAME(Res.string.order_name),
    AIRED_ON(Res.string.order_aired_on),
    EPISODES(Res.string.order_episodes),
    STATUS(Res.string.order_status),
    KIND(Res.string.order_kind),
    RANDOM(Res.string.order_random),
    ID(Res.string.order_id),
    ID_DESC(Res.string.order_id_desc),
    CREATED_AT(Res.string.order_created_at_asc),
    CREATED_AT_DESC(Res.string.order_created_at_desc),
    UPDATED_AT(Res.string.order_updated_at_asc),
    UPDATED_AT_DESC(Res.string.order_updated_at_desc),
}
