/*
 * Turns each franchise node into a UI franchise entry. The kind is resolved once, and both the
 * kind and its linked type come from it; a missing year becomes an empty string.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.extensions.find
import org.cyvolor.talrano.shared.utils.extensions.toFullUrl
import org.cyvolor.talrano.shared.models.ui.Franchise as UiFranchise

fun Franchise.toMappedList() = nodes.map {
    val kind = Enum.find<Kind>(it.kind)
    UiFranchise(
        id = "${it.id}",
        title = it.name,
        poster = it.imageUrl.toFullUrl(),
        kind = kind,
        year = it.year?.toString().orEmpty(),
        linkedType = kind.linkedType,
    )
}
